/*
 * Builds the tabbed SNMP management dialogs for a switch. Each public static factory creates a
 * DMDialog for the given frame and session, adds one or more pages, and returns it. A page is a
 * form, table or graph view built from an array of MIB object names. The page is registered
 * through setAttr along with a tab title, a MIB name prefix and a further key. Tables that can add
 * or remove rows get their insert and delete settings before registration. Insert form classes are
 * loaded by name through classForName on first use and cached in package-level static fields that
 * every call shares.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditChassis;

import javax.swing.JFrame;

/**
 * Only static factories and static caches live here, so callers use the methods directly and never
 * hold an instance.
 */
public class Dialogs
{
    /**
     * Lazily filled cache of the trap receiver insert form class. It stays null until editChassis
     * first runs, then that class object is reused. The next two fields do the same for the RMON
     * history and ether stats insert forms used by editRmonControl.
     */
    static Class trapRecvInsertClass;
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;


    /**
     * Private so that no instance can be created.
     */
    private Dialogs() {}


    /**
     * Registers five pages in this order: System, Chassis, Agent, SNMP and Trap Receivers. Only
     * the last page gets insert and delete settings.
     */
    public static DMDialog editChassis(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "System"
	String[] system = new String[] {
	    "sysDescr",
	    "sysUpTime",
	    "sysContact",
	    "sysName",
	    "sysLocation",
	    "snmpEnableAuthenTraps",
	    "s5AgInfoReBoot",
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
	// The second argument is the tab title here and in every later call. The third is a MIB
	// prefix, here s5AgInfo, even though the list also holds system-group objects such as
	// sysDescr.
	dialog.setAttr(new EditForm(system), "System", "s5AgInfo", "system");

	// "Chassis"
	String[] chassis = new String[] {
	    "s5ChasComType",
	    "s5ChasComDescr",
	    "s5ChasComVer",
	    "s5ChasComSerNum",
	    "s5ChasComLstChng",
	    "s5ChasComAdminState",
	    "s5ChasComOperState",
	    "s5ChasComLocation",
	};
	// The Chassis page uses the EditChassis subclass instead of a plain EditForm. The same
	// s5ChasCom objects appear as a plain form in editComponent.
	dialog.setAttr(new EditChassis(chassis), "Chassis", "s5ChasCom", "chassis");

	// "Agent"
	String[] agent = new String[] {
	    "s5AgMyIfNxtBootIpAddr",
	    "s5AgMyIfNxtBootNetMask",
	    "s5AgMyIfLdSvrAddr",
	    "s5AgMyIfImgFname",
	    "s5AgMyIfValidFlag",
	    "s5AgMyIfBootRouterAddr",
	    "s5AgMyIfMacAddr",
	};
	// The agent interface objects are shown as a table of rows, not a single form.
	dialog.setAttr(new EditTable(agent), "Agent", "s5AgMyIf", "agent_info");

	// "SNMP"
	String[] snmp = new String[] {
	    "s5AgUnAuthIpAddr",
	    "s5AgUnAuthComm",
	    "-",
	    "s5AgTrpRcvrMaxEnt",
	    "s5AgTrpRcvrCurEnt",
	    "s5AgTrpRcvrNext",
	};
	dialog.setAttr(new EditForm(snmp), "SNMP", "s5AgUnAuth", "snmp_info");

	// "Trap Receivers"
	String[] traps = new String[] {
	    "s5AgTrpRcvrIndx",
	    "s5AgTrpRcvrNetAddr",
	    "s5AgTrpRcvrComm",
	};
	// Declared as the base EditTable type, so the insert and delete setup below goes through the
	// base class methods.
	EditTable t = new TrapRecvTable(traps);
	// The first call finds the field null, loads TrapRecvInsert through classForName, stores it in
	// the field and passes it on. Later calls skip the lookup and pass the cached class.
	t.setInsertFormClass((trapRecvInsertClass != null ?
	    trapRecvInsertClass : 
		(trapRecvInsertClass = classForName(
		"com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert"))));
	// Inserting uses s5AgTrpRcvrStatus, a column that is not in the displayed list, together with
	// the same three names that are shown. The integer arguments here and in the next calls are
	// passed as they stand.
	t.setInsert(5, "s5AgTrpRcvrStatus", traps);
	t.setInsertValidate(2);
	// Deleting goes through the same status object that inserting uses.
	t.setDelete(4, "s5AgTrpRcvrStatus");
	t.setSeparateDeletePdu(true);
	// The table is registered only after all of its insert and delete settings are in place.
	dialog.setAttr(t, "Trap Receivers", "s5AgTrpRcvr", "traps");

	return dialog;
    }


    /**
     * Card dialog with a single Unit page. It uses EditUnitForm with index type 1 instead of
     * the plain EditForm that editComponent uses.
     */
    public static DMDialog editCardMda(JFrame frame, SnmpSession session)
    {
	// Unlike the other factories, this one builds a dialog with just one narrowed page.
	DMDialog dialog = new DMDialog(frame, session);

	String[] card_mda = new String[] {
	    "s5ChasComType",
	    "s5ChasComDescr",
	    "s5ChasComVer",
	    "s5ChasComSerNum",
	};
	// Declared as EditForm, so setIndexType is called through the base type on the EditUnitForm
	// instance.
	EditForm f = new EditUnitForm(card_mda);
	// No other page in this class sets an index type.
	f.setIndexType(1);
	dialog.setAttr(f, "Unit", "s5ChasCom", "card");

	return dialog;
    }


    /**
     * A single Component page. It adds s5ChasComRelPos to the chassis objects and uses a plain
     * EditForm, not EditChassis.
     */
    public static DMDialog editComponent(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	String[] component = new String[] {
	    "s5ChasComType",
	    "s5ChasComDescr",
	    "s5ChasComVer",
	    "s5ChasComSerNum",
	    "s5ChasComLstChng",
	    "s5ChasComAdminState",
	    "s5ChasComOperState",
	    "s5ChasComRelPos",
	    "s5ChasComLocation",
	};
	dialog.setAttr(new EditForm(component), "Component", "s5ChasCom", "component");

	return dialog;
    }


    /**
     * Builds the per-port dialog with either two or three pages, depending on the check below.
     */
    public static DMDialog editPort(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Interface"
	String[] ifPort = new String[] {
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
	dialog.setAttr(new EditForm(ifPort), "Interface", "if", "ifPort");

	// The VLAN page is added only when DmId.getBayStackType returns non-zero for the discovered
	// sysObjectID. With a result of 0 the dialog has just Interface and Spanning Tree. The value
	// comes from static Discover state, not from the session argument.
	if (DmId.getBayStackType(Discover.getSysObjectID()) != 0)
	{
	    // "VLAN"
	    String[] vlanPort = new String[] {
		"rcVlanPortType",
		"rcVlanPortVlanIds",
		"-",
		"rcVlanPortDiscardTaggedFrames",
		"rcVlanPortDiscardUntaggedFrames",
		"rcVlanPortDefaultVlanId",
	    };
	    dialog.setAttr(new EditForm(vlanPort), "VLAN", "rcVlanPort", "vlanPort");
	}

	// "Spanning Tree"
	String[] stpPort = new String[] {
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
	dialog.setAttr(new EditForm(stpPort), "Spanning Tree", "dot1dStpPort", "stpConfig");

	return dialog;
    }


    /**
     * Three scalar forms for the base, spanning-tree and transparent bridge groups, then one table
     * of forwarding entries.
     */
    public static DMDialog editBridge(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Base"
	String[] dot1dBase = new String[] {
	    "dot1dBaseBridgeAddress",
	    "dot1dBaseNumPorts",
	    "dot1dBaseType",
	};
	dialog.setAttr(new EditForm(dot1dBase), "Base", "dot1dBase", "dot1dBase");

	// "Spanning Tree"
	String[] dot1dStp = new String[] {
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
	dialog.setAttr(new EditForm(dot1dStp), "Spanning Tree", "dot1dStp", "dot1dStp");

	// "Transparent"
	String[] dot1dTp = new String[] {
	    "dot1dTpLearnedEntryDiscards",
	    "dot1dTpAgingTime",
	};
	dialog.setAttr(new EditForm(dot1dTp), "Transparent", "dot1dTp", "dot1dTp");

	// "Forwarding"
	String[] dot1dTpFdb = new String[] {
	    "dot1dTpFdbStatus",
	    "dot1dTpFdbAddress",
	    "dot1dTpFdbPort",
	};
	// A plain EditTable with no insert or delete set, like the other tables in editBridge,
	// editDiagnostics and editIP.
	dialog.setAttr(new EditTable(dot1dTpFdb), "Forwarding", "dot1dTpFdb", "bridgeForwarding");

	return dialog;
    }


    /**
     * The Topology form holds the scalar topology objects. The Topology Table lists one row per
     * entry.
     */
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Topology"
	String[] s5EnMsTop = new String[] {
	    "s5EnMsTopIpAddr",
	    "s5EnMsTopStatus",
	    "s5EnMsTopNmmLstChg",
	    "s5EnMsTopNmmMaxNum",
	    "s5EnMsTopNmmCurNum",
	};
	dialog.setAttr(new EditForm(s5EnMsTop), "Topology", "s5EnMsTop", "tdp");

	// "Topology Table"
	String[] s5EnMsTopNmm = new String[] {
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
	dialog.setAttr(new EditTable(s5EnMsTopNmm), "Topology Table", "s5EnMsTopNmm", "tdpTable");

	return dialog;
    }


    /**
     * One VLAN table page, with no insert or delete settings.
     */
    public static DMDialog editVLAN(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "VLAN"
	String[] rcVlan = new String[] {
	    "rcVlanId",
	    "rcVlanName",
	    "rcVlanColor",
	    "rcVlanType",
	    "rcVlanStgId",
	    "rcVlanPortMembers",
	    "rcVlanActiveMembers",
	};
	dialog.setAttr(new EditTable(rcVlan), "VLAN", "rcVlan", "vlan");

	return dialog;
    }


    /**
     * One MultiLink Trunk table page, also without insert or delete settings.
     */
    public static DMDialog editMLT(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "MultiLink Trunks"
	String[] rcMlt = new String[] {
	    "rcMltId",
	    "rcMltPortType",
	    "rcMltPortMembers",
	};
	dialog.setAttr(new EditTable(rcMlt), "MultiLink Trunks", "rcMlt", "mlt");

	return dialog;
    }


    /**
     * Alarms can be deleted but not inserted, Events can be both, and Log has neither.
     */
    public static DMDialog editRmonAlarms(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Alarms"
	String[] alarm = new String[] {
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
	EditTable t = new EditTable(alarm);
	// Rows are removed through alarmStatus, which is not one of the displayed columns.
	t.setDelete(4, "alarmStatus");
	// Deletion uses a separate PDU, as it does for every table in this class that sets a delete.
	t.setSeparateDeletePdu(true);
	dialog.setAttr(t, "Alarms", "alarm", "alarm");

	// "Events"
	String[] event = new String[] {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner",
	};
	// The variable t is reused for the next page. The Alarms table is already registered, so
	// replacing the reference does not affect it.
	t = new EditTable(event);
	// The insert list leaves out eventLastTimeSent, so five of the six displayed columns are
	// offered when a row is added.
	t.setInsert(2, "eventStatus", new String[] {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventOwner",
	});
	t.setInsertValidate(1);
	t.setDelete(4, "eventStatus");
	t.setSeparateDeletePdu(true);
	dialog.setAttr(t, "Events", "event", "event");

	// "Log"
	String[] log = new String[] {
	    "logTime",
	    "logDescription",
	};
	// The log table gets only display columns.
	dialog.setAttr(new EditTable(log), "Log", "log", "log");

	return dialog;
    }


    /**
     * Both pages take insert forms loaded through the shared class caches and delete rows through
     * their status objects.
     */
    public static DMDialog editRmonControl(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "History"
	String[] control = new String[] {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlBucketsGranted",
	    "historyControlInterval",
	    "historyControlOwner",
	};
	// Uses RmonTable, referenced unqualified from this package, instead of EditTable for the
	// history control rows.
	EditTable t = new RmonTable(control);
	// This two-argument setInsert passes no column list, unlike the trap receiver and event
	// tables.
	t.setInsert(2, "historyControlStatus");
	// Same lazy cache pattern as the trap receiver form, here holding RmonHistoryInsert in
	// rmonHistoryInsertClass.
	t.setInsertFormClass((rmonHistoryInsertClass != null ?
	    rmonHistoryInsertClass : 
		(rmonHistoryInsertClass = classForName(
		"com.ixrolio.fswitch.dmlib.RmonHistoryInsert"))));
	t.setInsertValidate(1);
	t.setDelete(4, "historyControlStatus");
	t.setSeparateDeletePdu(true);
	dialog.setAttr(t, "History", "historyControl", "control");

	// "Ether Stats"
	String[] traffic = new String[] {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner",
	};
	// The Ether Stats page uses a plain EditTable with the same insert, validate and delete
	// sequence as History.
	t = new EditTable(traffic);
	t.setInsert(2, "etherStatsStatus");
	// Cached separately in rmonStatsInsertClass, so each insert form class is loaded at most once
	// per field while it stays set.
	t.setInsertFormClass((rmonStatsInsertClass != null ?
	    rmonStatsInsertClass : 
		(rmonStatsInsertClass = classForName(
		"com.ixrolio.fswitch.dmlib.RmonStatsInsert"))));
	t.setInsertValidate(1);
	t.setDelete(4, "etherStatsStatus");
	t.setSeparateDeletePdu(true);
	dialog.setAttr(t, "Ether Stats", "etherStats", "traffic");

	return dialog;
    }


    /**
     * One form of IP scalars, followed by the address and ARP tables.
     */
    public static DMDialog editIP(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Globals"
	String[] ip = new String[] {
	    "ipDefaultTTL",
	    "ipReasmTimeout",
	};
	dialog.setAttr(new EditForm(ip), "Globals", "ip", "ip");

	// "Addresses"
	String[] ipAdEnt = new String[] {
	    "ipAdEntAddr",
	    "ipAdEntNetMask",
	    "ipAdEntBcastAddr",
	    "ipAdEntReasmMaxSize",
	};
	dialog.setAttr(new EditTable(ipAdEnt), "Addresses", "ipAdEnt", "ipAdEnt");

	// "ARP"
	String[] ipNetToMedia = new String[] {
	    "ipNetToMediaIfIndex",
	    "ipNetToMediaPhysAddress",
	    "ipNetToMediaNetAddress",
	    "ipNetToMediaType",
	};
	dialog.setAttr(new EditTable(ipNetToMedia), "ARP", "ipNetToMedia", "ipNetToMedia");

	return dialog;
    }


    /**
     * All four chassis graph pages use BayStackGraphTable, while graphPort uses the plain
     * GraphTable.
     */
    public static DMDialog graphChassis(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "SNMP"
	String[] snmpDeltas = new String[] {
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
	// The third argument is snmp here, and the keys differ from the prefixes on the other pages,
	// for example ip and grIP.
	dialog.setAttr(new BayStackGraphTable(snmpDeltas), "SNMP", "snmp", "snmp");

	// "IP"
	String[] ipDeltas = new String[] {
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
	dialog.setAttr(new BayStackGraphTable(ipDeltas), "IP", "ip", "grIP");

	// "ICMP In"
	String[] icmpInDeltas = new String[] {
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
	dialog.setAttr(new BayStackGraphTable(icmpInDeltas), "ICMP In", "icmpIn", "grIcmpIn");

	// "ICMP Out"
	String[] icmpOutDeltas = new String[] {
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
	dialog.setAttr(new BayStackGraphTable(icmpOutDeltas), "ICMP Out", "icmpOut", "grIcmpOut");

	return dialog;
    }


    /**
     * Four port graph pages covering interface, Ethernet error, bridge port and RMON ether stats
     * counters.
     */
    public static DMDialog graphPort(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Interface"
	String[] ifDeltas = new String[] {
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
	// Plain GraphTable here and on the other pages of this method.
	dialog.setAttr(new GraphTable(ifDeltas), "Interface", "if", "grIf");

	// "Ethernet Errors"
	String[] dot3StatsDeltas = new String[] {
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
	dialog.setAttr(new GraphTable(dot3StatsDeltas), "Ethernet Errors", "dot3Stats", "dot3Stats");

	// "Bridge"
	String[] dot1dTpPortDeltas = new String[] {
	    "dot1dBasePortDelayExceededDiscards",
	    "dot1dBasePortMtuExceededDiscards",
	    "dot1dTpPortInFrames",
	    "dot1dTpPortOutFrames",
	    "dot1dTpPortInDiscards",
	};
	dialog.setAttr(new GraphTable(dot1dTpPortDeltas), "Bridge", "dot1dTpPort", "grBridgePort");

	// "Rmon"
	String[] etherStatsDeltas = new String[] {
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
	dialog.setAttr(new GraphTable(etherStatsDeltas), "Rmon", "etherStats", "etherStats");

	return dialog;
    }


    /**
     * One graph page of RMON ether history samples.
     */
    public static DMDialog graphRMON_History(JFrame frame, SnmpSession session)
    {
	DMDialog dialog = new DMDialog(frame, session);

	// "Rmon History"
	String[] etherHistoryDeltas = new String[] {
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
	// Uses HistoryTable, referenced unqualified from this package.
	dialog.setAttr(new HistoryTable(etherHistoryDeltas), "Rmon History", "etherHistory", "etherHistory");

	return dialog;
    }


    /**
     * Package-private helper for the insert class caches. It converts the checked
     * ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the factories need
     * no throws clause. A missing class aborts building the dialog.
     */
    static Class classForName(String className)
    {
	try
	{
	    // Class.forName loads and initializes the class through the caller's class loader.
	    return (Class.forName(className));
	}
	catch (ClassNotFoundException ex)
	{
	// Only the message text of the exception is carried into the new error.
	throw new NoClassDefFoundError(ex.getMessage());
	}
    }

}
