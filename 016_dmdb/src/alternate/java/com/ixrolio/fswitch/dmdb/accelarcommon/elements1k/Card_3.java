/*
 * Describes a Card_12xx card with eight ports, all of class PortRj45, giving their (x, y)
 * positions and per-port classes through two getters that return shared static arrays.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_3 extends Card_12xx {
	/**
	 * x steps by 28 within each group of four and by 55 between the two groups (276 to 331); y is
	 * always 9.
	 */
	static int[][] _PortPos = {
	   { 192, 9 }, { 220, 9 }, { 248, 9 }, { 276, 9 }, { 331, 9 }, { 359, 9 }, { 387, 9 }, { 415, 9 }
	};
	/**
	 * Null when _PortSubClasses is built; the first entry loads PortRj45 and stores it here, and
	 * the other seven entries reuse the stored value.
	 */
	static Class portRj45Class;
    static Class[] _PortSubClasses = {
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45"))
	};

	public int[][] getPortPos() {
		return _PortPos;
	}
	
	public Class[] getPortSubClasses() {
		return _PortSubClasses;
	}
}
