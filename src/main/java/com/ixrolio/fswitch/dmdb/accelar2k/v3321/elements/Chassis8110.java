/*
 * Adds to the inherited chassis a once-loaded, statically cached v3321 Dialogs class and a call to
 * enableMenuItems(false, true) once the inherited endDiscovery returns.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3321.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110{
  /**
   * Shared by every instance; null until the first getDialogClass call.
   */
  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3321.dialogs.Dialogs")):dialogClassCache; }

public void endDiscovery() throws SnmpException{
    super.endDiscovery();
    enableMenuItems(false, true);
  }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
