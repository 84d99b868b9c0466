/*
 * Builds the management dialogs for one switch family. Each public static factory takes a parent
 * JFrame and an SnmpSession, creates a DMDialog bound to them, and fills it with panels built from
 * arrays of MIB object names. Each panel is an EditForm, an EditTable, a graph table or one of
 * their subclasses, and is attached to the dialog through setAttr with a label and two name
 * strings. Some factories read discovery state while building, such as BayStack chassis counts and
 * model checks or DmId applied to the discovered sysObjectID, so the panel set depends on the
 * device found before the call. The only shared state is the _StgPort column list, which the port
 * and spanning-tree dialogs both use.
 */
package com.ixrolio.fswitch.dmdb.baystack.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPortIfBS;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LecTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.dmlib.RmonHistoryInsert;
import com.ixrolio.fswitch.dmlib.RmonStatsInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;

import javax.swing.JFrame;

/**
 * Holds only static factory methods and one static column list, and has no instance state.
 */
public
class Dialogs {
	/**
	 * Private so the class cannot be instantiated; callers use the static factories directly.
	 */
	private Dialogs() {
	}

/**
 * Spanning-tree port columns shared by two dialogs. editPort passes this array as it is, and
 * editSTG copies it behind an extra leading rcStgPort entry, so an edit here changes both dialogs.
 * The array is package-visible and mutable, so a write from elsewhere in the package shows up in
 * dialogs built afterwards.
 */
static final String[] _StgPort = {
		"rcStgPortStgId",
		"rcStgPortPriority",
		"rcStgPortState",
		"rcStgPortEnableStp",
		"rcStgPortFastStart",
		"rcStgPortPathCost",
		"rcStgPortDesignatedRoot",
		"rcStgPortDesignatedCost",
		"rcStgPortDesignatedBridge",
		"rcStgPortDesignatedPort",
		"rcStgPortForwardTransitions"
};

/**
 * Builds a bridge dialog of three forms (base, spanning tree, transparent bridging) and one
 * forwarding-database table. No device checks are made, so the same four panels are always added.
 */
public static DMDialog editBridge(JFrame f, SnmpSession s) {
	DMDialog 	dialog = new DMDialog(f, s);
	DMPanel 	d;
	String[]	vb;

	vb 		= new String[]{"dot1dBaseBridgeAddress", "dot1dBaseNumPorts", "dot1dBaseType"};
	d 		= new EditForm(vb, dialog);
	dialog.setAttr(d, "Base ", "dot1dBase", "dot1dBase");

	// The ""+ before dot1dStpDesignatedRoot only concatenates with an empty string, so the array
	// still holds thirteen separate names.
	vb 		= new String[]{"dot1dStpProtocolSpecification", "dot1dStpPriority",
							"dot1dStpTimeSinceTopologyChange", "dot1dStpTopChanges", ""+
							"dot1dStpDesignatedRoot", "dot1dStpRootCost",
							"dot1dStpRootPort", "dot1dStpMaxAge",
							"dot1dStpHelloTime", "dot1dStpForwardDelay",
							"dot1dStpBridgeMaxAge", "dot1dStpBridgeHelloTime",
							"dot1dStpBridgeForwardDelay"};
	d 		= new EditForm(vb, dialog);
	dialog.setAttr(d, "Spanning Tree ", "dot1dStp", "dot1dStp");

	// The trailing comma is legal in a Java array initializer and adds no element, so this form
	// has two objects.
	vb 		= new String[]{"dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime",	};
	d 		= new EditForm(vb, dialog);
	dialog.setAttr(d, "Transparent ", "dot1dTp", "dot1dTp");

	vb 		= new String[]{"dot1dTpFdbStatus","dot1dTpFdbAddress","dot1dTpFdbPort"};
	d 		= new EditTable(vb, dialog);
	dialog.setAttr(d, "Forwarding ", "dot1dTpFdb", "bridgeForwarding");

	return dialog;
}
	/**
	 * Builds the chassis dialog. Its panel set depends on BayStack.getChassisCount() and on
	 * BayStack.isChas410 for each chassis, read at call time. With one chassis there is no Stack
	 * Info panel. With zero chassis the power-supply and fan panels are left out as well.
	 */
	public static DMDialog editChassis(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		// The "-" entry sits between the sys* objects and the s5AgInfo objects, the same marker
		// the power-supply and fan lists below place between chassis.
		vb		= new String[]{ "sysDescr",	"sysUpTime", "sysContact",
								"sysName", "sysLocation", "snmpEnableAuthenTraps",
								"s5AgInfoReBoot", "-",
								"s5AgInfoMgmtProtocolNxtBoot", "s5AgInfoMgmtProtocolCur", "s5AgInfoBootMode",
								"s5AgInfoImgLoadMode", "s5AgInfoVer", "s5AgInfoLocStorVer",
								"s5AgInfoNxtBootDfltGwAddr", "s5AgInfoCurDfltGwAddr",
								"s5AgInfoLoadProtocolNxtBoot","s5AgInfoLoadProtocolLast"};
		d		= new EditForm(vb, dialog);
		dialog.setAttr(d, "System", "s5AgInfo", "System");
		vb		= new String[]{ "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum",
								"s5ChasComLstChng", "s5ChasComAdminState", "s5ChasComOperState",
								"s5ChasComLocation"};
		// The base unit's s5ChasCom objects go into an EditChassis panel rather than a plain
		// EditForm.
		d		= new EditChassis(vb, dialog);
		dialog.setAttr(d, "Base Unit Info", "s5ChasCom", "chassis");

		// A stack table is only added when more than one chassis is reported. It reuses the
		// s5ChasCom group and puts s5ChasComIndx first, which the single-unit panel above does not
		// show.
		if (BayStack.getChassisCount() > 1) {
			vb	= new String[] {"s5ChasComIndx", "s5ChasComDescr", "s5ChasComLocation", "s5ChasComLstChng",
								"s5ChasComAdminState", "s5ChasComOperState", "s5ChasComVer", "s5ChasComSerNum"};
			d	= new EditTableStackInfo(vb, dialog);
			dialog.setAttr(d, "Stack Info", "s5ChasCom", "chassis");

		}

	    vb	= new String[]{"s5AgMyIfNxtBootIpAddr", "s5AgMyIfNxtBootNetMask", "s5AgMyIfLdSvrAddr",
								"s5AgMyIfImgFname", "s5AgMyIfValidFlag", "s5AgMyIfBootRouterAddr", "s5AgMyIfMacAddr"};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Agent", "s5AgMyIf", "agent_info");
		vb		= new String[]{"s5AgUnAuthIpAddr", "s5AgUnAuthComm", "-", "s5AgTrpRcvrMaxEnt", "s5AgTrpRcvrCurEnt",
								"s5AgTrpRcvrNext"};
		// This form puts the unauthorised-access objects and the trap-receiver limits on either
		// side of a "-" entry. The receiver rows themselves go into the table that follows.
		d		= new EditForm(vb, dialog);
		dialog.setAttr(d, "SNMP", "s5AgUnAuth", "snmp_info");
		vb		= new String[]{"s5AgTrpRcvrIndx", "s5AgTrpRcvrNetAddr", "s5AgTrpRcvrComm"};
		// d is typed DMPanel, so each table setter needs an EditTable cast, which would throw
		// ClassCastException at runtime if TrapRecvTable were not an EditTable. Insert and delete
		// both name s5AgTrpRcvrStatus. Inserts use TrapRecvInsert and the same three columns as
		// the table.
		d		= new TrapRecvTable(vb, dialog);
		((EditTable)d).setInsertFormClass(TrapRecvInsert.class);
		((EditTable)d).setInsert(5, "s5AgTrpRcvrStatus", vb);
		((EditTable)d).setInsertValidate(2);
		((EditTable)d).setDelete(4, "s5AgTrpRcvrStatus");
		((EditTable)d).setSeparateDeletePdu(true);
		dialog.setAttr(d, "Trap Receivers", "s5AgTrpRcvr", "traps");


/***
	Panels for the power supplies and the fans.
	A power supply panel is shown for every chassis in the stack, followed
	by a fan panel for every chassis.  If the chassis is a model 410
	then only three fan oids are shown for it, since its temperature sensor
	is part of the power supply; other chassis get a fourth oid.
***/
		int			chasCount;
		chasCount = BayStack.getChassisCount();
		// Besides skipping the panels when no chassis is known, this guard keeps the size below
		// from going negative. With chasCount 0 the formula gives 2*0 + (0-1) = -1, and new
		// String[-1] would throw NegativeArraySizeException.
		if (chasCount >= 1) {
			//initialize how many variable bindings we will need
			int	count = (chasCount * 2) + (chasCount-1);
			int jj = 0;
			// The size must equal the number of jj++ writes below: two OIDs per chassis plus one
			// "-" between neighbours. For three chassis that is 3*2 + 2 = 8 slots. A smaller size
			// would throw ArrayIndexOutOfBoundsException, and a larger one would leave null
			// entries at the end.
			vb	= new String[count];
			for(int ii=0;ii<chasCount;ii++) {
				// Chassis ii gets instance suffixes (ii+1)*5 and (ii+1)*5+1. So chassis 0 yields
				// .4.5.0 and .4.6.0, and chassis 1 yields .4.10.0 and .4.11.0; the step of five
				// gives each chassis its own block of suffixes.
				vb[jj++] =
					new String("s5ChasComOperState.4."+((ii+1)*5)+".0");
				vb[jj++] =
					new String("s5ChasComOperState.4."+((ii+1)*5+1)+".0");
				// put a "-" for every power supply except for the last one
				if (ii != chasCount-1) {
					vb[jj++] = "-";
				}
			}
			d	= new PSEditForm(vb, dialog);
			dialog.setAttr(d, "PowerSupply", "powersupply", "powersupply");

			/*
				Now let's put up a panel for the fans of every chassis.
				If a chassis is a 410, the temperature sensor oid is left
				out for it.
			*/
			int chas410Count=0;
			// Counted first because the fan array size depends on how many chassis take only three
			// fan OIDs.
			for(int ii=0;ii<chasCount;ii++) {
				if (BayStack.isChas410(ii)) {
					++chas410Count;
				}
			}
			//create and initialize the variable bindings
			count = (chas410Count * 3) +
				(chasCount - chas410Count) * 4 +
				(chasCount - 1); //for the "-"
			jj = 0;
			// Size is 3 per 410 chassis, 4 per other chassis, plus chasCount-1 dividers. For two
			// chassis with only chassis 0 a 410 this gives 3 + 4 + 1 = 8, filled as .6.5.0,
			// .6.6.0, .6.7.0, "-", .6.10.0, .6.11.0, .6.12.0, .6.13.0. isChas410 is asked again in
			// the loop below, so it must answer the same way for each chassis both times, or the
			// size and the writes disagree.
			vb = new String[count];
			for(int ii=0; ii < chasCount; ii++) {
				// Same (ii+1)*5 numbering as the power supplies. Offsets 0 to 2 are written for
				// every chassis, and offset 3 only for chassis that are not 410s.
				vb[jj++] =
					new String("s5ChasComOperState.6."+((ii+1)*5)+".0");
				vb[jj++] =
					new String("s5ChasComOperState.6."+((ii+1)*5+1)+".0");
				// there should be at least three fans
				vb[jj++] =
					new String("s5ChasComOperState.6."+((ii+1)*5+2)+".0");
				// if this is a 410, then the TempSensor is
				// integrated into the Power Supply, so
				// don't look for it separately!!
				if (!BayStack.isChas410(ii)) {
					vb[jj++] =
						new String("s5ChasComOperState.6."+((ii+1)*5+3)+".0");
				}
				// put a "-" for every unit except the last one
				if (ii != chasCount-1) {
					vb[jj++] = "-";
				}
			}
			d = new FanEditForm(vb, dialog);
			dialog.setAttr(d, "Fan", "fan", "fan");
		}
		return dialog;
	}


