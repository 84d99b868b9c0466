package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditNaTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEgressCounterInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyStatsTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryInsert;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dmlib.RmonStatsInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * The pp1600 v200 device manager dialogs.
 * Each public method returns a loaded device manager dialog.
 */
public class Dialogs {

    /**
     * Builds the QoS statistics dialog. It has an egress counter table whose per-port, VLAN, queue
     * and drop-level fields are not applicable when the matching MonitorAll flag is true, and a
     * policy statistics tab.
     */
    public DMDialog editQosStatistics(JFrame frame, SnmpSession s) {
    	
        DMDialog dialog = new DMDialog(frame, s);

        // Each MonitorAll flag sits just before the variable it covers, so the table shows a flag
        // next to the value it can make not applicable.
        String[] vars = { "rcQosEgressCounterSetId",
                "rcQosEgressCounterMonitorAllPorts",
                "rcQosEgressCounterPortNum",
                "rcQosEgressCounterMonitorAllVlans",
                "rcQosEgressCounterVlanId",
                "rcQosEgressCounterMonitorAllQueues",
                "rcQosEgressCounterQueueId",
                "rcQosEgressCounterMonitorAllDropPrecLevels",
                "rcQosEgressCounterDropPrecLevel",
                "rcQosEgressCounterUnicastPackets",
                "rcQosEgressCounterMulticastPackets",
                "rcQosEgressCounterBroadcastPackets",
                "rcQosEgressCounterBridgeDiscPackets",
                "rcQosEgressCounterTxQueueDiscPackets"
        };
        
        String[] egressKeys = {
                "rcQosEgressCounterSetId",
                "rcQosEgressCounterPortNum",
                "rcQosEgressCounterVlanId",
                "rcQosEgressCounterQueueId",
                "rcQosEgressCounterDropPrecLevel",
                "rcQosEgressCounterMonitorAllPorts",
                "rcQosEgressCounterMonitorAllVlans",
                "rcQosEgressCounterMonitorAllQueues",
                "rcQosEgressCounterMonitorAllDropPrecLevels"
        };
        
        // The flag names, their values and the variables below are kept parallel by position and
        // length. Entry i of each concerns the same item: ports, VLANs, queues, then drop
        // precedence levels. Reordering or resizing only one of them breaks the pairing.
        String[] egressNAFlags = { "rcQosEgressCounterMonitorAllPorts",
                "rcQosEgressCounterMonitorAllVlans",
                "rcQosEgressCounterMonitorAllQueues",
                "rcQosEgressCounterMonitorAllDropPrecLevels"
        };
        
        // Each flag has its own row of values, here a single "true". A flag with more than one
        // qualifying value needs more entries in its row, not a new row.
        String[][] egressFlagValues = { {"true"},
                {"true"},
                {"true"},
                {"true"}
        };
        
        String[] egressNAVars = { "rcQosEgressCounterPortNum",
                "rcQosEgressCounterVlanId",
                "rcQosEgressCounterQueueId",
                "rcQosEgressCounterDropPrecLevel"
        };
        
        EditNaTable et = new EditNaTable(vars, dialog, egressNAFlags, egressFlagValues, egressNAVars, null);
        et.setInsertFormClass(QosEgressCounterInsert.class);
        et.setInsert(4, "rcQosEgressCounterRowStatus");
        et.setDelete(6, "rcQosEgressCounterRowStatus");
        dialog.setAttr(et, "Egress Counter Table", "rcQosEgressCounter", "QosEgressCounter");
        
        String[] policyVars = {
                "rcQosPolicyStatsId",
                "rcQosPolicyStatsInOctets",
                "rcQosPolicyStatsInPkts",
                "rcQosPolicyStatsGreenOctets",
                "rcQosPolicyStatsYellowOctets",
                "rcQosPolicyStatsRedOctets"
        };
        dialog.setAttr(new QosPolicyStatsTable(policyVars, dialog), "Policy Stats", "rcQosPolicyStats", "QosPolicyStats");
        
        return dialog;
    }

