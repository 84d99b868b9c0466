/*
 * Describes a half card holding fiber ports, drawn with halfcard.gif; getChildPos returns the same
 * two positions for any child class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1282 extends Card {
  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber.class
  };
  static int[][] _PortPos = {
    {40, 25}, 
    {170, 25}
  };

  public String getBitmap() { return "halfcard.gif"; }
  public Class[] getChildren() { return _Children; }
  public int[][] getChildPos(Class child_class) {
    return _PortPos;
  }
}
