/*
 * Gives this chassis type, which builds on the elementsco base class, its dialogs class, loaded by
 * name once and then cached statically.
 */
package com.ixrolio.fswitch.dmdb.om8k.v2112.elements;

public class ChassisOm8010co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.ChassisOm8010 {

   static Class dialogsClass;

   public Class getDialogClass(){
      if(dialogsClass == null){
        String name = "com.ixrolio.fswitch.dmdb.om8k.v2112.dialogs.Dialogs";
        dialogsClass = classForName(name);
      }
      return dialogsClass;
  }

   /**
    * Wraps class loading so callers never handle ClassNotFoundException; failure becomes
    * NoClassDefFoundError.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
