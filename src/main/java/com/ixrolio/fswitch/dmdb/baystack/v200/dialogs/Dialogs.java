/*
 * Builds the device-management dialogs for one switch family. Each public static factory creates a
 * DMDialog bound to the given frame and SNMP session. It then builds panels (forms, tables or
 * graphs), each from an array of MIB object names, and passes each panel to setAttr with a label
 * and two further name strings. editChassis and editPort add or size panels according to the
 * chassis count or device type they read from BayStack, DmId and Discover. Besides the shared STG
 * port name list, the only state shared across calls is the static Class fields that cache
 * insert-form classes, which are loaded by name the first time they are needed.
 */
package com.ixrolio.fswitch.dmdb.baystack.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;

import javax.swing.JFrame;

public class Dialogs {
    //This is a class of static methods that create different DMDialogs.

    //Prevent empty construction
    private Dialogs() {}
    
    /**
     * Column names of the spanning tree port table, shared by two factories: editPort uses the
     * array as it is, and editSTG copies it behind a leading "rcStgPort" entry. Editing this list
     * changes both dialogs.
     */
    static final String _StgPort[] = {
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
	"rcStgPortForwardTransitions" };
    /**
     * Cache for the trap receiver insert-form class. It stays null until editChassis first loads
     * it through classForName, and later calls reuse the stored Class.
     */
    static Class trapRecvInsertClass = null;
    /**
     * Cache for the VLAN insert-form class, filled on the first editVLAN call.
     */
    static Class vlanInsertFormClass = null;
    /**
     * Cache for the RMON history insert-form class, filled on the first editRmonControl call.
     */
    static Class rmonHistoryInsertClass = null;
    /**
     * Cache for the RMON ether stats insert-form class, filled on the first editRmonControl call.
     */
    static Class rmonStatsInsertClass = null;
    /**
     * Resolves a class by its fully qualified name through Class.forName. It returns the Class
     * object, which the factories hand to setInsertFormClass.
     */
    static Class classForName(String n) {
	try {
	    return Class.forName(n);
	}
	catch (ClassNotFoundException ex) {
	    // The checked ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError
	    // with the same message. Callers need no try block, and a missing class makes the factory
	    // itself fail on its first use.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Builds a bridge dialog from the dot1d objects: three forms for the base, spanning tree and
     * transparent bridging scalars, then a table of forwarding database entries. Panels are
     * registered in that order.
     */
    static public DMDialog editBridge(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	String names1[] = {
	    "dot1dBaseBridgeAddress", "dot1dBaseNumPorts", "dot1dBaseType" 
	};
	EditForm baseEF = new EditForm(names1, dialog);
	dialog.setAttr(baseEF, "Base", "dot1dBase", "dot1dBase");

	String stpNames[] = {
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
	    "dot1dStpBridgeForwardDelay" 
	};
	EditForm stpEF = new EditForm(stpNames, dialog);
	dialog.setAttr(stpEF, "Spanning Tree", "dot1dStp", "dot1dStp");

	String tpNames[] = {
	    "dot1dTpLearnedEntryDiscards", 
	    "dot1dTpAgingTime" 
	};
	EditForm tpEF = new EditForm(tpNames, dialog);
	dialog.setAttr(tpEF, "Transparent", "dot1dTp", "dot1dTp");
	// The forwarding entries are rows, so they go in an EditTable rather than an EditForm like the
	// scalar groups above.
	String names2[] = {
	    "dot1dTpFdbStatus",
	    "dot1dTpFdbAddress", "dot1dTpFdbPort" 
	};
	EditTable fdbET = new EditTable(names2, dialog);
	dialog.setAttr(fdbET, "Forwarding", "dot1dTpFdb", "bridgeForwarding");
	return dialog;
    }

    /**
     * Builds a one-panel dialog describing a single unit through EditUnitForm.
     */
    static public DMDialog editCardMda(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	String names[] = {
	    "s5ChasComType",
	    "s5ChasComDescr",
	    "s5ChasComVer",
	    "s5ChasComSerNum"
	};
	DMPanel i = new EditUnitForm(names, dialog);
	// Index type 1 is set on the panel before it is registered with the dialog.
	i.setIndexType(1);
	dialog.setAttr(i, "Unit", "s5ChasCom", "card");
	return dialog;
    }

    /**
     * Builds the chassis dialog. It has system, base unit, agent, SNMP and trap receiver panels; a
     * stack table when several chassis exist; and power supply and fan forms whose entries are
     * generated per chassis. Both the stack table and the generated forms depend on
     * BayStack.getChassisCount.
     */
    static public DMDialog editChassis(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String chassisNames[] = {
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
	    "s5AgInfoLoadProtocolLast"
	};
	EditForm systemEF = new EditForm(chassisNames, dialog);
	dialog.setAttr(systemEF, "System", "s5AgInfo", "system");

	String[] bui = {
	    "s5ChasComType",
	    "s5ChasComDescr",
	    "s5ChasComVer",
	    "s5ChasComSerNum",
	    "s5ChasComLstChng",
	    "s5ChasComAdminState",
	    "s5ChasComOperState",
	    "s5ChasComLocation"
	};
	DMPanel baseUnitInfoEF = new EditChassis(bui, dialog);
	dialog.setAttr(baseUnitInfoEF, "Base Unit Info", "s5ChasCom", "chassis");

	// The stack info table is added only for a stack of two or more chassis; with a single chassis
	// the base unit panel alone describes it.
	if (BayStack.getChassisCount() > 1) {
	    String[] sti = {
		"s5ChasComIndx",
		"s5ChasComDescr",
		"s5ChasComLocation",
		"s5ChasComLstChng",
		"s5ChasComAdminState",
		"s5ChasComOperState",
		"s5ChasComVer",
		"s5ChasComSerNum" 
	    };
	    DMPanel stackInfoET = new EditTableStackInfo(sti, dialog);
	    dialog.setAttr(stackInfoET, "Stack Info", "s5ChasCom", "chassis");
	}

	// Agent Info
	String[] ai = { 
	    "s5AgMyIfNxtBootIpAddr",
	    "s5AgMyIfNxtBootNetMask",
	    "s5AgMyIfLdSvrAddr",
	    "s5AgMyIfImgFname",
	    "s5AgMyIfValidFlag",
	    "s5AgMyIfBootRouterAddr",
	    "s5AgMyIfMacAddr"
	};
	EditTable agentInfoET = new EditTable(ai, dialog);
	dialog.setAttr(agentInfoET, "Agent", "s5AgMyIf", "agent_info");

	// SNMP Info
	String[] inceptNames = {
	    "s5AgUnAuthIpAddr",
	    "s5AgUnAuthComm",
	    "-",
	    "s5AgTrpRcvrMaxEnt",
	    "s5AgTrpRcvrCurEnt",
	    "s5AgTrpRcvrNext"
	};
	EditForm snmpEF = new EditForm(inceptNames, dialog);
	dialog.setAttr(snmpEF, "SNMP", "s5AgUnAuth", "snmp_info");

	// Trap Recv
	String[] names2 = {
	    "s5AgTrpRcvrIndx",
	    "s5AgTrpRcvrNetAddr",
	    "s5AgTrpRcvrComm"
	};
	EditTable trapRcvET = new TrapRecvTable(names2, dialog);
	// The conditional both stores and returns the class, so only the first call pays for the
	// lookup by name.
	trapRcvET.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass :
		(trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")));
	// The insert uses the status column together with the same three names shown in the table.
	trapRcvET.setInsert(5, "s5AgTrpRcvrStatus", names2); 
	trapRcvET.setInsertValidate(2);
	trapRcvET.setDelete(4, "s5AgTrpRcvrStatus");
	// Deletes go out in their own PDU, separate from other sets.
	trapRcvET.setSeparateDeletePdu(true);
	dialog.setAttr(trapRcvET, "Trap Receivers", "s5AgTrpRcvr", "traps");

	// Power Supply
	int chasCount = BayStack.getChassisCount();
	// With a count below one, neither the power supply nor the fan form is added.
	if (chasCount >= 1) {
	    // Two entries per chassis plus one separator between neighbouring chassis. For example, a
	    // count of 3 gives 3*2 + 2 = 8 slots.
	    String[] psNames = new String[(chasCount * 2) + (chasCount - 1)];
	    for (int i = 0; i < chasCount; i++) {
		// Chassis i writes at i*3 and i*3+1, and its separator at i*3+2. The instance suffixes are
		// (i+1)*5 and (i+1)*5+1, so chassis 0 gets ".4.5.0" and ".4.6.0", and chassis 1 gets
		// ".4.10.0" and ".4.11.0".
		psNames[(i * 3) + 0] = new String("s5ChasComOperState.4."+ String.valueOf((i + 1) * 5) + ".0");
		psNames[(i * 3) + 1] = new String("s5ChasComOperState.4."+ String.valueOf(((i + 1) * 5) + 1) + ".0");
		// No separator follows the last chassis. With 3 chassis the last write is at index 7,
		// which fits the 8 slots.
		if (i != (chasCount - 1)) {
		    psNames[(i * 3) + 2] = new String("-"); // separator
		}
	    }
	    DMPanel psEditForm = new PSEditForm(psNames, dialog);
	    dialog.setAttr(psEditForm, "PowerSupply", "powersupply", "powersupply");

	    // Counts the chassis for which BayStack.isChas410 holds. Those chassis get three fan
	    // entries and the others get four, so the count sizes the array.
	    int count410 = 0;
	    for (int i = 0; i < chasCount; i++) {
		if (BayStack.isChas410(i)) {
		    count410++;
		}
	    }
	    // Three slots per counted chassis, four per other chassis, and chasCount-1 separators. For
	    // two chassis where only the first counts: 3 + 4 + 1 = 8. The size holds only if isChas410
	    // gives the same answers here as in the filling loop below; otherwise writes run past the
	    // end or leave null slots.
	    String[] fanNames = new String[(count410 * 3) + ((chasCount - count410)*4) + (chasCount-1)];
	    // j is a running write position, because the number of entries per chassis varies. Tracing
	    // the example above: chassis 0 fills 0 to 2 with ".6.5.0" to ".6.7.0" and puts the
	    // separator at 3. Chassis 1 fills 4 to 7 with ".6.10.0" to ".6.13.0", ending at j = 8, the
	    // array length.
	    for (int j = 0, i = 0; i < chasCount; i++) {
		fanNames[j] = new String("s5ChasComOperState.6."+ String.valueOf((i + 1) * 5) + ".0");
		++j;
		fanNames[j] = new String("s5ChasComOperState.6."+ String.valueOf(((i + 1) * 5) + 1) + ".0");
		++j;
		fanNames[j] = new String("s5ChasComOperState.6."+ String.valueOf(((i + 1) * 5) + 2) + ".0");
		++j;
		// The fourth entry, with suffix (i+1)*5+3, is added only for chassis where isChas410 is
		// false.
		if (!BayStack.isChas410(i)) {
		    fanNames[j] = new String("s5ChasComOperState.6."+ String.valueOf(((i + 1) * 5) + 3) + ".0");
		    ++j;
		}
		// As with power supplies, separators go only between chassis, never after the last one.
		if (i != (chasCount - 1)) {
		    fanNames[j] = new String("-"); // separator
		    ++j;
		}
	    }
	    DMPanel fanEF = new FanEditForm(fanNames, dialog);
	    dialog.setAttr(fanEF, "Fan", "fan", "fan");
	}
	
	return dialog;
    }

    /**
     * Builds a one-panel dialog for a chassis component, showing type, version, state, relative
     * position and location in a single form.
     */
    static public DMDialog editComponent(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String componentNames[] = {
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
	EditForm componentEF = new EditForm(componentNames, dialog);
	dialog.setAttr(componentEF, "Component", "s5ChasCom", "component");
	return dialog;
    }

    /**
     * Builds a diagnostics dialog: a form of topology scalars, then a table of the topology
     * entries it counts.
     */
    static public DMDialog editDiagnostics(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String topoNames[] = {
	    "s5EnMsTopIpAddr", 
	    "s5EnMsTopStatus", 
	    "s5EnMsTopNmmLstChg", 
	    "s5EnMsTopNmmMaxNum", 
	    "s5EnMsTopNmmCurNum"
	};
	EditForm topoCtrlEF = new EditForm(topoNames, dialog);
	dialog.setAttr(topoCtrlEF, "Topology", "s5EnMsTop", "tdp");

	String[] topoTableNames = {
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
	EditTable topoTbl = new EditTable(topoTableNames, dialog);
	dialog.setAttr(topoTbl, "Topology Table", "s5EnMsTopNmm", "tdpTable");

	return dialog;
    }

    /**
     * Builds the file system dialog: load server, configuration and image file names fixed at
     * instance ".1", then the file action and status fields.
     */
    static public DMDialog editFileSystem(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String fNames[] = {
	    "s5AgMyIfLdSvrAddr.1",
	    "s5AgMyIfCfgFname.1",
	    "s5AgMyIfImgFname.1",
	    "-",
	    "s5AgInfoFileAction",
	    "s5AgInfoFileStatus"
	};
	EditForm fEf = new EditFileSystem(fNames, dialog);
	// This form sends its sets as separate PDUs.
	fEf.setSeparatePdu(true);
	dialog.setAttr(fEf, "File", "s5AgInfoFile", "file");
	return dialog;
    }
    
    /**
     * Builds the IP dialog: a form of global IP settings, then the address table and the ARP
     * (net-to-media) table.
     */
    static public DMDialog editIP(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String globalNames[] = {
	    "ipDefaultTTL",
	    "ipReasmTimeout"
	};
	EditForm globalEf = new EditForm(globalNames, dialog);
	dialog.setAttr(globalEf, "Globals", "ip", "ip");

	String[] addrTableNames = {
	    "ipAdEntAddr",
	    "ipAdEntNetMask",
	    "ipAdEntBcastAddr",
	    "ipAdEntReasmMaxSize"
	};
	EditTable addrEt = new EditTable(addrTableNames, dialog);
	dialog.setAttr(addrEt, "Addresses", "ipAdEnt", "ipAdEnt");
	String[] arpNames = {
	    "ipNetToMediaIfIndex",
	    "ipNetToMediaPhysAddress",
	    "ipNetToMediaNetAddress",
	    "ipNetToMediaType"
	};
	EditTable arpEt = new EditTable(arpNames, dialog);
	dialog.setAttr(arpEt, "ARP", "ipNetToMedia", "ipNetToMedia");

	return dialog;
    }

    /**
     * Builds the multilink trunk dialog as a single MltTable, with sets sent as separate PDUs.
     */
    static public DMDialog editMLT(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String tableNames[] = {
	    "rcMltId",
	    "rcMltPortType",
	    "rcMltName", 
	    "rcMltPortMembers",
	    "rcMltVlanIds",
	    "rcMltEnable"
	};
	EditTable table = new MltTable(tableNames, dialog);
	table.setSeparatePdu(true);
	dialog.setAttr(table, "MultiLink Trunks", "rcMlt", "mlt");
	return dialog;
    }

    /**
     * Builds the port dialog: an interface form that combines standard if objects with port speed
     * and duplex objects, an optional VLAN form, and the spanning tree port table.
     */
    static public DMDialog editPort(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);

	//add appropriate objects to the dialog
	String interfaceNames[] = {
	    "ifIndex",
	    "ifDescr",
	    "ifType",
	    "ifMtu",
	    "ifPhysAddress",
	    "ifAdminStatus",
	    "ifOperStatus",
	    "ifLastChange",
	    "ifSpeed",
	    "-",
	    "rcPortAutoNegotiate",
	    "rcPortAdminDuplex",
	    "rcPortOperDuplex",
	    "rcPortAdminSpeed",
	    "rcPortOperSpeed",
	    "rcPortMltId",
	};
	EditForm interfaceEF = new EditForm(interfaceNames, dialog);
	dialog.setAttr(interfaceEF, "Interface", "if", "ifPort");

	// The VLAN form is added only when DmId maps the sysObjectID reported by Discover to a nonzero
	// type. For type 0 the dialog keeps just the interface and STG panels.
	if (DmId.getBayStackType(Discover.getSysObjectID()) != 0) {
	    //VLANStats
	    String vNs[] = {
		"rcVlanPortType",
		"rcVlanPortVlanIds", 
		"-",
		"rcVlanPortDiscardTaggedFrames",
		"rcVlanPortDiscardUntaggedFrames",
		"rcVlanPortDefaultVlanId"
	    };
	    EditForm vlanEf = new EditForm(vNs, dialog);
	    dialog.setAttr(vlanEf, "VLAN", "rcVlanPort", "vlanPort");
	}

	// STG (Spanning Tree)
	EditTable stgET = new EditTable(_StgPort, dialog);
	dialog.setAttr(stgET, "STG", "rcStgPort", "stgPort");

	return dialog;
    }

    /**
     * Builds the RMON alarms dialog with alarm, event and log tables. Alarms and events can be
     * deleted through their status column, and only events get an insert set up here.
     */
    static public DMDialog editRmonAlarms(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	String alarmNames[] = {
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
	EditTable alarmTable = new AlarmTable(alarmNames, dialog);
	alarmTable.setDelete(4, "alarmStatus");
	alarmTable.setSeparateDeletePdu(true);
	dialog.setAttr(alarmTable, "Alarms", "alarm", "alarm");
  
	String eventNames[] = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner"
	};
	EditTable eventTab = new EditTable(eventNames, dialog);
	// The insert list is the event display list minus eventLastTimeSent.
	String eventInsertNames [] = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventOwner"
	};
	// Inserts write eventStatus with these five names, then validation level 1 is set for them.
	eventTab.setInsert(2, "eventStatus", eventInsertNames);
	eventTab.setInsertValidate(1);
	eventTab.setDelete(4, "eventStatus");
	eventTab.setSeparateDeletePdu(true);
	dialog.setAttr(eventTab, "Events", "event", "event");
  
	// The log table is read-only here: no insert or delete is configured.
	String logNames[] = {
	    "logTime",
	    "logDescription",
	};
	EditTable logTab = new EditTable(logNames, dialog);
	dialog.setAttr(logTab, "Log", "log", "log");

	return dialog;
    }

    /**
     * Builds the RMON control dialog: history control in an RmonTable and ether stats control in
     * an EditTable. Each gets an insert form class loaded by name and cached, and a delete through
     * its status column.
     */
    static public DMDialog editRmonControl(JFrame frame, SnmpSession session) {
	DMDialog dialog = new DMDialog(frame, session);

	// History
	String histNames[] = {
	    "historyControlIndex", 
	    "historyControlDataSource", 
	    "historyControlBucketsRequested", 
	    "historyControlBucketsGranted", 
	    "historyControlInterval", 
	    "historyControlOwner"
	};
	EditTable historyTab = new RmonTable(histNames, dialog);
	// This two-argument setInsert names only the status column, unlike the three-argument form
	// used elsewhere that also passes a name list.
	historyTab.setInsert(2, "historyControlStatus");
	historyTab.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass :
	    (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
	historyTab.setInsertValidate(1);
	historyTab.setDelete(4, "historyControlStatus");
	historyTab.setSeparateDeletePdu(true);
	dialog.setAttr(historyTab, "History", "historyControl", "control");

	// Ether Stats
	String statsNames[] = {
	    "etherStatsIndex", 
	    "etherStatsDataSource", 
	    "etherStatsOwner"
	};
	EditTable statsTab = new EditTable(statsNames, dialog);
	statsTab.setInsert(2, "etherStatsStatus");
	statsTab.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass :
	    (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
	statsTab.setInsertValidate(1);
	statsTab.setDelete(4, "etherStatsStatus");
	statsTab.setSeparateDeletePdu(true);
	dialog.setAttr(statsTab, "Ether Stats", "etherStats", "traffic");

	return dialog;
    }

    /**
     * Builds the spanning tree group dialog: a configuration table and a status table, both keyed
     * on rcStgId, then a table of the ports in each group.
     */
    static public DMDialog editSTG(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);

	//add appropriate objects to the dialog
	String tableNames[] = {
	    "rcStgId", 
	    "rcStgBridgeAddress", 
	    "rcStgNumPorts", 
	    "rcStgProtocolSpecification", 
	    "rcStgPriority", 
	    "rcStgBridgeMaxAge", 
	    "rcStgBridgeHelloTime", 
	    "rcStgBridgeForwardDelay", 
	    "rcStgPortMembers" };
	EditTable configTable = new EditTable(tableNames, dialog);
	dialog.setAttr(configTable, "Configuration", "rcStg", "stgConfig");

	String[] stNames = {
	    "rcStgId",
	    "rcStgBridgeAddress",
	    "rcStgNumPorts",
	    "rcStgProtocolSpecification",
	    "rcStgTimeSinceTopologyChange",
	    "rcStgTopChanges",
	    "rcStgDesignatedRoot",
	    "rcStgRootCost",
	    "rcStgRootPort",
	    "rcStgMaxAge",
	    "rcStgHelloTime",
	    "rcStgHoldTime",
	    "rcStgForwardDelay" };
	EditTable statusTable = new EditTable(stNames, dialog);
	dialog.setAttr(statusTable, "Status", "rcStg", "stgStatus");

	//Ports
	String[] portNames = new String[ _StgPort.length+1];
	portNames[0] = "rcStgPort";
  
	// Copying into a new array leaves the shared list unchanged, so editPort still sees it without
	// the prefix.
	System.arraycopy(_StgPort, 0, portNames, 1, _StgPort.length);
	EditTable portTable = new EditTable(portNames, dialog);
	dialog.setAttr(portTable, "Ports", "rcStgPort", "stgPort");

	return dialog;
    }

    /**
     * Builds the VLAN dialog as one table. It has an insert form loaded by name and cached, and
     * inserts and deletes through rcVlanRowStatus.
     */
    static public DMDialog editVLAN(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);

	//add appropriate objects to the dialog
	String vlanNames[] = {
	    "rcVlanId", 
	    "rcVlanName", 
	    "rcVlanColor", 
	    "rcVlanType", 
	    "rcVlanStgId",
	    "rcVlanPortMembers",
	    "rcVlanActiveMembers",
	    "rcVlanProtocolId",
	    "rcVlanUserDefinedPid"
	};
	// The insert list differs from the display list: rcVlanStgId comes before rcVlanType, and
	// rcVlanStaticMembers takes the place of rcVlanActiveMembers.
	String insertNames[] = {
	    "rcVlanId", 
	    "rcVlanName", 
	    "rcVlanColor", 
	    "rcVlanStgId", 
	    "rcVlanType", 
	    "rcVlanPortMembers",
	    "rcVlanStaticMembers",
	    "rcVlanProtocolId",
	    "rcVlanUserDefinedPid"
	};

	EditTable vlanTable = new EditTable(vlanNames, dialog);
	vlanTable.setInsertFormClass(vlanInsertFormClass != null ? vlanInsertFormClass :
	    (vlanInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertForm")));
	vlanTable.setInsert(4, "rcVlanRowStatus", insertNames);
	vlanTable.setDelete(6, "rcVlanRowStatus");
	// Skip-zero is enabled on the VLAN table.
	vlanTable.setSkipZero(true);
	vlanTable.setInsertValidate(1);
	vlanTable.setSeparateDeletePdu(true);
	dialog.setAttr(vlanTable, "Basic", "rcVlan", "vlan");

	return dialog;
    }

    /**
     * Builds the chassis statistics dialog: four BayStackGraphTable panels of counters for SNMP,
     * IP, inbound ICMP and outbound ICMP.
     */
    static public DMDialog graphChassis(JFrame frame, SnmpSession sess){
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String[] snmpNames = {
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
	GraphTable snmpTab = new BayStackGraphTable(snmpNames, dialog);
	dialog.setAttr(snmpTab, "SNMP", "snmp", "snmp");

	String [] ipNames = {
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
	GraphTable ipTab = new BayStackGraphTable(ipNames, dialog);
	dialog.setAttr(ipTab, "IP", "ip", "grIP");

	String [] icmpInNameNames = {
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
	GraphTable icmpInTab = new BayStackGraphTable(icmpInNameNames, dialog);
  
	dialog.setAttr(icmpInTab, "ICMP In", "icmpIn", "grIcmpIn");

	String [] icmpOutNames = {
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
	    "icmpOutTimeExcds"
	};
	GraphTable icmpOutTab = new BayStackGraphTable(icmpOutNames, dialog);
	dialog.setAttr(icmpOutTab, "ICMP Out", "icmpOut", "grIcmpOut");
  
	return dialog;
    }
 
 
    /**
     * Builds the port statistics dialog from plain GraphTable panels: interface counters, Ethernet
     * error counters, bridge port counters and RMON ether statistics.
     */
    static public DMDialog graphPort(JFrame frame, SnmpSession sess){
	DMDialog dialog = new DMDialog(frame, sess);

	//add appropriate objects to the dialog
	String[] interfaceNames = {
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
	GraphTable interfaceTab = new GraphTable(interfaceNames, dialog);
	dialog.setAttr(interfaceTab, "Interface", "if", "grIf");

	String[] dot3StatsNames = {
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
	    "dot3StatsExcessiveCollisions"
	};
	GraphTable dot3StatsTab = new GraphTable(dot3StatsNames, dialog);
	dialog.setAttr(dot3StatsTab, "Ethernet Errors", "dot3Stats", "dot3Stats");

	// Bridge info
	String[] dot1dTpPortNames = {
	    "dot1dBasePortDelayExceededDiscards",
	    "dot1dBasePortMtuExceededDiscards",
	    "dot1dTpPortInFrames",
	    "dot1dTpPortOutFrames",
	    "dot1dTpPortInDiscards"
	};
	GraphTable dot1dTpPortTab = new GraphTable(dot1dTpPortNames, dialog);
	dialog.setAttr(dot1dTpPortTab, "Bridge", "dot1dTpPort", "grBridgePort");

	//RMon Info
	String[] etherStatsNames = {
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
	    "etherStatsPkts1024to1518Octets"
	};
	GraphTable etherStatsTab = new GraphTable(etherStatsNames, dialog);
	dialog.setAttr(etherStatsTab, "Rmon", "etherStats", "etherStats");

	return dialog;
    }	

    /**
     * Builds a single-panel dialog that shows RMON ether history samples through HistoryTable.
     */
    static public DMDialog graphRMON_History(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);

	//add appropriate objects to the dialog
	String historyNames[] = { 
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
	HistoryTable historyTab = new HistoryTable(historyNames, dialog);
	dialog.setAttr(historyTab, "Rmon History", "etherHistory", "etherHistory");
	return dialog;
    }

    /**
     * Builds the multilink trunk statistics dialog: one graph of the extended interface counters
     * and one of the Ethernet error counters for each trunk.
     */
    static public DMDialog mltStats(JFrame frame, SnmpSession sess) {
	DMDialog dialog = new DMDialog(frame, sess);
	//add appropriate objects to the dialog
	String [] intextNames = {
	    "rcStatMltIfExtnIfInMulticastPkts",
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
	GraphTable intextStatsTab = new GraphTable(intextNames, dialog);
	dialog.setAttr(intextStatsTab, "Interface", "rcStatMltIfExtnIf", "mltStatIf");

	String [] mltEtherNames = {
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
	    "rcStatMltEtherExcessiveCollis"
	};
	GraphTable mltEtherTab = new GraphTable(mltEtherNames, dialog);
	dialog.setAttr(mltEtherTab, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
	return dialog;
    }   
}
