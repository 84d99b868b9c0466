package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

/**
 * Maintain an array of child objects - Ports
 */
public class Card_580 extends Card {
	// List of children needed to construct this element
	static final Class[] _Children= { Card_580.port1Class != null ? Card_580.port1Class : (Card_580.port1Class= loadClass("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Port_1")) };
    /**
     * The _Children initializer caches the loaded class here. If loading fails,
     * NoClassDefFoundError is raised during class initialisation.
     */
    static Class port1Class;

    static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	// Children's position within card
	static final int[][] _PortPos= { { 15, 36 } };
	
	// Return our bitmap name
	public String getBitmap() {
		return "310_mtx1.gif";
	}
	
	// Return an array of classes which are children of this object
	public Class[] getChildren() {
		return _Children;
	}

	// Return the index value for the child
	public int[] getChildIndex(Class ec, int index) {
		// The only port is numbered card index + 25, so card 4 gives port 29. Both arguments are
		// unused.
		return new int[] { getIndex()[0] + 25 };
	}

	// Return an array of positions for the children
	public int[][] getChildPos(Class ec) {
		// Holds exactly one position, for the one child class.
		return _PortPos;
	}
}
