/*
 * Finds the hummingbird v300 Dialogs class by name once and returns the static cached copy on
 * every later getDialogClass call.
 */
package com.ixrolio.fswitch.dmdb.hummingbird.v300.elements;

public class Chassis425_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis425_24T
{
    static Class dialogsClass = null;
    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.hummingbird.v300.dialogs.Dialogs");
        return dialogsClass;
    }
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // If the load fails, dialogsClass stays null, so a later call retries it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
