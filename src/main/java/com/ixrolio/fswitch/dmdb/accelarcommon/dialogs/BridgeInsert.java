/*
 * Adds rows to the VLAN-scoped bridge tables, tying each new row to the VLAN of the owning
 * BridgeTable. buildComponent swaps in VLAN-aware port choosers and port-set fields, plus a
 * VLAN-id text field that build() removes again once the form is laid out. Both port field kinds
 * share the form's _members, fetched over SNMP on the first port dialog, so their dialogs enable
 * only ports in the VLAN. On ThrillRide devices the insert action first asks for confirmation when
 * the multicast MAC falls in the IP multicast range.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class BridgeInsert extends InsertForm {
    /**
     * Component index of the VLAN-id field, or -1 when the form has none; set in buildComponent
     * and read by build().
     */
    int _vlanIdIndex = -1;
    /**
     * VLAN port members shared by both port-field kinds; null until the first port dialog, and
     * null again after a failed SNMP read so the next dialog retries.
     */
    PortSet _members;
    /**
     * Index of the multicast address field, looked up only on ThrillRide devices; -1 turns the IP
     * multicast warning off.
     */
    int _mcastAddr = -1;
    boolean _isThrillRide = false;

    //
    // BridgeInsert constructor
    //
    public BridgeInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
        _isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
        if (_isThrillRide)
            _mcastAddr = getVarIndex("rcBridgeStaticMulticastAddress");
    }

    public JComponent buildComponent(String var, MibNode node, int index) {
        if (var.equals("rcBridgeStaticPort") || var.equals("rcBridgeFilterPort") ||
            var.equals("rcBridgePP8300FilterPort")) {
            return new VlanPortField(this, var, this);
        }
        else if (var.equals("rcBridgeFilterNotAllowedFrom") ||
                 var.equals("rcBridgeFilterSrcDiscard") ||
                 var.equals("rcBridgeFilterDestDiscard") ||
                 var.equals("rcBridgeStaticMulticastForwardingPorts")) {
            return new VlanPortSet(this, var, this);
        }
        else if (var.endsWith("VlanId")) {
            // The VLAN-id field is removed again in build()
            _vlanIdIndex = index;
            // The text is prefilled from the table's current VLAN id, which needs _table to be a
            // BridgeTable.
            return new JTextField(Integer.toString(((BridgeTable)_table)._vlanId));
        }
        return super.buildComponent(var, node, index);
    }

    public void actionPerformed(ActionEvent e) {
        // Warn before inserting a MAC address from the IP multicast range
        if (_isThrillRide && ((JButton)e.getSource()).getActionCommand().charAt(0) == 'I' &&
            _mcastAddr != -1) {
            // Only commands starting with 'I' are checked; upper-casing makes "01:00:5e:00:00:05"
            // and "01:00:5E:00:00:05" both match the prefix test below.
            String mcastAddr = getComponentText(_mcastAddr);
            mcastAddr = mcastAddr.toUpperCase();
            if (mcastAddr.startsWith("01:00:5E:")) {
	        String message = "This MAC address falls in the reserved range for IP Multicast.\n\nProblems may occur if you have IP multicast configured on this \ninterface.  Do not use any MAC addresses 01:00:5E:00:00:XX \ncorresponding to the 224.0.0.x reserved IP address range.\n\nDo you want to continue?";
        	// The dialog offers Yes, No and Cancel; only Yes (0) goes on to super.actionPerformed,
        	// anything else returns without inserting.
        	int ret = JOptionPane.showConfirmDialog(_parent, message);
        	if (ret!=0) return;
            }
        }

        super.actionPerformed(e);
    }

    public void build() {
        super.build();
        // Runs after super.build() has placed every component, so the index recorded in
        // buildComponent points at the VLAN-id field.
        if (_vlanIdIndex != -1)
            removeComponentAt(_vlanIdIndex);
    }

    /**
     * Port Edit Field for VLAN-aware members
     */
    static class VlanPortField extends DMPortChooser {
        private final BridgeInsert _insert;

        public VlanPortField(BridgeInsert insert, String str, EditForm editForm) {
            super(str, editForm);
            this._insert = insert;
        }

        public void showPortDialog(PortEditor portEditor, JComponent pf) {
            if (this._insert._members == null)
                this._insert._members = this._insert.getVlanPortMembers();
            // When the members are known, disable every port first, then enable only the VLAN
            // members; reversing the two calls would leave every port disabled.
            if (this._insert._members != null) {
                portEditor.getPortPanel().setEnabled(false);
                portEditor.getPortPanel().setEnabled(this._insert._members, true);
            }
            super.showPortDialog(portEditor, pf);
        }
    }

    /**
     * Port Set Field for VLAN-aware members
     */
    static class VlanPortSet extends DMPortSet {
        private final BridgeInsert _insert;

        public VlanPortSet(BridgeInsert insert, String str, EditForm editForm) {
            super(str, editForm);
            this._insert = insert;
            // Starts from a member set built on the discovered root, so the field holds a value
            // before the first edit.
            setMembers(new PortSet(new byte[88], Discover.getRoot()));
        }

        public void showPortDialog(PortEditor portEditor, JComponent pf) {
            if (this._insert._members == null)
                this._insert._members = this._insert.getVlanPortMembers();
            // Same ordering as in VlanPortField; when the read failed, the panel keeps whatever
            // enabling the editor gave it.
            if (this._insert._members != null) {
                portEditor.getPortPanel().setEnabled(false);
                portEditor.getPortPanel().setEnabled(this._insert._members, true);
            }
            super.showPortDialog(portEditor, pf);
        }
    }

    /**
     * Get the port members for the VLAN-id
     */
    PortSet getVlanPortMembers() {
        try {
            // The cast assumes this form is always opened from a BridgeTable.
            int vlanId = ((BridgeTable)_table)._vlanId;
            int[] oid = DMMibNode.get("rcVlanPortMembers",
                                        getTable().getParent().getFirstPhysicalElement()).getOid();
            // The instance OID is rcVlanPortMembers followed by the VLAN id, so VLAN 10 reads
            // rcVlanPortMembers.10; the returned octet string becomes the PortSet.
            SnmpString members = (SnmpString)getSession().get(new SnmpOID(oid, vlanId));
            return new PortSet(members.getValue(), Discover.getRoot());

        }
        catch (SnmpException e) {
            // The failure is only logged; returning null leaves the port panels unrestricted and
            // lets the next dialog try again.
            SnmpLog.println(e);
        }
        return null;
    }
}
