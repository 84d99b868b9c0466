/*
 * Points an inherited chassis element at the v310 Dialogs class, loaded by name on first request
 * and cached statically, and runs enableMenuItems(false, true) after superclass discovery.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v310.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
  static Class dialogsClass = null;
  public Class getDialogClass()
  {
    if (dialogsClass == null)
      return dialogsClass = lookupClass("com.ixrolio.fswitch.dmdb.accelar2k.v310.dialogs.Dialogs");
    else
      return dialogsClass;
  }
  
  

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(false, true);
  }

  static Class lookupClass(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A failed lookup becomes an unchecked Error that keeps only the message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
