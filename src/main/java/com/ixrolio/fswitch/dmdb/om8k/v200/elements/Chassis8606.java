/*
 * Extends the accelarcommon Chassis8606 so that getDialogClass returns the v200 Dialogs, which is
 * loaded by name on first request and kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a OM8606
 */

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{
  static Class dialogsClass;
    
  // 
  // Methods
  //

  public Class getDialogClass() 
  {
    // When the field is null, the assignment both caches the loaded Class and yields it as the
    // result of this call.
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }
 
  static Class classForName(String name) 
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
