/*
 * A small LED drawn with ledsmall.gif that cannot be selected and has no status handling.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Led1600 extends PhysicalElement
{
  public String getBitmap()
  {
    return "ledsmall.gif";
  }

  public boolean isSelectable()
  {
    return false;
  }
}
