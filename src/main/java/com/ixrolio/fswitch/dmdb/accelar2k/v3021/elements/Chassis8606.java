/*
 * Maps the shared chassis element to this release's Dialogs class, resolved reflectively on first
 * request and kept in a static field for later calls.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3021.elements;

public class Chassis8606
	extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{
    static Class dialogsClass = null;
 
    static Class classForName(String className) {
	try {
	    return Class.forName( className );
	} catch (ClassNotFoundException e) {
	    // The checked lookup failure is rethrown as an unchecked error.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public Class getDialogClass() {
        return dialogsClass != null ? dialogsClass :
	       ( dialogsClass = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3021.dialogs.Dialogs" ));
    }

}
