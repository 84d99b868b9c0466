/*
 * Describes the front panel of a 48-port switch unit for a graphical view. It names the faceplate
 * image, lists the child element classes, gives pixel positions for each kind of child and
 * computes a per-child index into unit-wide data. Child classes are resolved by name through
 * loadClass and cached in static fields, which both the _Children table and the lookup methods
 * fill on first use. LED states arrive through setStatus, which reads a packed byte map from an
 * SNMP variable binding and passes each nibble to update in LED order.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes120_48T_PWR extends Chassis {
  public ChasBes120_48T_PWR () {
    // The position table passed here sets the LED order that setLedStatus later walks nibble by
    // nibble.
    super.buildLeds(_ChassisLedPos);
  }
  /**
   * Same base of 49 that getChildIndex adds for children that are neither Port_1 nor Port_Rj45Poe.
   */
  public int getGbicPortOffset () {
  	return 49;
  }



  public String getBitmap(){
    return "bes120_48T_PWR_front.gif";
  }

  public Class[] getChildren(){
    return _Children;
  }

  /**
   * Any class not matched below, including ChassisLedChameleon, gets the LED position table.
   */
  public int[][] getChildPos(Class childClass){
    if (childClass == (port1Class != null ? port1Class :
			(port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
     return _PortPos1;
    else if (childClass == (rj45PoeClass != null ? rj45PoeClass :
                        (rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe"))))
            return _poePortPos;
    else if (childClass == (port1ShareClass != null ? port1ShareClass :
			(port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share"))))
	return _sharePortPos1;
    else if (childClass == (port4ShareClass != null ? port4ShareClass :
			(port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share"))))
	return _sharePortPos4;
    else
      return _ChassisLedPos;
  }

  /**
   * Example for unit 0 with i = 0: a Port_Rj45Poe child gets 1, a Port_1 child gets 25, and a
   * shared-port child gets 49. Each later unit in the stack adds BayStack.PortPerUnit to all of
   * these.
   */
  public int[] getChildIndex(Class childClass, int i){
    if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass :
		(chassisLedChameleonClass =  loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
      return _ChassisLedIndex;
    else {
      int portBase = getChassisIndexInStack();
      int result[] = new int[1];
      if (childClass == (port1Class != null ? port1Class :
				(port1Class = loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
        result[0] = portBase * BayStack.PortPerUnit + i + 25;
    else if (childClass == (rj45PoeClass != null ? rj45PoeClass :
      				(rj45PoeClass =  loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe"))))
          result[0] = portBase * BayStack.PortPerUnit + i + 1;
       else
        result[0] = portBase * BayStack.PortPerUnit + i + 49;
      return result;
    }
  }
/**
 * Passes a port offset of zero and forwards the same variable list and position.
 */
public void setStatus(Array var, int subVar, PhysicalView p) {
                  setLedStatus(var, subVar,
		(byte)0);
           }



/**
 * Updates the faceplate LEDs from the LED map value. Starting at byte 2,
 * each byte holds the states of two LEDs, high nibble first.
 */
 public void setLedStatus(Array var, int subVar, byte portOffset) {

	int ledMapIdx = 0;
	int ledNum = 0;
	// The casts require the element at subVar to be an SnmpVarBind holding an SnmpString; any
	// other type throws ClassCastException.
	byte ledMapLocal[] = ((SnmpString)
	    ((SnmpVarBind)
            var.elementAt(subVar)).getVar()).getValue();

        if (ledMapLocal == null || ledMapLocal.length == 0)
            return;

	// The loop stops when either the map bytes or the LEDs run out, so extra bytes are ignored and
	// a short map leaves the remaining LEDs unchanged. Example: a 5-byte map updates LEDs 0 to 5
	// from bytes 2, 3 and 4.
	for (ledMapIdx = 2; ledMapIdx < ledMapLocal.length && ledNum < _Leds.length; ledMapIdx ++) {
	    update(ledNum++, ledMapLocal[ledMapIdx] >> 4);
	    // Stops the low nibble from being written past the last LED when the LED count is odd.
	    if (ledNum < _Leds.length)
	        update(ledNum++, ledMapLocal[ledMapIdx] & 0x0f);
	}
  }


	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so the method can be
	 * called inside static field initializers and conditional expressions.
	 */
	static Class loadClass(String arg) {
		try {
			return Class.forName(arg);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
  /**
   * Built during class initialization; each entry also stores its class in the matching cache
   * field, so later lookups reuse it instead of calling Class.forName again.
   */
  static final Class[] _Children = {
     ChasBes120_48T_PWR.port1Class != null ? ChasBes120_48T_PWR.port1Class :(ChasBes120_48T_PWR.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
     ChasBes120_48T_PWR.rj45PoeClass != null ? ChasBes120_48T_PWR.rj45PoeClass : (ChasBes120_48T_PWR.rj45PoeClass =  			loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")),
     ChasBes120_48T_PWR.port1ShareClass != null ? ChasBes120_48T_PWR.port1ShareClass : (ChasBes120_48T_PWR.port1ShareClass = 	loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")),
     ChasBes120_48T_PWR.port4ShareClass != null ? ChasBes120_48T_PWR.port4ShareClass : (ChasBes120_48T_PWR.port4ShareClass = 	loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")),
     ChasBes120_48T_PWR.chassisLedChameleonClass != null ? ChasBes120_48T_PWR.chassisLedChameleonClass : (ChasBes120_48T_PWR.chassisLedChameleonClass = loadClass( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")),
  };
  /**
   * These cache fields have no initializer, so the values stored while building _Children above
   * are kept when static initialization reaches them.
   */
  static Class  port1Class;
  static Class rj45PoeClass;
  static Class  port1ShareClass;
  static Class  port4ShareClass;
  static Class chassisLedChameleonClass;

  static final int[][] _PortPos1 = {
    { 468,57},{468,85},{494,57},{494,85},
    {520,57},{520,85},{546,57},{546,85},
    {572,57},{572,85},{598,57},{598,85},
    {628,57},{628,85},{654,57},{654,85},
    {680,57},{680,85},{706,57},{706,85},
    {732,57},{732,85},{758,57},{758,85}
  };

  /**
   * Entry i is drawn for the PoE child with index i + 1; the entries alternate between the two
   * rows at each x.
   */
  static final int[][] _poePortPos = {
    { 148,57},{148,85},{174,57},{174,85},
    {200,57},{200,85},{226,57},{226,85},
    {252,57},{252,85},{278,57},{278,85},
    {308,57},{308,85},{334,57},{334,85},
    {360,57},{360,85},{386,57},{386,85},
    {412,57},{412,85},{438,57},{438,85}
  };

  static final int[][] _sharePortPos1 = {
    { 88,85}, { 117,85}
  };

  static final int[][] _sharePortPos4 = {
    { 90,59}, { 119,59}
  };
  // {-7,-7} marks LEDs that are not drawn
  static final int[][] _ChassisLedPos = {
    {50,108},{-7,-7},{50,88},{-7,-7},{-7,-7},{-7,-7},
    {150,47},{163,47},{176,47},{189,47},{202,47},{215,47},{228,47},{241,47},{254,47},{267,47},{280,47},{293,47},
    {150,37},{163,37},{176,37},{189,37},{202,37},{215,37},{228,37},{241,37},{254,37},{267,37},{280,37},{293,37},
    {310,47},{323,47},{336,47},{349,47},{362,47},{375,47},{388,47},{401,47},{414,47},{427,47},{440,47},{453,47},
    {310,37},{323,37},{336,37},{349,37},{362,37},{375,37},{388,37},{401,37},{414,37},{427,37},{440,37},{453,37},
    {470,47},
    {483,47},{496,47},{509,47},{522,47},{535,47},{548,47},{561,47},{574,47},{587,47},{600,47},{613,47},
    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
    {630,47},{643,47},{656,47},{669,47},{682,47},{695,47},{708,47},{721,47},{734,47},{747,47},{760,47},
    {773,47},
    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
    { 100, 37}, {126, 37},
    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
    { 100, 27}, {126, 27}

  };

  /**
   * Every ChassisLedChameleon child gets this same one-element array, whatever its offset.
   */
  static final int[] _ChassisLedIndex = { 5 };
}
