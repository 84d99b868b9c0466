/*
 * Resolves the v350 Dialogs class on the first getDialogClass call and returns the static cached
 * Class afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603{

static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      // Unchecked, so getDialogClass declares nothing; the cause is dropped.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  }
