/*
 * Gives the 8603 chassis the v3701 dialogs class, resolved by name only while the static cache is
 * still null. Everything else comes from the common 2k chassis.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3701.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603
{
	static Class dialogsClass;
	
	public Class getDialogClass()
	{
		if (dialogsClass == null)
			dialogsClass = loadClassByName("com.ixrolio.fswitch.dmdb.accelar2k.v3701.dialogs.Dialogs");
		return dialogsClass;			
	}
    static Class loadClassByName(String className)
    {
		try
		{
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
    }


}
