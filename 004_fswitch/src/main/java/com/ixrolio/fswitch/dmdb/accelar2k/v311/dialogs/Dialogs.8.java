package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static factories for the dialogs of this device family. The class keeps no state, so each call
 * builds and returns a new DMDialog that belongs to the caller.
 */
public class Dialogs {

    /**
     * Edit VLAN - MAC Learning Table
     */
    public static DMDialog editVLanMacLearning(JFrame parent,
            SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);
        String[] manualVariables = {"rcBridgeManualEditAddress",
                                    "rcBridgeManualEditPorts"};
        EditTable manualEdit = new EditTable(manualVariables);
        // Only the manual table gets insert and delete, both through rcBridgeManualEditStatus. The
        // auto-learn table below gets neither, so its rows can only be edited.
        manualEdit.setInsert(3,"rcBridgeManualEditStatus");
        manualEdit.setDelete(2,"rcBridgeManualEditStatus");
        dialog.setAttr(manualEdit,"Manual Edit","rcBridgeManualEdit","bridgeManualEdit");
        String[] autoVariables = {"rcBridgeAutoLearnAddress",
                                  "rcBridgeAutoLearnPort",
                                  "rcBridgeAutoLearnAction"};
        EditTable autoEdit = new EditTable(autoVariables);
        dialog.setAttr(autoEdit,"Auto Learn","rcBridgeAutoLearn","bridgeAutoLearn");
        return dialog;
    }
    
    /**
     * Edit VRRP globals and interface
     */
    public static DMDialog editVRRP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);
        String[] variables = {"vrrpTrapCntl",
                              "vrrpPingVirtualAddrEnable"};
        dialog.setAttr(new EditForm(variables),"Globals","vrrp","vrrpGlobals");
        String[] operVariables = {"vrrpOperVrId",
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
                                  "vrrpOperHoldDownTimer",
                                  "vrrpOperHoldDownState",
                                  "vrrpOperHoldDownTimeRemaining",
                                  "vrrpOperAction"};
        EditTable vrrpOper = new EditTable(operVariables);
        // Of the two VRRP tabs, only the interface table is set to separate PDUs. The globals form
        // is not given this setting.
        vrrpOper.setSeparatePdu(true);
        dialog.setAttr(vrrpOper,"Interface","vrrpOper","vrrp");
        return dialog;
    }
	
    /**
     * Edit  VLAN/IP
     */
    public static DMDialog editVlanIP(JFrame parent, SnmpSession session,
            EditTable vlanTable) {
        // vlanTable goes to the DMDialog constructor. Interface categories are added before the
        // optional Direct Broadcast form.
        DMDialog dialog = new DMDialog(parent,session,vlanTable);
        addInterfaceCategories(dialog,2);
        // The Direct Broadcast form is added only when the device type is not isMarvinGarden. For
        // those devices the dialog holds just the interface categories.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())){
			String[] dbVariables = {"rcIpConfDirectBroadcastEnable"};
			EditForm dbForm = new EditForm(dbVariables);
            dialog.setAttr(dbForm, "Direct Broadcast", "rcIpConf", "IpConf");
		}
        return dialog;
    }

    /**
     * VLAN MAC
     */
    public static DMDialog editVlanMAC(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);
        String[] variables = {"rcVlanMacAddr"};
        EditTable vlanMAC = new VlanMACTable(variables);
        // An inserted row needs both rcVlanMacVlanId and rcVlanMacAddr, although the table lists
        // only rcVlanMacAddr. Insert and delete both go through rcVlanMacRowStatus.
        vlanMAC.setInsert(4,"rcVlanMacRowStatus",
                new String[]{"rcVlanMacVlanId","rcVlanMacAddr"});
        vlanMAC.setInsertFormClass(VlanMACInsert.class);
        vlanMAC.setDelete(6,"rcVlanMacRowStatus");
        dialog.setAttr(vlanMAC,"VLAN MAC","rcVlan","rcVlanMac");
        return dialog;
    }

    /**
     * Graph Chassis
     */
    public static DMDialog graphChassis(JFrame parent, SnmpSession session) {
        // The SNMP, IP and both ICMP tabs are always added. The OSPF tab depends on the device
        // type.
        DMDialog dialog = new DMDialog(parent,session);

        String[] snmp = {"snmpInPkts","snmpOutPkts",
                         "snmpInTotalReqVars","snmpInTotalSetVars",
                         "snmpInGetRequests","snmpInGetNexts",
                         "snmpInSetRequests","snmpInGetResponses",
                         "snmpOutTraps","snmpOutTooBigs","snmpOutNoSuchNames",
                         "snmpOutBadValues","snmpOutGenErrs","snmpInBadVersions",
                         "snmpInBadCommunityNames","snmpInBadCommunityUses",
                         "snmpInASNParseErrs","snmpInTooBigs","snmpInNoSuchNames",
                         "snmpInBadValues","snmpInReadOnlys","snmpInGenErrs"};
        dialog.setAttr(new GraphTable(snmp),"SNMP","snmp","grsnmp");

        String[] ip = {"ipInReceives","ipInHdrErrors","ipInAddrErrors",
                       "ipForwDatagrams","ipInUnknownProtos","ipInDiscards",
                       "ipInDelivers","ipOutRequests","ipOutDiscards",
                       "ipOutNoRoutes","ipFragOKs","ipFragFails",
                       "ipFragCreates","ipReasmReqds","ipReasmOKs",
                       "ipReasmFails"};
        dialog.setAttr(new GraphTable(ip),"IP","ip","grIp");

        String[] icmpIn = {"icmpInSrcQuenchs","icmpInRedirects",
                           "icmpInEchos","icmpInEchoReps",
                           "icmpInTimestamps","icmpInTimestampReps",
                           "icmpInAddrMasks","icmpInAddrMaskReps",
                           "icmpInParmProbs","icmpInDestUnreachs",
                           "icmpInTimeExcds"};
        dialog.setAttr(new GraphTable(icmpIn),"ICMP In","icmpIn","geticmpIn");

        String[] icmpOut = {"icmpOutSrcQuenchs","icmpOutRedirects",
                           "icmpOutEchos","icmpOutEchoReps",
                           "icmpOutTimestamps","icmpOutTimestampReps",
                           "icmpOutAddrMasks","icmpOutAddrMaskReps",
                           "icmpOutParmProbs","icmpOutDestUnreachs",
                           "icmpOutTimeExcds"};
        dialog.setAttr(new GraphTable(icmpOut),"ICMP Out","icmpOut","gricmpOut");		
        
        
        // The OSPF chassis counters are added only when the discovered device type is not
        // isMarvinGarden. The check runs each time the dialog is built, so it follows the device
        // type known at that moment.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())){
			String[] routeProtocol = {
				"rcStatOspfLsdbTblSize","rcStatOspfTxPackets","rcStatOspfRxPackets",
				"rcStatOspfTxDropPackets","rcStatOspfRxDropPackets",
				"rcStatOspfRxBadPackets","rcStatOspfSpfRuns",
				"rcStatOspfBuffersAllocated","rcStatOspfBuffersFreed",
				"rcStatOspfBufferAllocFailures","rcStatOspfBufferFreeFailures"};
			dialog.setAttr(new GraphTable(routeProtocol), "OSPF", "rcStatOspf", "grOSPF");
		}
        
        
        return dialog;
    }
    
    
    /**
     * Graph Port OSPF
     */
    public static DMDialog graphOspf(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);
        
		// This list is repeated in the OSPF tab of graphPort. A change made to one list is not
		// carried over to the other.
		String[] routeProtocol = {
            "rcStatOspfIfVersionMismatches","rcStatOspfIfAreaMismatches",
            "rcStatOspfIfAuthTypeMismatches","rcStatOspfIfAuthFailures",
            "rcStatOspfIfNetMaskMismatches","rcStatOspfIfHelloIntervalMismatches",
            "rcStatOspfIfDeadIntervalMismatches","rcStatOspfIfOptionMismatches",            
            "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs",
            "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks",
            "rcStatOspfIfTxHellos", "rcStatOspfIfTxDBDescrs",
            "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
        };
        dialog.setAttr(new GraphTable(routeProtocol), "OSPF", "rcStatOspfIf", "rcStatOspfIf");
		
        return dialog;
    }
    /**
     * Graph Port
     */
    public static DMDialog graphPort(JFrame parent, SnmpSession session) {
        // phy is used only as the range for the ifType check on the Ethernet Errors tab, and its
        // five values are passed on unchanged.
        int [] phy = {6,7,8,9,10};
        DMDialog dialog = new DMDialog(parent,session);
        // Of the dialogs built here, only the port graph turns the footnote flag on.
        dialog.setFootNoteFlag(true);

        String[] mib2 = {"ifHCInOctets","ifHCOutOctets",
                         "ifHCInUcastPkts","ifHCOutUcastPkts",
                         "ifHCInMulticastPkts","ifHCOutMulticastPkts",
                         "ifHCInBroadcastPkts","ifHCOutBroadcastPkts",
                         "ifInDiscards","ifInErrors","ifInUnknownProtos",
                         "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts",
                         "rcPortNumStateTransition"};
        dialog.setAttr(new GraphPortInterface(mib2),"Interface","ifHC","ifHC");

        String[] dot3StatsVars = {"dot3StatsAlignmentErrors","dot3StatsFCSErrors",
                                  "dot3StatsInternalMacTransmitErrors",
                                  "dot3StatsInternalMacReceiveErrors",
                                  "dot3StatsCarrierSenseErrors","dot3StatsFrameTooLongs",
                                  "dot3StatsSQETestErrors","dot3StatsDeferredTransmissions",
                                  "dot3StatsSingleCollisionFrames","dot3StatsMultipleCollisionFrames",
                                  "dot3StatsLateCollisions","dot3StatsExcessiveCollisions",
                                  "rcStatFrameTooShorts", "rcStatGigLinkFailures",
                                  "rcStatGigPacketErrors", "rcStatGigCarrierErrors",
                                  "rcStatGigLinkInactiveErrors"};
        GraphTable dot3Stats = new GraphTable(dot3StatsVars);
        dialog.setAttr(dot3Stats,"Ethernet Errors","dot3Stats","dot3Stats");
        // Only the Ethernet Errors tab is limited by ifType. The other port tabs in this dialog
        // carry no such range.
        dot3Stats.setUseRange("ifType", phy, 3);


        String[] bridge = {"rcStatBridgeInUnicastFrames",
                           "rcStatBridgeInMulticastFrames",
                           "rcStatBridgeInBroadcastFrames",
                           "rcStatBridgeInDiscards",
                           "rcStatBridgeOutUnicastFrames",
                           "rcStatBridgeOutMulticastFrames",
                           "rcStatBridgeOutBroadcastFrames"};
        dialog.setAttr(new GraphTable(bridge),"Bridging","rcStatBridge","grBridgePort");

        String[] stg = {"rcStatStgInConfigBpdus","rcStatStgInTcnBpdus",
                        "rcStatStgInBadBpdus",
                        "rcStatStgOutConfigBpdus","rcStatStgOutTcnBpdus"};
        dialog.setAttr(new GraphTable(stg),"Spanning Tree","rcStatStg","grStgPort");

        String[] route = {"rcStatRouteInUnicastFrames","rcStatRouteInMulticastFrames",
                          "rcStatRouteInDiscards","rcStatRouteOutUnicastFrames",
                          "rcStatRouteOutMulticastFrames"};
        dialog.setAttr(new GraphTable(route),"Routing","rcStatRoute","rcStatRoute");

        String[] dhcp = {"rcIpConfDhcpNumRequests","rcIpConfDhcpNumReplies"};
        GraphTable dhcpTable = new GraphTable(dhcp);
        dialog.setAttr(dhcpTable,"DHCP","rcIpConfDhcp","grrcIpConfDhcp");
        // The DHCP counters are tied to rcIpConfDhcpEnable, with the same three-argument setUse
        // form that the OSPF tab uses with rcIpConfOspfEnable.
        dhcpTable.setUse("rcIpConfDhcpEnable",1,0);

        // This is the same device check as in graphChassis. When it passes, the OSPF tab is also
        // tied to rcIpConfOspfEnable, which graphOspf does not do.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())){
    		// This list is repeated in graphOspf. A change made to one list is not carried over to
    		// the other.
    		String[] routeProtocol = {
                "rcStatOspfIfVersionMismatches","rcStatOspfIfAreaMismatches",
                "rcStatOspfIfAuthTypeMismatches","rcStatOspfIfAuthFailures",
                "rcStatOspfIfNetMaskMismatches","rcStatOspfIfHelloIntervalMismatches",
                "rcStatOspfIfDeadIntervalMismatches","rcStatOspfIfOptionMismatches",            
                "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs",
                "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks",
                "rcStatOspfIfTxHellos", "rcStatOspfIfTxDBDescrs",
                "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
            };
    		GraphTable routingProtocolTable = new GraphTable(routeProtocol);
            dialog.setAttr(routingProtocolTable, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
            routingProtocolTable.setUse("rcIpConfOspfEnable",1,0);
    	}

        String[] rmonVars = {"etherStatsOctets",
                             "etherStatsPkts","etherStatsBroadcastPkts",
                             "etherStatsMulticastPkts","etherStatsCRCAlignErrors",
                             "etherStatsUndersizePkts","etherStatsOversizePkts",
                             "etherStatsFragments","etherStatsCollisions"};
        RmonStatsTable rmon = new RmonStatsTable(rmonVars);
        dialog.setAttr(rmon,"RMON","etherStats","gretherStats");
        // setNoMultiple is set on both RMON tabs here and on every SONET interval table in
        // graphSonetPort, but on none of the plain GraphTable tabs.
        rmon.setNoMultiple(true);
        int []rmonInt = new int[1];
        // The RMON tab is tied to rcTblRmonStatSize through the four-argument setUse. RMON History
        // below uses the same form with its own size variable.
        rmon.setUse("rcTblRmonStatSize",0,2,0);

        String[] historyVars = {"etherHistorySampleIndex",
                                "etherHistoryUtilization",
                                "etherHistoryOctets",
                                "etherHistoryPkts",
                                "etherHistoryBroadcastPkts",
                                "etherHistoryMulticastPkts",
                                "etherHistoryDropEvents",
                                "etherHistoryCRCAlignErrors",
                                "etherHistoryUndersizePkts",
                                "etherHistoryOversizePkts",
                                "etherHistoryFragments",
                                "etherHistoryCollisions"};
        RmonHistoryTable rmonHistory = new RmonHistoryTable(historyVars);
        dialog.setAttr(rmonHistory,"RMON History","etherHistory","etherHistory");
        rmonHistory.setNoMultiple(true);
        rmonHistory.setUse("rcTblRmonHistoryControlSize",0,2,0);
        return dialog;
    }

    
    /**
     * Graph SONET port: POS, PPP link and PPP LQR counters, plus section, line and path interval
     * tables for the near end and the far end.
     */
    public static DMDialog graphSonetPort(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);

        String[] posControl = {"rcStatPosControlInErrors","rcStatPosControlInUnknownProtos",
                               "rcStatPosControlOutErrors","rcStatPosControlHCInOctets",
                               "rcStatPosControlHCInUcastPkts","rcStatPosControlHCInDiscards", 
                               "rcStatPosControlHCOutOctets","rcStatPosControlHCOutUcastPkts",
                               "rcStatPosControlHCOutDiscards"};
        // Only this setAttr call passes a fifth argument, "Packet Over SONET", alongside the short
        // tab label "POS".
        dialog.setAttr(new GraphTable(posControl),"POS","rcStatPosControl",
                       "rcStatPosControl","Packet Over SONET");
        String[] pppLinkError = {"pppLinkStatusBadAddresses",
                                  "pppLinkStatusBadControls",
                                  "pppLinkStatusBadFCSs",
                                  "pppLinkStatusLocalMRU",
                                  "pppLinkStatusPacketTooLongs"};
        dialog.setAttr(new GraphTable(pppLinkError),"PPP Link","pppLinkStatus","pppLinkStatus");

        String[] pppLqr = {"pppLqrQuality","pppLqrInGoodOctets",
                           "pppLqrLocalPeriod","pppLqrRemotePeriod",
                           "pppLqrOutLQRs","pppLqrInLQRs"};
        dialog.setAttr(new GraphTable(pppLqr),"PPP LQR","pppLqr","pppLqr");

        String[] sonetSection = {"sonetSectionCurrentESs","sonetSectionCurrentSESs",
                                 "sonetSectionCurrentSEFSs","sonetSectionCurrentCVs"};
        String[] sonetSection15 = {"sonetSectionIntervalESs","sonetSectionIntervalSESs",
                                 "sonetSectionIntervalSEFSs","sonetSectionIntervalCVs"};
        // The combined array holds the four current-period names at indexes 0 to 3 and the four
        // interval names at 4 to 7. Its length is the sum of both lists, so adding a name to
        // either list needs no change to these copy lines.
        String[] sonetStats = new String[sonetSection.length + sonetSection15.length];
        System.arraycopy(sonetSection,0,sonetStats,0,sonetSection.length);
        System.arraycopy(sonetSection15,0,sonetStats,sonetSection.length,sonetSection15.length);
        IntervalStatTable sonetSectionStats = new IntervalStatTable(sonetStats);
        // The same two arrays copied above are passed here again, so the combined list and this
        // split always name the same variables, with the current-period list first.
        sonetSectionStats.setCurIntervalVars(sonetSection,sonetSection15);
        sonetSectionStats.setNoMultiple(true);
        dialog.setAttr(sonetSectionStats,"Section","sonetSectionInterval","sonetSection");

        String[] sonetLine = {"sonetLineCurrentESs","sonetLineCurrentSESs",
                              "sonetLineCurrentCVs","sonetLineCurrentUASs"};
        String[] sonetLine15 = {"sonetLineIntervalESs","sonetLineIntervalSESs",
                              "sonetLineIntervalCVs","sonetLineIntervalUASs"};
        // This uses the same layout as sonetStats: the four current names come first, then the
        // four interval names, eight in all.
        String[] sonetLStats = new String[sonetLine.length + sonetLine15.length];
        System.arraycopy(sonetLine,0,sonetLStats,0,sonetLine.length);
        System.arraycopy(sonetLine15,0,sonetLStats,sonetLine.length,sonetLine15.length);
        IntervalStatTable sonetLineStats = new IntervalStatTable(sonetLStats);
        sonetLineStats.setCurIntervalVars(sonetLine,sonetLine15);
        sonetLineStats.setNoMultiple(true);
        dialog.setAttr(sonetLineStats,"Line","sonetLineInterval","sonetLine");

        String[] sonetFarEndLine = {"sonetFarEndLineCurrentESs","sonetFarEndLineCurrentSESs",
                              "sonetFarEndLineCurrentCVs","sonetFarEndLineCurrentUASs"};
        String[] sonetFarEndLine15 = {"sonetFarEndLineIntervalESs","sonetFarEndLineIntervalSESs",
                              "sonetFarEndLineIntervalCVs","sonetFarEndLineIntervalUASs"};
        // This uses the same layout as sonetStats: the far-end current names come first, then the
        // far-end interval names.
        String[] FEStats = new String [sonetFarEndLine.length + sonetFarEndLine15.length];
        System.arraycopy(sonetFarEndLine,0,FEStats,0,sonetFarEndLine.length);
        System.arraycopy(sonetFarEndLine15,0,FEStats,sonetFarEndLine.length,
                         sonetFarEndLine15.length);
        IntervalStatTable sonetFEStats = new IntervalStatTable(FEStats);
        sonetFEStats.setCurIntervalVars(sonetFarEndLine,sonetFarEndLine15);
        sonetFEStats.setNoMultiple(true);
        dialog.setAttr(sonetFEStats,"FE Line","sonetFarEndLineInterval","sonetFarEndLine");

        String[] sonetPath = {"sonetPathCurrentESs","sonetPathCurrentSESs",
                              "sonetPathCurrentCVs","sonetPathCurrentUASs"};
        String[] sonetPath15 = {"sonetPathIntervalESs","sonetPathIntervalSESs",
                              "sonetPathIntervalCVs","sonetPathIntervalUASs"};
        // This uses the same layout as sonetStats: the four current path names, then the four
        // interval path names.
        String[] pathStats = new String [sonetPath.length + sonetPath15.length];
        System.arraycopy(sonetPath,0,pathStats,0,sonetPath.length);
        System.arraycopy(sonetPath15,0,pathStats,sonetPath.length,sonetPath15.length);
        IntervalStatTable sonetPathStats = new IntervalStatTable(pathStats);
        sonetPathStats.setCurIntervalVars(sonetPath,sonetPath15);
        sonetPathStats.setNoMultiple(true);
        dialog.setAttr(sonetPathStats,"Path","sonetPathInterval","sonetPath");

        String[] sonetFarEndPath = {"sonetFarEndPathCurrentESs","sonetFarEndPathCurrentSESs",
                              "sonetFarEndPathCurrentCVs","sonetFarEndPathCurrentUASs"};
        String[] sonetFarEndPath15 = {"sonetFarEndPathIntervalESs","sonetFarEndPathIntervalSESs",
                              "sonetFarEndPathIntervalCVs","sonetFarEndPathIntervalUASs"};
        // This uses the same layout as sonetStats: the far-end path current names, then the
        // far-end path interval names.
        String[] FEPStats = new String [sonetFarEndPath.length + sonetFarEndPath15.length];
        System.arraycopy(sonetFarEndPath,0,FEPStats,0,sonetFarEndPath.length);
        System.arraycopy(sonetFarEndPath15,0,FEPStats,sonetFarEndPath.length,
                         sonetFarEndPath15.length);
        IntervalStatTable sonetFEPStats = new IntervalStatTable(FEPStats);
        sonetFEPStats.setCurIntervalVars(sonetFarEndPath,sonetFarEndPath15);
        sonetFEPStats.setNoMultiple(true);
        dialog.setAttr(sonetFEPStats,"FE Path","sonetFarEndPathInterval","sonetFarEndPath");
        return dialog;
    }
    
	/**
	 * Graph VRRP: a single tab of VRRP statistics counters.
	 */
	public static DMDialog graphVRRP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);

        String[] vrrpStats = {"vrrpStatsBecomeMaster",
                         "vrrpStatsAdvertiseRcvd",
                         "vrrpStatsChecksumErrors",
                         "vrrpStatsVersionErrors",
                         "vrrpStatsVrIdErrors",
                         "vrrpStatsAdvertiseIntervalErrors",
                         "vrrpStatsPasswdSecurityViolations",
                         "vrrpStatsHmacSecurityViolations",
                         "vrrpStatsIpTtlErrors",
                         "vrrpStatsPriorityZeroPktsRcvd",
                         "vrrpStatsPriorityZeroPktsSent",
                         "vrrpStatsInvalidTypePktsRcvd",
                         "vrrpStatsAddressListErrors",
                         "vrrpStatsUnknownAuthType",
                         "vrrpStatsAuthTypeErrors"};
		dialog.setAttr(new GraphTable(vrrpStats), "VRRP Stats", "vrrpStats", "grVRRPPort");
        return dialog;
	}
	
	/**
	 * MLT statistics: one tab of interface counters and one tab of Ethernet error counters.
	 */
	public static DMDialog mltStats(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);

        String[] mltIfStats = {"rcStatMltIfExtnIfHCInOctets",
                               "rcStatMltIfExtnIfHCOutOctets",
                               "rcStatMltIfExtnIfHCInUcastPkts",
                               "rcStatMltIfExtnIfHCOutUcastPkts",
                               "rcStatMltIfExtnIfHCInMulticastPkt",
                               "rcStatMltIfExtnIfHCOutMulticast",
                               "rcStatMltIfExtnIfHCInBroadcastPkt",
                               "rcStatMltIfExtnIfHCOutBroadcast"};
		dialog.setAttr(new GraphTable(mltIfStats), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

        String[] mltEtherStats = {"rcStatMltEtherAlignmentErrors",
                                  "rcStatMltEtherFCSErrors",
                                  "rcStatMltEtherIMacTransmitError",
                                  "rcStatMltEtherIMacReceiveError",
                                  "rcStatMltEtherCarrierSenseError",
                                  "rcStatMltEtherFrameTooLong",
                                  "rcStatMltEtherSQETestError",
                                  "rcStatMltEtherDeferredTransmiss",
                                  "rcStatMltEtherSingleCollFrames",
                                  "rcStatMltEtherMultipleCollFrames",
                                  "rcStatMltEtherLateCollisions",
                                  "rcStatMltEtherExcessiveCollis"};
		dialog.setAttr(new GraphTable(mltEtherStats), "Ethernet Errors", "rcStatMltEther", "mltStatEther");
        return dialog;
	}

}
