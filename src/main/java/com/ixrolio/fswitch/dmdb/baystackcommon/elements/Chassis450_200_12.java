/*
 * Gives the layout of a twelve-port chassis whose ports sit in two rows, with an Mda card slot. It
 * supplies the image name, the child classes, pixel positions for each class and per-child
 * indexes. Child classes are resolved lazily into static fields that getChildPos and getChildIndex
 * compare by identity. The constructor builds its LEDs from the LED table.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis450_200_12 extends Chassis {
  /**
   * Order is Mda, Port_1, ChassisLedChameleon. A class is loaded only if its cached field is null.
   */
  static final Class[] _Children = { 
    Chassis450_200_12.mdaClass != null ? Chassis450_200_12.mdaClass : (Chassis450_200_12.mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")), 
    Chassis450_200_12.port1Class != null ? Chassis450_200_12.port1Class : (Chassis450_200_12.port1Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")), 
    Chassis450_200_12.chassisLedChameleonClass != null ? Chassis450_200_12.chassisLedChameleonClass : (Chassis450_200_12.chassisLedChameleonClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) };

  static final int[][] _CardPos = { { 0, 60 }  };

  /**
   * Twelve ports in pairs sharing an x: y 60 then y 88, in six columns 28 apart. Port index 0 is
   * top-left and index 1 is directly below it.
   */
  static final int[][] _PortPos = { { 226, 60 }, { 226, 88 }, { 254, 60 }, { 254, 88 }, { 282, 60 }, { 282, 88 }, { 310, 60 }, { 310, 88 }, { 338, 60 }, { 338, 88 }, { 366, 60 }, { 366, 88 }  };

  /**
   * 30 LED coordinates: a two-column block of six, then six columns 10 apart whose entries
   * alternate y 73/105 and then 83/115.
   */
  static final int[][] _ChassisLedPos = { { 596, 83 }, { 619, 83 }, { 596, 100 }, { 619, 100 }, { 596, 115 }, { 619, 115 }, { 641, 73 }, { 641, 105 }, { 651, 73 }, { 651, 105 }, { 661, 73 }, { 661, 105 }, { 671, 73 }, { 671, 105 }, { 681, 73 }, { 681, 105 }, { 691, 73 }, { 691, 105 }, { 641, 83 }, { 641, 115 }, { 651, 83 }, { 651, 115 }, { 661, 83 }, { 661, 115 }, { 671, 83 }, { 671, 115 }, { 681, 83 }, { 681, 115 }, { 691, 83 }, { 691, 115 }  };

  static final int[] _ChassisLedIndex = { 5 };
  /**
   * Left without initializers so the values assigned while _Children was built are not reset.
   */
  static Class mdaClass; static Class port1Class; static Class chassisLedChameleonClass;

  // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Unchecked, so callers inside field initializers need not handle ClassNotFoundException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public String getBitmap() {
    return "bs450_200_12_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class child) {
    // Identity checks select the card or port table; every other class falls back to the LED
    // table.
    if (child == (mdaClass != null ? mdaClass : (mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
      return _CardPos;
    if (child == (port1Class != null ? port1Class : (port1Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
      return _PortPos;
    return _ChassisLedPos;
  }

  public void setStatus(Array ledStatusArray, int chassisIndex, PhysicalView dmbsView) {
    // Passes the fixed status byte 63 along with chassisIndex; dmbsView is unused.
    setLedStatus(ledStatusArray, chassisIndex, (byte) 63);
  }

  public int[] getChildIndex(Class child, int index) {
    // LED class yields index 5 irrespective of index.
    if (child == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
      return _ChassisLedIndex;

    // Mda index is delegated to getMdaCardIndex.
    if (child == (mdaClass != null ? mdaClass : (mdaClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda"))))
      return getMdaCardIndex();

    int chassisIndex = getChassisIndexInStack();

    // Remaining children get chassisIndex * 32 + index + 1; for example, chassis 3 with index 0
    // gives 97.
    return new int[] { chassisIndex * 32 + index + 1 } ;
  }

  public Chassis450_200_12() {
    super();

    // LEDs come from the same table returned for non-card, non-port children.
    buildLeds(_ChassisLedPos);
  }
}
