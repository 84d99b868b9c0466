/*
 * Table editor whose port set cells let the user pick only ports that belong to the row's VLAN.
 * build installs a custom editor for PortSet values. When a cell is opened, setContext reads the
 * VLAN id from column 0, fetches that VLAN's port members over SNMP, and enables just those ports
 * in the editor's panel.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class EditTableV extends EditTable {
    /**
     * Column read as the VLAN id for each row; its values are cast to SnmpInt.
     */
    int _vlanColumn = 0;

    /**
     * Constructor.
     */
    public EditTableV(String[] str, DMDialog dialog) {
        super(str, dialog);
    }

    /**
     * Build the form.
     */
    public void build() {
        super.build();
        // Set the default PortSet cell editor
        _table.setDefaultEditor(portSetClass == null ? (portSetClass = class$("com.ixrolio.fswitch.lib.jnm.PortSet")) : portSetClass,
                new VlanPortSetCellEditor(this));
    }

    /**
     * Nested class for the Vlan PortSet cell editor.
     */
    static class VlanPortSetCellEditor extends DMPortSetCellEditor {
        private final EditTableV table;

        VlanPortSetCellEditor(EditTableV table) {
            super(table);
            this.table = table;
        }

        /**
         * Set context
         */
        protected void setContext(PortSetEditor portSetEditor, int row, int col) {
            // The VLAN id comes from the row being edited, not from the column being edited.
            int vlanId = ((SnmpInt) table.getValueAt(row, table._vlanColumn)).getValue();
            PortSet portSet = getVlanPortMembers(vlanId);
            // If the member query failed, the panel is left as it was. Otherwise every port is
            // disabled first and then only the members are enabled.
            if (portSet != null) {
                portSetEditor.getPortPanel().setEnabled(false);
                portSetEditor.getPortPanel().setEnabled(portSet, true);
            }
        }

        /**
         * Get the vlan port members
         */
        PortSet getVlanPortMembers(int vlanId) {
            // Reads rcVlanPortMembers for the VLAN through the Discover session and builds a
            // PortSet from its string value. An SNMP error is logged and the method returns null.
            try {
                SnmpVar var = Discover.getSession().get(new SnmpOID(DMMibNode.get("rcVlanPortMembers",
                        table.getParent().getFirstPhysicalElement()).getOid(), vlanId));
                return new PortSet(((SnmpString) var).getValue(), Discover.getRoot());
            } catch (SnmpException e) {
                SnmpLog.println(e);
            }
            return null;
        }
    }

    /**
     * Cached Class for PortSet, filled on first use when installing the editor.
     */
    static Class portSetClass;

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
