package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

/**
 * Class used to handle the 'specialized' formatting of table entries.
 *
 * Any method in this file must take a SnmpVar parameter and return a String.
 */
public class MibVariableFormat {

    /**
     * One shared static context for every formatter. It must be set before a table is formatted,
     * and changing it affects all later calls.
     */
    static PhysicalElement _pe = null;

    /**
     * Returns the current PhysicalElement used as the context for the
     * current table.
     *
     */
    public static PhysicalElement getPhysicalElement() {
        return _pe;
    }
    
    /**
     * Establishes the PhysicalElement that will be used as
     * the context for all method calls.
     * 
     * @param pe
     */
    public static void setPhysicalElement(PhysicalElement pe) {
        _pe = pe;
    }
    
    public static String s5AgTrpRcvrNetAddr(SnmpVar var) {
        byte[] b = ((SnmpString)var).getValue();
        return SnmpIpAddress.toString(b);
    }

        /**
         * Formats a VLAN id list, trimming zero padding first. All-zero input gives an empty list.
         */
        public static String rcVlanPortVlanIds(SnmpVar var) {
        byte[] b = ((SnmpString)var).getValue();
        // drop trailing zero bytes, keeping whole two-byte ids
        int last_non_just_0 = b.length-1;
        while ( (last_non_just_0 >= 0) && (b[last_non_just_0] == 0) ) { last_non_just_0--; }
        int len = last_non_just_0 + 1;
        // Six bytes {0,1,10,0,0,0}: the last non-zero byte is at index 2, so len 3 is rounded up
        // to 4 and bytes 0..3 are kept. An odd length equal to the whole array stays odd.
        if (len % 2 != 0 && len < b.length) { len++; }
        byte[] b2 = new byte[len];
        System.arraycopy(b, 0, b2, 0, len);
        return SnmpIdList.toString(b2);
    }

    public static String etherStatsDataSource(SnmpVar var) {
        return historyControlDataSource(var);
    }
    
    /**
     * "0.0" means no source and is returned as is. Otherwise the text after its first 21
     * characters is read as an ifIndex and shown by name. A non-numeric tail returns the raw text.
     */
    public static String historyControlDataSource(SnmpVar var) {
        String div;
        div = var.toString();
        if (!var.toString().equals("0.0")) {
            try {
                int index = Integer.parseInt(div.substring(21));
                return Discover.getRoot().ifIndexToName(index);
            }
            catch (NumberFormatException nfe) { 
                return div;
            }
        }

        // default return
        return div;
    }

    /**
     * static method to convert a objid value to a
     * name from the mib.
     *
     */
    public static String usmUserAuthProtocol(SnmpVar var) {
        SnmpOID oid = (SnmpOID)var;
        return DMMibNode.oidToName(oid.getValue(), _pe);
    }

    /**
     * static method to convert a objid value to a
     * name from the mib.
     *
     */
    public static String usmUserPrivProtocol(SnmpVar var) {
        SnmpOID oid = (SnmpOID)var;
        return DMMibNode.oidToName(oid.getValue(), _pe);
    }

    /**
     * static method to convert a objid value to a 
     * name from the mib.  
     * 
     * @param var The objid to have the name looked up.
	 */
	public static String vacmViewTreeFamilySubtree(SnmpVar var) {
		SnmpOID oid = (SnmpOID)var;
		return DMMibNode.oidToName(oid.getValue(), _pe);
	}

    /**
     * static method to convert a objid value to a 
     * name from the mib.  
     * 
     * @param var The objid to have the name looked up.
	 */
	public static String snmpTargetAddrTDomain(SnmpVar var) {
		SnmpOID oid = (SnmpOID)var;
		return DMMibNode.oidToName(oid.getValue(), _pe);
	}
	
    /**
     * Method to convert a Dotted IP:Port value to 
     * standard IP:Port.
     * 
     * @param var The six-byte address and port value.
	 */
	public static String snmpTargetAddrTAddress(SnmpVar var) {
	    byte b[] = ((SnmpString)var).getValue();
	    if (b.length != 6) { return var.toString(); }
	    StringBuffer sb = new StringBuffer(15);
	    sb.append(b[0] & 0xff);
	    for (int i = 1; i < 4; i++) {
	        sb.append('.');
	        sb.append(b[i] & 0xff);
	    }
	    int value = ((b[4] & 0xff) << 8) + (b[5] & 0xff);
	    return new StringBuffer().append(sb.toString()).append(":").append(value).toString();
	}

    /**
     * static method to convert a objid value to a
     * name from the mib.  Uses the current physical
     * element specified in the method "setPhysicalElement".
     *
     * @param var The objid to have the name looked up.
     */
    public static String alarmVariable(SnmpVar var) {
        SnmpOID oid = (SnmpOID)var;
        return DMMibNode.oidToName(oid.getValue(), _pe);
    }

