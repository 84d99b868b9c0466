/*
 * Links this chassis type to the v352 Dialogs class, which is loaded by name once and cached in a
 * static field. It also adds a menu update after discovery ends.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v352.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110 {

    static Class dialogsClass;

    public Class getDialogClass() {
        if (dialogsClass == null) {
            dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v352.dialogs.Dialogs");
        }
        return dialogsClass;
    }

    public void endDiscovery() throws SnmpException {
        super.endDiscovery();
        // Runs only after the parent's discovery has returned normally, so an SnmpException from
        // it skips this call.
        enableMenuItems(false, true);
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
