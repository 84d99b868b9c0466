/*
 * Resolves the v400 Dialogs class by name on first request and caches it statically for every
 * instance of this class.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v400.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103
{
    private static Class dialogsClass = null;
    
        public Class getDialogClass() 
    {
	if(dialogsClass == null)
            dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v400.dialogs.Dialogs");
	return dialogsClass;
    }

   /**
    * A failed lookup throws before the cache is assigned, leaving it null so a later call retries.
    */
   private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
