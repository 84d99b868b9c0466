package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

/**
 *  This class provides the graphical element for a Chassis3416 component.<br>
 *
 *  This class implements the following functionality for Chassis3416_21_0_1_0:<br>
 *  <br>
 *    <ul>
 *      <li><b>Define Dialog Location</b>: provide a mechanism to specify a location for
 *        the device's Generic dialogs.</li>
 *    </ul>
 */

public class Chassis3416_21_0_1_0
extends Chassis3416
{

  /**
   * This field hides the inherited _resources field. A missing bundle fails class initialization.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle (
      "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * This cache is separate from dialogs22Class in Chassis3408_22_0_1_0. It is filled on the first
   * getDialogClass call.
   */
  static Class dialogs21Class;
  
  /**
   *  create a chassis3416 graphical element
   *  @param vendorNamePlatform the device name
   */
  public Chassis3416_21_0_1_0 (String vendorNamePlatform)
  {
    super (vendorNamePlatform);
  }

  
  /**
   * indicate whether SNMP version 2c is used for this device
   */
  public boolean isVersion2c ()
  {
    // Returns false like Chassis3416, unlike Chassis3408_22_0_1_0, which returns true.
    return false;
  }
 
  /**
   *  get the dialog class for this component
   *  <p>
   *  @return the dialog class
   */
  public Class getDialogClass ()
  {
    return dialogs21Class == null ? 
      (dialogs21Class = classForName (
        "com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0")) :
      dialogs21Class;
  }
  
  /**
   * define the location of this element's dats
   * @return String array specifying the dat location(s)
   */
  public String[] getDatsLocation ()
  {
    // The base MIB file comes first, then three deltas in ascending order ending at 21_0_1_0.
    // Unlike Chassis3408_22_0_1_0, there are no 21_0_3_4 or 22_0_1_0 deltas.
    String[] dats = new String[4];
    DeviceManager dm = getDeviceManager ();
    StringBuffer buf = new StringBuffer ("dats/");
    buf.append (dm.getPlatForm ());
    buf.append ("/");
    buf.append (dm.getPlatFormVersion ());
    buf.append ("/mibAWS24_20_0.dat");
    dats[0]=buf.toString();
    buf = new StringBuffer ("dats/");
    buf.append (dm.getPlatForm ());
    buf.append ("/");
    buf.append (dm.getPlatFormVersion ());
    buf.append ("/mibAAS_20_1_1_0Delta.dat");
    dats[1]=buf.toString();
    buf = new StringBuffer ("dats/");
    buf.append (dm.getPlatForm ());
    buf.append ("/");
    buf.append (dm.getPlatFormVersion ());
    buf.append ("/mibAAS_20_2_1_0Delta.dat");
    dats[2]=buf.toString();
    buf = new StringBuffer ("dats/");
    buf.append (dm.getPlatForm ());
    buf.append ("/");
    buf.append (dm.getPlatFormVersion ());
    buf.append ("/mibAAS_21_0_1_0Delta.dat");
    dats[3]=buf.toString();
    return dats;
  }

  /**
   * define the unit property resources and their order
   * @return String array specifying child element unit properties
   */
  public String[] getUnitProperties ()
  {
    // A new array is built on each call. The order is as listed, with units210 first and Tigon
    // last.
    String[] units = new String[3];
    units[0] = "properties.aws24.units210";
    units[1] = "properties.aws24.units";
    units[2] = "properties.Tigon.units";
    return  units;
  }
  
  /**	
   *	get a class object for the specified class name. 
   *	<P>
   *	This method is essentially identical to Class.forName, except that NoClassDefFoundError is 
   *	thrown in place of ClassNotFoundException in case there is no class to find.
   *	<P>
   *	@param className the name of the class to find
   *	@return the class object for the specified name
   */
  static Class classForName (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

}
