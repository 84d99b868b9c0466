package com.ixrolio.fswitch.dmdb.accelar2k.v313.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603
{  
  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////  
  static Class dialogsClass;
  /**
   * Lazily caches the v313 Dialogs class, which all Chassis8603 instances in this package share.
   */
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v313.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * A failed lookup throws an Error and leaves the cache null.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
   ///////////// end of hooks ////////////////////////
  
}
