/*
 * Chassis that extends the base Chassis directly rather than Chassis_10_0, so it does not inherit
 * the VRRP helpers defined there. It supplies its own dialog class, cached after the first lookup,
 * and five data file paths ending in mib11_0Delta.dat.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

public class Chassis_11_0 extends Chassis {
    public Chassis_11_0(String platVersion) {
        super(platVersion);
    }

    public Class getDialogClass() {
        // The static field is null until the first call; after that, every instance returns the
        // same class.
        if (dialogs11_0Class == null) {
            dialogs11_0Class = class$(
                    "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs11_0");
        }
        return dialogs11_0Class;
    }

    public String[] getDatsLocation() {
        String[] mibs = new String[5];
        DeviceManager dm = getDeviceManager();
        StringBuffer sbuf = new StringBuffer("dats/");

        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib83223.dat");
        mibs[0] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib90Delta.dat");
        mibs[1] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib90352Delta.dat");
        mibs[2] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib10Delta.dat");
        mibs[3] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib11_0Delta.dat");
        mibs[4] = sbuf.toString();

        return mibs;
    }

    static Class dialogs11_0Class;

    /**
     * Converts a failed lookup into NoClassDefFoundError, an unchecked Error, so getDialogClass
     * declares no exception.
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
