package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 *<br> The Card_1298 is  class :
 *<br> This class extends from the Card_12xx and has optics port creation logic in it.
 */ 

public class Card_1298 extends Card_12xx {
  /**
   * Same layout as Card_1170: two rows, 198 apart on x. Keep the row count equal to
   * _PortSubClasses.
   */
  static int[][] _PortPos = {
    {185, 9},
    {383, 9}
  };
  /**
   * One PortFiber entry per _PortPos row.
   */
  static Class[] _PortSubClasses = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber.class,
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
