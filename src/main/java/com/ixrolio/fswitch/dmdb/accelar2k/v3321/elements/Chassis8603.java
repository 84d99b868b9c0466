/*
 * Resolves the v3321 Dialogs class on the first getDialogClass call and returns the cached copy
 * afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3321.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603{
  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3321.dialogs.Dialogs")):dialogClassCache; }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      // Unchecked, so callers need no throws clause; the cause is dropped.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  }
