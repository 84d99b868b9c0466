/*
 * Binds the shared Chassis8603 element to the v323 Dialogs class, resolved by name only when first
 * requested.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v323.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603
{

    static Class dialogsClass = null;

    public Class getDialogClass()
    {
        if (dialogsClass == null) 
        	dialogsClass = loadClass( "com.ixrolio.fswitch.dmdb.accelar2k.v323.dialogs.Dialogs");
        return dialogsClass;
    }

    
    /**
     * A failed lookup becomes a NoClassDefFoundError carrying the original message.
     */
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
