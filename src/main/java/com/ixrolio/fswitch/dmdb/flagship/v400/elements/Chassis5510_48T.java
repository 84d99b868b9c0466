/*
 * Reports the Dialogs class for this chassis element. The lookup by name runs only while the
 * static field is null, and the field is then shared across instances.
 */
package com.ixrolio.fswitch.dmdb.flagship.v400.elements;

public class Chassis5510_48T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5510_48T {
  public Chassis5510_48T() {
    super();
  }

  public Class getDialogClass() {
    return (dialogsClass == null) ?
      dialogsClass = classForName("com.ixrolio.fswitch.dmdb.flagship.v400.dialogs.Dialogs")
      : dialogsClass;
  }

  static Class dialogsClass;

  static Class classForName (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Converts the checked exception into an unchecked error, so getDialogClass declares
      // nothing.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
