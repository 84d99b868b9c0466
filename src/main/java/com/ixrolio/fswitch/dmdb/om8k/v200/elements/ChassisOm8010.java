/*
 * Extends the accelarcommon ChassisOm8010 so that getDialogClass returns the v200 Dialogs, which
 * is loaded by name the first time it is requested and then reused.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a chassisOm8010
 */

public class ChassisOm8010 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ChassisOm8010
{
  static Class dialogsClass;
  
  // 
  // Methods
  //
  public Class getDialogClass()
  {
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }
  
  //
  // static Methods
  //
  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classnotfoundexception) {
      // Failure to find the class is rethrown as NoClassDefFoundError with the same message, so it
      // reaches callers unchecked.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
