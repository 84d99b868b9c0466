/*
 * Points the inherited chassis element at the v3750 dialogs class, loaded by name on first use and
 * kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3750.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 {

    static Class dialogsClass;

    public Class getDialogClass() {
        return ((dialogsClass == null)
                ? dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v3750.dialogs.Dialogs")
                : dialogsClass);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked error, so callers declare nothing, and the
            // cache stays null so later calls retry.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
