/*
 * Supplies the Card_12xx parent with two port positions and a port class array of the same length,
 * both entries PortDualFiber.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1554 extends Card_12xx {
    static int[][] _PortPos = {{185, 9},{383, 9}};
    /**
     * The first entry loads and caches the class, so the second finds the field set and reuses the
     * same Class object.
     */
    static Class[] _PortSubClasses = {Card_1554.portDualFiberClass==null?Card_1554.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1554.portDualFiberClass,
				      Card_1554.portDualFiberClass==null?Card_1554.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1554.portDualFiberClass};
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
