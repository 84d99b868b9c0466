/*
 * Describes a card drawn from 1050_card.gif with three LEDs and twelve RJ45 ports. getChildren
 * lists the four child classes, getChildPos maps each class to its coordinates, and getChildIndex
 * gives the power and fan LEDs an index of 1. Each lookup compares Class objects by identity
 * against classes resolved again through Class.forName on every call.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_15 extends Card {
  static Class[] _Children = { 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed"), 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed"), 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed"), 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45") };
  
  /**
   * One single-point entry per LED, in CpuLed, PowerLed, FanLed order; the shared x of 511 stacks
   * them in a column at y 36, 18 and 49.
   */
  static int[][][] _LedPos = { { { 511, 36 } }, { { 511, 18 } }, { { 511, 49 } } };
  
  /**
   * Three groups of four ports at y 20, 28 pixels apart within a group, with a wider step between
   * groups (167 to 230, 314 to 377).
   */
  static int[][] _PortPos = { 
      { 83, 20 }, { 111, 20 }, { 139, 20 }, { 167, 20 }, 
      { 230, 20 }, { 258, 20 }, { 286, 20 }, { 314, 20 }, 
      { 377, 20 }, { 405, 20 }, { 433, 20 }, { 461, 20 } };
  
  static int[] _ChildIndex = { 1 };
  
  public String getBitmap() {
    return "1050_card.gif";
  }
  
  public Class[] getChildren() {
    return _Children;
  }
  
  /**
   * Any class other than the three LEDs, including PortRj45 or an unlisted class, falls through to
   * the twelve port positions.
   */
  public int[][] getChildPos(Class c) {
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed"))
      return _LedPos[0]; 
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed"))
      return _LedPos[1]; 
    if (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed"))
      return _LedPos[2]; 
    return _PortPos;
  }
  
  public int[] getChildIndex(Class c) {
    // CpuLed, PortRj45 and any other class get null; PowerLed and FanLed share the same
    // one-element array.
    return (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed") || c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed")) ? _ChildIndex : null;
  }
  
  /**
   * Turns a class that cannot be found into NoClassDefFoundError; because the static arrays call
   * this during class initialization, a bad name there stops Card_15 from loading.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
