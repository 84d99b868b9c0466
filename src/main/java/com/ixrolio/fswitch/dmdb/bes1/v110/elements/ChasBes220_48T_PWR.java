/*
 * Hands out the dialogs class for this chassis type, loaded once by name and then served from the
 * static cache.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes220_48T_PWR extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes220_48T_PWR {

   static Class dialogsClass;
   public Class getDialogClass() {
       // Until a load succeeds the field stays null and each call retries.
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }
   static Class classForName( String className ) {
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }

}
