/*
 * Points this chassis at the falcon v200 Dialogs class, resolved by name on the first call and
 * then cached.
 */
package com.ixrolio.fswitch.dmdb.falcon.v200.elements;

public class Chassis350_200_12 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12 {
	static Class dialogsClass = null;

	public Class getDialogClass() {
		if (dialogsClass == null) {
			// If the class is missing, NoClassDefFoundError propagates and the field stays null.
			dialogsClass = classForName(
						"com.ixrolio.fswitch.dmdb.falcon.v200.dialogs.Dialogs");
		}
		return dialogsClass;
	}

	static private Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
