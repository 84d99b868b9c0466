/*
 * Lazily binds this chassis element to the v301 Dialogs class through Class.forName and keeps the
 * result in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v301.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606
{
   static Class  dialogsClass = null;

   /**
    * Wraps the checked exception in NoClassDefFoundError, so the call can be used inside an
    * expression without a throws clause.
    */
   static Class classForName(String name) {
      try     { return Class.forName(name); }
      catch   (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public Chassis8606() { super (); }

   public Class getDialogClass() {
      return (dialogsClass != null) ?
         dialogsClass :
         (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v301.dialogs.Dialogs"));
   }

}
