/*
 * Gives Card_12xx the same two PortFiber ports at (185, 9) and (383, 9) as Card_1170; since
 * classForName here is the static helper of Card_12xx, a PortFiber class that cannot be found
 * stops this class from initializing.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1298 extends Card_12xx {
  static int[][] _PortPos = { { 185, 9 }, { 383, 9 }};
  
  static Class[] _PortSubClasses = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"), classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber") };
  
  public int[][] getPortPos() {
    return _PortPos;
  }
  
  public Class[] getPortSubClasses() {
    return _PortSubClasses;
  }
}
