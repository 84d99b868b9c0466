/*
 * Chassis element for a 48-port model with four extra fiber ports. It places copper ports from a
 * 48-entry position table and fiber ports from their own tables, and sends PortFiber lookups to
 * those tables while other child classes go to Chassis2424. It also sets the chassis bitmap from
 * the device type and the maximum number of varbinds per PDU.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dmdb.DmId;

import java.util.ResourceBundle;

public class Chassis2448 extends Chassis2424 {
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  public Chassis2448(String deviceName) {
    super(deviceName);
  }

  /**
   * Only device type 19 maps to the "Chassis2448 1" resource key, and any other type returns null.
   * A key missing from the bundle throws MissingResourceException.
   */
  public String getBitmap() {
    switch(DmId.getType(getDeviceName())) {
      case(19):
        return _resources.getString("Chassis2448 1");
    }
    return null;
  }

  // Port positions on the chassis image
  static int[][] _pos = {{63,42},
                         {63,64},
                         {91,42},
                         {91,64},
                         {119,42},
                         {119,64},
                         {147,42},
                         {147,64},
                         {245,42},
                         {245,64},
                         {273,42},
                         {273,64},
                         {301,42},
                         {301,64},
                         {329,42},
                         {329,64},
                         {426,42},
                         {426,64},
                         {454,42},
                         {454,64},
                         {482,42},
                         {482,64},
                         {510,42},
                         {510,64},
                         {62,109},
                         {62,131},
                         {90,109},
                         {90,131},
                         {118,109},
                         {118,131},
                         {146,109},
                         {146,131},
                         {245,109},
                         {245,131},
                         {273,109},
                         {273,131},
                         {301,109},
                         {301,131},
                         {329,109},
                         {329,131},
                         {426,109},
                         {426,131},
                         {454,109},
                         {454,131},
                         {482,109},
                         {482,131},
                         {510,109},
                         {510,131}
                         };

  /**
   * Caches the PortFiber Class after its first lookup by name, so later getChildPos and
   * getChildIndex calls skip the lookup.
   */
  static Class portFiberClass;



  /**
   * Image coordinates of the four fiber ports, one {x, y} pair per row. Row i describes the same
   * port as row i of _indexFiber.
   */
  static int[][] _posFiber = {
    {576, 76},
    {620, 76},
    {663, 76},
    {707, 76}
  };

  /**
   * Each row is a one-element array with a port index, 49 to 52. These continue the numbering
   * after the 48 entries of _pos.
   */
  static int[][] _indexFiber = {
    {49},
    {50},
    {51},
    {52}
  };


  /**
   * The == test works because a class loaded by one loader has a single Class object. PortFiber
   * gets the four fiber positions, and any other class gets the parent's table.
   */
  public int[][] getChildPos(Class clas) {


    if (clas == (portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber") : portFiberClass)) {
      return _posFiber;
    } else {
       return super.getChildPos(clas);
    }
  }

  /**
   * For PortFiber, i must be 0 to 3, or the array access throws ArrayIndexOutOfBoundsException.
   * The returned row is the static table's own array, so a change made by the caller is seen by
   * later calls.
   */
  public int[] getChildIndex(Class clas, int i) {

    if (clas == (portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber") : portFiberClass)) {
      return _indexFiber[i];
    } else {
      return super.getChildIndex(clas, i);
    }
  }

  /**
   * Returns a fixed limit of 54 variable bindings per PDU for this chassis.
   */
  public int getMaxVarBindInPDU() {
     return 54;
   }




  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, so a misspelled PortFiber name fails the
   * first lookup with an unchecked error.
   */
  static Class classForName(String name) {
     try {
        return Class.forName(name);
     }
     catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
     }
  }
}
