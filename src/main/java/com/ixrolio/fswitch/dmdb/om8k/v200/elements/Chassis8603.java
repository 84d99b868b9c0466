/*
 * Extends the accelarcommon Chassis8603 so that getDialogClass returns the v200 Dialogs, which is
 * loaded by name on first request and kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a OM8603
 */

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 
{

  static Class dialogsClass;

  public Class getDialogClass() 
  {
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }


  static Class classForName(String name) 
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classnotfoundexception) {
      // A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, keeping
      // only its message.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
