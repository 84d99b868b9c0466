/*
 * Binds this chassis model, built on the elementsco base, to a dialogs class that is looked up by
 * name only once.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v372.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610 { 
    static Class dialogsClass;     
    public  Class getDialogClass() { 
        return (dialogsClass == null ? dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v372.dialogs.Dialogs") : dialogsClass); 
    }
/**
 * A class that cannot be found surfaces as a NoClassDefFoundError.
 */
static Class loadClass(String str) { try { return Class.forName(str); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }}
}
