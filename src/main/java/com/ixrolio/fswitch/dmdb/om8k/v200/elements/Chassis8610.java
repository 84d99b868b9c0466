/*
 * Extends the accelarcommon Chassis8610 so that getDialogClass returns the v200 Dialogs, which is
 * loaded by name the first time and then cached statically.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a OM8610
 */

public class Chassis8610 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610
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
      // Lookup failure becomes an unchecked NoClassDefFoundError holding the original message, so
      // getDialogClass declares no checked exception.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
