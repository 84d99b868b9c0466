/*
 * Extends the accelarcommon Chassis8103 so that its dialog class is the v200 Dialogs, which is
 * looked up by name on first use and cached for later calls.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a Switch8103
 */

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103
{

  static Class dialogsClass;

  public Class getDialogClass()
  {
    // The static cache is shared by every instance of this class, so the name lookup runs only
    // while the field is still null.
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }


  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classnotfoundexception) {
      // Turns the checked lookup failure into an unchecked error, so callers need no try/catch;
      // only the message is carried over, not the exception itself.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
