/*
 * Chassis element that loads its dialog class by name on first request and caches it in a static
 * field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.om8k.v210.elements;

public class ChassisOm8010co extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ChassisOm8010
{
	static Class dialogsClass = null; 

	public Class getDialogClass()
	{
		return
		(dialogsClass == null) ?
		(dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.om8k.v210.dialogs.Dialogs" )) :
		dialogsClass;
	}

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrown as an unchecked Error so callers need not handle a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
