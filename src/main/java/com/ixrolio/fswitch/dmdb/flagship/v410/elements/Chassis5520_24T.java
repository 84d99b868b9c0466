/*
 * Maps this chassis element to the v410 Dialogs class. It loads that class by name once and then
 * returns the static cached reference.
 */
package com.ixrolio.fswitch.dmdb.flagship.v410.elements;

public class Chassis5520_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5520_24T {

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
      // A missing class surfaces as an unchecked error, so no throws clause is needed.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
