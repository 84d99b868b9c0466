/*
 * Builds dialogs for an SNMP device manager. Each public static method creates a new DMDialog for
 * the given parent frame and session, then adds pages to it. Each page pairs a list of MIB object
 * names with a form (EditForm or a subclass), a table (EditTable or a subclass) or a graph panel,
 * and is registered through setAttr with a title and two further strings. Some tables also get
 * insert and delete actions keyed to a ...Status object. Their insert form classes are resolved by
 * name through loadClass on first use and kept in static fields for later calls.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dm.DMPanel;

import javax.swing.JFrame;

public class Dialogs {
	/**
	 * The class offers only static factory methods, so it is never instantiated.
	 */
	private Dialogs() { }

	/**
	 * Resolves a class by its fully qualified name with Class.forName. A ClassNotFoundException is
	 * rethrown as a NoClassDefFoundError carrying the same message, so callers need no
	 * checked-exception handling. It never returns null: either the class comes back or the error
	 * is thrown.
	 */
	static Class loadClass(String name) {
		Class ret = null;
		try {
			ret = Class.forName(name);
		}
		catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage());
		}
		return ret;
	}


/**Displays basic information about a bridge.
//end*/

	public static DMDialog editBridge(JFrame parent, SnmpSession session) {
		// A fresh dialog is built on every call. The parent frame and session are used only here,
		// and each setAttr call below registers one panel with this dialog under a title.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;
		EditForm form;	

		// The fields variable is given a new array for each page rather than being edited, so
		// every panel keeps its own list.
		fields = new String [] {
			"dot1dBaseBridgeAddress",
			"dot1dBaseNumPorts",
			"dot1dBaseType",
			};

		form = new EditForm(fields);
		// The second string is the prefix shared by the page's field names, here and in most calls
		// below; the system page in editChassis is an exception. The third string is a separate
		// key, which for this page repeats the prefix.
		dlg.setAttr(form, "Base", "dot1dBase", "dot1dBase");


		fields = new String [] {
			"dot1dStpProtocolSpecification", 
			"dot1dStpPriority", 
			"dot1dStpTimeSinceTopologyChange", 
			"dot1dStpTopChanges", 
			"dot1dStpDesignatedRoot", 
			"dot1dStpRootCost", 
			"dot1dStpRootPort", 
			"dot1dStpMaxAge", 
			"dot1dStpHelloTime", 
			"dot1dStpForwardDelay", 
			"dot1dStpBridgeMaxAge", 
			"dot1dStpBridgeHelloTime", 
			"dot1dStpBridgeForwardDelay", 
			};

		form = new EditForm(fields);
		dlg.setAttr(form, "Spanning Tree", "dot1dStp", "dot1dStp");


		fields = new String [] {
			"dot1dTpLearnedEntryDiscards",
			"dot1dTpAgingTime",
			};

		form = new EditForm(fields);
		dlg.setAttr(form, "Transparent", "dot1dTp", "dot1dTp");

		fields = new String [] {
			"dot1dTpFdbStatus", 
			"dot1dTpFdbAddress", 
			"dot1dTpFdbPort", 
			};

		table = new EditTable(fields);
		// Forwarding entries go into an EditTable, unlike the three scalar bridge groups above,
		// which use EditForm.
		dlg.setAttr(table, "Forwarding", "dot1dTpFdb", "bridgeForwarding");

		return(dlg);
	}


/**Displays a bridge's card based information.
//end*/

	public static DMDialog editCard(JFrame parent, SnmpSession session) {
		// Uses the same four fields, minimum width and setAttr arguments as editMda; the two
		// differ only in building the page with EditCard instead of a plain EditForm.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields = new String[] {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum"
			};

		EditForm card;

		card = new EditCard(fields);
		card.setMinWidth(45);

		// Its one page is titled too: closing the dialog stores the current page's title.
		dlg.setAttr(card, "Card", "s5ChasCom", "card");


		return(dlg);
	}


	/**
	 * Cached TrapRecvInsert class for the trap receiver table. It stays null until the first
	 * editChassis call loads it and is reused by every later call.
	 */
	static Class trapRecvInsertClass;


