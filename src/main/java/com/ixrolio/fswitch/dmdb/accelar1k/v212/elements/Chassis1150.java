/*
 * Looks up the v212 Dialogs class by name on the first call and keeps it in a static field. Every
 * later call, from any instance, returns that cached Class.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v212.elements;

public class Chassis1150 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Chassis1150 {


   static Class dialogsClass = null;

   static Class loadClass(String className) {
     try {
        return(Class.forName(className));
      } catch (ClassNotFoundException e) {
        // A missing class is rethrown as an unchecked error with the same message, so callers need
        // no catch.
        throw new NoClassDefFoundError(e.getMessage());
      }
    }  


    public Class getDialogClass() {
      if (dialogsClass != null) {
        return(dialogsClass);
      } else {
        dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar1k.v212.dialogs.Dialogs");
        return(dialogsClass);
      }
    }

}
