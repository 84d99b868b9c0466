package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

/**
* Formatting class for various MIB Objects.
* It provides methods to convert an SnmpVar object to 
* a human readable string format. 
*/
public class MibVariableFormat
{

	/**
	* Convert an SnmpVar that represents an Unsigned Integer to a String.
	* @param var	the SnmpVar object that holds the value
	* @return a String object that displays the value
	*/
	public static String alarmValue(SnmpVar var)
	{
		try {
			// var must hold an SnmpInt. Only a NumberFormatException falls through to
			// var.toString().
			int myValue = ((SnmpInt) var).getValue();
			long value;

			// Adding 2^32 reads the signed 32-bit value as unsigned, so -1 becomes 4294967295.
			if (myValue < 0) // convert to UInt32
				value = (myValue + 0x00000000ffffffffL) + 1;
			else
				value = myValue;

			return Long.toString(value);
		} catch (NumberFormatException ex) {}
		return var.toString(); // should never get here
	}

	/**
	* Convert an SnmpVar that represents a MIB node (alarmNameOID) into a string.
	* The MIB node is an OID in string notation.
	* @param var	SnmpVar holding an SnmpOID with OID string notation
	* @return a String of the MIB node object's variable name
	*/
	public static String alarmVariable(SnmpVar var)
	{
		return MibNode.oidToName(((SnmpOID) var).getValue());
	}

	/**
	* Converts an CopsClientServerAddress to a string.
	* @param var	the SnmpVar object that holds the value
	* @return string representation of the value
	*/
	public static String copsClientServerAddress(SnmpVar var)
	{
		return s5AgTrpRcvrNetAddr(var);
	}

	/**
	* Converts an CopsClientServerConfigAddress to a string.
	* @param var	the SnmpVar object that holds the value
	* @return string representation of the value
	*/
	public static String copsClientServerConfigAddress(SnmpVar var)
	{
		return s5AgTrpRcvrNetAddr(var);
	}

	/**
	* Converts an Port index to a port number.
	* @param var	an SnmpInt
	* @return	port number string
	*/
	public static String dot1dStpRootPort(SnmpVar var)
	{
		return dot1dTpFdbPort(var);
	}

	/**
	* Converts an Port index to a port number.
	* @param var	the SnmpVar object that holds the value
	* @return	string representation of the value
	*/
	public static String dot1dTpFdbPort(SnmpVar var)
	{
		int portIndex = ((SnmpInt) var).getValue();

		// Port 0 is returned as "0" without a lookup. Any other value is resolved by the
		// discovered root, which must implement IfIndexIf.
		if (portIndex == 0)
			return "0";

		return ((IfIndexIf) Discover.getRoot()).ifIndexToName(((SnmpInt) var).getValue());
	}

	/**
	* Convert the value of an etherStatsDataSource to a port name.
	* @param var	the SnmpVar object that holds the value
	* @return	string representation of the value
	*/
	public static String etherStatsDataSource(SnmpVar var)
	{
		return historyControlDataSource(var);
	}

	/**
	* Convert the value of an EventEntry's eventLastTimeSent to a date.
	* @param var	the SnmpVar that holds the SnmpTimeticks value
	* @return	human readable form of the ticks
	*/
	public static String eventLastTimeSent(SnmpVar var)
	{
		return ifLastChange(var);
	}

	/**
	* Convert the value of an HistoryControlDataSource to a port name.
	* @param var	the SnmpVar that holds the SnmpOID containing
	*		the ifIndex component
	* @return	port name of the ifIndex
	*/
	public static String historyControlDataSource(SnmpVar var)
	{
		String name = var.toString();

		// "0.0" is returned unchanged.
		if (!name.toString().equals("0.0")) {
			try {
				// Everything after the first 21 characters must be the decimal ifIndex. If it does
				// not parse, the OID string is returned as is.
				int k = Integer.parseInt(name.substring(21));

				return ((IfIndexIf) Discover.getRoot()).ifIndexToName(k);
			} catch (NumberFormatException x) {
			}
		}
		return name;
	}

