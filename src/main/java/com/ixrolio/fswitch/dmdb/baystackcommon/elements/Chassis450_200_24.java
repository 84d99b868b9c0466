/*
 * Supplies a 24-port layout with column-paired ports, a front bitmap name, 54 LED positions and
 * the same child-class dispatch as the 12-port model. Child classes are resolved by name once and
 * cached in static fields, so the == checks in getChildPos and getChildIndex compare against the
 * same Class objects the loader returned.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis450_200_24 extends Chassis {
	static Class mdaClass, port1Class, chassisLedChameleonClass;

	static final Class[] _Children = {
		(mdaClass != null)? mdaClass: (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")),
		(port1Class != null)? port1Class: (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
		(chassisLedChameleonClass != null)? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))
	};

	static final int[][] _CardPos = {{0, 60}};

	/**
	 * Ports alternate top and bottom at each x (y 60, then y 88); the larger jump from x 366 to
	 * 408 splits them into two groups of twelve.
	 */
	static final int[][] _PortPos	= {
		{226, 60},{226, 88},{254, 60},{254, 88},{282, 60},{282, 88},{310, 60},{310, 88},
		{338, 60},{338, 88},{366, 60},{366, 88},{408, 60},{408, 88},{436, 60},{436, 88},
		{464, 60},{464, 88},{492, 60},{492, 88},{520, 60},{520, 88},{548, 60},{548, 88},
	};

	/**
	 * Fifty-four entries: six at the left, then columns every 10 pixels from x 639 to 749, listed
	 * as y 73/105 pairs followed by y 83/115 pairs.
	 */
	static final int[][] _ChassisLedPos = {
		{596, 83}, {619, 83}, {596, 100}, {619, 100}, {596, 115}, {619, 115}, {639, 73},
		{639, 105}, {649, 73}, {649, 105}, {659, 73}, {659, 105}, {669, 73}, {669, 105},
		{679, 73}, {679, 105}, {689, 73}, {689, 105}, {639, 83}, {639, 115}, {649, 83},
		{649, 115}, {659, 83}, {659, 115}, {669, 83}, {669, 115}, {679, 83}, {679, 115},
		{689, 83}, {689, 115}, {699, 73}, {699, 105}, {709, 73}, {709, 105}, {719, 73},
		{719, 105}, {729, 73}, {729, 105}, {739, 73}, {739, 105}, {749, 73}, {749, 105},
		{699, 83}, {699, 115}, {709, 83}, {709, 115}, {719, 83}, {719, 115}, {729, 83},
		{729, 115}, {739, 83}, {739, 115}, {749, 83}, {749, 115}
	};
	
	/**
	 * Single-element index returned for every ChassisLedChameleon child; getChildIndex hands back
	 * this same array whatever i is.
	 */
	static final int[] _ChassisLedIndex = {5};
	
	
	public Chassis450_200_24() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs450_200_24_front.gif";
	}
	
	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class o) {
		if (o == ((mdaClass != null)? mdaClass: (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
			return _CardPos;
		} else if (o == ((port1Class != null)? port1Class: (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")))) {
			return _PortPos;
		}
		return _ChassisLedPos;
	}

	public int[] getChildIndex(Class o, int i) {
		// Checked first, so an LED child never reaches the port-number arithmetic below.
		if (o == ((chassisLedChameleonClass != null)? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) {
			return _ChassisLedIndex;
		} else if (o == ((mdaClass != null)? mdaClass : 
			(mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
			return super.getMdaCardIndex();
		}
		// 1-based port number across the whole stack
		int portIndex = getChassisIndexInStack()*BayStack.PortPerUnit;			  
		int[] unitPortIndex = new int[1];
		unitPortIndex[0] = portIndex+i+1;
		return unitPortIndex;
	}

	public void setStatus(Array status, int index, PhysicalView phyView) {
		setLedStatus(status, index, (byte)0x3f);
	}
	
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
