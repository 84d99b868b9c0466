/*
 * Overrides getDialogClass to hand back the v250 Dialogs class, loading it through Class.forName
 * once and reusing the cached value afterwards.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis460_24_PWR extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24_PWR {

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
            // Lookup failure becomes NoClassDefFoundError with the same message; the cache stays
            // null, so a later call retries.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
