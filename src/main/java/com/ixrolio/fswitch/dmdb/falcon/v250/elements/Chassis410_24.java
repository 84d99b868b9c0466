/*
 * Links this chassis element to the v250 Dialogs class, which getDialogClass loads lazily by name
 * and caches in a class-wide static field.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis410_24 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24 {
    public java.lang.Class getDialogClass(){
	if (dialogsClass == null) {
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    static Class dialogsClass = null;

    static private Class loadClass(String name) {
	try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converting to NoClassDefFoundError leaves dialogsClass null, so a later call retries
            // the lookup.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
