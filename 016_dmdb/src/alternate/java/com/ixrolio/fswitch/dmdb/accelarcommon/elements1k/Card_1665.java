/*
 * Describes a half-card image with one PortDualFiber child. getChildPos returns the single
 * position (35, 25) whatever class it is given.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1665 extends Card {
    static Class classPortDualFiber;
    static Class[] _Children = {
	classPortDualFiber != null ?
	classPortDualFiber :
	(classPortDualFiber=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber")),
    };
    static int[][] _PortPos = { { 35, 25 } };

    public String getBitmap() { return "halfcard.gif"; }
    public Class[] getChildren() { return _Children; }
    public int[][] getChildPos(Class kid) { return _PortPos; }
    
    /**
     * Wraps Class.forName so that a missing class is rethrown as the unchecked
     * NoClassDefFoundError, which the static array initializer above is allowed to throw.
     */
    static Class loadClass(String s){try{return Class.forName(s);} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}
}
