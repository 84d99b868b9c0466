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
 * Extended class used to identify particular firmware versions. This firmware
 * supports SNMPv2c.
 * 
 * 
 */
public class Chassis2208_22_0_1_0 extends Chassis2208_21_0_3_4 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public Chassis2208_22_0_1_0(String name) {
        super(name);
    }

    /**
     * Indicate if the model supports SNMPv2c or not.
     * 
     * @return see above
     */

    public boolean isVersion2c() {
        // Overrides the false returned by the 21.x parents, so this firmware reports SNMPv2c
        // support.
        return true;
    }

    /**
     * Returns the dialog class used for this firmware version.
     * 
     */
    public Class getDialogClass() {
        // The class is looked up on the first call and kept in the static field, and later calls
        // return the cached value; a missing class surfaces as NoClassDefFoundError from
        // classForName.
        return dialogs22_0_1_0Class == null ? dialogs22_0_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0") :
            dialogs22_0_1_0Class;
    }

    /**
     * Return the location of the mib definitions.
     * 
     * @return the paths of the mib definition files
     */

    public String[] getDatsLocation() {
        String[] mibs = new String[6];
        DeviceManager dm = getDeviceManager();
        StringBuffer buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAWS24_20_0.dat");
        mibs[0] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_20_1_1_0Delta.dat");
        mibs[1] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_20_2_1_0Delta.dat");
        mibs[2] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_21_0_1_0Delta.dat");
        mibs[3] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibAAS_21_0_3_4Delta.dat");
        mibs[4] = buf.toString();
        buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        // This is the only entry not already in the parent's list.
        buf.append("/mibAAS_22_0_1_0Delta.dat");
        mibs[5] = buf.toString();
        return mibs;
    }

    /**
     * Display the Traffic Management Wizard, unless it is already open.
     * 
     * @param parent the device manager frame
     * @param session the SNMP session
     */
    public static void trafficManagementWizard(JFrame parent, SnmpSession session) {

        // PEInfo supplies the MIB nodes, keys and textual conventions that the SnmpProvider below
        // is built from.
        PEInfo pinfo = ((DeviceManager) parent).getRootElement().getPEInfo();

        // Returns while a wizard is already recorded on the root element, so repeated calls do not
        // create duplicate frames.
        if ((((Chassis2424) (((DeviceManager) parent).getRootElement()))._itmWizard) != null) {
            return;
        }

        SnmpProvider provider = new SnmpProvider(session, null, pinfo.getMibNodes(), pinfo.getKeys(),
                pinfo.getMibTC());

        try {
            boolean userLimit = false;

            String cn = ((DeviceManager) parent).getRootElement().getClass().getName();
            StringTokenizer st = new StringTokenizer(cn, "_");
            int N = st.countTokens() - 1;
            StringBuffer ver = new StringBuffer();
            if (N > 0) { // Build the version string from the class name suffix
                st.nextToken();
                while (st.hasMoreTokens()) {
                    String n = st.nextToken();
                    ver.append(n);
                    // N counts the tokens still to append, so no dot follows the last one.
                    if (--N > 0)
                        ver.append(".");
                }
                // userLimit is turned on when compareVersions returns zero or more for
                // _version21_1 against the derived version.
                if (DmId.compareVersions(_version21_1, ver.toString()) >= 0) {
                    userLimit = true;
                }
            }

            ((Chassis2424) (((DeviceManager) parent).getRootElement()))._itmWizard = new WizardFrame22_0_1_0(provider,
                ((DeviceManager) parent).getVersion(), ((DeviceManager) parent).getType_2(), session.getAddress().getHostAddress(), userLimit,
                ((DeviceManager) parent).getHelpDirectory(), false, false);

            ((Chassis2424) (((DeviceManager) parent).getRootElement()))._itmWizard.getFrame().addWindowListener(new WindowAdapterInner(
                ((Chassis2424) (((DeviceManager) parent).getRootElement())), 0));

            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension d1 = ((Chassis2424) (((DeviceManager) parent).getRootElement()))._itmWizard.getFrameSize();

            // Centers the frame: a 1280x1024 screen and an 800x600 frame give x=240 and y=212; a
            // frame larger than the screen would give a negative offset, which is clamped to 0 so
            // the top-left corner stays on screen.
            int x_position = (int) (d.getWidth() - d1.getWidth()) / 2;
            if (x_position < 0) {
                x_position = 0;
            }
            int y_position = (int) (d.getHeight() - d1.getHeight()) / 2;
            if (y_position < 0) {
                y_position = 0;
            }

            ((Chassis2424) (((DeviceManager) parent).getRootElement()))._itmWizard.getFrame().setLocation(x_position, y_position);
            ((Chassis2424) (((DeviceManager) parent).getRootElement()))._itmWizard.getFrame().setVisible(true);
        }
        catch (WizardException e) {
            // Shows the exception message when it has one and otherwise its toString, so the
            // dialog always has text.
            e.printStackTrace();
            JOptionPane.showMessageDialog(parent, e.getMessage() != null ? e.getMessage() : e.toString(), null,
                JOptionPane.ERROR_MESSAGE);
        }
    }

    // Cached class lookup
    private static Class dialogs22_0_1_0Class = null;

    /**
     * Turns the checked ClassNotFoundException into an Error so the lazy lookups can run inside a
     * ternary expression with no throws clause.
     */
    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
