/*
 * Binds the shared chassis model to this release's dialogs, resolving the Dialogs class by name on
 * first request and caching it.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v200.elements;

public class Chassis1250 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1250 {
    static Class dialogsClass = null;

    /**
     * If loading fails, nothing is cached and the error propagates to the caller.
     */
    public Class getDialogClass() {
        if (dialogsClass != null)
            return dialogsClass;
        return dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar1k.v200.dialogs.Dialogs");
    }

    /**
     * Rethrows a failed lookup as an unchecked NoClassDefFoundError with the same message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
