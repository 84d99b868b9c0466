/*
 * Overrides getDialogClass to return the v250 Dialogs class, resolving it by name the first time
 * and reusing the stored result afterwards.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis350_24 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24 {

    public java.lang.Class getDialogClass(){
	// Only the first call, or a call after a failed load, does the lookup.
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
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
