/*
 * Supplies the drawing layout of a 12-port chassis whose ports sit in stacked pairs: a bitmap name
 * plus pixel coordinates for one module card, 12 ports and 26 LEDs. getChildPos and getChildIndex
 * pick a table by comparing the given Class with the cached ones. setStatus passes the status
 * array and offset to setLedStatus with a fixed byte and ignores the physical view.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis350_200_12 extends Chassis
{
		static final Class[] _Children = { 
		Chassis350_200_12.mdaClass == null ? (Chassis350_200_12.mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis350_200_12.mdaClass,
		Chassis350_200_12.port1Class == null ? (Chassis350_200_12.port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis350_200_12.port1Class,
		Chassis350_200_12.chassisLedChameleonClass == null ? (Chassis350_200_12.chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis350_200_12.chassisLedChameleonClass
	};

	static final int[][] _CardPos = { 
		{ 0 , 60 }
	};

	static final int[] _CardIndex = { 3, 6, 0 };

	/**
	 * Six columns 28 pixels apart starting at x 226, each holding an upper port at y 60 and a
	 * lower one at y 88, listed column by column.
	 */
	static final int[][] _PortPos = { 
		{ 226 , 60 },
		{ 226 , 88 },
		{ 254 , 60 },
		{ 254 , 88 },
		{ 282 , 60 },
		{ 282 , 88 },
		{ 310 , 60 },
		{ 310 , 88 },
		{ 338 , 60 },
		{ 338 , 88 },
		{ 366 , 60 },
		{ 366 , 88 }
	};

	/**
	 * After the two LEDs at x 596, each of six columns (x 641 to 691) gives y 73 and 105 in a
	 * first pass, then y 83 and 115 in a second, for 26 points.
	 */
	static final int[][] _ChassisLedPos = { 
		{ 596 , 83 },
		{ 596 , 100 },
		{ 641 , 73 },
		{ 641 , 105 },
		{ 651 , 73 },
		{ 651 , 105 },
		{ 661 , 73 },
		{ 661 , 105 },
		{ 671 , 73 },
		{ 671 , 105 },
		{ 681 , 73 },
		{ 681 , 105 },
		{ 691 , 73 },
		{ 691 , 105 },
		{ 641 , 83 },
		{ 641 , 115 },
		{ 651 , 83 },
		{ 651 , 115 },
		{ 661 , 83 },
		{ 661 , 115 },
		{ 671 , 83 },
		{ 671 , 115 },
		{ 681 , 83 },
		{ 681 , 115 },
		{ 691 , 83 },
		{ 691 , 115 }
	};

	static final int[] _ChassisLedIndex = { 5 };

	public Chassis350_200_12() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs350_200_12_front.gif";
	}
	
	public Class[] getChildren() {
		return _Children;
	}
	
	public int[][] getChildPos(Class theClass) {
		if (theClass == (mdaClass == null ? (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
			return _CardPos;
		if (theClass == (port1Class == null ? (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
			return _PortPos;
		// This is the fallback for every class other than Mda and Port_1.
		return _ChassisLedPos;
	}

	public int[] getChildIndex(Class theClass, int index) {
		if (theClass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
			return _ChassisLedIndex;
		if (theClass == (mdaClass == null ? (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
			return _CardIndex;
		// Default numbering is index plus one, so index 0 maps to {1}.
		int[] value = new int[1];
		value[0] = index+1;
		return value;
	}

	public void setStatus(Array status, int offset, PhysicalView physicalView) {
		setLedStatus(status, offset, (byte)5);
	}
	
	static Class mdaClass;
	static Class port1Class;
	static Class chassisLedChameleonClass;
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as an error during static initialization of this class.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
