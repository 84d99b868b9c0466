/*
 * Describes a card with two dual-fiber ports. getPortPos and getPortSubClasses return two-entry
 * arrays that line up by index: index 0 is at (185, 9) and index 1 is at (383, 9), 198 pixels
 * apart on one row.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1554 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card_12xx {
    static int[][] _PortPos = { {185,  9}, {383,  9} };
    static Class classPortDualFiber;
    /**
     * The first entry loads PortDualFiber into classPortDualFiber. The second finds it non-null
     * and reuses the same Class.
     */
    static Class[] _PortSubClasses = {
    	classPortDualFiber != null ?
	classPortDualFiber :
	(classPortDualFiber=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber")),
    	classPortDualFiber != null ?
	classPortDualFiber :
	(classPortDualFiber=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber")),
    };

    public int[][] getPortPos() { return _PortPos; }
    public Class[] getPortSubClasses() { return _PortSubClasses; }
}
