/*
 * Binds the shared Chassis8610 element to the v322 Dialogs class, which getDialogClass loads once
 * and keeps in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v322.elements;

public class Chassis8610 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610
{

    static Class dialogsClass = null;

    public Class getDialogClass()
    {
        // Runs only while the cache is null; the returned Class comes from loadClass below.
        if (dialogsClass == null) 
        	dialogsClass = loadClass( "com.ixrolio.fswitch.dmdb.accelar2k.v322.dialogs.Dialogs");
        return dialogsClass;
    }

    
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
