/*
 * Lays out two PortDualFiber ports 130 pixels apart at y 25 on halfcard.gif; getChildPos ignores
 * its argument, so every child class gets these two positions.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1538 extends Card {
  static Class[] _Children = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber") };
  
  static int[][] _PortPos = { { 35, 25 }, { 165, 25 } };
  
  public String getBitmap() {
    return "halfcard.gif";
  }
  
  public Class[] getChildren() {
    return _Children;
  }
  
  public int[][] getChildPos(Class c) {
    return _PortPos;
  }
  
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
