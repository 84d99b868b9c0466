/*
 * Describes a half card holding fiber ports, drawn with halfcard.gif; getChildPos returns the same
 * four positions whatever child class is asked.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_14 extends Card {
  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber.class
  };
  static int[][] _PortPos = {
    {25, 25}, 
    {95, 25}, 
    {165, 25},
    {235, 25}
  };

  public String getBitmap() { return "halfcard.gif"; }
  public Class[] getChildren() { return _Children; }
  public int[][] getChildPos(Class child_class) {
    return _PortPos;
  }
}
