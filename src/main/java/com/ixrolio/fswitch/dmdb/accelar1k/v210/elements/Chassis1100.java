/*
 * Looks up the dialogs class by name on the first request and keeps it in a static field, so later
 * calls on any instance return the cached class.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.elements;

public class Chassis1100 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1100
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
	    throw new NoClassDefFoundError(e.getMessage());
	    }
	}

    /**
     * Null until the first getDialogClass call; each chassis class has its own copy.
     */
    static Class dialogsClass;
    }
