/*
 * Overrides getDialogClass to load the v3321 Dialogs class by name on first call and reuse it
 * afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3321.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103{

  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3321.dialogs.Dialogs")):dialogClassCache; }


  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      // Checked lookup failure becomes an unchecked error carrying only the message.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  }
