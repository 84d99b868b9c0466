/*
 * Gives the layout of a twelve-port chassis with an Mda card slot and Port_4 ports: the image to
 * draw, the child classes, the pixel positions for each, and the index each child maps to. The
 * child classes are resolved lazily into static fields, and getChildPos and getChildIndex match
 * children against them by identity. The constructor builds the LEDs from the LED table.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis450_12F extends Chassis {
  /**
   * Builds the child list in the order Mda, Port_4, ChassisLedChameleon, loading each class only
   * if its static field is still null and keeping it there for the identity checks below.
   */
  static final Class[] _Children = { 
    Chassis450_12F.mdaClass != null ? Chassis450_12F.mdaClass : (Chassis450_12F.mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")), 
    Chassis450_12F.port4Class != null ? Chassis450_12F.port4Class : (Chassis450_12F.port4Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")), 
    Chassis450_12F.chassisLedChameleonClass != null ? Chassis450_12F.chassisLedChameleonClass : (Chassis450_12F.chassisLedChameleonClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) };

  static final int[][] _CardPos = { { 0, 60 }  };

  /**
   * Twelve port coordinates in one row at y 80, evenly spaced 29 pixels apart, from 229 to 548.
   */
  static final int[][] _PortPos = { { 229, 80 }, { 258, 80 }, { 287, 80 }, { 316, 80 }, { 345, 80 }, { 374, 80 }, { 403, 80 }, { 432, 80 }, { 461, 80 }, { 490, 80 }, { 519, 80 }, { 548, 80 }  };

  /**
   * 42 LED coordinates: six in a two-column block, then three rows of twelve (y 83, 94, 105)
   * spaced 10 apart.
   */
  static final int[][] _ChassisLedPos = { { 596, 83 }, { 619, 83 }, { 596, 100 }, { 619, 100 }, { 596, 115 }, { 619, 115 }, { 639, 83 }, { 649, 83 }, { 659, 83 }, { 669, 83 }, { 679, 83 }, { 689, 83 }, { 699, 83 }, { 709, 83 }, { 719, 83 }, { 729, 83 }, { 739, 83 }, { 749, 83 }, { 639, 94 }, { 649, 94 }, { 659, 94 }, { 669, 94 }, { 679, 94 }, { 689, 94 }, { 699, 94 }, { 709, 94 }, { 719, 94 }, { 729, 94 }, { 739, 94 }, { 749, 94 }, { 639, 105 }, { 649, 105 }, { 659, 105 }, { 669, 105 }, { 679, 105 }, { 689, 105 }, { 699, 105 }, { 709, 105 }, { 719, 105 }, { 729, 105 }, { 739, 105 }, { 749, 105 }  };

  static final int[] _ChassisLedIndex = { 5 };
  /**
   * Declared without initializers, so the Class objects stored while _Children was initialized
   * above stay in place.
   */
  static Class mdaClass; static Class port4Class; static Class chassisLedChameleonClass;

  // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException becomes an unchecked error, so the static initializer
      // and getters need no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public String getBitmap() {
    return "bs450_200_12fx_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class child) {
    // Mda gets the card slot and Port_4 gets the port row. Every other class, including
    // ChassisLedChameleon, gets the LED table.
    if (child == (mdaClass != null ? mdaClass : (mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
      return _CardPos;
    if (child == (port4Class != null ? port4Class : (port4Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4"))))
      return _PortPos;
    return _ChassisLedPos;
  }

  public void setStatus(Array ledStatusArray, int chassisIndex, PhysicalView dmbsView) {
    // Uses the fixed status byte 63; dmbsView is ignored.
    setLedStatus(ledStatusArray, chassisIndex, (byte) 63);
  }

  public int[] getChildIndex(Class child, int index) {
    // The LED class maps to index 5 no matter which index is asked for.
    if (child == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
      return _ChassisLedIndex;

    // Card numbering for Mda comes from the superclass.
    if (child == (mdaClass != null ? mdaClass : (mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
      return getMdaCardIndex();

    int chassisIndex = getChassisIndexInStack();

    // Ports are numbered from 1 within a 32-wide block per chassis; for example, chassis 1 with
    // port index 11 gives 32 + 11 + 1 = 44.
    return new int[] { chassisIndex * 32 + index + 1 } ;
  }

  public Chassis450_12F() {
    super();

    // The LED elements are created from the same table returned for LED children.
    buildLeds(_ChassisLedPos);
  }
}
