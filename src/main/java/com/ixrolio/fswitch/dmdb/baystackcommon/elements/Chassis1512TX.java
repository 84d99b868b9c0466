/*
 * Models a chassis front panel with one Mda card, twelve Port_1 ports and a set of LEDs, giving a
 * bitmap name plus x,y position tables per child class. Callers read the classes from getChildren,
 * then ask getChildPos for positions and getChildIndex for each element's index. Element classes
 * are loaded by name once and cached in static fields for identity checks. LEDs are built from the
 * LED table in the constructor and updated through the inherited setLedStatus.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis1512TX extends Chassis {

  /**
   * Initializing this array loads and caches each class, in the order getChildren reports them.
   */
  static final Class[] _Children = {
      Chassis1512TX.mdaClass == null ? (Chassis1512TX.mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis1512TX.mdaClass,
      Chassis1512TX.port1Class == null ? (Chassis1512TX.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis1512TX.port1Class,
      Chassis1512TX.chassisLedChameleonClass == null ? (Chassis1512TX.chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis1512TX.chassisLedChameleonClass
    };
  static final int[][] _CardPos = { { 0, 60 } };
  /**
   * Six columns of two rows each (y 60 and 88), walked column by column, so element 1 sits at
   * {408,88}.
   */
  static final int[][] _PortPos = { {408,60}, {408,88}, {436,60}, {436,88}, {464,60}, {464,88},
                                     {492,60}, {492,88}, {520,60}, {520,88}, {548,60}, {548,88} };

  /**
   * Twenty-seven positions given to buildLeds; getChildPos also returns this table for
   * ChassisLedChameleon and any class other than Mda and Port_1.
   */
  static final int[][] _ChassisLedPos = { {596,83},{596,100},{596,115},

    {641,73},{641,105}, {651,73},{651,105},{661,73},{661,105},{671,73},{671,105},{681,73},{681,105},{691,73},{691,105},
  {641,83},{641,115}, {651,83},{651,115},{661,83},{661,115},{671,83},{671,115},{681,83},{681,115},{691,83},{691,115} };
  /**
   * Index returned for the ChassisLedChameleon element.
   */
  static final int[] _ChassisLedIndex = { 5 };

  /**
   * No initializer, so the values stored while _Children is built stay set.
   */
  static Class mdaClass;
  static Class port1Class;
  static Class chassisLedChameleonClass;

  public Chassis1512TX() {
    super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap() {
    return "pp1512TX_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class childClass) {
    if (childClass == (mdaClass == null ? (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
      return _CardPos;
    if (childClass == (port1Class == null ? (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
      return _PortPos;
    else return _ChassisLedPos;
  }

  /**
   * Any class other than ChassisLedChameleon and Mda is numbered as a port: i = 0 gives 1, i = 11
   * gives 12.
   */
  public int[] getChildIndex(Class c, int i) {
    if (c == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
      return _ChassisLedIndex;
    if (c == (mdaClass == null ? (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
      return super.getMdaCardIndex();      
    int[] index = new int[1];
    index[0] = i + 1;
    return index;
  }

  /**
   * Passes a fixed color byte of 21 to the inherited LED update; pv is not read.
   */
  public void setStatus(Array state, int idx, PhysicalView pv) {
    setLedStatus(state, idx, (byte) 21);

  }

  /**
   * Wraps ClassNotFoundException in an unchecked Error so static initializers can call this
   * directly.
   */
  static Class loadClass(String cn) {
    try { return Class.forName(cn); }
    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }
  }

}
