/*
 * Lays out one MGPort_3 position and six LEDs on mg_1lr.gif, the LEDs in two columns (102, 112) of
 * three rows (16, 26, 36); getChildPos returns the port table only for MGPort_3 itself.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_663 extends MGMda
{
  static final Class[] _Children = {
    MGPort_3.class,
    Led.class
  };
  static final int[][] _MGPortPos = {
      {8,23}
  };
  static final int[][] _LedPos = {
          {102, 16},
          {102, 26},
          {102, 36},
          {112, 16},
          {112, 26},
          {112, 36}
  };

  public Class[] getChildren()
  {
    return _Children;
  }
  public int[][] getChildPos(Class childClass)
  {
    // every child that is not a port is an LED
    if (childClass == MGPort_3.class)
      return _MGPortPos;
    return _LedPos;
  }
  public String getBitmap()
  {
    return "mg_1lr.gif";
  }

}
