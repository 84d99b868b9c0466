/*
 * Extends the elementsco chassis: getDialogClass loads the v350 Dialogs class once into a static
 * field, and endDiscovery follows the inherited work with enableMenuItems(false, true).
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110{

  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }

  public void endDiscovery() throws SnmpException{
    // Runs first; if it throws SnmpException, the menu call does not run.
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
