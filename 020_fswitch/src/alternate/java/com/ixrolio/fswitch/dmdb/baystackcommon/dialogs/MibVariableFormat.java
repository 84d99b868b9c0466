/*
 * Static formatters that turn SnmpVar values into display text, one method per MIB variable name,
 * with many delegating to a shared formatter for the same kind of value. OID values become names
 * through DMMibNode.oidToName, using the physical element stored by setPhysicalElement as static
 * state shared by all callers. Interface indices become names through the discovery root. Other
 * methods show sentinels such as 0, -1 or 65535 as "ignore" or "none", or render numbers as hex,
 * unsigned, binary or address text.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

public class MibVariableFormat {
    /**
     * Passed to every OID-to-name lookup here, so each lookup uses the element from the most
     * recent setPhysicalElement call.
     */
    static PhysicalElement _pe = null;


    public static void setPhysicalElement(PhysicalElement pe) {
        _pe = pe;
    }

    public static PhysicalElement getPhysicalElement() {
        return _pe;
    }

    public static String
    alarmValue(SnmpVar var)
    {
	String value;
	try
	{
	    // Reads the 32-bit value as unsigned: a negative int has 2^32 added, so -1 becomes
	    // 0xFFFFFFFF + (-1) + 1 = 4294967295, and non-negative values pass through unchanged. On
	    // NumberFormatException, the variable's own string form is returned instead.
	    int intvalue = ((SnmpInt)var).getValue();
	    long longvalue = (intvalue >= 0)
		? intvalue
		    : 0xFFFFFFFFL + intvalue + 1;
	    value = Long.toString(longvalue);
	}
	catch (NumberFormatException e)
	{
	    value = var.toString();
	}
	return value;
    }

    /**
     * Casts to SnmpOID and resolves the OID to a MIB node name against the stored physical
     * element.
     */
    public static String alarmVariable(SnmpVar var) {
	return DMMibNode.oidToName(((SnmpOID)var).getValue(), _pe);
    }

    public static String copsClientServerAddress(SnmpVar var) {
        return s5AgTrpRcvrNetAddr(var);
    }

    public static String copsClientServerConfigAddress(SnmpVar var) {
        return s5AgTrpRcvrNetAddr(var);
    }
    
    public static String dot1dStpRootPort(SnmpVar var) {
        return dot1dTpFdbPort(var);
    }

    public static String dot1dTpFdbPort(SnmpVar var) {
        // Zero is shown as "0" without a lookup. Any other value is treated as an ifIndex and
        // named through the discovery root, cast to IfIndexIf.
        if (((SnmpInt)var).getValue() == 0) {
            return "0";
        }
        else {
            return ((IfIndexIf)Discover.getRoot()).ifIndexToName(((SnmpInt)var).getValue());
        }
    }

    public static String etherStatsDataSource(SnmpVar var) {
        return historyControlDataSource(var);
    }

    public static String eventLastTimeSent(SnmpVar var) {
        return ifLastChange(var);
    }

    public static String historyControlDataSource(SnmpVar var) {
        String dataSource = var.toString();
        // "0.0" is returned as is. Otherwise the text from character 21 on is parsed as an ifIndex
        // and replaced with its interface name; if that text is not an integer, the raw string is
        // kept.
        if (!dataSource.toString().equals("0.0")) {
            try {
                int ifIndex = Integer.parseInt(dataSource.substring(21));
                dataSource = ((IfIndexIf)Discover.getRoot()).ifIndexToName(ifIndex);
            }
            catch (NumberFormatException nfe) {
            }
        }
        return dataSource;
    }

    public static String ifLastChange(SnmpVar var) {
        long ifLastChange = ((SnmpTimeticks)var).getValue();
        // Zero timeticks shows as "none". Otherwise the value is sysUpTime minus the value,
        // clamped at 0. With sysUpTime 5000 and a value of 3000, 2000 ticks are formatted; a value
        // later than sysUpTime gives 0.
        if(ifLastChange == 0) {
            return "none";
        }
        else {
            long timeDelta = PhysicalView.getSysUpTime() - ifLastChange;
            if (timeDelta < 0) {
                timeDelta = 0;
            }
            return SnmpTimeticks.formatTime(timeDelta);
        }
    }

    public static String logTime(SnmpVar var) {
        return ifLastChange(var);
    }

    public static String ntnQos802FilterDscp(SnmpVar var) {
        return qosActionUpdateDSCP(var);
    }

    public static String ntnQos802FilterDstL4PortMax(SnmpVar var) {
	int val = ((SnmpInt)var).getValue();
        // 65535 shows as "ignore" for the port-max variables that delegate here; any other value
        // is shown in decimal.
        if (val == 65535) {
            return "ignore";
        }
        return Integer.toString(val);
    }

    public static String ntnQos802FilterDstL4PortMin(SnmpVar var) {
        return ntnQos802FilterProtocol(var);
    }

    public static String ntnQos802FilterProtocol(SnmpVar var) {
	int val = ((SnmpInt)var).getValue();
	// Zero shows as "ignore" for the protocol and port-min variables that delegate here.
	if (val == 0) {
	    return "ignore";
        }
	return Integer.toString(val);
    }

    public static String ntnQos802FilterSrcL4PortMax(SnmpVar var) {
        return ntnQos802FilterDstL4PortMax(var);
    }

    public static String ntnQos802FilterSrcL4PortMin(SnmpVar var) {
	return ntnQos802FilterProtocol(var);
    }

    public static String ntnQosQsetDscpAssignmentDscp(SnmpVar var) {
        return qos802CosToDscpDscp(var);
    }

    public static String policyPrcSupportSupportedPrc(SnmpVar var) {
        return alarmVariable(var);
    }

    public static String qos802AceEtherType(SnmpVar var) {
        int type = ((SnmpInt)var).getValue();
        // -1 shows as "ignore"; any other value is hex with a 0x prefix, so 2048 becomes "0x800".
        if (type == -1) {
            return "ignore";
        }
        else {
            return "0x" + Integer.toHexString(type);
        }
    }

    public static String qos802AceVlanId(SnmpVar var) {
        int id = ((SnmpInt)var).getValue();
        if (id == -1) {
            return "ignore";
        }
        else {
            return Integer.toString(id);
        }
    }

    public static String qos802CosToDscpDscp(SnmpVar var) {
	// No sentinel here: every value, 0 included, is shown as hex, so 46 becomes "0x2e".
	int cos = ((SnmpInt)var).getValue();
	return "0x" + Integer.toHexString(cos);
    }

    public static String qos802DscpMappingDscp(SnmpVar var) {
        return qos802CosToDscpDscp(var);
    }

    public static String qosActionUpdateDSCP(SnmpVar var) {
        String value = "ignore";
        int val = ((SnmpInt)var).getValue();
        // Only 0 to 63 are formatted, and anything else is "ignore". The range also keeps the
        // binary string to six digits or fewer, so the padding substring below never gets a
        // negative length.
        if ((val < 0) || (val > 63)) {
            return value;
        }
        String bits = Integer.toBinaryString(val);
        String leadingZeros = "000000";
        // Produces decimal, hex and six-digit binary. For example, 10 has bits "1010", padded with
        // "00", giving "10, 0xa, 001010".
        value = val + ", " + "0x" + Integer.toHexString(val) + ", " +
        leadingZeros.substring(0, leadingZeros.length() - bits.length()) + bits;
        return value;
    }

    public static String qosIpAceDscp(SnmpVar var) {
        return qosActionUpdateDSCP(var);
    }
    
    public static String qosIpAceDstL4PortMin(SnmpVar var) {
        return ntnQos802FilterProtocol(var);
    }

    public static String qosIpAceProtocol(SnmpVar var) {
        return ntnQos802FilterProtocol(var);
    }
    
    public static String qosIpAceSrcL4PortMin(SnmpVar var) {
        return ntnQos802FilterProtocol(var);
    }
    
    public static String qosTargetAclType(SnmpVar var) {
        String value = alarmVariable(var);
        // Matches on the start of the resolved OID name, so any name under either ACL definition
        // table maps to a group label; other names pass through unchanged.
        if (value.startsWith("qosIpAclDefinitionTable")) {
            value = "IP Filter Group";
        }
        else if (value.startsWith("qos802AclDefinitionTable")) {
            value = "Layer2 Filter Group";
        }
        return value;
    }

    public static String rcStgPortDesignatedPort(SnmpVar var) {
	((SnmpString)var).cacheString(false);
	return ((SnmpString)var).toString();
    }

    public static String rcStgRootPort(SnmpVar var) {
        return dot1dTpFdbPort(var);
    }

    public static String rcVlanPortVlanIds(SnmpVar var) {
	byte[] value = ((SnmpString)var).getValue();
	// k scans back past trailing zero bytes to the last non-zero byte. An all-zero or empty value
	// leaves k at -1, which becomes 0 and yields an empty id list.
	int k = value.length - 1;
	while (k >= 0 && value[k] == 0) {
	    k--;
        }
	// Ids are byte pairs. k becomes the byte count, and an odd count is raised to the next
	// even one. For example, {0,5,0,7,0,0} gives k = 3, so 4 bytes, {0,5,0,7}, are formatted.
	k++;
	// The k < value.length guard stops the round-up from running past the array when an odd-length
	// value ends in a non-zero byte.
	if (k % 2 != 0 && k < value.length) {
	    k++;
        }
	byte[] out = new byte[k];
	System.arraycopy(value, 0, out, 0, k);
	return SnmpIdList.toString(out);
    }

    public static String rcVlanUserDefinedPid(SnmpVar var) {
	int val = ((SnmpInt)var).getValue();
        String value = "0";
        // Zero is shown as plain "0"; any other value is shown as hex, for example 2048 as
        // "0x800".
        if (!(val == 0)) {
            value = "0x" + Integer.toHexString(val);
        }
        return value;
    }

    public static String s5AgTrpRcvrNetAddr(SnmpVar var){
        byte[] ipaddr = ((SnmpString)var).getValue();
	return SnmpIpAddress.toString(ipaddr);
    }

    public static String s5ChasComType(SnmpVar var) {
        String type = var.toString();
        String value = "";
        StringTokenizer st = new StringTokenizer(type, ".");
        // Keeps only the last dot-separated token of the value's string form, so "1.2.3" gives
        // "3"; text with no tokens gives "".
        while (st.hasMoreTokens()) {
            value = st.nextToken();
        }
        return value;
    }

    public static String s5EnMsTopNmmLstChg(SnmpVar var) {
        return ifLastChange(var);
    }

    public static String s5SbsViolationStatusMACAddress(SnmpVar var) {
        return rcStgPortDesignatedPort(var);
    }
    
    public static String snmpTargetAddrTAddress(SnmpVar var){
        byte[] target = ((SnmpString)var).getValue();
	// Only a 6-byte value is decoded, as four address bytes followed by a two-byte big-endian
	// port. Any other length falls back to the variable's string form.
	if(target.length != 6) return var.toString();
	StringBuffer ipaddr = new StringBuffer(15);
    	// Masking with 0xFF keeps bytes above 127 from printing as negative numbers.
    	ipaddr.append(target[0]&0xFF);
    	for (int i = 1; i < 4; i++) {
    		ipaddr.append('.');
    		ipaddr.append(target[i]&0xFF);
    	}
    	int port = ((target[4]&0xFF)<<8) + (target[5]&0xFF);
    	String address = ipaddr.toString() + ":" + port; 
	return address;
    }

    public static String snmpTargetAddrTDomain(SnmpVar var){
        SnmpOID oid = (SnmpOID)var;
	String oidString = DMMibNode.oidToName(oid.getValue(), _pe); 
	return oidString;
    }

    public static String usmUserAuthProtocol(SnmpVar var) {
        SnmpOID oid = (SnmpOID)var;
	String oidString = DMMibNode.oidToName(oid.getValue(), _pe); 
	return oidString;
    }

    public static String usmUserPrivProtocol(SnmpVar var) {
        SnmpOID oid = (SnmpOID)var;
	String oidString = DMMibNode.oidToName(oid.getValue(), _pe); 
	return oidString;
    }

    public static String vacmViewTreeFamilySubtree(SnmpVar var) {
        SnmpOID oid = (SnmpOID)var;
	String oidString = DMMibNode.oidToName(oid.getValue(), _pe); 
	return oidString;
    }

}
