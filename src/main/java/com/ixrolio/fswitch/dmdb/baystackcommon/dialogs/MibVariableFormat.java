/*
 * Turns raw SNMP variable values into display strings for particular MIB columns, and parses a few
 * user-entered strings back into SNMP values; the parsing methods are the ones ending in _SnmpVar.
 * Each method is static and handles one column name, and many simply delegate to a shared
 * formatter, so changing a shared formatter changes every column that uses it. Several formatters
 * map a sentinel value such as -1, 0, 0xffff or 65535 to the text "ignore", and others render
 * values as hex, dotted addresses, port names or elapsed times. The OID-naming formatters pass the
 * static element stored by setPhysicalElement to DMMibNode.oidToName, so that element should be
 * set before they run. Port, uptime and spanning-tree formatters read live state through Discover.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;

import java.util.StringTokenizer;

/**
 * Per-variable display formatting and parsing helpers for MIB values.
 */

public class MibVariableFormat {
  /**
   * Shared by every caller of the class, so the most recent setPhysicalElement call wins for all
   * threads and dialogs. It is null until that call is made, and it is the context handed to
   * DMMibNode.oidToName.
   */
  static PhysicalElement _pe = null;

  public static void setPhysicalElement(PhysicalElement pe) {
    _pe = pe;
  }

  public static PhysicalElement getPhysicalElement() {
    return _pe;
  }

  /**
   * Casts to SnmpString, so a variable of any other type throws ClassCastException. The octets are
   * rendered by SnmpIpAddress.toString.
   */
  public static String s5AgTrpRcvrNetAddr(SnmpVar var) {
    return SnmpIpAddress.toString(((SnmpString)var).getValue());
  }

  /**
   * Inverse of the formatter above: the text is parsed into bytes and wrapped in an SnmpString. A
   * parse failure surfaces as the declared SnmpException.
   */
  public static SnmpVar s5AgTrpRcvrNetAddr_SnmpVar(String strval) throws SnmpException {
    return new SnmpString(SnmpIpAddress.parse(strval));
  }

  /**
   * Strips trailing zero bytes, then rounds the length up to an even count so only whole byte
   * pairs reach SnmpIdList.toString. Example: {0x01,0x00,0x00,0x00} trims to length 1, which is
   * odd and becomes 2, so {0x01,0x00} is passed and the zero low byte of the last pair is
   * restored. An all-zero value trims to an empty array.
   */
  public static String rcVlanPortVlanIds(SnmpVar var) {
    byte[] bytes = ((SnmpString)var).getValue();
    int length = bytes.length;
    for (int i = length - 1; i >= 0; --i) {
      if (bytes[i] == 0) { length--; } else { break; }
    }
    if (length%2 != 0) { length++; }
    byte[] newBytes = new byte[length];
    System.arraycopy(bytes, 0, newBytes, 0, length);
    return SnmpIdList.toString(newBytes);
  }

  public static String etherStatsDataSource(SnmpVar var) {
    return historyControlDataSource(var);
  }

  /**
   * The variable's text form is used as-is when it is "0.0". Otherwise the characters from index
   * 21 on are parsed as an ifIndex and mapped to a port name through the Discover root. If that
   * tail is not a plain integer, the raw OID text is returned instead.
   */
  public static String historyControlDataSource(SnmpVar var) {
    String id = var.toString();
    if (id.toString().equals("0.0")) {
      return id;
    } else {
      try {
        return Discover.getRoot().ifIndexToName(Integer.parseInt(id.substring(21)));
      } catch (NumberFormatException ex) {
        return id;
      }
    }
  }

  /**
   * Resolves the OID value to a MIB name using the shared element _pe. The three methods that
   * follow do exactly the same.
   */
  public static String usmUserAuthProtocol(SnmpVar var) {
    return DMMibNode.oidToName(((SnmpOID)var).getValue(), _pe);
  }

  public static String usmUserPrivProtocol(SnmpVar var) {
    return DMMibNode.oidToName(((SnmpOID)var).getValue(), _pe);
  }

  public static String vacmViewTreeFamilySubtree(SnmpVar var) {
    return DMMibNode.oidToName(((SnmpOID)var).getValue(), _pe);
  }

