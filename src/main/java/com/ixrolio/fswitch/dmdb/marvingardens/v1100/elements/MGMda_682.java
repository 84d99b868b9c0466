/*
 * Lays out four MGPort_4 positions, 22 apart from 9 to 75, and twelve LEDs on mg_4fx.gif.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_682 extends MGMda
{
  static final Class[] _Children = {
    MGPort_4.class,
    Led.class
  };
  static final int[][] _MGPortPos = {
      {9,24},{31,24},{53,24},{75,24}
  };
  static final int[][] _LedPos = {
     {99, 21},
     {99, 30},
     {99, 39},
     {109, 21},
     {109, 30},
     {109, 39},
     {119, 21},
     {119, 30},
     {119, 39},
     {129, 21},
     {129, 30},
     {129, 39}
  };

  public Class[] getChildren()
  {
    return _Children;
  }
  /**
   * Returns the shared static arrays themselves, so a caller that edits a returned table changes
   * it for every instance.
   */
  public int[][] getChildPos(Class childClass)
  {
    // every child that is not a port is an LED
    if (childClass == MGPort_4.class)
      return _MGPortPos;
    return _LedPos;
  }
    public String getBitmap()
  {
    return "mg_4fx.gif";
  }

}
