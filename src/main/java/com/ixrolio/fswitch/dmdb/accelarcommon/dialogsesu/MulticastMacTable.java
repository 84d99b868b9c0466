/*
 * Table of static multicast entries whose egress-port cell editor limits picking to the egress
 * ports of the row's VLAN. build installs that editor for PortSet cells. Each time an editing
 * context is set, the editor reads the VLAN id from the row and fetches that VLAN's egress ports
 * over SNMP.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

public class MulticastMacTable extends com.ixrolio.fswitch.dm.EditTable{
	/**
	 * Static and shared with the nested editor, which reads them without an instance. Each table
	 * construction overwrites them.
	 */
	static int _Id;
	static int _PortMembers;
	public MulticastMacTable(String[] s,com.ixrolio.fswitch.dm.DMDialog dmdialog) {
		super(s,dmdialog);
    	_Id=getVarIndex("dot1qStaticMulticastVlanIndex");
    	_PortMembers=getVarIndex("dot1qStaticMulticastStaticEgressPorts");
	}
  
	static Class portSetClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	public void build() 
	{
		super.build();
		_table.setDefaultEditor(portSetClass == null ? (portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet"))
				: portSetClass, new EgressPortSetEditor(this));
	}


	static class EgressPortSetEditor extends com.ixrolio.fswitch.dm.DMPortSetCellEditor {
		private final MulticastMacTable table;

		EgressPortSetEditor(MulticastMacTable owner) 
		{
			super(owner);
			table = owner;
		}

		protected void setContext(com.ixrolio.fswitch.lib.jnm.PortSetEditor portseteditor, int row, int column) {
			if (column == _PortMembers)
			{
				// The VLAN column is read as an SnmpGauge. The panel is then disabled wholesale
				// and only the egress ports are re-enabled, while a failed SNMP get keeps the
				// previous panel state.
				int currVlan = (int) ((com.ixrolio.fswitch.lib.snmp.SnmpGauge) table.getValueAt(row, _Id)).getValue();
				try {
					com.ixrolio.fswitch.lib.snmp.MibNode egressElement = com.ixrolio.fswitch.dm.DMMibNode.get(
							"dot1qVlanStaticEgressPorts",table.getParent().getFirstPhysicalElement());
					com.ixrolio.fswitch.lib.snmp.SnmpString egressPorts = (com.ixrolio.fswitch.lib.snmp.SnmpString) com.ixrolio.fswitch.dm.Discover
							.getSession().get(
							new com.ixrolio.fswitch.lib.snmp.SnmpOID(egressElement.getOid(), currVlan));
					com.ixrolio.fswitch.lib.jnm.PortSet egressPortSet = new com.ixrolio.fswitch.lib.jnm.PortSet(egressPorts.getValue(),
							com.ixrolio.fswitch.dm.Discover.getRoot());
					com.ixrolio.fswitch.lib.jnm.PortPanel portPanel = portseteditor.getPortPanel();
					portPanel.setEnabled(false);
					portPanel.setEnabled(egressPortSet, true);
				} catch (com.ixrolio.fswitch.lib.snmp.SnmpException e) {
					// leave the port panel as it is
				}
			}
		}
	}
}
