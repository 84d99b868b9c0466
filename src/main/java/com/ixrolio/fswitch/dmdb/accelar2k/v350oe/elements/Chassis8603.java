/*
 * Chassis element whose getDialogClass loads the dialog class by name on first use and reuses the
 * stored Class afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350oe.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603
{
	static Class dialogsClass;
	
	public Class getDialogClass()
	{
		if (dialogsClass == null)
			return dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v350oe.dialogs.Dialogs");
		else
			return dialogsClass;
	}
	
	static Class loadClass (String aClass)
	{
		try {
				return Class.forName (aClass);
			} catch (ClassNotFoundException nodef) {
					// Converted to an unchecked error with the same message.
					throw new NoClassDefFoundError (nodef.getMessage ());
			}
	}
}
