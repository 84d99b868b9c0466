/*
 * Ties this chassis subclass to a dialogs class looked up by name and cached statically. It also
 * replaces the inherited end-of-discovery step with one fixed menu call.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v360.elements;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
	static Class dialogsClass;
	
	public Class getDialogClass ()
	{
		// Only the first call with an empty cache does the lookup, and later calls reuse the
		// stored class.
		if (dialogsClass == null)
			dialogsClass = classForName ("com.ixrolio.fswitch.dmdb.accelar2k.v360.dialogs.Dialogs");
		
		return dialogsClass;
	}

	public void endDiscovery ()
	{
		enableMenuItems (false, true);
	}
	
	static Class classForName (String name)
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException exception)
		{
			throw new NoClassDefFoundError (exception.getMessage ());
		}
	}
}
