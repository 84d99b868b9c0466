/*
 * Supplies the drawing layout of a 24-port chassis with two rows of ports: a bitmap name plus
 * pixel coordinates for one module card, 24 ports and 98 LEDs. The base class takes the child
 * classes from getChildren and, for each one, its coordinates from getChildPos and its numbering
 * from getChildIndex. The class references these lookups compare against are resolved once through
 * classForName and kept in static fields. The constructor passes the LED table to buildLeds, and
 * setStatus forwards the status array and offset to setLedStatus.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis350_24 extends Chassis
{
	/**
	 * Initializing this array also fills the cached class fields that the lookups below compare
	 * against.
	 */
	static final Class[] _Children = { 
		Chassis350_24.mdaClass == null ? (Chassis350_24.mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis350_24.mdaClass,
		Chassis350_24.port1Class == null ? (Chassis350_24.port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis350_24.port1Class,
		Chassis350_24.chassisLedChameleonClass == null ? (Chassis350_24.chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis350_24.chassisLedChameleonClass
	};

	static final int[][] _CardPos = { 
		{ 0 , 60 }
	};

	static final int[] _CardIndex = { 3, 6, 0 };

	/**
	 * Top row at y 33, then bottom row at y 82, each with 12 ports, x stepping by 28 and a
	 * 40-pixel gap after x 365.
	 */
	static final int[][] _PortPos = { 
		{ 225 , 33 },
		{ 253 , 33 },
		{ 281 , 33 },
		{ 309 , 33 },
		{ 337 , 33 },
		{ 365 , 33 },
		{ 405 , 33 },
		{ 433 , 33 },
		{ 461 , 33 },
		{ 489 , 33 },
		{ 517 , 33 },
		{ 545 , 33 },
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
	 * Two LEDs at x 596, then eight rows of 12 (x 643 to 753 in steps of 10): four rows from y 17
	 * to 47 and four from y 85 to 115, for 98 points in all.
	 */
	static final int[][] _ChassisLedPos = { 
		{ 596 , 83 },
		{ 596 , 100 },
		{ 643 , 17 },
		{ 653 , 17 },
		{ 663 , 17 },
		{ 673 , 17 },
		{ 683 , 17 },
		{ 693 , 17 },
		{ 703 , 17 },
		{ 713 , 17 },
		{ 723 , 17 },
		{ 733 , 17 },
		{ 743 , 17 },
		{ 753 , 17 },
		{ 643 , 27 },
		{ 653 , 27 },
		{ 663 , 27 },
		{ 673 , 27 },
		{ 683 , 27 },
		{ 693 , 27 },
		{ 703 , 27 },
		{ 713 , 27 },
		{ 723 , 27 },
		{ 733 , 27 },
		{ 743 , 27 },
		{ 753 , 27 },
		{ 643 , 37 },
		{ 653 , 37 },
		{ 663 , 37 },
		{ 673 , 37 },
		{ 683 , 37 },
		{ 693 , 37 },
		{ 703 , 37 },
		{ 713 , 37 },
		{ 723 , 37 },
		{ 733 , 37 },
		{ 743 , 37 },
		{ 753 , 37 },
		{ 643 , 47 },
		{ 653 , 47 },
		{ 663 , 47 },
		{ 673 , 47 },
		{ 683 , 47 },
		{ 693 , 47 },
		{ 703 , 47 },
		{ 713 , 47 },
		{ 723 , 47 },
		{ 733 , 47 },
		{ 743 , 47 },
		{ 753 , 47 },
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

	/**
	 * getChildIndex returns this for ChassisLedChameleon in place of index-based numbering.
	 */
	static final int[] _ChassisLedIndex = { 5 };

	public Chassis350_24() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs350_24_front.gif";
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
		// This check comes before Mda; any class matching neither falls through to index plus one,
		// so index 12 yields {13}.
		if (theClass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
			return _ChassisLedIndex;
		if (theClass == (mdaClass == null ? (mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
			return _CardIndex;
		int[] value = new int[1];
		value[0] = index+1;
		return value;
	}

	/**
	 * The physicalView argument is not used; only status and offset reach the base class, with the
	 * same fixed byte every time.
	 */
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
