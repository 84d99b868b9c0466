/*
 * Describes a card drawn with card.gif whose children are an InServiceLed and PortFiber10Meg
 * ports; getChildPos gives the LED class its single position and every other class the eight port
 * positions.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_23 extends Card {
	static Class inServiceLedClass;
	static Class portFiber10MegClass;
    static Class[] _Children = {
		(inServiceLedClass != null) ? inServiceLedClass : (inServiceLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed")),
		(portFiber10MegClass != null) ? portFiber10MegClass : (portFiber10MegClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber10Meg"))
	};

	static int[][] _inServiceLedPos = {{ 29, 32 }};
	/**
	 * Eight positions 66 apart along y = 9, from 53 to 515.
	 */
	static int[][] _PortPos = {
	   { 53, 9 }, { 119, 9 }, { 185, 9 }, { 251, 9 }, { 317, 9 }, { 383, 9 }, { 449, 9 }, { 515, 9 }
	};

	public String getBitmap() {
		return "card.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	/**
	 * Compares by class identity, so any class other than InServiceLed, including null, gets
	 * _PortPos.
	 */
	public int[][] getChildPos(Class catagory) {
		if (catagory == ((inServiceLedClass != null) ? inServiceLedClass : (inServiceLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed")))) {
			return _inServiceLedPos;
		}
		else {
			return _PortPos;
		}
	}

	// Resolves a class by name, reporting a missing class as a linkage error.
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
}
