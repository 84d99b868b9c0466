/*
 * Connects this chassis element to the v301 Dialogs class. It looks the class up once by name and
 * caches the result in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v301.elements;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106
{
   public Chassis8106() { super (); }

   static Class  dialogsClass = null;

   /**
    * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
    * surfaces as an Error from getDialogClass.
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
         (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v301.dialogs.Dialogs"));
   }

}
