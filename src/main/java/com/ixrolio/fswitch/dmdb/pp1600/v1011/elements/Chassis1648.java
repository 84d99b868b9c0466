/*
 * Chassis element that loads its dialogs class on the first call to getDialogClass and reuses that
 * class afterwards.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v1011.elements;

public class Chassis1648 extends com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Chassis1648 {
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
