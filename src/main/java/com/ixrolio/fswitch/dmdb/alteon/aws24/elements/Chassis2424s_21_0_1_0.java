package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

public class Chassis2424s_21_0_1_0 extends Chassis2424s_20_2_1_0 {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  public Chassis2424s_21_0_1_0(String deviceName) {
    super(deviceName);
  }

  /**
   * Dialog class cache for this release, separate from the field of the same name in the parent
   * class.
   */
  static Class dialogs21_0_1_0Class;

  public Class getDialogClass() {
    return (dialogs21_0_1_0Class == null ? dialogs21_0_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0") : dialogs21_0_1_0Class);
  }

  public String[] getDatsLocation() {
    String[] dats = new String[4];

    DeviceManager dm = getDeviceManager();
    StringBuffer buf = new StringBuffer("dats/");
    buf.append(dm.getPlatForm());
    buf.append("/");
    buf.append(dm.getPlatFormVersion());
    buf.append("/mibAWS24_20_0.dat");
    dats[0] = buf.toString();
    buf = new StringBuffer("dats/");
    buf.append(dm.getPlatForm());
    buf.append("/");
    buf.append(dm.getPlatFormVersion());
    buf.append("/mibAAS_20_1_1_0Delta.dat");
    dats[1] = buf.toString();
    buf = new StringBuffer("dats/");
    buf.append(dm.getPlatForm());
    buf.append("/");
    buf.append(dm.getPlatFormVersion());
    buf.append("/mibAAS_20_2_1_0Delta.dat");
    dats[2] = buf.toString();
    buf = new StringBuffer("dats/");
    buf.append(dm.getPlatForm());
    buf.append("/");
    buf.append(dm.getPlatFormVersion());
    buf.append("/mibAAS_21_0_1_0Delta.dat");
    dats[3] = buf.toString();

    return dats;
  }

  /**
   * Returns three property resource names, with the 21.0 unit names first, then the general aws24
   * names, then the Tigon names. A new array is built on each call, so callers can change it
   * without affecting later calls.
   */
  public String[] getUnitProperties() {
    String[] units = new String[3];
    units[0] = "properties.aws24.units210";
    units[1] = "properties.aws24.units";
    units[2] = "properties.Tigon.units";
    return units;
  }
  
  
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, keeping the exception message.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
