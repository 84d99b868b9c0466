/*
 * Maps this chassis element to the v410 Dialogs class. The class is looked up by name once and
 * then returned from a static field.
 */
package com.ixrolio.fswitch.dmdb.flagship.v410.elements;

public class Chassis5520_48T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5520_48T {

  public Class getDialogClass() {
    return (dialogsClass == null) ?
      dialogsClass = classForName("com.ixrolio.fswitch.dmdb.flagship.v410.dialogs.Dialogs")
      : dialogsClass;
  }

  static Class dialogsClass;

  static Class classForName (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // The checked exception is rethrown as an unchecked error with the same message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
