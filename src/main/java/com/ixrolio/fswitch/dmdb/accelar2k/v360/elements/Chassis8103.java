/*
 * Ties this chassis subclass to a dialogs class looked up by name on first request and cached in a
 * static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v360.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103
{
	static Class dialogsClass;
	
	public Class getDialogClass ()
	{
		if (dialogsClass == null)
			dialogsClass = classForName ("com.ixrolio.fswitch.dmdb.accelar2k.v360.dialogs.Dialogs");
		
		return dialogsClass;
	}

	static Class classForName (String name)
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException exception)
		{
			// Turns the checked lookup failure into an unchecked error, so callers need no throws
			// clause.
			throw new NoClassDefFoundError (exception.getMessage ());
		}
	}
}
