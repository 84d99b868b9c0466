package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 *<br> The Card_12 is  class :
 *<br> This class extends from the Card and has Copper port creation logic in it.
 */ 

public class Card_12 extends Card {

  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45.class
  };

  /**
   * Eight positions, 28 apart within each group of four. The 45 step from 137 to 182 splits them
   * into two groups.
   */
  static int[][] _PortPos = {
    {53, 25},
    {81, 25},
    {109, 25},
    {137, 25},
    {182, 25},
    {210, 25},
    {238, 25},
    {266, 25}
  };

  /**
  * Gets the String of URL of a bitmap picture of the symbol.
  * @return     The String Object form of a URL of a bitmap.  
  */ 

  public String getBitmap() {
    return "halfcard.gif";
  }

  /**
   * Gets the classes that are contained in this device.
   * @return     The class[]
   */

  public Class[] getChildren() {
    return _Children;
  }


  /**
  *<br>Gets the child position for a child class. the X and Y combo are used to place
  * a device within the parent. 
  *<br>the DeviceAccessor uses the symbol width and static position of this
  * child to graphically puts a child device within the parent.
  * @return     the position integer array
  * @param  child_class is the class of a child
  */ 

  public int[][] getChildPos(Class child_class) {
    // child_class is ignored because PortRj45 is the only child type, so all requests get these
    // eight positions.
    return _PortPos;
  }
}
