/*
 * Gives the ESU1800 v200 chassis element its v200 Dialogs class, looked up by name on first
 * request and held in a static field for later calls.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v200.elements;

public class ChassisESU1800 extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisESU1800 {

    static Class dialogsClass = null;
    
	public Class getDialogClass() {
		if (dialogsClass == null)
			dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.esu1800.v200.dialogs.Dialogs");
		return dialogsClass;
	}

    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }	
}
