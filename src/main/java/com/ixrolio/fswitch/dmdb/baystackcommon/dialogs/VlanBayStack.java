package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 *  This object is used to get/cache the VLAN ids, names and ifIndexes from the device, as Mlt
 *  does for the MLTs.
 */
public final class VlanBayStack
{
    static final String[] _Vars = { "rcVlanId", "rcVlanName", "rcVlanIfIndex" };

/**
 * One row per VLAN: the varbinds of _Vars, in that order.
 */
    static Array _Vlans = new Array();

    public static void cache()
    {
	try
	{
		Array rows = new SnmpTable(Discover.getRootElement().getPEInfo().getMibNodes()).get(Discover.getSession(), _Vars);
		for (int i = 0; i < rows.size(); i++)
			_Vlans.addElement(rows.elementAt(i));
	}
	catch (Exception e)
	{
		SnmpLog.println("vlan::cache(): " + e);
	}
    }

    public static void clear()
    {
	_Vlans.clear();
    }

    public static int size()
    {
	if (_Vlans.isEmpty()) cache();
	return _Vlans.size();
    }

    static String get(int row, int col)
    {
	return ((SnmpVarBind)((Object[])_Vlans.elementAt(row))[col]).getVar().toString();
    }

    static int getInt(int row, int col)
    {
	return ((SnmpInt)((SnmpVarBind)((Object[])_Vlans.elementAt(row))[col]).getVar()).getValue();
    }

/**
 * The VLANs as "<id> <name>", the form IpArpInsert reads the id back from.
 */
    public static String[] getVlans()
    {
	String[] vlans = new String[size()];
	for (int i = 0; i < vlans.length; i++)
		vlans[i] = getInt(i, 0) + " " + get(i, 1);
	return vlans;
    }

/**
 * @return the ifIndex of the VLAN with this id, or 0 if it is not cached.
 */
    public static int findIfIndexById(int id)
    {
	for (int i = 0; i < size(); i++)
		if (getInt(i, 0) == id)
			return getInt(i, 2);
	return 0;
    }

/**
 * @return the name of the VLAN with this ifIndex, or "<ifIndex>:Vlan" if it is not cached.
 */
    public static String findVlanNameByIfIndex(int ifIndex)
    {
	for (int i = 0; i < size(); i++)
		if (getInt(i, 2) == ifIndex)
			return get(i, 1);
	return Integer.toString(ifIndex) + ":Vlan";
    }

    private VlanBayStack()
    {
    }
}
