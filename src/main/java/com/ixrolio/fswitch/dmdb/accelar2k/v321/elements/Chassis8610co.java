/*
 * Supplies the v321 dialogs class for this chassis type on the elementsco base, loading it by name
 * once and caching it in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v321.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610 {
    	
    static Class dialogsClass;
    
    /**
     * Adds no setup beyond the implicit superclass no-argument constructor call.
     */
    public Chassis8610co() {        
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
