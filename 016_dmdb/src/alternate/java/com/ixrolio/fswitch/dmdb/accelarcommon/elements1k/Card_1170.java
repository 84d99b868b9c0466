/*
 * Fills the two port hooks of Card_12xx for two fiber ports at x 185 and 383, y 9; the position
 * array and the subclass array each hold two entries, one per port.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1170 extends Card_12xx {
  static int[][] _PortPos = { { 185, 9 }, { 383, 9 }};
  
  static Class[] _PortSubClasses = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"), classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber") };
  
  public int[][] getPortPos() {
    return _PortPos;
  }
  
  public Class[] getPortSubClasses() {
    return _PortSubClasses;
  }
}
