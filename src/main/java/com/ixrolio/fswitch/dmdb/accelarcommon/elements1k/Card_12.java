/*
 * Lays out eight PortRj45 ports on halfcard.gif at y 25 in two groups of four, 28 pixels apart
 * within a group; getChildPos returns this port list for any class passed in.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_12 extends Card {
  static Class[] _Children = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45") };
  
  /**
   * The step from x 137 to 182, 45 instead of 28, separates the two groups.
   */
  static int[][] _PortPos = { 
      { 53, 25 }, { 81, 25 }, { 109, 25 }, { 137, 25 }, 
      { 182, 25 }, { 210, 25 }, { 238, 25 }, { 266, 25 } };
  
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
