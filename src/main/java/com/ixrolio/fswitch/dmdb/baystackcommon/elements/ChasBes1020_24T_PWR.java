/*
 * Describes one switch chassis model for the front-panel view: its image, its child element types,
 * the pixel position of each port and LED, and how each port maps to an index in the stack.
 * getChildPos and getChildIndex pick a table or an index base by comparing the given class with
 * Class objects that loadClass fetches by name on first use and caches in static fields. setStatus
 * passes a unit's SNMP value to setLedStatus, which unpacks it into the LEDs that the constructor
 * built from _ChassisLedPos.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes1020_24T_PWR extends Chassis {

	/**
	 * getChildPos and getChildIndex match each port type here to its own position table and index
	 * base; ChassisLedChameleon falls through to the LED table in getChildPos.
	 */
	static final Class[] _Children = {Port_1.class, Port_Rj45Poe.class, 
														Port_Rj45PoeShare.class, Port_4Share.class, ChassisLedChameleon.class};

	/**
	 * Twelve {x, y} positions, numbered by getChildIndex from base 13.
	 */
	static final int[][] _PortPos1 = {{308, 47}, {308, 75}, {334, 47}, {334, 75}, {360, 47}, {360, 75}, {386, 47}, {386, 75}, {412, 47}, {412, 75}, {438, 47}, {438, 75}};  

	static final int[][] _poePortPos = { {174, 47}, {174, 75}, {200, 47}, {200, 75}, {226, 47},{226, 75},
						 					 		 { 252, 47}, { 252, 75},
						 					 		{ 278, 47}, { 278, 75} };

	static final int[][] _sharePortPosPoe = { {148, 47}, { 148, 75} };
	static final int[][] _sharePortPos4 = {{88, 86}, {119, 86} };
																 
	/**
	 * Also returned by getChildPos for any class it does not match.
	 */
	static final int[][] _ChassisLedPos = { {26, 70}, {-7, -7}, {26, 88},{-7,-7}, {-7,-7}, {-7,-7},
		/*AC1 , PS1, */
		{147,37},{160,107}, {173, 37}, {186, 107},
		/*AC2, PS2, */
		{199, 37}, {212, 107},{225,37},{238,107},
		/*AC3, PS3, */
		{251,37}, {264,107},{277,37},{290,107},
		/*TopUnit*/
		{155, 37}, {168, 107},{181,37},{194, 107}, {207,37}, {220, 107},
		{233,37},{246,107},{259,37},{272,107},
		{285,37},{298,107},{307,37},{320,107},
		{333,37},{346,107},{359,37},{372,107},
		{385,37},{398,107},{411,37},{424,107},{437, 37}, {450,107},
		{-7,-7},{-7,-7},{-7,-7},{-7,-7},
		{-7,-7},{-7,-7},{-7,-7},{-7,-7},
		{-7,-7},{-7,-7},{-7,-7},{-7,-7},
		{90, 65}, {122, 65},
		{-7,-7},{-7,-7},{-7,-7},{-7,-7},
		{-7,-7},{-7,-7},{-7,-7},{-7,-7},
		{-7,-7},{-7,-7},{100, 65}, {132, 65},			   
		};

	/**
	 * Returned for ChassisLedChameleon whatever the stack position or offset.
	 */
	static final int[] _ChassisLedIndex = {5};

	/**
	 * Null until first use, then hold the Class that loadClass resolved, so later lookups skip
	 * Class.forName.
	 */
	private static Class classPort1 = null;
	private static Class classPortRj45Poe = null;
	private static Class classPortRj45PoeShare = null;
	private static Class classPort4Share = null;
	private static Class classChassisLedChameleon = null;

		
	public ChasBes1020_24T_PWR() {
		super.buildLeds(_ChassisLedPos);
	}
	
	public String getBitmap() {
		return "bes1020_24T_PWR_front.gif";
	}

	public Class[] getChildren() {
		return (_Children);
	}
	
	public int[][] getChildPos(Class childClass) {
		// Classes are compared by identity, so a subclass of a listed port type does not match and
		// gets the LED table.
		if (childClass == (classPort1 == null ?
		            (classPort1 = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : classPort1))
		return(_PortPos1);
		else if (childClass == (classPortRj45Poe == null ?
		                 (classPortRj45Poe = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) : classPortRj45Poe))
			return(_poePortPos);
		else if (childClass == (classPortRj45PoeShare == null ? 
		                 (classPortRj45PoeShare = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45PoeShare")) : classPortRj45PoeShare))
			return(_sharePortPosPoe);
		else if (childClass == (classPort4Share == null ? 
		                 (classPort4Share = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : classPort4Share))
			return(_sharePortPos4);
		else
		return(_ChassisLedPos);
	}
	
		public int[] getChildIndex(Class childClass, int offset){
			if (childClass ==(classChassisLedChameleon == null ?
								 (classChassisLedChameleon = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : classChassisLedChameleon))
				return(_ChassisLedIndex);
			// Each type has its own base so the types form one run per unit: with offset 0 on unit
			// 0 the shared ports get 1, Rj45Poe ports start at 3 and Port_1 ports at 13, just
			// after the ten Rj45Poe positions; on unit 1 every index grows by
			// BayStack.PortPerUnit.
			int chassisIndexInStack = getChassisIndexInStack();
			int[] index = new int[1];

			if (childClass == (classPort1 == null ? 
								(classPort1 = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : classPort1))
				index[0] = chassisIndexInStack*BayStack.PortPerUnit+offset+13;
			else if (childClass == (classPortRj45Poe == null ? 
								 (classPortRj45Poe = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) : classPortRj45Poe))
				index[0] = chassisIndexInStack*BayStack.PortPerUnit+offset+3;
			else
				index[0] = chassisIndexInStack*BayStack.PortPerUnit+offset+1;
			return(index);
		}

	// The chassis status is shown through its LEDs.
	public void setStatus(Array values, int tempUnit, PhysicalView pv) {
		// pv is not used, and setLedStatus does not use the port number.
		setLedStatus(values, tempUnit, (byte)0);
	}

	public void setLedStatus(Array values, int tempUnit, byte portNumber) {
		// The var bind at position tempUnit must carry an SnmpString, or the cast throws
		// ClassCastException.
		SnmpVarBind vb = (SnmpVarBind) values.elementAt(tempUnit);
		byte[] vbByteStr = ((SnmpString) vb.getVar()).getValue();

		// Null or empty leaves every LED unchanged; a value of one or two bytes also updates
		// nothing because the loop starts at byte 2.
		if( vbByteStr== null || vbByteStr.length == 0)
			return;

		int index = 0;

		// the LED states start at the third byte, two LEDs per byte
		for (int i=2; i < vbByteStr.length && index < _Leds.length; i++, index+=2) {
			// The mask after the shift drops the sign bits Java extends from a negative byte, so
			// 0xA3 gives 10 here and 3 below.
			this.update(index, (vbByteStr[i] >> 4) & 0x0F);
			// Stops an odd LED count from writing one past the last LED.
			if ( index+1 < _Leds.length )
				this.update(index+1, vbByteStr[i] & 0x0F);
		}

	}

	public int getGbicPortOffset() {
		return 1;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lookups
	 * in getChildPos and getChildIndex need no throws clause.
	 */
	static Class loadClass(String className) {
        try {
            return (Class.forName(className));
        }
        catch (ClassNotFoundException e) {
            /* Should be impossible */
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
