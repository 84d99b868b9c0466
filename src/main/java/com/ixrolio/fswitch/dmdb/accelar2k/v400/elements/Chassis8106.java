/*
 * Resolves the v400 Dialogs class by name once and caches it statically, then adjusts menu items
 * after the inherited discovery ends.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v400.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
    private static Class dialogsClass = null;
    
        public Class getDialogClass() 
    {
	if(dialogsClass == null)
            dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v400.dialogs.Dialogs");
	return dialogsClass;
    }

    
    public void endDiscovery()
                throws SnmpException
    {
        super.endDiscovery();
        // Runs after the super call, so an SnmpException thrown there skips this step.
        enableMenuItems(false, true);
    }

   /**
    * A failed lookup throws before the cache is assigned, so the next call retries.
    */
   private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
