package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for this release. Each method returns a new DMDialog bound to
 * the given frame and SNMP session.
 */
public class Dialogs
{

  // Cached class lookups for the insert forms, filled on first use
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter;

  /**
   * One dialog holds three editable tables for notify entries, filter profiles and filters. Each
   * table is attached with its own setAttr call.
   */
  public DMDialog editNotifyTable(JFrame f, SnmpSession s)
  {
      DMDialog dm = new DMDialog(f, s);
      // Enabled so the dialog can show the footnote message set on the filter table below.
      dm.setFootNoteFlag(true);
      String indexOids1[] = {
          "snmpNotifyName", "snmpNotifyTag", "snmpNotifyType"
      };
      String descOids1[] = {
          "snmpNotifyName", "snmpNotifyTag", "snmpNotifyType"
      };
      EditTable t1 = new EditTable(indexOids1, dm);
      // The value 4 paired with a RowStatus column is the createAndGo value. The value 6 passed to
      // setDelete is destroy.
      t1.setInsert(4, "snmpNotifyRowStatus", descOids1);
      t1.setDelete(6, "snmpNotifyRowStatus");
      dm.setAttr(t1, "Notify Table", "snmpNotify", "snmpNotifyTable");
      String indexOids2[] = {
          "snmpTargetParamsName", "snmpNotifyFilterProfileName"
      };
      String descOids2[] = {
          "snmpTargetParamsName", "snmpNotifyFilterProfileName"};
      EditTable t2 = new EditTable(indexOids2, dm);
      // One flag per column: the params name cannot be edited in place, while the profile name
      // can.
      t2.setEditable(new boolean[] {
          false, true
      });
      t2.setAddPduVar(new boolean[] {
          false
      });
      t2.setExtraWidth(200);
      // Same lookup-once pattern as the filter form below. Every table built later shares the
      // cached class.
      if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile == null)
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilterProfile");
      t2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile);
      t2.setInsert(4, "snmpNotifyFilterProfileRowStatus", descOids2);
      t2.setDelete(6, "snmpNotifyFilterProfileRowStatus");
      dm.setAttr(t2, "Notify Filter Profile Table", "snmp",
            "snmpNotifyFilterProfileTable");
      String indexOids3[] = {
          "snmpNotifyFilterNotifyFilterProfileName", "snmpNotifyFilterSubtree",
          "snmpNotifyFilterMask", "snmpNotifyFilterType"
      };
      String descOids3[] = {
          "snmpNotifyFilterNotifyFilterProfileName", "snmpNotifyFilterSubtree",
          "snmpNotifyFilterMask", "snmpNotifyFilterType"};
      EditTable t3 = new EditTable(indexOids3, dm);
      // The four filter index parts are passed exactly as listed here. These values are handed to
      // the table unchanged.
      t3.setVariableLenIndex(new int[] {
          -1, -2
      });
      t3.setAddPduVar(new boolean[] {
          false
      });
      if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter == null)
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilter");
      t3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter);
      t3.setInsert(4, "snmpNotifyFilterRowStatus", descOids3);
      t3.setDelete(6, "snmpNotifyFilterRowStatus");
      // The mask is entered as a colon-separated hex string, unlike the other text fields.
      t3.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
      dm.setAttr(t3, "Notify Filter Table", "snmpNotifyFilter",
            "snmpNotifyFilterTable");
      return dm;
  }

  /**
   * Builds one dialog of read-only graphs, one per counter group, each titled by its first setAttr
   * argument.
   */
  public DMDialog graphChassis(JFrame f, SnmpSession s)
  {
      DMDialog dmdialog;
      String attrs[] = {
          "rcSysDramUsed", "rcSysDramFree", "rcSysCpuUtil", "rcSysSwitchFabricUtil", "rcSysOtherSwitchFabricUtil"
      };
      dmdialog = new DMDialog(f, s);
      GraphTable gt = new GraphTable(attrs, dmdialog);
      dmdialog.setAttr(gt, "System", "rcSys", "rcSys");
      String attrs2[] = {
          "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars", "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests", "snmpInGetResponses", "snmpOutTraps",
          "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses", 
          "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs"
      };
      // The gt variable is reused for each group. Every table is attached before the variable is
      // overwritten.
      gt = new GraphTable(attrs2, dmdialog);
      dmdialog.setAttr(gt, "SNMP", "snmp", "grsnmp");
      String attrs3[] = {
          "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams", 
          "ipInUnknownProtos", "ipInDiscards", "ipInDelivers", "ipOutRequests", 
          "ipOutDiscards", "ipOutNoRoutes", "ipFragOKs", "ipFragFails", 
          "ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"
      };
      gt = new GraphTable(attrs3, dmdialog);
      dmdialog.setAttr(gt, "IP", "ip", "grIp");
      String attrs4[] = {
          "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos", "icmpInEchoReps", 
          "icmpInTimestamps", "icmpInTimestampReps", "icmpInAddrMasks", "icmpInAddrMaskReps", 
          "icmpInParmProbs", "icmpInDestUnreachs", "icmpInTimeExcds"
      };
      gt = new GraphTable(attrs4, dmdialog);
      dmdialog.setAttr(gt, "ICMP In", "icmpIn", "geticmpIn");
      String attrs5[] = {
          "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos", "icmpOutEchoReps", 
          "icmpOutTimestamps", "icmpOutTimestampReps", "icmpOutAddrMasks", "icmpOutAddrMaskReps", 
          "icmpOutParmProbs", "icmpOutDestUnreachs", "icmpOutTimeExcds"
      };
      gt = new GraphTable(attrs5, dmdialog);
      dmdialog.setAttr(gt, "ICMP Out", "icmpOut", "gricmpOut");
      String attrs6[] = {
    		  "rcStatOspfLsdbTblSize", "rcStatOspfTxPackets", "rcStatOspfRxPackets",
              "rcStatOspfTxDropPackets", "rcStatOspfRxDropPackets", "rcStatOspfRxBadPackets",
              "rcStatOspfSpfRuns", "rcStatOspfBuffersAllocated", "rcStatOspfBuffersFreed",
              "rcStatOspfBufferAllocFailures", "rcStatOspfBufferFreeFailures"
      };
      gt = new GraphTable(attrs6, dmdialog);
      dmdialog.setAttr(gt, "OSPF", "rcStatOspf", "grOSPF");
      String attrs7[] = {
          "tcpActiveOpens", "tcpPassiveOpens", "tcpAttemptFails", "tcpEstabResets", 
          "tcpCurrEstab", "tcpInSegs", "tcpOutSegs", "tcpRetransSegs", 
          "tcpInErrs", "tcpOutRsts", "tcpHCInSegs", "tcpHCOutSegs"
      };
      // The tcpHC and udpHC entries are the 64-bit counterparts of the segment and datagram
      // counters listed with them.
      gt = new GraphTable(attrs7, dmdialog);
      dmdialog.setAttr(gt, "TCP", "tcp", "tcpGlobals");
      String attrs8[] = {
          "udpNoPorts", "udpInErrors", "udpInDatagrams", "udpOutDatagrams", 
          "udpHCInDatagrams", "udpHCOutDatagrams"
      };
      gt = new GraphTable(attrs8, dmdialog);
      dmdialog.setAttr(gt, "UDP", "udp", "udpGlobals");
	  return dmdialog;
  }
}
