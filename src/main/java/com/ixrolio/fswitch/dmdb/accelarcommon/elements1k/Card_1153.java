package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 *<br> The Card_1153 is  class :
 *<br> This class extends from the Card and has optics port creation logic in it.
 */
public class Card_1153 extends Card {
  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber.class
  };
  /**
   * Each row is one {x, y} position; this card has a single row, while Card_1154 uses the same
   * bitmap with two.
   */
  static int[][] _PortPos = {
    {35, 25}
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
    // child_class is ignored because PortFiber is the only child type, so every request gets the
    // port positions.
    return _PortPos;
  }
}
