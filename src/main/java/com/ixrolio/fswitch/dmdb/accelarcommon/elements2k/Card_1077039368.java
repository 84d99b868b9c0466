/*
 * Describes a card with eight fiber SFP ports and one online LED, giving its bitmap, its label and
 * the label's position, and its child element classes with a position list for each. Child classes
 * are found by name through loadClass and cached in static fields, which getChildPos reuses when
 * it matches the class it is asked about.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1077039368 extends Card_OM {
	static final Class[] _Children = new Class[] {
		Card_1077039368.portFiberSfpClass == null ? (Card_1077039368.portFiberSfpClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberSfp")) : Card_1077039368.portFiberSfpClass,
		Card_1077039368.onlineLedClass == null ? (Card_1077039368.onlineLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")) : Card_1077039368.onlineLedClass
	};
	/**
	 * Eight pairs, one per SFP port, whose first value steps by 50 from 44 to 394.
	 */
	final static int _Pos[][] = {{44, 24},{94, 24},{144, 24},{194, 24},{244, 24},{294, 24},{344, 24},{394, 24}};
	final static int _onlineLedPos[][] = {{552, 39}};

	final static String _Label[] = {"ESM 8668"};
	final static int _LabelPos[][] = {{525, 9}};

	static Class portFiberSfpClass;
	static Class onlineLedClass;

	public String getBitmap() {
		return "a2k_card_8tx.gif";
	}

	public Class [] getChildren() {
		return _Children;
	}

	public int [][] getChildPos(Class childClass) {
		// Any class other than PortFiberSfp, including null, falls through to the LED position.
		if (childClass == (portFiberSfpClass == null ? (portFiberSfpClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberSfp")) : portFiberSfpClass)) {
			return _Pos;
		} else {
			return _onlineLedPos;
		}
	}   

	public String [] getLabel() {
		return _Label;
	}

	public int [][] getLabelPos() {
		return _LabelPos;
	}

	
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
