/*
 * Builds the SNMP dialogs for a stackable switch. Each public method creates a DMDialog on the
 * given frame and session, adds one or more panels (forms, editable tables, graph tables), and
 * returns the dialog. Each panel gets an array of MIB object names for its fields or columns and
 * is registered through setAttr with a tab label, one or more OID prefixes and a key. Some tables
 * store the name of another method of this class through setDialogActionMethod, so those strings
 * and method names must match. Insert-form classes are loaded by name through getClass and cached
 * in static fields.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPowerPortForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPowerUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSntpForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LacpTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.bes1.v110.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Holds no per-instance state; every dialog method builds a fresh DMDialog. The static class
 * caches below are the only state shared between calls.
 */
public class Dialogs {

	/**
	 * Shared instance, created on the first getInstance call and returned on every later one.
	 */
	static Dialogs _instance = null;
	/**
	 * These five fields cache insert-form classes loaded by name. Each starts null, is passed to
	 * getClass as the cached value, and is assigned getClass's result right after. Later calls
	 * therefore skip Class.forName.
	 */
	static Class vlanInsert1Class;
	static Class trapRecvInsertClass;
	static Class authConfigInsertClass;
	static Class rmonStatsInsertClass;
	static Class rmonHistoryInsertClass;

	/**
	 * Protected, so code outside the package and its subclasses gets the object through
	 * getInstance rather than by constructing it.
	 */
	protected Dialogs() {
	}

	/**
	 * Declared to return Object, so callers must cast the result to Dialogs before calling the
	 * dialog methods.
	 */
	public static Object getInstance() {		
		if( _instance == null)
			_instance = new Dialogs();
		return _instance;
	}

	/**
	 * Builds a two-panel dialog: an editable IP and boot form under "Quick Start", then an "IP In
	 * Use" table of the ipAdEnt address and mask columns.
	 */
	public DMDialog editQuickStart(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		// Plain object names are mixed with "- IP Configuration" and "-" entries. The same list,
		// with system fields in front, is reused in editChassis.
		String titles[] = {"- IP Configuration","s5AgSysCpuIpAddress","s5AgSysCpuNetMask","s5AgInfoCurDfltGwAddr","-",
						"s5AgSysManagementVlanId","s5AgInfoBootMode",
						"s5AgInfoReBoot","snmpEnableAuthenTraps"};
		// The count of 3 matches the three messages given to setFootNoteMessage below, so the two
		// must change together.
		dia.setFootNoteCount(3);
		// The condition is constant, so the block always runs; it only scopes the local form and
		// oids names.
		if (true) {
			EditForm form = new EditForm(titles,dia);
			form.setGrayOutRemoveRadioButtonButton(1);
			form.setExtraWidth(40);
			form.setFootNoteMessage(new String[] { 
												"Change IP Configuration will disable network connectivity.",
												"Change ManagementVlanId or BootMode may disable network connectivity." ,
												"The Vlan id for ManagementVlanId must exist first." });
			// The form reads from two OID prefixes because its titles come from both the s5AgInfo
			// and the s5AgSys groups.
			String oids[] = {"s5AgInfo","s5AgSys"};
			dia.setAttr(form, "Quick Start", oids, "QuickStart");
		}
		{	String titles2[] = {"ipAdEntAddr","ipAdEntNetMask"};
			// A second block, so titles2 and table do not clash with the names above.
			EditTable table = new EditTable(titles2,dia);
			String oids = "ipAdEnt";
			dia.setAttr(table,"IP In Use", oids, "ipInUse");
		}
		return dia;
	}

