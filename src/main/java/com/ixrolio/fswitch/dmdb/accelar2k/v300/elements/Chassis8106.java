/*
 * Ties this chassis element to the v300 Dialogs class. It looks the class up by name on the first
 * getDialogClass call and keeps it in a per-class static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v300.elements;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
   public Chassis8106() { super (); }

   static Class  dialogsClass = null;

   /**
    * Rethrows the checked ClassNotFoundException as an unchecked NoClassDefFoundError, so the
    * lookup can sit inside getDialogClass's expression.
    */
   static Class classForName(String name) {
      try     { return Class.forName(name); }
      catch   (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public Class getDialogClass() {
      return (dialogsClass != null) ?
         dialogsClass :
         (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v300.dialogs.Dialogs"));
   }

}
