/*
 * Supplies the Card_12xx parent with one port position and one port class, both as one-element
 * arrays.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1553 extends Card_12xx {
    static int[][] _PortPos = {{185, 9}};
    /**
     * Loads PortDualFiber on first use and caches it in portDualFiberClass.
     */
    static Class[] _PortSubClasses = {Card_1553.portDualFiberClass==null?Card_1553.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1553.portDualFiberClass};
	static Class portDualFiberClass;
    public int[][] getPortPos() {
	return _PortPos;
    }
    public Class[] getPortSubClasses() {
	return _PortSubClasses;
    }
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