/**Displays detailed information about a bridge.
//end*/

	public static DMDialog editChassis(JFrame parent, SnmpSession session) {
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;
		EditForm form;	
		Class insertClass;

		// The system page mixes standard system-group objects with s5AgInfo ones, yet it is
		// registered under the s5AgInfo prefix.
		fields = new String [] {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
			"snmpEnableAuthenTraps",
			"-",
			"s5AgInfoMgmtProtocolNxtBoot",
			"s5AgInfoMgmtProtocolCur",
			"s5AgInfoBootMode",
			"s5AgInfoImgLoadMode",
			"s5AgInfoVer",
			"s5AgInfoLocStorVer",
			"s5AgInfoNxtBootDfltGwAddr",
			"s5AgInfoCurDfltGwAddr",
			"s5AgInfoLoadProtocolNxtBoot",
			"s5AgInfoLoadProtocolLast",
			};

		form = new EditForm(fields);

		dlg.setAttr(form, "System", "s5AgInfo",
			"system");

		fields = new String [] {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum",
			"s5ChasComLstChng",
			"s5ChasComAdminState",
			"s5ChasComOperState",
			"s5ChasComLocation",
			};

		// EditChassis swaps an index whose first element is 0 for a fixed index before passing it
		// on, which a plain EditForm would not do.
		form = new EditChassis(fields);

		dlg.setAttr(form, "Chassis", "s5ChasCom",
			"chassis");


		fields = new String [] {
			"s5AgMyIfNxtBootIpAddr",
			"s5AgMyIfNxtBootNetMask",
			"s5AgMyIfLdSvrAddr",
			"s5AgMyIfImgFname",
			"s5AgMyIfValidFlag",
			"s5AgMyIfBootRouterAddr",
			"s5AgMyIfMacAddr",
			};

		// The s5AgMyIf objects are shown here as a table, not as a form.
		table = new EditTable(fields);

		dlg.setAttr(table, "Agent", "s5AgMyIf",
			"agent_info");


		// This form combines the unauthorized-access objects with the trap receiver counts, while
		// the receivers themselves get their own table below.
		fields = new String [] {
			"s5AgUnAuthIpAddr",
			"s5AgUnAuthComm",
			"-",
			"s5AgTrpRcvrMaxEnt",
			"s5AgTrpRcvrCurEnt",
			"s5AgTrpRcvrNext",
			};

		form = new EditForm(fields);

		dlg.setAttr(form, "SNMP", "s5AgUnAuth",
			"snmp_info");


		/*
		**Trap Receiver table.
		*/

		fields = new String [] {
	
			"s5AgTrpRcvrIndx", 
			"s5AgTrpRcvrNetAddr", 
			"s5AgTrpRcvrComm", 
			};

		table = new EditTable(fields);	
		// Loads the insert form class only when the cache is empty and stores it in the same
		// expression. If the load throws NoClassDefFoundError, the field stays null, so the next
		// call tries again.
		insertClass = trapRecvInsertClass != null ?
			trapRecvInsertClass :
			(trapRecvInsertClass = loadClass(
			"com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs.TrapRecvInsert"));
		table.setInsertFormClass(insertClass);
		// Insert and delete are both keyed to s5AgTrpRcvrStatus, which is not one of the displayed
		// columns. The insert receives the same three-field array that is displayed, and its form
		// class was set on the table just before.
		table.setInsert(5, "s5AgTrpRcvrStatus", fields);
		table.setInsertValidate(2);
		// Every setDelete call in this class passes 4, while setInsertValidate gets 2 here and 1
		// for every other table.
		table.setDelete(4, "s5AgTrpRcvrStatus");

		dlg.setAttr(table, "Trap Receivers", "s5AgTrpRcvr",
			"traps");


		return(dlg);
	}


/**Displays information about a port card or MDA.
//end*/

	public static DMDialog editComponent(JFrame parent, SnmpSession session) {
		// Like the card pages in editCard and editMda, but with state, position and last-change
		// fields added and no minimum width set.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields = new String[] {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum",
			"s5ChasComLstChng",
			"s5ChasComAdminState",
			"s5ChasComOperState",
			"s5ChasComRelPos",
			"s5ChasComLocation"	
			};

		EditForm card;

		card = new EditForm(fields);
		dlg.setAttr(card, "Component", "s5ChasCom", "component");


		return(dlg);
	}


