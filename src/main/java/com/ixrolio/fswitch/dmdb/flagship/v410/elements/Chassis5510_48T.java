/*
 * Supplies the v410 Dialogs class for this chassis element. The lookup by name happens on the
 * first call, and the static field serves later ones.
 */
package com.ixrolio.fswitch.dmdb.flagship.v410.elements;

public class Chassis5510_48T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5510_48T {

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
      // Only the message of the checked exception survives in the error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
