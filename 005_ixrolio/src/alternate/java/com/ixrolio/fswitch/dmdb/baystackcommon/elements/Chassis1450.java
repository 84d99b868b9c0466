/*
 * Models a chassis front panel as a bitmap name, the element classes placed on it, and tables of
 * x,y positions for each kind of child. A caller takes the classes from getChildren, then asks
 * getChildPos for a class's position table and getChildIndex for the index an element at position
 * i maps to. Each element class is resolved by name on first use and cached in a static field, so
 * every check compares by identity against the same Class object. The constructor hands the LED
 * table to the inherited buildLeds, and setStatus forwards to the inherited setLedStatus.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis1450 extends Chassis {

  /**
   * Building this array loads each class and stores it in its static field, so later calls in
   * getChildPos and getChildIndex find it already cached.
   */
  static final Class[] _Children = { 
      Chassis1450.mdaClass == null ? (Chassis1450.mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis1450.mdaClass,
      Chassis1450.portFiber2Class == null ? (Chassis1450.portFiber2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Fiber2")) : Chassis1450.portFiber2Class,
      Chassis1450.port4Class == null ? (Chassis1450.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Chassis1450.port4Class,
      Chassis1450.chassisLedChameleonClass == null ? (Chassis1450.chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis1450.chassisLedChameleonClass
  };
  static final int[][] _CardPos = { { 0, 60 } };
  /**
   * Twelve positions in one row, returned for Port_Fiber2 children; getChildIndex numbers the
   * element at i as i + 1, so i = 0 gives 1.
   */
  static final int[][] _PortPos = { {292,86}, {330,86}, {368,86}, {406,86}, {444,86}, {482,86},
                                     {520,86}, {558,86}, {596,86}, {634,86}, {672,86}, {710,86} };
  static final int[][] _gbicPortPos = { {224, 88}, {259, 88} };

  /**
   * Forty-one positions passed to buildLeds in the constructor; getChildPos also returns this
   * table for any class it does not match, ChassisLedChameleon included.
   */
  static final int[][] _ChassisLedPos = { {765,72},{765,89},{765,104},

     {298,64}, {336,64}, {374,64}, {412,64}, {450,64}, {488,64},
     {526,64}, {564,64}, {602,64}, {640,64}, {678,64}, {716,64},
     {316,64}, {354,64}, {392,64}, {430,64}, {468,64}, {506,64},
     {544,64}, {582,64}, {620,64}, {658,64}, {696,64}, {734,64},

     {223,64}, {258,64},
     {241,64},{241,64},{241,64},{241,64},{241,64},{241,64},
     {241,64},{241,64},{241,64},{241,64},{241,64},{276,64} };

  /**
   * Index returned for the ChassisLedChameleon element.
   */
  static final int[] _ChassisLedIndex = { 5 };

  /**
   * These fields have no initializer, so the values cached while _Children is built are not reset
   * to null afterwards; writing "= null" here would clear them.
   */
  static Class mdaClass;
  static Class portFiber2Class;
  static Class port4Class;
  static Class chassisLedChameleonClass;

  public Chassis1450() {
    super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap() {
    return "om1450_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class childClass) {
    if (childClass == (mdaClass == null ? (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
      return _CardPos;
    if (childClass == (portFiber2Class == null ? (portFiber2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Fiber2")) : portFiber2Class))
      return _PortPos;
    if (childClass == (port4Class == null ? (port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : port4Class))
      return _gbicPortPos;
    else return _ChassisLedPos;
  }

  /**
   * The LED case returns the shared static _ChassisLedIndex array itself, so callers must not
   * change it; the port cases get a new one-element array each call.
   */
  public int[] getChildIndex(Class c, int i) {
    if (c == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
      return _ChassisLedIndex;
    if (c == (mdaClass == null ? (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
      return super.getMdaCardIndex();      
    if (c == (port4Class == null ? (port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : port4Class));
    int[] index = new int[1];
    // Anything other than Port_Fiber2 falls to the else branch, so a child at i = 2 gets index 15.
    if (c == (portFiber2Class == null ? (portFiber2Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Fiber2")) : portFiber2Class ))  index[0] = i + 1;
    else  //numbered after the twelve fiber ports
      index[0] = i + 13 ;
    return index;
  }
  /**
   * Forwards the element at idx with a fixed color byte of 21; pv is not read.
   */
  public void setStatus(Array state, int idx, PhysicalView pv) {

    setLedStatus(state, idx, (byte) 21);

  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, which lets the static
   * initializers above call this without a try block; only the message is kept.
   */
  static Class loadClass(String cn) {
    try { return Class.forName(cn); }
    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }
  }
}
