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
 * Extended class used to identify particular firmware versions.
 * 
 * 
 */
public class Chassis2216_21_0_1_0 extends Chassis2216 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public Chassis2216_21_0_1_0(String name) {
        super(name);
    }

    /**
     * Indicate if the model supports SNMPv2c or not.
     * 
     * @return see above
     */

    public boolean isVersion2c() {
        // Returns a constant, so every instance of this class reports no SNMPv2c whatever the
        // device state.
        return false;
    }

    /**
     * Returns the dialog class used for this firmware version.
     * 
     */
    public Class getDialogClass() {

        // The first call looks up the class and caches it in the static field; a missing class
        // ends in NoClassDefFoundError.
        return dialogs21_0_1_0Class == null ? dialogs21_0_1_0Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0") :
            dialogs21_0_1_0Class;
    }

    /**
     * Return the location of the mib definitions.
     * 
     * @return the paths of the mib definition files
     */

    public String[] getDatsLocation() {
        String[] mibs = new String[4];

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
        return mibs;
    }

    /**
     * There may be other elements to use for the nodes.
     * 
     * @return the names of the unit property files
     */

    public String[] getUnitProperties() {
        String[] str = new String[3];
        // The bundles are returned in this order, with the 21.0-specific one ahead of the two
        // general ones.
        str[0] = "properties.aws24.units210";
        str[1] = "properties.aws24.units";
        str[2] = "properties.Tigon.units";
        return str;
    }

    /**
     * Display the Traffic Management Wizard, unless it is already open.
     * 
     * @param parent the device manager frame
     * @param session the SNMP session
     */
    public static void trafficManagementWizard(JFrame parent, SnmpSession session) {

        PEInfo pinfo = ((DeviceManager) parent).getRootElement().getPEInfo();

        // One wizard per root element: once _itmWizard is set, later calls return before any
        // provider is built.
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
                    if (--N > 0)
                        ver.append(".");
                }
                // userLimit is set when compareVersions returns zero or more; a class name with no
                // underscore skips this check and leaves userLimit false.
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

            // Centers the frame: a 1920x1080 screen and a 1000x700 frame give x=460 and y=190; any
            // negative offset from an oversized frame is clamped to 0.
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
            e.printStackTrace();
            // Shows the exception's toString, which holds the class name as well as any message.
            JOptionPane.showMessageDialog(parent, e.toString());
        }
    }

    // Cached class lookup
    private static Class dialogs21_0_1_0Class = null;

    /**
     * Wraps the checked ClassNotFoundException in an Error so the cached lookups can be written as
     * single ternary expressions.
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
