/*
 * Maps this chassis type to the v321 dialogs class, resolved by name on first use and cached, and
 * sets menu items after the inherited endDiscovery finishes.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v321.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110 {
    	
    static Class dialogsClass;
    
    /**
     * Empty body; setup comes only from the implicit superclass constructor call.
     */
    public Chassis8110() {        
    }
    
    public Class getDialogClass() {
        return dialogsClass == null ? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v321.dialogs.Dialogs")) : dialogsClass;
    }

    public void endDiscovery() throws SnmpException {
      super.endDiscovery();
      enableMenuItems(false, true);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            // A missing class surfaces as an unchecked NoClassDefFoundError with the lookup's
            // message.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
