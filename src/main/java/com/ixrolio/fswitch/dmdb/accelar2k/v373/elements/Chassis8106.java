/*
 * Chassis8106 element for this tree: getDialogClass loads the v373 Dialogs class by name once and
 * caches it, and endDiscovery adds a menu step.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v373.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
public Class getDialogClass()
    {
	return dialogsClass == null ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v373.dialogs.Dialogs" )) : dialogsClass;
    }
static Class dialogsClass;
static Class classForName(String className){try{ return Class.forName(className);
}catch(ClassNotFoundException cnfe){throw new NoClassDefFoundError(cnfe.getMessage());}}

public void endDiscovery() throws SnmpException {
	super.endDiscovery();
	// Runs only after the superclass finishes discovery, passing false and true to
	// enableMenuItems.
	enableMenuItems(false,true);
}

}
