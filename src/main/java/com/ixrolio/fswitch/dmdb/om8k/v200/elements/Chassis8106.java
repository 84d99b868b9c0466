/*
 * Extends the accelarcommon Chassis8106, resolving its dialog class to the v200 Dialogs through a
 * cached lookup by name, and calls enableMenuItems with false and true when discovery ends.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a Switch8106
 */

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
  static Class dialogsClass;

  // 
  // Methods
  //

  public Class getDialogClass()
  {
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }

  /**
   * Called at the end of discovery.
   */
  public void endDiscovery()
  {
    enableMenuItems(false, true);
  }

  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classnotfoundexception) {
      // A missing Dialogs class surfaces as an unchecked NoClassDefFoundError that carries the
      // original message.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
