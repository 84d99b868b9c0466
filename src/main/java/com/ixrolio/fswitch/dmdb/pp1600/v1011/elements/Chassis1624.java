/*
 * Chassis element whose dialogs class is resolved by name once and then returned from a static
 * cache.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v1011.elements;

public class Chassis1624 extends com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Chassis1624 {
    static Class dialogsClass = null;

    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.pp1600.v1011.dialogs.Dialogs");
        return dialogsClass;
    }

    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
