package com.ixrolio.fswitch.dmdb.accelar1k.v220.elements;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis;

public class Chassis1050 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1050 {
    
    /** Class is extended for every version because this method has to
	return produce-dependent class name. */
    public Class getDialogClass() {
	// The dialogs class is cached in a static field on Chassis, so the first lookup is reused by
	// every chassis class.
	if (Chassis.dialogsClass != null) return Chassis.dialogsClass;
	return Chassis.dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs.Dialogs");
    }

    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Rethrown as an Error so callers need not handle a checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
