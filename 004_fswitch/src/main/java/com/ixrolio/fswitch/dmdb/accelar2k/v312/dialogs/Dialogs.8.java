package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static factories that each build and return a new DMDialog for one configuration or statistics
 * view. The only shared state is the cached insert-form class.
 */
public class Dialogs
{
	// Cached class of the VLAN MAC insert form
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

	/**
	 * Builds the bridge learning dialog: a manual-edit table that supports insert and delete, and
	 * an auto-learn table that does not.
	 */
	static public DMDialog editVLanMacLearning(JFrame frame,
		SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// Manual Learn
		String[] manualVarList =
		{
			"rcBridgeManualEditAddress",
			"rcBridgeManualEditPorts",
		};
		EditTable manualTable = new EditTable(manualVarList);
		// Manual-edit rows are both created and removed through rcBridgeManualEditStatus.
		manualTable.setInsert(3, "rcBridgeManualEditStatus");
		manualTable.setDelete(2, "rcBridgeManualEditStatus");
		dialog.setAttr(manualTable, "Manual Edit",
			"rcBridgeManualEdit", "bridgeManualEdit");

		// Auto Learn
		String[] autoVarList =
		{
			"rcBridgeAutoLearnAddress",
			"rcBridgeAutoLearnPort",
			"rcBridgeAutoLearnAction",
		};
		// The auto-learn table gets no insert or delete setup here, unlike the manual-edit table.
		dialog.setAttr(new EditTable(autoVarList), "Auto Learn",
			"rcBridgeAutoLearn", "bridgeAutoLearn");
		return dialog;
	}

	/**
	 * Builds the VRRP dialog: a form of global settings plus the per-interface operation table.
	 */
	static public DMDialog editVRRP(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// Globals
		String[] globalVars =
		{
			"vrrpTrapCntl",
			"vrrpPingVirtualAddrEnable",
		};
		dialog.setAttr(new EditForm(globalVars), "Globals",
			"vrrp", "vrrpGlobals");

		// Operation table
		String[] vrrpVars =
		{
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
			"vrrpOperHoldDownTimer",
			"vrrpOperHoldDownState",
			"vrrpOperHoldDownTimeRemaining",
			"vrrpOperAction",
		};
		EditTable table = new EditTable(vrrpVars);
		// Set before the table is registered. No other table in this class sets it.
		table.setSeparatePdu(true);
		dialog.setAttr(table, "Interface", "vrrpOper", "vrrp");
		return dialog;
	}

	/**
	 * Builds the VLAN IP dialog around the given table. The Direct Broadcast form is left out on
	 * Marvin Garden devices.
	 */
	static public DMDialog editVlanIP(JFrame frame,
		SnmpSession session, EditTable table)
	{
		// The caller's table goes to the DMDialog constructor. addInterfaceCategories then adds
		// its categories before the optional Direct Broadcast form.
		DMDialog dialog = new DMDialog(frame, session, table);
		addInterfaceCategories(dialog, 2);

		// Marvin Garden devices get no directed broadcast category
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			// Directed Broadcast
			String[] directedBroadcastVars =
			{
				"rcIpConfDirectBroadcastEnable",
			};
			dialog.setAttr(new EditForm(directedBroadcastVars),
				"Direct Broadcast", "rcIpConf", "IpConf");
		}