/**Displays status about the Network Management Module.
//end*/

	public static DMDialog editDiagnostics(JFrame parent, SnmpSession session) {
		// The topology scalars come first, then the s5EnMsTopNmm table; neither page has insert or
		// delete configured.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;
		EditForm form;	

		fields = new String [] {
			"s5EnMsTopIpAddr",
			"s5EnMsTopStatus",
			"s5EnMsTopNmmLstChg",
			"s5EnMsTopNmmMaxNum",
			"s5EnMsTopNmmCurNum",
			};

		form = new EditForm(fields);

		dlg.setAttr(form, "Topology", "s5EnMsTop",
			"tdp");


		fields = new String [] {
			"s5EnMsTopNmmSlot",
			"s5EnMsTopNmmPort",
			"s5EnMsTopNmmIpAddr",
			"s5EnMsTopNmmSegId",
			"s5EnMsTopNmmMacAddr",
			"s5EnMsTopNmmChassisType",
			"s5EnMsTopNmmBkplType",
			"s5EnMsTopNmmLocalSeg",
			"s5EnMsTopNmmCurState",
			};

		table = new EditTable(fields);

		dlg.setAttr(table, "Topology Table", "s5EnMsTopNmm",
			"tdpTable");


		return(dlg);
	}


/**   Information about IP related variables and tables.
//end*/

	public static DMDialog editIP(JFrame parent, SnmpSession session) {
		// One form of IP globals, then the address and ARP tables; none of the three pages gets
		// insert or delete.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;
		EditForm form;

		fields = new String [] {
			"ipDefaultTTL",
			"ipReasmTimeout",
			};

		form = new EditForm(fields);

		dlg.setAttr(form, "Globals", "ip",
			"ip");


		fields = new String [] {
			"ipAdEntAddr",
			"ipAdEntNetMask",
			"ipAdEntBcastAddr",
			"ipAdEntReasmMaxSize",
			};

		table = new EditTable(fields);

		dlg.setAttr(table, "Addresses", "ipAdEnt",
			"ipAdEnt");


		fields = new String [] {
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType",
			};

		table = new EditTable(fields);

		dlg.setAttr(table, "ARP", "ipNetToMedia",
			"ipNetToMedia");


		return(dlg);
	}


/**   A table of Multi Link Trunks.
//end*/

	public static DMDialog editMLT(JFrame parent, SnmpSession session) {
		// A single read-back table with no insert or delete.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;

		fields = new String [] {
			"rcMltId",
			"rcMltPortType",
			"rcMltPortMembers",
			};

		table = new EditTable(fields);

		dlg.setAttr(table, "MultiLink Trunks", "rcMlt",
			"mlt");
		return(dlg);
	}


/**Displays information about a port card or MDA.
//end*/

	public static DMDialog editMda(JFrame parent, SnmpSession session) {
		// Uses the same minimum width as editCard, so both card pages are given the same layout
		// setting.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields = new String[] {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum",
			};

		EditForm card;

		card = new EditForm(fields);
		card.setMinWidth(45);

		dlg.setAttr(card, "Card", "s5ChasCom", "card");


		return(dlg);
	}


/**Displays a port's interface, VLAN and spanning tree information.
//end*/

	public static DMDialog editPort(JFrame parent, SnmpSession session) {
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditForm form;
		int siemensType;

		fields = new String [] {
			"ifIndex",
			"ifDescr",
			"ifType",
			"ifMtu",
			"ifPhysAddress",
			"ifAdminStatus",
			"ifOperStatus",
			"ifLastChange",
			"ifSpeed",
			};

		form = new EditForm(fields);
		dlg.setAttr(form, "Interface", "if", "ifPort");


		// The VLAN page depends on the sysObjectID that Discover holds, not on the session passed
		// in. A result of 0 leaves the dialog with only the interface and spanning tree pages; any
		// other value registers the VLAN page between them.
		siemensType = DmId.getBayStackType(Discover.getSysObjectID());


		if (siemensType != 0) {


			fields = new String [] {
				"rcVlanPortType",
				"rcVlanPortVlanIds",
				"-",
				"rcVlanPortDiscardTaggedFrames",
				"-",
				"rcVlanPortDiscardUntaggedFrames",
				"rcVlanPortDefaultVlanId",
				};

			form = new EditForm(fields);

			dlg.setAttr(form, "VLAN", "rcVlanPort",
				"vlanPort");
		}


		fields = new String [] {
			"dot1dStpPortPriority",
			"dot1dStpPortState",
			"dot1dStpPortEnable",
			"dot1dStpPortPathCost",
			"dot1dStpPortDesignatedRoot",
			"dot1dStpPortDesignatedCost",
			"dot1dStpPortDesignatedBridge",
			"dot1dStpPortDesignatedPort",
			"dot1dStpPortForwardTransitions",
			};

		form = new EditForm(fields);

		dlg.setAttr(form, "Spanning Tree", "dot1dStpPort",
			"stpConfig");


		return(dlg);
	}


