/*
 * Gives the inherited chassis model the v354 Dialogs class, loaded by name the first time it is
 * asked for and cached afterward.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v354.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{
  public Class getDialogClass() {
	    return dialogsClass != null ? dialogsClass : (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v354.dialogs.Dialogs"));
  }
  static  Class dialogsClass;
  /**
   * An absent class surfaces as NoClassDefFoundError, which callers are not forced to catch.
   */
  static  Class loadClass(String className) {
		try { return Class.forName(className); } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
