/*
 * Describes a half-card image whose only child class is PortDualFiber. getChildPos ignores its
 * argument and returns two positions, (35, 25) and (165, 25).
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1666 extends Card {
    static Class classPortDualFiber;
    static Class[] _Children = {
	classPortDualFiber != null ?
	classPortDualFiber :
	(classPortDualFiber=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber")),
    };
    static int[][] _PortPos = { { 35, 25 }, { 165, 25 } };

    public String getBitmap() { return "halfcard.gif"; }
    public Class[] getChildren() { return _Children; }
    public int[][] getChildPos(Class kid) { return _PortPos; }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping its message, so the static
     * initializer needs no checked handling.
     */
    static Class loadClass(String s){try{return Class.forName(s);} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}
}
