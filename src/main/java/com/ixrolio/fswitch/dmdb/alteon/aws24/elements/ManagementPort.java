/*
 * Represents the management port with a popup menu of configure, monitor, enable and disable
 * commands. Its status combines the link value and the configuration state into one number for the
 * status rules. actionPerformed picks a menu command by its first letter, and setStatus reads the
 * status values in the order listed in _StatusVar.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ManagementPort extends AbstractPort {

    static ResourceBundle _resources;
    /**
     * The order matters: setStatus reads the link value at offset and the configuration state at
     * offset + 1.
     */
    static String _StatusVar[] = {
        "mgmtPortInfoLink", "agMgmtCurCfgState"
    };

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }

    public String[] getStatusVar() {
        return _StatusVar;
    }

    public ManagementPort() {
    }

    public String getBitmap() {
        return _resources.getString("Port 1");
    }

    public JPopupMenu getMenu() {
        // The menu is built once and cached in _Menu, so icons and resource strings are loaded
        // only on first use.
        if (_Menu == null) {
            // Each command row holds an icon, a label and an action command, and actionPerformed
            // switches on that command's first letter.
            Object menuItems[][] = {
                {
                    null, null
                }, {
                    Util.loadIcon("bitmaps/Configure24.gif"), _resources.getString("Chassis 5"), "Configure"
                }, {
                    Util.loadIcon("bitmaps/Monitor24.gif"), _resources.getString("Chassis 6"), "Monitor"
                }, {
                    "-", "-"
                }, {
                    Util.loadIcon("bitmaps/Enable24.gif"), _resources.getString("Port 4"), "Enable"
                }, {
                    Util.loadIcon("bitmaps/Disable24.gif"), _resources.getString("Port 5"), "Disable"
                }
            };
            _Menu = Util.buildMenu(menuItems, this);
        }
        return _Menu;
    }

    public void actionPerformed(ActionEvent event) {
        // Only the first character is tested, so a new command starting with C, E, D or M would
        // run the existing case for that letter.
        switch (((JMenuItem)event.getSource()).getActionCommand().charAt(0)) {

        case 67: // 'C'      
            getDeviceManager().getView().select(getDeviceManager().getRootElement(), true);
            getDeviceManager().getView().dialogAction(getDeviceManager().getDefaultEditSwitchAction(),
                                                      "", this, _resources.getString("Dialogs 125"));
            break;

        case 69: // 'E'
            // Enable writes 1 and Disable writes 2 to agMgmtNewCfgState through applyAll.
            applyAll("agMgmtNewCfgState" , new SnmpInt(1));
            break;

        case 68: // 'D'
            applyAll("agMgmtNewCfgState" , new SnmpInt(2));
            break;

        case 77: // 'M'
            // As with Configure, the root element is selected before the dialog action runs; here
            // the action is the default graph action.
            getDeviceManager().getView().select(getDeviceManager().getRootElement(), true);
            getDeviceManager().getView().dialogAction(getDeviceManager().getDefaultGraphSwitchAction(), 
                                                        "", this, _resources.getString("Dialogs 163"));
            break;

        default:
            break;
        }
    }

    public void setStatus(Array varBindList, int offset, PhysicalView view) {
        try {
            int oper = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset)).getVar()).getValue();
            int admin = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset + 1)).getVar()).getValue();
            // Packs the link value into bit 3 and above and the configuration state into the low
            // bits: link 1 and state 2 give 1 << 3 | 2 = 10, which is the value matched against
            // the status rules. A non-SnmpInt value leaves _status unchanged.
            _status = oper << 3 | admin;
            applyStatusRule(_status, view, getStatusRule());
        } catch (ClassCastException e) {
        }
    }

    public String getEditDialog() {
        return null;
    }

    public String getGraphDialog() {
        return null;
    }

    public String toString() {
        return _resources.getString("Port 8");
    }

    public boolean isTreeNode() {
        return false;
    }
}