    /**
     * Builds the RMON options dialog as a single form over the rcSysRmon scalars.
     */
    public DMDialog editRmonOptions(JFrame frame, SnmpSession s) {
        DMDialog dialog = new DMDialog(frame, s);

		String[] vars =
			{
				"rcSysRmonEnable", 
				"rcSysRmonUtilizationMethod",
				"rcSysRmonTrapOption",
				"rcSysRmonMemSize"
			};
			
		EditForm ef = new EditForm(vars, dialog);
		ef.setConfirmSetMsg(
			"WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
		// The confirmation is tied to rcSysRmonMemSize alone. As the message says, that option
		// only takes effect after the run-time config is saved and the device is reset.
		ef.setConfirmSetCondition("rcSysRmonMemSize", null);

		dialog.setAttr(ef, "Options", "rcSysRmon", "rcSysRmon");

        return dialog;
    }

    /**
     * Builds the RMON alarm, event and log tabs. Alarms and events share the same insert and
     * delete pattern as the other RMON tables in this class.
     */
    public DMDialog editRmonAlarms(JFrame frame, SnmpSession s) {
        DMDialog dialog = new DMDialog(frame, s);

		String[] alarmVars =
			{
				"alarmIndex",
				"alarmInterval",
				"alarmVariable",
				"alarmSampleType",
				"alarmValue",

				"alarmStartupAlarm",
				"alarmRisingThreshold",
				"alarmRisingEventIndex",
				"alarmFallingThreshold",
				"alarmFallingEventIndex",

				"alarmOwner",
				"alarmStatus"
			};

        AlarmTable alarmTable = new AlarmTable(alarmVars, dialog);
		// Only delete is set for alarms in this method. Unlike the event table below, no insert
		// form or insert variables are configured here.
		alarmTable.setDelete(4, "alarmStatus");
        dialog.setAttr(alarmTable, "Alarms", "alarm", "alarm");

		String[] eventVars = 
			{
				"eventIndex",
				"eventDescription",
				"eventType",
				"eventCommunity",
				"eventLastTimeSent",

				"eventOwner"
			};

		EditTable eventTable = new EditTable(eventVars, dialog);
        String[] insertEventVars = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventOwner"
		};
		eventTable.setInsertFormClass(EventInsert.class);
        // The insert form takes a subset of the table columns. eventLastTimeSent is shown in the
        // table but not asked for when a row is created.
        eventTable.setInsert(
			2,
			"eventStatus",
			insertEventVars);
		eventTable.setInsertValidate(1);

		eventTable.setDelete(4, "eventStatus");
        dialog.setAttr(eventTable, "Events", "event", "event");

		String[] logVars =
			{
				"logTime",
				"logDescription"
			};

        // The log tab gets no insert or delete, so this method leaves it as a list of logged
        // events.
        dialog.setAttr(new EditTable(logVars, dialog), "Log", "log", "log");
		
        return dialog;
    }

    /**
     * Builds the RMON control dialog, with history control and Ethernet statistics tables that
     * both allow row insert and delete. Selecting a history row can open the graph built by
     * graphRmonHistory.
     */
    public DMDialog editRmonControl(JFrame frame, SnmpSession s) {
    
        DMDialog dialog = new DMDialog(frame, s);

		String[] historyVars =
			{
				"historyControlIndex",
				"historyControlDataSource",

				"historyControlBucketsRequested",
				"historyControlBucketsGranted",
				"historyControlInterval",
				
				"historyControlOwner"
			};

		EditGraphTable historyTable = new EditGraphTable(
			historyVars, dialog);

		historyTable.setDialogTitle("RMON History");
		// This string must match the method name graphRmonHistory in this class. Renaming that
		// method must be repeated here by hand, because nothing else ties the two together.
		historyTable.setDialogActionMethod("graphRmonHistory");

		String[] historyInsertVars =
			{
				"historyControlIndex",
				"historyControlDataSource",
				"historyControlBucketsRequested",
				"historyControlInterval",
				"historyControlOwner"
			};

		// historyControlBucketsGranted is left out of the insert form. The agent sets it in answer
		// to historyControlBucketsRequested.
		historyTable.setInsert(
			2,
			"historyControlStatus",
			historyInsertVars);
		historyTable.setInsertValidate(1);
		historyTable.setInsertFormClass(RmonHistoryInsert.class);
		historyTable.setDelete(4, "historyControlStatus");

        dialog.setAttr(historyTable, "History", "historyControl", "historyControl");

		String[] etherVars =
			{
				"etherStatsIndex",
				"etherStatsDataSource",
				"etherStatsOwner"
			};

		EditTable etherTable = new EditTable(etherVars, dialog);

		String[] insertEtherVars =
			{
				"etherStatsIndex",
				"etherStatsDataSource",
				"etherStatsOwner"
			};

		etherTable.setInsert(
			2,
			"etherStatsStatus");
		etherTable.setInsertFormClass(RmonStatsInsert.class);
		etherTable.setInsertValidate(1);
		etherTable.setDelete(4, "etherStatsStatus");

		dialog.setAttr(etherTable, "Ethernet Statistics", "etherStats", "etherStats");

        return dialog;
    }

    /**
     * Builds the per-sample Ethernet history graph opened from the history control table.
     */
    public DMDialog graphRmonHistory(JFrame frame, SnmpSession s) {

        DMDialog dialog = new DMDialog(frame, s);

		String[] historyVars =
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
				"etherHistoryCollisions"
			};