	/**
	* Convert the value of a variable holding the time at which an object
	* last changed into how long ago that was.
	* @param var	the SnmpVar that holds the SnmpTimeticks value
	* @return	human readable form of the ticks
	*/
	public static String ifLastChange(SnmpVar var)
	{
		long timeTicks = ((SnmpTimeticks) var).getValue();

		if (timeTicks == 0) // value has not changed since restart
			return "none";

		final long sysUpTime = PhysicalView.getSysUpTime();
		// Elapsed ticks are the uptime minus the change stamp, so an uptime of 5000 and a stamp of
		// 3000 gives 2000. A stamp ahead of the uptime is shown as 0.
		final long diffTime = sysUpTime - timeTicks;
		return SnmpTimeticks.formatTime((diffTime < 0 ? 0 : diffTime));
	}
 
	/**
	* Convert the value of an EventLogEntry's logTime to a date.
	* @param var	the SnmpVar that holds the SnmpTimeticks value
	* @return	human readable form of the ticks
	*/
	public static String logTime(SnmpVar var)
	{
		return ifLastChange(var);
	}

	/**
	* Convert the value of an ntnQos802FilterDscp to String.
	*/
	public static String ntnQos802FilterDscp(SnmpVar var)
	{
		return qosActionUpdateDSCP(var);
	}

	/**
	* Convert the value of an ntnQos802FilterDstL4PortMax to String.
	*/
	public static String ntnQos802FilterDstL4PortMax(SnmpVar var)
	{
		int port = ((SnmpInt) var).getValue();

		// 0xffff (65535) means no upper port bound. The minimum-port formatters use 0 for this
		// instead.
		if (port == 0xffff)
			return "ignore";
			
		return Integer.toString(port);
	}

	/**
	* Convert the value of an ntnQos802FilterDstL4PortMin to String.
	*/
	public static String ntnQos802FilterDstL4PortMin(SnmpVar var)
	{
		// The minimum port shares the protocol rule, where 0 means "ignore".
		return ntnQos802FilterProtocol(var);
	}

	/**
	* Convert the value of an ntnQos802FilterProtocol to String.
	*/
	public static String ntnQos802FilterProtocol(SnmpVar var)
	{
		int port = ((SnmpInt) var).getValue();

		if (port == 0)
			return "ignore";
			
		return Integer.toString(port);
	}

	/**
	* Convert the value of an ntnQos802FilterSrcL4PortMax to String.
	*/
	public static String ntnQos802FilterSrcL4PortMax(SnmpVar var)
	{
		return ntnQos802FilterDstL4PortMax(var);
	}

	/**
	* Convert the value of an ntnQos802FilterSrcL4PortMin to String.
	*/
	public static String ntnQos802FilterSrcL4PortMin(SnmpVar var)
	{
		return ntnQos802FilterProtocol(var);
	}

	/**
	* Convert the value of an ntnQosQsetDscpAssignmentDscp to String.
	*/
	public static String ntnQosQsetDscpAssignmentDscp(SnmpVar var)
	{
		return qos802CosToDscpDscp(var);
	}

	/**
	* Convert the value of an policyPrcSupportSupportedPrc to String.
	*/
	public static String policyPrcSupportSupportedPrc(SnmpVar var)
	{
		return alarmVariable(var);
	}

	/**
	* Convert the value of a qos802AceEtherType to String.
	*/
	public static String qos802AceEtherType(SnmpVar var)
	{
                int etherType = ((SnmpInt) var).getValue();

                // -1 means "ignore". Any other value is shown in hex.
                if (etherType == -1)
                        return "ignore";

                return "0x" + Integer.toHexString(etherType);
	}

	/**
	* Convert the value of a qos802AceVlanId to String.
	*/
	public static String qos802AceVlanId(SnmpVar var)
	{
                int id = ((SnmpInt) var).getValue();

                // -1 means "ignore"; any other id is shown in decimal.
                if (id == -1)
                        return "ignore";

                return Integer.toString(id);
	}

	/**
	* Convert the value of a qos802CosToDscpDscp to a hex String.
	*/
	public static String qos802CosToDscpDscp(SnmpVar var)
	{
                int dscp = ((SnmpInt) var).getValue();
                return "0x" + Integer.toHexString(dscp);
	}

