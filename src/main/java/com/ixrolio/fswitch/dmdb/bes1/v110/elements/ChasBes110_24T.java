/*
 * Links this chassis type to its dialogs class, which is loaded by name on first request and
 * cached for every instance.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes110_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes110_24T {
   static Class dialogsClass;

   public Class getDialogClass() {
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }

   static Class classForName( String className ) {
       // A missing class surfaces as NoClassDefFoundError, an unchecked error.
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }
}
