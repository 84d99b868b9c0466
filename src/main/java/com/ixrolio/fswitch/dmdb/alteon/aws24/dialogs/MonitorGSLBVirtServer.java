/*
 * Polled table dialog that differs from PollEditTable only in its starting poll interval.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.PollEditTable;

import java.util.ResourceBundle;

public class MonitorGSLBVirtServer extends PollEditTable {
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  /**
   * Sets the initial polling interval
   */
  protected void initInterval() {
    // Entry 6 of _mSecsIntervals supplies both the starting index and the starting interval.
    _initialIndex = 6;
    _initialInterval = _mSecsIntervals[_initialIndex];
  }


  public MonitorGSLBVirtServer(String args[], DMDialog parent) {
    super(args, parent);
  }
}
