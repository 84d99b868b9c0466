package com.ixrolio.fswitch.dmdb.accelar2k.v313.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{  
  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////  
  static Class dialogsClass;
  /**
   * The v313 Dialogs class is cached in a static field after the first successful lookup.
   */
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v313.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * ClassNotFoundException is rethrown as NoClassDefFoundError, so callers need no catch.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
  
  ///////////// end of hooks ////////////////////////
}
