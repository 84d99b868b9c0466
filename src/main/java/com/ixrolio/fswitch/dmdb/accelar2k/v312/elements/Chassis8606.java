package com.ixrolio.fswitch.dmdb.accelar2k.v312.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{  
  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////  
  static Class dialogsClass;
  /**
   * Lazily resolves and caches the v312 Dialogs class; copying this class elsewhere means changing
   * the name.
   */
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * Lookup failure leaves the static cache null, so the next call tries again.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
  
  ///////////// end of hooks ////////////////////////
}