		return dialog;
	}

	/**
	 * Builds the VLAN MAC dialog. Its insert form is the VlanMACInsert class, resolved once and
	 * then cached.
	 */
	static public DMDialog editVlanMAC(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// VLAN MAC table
		String[] vlanVarList =
		{
			"rcVlanMacAddr",
		};
		EditTable table = new VlanMACTable(vlanVarList);
		// rcVlanMacVlanId is not one of the displayed columns. It is supplied only through the
		// insert form, together with the address.
		table.setInsert(4, "rcVlanMacRowStatus", new String[]
			{
				"rcVlanMacVlanId",
				"rcVlanMacAddr",
			});
		// The first call resolves VlanMACInsert by name through class$ and stores it in the static
		// field. Every later call reuses that Class object.
		if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert != null)
			table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert);
		else
		{
			table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert =
				class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs." +
					"VlanMACInsert"));
		}
		// Deletion goes through the same row-status column as insertion.
		table.setDelete(6, "rcVlanMacRowStatus");

		dialog.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");
		return dialog;
	}

	/**
	 * Builds the chassis graph dialog with SNMP, IP, ICMP In and ICMP Out panels, plus an OSPF
	 * panel except on Marvin Garden devices.
	 */
	static public DMDialog graphChassis(JFrame frame,
		SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// SNMP
		String[] snmpVarList =
		{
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
		dialog.setAttr(new GraphTable(snmpVarList), "SNMP",
			"snmp", "grsnmp");

		// IP
		String[] ipVarList =
		{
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
		dialog.setAttr(new GraphTable(ipVarList), "IP",
			"ip", "grIp");

		// ICMP In
		String[] icmpInVarList =
		{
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
		dialog.setAttr(new GraphTable(icmpInVarList), "ICMP In",
			"icmpIn", "geticmpIn");

		// ICMP Out
		String[] icmpOutVarList =
		{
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
		dialog.setAttr(new GraphTable(icmpOutVarList), "ICMP Out",
			"icmpOut", "gricmpOut");

		// OSPF
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] ospfVarList =
			{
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
			dialog.setAttr(new GraphTable(ospfVarList), "OSPF",
				"rcStatOspf", "grOSPF");
		}

		return dialog;
	}

	/**
	 * Builds the OSPF interface graph dialog. Unlike graphChassis and graphPort, it adds its OSPF
	 * panel with no Marvin Garden check.
	 */
	static public DMDialog graphOspf(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// OSPF
		String[] ospfVarList =
		{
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
		// This variable list and these names repeat those of the per-port OSPF panel in graphPort,
		// so a change to the counters belongs in both places.
		dialog.setAttr(new GraphTable(ospfVarList), "OSPF",
			"rcStatOspfIf", "rcStatOspfIf");
		return dialog;
	}

	/**
	 * Graphing dialog.
	 *
	 * @param frame the parent frame
	 * @param session the SNMP session
	 * @return DMDialog pointer to the dialog
	 */
	static public DMDialog graphPort(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = null;
		int[] ethernetTypeTemplate =
		{
			6,
			7,
			8,
			9,
			10
		};

		dialog = new DMDialog(frame, session);
		// Only graphPort turns the footnote flag on.
		dialog.setFootNoteFlag(true);

		// The port++ table
		String[] portVarList =
		{
			"ifHCInOctets",
			"ifHCOutOctets",
			"ifHCInUcastPkts",
			"ifHCOutUcastPkts",
			"ifHCInMulticastPkts",
			"ifHCOutMulticastPkts",
			"ifHCInBroadcastPkts",
			"ifHCOutBroadcastPkts",
			"ifInDiscards",
			"ifInErrors",
			"ifInUnknownProtos",
			"rcStatGigInFlowCtrlPkts",
			"rcStatGigOutFlowCtrlPkts",
			"rcPortNumStateTransition",
		};
		// The interface panel uses GraphPortInterface rather than a plain GraphTable.
		dialog.setAttr(new GraphPortInterface(portVarList),
			"Interface", "ifHC", "ifHC");

		// Ethernet Errors
		String[] etherVarList =
		{
			"dot3StatsAlignmentErrors",
			"dot3StatsFCSErrors",
			"dot3StatsInternalMacTransmitErrors",
			"dot3StatsInternalMacReceiveErrors",
			"dot3StatsCarrierSenseErrors",
			"dot3StatsFrameTooLongs",
			"dot3StatsSQETestErrors",
			"dot3StatsDeferredTransmissions",
			"dot3StatsSingleCollisionFrames",
			"dot3StatsMultipleCollisionFrames",
			"dot3StatsLateCollisions",
			"dot3StatsExcessiveCollisions",
			"rcStatFrameTooShorts",
			"rcStatGigLinkFailures",
			"rcStatGigPacketErrors",
			"rcStatGigCarrierErrors",
			"rcStatGigLinkInactiveErrors",
		};
		DMPanel etherTable = new GraphTable(etherVarList);
		dialog.setAttr(etherTable, "Ethernet Errors", "dot3Stats", "dot3Stats");
		// Restricts the Ethernet Errors panel by the "ifType" variable against the five values in
		// ethernetTypeTemplate. This is applied after the panel is registered with the dialog.
		etherTable.setUseRange("ifType", ethernetTypeTemplate, 3);
		// Bridging Statistics
		String[] bridgeVarList =
		{
			"rcStatBridgeInUnicastFrames",
			"rcStatBridgeInMulticastFrames",
			"rcStatBridgeInBroadcastFrames",
			"rcStatBridgeInDiscards",
			"rcStatBridgeOutUnicastFrames",
			"rcStatBridgeOutMulticastFrames",
			"rcStatBridgeOutBroadcastFrames"
		};
		dialog.setAttr(new GraphTable(bridgeVarList), "Bridging",
			"rcStatBridge", "grBridgePort");

		// STG table
		String[] stgVarList =
		{
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus",
		};
		dialog.setAttr(new GraphTable(stgVarList), "Spanning Tree",
			"rcStatStg", "grStgPort");

		// Routing statistics table
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] routeVarList =
			{
				"rcStatRouteInUnicastFrames",
				"rcStatRouteInMulticastFrames",
				"rcStatRouteInDiscards",
				"rcStatRouteOutUnicastFrames",
				"rcStatRouteOutMulticastFrames",
			};
			dialog.setAttr(new GraphTable(routeVarList), "Routing",
				"rcStatRoute", "rcStatRoute");
		}

		// IP DHCP/BOOTP
		String[] bootpVarList =
		{
			"rcIpConfDhcpNumRequests",
			"rcIpConfDhcpNumReplies",
		};
		DMPanel bootpTable = new GraphTable(bootpVarList);
		dialog.setAttr(bootpTable, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
		// The DHCP panel is tied to rcIpConfDhcpEnable. The per-port OSPF panel below follows the
		// same pattern with rcIpConfOspfEnable.
		bootpTable.setUse("rcIpConfDhcpEnable", 1, 0);

		// OSPF Interface Statistics
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] ospfVarList =
			{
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
			DMPanel ospfTable = new GraphTable(ospfVarList);
			dialog.setAttr(ospfTable, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
			ospfTable.setUse("rcIpConfOspfEnable", 1, 0);
		}

		// Rmon Statistics
		String[] etherStatsVarList =
		{
			"etherStatsOctets",
			"etherStatsPkts",
			"etherStatsBroadcastPkts",
			"etherStatsMulticastPkts",
			"etherStatsCRCAlignErrors",
			"etherStatsUndersizePkts",
			"etherStatsOversizePkts",
			"etherStatsFragments",
			"etherStatsCollisions",
		};
		DMPanel rmonStatsTable = new RmonStatsTable(etherStatsVarList);
		dialog.setAttr(rmonStatsTable, "RMON", "etherStats", "gretherStats");
		// Both RMON panels and all SONET interval panels are marked setNoMultiple(true). The other
		// graph panels are not.
		rmonStatsTable.setNoMultiple(true);
		int[] etherType = new int[1];
		// The RMON panels use the four-argument setUse, keyed on table-size variables rather than
		// on an enable flag.
		rmonStatsTable.setUse("rcTblRmonStatSize", 0, 2, 0);

		// Rmon History
		String[] etherHistVarList =
		{
			"etherHistorySampleIndex",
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
			"etherHistoryCollisions",
		};
		DMPanel rmonHistoryTable = new RmonHistoryTable(etherHistVarList);
		dialog.setAttr(rmonHistoryTable, "RMON History",
			"etherHistory","etherHistory");
		rmonHistoryTable.setNoMultiple(true);
		rmonHistoryTable.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
		return dialog;
	}

	/**
	 * Graphing dialog.
	 *
	 * @param frame the parent frame
	 * @param session the SNMP session
	 * @return DMDialog pointer to the dialog
	 */
	static public DMDialog graphSonetPort(JFrame frame, SnmpSession session)
	{
		// Builds the SONET port graph dialog: POS and PPP counters first, then current and
		// interval panels for section, line, far-end line, path and far-end path.
		DMDialog dialog = null;

		dialog = new DMDialog(frame, session);

		// Sonet Statistics

		// PoS Statistics
		String[] statSonetControlVarList =
		{
			"rcStatPosControlInErrors",
			"rcStatPosControlInUnknownProtos",
			"rcStatPosControlOutErrors",
			"rcStatPosControlHCInOctets",
			"rcStatPosControlHCInUcastPkts",
			"rcStatPosControlHCInDiscards",
			"rcStatPosControlHCOutOctets",
			"rcStatPosControlHCOutUcastPkts",
			"rcStatPosControlHCOutDiscards",
		};
		// This is the only panel given a fifth, descriptive argument to setAttr.
		dialog.setAttr(new GraphTable(statSonetControlVarList), "POS",
			"rcStatPosControl", "rcStatPosControl", "Packet Over SONET");

		// PPP Statistics
		String[] statPppLinkVarList =
		{
			"pppLinkStatusBadAddresses",
			"pppLinkStatusBadControls",
			"pppLinkStatusBadFCSs",
			"pppLinkStatusLocalMRU",
			"pppLinkStatusPacketTooLongs",
		};
		dialog.setAttr(new GraphTable(statPppLinkVarList), "PPP Link",
			"pppLinkStatus","pppLinkStatus");

		String[] statPppLqrVarList =
		{
			"pppLqrQuality",
			"pppLqrInGoodOctets",
			"pppLqrLocalPeriod",
			"pppLqrRemotePeriod",
			"pppLqrOutLQRs",
			"pppLqrInLQRs",
		};
		dialog.setAttr(new GraphTable(statPppLqrVarList), "PPP LQR",
			"pppLqr","pppLqr");

		// Current and interval SONET Section
		String[] curSonetSectionVarList =
		{
			"sonetSectionCurrentESs",
			"sonetSectionCurrentSESs",
			"sonetSectionCurrentSEFSs",
			"sonetSectionCurrentCVs",
		};
		String[] inSonetSectionVarList =
		{
			"sonetSectionIntervalESs",
			"sonetSectionIntervalSESs",
			"sonetSectionIntervalSEFSs",
			"sonetSectionIntervalCVs",
		};
		// The combined list is the current names followed by the interval names. With 4 current
		// and 4 interval names it holds 8 entries: current at 0-3 and interval at 4-7. Sizes come
		// from the two source arrays, so either list can grow without changing the copy code.
		String[] sonetSectionVarList =
		new String[curSonetSectionVarList.length + inSonetSectionVarList.length];
		System.arraycopy(
			curSonetSectionVarList, 0,
			sonetSectionVarList, 0,
			curSonetSectionVarList.length);
		System.arraycopy(
			inSonetSectionVarList, 0,
			sonetSectionVarList, curSonetSectionVarList.length,
			inSonetSectionVarList.length);

		IntervalStatTable sonetSectionIntervalTable =
			new IntervalStatTable(sonetSectionVarList);
		// The very arrays that were concatenated above are passed again, so the current/interval
		// split always matches the order of the combined list.
		sonetSectionIntervalTable.setCurIntervalVars(
			curSonetSectionVarList, inSonetSectionVarList);
		sonetSectionIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetSectionIntervalTable, "Section",
			"sonetSectionInterval","sonetSection");

		// Current and interval SONET Line
		String[] curSonetLineVarList =
		{
			"sonetLineCurrentESs",
			"sonetLineCurrentSESs",
			"sonetLineCurrentCVs",
			"sonetLineCurrentUASs",
		};
		String[] inSonetLineVarList =
		{
			"sonetLineIntervalESs",
			"sonetLineIntervalSESs",
			"sonetLineIntervalCVs",
			"sonetLineIntervalUASs",
		};
		String[] sonetLineVarList =
		new String[curSonetLineVarList.length + inSonetLineVarList.length];
		System.arraycopy(
			curSonetLineVarList, 0,
			sonetLineVarList, 0,
			curSonetLineVarList.length);
		System.arraycopy(
			inSonetLineVarList, 0,
			sonetLineVarList, curSonetLineVarList.length,
			inSonetLineVarList.length);
		
		IntervalStatTable sonetLineIntervalTable =
			new IntervalStatTable(sonetLineVarList);
		sonetLineIntervalTable.setCurIntervalVars(
			curSonetLineVarList, inSonetLineVarList);
		sonetLineIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetLineIntervalTable, "Line",
			"sonetLineInterval","sonetLine");

		// Current and interval Sonet FarEndLine
		String[] curSonetFarEndLineVarList =
		{
			"sonetFarEndLineCurrentESs",
			"sonetFarEndLineCurrentSESs",
			"sonetFarEndLineCurrentCVs",
			"sonetFarEndLineCurrentUASs",
		};
		String[] inSonetFarEndLineVarList =
		{
			"sonetFarEndLineIntervalESs",
			"sonetFarEndLineIntervalSESs",
			"sonetFarEndLineIntervalCVs",
			"sonetFarEndLineIntervalUASs",
		};
		String[] sonetFarEndLineVarList =
		new String[curSonetFarEndLineVarList.length + inSonetFarEndLineVarList.length];
		System.arraycopy(
			curSonetFarEndLineVarList, 0,
			sonetFarEndLineVarList, 0,
			curSonetFarEndLineVarList.length);
		System.arraycopy(
			inSonetFarEndLineVarList, 0,
			sonetFarEndLineVarList, curSonetFarEndLineVarList.length,
			inSonetFarEndLineVarList.length);
		
		IntervalStatTable sonetFarEndLineIntervalTable =
			new IntervalStatTable(sonetFarEndLineVarList);
		sonetFarEndLineIntervalTable.setCurIntervalVars(
			curSonetFarEndLineVarList, inSonetFarEndLineVarList);
		sonetFarEndLineIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetFarEndLineIntervalTable, "FE Line",
			"sonetFarEndLineInterval","sonetFarEndLine");

		// Current and interval Sonet Path
		String[] curSonetPathVarList =
		{
			"sonetPathCurrentESs",
			"sonetPathCurrentSESs",
			"sonetPathCurrentCVs",
			"sonetPathCurrentUASs",
		};
		String[] inSonetPathVarList =
		{
			"sonetPathIntervalESs",
			"sonetPathIntervalSESs",
			"sonetPathIntervalCVs",
			"sonetPathIntervalUASs",
		};
		String[] sonetPathVarList =
		new String[curSonetPathVarList.length + inSonetPathVarList.length];
		System.arraycopy(
			curSonetPathVarList, 0,
			sonetPathVarList, 0,
			curSonetPathVarList.length);
		System.arraycopy(
			inSonetPathVarList, 0,
			sonetPathVarList, curSonetPathVarList.length,
			inSonetPathVarList.length);
		
		IntervalStatTable sonetPathIntervalTable =
			new IntervalStatTable(sonetPathVarList);
		sonetPathIntervalTable.setCurIntervalVars(
			curSonetPathVarList, inSonetPathVarList);
		sonetPathIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetPathIntervalTable, "Path",
			"sonetPathInterval","sonetPath");

		// Current and interval Sonet FarEndPath
		String[] curSonetFarEndPathVarList =
		{
			"sonetFarEndPathCurrentESs",
			"sonetFarEndPathCurrentSESs",
			"sonetFarEndPathCurrentCVs",
			"sonetFarEndPathCurrentUASs",
		};
		String[] inSonetFarEndPathVarList =
		{
			"sonetFarEndPathIntervalESs",
			"sonetFarEndPathIntervalSESs",
			"sonetFarEndPathIntervalCVs",
			"sonetFarEndPathIntervalUASs",
		};
		String[] sonetFarEndPathVarList =
		new String[curSonetFarEndPathVarList.length + inSonetFarEndPathVarList.length];
		System.arraycopy(
			curSonetFarEndPathVarList, 0,
			sonetFarEndPathVarList, 0,
			curSonetFarEndPathVarList.length);
		System.arraycopy(
			inSonetFarEndPathVarList, 0,
			sonetFarEndPathVarList, curSonetFarEndPathVarList.length,
			inSonetFarEndPathVarList.length);
		
		IntervalStatTable sonetFarEndPathIntervalTable =
			new IntervalStatTable(sonetFarEndPathVarList);
		sonetFarEndPathIntervalTable.setCurIntervalVars(
			curSonetFarEndPathVarList, inSonetFarEndPathVarList);
		sonetFarEndPathIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetFarEndPathIntervalTable, "FE Path",
			"sonetFarEndPathInterval","sonetFarEndPath");

		return dialog;
	}

	/**
	 * Builds the VRRP statistics graph dialog with a single panel.
	 */
	static public DMDialog graphVRRP(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// VRRP statistics
		String[] vrrpVarList =
		{
			"vrrpStatsBecomeMaster",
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
			"vrrpStatsAuthTypeErrors",
		};
		dialog.setAttr(new GraphTable(vrrpVarList), "VRRP Stats",
			"vrrpStats", "grVRRPPort");

		return dialog;
	}

	/**
	 * Builds the MLT statistics dialog with an interface panel and an Ethernet errors panel.
	 */
	static public DMDialog mltStats(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(frame, session);

		// MLT Interface++ Statistics
		String[] mltIfStatsVarList =
		{
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast",
		};
		dialog.setAttr(new GraphTable(mltIfStatsVarList),
			"Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

		String[] mltEtherStatsVarList =
		{
			"rcStatMltEtherAlignmentErrors",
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
			"rcStatMltEtherExcessiveCollis",
		};
		dialog.setAttr(new GraphTable(mltEtherStatsVarList),
			"Ethernet Errors", "rcStatMltEther", "mltStatEther");

		return dialog;
	}
}
