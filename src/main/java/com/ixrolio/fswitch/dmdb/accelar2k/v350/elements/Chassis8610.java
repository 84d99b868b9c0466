/*
 * Gives the inherited chassis the v350 Dialogs class, loaded by name on the first getDialogClass
 * call and cached statically.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

public class Chassis8610 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610{

static Class dialogClassCache;
  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      // Keeps the lookup message but not the exception as cause.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
