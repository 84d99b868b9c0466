/*
 * Returns the dialogs class for this chassis, loading it by name once and caching it in a static
 * field that every instance shares.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.elements;

public class Chassis1150 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1150
    {

    public Class getDialogClass()
	{
	if (dialogsClass != null)
	    {
	    return dialogsClass;
	    }
	dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs.Dialogs");
	return dialogsClass;
	}

    static Class classForName(String s)
	{
	try
	    {
	    return Class.forName(s);
	    }
	catch (ClassNotFoundException e)
	    {
	    // Callers see an unchecked error instead of a checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	    }
	}

    static Class dialogsClass;
    }
