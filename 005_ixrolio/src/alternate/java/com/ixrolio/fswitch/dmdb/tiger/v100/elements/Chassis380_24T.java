/*
 * Supplies this chassis element's dialogs class, looking it up by name on first use and caching it
 * in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.tiger.v100.elements;

public class Chassis380_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T {
	static Class dialogsClass;

	static Class classForName(String className) {
		try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked error, so callers need not handle
            // ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	public Class getDialogClass() {
        return (dialogsClass != null) ? dialogsClass : (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.tiger.v100.dialogs.Dialogs"));
    }
}
