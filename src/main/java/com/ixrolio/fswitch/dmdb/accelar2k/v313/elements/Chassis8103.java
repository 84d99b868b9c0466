package com.ixrolio.fswitch.dmdb.accelar2k.v313.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103
{
  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////   
  static Class dialogsClass;
  /**
   * Unlike the v312 class of the same name, this one resolves the v313 Dialogs class, and caches
   * it statically.
   */
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v313.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * A lookup failure is rethrown as NoClassDefFoundError, and the cache stays null.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
  ///////////// end of hooks ////////////////////////
}