        dialog.setAttr(new HistoryTable(historyVars, dialog), "Rmon History", "etherHistory", "etherHistory");

        return dialog;
    }

    /**
     * Builds the chassis graphs: system, SNMP, IP, ICMP in and out, and OSPF counters.
     */
    public DMDialog graphChassis(JFrame frame, SnmpSession s) {

        DMDialog dialog = new DMDialog(frame, s);

		String [] systemVars =
			{
				"rcSysDramUsed",
				"rcSysDramFree",
				"rcSysCpuUtil",
				"rcSysSwitchFabricUtil",
				"rcSysOtherSwitchFabricUtil"
			};

        dialog.setAttr(new GraphTable(systemVars, dialog), "System", "rcSys", "grSys");
		
		String[] snmpVars =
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
				"snmpInGenErrs"
			};

        dialog.setAttr(new GraphTable(snmpVars, dialog), "SNMP", "snmp", "grsnmp");

		String [] ipVars =
			{
				// MIB II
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
				"ipReasmFails"
			};
		
        dialog.setAttr(new GraphTable(ipVars, dialog), "IP", "ip", "grIp");
		
		String[] icmpInVars =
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
				"icmpInTimeExcds"
			};
		
		dialog.setAttr(new GraphTable(icmpInVars, dialog), "ICMP In", "icmpIn", "geticmpIn");

		String[] icmpOutVars =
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
				"rcStatOspfLsdbTblSize"
			};
		
		dialog.setAttr(new GraphTable(icmpOutVars, dialog), "ICMP Out", "icmpOut", "gricmpOut");


		String [] ospfVars =
			{
				"rcStatOspfBuffersAllocated",
				"rcStatOspfBuffersFreed",
				"rcStatOspfBufferAllocFailures",
				"rcStatOspfBufferFreeFailures",
				"rcStatOspfTxPackets",
				"rcStatOspfRxPackets",
				"rcStatOspfTxDropPackets",
				"rcStatOspfRxDropPackets",
				"rcStatOspfRxBadPackets",
				"rcStatOspfSpfRuns",
				"rcStatOspfLastSpfRun",
				"rcStatOspfLsdbTblSize"
			};
		
        dialog.setAttr(new GraphTable(ospfVars, dialog), "OSPF", "rcStatOspf", "grOSPF");
		
        return dialog;
    }

    /**
     * Builds the per-port graphs. Interface, error and spanning tree tabs are restricted to the
     * port states in active, and the error tab also to the ifType values in ethernetType. DHCP
     * appears only on agents that pass the version check.
     */
    public DMDialog graphPort(JFrame frame, SnmpSession s) {

		// ifType values accepted for the ethernet error graph
		final int[] ethernetType = { 6, 7, 8, 9, 10 };

		// port states for which the port graphs are used
		final int[] active = { 50, 51 };

		DMDialog dialog = new DMDialog(frame, s);
		dialog.setFootNoteFlag(true);
		dialog.setPortTypeVar("rcPortType");

		String[] ifVars =
			{
                "ifHCInOctets",
                "ifHCOutOctets",

				"ifHCInUcastPkts",
				"ifHCOutUcastPkts",
				"ifHCInMulticastPkts",
				"ifHCOutMulticastPkts",
				"ifHCInBroadcastPkts",
				"ifHCOutBroadcastPkts",
				"ifInErrors",

				"rcStatGigInFlowCtrlPkts",
				"rcStatGigOutFlowCtrlPkts"
			};

		GraphPortInterface gigIf = 
			new GraphPortInterface (ifVars, dialog);
		gigIf.setIgnoreNegativeVars(
			new String[] { "ifHCInUcastPkts",
						   "ifHCOutUcastPkts"
			});
        dialog.setAttr(gigIf, "Interface", "ifHC", "ifHC");
		gigIf.setPortUseRange(active, 5);
		
		String[] dot3Vars =
			{
				"dot3StatsFCSErrors",
				"dot3StatsInternalMacTransmitErrors",
				"dot3StatsInternalMacReceiveErrors",
				"dot3StatsFrameTooLongs",
				"dot3StatsSingleCollisionFrames",
				"dot3StatsLateCollisions",
				"dot3StatsExcessiveCollisions",

				"rcStatFrameTooShorts",
				"rcStatGigLinkFailures"
			};

		GraphTable dot3Table = new GraphTable(dot3Vars, dialog);
		dialog.setAttr(dot3Table, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
		dot3Table.setUseRange("ifType", ethernetType, 3);
		dot3Table.setPortUseRange(active, 5);

		String[] stgVars =
			{
				"rcStatStgInConfigBpdus",
				"rcStatStgInTcnBpdus",
				"rcStatStgInBadBpdus",
				"rcStatStgOutConfigBpdus",
				"rcStatStgOutTcnBpdus"
			};

		GraphTable stgTable = new GraphTable(stgVars, dialog);
        dialog.setAttr(stgTable, "Spanning Tree", "rcStatStg", "grStgPort");
		stgTable.setPortUseRange(active, 5);

        // DHCP stats are shown depending on the agent version.
        int[] version = com.ixrolio.fswitch.dmdb.DmId.getVersion();
        int[] minVersion = {2, 1, 0};
		
		// The DHCP tab is added only when comparing {2, 1, 0} against the agent version returns
		// zero or more. The minimum version is the first argument, so swapping the arguments
		// changes which agents get the tab. When the test fails, the dialog has no DHCP tab at
		// all.
		if (DmId.compareVersions(minVersion, version) >= 0) {
            String[] dhcpVars =
                {
                    "rcIpConfDhcpNumRequests",
                    "rcIpConfDhcpNumReplies"
                };
			
            dialog.setAttr(new GraphTable(dhcpVars, dialog), "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
		}

		String[] rmonVars =
			{
				"etherStatsDropEvents",

				"etherStatsOctets",
				"etherStatsPkts",
				"etherStatsBroadcastPkts",
				"etherStatsMulticastPkts",
				"etherStatsCRCAlignErrors",
				"etherStatsUndersizePkts",
				"etherStatsOversizePkts",
				"etherStatsFragments",
				"etherStatsJabbers",
				"etherStatsCollisions",

				"etherStatsPkts64Octets",
				"etherStatsPkts65to127Octets",
				"etherStatsPkts128to255Octets",
				"etherStatsPkts256to511Octets",
				"etherStatsPkts512to1023Octets",
				"etherStatsPkts1024to1518Octets"
			};

        RmonStatsTable etherStats = new RmonStatsTable(rmonVars, dialog);
        dialog.setAttr(etherStats, "RMON", "etherStats", "gretherStats");
		etherStats.setNoMultiple(true);
        
        int[] independentRowPorts = {0};
        etherStats.setUse("rcTblRmonStatSize", 0, 2, 0);
        
		String[] historyVars =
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
				"etherHistoryCollisions"
			};

        // These variables repeat the list in graphRmonHistory as a separate array. A change to one
        // list is not reflected in the other.
        RmonHistoryTable historyGraph = new RmonHistoryTable(historyVars, dialog);
        dialog.setAttr(historyGraph, "RMON History", "etherHistory", "etherHistory");
		historyGraph.setNoMultiple(true);
		historyGraph.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
        
        
        String[] dot1xVars = new String[] {
	        // EAPOL frame counters
	        "dot1xAuthEapolFramesRx",
	        "dot1xAuthEapolFramesTx",
	        "dot1xAuthEapolStartFramesRx",
	        "dot1xAuthEapolLogoffFramesRx",
	        "dot1xAuthEapolRespIdFramesRx",
	        "dot1xAuthEapolRespFramesRx",
	        "dot1xAuthEapolReqIdFramesTx",
	        "dot1xAuthEapolReqFramesTx",
	        
	        // Diagnostic frame counters
	        "dot1xAuthEapLengthErrorFramesRx",
	        "dot1xAuthInvalidEapolFramesRx",
	        
	        // Last frame stats
	        "dot1xAuthLastEapolFrameVersion",
	        "dot1xAuthLastEapolFrameSource"
        };
		
        GraphTable eapolAuthStats = new GraphTable(dot1xVars, dialog);
        // The last-frame values are a protocol version and a source, not counts. They are set
        // apart from the counters listed above them.
        eapolAuthStats.setNaVars(new String[] {"dot1xAuthLastEapolFrameVersion", "dot1xAuthLastEapolFrameSource"}, true);
        // Two names are passed because these variables span two prefixes. Most start with
        // dot1xAuthEapol, but the diagnostic and last-frame ones only start with dot1xAuth.
        // Elsewhere the third argument is the single prefix shared by the listed variables.
        dialog.setAttr(eapolAuthStats, "EAPOL Stats", new String[]{"dot1xAuthEapol", "dot1xAuth"}, "EAPOLAuthStats");

        String[] dot1xDiagVars = new String[] {
	        "dot1xAuthEntersConnecting",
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
	        "dot1xAuthBackendAuthFails"
	        };
        dialog.setAttr(new GraphTable(dot1xDiagVars, dialog), "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");

        String[] dot1xSessionVars = new String[] {
	        "dot1xAuthSessionOctetsRx",
	        "dot1xAuthSessionOctetsTx",
	        "dot1xAuthSessionFramesRx",
	        "dot1xAuthSessionFramesTx",
	        };
        dialog.setAttr(new GraphTable(dot1xSessionVars, dialog), "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
        
		return dialog;
    }

}
