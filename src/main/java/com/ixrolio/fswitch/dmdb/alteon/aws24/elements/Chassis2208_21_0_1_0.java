package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

/**
 * Extended class used to identify particular firmware versions. This firmware
 * does not support SNMPv2c.
 * 
 * 
 */
public class Chassis2208_21_0_1_0 extends Chassis2208 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public Chassis2208_21_0_1_0(String name) {
        super(name);
    }

    /**
     * Returns the dialog class used for this firmware version.
     * 
     */
    public Class getDialogClass() {
        // The dialog class is loaded on the first call and cached; later calls reuse the static
        // field.
        return dialogs21_0_1_0Class == null ? dialogs21_0_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0") :
            dialogs21_0_1_0Class;
    }

    /**
     * Indicate if the model supports SNMPv2c or not.
     * 
     * @return see above
     */

    public boolean isVersion2c() {
        // Still reports no SNMPv2c support. Only Chassis2208_22_0_1_0 returns true.
        return false;
    }

    /**
     * Return the location of the mib definitions.
     * 
     * @return the paths of the mib definition files
     */

    public String[] getDatsLocation() {
        String[] mibs = new String[4];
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
        return mibs;
    }

    /**
     * There may be other elements to use for the nodes.
     * 
     * @return the names of the unit property files
     */

    public String[] getUnitProperties() {
        // The units210 file comes before the generic aws24 and Tigon unit files.
        String[] str = new String[3];
        str[0] = "properties.aws24.units210";
        str[1] = "properties.aws24.units";
        str[2] = "properties.Tigon.units";
        return str;
    }

    // Cached class lookup
    private static Class dialogs21_0_1_0Class = null;

    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
