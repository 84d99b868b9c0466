/*
 * Lays out an element with two MGPort_2 positions and six LEDs on mg_2fx.gif; getChildPos picks
 * the table by exact class match, so a subclass of MGPort_2 would get the LED table.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_659 extends MGMda
{
  static final Class[] _Children = {
    MGPort_2.class,
    Led.class
  };
  static final int[][] _MGPortPos = {
      {8, 23},{60,23}
  };
  static final int[][] _LedPos = {
      {111, 17},
      {111, 26},
      {111, 35},
      {121, 17},
      {121, 26},
      {121, 35}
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
    return "mg_2fx.gif";
  }

}