	/**
	 * Builds the "System" tab, the base-unit info and, on a stack, a per-unit table. It then adds
	 * trap receivers with insert and delete. Last come power-supply and fan forms, whose field
	 * names are generated per unit from the chassis count.
	 */
	public DMDialog editChassis(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		// Same IP and boot fields as editQuickStart, preceded by the MIB-II system group and the
		// agent version.
		String titles[] = {"sysDescr","sysUpTime","sysContact","sysName","sysLocation",
							"s5AgInfoVer","- IP Configuration","s5AgSysCpuIpAddress","s5AgSysCpuNetMask","s5AgInfoCurDfltGwAddr",
							"-","s5AgSysManagementVlanId","s5AgInfoBootMode",
							"s5AgInfoReBoot","snmpEnableAuthenTraps"};
		// Three footnotes again, matching the three messages set on the form below.
		dia.setFootNoteCount(3);
		if ( true ) {
			EditForm form = new EditForm(titles,dia);
			form.setGrayOutRemoveRadioButtonButton(1);
			form.setExtraWidth(100);
			form.setFootNoteMessage(new String[] { 
												"Change IP Configuration will disable network connectivity.",
												"Change ManagementVlanId or BootMode may disable network connectivity." ,
												"The Vlan id for ManagementVlanId must exist first." });
			String oids[] = {"s5AgInfo","s5AgSys"};
			dia.setAttr(form, "System", oids, "system");
		}
		{	String titles2[] = {"s5ChasComDescr","s5ChasComVer","s5ChasComSerNum","s5ChasComLstChng",
							"s5ChasComOperState","s5ChasComTotalNumPorts","s5ChasComIpAddress"};
			// Unlike the stack table below, this list has no s5ChasComIndx column.
			EditBaseUnit form = new EditBaseUnit(titles2,dia);
			String oids = "s5ChasCom";
			dia.setAttr(form, "Base Unit Info", oids, "chassis");
		}
		
		// The stack table appears only when more than one chassis is present; a single unit shows
		// only the base-unit panel.
		if (BayStack.getChassisCount() >1) {
			// Same columns as the base-unit list, with s5ChasComIndx added first so each row shows
			// its unit.
			String titles2[] = {"s5ChasComIndx","s5ChasComDescr","s5ChasComVer","s5ChasComSerNum","s5ChasComLstChng",
							"s5ChasComOperState","s5ChasComTotalNumPorts","s5ChasComIpAddress"};
			EditTableStackInfo form = new EditTableStackInfo(titles2,dia);
			String oids = "s5ChasCom";
			dia.setAttr(form, "Stack Info", oids, "stack");
		}

		{	String titles3[] = {"s5AgTrpRcvrIndx","s5AgTrpRcvrNetAddr","s5AgTrpRcvrComm"};
			TrapRecvTable table = new TrapRecvTable(titles3,dia);
			// Loads TrapRecvInsert on first use and reuses the cached Class afterwards. If the
			// class cannot be found, getClass throws NoClassDefFoundError and the dialog is not
			// built.
			Class tableClass = getClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert",trapRecvInsertClass);
			// Storing the result back is what fills the cache; getClass never writes the field
			// itself.
			trapRecvInsertClass = tableClass;
			table.setInsertFormClass(tableClass);
			// Insert and delete both work through the s5AgTrpRcvrStatus column. Insert gets the
			// full column list, so the insert form covers the index, address and community.
			table.setInsert(5,"s5AgTrpRcvrStatus",titles3);
			table.setInsertValidate(2);
			table.setDelete(4,"s5AgTrpRcvrStatus");
			String oids = "s5AgTrpRcvr";
			dia.setAttr(table,"Trap Receivers", oids, "traps");
		}
		{
			// The power and fan field names are built from the live chassis count, so the number
			// of fields changes with the stack size.
			int count = BayStack.getChassisCount();
			// Unit i+1 is encoded into an instance suffix as (i+1)*factor. With a factor F, unit 2
			// becomes s5ChasComOperState.4.<2F>.0.
			int factor = BayStack._chasGrpEncodeFactor_fan;
			// Guards the arrays below. With a count of 0, count+count-1 would be -1 and the
			// allocation would throw NegativeArraySizeException.
			if (count >=1 ) {	// power
				// One power-supply field per unit plus a "-" between neighbours. For 3 units the
				// length is 5: unit1, -, unit2, -, unit3.
				String tempcs3[] = new String[count + count -1];
				for(int i=0;i<count;i++) {
					// Each unit takes two slots, its field at i*2 and a separator at i*2+1. This
					// layout is why the length is 2*count-1.
					int idx = i*2;
					tempcs3[idx]= new String("s5ChasComOperState.4." + Integer.toString((i+1)*factor) +".0");
					// No separator follows the last unit; this keeps the last slot index at
					// 2*count-2 and inside the array.
					if (i != count-1) {
						tempcs3[idx+1]= new String("-");
					}
				}
				// Here setAttr gets one plain string as the OID argument, and the form gets the
				// generated instance names rather than column names.
				dia.setAttr(new PSEditForm(tempcs3,dia),"PowerSupply","powersupply", "powersupply");
				// PoE units get four fan fields instead of two, so they are counted first to size
				// the fan array exactly.
				int numOfPoE = 0;
				for(int i=0;i<count;i++) {
					if (BayStack.isChasMercuryOnePoE( i )) {
						numOfPoE ++;
					}
				}
				// Two fields per non-PoE unit, four per PoE unit, and count-1 separators. For 2
				// units with one PoE, the length is 2+4+1 = 7.
				String tempcs2[] = new String[ (2* (count-numOfPoE)) + (4*numOfPoE) + (count-1) ];
				int idx2 = 0;
				// idx2 is the running write position. It moves forward by however many slots the
				// current unit used, because units take different widths.
				for(int i=0;i<count;i++) {
					int len = 2;
					tempcs2[idx2] = new String("s5ChasComOperState.6." + Integer.toString((i+1)*factor) +".0");
					// The second fan is at base+1; PoE units add base+2 and base+3. For unit 1
					// with factor F, the suffixes are F, F+1, then F+2 and F+3.
					tempcs2[idx2+1]= new String("s5ChasComOperState.6." + Integer.toString(((i+1)*factor)+1) +".0");
					if (BayStack.isChasMercuryOnePoE( i )) {
						len=4;
						tempcs2[idx2+2] = new String("s5ChasComOperState.6." + Integer.toString((i+1)*factor +2) +".0");
						tempcs2[idx2+3] = new String("s5ChasComOperState.6." + Integer.toString((i+1)*factor +3) +".0");
					}
					if ( i != count-1) {
						// len first grows by one for the separator, so idx2+(len-1) is the slot
						// right after this unit's fans. Trace for 2 units, the first PoE: slots
						// 0..3 for fans, the separator at 4, idx2 becomes 5. The second unit fills
						// 5 and 6, and idx2 ends at 7, the array length.
						len += 1;
						tempcs2[idx2+(len-1)] = new String("-");
					}
					idx2 += len;
				}				
				dia.setAttr(new FanEditForm(tempcs2,dia),"Fan","fan", "fan");
			}
		}
		return dia;
	}

	/**
	 * Builds two panels keyed by unit: basic unit info from s5ChasCom, and a PoE power form over
	 * four OID prefixes.
	 */
	public  DMDialog editCardMda(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		if (true) {
			String titles[] = {"s5ChasComDescr","s5ChasComVer","s5ChasComSerNum"};
			EditUnitForm form = new EditUnitForm(titles,dia);
			form.setIndexType(1);
			String oids = "s5ChasCom";
			dia.setAttr(form, "Unit", oids, "card");
		}
		{
			String titles2[] = {"pethMainPsePower","pethMainPseOperStatus","pethMainPseConsumptionPower"};
			EditPowerUnitForm form2 = new EditPowerUnitForm(titles2,dia);
			// The PoE form is switched to single-unit display and uses the same index type as the
			// unit form above.
			form2.setNoMultiple(true);
			form2.setIndexType(1);	// for s5chascom	= card #
			// Passes the plain chassis group encode factor, not the fan factor used in
			// editChassis.
			form2.SetBayStackEncodeFactor(BayStack._chasGrpEncodeFactor);
			String oids2[] = {"pethMainPse","pethPsePort","peth","bnIfExtn"};
			dia.setAttr(form2, "PoE", oids2, "pethMainPse");
		}

		return dia;
	}

