package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/**
 * Maintains a cache of ipIf names and ifIndices.
 * To use, call findIpifNameByIfIndex(int ifIndex).
 * Calls clear() and cache() automatically if an ifIndex isn't found.
 * Can also call cache() and clear() yourself.
 */
public final class IpifEsu
{
	private IpifEsu() {}

	/**
	 * Find the ipIf name for a given ifIndex.
	 */
	public static String findIpifNameByIfIndex(int ifIndex)
	{
		if (_IfIndexToName.isEmpty())
			cache();
		if (_IfIndexToName.containsKey(Integer.toString(ifIndex)))
			return (String)_IfIndexToName.get(Integer.toString(ifIndex));

		// index not found -- the cache is out of date.
		clear();
		cache();
		if (_IfIndexToName.containsKey(Integer.toString(ifIndex)))
			return (String)_IfIndexToName.get(Integer.toString(ifIndex));

		// still not found: fall back to <ifIndex>:IpIF
		return new String(Integer.toString(ifIndex) + ":IpIF");
	}

	/**
	 * How many entries are in the table?
	 */
	public static int size() {
		if (_size == 0)
			cache();
		return _size;
	}

	/**
	 * Queries the agent for the number of IP interfaces.
	 */
	public static void cache() {
		SnmpPDU getPDU;
		SnmpPDU retPDU;
		SnmpOID oid;

		int ipifCount = 0;
		try {
			// get the number of IpIfs
			getPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
			MibNode node = DMMibNode.get("esuAgentIpNumber", Discover.getRootElement());
			oid = new SnmpOID(node.getOid(), 0);
			getPDU.addNull(oid);
			retPDU = Discover.getSession().send(getPDU);
			if (retPDU != null && retPDU.getError(0) == 0)
				ipifCount = ((SnmpInt)retPDU.getVar(0)).getValue();
			if (ipifCount == 0)
			{
				throw new SnmpException("no IP Interfaces?");
			}

		} catch (SnmpException e) {
			_size = 0;
			SnmpLog.println("IpIf::cache():" + e);
		}
	}

	public static void clear() {
		_size = 0;
		_IfIndexToName.clear();
	}

	static Hashtable _IfIndexToName = new Hashtable();
	static int _size = 0;
}
