/*
 * Supplies this chassis's dialog factory class, the falcon v360 Dialogs, loading it by name on the
 * first getDialogClass call and keeping it in a static field that every instance of the class
 * shares.
 */
package com.ixrolio.fswitch.dmdb.falcon.v360.elements;


public class Chassis460_24_PWR
    extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24_PWR {

    public Class getDialogClass() {
	if ( dialogsClass == null )
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v360.dialogs.Dialogs");
	return dialogsClass;
    }
    
    static private Class dialogsClass;
    
    private static Class loadClass(String className) {
        try {
            return Class.forName(className); 
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
} // class Chassis460_24_PWR
