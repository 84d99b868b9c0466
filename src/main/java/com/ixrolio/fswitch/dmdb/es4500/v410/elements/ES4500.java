/*
 * Ties the ES4500 element, a direct BayStack subclass, to the es4500 v410 Dialogs class, which is
 * loaded by name when getDialogClass first runs and kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.es4500.v410.elements;

import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

public class ES4500 extends BayStack {
    static Class dialogsClass = null;
	
    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.es4500.v410.dialogs.Dialogs");
        return dialogsClass;
    }

    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }	
}
