/*
 * Holds a display name and a Logger that may start null and be set later; toString returns only
 * the name.
 */
package com.ixrolio.fswitch.dmdb;

import java.util.logging.Logger;

public class LoggerNode {

  Logger _logger = null;
  String _name = null;

public LoggerNode(Logger logger, String name) {
  _logger = logger;
  _name = name;
}

public Logger getLogger() {
  return _logger;
}

public void setLogger(Logger logger) {
  _logger = logger;
}

public String toString() {
  return _name;
}

}
