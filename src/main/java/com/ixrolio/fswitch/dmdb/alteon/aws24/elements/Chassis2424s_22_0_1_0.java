/*
 * Chassis element for the "s" model at release 22.0.1.0. It reports SNMPv2c, lazily resolves its
 * dialog class, lists six MIB data files, and opens the traffic management wizard. The wizard
 * method works from the DeviceManager frame's root element: its _itmWizard field stops a second
 * wizard from opening. The element's class name supplies the release number that decides the
 * wizard's user-limit flag.
 */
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

public class Chassis2424s_22_0_1_0 extends Chassis2424s_21_0_3_4{

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  public Chassis2424s_22_0_1_0(String deviceName) {
    super(deviceName);
  }

  public boolean isVersion2c() {

      return true;

  }

  /**
   * Filled by the first getDialogClass call; it is shared by all instances of this class.
   */
  static Class dialogs22_0_1_0Class;

  /**
   * The class is looked up by name only once and then served from the static cache. If the class
   * is missing, NoClassDefFoundError is raised.
   */
  public Class getDialogClass() {
    return (dialogs22_0_1_0Class == null ? dialogs22_0_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0") : dialogs22_0_1_0Class);
  }

  /**
   * The six paths share the dats/<platform>/<platformVersion>/ prefix. The base file is first and
   * the deltas follow in ascending release order, ending with 22.0.1.0.
   */
  public String[] getDatsLocation() {
    String[] dats = new String[6];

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
    buf = new StringBuffer("dats/");
    buf.append(dm.getPlatForm());
    buf.append("/");
    buf.append(dm.getPlatFormVersion());
    buf.append("/mibAAS_21_0_3_4Delta.dat");
    dats[4] = buf.toString();
    buf = new StringBuffer("dats/");
    buf.append(dm.getPlatForm());
    buf.append("/");
    buf.append(dm.getPlatFormVersion());
    buf.append("/mibAAS_22_0_1_0Delta.dat");
    dats[5] = buf.toString();

    return dats;
  }

  /**
   * parent must be a DeviceManager, and its root element must be a Chassis2424; otherwise the
   * casts throw ClassCastException.
   */
  public static void trafficManagementWizard(JFrame parent, SnmpSession session) {

  PEInfo info = ((DeviceManager) parent).getRootElement().getPEInfo();

  // If the root element already holds a wizard, the call returns here without opening another.
  if (((Chassis2424) ((DeviceManager) parent).getRootElement())._itmWizard != null) {
    return;
  }

  // The provider is built outside the try block from the session and the root element's PEInfo MIB
  // nodes, keys and MIB TC data.
  SnmpProvider provider = new SnmpProvider(session,
                                           null,
                                           info.getMibNodes(),
                                           info.getKeys(),
                                           info.getMibTC());
  try {

    boolean setUserLimitAvailable = false;

    // Splitting the root element's class name on "_" gives the qualified name up to the first
    // underscore, followed by the release numbers. For "...Chassis2424s_22_0_1_0" that is four
    // numbers, so numDigits is 4.
    String className = ((DeviceManager) parent).getRootElement().getClass().getName();
    StringTokenizer st = new StringTokenizer(className,"_");

    int numDigits = st.countTokens() - 1;
    StringBuffer version = new StringBuffer();



    // If the name has no underscore, no release is derived and the user-limit flag stays false.
    if (numDigits > 0) {

        // Drops the leading token that holds the package and class name.
        st.nextToken();

        while ( st.hasMoreTokens()) {
           version.append(st.nextToken());
           if (--numDigits > 0) {
             version.append(".");
           }
        }

        // The flag becomes true only when DmId.compareVersions returns a non-negative result for
        // _version21_1 against the derived release.
        if (DmId.compareVersions(_version21_1, version.toString()) >= 0) {
           setUserLimitAvailable = true;
        }

    }


    ((Chassis2424) ((DeviceManager) parent).getRootElement())._itmWizard = new WizardFrame22_0_1_0(provider,
                                                                                                   ((DeviceManager) parent).getVersion(),
                                                                                                   ((DeviceManager) parent).getType_2(),
                                                                                                   session.getAddress().getHostAddress(),
                                                                                                   setUserLimitAvailable,
                                                                                                   ((DeviceManager) parent).getHelpDirectory(),
                                                                                                   false,
                                                                                                   false);

    ((Chassis2424) ((DeviceManager) parent).getRootElement())._itmWizard.getFrame().addWindowListener(
                                             new Chassis2424.WindowAdapterInner((Chassis2424) (((DeviceManager) parent).getRootElement()),0));

    // Centers the frame by halving the difference between the screen size and the frame size on
    // each axis.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = ((Chassis2424) ((DeviceManager) parent).getRootElement())._itmWizard.getFrameSize();

    int xPosition = ((int) (screenSize.getWidth() - frameSize.getWidth())) / 2;
    // A frame wider than the screen gives a negative offset, for example (800-1000)/2 = -100. The
    // offset is clamped to 0 so the frame's corner stays visible; the same rule applies
    // vertically.
    if (xPosition < 0) {
      xPosition = 0;
    }
    int yPosition = ((int) (screenSize.getHeight() - frameSize.getHeight())) / 2;
    if (yPosition < 0) {
      yPosition = 0;
    }

    ((Chassis2424) ((DeviceManager) parent).getRootElement())._itmWizard.getFrame().setLocation(xPosition, yPosition);

    ((Chassis2424) ((DeviceManager) parent).getRootElement())._itmWizard.getFrame().setVisible(true);

  } catch (WizardException e) {
    // String.valueOf turns a null exception message into the text "null" in the dialog. If the
    // failure happened before the assignment, _itmWizard stays null, so the wizard can be opened
    // again.
    e.printStackTrace();
    JOptionPane.showMessageDialog(parent, String.valueOf(e.getMessage()), "Traffic Management Wizard", JOptionPane.ERROR_MESSAGE);
  }
  }  // end of trafficManagementWizard


  /**
   * Converts ClassNotFoundException into NoClassDefFoundError with the same message.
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
