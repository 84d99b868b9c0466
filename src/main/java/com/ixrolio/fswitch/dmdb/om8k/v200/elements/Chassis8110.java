/*
 * Extends the accelarcommon Chassis8110, giving it the v200 Dialogs as its dialog class through a
 * cached lookup by name, and calls enableMenuItems(false, true) at the end of discovery.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110
{
  static Class dialogsClass;

  //
  // Methods
  //
  public Class getDialogClass()
  {
    // Null means not yet loaded; the first call stores the Class in the static field, and later
    // calls return it directly.
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }

  /**
   * Called at the end of discovery.
   */
  public void endDiscovery()
  {
    enableMenuItems(false, true);
  }

  //
  // Methods
  //

  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