    /**
     * Same formatting as "alarmVariable" above.
     */
    public static String policyPrcSupportSupportedPrc(SnmpVar var) {
        return alarmVariable(var);
    }

    /**
     * Custom format method for qosTargetAcl field in Policy dialogs
     * @param var
     * @return String
     */
     public static String qosTargetAclType(SnmpVar var) {
         String retVal = alarmVariable(var);
         // Only these two table-name prefixes are renamed; other names pass through.
         if(retVal.startsWith("qosIpAclDefinitionTable")) {
             retVal = "IP Filter Group";
         } else if (retVal.startsWith("qos802AclDefinitionTable")) {
             retVal = "Layer2 Filter Group";
         }
         return retVal;
     }

    /**
     * format for ip dscp values in qos802CosTodscpTable,
     * displayed in hex
     * @param var
     * @return String
     */
    public static String qos802CosToDscpDscp(SnmpVar var) {
        // Lowercase hex with no padding, for example 46 gives "0x2e".
        int n = ((SnmpInt)var).getValue();
        return new StringBuffer().append("0x").append(Integer.toHexString(n)).toString();
    }

    /**
     * ..and the same for ntnQosQsetDscpAssignmentTable.ntnQosQsetDscpAssignmentDscp
     * @param var
     * @return String
     */
    public static String ntnQosQsetDscpAssignmentDscp(SnmpVar var) {
        return qos802CosToDscpDscp(var);
    }

    /**
     * ..and the same for qos802DscpMappingTable.qos802DscpMappingDscp
     * @param var
     * @return String
     */
    public static String qos802DscpMappingDscp(SnmpVar var) {
        return qos802CosToDscpDscp(var);
    }


    /**
     * Method to convert timetick values to last occured time values.
     */
    public static String ifLastChange(SnmpVar var) {
        // 0 means no change recorded. Otherwise the elapsed time is the cached sysUpTime minus the
        // value.
        long last_change = ((SnmpTimeticks)var).getValue();
        if (last_change == 0) { return "none"; }
        long delta_time = PhysicalView.getSysUpTime() - last_change;
        // A value later than the cached uptime would give a negative span, so it is shown as zero.
        if (delta_time < 0) { delta_time = 0; }
        return SnmpTimeticks.formatTime(delta_time);
    }

    /**
     * Method to convert timetick values to last occured time values.
     */
    public static String s5EnMsTopNmmLstChg(SnmpVar var) {
        return ifLastChange(var);
    }

    /**
     * Method to convert timetick values to last occured time values
     * for rmon Event.
     */
    public static String eventLastTimeSent(SnmpVar var) {
        return ifLastChange(var);
    }

    /**
     * Method to convert timetick values to last occured time values
     * for logging
     */
    public static String logTime(SnmpVar var) {
        return ifLastChange(var);
    }
    
    public static String s5ChasComType(SnmpVar var) {
        String s = var.toString();
        StringTokenizer strTok = new StringTokenizer(s, ".");
        String nextToken = "";
        while (strTok.hasMoreTokens()) {
            nextToken = strTok.nextToken();
        }
        return nextToken;
    }
    
    public static String rcVlanUserDefinedPid(SnmpVar var) {
        int pidvalue = ((SnmpInt)var).getValue();
        // 0 is shown plain and anything else in hex: 2048 gives "0x800".
        if (pidvalue == 0) {
        	return "0";
        }
        else {
            return new StringBuffer().append("0x").append(Integer.toHexString(pidvalue)).toString();
        }
    }
    
    public static String dot1dTpFdbPort(SnmpVar var) {
        int value = ((SnmpInt)var).getValue();
        // 0 is shown as "0" without an interface name lookup.
        if (value == 0) {
            return "0";
        }
    	return Discover.getRoot().ifIndexToName(((SnmpInt)var).getValue());
    }
    
    public static String rcStgRootPort(SnmpVar var) {
        return dot1dTpFdbPort(var);
    }
    
    public static String dot1dStpRootPort(SnmpVar var) {
        return dot1dTpFdbPort(var);
    }
    
    public static String rcStgPortDesignatedPort(SnmpVar var) {        
       ((SnmpString)var).cacheString(false);
       return ((SnmpString)var).toString();      
    }
    
    public static String s5SbsViolationStatusMACAddress(SnmpVar var) {
       return rcStgPortDesignatedPort(var);  
        
    }
    
