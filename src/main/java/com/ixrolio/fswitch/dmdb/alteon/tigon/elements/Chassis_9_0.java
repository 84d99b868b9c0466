/*
 * Chassis that names its dialog class and lists two data file paths. The dialog class is loaded on
 * the first call and cached statically.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

public class Chassis_9_0 extends Chassis {
    public Chassis_9_0(String platVersion) {
        super(platVersion);
    }

    public Class getDialogClass() {
        if (dialogs90Class == null) {
            dialogs90Class = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs90");
        }
        return dialogs90Class;
    }

    /**
     * Returns two paths, dats/<platform>/<platform version>/mib83223.dat followed by
     * dats/<platform>/<platform version>/mib90Delta.dat, with platform and version read from the
     * DeviceManager on each call.
     */
    public String[] getDatsLocation() {
        String[] mibs = new String[2];
        DeviceManager dm = getDeviceManager();
        StringBuffer sbuf = new StringBuffer("dats/");

        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append("/").append(
                "mib83223.dat");
        mibs[0] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append("/").append(
                "mib90Delta.dat");
        mibs[1] = sbuf.toString();

        return mibs;
    }

    static Class dialogs90Class;

    /**
     * Any ClassNotFoundException becomes a NoClassDefFoundError carrying the same message.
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
