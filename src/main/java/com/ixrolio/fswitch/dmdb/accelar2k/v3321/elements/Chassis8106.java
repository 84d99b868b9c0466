/*
 * Resolves the v3321 Dialogs class lazily through a static cache and, after the inherited
 * discovery ends, calls enableMenuItems(false, true).
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3321.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106{

  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3321.dialogs.Dialogs")):dialogClassCache; }

public void endDiscovery() throws SnmpException{
    // Runs first, so the menu call follows the superclass's work; if it throws SnmpException the
    // menu call is skipped.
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
