/*
 * Supplies the v370 Dialogs class to the inherited chassis model, loaded by name once and cached,
 * and updates menu items after the inherited discovery finishes.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v370.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
  public Class getDialogClass() {
	    return dialogsClass != null ? dialogsClass : (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs.Dialogs"));
  }
  
  // Updates the menu items once discovery has finished.
  public void endDiscovery() throws SnmpException {
    // Runs first; if it throws SnmpException, the enableMenuItems call below is skipped.
    super.endDiscovery();
    enableMenuItems(false, true);
  }
  /**
   * Shared by every instance of this class; null until the first getDialogClass call loads it.
   */
  static  Class dialogsClass;
  static  Class loadClass(String className) {
	try { return Class.forName(className); } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	    }
	}
}
