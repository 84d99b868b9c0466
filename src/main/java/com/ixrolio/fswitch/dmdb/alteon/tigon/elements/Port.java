/*
 * Switch port element that chooses the SNMP variables used for its status, turns their values into
 * a status code, and offers a popup menu for configure, monitor, enable and disable. The
 * two-variable form is used for ALO, HP or IBM devices, or when comparing the 10.0.0 OID with the
 * device name returns zero or more; otherwise getStatusVar and setStatus both defer to
 * AbstractPort. The two methods must test the same condition, because setStatus reads values in
 * the order that _StatusVar10 lists them.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Port extends AbstractPort {
    /**
     * Shared by all ports; supplies the bitmap key "Port 1" and the menu label keys "Port 2"
     * through "Port 5".
     */
    static ResourceBundle _resources =
            ResourceBundle.getBundle(
                    "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * statusVar contains SNMP Variables used to determine Port status
     */
    static String[] _StatusVar10 = {"portInfoPhyIfOperStatus",
                                   "agPortCurCfgState"};
    public String[] getStatusVar() {

            if ( (DmId.isALO(getDeviceName()) ||
                  DmId.isHP(getDeviceName()) ||
                  DmId.isIBM(getDeviceName())) ||
            (DmId.compareVersion(SnmpOID.stringToOid("10.0.0"),
                                 getDeviceName()) >= 0)) {
        // setStatus reads this array's values at elementOffset and elementOffset + 1, so the order
        // here must stay operational status first, configured state second.
        return _StatusVar10;
    }
    else {
        return super.getStatusVar();
    }
}

    public String getBitmap() {
        return _resources.getString("Port 1");
    }

    /** Each port item of the menu (Port With BWM..., Port For AD3..., Port184...) opens its own dialog. */
    public boolean isEditDialog(String name) {
        // Matches by prefix, so any dialog name starting with editPort counts.
        return name.startsWith("editPort");
    }

    public boolean isGraphDialog(String name) {
        return name.startsWith("graphPort");
    }

    public javax.swing.JPopupMenu getMenu() {
        // Built on the first call and cached in _Menu, so later calls return the same popup.
        if (_Menu == null) {
            Object[][] items = {
                    {null, null},
                    {Util.loadIcon("bitmaps/Configure24.gif"),
                     _resources.getString("Port 2"), "Configure"},
                    {Util.loadIcon("bitmaps/Monitor24.gif"),
                     _resources.getString("Port 3"), "Monitor"},
                    {"-", "-"},
                    {Util.loadIcon("bitmaps/Enable24.gif"),
                     _resources.getString("Port 4"), "Enable"},
                    {Util.loadIcon("bitmaps/Disable24.gif"),
                     _resources.getString("Port 5"), "Disable"},
            };
            _Menu = Util.buildMenu(items, this);
        }
        return _Menu;
    }

    public void actionPerformed(ActionEvent e) {
        // Dispatches on the first letter of the action command, so Configure, Monitor, Enable and
        // Disable must keep distinct initials; any other initial does nothing.
        switch (( (JMenuItem) e.getSource()).getActionCommand().charAt(0)) {
            case 'C':
                {
                    getDeviceManager().getView().dialogAction(getEditDialog(), "",
                            this);
                    break;
                }
            case 'M':
                {
                    getDeviceManager().getView().dialogAction(getGraphDialog(), "",
                            this);
                    break;
                }
            case 'E':
                {
                    // Enable writes 2 to agPortNewCfgState through applyAll, and Disable below
                    // writes 3.
                    applyAll("agPortNewCfgState", new SnmpInt(2));
                    break;
                }
            case 'D':
                {
                    applyAll("agPortNewCfgState", new SnmpInt(3));
                    break;
                }
        }
    }

public void setStatus(Array varBindList, int elementOffset,
                          PhysicalView view) {
        // A value that is not an SnmpInt throws ClassCastException before _status is set; the
        // catch swallows it, so no status is applied for that update.
        try {
            if ( (DmId.isALO(getDeviceName()) ||
                  DmId.isHP(getDeviceName()) ||
                  DmId.isIBM(getDeviceName())) ||
            (DmId.compareVersion(SnmpOID.stringToOid("10.0.0"),
                                 getDeviceName()) >= 0)) {
                // Packs both values into one code: the operational status shifted left three bits,
                // OR'd with the configured state minus one. For example, operational status 1 and
                // configured state 2 give (1<<3)|1 = 9.
                int elementName = (
                        /* portinfophyifoperstatus */
                        ( (SnmpInt) ( (SnmpVarBind) varBindList.elementAt(
                                elementOffset)).getVar()).
                        getValue() << 3) |
                        (
                        /* agportcurcfgstate */
                        ( (SnmpInt) ( (SnmpVarBind) varBindList.elementAt(elementOffset +
                                1)).
                         getVar()).getValue() - 1);

                // The same code is stored as the port status, applied to the view through the
                // status rule, and used to choose the navigation tree icon.
                _status = elementName;
                applyStatusRule(elementName, view, getStatusRule());
                setNavTreeIcon(elementName, getStatusRule());
            }
            else {
                super.setStatus(varBindList, elementOffset, view);
                return;
            }
        }
        catch (ClassCastException e) { // ignore it
        }
    }

}
