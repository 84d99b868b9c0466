/*
 * Maps the shared chassis element to this release's Dialogs class, resolved by name the first time
 * it is asked for and reused afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3021.elements;

public class Chassis8610
	extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610
{

    static Class dialogsClass = null;
 
    static Class classForName(String className) {
	try {
	    return Class.forName( className );
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public Class getDialogClass() {
        // The assignment inside the conditional both stores the class and returns it.
        return dialogsClass != null ? dialogsClass : 
	       ( dialogsClass = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3021.dialogs.Dialogs" ));
    }

}
