package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.AbstractPort;

 abstract public class Card_12xx extends Card {
  /**
   * AbstractPort is a generic entry; getChildSubclass maps it to each subclass's
   * getPortSubClasses().
   */
  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed.class,
  	com.ixrolio.fswitch.dm.AbstractPort.class
  };
  static int _Pos[][] = {{29,32}};

  public abstract int[][]   getPortPos();
  public abstract Class[] getPortSubClasses();


  /**
   * Gets the String of URL of a bitmap picture of the symbol.
   * @return     the String value.
   */

  public String getBitmap() { return "card.gif"; }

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
    // This is an identity check on the class, so only InServiceLed itself gets _Pos.
    if ( child_class == InServiceLed.class ) {
        return _Pos;
    }
    else {
        // AbstractPort and any other class fall through to the subclass's port positions.
        return getPortPos();
    }
  }

   // Ports take the card-specific port classes; other children have none.
   public Class[] getChildSubclass(Class c) {
        // Returns null for every class except AbstractPort, including InServiceLed, so callers
        // must accept null.
        if (c == AbstractPort.class)
            return getPortSubClasses();
        else 
	    return null;
    }

}
