/*
 * Points this DC chassis variant at the v211 Dialogs class. The first getDialogClass call resolves
 * the class by name and stores it in a static field; every later call on any instance returns that
 * stored Class.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v211.elements;

public class ChassisESU1800dc
        extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisESU1800dc {

    static Class dialogsClass;

    //---------------------------------------------------------------------------------------------
    public Class getDialogClass() {
        // The field is null only before the first successful load, so the lookup runs at most once
        // per successful load.
        if (dialogsClass != null) {
            return dialogsClass;
        }
        return dialogsClass = loadElementsClass("com.ixrolio.fswitch.dmdb.esu1800.v211.dialogs.Dialogs");
    }

    //---------------------------------------------------------------------------------------------
    static Class loadElementsClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //---------------------------------------------------------------------------------------------
}
