/*
 * Extends the elementsco chassis only to supply the v3321 Dialogs class, found by name on first
 * request and held in a static cache.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3321.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610{

  /**
   * Null until the first lookup.
   */
  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v3321.dialogs.Dialogs")):dialogClassCache; }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
    }
    catch(ClassNotFoundException cnfe){
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  }
