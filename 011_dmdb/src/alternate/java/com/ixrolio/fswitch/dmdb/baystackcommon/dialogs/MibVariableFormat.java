/*
 * Static formatters that turn an SnmpVar into display text, each named after the MIB variable it
 * formats. Many only delegate to a shared formatter, so related columns render alike; for example,
 * the filter protocol and port-minimum methods all show 0 as "ignore". Each formatter casts v to
 * the SnmpVar subclass it expects, so a var of another type raises ClassCastException. Port
 * formatters name interface indexes through the discovery root's IfIndexIf, and the time
 * formatters measure age against PhysicalView's system uptime.
 */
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

public class MibVariableFormat {

   public static String alarmValue(SnmpVar v) {

      try{

         int value = ((SnmpInt)v).getValue();

         // Reads the int as unsigned 32-bit: -1 becomes 4294967295 - 1 + 1 = 4294967295, and 100
         // stays 100.
         long lval = value < 0 ? 4294967295L + value + 1L : value;

         return Long.toString(lval);

      }

      catch(NumberFormatException ne){

         return v.toString();

      }

   }

   public static String alarmVariable(SnmpVar v) {

      // Shows an OID value as its MIB object name; policyPrcSupportSupportedPrc and
      // qosTargetAclType reuse this.
      return MibNode.oidToName(((SnmpOID)v).getValue());

   }

   public static String copsClientServerAddress(SnmpVar v) {

      // Both COPS server address formatters share the trap receiver's IP address formatting.
      return s5AgTrpRcvrNetAddr(v);

   }

   public static String copsClientServerConfigAddress(SnmpVar v) {

      return s5AgTrpRcvrNetAddr(v);

   }

   public static String dot1dStpRootPort(SnmpVar v) {

      return dot1dTpFdbPort(v);

   }

   public static String dot1dTpFdbPort(SnmpVar v) {

      // Port 0 is shown as "0" with no lookup; any other value is an interface index named through
      // the discovery root, which must implement IfIndexIf.
      if (((SnmpInt)v).getValue() == 0)

         return "0";

      else

         return ((IfIndexIf)Discover.getRoot()).ifIndexToName(((SnmpInt)v).getValue());

   }

   public static String etherStatsDataSource(SnmpVar v) {

      return historyControlDataSource(v);

   }

   public static String eventLastTimeSent(SnmpVar v) {

      return ifLastChange(v);

   }

   public static String historyControlDataSource(SnmpVar v) {

      String vStr = v.toString();

      // The value "0.0" is returned as is; otherwise the text from character 21 onward is parsed
      // as an interface index, and if that text is not a number the raw string is returned.
      if (!vStr.toString().equals("0.0")) {

         try {

            return ((IfIndexIf)Discover.getRoot()).ifIndexToName(Integer.parseInt(vStr.substring(21)));

         }

         catch (NumberFormatException e) {}

      }

      return vStr;

   }

   public static String ifLastChange(SnmpVar v) {

      long t = ((SnmpTimeticks)v).getValue();

      // A timestamp of 0 reads "none"; otherwise the age is sysUpTime minus the stamp, clamped at
      // 0. For example, an uptime of 5000 and a stamp of 3000 format 2000 ticks.
      if (t == 0)

         return "none";

      else {

         long ut = PhysicalView.getSysUpTime()-t;

         if (ut < 0)

            ut = 0;

         return SnmpTimeticks.formatTime(ut);

      }

   }

   public static String logTime(SnmpVar v) {

      return ifLastChange(v);

   }

   public static String ntnQos802FilterDscp(SnmpVar v) {

      return qosActionUpdateDSCP(v);

   }

   public static String ntnQos802FilterDstL4PortMax(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // 65535 reads "ignore"; any other value, such as 80, is shown in decimal. The source
      // port-max formatter shares this.
      if (value == 65535)

         return "ignore";

      else

         return Integer.toString(value);

   }

   public static String ntnQos802FilterDstL4PortMin(SnmpVar v) {

      return ntnQos802FilterProtocol(v);

   }

   public static String ntnQos802FilterProtocol(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // 0 reads "ignore"; the protocol formatters and the port-minimum formatters for both filter
      // kinds share this.
      if (value == 0)

         return "ignore";

      else

         return Integer.toString(value);

   }


   public static String ntnQos802FilterSrcL4PortMax(SnmpVar v) {

      return ntnQos802FilterDstL4PortMax(v);

   }

   public static String ntnQos802FilterSrcL4PortMin(SnmpVar v) {

      return ntnQos802FilterProtocol(v);

   }

   public static String ntnQosQsetDscpAssignmentDscp(SnmpVar v) {

      return qos802CosToDscpDscp(v);

   }

   public static String policyPrcSupportSupportedPrc(SnmpVar v) {

      return alarmVariable(v);

   }

   public static String qos802AceEtherType(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // -1 reads "ignore"; any other value is shown in hex, so 2048 gives "0x800".
      if (value == -1)

         return "ignore";

      else

         return "0x" + Integer.toHexString(value);

   }

   public static String qos802AceVlanId(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // -1 reads "ignore"; any other VLAN id is shown in decimal.
      if (value == -1)

         return "ignore";

      else

         return Integer.toString(value);

   }

   public static String qos802CosToDscpDscp(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // Always hex with no padding, so 46 gives "0x2e"; the DSCP mapping formatters share this.
      return "0x" + Integer.toHexString(value);

   }

