/*
 * Extends the accelarcommon ChassisOm8003 so that getDialogClass returns the v200 Dialogs, which
 * is resolved by name on first use and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a OmSwitch8003 
 */

public class ChassisOm8003 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ChassisOm8003 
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
      // The checked ClassNotFoundException is converted into an unchecked error that keeps only
      // the message text.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
