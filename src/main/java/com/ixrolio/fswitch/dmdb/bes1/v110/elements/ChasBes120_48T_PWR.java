/*
 * Maps this chassis type to its dialogs class by reflective lookup, caching the result in a static
 * field after the first successful load.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

public class ChasBes120_48T_PWR extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChasBes120_48T_PWR {
   static Class dialogsClass;

   public Class getDialogClass() {
       if(dialogsClass==null) dialogsClass=classForName("com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs");
       return dialogsClass;
   }

   /**
    * Class.forName also initializes the loaded class, running its static initializers.
    */
   static Class classForName( String className ) {
       try{ return  Class.forName( className );
       }catch(ClassNotFoundException ce){throw new NoClassDefFoundError( ce.getMessage() );}
    }

}
