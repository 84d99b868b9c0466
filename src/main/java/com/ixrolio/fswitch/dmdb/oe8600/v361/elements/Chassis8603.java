/*
 * Ties this chassis to the v361 Dialogs class, which is loaded by name on the first getDialogClass
 * call and then cached in a static field shared by every instance.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v361.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 {
  static Class dialogsClass;
  
  public Class getDialogClass() {
    if (dialogsClass == null)
      dialogsClass = classForName("com.ixrolio.fswitch.dmdb.oe8600.v361.dialogs.Dialogs"); 
    return dialogsClass;
  }
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // The unchecked rethrow keeps the original message and spares getDialogClass a throws
      // clause.
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
