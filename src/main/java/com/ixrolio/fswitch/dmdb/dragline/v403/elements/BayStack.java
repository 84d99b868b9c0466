/*
 * Points the dragline v403 BayStack element at the v403 Dialogs class, which is looked up by name
 * on the first getDialogClass call and reused afterwards.
 */
package com.ixrolio.fswitch.dmdb.dragline.v403.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

    static Class dialogsClass = null;
	
    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.dragline.v403.dialogs.Dialogs");
        return dialogsClass;
    }

    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException ex) {
            // Rethrown unchecked so callers need not handle ClassNotFoundException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }	
}
