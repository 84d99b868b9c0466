/*
 * Describes a Card_12xx card with eight PortFiber ports, supplying their (x, y) positions and a
 * same-length array naming the class for each port.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_5 extends Card_12xx {
	/**
	 * Eight evenly spaced positions, x = 53 + 66·i for i = 0 to 7 (53, 119, … 515), all at y = 9,
	 * the same layout as Card_23's ports.
	 */
	static int[][] _PortPos = {
	   {  53, 9 }, { 119, 9 }, { 185, 9 }, { 251, 9 }, { 317, 9 }, { 383, 9 }, { 449, 9 }, { 515, 9 }
	};
	/**
	 * Null until the first _PortSubClasses entry loads PortFiber and stores it here; the remaining
	 * seven entries reuse it.
	 */
	static Class portFiberClass;
    static Class[] _PortSubClasses = {
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")),
		(portFiberClass != null) ? portFiberClass : (portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"))
	};
	
	public int[][] getPortPos() {
		return _PortPos;
	}
	
	public Class[] getPortSubClasses() {
		return _PortSubClasses;
	}
}