   public static String qos802DscpMappingDscp(SnmpVar v) {

      return qos802CosToDscpDscp(v);

   }

   public static String qosActionUpdateDSCP(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // Only the 6-bit range 0..63 is formatted; anything outside it reads "ignore".
      if (value < 0 || value > 63)

         return "ignore";

      else {

         String binVal = Integer.toBinaryString(value);

         String zeroString = "000000";

         // The binary string is left-padded to six digits, so 46 gives "46, 0x2e, 101110" and 5
         // gives "5, 0x5, 000101".
         return value + ", 0x" + Integer.toHexString(value) + ", " + zeroString.substring(0, zeroString.length()-binVal.length()) + binVal;

      }

   }

   public static String qosIpAceDscp(SnmpVar v) {

      return qosActionUpdateDSCP(v);

   }

   public static String qosIpAceDstL4PortMin(SnmpVar v) {

      return ntnQos802FilterProtocol(v);

   }

   public static String qosIpAceProtocol(SnmpVar v) {

      return ntnQos802FilterProtocol(v);

   }

   public static String qosIpAceSrcL4PortMin(SnmpVar v) {

      return ntnQos802FilterProtocol(v);

   }

   public static String qosTargetAclType(SnmpVar v) {

      String mibName = alarmVariable(v);

      // Names that start with one of the two ACL table names get a friendly label; any other name
      // passes through unchanged.
      if (mibName.startsWith("qosIpAclDefinitionTable"))

         mibName = "IP Filter Group";

      else if (mibName.startsWith("qos802AclDefinitionTable"))

         mibName = "Layer2 Filter Group";

      return mibName;

   }

   public static String rcStgPortDesignatedPort(SnmpVar v) {

      ((SnmpString)v).cacheString(false);

      // The MAC address violation formatter reuses this string output.
      return ((SnmpString)v).toString();

   }

   public static String rcStgRootPort(SnmpVar v) {

      return dot1dTpFdbPort(v);

   }

   public static String rcVlanPortVlanIds(SnmpVar v) {

      byte[] idArray = ((SnmpString)v).getValue();

      int i;
      // This finds the last nonzero byte. If every byte is zero, i ends at -1 and the length
      // becomes 0, giving an empty list.
      for (i = idArray.length - 1; i >= 0; i--) {

            if (! (idArray[i] == 0))

               break;

      }

      // Turn the index into a length, then round up to the next even number, since these are
      // really short ints.
      i++;
      if (i % 2 != 0)
         i++;

      // For example, bytes 00 05 00 07 00 00 give i = 3, a length of 4, so ids = 00 05 00 07.
      byte[] ids = new byte[i];

      System.arraycopy(idArray, 0, ids, 0, i);

      return SnmpIdList.toString(ids);

   }

   public static String rcVlanUserDefinedPid(SnmpVar v) {

      int value = ((SnmpInt)v).getValue();

      // 0 is shown as plain "0"; other values are shown in hex, so 2048 gives "0x800".
      if (value == 0)

         return "0";

      else

         return "0x" + Integer.toHexString(value);

   }

   public static String s5AgTrpRcvrNetAddr(SnmpVar v) {

      // The octet-string bytes are formatted as an IP address by SnmpIpAddress.
      return SnmpIpAddress.toString(((SnmpString)v).getValue());

   }

   public static String s5ChasComType(SnmpVar v) {

      String oidStr = v.toString();

      java.util.StringTokenizer st = new java.util.StringTokenizer(oidStr, ".");

      String eid = "";

      // Keeps only the last dot-separated token of the value's text, so "1.3.6.1.5" yields "5";
      // text with no dots is returned whole.
      while (st.hasMoreTokens())

         eid = st.nextToken();

      return eid;

   }

   public static String s5EnMsTopNmmLstChg(SnmpVar v) {

      return ifLastChange(v);

   }

   public static String s5SbsViolationStatusMACAddress(SnmpVar v) {

      return rcStgPortDesignatedPort(v);

   }

   public static String snmpTargetAddrTAddress(SnmpVar v) {

      byte[] ip = ((SnmpString)v).getValue();

      // Only a 6-byte value is split into 4 address bytes and a 2-byte port; any other length
      // falls back to the var's own text.
      if (ip.length != 6)

         return v.toString();

      StringBuffer buf = new StringBuffer(15);

      // The & 0xff masks keep bytes above 127 positive, so 0xC0 prints as 192, not -64.
      buf.append(ip[0] & 0xff);

      for (int i=1; i < 4; i++) {

         buf.append('.');

         buf.append(ip[i] & 0xff);

      }

      int port = ((ip[4] & 0xff) << 8) + (ip[5] & 0xff);

      return buf.toString() + ":" + port;

   }

   public static String snmpTargetAddrTDomain(SnmpVar v) {

      return MibNode.oidToName(((SnmpOID)v).getValue());

   }

   /**
    * Like the other OID-valued formatters here, this shows the protocol OID as its MIB name.
    */
   public static String usmUserAuthProtocol(SnmpVar v) {

      return MibNode.oidToName(((SnmpOID)v).getValue());

   }

   public static String usmUserPrivProtocol(SnmpVar v) {

      return MibNode.oidToName(((SnmpOID)v).getValue());

   }

   public static String vacmViewTreeFamilySubtree(SnmpVar v) {

      return MibNode.oidToName(((SnmpOID)v).getValue());

   }

}
