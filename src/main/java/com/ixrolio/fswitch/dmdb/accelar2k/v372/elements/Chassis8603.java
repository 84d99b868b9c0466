/*
 * Binds this chassis model to a dialogs class that is looked up by name only once.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v372.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 { 
    static Class dialogsClass;     
    public  Class getDialogClass() { 
        // Because the field is static, every instance shares one lookup, and Class.forName runs
        // only while the field is still null.
        return (dialogsClass == null ? dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v372.dialogs.Dialogs") : dialogsClass); 
    }
static Class loadClass(String str) { try { return Class.forName(str); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }}
}
