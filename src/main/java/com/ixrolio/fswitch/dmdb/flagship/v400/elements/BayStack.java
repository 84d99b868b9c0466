/*
 * Reports the Dialogs class for this element by loading it by name on the first getDialogClass
 * call and then reusing the static cached reference.
 */
package com.ixrolio.fswitch.dmdb.flagship.v400.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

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
      // A missing class becomes an unchecked error, so callers need no handler.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
