/*
 * Chassis that extends Chassis directly and resolves the Dialogs9_0_38_1 class, caching it in a
 * static field after the first lookup. Its data file list adds mib90352Delta.dat to the two files
 * that Chassis_9_0 lists.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

public class Chassis_9_0_35_2 extends Chassis {
    public Chassis_9_0_35_2(String platVersion) {
        super(platVersion);
    }

    /**
     * This class and Chassis_9_0_41_10 load the same dialog class name but keep separate cache
     * fields, so each one does its own first lookup.
     */
    public Class getDialogClass() {
        if (dialogs9_0_38_1Class == null) {
            dialogs9_0_38_1Class = class$(
                    "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs9_0_38_1");
        }
        return dialogs9_0_38_1Class;
    }

    /**
     * Returns three paths under dats/<platform>/<platform version>/, in the order mib83223.dat,
     * mib90Delta.dat, mib90352Delta.dat.
     */
    public String[] getDatsLocation() {
        String[] mibs = new String[3];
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

        return mibs;
    }

    static Class dialogs9_0_38_1Class;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
