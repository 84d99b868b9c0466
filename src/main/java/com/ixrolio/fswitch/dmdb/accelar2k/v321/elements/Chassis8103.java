/*
 * Ties this chassis type to the v321 dialogs class, looked up by name on first use and then served
 * from a static cache.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v321.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103 {
    	
    static Class dialogsClass;
    
    /**
     * Adds nothing beyond the implicit call to the superclass no-argument constructor.
     */
    public Chassis8103() {        
    }
    
    public Class getDialogClass() {
        return dialogsClass == null ? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v321.dialogs.Dialogs")) : dialogsClass;
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
