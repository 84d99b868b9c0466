/*
 * Finds the hornet v100 Dialogs class by name on the first getDialogClass call and caches it in a
 * static field for all later calls.
 */
package com.ixrolio.fswitch.dmdb.hornet.v100.elements;

public class Chassis1512TX extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX
{
    static Class dialogsClass = null;
    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.hornet.v100.dialogs.Dialogs");
        return dialogsClass;
    }
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // If the load fails, the cache stays null and the next call tries again.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
