/*
 * Chassis variant that extends Chassis10_0_30_5 with its own dialog class, two alias property keys
 * and a fifth data file. getDatsLocation builds the whole list itself rather than calling the
 * parent, so the first four paths must be kept in step with Chassis_10_0 by hand.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

public class Chassis10_1_1_0 extends Chassis10_0_30_5 {
    public Chassis10_1_1_0(String platVersion) {
        super(platVersion);
    }

    /**
     * Overrides the parent lookup with a separate cache field, so the parent's
     * dialogs10_0_30_5Class is left unaffected.
     */
    public Class getDialogClass() {
        if (dialogs10_1_1_0Class == null) {
            dialogs10_1_1_0Class = class$(
                    "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs10_1_1_0");
        }
        return dialogs10_1_1_0Class;
    }

    /**
     * Returns a new two-element array on each call, so a caller may modify it without affecting
     * later calls.
     */
    public String[] getAliasProperties() {
        String[] aliases = new String[2];
        aliases[0] = "properties.aws24.alias";
        aliases[1] = "properties.Tigon.alias";
        return aliases;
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
                        "mib10_1_1_0Delta.dat");
        mibs[4] = sbuf.toString();

        return mibs;
    }

    static Class dialogs10_1_1_0Class;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
