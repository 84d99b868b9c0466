/*
 * Extends the elementsco ChassisOm8010 so that getDialogClass returns the v200 Dialogs, which is
 * loaded by name the first time it is requested and then reused.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.elements;

/**
 * Class to represent a Chassis om8010.co
 */

public class ChassisOm8010co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.ChassisOm8010
{
  static Class dialogsClass;
  
  // 
  // Methods
  //

  public Class getDialogClass()
  {
    // The first call fills the static cache; every later call on any instance of this class
    // returns the stored Class.
    return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.om8k.v200.dialogs.Dialogs")) : dialogsClass;
  }
  
  //
  // Statics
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
