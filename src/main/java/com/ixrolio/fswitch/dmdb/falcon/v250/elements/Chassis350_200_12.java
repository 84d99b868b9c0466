/*
 * Supplies the v250 Dialogs class for this chassis element: getDialogClass loads it by name on
 * first use and returns the same cached Class thereafter.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis350_200_12 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12 {

    public java.lang.Class getDialogClass(){
	if (dialogsClass == null) {
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    /**
     * Stays null until the first getDialogClass call fills it.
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
