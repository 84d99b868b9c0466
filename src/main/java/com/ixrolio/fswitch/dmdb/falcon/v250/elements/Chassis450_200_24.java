/*
 * Points this chassis element to the v250 Dialogs class: the first getDialogClass call loads it by
 * name, and later calls return the stored Class.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.elements;

public class Chassis450_200_24 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24 {

    public java.lang.Class getDialogClass(){
	// After a load failure the field stays null, so the next call tries again.
	if (dialogsClass == null) {
	    dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v250.dialogs.Dialogs");
	}
	return dialogsClass;
    }
    static Class dialogsClass = null;

    static private Class loadClass(String name) {
	try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
