/*
 * Overrides getDialogClass to load the v350 Dialogs class on first call and reuse the static copy
 * afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103{

static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }


  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      // Unchecked rethrow; only the message survives, not the cause.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  }
