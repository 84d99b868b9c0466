/*
 * Points an inherited chassis element at the v311 Dialogs class, which getDialogClass loads by
 * name on first request and then caches.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v311.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603
{
  /**
   * Shared by every instance of this class.
   */
  static Class dialogsClass = null;
  public Class getDialogClass()
  {
    if (dialogsClass == null)
      return dialogsClass = lookupClass("com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs.Dialogs");
    else
      return dialogsClass;
  }

  static Class lookupClass(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
