/*
 * Describes the HP variant of the 24-port chassis, building on Chassis2424. It gives one child
 * port type, a fixed table of 24 child positions, the dialogs class, the UI properties name, the
 * bitmap resource and the MIB data file path. Class references are resolved on first use through
 * classForName and then cached in static fields. getDatsLocation briefly sets the device manager's
 * platform version to "hp" to build the path, then restores it.
 */
package com.ixrolio.fswitch.dmdb.alteon.hp.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Chassis2424;

import java.util.ResourceBundle;

/**
 * This class describes the HP Alteon switch chassis.
 */

public class Chassis extends Chassis2424
{
  static ResourceBundle _resources =
          ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  /**
   * 24 two-value entries, one per child. getChildPos returns this table whatever class it is asked
   * about.
   */
  static int _pos[][] =
 {
  { 0x42, 0x06 }, {0x42, 0x1c }, {0x5e, 0x06}, {0x5e,0x1c},{0x7a,0x06},{0x7a,0x1c},
  {0x96,0x06},{0x96,0x1c}, {0xf8,0x06},{0xf8,0x1c},{0x114,0x06},{0x114,0x1c},
  {0x130,0x06}, {0x130, 0x1c},{0x14c, 0x06}, {0x14c,0x1c},{0x1ae,0x06},
  {0x1ae,0x1c},{0x1ca,0x06},{0x1ca,0x1c},{0x1e6,0x06},{0x1e6,0x1c},{0x202,0x06},{0x202,0x1c}
  };

  /**
   * Holds only the fiber port class. That class is resolved once, while the class is initialized.
   */
  static Class<?> _children[] = { Chassis._portFiberClass == null ? (Chassis._portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : Chassis._portFiberClass };

  static Class<?> _portFiberClass;
  static Class<?> _dialogsClass;
  
  /**
   * Constructor for use by the Factory by specifying component name.
   *
   * @param name the device name.
   */
  public Chassis(String name)
  {
    super(name);
  }

   public Class<?>[] getChildren() {
    return _children;
  }
  
  public int[][] getChildPos(Class c) {
    return _pos;
  }

  public int[] getChildIndex(Class c,int i) {
	  // Gives no index mapping for any child class or position.
	  return null;
  }
  public Class<?> getDialogClass() {
    // Resolves the dialogs class on the first call and reuses it after that.
    return _dialogsClass == null ? (_dialogsClass = classForName("com.ixrolio.fswitch.dmdb.alteon.hp.dialogs.Dialogs")) : _dialogsClass;
  }  

  public String getUIProperties() {
    return "properties.hp.ui";
  }

  public String getBitmap() {
    return _resources.getString("Chassis2424 1");
  }
  public String[] getDatsLocation() {
	  String[] r = new String[1];
	  DeviceManager dm = this.getDeviceManager();
	  String platformVersion = dm.getPlatFormVersion();
	  // The path is built with "hp" as the platform version. For example, platform "X" gives
	  // "dats/X/hp/mibHP.dat".
	  dm.setPlatFormVersion("hp");
	  StringBuffer buf = new StringBuffer("dats/");
	  buf.append(dm.getPlatForm());
	  buf.append("/");
	  buf.append(dm.getPlatFormVersion());
	  buf.append("/mibHP.dat");
	  r[0] = buf.toString();
	  // Restores the caller's platform version, so the change lasts only while the path is built.
	  dm.setPlatFormVersion(platformVersion);
	  return r;
  }

  // Resolves a class by name for the class references above
  static Class<?> classForName(String n) {
    try {
      return Class.forName(n);
    } catch (ClassNotFoundException ex) {
      // Turns a missing class into an Error, so callers need no checked-exception handling.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
