/*
 * Ties this chassis type to the v320 dialogs class, loaded by name on the first getDialogClass
 * call and kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v320.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 {

  static Class dialogsClass;

  public Class getDialogClass() {
    return dialogsClass == null ? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs.Dialogs")) : dialogsClass;
  }

  static Class loadClass(String className) {
    try {
      return Class.forName( className );
    } catch( ClassNotFoundException e ) {
      // A Class.forName failure becomes a NoClassDefFoundError carrying the same message.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }

}
