/*
 * Links this chassis type to the v352 Dialogs class, which is loaded by name on the first request
 * and then cached in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v352.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606 {

    static Class dialogsClass;

    public Class getDialogClass() {
        if (dialogsClass == null) {
            dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v352.dialogs.Dialogs");
        }
        return dialogsClass;
    }
    
    static Class classForName(final String className) {
        
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an unchecked Error, keeping only the message.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