/**   Displays RMON Alarms and Events.
Alarms: displays rmon alarm information.
Events: displays rmon event information; events can be inserted and deleted here.
Log: displays event log information.

//end*/

	public static DMDialog editRmonAlarms(JFrame parent, SnmpSession session) {
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;

		fields = new String [] {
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
			"alarmStatus",
			};

		// AlarmTable reads column 3 as alarmSampleType and column 4 as alarmValue, so these two
		// entries must stay at those positions in this list.
		table = new AlarmTable(fields);
		// Alarms can be deleted, but this table has no insert set.
		table.setDelete(4, "alarmStatus");
		dlg.setAttr(table, "Alarms", "alarm",
			"alarm");


		fields = new String [] {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventLastTimeSent",
			"eventOwner",
			};

		table = new EditTable(fields);
		// The insert list is the displayed fields minus eventLastTimeSent. The eventStatus object
		// drives both insert and delete.
		table.setInsert(2, "eventStatus", new String [] {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventOwner",
			});
		table.setInsertValidate(1);
		table.setDelete(4, "eventStatus");
		dlg.setAttr(table, "Events", "event",
			"event");

		fields = new String [] {
			"logTime",
			"logDescription",
			};

		// The log table gets neither insert nor delete.
		table = new EditTable(fields);

		dlg.setAttr(table, "Log", "log",
			"log");

		
		return(dlg);
	}


	/**
	 * Caches for the RMON insert form classes. editRmonControl fills them on first use in the same
	 * way as trapRecvInsertClass.
	 */
	static Class rmonHistoryInsertClass;
	static Class rmonStatsInsertClass;


/**   Displays bridge RMON control tables.
//end*/

	public static DMDialog editRmonControl(JFrame parent, SnmpSession session) {
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;
		Class insertClass;

		fields = new String [] {
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlBucketsGranted",
			"historyControlInterval",
			"historyControlOwner",
			};

		// The history page uses RmonTable, while the Ether Stats page below uses a plain
		// EditTable.
		table = new RmonTable(fields);
		// Both RMON control tables use the two-argument setInsert with no field list, and take
		// their insert form classes from the dmlib package rather than this one.
		table.setInsert(2, "historyControlStatus");
		insertClass = rmonHistoryInsertClass != null ?
			rmonHistoryInsertClass :
			(rmonHistoryInsertClass = loadClass(
			"com.ixrolio.fswitch.dmlib.RmonHistoryInsert"));
		table.setInsertFormClass(insertClass);
		table.setInsertValidate(1);
		table.setDelete(4, "historyControlStatus");
		dlg.setAttr(table, "History", "historyControl",
			"control");


		fields = new String [] {
			"etherStatsIndex",
			"etherStatsDataSource",
			"etherStatsOwner",
			};

		table = new EditTable(fields);
		table.setInsert(2, "etherStatsStatus");

		// This cache is separate from the history one, so each insert class is loaded once,
		// independently of the other.
		insertClass = rmonStatsInsertClass != null ?
			rmonStatsInsertClass :
			(rmonStatsInsertClass = loadClass(
			"com.ixrolio.fswitch.dmlib.RmonStatsInsert"));
		table.setInsertFormClass(insertClass);
		table.setInsertValidate(1);
		table.setDelete(4, "etherStatsStatus");
		dlg.setAttr(table, "Ether Stats", "etherStats",
			"traffic");


		return(dlg);
	}


