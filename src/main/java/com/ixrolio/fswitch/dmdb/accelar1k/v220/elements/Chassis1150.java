package com.ixrolio.fswitch.dmdb.accelar1k.v220.elements;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis;

public class Chassis1150 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1150 {
    
    /** Class is extended for every version because this method has to
	return produce-dependent class name. */
    public Class getDialogClass() {
	if (Chassis.dialogsClass != null) return Chassis.dialogsClass;
	return Chassis.dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs.Dialogs");
    }

    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
