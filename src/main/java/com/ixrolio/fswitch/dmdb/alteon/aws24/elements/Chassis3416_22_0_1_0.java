package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.WizardFrame22_0_1_0;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JFrame;

public class Chassis3416_22_0_1_0 extends Chassis3416_21_0_3_4 {

    static ResourceBundle _resources;
    /**
     * Kept apart from the parent's cached class, so each chassis version loads and keeps its own
     * dialogs class.
     */
    static Class _dialogs22_0_1_0Class;

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

    public Chassis3416_22_0_1_0(String deviceName) {
        super(deviceName);
    }

    public boolean isVersion2c() {
        return true;
    }

    public Class getDialogClass() {
        return _dialogs22_0_1_0Class != null ? _dialogs22_0_1_0Class : (_dialogs22_0_1_0Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0"));
    }

    public String[] getDatsLocation() {

        // Holds the same five paths as the parent, in the same order, with the 22_0_1_0 delta
        // added at index 5.
        String dats[] = new String[6];

        DeviceManager dm = this.getDeviceManager();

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

        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
            "/mibAAS_22_0_1_0Delta.dat");
        dats[5] = buf.toString();

        return dats;
    }

    public static void trafficManagementWizard(JFrame dmFrame, SnmpSession session) {

        // dmFrame must be a DeviceManager and its root element a Chassis2424, otherwise these
        // casts throw ClassCastException, which the catch below does not handle.
        PEInfo peInfo = ((DeviceManager)dmFrame).getRootElement().getPEInfo();

        // Returns while a wizard is already held, so repeated calls do not open a second frame.
        if (((Chassis2424)((DeviceManager)dmFrame).getRootElement())._itmWizard != null) return;

        SnmpProvider provider = new SnmpProvider(session, null, peInfo.getMibNodes(), peInfo.getKeys(), peInfo.getMibTC());
        try {
   
            boolean setUserLimitAvailable = false;
            String className = ((DeviceManager)dmFrame).getRootElement().getClass ().getName ();
            StringTokenizer st = new StringTokenizer (className, "_");
            // Tokens after the first are the version parts. For a root class named
            // ...Chassis3416_22_0_1_0 there are five tokens, so numDigits is 4 and version becomes
            // 22.0.1.0. A class name with no underscore gives 0, and the flag stays false.
            int numDigits = st.countTokens () - 1;
            StringBuffer version = new StringBuffer ();
            if (numDigits > 0)
            {
                // skip the package and class name prefix
                st.nextToken ();

                while (st.hasMoreTokens ())
                {

                    version.append (st.nextToken ());
                    // Decrementing before the test puts a dot after every part except the last.
                    if (--numDigits > 0)
                    {
                        version.append (".");
                    }
                } 
   
                // Only a non-negative result from DmId.compareVersions against _version21_1 turns
                // the user limit option on for the wizard.
                if (DmId.compareVersions (_version21_1, version.toString()) >= 0)
                {
                    setUserLimitAvailable = true;
                }
            }
            ((Chassis2424)((DeviceManager)dmFrame).getRootElement())._itmWizard = new WizardFrame22_0_1_0(
                            provider,
                            ((DeviceManager)dmFrame).getVersion(),
                            ((DeviceManager)dmFrame).getType_2(),
                            session.getAddress().getHostAddress(),
                            setUserLimitAvailable,
                            ((DeviceManager)dmFrame).getHelpDirectory(),
                            false,
                            false);

            ((Chassis2424)((DeviceManager)dmFrame).getRootElement())._itmWizard.getFrame().addWindowListener(new Chassis2424.WindowAdapterInner((Chassis2424)((DeviceManager)dmFrame).getRootElement(), 0));

            Dimension desktopSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize = ((Chassis2424)((DeviceManager)dmFrame).getRootElement())._itmWizard.getFrameSize();
            // Centers the frame: a 1280-pixel-wide screen and an 800-pixel-wide frame give a left
            // margin of 240. A frame wider or taller than the screen gives a negative margin,
            // which is clamped to 0 so the frame's corner stays on screen.
            int leftMargin = ((int)(desktopSize.getWidth() - frameSize.getWidth()))/2;
            if (leftMargin < 0) leftMargin = 0;
            int topMargin = ((int)(desktopSize.getHeight() - frameSize.getHeight()))/2;
            if (topMargin < 0) topMargin = 0;

            ((Chassis2424)((DeviceManager)dmFrame).getRootElement())._itmWizard.getFrame().setLocation(leftMargin, topMargin);
            ((Chassis2424)((DeviceManager)dmFrame).getRootElement())._itmWizard.getFrame().setVisible(true);
        } catch (WizardException e) { 
            // If the wizard constructor throws, _itmWizard is still null, so a later call can try
            // again. The user is told why.
            DmUtil.errorMessage(dmFrame, e);
        }
    }

    /**
     * Being static, this helper hides the parent's helper rather than overriding it, so calls made
     * within this class resolve here.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