	/**
	* Convert the value of a qos802DscpMappingDscp to a hex String.
	*/
	public static String qos802DscpMappingDscp(SnmpVar var)
	{
		return qos802CosToDscpDscp(var);
	}

	/**
	* Convert an value representing a six bit dscp code point to a display of the
	* value.
	* @param var	SnmpVar object that holds the value
	* @return	string representation of the value
	*/
	public static String qosActionUpdateDSCP(SnmpVar var)
	{
                int dscpCodepoint = ((SnmpInt) var).getValue();

                // Only six-bit values 0..63 are shown. Anything else reads as "ignore".
                if (dscpCodepoint < 0 || dscpCodepoint > 0x3f)
                        return "ignore";

                String asBinary = Integer.toBinaryString(dscpCodepoint);
                String str = "000000";
                // The range check keeps the binary form to six digits at most, so the padding
                // length is never negative. For example, 5 gives "5, 0x5, 000101".
                String asBinaryPadded = str.substring(0, str.length() - asBinary.length()) + asBinary;
                return (dscpCodepoint + ", 0x" + Integer.toHexString(dscpCodepoint) + ", " + asBinaryPadded);
	}

	/**
	* Convert the value of an qosIpAceDscp to String.
	*/
	public static String qosIpAceDscp(SnmpVar var)
	{
		return qosActionUpdateDSCP(var);
	}

	/**
	* Convert the value of an qosIpAceDstL4PortMin to String.
	*/
	public static String qosIpAceDstL4PortMin(SnmpVar var)
	{
		return ntnQos802FilterProtocol(var);
	}

	/**
	* Convert the value of an qosIpAceProtocol to String.
	*/
	public static String qosIpAceProtocol(SnmpVar var)
	{
		return ntnQos802FilterProtocol(var);
	}

	/**
	* Convert the value of an qosIpAceSrcL4PortMin to String.
	*/
	public static String qosIpAceSrcL4PortMin(SnmpVar var)
	{
		return ntnQos802FilterProtocol(var);
	}

	/**
	* Convert an SNMP value to the corresponding acl type.
	* @param var	SnmpVar object that holds the SNMP value
	* @return	string corresponding to the acl type
	*/
	public static String qosTargetAclType(SnmpVar var)
	{
		String store = alarmVariable(var);
 		// This is a prefix match on the table name. Names that match neither prefix are returned
 		// unchanged.
 		if(store.startsWith("qosIpAclDefinitionTable"))
     			store = "IP Filter Group";
		else if(store.startsWith("qos802AclDefinitionTable"))
     			store = "Layer2 Filter Group";

		return store;
	}

	/**
	* Convert the value of an rcStgPortDesignatedPort to String.
	*/
	public static String rcStgPortDesignatedPort(SnmpVar var)
	{
		((SnmpString) var).cacheString(false);
		return ((SnmpString) var).toString();
	}

	/**
	* Convert the value of an rcStgRootPort to String.
	*/
	public static String rcStgRootPort(SnmpVar var)
	{
		return dot1dTpFdbPort(var);
	}

	/**
	* Convert a string containing an encoded port list
	* coded for the port's VlanIds.
	* @param var	the SnmpVar object that holds the value
	* @return	string representation of the value
	*/
	public static String rcVlanPortVlanIds(SnmpVar var)
	{
		byte[] data = ((SnmpString) var).getValue();
		// This finds the last non-zero byte. An all-zero value leaves last at -1, which the odd
		// adjustment below turns into 0, giving an empty list.
		int last = data.length - 1;
		for ( ; last >= 0; last--)
			if (data[last] != 0)
				break;

		// add one to last because indexed from 0
		if ((last % 2) != 0)
			last += 1;
		else
			last += 2;

		// When the last non-zero byte is at index 3, last becomes 4 and four bytes are kept.
		byte[] truncdata = new byte[last];
		System.arraycopy(data, 0, truncdata, 0, Math.min(last, data.length));
		return SnmpIdList.toString(truncdata);
	}

	/**
	* Convert a string representing a pid to always be in hex.
	*/
	public static String rcVlanUserDefinedPid(SnmpVar var)
	{
		int value = ((SnmpInt) var).getValue();
        
		// Zero is shown as "0" rather than "0x0".
		if (value == 0)
			return "0";
        
		return ("0x" + Integer.toHexString(value));
	}

