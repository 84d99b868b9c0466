/*
 * Describes a Card_MG card with 32 PortRj45 ports, three small LEDs and one Mda slot. Child
 * classes are resolved by name once and cached in static fields. Which Mda subclass fills the
 * slot, and its index, depend on Chassis._MdaType, indexed by this card's own getIndex()[0] minus
 * one. So that lookup needs the card's index to be at least 1 and within the table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_807473440 extends Card_MG {
	static final Class[] _Children = new Class[] { Card_807473440.portRj45Class == null ? Card_807473440.portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45") : Card_807473440.portRj45Class, Card_807473440.mgFaultLedClass == null ? Card_807473440.mgFaultLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed") : Card_807473440.mgFaultLedClass, Card_807473440.mgMasterIoLedClass == null ? Card_807473440.mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed") : Card_807473440.mgMasterIoLedClass, Card_807473440.onlineLedSmallClass == null ? Card_807473440.onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall") : Card_807473440.onlineLedSmallClass, Card_807473440.mdaClass == null ? Card_807473440.mdaClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Mda") : Card_807473440.mdaClass };
	/**
	 * 32 pairs: the first value alternates 31 and 11 and the second steps by 20, with one jump of
	 * 24 from 179 to 203.
	 */
	static final int[][] _PortPos = { {31,39},{11,39},{31,59},{11,59},{31,79},{11,79},{31,99},{11,99},{31,119},{11,119},{31,139},{11,139},{31,159},{11,159},{31,179},{11,179},{31,203},{11,203},{31,223},{11,223},{31,243},{11,243},{31,263},{11,263},{31,283},{11,283},{31,303},{11,303},{31,323},{11,323},{31,343},{11,343} };
	static final int[][] _MdaPos = { {4,367} };
	static final int[][] _faultLedPos = { {37,31} };
	static final int[][] _masterIoLedPos = { {28,31} };
	static final int[][] _onlineLedPos = { {20,31} };
	static Class portRj45Class;
	static Class mgFaultLedClass;
	static Class mgMasterIoLedClass;
	static Class onlineLedSmallClass;
	static Class mdaClass;

	public String getBitmap() {
		return "co_mg_card_32tx.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class childClass) {
		if (childClass == (portRj45Class == null ? portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45") : portRj45Class)) {
			return Card_807473440._PortPos;
		} else if (childClass == (onlineLedSmallClass == null ? onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall") : onlineLedSmallClass)) {
			return Card_807473440._onlineLedPos;
		} else if (childClass == (mgMasterIoLedClass == null ? mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed") : mgMasterIoLedClass)) {
			return Card_807473440._masterIoLedPos;
		} else if (childClass == (mgFaultLedClass == null ? mgFaultLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed") : mgFaultLedClass)) {
			return Card_807473440._faultLedPos;
		} else {
			// Only the Mda class is left by the checks above, but any unmatched class, null
			// included, also gets the Mda pair.
			return Card_807473440._MdaPos;
		}
	}

	/**
	 * For Mda, returns one class per Mda position, or null for any other child.
	 */
	public Class[] getChildSubclass(Class childClass) {
		if (childClass == (mdaClass == null ? mdaClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Mda") : mdaClass)) {
			Class[] result = new Class[Card_807473440._MdaPos.length];
			for (int i = 0; i < Card_807473440._MdaPos.length; i++) {
				int id = Chassis._MdaType[getIndex()[0]-1][i];
				// A zero type leaves that entry null.
				if (id != 0) {
					try {
						result[i] = Class.forName(childClass.getName() + "_" + id);
					} catch (ClassNotFoundException ex) {
						// If no subclass exists for that type, the slot falls back to the plain
						// Mda class instead of failing.
						result[i] = childClass;
					}
				}
			}
			return result;
		} else {
			return null;
		}
	}

	/**
	 * For Mda, returns the pair {card index, index + 1} if the chassis records a nonzero type, for
	 * example {3, 1} for index 0 on card 3. Returns null if the type is zero or the child is not
	 * Mda.
	 */
	public int[] getChildIndex(Class childClass, int index) {
		if (childClass == (mdaClass == null ? mdaClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Mda") : mdaClass)) {
			if (Chassis._MdaType[getIndex()[0]-1][index] != 0) {
				int[] result = new int[] { getIndex()[0], index + 1 };
				return result;
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Wraps a failed lookup as NoClassDefFoundError, which is unchecked and can be thrown from the
	 * static initializer of _Children.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public Card_807473440() {
	}

}
