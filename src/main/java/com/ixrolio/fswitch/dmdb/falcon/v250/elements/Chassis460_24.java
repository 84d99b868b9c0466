/*
 * Supplies the v250 Dialogs class to this chassis element, loading it by name on first request and
 * returning the cached Class on every later request.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis460_24 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24 {

    public java.lang.Class getDialogClass(){
	if (dialogsClass == null) {
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    /**
     * Static cache; null until the first successful getDialogClass call.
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
