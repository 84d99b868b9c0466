package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.VlanTable2;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {
  
  /**
   * Stays null until editVLAN first runs; shared by every Dialogs instance because it is static.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
    
  /** Return the "Graph Port" dialog. */
  public DMDialog graphPort(JFrame topframe, SnmpSession session) {    
    // Passed with "ifType" to setUseRange on the Ethernet Errors tab in both branches. It has no
    // tie to the "grBridgePort" string that the Bridging tab passes to setAttr.
    int[] grBridgePort = { 6, 7, 8, 9, 10 };
    int[] stgPorts = {50, 51};
    Chassis chassisInfo = null;
    // Reassigned for each tab. Every tab gets a newly built array, so reassigning temp never
    // changes the columns of a table already created.
    String temp[];
  
    DMDialog dlogPort;
    boolean isPRport = false;
    boolean isPR10GEport = false;
    boolean isLegacy10GE = false;
  
    // The root element must be a Chassis or the cast throws. The flags below are read once, so the
    // tab set is fixed when the dialog is built.
    chassisInfo = (Chassis)Discover.getRootElement();
    isPRport = chassisInfo.isPRPort();
    isPR10GEport = chassisInfo.isPR10GEPort();
    isLegacy10GE = chassisInfo.isLegacy10GE();
  
    dlogPort = new DMDialog(topframe, session);
    dlogPort.setFootNoteFlag(true);

    dlogPort.setPortTypeVar("rcPortType");
    
    // On a legacy 10GE chassis each statistics group gets two tabs, a plain one and a "10GE" one.
    // Both are limited through setPortUseRange on the same stgPorts list {50, 51}, with 5 for the
    // plain tab and 3 for the 10GE tab. The other branch adds no 10GE tabs and no port range
    // limits.
    if (isLegacy10GE) {
	temp = new String[] {"ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts", "ifHCInMulticastPkts"
			     , "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", "ifInDiscards", "ifInErrors"
			     , "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"};
	GraphPortInterface interfaceObj = new GraphPortInterface(temp, dlogPort);	
	dlogPort.setAttr(interfaceObj, "Interface", "ifHC", "ifHC");
	interfaceObj.setPortUseRange(stgPorts, 5);
      
	temp = new String[] {"rcTengIfHCInOctets", "rcTengIfHCOutOctets", "rcTengIfHCInUcastPkts", "rcTengIfHCOutUcastPkts", "rcTengIfHCInMulticastPkts"
		    , "rcTengIfHCOutMulticastPkts", "rcTengIfHCInBroadcastPkts", "rcTengIfHCOutBroadcastPkts", "rcTengIfInDiscards", "rcTengIfInErrors"
		    , "rcTengIfInUnknownProtos", "rcTengDot3StatsInFlowCtrlPkts", "rcTengDot3StatsOutFlowCtrlPkts", "rcPortNumStateTransition"};
	GraphPortInterface interfaceObj1 = new GraphPortInterface(temp, dlogPort);	
	dlogPort.setAttr(interfaceObj1, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
	interfaceObj1.setPortUseRange(stgPorts, 3);
      
	temp = new String[] {"dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", 
			     "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", 
			     "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", 
			     "dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", 
			     "rcStatFrameTooShorts","rcStatGigLinkFailures","rcStatGigPacketErrors","rcStatGigCarrierErrors",
			     "rcStatGigLinkInactiveErrors"};
      
	GraphTable iv;
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Ethernet Errors", "dot3Stats", "dot3Stats");
	iv.setUseRange("ifType",grBridgePort,3);    
	iv.setPortUseRange(stgPorts, 5);
      
	temp = new String[] {"rcTengDot3StatsAlignmentErrors", "rcTengDot3StatsFCSErrors", "rcTengDot3StatsInternalMacTransmitErrors", 
		    "rcTengDot3StatsInternalMacReceiveErrors", "rcTengDot3StatsCarrierSenseErrors", "rcTengDot3StatsFrameTooLongs", 
		    "rcTengDot3StatsSQETestErrors", "rcTengDot3StatsDeferredTransmissions", "rcTengDot3StatsSingleCollisionFrames", 
		    "rcTengDot3StatsMultipleCollisionFrames", "rcTengDot3StatsLateCollisions", "rcTengDot3StatsExcessiveCollisions", 
		    "rcTengDot3StatsFrameTooShorts","rcTengDot3StatsLinkFailures","rcTengDot3StatsPacketErrors","rcTengDot3StatsCarrierErrors",
		    "rcTengDot3StatsLinkInactiveErrors"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
	iv.setPortUseRange(stgPorts, 3);
  
	temp = new String[] {"rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames", "rcStatBridgeInBroadcastFrames", 
			     "rcStatBridgeInDiscards", "rcStatBridgeOutFrames"};      
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Bridging", "rcStatBridge", "grBridgePort");
	iv.setPortUseRange(stgPorts, 5);
  
	temp = new String[] {"rcTengStatBridgeInUnicastFrames", "rcTengStatBridgeInMulticastFrames", "rcTengStatBridgeInBroadcastFrames", 
		    "rcTengStatBridgeInDiscards", "rcTengStatBridgeOutFrames"};      
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
	iv.setPortUseRange(stgPorts, 3);
  
	temp = new String[] {"rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus", 
			     "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Spanning Tree", "rcStatStg", "grStgPort");
	iv.setPortUseRange(stgPorts, 5);

	temp = new String[] {"rcTengStatStgInConfigBpdus", "rcTengStatStgInTcnBpdus", "rcTengStatStgInBadBpdus", 
		    "rcTengStatStgOutConfigBpdus", "rcTengStatStgOutTcnBpdus"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
	iv.setPortUseRange(stgPorts, 3);
  
	temp = new String[] {"rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", 
		    "rcStatRouteInDiscards","rcStatRouteOutUnicastFrames","rcStatRouteOutMulticastFrames"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Routing", "rcStatRoute", "rcStatRoute");
	iv.setPortUseRange(stgPorts, 5);
      
	temp = new String[] {"rcTengStatRouteInUnicastFrames", "rcTengStatRouteInMulticastFrames", 
		    "rcTengStatRouteInDiscards","rcTengStatRouteOutUnicastFrames","rcTengStatRouteOutMulticastFrames"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
	iv.setPortUseRange(stgPorts, 3);
    } else {
      
	temp = new String[] {"ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts", 
			     "ifHCInMulticastPkts", "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", 
			     "ifInDiscards", "ifInErrors", "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"}; 
	GraphPortInterface interfaceObj2 = new GraphPortInterface(temp, dlogPort);	      
	dlogPort.setAttr(interfaceObj2, "Interface", "ifHC", "ifHC");

	temp = new String[] {"dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", 
			     "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", 
			     "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", 
			     "dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", 
			     "rcStatFrameTooShorts","rcStatGigLinkFailures","rcStatGigPacketErrors","rcStatGigCarrierErrors",
			     "rcStatGigLinkInactiveErrors"};
	GraphTable iv1 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv1, "Ethernet Errors", "dot3Stats", "dot3Stats");
	iv1.setUseRange("ifType",grBridgePort,3);

	temp = new String[] {"rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames", 
			     "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards", "rcStatBridgeOutFrames"};      
	GraphTable iv2 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv2, "Bridging", "rcStatBridge", "grBridgePort");

	temp = new String[] {"rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus", 
			     "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"};
	GraphTable iv3 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv3, "Spanning Tree", "rcStatStg", "grStgPort");
  
	temp = new String[] {"rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", 
			     "rcStatRouteInDiscards","rcStatRouteOutUnicastFrames","rcStatRouteOutMulticastFrames"};
	GraphTable iv4 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv4, "Routing", "rcStatRoute", "rcStatRoute");
    }
    
    // The queue stats tab depends only on the PR port flags and is added on both legacy and
    // non-legacy chassis.
    if ( isPRport || isPR10GEport) { // PR qos queue status
      
	temp = new String[] { "rcPrQosTxQueueStatsQid", "rcPrQosTxQueueStatsTotalPages", "rcPrQosTxQueueStatsDroppedPages", "rcPrQosTxQueueStatsUtilization"};
	EditTable egressQueueSets = new EditTable(temp, dlogPort);
	    
	    dlogPort.setAttr(egressQueueSets, "Egress Queue Set", "rcPrQosTxQueueStats", "grcPrQosTxQueueStats");
    }

    temp = new String[] {"rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies"};
    GraphTable dhcpobj = new GraphTable(temp, dlogPort);	
    dlogPort.setAttr(dhcpobj, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");

    temp = new String[] {"rc2kAtmPortStatsInCells", "rc2kAtmPortStatsOutCells", "rc2kAtmPortStatsOutIdleCells", "rc2kAtmPortStatsInHecCorrected", 
			 "rc2kAtmPortStatsInHecUncorrected", "rc2kAtmPortStatsInUnknownProtos", 
			 "rc2kAtmPortStatsInPkts", "rc2kAtmPortStatsOutPkts", "rc2kAtmPortStatsInDroppedPkts", 
			 "rc2kAtmPortStatsOutDroppedPkts"};
    GraphTable atmobj = new GraphTable(temp, dlogPort);	
    // ATM is the only tab in this dialog that passes null as the last setAttr argument.
    dlogPort.setAttr(atmobj, "ATM", "rc2kAtmPortStats", null);

  
    temp = new String[] {"rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
			 "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
			 "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
			 "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
			 "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
			 "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
			 "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs",
			 "rcStatOspfIfTxLSAcks"};
    GraphTable ospf = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(ospf, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
    // The OSPF tab is gated on rcIpConfOspfEnable through setUse. Its columns are the same for
    // every chassis.
    ospf.setUse("rcIpConfOspfEnable", 1,0);
    
    temp = new String[] {"etherStatsOctets", "etherStatsPkts",
			 "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
			 "etherStatsCRCAlignErrors", "etherStatsUndersizePkts",
			 "etherStatsOversizePkts", "etherStatsFragments",
			 "etherStatsCollisions"};
    RmonStatsTable rstats = new RmonStatsTable(temp, dlogPort);
    dlogPort.setAttr(rstats, "RMON", "etherStats", "gretherStats");
    // Both RMON tables call setNoMultiple(true) before setUse, each sized from its own rcTbl size
    // variable.
    rstats.setNoMultiple(true);
    int[] key0old;
    key0old = new int[] {0};
    rstats.setUse("rcTblRmonStatSize", 0, 2, 0);
    temp = new String[] {"etherHistorySampleIndex", "etherHistoryUtilization",
			 "etherHistoryOctets", "etherHistoryPkts",
			 "etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
			 "etherHistoryDropEvents", "etherHistoryCRCAlignErrors",
			 "etherHistoryUndersizePkts", "etherHistoryOversizePkts",
			 "etherHistoryFragments", "etherHistoryCollisions"};
    RmonHistoryTable rh=new RmonHistoryTable(temp, dlogPort);
    dlogPort.setAttr(rh, "RMON History", "etherHistory", "etherHistory");
    rh.setNoMultiple(true);
    rh.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);

    // 802.1X
    temp = new String[] {"dot1xAuthEapolFramesRx", "dot1xAuthEapolFramesTx",
             "dot1xAuthEapolStartFramesRx", "dot1xAuthEapolLogoffFramesRx",
             "dot1xAuthEapolRespIdFramesRx", "dot1xAuthEapolRespFramesRx", 
             "dot1xAuthEapolReqIdFramesTx","dot1xAuthEapolReqFramesTx",
             "dot1xAuthEapLengthErrorFramesRx","dot1xAuthInvalidEapolFramesRx"};
    GraphTable iv5 = new GraphTable(temp, dlogPort);
    // Two prefixes are given here. Some columns, such as dot1xAuthInvalidEapolFramesRx, start with
    // dot1xAuth but not with dot1xAuthEapol.
    dlogPort.setAttr(iv5, "EAPOL Stats", new String[] {"dot1xAuthEapol", "dot1xAuth"}, "EAPOLAuthStats");
    
    temp = new String[] {"dot1xAuthEntersConnecting", 
        "dot1xAuthEapLogoffsWhileConnecting",
        "dot1xAuthEntersAuthenticating", 
        "dot1xAuthAuthSuccessWhileAuthenticating",
        "dot1xAuthAuthTimeoutsWhileAuthenticating", 
        "dot1xAuthAuthFailWhileAuthenticating",
        "dot1xAuthAuthReauthsWhileAuthenticating", 
        "dot1xAuthAuthEapStartsWhileAuthenticating",
        "dot1xAuthAuthEapLogoffWhileAuthenticating", 
        "dot1xAuthAuthReauthsWhileAuthenticated",
        "dot1xAuthAuthEapStartsWhileAuthenticated", 
        "dot1xAuthAuthEapLogoffWhileAuthenticated",
        "dot1xAuthBackendResponses", 
        "dot1xAuthBackendAccessChallenges",
        "dot1xAuthBackendOtherRequestsToSupplicant", 
        "dot1xAuthBackendNonNakResponsesFromSupplicant",
        "dot1xAuthBackendAuthSuccesses", 
        "dot1xAuthBackendAuthFails" };
    GraphTable iv6 = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(iv6, "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");
    
    temp = new String[] { "dot1xAuthSessionOctetsRx", 
        "dot1xAuthSessionOctetsTx",
        "dot1xAuthSessionFramesRx", "dot1xAuthSessionFramesTx" };
    GraphTable iv7 = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(iv7, "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
    temp = new String[] {"dot3adAggPortStatsLACPDUsRx", "dot3adAggPortStatsMarkerPDUsRx",
                         "dot3adAggPortStatsMarkerResponsePDUsRx", "dot3adAggPortStatsUnknownRx",
                         "dot3adAggPortStatsIllegalRx", "dot3adAggPortStatsLACPDUsTx",
                         "dot3adAggPortStatsMarkerPDUsTx", "dot3adAggPortStatsMarkerResponsePDUsTx"};
    GraphTable iv8 = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(iv8, "LACP", "dot3adAggPortStats", "LACPStats");

    return(dlogPort);    
  } // graphport


  /** Return the "Edit VLAN" dialog. **/
  public DMDialog editVLAN(JFrame topframe, SnmpSession session) {
    DMDialog vlan;
    EditTable ev2;
    
    vlan = new DMDialog(topframe, session);
    
    // These are the Basic tab's display columns. The insert form columns are chosen separately
    // below.
    String temp[] = {"rcVlanId","rcVlanName","rcVlanIfIndex", "rcVlanColor", "rcVlanType",  "rcVlanStgId", "rcVlanMstpInstance", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanOspfPassivePortMember", "rcVlanProtocolId", "rcVlanSubnetAddr", "rcVlanSubnetMask"};
    VlanTable2 iv = new VlanTable2(temp, vlan);
    // temp now holds the insert form columns for the default spanning tree mode. iv keeps the
    // display array it was built with.
    temp = new String[] {"rcVlanId", "rcVlanName", "rcVlanColor","rcVlanStgId",  "rcVlanType",  "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanOspfPassivePortMember", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanEncap", "rcVlanAgingTime", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    // Differs from temp in using rcVlanRstpId where temp has rcVlanStgId. The column order also
    // differs; for example, rcVlanOspfPassivePortMember comes after rcVlanAgingTime here.
    String temp1[] = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanRstpId", "rcVlanType",  "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanEncap", "rcVlanAgingTime", "rcVlanOspfPassivePortMember", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    // Same layout as temp1, except that rcVlanMstpInstance takes the place of rcVlanRstpId.
    String temp2[] = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanMstpInstance", "rcVlanType",  "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanEncap", "rcVlanAgingTime", "rcVlanOspfPassivePortMember", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    String temp3[];
    // Looks up the VlanInsert form class by name on the first call only and stores it in the
    // static field, so later Edit VLAN dialogs reuse the same Class object.
    iv.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
    iv.setInsertHelp("vlanbasicinsert");
    Chassis c = (Chassis)Discover.getRootElement();
    // Read once per dialog. Any mode other than 3 or 4, including an unexpected value, falls back
    // to the default column list.
    int mode = c.getSpanningTreeOperMode();
    // insert form columns depend on the spanning tree operating mode
    if (mode == 3)
	temp3 = temp1;
    else if (mode == 4)
	temp3 = temp2;
    else
	temp3 = temp;
    // Must come after temp3 is chosen, because the insert form takes whichever list was picked.
    iv.setInsert(4,"rcVlanRowStatus",  temp3);
    iv.setDelete(6,"rcVlanRowStatus");
    iv.setSkipZero(true);
    vlan.setAttr(iv, "Basic", "rcVlan", "vlan");
    
    temp = new String[] {"rcVlanId","rcVlanName","rcVlanIfIndex", "rcVlanType",  "rcVlanProtocolId", "rcVlanEncap", "rcVlanAgingTime", "rcVlanMacAddress", "rcVlanAction", "rcVlanResult", "rcVlanUserDefinedPid", "rcVlanUserPriority", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    VlanAdvTable ta = new VlanAdvTable(temp, vlan);
    ta.setSkipZero(true);
    ta.setIgnoreUnknownEnum(true);
    ta.setIgnoreUnknownEnumString("");
    // Basic and Advanced both read rcVlan and both skip zero rows; only Advanced tolerates enum
    // values it does not know.
    vlan.setAttr(ta, "Advanced", "rcVlan", "vlanAdvanced");
  
    temp = new String[] { "rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort", "rcBridgeFdbMonitor","rcBridgeFdbQosLevel", "rcBridgeFdbSmltRemote"};
    ev2 = new EditTable(temp, vlan);
    // The filter variables are the same array as the table columns, so every Forwarding column can
    // be filtered.
    ev2.setFilterVars(temp);
    vlan.setAttr(ev2, "Forwarding", "rcBridgeFdb",  "vlanForwarding");
    
    return(vlan);
  } // editVLAN


}
