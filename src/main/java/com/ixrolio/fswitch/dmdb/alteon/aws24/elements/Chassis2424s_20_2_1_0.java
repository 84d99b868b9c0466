/*
 * Chassis element for the "s" model at release 20.2.1.0. It loads its dialog class by name on
 * first use and lists three MIB data files. It also picks the chassis bitmap resource from the
 * device type.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.DmId;

import java.util.ResourceBundle;

public class Chassis2424s_20_2_1_0 extends Chassis2424_20_1_1_0 {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  public Chassis2424s_20_2_1_0(String deviceName) {
    super(deviceName);
  }

  /**
   * Caches the dialog class after the first lookup; it is shared by all instances.
   */
  static Class dialogs20_2_1_0Class;

  public Class getDialogClass() {
    return (dialogs20_2_1_0Class == null ? dialogs20_2_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs20_2_1_0") : dialogs20_2_1_0Class);
  }

  /**
   * The same dats/<platform>/<platformVersion>/ prefix serves the base file and the two deltas,
   * which are listed in release order.
   */
  public String[] getDatsLocation() {
    String[] dats = new String[3];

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

    return dats;
  }

  /**
   * Only device type 23 maps to the "Chassis2424s 1" resource key, and any other type returns
   * null. A key missing from the bundle makes getString throw MissingResourceException.
   */
  public String getBitmap() {
    switch(DmId.getType(getDeviceName())) {
      case(23):
        return _resources.getString("Chassis2424s 1");
    }
    return null;
  }

  /**
   * Reports a missing dialog class as NoClassDefFoundError, so the lazy lookup needs no checked
   * handling.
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
