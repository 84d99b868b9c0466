/*
 * Extends the elementsco Chassis8610, not the elements2k variant, and makes getDialogClass return
 * the v200 Dialogs, which is loaded by name once it is first needed.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a Switch8610
 */

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610
{
  static Class dialogsClass;

  public Class getDialogClass() 
  {
    // The static field is shared by all instances, so a successful lookup serves every later call.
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
