package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 *<br> The Card_1169 is  class :
 *<br> This class extends from the Card_12xx and has optics port creation logic in it.
 */ 

public class Card_1169 extends Card_12xx {
  /**
   * A single port position for Card_12xx to return for every child except InServiceLed.
   */
  static int[][] _PortPos = {{185, 9}};
  /**
   * One entry, matching the single _PortPos row. Card_1170 keeps two of each.
   */
  static Class[] _PortSubClasses = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber.class
  };


  /**
  *<br>Gets the child position for a child class. the X and Y combo are used to place
  * a device within the parent. 
  *<br>the DeviceAccessor uses the symbol width and static position of this
  * child to graphically puts a child device within the parent.
  * @return     the position integer array
  */
  public int[][]    getPortPos()     { return _PortPos;     }

  /**
  * Gets the class that are used as children of the port
  * @return     the port classes
  */
  public Class[] getPortSubClasses() { return _PortSubClasses; }

}
