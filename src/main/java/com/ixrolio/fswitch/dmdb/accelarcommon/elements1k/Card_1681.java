/*
 * Supplies the Card_12xx parent with one port position, (185, 9), and PortDualFiber as that port's
 * class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1681 extends Card_12xx {
    static int[][] _PortPos = {{185, 9}};
    static Class[] _PortSubClasses = {Card_1681.portDualFiberClass==null?Card_1681.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1681.portDualFiberClass};

    public Card_1681() {
    }

    public int[][] getPortPos() {
	return _PortPos;
    }

    public Class[] getPortSubClasses() {
	return _PortSubClasses;
    }
	/**
	 * Declared after the initializer that fills it; having no initializer of its own, it keeps the
	 * value set there.
	 */
	static Class portDualFiberClass;
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
