/*
 * Table of static multicast entries whose PortSet cells are edited with EgressPortSetEditor.
 * Before the egress-ports cell is edited, the editor reads that row's VLAN id. It fetches the
 * VLAN's static egress ports with one SNMP get and enables only those ports in the panel. Cells in
 * other columns get no extra context.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

public class MulticastMacTable extends EditTable {
	/**
	 * Filled on the first build and reused afterwards.
	 */
	static Class portSetClass;

	
	// VAR INDEXES
	static int _Id;
	static int _PortMembers;

	public MulticastMacTable(String[] f, DMDialog dmdialog) {
	        super(f, dmdialog);
	        // Static, overwritten by each constructor; the static nested editor reads them by
	        // class name.
	        _Id = getVarIndex("dot1qStaticMulticastVlanIndex");
	        _PortMembers = getVarIndex("dot1qStaticMulticastStaticEgressPorts");
	}

	public void build() {
		super.build();
		_table.setDefaultEditor(
		  (portSetClass  != null) ? 
		  portSetClass :(portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")),
		  new EgressPortSetEditor(this));
	}

	/**
	 * Turns the checked exception into an error so the lookup can sit inside the expression in
	 * build.
	 */
	static Class classForName(String clsName){ 
		try {
			return Class.forName(clsName);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
		
	static class EgressPortSetEditor extends DMPortSetCellEditor {
		private final MulticastMacTable owner;
		
		EgressPortSetEditor(MulticastMacTable p1) {
			super(p1);
			owner = p1; 
		}

		protected void setContext(PortSetEditor e, int row, int col) {
			if (col == MulticastMacTable._PortMembers) {
				// The VLAN id cell holds an SnmpGauge, and its value is cast down to int.
				int vlanId = (int) ((SnmpGauge) owner.getValueAt(row, MulticastMacTable._Id)).getValue();
				// If the get fails, the exception is dropped and the panel keeps whatever enabled
				// state it already had.
				try {
					SnmpString portlist = (SnmpString)Discover.getSession().get(
								new SnmpOID(DMMibNode.get("dot1qVlanStaticEgressPorts",
								owner.getParent().getFirstPhysicalElement()).getOid(), vlanId));
					PortSet portset = new PortSet(portlist.getValue(), Discover.getRoot());
					PortPanel panel = e.getPortPanel();
					panel.setEnabled(false);
					panel.setEnabled(portset, true);
				} catch (SnmpException ex) {
				}
			}
		}
	}
}
