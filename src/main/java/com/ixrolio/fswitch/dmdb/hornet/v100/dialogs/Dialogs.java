/*
 * Builds the SNMP management dialogs for one device as static factory methods, each taking a
 * parent JFrame and an SnmpSession. Every method creates a DMDialog, fills string arrays with MIB
 * object names, wraps each array in a form, table or graph panel, and passes that panel to the
 * dialog through setAttr with three strings before returning the dialog. The only shared state is
 * four static Class fields, which loadClass fills on first use so later calls reuse them.
 * editChassis also reads the chassis count from BayStack to decide how many power-supply and fan
 * entries to build. Several tables name another method of this class by a string.
 */
package com.ixrolio.fswitch.dmdb.hornet.v100.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LanPortForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;

import javax.swing.JFrame;

/** Provides the definitions of the dialogs for this device.
*/

public class Dialogs {

/**
 * Cached insert-form classes. Each starts as null, is set by the first factory call that needs it,
 * and is reused by later calls, so each name goes through Class.forName only once per non-null
 * result.
 */
static Class trapRecvInsertClass;
static Class tlsTDInsertClass;
/**
 * Both RMON caches hold classes loaded from the dmlib package, while the two fields above hold
 * classes loaded from baystackcommon.
 */
static Class rmonHistoryInsertClass;
static Class rmonStatsInsertClass;

/**
 * The private constructor keeps the class from being instantiated; every member is static and is
 * reached through the class name.
 */
private Dialogs() {
}


/**
* Helper method for loading a class
* @param className the name of the class to be loaded
* @return the class
*/		

static Class loadClass(String className) {
	// Class.forName throws a checked ClassNotFoundException, so this wrapper lets the conditional
	// expressions below call it inline without try blocks or throws clauses.
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
		// The checked exception is rethrown as NoClassDefFoundError, an Error, so a missing class
		// surfaces at the caller as an unchecked failure that keeps the original message.
		throw new NoClassDefFoundError(e.getMessage());
	}
}



/** 
* Dialog on a card component
* @param parent the parent JFrame
* @param session the SNMP session to use
* @return the dialog
*/

public static DMDialog editCardMda(JFrame parent, SnmpSession session) {
	// The dialog is built first because every panel below is attached to it, and the same instance
	// is what the method returns.
	DMDialog rc = new DMDialog(parent, session);

	String attrNames[] = new String[] {
	"s5ChasComType",
	"s5ChasComDescr",
	"s5ChasComVer",
	"s5ChasComSerNum",
	};

	// The four names become the rows of a single EditUnitForm, which is the only panel this dialog
	// gets.
	DMPanel attr = new EditUnitForm(attrNames);

	// The index type is set on the panel before setAttr receives it, so the panel is fully
	// configured by the time it is attached.
	attr.setIndexType(1);

	rc.setAttr(attr, "Unit", "s5ChasCom", "card");
	return rc;
}

/** 
* Dialog on the chassis component
* @param parent the parent JFrame
* @param session the SNMP session to use
* @return the dialog
*/