    public static String alarmValue(SnmpVar var) {
        try {
        	int ivar = ((SnmpInt)var).getValue();
        	long lvar;
        	if (ivar<0) {
        		// Shows the int as an unsigned 32-bit value: -1 becomes 4294967295, and -2 becomes
        		// 4294967294.
        		lvar = 4294967295L + ivar + 1;
        	}
        	else {
        		lvar = ivar;
        	}
            return Long.toString(lvar);
        }
        catch (NumberFormatException e) {
            return var.toString();
        }
    }

    /**
     * Used for qos table for update-dscp value.
     *
     */
    public static String qosActionUpdateDSCP(SnmpVar var) {
        String ans;
        String t;
        int i = ((SnmpInt)var).getValue();
        // Values 0..63 are shown as decimal, hex and 6-bit binary: 10 gives "10, 0xa, 001010".
        // Anything else is "ignore".
        if(i<0 || i>63){
			ans="ignore";
		}
		else{
			String s = Integer.toBinaryString(i);
			String temp = "000000";
			t=temp.substring(0, temp.length()-s.length());
			t += s;
			ans = i+ ", " + "0x"+ Integer.toHexString(i)+ ", " + t;
        }

        return ans;
    }

   /**
    * Used for ntnQos802Filter For DSCP.
    *
    */
    public static String ntnQos802FilterDscp(SnmpVar var) {
    	return qosActionUpdateDSCP(var);
    }
    
    /**
     * Used for ntnQos802Filter For Protocol
     *
     */
    public static String ntnQos802FilterProtocol(SnmpVar var) {
        String t;
        int i = ((SnmpInt)var).getValue();
		// 0 means the field is not matched on and is shown as "ignore".
		if(i==0)
			t="ignore";
		else
			t = Integer.toString(i);
        return t;
    }
    
    /**
     * Used for qosIpAce For DSCP.
     *
     */
    public static String qosIpAceDscp(SnmpVar var) {
    	return qosActionUpdateDSCP(var);
    }
    
    /**
     * Used for qosIpAceProtocol.
     *
     */
    public static String qosIpAceProtocol(SnmpVar var) {
    	return ntnQos802FilterProtocol(var);
    }
    
    
    /**
     * qosIpAceDstL4PortMin is shown as 'ignore'
     *  if the value is 0
     */
    public static String qosIpAceDstL4PortMin(SnmpVar var) {
    	return ntnQos802FilterProtocol(var);
    }

    /**
     * qosIpAceSrcL4PortMin is shown as 'ignore'
     *  if the value is 0
     */
    public static String qosIpAceSrcL4PortMin(SnmpVar var) {
    	return ntnQos802FilterProtocol(var);
    }
    
    public static String ntnQos802FilterDstL4PortMin(SnmpVar var){
        return ntnQos802FilterProtocol(var);
    }
    
    public static String ntnQos802FilterSrcL4PortMin(SnmpVar var){
        return ntnQos802FilterProtocol(var);
    }
    
    public static String ntnQos802FilterDstL4PortMax(SnmpVar var){
        int i = ((SnmpInt)var).getValue();
        String t;
		// For the port range maximum, 65535 is shown as "ignore" instead of 0.
		if(i==65535)
			t="ignore";
		else
			t = Integer.toString(i);
		return t;   	
    }
    
    public static String ntnQos802FilterSrcL4PortMax(SnmpVar var){
    	return ntnQos802FilterDstL4PortMax(var);
    }
    
	public static String copsClientServerConfigAddress(SnmpVar var) {
		return s5AgTrpRcvrNetAddr(var);
	}
	
	public static String copsClientServerAddress(SnmpVar var) {
		return s5AgTrpRcvrNetAddr(var);
	}
	
    /* For qos802Ace Table- VlanId */
    public static String qos802AceVlanId(SnmpVar var){
    	int i = ((SnmpInt)var).getValue();
    	String t;
    	// -1 means no VLAN match and is shown as "ignore".
    	if(i==-1)
    		t="ignore";
    	else
    		t = Integer.toString(i);
    	return t;
    }
    
    /* For qos802Ace Table - Ether Type */
    public static String qos802AceEtherType(SnmpVar var){
    	int i = ((SnmpInt)var).getValue();
    	// -1 is shown as "ignore", and other values in hex: 2048 gives "0x800".
    	String t;
    	if(i==-1)
    		t="ignore";
    	else
    		t="0x" + Integer.toHexString(i);
    	return t;
    }  
    
    public static String pethMainPseConsumptionPower(SnmpVar var) {
        long power = ((SnmpGauge)var).getValue();
        return new StringBuffer().append(Long.toString(power)).append(" Watts").toString();
        }
    
    public static String pethMainPsePower(SnmpVar var) {
        int power = ((SnmpInt)var).getValue();
        return new StringBuffer().append(Integer.toString(power)).append(" Watts").toString();
        }

}
