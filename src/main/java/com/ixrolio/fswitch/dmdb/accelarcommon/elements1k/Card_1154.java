package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 *<br> The Card_1154 is  class :
 *<br> This class extends from the Card and has optics port creation logic in it.
 */ 
public class Card_1154 extends Card {
  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber.class
  };
  /**
   * Two {x, y} rows on the same half-card bitmap, 130 apart on x (35 to 165) at the same y of 25.
   */
  static int[][] _PortPos = {
    {35, 25}, 
    {165, 25}
  };

  /**
  * Gets the String of URL of a bitmap picture of the symbol.
  * @return     The String Object form of a URL of a bitmap.  
  */ 
  public String getBitmap() { return "halfcard.gif"; }
  /**
   * Gets the classes that are contained in this device.
   * @return     The class[]
   */
  public Class[] getChildren() { return _Children; }

  /**
  *<br>Gets the child position for a child class. the X and Y combo are used to place
  * a device within the parent. 
  *<br>the DeviceAccessor uses the symbol width and static position of this
  * child to graphically puts a child device within the parent.
  * @return     the position integer array
  * @param  child_class is the class of a child
  */ 
  public int[][] getChildPos(Class child_class) {
    // child_class is ignored because PortFiber is the only child type listed in _Children.
    return _PortPos;
  }
}
