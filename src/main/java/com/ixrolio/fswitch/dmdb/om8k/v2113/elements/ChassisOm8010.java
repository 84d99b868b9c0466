/*
 * Resolves the dialogs class for this chassis by name on first use and keeps it in a static field
 * shared across all instances.
 */
package com.ixrolio.fswitch.dmdb.om8k.v2113.elements;

public class ChassisOm8010 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.ChassisOm8010 {

   static Class dialogsClass;

   public Class getDialogClass(){
      if(dialogsClass == null){
        String name = "com.ixrolio.fswitch.dmdb.om8k.v2113.dialogs.Dialogs";
        dialogsClass = classForName(name);
      }
      return dialogsClass;
  }

   /**
    * A missing class surfaces as NoClassDefFoundError with the original message instead of a
    * checked exception.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
