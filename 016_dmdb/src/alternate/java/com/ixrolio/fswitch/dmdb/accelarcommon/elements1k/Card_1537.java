/*
 * Places a single PortDualFiber at (35, 25) on halfcard.gif, switching to 1051sxrwg.gif and
 * position (12, 60) when Discover reports device type 9.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;

public class Card_1537 extends Card {
  static Class[] _Children = { classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber") };
  
  static int[][] _Pos = { { 35, 25 } };
  
  static int[][] _Pos105x = { { 12, 60 } };
  
  static String _Bitmap = "halfcard.gif";
  
  /**
   * Assigns to static fields, so once any instance is built while the type is 9, every instance
   * sees the 105x values and nothing switches them back.
   */
  public Card_1537() {
    if (Discover.getDeviceType() == 9) {
      _Pos = _Pos105x;
      _Bitmap = "1051sxrwg.gif";
    } 
  }
  
  public String getBitmap() {
    return _Bitmap;
  }
  
  public Class[] getChildren() {
    return _Children;
  }
  
  public int[][] getChildPos(Class c) {
    return _Pos;
  }
  
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