	/**
	 * Builds a three-panel IP dialog: a form for two global IP settings, then address and ARP
	 * tables. Nothing here depends on the discovered device.
	 */
	public static DMDialog editIP(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb		= new String[]{"ipDefaultTTL", "ipReasmTimeout"};
		d		= new EditForm(vb, dialog);
		dialog.setAttr(d, "Globals", "ip", "IP");

		vb 		= new String[]{"ipAdEntAddr", "ipAdEntNetMask", "ipAdEntBcastAddr", "ipAdEntReasmMaxSize"};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Addresses", "ipAdEnt", "ipAdEnt");

		vb 		= new String[]{"ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress",
								"ipNetToMediaType"};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "ARP", "ipNetToMedia", "ipNetToMedia");

		return dialog;
	}

	/**
	 * Builds the RMON alarm dialog with alarm, event and log panels. Alarms use AlarmTable with
	 * delete settings only. Events get both insert and delete settings. The log table gets
	 * neither.
	 */
	public static DMDialog editRmonAlarms(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb 		= new String[] {
			"alarmIndex", "alarmInterval",  "alarmVariable",
			"alarmSampleType", "alarmValue", "alarmStartupAlarm",
			"alarmRisingThreshold", "alarmRisingEventIndex",
			"alarmFallingThreshold", "alarmFallingEventIndex",
			"alarmOwner", "alarmStatus"
		};
		d		= new AlarmTable(vb, dialog);
		((EditTable)d).setDelete(4, "alarmStatus");
		((EditTable)d).setSeparateDeletePdu(true);
		dialog.setAttr(d, "Alarms", "alarm", "alarm");

		vb 		= new String[] {"eventIndex", "eventDescription", "eventType",
								"eventCommunity", "eventLastTimeSent", "eventOwner"};
		// The insert list is narrower than the displayed columns: eventLastTimeSent is shown but
		// not inserted. eventStatus appears only as the status object of insert and delete.
		d		= new EditTable(vb, dialog);
		((EditTable)d).setInsert(2, "eventStatus", new String[] {"eventIndex", "eventDescription",
																"eventType", "eventCommunity", "eventOwner"});
		((EditTable)d).setInsertValidate(1);
		((EditTable)d).setDelete(4, "eventStatus");
		((EditTable)d).setSeparateDeletePdu(true);
		dialog.setAttr(d, "Events", "event", "event");

		vb 		= new String[] {"logTime", "logDescription"};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Log", "log", "log");

		return dialog;
	}

	/**
	 * Builds the RMON control dialog. Both tables name their own status column for insert and
	 * delete and supply an insert form class: RmonHistoryInsert for history rows and
	 * RmonStatsInsert for Ether Stats rows. Unlike the event table in editRmonAlarms, setInsert
	 * here gets no separate column list.
	 */
	public static DMDialog editRmonControl(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb 		= new String[] {
			"historyControlIndex", "historyControlDataSource", "historyControlBucketsRequested",
			"historyControlBucketsGranted", "historyControlInterval", "historyControlOwner"
			};
		// RmonTable is used only for the history panel; the Ether Stats panel below is a plain
		// EditTable with the same kind of setup.
		d		= new RmonTable(vb, dialog);
		((EditTable)d).setInsert(2, "historyControlStatus");
		((EditTable)d).setInsertFormClass(RmonHistoryInsert.class);
		((EditTable)d).setInsertValidate(1);
		((EditTable)d).setDelete(4, "historyControlStatus");
		((EditTable)d).setSeparateDeletePdu(true);
		dialog.setAttr(d, "History", "historyControl", "control");

		vb 		= new String[]{"etherStatsIndex", "etherStatsDataSource", "etherStatsOwner"};
		d		= new EditTable(vb, dialog);
		((EditTable)d).setInsert(2, "etherStatsStatus");
		((EditTable)d).setInsertFormClass(RmonStatsInsert.class);
		((EditTable)d).setInsertValidate(1);
		((EditTable)d).setDelete(4, "etherStatsStatus");
		((EditTable)d).setSeparateDeletePdu(true);
		dialog.setAttr(d, "Ether Stats", "etherStats", "traffic");

		return dialog;
	}

	/**
	 * Builds a single-form file dialog. The first three names carry an explicit .1 instance
	 * suffix, while the s5AgInfoFile objects after the "-" do not. setSeparatePdu(true) is reached
	 * through an EditForm cast because d is typed DMPanel.
	 */
	public static DMDialog editFileSystem(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb 		= new String[]{"s5AgMyIfLdSvrAddr.1", "s5AgMyIfCfgFname.1", "s5AgMyIfImgFname.1",
								"-","s5AgInfoFileAction","s5AgInfoFileStatus"};
		d		= new EditFileSystem(vb, dialog);
		((EditForm)d).setSeparatePdu(true);
		dialog.setAttr(d, "File", "s5AgInfoFile", "file");

		return dialog;
	}

	/**
	 * Builds the port dialog: an interface form, an optional VLAN form and a spanning-tree port
	 * table.
	 */
	public static DMDialog editPort(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb		= new String[] {"ifIndex", "ifDescr", "ifType", "ifMtu", "ifPhysAddress",
								"ifAdminStatus", "ifOperStatus", "ifLastChange","ifSpeed","-",
								"rcPortAutoNegotiate","rcPortAdminDuplex","rcPortOperDuplex",
								"rcPortAdminSpeed","rcPortOperSpeed","rcPortMltId"};
		d		= new EditPortIfBS(vb, dialog);
		dialog.setAttr(d, "Interface", "if", "ifPort");

		/** The VLAN panel is left out when the BayStack type is 0
		 **/
		int model = DmId.getBayStackType(Discover.getSysObjectID());
		// getBayStackType is applied to the sysObjectID held by Discover, so the VLAN panel
		// depends on the device discovered before this call. A result of 0 drops the panel and
		// leaves only Interface and STG.
		if (model != 0) {
			vb		= new String[] {"rcVlanPortType", "rcVlanPortVlanIds", "-",
									"rcVlanPortDiscardTaggedFrames",
									"rcVlanPortDiscardUntaggedFrames","rcVlanPortDefaultVlanId"
									};
			d		= new EditPortVlan(vb, dialog);
			dialog.setAttr(d, "VLAN", "rcVlanPort", "vlanPort");
		}

		// Passes the shared _StgPort array itself, so the first column is rcStgPortStgId. editSTG
		// instead uses a copy with rcStgPort in front.
		d		= new EditTable(_StgPort, dialog);
		dialog.setAttr(d, "STG", "rcStgPort", "stgPort");

		return dialog;
	}

	/**
	 * Builds the spanning-tree dialog. Configuration and Status are both EditTables over the rcStg
	 * group, with different column lists and keys but the same first four columns.
	 */
	public static DMDialog editSTG(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb 		= new String[] {	"rcStgId", "rcStgBridgeAddress", "rcStgNumPorts", 
									"rcStgProtocolSpecification", "rcStgPriority", 
									"rcStgBridgeMaxAge","rcStgBridgeHelloTime",
									"rcStgBridgeForwardDelay", "rcStgPortMembers"
									};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Configuration", "rcStg", "stgConfig");

		vb		= new String[] {	"rcStgId", "rcStgBridgeAddress", "rcStgNumPorts", 
									"rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange", 
									"rcStgTopChanges","rcStgDesignatedRoot", "rcStgRootCost", 
									"rcStgRootPort", "rcStgMaxAge",
									"rcStgHelloTime", "rcStgHoldTime", "rcStgForwardDelay"
									};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Status", "rcStg", "stgStatus");

		// Builds a fresh array one longer than _StgPort, puts rcStgPort first and copies the
		// shared columns after it. With the 11 shared names, vb has 12 entries: vb[0] is rcStgPort
		// and vb[1..11] are _StgPort[0..10]. Copying leaves _StgPort unchanged for editPort.
		vb		= new String[_StgPort.length+1];
		vb[0] = "rcStgPort";
		System.arraycopy(_StgPort, 0, vb, 1, _StgPort.length);
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Ports", "rcStgPort", "stgPort");
		
		return dialog;
	}

	/**
	 * Builds the chassis statistics dialog from four BayStackGraphTable panels (SNMP, IP, ICMP in,
	 * ICMP out), each with a fixed counter list.
	 */
	public static DMDialog graphChassis(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb = new String[] {	"snmpInPkts", "snmpOutPkts",
								"snmpInTotalReqVars", "snmpInTotalSetVars", 
								"snmpInGetRequests", "snmpInGetNexts", 
								"snmpInSetRequests", "snmpInGetResponses", 
								"snmpOutTraps", 
								"snmpOutTooBigs", "snmpOutNoSuchNames", 
								"snmpOutBadValues", "snmpOutGenErrs", 
								"snmpInBadVersions", "snmpInBadCommunityNames", 
								"snmpInBadCommunityUses", 
								"snmpInASNParseErrs", "snmpInTooBigs", 
								"snmpInNoSuchNames", "snmpInBadValues", 
								"snmpInReadOnlys", "snmpInGenErrs"};
		d		= new BayStackGraphTable(vb, dialog);
		dialog.setAttr(d, "SNMP", "snmp", "snmp");

		vb = new String[] { "ipInReceives", "ipInHdrErrors", 
								"ipInAddrErrors", "ipForwDatagrams",
								"ipInUnknownProtos", "ipInDiscards",
								"ipInDelivers", "ipOutRequests", "ipOutDiscards",
								"ipOutNoRoutes","ipFragOKs", "ipFragFails",
								"ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"};
		d		= new BayStackGraphTable(vb, dialog);
		dialog.setAttr(d, "IP", "ip", "grIP");

		vb = new String[] {	"icmpInSrcQuenchs",
								"icmpInRedirects", "icmpInEchos",
								"icmpInEchoReps",	"icmpInTimestamps",
								"icmpInTimestampReps",	"icmpInAddrMasks",
								"icmpInAddrMaskReps",	"icmpInParmProbs",
								"icmpInDestUnreachs", "icmpInTimeExcds"};
		d		= new BayStackGraphTable(vb, dialog);
		dialog.setAttr(d, "ICMP In", "icmpIn", "grIcmpIn");

		vb = new String[] {	"icmpOutSrcQuenchs",
								"icmpOutRedirects", "icmpOutEchos",
								"icmpOutEchoReps",	"icmpOutTimestamps",
								"icmpOutTimestampReps",	"icmpOutAddrMasks",
								"icmpOutAddrMaskReps",	"icmpOutParmProbs",
								"icmpOutDestUnreachs", "icmpOutTimeExcds"};
		d		= new BayStackGraphTable(vb, dialog);
		dialog.setAttr(d, "ICMP Out", "icmpOut", "grIcmpOut");

		return dialog;
	}

	/**
	 * Builds the port statistics dialog from four GraphTable panels. Two of them are limited by
	 * setUse to ports whose ifType matches useType.
	 */
	public static DMDialog graphPort(JFrame f, SnmpSession s) {
		// One constant feeds both setUse calls below, so changing it changes the condition for the
		// Ethernet Errors and Rmon panels together.
		final int	useType = 37;
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb = new String[] {	"ifInOctets",
							"ifOutOctets",
							"ifInUcastPkts", "ifOutUcastPkts",
							"ifInNUcastPkts","ifOutNUcastPkts",
							"ifInDiscards",
							"ifOutDiscards",
							"ifInErrors",
							"ifOutErrors",
							"ifInUnknownProtos",
							};
		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "Interface", "if", "grIf");

		/*
			The Ethernet Errors and Rmon panels are given an "ifType"
			value through setUse.  The panel is only used when the
			port's ifType matches that value.
			Ethernet Errors		- [useType = 37]
			RMON etherStat		- [useType = 37]
		*/

		vb = new String[] {	"dot3StatsAlignmentErrors",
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
								"dot3StatsExcessiveCollisions"
								};
		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "Ethernet Errors", "dot3Stats", "dot3Stats");
		// setUse is called after setAttr here. The Interface and Bridge panels get no setUse call
		// in this method.
		d.setUse("ifType", useType,1);

		vb = new String[] {	"dot1dBasePortDelayExceededDiscards",
								"dot1dBasePortMtuExceededDiscards",
								"dot1dTpPortInFrames",
								"dot1dTpPortOutFrames",
								"dot1dTpPortInDiscards"};
		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "Bridge", "dot1dTpPort", "grBridgePort");

		vb = new String[] {	"etherStatsOctets",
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
								"etherStatsPkts1024to1518Octets"
								};
		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "Rmon", "etherStats", "etherStats");
		d.setUse("ifType", useType,1);

		return dialog;
	}



	/**
	 * Builds the MLT statistics dialog: interface counters, including the high-capacity ones, and
	 * Ethernet error counters, both as GraphTable panels.
	 */
	public static DMDialog mltStats(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb = new String[] {	"rcStatMltIfExtnIfInMulticastPkts",
							"rcStatMltIfExtnIfOutMulticastPkts",
							"rcStatMltIfExtnIfInBroadcastPkts",
							"rcStatMltIfExtnIfOutBroadcastPkts",
							"rcStatMltIfExtnIfHCInOctets",
							"rcStatMltIfExtnIfHCOutOctets",
							"rcStatMltIfExtnIfHCInUcastPkts",
							"rcStatMltIfExtnIfHCOutUcastPkts",
							"rcStatMltIfExtnIfHCInMulticastPkt",
							"rcStatMltIfExtnIfHCOutMulticast",
							"rcStatMltIfExtnIfHCInBroadcastPkt",
							"rcStatMltIfExtnIfHCOutBroadcast"
							};
		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "Interface", "rcStatMltIfExtnIf", "mltStatIf");
		
		vb = new String[] {	"rcStatMltEtherAlignmentErrors",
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

		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
		
		return dialog;
	}


	/**
	 * Builds a one-panel dialog whose HistoryTable lists etherHistory samples, with the sample
	 * index as the first column.
	 */
	public static DMDialog graphRMON_History(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		String[]			vb;

		vb = new String[] {	"etherHistorySampleIndex", "etherHistoryUtilization",
							"etherHistoryOctets","etherHistoryPkts", "etherHistoryBroadcastPkts",
							"etherHistoryMulticastPkts", "etherHistoryDropEvents","etherHistoryCRCAlignErrors",
							"etherHistoryUndersizePkts", "etherHistoryOversizePkts",
							"etherHistoryFragments", "etherHistoryCollisions"
							};
		DMPanel d = new HistoryTable(vb, dialog);
		dialog.setAttr(d, "Rmon History", "etherHistory", "etherHistory");

		return dialog;
	}

	/**
	 * Builds a one-panel LEC statistics graph; the label passed to setAttr is lecStatistics, the
	 * same as its key.
	 */
	public static DMDialog graphLecStats(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb = new String[] {"lecArpRequestsOut", "lecArpRequestsIn", "lecArpRepliesOut",
							"lecArpRepliesIn", "lecControlFramesOut", "lecControlFramesIn", 
							"lecSvcFailures"
							};
		d		= new GraphTable(vb, dialog);
		dialog.setAttr(d, "lecStatistics", "lec", "lecStatistics");
		return dialog;
	}

	/**
	 * Builds the security dialog from one form and four tables. Only the General form and the
	 * SecurityList and AuthConfig tables get an insert delay: 1200 for the first two and 2000 for
	 * AuthConfig. The AuthStatus and AuthViolation tables get no insert, delete or delay settings
	 * here.
	 */
	public static DMDialog editSecurity(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb 		= new String[] {	"s5SbsAuthSecurityLock", "s5SbsAuthCtlPartTime",
									"s5SbsSecurityStatus", "s5SbsSecurityMode",
									"s5SbsSecurityAction", "s5SbsCurrNodesAllowed",
									"s5SbsMaxNodesAllowed", "s5SbsPortSecurityStatus",
									"s5SbsPortLearnStatus", "s5SbsCurrSecurityLists",
									"s5SbsMaxSecurityLists",
								};
		d		= new EditForm(vb, dialog);
		((EditForm)d).setInsertDelay(1200);
		dialog.setAttr(d, "General", "s5Sbs", "s5sbsSecurity");

		vb 		= new String[] 
		{"s5SbsSecurityListIndx", "s5SbsSecurityListMembers"};
		// SecurityList is the only table in these factories with setModify. Its insert, delete and
		// modify all name s5SbsSecurityListStatus, with arguments 2, 3 and 4.
		d		= new EditTable(vb, dialog);
		((EditTable)d).setInsert(2, "s5SbsSecurityListStatus");
		((EditTable)d).setDelete(3, "s5SbsSecurityListStatus");
		((EditTable)d).setModify(4, "s5SbsSecurityListStatus");
		((EditTable)d).setInsertDelay(1200);
		dialog.setAttr(d, "SecurityList", "s5Sbs", "s5SbsSecurityList");
		
		vb 		= new String[] {	"s5SbsAuthCfgBrdIndx", "s5SbsAuthCfgPortIndx",
									"s5SbsAuthCfgMACIndx", "s5SbsAuthCfgAccessCtrlType",
									"s5SbsAuthCfgSecureList"
								};
		// AuthConfig rows go through s5SbsAuthCfgStatus for insert and delete. Unlike the trap,
		// event and RMON tables, there is no setInsertValidate call.
		d		= new EditTable(vb, dialog);
		((EditTable)d).setInsert(2, "s5SbsAuthCfgStatus");
		((EditTable)d).setDelete(3, "s5SbsAuthCfgStatus");
		((EditTable)d).setInsertDelay(2000);
		dialog.setAttr(d, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

		vb 		= new String[] 
		{"s5SbsAuthStatusBrdIndx", "s5SbsAuthStatusPortIndx", "s5SbsAuthStatusMACIndx", "s5SbsCurrentAccessCtrlType", "s5SbsCurrentActionMode", "s5SbsCurrentPortSecurStatus"};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "AuthStatus", "s5Sbs", "s5SbsAuthStatus");

		vb 		= new String[] 
		{"s5SbsViolationStatusBrdIndx", "s5SbsViolationStatusPortIndx", "s5SbsViolationStatusMACAddress" };
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "AuthViolation", "s5SbsViolationStatus", "s5SbsViolationStatus");
		return dialog;
	}

	/**
	 * Builds the MLT dialog around MltTable. d is declared EditTable here, so setSeparatePdu needs
	 * no cast, and assigning a MltTable to it compiles only because MltTable is an EditTable.
	 */
	public static DMDialog editMLT(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		EditTable	d;
		String[]	vb;

		vb 		= new String[] {	"rcMltId", "rcMltPortType", "rcMltName",
									"rcMltPortMembers", "rcMltVlanIds","rcMltEnable" };
		d		= new MltTable(vb, dialog);
		d.setSeparatePdu(true);
		dialog.setAttr(d, "MultiLink Trunks", "rcMlt", "mlt");

		return dialog;
	}

	/**
	 * Builds the VLAN dialog from two EditTables, both with setSkipZero(true). The Basic table
	 * shows vb but inserts with vb1 through VlanInsertForm. vb1 swaps rcVlanType and rcVlanStgId
	 * and has rcVlanStaticMembers where vb has rcVlanActiveMembers, so the two lists are not
	 * interchangeable.
	 */
	public static DMDialog editVLAN(JFrame f, SnmpSession s) {
		DMDialog 	dialog = new DMDialog(f, s);
		EditTable	d;
		String[]	vb;
		String[]	vb1; //for insert

		vb = new String[] {	"rcVlanId","rcVlanName", "rcVlanColor","rcVlanType",
							"rcVlanStgId","rcVlanPortMembers","rcVlanActiveMembers",
							"rcVlanProtocolId","rcVlanUserDefinedPid"
							};
		vb1 = new String[] { "rcVlanId","rcVlanName","rcVlanColor","rcVlanStgId",
							"rcVlanType","rcVlanPortMembers","rcVlanStaticMembers",
							"rcVlanProtocolId","rcVlanUserDefinedPid"
							};

		d		= new EditTable(vb, dialog);
		d.setInsertFormClass(VlanInsertForm.class);
		// rcVlanRowStatus is the status object for both insert, with argument 4, and delete, with
		// argument 6.
		d.setInsert(4, "rcVlanRowStatus", vb1);
		d.setDelete(6, "rcVlanRowStatus");
		d.setSkipZero(true);
		d.setInsertValidate(1);
		// This table sets both setSeparatePdu and setSeparateDeletePdu. The trap, alarm, event and
		// RMON tables set only the delete one, and the MLT table only the first.
		d.setSeparatePdu(true);
		d.setSeparateDeletePdu(true);
		dialog.setAttr(d, "Basic", "rcVlan", "vlan");

		vb 		= new String[] {
			"rcVlanId", "rcVlanName", "rcVlanIgmpSnoopEnable", "rcVlanIgmpSnoopReportProxyEnable",
			"rcVlanIgmpSnoopRobustness", "rcVlanIgmpSnoopQueryInterval",
			"rcVlanIgmpSnoopMRouterPorts", "rcVlanIgmpSnoopActiveQuerier",
			"rcVlanIgmpSnoopQuerierPort", "rcVlanIgmpSnoopMRouterExpiration"
		};
		// The Snoop table repeats rcVlanId and rcVlanName as leading columns and gets no insert or
		// delete setup.
		d		= new EditTable(vb, dialog);
		d.setSkipZero(true);
		dialog.setAttr(d, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
		return dialog;
	}




	/**
	 * Builds a single form over s5ChasCom. Compared with the Base Unit Info panel of editChassis
	 * it adds s5ChasComRelPos and keeps the other eight objects, but uses a plain EditForm.
	 */
	public static DMDialog editComponent(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		EditForm	d;
		String[]	vb;

		vb 		= new String[] {	"s5ChasComType", "s5ChasComDescr",
									"s5ChasComVer", "s5ChasComSerNum",
									"s5ChasComLstChng", "s5ChasComAdminState",
									"s5ChasComOperState", "s5ChasComRelPos",
									"s5ChasComLocation"
								};
		d		= new EditForm(vb, dialog);
		dialog.setAttr(d, "Component", "s5ChasCom", "component");

		return dialog;
	}

	/**
	 * Builds the diagnostics dialog: a form of s5EnMsTop summary objects, then a table of
	 * s5EnMsTopNmm entries.
	 */
	public static DMDialog editDiagnostics(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		DMPanel		d;
		String[]	vb;

		vb 		= new String[] {	"s5EnMsTopIpAddr", "s5EnMsTopStatus",
									"s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
									"s5EnMsTopNmmCurNum"
								};
		d		= new EditForm(vb, dialog);
		dialog.setAttr(d, "Topology", "s5EnMsTop", "tdp");

		vb 		= new String[] {	"s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
									"s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
									"s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
									"s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
									"s5EnMsTopNmmCurState"
								};
		d		= new EditTable(vb, dialog);
		dialog.setAttr(d, "Topology Table", "s5EnMsTopNmm", "tdpTable");

		return dialog;
	}




	/**
	 * Builds a unit dialog with one EditUnitForm over four s5ChasCom objects.
	 */
	public static DMDialog editCardMda(JFrame f, SnmpSession s) {
		DMDialog 	dialog = new DMDialog(f, s);
		String[]	vb;

		vb 		= new String[] {	"s5ChasComType", "s5ChasComDescr",
									"s5ChasComVer", "s5ChasComSerNum"
								};
		DMPanel p = new EditUnitForm(vb, dialog);
		// setIndexType(1) is called before setAttr; this is the only panel in these factories
		// given an index type.
		p.setIndexType(1);
		dialog.setAttr(p, "Unit", "s5ChasCom", "card");

		return dialog;
	}


	/**
	 * Builds the ATM LEC dialog from eight tables. Six of them pass lec as the second setAttr
	 * string and differ only in their keys: lecStatus, lecConfig, lecTimers, lecOthers,
	 * lecServerVcc and lecMacAddress.
	 */
	public static DMDialog editAtmLec(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		EditTable	d;
		String[]	vb;

		vb 		= new String[] {	
									"rcAtmPortLecExtIfIndex",			
									"rcAtmPortLecExtElanName",							
									"rcAtmPortLecExtLecStatus",				
									"rcAtmPortLecExtLecState",         		
									"rcAtmPortLecExtVirtualPortId" ,        
									"rcAtmPortLecExtVlanId",                 
									"rcAtmPortLecExtDesiredPhysicalPort", 		 
									"rcAtmPortLecExtActualPhysicalPort",     	
									"rcAtmPortLecExtFailoverEnable"

								};                       

		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Ports", "rcAtmPortLecExt", "rcAtmPortLecExt");
		
		vb 		= new String[] {
                		                         "lecIfIndex",		
                                                "lecInterfaceState", 
                                                "lecLastFailureRespCode", 
                                                "lecLastFailureState", 
                                                "lecConfigServerAtmAddress", 
                                                "lecConfigSource", 
                                                "lecActualLanType", 
                                                "lecActualMaxDataFrameSize", 
                                                "lecActualLanName", 
                                                "lecActualLesAtmAddress" 

                                };


		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Status", "lec", "lecStatus");

		vb 		= new String[] {
													"lecConfigLanName",
													"lecConfigMode",
													"lecRowStatus",
                                                	"lecConfigLanType",
													"lecConfigMaxDataFrameSize",
													"lecConfigLesAtmAddress",
													"lecOwner"
									};



		// Only the Basic panel uses LecTable. Its column list includes lecRowStatus and lecOwner,
		// and no insert or delete setters are called on it here.
		d		= new LecTable(vb, dialog);

		dialog.setAttr(d, "Basic", "lec", "lecConfig");
		
		vb 		= new String[] {     "lecControlTimeout", 		
        		                        "lecMaxUnknownFrameTime",  
										"lecVccTimeoutPeriod",     
                		                "lecAgingTime",            
                                		"lecForwardDelayTime",			 
                                		"lecExpectedArpResponseTime",  
                                		"lecFlushTimeOut",             
                                		"lecPathSwitchingDelay",       
                                		"lecConnectionCompleteTimer"  
                   };                         




		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Timers", "lec", "lecTimers");
		
		
		vb 		= new String[] {     "lecMaxUnknownFrameCount",     
                                "lecMaxRetryCount",            
                                "lecLocalSegmentID",           
                                "lecMulticastSendType",    
                                "lecMulticastSendAvgRate", 
                                "lecMulticastSendPeakRate",
                                "lecConfigLecsAtmAddress"      

                };                       


		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Others", "lec", "lecOthers");


		vb 		= new String[] {  "lecConfigDirectVpi",  
                                "lecConfigDirectVci",  
                                "lecControlDirectVpi",     
                                "lecControlDirectVci",     
                                "lecControlDistributeVpi", 
                                "lecControlDistributeVci", 
                                "lecMulticastSendVpi",     
                                "lecMulticastSendVci",  
                                "lecMulticastForwardVpi",  
                                "lecMulticastForwardVci" };
		                           



		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Server VCCs", "lec", "lecServerVcc");
		
		vb 		= new String[] {  "lecMacAddress",
								  "lecMacAddressAtmBinding" };

		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "MacAddress", "lec", "lecMacAddress");

		vb 		= new String[] {  "leArpMacAddress",
                                  "leArpAtmAddress", 
						          "leArpIsRemoteAddress", 
						          "leArpEntryType" };

		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "ARP", "leArp", "leArp");
	
		return dialog;
	}

	/**
	 * Builds the ATM MDA dialog from two plain EditTables, one for ATM port settings and one for
	 * LEC server entries, with no insert or delete setup.
	 */
	public static DMDialog editAtmMDA(JFrame f, SnmpSession s) {
		DMDialog	dialog = new DMDialog(f, s);
		EditTable		d;
		String[]	vb;

		vb 		= new String[] {     "atmPortCardIndex",
						              "atmPortSigVersion",        
						              "atmPortAdminFrameMode"};  

		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Ports", "atmPort", "atmPortConfig");

		vb 		= new String[] {     "cnLecServerIndex",
						              "cnLecServerType",        
						              "cnLecServerAddress"};  

		d		= new EditTable(vb, dialog);
	
		dialog.setAttr(d, "Server", "cnLec", "cnLecServer");
	
		return dialog;
	}


}
