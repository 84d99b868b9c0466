/*
 * Describes a card with one dual-fiber port at (185, 9). getPortPos and getPortSubClasses return
 * one-entry arrays that line up by index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1553 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card_12xx {
    static int[][] _PortPos = { {185,  9} };
    static Class classPortDualFiber;
    /**
     * During static initialization classPortDualFiber is still null, so this entry calls loadClass
     * and stores the result.
     */
    static Class[] _PortSubClasses = {
    	classPortDualFiber != null ?
	classPortDualFiber :
	(classPortDualFiber=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber")),
    };

    public int[][] getPortPos() { return _PortPos; }
    public Class[] getPortSubClasses() { return _PortSubClasses; }
}
