/*
 * Extends the shared Chassis350_200_24 element, overriding only getDialogClass to resolve and
 * cache the v1 Dialogs class.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.elements;

public class Chassis350_200_24
extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24 {
    static Class dialogsClass;

    @Override
    public Class getDialogClass() {
        if (dialogsClass != null) {
            return dialogsClass;
        }
        dialogsClass = Chassis350_200_24.class$("com.ixrolio.fswitch.dmdb.baystack.v1.dialogs.Dialogs");
        return dialogsClass;
    }

    /**
     * Class.forName failures become NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
