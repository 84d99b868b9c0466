/*
 * Models a short RJ45 port on top of Port and picks its bitmap by the parity of the port index.
 * When DmId.compareVersion of 20.1.0 against the device name returns zero or more, the port polls
 * its own two status variables and packs them into one status code. In that case it also handles
 * the enable and disable menu actions by writing portOperState. Otherwise getStatusVar,
 * actionPerformed and setStatus all pass through to Port.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

//!Class PortShortRJ45
/**
 * The short RJ45 port.
 *
 * @see Port
 **/

public class PortShortRJ45 extends Port{

    static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

/**
 * Returns the name of the port bitmap.  If the port number is
 * odd, then port 7 bitmap is returned, else port 6 bitmap is returned.
 *
 * @return The resource name for the port bitmap.
 */
    public String getBitmap() {
        int i[] = getIndex();
        // A null index, or an even first index component, gives the Port 6 bitmap, while index 3
        // gives Port 7.
        if (i != null && i[0]%2 != 0) {
            return _resources.getString("Port 7");
        }
        return _resources.getString("Port 6");
    }

    /**
     * Order matters here: setStatus reads the var bind at offset as the operational status and the
     * next one as the admin status.
     */
    static String _StatusVar10[] = {
        "portInfoPhyIfOperStatus", "portOperState"
    };

    public String[] getStatusVar() {
        if (DmId.compareVersion(SnmpOID.stringToOid("20.1.0"),
                                getDeviceName()) >= 0) {
            return _StatusVar10;
        } else {
            return super.getStatusVar();
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (DmId.compareVersion(SnmpOID.stringToOid("20.1.0"),
                                getDeviceName()) >= 0) {
            // The first character of the menu item's action command picks the action, so the event
            // source must be a JMenuItem. Any character other than E, D, C or M does nothing at
            // this version.
            switch( ((JMenuItem) e.getSource()).getActionCommand() .charAt(0)) {
            case 'E':
                // Enable writes 1 and disable writes 2 to portOperState through applyAll, and the
                // device manager then refreshes.
                applyAll("portOperState", new SnmpInt(1));
                getDeviceManager().refreshAction();
                break;
            case 'D':
                applyAll("portOperState", new SnmpInt(2));
                getDeviceManager().refreshAction();
                break;
            case 'C':
                super.actionPerformed(e);
                break;
            case 'M':
                super.actionPerformed(e);
                break;
            }
        } else {
            super.actionPerformed(e);
        }
    }

    public void setStatus(Array varBindList, int offset, PhysicalView pv) {
        SnmpVarBind offsetSnmpVarBind;
        int operStatus;
        int adminStatus;
        int status;

        // If either var bind does not hold an SnmpInt, the cast throws before _status is assigned,
        // and the empty catch leaves the previous status in place.
        try {
            if (DmId.compareVersion(SnmpOID.stringToOid("20.1.0"),
                                    getDeviceName()) >= 0) {
                offsetSnmpVarBind = (SnmpVarBind) varBindList.elementAt(offset);
                operStatus = ((SnmpInt) offsetSnmpVarBind.getVar()).getValue();
                offsetSnmpVarBind = (SnmpVarBind) varBindList.
                    elementAt(offset+1);
                adminStatus = ((SnmpInt) offsetSnmpVarBind.getVar()).getValue();
                // Operational status sits above the low three bits, so operStatus 1 and
                // adminStatus 2 give (1 << 3) | 2 = 10. The same code drives both the view rule
                // and the nav tree icon.
                status = (operStatus << 3) | adminStatus;
                _status = status;
                applyStatusRule(status, pv, getStatusRule());
                // Set nav tree icon
                setNavTreeIcon(status, getStatusRule());
            } else {
                super.setStatus(varBindList, offset, pv);
            }
        } catch (ClassCastException ce) {
        }
    }
}
