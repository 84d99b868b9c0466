/*
 * Supplies the v300 Dialogs class for this chassis. It loads the class by name on first request
 * and then reuses the cached static reference.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v300.elements;

public class Chassis8610 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610
{
   public Chassis8610() { super (); }

   static Class  dialogsClass = null;

   static Class classForName(String name) {
      try     { return Class.forName(name); }
      catch   (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * The assignment inside the ternary both stores the loaded class and yields it, so the first
    * call returns the class it just loaded.
    */
   public Class getDialogClass() {
      return (dialogsClass != null) ?
         dialogsClass :
         (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v300.dialogs.Dialogs"));
   }

}
