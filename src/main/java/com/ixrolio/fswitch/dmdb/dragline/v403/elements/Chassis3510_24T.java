/*
 * Gives the 3510-24T chassis element the dragline v403 Dialogs class, resolved by name once and
 * held in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.dragline.v403.elements;

public class Chassis3510_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis3510_24T {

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
            // A missing dialogs class surfaces as an Error here.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }	
}
