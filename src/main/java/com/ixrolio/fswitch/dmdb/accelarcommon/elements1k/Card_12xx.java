/*
 * Base for cards drawn from card.gif with one InServiceLed and a set of ports. It fixes the LED at
 * (29, 32) and leaves port positions and concrete port classes to the getPortPos and
 * getPortSubClasses hooks that subclasses implement. Ports are listed under AbstractPort, and
 * getChildSubclass maps that class to the subclass array.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public abstract class Card_12xx extends Card {
  static Class[] _Children = { 
      classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed"), 
      classForName("com.ixrolio.fswitch.dm.AbstractPort") };
  
  static int[][] _Pos = { { 29, 32 }};
  
  public String getBitmap() {
    return "card.gif";
  }
  
  public Class[] getChildren() {
    return _Children;
  }
  
  public int[][] getChildPos(Class c) {
    // Any class other than InServiceLed gets the port positions, so AbstractPort and unlisted
    // classes alike land there.
    return (c == classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed")) ? _Pos : getPortPos();
  }
  
  public Class[] getChildSubclass(Class c) {
    // Returns null for every class but AbstractPort, InServiceLed included.
    return (c == classForName("com.ixrolio.fswitch.dm.AbstractPort")) ? getPortSubClasses() : null;
  }
  
  public abstract Class[] getPortSubClasses();
  
  public abstract int[][] getPortPos();
  
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
