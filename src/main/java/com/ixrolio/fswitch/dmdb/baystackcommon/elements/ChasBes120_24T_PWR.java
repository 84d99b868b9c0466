package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/** Chassis for BES 120_24T_PWR device. */
public class ChasBes120_24T_PWR extends Chassis {

  /** Constructor. */
  public ChasBes120_24T_PWR() {
    // Builds the LEDs from _ChassisLedPos, which static initialization fills before any instance
    // exists.
    super.buildLeds(_ChassisLedPos);
  }

  /**
   * Get the name of the GIF image of the device's face-plate.
   *
   * @return the name of the GIF image file.
   *
   */
  public String getBitmap() {
    return "bes120_24T_PWR_front.gif";
  }

  /**
   * Get a list of the classes of this device's contained children
   *
   * @return the list of children classes.
   *
   */
  public Class[] getChildren() {
    return _Children;
  }

  /**
   * Get the location of each child of the given type
   *
   * @param   childClass the class of the child object to be placed called
   * @return              an array containing the X and Y coordinates of each
   *                      child of this type
   *
   */
  public int[][] getChildPos(Class childClass) {
    // Each Class is looked up on first use and cached in its static field, then compared by
    // identity. Any class not matched here, such as ChassisLedChameleon, gets the chassis LED
    // positions.
    if (childClass == (port1Class != null ? port1Class : (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
      return _PortPos1;
    else if (childClass == (rj45PoeClass != null ? rj45PoeClass : (rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe"))))
	return _poePortPos;
    else if (childClass == (port1ShareClass != null ? port1ShareClass : (port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share"))))
        return _sharePortPos1;
    else if (childClass == (port4ShareClass != null ? port4ShareClass : (port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share"))))
        return _sharePortPos4;
    else
      return _ChassisLedPos;
  }

  /**
   * Get the indexing scheme for the given child of the given type
   *
   * @param  childClass the class of the child being called
   * @param  i the offset of the child in the list of children
   * @return an array containing the index used to get the values
   *         from the child data tholds
   *
   */
  public int[] getChildIndex(Class childClass, int i) {
    int[] result;
    int portBase;
    // The chassis LED child always gets index 5, whatever its offset or the unit's place in the
    // stack.
    if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
      return _ChassisLedIndex;
    else {
      portBase = getChassisIndexInStack();
      result = new int[1];
      // Index is portBase * PortPerUnit plus a start per type: PoE ports count from 1, Port_1 from
      // 13 and shared ports from 25. With portBase 0 and i 1 that gives 2, 14 and 26.
      if (childClass == (port1Class != null ? port1Class : (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
        result[0] = portBase * BayStack.PortPerUnit + i + 13;
      else if (childClass == (rj45PoeClass != null ? rj45PoeClass : (rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe"))))
        result[0] = portBase * BayStack.PortPerUnit + i + 1;
      else
        result[0] = portBase * BayStack.PortPerUnit + i + 25;
      return result;
    }
  }

  /**
   * Only the LED map is used. The view is ignored and the port offset is always 0.
   */
  public void setStatus(Array var, int subVar, PhysicalView pv) {
       setLedStatus(var, subVar, (byte)0);
  }


/**
 * Updates the faceplate LEDs from the LED map value. Starting at byte 2,
 * each byte holds the states of two LEDs, high nibble first.
 */
 public void setLedStatus(Array var, int subVar, byte portOffset) {

	int ledMapIdx = 0;
	int ledNum = 0;
	byte ledMapLocal[] = ((SnmpString)
	    ((SnmpVarBind)
            var.elementAt(subVar)).getVar()).getValue();

        // A missing or empty map leaves every LED as it was.
        if (ledMapLocal == null || ledMapLocal.length == 0)
            return;

	// Bytes 0 and 1 are skipped. The loop stops at the end of the map or once every LED has a
	// state, so a short map updates only the first LEDs and extra bytes are ignored.
	for (ledMapIdx = 2; ledMapIdx < ledMapLocal.length && ledNum < _Leds.length; ledMapIdx ++) {
	    update(ledNum++, ledMapLocal[ledMapIdx] >> 4);
	    // Guards the low nibble so an odd LED count never steps past the last LED.
	    if (ledNum < _Leds.length)
	        update(ledNum++, ledMapLocal[ledMapIdx] & 0x0f);
	}
  }

  /**
   * Equals the shared-port start (i + 25) in getChildIndex, so change both together.
   */
  public int getGbicPortOffset() {
	return 25;
  }

  /**
   * Turns the checked ClassNotFoundException into an Error so it can be used inside field
   * initializers and expressions. A missing class makes loading this class fail.
   */
  static Class loadClass(String className) {
    try{
      return Class.forName(className);
    }catch(java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Runs before the Class fields below, but those fields have no initializers, so the values set
   * here are kept. getChildren returns the classes in this order.
   */
  static final Class[] _Children =
  {
     ChasBes120_24T_PWR.port1Class != null ? ChasBes120_24T_PWR.port1Class :(ChasBes120_24T_PWR.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
     ChasBes120_24T_PWR.rj45PoeClass != null ? ChasBes120_24T_PWR.rj45PoeClass : (ChasBes120_24T_PWR.rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")),
     ChasBes120_24T_PWR.port1ShareClass != null ? ChasBes120_24T_PWR.port1ShareClass : (ChasBes120_24T_PWR.port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")),
     ChasBes120_24T_PWR.port4ShareClass != null ? ChasBes120_24T_PWR.port4ShareClass : (ChasBes120_24T_PWR.port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")),
     ChasBes120_24T_PWR.chassisLedChameleonClass != null ? ChasBes120_24T_PWR.chassisLedChameleonClass : (ChasBes120_24T_PWR.chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")),
  };

  /**
   * Filled by _Children when the class loads, otherwise by the lookups above.
   */
  static Class  port1Class ;
  static Class rj45PoeClass ;
  static Class  port1ShareClass;
  static Class  port4ShareClass;
  static Class chassisLedChameleonClass;


  /**
   * Twelve ports, two per column at y 57 and 85, with columns 26 pixels apart. Entry i is child i.
   */
  static final int[][] _PortPos1 =
  { {308,57}, {308,85}, {334,57}, {334,85},
    {360,57}, {360,85}, {386,57}, {386,85},
    {412,57}, {412,85}, {438,57}, {438,85}
  };

   /**
    * Same layout as _PortPos1, starting at x 148.
    */
   static final int[][] _poePortPos =
  { {148,57}, {148,85}, {174,57}, {174,85},
    {200,57}, {200,85}, {226,57}, {226,85},
    {252,57}, {252,85}, {278,57}, {278,85}
  };

   static final int[][] _sharePortPos1 =
  { {88,85}, {117,85}
  };

   static final int[][] _sharePortPos4 =
  { { 90,59}, {119,59}
  };

  // {-7,-7} marks LEDs that are not drawn
  static final int[][] _ChassisLedPos =
  { { 50,108}, {-7,-7}, {-7,-7}, {-7,-7}, { 50,88}, {-7,-7},
    {150,47},{163,47},{176,47},{189,47},{202,47},{215,47},{228,47},{241,47},{254,47},{267,47},{280,47},{293,47},
    {150,37},{163,37},{176,37},{189,37},{202,37},{215,37},{228,37},{241,37},{254,37},{267,37},{280,37},{293,37},
    {310,47},{323,47},{336,47},{349,47},{362,47},{375,47},{388,47},{401,47},{414,47},{427,47},{440,47},{453,47},
    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
    { 100, 37}, {126, 37},
    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
    { 100, 27}, {126, 27}

  };

  /**
   * Index list returned for the ChassisLedChameleon child.
   */
  static final int[] _ChassisLedIndex = { 5 };

}