	/**
	* Converts an IpAddress embedded in an OCTET STRING to a string.
	* @param var	the SnmpVar object that holds the value
	* @return	string representation of the value
	*/
	public static String s5AgTrpRcvrNetAddr(SnmpVar var)
	{
		return SnmpIpAddress.toString(((SnmpString) var).getValue());
	}

	/**
	* Convert this enumeration to a more manageable form.
	*/
	public static String s5ChasComType(SnmpVar var)
	{
		String val = var.toString();
		// Only the text after the last dot is kept, so "a.b.c" gives "c". An empty value gives "".
		StringTokenizer tokens = new StringTokenizer(val, ".");
		String last = "";

		while (tokens.hasMoreTokens())
			last = tokens.nextToken();

		return last;
	}

	/**
	* Convert the value of an s5EnMsTopNmmLstChg to a date.
	* @param var	the SnmpVar that holds the SnmpTimeticks value
	* @return	human readable form of the ticks
	*/
	public static String s5EnMsTopNmmLstChg(SnmpVar var)
	{
		return ifLastChange(var);
	}

	/**
	* Converts an 6 byte hex address to a string.
	* @param var	the SnmpVar object that holds the value
	* @return	string representation of the value
	*/
	public static String s5SbsViolationStatusMACAddress(SnmpVar var)
	{
		return rcStgPortDesignatedPort(var);
	}


	/**
	* Convert the value of an OCTET STRING that is also an IpAddress concatenated to a port to a string.
	* @param var	the SnmpVar object that holds the value 
	* @return	string representation of the value
	*/
	public static String snmpTargetAddrTAddress(SnmpVar var)
	{
		byte[] data = ((SnmpString) var).getValue();
        
		// Only exactly six bytes are split into a four-byte address and a two-byte port. Other
		// lengths fall back to var.toString().
		if (data.length != 6)
			return var.toString();
		StringBuffer buf = new StringBuffer(15);
		// Masking with 0xff reads each byte as unsigned, so 0xC0 prints as 192 and not -64.
		buf.append(data[0] & 0xff);
		for (int i = 1; i < 4; i++) {
			buf.append('.');
			buf.append(data[i] & 0xff);
		}
	
		int port = ((data[4] & 0xff) << 8) + (data[5] & 0xff);
        
		String ret = buf.toString();
		ret = ret + ':' + port;
		return ret;
	}	

	/**
	* Convert the SnmpVar holding the MIB node of the domain for an SNMP TARGET-ADDRESS,
	* into a human readable string.
	* Use information in the MIB file in order to convert the node to the appropriate
	* string.
	*
	* @param var	the SnmpVar holding an SnmpOID with the domain OID string notation
	*/
	public static String snmpTargetAddrTDomain(SnmpVar var)
	{
		return MibNode.oidToName(((SnmpOID) var).getValue());
	}

	/**
	* Convert the SnmpVar holding the MIB node of the algorithm used to authenticate for an USM user,
	* into a human readable string by looking up its MIB node variable name.
	*
	* @param var	the SnmpVar that holds the OID in OID string notation of the 
	* 		authentication algorithm
	*
	* @return a string holding a human readable name of the algorithm used to authenticat a user
	*/
	public static String usmUserAuthProtocol(SnmpVar var)
	{
		return MibNode.oidToName(((SnmpOID) var).getValue());
	}

	/**
	* Convert the SnmpVar value to a human readable string of the privacy algorithm
	* that the user has.  This method looks up the MIB node variable name.
	* 
	* @param var	the SnmpVar object that holds the OID in OID string notation
	*                representing the privacy algorithm used by a user
	*
	* @return a string representation of the algorithm
	*/
	public static String usmUserPrivProtocol(SnmpVar var)
	{
		return MibNode.oidToName(((SnmpOID) var).getValue());
	}

	/**
	* Converts the OID of a view tree family subtree to its MIB name.
	* @param var	the SnmpVar object that holds the value 
	* @return	string representation of the value
	*/
	public static String vacmViewTreeFamilySubtree(SnmpVar var)
	{
		return MibNode.oidToName(((SnmpOID) var).getValue());
	}
}