  public static String snmpTargetAddrTDomain(SnmpVar var) {
    return DMMibNode.oidToName(((SnmpOID)var).getValue(), _pe);
  }

  /**
   * Expects a six-byte transport address. Any other length falls back to the variable's own text
   * form. Each byte is masked with 0xff so that bytes of 0x80 and above print as 128 to 255 rather
   * than as negative numbers; for example, (byte)0xC8 prints 200, not -56.
   */
  public static String snmpTargetAddrTAddress(SnmpVar var) {
    byte[] bytes = ((SnmpString)var).getValue();
    // must be 6 bytes
    if (bytes.length != 6) {
      return var.toString();
    }
    // first 4 bytes are IP Address
    StringBuffer ipAddress = new StringBuffer(15);
    ipAddress.append(bytes[0] & 0xff);
    for (int i = 1; i < 4; ++i) {
      ipAddress.append('.');
      ipAddress.append(bytes[i] & 0xff);
    }
    // last 2 bytes represent a port number
    int port = ((bytes[4] & 0xff) << 8) + (bytes[5] & 0xff);
    // returnValue will be like this...  10.81.24.8:162
    return ipAddress.toString() + ":" + port;
  }

  /**
   * Common OID-to-name routine that several later formatters build on. It needs _pe to be set,
   * like the other oidToName callers.
   */
  public static String alarmVariable(SnmpVar var) {
    return DMMibNode.oidToName(((SnmpOID)var).getValue(), _pe);
  }

  public static String policyPrcSupportSupportedPrc(SnmpVar var) {
    return alarmVariable(var);
  }

  public static String ntnQosPrcSupportSupportedPrc(SnmpVar var) {
    return alarmVariable(var);
  }

  /**
   * Matches on the prefix of the resolved name. Names that match neither prefix are returned
   * unchanged.
   */
  public static String qosTargetAclType(SnmpVar var) {
    String s = alarmVariable(var);
    if (s.startsWith("qosIpAclDefinitionTable"))  {
      s = "IP Filter Group";
    } else if (s.startsWith("qos802AclDefinitionTable")) {
      s = "Layer2 Filter Group";
    }
    return s;
  }

  /**
   * Takes the text after the first '.' of the resolved name as the Id; that text must be an
   * integer or Integer.parseInt throws. The "System" test runs after the "ntnL2" test, so a name
   * containing both is labelled System. Example: "ntnL2X.7" gives "L2 Classifier Element, Id=7",
   * and a name with no dot gives "Id=unknown".
   */
  public static String ntnClfrComponentSpecific(SnmpVar var) {
    String s = alarmVariable(var);

    int myId = -1;

    int index = s.indexOf(".");
    if (index >= 0) {
      myId = Integer.parseInt(s.substring(index + 1));
    }
      
    String ret = "IP";
    if (s.indexOf("ntnL2") >= 0) {
      ret = "L2";
    }
    if (s.indexOf("ntnSystem") >= 0) {
      ret = "System";
    } 
      
    ret += " Classifier Element, Id=";
    
    if (myId >= 0) { 
      ret += myId; 
    } else {
      ret += "unknown";
    }

    return ret;
  }

  /**
   * -1 means "ignore". Any other value is shown in hex, padded with a leading zero to an even
   * number of digits. Examples: 46 gives "2e", so "0x2e"; 10 gives "a", so "0x0a".
   */
  public static String qos802CosToDscpDscp(SnmpVar var) {
    int i = ((SnmpInt)var).getValue();
    if (i != -1) {
      String ret = Integer.toHexString(i);
      if (ret.length()%2 != 0) {
        ret = "0" + ret;
      }
      return "0x" + ret;
    }

    return "ignore";
  }

  /**
   * The value 64 has its own label. Every other value gets the shared DSCP hex formatting.
   */
  public static String ntnQosBaseActionUpdateDscp(SnmpVar var) {
    int i = ((SnmpInt)var).getValue();
    if (i == 64) {
      return "DeriveFromIngressPriority";
    }
    else {
      return qos802CosToDscpDscp(var);
    }
  }

  public static String ntnDsMultiFieldClfrDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }
  public static String ntnQosDscpToCosDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }
  public static String ntnQosCosToDscpDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }
  /**
   * Text starting with 0x or 0X is read as hex; anything else is read as decimal. Any failure,
   * including null input, whose NullPointerException is caught here, leaves -1, which the matching
   * formatter shows as "ignore". Examples: "0x2E" gives 46, and "abc" gives -1.
   */
  public static SnmpVar ntnQosCosToDscpDscp_SnmpVar(String strval) {
    int val = -1;
    try {
      if (strval.startsWith("0x") || strval.startsWith("0X")) {
        val = Integer.parseInt(strval.substring(2,strval.length()), 16);
      }
      else {
        val = Integer.parseInt(strval);
      }
    }
    catch (Exception ex) {}
    return new SnmpInt(val);
  }

  public static String ntnQosQsetDscpAssignmentDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }
  public static String qos802DscpMappingDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }
  public static String ntnQosDsL2AccessElemActionRemarkDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }
  public static String ntnQosDsL2AccessElemDscp(SnmpVar var) {
    return qos802CosToDscpDscp(var);
  }

  /**
   * Shows how long ago the stamped event happened, not the stamp itself. The stamp is subtracted
   * from the current view's sysUpTime, and the result is clamped at zero before formatting.
   * Example: sysUpTime 50000 and a stamp of 20000 give 30000 ticks. A stamp of 0 is reported as
   * "none". The methods that follow reuse this logic.
   */
  public static String ifLastChange(SnmpVar var) {
    long sysUpTime = ((SnmpTimeticks)var).getValue();
    if (sysUpTime == 0) {
      return "none";
    }

    sysUpTime = Discover.getInstance().getView().getSysUpTime() - sysUpTime;

    if (sysUpTime < 0) {  // This shouldn't happen but just in case
      sysUpTime = 0;
    }

    return SnmpTimeticks.formatTime(sysUpTime);
  }

  public static String s5EnMsTopNmmLstChg(SnmpVar var) {
    return ifLastChange(var);
  }

  public static String eventLastTimeSent(SnmpVar var) {
    return ifLastChange(var);
  }

  public static String logTime(SnmpVar var) {
    return ifLastChange(var);
  }

  public static String bnLogMsgBufferMsgTime(SnmpVar var) {
    return ifLastChange(var);
  }

  public static String rcIpfixExporterStatsClearTime(SnmpVar var) {
    return ifLastChange(var);
  }
  
  /**
   * Keeps only the last dot-separated token of the variable's text. For example, "1.3.6.1.4.5"
   * gives "5". Text with no tokens gives an empty string.
   */
  public static String s5ChasComType(SnmpVar var) {
    String str = var.toString();
    StringTokenizer tok = new StringTokenizer(str, ".");
    String component = "";
    while (tok.hasMoreTokens()) {
      component = tok.nextToken();
    }

    return component;
  }

  /**
   * Zero is shown as "0" and every other value as unpadded hex. For example, 33024 gives "0x8100".
   */
  public static String rcVlanUserDefinedPid(SnmpVar var) {
    String rcVlanPid = "";
    
    int tPid = 0;
	tPid = ((SnmpInt)var).getValue();
    
    if (tPid == 0) {
      rcVlanPid = "0";
    } else {
      rcVlanPid = "0x" + Integer.toHexString(tPid);
    }
    
    return rcVlanPid;
  }
  
  
  /**
   * Port 0 is returned as "0" without a lookup. Any other value is treated as an ifIndex and
   * mapped to a port name through the Discover root.
   */
  public static String dot1dTpFdbPort(SnmpVar var) {
    if (((SnmpInt)var).getValue() == 0) { return "0"; }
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

  /**
   * Reads the 32-bit value as unsigned by adding 2^32 to negative values. Example: -1 becomes
   * 0xffffffffL - 1 + 1 = 4294967295.
   */
  public static String alarmValue(SnmpVar var) {
    try {
      int value = ((SnmpInt)var).getValue();

      // to make sure, if value is -ve then it will  be 
      // converted to +ve   
      long tempLong = value;
      if (value < 0) {
        tempLong =  0xffffffffL + value + 1;
      } 
      return Long.toString(tempLong);
    } catch (NumberFormatException ex) {
      return var.toString();
    }
  }

  /**
   * Only values 0 to 63 are formatted, as decimal, then hex, then 6-bit binary; anything else is
   * "ignore". Examples: 46 gives "46, 0x2e, 101110", and 5 gives "5, 0x5, 000101".
   */
  public static String qosActionUpdateDSCP(SnmpVar var) {
	int DSCP = ((SnmpInt)var).getValue();
	
	String s;
    
	if ((DSCP >= 0) && (DSCP <= 63))
      s = DSCP + ", 0x" + Integer.toHexString(DSCP) + ", ";
	else
	  return "ignore";

	String ss = "000000";
    
	// Left-pads the binary string with zeros taken from "000000". This relies on the 0 to 63 range
	// check above, which keeps the binary form at six digits or fewer.
	s += (ss.substring(0,ss.length() - (Integer.toBinaryString(DSCP)).length()) + 
          Integer.toBinaryString(DSCP));

	return s;	  
  }

  public static String ntnQos802FilterDscp(SnmpVar var) {
    return qosActionUpdateDSCP(var);
  }
 
  /**
   * 0 means "ignore". This method is shared by the protocol columns and the minimum L4 port
   * columns.
   */
  public static String ntnQos802FilterProtocol(SnmpVar var) {
	int prtcl = ((SnmpInt)var).getValue();
	
	if (prtcl == 0) {
	  return "ignore";
	}
		
	return Integer.toString(prtcl);
  }
  
  public static String qosIpAceDscp(SnmpVar var) {
    return qosActionUpdateDSCP(var);
  }
  public static String qosIpAceProtocol(SnmpVar var) {
    return ntnQos802FilterProtocol(var);
  }
  public static String qosIpAceDstL4PortMin(SnmpVar var) {
    return ntnQos802FilterProtocol(var);
  }
  public static String qosIpAceSrcL4PortMin(SnmpVar var) {
    return ntnQos802FilterProtocol(var);
  }
  public static String ntnQos802FilterDstL4PortMin(SnmpVar var) {
    return ntnQos802FilterProtocol(var);
  }
  public static String ntnQos802FilterSrcL4PortMin(SnmpVar var) {
    return ntnQos802FilterProtocol(var);
  }


  /**
   * 65535 marks an unset maximum port and is shown as "ignore". The source-port variant below
   * reuses this method.
   */
  public static String ntnQos802FilterDstL4PortMax(SnmpVar var) {
	int prtMax = ((SnmpInt)var).getValue();
	
	if (prtMax == 65535) {
	  return "ignore";
	}
	
	return Integer.toString(prtMax);
  }
  public static String ntnQos802FilterSrcL4PortMax(SnmpVar var) {
    return ntnQos802FilterDstL4PortMax(var);
  }


  public static String copsClientServerConfigAddress(SnmpVar var) {
    return s5AgTrpRcvrNetAddr(var);
  }

  public static String copsClientServerAddress(SnmpVar var) {
    return s5AgTrpRcvrNetAddr(var);
  }

  /**
   * -1 means "ignore"; any other VLAN id is printed in decimal.
   */
  public static String qos802AceVlanId(SnmpVar var) {
    int vlanId = ((SnmpInt)var).getValue();
    if (vlanId == -1) {
      return "ignore";
    }
    
    return Integer.toString(vlanId);
  }

  /**
   * -1 means "ignore". Other values are printed as unpadded lowercase hex, so 2048 gives "0x800".
   */
  public static String qos802AceEtherType(SnmpVar var) {
    int etherType = ((SnmpInt)var).getValue();
    if (etherType == -1) {
      return "ignore";
    }
    return "0x" + Integer.toHexString(etherType);
  }

  public static String ntnQosDsL2AccessElemEtherType(SnmpVar var) {
    return ntnL2MultiFieldClfrEtherType(var);
  }

  /**
   * 0xffff means "ignore". Other values become uppercase hex left-padded to four digits; for
   * example, 0x800 gives "0x0800". Values with more than four hex digits are left unpadded.
   */
  public static String ntnL2MultiFieldClfrEtherType(SnmpVar var) {
    int intVal = ((SnmpInt)var).getValue();
    if (intVal == 0xffff) {
      return "ignore";
    }
    String hex = "0000";
    String intStr = Integer.toHexString(intVal).toUpperCase();
    String str = "0x";
    if (intStr.length() < hex.length()) {
      str = (str + hex.substring(0,(hex.length()-intStr.length())));
    }
    return str+intStr;
  }


  /**
   * Casts to SnmpString. An address whose colon-separated form is all zeros is shown as "ignore",
   * and every other address is shown in that colon form. The MAC address and mask formatters below
   * all reuse this.
   */
  public static String ntnL2MultiFieldClfrDstAddr(SnmpVar var) {
    byte[] val = ((SnmpString)var).getValue();
    String mac = new SnmpMacAddress(val).toString();
    if (mac.equals("00:00:00:00:00:00")) {
      return "ignore";
    }
    else {
      return mac;
    }
  }

  public static String ntnL2MultiFieldClfrSrcAddr(SnmpVar var) {
    return ntnL2MultiFieldClfrDstAddr(var);
  }
  public static String ntnL2MultiFieldClfrSrcAddrMask(SnmpVar var) {
    return ntnL2MultiFieldClfrDstAddr(var);
  }
  public static String ntnL2MultiFieldClfrDstAddrMask(SnmpVar var) {
    return ntnL2MultiFieldClfrDstAddr(var);
  }


  /**
   * Decodes a date-time octet string by position. Bytes 0 and 1 hold a big-endian year, then come
   * month, day, hour, minute and second; byte 7 is optional, and bytes 8 to 10 hold a zone sign
   * character and hour and minute offsets. SnmpNull, fewer than 7 bytes, or a zero year all yield
   * "notSet". Time fields are zero-padded, so hour 9, minute 5 and second 0 give "09:05:00".
   */
  public static String bnLogMsgBufferMsgUtcTime(SnmpVar var) {
    String notSetText = "notSet";
    String utcTime = notSetText;
    if (var instanceof SnmpNull) {
      return utcTime;
    }

    byte[] val = ((SnmpString)var).getValue();
    if (val.length < 7) {
      return utcTime;
    }

    StringBuffer buf = new StringBuffer(8);
    String months[] = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
    int i = val[2] & 0xff;
    // Months 1 to 12 are shown by name. Any other month byte is appended as a number so that bad
    // data is still visible.
    if ((i > 0) && (i <= months.length)) {
      buf.append(months[i - 1]);
    }
    else {
      buf.append(i);
    }
    buf.append("-" + (val[3] & 0xff));
    buf.append("-");
    // A zero year makes the whole value "notSet". The partly built buffer is discarded.
    if (val[0] == 0 && val[1] == 0) {
      buf.append("0000");
      return utcTime;
    }
    else {
      buf.append(((val[0] & 0xff)<<8) + (val[1] & 0xff));
    }
    buf.append(", ");
    i = val[4] & 0xff;
    if (i < 10) {
      buf.append("0");
    }
    buf.append(i);
    buf.append(":");
    i = val[5] & 0xff;
    if (i < 10) {
      buf.append("0");
    }
    buf.append(i);
    buf.append(":");
    i = val[6] & 0xff;
    if (i < 10) {
      buf.append("0");
    }
    buf.append(i);
    if (val.length >= 8) {
      if (val[7] != 0) {
        buf.append("." + (val[7] & 0xff));
      }
    }
    // The zone is appended only when the value has exactly 11 bytes and a non-zero offset. For
    // example, '+', 5 and 30 append ", +05:30".
    if (val.length == 11 && !(val[9] == 0 && val[10] == 0)) {
      buf.append(", ");
      buf.append((char)val[8]);
      i = val[9] & 0xff;
      if (i < 10) {
        buf.append("0");
      }
      buf.append(i);
      buf.append(":");
      i = val[10] & 0xff;
      if (i < 10) {
        buf.append("0");
      }
      buf.append(i);
    }

    utcTime = buf.toString();
    return utcTime;
  }

  /**
   * Adds a " GMT" suffix to the decoded time unless the result is the "notSet" marker.
   */
  public static String s5AgSntpNextSyncTime(SnmpVar var) {
    String ret = bnLogMsgBufferMsgUtcTime(var);
    if (ret.compareTo("notSet") != 0) {
      ret = ret + " GMT";
    }
    return ret;
  }

  public static String s5AgSntpCurrentTime(SnmpVar var) {
    return s5AgSntpNextSyncTime(var);
  }

  public static String s5AgSntpLastSyncTime(SnmpVar var) {
    return s5AgSntpNextSyncTime(var);
  }

  /**
   * Converts the one-based value to a zero-based one; for example, 1 becomes 0.
   */
  public static SnmpVar tlsIfQosPriorityToQueueMapPrioIndex(SnmpVar var) {
    return (SnmpVar)(new SnmpInt(((SnmpInt)var).getValue() - 1)); // index on switch starts from 0
  }

  /**
   * The unsigned value is multiplied by 100 into the unit that SnmpTimeticks.formatTime receives
   * in ifLastChange. For example, 30 becomes 3000.
   */
  public static String ntnQosUserRoleSessionStart(SnmpVar var) {
      return(SnmpTimeticks.formatTime(((SnmpUnsignedInt)var).getValue()*100L));
  }

  public static SnmpVarFormat dot1dStpPriority(SnmpVar var) {
    return nnMstBridgePriority(var);
  }
  public static SnmpVarFormat nnMstCistBridgePriority(SnmpVar var) {
    return nnMstBridgePriority(var);
  }

  /**
   * Only an SnmpInt is formatted: its decimal text is paired with the original variable. Every
   * other type returns null.
   */
  public static SnmpVarFormat nnMstBridgePriority(SnmpVar var){
    String formatted_value = "";
    if (var instanceof SnmpInt) {
      formatted_value = Integer.toString(((SnmpInt)var).getValue());
      return (new SnmpVarFormat(formatted_value, var));
    }
    return null;
  }


  public static SnmpVar dot1dStpPriority_SnmpVar(String strval)
	throws SnmpException {
	  return nnMstBridgePriority_SnmpVar(strval);
  }
  public static SnmpVar nnMstCistBridgePriority_SnmpVar(String strval)
	throws SnmpException {
	  return nnMstBridgePriority_SnmpVar(strval);
  }
  /**
   * Accepts only integers that divide evenly by 4096. For example, 32768 passes and 4000 does not.
   * Zero and negative multiples also pass, since their remainder is 0. Non-numeric text and
   * rejected values both raise SnmpException.
   */
  public static SnmpVar nnMstBridgePriority_SnmpVar(String strval)
	throws SnmpException {

	SnmpVar var = null;

	boolean invalid = false;

  	try {
		// Should be Multiple of 4096
		int value = Integer.parseInt(strval);
		if (value%4096 == 0) {
			var = new SnmpInt(value);
		} else {
			invalid = true;
		}
	} catch (Exception e) {
		invalid = true;
	}

	if (invalid == true) {
		throw new SnmpException("The value should be multiple of 4096");
	}
		
	return(var);

  }
// nnMstCistPortPriority
  public static SnmpVarFormat nnMstPortPriority(SnmpVar var) {
    return nnMstCistPortPriority(var);
  }
  public static SnmpVarFormat nnMstCistPortPriority(SnmpVar var) {
    String formatted_value = "";
    if (var instanceof SnmpInt) {
      formatted_value = Integer.toString(((SnmpInt)var).getValue());
      return (new SnmpVarFormat(formatted_value, var));
    }
    return null;
  }

  public static SnmpVar nnMstPortPriority_SnmpVar(String strval)
	throws SnmpException {
	return nnMstCistPortPriority_SnmpVar(strval);
  }

  /**
   * Accepts only multiples of 16; for example, 128 passes and 100 raises SnmpException. Parse
   * failures raise the same exception.
   */
  public static SnmpVar nnMstCistPortPriority_SnmpVar(String strval)
	throws SnmpException {

	SnmpVar var = null;
	boolean invalid = false;

  	try {
		// Should be Multiple of 16
		int value = Integer.parseInt(strval);
		if (value%16 == 0) {
			var = new SnmpInt(value);
		} else {
			invalid = true;
		}
	} catch (Exception e) {
		invalid = true;
	}

	if (invalid == true) {
		throw new SnmpException("The value should be multiple of 16");
	}
		
	return(var);

  }

// nnMstCistBridgeMaxAge,nnMstCistBridgeForwardDelay, nnMstCistPortHelloTime,
// nnMstCistBridgeMaxAge,dot1dStpBridgeMaxAge,dot1dStpBridgeHelloTime,
// dot1dStpBridgeForwardDelay, nnMstMaxHopCount

  public static SnmpVarFormat nnMstMaxHopCount(SnmpVar var) {
	return(nnMstCistBridgeForwardDelay(var));
  }

  public static SnmpVarFormat dot1dStpBridgeForwardDelay(SnmpVar var) {
	return(nnMstCistBridgeForwardDelay(var));
  }

  public static SnmpVarFormat dot1dStpBridgeHelloTime(SnmpVar var) {
	return(nnMstCistBridgeForwardDelay(var));
  }

  public static SnmpVarFormat dot1dStpBridgeMaxAge(SnmpVar var) {
	return(nnMstCistBridgeForwardDelay(var));
  }

  public static SnmpVarFormat nnMstCistPortHelloTime(SnmpVar var) {
	return(nnMstCistBridgeForwardDelay(var));
  }

  public static SnmpVarFormat nnMstCistBridgeMaxAge(SnmpVar var) {
	return(nnMstCistBridgeForwardDelay(var));
  }
  /**
   * Shared display formatter for the forward-delay, max-age, hello-time and hop-count columns
   * above. It returns null for anything other than an SnmpInt.
   */
  public static SnmpVarFormat nnMstCistBridgeForwardDelay(SnmpVar var) {
    String formatted_value = "";
    if (var instanceof SnmpInt) {
      formatted_value = Integer.toString(((SnmpInt)var).getValue());
      return (new SnmpVarFormat(formatted_value, var));
    }
    return null;
  }

  public static SnmpVar nnMstMaxHopCount_SnmpVar(String strval)
   throws SnmpException {
	return nnMstCistBridgeForwardDelay_SnmpVar(strval);
   }

  public static SnmpVar dot1dStpBridgeForwardDelay_SnmpVar(String strval)
   throws SnmpException {
	return nnMstCistBridgeForwardDelay_SnmpVar(strval);
   }

  public static SnmpVar dot1dStpBridgeHelloTime_SnmpVar(String strval)
   throws SnmpException {
	return nnMstCistBridgeForwardDelay_SnmpVar(strval);
   }

  public static SnmpVar dot1dStpBridgeMaxAge_SnmpVar(String strval)
   throws SnmpException {
	return nnMstCistBridgeForwardDelay_SnmpVar(strval);
   }

  public static SnmpVar nnMstCistPortHelloTime_SnmpVar(String strval)
   throws SnmpException {
	return nnMstCistBridgeForwardDelay_SnmpVar(strval);
   }

  public static SnmpVar nnMstCistBridgeMaxAge_SnmpVar(String strval)
   throws SnmpException {
	return nnMstCistBridgeForwardDelay_SnmpVar(strval);
   }

  /**
   * Shared parser for the same columns. It accepts only multiples of 100: 1500 passes, while 1550
   * or non-numeric text raises SnmpException.
   */
  public static SnmpVar nnMstCistBridgeForwardDelay_SnmpVar(String strval)
	throws SnmpException {

	SnmpVar var = null;
	boolean invalid = false;

  	try {
		// Should be Multiple of 100
		int value = Integer.parseInt(strval);
		if (value%100 == 0) {
			var = new SnmpInt(value);
		} else {
			invalid = true;
		}
	} catch (Exception e) {
		invalid = true;
	}

	if (invalid == true) {
		throw new SnmpException("The value should be multiple of 100");
	}
		
	return(var);

  }

  /**
   * Uses the port-name lookup, so 0 stays "0" and other values become port names, wrapped together
   * with the original variable.
   */
  public static SnmpVarFormat nnMstCistRootPort(SnmpVar var) {
    String formatted_value = dot1dTpFdbPort(var);
    return (new SnmpVarFormat(formatted_value, var));
  }

  public static SnmpVarFormat nnMstBridgeRootPort(SnmpVar var) {
	return(nnMstCistRootPort(var));
  }

  // When the stack's spanning tree oper mode is 3, any port state other than
  // learning (4) or forwarding (5) is shown as "discarding".
  public static String dot1dStpPortState(SnmpVar var) {
    // Returns null in every case except the one described above: that includes a root element that
    // is not a BayStack, any other mode, and a non-integer variable.
    PhysicalElement DPE = Discover.getRootElement();
	String formatted_value = null;
    if (DPE instanceof BayStack) {
      BayStack theBayStack = (BayStack) DPE;
      int mstMode = BayStack.getSpanningTreeOperMode();
	  if ((mstMode == 3) && (var instanceof SnmpInt)) {
		int state = ((SnmpInt) var).getValue();
		if ((state != 4)  && (state != 5)) {
			formatted_value = "discarding";
		}
	  }
    }
	return(formatted_value);
  }

  /**
   * SnmpNull returns null. Otherwise the value is printed in hex, with a zero prefixed when the
   * digit count is odd and the first digit is not '0'. Examples: 0x88A gives "88a", so "0x088a"; 0
   * gives "0", which is left as-is, so "0x0".
   */
  public static SnmpVarFormat rcPortVLacpEtherType(SnmpVar var) {
    String formatted_value = "";
	if (var instanceof SnmpNull) {
		return(null);
	}
	try {
		String int_value = Integer.toHexString(((SnmpInt) var).getValue());
		if ((int_value.charAt(0) != '0') && (int_value.length() % 2 != 0) )
			int_value = "0" + int_value;
		formatted_value = "0x" + int_value;
	} catch (NumberFormatException ex) {
      formatted_value = var.toString();
    }

    return (new SnmpVarFormat(formatted_value, var));
  }

    /**
     * -1 means "ignore"; any other value is printed as unpadded hex.
     */
    public static String ntnQosDsL2AccessElemFlowId(SnmpVar var) {
		// Comman with ethertype Method
		return(qos802AceEtherType(var));

  }
  public static String ntnQosDsL2AccessElemDstMacAddr(SnmpVar var) {
	return(ntnL2MultiFieldClfrDstAddr(var));
  }

  public static String ntnQosDsL2AccessElemDstMacAddrMask(SnmpVar var) {
	return(ntnL2MultiFieldClfrDstAddr(var));
   }

  public static String ntnQosDsL2AccessElemSrcMacAddr(SnmpVar var) {
   return(ntnL2MultiFieldClfrDstAddr(var));
  }

  public static String ntnQosDsL2AccessElemSrcMacAddrMask(SnmpVar var) {
    return(ntnL2MultiFieldClfrDstAddr(var));
  }

  /**
   * Reads an unsigned value, and 0 means "ignore". The source-port variant below reuses this
   * method.
   */
  public static String ntnQosDsL2AccessElemDstL4PortMin(SnmpVar var) {
	long port = ((SnmpUnsignedInt)var).getValue();
	if (port == 0) { 
		return("ignore");
	}
	return(Long.toString(port));
  }

  public static String ntnQosDsL2AccessElemSrcL4PortMin(SnmpVar var) {
   return(ntnQosDsL2AccessElemDstL4PortMin(var));
  }

  /**
   * 0xffff marks an unset maximum and is shown as "ignore". The source-port variant below reuses
   * this method.
   */
  public static String ntnQosDsL2AccessElemDstL4PortMax(SnmpVar var) {
	long port = ((SnmpUnsignedInt)var).getValue();
  	if (port == 0xffff) {
		return("ignore");
	}
	return(Long.toString(port));
  }

  public static String ntnQosDsL2AccessElemSrcL4PortMax(SnmpVar var) {
    return(ntnQosDsL2AccessElemDstL4PortMax(var));
  }

  public static String ntnQosAccessAsgnOutActionRemarkDscp(SnmpVar var) {
	// Common With Cos2Dscp - qos802CosToDscpDscp
    return(qos802CosToDscpDscp(var));
  }

}
