/*
 * Shows static unicast MAC entries in an editable table whose allowed-to-go-to column holds port
 * lists. toCell turns that column into InterfaceIndex text, so the registered editor handles those
 * cells and enables only the egress ports of the row's VLAN. Before sending, setChangedCells turns
 * the edited text back into PortSet bits.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooserCellEditor;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InterfaceIndex;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.util.Enumeration;
import java.util.Vector;

public class UnicastMacTable extends EditTable {
    int _Id;
    int _UnicastAllowedToGoTo;
    /**
     * Column OID prefix that setChangedCells uses to spot allowed-to-go-to varbinds; it is
     * computed once while the table is constructed.
     */
    int[] _dot1qStaticUnicastAllowedToGoToOid =
    DMMibNode.get("dot1qStaticUnicastAllowedToGoTo",
		  getParent().getFirstPhysicalElement()).getOid();

    public UnicastMacTable(String[] prompts, DMDialog parent) {
	super(prompts, parent);
	_Id = getVarIndex("dot1qStaticUnicastVlanIndex");
	_UnicastAllowedToGoTo = getVarIndex("dot1qStaticUnicastAllowedToGoTo");
    }

    public void build() {
	super.build();
	// Binds the VLAN-aware editor to every InterfaceIndex cell, the type toCell produces for the
	// port column.
	_table.setDefaultEditor(InterfaceIndex.class, new VlanPortChooserCellEditor(this));
    }

    /**
     * Only the allowed-to-go-to column is converted: its octet string becomes a PortSet mapped
     * through the device's ifIndex table. Other columns take the base conversion.
     */
    protected Object toCell(MibNode node, SnmpVar var, String oid, boolean separate) {
	if (oid.compareTo("dot1qStaticUnicastAllowedToGoTo") == 0) {
	    PortSet portSet = new PortSet(((SnmpString) var).getValue(),
					  getDeviceManager().getIfIndexIf());
	    return new InterfaceIndex(portSet.toString());
	}
	return super.toCell(node, var, oid, separate);
    }

    static class VlanPortChooserCellEditor extends DMPortChooserCellEditor {
	private final UnicastMacTable owner;
	
	VlanPortChooserCellEditor(UnicastMacTable context) {
	    super(context);
	    owner = context;
	}
	
	/* only ports that are egress members of the row's VLAN can be chosen */
	protected void setContext(PortChooser editor, int rowIndex, int colIndex) {
	    if (colIndex == owner._UnicastAllowedToGoTo) {
		// The row's VLAN ID comes from its VLAN index cell, held as a gauge, and indexes
		// dot1qVlanStaticEgressPorts.
		int vlanId = (int)((SnmpGauge) owner.getValueAt(rowIndex, owner._Id)).getValue();
		try {
		    SnmpString bits = (SnmpString)
			owner.getSession().get(new SnmpOID(DMMibNode.get(
			    "dot1qVlanStaticEgressPorts",
			    owner.getParent().getFirstPhysicalElement()).
						      getOid(), vlanId));
		    PortSet portSet = new PortSet(bits.getValue(),
						  owner.getDeviceManager().getIfIndexIf());
		    PortPanel portPanel = editor.getPortPanel();
		    // All ports are disabled first so that only the VLAN's egress ports remain selectable;
		    // a failed get leaves the panel as it was.
		    portPanel.setEnabled(false);
		    portPanel.setEnabled(portSet, true);
		} catch (SnmpException ex) {
		}
	    }
	}
    }

    protected Vector setChangedCells(KTableModel model,
				   int regionId) throws SnmpException {
	// The base class builds the set PDUs, and each matching varbind is then rewritten in place
	// from its string form into PortSet bits.
	Vector pdus = super.setChangedCells(model, regionId);
	Enumeration e = pdus.elements();
	while (e.hasMoreElements()) {
	    SnmpPDU pdu = (SnmpPDU)e.nextElement();
	    for(int i=0; i<pdu.getVariableSize(); ++i) {
		SnmpVarBind vb = pdu.getVarBind(i);
		if (vb.getOid().startsWith(_dot1qStaticUnicastAllowedToGoToOid)) {
		    PortSet portSet = 
			PortSet.parse(((SnmpInt) vb.getVar()).toString(), 
				      getDeviceManager().getIfIndexIf());
		    vb.setVar(portSet);
		}
	    }
	}
	return pdus;
    }
}
