/*
 * Describes a card type with PortFiberXfp ports and an OnlineLed, giving each child class a table
 * of int pairs. Classes are looked up by name once and cached in static fields that the child list
 * and getChildPos share.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_607338755 extends Card_BW {
	static final Class[] _Children = new Class[] { Card_607338755.portFiberXfpClass == null ? Card_607338755.portFiberXfpClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberXfp") : Card_607338755.portFiberXfpClass, Card_607338755.onlineLedClass == null ? Card_607338755.onlineLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed") : Card_607338755.onlineLedClass };
	/**
	 * Three pairs that share 17, with the second value stepping by 121: 238, 359, 480.
	 */
	static final int[][] _Pos = { {17,238},{17,359},{17,480} };
	static final int[][] _onlineLedPos = { {24,530} };
	static Class portFiberXfpClass;
	static Class onlineLedClass;

	public String getBitmap() {
		return "co_card_3xfp.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class childClass) {
		// Anything other than PortFiberXfp falls through to the LED table, null included.
		if (childClass == (portFiberXfpClass == null ? portFiberXfpClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberXfp") : portFiberXfpClass)) {
			return Card_607338755._Pos;
		} else {
			return Card_607338755._onlineLedPos;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so it can be used inside static field
	 * initializers.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public Card_607338755() {
	}

}
