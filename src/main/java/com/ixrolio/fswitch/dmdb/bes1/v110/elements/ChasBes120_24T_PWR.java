/*
 * Gives this chassis type its dialogs class; the class is looked up by name once and reused from a
 * static field afterwards.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes120_24T_PWR extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes120_24T_PWR {
   static Class dialogsClass;

   public Class getDialogClass() {
       // If loading fails, nothing is stored, so the next call tries again.
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }

   static Class classForName( String className ) {
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }

}
