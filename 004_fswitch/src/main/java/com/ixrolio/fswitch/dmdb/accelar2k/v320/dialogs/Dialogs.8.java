package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static constructor methods for dm dialog boxes
 *
 */
public class Dialogs
{

  /**
   * Builds the UDP forwarding dialog with four tabs, added in this order: protocols, forwardings,
   * forwarding lists and broadcast interfaces.
   */
  public static DMDialog editUDP_Forward(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    // Protocol UDP Table
    String[] protUdpAttrs = {
      "rcIpUdpProtocolPortNumber",
      "rcIpUdpProtocolName",
    };
    EditTable et = new EditTable(protUdpAttrs);
    et.setInsert(4,"rcIpUdpProtocolRowStatus");
    // Every table in this class passes 4 to setInsert and 6 to setDelete, except the manual edit
    // table, which uses 3 and 2.
    et.setDelete(6,"rcIpUdpProtocolRowStatus");
    // Protocols sets no insert form class, so inserts here use the EditTable default.
    dlg.setAttr(et,"Protocols","rcIpUdpProtocol", "udpfwdProtocol");

    // Port Forwarding Table
    String[] fwdUdpAttrs = {
      "rcIpUdpPortFwdDestPort",
      "rcIpUdpPortFwdDestAddr",
      "rcIpUdpPortFwdId",
      "rcIpUdpPortFwdNumFwdPackets",
      "rcIpUdpPortFwdNumDropPacketsTtlExpired",
      "rcIpUdpPortFwdNumDropPacketsDestUnreach",
    };
    et = new EditTable(fwdUdpAttrs);
    // The Class is looked up by its full name only on first use and cached in the static field, so
    // later calls skip the lookup. The other insert form classes below follow the same pattern.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
    et.setInsert(4,"rcIpUdpPortFwdRowStatus");
    et.setDelete(6,"rcIpUdpPortFwdRowStatus");
    dlg.setAttr(et,"Forwardings","rcIpUdpPortFwd","udpfwdPort");

    // Forwarding Lists Table
    String[] fwdListAttrs = {
      "rcIpUdpPortFwdListId",
      "rcIpUdpPortFwdListName",
      "rcIpUdpPortFwdListFwdIdList",
    };
    // Forwarding Lists uses the UDPForwardingListTable subclass. et is reassigned only after each
    // setAttr, so every tab keeps its own table.
    et = new UDPForwardingListTable(fwdListAttrs);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert);
    et.setInsert(4,"rcIpUdpPortFwdListRowStatus");
    et.setDelete(6,"rcIpUdpPortFwdListRowStatus");
    dlg.setAttr(et,"Forwarding Lists","rcIpUdpPortFwdList","udpfwdList");

    // Broadcast Interfaces Table
    String[] listBcastAttrs = {
      "rcIpUdpConfBroadcastIntfLocalIfAddr",
      "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
      "rcIpUdpConfBroadcastIntfMaxTtl",
      "rcIpUdpConfBroadcastIntfNumRxPkts",
      "rcIpUdpConfBroadcastIntfNumFwdPkts",
      "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
      "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
      "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
    };
    et = new EditTable(listBcastAttrs);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
    et.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");
    et.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
    dlg.setAttr(et,"Broadcast Interfaces","rcIpUdpConfBroadcastIntf","udpfwdInterface"); 

