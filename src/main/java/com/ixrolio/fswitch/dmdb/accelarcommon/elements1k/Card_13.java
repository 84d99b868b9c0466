/*
 * Describes a card on 11xx_card.gif with a CPU LED, two power LEDs, a fan LED and sixteen RJ45
 * ports. getChildPos maps each LED class to its coordinates and any other class to the ports.
 * getChildIndex picks per-LED indexes, and for power LEDs its which argument chooses between their
 * two entries.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_13 extends Card {
  static Class[] _Children = { 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed"), 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed"), 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed"), 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45") };
  
  /**
   * Only two entries: index 0 for CpuLed at x 300 and index 1 for FanLed at x 342. The power LEDs
   * sit in _PowerLedPos between them at 314 and 328, so the four LEDs are 14 pixels apart.
   */
  static int[][][] _LedPos = { { { 300, 24 } }, { { 342, 24 } } };
  
  static int[][] _PowerLedPos = { { 314, 24 }, { 328, 24 } };
  
  /**
   * Four groups of four ports, 28 pixels apart within a group; the gap from 236 to 373 holds the
   * LED row at x 300 to 342.
   */
  static int[][] _PortPos = { 
      { 33, 9 }, { 61, 9 }, { 89, 9 }, { 117, 9 }, 
      { 152, 9 }, { 180, 9 }, { 208, 9 }, { 236, 9 }, 
      { 373, 9 }, { 401, 9 }, { 429, 9 }, { 457, 9 }, 
      { 489, 9 }, { 517, 9 }, { 545, 9 }, { 573, 9 } };
  
  static int[] _ChildIndex = { 1 };
  
  static int[][] _PowerIndex = { { 1 }, { 2 } };
  
  public String getBitmap() {
    return "11xx_card.gif";
  }
  
  public Class[] getChildren() {
    return _Children;
  }
  
  public int[][] getChildPos(Class c) {
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed"))
      return _LedPos[0]; 
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed"))
      return _PowerLedPos; 
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed"))
      return _LedPos[1]; 
    return _PortPos;
  }
  
  /**
   * For PowerLed, which must be 0 or 1 or the array lookup throws; which of 1 gives {2}. FanLed
   * gets {1} whatever which is, and other classes get null.
   */
  public int[] getChildIndex(Class c, int which) {
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed"))
      return _PowerIndex[which]; 
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed"))
      return _ChildIndex; 
    return null;
  }
  
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
