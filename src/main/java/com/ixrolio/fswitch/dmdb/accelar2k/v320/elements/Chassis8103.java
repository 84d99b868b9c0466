/*
 * Ties this chassis type to the v320 dialogs class, looked up by name once and then returned from
 * a static cache.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v320.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103 {

  static Class dialogsClass;

  public Class getDialogClass() {
    return dialogsClass == null ? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs.Dialogs")) : dialogsClass;
  }

  static Class loadClass(String className) {
    try {
      return Class.forName( className );
    } catch( ClassNotFoundException e ) {
      // Turns the checked lookup failure into an unchecked Error, keeping the message.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }

}
