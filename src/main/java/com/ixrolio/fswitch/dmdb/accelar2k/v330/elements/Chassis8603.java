/*
 * Chassis element that only overrides which dialog class is used, loading the v330 Dialogs class
 * by name once and caching it statically.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v330.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 {

    static Class dialogsClass = null;

    @Override
    public Class getDialogClass() {
        return dialogsClass == null ?
                dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs.Dialogs") : dialogsClass;
    }

    static Class loadClass(String name) {
        try {
            // A missing class becomes NoClassDefFoundError rather than a checked exception.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
