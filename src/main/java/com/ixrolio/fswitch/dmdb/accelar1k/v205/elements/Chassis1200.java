/*
 * Resolves the v205 Dialogs class by name on first request and caches it in this class's own
 * static field; a missing class is rethrown as NoClassDefFoundError.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v205.elements;

public class Chassis1200
extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1200
{
	static Class dialogsClass;
	public Class getDialogClass()
	{
		if (dialogsClass != null)
			return dialogsClass;

		return dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar1k.v205.dialogs.Dialogs");
	}

	static Class classForName(String s)
	{
		try{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
