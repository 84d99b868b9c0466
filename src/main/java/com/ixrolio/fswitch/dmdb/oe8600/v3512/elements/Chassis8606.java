/*
 * Gives the 8606 chassis the v3512 dialogs. The Class is looked up on the first getDialogClass
 * call and kept in a static field, so every instance shares it.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v3512.elements;

public class Chassis8606 extends 
	com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606 {

    static Class dialogsClass;

    public Class getDialogClass() {
	return dialogsClass == null
      		? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.oe8600.v3512.dialogs.Dialogs"))
	      	: dialogsClass; }

    static Class loadClass(String className) {
	try { return Class.forName(className); }
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage()); }
	}
}