	/**
	 * Builds the per-port dialog. It has interface and duplex/speed fields, VLAN membership, PoE,
	 * LACP port settings, and a rate-limit table that is written in separate PDUs and reread after
	 * apply.
	 */
	public DMDialog editPort(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{	String titles[] = {"ifIndex","ifAlias","ifDescr","ifType","ifMtu","ifPhysAddress",
							"ifOperStatus",
							"ifLastChange",
							"ifLinkUpDownTrapEnable",
							"ifSpeed",
							"-","rcPortOperDuplex","rcPortOperSpeed"};
			dia.setFootNoteCount(2);
			dia.setIndexType(3);	// for if

			// The call is made only for its side effect and its return value is discarded. It runs
			// before the interface form is built.
			BayStack.getSpanningTreeOperMode();	// force init
			EditForm form = new EditForm(titles,dia);
			// Apply waits 1000 on this form; the rate-limit table below uses 1500 with the same
			// setter.
			form.setApplyDelay(1000);
			form.setExtraWidth(200);
			String oids[] = {"if","rcPort"};
			dia.setAttr(form, "Interface", oids, "ifPort");
		}

		{	String titles[] = {"rcVlanPortPerformTagging","rcVlanPortVlanIds","rcVlanPortDefaultVlanId"};
			EditForm form = new EditForm(titles,dia);
			String oids = "rcVlanPort";
			dia.setAttr(form, "VLAN", oids, "vlanPort");
		}
		{	String titles[] = {"pethPsePortAdminEnable","pethPsePortDetectionStatus"};
			EditPowerPortForm form = new EditPowerPortForm(titles,dia);
			String oids[] = {"pethPsePort","bspePethPsePortExt"};
			// The five-argument setAttr also takes a longer description string; the LACP and LLDP
			// panels pass one as well.
			dia.setAttr(form, "PoE", oids, "pethPsePort", "Power over Ethernet");
		}
		////////////// lacp
		{
			String titles2[] = {"bsleDot3adAggPortExtAdminEnabled",
							"bsleDot3adAggPortExtOperEnabled",
							"-",
							"dot3adAggPortActorAdminKey","dot3adAggPortActorOperKey",
							"dot3adAggPortAttachedAggID","dot3adAggPortActorPort","dot3adAggPortActorPortPriority",
							"dot3adAggPortActorAdminState","rcPortMltId",
							"dot3adAggPortPartnerOperPort"
						};
			EditForm form = new EditForm(titles2,dia);
			String oids[] = {"dot3adAggPort","bsleDot3adAggPortExt"};
			// A single-string footnote overload, unlike the String[] form used elsewhere.
			form.setFootNoteMessage("LACP mode: active=AdminEnabled+ActorAdminState(lacpActive,aggregation), off=AdminDisabled");
			dia.setAttr(form, "LACP", oids, "LACPPort", "Link Aggregattion Control Protocol - Port Configuration");
		}
		{
			String titles3[] = {"rcRateLimitIfTrafficType","rcRateLimitIfAllowedRate",
								"rcRateLimitIfEnable"};
			EditTable table = new EditTable(titles3,dia);
			// Each column is sent in its own PDU, the panel waits 1500 after apply, and then it
			// reloads. Its footnotes state that an AllowedRate of 0 disables limiting.
			table.setSeparatePdu(true);
			table.setApplyDelay(1500);
			table.setRefreshAfterApply(true);
			table.setFootNoteMessage(new String[] {	
								"Rate Limiting feature is disabled when AllowedRate=0",
								"Can not disable, Enable=false, both multicast & broadcast entries."});
			String oids = "rcRateLimitIf";
			dia.setAttr(table,"Rate Limit", oids, "RateLimit");
		}
		return dia;
	}

	/**
	 * A single interface form for the management port. Unlike editPort, it includes ifAdminStatus
	 * and has no rcPort, VLAN, PoE, LACP or rate-limit panels.
	 */
	public DMDialog editMgmtPort(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{	String titles[] = {"ifIndex","ifDescr","ifType","ifMtu","ifPhysAddress",
							"ifAdminStatus",
							"ifOperStatus",
							"ifLastChange",
							"ifSpeed"};
			EditForm form = new EditForm(titles,dia);
			String oids = "if";
			dia.setAttr(form, "Interface", oids, "ifPort");
		}
		return dia;
	}
	
	/**
	 * Bridge learning settings, namely discard count and aging time, plus the learned forwarding
	 * table with status, MAC address and port columns.
	 */
	public DMDialog editMacAddress(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles[] = {"dot1dTpLearnedEntryDiscards","dot1dTpAgingTime"};
			EditForm form = new EditForm(titles,dia);
			form.setExtraWidth(50);
			String oids = "dot1dTp";
			dia.setAttr(form, "Setting", oids, "dot1dTp");
		}
		{
			String titles2[] = {"dot1dTpFdbStatus","dot1dTpFdbAddress", "dot1dTpFdbPort"};
			EditTable form = new EditTable(titles2,dia);
			String oids = "dot1dTpFdb";
			dia.setAttr(form, "MAC Address Table", oids, "bridgeForwarding");
		}

