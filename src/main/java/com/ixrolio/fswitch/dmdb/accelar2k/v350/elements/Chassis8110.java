/*
 * Adds a once-loaded, statically cached v350 Dialogs class and an enableMenuItems(false, true)
 * call made after the inherited endDiscovery returns.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110{

  /**
   * Shared across instances and filled on the first getDialogClass call.
   */
  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }

public void endDiscovery() throws SnmpException{
    super.endDiscovery();
    enableMenuItems(false, true);
  }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      // Unchecked, keeping the message only.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
