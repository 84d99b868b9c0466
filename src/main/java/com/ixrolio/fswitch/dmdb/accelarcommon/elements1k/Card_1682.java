/*
 * Supplies the Card_12xx parent with two port positions 198 pixels apart and a two-entry port
 * class array holding PortDualFiber twice.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1682 extends Card_12xx {
    static int[][] _PortPos = {{185, 9},{383, 9}};
    /**
     * The second entry finds the field already filled by the first, so the class is looked up only
     * once.
     */
    static Class[] _PortSubClasses = {Card_1682.portDualFiberClass==null?Card_1682.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1682.portDualFiberClass,
				      Card_1682.portDualFiberClass==null?Card_1682.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1682.portDualFiberClass};

    public Card_1682() {
    }

    public int[][] getPortPos() {
	return _PortPos;
    }

    public Class[] getPortSubClasses() {
	return _PortSubClasses;
    }
	/**
	 * Has no initializer, so the value cached by the earlier static initializer is not reset.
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
