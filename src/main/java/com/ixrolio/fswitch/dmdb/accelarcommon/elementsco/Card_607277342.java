/*
 * Describes one card type by giving its bitmap name, its two child element classes and a table of
 * int pairs for each child. Each child class is resolved by name only on first use, then cached in
 * a static field that both _Children and getChildPos read.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_607277342 extends Card_BW {
	/**
	 * Built during class initialization, so a class name that fails to load here makes the whole
	 * class fail to initialize with NoClassDefFoundError.
	 */
	static final Class[] _Children = new Class[] { Card_607277342.portSfpGbrClass == null ? Card_607277342.portSfpGbrClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortSfpGbr") : Card_607277342.portSfpGbrClass, Card_607277342.onlineLedClass == null ? Card_607277342.onlineLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed") : Card_607277342.onlineLedClass };
	/**
	 * 30 pairs: the first value alternates 30 and 10, and the second value steps by 26 from 18 to
	 * 382.
	 */
	static final int[][] _MtrjPos = { {30,18},{10,18},{30,44},{10,44},{30,70},{10,70},{30,96},{10,96},{30,122},{10,122},{30,148},{10,148},{30,174},{10,174},{30,200},{10,200},{30,226},{10,226},{30,252},{10,252},{30,278},{10,278},{30,304},{10,304},{30,330},{10,330},{30,356},{10,356},{30,382},{10,382} };
	static final int[][] _onlineLedPos = { {24,532} };
	/**
	 * These fields have no initializer, so the values stored while _Children is built earlier in
	 * the file are kept; adding "= null" would reset them after _Children is built.
	 */
	static Class portSfpGbrClass;
	static Class onlineLedClass;

	public String getBitmap() {
		return "co_card_30x.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class childClass) {
		// Any class other than PortSfpGbr, null included, gets the LED table.
		if (childClass == (portSfpGbrClass == null ? portSfpGbrClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortSfpGbr") : portSfpGbrClass)) {
			return Card_607277342._MtrjPos;
		} else {
			return Card_607277342._onlineLedPos;
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public Card_607277342() {
	}

}