    return dlg;
  }

  public static DMDialog editVLAN(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

	// Main VLAN table
    String[] vlanAttrs = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanType",
      "rcVlanStgId",
      "rcVlanPortMembers",
      "rcVlanActiveMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanProtocolId",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
    };
    et = new VlanTable(vlanAttrs);
    // The insert list differs from the displayed columns. StgId comes before Type, ProtocolId
    // moves after SubnetMask, and ActiveMembers is left out. UserDefinedPid, AgingTime and
    // QosLevel are added so they can be given when the VLAN is created.
    String[] vlanInsertAttrs = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanStgId",
      "rcVlanType",
      "rcVlanPortMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "rcVlanAgingTime",
      "rcVlanQosLevel",
    }; 
	if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert ==null){
       class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert =
          class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert");
	}

    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
    et.setInsertHelp("vlanbasicinsert");
    // The three-argument setInsert passes the insert list above. The two-argument calls elsewhere
    // pass none.
    et.setInsert(4,"rcVlanRowStatus",vlanInsertAttrs);
    et.setDelete(6,"rcVlanRowStatus");
    et.setSkipZero(true);
    vlan_dialog.setAttr(et, "Basic", "rcVlan", "vlan");

	// Advanced VLAN table
    String[] vlanAdvanAttrs = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority",
      "rcVlanQosLevel",
    };
   // The Advanced tab reads the same rcVlan rows but sets no insert or delete. Rows are therefore
   // added and removed only from the Basic tab.
   et = new EditTable(vlanAdvanAttrs);
    et.setSkipZero(true);
    vlan_dialog.setAttr(et, "Advanced", "rcVlan", "vlanAdvanced");
 
    return vlan_dialog;
  }

  public static DMDialog editVLAN_IPX(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

	// IPX Addresses table
    String[] rcIpxAttrs = {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap",
    };
    et = new EditTable(rcIpxAttrs);
    et.setInsert(4, "rcIpxAddrEntryStatus");
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert);
    et.setDelete(6, "rcIpxAddrEntryStatus");
    vlan_dialog.setAttr(et, "Addresses", "rcIpxAddr", "rcIpxAddr");

    return vlan_dialog;
  }

  public static DMDialog editVLanMacLearning(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

    // Manual edit table
    String[] macAttrs = {
      "rcBridgeManualEditAddress",
      "rcBridgeManualEditPorts",
    };
    et = new EditTable(macAttrs);
    et.setInsert(3,"rcBridgeManualEditStatus");
    et.setDelete(2,"rcBridgeManualEditStatus");
    vlan_dialog.setAttr(et, "Manual Edit", "rcBridgeManualEdit", 
                        "bridgeManualEdit");

    // Autolearn table
    String[] bridgeAttrs = {
      "rcBridgeAutoLearnAddress",
      "rcBridgeAutoLearnPort",
      "rcBridgeAutoLearnAction",
   };
    // Auto Learn sets no insert or delete. In this dialog, only the manual edit table creates and
    // removes entries.
    vlan_dialog.setAttr(new EditTable(bridgeAttrs), "Auto Learn", "rcBridgeAutoLearn", 
                        "bridgeAutoLearn");

    return vlan_dialog;
  }

  /**
   * Builds the VRRP dialog: a global form followed by two tables over the same vrrpOper rows.
   */
  public static DMDialog editVRRP(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;
    EditForm ef;

    // Globals
    String[] vrrpGlobalsAttrs = {
      "vrrpTrapCntl",
      "vrrpPingVirtualAddrEnable",
    };
    ef = new EditForm(vrrpGlobalsAttrs);
    vlan_dialog.setAttr(ef, "Globals", "vrrp", "vrrpGlobals");

    // Interface
    String[] vrrpOperAttrs = {
      "vrrpOperVrId",
      "vrrpOperIfIndex",
      "vrrpOperIpAddr",
      "vrrpOperVirtualMacAddr",
      "vrrpOperState",
      "vrrpOperControl",
      "vrrpOperPriority",
      "vrrpOperMasterIpAddr",
      "vrrpOperAdvertisementInterval",
      "vrrpOperVirtualRouterUpTime",
      "vrrpOperCriticalIpAddrEnable",
      "vrrpOperCriticalIpAddr",
    };
    et = new EditTable(vrrpOperAttrs);
    // Only the Interface tab sets separate PDUs. The Secondary Feature tab reads the same vrrpOper
    // rows without it.
    et.setSeparatePdu(true);
    vlan_dialog.setAttr(et, "Interface", "vrrpOper", 
                        "vrrp");

    // Secondary Feature
    String[] vrrpFeaturesAttrs = {
      "vrrpOperVrId",
      "vrrpOperHoldDownTimer",
      "vrrpOperHoldDownState",
      "vrrpOperHoldDownTimeRemaining",
      "vrrpOperAction",
      "vrrpOperBackUpMaster",
      "vrrpOperBackUpMasterState",
    };
    et = new EditTable(vrrpFeaturesAttrs);
    vlan_dialog.setAttr(et, "Secondary Feature", "vrrpOper", "vrrp2");

    return vlan_dialog;
  }

  public static DMDialog editVlanIP(JFrame top,SnmpSession session, EditTable table)
  {
    // The root element must be a Chassis; any other type fails the cast before the dialog is
    // built. The redundancy flag is read once here, so a change made while the dialog is open does
    // not add or drop the Direct Broadcast tab.
    boolean isL2Redundant = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
    // This dialog is built around the caller's table. The other methods here pass only the frame
    // and session.
    DMDialog dlg = new DMDialog(top,session,table);

    // Categories
    addInterfaceCategories(dlg,2);
    // Direct Broadcast
    if( !DmId.isMarvinGarden( Discover.getDeviceType() ) && !isL2Redundant )
    {
      String[] directBroadcastAttrs = {
        "rcIpConfDirectBroadcastEnable"
      };
      dlg.setAttr( new EditForm( directBroadcastAttrs ), "Direct Broadcast", "rcIpConf", "IpConf" );
    }

    return dlg;
  }

  public static DMDialog editVlanMAC(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

	// MAC Addresses table
    String[] vlanMacAttrs = {
      "rcVlanMacAddr",
    };
    et = new VlanMACTable(vlanMacAttrs);
    // The insert list adds rcVlanMacVlanId, which the table does not show as a column, so the VLAN
    // is picked when the entry is inserted.
    String[] insertAttrs = {
      "rcVlanMacVlanId",
      "rcVlanMacAddr",
    };
    et.setInsert(4,"rcVlanMacRowStatus",insertAttrs);
     if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert==null)
       class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert =
         class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert);
    
    et.setDelete(6,"rcVlanMacRowStatus");
    vlan_dialog.setAttr(et, "VLAN MAC", "rcVlan", "rcVlanMac");

    return vlan_dialog;
  }

  /**
   * Chassis statistics graphs: SNMP, IP, ICMP in and ICMP out. An OSPF tab is added when the
   * device check allows it.
   */
  public static DMDialog graphChassis(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    String[] snmpAttrs = {
      "snmpInPkts",
      "snmpOutPkts",
      "snmpInTotalReqVars",
      "snmpInTotalSetVars",
      "snmpInGetRequests",
      "snmpInGetNexts",
      "snmpInSetRequests",
      "snmpInGetResponses",
      "snmpOutTraps",
      "snmpOutTooBigs",
      "snmpOutNoSuchNames",
      "snmpOutBadValues",
      "snmpOutGenErrs",
      "snmpInBadVersions",
      "snmpInBadCommunityNames",
      "snmpInBadCommunityUses",
      "snmpInASNParseErrs",
      "snmpInTooBigs",
      "snmpInNoSuchNames",
      "snmpInBadValues",
      "snmpInReadOnlys",
      "snmpInGenErrs",
    };
    dlg.setAttr(new GraphTable(snmpAttrs), "SNMP", "snmp", "grsnmp");

    String[] ipAttrs = {
      "ipInReceives",
      "ipInHdrErrors",
      "ipInAddrErrors",
      "ipForwDatagrams",
      "ipInUnknownProtos",
      "ipInDiscards",
      "ipInDelivers",
      "ipOutRequests",
      "ipOutDiscards",
      "ipOutNoRoutes",
      "ipFragOKs",
      "ipFragFails",
      "ipFragCreates",
      "ipReasmReqds",
      "ipReasmOKs",
      "ipReasmFails",
    };
    dlg.setAttr(new GraphTable(ipAttrs),"IP","ip", "grIp");

    String[] icmpInAttrs = {
      "icmpInSrcQuenchs",
      "icmpInRedirects",
      "icmpInEchos",
      "icmpInEchoReps",
      "icmpInTimestamps",
      "icmpInTimestampReps",
      "icmpInAddrMasks",
      "icmpInAddrMaskReps",
      "icmpInParmProbs",
      "icmpInDestUnreachs",
      "icmpInTimeExcds",
    };
    dlg.setAttr(new GraphTable(icmpInAttrs),"ICMP In","icmpIn", "geticmpIn");

    String[] icmpOutAttrs = {
      "icmpOutSrcQuenchs",
      "icmpOutRedirects",
      "icmpOutEchos",
      "icmpOutEchoReps",
      "icmpOutTimestamps",
      "icmpOutTimestampReps",
      "icmpOutAddrMasks",
      "icmpOutAddrMaskReps",
      "icmpOutParmProbs",
      "icmpOutDestUnreachs",
      "icmpOutTimeExcds",
    };
    dlg.setAttr(new GraphTable(icmpOutAttrs),"ICMP Out","icmpOut", "gricmpOut");

    // The OSPF graph tab is added only for devices that are not isMarvinGarden, which is the same
    // device check used in editVlanIP.
    if ( !DmId.isMarvinGarden( Discover.getDeviceType() ) )
    {
      String[] ospfAttrs = {
        "rcStatOspfLsdbTblSize",
        "rcStatOspfTxPackets",
        "rcStatOspfRxPackets",
        "rcStatOspfTxDropPackets",
        "rcStatOspfRxDropPackets",
        "rcStatOspfRxBadPackets",
        "rcStatOspfSpfRuns",
        "rcStatOspfBuffersAllocated",
        "rcStatOspfBuffersFreed",
        "rcStatOspfBufferAllocFailures",
        "rcStatOspfBufferFreeFailures",
      };
      dlg.setAttr(new GraphTable(ospfAttrs), "OSPF", "rcStatOspf",
                 "grOSPF");
    }

    return dlg;
  }

  public static DMDialog graphOspf(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    String[] ospfAttrs = {
      "rcStatOspfIfVersionMismatches",
      "rcStatOspfIfAreaMismatches",
      "rcStatOspfIfAuthTypeMismatches",
      "rcStatOspfIfAuthFailures",
      "rcStatOspfIfNetMaskMismatches",
      "rcStatOspfIfHelloIntervalMismatches",
      "rcStatOspfIfDeadIntervalMismatches",
      "rcStatOspfIfOptionMismatches",
      "rcStatOspfIfRxHellos",
      "rcStatOspfIfRxDBDescrs",
      "rcStatOspfIfRxLSUpdates",
      "rcStatOspfIfRxLSReqs",
      "rcStatOspfIfRxLSAcks",
      "rcStatOspfIfTxHellos",
      "rcStatOspfIfTxDBDescrs",
      "rcStatOspfIfTxLSUpdates",
      "rcStatOspfIfTxLSReqs",
      "rcStatOspfIfTxLSAcks",
    };
    dlg.setAttr(new GraphTable(ospfAttrs), "OSPF", "rcStatOspfIf", "rcStatOspfIf");

    return dlg;
  }

  public static DMDialog graphPGM(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    // Both PGM tabs read wfPgmIf. The counters are split between them, with SPM and RDATA counters
    // here and NAK, NNAK and NCF counters in the second tab.
    String[] pgmSessionAttrs = {
      "wfPgmIfTotalReXmitStates",
      "wfPgmIfTotalReXmitTimedOut",
      "wfPgmIfInSpms",
      "wfPgmIfOutSpms",
      "wfPgmIfInParitySpms",
      "wfPgmIfOutParitySpms",
      "wfPgmIfInSpmPortErrors",
      "wfPgmIfInRdata",
      "wfPgmIfOutRdata",
      "wfPgmIfInParityRdata",
      "wfPgmIfOutParityRdata",
      "wfPgmIfInRdataPortErrors",
      "wfPgmIfInRdataNoSessionErrors",
    };
    dlg.setAttr(new GraphTable(pgmSessionAttrs),"Spms/Rdata","wfPgmIf", "PgmStatsSpms");
    String[] naksAttrs = {
      "wfPgmIfUniqueNaks",
      "wfPgmIfInNaks",
      "wfPgmIfOutNaks",
      "wfPgmIfUniqueParityNaks",
      "wfPgmIfInParityNaks",
      "wfPgmIfOutParityNaks",
      "wfPgmIfInNakPortErrors",
      "wfPgmIfInNakNoSessionErrors",
      "wfPgmIfInNakSeqErrors",
      "wfPgmIfInParityNakTgErrors",
      "wfPgmIfInNnaks",
      "wfPgmIfOutNnaks",
      "wfPgmIfInParityNnaks",
      "wfPgmIfOutParityNnaks",
      "wfPgmIfInNnakPortErrors",
      "wfPgmIfInNnakNoSessionErrors",
      "wfPgmIfInNcfs",
      "wfPgmIfOutNcfs",
      "wfPgmIfInParityNcfs",
      "wfPgmIfOutParityNcfs",
      "wfPgmIfInNcfPortErrors",
      "wfPgmIfInNcfNoSessionErrors",
      "wfPgmIfInRedirectNcfs",
    };
    dlg.setAttr(new GraphTable(naksAttrs), "Naks/Nnaks/Ncfs", "wfPgmIf", "PgmStatsNaks");

    return dlg;
  }

  public static DMDialog graphPgmSession(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    // The session graphs follow the same two-tab split as graphPGM, over wfPgmSession rows.
    String[] pgmSesAttrs = {
      "wfPgmSessionTotalReXmitStates",
      "wfPgmSessionTotalReXmitTimedOut",
      "wfPgmSessionInSpms",
      "wfPgmSessionOutSpms",
      "wfPgmSessionInParitySpms",
      "wfPgmSessionOutParitySpms",
      "wfPgmSessionInRdata",
      "wfPgmSessionOutRdata",
      "wfPgmSessionInParityRdata",
      "wfPgmSessionOutParityRdata",
      "wfPgmSessionInRdataNoStateErrors",
    };
    dlg.setAttr(new GraphTable(pgmSesAttrs),"Spms/Rdata","wfPgmSession", "PgmSessionStatsSpms");

    String[] naksAttrs = {
      "wfPgmSessionUniqueNaks",
      "wfPgmSessionInNaks",
      "wfPgmSessionOutNaks",
      "wfPgmSessionUniqueParityNaks",
      "wfPgmSessionInParityNaks",
      "wfPgmSessionOutParityNaks",
      "wfPgmSessionInNakSeqErrors",
      "wfPgmSessionInNnaks",
      "wfPgmSessionOutNnaks",
      "wfPgmSessionInParityNnaks",
      "wfPgmSessionOutParityNnaks",
      "wfPgmSessionInNcfs",
      "wfPgmSessionOutNcfs",
      "wfPgmSessionInParityNcfs",
      "wfPgmSessionOutParityNcfs",
      "wfPgmSessionInRedirectNcfs",
    };
    dlg.setAttr(new GraphTable(naksAttrs), "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");

    return dlg;
  }

  // Classes for lazy loading of forms
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;
}
