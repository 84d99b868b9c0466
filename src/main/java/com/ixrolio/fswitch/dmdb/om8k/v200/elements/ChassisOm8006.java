/*
 * Extends the accelarcommon ChassisOm8006 so that getDialogClass returns the v200 Dialogs, which
 * is resolved by name on first use and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a Chassis om8006. 
 */

public class ChassisOm8006 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ChassisOm8006
{
  static Class dialogsClass;
  
  // 
  // Methods
  //

  public Class getDialogClass() 
  {
    // A non-null field short-circuits the lookup; otherwise Class.forName runs and its result is
    // stored before being returned.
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
