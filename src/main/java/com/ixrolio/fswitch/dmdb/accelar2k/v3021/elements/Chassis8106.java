/*
 * Ties the shared chassis element to this release's Dialogs class, which is loaded by name on
 * first request and then cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3021.elements;

public class Chassis8106
	extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{

    static Class dialogsClass = null;
 
    static Class classForName(String className) {
	try {
	    return Class.forName( className );
	} catch(ClassNotFoundException e) {
	    // A missing class becomes an unchecked error, so callers have no checked exception to
	    // handle.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public Class getDialogClass() {
        return dialogsClass != null ? dialogsClass :
	       ( dialogsClass = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3021.dialogs.Dialogs" ));
    }

}
