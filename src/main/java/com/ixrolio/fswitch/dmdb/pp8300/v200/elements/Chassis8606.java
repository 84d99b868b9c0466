/*
 * Gives this chassis model its dialogs class: the class is looked up by name on the first call and
 * then kept in a static field.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v200.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606 {
    static Class dialogsClass;

    public Class getDialogClass() {
        return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.pp8300.v200.dialogs.Dialogs")) : dialogsClass;
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, so
     * getDialogClass needs no throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
