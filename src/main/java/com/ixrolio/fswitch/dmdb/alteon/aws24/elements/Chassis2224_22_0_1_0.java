/*
 * Models one device release as a chassis element: it names its dialogs class, lists the MIB data
 * files to load, and opens the traffic management wizard. getDatsLocation builds paths under
 * dats/<platform>/<platform version>/ from the DeviceManager, with the base file first and then
 * each delta in ascending release order. trafficManagementWizard works entirely through the root
 * element of the DeviceManager passed in as the frame. It does nothing while that element's
 * _itmWizard is set; otherwise it derives a version string from the root element's class name,
 * then builds, centres and shows the wizard frame.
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

public class Chassis2224_22_0_1_0 extends Chassis2224_21_0_3_4 {
    // localized strings
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    // class initializations
    static Class dialogs22_0_1_0Class;

    public Chassis2224_22_0_1_0(String devName) {
        super(devName);
    }

    /**
     * Returns true unconditionally, whereas the shown 21.x releases return false here.
     */
    public boolean isVersion2c() {
        return true;
    }

    // the dialogs class for this release
    public Class getDialogClass() {
        // if it wasn't already loaded, do so now.
        return dialogs22_0_1_0Class == null ?
            (dialogs22_0_1_0Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0")) :
            dialogs22_0_1_0Class;
    }

    /**
     * Builds six new paths on each call; with platform P and version V the first is
     * dats/P/V/mibAWS24_20_0.dat, and the rest are the delta files from 20_1_1_0 through 22_0_1_0
     * in ascending order. A null DeviceManager makes this throw NullPointerException.
     */
    public String[] getDatsLocation() {
        String[] ret = new String[6];

        DeviceManager dm = getDeviceManager();
        StringBuffer sb = new StringBuffer("dats/");
        sb.append(dm.getPlatForm());
        sb.append("/");
        sb.append(dm.getPlatFormVersion());
        sb.append("/mibAWS24_20_0.dat");
        ret[0] = sb.toString();
	sb = new StringBuffer("dats/");
        sb.append(dm.getPlatForm());
        sb.append("/");
        sb.append(dm.getPlatFormVersion());
        sb.append("/mibAAS_20_1_1_0Delta.dat");
        ret[1] = sb.toString();
	sb = new StringBuffer("dats/");
        sb.append(dm.getPlatForm());
        sb.append("/");
        sb.append(dm.getPlatFormVersion());
        sb.append("/mibAAS_20_2_1_0Delta.dat");
        ret[2] = sb.toString();
	sb = new StringBuffer("dats/");
        sb.append(dm.getPlatForm());
        sb.append("/");
        sb.append(dm.getPlatFormVersion());
        sb.append("/mibAAS_21_0_1_0Delta.dat");
        ret[3] = sb.toString();
	sb = new StringBuffer("dats/");
        sb.append(dm.getPlatForm());
        sb.append("/");
        sb.append(dm.getPlatFormVersion());
        sb.append("/mibAAS_21_0_3_4Delta.dat");
        ret[4] = sb.toString();
	sb = new StringBuffer("dats/");
        sb.append(dm.getPlatForm());
        sb.append("/");
        sb.append(dm.getPlatFormVersion());
        sb.append("/mibAAS_22_0_1_0Delta.dat");
        ret[5] = sb.toString();

        return ret;
    }
    
    /**
     * aFrame must be a DeviceManager whose root element is a Chassis2424, or the casts throw
     * ClassCastException. The session s both backs the SNMP provider and supplies the host address
     * passed to the wizard.
     */
    public static void trafficManagementWizard(javax.swing.JFrame aFrame, com.ixrolio.fswitch.lib.snmp.SnmpSession s) {
	PEInfo pem = ((DeviceManager)aFrame).getRootElement().getPEInfo();
	// An existing wizard is left untouched, so repeated calls do not open a second one.
	if(((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard != null)
	    return;

	// The provider takes its MIB nodes, keys and textual conventions from the root element's
	// PEInfo.
	SnmpProvider sp = new SnmpProvider(s,
	    null,
	    pem.getMibNodes(),
	    pem.getKeys(),
	    pem.getMibTC());

	    // A WizardException is reported to the user and leaves _itmWizard null,
	    // so a later call can try again.
	    try {
		boolean userLimit = false;
        String className = ((DeviceManager)aFrame).getRootElement().getClass().getName();
        // The version is the part of the class name after the first underscore, with dots in place
        // of underscores: Chassis2224_22_0_1_0 leaves 4 tokens after the first, so sb becomes
        // 22.0.1.0. A name without an underscore leaves nTokens at 0 and userLimit false.
        StringTokenizer st = new StringTokenizer(className, "_");
        int nTokens = st.countTokens() - 1;
        StringBuffer sb = new StringBuffer();
        if(nTokens > 0) {
            st.nextToken();
            while(st.hasMoreTokens()) {
                sb.append(st.nextToken());
                if(--nTokens > 0) { // no '.' after the last digit
                    sb.append(".");
                }
            }
	    // userLimit is set when comparing _version21_1 against the parsed version returns zero or
	    // more.
	    if(DmId.compareVersions(_version21_1, sb.toString()) >= 0)
		userLimit = true;
        }

	    ((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard = new WizardFrame22_0_1_0(sp,
	    ((DeviceManager)aFrame).getVersion(),
	    ((DeviceManager)aFrame).getType_2(),
	    s.getAddress().getHostAddress(),
	    userLimit,
	    ((DeviceManager)aFrame).getHelpDirectory(),
	    false,
	    false);

	    ((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard.getFrame().addWindowListener(
		    new Chassis2424.WindowAdapterInner((Chassis2424)((DeviceManager)aFrame).getRootElement(), 0));

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        Dimension frameSize = ((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard.getFrameSize();

        // center the frame in the screen.
        int x = (int) (screenSize.getWidth() - frameSize.getWidth()) / 2;
        // Integer centring: a 1024-pixel screen and an 800-pixel frame give x = 112. A frame wider
        // than the screen gives a negative value, which is clamped to 0 so the left edge stays on
        // screen.
        if (x < 0)
            x = 0;

        int y = (int) (screenSize.getHeight() - frameSize.getHeight()) / 2;
        if (y < 0)
            y = 0;

        ((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard.getFrame().setLocation(x, y);

	    ((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard.getFrame().setVisible(true);
	} catch (WizardException we) {
	    ((Chassis2424)((DeviceManager)aFrame).getRootElement())._itmWizard = null;
	    // Falls back to toString when the exception has no message, so the dialog still names the
	    // exception.
	    JOptionPane.showMessageDialog(aFrame, we.getMessage() == null ? we.toString() : we.getMessage());
	}
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the caching getters can call it without declaring exceptions.
     */
    static Class loadClass(String s) {
		try {
		    return Class.forName(s);
		} catch (ClassNotFoundException couldNotLoad) {
		    throw new NoClassDefFoundError(couldNotLoad.getMessage());
		}
	    }
}
