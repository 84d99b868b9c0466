/*
 * Ties this chassis element to the pp1600 v100 Dialogs class. getDialogClass loads it by name
 * once, and a failed load leaves the cache null so a later call retries.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v100.elements;

public class Chassis1648 extends com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Chassis1648  {

    static Class dialogsClass;

    public Class getDialogClass() {
	return dialogsClass == null ?
           (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.pp1600.v100.dialogs.Dialogs")) :
           dialogsClass;
    }

    static Class classForName(String className) {
        try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
