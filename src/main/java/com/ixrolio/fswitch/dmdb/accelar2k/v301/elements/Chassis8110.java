/*
 * Returns the v301 Dialogs class for this chassis, loading it by name on the first call and
 * caching it statically for all instances.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v301.elements;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110
{
   public Chassis8110() { super (); }

   static Class  dialogsClass = null;

   static Class classForName(String name) {
      try     { return Class.forName(name); }
      catch   (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Null in dialogsClass means not loaded yet. If the lookup throws, the field stays null and a
    * later call retries the load.
    */
   public Class getDialogClass() {
      return (dialogsClass != null) ?
         dialogsClass :
         (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v301.dialogs.Dialogs"));
   }

}
