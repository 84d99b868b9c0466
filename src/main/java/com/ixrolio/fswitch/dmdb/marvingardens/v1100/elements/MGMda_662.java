/*
 * Lays out one MGPort_2 position and three LEDs, 10 apart in a single column at 111, on
 * mg_1lx.gif; getChildren names the child classes that getChildPos maps to these tables.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_662 extends MGMda
{
  static final Class[] _Children = {
    MGPort_2.class,
    Led.class
  };
  static final int[][] _MGPortPos = {
      {58,22}
  };
  static final int[][] _LedPos = {
          {111, 16},
          {111, 26},
          {111, 36}
  };

  public Class[] getChildren()
  {
    return _Children;
  }
  public int[][] getChildPos(Class childClass)
  {
    // every child that is not a port is an LED
    if (childClass == MGPort_2.class)
      return _MGPortPos;
    return _LedPos;
  }
  public String getBitmap()
  {
    return "mg_1lx.gif";
  }

}
