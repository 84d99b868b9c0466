/*
 * Builds the management dialogs for this device version by extending the v300 Dialogs class: each
 * edit or graph method either starts from the parent's dialog or creates a new DMDialog, and then
 * adds forms, tables or graphs built from lists of SNMP variable names. Each component is attached
 * with setAttr under a title, one or more table prefixes and a key name. Some lists and titles
 * depend on comparing a fixed version pair with DmId.getVersion(), and the fan and file entries
 * depend on the chassis data reported by BayStack. Shared state is a lazily created singleton and
 * several static Class caches, which loadClass fills on first use.
 */
package com.ixrolio.fswitch.dmdb.flagship.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPowerPortForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPowerUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSntpForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LacpTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnClfrComponentTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfShapingTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnSystemClfrTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.flagship.v410.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v300.dialogs.Dialogs {
	/**
	 * Holds the single instance; getInstance creates it on its first call and returns the same
	 * object afterwards.
	 */
	static Dialogs _instance = null;

	/**
	 * Protected, so outside callers obtain the object through getInstance while subclasses can
	 * still call it.
	 */
	protected Dialogs() {
	}

	/**
	 * The return type is Object, so callers must cast the result to use the dialog methods.
	 */
	public static Object getInstance() {
		if (_instance == null) {
			_instance = new Dialogs();
		}
		return _instance;
	}

	/**
	 * Takes the parent's chassis dialog and adds System, Fan, Banner and Custom Banner components
	 * to it.
	 */
	public DMDialog editChassis(JFrame frame, SnmpSession s) {
		DMDialog dialog = super.editChassis(frame, s);

		// This pair is compared with the device version twice: once to choose the System variable
		// list and once to choose the fan slots per chassis.
		int[] wversion = { 4, 2 };

		int fanNum = 0;

		int chas_num = 0;

		EditSystemForm form;

		String vars[];
		int version[] = DmId.getVersion();

		
		// When compareVersions returns zero or more, the shorter list is used. Any other result
		// uses the list that ends with an EAPOL Security section.
		if (DmId.compareVersions(wversion,version)>=0) 
		{
			String ss[] = { 
				"sysDescr", 
				"sysUpTime", 
				"sysContact", 
				"sysName", 
				"sysLocation", 
				"snmpEnableAuthenTraps",
				"s5AgInfoReBoot", 
				"s5AgSysAutoPvid", 
				"s5AgSysManagementVlanId",
				"s5AgSysStackInsertionUnitNumber", 
				"s5AgSysAutoUnitReplacementEnabled",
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

			form = new EditSystemForm(ss, dialog);
		}
		else
		{
			  // Identical to the list above, except for the "-EAPOL Security" dash entry and
			  // dot1xPaeSystemAuthControl at the end.
			  String ss[] = { 
					"sysDescr", 
					"sysUpTime", 
					"sysContact", 
					"sysName", 
					"sysLocation", 
					"snmpEnableAuthenTraps",
					"s5AgInfoReBoot", 
					"s5AgSysAutoPvid", 
					"s5AgSysManagementVlanId",
					"s5AgSysStackInsertionUnitNumber", 
					"s5AgSysAutoUnitReplacementEnabled",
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
					"-EAPOL Security",
					"dot1xPaeSystemAuthControl", 
					};

			form = new EditSystemForm(ss, dialog);
		}

		
		
		// The System form reads from both the s5AgInfo and the s5AgSys prefixes, because its
		// variables come from the two groups.
		vars = new String[2];
		vars[0] = "s5AgInfo";
		vars[1] = "s5AgSys";

		// The warning text is tied to s5AgSysManagementVlanId by the next call, so a set that
		// touches that variable asks before it goes ahead.
		form
				.setConfirmSetMsg("Warning: Changing ManagementVlanId may result in\nloss of connectivity to the device.\n\nContinue?");
		form.setConfirmSetCondition("s5AgSysManagementVlanId", null, false);

		dialog.setAttr(form, "System", vars, "System");

		// With a count of zero, the fan block below is skipped and no Fan component is added.
		chas_num = BayStack.getChassisCount();

		int fanEncodeFactor = BayStack._chasGrpEncodeFactor_fan;
		// Starts at four fan slots per chassis. It becomes six only under the same version
		// comparison as the System list, and even then only 5520 or 5530 chassis get the extra
		// two.
		int slotPerChas = 4;
		if (DmId.compareVersions(wversion, version) >= 0) {
			slotPerChas = 6;
		}

		if (chas_num >= 1) {
			// Totals the fan entries. For example, with the comparison at zero or more, a 5520
			// followed by another model gives 6 + 4 = 10 entries, and the array then holds 11
			// including one separator.
			for (int ix = 0; ix < chas_num; ix++) {
				if (BayStack.isChas5520(ix) || BayStack.isChas5530(ix)) {
					fanNum += slotPerChas;
				} else {
					fanNum += 4;
				}
			}

			// one separator entry between consecutive chassis
			String encodeInd[] = new String[fanNum
					+ (chas_num > 1 ? (chas_num - 1) : 0)];

			// Write cursor into encodeInd. It must end exactly at the array length, which holds
			// only while the fill loop adds the same entries the counting loop counted.
			int encodeArrayInd = 0;

			// Chassis i uses base (i+1) times fanEncodeFactor. With a factor F, the first chassis
			// yields s5ChasComOperState.6.F.0 through .6.F+3.0.
			for (int i = 0; i < chas_num; i++) {
				encodeInd[encodeArrayInd++] = new String(
						"s5ChasComOperState.6." + ((i + 1) * fanEncodeFactor)
								+ ".0");
				encodeInd[encodeArrayInd++] = new String(
						"s5ChasComOperState.6."
								+ ((i + 1) * fanEncodeFactor + 1) + ".0");
				encodeInd[encodeArrayInd++] = new String(
						"s5ChasComOperState.6."
								+ ((i + 1) * fanEncodeFactor + 2) + ".0");
				encodeInd[encodeArrayInd++] = new String(
						"s5ChasComOperState.6."
								+ ((i + 1) * fanEncodeFactor + 3) + ".0");

				// This condition matches the counting at the top of the method, which gives six
				// slots only when slotPerChas is above four and the chassis is a 5520 or 5530. If
				// the two drift apart, the array is overrun or left with null entries.
				if (slotPerChas > 4
						&& (BayStack.isChas5520(i) || BayStack.isChas5530(i))) {
					encodeInd[encodeArrayInd++] = new String(
							"s5ChasComOperState.6."
									+ ((i + 1) * fanEncodeFactor + 4) + ".0");
					encodeInd[encodeArrayInd++] = new String(
							"s5ChasComOperState.6."
									+ ((i + 1) * fanEncodeFactor + 5) + ".0");
				}

				// Adds a separator after every chassis except the last, matching the chas_num - 1
				// extra slots in the array size.
				if (i != (chas_num - 1)) {
					encodeInd[encodeArrayInd++] = new String("-");
				}
			}
			FanEditForm fan = new FanEditForm(encodeInd, dialog);
			dialog.setAttr(fan, "Fan", "fan", "fan");
		}

		// A single-variable form for the banner setting. The custom banner lines come next as a
		// separate table.
		String vv[] = new String[1];
		vv[0] = "s5AgBannerControl";
		EditForm ef = new EditForm(vv, dialog);
		dialog.setAttr(ef, "Banner", "s5Ag", "BannerControl");

		String aa[] = new String[3];
		aa[0] = "s5AgCustomBannerType";
		aa[1] = "s5AgCustomBannerId";
		aa[2] = "s5AgCustomBannerLine";
		EditTable et = new EditTable(aa, dialog);
		dialog.setAttr(et, "Custom Banner", "s5AgCustomBanner", "CustomBanner");

		return dialog;
	}

	/**
	 * Adds a PoE form to the parent's card dialog.
	 */
	public DMDialog editCardMda(JFrame frame, SnmpSession s) {
		DMDialog dialog = super.editCardMda(frame, s);
		EditPowerUnitForm el;

		// Mixes main PSE values with per-port and bnIfExtn columns, which is why four table
		// prefixes are given to setAttr.
		String vars61[] = { "pethMainPsePower", "pethMainPseOperStatus",
				"pethMainPseConsumptionPower", "pethMainPseUsageThreshold",
				"pethNotificationControlEnable",
				"bnIfExtnPoweredDeviceDetectType", "pethPsePortPowerPairs" };

		el = new EditPowerUnitForm(vars61, dialog);

		el.setNoMultiple(true);
		el.setIndexType(1);
		// Uses BayStack._chasGrpEncodeFactor, not the fan factor used for the chassis fan entries.
		el.SetBayStackEncodeFactor(BayStack._chasGrpEncodeFactor);

		dialog.setAttr(el, "PoE", new String[] { "pethMainPse", "pethPsePort",
				"peth", "bnIfExtn" }, "pethMainPse");

		return dialog;
	}

	public DMDialog editPort(JFrame frame, SnmpSession s) {
		DMDialog dialog = super.editPort(frame, s);

		// Turns on footnotes for this dialog, which the LACP form below fills with its mode
		// summary.
		dialog.setFootNoteFlag(true);

		String vars52[] = { "pethPsePortAdminEnable",
				"pethPsePortDetectionStatus", "pethPsePortPowerPriority" };

		EditPowerPortForm ee = new EditPowerPortForm(vars52, dialog);

		dialog.setAttr(ee, "PoE", "pethPsePort", "pethPsePort");

		// bsleDot3adAggPortExt columns come first, then a separator, then standard dot3adAggPort
		// columns. Both table names are therefore passed in tblName52.
		String vars50[] = { "bsleDot3adAggPortExtAdminEnabled",
				"bsleDot3adAggPortExtOperEnabled",
				"dot3adAggPortAggregateOrIndividual",
				"-",
				"dot3adAggPortActorSystemPriority",
				"dot3adAggPortActorSystemID" ,
				"dot3adAggPortActorAdminKey",
				"dot3adAggPortActorOperKey" ,
				"dot3adAggPortSelectedAggID" ,
				"dot3adAggPortAttachedAggID" ,
				"dot3adAggPortActorPort" , 
				"dot3adAggPortActorPortPriority" ,
				"dot3adAggPortActorAdminState" ,
				"dot3adAggPortActorOperState"  };
		EditForm lacpForm = new EditForm(vars50, dialog);
		String tblName52[] = { "dot3adAggPort", "bsleDot3adAggPortExt" };
		
		lacpForm.setFootNoteMessage("LACP mode: active=AdminEnabled+ActorAdminState(lacpActive), passive=AdminEnabled, off=AdminDisabled");
		dialog.setAttr(lacpForm, "LACP", tblName52, "LACPPort");

		return dialog;
	}

	/**
	 * Replaces the parent's file system component with one whose image filename variables are
	 * indexed by a chosen unit number.
	 */
	public DMDialog editFileSystem(JFrame frame, SnmpSession s) {
		DMDialog dialog = super.editFileSystem(frame, s);

		// Stays at unit 1 when no chassis is a 5510 or 5520.
		int fanUnit = 1;
		String imgEncodeInd = "s5ChasStoreFilename.8.";

		int chas_num = BayStack.getChassisCount();

		// Stops at the first 5510 or 5520. For example, if chassis 0 is another model and chassis
		// 1 is a 5510, fanUnit becomes 2 and the entries read s5ChasStoreFilename.8.2.0.1 and
		// .8.2.0.2.
		for (int ix = 0; ix < chas_num; ix++) {
			if (BayStack.isChas5510(ix) || BayStack.isChas5520(ix)) {
				fanUnit = ix + 1;
				break;
			}
		}

		String vars[] = { "s5AgMyIfLdSvrAddr.1",
				"s5AgSysBinaryConfigFilename", "s5AgSysBinaryConfigUnitNumber",
				imgEncodeInd + fanUnit + ".0.1", imgEncodeInd + fanUnit + ".0.2",
				"-", "s5AgInfoFileAction", "s5AgInfoFileStatus" };

		EditFileSystem el = new EditFileSystem(vars, dialog);
		// Index 3 is the first image filename entry in vars, so reordering vars requires changing
		// this index as well.
		el.set460ImgFnameLabelIdx(3);
		el.setSeparatePdu(true);

		String s2[] = { "s5AgInfoFile", "s5AgSys" };

		dialog.setAttr(el, "Config/Image/Diag file", s2, "file");
		return dialog;

	}

	public DMDialog editDiagnostics(JFrame frame, SnmpSession s) {
		DMDialog dialog = super.editDiagnostics(frame, s);

		// Dash entries split the log settings into Volatile, non-Volatile and Action sections.
		String vv[] = { "bnLogMsgBufferOperaton", "bnLogMsgBufferFullAction",
				"-Volatile", "bnLogMsgBufferCurSize",
				"bnLogMsgBufferSaveTargets", "-non-Volatile",
				"bnLogMsgBufferNonVolCurSize", "bnLogMsgBufferNonVolSaveTargets",
				"-Action", "bnLogMsgClearMessageBuffers" };

		EditForm ef = new EditForm(vv, dialog);

		// Finds the position with getVarIndex instead of a fixed index, so this line still points
		// at the clear-buffers variable if vv is reordered.
		ef.setEnumGrid(ef.getVarIndex("bnLogMsgClearMessageBuffers"), 2);

		String tbl[] = new String[3];
		tbl[0] = "bnLogMsgBufferNonVol";
		tbl[1] = "bnLogMsgBuffer";
		tbl[2] = "bnLogMsg";

		dialog.setAttr(ef, "System Log Settings", tbl, "SysLogMsg");

		String vv2[] = { "bnLogMsgRemoteSyslogAddress",
				"bnLogMsgRemoteSyslogEnabled",
				"bnLogMsgRemoteSyslogSaveTargets" };

		ef = new EditForm(vv2, dialog);

		dialog
				.setAttr(ef, "Remote System Log", "bnLogMsgRemoteSyslog",
						"RemoteSyslog");

		return dialog;
	}

	/**
	 * Builds a new dialog instead of extending the parent's, so nothing from the parent SNTP
	 * dialog is carried over.
	 */
	public DMDialog editSNTP(JFrame frame, SnmpSession s) {
		// not use super.editSNTP() anymore

		DMDialog dialog = new DMDialog(frame, s);
		// Set to two because sMsg below supplies two footnote lines.
		dialog.setFootNoteCount(2);

		String vv[] = { "s5AgSntpPrimaryServerAddress",
				"s5AgSntpSecondaryServerAddress", "s5AgSntpState",
				"s5AgSntpSyncInterval", "s5AgSntpManualSyncRequest", "-",
				"s5AgSntpLastSyncTime", "s5AgSntpLastSyncSource",
				"s5AgSntpNextSyncTime", "s5AgSntpPrimaryServerSyncFailures",
				"s5AgSntpSecondaryServerSyncFailures", "s5AgSntpCurrentTime" };
		EditSntpForm esp = new EditSntpForm(vv, dialog);
		esp.setSeparatePdu(true);

		String sMsg[] = { "When clear out both Primary/Secondary Server Address (0.0.0.0),", "Please change State to \"disabled\" state first." };

		esp.setFootNoteMessage(sMsg);

		dialog.setAttr(esp, "Simple Network Time Protocol", "s5AgSntp",
				"s5AgSntp");

		return dialog;
	}

	/**
	 * Starts from the parent's editMLT dialog, not from an LACP one, and adds an aggregator-level
	 * LACP table beside its MLT content.
	 */
	public DMDialog editMLT_LACP(JFrame frame, SnmpSession s) {

		DMDialog dialog = super.editMLT(frame, s);

		String vv1[] = { "dot3adAggIndex", "dot3adAggMACAddress",
				"dot3adAggAggregateOrIndividual", "dot3adAggActorLagId",
				"dot3adAggActorSystemPriority", "dot3adAggActorSystemID",
				"dot3adAggActorOperKey", "dot3adAggActorAdminKey",
				"dot3adAggPartnerLagId", "dot3adAggPartnerSystemPriority",
				"dot3adAggPartnerSystemID", "dot3adAggPartnerOperKey",
				"dot3adAggCollectorMaxDelay",

		};

		LacpTable etLacpTable = new LacpTable(vv1, dialog);

		dialog.setAttr(etLacpTable, "LACP", "dot3adAgg",
				"LACPInfo");

		return dialog;
	}

	/**
	 * Cache for the VLAN insert form class, loaded by name on the first editVLAN call.
	 */
	static Class vlanInsert4Class;

	/**
	 * Builds a new dialog with a Basic VLAN table that supports inserts and deletes, plus an IGMP
	 * snooping table.
	 */
	public DMDialog editVLAN(JFrame frame, SnmpSession s) {
		EditTable table;
		DMDialog dialog = new DMDialog(frame, s);

		String vv3[] = { "rcVlanId", "rcVlanName", "rcVlanIfIndex",
				"rcVlanColor", "rcVlanType", "rcVlanStgId", "rcVlanPortMembers",
				"rcVlanActiveMembers", "rcVlanProtocolId",
				"rcVlanUserDefinedPid", "rcVlanMacAddress" };

		// Columns of vv3 left out here, such as rcVlanIfIndex, the active members and
		// rcVlanMacAddress, are not part of the insert list; the order here is VlanInsert4's fields'.
		String vv3_insert[] = { "rcVlanId", "rcVlanName", "rcVlanColor",
				"rcVlanStgId", "rcVlanType", "rcVlanPortMembers",
				"rcVlanStaticMembers", "rcVlanProtocolId",
				"rcVlanUserDefinedPid", "dot1qConstraintType" };

		table = new VlanTable(vv3, dialog);
		// The conditional assignment loads the class only while the cache is null. After that,
		// every call reuses the same Class object.
		table.setInsertFormClass(vlanInsert4Class != null ? vlanInsert4Class :
		    (vlanInsert4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert4")));
		// The insert uses its own column list, vv3_insert, while the table displays vv3. Insert
		// and delete are both keyed on rcVlanRowStatus, with 4 and 6 respectively.
		table.setInsert(4, "rcVlanRowStatus", vv3_insert);
		table.setDelete(6, "rcVlanRowStatus");
		table.setSkipZero(true);
		table.setInsertValidate(1);

		dialog.setAttr(table, "Basic", "rcVlan", "vlan");

		// The first two columns repeat the VLAN id and name, so each snooping row can be matched
		// to its VLAN.
		String vv5[] = { "rcVlanId", "rcVlanName", "rcVlanIgmpSnoopEnable",
				"rcVlanIgmpSnoopReportProxyEnable", "rcVlanIgmpSnoopRobustness",
				"rcVlanIgmpSnoopQueryInterval", "rcVlanIgmpSnoopMRouterPorts",
				"rcVlanIgmpVer1SnoopMRouterPorts",
				"rcVlanIgmpVer2SnoopMRouterPorts",
				"rcVlanIgmpSnoopActiveMRouterPorts", "rcVlanIgmpSnoopActiveQuerier",
				"rcVlanIgmpSnoopQuerierPort", "rcVlanIgmpSnoopMRouterExpiration" };
		table = new EditTable(vv5, dialog);

		// After an apply, the snooping table waits 2000 (in the units setApplyDelay uses) and is
		// re-read. It also sends its sets in separate PDUs.
		table.setRefreshAfterApply(true);
		table.setApplyDelay(2000);
		table.setSkipZero(true);
		table.setSeparatePdu(true);

		dialog.setAttr(table, "Snoop", new String[] { "rcVlanIgmpSnoop",
				"rcVlanIgmp" }, "vlanIgmpSnoop");

		return dialog;
	}


	/**
	 * The ARP table passed in goes to the DMDialog constructor. Level 2 makes
	 * addInterfaceCategories use the vlanipAddr and vlandhcp keys.
	 */
	public DMDialog editVlanIP(JFrame frame, SnmpSession s, EditTable arpTable) {
		DMDialog dialog = new DMDialog(frame, s, arpTable);

		this.addInterfaceCategories(dialog, 2);

		return dialog;
	}


	/**
	 * Builds a new dialog with IP globals, addresses, static routes, ARP, TCP and UDP components.
	 */
	public DMDialog editIP(JFrame frame, SnmpSession s) {
		DMDialog dialog = new DMDialog(frame, s);
		EditTable table;
		EditForm form;

		String vv[] = { "ipForwarding", "ipDefaultTTL", "ipReasmTimeout",
				"rcArpExtLifeTime", };

		form = new EditForm(vv, dialog);
		// Timeout exceptions are ignored for the globals form, and inserts on it wait 2000 before
		// continuing.
		form.setIgnoreTimeoutException(true);
		form.setInsertDelay(2000);
		dialog.setAttr(form, "Globals", "ip", "ipglobals");

		String vv1[] = { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
				"rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
				"rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId",
				"rcIpAdEntMacOffset" };

		// No insert or delete is configured for this table, unlike the static route and ARP
		// tables.
		table = new EditTable(vv1, dialog);

		dialog.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

		String vv2[] = { "rcIpStaticRouteDest", "rcIpStaticRouteMask",
				"rcIpStaticRouteNextHop",
				"rcIpStaticRouteMetric",
				"rcIpStaticRouteIfIndex",
				"rcIpStaticRouteEnable",
				"rcIpStaticRouteStatus" };
		table = new EditTable(vv2, dialog);

		// Bulk reading is tied to rcIpStaticRouteTableSize, and each request carries at most 30
		// variable bindings.
		table.setBulk("rcIpStaticRouteTableSize", 0);
		table.setInsert(4, "rcIpStaticRouteRowStatus");
	    table.setDelete(6, "rcIpStaticRouteRowStatus");
		table.setMaxVarBindInPdu(30);

		dialog.setAttr(table, "Static Routes", "rcIpStaticRoute",
				"rcIpStaticRoute");

		String vv3[] = { "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
				"ipNetToMediaNetAddress",
				"ipNetToMediaType", };
		table = new EditTable(vv3, dialog);

		String vv4[] = { "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
				"ipNetToMediaPhysAddress" };
		// Row-status checking is switched off because both the insert and the delete below key on
		// ipNetToMediaType, not on a RowStatus column.
		table.setCheckRowStatusVar(false);
		table.setInsert(4, "ipNetToMediaType", vv4);
		
		table.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass :
	    (ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.IpArpInsert")));
	    
	    // The ARP delete uses 2, not the 6 used with the RowStatus columns elsewhere in this
	    // class.
	    table.setDelete(2, "ipNetToMediaType");
		table.setMaxVarBindInPdu(30);
		dialog.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");

		String vv5[] = { "tcpRtoAlgorithm", "tcpRtoMin", "tcpRtoMax",
				"tcpMaxConn", };

		table = new EditTable(vv5, dialog);
		dialog.setAttr(table, "TCP", "tcp", "tcpRto");

		String vv6[] = { "tcpConnLocalAddress", "tcpConnLocalPort",
				"tcpConnRemAddress", "tcpConnRemPort", "tcpConnState" };
		table = new EditTable(vv6, dialog);
		// TCP connection rows are removed by setting tcpConnState with 12. The other TCP and UDP
		// tables are created without any insert or delete.
		table.setDelete(12, "tcpConnState");
		dialog.setAttr(table, "TCP Connections", "tcpConn", "tcpConn");

		String vv7[] = { "udpLocalAddress", "udpLocalPort" };
		table = new EditTable(vv7, dialog);
		dialog.setAttr(table, "UDP Listeners", "udp", "udpListeners");

		return dialog;
	}


	/* DHCP Forwarding */
	public DMDialog editDHCP(JFrame frame, SnmpSession s) {
		// Builds a new dialog with one DHCP forwarding table. Its insert list is the same array as
		// its displayed columns.
		DMDialog dialog = new DMDialog(frame, s);
		EditTable et;

		String[] vv1 = { "rcIpDhcpForwardAgentAddr", "rcIpDhcpForwardServerAddr",
		    "rcIpDhcpForwardEnable", "rcIpDhcpForwardMode" };

		et = new EditTable(vv1, dialog);
		et.setInsert(4, "rcIpDhcpForwardRowStatus", vv1);
		et.setDelete(6, "rcIpDhcpForwardRowStatus");

		dialog.setAttr(et, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

		return dialog;
	}

	/**
	 * Adds IP address and DHCP components to the given dialog. A level of 1 uses the keys ipAddr
	 * and dhcp, and any other level uses vlanipAddr and vlandhcp.
	 */
	protected void addInterfaceCategories(DMDialog dialog,
			int level) {

		String vv4[] = { "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntVlanId",
				"rcIpAdEntMacOffset" };

		EditTable et = new EditTable(vv4, dialog);

		// The insert list adds rcIpAdEntIfIndex, which the displayed columns leave out.
		String vv5[] = { "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask",
				"rcIpAdEntVlanId", "rcIpAdEntMacOffset" };

		et.setInsertFormClass(
		    ipAddressInsertBSClass != null ? ipAddressInsertBSClass :
		    (ipAddressInsertBSClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.IpAddressInsertBS")));
		
		et.setInsert(4, "rcIpAdEntRowStatus", vv5);
		et.setDelete(6, "rcIpAdEntRowStatus");
		// Limits the table to one row.
		et.setMaxRowCount(1);

		if (level == 1)
			dialog.setAttr(et, "IP Address", "rcIpAdEnt", "ipAddr");
		else
			dialog.setAttr(et, "IP Address", "rcIpAdEnt", "vlanipAddr");

		String v2[] = { "rcIpConfDhcpEnable", "rcIpConfDhcpMinSec",
				"rcIpConfDhcpMode", "rcIpConfDhcpAlwaysBroadcast" };

		EditGraphForm egf = new EditGraphForm(v2, dialog);

		// The DHCP form is linked to ipForwarding with 1, 0, 0 through setUse, and its mode enum
		// is laid out on a grid of 4.
		egf.setUse("ipForwarding", 1, 0, 0);
		egf.setEnumGrid(egf.getVarIndex("rcIpConfDhcpMode"), 4);
		// This string matches the graphDHCP method below, so renaming either one means changing
		// the other to match.
		egf.setDialogActionMethod("graphDHCP");
		egf.setDialogTitle("DHCP Stats");
		egf.setIfIndexToName(true);

		if (level == 1)
			dialog.setAttr(egf, "DHCP", "rcIpConfDhcp", "dhcp");
		else
			dialog.setAttr(egf, "DHCP", "rcIpConfDhcp", "vlandhcp");
	}

	/* DHCP graph */
	public DMDialog graphDHCP(JFrame frame, SnmpSession s) {
		// Graphs the DHCP request and reply counters under the rcIpConfDhcp prefix.
		DMDialog dialog = new DMDialog(frame, s);

		String[] vv1 = { "rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies" };
		GraphTable gt1 = new GraphTable(vv1, dialog);
		dialog.setAttr(gt1, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");

		return dialog;
	}

	public DMDialog graphPort(JFrame frame, SnmpSession s) {
		// Adds an LACP PDU counter graph to the parent's port graph dialog.
		DMDialog dialog = super.graphPort(frame, s);

		String[] vv0 = { "dot3adAggPortStatsLACPDUsRx",
				"dot3adAggPortStatsMarkerPDUsRx",
				"dot3adAggPortStatsMarkerResponsePDUsRx",
				"dot3adAggPortStatsUnknownRx", "dot3adAggPortStatsIllegalRx",
				"dot3adAggPortStatsLACPDUsTx",
				"dot3adAggPortStatsMarkerPDUsTx",
				"dot3adAggPortStatsMarkerResponsePDUsTx"

		};
		GraphTable gt0 = new GraphTable(vv0, dialog);
		dialog.setAttr(gt0, "LACP", "dot3adAggPortStats", "LACPStats");

		return dialog;
	}

	public DMDialog graphChassis(JFrame frame, SnmpSession s) {
		// Adds TCP and UDP counter graphs to the parent's chassis graph dialog.
		DMDialog dialog = super.graphChassis(frame, s);

		String[] vv0 = { "tcpActiveOpens", "tcpPassiveOpens", "tcpAttemptFails",
				"tcpEstabResets", "tcpCurrEstab", "tcpInSegs", "tcpOutSegs",
				"tcpRetransSegs", "tcpInErrs", "tcpOutRsts" };
		GraphTable gt0 = new GraphTable(vv0, dialog);
		dialog.setAttr(gt0, "TCP", "tcp", "grTcp");

		String[] vv1 = { "udpInDatagrams", "udpNoPorts", "udpInErrors",
				"udpOutDatagrams" };
		GraphTable gt1 = new GraphTable(vv1, dialog);
		dialog.setAttr(gt1, "UDP", "udp", "grUdp");

		return dialog;
	}

	/**
	 * Class caches for insert forms. Each is null until its first use, then set by loadClass and
	 * reused afterwards.
	 */
	static Class ipArpInsertClass;
	static Class ipAddressInsertBSClass;
	
	static Class ntnSystemClfrInsertClass;
	static Class ntnClfrComponentInsertClass;
	static Class ntnQosIfShapingInsertClass;

	/**
	 * Adds a system classifier table, whose columns depend on the device version, and a classifier
	 * component table to the parent's QoS rules dialog.
	 */
	public DMDialog editQOSRules(JFrame frame, SnmpSession s) {
		DMDialog dialog = super.editQOSRules(frame, s);

		NtnSystemClfrTable et10;

        // Compared with 4.3 here, not the 4.2 used in editChassis and editQOS.
        int wversion[] = {4,3};

		int version[] = DmId.getVersion();

		// When the comparison is zero or more, both lists include ntnSystemClfrLabel. Otherwise
		// the label is left out of the columns and the insert list.
		if (DmId.compareVersions(wversion,version)>=0) 
		{
            String ss[] = {
        			"ntnSystemClfrId",		
        			"ntnSystemClfrLabel",
        			"ntnSystemClfrUnknownUcastFrames",
        			"ntnSystemClfrUnknownMcastFrames",
        			"ntnSystemClfrKnownMcastFrames",
        			"ntnSystemClfrBcastFrames",
        			"ntnSystemClfrPatternFormat",
        			"ntnSystemClfrPatternData",
        			"ntnSystemClfrPatternPosition",
        			"ntnSystemClfrStorage",
                       
               };

            // The insert list adds ntnSystemClfrDestAddressType and drops ntnSystemClfrStorage
            // compared with the displayed columns.
            String ss2[] = {
        			"ntnSystemClfrId",
        			"ntnSystemClfrLabel",
        			"ntnSystemClfrDestAddressType",
        			"ntnSystemClfrUnknownUcastFrames",
        			"ntnSystemClfrUnknownMcastFrames",  
        			"ntnSystemClfrKnownMcastFrames",
        			"ntnSystemClfrBcastFrames",  			
        			"ntnSystemClfrPatternFormat",
        			"ntnSystemClfrPatternData",
        			"ntnSystemClfrPatternPosition"
        			} ;
         
    		NtnSystemClfrTable systemClfrTable = new NtnSystemClfrTable(ss, dialog);
    		systemClfrTable.setInsert(4, "ntnSystemClfrStatus", ss2);
    		et10 = systemClfrTable;
		}
		else
		{
			String ss[] = {
					"ntnSystemClfrId",
					"ntnSystemClfrUnknownUcastFrames",
					"ntnSystemClfrUnknownMcastFrames",
					"ntnSystemClfrKnownMcastFrames",
					"ntnSystemClfrBcastFrames", 
					"ntnSystemClfrPatternFormat",
					"ntnSystemClfrPatternData",
					"ntnSystemClfrPatternPosition",
					"ntnSystemClfrStorage", 
					};
			
			String ss2[] = { 
					"ntnSystemClfrId",
					"ntnSystemClfrDestAddressType",
					"ntnSystemClfrUnknownUcastFrames",
					"ntnSystemClfrUnknownMcastFrames",
					"ntnSystemClfrKnownMcastFrames",
					"ntnSystemClfrBcastFrames", 
					"ntnSystemClfrPatternFormat",
					"ntnSystemClfrPatternData",
					"ntnSystemClfrPatternPosition",
					};
			
			NtnSystemClfrTable systemClfrTable = new NtnSystemClfrTable(ss, dialog);
			systemClfrTable.setInsert(4, "ntnSystemClfrStatus", ss2);
			et10 = systemClfrTable;
		}

   
		// Delete, the insert form class, hidden columns and footnote are set after the branch, so
		// both versions share them.
		et10.setDelete(6, "ntnSystemClfrStatus");
		et10.setInsertFormClass(
			    ntnSystemClfrInsertClass != null ? ntnSystemClfrInsertClass :
			    (ntnSystemClfrInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnSystemClfrInsert")));
		// The pattern columns remain in the variable list but are hidden from the table view.
		et10.setHiddenCols(new String[]{"ntnSystemClfrPatternData", "ntnSystemClfrPatternPosition"});
		et10.setFootNoteMessage(_qosMsg1);

		String[] tblName = new String[] { "ntnSystemClfr"};
		// Two titles are passed as an array with one table name.
		dialog.setAttr(et10, new String[] {"L2 Classifier Element", "System Clfr Element",},
				tblName, "ntnSystemClfr");
		
		// Displayed columns leave out the component id. The insert list below adds it along with
		// the IP, L2 and System specific columns.
		String ss10[] = { 
				"ntnClfrComponentLabel",	
				"ntnClfrComponentSetId",
				"ntnClfrComponentSpecific",
				"ntnClfrComponentStorage",
				};

        String ss10a[] = { 
				"ntnClfrComponentId",		
				"ntnClfrComponentSetId",
				"ntnClfrComponentLabel",
				"ntnClfrComponentSpecificIP",
				"ntnClfrComponentSpecificL2",
				"ntnClfrComponentSpecificSystem",
				}; 		
		
		NtnClfrComponentTable clfrComponentTable = new NtnClfrComponentTable(ss10, dialog);
		String aa1[] = { "ntnClfrComponentStorage", };
		clfrComponentTable.setInsertFormClass(
			    ntnClfrComponentInsertClass != null ? ntnClfrComponentInsertClass :
			    (ntnClfrComponentInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnClfrComponentInsert")));
		clfrComponentTable.setInsert(4, "ntnClfrComponentStatus", ss10a);		
		clfrComponentTable.setDelete(6, "ntnClfrComponentStatus");
		clfrComponentTable.setFootNoteMessage(new String[]{_qosMsg1, "Entries with same SetId belong to the same Classifier."});
		// Label and SetId are the filter fields, matching the footnote that entries with the same
		// SetId form one classifier.
		clfrComponentTable.setFilterVars(new String[]{"ntnClfrComponentLabel","ntnClfrComponentSetId"});
		dialog.setAttr(clfrComponentTable, "Classifier", "ntnClfrComponent", "ntnClfrComponent");
 
		return dialog;

	}

    /**
     * Adds an interface shaper table to the parent's QoS dialog. The version only changes the
     * titles under which it is attached.
     */
    public DMDialog editQOS(JFrame frame, SnmpSession s)
    {
        DMDialog dialog;
        int wversion[] = {4,2};

		dialog = super.editQOS(frame,s);

		int version[] = DmId.getVersion();

        String ss[] = {
        			"ntnQosIfShapingIfIndex",		
        			"ntnQosIfShapingSpecific",
        			"ntnQosIfShapingLabel",
        			"ntnQosIfShapingShapingRate",
        			"ntnQosIfShapingMaximumBurstRate",
        			"ntnQosIfShapingBurstSize",
        			"ntnQosIfShapingDuration"      
               };

        // The insert list uses ntnQosIfShapingPorts where the displayed columns use
        // ntnQosIfShapingIfIndex.
        String ss2[] = {
        			"ntnQosIfShapingPorts",
        			"ntnQosIfShapingSpecific",
        			"ntnQosIfShapingLabel",
        			"ntnQosIfShapingShapingRate",
        			"ntnQosIfShapingMaximumBurstRate",  
        			"ntnQosIfShapingBurstSize",
        			"ntnQosIfShapingDuration",  			
        			};

       EditTable et19;     
       NtnQosIfShapingTable qosIfShapingTable = new NtnQosIfShapingTable(ss, dialog);
       String aa[] = { "ntnQosIfShapingSpecific",  "ntnQosIfShapingMaximumBurstRate",  "ntnQosIfShapingDuration" }; 
       // The specific, maximum burst rate and duration columns are hidden from the view but still
       // part of the variable list.
       qosIfShapingTable.setHiddenCols(aa);
       qosIfShapingTable.setInsertFormClass(
			    ntnQosIfShapingInsertClass != null ? ntnQosIfShapingInsertClass :
			    (ntnQosIfShapingInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfShapingInsert")));
    		qosIfShapingTable.setInsert(4, "ntnQosIfShapingStatus", ss2);
    		qosIfShapingTable.setDelete(6, "ntnQosIfShapingStatus");
    		// The table is re-read after a delete.
    		qosIfShapingTable.setRefreshAfterDelete(true);
    		qosIfShapingTable.setFootNoteMessage("ShapingRate(Kbps), BurstSize(Bytes), Kbps = 1000 bits per second");
    		et19 = qosIfShapingTable;
		
        // A comparison of zero or more attaches the table under the single title Interface Shaper.
        // Any other result attaches it under Meter and Interface Shaper.
        if (DmId.compareVersions(wversion,version)>=0) 
        {
		dialog.setAttr(et19, "Interface Shaper", "ntnQosIfShaping", "ntnQosIfShaping");
        }
        else
        {
        	dialog.setAttr(et19, new String[] {"Meter", "Interface Shaper",},  
        			"ntnQosIfShaping", "ntnQosIfShaping");  
        }
        
        return(dialog);        	
    }

	
	/**
	 * Loads a class by fully qualified name with Class.forName. This fills the static caches
	 * above, and callers need no try/catch.
	 */
	static Class loadClass(String fqn) {
		try {
			return Class.forName(fqn);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is rethrown as NoClassDefFoundError with the same message. As
			// an Error, it propagates out of the dialog-building method that asked for the class.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
