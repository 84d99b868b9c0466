/*
 * Gives the layout of a 24-port chassis with an extra single Port_2 position, oval LEDs and no
 * card slot. It supplies the image, the child classes, pixel positions per child class and the
 * index each child maps to. Child classes are loaded lazily into static fields and matched by
 * identity. Port_2 gets a fixed index after the numbered ports instead of one derived from its
 * index.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis420_24T extends Chassis {
  /**
   * Children in the order Port_1, Port_2, ChassisLedOval. Each class is loaded by name only while
   * its static field is null, then cached there.
   */
  static final Class[] _Children = { 
    Chassis420_24T.port1Class != null ? Chassis420_24T.port1Class : (Chassis420_24T.port1Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")), 
    Chassis420_24T.port2Class != null ? Chassis420_24T.port2Class : (Chassis420_24T.port2Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")), 
    Chassis420_24T.chassisLedOvalClass != null ? Chassis420_24T.chassisLedOvalClass : (Chassis420_24T.chassisLedOvalClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedOval")) };

  /**
   * 24 port coordinates listed in pairs that share an x: upper at y 21, then lower at y 50. So
   * indexes 0 and 1 are the top and bottom of the first column. Columns are 30 apart, except a
   * 42-pixel gap from 345 to 387.
   */
  static final int[][] _PortPos1 = { { 195, 21 }, { 195, 50 }, { 225, 21 }, { 225, 50 }, { 255, 21 }, { 255, 50 }, { 285, 21 }, { 285, 50 }, { 315, 21 }, { 315, 50 }, { 345, 21 }, { 345, 50 }, { 387, 21 }, { 387, 50 }, { 417, 21 }, { 417, 50 }, { 447, 21 }, { 447, 50 }, { 477, 21 }, { 477, 50 }, { 507, 21 }, { 507, 50 }, { 537, 21 }, { 537, 50 }  };

  /**
   * Single position used for the Port_2 child.
   */
  static final int[][] _PortPos2 = { { 86, 46 }  };

  /**
   * 53 LED coordinates: four single ones first, then 48 in two six-column blocks where each column
   * alternates y 36/58 and then 46/68, and a final one at (152, 65).
   */
  static final int[][] _ChassisLedPos = { { 14, 67 }, { 179, 52 }, { 179, 62 }, { 179, 42 }, { 573, 36 }, { 573, 58 }, { 583, 36 }, { 583, 58 }, { 593, 36 }, { 593, 58 }, { 603, 36 }, { 603, 58 }, { 613, 36 }, { 613, 58 }, { 623, 36 }, { 623, 58 }, { 573, 46 }, { 573, 68 }, { 583, 46 }, { 583, 68 }, { 593, 46 }, { 593, 68 }, { 603, 46 }, { 603, 68 }, { 613, 46 }, { 613, 68 }, { 623, 46 }, { 623, 68 }, { 633, 36 }, { 633, 58 }, { 643, 36 }, { 643, 58 }, { 653, 36 }, { 653, 58 }, { 663, 36 }, { 663, 58 }, { 673, 36 }, { 673, 58 }, { 683, 36 }, { 683, 58 }, { 633, 46 }, { 633, 68 }, { 643, 46 }, { 643, 68 }, { 653, 46 }, { 653, 68 }, { 663, 46 }, { 663, 68 }, { 673, 46 }, { 673, 68 }, { 683, 46 }, { 683, 68 }, { 152, 65 }  };

  static final int[] _ChassisLedIndex = { 5 };

  /**
   * Fixed slot of Port_2 inside a chassis's 32-number block, just after Port_1 numbers 1 to 24.
   */
  static final int[] _gbigPortIndex = { 25 };

  /**
   * No initializers, so the Class objects stored during _Children's initialization are not
   * overwritten.
   */
  static Class port1Class; static Class port2Class; static Class chassisLedOvalClass;

  // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an unchecked error, so static initializers can call this
      // method.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public String getBitmap() {
    return "bs420_24T_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class child) {
    // Port_1 and Port_2 each have their own table; anything else, including ChassisLedOval, gets
    // the LED positions.
    if (child == (port1Class != null ? port1Class : (port1Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
      return _PortPos1;
    if (child == (port2Class != null ? port2Class : (port2Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2"))))
      return _PortPos2;
    return _ChassisLedPos;
  }

  public void setStatus(Array ledStatusArray, int chassisIndex, PhysicalView dmbsView) {
    // Uses status byte 43 for this model, where the other chassis layouts here use 63; dmbsView is
    // ignored.
    setLedStatus(ledStatusArray, chassisIndex, (byte) 43);
  }

  public int[] getChildIndex(Class child, int index) {
    // LED children return index 5 before the stack position is looked up.
    if (child == (chassisLedOvalClass != null ? chassisLedOvalClass : (chassisLedOvalClass = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedOval"))))
      return _ChassisLedIndex;

    int chassisIndex = getChassisIndexInStack();

    // Port_2 ignores index: chassis 0 gives 25 and chassis 1 gives 32 + 25 = 57.
    if (child == (port2Class != null ? port2Class : (port2Class = com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T.classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2"))))
      return new int[] { chassisIndex * 32 + _gbigPortIndex[0] } ;

    else
      return new int[] { chassisIndex * 32 + index + 1 } ;
  }

  public Chassis420_24T() {
    super();

    // LEDs are built from the table getChildPos returns for non-port children.
    buildLeds(_ChassisLedPos);
  }
}
