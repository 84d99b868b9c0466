/*
 * Ties the ES4400 element, a direct BayStack subclass, to the es4400 v350 Dialogs class, which is
 * loaded by name when getDialogClass first runs and kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.es4400.v350.elements;

import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

public class ES4400 extends BayStack {
    static Class dialogsClass = null;
	
    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.es4400.v350.dialogs.Dialogs");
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
