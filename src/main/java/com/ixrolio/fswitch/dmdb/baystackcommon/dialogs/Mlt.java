package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/**
 *  This object is used to get/cache multilink trunk (MLT) info from the device.
 */
public final class Mlt
{

/**
 * Hashtable containing cached ifIndex to MLT name info
 */
    static Hashtable _IfIndexToName = new Hashtable();


/**
 * Reads the MLT ifIndex and name columns from the device and caches
 * the names by ifIndex.
 */
    public static void
    cache()
{
	// Any failure is logged and swallowed, leaving the cache as it was.
	try
	{
		SnmpPDU query = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
		query.addNull(new SnmpOID(DMMibNode.get("rcMltNumMlts", Discover.getRootElement()).getOid(), 0));
		SnmpPDU response = Discover.getSession().send(query);
		int numMlts = 0;
		// A missing or failed response, or a count of zero, aborts the read.
		if (response != null && response.getError(0) == 0)
			numMlts = ((SnmpInt)response.getVar(0)).getValue();
		if (numMlts == 0)
			throw new SnmpException("no mlts?");

		String names[] = {
			"rcMltIfIndex", "rcMltName"
		};
		Array list = SnmpTable.getBulk(Discover.getSession(), names, numMlts, Discover.getRootElement().getPEInfo().getMibNodes());
		int cnt = list.size();
		if (cnt == 0)
			throw new SnmpException("mlt cache timed out");
		// The bulk result is a flat list of ifIndex then name for each row. An odd trailing entry
		// is ignored.
		for (int row = 0; row < cnt / 2; row++)
		{
			int index = row * 2;
			SnmpVarBind vb = (SnmpVarBind)list.elementAt(index);
			int ifIndex = ((SnmpInt)vb.getVar()).getValue();
			vb = (SnmpVarBind)list.elementAt(index + 1);
			String name = ((SnmpString)vb.getVar()).toString();
			// Keys are decimal strings of the ifIndex, and lookups must use the same form.
			_IfIndexToName.put(Integer.toString(ifIndex), name);
		}

	}
	catch (SnmpException e)
	{
		SnmpLog.println((new StringBuffer("mlt::cache(): ")).append(e).toString());
	}
}

   public static void clear()
   {
       // Emptying the cache makes the next lookup query the device again.
       _IfIndexToName.clear();
   }


/**
 * Find the mltname from the ifIndex.
 *
 * @return the mltname of the ifIndex, or "<ifIndex>:Mlt" if it is not cached.
 */
    public static String
    findMltNameByIfIndex(int ifIndex)
    {
	// An empty cache is refilled on demand. If the device reports no MLTs, every lookup queries it
	// again.
	if (_IfIndexToName.isEmpty())
	    {
		cache();
	    }
	if (_IfIndexToName.containsKey(Integer.toString(ifIndex)))
	    {
		return (String)_IfIndexToName.get(Integer.toString(ifIndex));
	    }
	else
	    {
		// An uncached ifIndex of 4097, for example, gives "4097:Mlt".
		return new String(Integer.toString(ifIndex) + ":Mlt");
	    }
    }

    private Mlt()
    {
    }
}
