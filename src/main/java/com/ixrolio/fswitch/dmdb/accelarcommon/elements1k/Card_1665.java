/*
 * Gives a card bitmap name, PortDualFiber as its only child class, and one position for it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1665 extends Card {
    static Class[] _Children = {Card_1665.portDualFiberClass==null?Card_1665.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1665.portDualFiberClass};
    static int[][] _PortPos = {{35, 25}};
	static Class portDualFiberClass;

    public Card_1665() {
    }

    public String getBitmap() {
	return "halfcard.gif";
    }
    public Class[] getChildren() {
	return _Children;
    }
    /**
     * Ignores type and returns the single position (35, 25) for any class, null included.
     */
    public int[][] getChildPos(Class type) {
	return _PortPos;
    }
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
