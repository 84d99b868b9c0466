/*
 * Points the inherited chassis element at the v3750 dialogs class, loaded by name once and cached,
 * and updates menu items when discovery ends.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3750.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8106 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8106 {

    static Class dialogsClass;

    public Class getDialogClass() {
        return ((dialogsClass == null)
                ? dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v3750.dialogs.Dialogs")
                : dialogsClass);
    }

    public void endDiscovery() throws SnmpException {
        // The parent's discovery work runs first, so the menu update acts on the state it leaves
        // behind.
        super.endDiscovery();
        enableMenuItems(false,true);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
