package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

/**
 * Bridge table bound to one VLAN, whose id is taken from the last word of the parent dialog's
 * title.
 */
public class BridgeTable extends EditTable {
    int _rcBridgeFdbVlanId;
    int _rcBridgeStaticVlanId;
    int _rcBridgeStaticMulticastVlanId;
    int _rcBridgeFilterVlanId;
    int _rcBridgeThrillrideFilterVlanId;
    /**
     * Stays 0 until get() or the cell editor parses the dialog title.
     */
    int _vlanId = 0;

    static Class portSetClass;

    /**
     * BridgeTable constructor
     */
    public BridgeTable(String[] vars, DMDialog dialog) {
        super(vars, dialog);
        if (getVarIndex("rcBridgeStaticMulticastMltIds") != -1) {
            // The rcBridgeStaticMulticastMltIds varbind needs to get added
            // to the idListVars like rcMltId
            _idListVars = new String[1];
            _idListVars[0] = "rcBridgeStaticMulticastMltIds";
            _idListSrcVars = new String[0];
        }
        // Get _rcBridgeFdbVlanId
        _rcBridgeFdbVlanId = getVarIndex("rcBridgeFdbVlanId");
        // Get _rcBridgeStaticVlanId
        _rcBridgeStaticVlanId = getVarIndex("rcBridgeStaticVlanId");
        // Get _rcBridgeStaticMulticastVlanId
        _rcBridgeStaticMulticastVlanId = getVarIndex("rcBridgeStaticMulticastVlanId");
        // Get _rcBridgeFilterVlanId
        _rcBridgeFilterVlanId = getVarIndex("rcBridgeFilterVlanId");
        // Get _rcBridgeThrillrideFilterVlanId
        _rcBridgeThrillrideFilterVlanId = getVarIndex("rcBridgePP8300FilterVlanId");
    }

    /**
     * Get the data into the table
     */
    public void get() {
        // Set VLAN-id before refreshing
        int idx = _parent.getTitle().lastIndexOf(' ');
        // A title ending in "VLAN 12" gives 12; a non-numeric last word throws
        // NumberFormatException, and a title without a space is parsed whole. It must be set
        // before super.get() because addRow2() filters rows by it.
        _vlanId = Integer.parseInt(_parent.getTitle().substring(idx+1));
        // The rows are picked by _vlanId, so the whole columns are read whatever index the dialog hands over
        _index = new int[] {0};
        super.get();
    }

    /*
     * Get the second level part of the table
     */
    protected void addRow2(SnmpPDU responsePDU, int[] indices, int firstRowVar)
    {
        SnmpVarBind vb = (SnmpVarBind)responsePDU.getVariables().elementAt(firstRowVar);
        // Only add rows belonging to the current VLAN (a static entry's, by skipCurrentRow)
        if (_rcBridgeFdbVlanId != -1 ||
            _rcBridgeStaticMulticastVlanId != -1 ||
            _rcBridgeFilterVlanId != -1 ||
            _rcBridgeThrillrideFilterVlanId != -1) {
            // The last sub-identifier of the row's first varbind is taken as its VLAN id, e.g. an
            // OID ending in .5.12 belongs to VLAN 12. When the table has no VLAN-id column every
            // row is kept.
            int[] oid = vb.getOid().getValue();
            int vlanId = oid[oid.length - 1];
            if (_vlanId != vlanId) return;
        }

        super.addRow2(responsePDU, indices, firstRowVar);
    }

    /**
     * A static entry's instance is its MAC alone: it belongs to the VLAN its VlanId column holds.
     */
    protected boolean skipCurrentRow(Object[] item) {
        return _rcBridgeStaticVlanId != -1 &&
            !(item[_rcBridgeStaticVlanId] instanceof SnmpInt && ((SnmpInt)item[_rcBridgeStaticVlanId]).getValue() == _vlanId);
    }


    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            // Turns the checked exception into an Error, so callers need no catch.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void build() {
        super.build();
        // The PortSet class is looked up once and cached in the static field; every PortSet column
        // then opens the VLAN-aware editor.
        this._table.setDefaultEditor((portSetClass == null) ? (portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")) : portSetClass, new BridgePortSetCellEditor(this));
    }

    static class BridgePortSetCellEditor extends DMPortSetCellEditor {
        private final BridgeTable _bridgeTable;

        BridgePortSetCellEditor(BridgeTable table) {
            super(table);
            this._bridgeTable = table;
        }

        protected void setContext(PortSetEditor portSetEditor, int rowIndex, int colIndex) {

            // Set the context for this field
            PortSet members = getVlanPortMembers();

            // If members cannot be read the panel is left as it was; otherwise only the VLAN
            // member ports stay enabled.
            if (members != null) {
                portSetEditor.getPortPanel().setEnabled(false);
                portSetEditor.getPortPanel().setEnabled(members, true);
            }
        }

        /**
         * Get the port members for the VLAN-id
         */
        PortSet getVlanPortMembers() {
            // the members read below are the table's own switch's, whatever switch was used last
            Discover.hold(this._bridgeTable.getDeviceManager());
            try {
                int idx = this._bridgeTable._parent.getTitle().lastIndexOf(' ');
                // Re-parses the title and overwrites the table's _vlanId as a side effect; unlike
                // BridgeInsert, members are read anew on every edit.
                this._bridgeTable._vlanId = Integer.parseInt(this._bridgeTable._parent.getTitle().substring(idx + 1));
                int[] oid = DMMibNode.get("rcVlanPortMembers",
                                            this._bridgeTable.getParent().getFirstPhysicalElement()).getOid();
                SnmpString value = (SnmpString)Discover.getSession().get(new SnmpOID(oid, this._bridgeTable._vlanId));
                return new PortSet(value.getValue(), Discover.getRoot());
            }
            catch (SnmpException e) {
                SnmpLog.println(e);
            }
            return null;
        }
    }

    /**
     * Generate the idname list based on the mlt indexes
     */
    public IdName[] genIdNameList() {
        // Save the communities first
        String readCommunity = new String(getSession().getReadCommunity());
        String writeCommunity = new String(getSession().getWriteCommunity());
        boolean restoreCommunities = false;
        // The communities are written back only when both contain '@'.
        if (readCommunity.indexOf('@')!=-1 && writeCommunity.indexOf('@')!=-1)
            restoreCommunities = true;

        try {
            SnmpVarBind vb[] = SnmpTable.getBulk(getSession(), 8, "rcMltNumMlts",
                                                 "rcMltName", getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());

            IdName list[] = new IdName[vb.length];
            for (int i=0; i<list.length; i++) {
                int oid[] = vb[i].getOid().getValue();
                // Id is the last OID sub-identifier (the MLT index), and the name is the rcMltName
                // value.
                list[i] = new IdName(oid[oid.length-1], vb[i].getVar().toString());
            }

            // Restore the communities
            if (restoreCommunities) {
                getSession().setReadCommunity(readCommunity);
                getSession().setWriteCommunity(writeCommunity);
            }
            return list;
        }
        catch (SnmpException e) {
            // On SNMP failure the communities are restored the same way and null is returned; an
            // empty walk gives an empty array instead.
            SnmpLog.println("BridgeMulticast: " + e);
            // Restore the communities
            if (restoreCommunities) {
                getSession().setReadCommunity(readCommunity);
                getSession().setWriteCommunity(writeCommunity);
            }
        }
        return null;
    }
}
