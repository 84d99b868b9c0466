package com.ixrolio.fswitch.dmdb.accelar2k.v312.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103
{

  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////   
  static Class dialogsClass;
  /**
   * Looked up on the first call, then served from this class's static cache; the name must stay on
   * the v312 package.
   */
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * A missing class throws NoClassDefFoundError and leaves the cache null.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
  ///////////// end of hooks ////////////////////////

}
