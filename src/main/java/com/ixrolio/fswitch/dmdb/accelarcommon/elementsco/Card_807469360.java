/*
 * Describes a Card_MG card with 48 PortRj45 ports and three small LEDs: fault, master IO and
 * online. Each of the four child classes is resolved by name once and cached in a static field.
 * getChildPos compares the requested class against those cached classes in a fixed order to pick
 * one of four position tables.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_807469360 extends Card_MG {
	/**
	 * The classes load in the order port, fault LED, master IO LED, online LED; if any of them is
	 * missing, class initialization ends with NoClassDefFoundError.
	 */
	static final Class[] _Children = new Class[] { Card_807469360.portRj45Class == null ? Card_807469360.portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45") : Card_807469360.portRj45Class, Card_807469360.mgFaultLedClass == null ? Card_807469360.mgFaultLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed") : Card_807469360.mgFaultLedClass, Card_807469360.mgMasterIoLedClass == null ? Card_807469360.mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed") : Card_807469360.mgMasterIoLedClass, Card_807469360.onlineLedSmallClass == null ? Card_807469360.onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall") : Card_807469360.onlineLedSmallClass };
	/**
	 * 48 pairs: the first value alternates 31 and 11, and the second steps by 20, except for wider
	 * jumps of 24 at 179 to 203 and at 343 to 367, which split the rows into three groups of
	 * eight.
	 */
	static final int[][] _Pos = { {31,39},{11,39},{31,59},{11,59},{31,79},{11,79},{31,99},{11,99},{31,119},{11,119},{31,139},{11,139},{31,159},{11,159},{31,179},{11,179},{31,203},{11,203},{31,223},{11,223},{31,243},{11,243},{31,263},{11,263},{31,283},{11,283},{31,303},{11,303},{31,323},{11,323},{31,343},{11,343},{31,367},{11,367},{31,387},{11,387},{31,407},{11,407},{31,427},{11,427},{31,447},{11,447},{31,467},{11,467},{31,487},{11,487},{31,507},{11,507} };
	/**
	 * Each LED table holds a single pair on the same second value, 31, with the first value at 37,
	 * 28 and 20.
	 */
	static final int[][] _faultLedPos = { {37,31} };
	static final int[][] _masterIoLedPos = { {28,31} };
	static final int[][] _onlineLedPos = { {20,31} };
	static Class portRj45Class;
	static Class mgFaultLedClass;
	static Class mgMasterIoLedClass;
	static Class onlineLedSmallClass;

	public String getBitmap() {
		return "co_mg_card_48tx.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class childClass) {
		if (childClass == (portRj45Class == null ? portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45") : portRj45Class)) {
			return Card_807469360._Pos;
		} else if (childClass == (onlineLedSmallClass == null ? onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall") : onlineLedSmallClass)) {
			return Card_807469360._onlineLedPos;
		} else if (childClass == (mgMasterIoLedClass == null ? mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed") : mgMasterIoLedClass)) {
			return Card_807469360._masterIoLedPos;
		} else {
			return Card_807469360._faultLedPos;
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public Card_807469360() {
	}

}
