package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

/**
 * Extended class used to identify particular firmware versions. This firmware
 * does not support SNMPv2c.
 * 
 * 
 */
public class Chassis2208_21_0_3_4 extends Chassis2208_21_0_1_0 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public Chassis2208_21_0_3_4(String name) {
        super(name);
    }

    /**
     * Returns the dialog class used for this firmware version.
     * 
     */
    public Class getDialogClass() {
        return dialogs21_0_3_4Class == null ? dialogs21_0_3_4Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_3_4") :
            dialogs21_0_3_4Class;
    }

    /**
     * Indicate if the model supports SNMPv2c or not.
     * 
     * @return see above
     */

    public boolean isVersion2c() {
        // Still false; SNMPv2c is reported only from 22.0.1.0.
        return false;
    }

    /**
     * Return the location of the mib definitions.
     * 
     * @return the paths of the mib definition files
     */

    public String[] getDatsLocation() {
        String[] mibs = new String[5];
        DeviceManager dm = getDeviceManager();
        StringBuffer buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAWS24_20_0.dat");
        mibs[0] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_20_1_1_0Delta.dat");
        mibs[1] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_20_2_1_0Delta.dat");
        mibs[2] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_21_0_1_0Delta.dat");
        mibs[3] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_21_0_3_4Delta.dat");
        mibs[4] = buf.toString();
        return mibs;
    }

    // Cached class lookup
    private static Class dialogs21_0_3_4Class = null;

    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        }
        catch (ClassNotFoundException e) {
            // A missing dialog class fails as NoClassDefFoundError on the first getDialogClass
            // call, not at class load.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
