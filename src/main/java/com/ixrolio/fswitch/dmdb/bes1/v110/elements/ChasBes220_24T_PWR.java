/*
 * Returns the dialogs class for this chassis type, looking it up by name on first use and caching
 * it statically.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes220_24T_PWR extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes220_24T_PWR {

   static Class dialogsClass;
   public Class getDialogClass() {
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }
   static Class classForName( String className ) {
       // A lookup failure becomes NoClassDefFoundError carrying the original message.
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }

}