		return dia;
	}

	/**
	 * Builds the config, image and diag file form. Two of its fields are instance names chosen
	 * from the first Mercury One unit in the stack.
	 */
	public DMDialog editFileSystem(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			// get index of first Mercury One
			String prefix = "s5ChasStoreFilename.8.";
			// Defaults to unit 1 when no unit reports as Mercury One, so the field names are
			// always well formed.
			int idx = 1;
			int count = BayStack.getChassisCount();
			for(int i=0;i<count;i++) {
				if (BayStack.isChasMercuryOne( i )) {
					// Units are 1-based in the OID, so index i maps to i+1. The break keeps the
					// first match: with 3 units where only index 1 qualifies, idx becomes 2 and
					// the fields are s5ChasStoreFilename.8.2.0.1 and .8.2.0.2.
					idx=i+1;
					break;
				}
			}
			String titles[] = {"s5AgMyIfLdSvrAddr.1",
								"s5AgSysBinaryConfigFilename",
						   		prefix+idx+".0.1",prefix+idx+".0.2",
								"-",
						   		"s5AgInfoFileAction","s5AgInfoFileStatus"};
			EditFileSystem form = new EditFileSystem(titles,dia);
			// titles[2] is the first of the two generated s5ChasStoreFilename entries.
			form.set460ImgFnameLabelIdx(2);
			form.setSeparatePdu(true);
			// A longer timeout than the other panels set, along with one variable per PDU.
			form.setTimeout(15000);
			form.setExtraWidth(50);
			String oids[] = {"s5AgInfoFile","s5AgSys"};
			dia.setAttr(form, "Config/Image/Diag file", oids, "file");
		}
		return dia;
	}

	/**
	 * MAC security has five panels: global switches, security lists, authorized MAC entries with a
	 * custom insert form, current status and violations.
	 */
	public DMDialog editMacSecurity(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles[] = {"s5SbsSecurityStatus","s5SbsPortSecurityStatus","s5SbsCurrSecurityLists"};
			EditForm form = new EditForm(titles,dia);
			// The form and the list table both use an insert delay of 1200; the auth table uses
			// 2000.
			form.setInsertDelay(1200);
			String oids = "s5Sbs";
			dia.setAttr(form,"General", oids, "s5sbsSecurity");
		}
		{
			String titles[] = {"s5SbsSecurityListIndx","s5SbsSecurityListMembers"};
			EditTable table = new EditTable(titles,dia);
			// Insert, delete and modify all go through the s5SbsSecurityListStatus column, each
			// with its own numeric code.
			table.setInsert(2,"s5SbsSecurityListStatus");
			table.setDelete(3,"s5SbsSecurityListStatus");
			table.setModify(4,"s5SbsSecurityListStatus");
			table.setInsertDelay(1200);
			String oids = "s5Sbs";
			dia.setAttr(table,"Security List", oids, "s5SbsSecurityList");
		}
		{
			String titles2[] = {"s5SbsAuthCfgBrdIndx","s5SbsAuthCfgPortIndx","s5SbsAuthCfgMACIndx","s5SbsAuthCfgSecureList"};
			EditTable table = new EditTable(titles2,dia);
			table.setInsert(2,"s5SbsAuthCfgStatus");
			table.setDelete(3,"s5SbsAuthCfgStatus");
			// Loads AuthConfigInsert once and caches it in authConfigInsertClass, as editChassis
			// does for traps.
			Class tableClass = getClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AuthConfigInsert",authConfigInsertClass);
			authConfigInsertClass = tableClass;
			table.setInsertFormClass(tableClass);
			// The table is reloaded after an insert rather than only after apply.
			table.setRefreshAfterInsert(true);
			table.setInsertDelay(2000);
			String oids = "s5SbsAuthCfg";			
			dia.setAttr(table,"Security Table", oids, "s5SbsAuthCfg");
		}
		{
			String titles[] = {"s5SbsAuthStatusBrdIndx","s5SbsAuthStatusPortIndx","s5SbsAuthStatusMACIndx",
							"s5SbsCurrentAccessCtrlType","s5SbsCurrentActionMode","s5SbsCurrentPortSecurStatus"};
			EditTable table = new EditTable(titles,dia);
			String oids = "s5Sbs";			
			dia.setAttr(table,"Security Status", oids, "s5SbsAuthStatus");
		}
		{
			String titles2[] = {"s5SbsViolationStatusBrdIndx","s5SbsViolationStatusPortIndx","s5SbsViolationStatusMACAddress"};
			EditTable table = new EditTable(titles2,dia);
			String oids = "s5SbsViolationStatus";			
			dia.setAttr(table,"Security Violation", oids, "s5SbsViolationStatus");
		}
		return dia;
	}

	/**
	 * LLDP dialog: globals and stats, per-port config, TX and RX counters that open graph dialogs,
	 * local chassis, port and management data, and remote neighbors with their management
	 * addresses.
	 */
	public DMDialog edit802dot1ab(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles[] = {"lldpMessageTxInterval",
							"lldpMessageTxHoldMultiplier",
							"lldpReinitDelay",
							"lldpTxDelay",
							"lldpNotificationInterval",
							"- Stats",
							"lldpStatsRemTablesLastChangeTime",
							"lldpStatsRemTablesInserts",
							"lldpStatsRemTablesDeletes",
							"lldpStatsRemTablesDrops",
							"lldpStatsRemTablesAgeouts"};
			EditForm form = new EditForm(titles,dia);
			String oids[] = {"lldpStats","lldpXMed","lldpGlobals"};
			dia.setAttr(form,"Globals", oids, "lldp", "Link Layer Discovery Protocol global settings & stats");
		}
		{
			String titles[] = {"lldpPortConfigPortNum","lldpPortConfigAdminStatus","lldpPortConfigNotificationEnable",
								"lldpPortConfigTLVsTxEnable"};
			EditTable table = new EditTable(titles,dia);
			table.setExtraWidth(50);
			String oids = "lldpPortConfig";
			dia.setAttr(table,"Port", oids, "lldpPortConfig","LLDP port configuration");
		}
		{
			String titles[] = {"lldpStatsTxPortNum","lldpStatsTxPortFramesTotal"};
			EditTable table = new EditTable(titles,dia);
			table.setDialogTitle("LLDP Stats, Port");
			table.setTitleColumns(new int[] {0});
			// Names the graphLLDP_TxPort method below; column 0, the port number, is used for the
			// opened dialog's title.
			table.setDialogActionMethod("graphLLDP_TxPort");
			String oids = "lldpStatsTxPort";
			dia.setAttr(table,"TX Stats", oids, "lldpStatsTx","LLDP transmission statistics");
		}
		{
			String titles[] = {"lldpStatsRxPortNum","lldpStatsRxPortFramesDiscardedTotal","lldpStatsRxPortFramesErrors",
							"lldpStatsRxPortFramesTotal","lldpStatsRxPortTLVsDiscardedTotal","lldpStatsRxPortTLVsUnrecognizedTotal",
							"lldpStatsRxPortAgeoutsTotal"};
			EditTable table = new EditTable(titles,dia);
			table.setDialogTitle("LLDP Stats, Port");
			table.setTitleColumns(new int[] {0});
			// Names graphLLDP_RxPort below, the same way as the TX table.
			table.setDialogActionMethod("graphLLDP_RxPort");
			String oids = "lldpStatsRxPort";
			dia.setAttr(table,"RX Stats", oids, "lldpStatsRx","LLDP reception statistics");
		}
		{
			String titles[] = {"lldpLocChassisIdSubtype","lldpLocChassisId","lldpLocSysName","lldpLocSysDesc",
							"lldpLocSysCapSupported","lldpLocSysCapEnabled"};
			EditForm form = new EditForm(titles,dia);
			String oids[] = {"lldpLoc","lldpXMedLocXPoE","lldpXMedLoc"};
			dia.setAttr(form,"Local System", oids, "lldpLocalSystem", "Chassis specific local system data");
		}
		{
			String titles[] = {"lldpLocPortNum","lldpLocPortIdSubtype","lldpLocPortId","lldpLocPortDesc"};
			EditTable table = new EditTable(titles,dia);
			String oids = "lldpLoc";
			dia.setAttr(table,"Local Port", oids, "lldpLocPort", "Port specific local system data");
		}
		{
			String titles[] = {"lldpLocManAddrSubtype","lldpLocManAddr","lldpLocManAddrIfId",
								"lldpLocManAddrOID","lldpConfigManAddrPortsTxEnable"};
			EditTable table = new EditTable(titles,dia);
			table.setVariableLenIndex(new int[]{0,-1});
			String oids[] = {"lldpLocMan","lldpConfigMan"};
			dia.setAttr(table,"Local Management", oids, "lldpLocMgmt", "Local management data");
		}
		{
			String titles[] = {"lldpRemTimeMark","lldpRemLocalPortNum","lldpRemIndex",
							"lldpRemChassisIdSubtype","lldpRemChassisId",
							"lldpRemSysCapSupported","lldpRemSysCapEnabled",
							"lldpRemSysName","lldpRemSysDesc",
							"lldpRemPortIdSubtype","lldpRemPortId",
							"lldpRemPortDesc"};
			EditTable table = new EditTable(titles,dia);
			String oids = "lldpRem";
			dia.setAttr(table,"Neighbor", oids, "lldpRemote", "Remote neighbor system learned");
		}
		{
			String titles[] = {"lldpRemTimeMark","lldpRemLocalPortNum","lldpRemIndex",
								"lldpRemManAddrSubtype","lldpRemManAddr",
								"lldpRemManAddrIfSubtype","lldpRemManAddrIfId",
								"lldpRemManAddrOID"};
			EditTable table = new EditTable(titles,dia);
			// The remote management table passes a five-entry index layout, where the local one
			// passes two entries.
			table.setVariableLenIndex(new int[]{0,0,0,0,-1});
			String oids[] = {"lldpRemMan","lldpRem"};
			dia.setAttr(table,"Neighbor Mgmt Address", oids, "lldpRemoteMgmt", "Management address for remote neighbor system");
		}

		return dia;
	}

	/**
	 * Opened from the "TX Stats" table of edit802dot1ab; it graphs the one TX counter under the
	 * same tab label and key.
	 */
	public DMDialog graphLLDP_TxPort(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		String titles[] = {"lldpStatsTxPortFramesTotal"};
		GraphTable table = new GraphTable(titles,dia);
		String oids = "lldpStatsTxPort";
		dia.setAttr(table,"TX Stats", oids, "lldpStatsTx");
		return dia;
	}

	/**
	 * Opened from the "RX Stats" table. It graphs five of that table's columns, leaving out the
	 * port number and lldpStatsRxPortAgeoutsTotal.
	 */
	public DMDialog graphLLDP_RxPort(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		String titles[] = {"lldpStatsRxPortFramesDiscardedTotal","lldpStatsRxPortFramesErrors",
							"lldpStatsRxPortFramesTotal","lldpStatsRxPortTLVsDiscardedTotal",
							"lldpStatsRxPortTLVsUnrecognizedTotal"};
		GraphTable table = new GraphTable(titles,dia);
		String oids = "lldpStatsRxPort";
		dia.setAttr(table,"RX Stats", oids, "lldpStatsRx");
		return dia;
	}

	/**
	 * One SNTP form with server, state and sync settings, then read-only-looking status fields
	 * after the "-". It is written one variable per PDU.
	 */
	public DMDialog editSNTP(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles[] = {"s5AgSntpPrimaryServerAddress","s5AgSntpSecondaryServerAddress",
							"s5AgSntpState","s5AgSntpSyncInterval","s5AgSntpManualSyncRequest",
							"-",
							"s5AgSntpLastSyncTime","s5AgSntpLastSyncSource",
							"s5AgSntpNextSyncTime",
							"s5AgSntpPrimaryServerSyncFailures",
							"s5AgSntpSecondaryServerSyncFailures",
							"s5AgSntpCurrentTime"};
			// Two footnotes, matching the two-line message set on the form below.
			dia.setFootNoteCount(2);
			EditSntpForm form = new EditSntpForm(titles,dia);
			form.setSeparatePdu(true);
			form.setFootNoteMessage(new String[] { 
												"When clear out Primary/Secondary Server Address (0.0.0.0),",
												"Please change State to \"disabled\" state first." });
			form.setExtraWidth(40);
			String oids = "s5AgSntp";
			dia.setAttr(form, "Simple Network Time Protocol", oids, "s5AgSntp");
		}
		return dia;
	}

	/**
	 * VLAN dialog: a VLAN table with a custom insert form and row-status insert and delete, plus a
	 * per-VLAN IGMP snooping table.
	 */
	public DMDialog editVLAN(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{	String titles3[] = {"rcVlanId","rcVlanName","rcVlanType",
						   			"rcVlanPortMembers","rcVlanActiveMembers","rcVlanState","dot1qConstraintType"};
			// Insert gets only the id and name, not every column of the table.
			String keyTitles3[] = {"rcVlanId","rcVlanName"};
			VlanTable table = new VlanTable(titles3,dia);
			table.setMacVlanFlag(false);

			// Loads VlanInsert1 once and caches it in vlanInsert1Class.
			Class tableClass = getClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert1",vlanInsert1Class);
			vlanInsert1Class = tableClass;
			table.setInsertFormClass(tableClass);
			table.setInsert(4,"rcVlanRowStatus",keyTitles3);
			table.setDelete(6,"rcVlanRowStatus");
			// Both VLAN tables set skip-zero, and the IGMP table also reloads after a 1500 apply
			// delay.
			table.setSkipZero(true);
			String oids2 = "rcVlan";
			dia.setAttr(table,"VLAN", oids2, "vlan");
		}
		{
			String titles[] = {"rcVlanId","rcVlanName","rcVlanIgmpSnoopEnable"};
			EditTable table = new EditTable(titles,dia);
			table.setRefreshAfterApply(true);
			table.setApplyDelay(1500);
			table.setSkipZero(true);
			table.setSeparatePdu(true);
			String oids = "rcVlanIgmp";
			dia.setAttr(table,"IGMP Snoop", oids, "vlanIgmpSnoop");
		}

		return dia;
	}

	/**
	 * Spanning-tree dialog: bridge-level values and a per-port table.
	 */
	public DMDialog editSpanning_Tree(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles[] = {"dot1dStpPriority",
							"s5AgSysSpanningTreeOperMode",
							"dot1dStpBridgeMaxAge",
							"dot1dStpBridgeHelloTime",
							"dot1dStpBridgeForwardDelay",
							"nnRstDot1dStpTxHoldCount",
							"nnRstDot1dStpPathCostDefault",
							"dot1dStpRootCost"};
			EditForm form = new EditForm(titles,dia);
			// A new boolean array holds all false values, one per title; the port table below does
			// the same.
			form.setEditable(new boolean[titles.length]);
			form.setExtraWidth(100);
			String oids[] = {"dot1dStp","nnRstDot1dStp"};
			dia.setAttr(form, "Bridge Information", oids, "BridgeInfo");
		}

		{
			String titles[] = {"dot1dStpPort",
							"dot1dStpPortPathCost32",
							"nnRstDot1dStpPortOperEdgePort","nnRstDot1dStpPortOperPointToPoint",
							"nnRstDot1wPortOperVersion",
							"nnRstDot1wPortRole",
							"dot1dStpPortState"};
			EditTable table = new EditTable(titles,dia);
			String oids[] = {"dot1dStpPort","nnRstDot1dStpPort","nnRstDot1wPort"};
			table.setEditable(new boolean[titles.length]);
			dia.setAttr(table, "Port Information", oids, "rstpPort");
		}
		return dia;
	}

	/**
	 * One LACP aggregator table of actor and partner keys, IDs and priorities.
	 */
	public DMDialog editLACP(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles[] = {"dot3adAggIndex",
							"dot3adAggMACAddress",
							"dot3adAggAggregateOrIndividual",
							"dot3adAggActorLagId",
							"dot3adAggActorSystemPriority",
							"dot3adAggActorSystemID",
							"dot3adAggActorOperKey",
							"dot3adAggActorAdminKey",
							"dot3adAggPartnerLagId",
							"dot3adAggPartnerSystemPriority",
							"dot3adAggPartnerSystemID",
							"dot3adAggPartnerOperKey"
									};
			LacpTable table = new LacpTable(titles,dia);
			String oids = "dot3adAgg";
			dia.setAttr(table, "LACP", oids, "LACPInfo", "Link Aggregattion Control Protocol - Aggregator Information");
		}
		return dia;
	}

	/**
	 * RMON alarms, events and log. Alarms support delete only, events support insert and delete,
	 * and the log has neither.
	 */
	public DMDialog editRmonAlarms(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles3[] = {"alarmIndex","alarmInterval","alarmVariable",
								"alarmSampleType","alarmValue",
								"alarmStartupAlarm","alarmRisingThreshold","alarmRisingEventIndex",
								"alarmFallingThreshold","alarmFallingEventIndex",
								"alarmOwner","alarmStatus"};
			AlarmTable table = new AlarmTable(titles3,dia);
			table.setDelete(4,"alarmStatus");
			String oids = "alarm";
			dia.setAttr(table,"Alarms", oids, "alarm");
		}
		{
			String titles3[] = {"eventIndex","eventDescription","eventType",
								"eventCommunity","eventLastTimeSent","eventOwner"};
			EditTable table = new EditTable(titles3,dia);
			// Insert leaves out eventLastTimeSent, so the insert form has five fields.
			table.setInsert(2,"eventStatus",new String[] {"eventIndex","eventDescription","eventType",
													"eventCommunity","eventOwner"});
			// The events table passes 1 here; the trap receiver table in editChassis passes 2.
			table.setInsertValidate(1);
			table.setDelete(4,"eventStatus");
			String oids = "event";
			dia.setAttr(table,"Events", oids, "event");
		}
		{
			String titles3[] = {"logTime","logDescription"};
			EditTable table = new EditTable(titles3,dia);
			String oids = "log";
			dia.setAttr(table,"Log", oids, "log");
		}

		return dia;
	}

	/**
	 * RMON control tables for history and Ether stats. Each has insert and delete through its
	 * status column, a custom insert form, and a graph dialog opened by method name.
	 */
	public DMDialog editRmonControl(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{
			String titles3[] = {"historyControlIndex","historyControlDataSource","historyControlBucketsRequested",
								"historyControlBucketsGranted","historyControlInterval", "historyControlOwner"};
			EditTable table = new EditTable(titles3,dia);
			table.setInsert(2,"historyControlStatus");
			// These insert forms come from a different package than the trap, auth and VLAN insert
			// forms.
			Class tableClass = getClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert",rmonHistoryInsertClass);
			rmonHistoryInsertClass = tableClass;
			table.setInsertFormClass(tableClass);
			table.setInsertValidate(1);
			table.setDelete(4,"historyControlStatus");
			String oids = "historyControl";
			// Names graphRMON_History below. Title column 1 is historyControlDataSource, not the
			// index.
			table.setDialogActionMethod("graphRMON_History");
			table.setDialogTitle("RMON History, Port");
			table.setTitleColumns(new int[] {1});
			dia.setAttr(table,"History", oids, "control");
		}
		{	String titles3[] = {"etherStatsIndex","etherStatsDataSource","etherStatsOwner"};
			EditTable table = new EditTable(titles3,dia);
			table.setInsert(2,"etherStatsStatus");
			Class tableClass = getClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert",rmonStatsInsertClass);
			rmonStatsInsertClass = tableClass;
			table.setInsertFormClass(tableClass);
			table.setInsertValidate(1);
			table.setDelete(4,"etherStatsStatus");
			// Names graphRMON_EtherStats below; column 1 is again the data source.
			table.setDialogActionMethod("graphRMON_EtherStats");
			table.setDialogTitle("RMON Ether Stats, Port");
			table.setTitleColumns(new int[] {1});
			String oids = "etherStats";
			dia.setAttr(table,"Ether Stats", oids, "traffic");
		}

		return dia;
	}

	/**
	 * Two read tables: local IP addresses and the ARP cache.
	 */
	public DMDialog editIP(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{	String titles[] = {"ipAdEntAddr","ipAdEntNetMask","ipAdEntBcastAddr","ipAdEntReasmMaxSize"};
			EditTable table = new EditTable(titles,dia);
			String oids = "ipAdEnt";
			dia.setAttr(table,"Addresses", oids, "ipAdEnt");
		}
		{	String titles[] = {"ipNetToMediaIfIndex","ipNetToMediaPhysAddress","ipNetToMediaNetAddress","ipNetToMediaType"};
			EditTable table = new EditTable(titles,dia);
			String oids = "ipNetToMedia";
			dia.setAttr(table,"ARP", oids, "ipNetToMedia");
		}

		return dia;
	}

	/**
	 * Graphs SNMP agent counters and IP counters with BayStackGraphTable instead of the plain
	 * GraphTable used by the per-port graphs.
	 */
	public DMDialog graphChassis(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{	String titles[] = {"snmpInPkts","snmpOutPkts","snmpInTotalReqVars","snmpInTotalSetVars",
							"snmpInGetRequests","snmpInGetNexts","snmpInSetRequests","snmpInGetResponses",
							"snmpOutTraps","snmpOutTooBigs","snmpOutNoSuchNames","snmpOutBadValues",
							"snmpOutGenErrs",
							"snmpInBadVersions","snmpInBadCommunityNames","snmpInBadCommunityUses",
							"snmpInASNParseErrs","snmpInTooBigs","snmpInNoSuchNames",
							"snmpInBadValues","snmpInReadOnlys","snmpInGenErrs"};
			BayStackGraphTable table = new BayStackGraphTable(titles,dia);
			String oids = "snmp";
			dia.setAttr(table,"SNMP", oids, "snmp");
		}
		{	String titles[] = {"ipInReceives","ipInHdrErrors","ipInAddrErrors",
							"ipForwDatagrams","ipInUnknownProtos","ipInDiscards",
							"ipInDelivers","ipOutRequests","ipOutDiscards",
							"ipOutNoRoutes","ipFragOKs","ipFragFails",
							"ipFragCreates","ipReasmReqds","ipReasmOKs",
							"ipReasmFails"};
			BayStackGraphTable table = new BayStackGraphTable(titles,dia);
			String oids = "ip";
			dia.setAttr(table,"IP", oids, "grIP");
		}
		return dia;
	}

	/**
	 * Per-port graphs: interface, Ethernet error, bridge, RMON Ether stats and LACP PDU counters.
	 */
	public DMDialog graphPort(JFrame jf, SnmpSession session)
	{	DMDialog dia = new DMDialog(jf,session);
		{	String titles[] = {"ifHCInOctets","ifHCOutOctets",
							"ifInUcastPkts","ifOutUcastPkts",
							"ifInNUcastPkts","ifOutNUcastPkts",
							"ifInDiscards","ifOutDiscards",
							"ifInErrors","ifOutErrors","ifInUnknownProtos"};
			GraphTable table = new GraphTable(titles,dia);
			// The column list mixes ifHC counters with plain if counters, so both prefixes are
			// passed.
			String oids[] = {"ifHC","if"};
			dia.setAttr(table,"Interface", oids, "grIf");
		}
		{	String titles[] = {"dot3StatsAlignmentErrors","dot3StatsFCSErrors",
							"dot3StatsInternalMacTransmitErrors","dot3StatsInternalMacReceiveErrors",
							"dot3StatsCarrierSenseErrors","dot3StatsFrameTooLongs","dot3StatsSQETestErrors",
							"dot3StatsDeferredTransmissions","dot3StatsSingleCollisionFrames",
							"dot3StatsMultipleCollisionFrames","dot3StatsLateCollisions","dot3StatsExcessiveCollisions"};
			GraphTable table = new GraphTable(titles,dia);
			String oids = "dot3Stats";
			dia.setAttr(table,"Ethernet Errors", oids, "dot3Stats");
		}
		{	String titles[] = {"dot1dBasePortDelayExceededDiscards","dot1dBasePortMtuExceededDiscards",
							"dot1dTpPortInFrames",
							"dot1dTpPortOutFrames",
							"dot1dTpPortInDiscards"};
			GraphTable table = new GraphTable(titles,dia);
			String oids = "dot1dTpPort";
			dia.setAttr(table,"Bridge", oids, "grBridgePort");
		}

		{	String titles[] = {"etherStatsOctets","etherStatsPkts",
									"etherStatsBroadcastPkts","etherStatsMulticastPkts",
									"etherStatsCRCAlignErrors",
									"etherStatsUndersizePkts","etherStatsFragments",
									"etherStatsCollisions",
									"etherStatsJabbers",
									"etherStatsPkts64Octets","etherStatsPkts65to127Octets",
									"etherStatsPkts128to255Octets","etherStatsPkts256to511Octets",
									"etherStatsPkts512to1023Octets","etherStatsPkts1024to1518Octets","etherStatsOversizePkts"};
			GraphTable table = new GraphTable(titles,dia);
			String oids = "etherStats";
			dia.setAttr(table,"Rmon Ether Stats", oids, "etherStats");
		}
		{
			String titles[] = {"dot3adAggPortStatsLACPDUsRx","dot3adAggPortStatsMarkerPDUsRx",
								"dot3adAggPortStatsMarkerResponsePDUsRx","dot3adAggPortStatsUnknownRx",
								"dot3adAggPortStatsIllegalRx",
								"dot3adAggPortStatsLACPDUsTx",
								"dot3adAggPortStatsMarkerPDUsTx",
								"dot3adAggPortStatsMarkerResponsePDUsTx"
									};
			GraphTable table = new GraphTable(titles,dia);
			String oids = "dot3adAggPortStats";
			dia.setAttr(table, "LACP", oids, "LACPStats");
		}

		return dia;
	}

		/**
		 * Opened by name from the Ether stats table in editRmonControl. It uses the same counters,
		 * tab label and key as the "Rmon Ether Stats" panel in graphPort.
		 */
		public DMDialog graphRMON_EtherStats(JFrame jf, SnmpSession session)
		{	DMDialog dia = new DMDialog(jf,session);
			{	String titles[] = {"etherStatsOctets","etherStatsPkts",
							"etherStatsBroadcastPkts","etherStatsMulticastPkts",
							"etherStatsCRCAlignErrors",
							"etherStatsUndersizePkts","etherStatsFragments",
							"etherStatsCollisions",
							"etherStatsJabbers",
							"etherStatsPkts64Octets","etherStatsPkts65to127Octets",
							"etherStatsPkts128to255Octets","etherStatsPkts256to511Octets",
							"etherStatsPkts512to1023Octets","etherStatsPkts1024to1518Octets",
							"etherStatsOversizePkts"};
				GraphTable table = new GraphTable(titles,dia);
				String oids = "etherStats";
				dia.setAttr(table,"Rmon Ether Stats", oids, "etherStats");
			}

			return dia;
		}
		
		/**
		 * Opened by name from the history table in editRmonControl; it shows the history samples
		 * in a HistoryTable.
		 */
		public DMDialog graphRMON_History(JFrame jf, SnmpSession session)
		{	DMDialog dia = new DMDialog(jf,session);
			{	String titles[] = {"etherHistorySampleIndex","etherHistoryUtilization",
							"etherHistoryOctets","etherHistoryPkts",
							"etherHistoryBroadcastPkts","etherHistoryMulticastPkts",
							"etherHistoryDropEvents","etherHistoryCRCAlignErrors",
							"etherHistoryUndersizePkts","etherHistoryOversizePkts",
							"etherHistoryFragments","etherHistoryCollisions"};
				HistoryTable table = new HistoryTable(titles,dia);
				String oids = "etherHistory";
				dia.setAttr(table,"Rmon History", oids, "etherHistory");
			}

			return dia;
		}

		/**
		 * QoS: a global DSCP-to-CoS enable flag and the DSCP-to-CoS mapping table.
		 */
		public DMDialog editQOS(JFrame jf, SnmpSession session)
		{	DMDialog dia = new DMDialog(jf,session);
			{
				String titles[] = {"ntnQosMappingDscpToCosEnabled"};
				EditForm form = new EditForm(titles,dia);
				form.setExtraWidth(70);
				String oids = "ntnQosMapping";
				dia.setAttr(form, "Globals", oids, "QosMappingGlobal");
			}
			{
				String titles3[] = {"besNtnQosDscpToCosDscp", "ntnQosDscpToCosCos"};
				EditTable table = new EditTable(titles3,dia);
				// The two columns come from different groups, so both prefixes are passed.
				String oids2[] = {"besNtnQosDscpToCos","ntnQosDscpToCos"};
				dia.setAttr(table,"DSCP Mapping", oids2, "QosDscpToCosMapping");
			}
			return dia;
		}

		/**
		 * RSTP dialog: bridge globals, a port table reusing the "rstpPort" key from
		 * editSpanning_Tree, and a status table whose rows open graphRSTPPort.
		 */
		public DMDialog editRSTP(JFrame jf, SnmpSession session)
		{	DMDialog dia = new DMDialog(jf,session);
			{
			String titles2[] = {"dot1dStpPriority","dot1dStpBridgeMaxAge","dot1dStpBridgeHelloTime",
						   		"dot1dStpBridgeForwardDelay",
						   		"dot1dStpDesignatedRoot","dot1dStpRootCost","dot1dStpRootPort",
						   		"dot1dStpMaxAge","dot1dStpHelloTime","dot1dStpForwardDelay"};
			EditForm form = new EditForm(titles2,dia);
			String oids = "dot1dStp";			
			dia.setAttr(form, "Globals",oids,"rstpGlobal");
			}
			{
			 String titles2[] = {"dot1dStpPort","dot1dStpPortState","dot1dStpPortPriority","dot1dStpPortPathCost32",
							  "nnRstDot1dStpPortProtocolMigration","nnRstDot1dStpPortAdminEdgePort",
							  "nnRstDot1dStpPortOperEdgePort","nnRstDot1dStpPortAdminPointToPoint",
							   "nnRstDot1dStpPortOperPointToPoint",
							   	"nnRstDot1dStpPortParticipating",
							   "dot1dStpPortDesignatedRoot","dot1dStpPortDesignatedCost",
							   "dot1dStpPortDesignatedBridge","dot1dStpPortDesignatedPort",
							   "dot1dStpPortForwardTransitions"};
			 EditTable table = new EditTable(titles2,dia);
			 String oids[] = {"dot1dStpPort","nnRstDot1dStpPort"};
			 dia.setAttr(table, "RSTP Ports", oids, "rstpPort");
			}
			{
				String titles2[] = {"nnRstDot1wPort","nnRstDot1wPortRole","nnRstDot1wPortOperVersion",
						   		"nnRstDot1wPortEffectivePortState"};
				EditGraphTable table = new EditGraphTable(titles2,dia);
				table.setDialogTitle("RSTP Port");
				table.setTitleColumns(new int[]{0});
				// Names graphRSTPPort below; column 0, the port, is used for the opened dialog's
				// title.
				table.setDialogActionMethod("graphRSTPPort");
				String oids = "nnRstDot1wPort";
				dia.setAttr(table, "RSTP Status",oids,"rstpStatus");
			}
			return dia;
		}

		/**
		 * Opened by name from the "RSTP Status" table. It graphs BPDU receive, transmit and
		 * invalid counters plus protocol migrations.
		 */
		public DMDialog graphRSTPPort(JFrame jf, SnmpSession session)
		{	DMDialog dia = new DMDialog(jf,session);
			{
				 String titles2[] = {"nnRstDot1wPortRxRstBpduCount","nnRstDot1wPortRxConfigBpduCount",
								  "nnRstDot1wPortRxTcnBpduCount","nnRstDot1wPortTxRstBpduCount","nnRstDot1wPortTxConfigBpduCount",
								  "nnRstDot1wPortTxTcnBpduCount","nnRstDot1wPortInvalidRstBpduRxCount","nnRstDot1wPortInvalidConfigBpduRxCount",
								   "nnRstDot1wPortInvalidTcnBpduRxCount","nnRstDot1wPortProtocolMigrationCount"
								   };
				 GraphTable table = new GraphTable(titles2,dia);
				 String oids = "nnRstDot1wPort";
				 dia.setAttr(table, "RSTP Stats", oids, "rstpStats");
			}
			return dia;
		}

	// returns the cached class if present, otherwise loads it by name
	static Class getClass(String className,Class cacheClass) {
		// The cache value is only read here. The caller must store the result in its own static
		// field, as every call site in this class does.
		if( cacheClass != null) {
			return cacheClass;
		}
		Class clazz;
		try {
			// Loads and initializes the class by name through the caller's class loader.
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so the dialog methods need no throws
			// clause. Only the message is carried over, not the original exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}



}
