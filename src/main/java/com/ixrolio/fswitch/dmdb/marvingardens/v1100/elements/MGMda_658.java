/*
 * Describes an element with four MGPort_1 positions and sixteen LED positions: getChildren names
 * both child classes, getChildPos gives each its position table, and getBitmap names mg_4tx.gif.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_658 extends MGMda
{
  static final Class[] _Children = {
    MGPort_1.class,
    Led.class
  };
  static final int[][] _MGPortPos = {
      {12, 25},
      {32, 25},
      {52, 25},
      {72, 25}
  };
  /**
   * Four columns 10 apart (99 to 129) by four rows 9 apart (13 to 40).
   */
  static final int[][] _LedPos = {
     {99, 13},
     {99, 22},
     {99, 31},
     {99, 40},
     {109, 13},
     {109, 22},
     {109, 31},
     {109, 40},
     {119, 13},
     {119, 22},
     {119, 31},
     {119, 40},
     {129, 13},
     {129, 22},
     {129, 31},
     {129, 40}
  };

  public Class[] getChildren()
  {
    return _Children;
  }
  public int[][] getChildPos(Class childClass)
  {
    // every child that is not a port is an LED
    if (childClass == MGPort_1.class)
      return _MGPortPos;
    return _LedPos;
  }
    public String getBitmap()
  {
    return "mg_4tx.gif";
  }

}
