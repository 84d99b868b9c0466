/*
 * Overrides getDialogClass so a dialogs class is looked up by name on first use and then served
 * from a static cache on every later call.
 */
package com.ixrolio.fswitch.dmdb.om8k.v211.elements;

public class ChassisOm8010 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ChassisOm8010 {
    static Class dialogsClass;

    public Class getDialogClass() {
        return dialogsClass == null ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v211.dialogs.Dialogs")) : dialogsClass;
    }

    static Class classForName(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException throwable) {
            // Wraps the checked lookup failure in an Error, keeping its message, so getDialogClass
            // can stay free of a throws clause.
            throw new NoClassDefFoundError(throwable.getMessage());
        }
    }
}
