/*
 * Declares a chassis element that differs from its parent in three ways: isVersion2c answers
 * false, it has its own dialogs class, and it has a longer list of MIB data files. getDialogClass
 * loads the dialogs class by name on first use and keeps it in a static field. getDatsLocation
 * builds every path from the device manager's platform and platform version.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

public class Chassis3416_21_0_3_4 extends Chassis3416_21_0_1_0 {

    static ResourceBundle _resources;
    /**
     * Shared by all instances. It stays null until the first getDialogClass call loads and stores
     * the class, and later calls return the stored class.
     */
    static Class _dialogs21_0_3_4Class;

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

    public Chassis3416_21_0_3_4(String deviceName) {
        super(deviceName);
    }

    public boolean isVersion2c() {
        return false;
    }

    public Class getDialogClass() {
        return _dialogs21_0_3_4Class != null ? _dialogs21_0_3_4Class : (_dialogs21_0_3_4Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_3_4"));
    }

    public String[] getDatsLocation() {

        // Five entries: the base file at index 0, then delta files in ascending version order
        // ending with 21_0_3_4. For platform P and platform version V, index 0 is
        // dats/P/V/mibAWS24_20_0.dat.
        String dats[] = new String[5];

        DeviceManager dm = getDeviceManager();

        StringBuffer buf = new StringBuffer("dats/");
            
        buf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
            "/mibAWS24_20_0.dat");
        dats[0] = buf.toString();

        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
            "/mibAAS_20_1_1_0Delta.dat");
        dats[1] = buf.toString();

        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
            "/mibAAS_20_2_1_0Delta.dat");
        dats[2] = buf.toString();

        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
            "/mibAAS_21_0_1_0Delta.dat");
        dats[3] = buf.toString();

        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
            "/mibAAS_21_0_3_4Delta.dat");
        dats[4] = buf.toString();

        return dats;
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError with the same message, so
     * getDialogClass needs no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
