package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

import javax.swing.JComponent;

/**
 * The BridgeMulticastInsert component, customizes the interface for
 * inserting Bridge Multicast entries.
 */
public class BridgeMulticastInsert extends IdListInsert {
    PortSet _members;

    /** The BridgeMulticastInsert component, customizes the interface for
     * inserting Bridge Multicast entries.
     * @param dialog The parent Insert dialog
     * @param table  The owner's table
     */
    public BridgeMulticastInsert(InsertDialog dialog, EditTable table) {
	super(dialog, table);
	_listIndex = 2;
	// The set is null when the SNMP read fails.
	super._set = buildSet();
    }

    /** Populate the list of entries from the MLT table. Members
     * of set are IdListEntry objects that have MIB index in the getId()
     *method, and the contents of the current entry in the getContent()
     *method.
     * @return Array of IdListEntry
     */
    IdName [] buildSet() {
	String readCommunity  = new String(getSession().getReadCommunity());
	String writeCommunity = new String(getSession().getWriteCommunity());
	try {
	    // The MLT table is read with the community cut before '@'. Both originals are put back on
	    // every return path below.
	    int position = readCommunity.indexOf('@');
	    getSession().setReadCommunity(position == -1 ? readCommunity : readCommunity.substring(0,position));
	    position = writeCommunity.indexOf('@');
	    getSession().setWriteCommunity
		(position == -1 ? writeCommunity : writeCommunity.substring(0,position));
	    
	    SnmpVarBind [] varbinds = SnmpTable.
		getBulk(getSession(), 8,
			"rcMltNumMlts",
			"rcMltName");

	    IdName [] set = new IdName[varbinds.length];
	    for (int i = 0; i < set.length; i++) {
		// The last sub-identifier of the OID is the MLT index, so an OID ending in 5 gives id 5.
		int [] index = varbinds[i].getOid().getValue();
		set[i] = new IdName(index[index.length-1],
					 varbinds[i]._variable.toString());
	    }
	    // The suffix must be restored, because getVlanPortMembers takes the VLAN id from the text
	    // after '@'.
	    getSession().setReadCommunity(readCommunity);
	    getSession().setWriteCommunity(writeCommunity);
	    return set;
	} catch (SnmpException e) {
	    SnmpLog.println("BridgeMulticastInsert: " + e);
	    getSession().setReadCommunity(readCommunity);
	    getSession().setWriteCommunity(writeCommunity);
	    return null;
       }
    }

    /** Build the component for the forwarding ports field. */
    public JComponent buildComponent(String key, MibNode node, int order) {
        if (key.equals("rcBridgeStaticMulticastForwardingPorts")) {
            return new VlanPortSet(this, key, this);
        } else {
	    return super.buildComponent(key, node, order);
	}
    }
    
    // Reads the port members of the VLAN whose id is taken from the
    // community string (after @).
    PortSet getVlanPortMembers() {
	try {
	    // Extract VID from community and use it for index
	    int vid = 1;
	    String community = getSession().getReadCommunity();
	    // With "public@10" the VLAN id is 10. Without '@' it stays 1.
	    int position = community.indexOf('@');
	    if (position != -1) {
		vid = Integer.parseInt(community.substring(position+1));
	    }
	    SnmpOID oid = new SnmpOID(MibNode.get("rcVlanPortMembers").getOid(), vid);
	    SnmpString ports = (SnmpString)getSession().get(oid);
	    return new PortSet(ports.getValue(), Discover.getRoot());
	} catch (SnmpException e) {
	    SnmpLog.println(e);
	    return null;
	}
    }

    /**
     * Port field that limits the port editor to the members of the current VLAN.
     */
    static class VlanPortSet extends DMPortSet {
	private final BridgeMulticastInsert owner;

	public VlanPortSet(BridgeMulticastInsert owner, String name, EditForm form) {
	    super(name, form);
	    this.owner = owner;
	}

	public void showPortDialog(PortEditor editor, JComponent parent) {
	    // Members are fetched once and kept on the owner. After a failed read the field stays null
	    // and the read is tried again the next time the dialog opens.
	    if (owner._members == null) {
		owner._members = owner.getVlanPortMembers();
	    }
	    if (owner._members != null) {
		// Disable all ports first
		editor.getPortPanel().setEnabled(false);
		// Enable ports of this vlan interface
		editor.getPortPanel().setEnabled(owner._members, true);
	    }
	    super.showPortDialog(editor, parent);
	}
    }
}
