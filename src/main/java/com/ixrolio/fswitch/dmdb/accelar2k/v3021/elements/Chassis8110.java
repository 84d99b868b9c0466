/*
 * Ties the shared chassis element to this release's Dialogs class, loading it by name on first
 * request and caching it in this class's own static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3021.elements;

public class Chassis8110
	extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110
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
        // A null field means not yet loaded; once assigned, later calls skip the lookup.
        return dialogsClass != null ? dialogsClass : 
	       ( dialogsClass = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3021.dialogs.Dialogs" ));
    }


}
