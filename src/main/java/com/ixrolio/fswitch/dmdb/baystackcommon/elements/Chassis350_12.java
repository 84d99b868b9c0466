/*
 * Supplies the drawing layout of a 12-port chassis image: a bitmap name and fixed pixel
 * coordinates for one module card, 12 ports and 50 LEDs. The base class lists child types through
 * getChildren, then asks getChildPos where each type goes and getChildIndex how it is numbered.
 * Both lookups match on Class objects cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis350_12 extends Chassis
{
		/**
		 * Building this array at class initialization fills the three cached class fields, so
		 * later null checks in the lookup methods find them already set.
		 */
		static final Class[] _Children = { 
		Chassis350_12.mdaClass == null ? (Chassis350_12.mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis350_12.mdaClass,
		Chassis350_12.port1Class == null ? (Chassis350_12.port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis350_12.port1Class,
		Chassis350_12.chassisLedChameleonClass == null ? (Chassis350_12.chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis350_12.chassisLedChameleonClass
	};

	static final int[][] _CardPos = { 
		{ 0 , 60 }
	};

	static final int[] _CardIndex = { 3, 6, 0 };

	/**
	 * One row at y 82, with x stepping by 28 and a wider 40-pixel gap between the sixth and
	 * seventh port.
	 */
	static final int[][] _PortPos = { 
		{ 225 , 82 },
		{ 253 , 82 },
		{ 281 , 82 },
		{ 309 , 82 },
		{ 337 , 82 },
		{ 365 , 82 },
		{ 405 , 82 },
		{ 433 , 82 },
		{ 461 , 82 },
		{ 489 , 82 },
		{ 517 , 82 },
		{ 545 , 82 }
	};

	/**
	 * Two LEDs at x 596, then four rows of 12 from y 85 to 115, making 50 points; buildLeds and
	 * getChildPos share this table.
	 */
	static final int[][] _ChassisLedPos = { 
		{ 596 , 83 },
		{ 596 , 100 },
		{ 643 , 85 },
		{ 653 , 85 },
		{ 663 , 85 },
		{ 673 , 85 },
		{ 683 , 85 },
		{ 693 , 85 },
		{ 703 , 85 },
		{ 713 , 85 },
		{ 723 , 85 },
		{ 733 , 85 },
		{ 743 , 85 },
		{ 753 , 85 },
		{ 643 , 95 },
		{ 653 , 95 },
		{ 663 , 95 },
		{ 673 , 95 },
		{ 683 , 95 },
		{ 693 , 95 },
		{ 703 , 95 },
		{ 713 , 95 },
		{ 723 , 95 },
		{ 733 , 95 },
		{ 743 , 95 },
		{ 753 , 95 },
		{ 643 , 105 },
		{ 653 , 105 },
		{ 663 , 105 },
		{ 673 , 105 },
		{ 683 , 105 },
		{ 693 , 105 },
		{ 703 , 105 },
		{ 713 , 105 },
		{ 723 , 105 },
		{ 733 , 105 },
		{ 743 , 105 },
		{ 753 , 105 },
		{ 643 , 115 },
		{ 653 , 115 },
		{ 663 , 115 },
		{ 673 , 115 },
		{ 683 , 115 },
		{ 693 , 115 },
		{ 703 , 115 },
		{ 713 , 115 },
		{ 723 , 115 },
		{ 733 , 115 },
		{ 743 , 115 },
		{ 753 , 115 }
	};

	static final int[] _ChassisLedIndex = { 5 };

	public Chassis350_12() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs350_12_front.gif";
	}
	
	public Class[] getChildren() {
		return _Children;
	}
	
	public int[][] getChildPos(Class theClass) {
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
		// Other children are numbered from 1, so index 4 gives {5}.
		int[] value = new int[1];
		value[0] = index+1;
		return value;
	}
	
	public void setStatus(Array status, int offset, PhysicalView physicalView) {
		setLedStatus(status, offset, (byte)5);
	}

	/**
	 * These have no initializers, so this later declaration does not reset to null what the
	 * _Children initializer stored.
	 */
	static Class mdaClass;
	static Class port1Class;
	static Class chassisLedChameleonClass;
	/**
	 * Turns ClassNotFoundException into an unchecked error, so this method can run inside field
	 * initializers.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
