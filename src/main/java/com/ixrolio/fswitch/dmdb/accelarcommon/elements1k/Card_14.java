/*
 * Lays out four PortFiber ports on halfcard.gif at y 25, 70 pixels apart from x 25 to 235; every
 * child class passed to getChildPos receives this same list.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_14 extends Card {
  static Class[] _Children = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber") };
  
  static int[][] _PortPos = { { 25, 25 }, { 95, 25 }, { 165, 25 }, { 235, 25 } };
  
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
