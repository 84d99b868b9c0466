package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.Auditor;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.Discrepancy;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * Audits the IGMP interfaces the multicast manager read: all routers on one VLAN are expected to
 * run the same IGMP version and to agree on the querier. The first device (in device order) with
 * an active IGMP interface on a VLAN gives the expected values; every other device on that VLAN
 * whose values differ is recorded as a Discrepancy.
 */
public class MmAuditor extends Auditor
{
	protected static final String[] _Headers = {
		"Mismatch", "Source Device", "Source Value", "Error Device", "Error Value" };

	/** Columns of Igmp._InterfaceMibNames that are compared, with their labels. */
	protected static final int[] _Columns = { 2, 3 };
	protected static final String[] _Labels = { "IGMP Version", "Querier" };

	protected MulticastMgr _mgr;

	public MmAuditor(MulticastMgr mgr)
	{
		_mgr = mgr;
	}

	/**
	 * Compares the IGMP interface data of the given MulticastNodes (a Map keyed by host address,
	 * or a Collection). Interfaces that are not active, or whose ifIndex maps to no VLAN, are
	 * skipped.
	 */
	public void audit(Object nodes)
	{
		clear();

		Collection c = (nodes instanceof Map) ? ((Map) nodes).values() : (Collection) nodes;
		TreeSet sorted = new TreeSet(MulticastNode.getDeviceComparator());
		sorted.addAll(c);

		// VLAN id -> { MulticastNode, row } of the first device seen on that VLAN
		Map expected = new HashMap();
		Iterator i = sorted.iterator();
		while (i.hasNext())
		{
			MulticastNode node = (MulticastNode) i.next();
			Array[] data = node.getProtocolData(Igmp._InterfaceMibNames);
			Map vlans = (Map) node.getViewValue(Vlan._IfIndexMappingKey);
			if (data[0] == null || vlans == null)
				continue;

			for (int row = 0; row < data[0].size(); row++)
			{
				SnmpVar[] values = new SnmpVar[data.length];
				for (int col = 0; col < data.length; col++)
					if (data[col] != null && row < data[col].size())
						values[col] = (SnmpVar) data[col].elementAt(row);

				// rowStatus active(1) only
				if (!(values[1] instanceof SnmpInt) || ((SnmpInt) values[1]).getValue() != 1)
					continue;
				Object[] vlan = (Object[]) vlans.get(values[0].toString());
				if (vlan == null)
					continue;

				String vlanId = vlan[0].toString();
				Object[] first = (Object[]) expected.get(vlanId);
				if (first == null)
				{
					expected.put(vlanId, new Object[] { node, values });
					continue;
				}

				MulticastNode source = (MulticastNode) first[0];
				SnmpVar[] sourceValues = (SnmpVar[]) first[1];
				if (source == node)
					continue;
				for (int k = 0; k < _Columns.length; k++)
				{
					SnmpVar s = sourceValues[_Columns[k]];
					SnmpVar t = values[_Columns[k]];
					if (String.valueOf(s).equals(String.valueOf(t)))
						continue;
					_discrepancies.addElement(new Discrepancy(
						"Vlan " + vlanId + " " + _Labels[k],
						source.getAddress(), s, node.getAddress(), t));
				}
			}
		}
	}

	/**
	 * Shows the recorded discrepancies in a table dialog over the manager.
	 */
	public void showDiscrepancies()
	{
		new AuditDialog(_mgr, new DataObjectTableModelImp()
		{
			public String[] getAttributesName()
			{
				return _Headers;
			}

			public Array getAttributesValue()
			{
				Array rows = new Array();
				for (int i = 0; i < _discrepancies.size(); i++)
				{
					// one slot past the columns for the table model's saved values
					Object[] row = new Object[_Headers.length + 1];
					System.arraycopy(((Discrepancy) _discrepancies.elementAt(i)).getData(), 0,
						row, 0, _Headers.length);
					rows.addElement(row);
				}
				return rows;
			}
		}).setVisible(true);
	}
}
