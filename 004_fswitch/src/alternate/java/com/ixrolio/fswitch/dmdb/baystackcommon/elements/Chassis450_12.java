/*
 * Describes one chassis layout: the image file to draw, the child element classes it holds, the
 * pixel positions for each kind of child, and the index each child maps to. The child classes are
 * loaded by name into static fields on first use. getChildPos and getChildIndex then compare
 * against those same Class objects by identity. The constructor lays out the LEDs from the same
 * table that getChildPos returns for LED children.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis450_12 extends Chassis {
  /**
   * Each entry loads its class only while the matching static field is still null and stores it
   * there, so later lookups reuse the same Class object; the order is Mda, Port_1,
   * ChassisLedChameleon.
   */
  static final Class[] _Children = { 
    Chassis450_12.mdaClass != null ? Chassis450_12.mdaClass : (Chassis450_12.mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")), 
    Chassis450_12.port1Class != null ? Chassis450_12.port1Class : (Chassis450_12.port1Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")), 
    Chassis450_12.chassisLedChameleonClass != null ? Chassis450_12.chassisLedChameleonClass : (Chassis450_12.chassisLedChameleonClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) };

  /**
   * Single card slot position, returned for Mda children.
   */
  static final int[][] _CardPos = { { 0, 60 }  };

  /**
   * Twelve port coordinates in one row at y 82, returned for Port_1 children; they are 28 apart
   * except for a 40-pixel gap between the sixth and seventh (365 to 405).
   */
  static final int[][] _PortPos = { { 225, 82 }, { 253, 82 }, { 281, 82 }, { 309, 82 }, { 337, 82 }, { 365, 82 }, { 405, 82 }, { 433, 82 }, { 461, 82 }, { 489, 82 }, { 517, 82 }, { 545, 82 }  };

  /**
   * 54 LED coordinates: a two-column block of six, then four rows of twelve spaced 10 apart. This
   * table is used by the constructor and is also the fallback in getChildPos.
   */
  static final int[][] _ChassisLedPos = { { 598, 88 }, { 619, 88 }, { 598, 102 }, { 619, 102 }, { 598, 117 }, { 619, 117 }, { 643, 85 }, { 653, 85 }, { 663, 85 }, { 673, 85 }, { 683, 85 }, { 693, 85 }, { 703, 85 }, { 713, 85 }, { 723, 85 }, { 733, 85 }, { 743, 85 }, { 753, 85 }, { 643, 95 }, { 653, 95 }, { 663, 95 }, { 673, 95 }, { 683, 95 }, { 693, 95 }, { 703, 95 }, { 713, 95 }, { 723, 95 }, { 733, 95 }, { 743, 95 }, { 753, 95 }, { 643, 105 }, { 653, 105 }, { 663, 105 }, { 673, 105 }, { 683, 105 }, { 693, 105 }, { 703, 105 }, { 713, 105 }, { 723, 105 }, { 733, 105 }, { 743, 105 }, { 753, 105 }, { 643, 115 }, { 653, 115 }, { 663, 115 }, { 673, 115 }, { 683, 115 }, { 693, 115 }, { 703, 115 }, { 713, 115 }, { 723, 115 }, { 733, 115 }, { 743, 115 }, { 753, 115 }  };

  static final int[] _ChassisLedIndex = { 5 };
  /**
   * These fields have no initializer, so the values stored while _Children was built above are
   * kept; an explicit initializer here would run after _Children and overwrite them.
   */
  static Class mdaClass; static Class port1Class; static Class chassisLedChameleonClass;

  // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // NoClassDefFoundError is unchecked, so field initializers and getters can call this without
      // declaring ClassNotFoundException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public String getBitmap() {
    return "bs450_12_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class child) {
    // Any class other than Mda or Port_1, including ChassisLedChameleon or an unrelated class,
    // falls through to the LED table.
    if (child == (mdaClass != null ? mdaClass : (mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
      return _CardPos;
    if (child == (port1Class != null ? port1Class : (port1Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
      return _PortPos;
    return _ChassisLedPos;
  }

  public void setStatus(Array ledStatusArray, int chassisIndex, PhysicalView dmbsView) {
    // Forwards to setLedStatus with this model's fixed byte 63; chassisIndex passes through and
    // dmbsView is not used.
    setLedStatus(ledStatusArray, chassisIndex, (byte) 63);
  }

  public int[] getChildIndex(Class child, int index) {
    // LED children always get the fixed index 5, whatever index is passed.
    if (child == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
      return _ChassisLedIndex;

    if (child == (mdaClass != null ? mdaClass : (mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
      return getMdaCardIndex();

    // Only reached for children other than the LED and Mda classes, which in practice are the
    // ports.
    int chassisIndex = getChassisIndexInStack();

    // One-based number inside a block of 32 per chassis: chassis 2, index 3 gives 2 * 32 + 3 + 1 =
    // 68, and chassis 0, index 0 gives 1.
    return new int[] { chassisIndex * 32 + index + 1 } ;
  }

  public Chassis450_12() {
    super();

    // Must run after super() so the LED elements are built on an initialized Chassis, using the
    // positions that getChildPos falls back to.
    buildLeds(_ChassisLedPos);
  }
}
