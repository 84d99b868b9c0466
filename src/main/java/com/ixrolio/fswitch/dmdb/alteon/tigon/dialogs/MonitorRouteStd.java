/*
 * A polling edit table whose only change is to start polling at the fifth entry of the inherited
 * interval array.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.PollEditTable;

import java.util.ResourceBundle;

public class MonitorRouteStd
    extends PollEditTable
{

  static ResourceBundle _resources;

  protected void initInterval()
  {
    // Index 4 requires _mSecsIntervals to hold at least five entries.
    _initialIndex=4;
    _initialInterval=_mSecsIntervals[_initialIndex];
  }

  public MonitorRouteStd(String[] vars, DMDialog parent)
  {
    super(vars, parent);
  }

  static {
    _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  }
}
