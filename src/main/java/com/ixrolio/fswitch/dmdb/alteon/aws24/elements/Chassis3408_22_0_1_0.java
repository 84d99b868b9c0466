package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.WizardFrame22_0_1_0;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 *  This class provides the graphical element for a Chassis3408 component.<br>
 *
 *  This class implements the following functionality for Chassis3408_22_0_1_0:<br>
 *  <br>
 *    <ul>
 *      <li><b>Traffic Management Wizard</b>: provide a mechanism to invoke the traffic Management Wizard</li>
 *      <li><b>Define Dialog Location</b>: provide a mechanism to specify a location for
 *        the device's Generic dialogs.</li>
 *    </ul>
 */

public class Chassis3408_22_0_1_0
extends Chassis3408_21_0_3_4
{

  /**
   * Loaded during class initialization. A missing bundle makes loading this class fail with
   * ExceptionInInitializerError. This field hides any inherited _resources field.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle (
      "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  static Class dialogs22Class;

  /**
   *  create a chassis3408 graphical element
   *  @param vendorNamePlatform the device name
   */
  public Chassis3408_22_0_1_0 (String vendorNamePlatform)
  {
    super (vendorNamePlatform);
  }

  
  /**
   * indicate whether SNMP version 2c is used for this device
   */
  public boolean isVersion2c ()
  {
    return true;
  }


 
  /**
   *  get the dialog class for this component
   *  <p>
   *  @return the dialog class
   */
  public Class getDialogClass ()
  {
    // The dialog class is loaded on the first call and cached in a static field shared by all
    // instances. A missing dialog class surfaces as NoClassDefFoundError.
    return dialogs22Class == null ? 
      (dialogs22Class = classForName (
        "com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0")) :
      dialogs22Class;
  }


  /**
   * define the location of this element's dats
   * @return String array specifying the dat location(s)
   */
  public String[] getDatsLocation ()
  {
    // The base MIB file comes first, then the deltas in ascending release order up to 22_0_1_0.
    // Each path is "dats/" + platform + "/" + platform version + "/" + file name.
    String[] dats = new String[6];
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
    buf = new StringBuffer ("dats/");
    buf.append (dm.getPlatForm ());
    buf.append ("/");
    buf.append (dm.getPlatFormVersion ());
    buf.append ("/mibAAS_21_0_3_4Delta.dat");
    dats[4]=buf.toString();
    buf = new StringBuffer ("dats/");
    buf.append (dm.getPlatForm ());
    buf.append ("/");
    buf.append (dm.getPlatFormVersion ());
    buf.append ("/mibAAS_22_0_1_0Delta.dat");
    dats[5]=buf.toString();
    return dats;
  }




  /**
   *  This method creates a traffic management wizard frame
   */
  public static void trafficManagementWizard (JFrame frame, SnmpSession session)
  {

    // extract the required data from the device manager object
    PEInfo info = ((DeviceManager) frame).getRootElement ().getPEInfo ();

    // Only one wizard is kept per root element; if one is already stored, nothing new is opened.
    if (((Chassis2424) ((DeviceManager) frame).getRootElement ())._itmWizard != null)
    {
      return;
    }

    SnmpProvider provider = new SnmpProvider (session, null, info.getMibNodes (), 
                                              info.getKeys (), info.getMibTC ());

    // If the wizard constructor throws, _itmWizard stays null, so a later call tries again.
    try
    {
      boolean setUserLimitAvailable = false;
      String className = ((DeviceManager) frame).getRootElement ().getClass ().getName ();
      StringTokenizer st = new StringTokenizer (className, "_");
      int numDigits = st.countTokens () - 1;  // version parts following the class name
      StringBuffer version = new StringBuffer ();
      // A class name without "_" yields no version and leaves setUserLimitAvailable false.
      if (numDigits > 0)
      {
        // Skip the token holding the qualified class name.
        st.nextToken ();  
        while (st.hasMoreTokens ())
        {
          version.append (st.nextToken ());
          // Put a dot between parts, never after the last one.
          if (--numDigits > 0)
          {
            version.append (".");
          }
        }

        if (DmId.compareVersions (_version21_1, version.toString ()) >= 0)
        {
          setUserLimitAvailable = true;
        }
      }

      ((Chassis2424) ((DeviceManager) frame).getRootElement ())._itmWizard = new 
      WizardFrame22_0_1_0 (provider,
          ((DeviceManager) frame).getVersion(), 
          ((DeviceManager) frame).getType_2(), 
          session.getAddress ().getHostAddress(), setUserLimitAvailable,
          ((DeviceManager) frame).getHelpDirectory (),
          false, false);

      ((Chassis2424) ((DeviceManager) frame).getRootElement ())._itmWizard.getFrame ().addWindowListener (new
          Chassis2424.WindowAdapterInner ((Chassis2424) ((DeviceManager) frame).getRootElement (), 0));

      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
      Dimension frameSize = ((Chassis2424) ((DeviceManager) frame).getRootElement ())._itmWizard.getFrameSize (); 
      // The frame is centered on the screen. The cast applies before halving, e.g. (int) (1024 -
      // 800) / 2 = 112. A frame larger than the screen gives a negative offset, which is clamped
      // to 0 so the top-left corner stays visible.
      int xPosition = (int) (screenSize.getWidth () - frameSize.getWidth ()) / 2;
      xPosition = (xPosition < 0) ? 0 : xPosition; 
      int yPosition = (int) (screenSize.getHeight () - frameSize.getHeight ()) / 2;   
      yPosition = (yPosition < 0) ? 0 : yPosition; 

      ((Chassis2424) ((DeviceManager) frame).getRootElement ())._itmWizard.getFrame ().setLocation (xPosition, yPosition);

      ((Chassis2424) ((DeviceManager) frame).getRootElement ())._itmWizard.getFrame ().setVisible (true);


    }
    catch (WizardException ex)
    {
      ex.printStackTrace ();
      JOptionPane.showMessageDialog (frame, ex.toString (), null, JOptionPane.ERROR_MESSAGE);
    }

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
      // An unchecked Error lets callers use this in static field initializers and conditional
      // expressions, where the checked ClassNotFoundException could not be thrown.
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

}
