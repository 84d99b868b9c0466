/*
 * A window listener that hands a close request to the DeviceManager it was built with, by calling
 * its exitAction.
 */
package com.ixrolio.fswitch.dm;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DeviceManagerWindowAdapter extends WindowAdapter {

  private final DeviceManager deviceManager;

  DeviceManagerWindowAdapter(DeviceManager deviceManager) {
    this.deviceManager = deviceManager;
  }

  public void windowClosing(WindowEvent e) {
    deviceManager.exitAction();
  }
}
