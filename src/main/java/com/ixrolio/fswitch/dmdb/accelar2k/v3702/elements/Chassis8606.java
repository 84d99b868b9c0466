/*
 * Binds this chassis model to a dialogs class that is looked up by name only once.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3702.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606 { 
    static Class dialogsClass;     
    public  Class getDialogClass() { 
        return (dialogsClass == null ? dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v3702.dialogs.Dialogs") : dialogsClass); 
    }
/**
 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the same
 * message.
 */
static Class loadClass(String str) { try { return Class.forName(str); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }}
}
