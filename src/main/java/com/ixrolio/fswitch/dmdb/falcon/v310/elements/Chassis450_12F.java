/*
 * Points this chassis type at the v310 Dialogs class. getDialogClass loads it by name on first use
 * and caches it statically; ClassNotFoundException is rethrown as NoClassDefFoundError.
 */
package com.ixrolio.fswitch.dmdb.falcon.v310.elements;

public class Chassis450_12F extends
  com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F {
  public Class getDialogClass () {
    return dialogsClass == null ? 
      ( dialogsClass = loadClass ("com.ixrolio.fswitch.dmdb.falcon.v310.dialogs.Dialogs")) : dialogsClass;
  }

  static Class dialogsClass;

  static Class loadClass (String className) {

    try {
      return Class.forName (className);

    } catch (ClassNotFoundException cfe) {
      throw new NoClassDefFoundError (cfe.getMessage());
    }


}
}
