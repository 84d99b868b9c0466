/*
 * Binds the Chassis8110 element from the elementsco package to the v323 Dialogs class and adds a
 * menu update after the inherited discovery completion.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v323.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110
{

    static Class dialogsClass = null;

    public Class getDialogClass()
    {
        if (dialogsClass == null) 
        	dialogsClass = loadClass( "com.ixrolio.fswitch.dmdb.accelar2k.v323.dialogs.Dialogs");
        return dialogsClass;
    }

    @Override
    public void endDiscovery() throws SnmpException {
    	// The menu call runs only if the superclass step returns without throwing SnmpException.
    	super.endDiscovery();
    	this.enableMenuItems(false, true);
    }
    
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
