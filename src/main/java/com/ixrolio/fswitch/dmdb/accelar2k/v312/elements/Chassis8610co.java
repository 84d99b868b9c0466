package com.ixrolio.fswitch.dmdb.accelar2k.v312.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610
{  
  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////  
  static Class dialogsClass;
  /**
   * This class extends the elementsco base yet uses the v312 Dialogs class, cached statically
   * after the first lookup.
   */
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * A missing class throws NoClassDefFoundError, leaving the cache unset.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
  
  ///////////// end of hooks ////////////////////////
}
