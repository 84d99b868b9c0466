/*
 * Gives this chassis the exr9100 v211 Dialogs class, loaded by name on the first call and cached
 * in a static field.
 */
package com.ixrolio.fswitch.dmdb.exr9100.v211.elements;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8310;

public class Chassis9110 extends Chassis8310 {
	static Class dialogsClass = null;

	/**
	 * Later calls return the stored Class without another lookup.
	 */
	public Class getDialogClass() {
		if (dialogsClass == null) {
			dialogsClass = classForName(
						"com.ixrolio.fswitch.dmdb.exr9100.v211.dialogs.Dialogs");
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
