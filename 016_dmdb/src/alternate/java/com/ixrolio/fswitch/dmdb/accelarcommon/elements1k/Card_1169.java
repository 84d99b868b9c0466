/*
 * Supplies Card_12xx with one port at (185, 9) drawn as a PortFiber; both hooks hand back the
 * shared static arrays, so any change a caller makes reaches every instance.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1169 extends Card_12xx {
  static int[][] _PortPos = { { 185, 9 }};
  
  static Class[] _PortSubClasses = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber") };
  
  public int[][] getPortPos() {
    return _PortPos;
  }
  
  public Class[] getPortSubClasses() {
    return _PortSubClasses;
  }
}
