/*
 * Describes a Card_12xx card with sixteen ports: one static table gives each port's (x, y)
 * position and a second, same-length table gives its class, fourteen PortRj45 then two PortMtrj.
 * Both are built once during class initialization and returned by the two getters.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_22 extends Card_12xx {
	/**
	 * All y values are 9; x steps by 28 within each group of four and by 55 between groups, e.g.
	 * 127 to 182.
	 */
	static int[][] _PortPos = {
	   {  43, 9 }, { 71, 9 }, { 99, 9 }, { 127, 9 }, { 182, 9 }, { 210, 9 }, { 238, 9 }, { 266, 9 },
	   { 321, 9 }, { 349, 9 }, { 377, 9 }, { 405, 9 }, { 459, 9 }, { 487, 9 }, { 515, 9 }, { 543, 9 }
	};
	/**
	 * Has no initializer, so it is null when _PortSubClasses is built; the first entry loads
	 * PortRj45 and stores it here, and the other thirteen entries reuse it.
	 */
	static Class portRj45Class;
	static Class portMtrjClass;
    /**
     * Ordered to match _PortPos entry for entry; keep both arrays at the same length when changing
     * ports.
     */
    static Class[] _PortSubClasses = {
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portRj45Class != null) ? portRj45Class : (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
		(portMtrjClass != null) ? portMtrjClass : (portMtrjClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
		(portMtrjClass != null) ? portMtrjClass : (portMtrjClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj"))
	};
	
	/**
	 * Returns the static array itself, so a caller writing into it changes it for every Card_22.
	 */
	public int[][] getPortPos() {
		return _PortPos;
	}
	
	public Class[] getPortSubClasses() {
		return _PortSubClasses;
	}
}
