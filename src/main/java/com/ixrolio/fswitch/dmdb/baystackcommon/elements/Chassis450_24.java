/*
 * Defines a 24-port model whose ports sit in two horizontal rows, with a 102-entry LED grid beside
 * them. The constructor passes that grid to buildLeds, and getChildren lists Mda, Port_1 and
 * ChassisLedChameleon. getChildPos and getChildIndex pick a position table or index for a child by
 * comparing its class with cached Class objects. Port children get a stack-wide number derived
 * from this chassis's position in the stack.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis450_24 extends Chassis {
	static Class mdaClass, port1Class, chassisLedChameleonClass;

	static final Class[] _Children = {
		(mdaClass != null)? mdaClass: (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")),
		(port1Class != null)? port1Class: (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
		(chassisLedChameleonClass != null)? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))
	};

	static final int[][] _CardPos = {{0, 60}};

	/**
	 * Row by row here, unlike the column pairs of the 450_200 models: indices 0 to 11 are at y 33
	 * and 12 to 23 at y 82, with a wider gap after the sixth port of each row.
	 */
	static final int[][] _PortPos	= {
		{225, 33},{253, 33},{281, 33},{309, 33},{337, 33},{365, 33},{405, 33},{433, 33},{461, 33},{489, 33},{517, 33},{545, 33},
		{225, 82},{253, 82},{281, 82},{309, 82},{337, 82},{365, 82},{405, 82},{433, 82},{461, 82},{489, 82},{517, 82},{545, 82},
	};

	/**
	 * Six LEDs at the left, then eight rows of twelve spaced 10 pixels apart from x 643 to 753,
	 * for 102 positions in total.
	 */
	static final int[][] _ChassisLedPos = {
		{598, 88}, {619, 88}, {598, 102}, {619, 102}, {598, 117}, {619, 117},
		{643, 17}, {653, 17}, {663, 17}, {673, 17}, {683, 17}, {693, 17}, {703, 17}, {713, 17}, {723, 17}, {733, 17}, {743, 17}, {753, 17},
		{643, 27}, {653, 27}, {663, 27}, {673, 27}, {683, 27}, {693, 27}, {703, 27}, {713, 27}, {723, 27}, {733, 27}, {743, 27}, {753, 27},
		{643, 37}, {653, 37}, {663, 37}, {673, 37}, {683, 37}, {693, 37}, {703, 37}, {713, 37}, {723, 37}, {733, 37}, {743, 37}, {753, 37},
		{643, 47}, {653, 47}, {663, 47}, {673, 47}, {683, 47}, {693, 47}, {703, 47}, {713, 47}, {723, 47}, {733, 47}, {743, 47}, {753, 47},
		{643, 85}, {653, 85}, {663, 85}, {673, 85}, {683, 85}, {693, 85}, {703, 85}, {713, 85}, {723, 85}, {733, 85}, {743, 85}, {753, 85},
		{643, 95}, {653, 95}, {663, 95}, {673, 95}, {683, 95}, {693, 95}, {703, 95}, {713, 95}, {723, 95}, {733, 95}, {743, 95}, {753, 95},
		{643, 105}, {653, 105}, {663, 105}, {673, 105}, {683, 105}, {693, 105}, {703, 105}, {713, 105}, {723, 105}, {733, 105}, {743, 105}, {753, 105},
		{643, 115}, {653, 115}, {663, 115}, {673, 115}, {683, 115}, {693, 115}, {703, 115}, {713, 115}, {723, 115}, {733, 115}, {743, 115}, {753, 115},
	};
	static final int[] _ChassisLedIndex = {5};

	public Chassis450_24() {
		super.buildLeds(_ChassisLedPos);
	}

	public String getBitmap() {
		return "bs450_24_front.gif";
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
		// Also the result for null or any unrelated class, since no check rejects them.
		return _ChassisLedPos;
	}

	public int[] getChildIndex(Class o, int i) {
		if (o == ((chassisLedChameleonClass != null)? chassisLedChameleonClass : (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) {
			return _ChassisLedIndex;
		} else if (o == ((mdaClass != null)? mdaClass : 
			(mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")))) {
			// Mda cards take their index from the base class rather than from i.
			return super.getMdaCardIndex();
		}
		// 1-based port number across the whole stack
		int portIndex = getChassisIndexInStack()*BayStack.PortPerUnit;			  
		// Every class not matched above, Port_1 included, is numbered as a port here, and a new
		// one-element array is built on each call.
		int[] unitPortIndex = new int[1];
		unitPortIndex[0] = portIndex+i+1;
		return unitPortIndex;
	}

	public void setStatus(Array status, int index, PhysicalView phyView) {
		// Each status update passes the same fixed byte constant to setLedStatus, whatever the
		// index.
		setLedStatus(status, index, (byte)0x3f);
	}
	
	static Class loadClass(String s) {
		// Class.forName loads and initializes the named class; a checked ClassNotFoundException is
		// rethrown as NoClassDefFoundError, an Error, so static initializers and callers need no
		// try block.
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
