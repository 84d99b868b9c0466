/*
 * Gives this element the v410 Dialogs class. The class is loaded by name on first request and kept
 * in a static field for later calls.
 */
package com.ixrolio.fswitch.dmdb.flagship.v410.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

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
      // A missing class is reported as an unchecked error carrying the original message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
