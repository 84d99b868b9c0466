package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

/**
 * Maintain an array of child objects - Ports
 */
public class Card_579 extends Card {
	// List of children needed to construct this element
	static final Class[] _Children= { Card_579.port1Class != null ? Card_579.port1Class : (Card_579.port1Class= loadClass("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Port_1")) };
    /**
     * Filled on first use by the _Children initializer. A missing class fails class init with
     * NoClassDefFoundError.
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
		return "310_mfx1.gif";
	}
	
	// Return an array of classes which are children of this object
	public Class[] getChildren() {
		return _Children;
	}

	// Return the index value for the child
	public int[] getChildIndex(Class ec, int index) {
		// The single port child is indexed as card index plus 25, e.g. card 3 gives 28. ec and
		// index are ignored.
		return new int[] { getIndex()[0] + 25 };
	}

	// Return an array of positions for the children
	public int[][] getChildPos(Class ec) {
		// One position, matching the single child class.
		return _PortPos;
	}
}
