/*
 * Turns raw SNMP variable values into display strings for dialog fields, with one public static
 * method per MIB object name. Most of the methods only delegate to a few shared formatters:
 * interface-index-to-name lookup through the discovery root, hexadecimal rendering, elapsed time
 * since a timestamp measured against the system up time, unsigned integers and fixed text for
 * all-zero addresses. Each method casts its argument to the concrete SNMP type it expects. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalStatus;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class MibVariableFormat
{
    /**
     * Renders the integer as unsigned 32-bit. A negative value has 2^32 added, so -1 becomes
     * 4294967295, and non-negative values pass through unchanged. If a NumberFormatException is
     * raised, the var's own string is returned instead.
     */
    public static String alarmValue(SnmpVar var)
    {
	try
	{
	    long value = ((SnmpInt)var).getValue();
	    if (value < 0)
		value += 0xFFFFFFFFL + 1;
	    return Long.toString(value);
	}
	catch (NumberFormatException ex)
	{
	    return var.toString();
	}
    }

    /**
     * Requires an SnmpOID and returns the name that MibNode resolves for its value.
     */
    public static String alarmVariable(SnmpVar var)
    {
	return MibNode.oidToName(((SnmpOID)var).getValue());
    }

    public static String dvmrpInterfaceIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    /**
     * Shows the raw timeticks count as a plain decimal number without time formatting. Several
     * expiry-time formatters below reuse it.
     */
    public static String dvmrpNeighborExpiryTime(SnmpVar var)
    {
	return Long.toString(((SnmpTimeticks)var).getValue());
    }
  
    public static String dvmrpNeighborIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    /**
     * Multiplies the tick count by 100 before formatting, so a value of 7 reaches formatTime as
     * 700.
     */
    public static String dvmrpNeighborUpTime(SnmpVar var)
    {
	return SnmpTimeticks.formatTime(((SnmpTimeticks)var).getValue() * 100);
    }
  
    public static String dvmrpRouteExpiryTime(SnmpVar var)
    {
	return dvmrpNeighborExpiryTime(var);
    }

    public static String dvmrpRouteIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String dvmrpRouteNextHopIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String etherStatsDataSource(SnmpVar var)
    {
	return historyControlDataSource(var);
    }
  
    public static String eventLastTimeSent(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    /**
     * Unless the value reads "0.0", the text from character 21 onward is parsed as an interface
     * index and turned into a name by the discovery root. If that text is not an integer, the
     * unchanged string is returned.
     */
    public static String historyControlDataSource(SnmpVar var)
    {
	String ds = var.toString();
	if (ds.toString().equals("0.0") == false)
	{
	    try
	    {
		IfIndexIf root = (IfIndexIf)Discover.getRoot();
		return root.ifIndexToName(Integer.parseInt(ds.substring(21)));
	    }
	    catch (NumberFormatException e)
	    {
	    }
	}
	return ds;
    }
  
    public static String ifLastChange(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    /**
     * Maps an OID to a test-result name by prefix. testMaps and testNames are parallel arrays, so
     * entry i of one matches entry i of the other, and both must keep the same order and length.
     * The loop returns the first prefix that matches.
     */
    public static String ifTestCode(SnmpVar var)
    {
	int[][] testMaps = { { 0, 0 },
			     { 1, 3, 6, 1, 2, 1, 10, 7, 7, 1 },
			     { 1, 3, 6, 1, 2, 1, 10, 7, 7, 2 },
			     { 1, 3, 6, 1, 4, 1, 2272, 1,11, 3, 1 },
			     { 1, 3, 6, 1, 4, 1, 2272, 1,11, 3, 2 },
			     { 1, 3, 6, 1, 4, 1, 2272, 1,11, 3, 3 },
			     { 1, 3, 6, 1, 4, 1, 2272, 1,11, 3, 4 },
	};
	String[] testNames = { "none", "initError", "loopbackError",
			  "noReceive", "badSeq", "badLen", "badData" };
      
	// Only type 6 values are cast to SnmpOID and matched; any other type, or an OID that matches
	// no prefix, falls through to the plain string.
	if (var.getType() == 6)
	{
	    SnmpOID x = (SnmpOID)var;
	    for (int i = 0; i < testMaps.length; i ++) 
	    {
		if (x.startsWith(testMaps[i]))
		    return testNames[i];
	    }
	}
	return var.toString();
    }
  
    public static String igmpCacheExpiryTime(SnmpVar var)
    {
	return dvmrpNeighborExpiryTime(var);
    }
  
    public static String igmpCacheIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String igmpInterfaceIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String ipMRouteExpiryTime(SnmpVar var)
    {
	return dvmrpNeighborExpiryTime(var);
    }
  
    public static String ipMRouteInIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    /**
     * Shared interface-name lookup used by most of the IfIndex formatters. It requires an SnmpInt,
     * and the root returned by Discover must implement IfIndexIf, or the casts fail.
     */
    public static String ipMRouteInterfaceIfIndex(SnmpVar var)
    {
	IfIndexIf root = (IfIndexIf)Discover.getRoot();
	return root.ifIndexToName(((SnmpInt)var).getValue());
    }
  
    public static String ipMRouteNextHopExpiryTime(SnmpVar var)
    {
	return dvmrpNeighborExpiryTime(var);
    }
  
    public static String ipMRouteNextHopIfIndex(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String logTime(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    /**
     * The OSPF checksum and sequence formatters all use the hexadecimal rendering of
     * rcDevicePcmciaFileCrc.
     */
    public static String ospfExtLsdbChecksum(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }

    public static String ospfExtLsdbSequence(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }

    public static String ospfLsdbChecksum(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }

    public static String ospfLsdbSequence(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }
  
    public static String pimComponentBSRExpiryTime(SnmpVar var)
    {
	return pimRPSetExpiryTime(var);
    }
  
    public static String pimNeighborExpiryTime(SnmpVar var)
    {
	return pimRPSetExpiryTime(var);
    }
  
    /**
     * Integer division by 100 truncates, so 12345 ticks is shown as 123.
     */
    public static String pimRPSetExpiryTime(SnmpVar var)
    {
	return Long.toString(((SnmpTimeticks)var).getValue() / 100);
    }
  
    public static String rc2kAtm1483ElanElanId(SnmpVar var)
    {
	return rc2kAtmPvcPvcId(var);
    }
  
    public static String rc2kAtm1483ElanIpxNetworkNum(SnmpVar var)
    {
	return rc2kAtmPvcPvcId(var);
    }
  
    /**
     * An SnmpNull yields null. Otherwise every other comma, starting with the first, becomes a
     * dot, which pairs up the listed numbers: "1,32,1,33" becomes "1.32,1.33".
     */
    public static String rc2kAtm1483ElanPvcIds(SnmpVar var)
    {
	if (var instanceof SnmpNull)
	    return null;
	char[] cList = ((SnmpIdList)var).toString().toCharArray();
	int id = 0;
	for (int i = 0; i < cList.length; i++) {
	    if (cList[i] == ',') {
		if ((id%2) == 0)
		    cList[i] = '.';
		id++;
	    }
	}
	return new String(cList);
    }
  
    public static String rc2kAtmPvcPvcId(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }
  
    /**
     * A matching part number gets the suffix added directly, so "209536-B" becomes
     * "209536-B(E-module)". Any other value is returned unchanged.
     */
    public static String rc2kCardBackPartNumber(SnmpVar var)
    {
	/* partnumber for e-module might be 209535, 209536, 209537 */
	String s = var.toString();
	if (s.startsWith("209536") || s.startsWith("209535") || 
	    s.startsWith("209537")) {
	    s = new StringBuffer(s).append("(E-module)").toString();
	}
	return s;
    }
  
    public static String rcDeviceFlashFileCrc(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }
  
    /**
     * Returns null for SnmpNull. Otherwise it builds a "0x" hex string padded to an even digit
     * count: 255 gives "ff" and then "0xff", 2748 gives "abc" and then "0x0abc", and 0 gives "0"
     * and then "0x0". Negative ints come out as 8 digits, so -1 gives "0xffffffff".
     */
    public static String rcDevicePcmciaFileCrc(SnmpVar var)
    {
	if (var instanceof SnmpNull)
	    return null;
	try
	{
	    String s = Integer.toHexString(((SnmpInt)var).getValue());
	    if (s.charAt(0) == '0' || (s.length()%2) == 0) 
		return new StringBuffer("0x").append(s).toString();
	    else
		return new StringBuffer("0x0").append(s).toString();
	}
	catch (NumberFormatException ex)
	{
	    return var.toString();
	}
    }

    public static String rcIgmpGroupInPort(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    /**
     * The all-zero destination is shown as "default"; every other address is shown as is.
     */
    public static String rcIpRouteDest(SnmpVar var)
    {
	if (var.toString().equals("0.0.0.0"))
	    return "default";
	return var.toString();
    }
  
    public static String rcPosSonetOperStatusPathSignalLabel(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }
  
    public static String rcStatOspfLastSpfRun(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcStgPortDesignatedPort(SnmpVar var)
    {
	((SnmpString)var).cacheString(false);
	return ((SnmpString)var).toString();
    }
  
    public static String rcStgRootPort(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String rcSysLastBootConfigSave(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcSysLastBootConfigSaveOnSlave(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    /**
     * Shows how long ago a timestamp was, counted in up-time ticks. A value of 0 means the event
     * never happened and gives "none". Otherwise the value is subtracted from the current system
     * up time, so an up time of 5000 and a timestamp of 3000 format 2000. A timestamp later than
     * the up time is clamped to 0 instead of giving a negative result.
     */
    public static String rcSysLastChange(SnmpVar var)
    {
	long last = ((SnmpTimeticks)var).getValue();
	if (last == 0)
	    return "none";
	long val = PhysicalStatus.getSysUpTime() - last;
	if (val < 0)
	    val = 0;
	return SnmpTimeticks.formatTime(val);
    }
  
    public static String rcSysLastRunTimeConfigSave(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcSysLastRunTimeConfigSaveToSlave(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcSysLastSaveToNVRam(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcSysLastSaveToStandbyNVRam(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcSysLastStatisticsReset(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String rcSysLastVlanChange(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    /**
     * The all-zero address or mask is shown as "N/A"; rcVlanSubnetMask reuses this rule.
     */
    public static String rcVlanSubnetAddr(SnmpVar var)
    {
	if (var.toString().equals("0.0.0.0"))
	    return "N/A";
	return var.toString();
    }
  
    public static String rcVlanSubnetMask(SnmpVar var)
    {
	return rcVlanSubnetAddr(var);
    }
  
    public static String rcVlanUserDefinedPid(SnmpVar var)
    {
	return rcDevicePcmciaFileCrc(var);
    }
  
    public static String rcWebLastChange(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    public static String s5EnMsTopNmmLstChg(SnmpVar var)
    {
	return rcSysLastChange(var);
    }
  
    /**
     * The circuit fields are formatted as interface names through the same index lookup.
     */
    public static String wfPgmReXmitUpStreamCct(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }
  
    public static String wfPgmSessionUpstreamIfCct(SnmpVar var)
    {
	return ipMRouteInterfaceIfIndex(var);
    }

}
