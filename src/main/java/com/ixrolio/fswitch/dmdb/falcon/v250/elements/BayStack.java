/*
 * Overrides getDialogClass so this element resolves the v250 Dialogs class, loading it by name on
 * first call and returning the cached Class afterwards.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

    public Class getDialogClass() {
	if (dialogsClass == null){
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    static Class dialogsClass = null;

    static private Class loadClass(String name) {
	try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so getDialogClass needs no throws clause; only the message is
            // kept.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
