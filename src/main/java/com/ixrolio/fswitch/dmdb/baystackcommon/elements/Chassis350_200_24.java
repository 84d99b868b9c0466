/*
 * Supplies the drawing layout of a 24-port chassis with ports in stacked pairs: a bitmap name plus
 * pixel coordinates for one module card, 24 ports and 50 LEDs. The constructor builds the LEDs
 * from the LED table before any status arrives. getChildPos and getChildIndex map the cached Mda,
 * Port_1 and ChassisLedChameleon classes to their tables, and setStatus hands LED updates to the
 * base class with a fixed byte.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis350_200_24 extends Chassis
{
		static final Class[] _Children = { 
		Chassis350_200_24.mdaClass == null ? (Chassis350_200_24.mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis350_200_24.mdaClass,
		Chassis350_200_24.port1Class == null ? (Chassis350_200_24.port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis350_200_24.port1Class,
		Chassis350_200_24.chassisLedChameleonClass == null ? (Chassis350_200_24.chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis350_200_24.chassisLedChameleonClass
	};

	static final int[][] _CardPos = { 
		{ 0 , 60 }
	};

	static final int[] _CardIndex = { 3, 6, 0 };

	/**
	 * Two banks of six columns, x 226 to 366 and x 408 to 548 in steps of 28, with each column
	 * listing the upper port (y 60) before the lower one (y 88).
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
		{ 366 , 88 },
		{ 408 , 60 },
		{ 408 , 88 },
		{ 436 , 60 },
		{ 436 , 88 },
		{ 464 , 60 },
		{ 464 , 88 },
		{ 492 , 60 },
		{ 492 , 88 },
		{ 520 , 60 },
		{ 520 , 88 },
		{ 548 , 60 },
		{ 548 , 88 }
	};

	/**
	 * Two LEDs at x 596, then two blocks of 24 for columns 641 to 691 and 701 to 751. Within each
	 * block the y order is 73 and 105 for every column, then 83 and 115, giving 50 points.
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
		{ 691 , 115 },
		{ 701 , 73 },
		{ 701 , 105 },
		{ 711 , 73 },
		{ 711 , 105 },
		{ 721 , 73 },
		{ 721 , 105 },
		{ 731 , 73 },
		{ 731 , 105 },
		{ 741 , 73 },
		{ 741 , 105 },
		{ 751 , 73 },
		{ 751 , 105 },
		{ 701 , 83 },
		{ 701 , 115 },
		{ 711 , 83 },
		{ 711 , 115 },
		{ 721 , 83 },
		{ 721 , 115 },
		{ 731 , 83 },
		{ 731 , 115 },
		{ 741 , 83 },
		{ 741 , 115 },
		{ 751 , 83 },
		{ 751 , 115 }
	};

	static final int[] _ChassisLedIndex = { 5 };

	public Chassis350_200_24() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs350_200_24_front.gif";
	}
	
	public Class[] getChildren() {
		return _Children;
	}
	
	public int[][] getChildPos(Class theClass) {
		// The comparison is by reference with the cached Class, and the null check finds the field
		// already set by the _Children initializer.
		if (theClass == (mdaClass == null ? (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
			return _CardPos;
		if (theClass == (port1Class == null ? (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
			return _PortPos;
		return _ChassisLedPos;
	}

	public int[] getChildIndex(Class theClass, int index) {
		if (theClass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
			return _ChassisLedIndex;
		if (theClass == (mdaClass == null ? (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
			return _CardIndex;
		// Ports and other children get a fresh one-element array holding index plus one, so index
		// 23 yields {24}.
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
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
