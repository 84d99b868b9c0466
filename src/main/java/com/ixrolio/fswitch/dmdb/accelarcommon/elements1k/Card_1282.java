/*
 * Shows two PortFiber ports on halfcard.gif at (40, 25) and (170, 25); getChildPos ignores its
 * class argument, and if PortFiber cannot be found, static initialization throws
 * NoClassDefFoundError.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1282 extends Card {
  static Class[] _Children = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber") };
  
  static int[][] _PortPos = { { 40, 25 }, { 170, 25 } };
  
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
