/*
 * Chassis_10_0 variant that changes only the dialog class. The class is loaded by name on the
 * first request and then cached in a static field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

public class Chassis10_0_30_5 extends Chassis_10_0 {
    public Chassis10_0_30_5(String platVersion) {
        super(platVersion);
    }

    public Class getDialogClass() {
        if (dialogs10_0_30_5Class == null) {
            dialogs10_0_30_5Class = class$(
                    "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs10_0_30_5");
        }
        return dialogs10_0_30_5Class;
    }

    static Class dialogs10_0_30_5Class;

    /**
     * Turns a missing class into NoClassDefFoundError, so getDialogClass throws an Error rather
     * than a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
