/*
 * Chassis element that looks up its dialogs class by name on the first request and keeps it for
 * later calls.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v1011.elements;

public class Chassis1612 extends com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Chassis1612 {
    static Class dialogsClass = null;

    public Class getDialogClass() {
        // The cache is static, so it is shared by all instances, and a failed load leaves it null.
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.pp1600.v1011.dialogs.Dialogs");
        return dialogsClass;
    }

    /**
     * Class.forName resolves the name with the caller's class loader and initializes the class it
     * finds.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked error, so getDialogClass
            // declares no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
