/*
 * Points the 8306 chassis element at the v2.30 PassPort 8300 Dialogs class, which it resolves by
 * name once and then caches.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v230.elements;

/**
 * 8306 Chassis element object
 */
public class Chassis8306 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8306
{
//////////////////////////////////////////////////////////////////////////////
//
//       Get Dialog class for this element
//
//////////////////////////////////////////////////////////////////////////////
	static Class dialogsClass;

	/**
	 * This static field is separate from the v2.28 8306 element's, so each version caches its own
	 * Dialogs class.
	 */
	public Class getDialogClass()
	{ 
		if (dialogsClass == null){
			dialogsClass = classForName("com.ixrolio.fswitch.dmdb.pp8300.v230.dialogs.Dialogs");
		}
      	return dialogsClass;
   }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError.
     */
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
