/*
 * Sends trace messages to one shared PrintStream, System.err by default, and prints them only
 * while SnmpSession tracing is on. setDialog can send this stream, System.out and System.err to a
 * single LogWriter and show it in a dialog.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.LogDialog;
import com.ixrolio.fswitch.lib.jnm.LogWriter;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.io.PrintStream;

import javax.swing.JFrame;

public class MltLog {
  static LogWriter _logWriter;
  static LogDialog _logDialog;

  static PrintStream _Out = System.err;

  private MltLog() {}

  /**
   * Closes whichever stream is current, so without a redirect this closes System.err.
   */
  public static void close() {
    _Out.close();
  }

  public static void println(Object ths) {
    if(SnmpSession.isTrace())
      _Out.println(ths);
  }

  public static void setDialog(JFrame parent) {
    if(SnmpSession.isTrace()) {
      // The writer is created only once, so later calls reuse it and its dialog instead of
      // redirecting the streams again.
      if(_logWriter == null) {
        _logWriter = new LogWriter();
        setOut(_logWriter);
        System.setOut(_logWriter);
        System.setErr(_logWriter);
      }
      if(_logDialog == null)
        _logDialog = new LogDialog(parent, _logWriter);

      _logDialog.setVisible(true);
    }
  }

  public static void setOut(PrintStream out) {
    _Out = out;
  }
}
