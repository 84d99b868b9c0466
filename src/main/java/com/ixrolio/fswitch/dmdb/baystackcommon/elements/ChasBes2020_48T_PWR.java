/*
 * Describes the front panel of a larger member of the same chassis family: its image, the child
 * element classes, the drawing position of each child and the port number each child maps to. The
 * chassis LEDs are painted from an SNMP octet string. Child classes are found by name and cached
 * in static fields, filled while _Children is built at class load and checked again whenever a
 * child's position or index is asked for. The constructor builds the LEDs from _ChassisLedPos, and
 * setStatus later updates them in table order from the varbind at the given index.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes2020_48T_PWR extends Chassis {
	// the class cache fields are declared further down, so they are referenced qualified here
	final static Class[] _Children = {ChasBes2020_48T_PWR.port1Class==null?(ChasBes2020_48T_PWR.port1Class=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")):ChasBes2020_48T_PWR.port1Class
					,ChasBes2020_48T_PWR.rj45PoeClass==null?(ChasBes2020_48T_PWR.rj45PoeClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")):ChasBes2020_48T_PWR.rj45PoeClass
					,ChasBes2020_48T_PWR.rj45PoeShareClass==null?(ChasBes2020_48T_PWR.rj45PoeShareClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45PoeShare")):ChasBes2020_48T_PWR.rj45PoeShareClass
					,ChasBes2020_48T_PWR.port4ShareClass==null?(ChasBes2020_48T_PWR.port4ShareClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")):ChasBes2020_48T_PWR.port4ShareClass
					,ChasBes2020_48T_PWR.chassisLedChameleonClass==null?(ChasBes2020_48T_PWR.chassisLedChameleonClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")):ChasBes2020_48T_PWR.chassisLedChameleonClass
																};

	/**
	 * 24 positions in two groups of six columns, with a wider gap between x 598 and x 628;
	 * getChildIndex numbers them from port 25, so they cover ports 25 to 48.
	 */
	final static int[][] _PortPos1 = {{468, 47}, {468, 75}, {494, 47}, {494, 75}, {520, 47}, {520, 75}, {546, 47}, {546, 75}, {572, 47}, {572, 75}, {598, 47}, {598, 75}, 
										{628, 47}, {628, 75}, {654, 47}, {654, 75}, {680, 47}, {680, 75}, {706, 47}, {706, 75}, {732, 47}, {732, 75}, {758, 47}, {758, 75}
											};

	/**
	 * 22 PoE positions numbered from port 3, covering ports 3 to 24.
	 */
	final static int[][] _poePortPos = {{174, 47}, {174, 75}, {200, 47}, {200, 75}, {226, 47}, {226, 75}, {252, 47}, {252, 75}, {278, 47}, {278, 75}, 
										{308, 47}, {308, 75}, {334, 47}, {334, 75}, {360, 47}, {360, 75}, {386, 47}, {386, 75}, {412, 47}, {412, 75}, {438, 47}, {438, 75}
										};
	/**
	 * This pair and the Port_4Share pair below both take the +1 offset in getChildIndex, so each
	 * maps to ports 1 and 2.
	 */
	final static int[][] _sharePortPosPoe = {{148, 47}, {148, 75}};
	final static int[][] _sharePortPos4 = {{88, 86}, {119, 86}};
	/**
	 * 116 coordinate pairs whose first 42 match ChasBes2020_24T_PWR's table; the constructor
	 * builds the LEDs from this table and setLedStatus assigns nibbles in the same order.
	 */
	final static int[][] _ChassisLedPos = {{26, 70}, {37, 70}, {26, 88}, {37, 88}, {-7,-7},{37, 52},
											{147,  37},{160, 107},// 0 1
											{173,  37},{186, 107},// 2 3
											{199,  37},{212, 107},// 4 5
											{225,  37},{238, 107},// 6 7
											{251,  37},{264, 107},// 8 9
											{277,  37},{290, 107},// 10 11
											{155,  37},{168, 107},// 12 13
											{181,  37},{194, 107},// 14 15
											{207,  37},{220, 107},// 16 17
											{233,  37},{246, 107},// 18 19
											{259,  37},{272, 107},// 20 21
											{285,  37},{298, 107},// 22 23
											{307,  37},{320, 107},// 24 25
											{333,  37},{346, 107},// 26 27
											{359,  37},{372, 107},// 28 29
											{385,  37},{398, 107},// 30 31
											{411,  37},{424, 107},// 32 33
											{437,  37},{450, 107},// 34 35
											{315,  37},{328, 107},// 36
											{341,  37},{354, 107},// 38
											{367,  37},{380, 107},// 40
											{393,  37},{406, 107},// 42
											{419,  37},{432, 107},// 44
											{445,  37},{458, 107},// 46
											{467,  37},{480, 107},// 48
											{493,  37},{506, 107},// 50
											{519,  37},{532, 107},// 52
											{545,  37},{558, 107},// 54
											{571,  37},{584, 107},// 56
											{597,  37},{610, 107},// 58
											{-7,-7},{-7,-7},{-7,-7},{-7,-7},
											{-7,-7},{-7,-7},{-7,-7},{-7,-7},
											{-7,-7},{-7,-7},{-7,-7},{-7,-7},
											{627,  37},{640, 107},// 60
											{653,  37},{666, 107},// 62
											{679,  37},{692, 107},// 64
											{705,  37},{718, 107},// 66
											{731,  37},{744, 107},// 68
											{757,  37},{770, 107},// 70
											{-7,-7},{-7,-7},{-7,-7},{-7,-7},
											{-7,-7},{-7,-7},{-7,-7},{-7,-7},
											{-7,-7},{-7,-7},{-7,-7},{-7,-7},
											{90,65},{122,65},{-7, -7},{-7, -7},
											{-7, -7},{-7, -7},{-7, -7},{-7, -7},
											{-7, -7},{-7, -7},{-7, -7},{-7, -7}
											,{100,65},{132,65}
										};
	/**
	 * Returned for the LED child regardless of idx or stack position; entry 5 of _ChassisLedPos is
	 * {37, 52}.
	 */
	final static int[] _ChassisLedIndex ={5};
										
	public ChasBes2020_48T_PWR() {
		super.buildLeds(_ChassisLedPos);
	}
	
	public String getBitmap(){
		return "bes2020_48T_PWR_front.gif";
	}

	public Class[] getChildren(){
		return _Children;
	}

	public int[][] getChildPos(Class cls) {
		// Classes are compared by identity, resolving a cache field first if it is still null.
		if (cls==(port1Class==null?(port1Class=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")):port1Class))
			return _PortPos1;
		if (cls==(rj45PoeClass==null?(rj45PoeClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")):rj45PoeClass))
			return _poePortPos;
		if (cls==(rj45PoeShareClass==null?(rj45PoeShareClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45PoeShare")):rj45PoeShareClass))
			return _sharePortPosPoe;
		if (cls==(port4ShareClass==null?(port4ShareClass =classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")):port4ShareClass))
			return _sharePortPos4;
		
		
		// Every class not matched above, ChassisLedChameleon among them, receives the LED table.
		return _ChassisLedPos;			
	}
	
	/**
	 * No initializers here, so the classes cached during the _Children initializer are not reset.
	 */
	static Class port1Class;
	static Class rj45PoeClass;	
	static Class rj45PoeShareClass;
	static Class port4ShareClass;
	static Class chassisLedChameleonClass;
	
	
	public int[] getChildIndex(Class cls, int idx){
		if (cls==(chassisLedChameleonClass==null?(chassisLedChameleonClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")):chassisLedChameleonClass)){
			return _ChassisLedIndex;
		}
		
		// Each stacked unit owns a block of BayStack.PortPerUnit port numbers, chosen by this
		// index.
		int index = getChassisIndexInStack();		
		int[] indexes = {0};
		
		// With stack index 0: Port_1 idx 23 gives 48, Port_Rj45Poe idx 21 gives 24, and the shared
		// ports with idx 0 and 1 give 1 and 2.
		if (cls==(port1Class==null?(port1Class=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")):port1Class))
			indexes[0] = index*BayStack.PortPerUnit+idx+25;
		else if (cls==(rj45PoeClass==null?(rj45PoeClass=classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")):rj45PoeClass))
			indexes[0] = index*BayStack.PortPerUnit+idx+3;
		else
			indexes[0] = index*BayStack.PortPerUnit+idx+1;
		
		return indexes;		
	}
	
	public void setStatus(Array iToDMDB, int idx, PhysicalView physicalView){		
		// Only the varbind at idx is read; physicalView plays no part.
		setLedStatus(iToDMDB, idx, (byte) 0);		
	}
	
	public void setLedStatus(Array iToDMDB, int idx, byte obj){	
		
		// Throws ClassCastException unless the element at idx is an SnmpVarBind whose value is an
		// SnmpString.
		SnmpVarBind vb = (SnmpVarBind)iToDMDB.elementAt(idx);
		SnmpString stringLedStatus = (SnmpString)vb.getVar();
		
		byte[] byteLed = stringLedStatus.getValue();
		// Nothing is updated for a null or empty value.
		if(byteLed == null || byteLed.length == 0){
			return;
		}
		// each byte from offset 2 on carries two LED states, one per nibble
		int j = 0;
		// Decoding starts at byte 2 and stops at the end of the bytes or of _Leds, whichever comes
		// first, so LEDs beyond a short string keep their state.
		for(int i = 2; i < byteLed.length && j < _Leds.length; i++){
			byte led = byteLed[i];
			// The high nibble goes first; & 15 removes the sign extension, so byte 0xF3 (-13)
			// gives -13 >> 4 = -1, & 15 = 15, and its low nibble gives 3.
			update(j++, (led >> 4) & 15);
			if(j < _Leds.length){
				update(j++, led & 15);
			}
		}		
	}
	
	public int getGbicPortOffset(){
		return 1;	
	}

	/**
	 * Rethrows a failed lookup as NoClassDefFoundError, an unchecked Error, which lets it run
	 * inside the static initializer and in methods without a throws clause.
	 */
	static Class classForName(String name){
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
