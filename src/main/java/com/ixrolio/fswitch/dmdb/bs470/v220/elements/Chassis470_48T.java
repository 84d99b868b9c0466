/*
 * Points the shared 470-48T chassis element at the v220 Dialogs class; getDialogClass loads it by
 * name on its first call, keeps it in a static field, and rethrows ClassNotFoundException as
 * NoClassDefFoundError.
 */
package com.ixrolio.fswitch.dmdb.bs470.v220.elements;

public class Chassis470_48T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T
{
    public Chassis470_48T()
    {
        super();
    }

    public Class getDialogClass()
    {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.bs470.v220.dialogs.Dialogs");
        return dialogsClass;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {

            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    static Class dialogsClass;

}