public static DMDialog editChassis(JFrame parent, SnmpSession session) {
	// editChassis attaches up to seven panels in a fixed order: system form, base unit, agent
	// table, SNMP form and trap-receiver table always, and then power-supply and fan forms only
	// when the chassis count is at least one.
	DMDialog rc = new DMDialog(parent, session);

	// The "-" entries in this list appear between groups of names, the same marker the
	// power-supply and fan loops below put between chassis groups. The last entry carries a fixed
	// dotted suffix, unlike the plain names around it.
	String agentNames[] = new String[] {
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
	"-",
	"s5ChasTmpSnrTmpValue.5.5.0"

	};
	
	// The form is built inline and passed straight to setAttr, because nothing else here needs a
	// reference to it.
	rc.setAttr(new EditSystemForm(agentNames), "System", "s5AgInfo", "System");

	// Same nine s5ChasCom names as editComponent, but here s5ChasComLocation comes before
	// s5ChasComRelPos, and the list is shown in an EditBaseUnit rather than a plain EditForm.
	String chassisNames[] = new String[] {
	"s5ChasComType",
	"s5ChasComDescr",
	"s5ChasComVer",
	"s5ChasComSerNum",
	"s5ChasComLstChng",
	"s5ChasComAdminState",
	"s5ChasComOperState",
	"s5ChasComLocation",
	"s5ChasComRelPos"
	};

	rc.setAttr(new EditBaseUnit(chassisNames), "Unit Info", "s5ChasCom",  "chassis");


	String infoDetails[] = new String[] {
		"s5AgMyIfNxtBootIpAddr",
		"s5AgMyIfNxtBootNetMask",
		"s5AgMyIfLdSvrAddr",
		"s5AgMyIfImgFname",
		"s5AgMyIfValidFlag",
		"s5AgMyIfBootRouterAddr",
		"s5AgMyIfMacAddr"
	};
	// A plain EditTable with no insert or delete setup, unlike the trap-receiver table that
	// follows.
	rc.setAttr(new EditTable(infoDetails), "Agent", "s5AgMyIf", "agent_info");

	// A mixed list: two s5AgUnAuth names, a "-" marker, then three s5AgTrpRcvr names, all in one
	// EditForm.
	String[] secDetails = new String[] {
		"s5AgUnAuthIpAddr",
		"s5AgUnAuthComm",
		"-",
		"s5AgTrpRcvrMaxEnt",
		"s5AgTrpRcvrCurEnt",
		"s5AgTrpRcvrNext"
	};
	rc.setAttr(new EditForm(secDetails), "SNMP", "s5AgUnAuth", "snmp_info");

	String[] trapDetails = new String[] {
		"s5AgTrpRcvrIndx",
		"s5AgTrpRcvrNetAddr",
		"s5AgTrpRcvrComm"
	};

	// TrapRecvTable is typed as its supertype EditTable here, so only the EditTable configuration
	// calls below are used.
	EditTable tt = new TrapRecvTable(trapDetails);
	// The conditional expression returns the cached class if it is set; otherwise it loads the
	// class, stores it in the static field as part of the assignment, and returns it. A failed
	// load throws NoClassDefFoundError and leaves the field null, so the next call tries again.
	tt.setInsertFormClass(Dialogs.trapRecvInsertClass != null ? Dialogs.trapRecvInsertClass : (Dialogs.trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")));
	// This three-argument setInsert form passes trapDetails as an explicit column list.
	// editRmonControl uses the two-argument form without a list.
	tt.setInsert(5,"s5AgTrpRcvrStatus", trapDetails);
	// Validation and delete settings are applied after the insert settings and before setAttr, so
	// the table is fully configured when it is attached.
	tt.setInsertValidate(2);
	tt.setDelete(4, "s5AgTrpRcvrStatus");
	rc.setAttr(tt, "Trap Receivers", "s5AgTrpRcvr", "traps");


	// one group of entries per chassis, groups separated by "-"
	int numCards = BayStack.getChassisCount();
	// With a count of zero or less, neither the power-supply form nor the fan form is attached,
	// and the dialog ends with the trap-receiver table.
	if (numCards >= 1) {
		// Each chassis needs two names and every chassis but the last needs a "-" after them, so
		// the size is 2n + (n - 1) = 3n - 1. For n = 2 that gives 5 slots.
		String powerSupplyNames[] = new String[numCards * 2 + (numCards - 1)];
		// The stride of 3 reserves two name slots and one separator slot for each chassis. The
		// last chassis fills only its two name slots, which are exactly the final two array
		// positions.
		for (int i = 0; i < numCards; i++) {
			// The instance number is (i + 1) * 5 for the first entry and one more for the second.
			// For n = 2 the array becomes "s5ChasComOperState.4.5.0", ".4.6.0", "-", ".4.10.0",
			// ".4.11.0".
			powerSupplyNames[i*3] = new String("s5ChasComOperState.4." + (((i + 1) * 5)) + ".0");
			powerSupplyNames[i*3+1] = new String("s5ChasComOperState.4." + (((i + 1) * 5) + 1) + ".0");
			// The separator is skipped on the last pass so the array does not end with "-". That
			// is also why the size has n - 1 separator slots and not n.
			if (i != numCards - 1)
				powerSupplyNames[i*3+2] =  new String("-");
		}	
		// The power-supply form is attached before the fan form, so it precedes the fan form in
		// the dialog's panel order.
		rc.setAttr(new PSEditForm(powerSupplyNames),  "PowerSupply", "powersupply", "powersupply");

		// Four names per chassis plus n - 1 separators gives 5n - 1 slots. For n = 2 that is 9,
		// filled as instances 5, 6, 7, 8, then "-" at index 4, then 10, 11, 12, 13 at indexes 5 to
		// 8.
		String fanNames[] = new String[numCards * 4 + (numCards - 1)];
		for (int i = 0; i < numCards; i++) {
			// The stride of 5 matches the four names plus one separator slot. Instances again
			// start at (i + 1) * 5, but here they use the ".6." prefix instead of ".4.".
			fanNames[i*5] = new String("s5ChasComOperState.6." + (((i + 1) * 5)) + ".0");
			fanNames[i*5+1] = new String("s5ChasComOperState.6." + (((i + 1) * 5) + 1) + ".0");
			fanNames[i*5+2] =  new String("s5ChasComOperState.6." + (((i + 1) * 5) + 2) + ".0");
			fanNames[i*5+3] =  new String("s5ChasComOperState.6." + (((i + 1) * 5) + 3) + ".0");
			// As in the power-supply loop, the last group gets no trailing separator, which keeps
			// index i*5+4 inside the array when i is n - 1.
			if (i != numCards - 1)
				fanNames[i*5+4] =  new String("-");
		}	
		// Without the guard above, a count of zero would request arrays of size -1 and fail with
		// NegativeArraySizeException.
		rc.setAttr(new FanEditForm(fanNames),  "Fan", "fan", "fan");
	}
	// The dialog is returned whether or not the guarded power-supply and fan forms were attached.
	return rc;
}





/** 
* Dialog on a component
* @param parent the parent JFrame
* @param session the SNMP session to use
* @return the dialog
*/
public static DMDialog editComponent(JFrame parent, SnmpSession session) {

	// A single EditForm over the component names, with no insert, delete or index setup.
	DMDialog rc = new DMDialog(parent, session);

	String componentNames[] = new String[] {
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

	rc.setAttr(new EditForm(componentNames),  "Component", "s5ChasCom", "component");
	return rc;
}




/**
 * Builds a dialog with one file panel, configured to use separate PDUs, over agent load and file
 * names plus file action and status.
 */
public static DMDialog editFileSystem(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);

	// The first three names carry a fixed ".1" suffix, while the two s5AgInfoFile names after the
	// "-" marker have none.
	String componentNames[] = new String[] {
		"s5AgMyIfLdSvrAddr.1",
		"s5AgMyIfCfgFname.1",
		"s5AgMyIfImgFname.1",
		"-",
		"s5AgInfoFileAction",
		"s5AgInfoFileStatus"
	};
	
	
		// The panel is held in a variable because setSeparatePdu must be called on it before it is
		// handed to setAttr.
		EditForm fe = new EditFileSystem(componentNames);
		fe.setSeparatePdu(true);
		rc.setAttr(fe,  "File", "s5AgInfoFile", "file");
	
	return rc;
}

  
/**
 * Attaches three IGMP panels in order: an editable settings form, a graph table of system
 * counters, and an EditGraphTable of group counters that points at igmpGroupStats.
 */
public static DMDialog editIGMP(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	// One array variable is reassigned for each panel. This is safe because each panel receives
	// the array at construction, before the variable is pointed at a new array.
	String componentNames[] = null;
	
		componentNames = new String[] {
			"tlsIgmpRobustness",
			"tlsIgmpUnsolicitedReportInt"
		};
		rc.setAttr(new EditForm(componentNames),  "IGMP Setting", "tlsIgmp", "tlsIgmpSetting");
		
	componentNames = new String[] {
		"tlsIgmpGenQueriesRecv",
		"tlsIgmpInvalidType",
		"tlsIgmpErrors"
	};
	// The system-stats panel uses BayStackGraphTable, while the group-stats panel below uses
	// EditGraphTable with extra dialog settings.
	rc.setAttr(new BayStackGraphTable(componentNames),  "IGMP System Stats", "tlsIgmp", "tlsIgmpSysStats");
			
	
		componentNames = new String[] {
			"tlsIgmpMCastStatsIndex",
			"tlsIgmpMembershipRecv",
			"tlsIgmpMembershipSent",
			"tlsIgmpQueriesRecv",
			"tlsIgmpInvalidTypes"
		};
		// Its columns are the four counters that igmpGroupStats graphs, with
		// tlsIgmpMCastStatsIndex added first.
		EditGraphTable egt = new EditGraphTable(componentNames);
		// The string matches the name of the igmpGroupStats method further down, which has the
		// same parameter list as every other factory here.
		egt.setDialogActionMethod("igmpGroupStats");
		egt.setDialogTitle("IGMP Group Stats");
		rc.setAttr(egt,  "IGMP Group Stats", "tlsIgmp", "tlsIgmpGroupStats");
	return rc;
}

	
/**
 * Attaches a scalar form of two IP globals followed by two plain tables: the address table and the
 * ipNetToMedia (ARP) table.
 */
public static DMDialog editIP(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	String ipNames[] = new String[] {
		"ipDefaultTTL",
		"ipReasmTimeout"

	};
	
	rc.setAttr(new EditForm(ipNames),  "Globals", "ip", "IP");
	String addrtableNames[] = new  String[] {
		"ipAdEntAddr",
		"ipAdEntNetMask",
		"ipAdEntBcastAddr",
		"ipAdEntReasmMaxSize"

	};
	// The address and ARP tables get no insert or delete setup, unlike the trap and RMON tables
	// elsewhere.
	rc.setAttr(new EditTable(addrtableNames),  "Addresses", "ipAdEnt", "ipAdEnt");
	String arptableNames[] = new  String[] {
		"ipNetToMediaIfIndex",
		"ipNetToMediaPhysAddress",
		"ipNetToMediaNetAddress",
		"ipNetToMediaType"
	};

	rc.setAttr(new EditTable(arptableNames),  "ARP", "ipNetToMedia", "ipNetToMedia");
	
	return rc;
}

/**
 * A single MltTable over the trunk id, name, members and enable flag. Its per-trunk statistics are
 * built separately by mltStats.
 */
public static DMDialog editMLT(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	String connames[] = new String[] {
		"rcMltId",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltEnable"
	};
	
	rc.setAttr(new MltTable(connames), "MultiLink Trunks", "rcMlt", "mlt");
	return rc;
}


/**
 * One EditForm that lists three user-name fields, then a "-" marker, then session and timeout
 * settings.
 */
public static DMDialog editNNCLI(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);

	String componentNames[] = new String[] {
		"nnCliRWAUserName",
		"nnCliRWUserName",
		"nnCliROUserName",
		"-",
		"nnCliMaxTelnetSessions",
		"nnCliTimeout",
		"nnCliNumAccessViolations"
	};
	
	rc.setAttr(new EditForm(componentNames), "NNCLI", "nnCli", "nnCli");
	
	return rc;
}



/**
 * Attaches seven panels in the order marked by the handler comments. The dialog-level footnote
 * flag is paired with the footnote messages that the two graph tables set.
 */
public static DMDialog editOEL2(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);

	// Set first, before any panel is attached.
	rc.setFootNoteFlag(true);

	//handler 1
	String names[] = new String[] {
		"tlsTDId",
		"tlsTDName",
		"tlsTDMCastAddr"
	};

	// Both row-status columns name tlsTDRowStatus, using the same 4 and 6 arguments that the
	// tlsTDIf and tlsFdb tables below also use.
	EditTable w = new EditTable(names);
	w.setInsert(4, "tlsTDRowStatus");
	w.setDelete(6, "tlsTDRowStatus");
	
	rc.setAttr(w,"Transparent Domain", "tlsTD", "TransparentDomain");
	
	//handler 2
	names = new String[] {
		"tlsTDIfIndex",
		"tlsTDIfTagValue",
		"tlsTDIfEnabled",
		"tlsTDIfTDIndex",
		"tlsTDIfL2ToTDPriorityMap"
	};

	// This table has both an insert form class and insert/delete row-status settings, while the
	// Transparent Domain table above has only the row-status settings.
	EditTable tw = new EditTable(names);
	// Uses the same lazy caching pattern as the trap-receiver class, with its own field.
	tw.setInsertFormClass(Dialogs.tlsTDInsertClass != null ? Dialogs.tlsTDInsertClass : (Dialogs.tlsTDInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.tlsTDInsert")));
	tw.setInsert(4, "tlsTDIfRowStatus");
	tw.setDelete(6, "tlsTDIfRowStatus");
	
	rc.setAttr(tw,"LAN Services", "tlsTDIf", "tlsTDIf");
	
	//handler 3
	
	names = new String[] {
		"tlsQoSBucketIfIndex",
		"tlsQoSBucketTDIndex",
		"tlsQoSBucketRate",
		"tlsQoSBucketBurstRate",
		"tlsQoSBucketMaxBurstDuration"
	};
	// The QoS bucket table and the FDB ageing form after it get no insert or delete setup.
	EditTable tlqTable = new EditTable(names);
	rc.setAttr(tlqTable,"LAN Services QoS", "tlsQoSBucket", "tlsQoSBucket");
	
	// handler 4
	
	names = new String[] {
		"tlsFDBAgingTime"
	};

	rc.setAttr(new EditForm(names),"FDB General","tlsFDB","tlsFDBAgeing");

	//handler 5
	names = new String[] {
		"tlsFdbTDId",
		"tlsFdbIfIndex",
		"tlsFdbMAC",
		"tlsFdbNextHopMacAddr",
		"tlsFdbEntryType",
		"tlsFdbIpAddress",
		"tlsFdbFormat"
	};

	// FDB entries are insertable and deletable through tlsFdbRowStatus, with the same argument
	// values as the tables above.
	EditTable us = new EditTable(names);

	us.setInsert(4, "tlsFdbRowStatus");
	us.setDelete(6, "tlsFdbRowStatus");
	rc.setAttr(us,"FDB Config", "tlsFdb", "tlsFdbConfig");
	
	//handler 6
	names = new String[] {
		"tlsTDIfStatsIfIndex",
		"tlsTDIfStatsTDIndex",
		"tlsTDIfStatsOctetsIn",
		"tlsTDIfStatsTBOctetsDiscards"
	};
	// Like the IGMP group table, this table names a method of this class by string:
	// ipltMappedStats, which graphs the two counter columns of this table.
	EditGraphTable tlsGraphTimeTable = new EditGraphTable(names);
	// The footnote text is set on each graph table, so each of the two stats panels shows its own
	// mode.
	tlsGraphTimeTable.setFootNoteMessage("Stats are for UNI ports in mapped mode.");
	// ipltMappedStats graphs only the two counters and leaves out the two index columns listed
	// here.
	tlsGraphTimeTable.setDialogActionMethod("ipltMappedStats");
	tlsGraphTimeTable.setDialogTitle("Stats for mapped UNI port");
	rc.setAttr(tlsGraphTimeTable,"OEL2 Stats 1", "tlsTDIfStats", "tlsTDIfStats");
	
	//handler 7
	names = new String[] {
		"tlsIfStatsIfIndex",
		"tlsIfStatsTBByteDiscards"
	};
	// The transparent-mode counterpart of the table above, pointing at ipltTransparentStats, which
	// graphs its single discard counter.
	EditGraphTable tlsGraphTimeTable2 = new EditGraphTable(names);
	tlsGraphTimeTable2.setFootNoteMessage("Stats are for UNI ports in transparent mode.");
	tlsGraphTimeTable2.setDialogActionMethod("ipltTransparentStats");
	tlsGraphTimeTable2.setDialogTitle("Stats for transparent UNI port");
	rc.setAttr(tlsGraphTimeTable2,"OEL2 Stats 2", "tlsIfStats", "tlsIfStats");
	
	return rc;
}


/**
 * Attaches an interface form, a LAN port form and two QoS tables. The QoS tables repeat the names
 * and strings used by editQOS.
 */
public static DMDialog editPort(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	String fnames[] = new String[] {
		"ifIndex",
		"ifAlias",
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
		"rcPortMltId"
	};

	rc.setAttr(new EditForm(fnames), "Interface", "if", "ifPort");

	
	// The names variable is reassigned after each panel is built, just as in editIGMP.
	String names[] = new String[] {
		"tlsIfIndex",
		"tlsIfType",
		"tlsIfDefaultPriority",
		"tlsIfIpAddress",
		"tlsIfMode",
		"tlsIfTDStateChangeNotifEnabled",
		"tlsIfQueueNumber"
	};
	
	rc.setAttr(new LanPortForm(names), "LAN Ports", "tlsIf", "LanPort");
	
	names = new String[] {
		"tlsIfQoSPriorityToQueueMapIfIndex",
		"tlsIfQosPriorityToQueueMapPrioIndex",
		"tlsIfQosPriorityToQueueMapQueueId"
	};

	// The first name here spells "QoS", while the other two spell "Qos". The same spellings appear
	// in editQOS.
	rc.setAttr(new EditTable(names), "QoS Queue Mapping", "tlsIfQoSPriorityToQueueMap", "QoSPriorityToQueueMap");

	names = new String[] {
		"tlsIfQoSQueueSettingsIfIndex",
		"tlsIfQoSQueueSettingsQueueIndex",
		"tlsIfQoSQueueSettingsWeights",
		"tlsIfQoSQueueSettingsScheduler"
	};

	rc.setAttr(new EditTable(names), "QoS Queue Settings", "tlsIfQoSQueueSettings", "QoSQueueSettings");
	return rc;
}

/**
 * Attaches two QoS tables and one traffic form. The tables use the same names and strings as the
 * last two panels of editPort, but here they are labelled Queue Mapping and Queue Settings.
 */
public static DMDialog editQOS(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	
	//handler 1
	String names[] = new String[] {
		"tlsIfQoSPriorityToQueueMapIfIndex",
		"tlsIfQosPriorityToQueueMapPrioIndex",
		"tlsIfQosPriorityToQueueMapQueueId",
	};

	// The indexonly arrays built after each table are not passed to any call in this method. The
	// trailing commas in these array initializers are legal Java and add no element.
	EditTable ttqm = new EditTable(names);
	String indexonly[] = new String[] {
		"tlsIfQoSPriorityToQueueMapIfIndex",
	};

	rc.setAttr(ttqm, "Queue Mapping", "tlsIfQoSPriorityToQueueMap", "QoSPriorityToQueueMap");
	
	//handler 2
	names = new String[] {
		"tlsIfQoSQueueSettingsIfIndex",
		"tlsIfQoSQueueSettingsQueueIndex",
		"tlsIfQoSQueueSettingsWeights",
		"tlsIfQoSQueueSettingsScheduler",
	};
	
	EditTable queueSettings = new EditTable(names);
	indexonly = new String[] {
		"tlsIfQoSQueueSettingsIfIndex",
	};

	rc.setAttr(queueSettings, "Queue Settings", "tlsIfQoSQueueSettings", "QoSQueueSettings");

	//handler 3
	names = new String[] {
		"-Ingress Management Traffic 802.1p Setting",
		"tlsQoSSystemOutOAMPriority",
		"tlsQoSSystemCntrlPriority",
	};

	// The first entry begins with "-" followed by text, unlike the bare "-" markers used in other
	// lists.
	rc.setAttr(new EditForm(names),"Traffic Setting", "tlsQoSSystem", "tlsQoSSystem");

	return rc;

}


/**
 * Attaches an alarm table, an event table and a log table. The alarm table can only delete rows,
 * while the event table can both insert and delete.
 */
public static DMDialog editRmonAlarms(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	//handler 1
	String names[] = new String[] {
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
	// AlarmTable lists alarmStatus as a displayed column and also uses it as the delete row-status
	// column.
	EditTable tt = new AlarmTable(names);
	// No setInsert call is made here, so this table gets only a delete configuration.
	tt.setDelete(4, "alarmStatus");
	rc.setAttr(tt, "Alarms", "alarm", "alarm");

    //handler 2
	names = new String[] {
		"eventIndex",
		"eventDescription",
		"eventType",
		"eventCommunity",
		"eventLastTimeSent",
		"eventOwner"
        };
    // eventStatus is not among the displayed names but is used as the row-status column for insert
    // and delete.
    EditTable es = new EditTable(names);
    // The insert column list is the display list minus eventLastTimeSent, so an inserted row
    // supplies five of the six displayed columns.
    es.setInsert(2, "eventStatus",
					new String[] {
		"eventIndex",
		"eventDescription",
		"eventType",
		"eventCommunity",
		"eventOwner"
						}
		);
    // Insert validation is set after setInsert, the same order used for the trap and RMON control
    // tables.
    es.setInsertValidate(1);
    es.setDelete(4, "eventStatus");
    rc.setAttr(es, "Events", "event", "event");

	//handler 3
	names = new String[] {
		"logTime",
		"logDescription"
	};
	// A plain log table with no insert, delete or graph setup.
	rc.setAttr(new EditTable(names), "Log", "log", "log");
	return rc;
}


/**
 * Attaches two RMON control tables: history control and Ethernet statistics. Each gets an insert
 * form class loaded from dmlib.
 */
public static DMDialog editRmonControl(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	String names[] = new String[] {
	"historyControlIndex",
	"historyControlDataSource",
	"historyControlBucketsRequested",
	"historyControlBucketsGranted",
	"historyControlInterval",
	"historyControlOwner"
	};

	// RmonTable is used only for history control, while the ether-stats table below is a plain
	// EditTable.
	EditTable histTable = new RmonTable(names);
	histTable.setInsert(2, "historyControlStatus");
	// Here the insert form class is set after setInsert, while in editChassis it is set before.
	// Both tables in this method use their own cache fields.
	histTable.setInsertFormClass(Dialogs.rmonHistoryInsertClass != null ? Dialogs.rmonHistoryInsertClass : (Dialogs.rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
	histTable.setInsertValidate(1);
	histTable.setDelete(4, "historyControlStatus");
	rc.setAttr(histTable, "History", "historyControl", "control");


	names = new String[] {
	"etherStatsIndex",
	"etherStatsDataSource",
	"etherStatsOwner"
	};

	// The display names leave out etherStatsStatus, which serves only as the row-status column for
	// insert and delete.
	EditTable esTable = new EditTable(names);
	esTable.setInsert(2, "etherStatsStatus");
	// The same lazy load and cache pattern as above, using rmonStatsInsertClass.
	esTable.setInsertFormClass(Dialogs.rmonStatsInsertClass != null ? Dialogs.rmonStatsInsertClass : (Dialogs.rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
	esTable.setInsertValidate(1);
	esTable.setDelete(4, "etherStatsStatus");
	rc.setAttr(esTable, "Ether Stats", "etherStats", "traffic");
	return rc;
}



/**
 * Attaches four BayStackGraphTable panels of SNMP, IP, ICMP-in and ICMP-out counters, with no
 * editing setup on any of them.
 */
public static DMDialog graphChassis(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	String snmpgraphNames[] = new String[] {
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

	// The snmp, ip, icmpIn and icmpOut groups each get their own graph table.
	rc.setAttr(new BayStackGraphTable(snmpgraphNames),  "SNMP", "snmp", "snmp");

	String ipgraphNames[] = new String[] {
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

	rc.setAttr(new BayStackGraphTable(ipgraphNames),  "IP", "ip", "grIP");

	String icmpingraphNames[] = new String[] {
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

	rc.setAttr(new BayStackGraphTable(icmpingraphNames),  "ICMP In", "icmpIn", "grIcmpIn" );

	String icmpoutgraphNames[] = new String[] {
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

	rc.setAttr(new BayStackGraphTable(icmpoutgraphNames), "ICMP Out", "icmpOut", "grIcmpOut");
	return rc;
}

/**
 * Attaches three GraphTable panels for one port: interface counters, dot3 Ethernet errors and RMON
 * etherStats counters.
 */
public static DMDialog graphPort(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);
	String gportNames[] = new String[] {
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
		"ifInUnknownProtos"
	};

	// Plain GraphTable is used here, while graphChassis uses BayStackGraphTable.
	rc.setAttr(new GraphTable(gportNames), "Interface", "if", "grIf");

	String dot3graphNames[] = new String[] {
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

	rc.setAttr(new GraphTable(dot3graphNames), "Ethernet Errors", "dot3Stats", "dot3Stats");

	String rmongNames[] = new String[] {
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

	// The group string "etherStats" here is also passed by the Ether Stats control table in
	// editRmonControl, but with a different final string.
	rc.setAttr(new GraphTable(rmongNames), "Rmon", "etherStats", "etherStats");
	return rc;
}
   

/**
 * Builds a dialog with one HistoryTable over the etherHistory sample columns. It starts with the
 * sample index and does not include the interval start.
 */
public static DMDialog graphRMON_History(JFrame parent, SnmpSession session) {
	DMDialog rc = new DMDialog(parent, session);

	String hisNames[] = new String[] {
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

	// This is the only panel in the dialog.
	rc.setAttr(new HistoryTable(hisNames), "Rmon History", "etherHistory", "etherHistory");
	return rc;
}


/**
 * The target named by the IGMP group-stats table in editIGMP. It graphs four of that table's five
 * columns, leaving out tlsIgmpMCastStatsIndex.
 */
public static DMDialog igmpGroupStats(JFrame parent, SnmpSession session) {
	// The array is declared as null and assigned after the dialog is created. The order has no
	// effect, since nothing reads it before the assignment.
	String graphNames[] = null;
	
	DMDialog rc = new DMDialog(parent, session);
	graphNames = new String[] {
		"tlsIgmpMembershipRecv",
		"tlsIgmpMembershipSent",
		"tlsIgmpQueriesRecv",
		"tlsIgmpInvalidTypes"
	};
	// The final string ends in "2", which sets it apart from the "tlsIgmpGroupStats" string used
	// by the editable table in editIGMP.
	rc.setAttr(new GraphTable(graphNames),  "Group Stats", "tlsIgmp", "tlsIgmpGroupStats2");

	return rc;
	}


/**
 * The target named by the OEL2 mapped-mode stats table. It graphs the two counter columns of that
 * table, and its final string also ends in "2".
 */
public static DMDialog ipltMappedStats(JFrame parent, SnmpSession session) {

	String graphNames[] = null;
	
	DMDialog rc = new DMDialog(parent, session);
	graphNames = new String[] {
		"tlsTDIfStatsOctetsIn",
		"tlsTDIfStatsTBOctetsDiscards"
	};
	rc.setAttr(new GraphTable(graphNames),  "Stats for mapped UNI ports", "tlsTDIfStats", "tlsTDIfStats2");
	
	return rc;
}


/**
 * The target named by the OEL2 transparent-mode stats table. It graphs that table's single discard
 * counter.
 */
public static DMDialog ipltTransparentStats(JFrame parent, SnmpSession session) {

	DMDialog rc = new DMDialog(parent, session);
	String graphNames[] = new String[] {
		"tlsIfStatsTBByteDiscards"
	};
	rc.setAttr(new GraphTable(graphNames),  "Stats for transparent UNI ports", "tlsIfStats", "tlsIfStats2");
	
	return rc;
}


/**
 * Builds two GraphTable panels of per-trunk statistics, one for interface extension counters and
 * one for Ethernet errors. The one array variable is reassigned between them.
 */
public static DMDialog mltStats(JFrame parent, SnmpSession session) {
	String graphNames[] = null;
	
	DMDialog rc = new DMDialog(parent, session);
	graphNames = new String[] {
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
	// The HC names count octets and packets in both directions, and the non-HC names cover only
	// multicast and broadcast packets.
	rc.setAttr(new GraphTable(graphNames), "Interface", "rcStatMltIfExtnIf", "mltStatIf");

	graphNames = new String[] {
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
	// The Ethernet error names follow the same order as the dot3Stats list in graphPort, with
	// trunk-specific abbreviated names.
	rc.setAttr(new GraphTable(graphNames), "Ethernet Errors", "rcStatMltEther", "mltStatEther");
	return rc;
}




}
