/*
 * Points the 8603 chassis at the v353 dialog set: getDialogClass loads that class by name once and
 * caches it. A missing class surfaces as NoClassDefFoundError.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v353.elements;

public class Chassis8603 extends 
	com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 {

    static Class dialogsClass;

    public Class getDialogClass() {
	return dialogsClass == null
      		? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.oe8600.v353.dialogs.Dialogs"))
	      	: dialogsClass; }

    static Class loadClass(String className) {
	try { return Class.forName(className); }
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage()); }
	}
}
