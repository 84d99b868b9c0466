/*
 * Resolves the v350 Dialogs class once into a static cache and, after the inherited endDiscovery,
 * calls enableMenuItems(false, true).
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106{

static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }
public void endDiscovery() throws SnmpException{
    // Superclass work runs first; an SnmpException from it propagates and leaves the menu call
    // unrun.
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
