/*
 * Overrides getDialogClass so this chassis element uses the v250 Dialogs class, found through
 * Class.forName on first call and cached statically afterwards.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis450_200_12 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12 {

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
            // A missing class is reported as NoClassDefFoundError with the lookup's message, not
            // as a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
