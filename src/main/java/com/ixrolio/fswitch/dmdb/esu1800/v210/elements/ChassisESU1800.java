/*
 * Supplies the v210 Dialogs class to the shared ESU1800 chassis code; the class is loaded by name
 * on the first getDialogClass call and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v210.elements;

public class ChassisESU1800 extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisESU1800 {

  static Class dialogsClass;

  public Class getDialogClass() {
	return dialogsClass == null ? dialogsClass = classForName("com.ixrolio.fswitch.dmdb.esu1800.v210.dialogs.Dialogs") : dialogsClass;
  }

  static Class classForName(String className) {
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException exception) {
		throw new NoClassDefFoundError(exception.getMessage());
	}
  }

}
