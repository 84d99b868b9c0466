/*
 * Extends the elementsco variant of the chassis and gives it a dialogs class, which is loaded by
 * name on first use and cached statically. Once the inherited discovery ends, it adjusts the menu
 * items.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v331.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110
{
	static Class dialogsClass = null;
	public Class getDialogClass()
	{
		// Class.forName never returns null, so this test is true only until the first successful
		// load.
		if (dialogsClass == null)
			return dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs");
		
		return dialogsClass;
	}

 	public void endDiscovery() throws SnmpException
	{
		// The inherited discovery must finish first. If it throws SnmpException, the menu items
		// stay as they were.
		super.endDiscovery();
		// Adjust the menu items once discovery has finished.
		enableMenuItems(false, true);
	} // endDiscovery
	
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is rethrown as an unchecked Error with the same
            // message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
