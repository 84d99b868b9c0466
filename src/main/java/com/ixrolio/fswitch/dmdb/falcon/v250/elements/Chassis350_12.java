/*
 * Resolves the v250 Dialogs class for this chassis element, loading it by name once and keeping it
 * in a static field for every later call.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis350_12 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12 {

    public java.lang.Class getDialogClass(){
	if (dialogsClass == null) {
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    /**
     * Static, so one cached Class serves all instances of this chassis class.
     */
    static Class dialogsClass = null;

    static private Class loadClass(String name) {
	try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
