/*
 * Returns the v250 Dialogs class for this chassis element, loading it reflectively on first call
 * and serving the cached Class on each later call.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis450_12 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12 {

    public java.lang.Class getDialogClass(){
	if (dialogsClass == null) {
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    /**
     * One value per class, shared across instances; null means not yet loaded.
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
