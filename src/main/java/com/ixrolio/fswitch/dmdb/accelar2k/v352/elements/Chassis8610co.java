/*
 * Builds on the elementsco chassis base rather than elements2k, and links it to the v352 Dialogs
 * class, which is loaded by name once and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v352.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610 {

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
