/*
 * Provides this chassis type's dialogs class, fetched by name the first time it is asked for and
 * held in a static field for later calls.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes210_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes210_24T {
   static Class dialogsClass;
   public Class getDialogClass() {
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }

   static Class classForName( String className ) {
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }
}
