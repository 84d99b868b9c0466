/*
 * Reports the Dialogs class for this chassis element. The class is looked up by name once, then
 * served from a static field shared by every instance.
 */
package com.ixrolio.fswitch.dmdb.flagship.v400.elements;

public class Chassis5510_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5510_24T {
  public Chassis5510_24T() {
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
      // Rethrows the checked lookup failure as an unchecked error that keeps only the message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
