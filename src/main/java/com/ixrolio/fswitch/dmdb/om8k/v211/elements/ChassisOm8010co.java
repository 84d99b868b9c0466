/*
 * Subclass with a getDialogClass override that resolves a dialogs class by name on first call and
 * reuses the cached Class from a static field afterwards.
 */
package com.ixrolio.fswitch.dmdb.om8k.v211.elements;

public class ChassisOm8010co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.ChassisOm8010 {
    static Class dialogsClass;

    public Class getDialogClass() {
        return dialogsClass == null ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v211.dialogs.Dialogs")) : dialogsClass;
    }

    static Class classForName(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException throwable) {
            // A missing class surfaces as NoClassDefFoundError with the original message, so
            // getDialogClass needs no checked-exception handling.
            throw new NoClassDefFoundError(throwable.getMessage());
        }
    }
}
