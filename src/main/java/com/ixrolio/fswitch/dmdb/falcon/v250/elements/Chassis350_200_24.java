/*
 * Gives this chassis element the v250 Dialogs class, found by name via Class.forName on first
 * request and cached for reuse by every instance.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis350_200_24 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24 {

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
            // A ClassNotFoundException becomes NoClassDefFoundError carrying the original message,
            // so the failure is unchecked.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
