/*
 * Gives the inherited chassis model the v370 Dialogs class, loading it by name on first request
 * and caching it for later calls.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v370.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610
{
  public Class getDialogClass() {
	    return dialogsClass != null ? dialogsClass : (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs.Dialogs"));
  }
  static  Class dialogsClass;
  /**
   * A ClassNotFoundException becomes an unchecked NoClassDefFoundError, so getDialogClass needs no
   * throws clause.
   */
  static  Class loadClass(String className) {
	try { return Class.forName(className); } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	    }
	}
}
