/*
 * Chassis element whose getDialogClass loads the tiger v300 Dialogs class by name on first call
 * and keeps it in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.tiger.v300.elements;

public class Chassis380_24F extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24F {

	public Class getDialogClass() {
		if (dialogsClass == null) {
			dialogsClass = classForName("com.ixrolio.fswitch.dmdb.tiger.v300.dialogs.Dialogs");
		}
		return dialogsClass;
	}

	static Class dialogsClass;
    static Class classForName(String p) {
	try {
	    return Class.forName(p);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
