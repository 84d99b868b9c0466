/*
 * Supplies the v410 Dialogs class for this chassis element. The class is loaded by name once and
 * kept in a static field for every later call.
 */
package com.ixrolio.fswitch.dmdb.flagship.v410.elements;

public class Chassis5510_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5510_24T {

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
      // Turns the checked lookup failure into an unchecked error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