/**Displays basic information about VLAN configurations.
//end*/

	public static DMDialog editVLAN(JFrame parent, SnmpSession session) {
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		EditTable table;

		fields = new String [] {
			"rcVlanId",
			"rcVlanName",
			"rcVlanColor",
			"rcVlanType",
			"rcVlanStgId",
			"rcVlanPortMembers",
			"rcVlanActiveMembers",
			};

		table = new EditTable(fields);

		dlg.setAttr(table, "VLAN", "rcVlan",
			"vlan");
		return(dlg);
	}


/**Shows various statistics about chassis level info (snmp, ip, icmp).
//end*/

	public static DMDialog graphChassis(JFrame parent, SnmpSession session) {
		// The chassis graphs use BayStackGraphTable, while graphPort uses GraphTable. The variable
		// is typed DMPanel, so either kind can be passed to setAttr.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		DMPanel table;

		fields = new String [] {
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

		table = new BayStackGraphTable(fields);

		dlg.setAttr(table, "SNMP", "snmp",
			"snmp");


		fields = new String [] {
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

		table = new BayStackGraphTable(fields);

		dlg.setAttr(table, "IP", "ip",
			"grIP");


		fields = new String [] {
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

		table = new BayStackGraphTable(fields);

		// The ICMP counters are split into in and out pages, each under its own prefix.
		dlg.setAttr(table, "ICMP In", "icmpIn",
			"grIcmpIn");


		fields = new String [] {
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

		table = new BayStackGraphTable(fields);
		dlg.setAttr(table, "ICMP Out", "icmpOut",
			"grIcmpOut");

		return(dlg);
	}


/**Displays traffic information about a port.
//end*/

	public static DMDialog graphPort(JFrame parent, SnmpSession session) {
		// Builds four graph pages: interface counters, dot3 errors, bridge port counters and RMON
		// etherStats.
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		DMPanel table;

		fields = new String [] {
			"ifInOctets",
			"ifOutOctets",
			"ifInUcastPkts",
			"ifOutUcastPkts",
			"ifInNUcastPkts",
			"ifOutNUcastPkts",
			"ifInDiscards",
			"ifOutDiscards",
			"ifInErrors",
			"ifOutErrors",
			"ifInUnknownProtos",
			};

		table = new GraphTable(fields);
		dlg.setAttr(table, "Interface", "if",
			"grIf");


		fields = new String [] {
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
			};

		table = new GraphTable(fields);
		dlg.setAttr(table, "Ethernet Errors", "dot3Stats",
			"dot3Stats");


		fields = new String [] {
			"dot1dBasePortDelayExceededDiscards", 
			"dot1dBasePortMtuExceededDiscards", 
			"dot1dTpPortInFrames", 
			"dot1dTpPortOutFrames", 
			"dot1dTpPortInDiscards", 
			};

		table = new GraphTable(fields);
		// This page is registered under dot1dTpPort, although two of its fields are dot1dBasePort
		// objects.
		dlg.setAttr(table, "Bridge", "dot1dTpPort", "grBridgePort");


		fields = new String [] {
			"etherStatsOctets",
			"etherStatsPkts",
			"etherStatsBroadcastPkts",
			"etherStatsMulticastPkts",
			"etherStatsCRCAlignErrors",
			"etherStatsUndersizePkts",
			"etherStatsOversizePkts",
			"etherStatsFragments",
			"etherStatsCollisions",
			"etherStatsJabbers",
			"etherStatsPkts64Octets",
			"etherStatsPkts65to127Octets",
			"etherStatsPkts128to255Octets",
			"etherStatsPkts256to511Octets",
			"etherStatsPkts512to1023Octets",	
			"etherStatsPkts1024to1518Octets",
			};

		table = new GraphTable(fields);

		dlg.setAttr(table, "Rmon", "etherStats",
			"etherStats");

		return(dlg);
	}


/**   Displays RMON History for a specific port by sampling interval.
//end*/

	public static DMDialog graphRMON_History(JFrame parent, SnmpSession session) {
		DMDialog dlg = new DMDialog(parent, session);
		String[] fields;
		DMPanel table;

		fields = new String [] {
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

		// HistoryTable is the only panel type this method uses.
		table = new HistoryTable(fields);

		dlg.setAttr(table, "Rmon History", "etherHistory",
			"etherHistory");
		return(dlg);
	}
}
