package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each public method builds a fresh DMDialog and registers its statistic tables on it through
 * setAttr, in the order written; nothing is cached between calls.
 */
public class Dialogs
{
    /**
     * Per-port statistics dialog. Every 1GE table is followed by a 10GE table with the same
     * counters under rcTeng names; the 1GE tables pass 5 to setPortUseRange and the 10GE tables
     * pass 3, so a new pair must follow the same split.
     */
    public DMDialog graphPort(JFrame frame, SnmpSession session)
    {


	// ifType values handed only to the Ethernet Errors table below; the 10GE Ethernet Errors table
	// gets no ifType filter.
	int [] tr1 = new int[5];
	tr1[0] = 6;
	tr1[1] = 7;
	tr1[2] = 8;
	tr1[3] = 9;
	tr1[4] = 10;

	// One array is passed to every per-port table in this method, so its contents must stay
	// unchanged after the first setPortUseRange call.
	int [] portUseRange = new int[2];
	portUseRange[0] = 50;
	portUseRange[1] = 51;

	DMDialog dmDialog = new DMDialog(frame, session);
	dmDialog.setFootNoteFlag(true);
	dmDialog.setPortTypeVar("rcPortType");

	// Kept in the same order as tenGigIfHC so that both tabs list matching counters; both end with
	// rcPortNumStateTransition.
	String [] intfHC = {
			"ifHCInOctets", "ifHCOutOctets",
			"ifHCInUcastPkts", "ifHCOutUcastPkts",
			"ifHCInMulticastPkts", "ifHCOutMulticastPkts",
			"ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
			"ifInDiscards",
			"ifInErrors",
			"ifInUnknownProtos",
			"rcStatGigInFlowCtrlPkts",
			"rcStatGigOutFlowCtrlPkts",
			"rcPortNumStateTransition"
		};

		// The two interface tabs use GraphPortInterface, while the remaining per-port tabs use
		// GraphTable.
		GraphPortInterface tb = new GraphPortInterface (intfHC, dmDialog);
		dmDialog.setAttr (tb, "Interface", "ifHC", "ifHC");
		tb.setPortUseRange(portUseRange, 5);

		// 10 GE.
		String [] tenGigIfHC = {
				"rcTengIfHCInOctets", "rcTengIfHCOutOctets", 
				"rcTengIfHCInUcastPkts", "rcTengIfHCOutUcastPkts", 
				"rcTengIfHCInMulticastPkts", "rcTengIfHCOutMulticastPkts",
				"rcTengIfHCInBroadcastPkts", "rcTengIfHCOutBroadcastPkts",
				"rcTengIfInDiscards",
				"rcTengIfInErrors",
				"rcTengIfInUnknownProtos",
				"rcTengDot3StatsInFlowCtrlPkts",
				"rcTengDot3StatsOutFlowCtrlPkts",
				"rcPortNumStateTransition"
			};

		GraphPortInterface tb2 = new GraphPortInterface (tenGigIfHC, dmDialog);
		dmDialog.setAttr (tb2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
		tb2.setPortUseRange(portUseRange, 3);		

	String [] etherErrors = {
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
			"rcStatGigLinkInactiveErrors"
		};
	GraphTable tt1 = new GraphTable (etherErrors, dmDialog);
	dmDialog.setAttr (tt1, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
	// ifType filter and port range are set separately; this table is the only one here that gets
	// both.
	tt1.setUseRange("ifType", tr1, 3);
	tt1.setPortUseRange(portUseRange, 5);

	// 10 GE.
	String [] tengEtherErrors = {
			"rcTengDot3StatsAlignmentErrors",
			"rcTengDot3StatsFCSErrors",
			"rcTengDot3StatsInternalMacTransmitErrors",
			"rcTengDot3StatsInternalMacReceiveErrors",
			"rcTengDot3StatsCarrierSenseErrors",
			"rcTengDot3StatsFrameTooLongs",
			"rcTengDot3StatsSQETestErrors",
			"rcTengDot3StatsDeferredTransmissions",
			"rcTengDot3StatsSingleCollisionFrames",
			"rcTengDot3StatsMultipleCollisionFrames",
			"rcTengDot3StatsLateCollisions",
			"rcTengDot3StatsExcessiveCollisions",
			"rcTengDot3StatsFrameTooShorts",
			"rcTengDot3StatsLinkFailures",
			"rcTengDot3StatsPacketErrors",
			"rcTengDot3StatsCarrierErrors",
			"rcTengDot3StatsLinkInactiveErrors"
		};

	GraphTable tt4 = new GraphTable (tengEtherErrors, dmDialog);
	dmDialog.setAttr (tt4, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
	tt4.setPortUseRange(portUseRange, 3);		

	String [] bridging = {
			"rcStatBridgeInUnicastFrames",
			"rcStatBridgeInMulticastFrames",
			"rcStatBridgeInBroadcastFrames",
			"rcStatBridgeInDiscards",
			"rcStatBridgeOutFrames"
		};
	GraphTable tt2 = new GraphTable (bridging, dmDialog);
	dmDialog.setAttr (tt2, "Bridging", "rcStatBridge", "grBridgePort");
	tt2.setPortUseRange(portUseRange, 5);

	// 10 GE.
	String [] tengBridging = {
			"rcTengStatBridgeInUnicastFrames",
			"rcTengStatBridgeInMulticastFrames",
			"rcTengStatBridgeInBroadcastFrames",
			"rcTengStatBridgeInDiscards",
			"rcTengStatBridgeOutFrames"
		};
	GraphTable tt5 = new GraphTable (tengBridging, dmDialog);
	dmDialog.setAttr (tt5, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
	tt5.setPortUseRange(portUseRange, 3);

	String [] spanningTrees = {
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus"};
	GraphTable tt3 = new GraphTable (spanningTrees, dmDialog);
	dmDialog.setAttr (tt3, "Spanning Tree", "rcStatStg", "grStgPort");
	tt3.setPortUseRange(portUseRange, 5);

	// 10 GE.
	String [] tengSpanningTrees = {
			"rcTengStatStgInConfigBpdus",
			"rcTengStatStgInTcnBpdus",
			"rcTengStatStgInBadBpdus",
			"rcTengStatStgOutConfigBpdus",
			"rcTengStatStgOutTcnBpdus"};

	GraphTable tt6 = new GraphTable (tengSpanningTrees, dmDialog);
	dmDialog.setAttr (tt6, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
	tt6.setPortUseRange(portUseRange, 3);		

	// Routing and OSPF are skipped on this device type. The check is split in two so that DHCP,
	// which is added on every device type, stays between them in the add order; merging the blocks
	// would change that order.
	if (!DmId.isMarvinGarden (Discover.getDeviceType ()))
	{
	    String [] routing = {
					    "rcStatRouteInUnicastFrames",
					    "rcStatRouteInMulticastFrames",
					    "rcStatRouteInDiscards",
					    "rcStatRouteOutUnicastFrames",
					    "rcStatRouteOutMulticastFrames"};
	    GraphTable tt8 = new GraphTable (routing, dmDialog);
	    dmDialog.setAttr (tt8, "Routing", "rcStatRoute", "rcStatRoute");
	    tt8.setPortUseRange(portUseRange, 5);

	    // 10 GE.
	    String [] tengRouting = {
							"rcTengStatRouteInUnicastFrames",
							"rcTengStatRouteInMulticastFrames",
							"rcTengStatRouteInDiscards",
							"rcTengStatRouteOutUnicastFrames",
							"rcTengStatRouteOutMulticastFrames"};
	    GraphTable tt7 = new GraphTable (tengRouting, dmDialog);
	    dmDialog.setAttr (tt7, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
	    tt7.setPortUseRange(portUseRange, 3);		
	}

	String [] dhcprelay = {
								"rcIpConfDhcpNumRequests",
								"rcIpConfDhcpNumReplies"};
	// DHCP gets no setPortUseRange, unlike the bridging, spanning tree and routing tables around
	// it.
	GraphTable tt9 = new GraphTable (dhcprelay, dmDialog);
	dmDialog.setAttr (tt9, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");

	if (!DmId.isMarvinGarden (Discover.getDeviceType ()))
	{


	    String [] ospf = { "rcStatOspfIfVersionMismatches",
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
	                                "rcStatOspfIfTxLSAcks"

	    };

	    GraphTable tt10 = new GraphTable (ospf, dmDialog);
	    dmDialog.setAttr (tt10, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
	    // Unlike graphOspf, this OSPF table is tied to rcIpConfOspfEnable.
	    tt10.setUse("rcIpConfOspfEnable", 1, 0);
	}

	String [] rmon_statistics = {
								    "etherStatsOctets", "etherStatsPkts",
								    "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
								    "etherStatsCRCAlignErrors", "etherStatsUndersizePkts",
								    "etherStatsOversizePkts", "etherStatsFragments",
								    "etherStatsCollisions"};
	// RMON statistics and history are single-selection tables through setNoMultiple, and each is
	// tied to its own RMON table size variable.
	RmonStatsTable rst = new RmonStatsTable (rmon_statistics, dmDialog);
	dmDialog.setAttr (rst, "RMON", "etherStats", "gretherStats");
	rst.setNoMultiple (true);
	int [] useful = new int[1];
	useful[0] = 0;
	rst.setUse ("rcTblRmonStatSize", 0, 2, 0);

	String [] rmon = {
						    "etherHistorySampleIndex", "etherHistoryUtilization",	
						    "etherHistoryOctets", "etherHistoryPkts",
							"etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
							"etherHistoryDropEvents", "etherHistoryCRCAlignErrors",
							"etherHistoryUndersizePkts", "etherHistoryOversizePkts",
							"etherHistoryFragments", "etherHistoryCollisions"};

	RmonHistoryTable rmonht = new RmonHistoryTable (rmon, dmDialog);
	dmDialog.setAttr (rmonht, "RMON History", "etherHistory", "etherHistory");
	rmonht.setNoMultiple (true);
	rmonht.setUse ("rcTblRmonHistoryControlSize", 0, 2, 0);


	return dmDialog;
    }

    /**
     * Standalone OSPF dialog. It sets no foot-note flag, port type variable, port range or
     * rcIpConfOspfEnable condition, so its OSPF tab is added unconditionally.
     */
    public DMDialog graphOspf(JFrame frame, SnmpSession session)
    {
	DMDialog dmDialog = new DMDialog(frame, session);


	String [] ospf = {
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
						"rcStatOspfIfTxLSAcks"
					};

	GraphTable tt5 = new GraphTable (ospf, dmDialog);
	dmDialog.setAttr (tt5, "OSPF", "rcStatOspfIf", "rcStatOspfIf");

	return dmDialog;
    }

        /**
         * Carries the same five SONET interval tabs as graphSonetPort, without the POS and PPP
         * tabs.
         */
        public DMDialog graph10GESONET(JFrame frame, SnmpSession session)
    {
	DMDialog dmDialog = new DMDialog(frame, session);

	String [] cstats = {
						"sonetSectionCurrentESs",
						"sonetSectionCurrentSESs",
						"sonetSectionCurrentSEFSs",
						"sonetSectionCurrentCVs"
					};
	String [] istats = {
						"sonetSectionIntervalESs",
						"sonetSectionIntervalSESs",
						"sonetSectionIntervalSEFSs",
						"sonetSectionIntervalCVs"
					};

	// Current variables first, then interval variables. With four of each, stats holds eight
	// names, and the interval names start at index 4. setCurIntervalVars receives the two halves
	// separately, so both lists must keep the same length and matching order (Current ESs with
	// Interval ESs, and so on).
	String [] stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);

	IntervalStatTable ist = new IntervalStatTable (stats, dmDialog);
	// Must be called with the same two arrays that were concatenated into stats, so the split
	// matches the table's column list.
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Section", "sonetSectionInterval", "sonetSection");

	// New arrays are built rather than overwriting the old ones, so the contents already given to
	// the Section table stay as they were. Line uses UASs where Section uses SEFSs.
	cstats = new String [] {
						"sonetLineCurrentESs",
						"sonetLineCurrentSESs",
						"sonetLineCurrentCVs",
						"sonetLineCurrentUASs"
					};
	istats = new String [] {
						"sonetLineIntervalESs",
						"sonetLineIntervalSESs",
						"sonetLineIntervalCVs",
						"sonetLineIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	// Reassigning ist is safe here because the previous table was already registered with setAttr.
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Line", "sonetLineInterval", "sonetLine");


	cstats = new String [] {
							"sonetFarEndLineCurrentESs",
							"sonetFarEndLineCurrentSESs",
							"sonetFarEndLineCurrentCVs",
							"sonetFarEndLineCurrentUASs"
						};
	istats = new String [] {
				    "sonetFarEndLineIntervalESs",
				    "sonetFarEndLineIntervalSESs",
				    "sonetFarEndLineIntervalCVs",
				    "sonetFarEndLineIntervalUASs"
					};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");


	cstats = new String [] {"sonetPathCurrentESs",
							"sonetPathCurrentSESs",
							"sonetPathCurrentCVs",
							"sonetPathCurrentUASs"
							};
	istats = new String [] {
				"sonetPathIntervalESs",
				"sonetPathIntervalSESs",
				"sonetPathIntervalCVs",
				"sonetPathIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "Path", "sonetPathInterval", "sonetPath");


	cstats = new String [] {
							"sonetFarEndPathCurrentESs",
							"sonetFarEndPathCurrentSESs",
							"sonetFarEndPathCurrentCVs",
							"sonetFarEndPathCurrentUASs"
							};
	istats = new String [] {
							"sonetFarEndPathIntervalESs",
							"sonetFarEndPathIntervalSESs",
							"sonetFarEndPathIntervalCVs",
							"sonetFarEndPathIntervalUASs"
						};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");
	
	return dmDialog;
    }
    
    /**
     * Packet-over-SONET port dialog. It adds the POS and PPP tabs first, then the same Section,
     * Line, FE Line, Path and FE Path interval tabs as graph10GESONET; changes to those tabs
     * belong in both methods.
     */
    public DMDialog graphSonetPort(JFrame frame, SnmpSession session)
    {
	DMDialog dmDialog = new DMDialog(frame, session);


	String [] statsPos = {
					"rcStatPosControlInErrors",
					"rcStatPosControlInUnknownProtos",
					"rcStatPosControlOutErrors",
					"rcStatPosControlHCInOctets",
					"rcStatPosControlHCInUcastPkts",
					"rcStatPosControlHCInDiscards",
					"rcStatPosControlHCOutOctets",
					"rcStatPosControlHCOutUcastPkts",
					"rcStatPosControlHCOutDiscards"
				};

	GraphTable tt = new GraphTable (statsPos, dmDialog);
	// This setAttr overload takes one extra string, here "Packet Over SONET", beyond the title and
	// the two variable names.
	dmDialog.setAttr (tt, "POS", "rcStatPosControl", "rcStatPosControl",
	    "Packet Over SONET");


	String [] pppLinkStatus = {
							"pppLinkStatusBadAddresses",
							"pppLinkStatusBadControls",
							"pppLinkStatusBadFCSs",
							"pppLinkStatusLocalMRU",
							"pppLinkStatusPacketTooLongs"
						};

	GraphTable tt2 = new GraphTable (pppLinkStatus, dmDialog);
	dmDialog.setAttr (tt2, "PPP Link", "pppLinkStatus", "pppLinkStatus");

	String [] pppLQR = {
							"pppLqrQuality",
							"pppLqrInGoodOctets",
							"pppLqrLocalPeriod",
							"pppLqrRemotePeriod",
							"pppLqrOutLQRs",
							"pppLqrInLQRs"
						};

	GraphTable tt3 = new GraphTable (pppLQR, dmDialog);
	dmDialog.setAttr (tt3, "PPP LQR", "pppLqr", "pppLqr");

	String [] cstats = {
						"sonetSectionCurrentESs",
						"sonetSectionCurrentSESs",
						"sonetSectionCurrentSEFSs",
						"sonetSectionCurrentCVs"
					};
	String [] istats = {
						"sonetSectionIntervalESs",
						"sonetSectionIntervalSESs",
						"sonetSectionIntervalSEFSs",
						"sonetSectionIntervalCVs"
					};

	// Same layout as in graph10GESONET: the four current names fill indexes 0 to 3 and the four
	// interval names fill indexes 4 to 7.
	String [] stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);

	IntervalStatTable ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Section", "sonetSectionInterval", "sonetSection");

	cstats = new String [] {
						"sonetLineCurrentESs",
						"sonetLineCurrentSESs",
						"sonetLineCurrentCVs",
						"sonetLineCurrentUASs"
					};
	istats = new String [] {
						"sonetLineIntervalESs",
						"sonetLineIntervalSESs",
						"sonetLineIntervalCVs",
						"sonetLineIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Line", "sonetLineInterval", "sonetLine");


	cstats = new String [] {
							"sonetFarEndLineCurrentESs",
							"sonetFarEndLineCurrentSESs",
							"sonetFarEndLineCurrentCVs",
							"sonetFarEndLineCurrentUASs"
						};
	istats = new String [] {
				    "sonetFarEndLineIntervalESs",
				    "sonetFarEndLineIntervalSESs",
				    "sonetFarEndLineIntervalCVs",
				    "sonetFarEndLineIntervalUASs"
					};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");


	cstats = new String [] {"sonetPathCurrentESs",
							"sonetPathCurrentSESs",
							"sonetPathCurrentCVs",
							"sonetPathCurrentUASs"
							};
	istats = new String [] {
				"sonetPathIntervalESs",
				"sonetPathIntervalSESs",
				"sonetPathIntervalCVs",
				"sonetPathIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "Path", "sonetPathInterval", "sonetPath");


	cstats = new String [] {
							"sonetFarEndPathCurrentESs",
							"sonetFarEndPathCurrentSESs",
							"sonetFarEndPathCurrentCVs",
							"sonetFarEndPathCurrentUASs"
							};
	istats = new String [] {
							"sonetFarEndPathIntervalESs",
							"sonetFarEndPathIntervalSESs",
							"sonetFarEndPathIntervalCVs",
							"sonetFarEndPathIntervalUASs"
						};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");
	
	return dmDialog;
    } 
}
