/*
 * Gives the inherited chassis code its dialogs class, which is loaded by name on first request and
 * cached in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v331.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{
	static Class dialogsClass = null;
	public Class getDialogClass()
	{
		// Class.forName never returns null, so after the first load the cached Class is returned.
		if (dialogsClass == null)
			return dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs");
		
		return dialogsClass;
	}

    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
