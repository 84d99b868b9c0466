/*
 * Reports the dialogs class for this chassis type, resolving it through Class.forName only while
 * the static cache is still null.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes110_48T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes110_48T {
   static Class dialogsClass;

   public Class getDialogClass() {
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }

   /**
    * Wraps the checked lookup failure so getDialogClass needs no throws clause.
    */
   static Class classForName( String className ) {
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }
}
