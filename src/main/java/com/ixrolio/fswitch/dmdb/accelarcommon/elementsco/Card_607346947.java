/*
 * Gives the same child classes and position tables as the 3-port fiber card, with its own bitmap
 * name. Child classes are resolved by name once and then cached in static fields, which
 * getChildren and getChildPos read.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_607346947 extends Card_BW {
	static final Class[] _Children = new Class[] { Card_607346947.portFiberXfpClass == null ? Card_607346947.portFiberXfpClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberXfp") : Card_607346947.portFiberXfpClass, Card_607346947.onlineLedClass == null ? Card_607346947.onlineLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed") : Card_607346947.onlineLedClass };
	/**
	 * Three pairs: the first value is fixed at 17 and the second rises by 121 from 238 to 480.
	 */
	static final int[][] _Pos = { {17,238},{17,359},{17,480} };
	static final int[][] _onlineLedPos = { {24,530} };
	static Class portFiberXfpClass;
	static Class onlineLedClass;

	public String getBitmap() {
		return "co_card_3xfplw.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class childClass) {
		// Both the port class cache and the _Children entry assign the same static field, so only
		// the first of them calls Class.forName.
		if (childClass == (portFiberXfpClass == null ? portFiberXfpClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberXfp") : portFiberXfpClass)) {
			return Card_607346947._Pos;
		} else {
			// The else branch covers OnlineLed and also any unrelated class or null.
			return Card_607346947._onlineLedPos;
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public Card_607346947() {
	}

}
