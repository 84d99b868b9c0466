/*
 * Gives a card bitmap name, PortDualFiber as its only child class, and the two positions where
 * that port is drawn.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1538 extends Card {
    static Class[] _Children = {Card_1538.portDualFiberClass==null?Card_1538.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1538.portDualFiberClass};
    static int[][] _PortPos = {{35, 25},{165, 25}};
    
    static Class portDualFiberClass;

    public Card_1538() {
    }

    public String getBitmap() {
	return "halfcard.gif";
    }
    public Class[] getChildren() {
	return _Children;
    }
    /**
     * The type is ignored; every child class gets both positions, (35, 25) and (165, 25).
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
