/*
 * Gives getDialogClass the v250 Dialogs class, resolved by name only when first needed and cached
 * in a static field for all instances.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis450_24 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24 {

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
            // Wraps the checked lookup failure in an Error so the override keeps its plain
            // signature.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
