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

public class Chassis2216_22_0_1_0 extends Chassis2216_21_0_3_4 {


    static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


/*
 * The device name is passed to the super class constructor.
 */
public Chassis2216_22_0_1_0(String deviceName) {
super(deviceName);
}

public boolean isVersion2c(){
    return true;
}   
    
public Class getDialogClass() {
    if(dialogs22010Class == null)
        dialogs22010Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0");
    return dialogs22010Class;
}

/**
 * Same path layout as the parent, with mibAAS_22_0_1_0Delta.dat appended as the sixth and last
 * entry.
 */
public String[] getDatsLocation() {
String[] dats = new String[6];

	DeviceManager dm = getDeviceManager();
	StringBuffer buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAWS24_20_0.dat");
	dats[0] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_20_1_1_0Delta.dat");
	dats[1] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_20_2_1_0Delta.dat");
	dats[2] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_21_0_1_0Delta.dat");
	dats[3] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_21_0_3_4Delta.dat");
	dats[4] = buf.toString();
        buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_22_0_1_0Delta.dat");
	dats[5] = buf.toString();
	return(dats);
}

public static void trafficManagementWizard(JFrame df, SnmpSession session) {
    PEInfo pe = ((DeviceManager)df).getRootElement().getPEInfo();
    // While the root element still holds a wizard, the call returns at once and no second window
    // is opened.
    if(((Chassis2424)((DeviceManager)df).getRootElement())._itmWizard != null) {return;}
    SnmpProvider sp = new SnmpProvider(session, null, pe.getMibNodes(), pe.getKeys(), pe.getMibTC());
    try {
      boolean setUserLimitAvailable = false;
      // The firmware version is taken from the "_"-separated suffix of the root element's class name.
      String fswitchVersion = ((DeviceManager)df).getRootElement().getClass().getName();
      StringTokenizer st = new StringTokenizer(fswitchVersion, "_");
      StringBuffer sb = new StringBuffer();
      int length = st.countTokens()-1;
      if(length>0) {
        st.nextToken();
        while(st.hasMoreTokens()) {
          sb.append(st.nextToken());
          if(--length>0) {
            sb.append(".");
          }
        }
        // The flag is set only when DmId.compareVersions, with _version21_1 as its first argument,
        // returns zero or more.
        if(DmId.compareVersions(_version21_1,sb.toString())>=0) {
          setUserLimitAvailable = true;
        }
      }
      ((Chassis2424)((DeviceManager)df).getRootElement())._itmWizard = new WizardFrame22_0_1_0(sp,((DeviceManager)df).getVersion(), ((DeviceManager)df).getType_2(),session.getAddress().getHostAddress(), setUserLimitAvailable, ((DeviceManager)df).getHelpDirectory(), false, false);
      ((Chassis2424)((DeviceManager)df).getRootElement())._itmWizard.getFrame().addWindowListener(new Chassis2424.WindowAdapterInner((Chassis2424)((DeviceManager)df).getRootElement(), 0));
      Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = ((Chassis2424)((DeviceManager)df).getRootElement())._itmWizard.getFrameSize();
      // Centres the frame: a 1024x768 screen and an 800x600 frame give x = 112 and y = 84, while a
      // frame larger than the screen is pinned to 0 rather than placed off-screen.
      int x = (int) (screenSize.getWidth() - frameSize.getWidth())/2;
      x = (x<0)?0:x;
      int y = (int) (screenSize.getHeight() - frameSize.getHeight())/2;
      y = (y<0)?0:y;
      ((Chassis2424)((DeviceManager)df).getRootElement())._itmWizard.getFrame().setLocation(x, y);
      ((Chassis2424)((DeviceManager)df).getRootElement())._itmWizard.getFrame().setVisible(true);
    } catch (WizardException e){
      // Only WizardException is caught: it is printed and shown as an error dialog over the frame,
      // and any other exception reaches the caller.
      e.printStackTrace();
      JOptionPane.showMessageDialog(df, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
    }
}    
// ------------------------------------------ forName

static Class classForName(String name) {
        try {
            Class cls = Class.forName(name);
            return cls;
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
// ------------------------------------------ Class definition

    static private Class dialogs22010Class;


} // CLASS_END: Chassis2216_22_0_1_0
