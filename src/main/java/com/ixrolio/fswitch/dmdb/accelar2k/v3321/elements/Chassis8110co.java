/*
 * Extends the elementsco chassis: getDialogClass loads the v3321 Dialogs class once into a static
 * field, and endDiscovery calls enableMenuItems(false, true) after the inherited work.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3321.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110{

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
      // Turned into an unchecked error so getDialogClass need not declare it.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  }
