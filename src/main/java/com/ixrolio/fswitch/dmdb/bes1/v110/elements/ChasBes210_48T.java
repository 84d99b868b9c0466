/*
 * Ties this chassis type to its dialogs class, which is resolved lazily by name and cached in a
 * static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes210_48T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes210_48T {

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
