/*
 * Extends the elementsco Chassis8110 rather than the elements2k one. It uses the v200 Dialogs as
 * its dialog class and calls enableMenuItems(false, true) once discovery ends.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a Switch 8110co.
 */

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110
{
  static Class dialogsClass;

  //
  // Methods
  //
  public Class getDialogClass()
  {
    // The lookup happens only while the static field is null; after that the cached Class is
    // returned without calling Class.forName again.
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
