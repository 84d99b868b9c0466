/*
 * Builds the dialogs for one switch family. Each public static method creates a DMDialog on the
 * given frame and SNMP session, adds panels made from arrays of SNMP variable names, and returns
 * the dialog. Each panel is an EditForm, an EditTable or one of its subclasses, or a GraphTable,
 * and is registered through one setAttr call with a tab title and two more strings. Some tables
 * are also given a status column through setInsert and setDelete, and sometimes an insert form
 * class that is looked up by name once and then cached in a static field. The chassis dialog
 * varies with the device type from Discover, and editPort and editVlanIP share
 * addInterfaceCategories.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v204.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Holds only static members: the dialog builders, the package-private helpers and the Class caches
 * below. The caches are the only state kept between calls, and they last as long as the class
 * does.
 */
public class Dialogs {
	/**
	 * Each of these sixteen fields caches one insert form class. A builder tests the field in a
	 * conditional expression and, if it is null, calls loadClass and stores the result in the same
	 * expression. The name lookup therefore happens once per class, and every later dialog reuses
	 * the stored Class. A field stays null until the first dialog that needs it is built.
	 */
	static Class trapRecvInsertClass;
	static Class vlanInsertClass;
	static Class vlanMacInsertClass;
	/**
	 * Shared by the Static and Access tables of editSnoop. Whichever table is configured second
	 * finds it already filled.
	 */
	static Class snoopInsertClass;
	static Class vlanIpxInsertClass;
	static Class stgInsertClass;
	static Class mltInsertClass;
	static Class ipArpInsertClass;
	static Class ipxStaticRouteInsertClass;
	static Class ipxStaticServiceInsertClass;
	/**
	 * Shared by the IP Address and VRRP panels that addInterfaceCategories builds, so both read
	 * the same cached class.
	 */
	static Class removeIfIndexInsertClass;
	/**
	 * This field and the next one are loaded from the dmlib package. All the other caches load
	 * from accelarcommon.dialogs.
	 */
	static Class rmonHistoryInsertClass;
	static Class rmonStatsInsertClass;
	static Class ipFilterInsertClass;
	static Class ipFilterPortInsertClass;
	/**
	 * Used for both the Static and the Filter tables of editBridge.
	 */
	static Class bridgeInsertClass;
	
	/**
	 * Private, so no instance can be created; every member is used statically.
	 */
	private Dialogs() {
	}

	// Chassis
	//
	public static DMDialog editChassis(JFrame f, SnmpSession s) {
		// The device type is read once and feeds three choices: ChassisSysForm receives it,
		// getChassisVars uses it to pick the Chassis tab rows, and it decides whether the Pcmcia
		// tab is added.
		int t = Discover.getDeviceType();
		DMDialog dlg = new DMDialog(f, s);

		// The '-' entries sit in the array like names and take up positions. This list has 17
		// entries, 15 of which are variable names.
		String[] sysVariables = {
			"sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
			"snmpEnableAuthenTraps",
			"rcWebEnableServer",
			"rcSysAccessPolicyEnable",
			"-",
			"rcSysLastChange",
			"rcSysLastVlanChange",
			"rcSysLastStatisticsReset",
			"rcSysLastSaveToNVRam",
			"rcSysLastSaveToStandbyNVRam",
			"-",
			"rcSysAction",
			"rcSysResult",
		};
		EditForm p = new ChassisSysForm(sysVariables, t);
		dlg.setAttr(p, "System", "rcSys", "system");
		// p is reassigned to the Chassis form just below. This call must therefore stay before
		// that reassignment to reach the System form.
		p.setEnumGrid(15, 2);

		// The Chassis tab's list depends on t; getChassisVars decides how many fan and power
		// supply rows appear.
		p = new EditForm(getChassisVars(t));
		dlg.setAttr(p, "Chassis", "rcChas", "chas");

		String[] bootVariables = {
			"rcSysVersion",
			"rcDeviceLastBootSource",
			"rcDevicePrimarySource", "rcDevicePrimarySourceFileName",
			"rcDeviceSecondarySource", "rcDeviceSecondarySourceFileName",
			"rcDeviceTertiarySource", "rcDeviceTertiarySourceFileName",
			"rcDeviceConfigSource", "rcDeviceConfigSourceFileName",
		};
		// From here on p holds the boot form, so the setEnumRules call after the rules array
		// applies to this panel and not to the System or Chassis forms.
		p = new EditBoot(bootVariables);
		dlg.setAttr(p, "Boot", "rcDevice", "boot");
		
		// In bootVariables, positions 2, 4, 6 and 8 hold the primary, secondary, tertiary and
		// config source selectors, and 3, 5, 7 and 9 hold their file names. Each rule pairs one
		// selector position with the file name position after it, a value and a boolean. flash and
		// pcmcia go with true; net, skip and nvram go with false. Only the config pair (8, 9)
		// lists nvram, and only the three boot sources list net and skip.
		EnumRule boots[] = {
			new EnumRule(2, "flash", 3, true),
			new EnumRule(2, "pcmcia", 3, true),
			new EnumRule(2, "net", 3, false),
			new EnumRule(2, "skip", 3, false),
			new EnumRule(4, "flash", 5, true),
			new EnumRule(4, "pcmcia", 5, true),
			new EnumRule(4, "net", 5, false),
			new EnumRule(4, "skip", 5, false),
			new EnumRule(6, "flash", 7, true),
			new EnumRule(6, "pcmcia", 7, true),
			new EnumRule(6, "net", 7, false),
			new EnumRule(6, "skip", 7, false),
			new EnumRule(8, "flash", 9, true),
			new EnumRule(8, "pcmcia", 9, true),
			new EnumRule(8, "nvram", 9, false),
		};
		// Applied to the boot panel, because p was reassigned to the EditBoot instance above.
		p.setEnumRules(boots);
	
		String[] flashVariables = {
			"rcDeviceFlashFileNum",
			"rcDeviceFlashFileName", "rcDeviceFlashFileVersion",
			"rcDeviceFlashFileType", "rcDeviceFlashFileMode",
			"rcDeviceFlashFileSize", "rcDeviceFlashFileCrc",
			"rcDeviceFlashFileStatus",
		};
		// The flash file table gets setDelete but no setInsert call. The Pcmcia table below is set
		// up the same way.
		EditTable flash = new EditTable(flashVariables);
		flash.setDelete(6, "rcDeviceFlashRowStatus");
		dlg.setAttr(flash, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");

		// The Pcmcia file tab is added only for device types 6 and 8; for any other type the
		// dialog goes straight from Flash to TFTP. The Pcmcia byte counters listed by
		// getChassisVars still appear for every type.
		if (t == 6 || t == 8) {
			String[] pcmciaVariables = {
				"rcDevicePcmciaFileNum",
				"rcDevicePcmciaFileName", "rcDevicePcmciaFileVersion",
				"rcDevicePcmciaFileType", "rcDevicePcmciaFileMode",
				"rcDevicePcmciaFileSize", "rcDevicePcmciaFileCrc",
				"rcDevicePcmciaFileStatus",
			};
			EditTable pcmcia = new EditTable(pcmciaVariables);
			pcmcia.setDelete(6, "rcDevicePcmciaRowStatus");
			dlg.setAttr(pcmcia, "Pcmcia", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
		}

		String[] tftpVariables = {
			"rcTftpHost", "rcTftpFile",
			"rcTftpAction", "rcTftpResult",
		};
		dlg.setAttr(new EditTftp(tftpVariables), "TFTP", "rcTftp", "tftp");

		String[] trapVariables = {
			"rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", 
			"rcSysTrapRecvVersion",
		};
		EditTable traps = new EditTable(trapVariables);
		// The conditional both tests and fills the cache. When trapRecvInsertClass is null, it is
		// assigned from loadClass and that value is passed on; otherwise the cached Class is
		// passed. A class that cannot be found surfaces here as NoClassDefFoundError, before the
		// tab is registered.
		traps.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass :
			(trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
		// Passes trapVariables as the column list together with the status column. Other tables
		// here use the two-argument form with no list, or pass null, as the syslog table does.
		traps.setInsert(4, "rcSysTrapRecvRowStatus", trapVariables);
		// Every RowStatus setDelete in this file passes 6, and every RowStatus setInsert passes 4.
		// Tables whose column is a Status, Type or ExistState use other pairs (insert/delete):
		// 3/2, 4/2, 1/2, 2/1, or 2/4 with setInsertValidate. When adding a table, copy the pair
		// from a table of the same kind.
		traps.setDelete(6, "rcSysTrapRecvRowStatus");
		dlg.setAttr(traps, "Trap Receivers", "rcSysTrapRecv", "traps");
	
		String[] perfVariables = {
			"rcSysBufferUtil",
			"rcSysBufferUtilPeak",
			"rcSysCpuUtil",
			"rcSysSwitchFabricUtil",
			"rcSysNVRamSize",
			"rcSysNVRamUsed",
		};
		// Performance reuses the rcSys string of the System tab but lists only buffer, CPU, fabric
		// and NVRAM values.
		dlg.setAttr(new EditForm(perfVariables), "Performance", "rcSys", "perf");
		
		return dlg;
	}

	/**
	 * Builds the Chassis tab list from a fixed head of 8 entries, fan and power supply entries
	 * chosen by type, and a fixed tail of 14, then copies it into an array. Sizes by type: 7 gives
	 * 26; 8 and 9 give 25; 2 and 6 give 24; any other value gives 23 (head, power supply 1, tail).
	 * For example, 9 adds Fan.2, Fan.3 and PS.1, giving 8 + 3 + 14 = 25.
	 */
	static String[] getChassisVars(int t) {
		String[] vars = {
			"rcChasType",
			"rcChasSerialNumber", "rcChasHardwareRevision",
			"rcChasNumSlots",
			"rcChasNumPorts",
			"rcChasTestResult",
			"-",
			"rcChasFanOperStatus.1",
		};
		// The Vector starts with capacity 21 and grows as needed; every path adds at least 23
		// elements.
		Vector vc = new Vector(21);
		for (int x=0; x<vars.length; x++)
			vc.addElement(vars[x]);

		// Types 6, 7, 8 and 9 add a second fan status, and 7 and 9 also add a third. The first fan
		// is already part of the fixed head, so every type shows at least one.
		if (t == 8 || t == 6 || t == 9 || t == 7) {
			vc.addElement("rcChasFanOperStatus.2");
			if(t == 9 || t == 7) vc.addElement("rcChasFanOperStatus.3");
		}
		vc.addElement("rcChasPowerSupplyOperStatus.1");
		// Power supply 1 is listed for every type, and a second one only for types 2, 7 and 8.
		// These sets differ from the fan rule: type 2 gets a second supply but one fan, while type
		// 9 gets three fans but one supply.
		if (t == 2 || t == 7 || t == 8)
			vc.addElement("rcChasPowerSupplyOperStatus.2");

		String[] vars2 = {
			"-",
			"rcIsolateUnconfigPorts",
			"rcUseFactorySettings",
			"rcHighPriorityMode",
			"-",
			"rcChasEocModeAdminStatus",
			"rcChasEocModeOperStatus",
			"-",
			"rcDeviceFlashBytesUsed", "rcDeviceFlashBytesFree",
			"rcDevicePcmciaBytesUsed", "rcDevicePcmciaBytesFree",
			"rcDeviceAction",
			"rcDeviceResult",
		};
		for (int x=0; x<vars2.length; x++)
			vc.addElement(vars2[x]);

		// Copies the Vector into a String[], the type EditForm is constructed from throughout this
		// file. The cast holds because only Strings were added.
		vars = new String[vc.size()];
		for (int x=0; x<vc.size(); x++)
			vars[x] = (String) vc.elementAt(x);

		return vars;
	}
	
	
	// Security
	//
	public static DMDialog editSecurity(JFrame f, SnmpSession s) {
		// Access policies become a table with insert and delete set. Port lock, CLI, SNMP and web
		// settings become single forms.
		DMDialog dlg = new DMDialog(f, s);

		String[] accessVariables = {
			"rcSysAccessPolicyId", "rcSysAccessPolicyName",
			"rcSysAccessPolicyPolicyEnable",
			"rcSysAccessPolicyMode",
			"rcSysAccessPolicyService",
			"rcSysAccessPolicyPrecedence",
			"rcSysAccessPolicyNetAddr",
			"rcSysAccessPolicyNetMask",
			"rcSysAccessPolicyTrustedHostAddr",
			"rcSysAccessPolicyTrustedHostUserName",
			"rcSysAccessPolicyAccessLevel",
			"rcSysAccessPolicyLog",
			"rcSysAccessPolicyUsage",
		};
		EditTable accessPolicy = new EditTable(accessVariables);
		// Uses the two-argument setInsert, so no column list is passed, unlike the trap receiver
		// table.
		accessPolicy.setInsert(4, "rcSysAccessPolicyRowStatus");
		accessPolicy.setDelete(6, "rcSysAccessPolicyRowStatus");
		dlg.setAttr(accessPolicy, "Access Policy", "rcSysAccessPolicy", "access");

		String[] portLockVariables = {
			"rcPortLockEnable",
			"rcPortLockLockedPorts",
		};
		dlg.setAttr(new EditForm(portLockVariables), "Port Lock", "rcPortLock", "lock");

		String[] cliVariables = {
			"rcCliRWAUserName", "rcCliRWAPassword",
			"rcCliRWUserName", "rcCliRWPassword",
			"rcCliRWL3UserName", "rcCliRWL3Password",
			"rcCliRWL2UserName", "rcCliRWL2Password",
			"rcCliROUserName", "rcCliROPassword", 
			"-",
			"rcCliMaxTelnetSessions",
			"rcCliMaxRloginSessions",
			"rcCliTimeout",
			"rcCliNumAccessViolations",
		};
		dlg.setAttr(new EditForm(cliVariables), "CLI", "rcCli", "cli");

		// Entries such as '-Communities' and '-Errors' take the place of the bare '-' used in
		// other lists and carry a word after the dash. They still occupy positions like any name.
		String[] snmpVariables = {
			"-Communities",
			"rcSysCommReadWriteAll",
			"rcSysCommReadWrite",
			"rcSysCommReadWriteLayer3",
			"rcSysCommReadWriteLayer2",
			"rcSysCommReadOnly",
			"-Errors",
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
		dlg.setAttr(new EditForm(snmpVariables), "SNMP", "rcSysComm", "comm");

		String[] webVariables = {
			"-Passwords",
			"rcWebRWAUserName", "rcWebRWAPassword",
			"rcWebRWUserName", "rcWebRWPassword",
			"rcWebROUserName", "rcWebROPassword",
			"-Statistics",
			"rcWebLastChange",
			"rcWebNumHits",
			"rcWebNumAccessChecks",
			"rcWebNumAccessBlocks",
			"rcWebNumRxErrors",
			"rcWebNumTxErrors",
			"rcWebNumSetRequest",
		};
		// Declared as DMPanel, since only setAttr and setUse are called on it. setUse is given
		// rcWebEnableServer, which is not in this panel's list but is shown on the System tab of
		// editChassis.
		DMPanel p = new EditForm(webVariables);
		dlg.setAttr(p, "Web", "rcWeb", "comm");
		p.setUse("rcWebEnableServer", 1, 0);

		return dlg;
	}


	// Diagnostics
	//
	public static DMDialog editDiagnostics(JFrame f, SnmpSession s) {
		// EditDiagnostics, like EditCard and EditInterfaceTest further down, has no import, so it
		// resolves to a class in this file's own package.
		DMDialog dlg = new DMDialog(f, s);
		String[] testVariables = {
			"ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
			"rcTestExtPassCount", "rcTestExtFailCount",
		};
		// The same six test variables feed the Test tab of editPort, but there they go to
		// EditInterfaceTest.
		dlg.setAttr(new EditDiagnostics(testVariables), "Test", "ifTest", "test");

		String[] mirrorVariables = {
			"rcMirrorByPortEnable",
			"rcMirrorByPortMirrorPort",
			"rcMirrorByPortEnableMirroredPortOne",
			"rcMirrorByPortMirroredPortOne",
			"rcMirrorByPortEnableMirroredPortTwo",
			"rcMirrorByPortMirroredPortTwo",
			"rcMirrorSaveConfig",
		};
		dlg.setAttr(new EditForm(mirrorVariables), "Port Mirror", "rcMirrorByPort", "mirror");

		String[] errorVariables = {
			"rcErrorSendTrap",
			"rcErrorCode",
			"rcErrorLevel",
		};
		dlg.setAttr(new EditForm(errorVariables), "Error", "rcError", "error");

		String[] arsVariables = {
			"rcTblArTblSize",
			"rcTblArFree",
			"rcTblArNoSpace",
			"rcTblArAdded",
			"rcTblArDeleted",
			"rcTblArMacAdded",
			"rcTblArMacDeleted",
			"rcTblArMacMoved",
			"rcTblArIpAdded",
			"rcTblArIpDeleted",
			"rcTblArMcastTblSize",
			"rcTblArFreeMcastGroups",
			"rcTblArIpMcastAdded",
			"rcTblArIpMcastDeleted",
			"rcTblArVlanByPortAdded",
			"rcTblArVlanByPortDeleted",
			"rcTblArVlanByProtocolAdded",
			"rcTblArVlanByProtocolDeleted",
			"rcTblArVlanByIpSubnetAdded",
			"rcTblArVlanByIpSubnetDeleted",
			"rcTblArIpSubnetsAdded",
			"rcTblArIpSubnetsDeleted",
			"rcTblArRsvpsAdded",
			"rcTblArRsvpsDeleted",
		};
		dlg.setAttr(new EditForm(arsVariables), "AR Stats", "rcTblAr", "arStats");

		String[] syslog1Variables = {
			"rcSyslogGlobalEnable",
			"rcSyslogGlobalMaxHosts",
			"rcSyslogGlobalOperState",
		};
		dlg.setAttr(new EditForm(syslog1Variables), "Syslog", "rcSyslogGlobal", "syslog");

		String[] syslog2Variables = {
			"rcSyslogHostId",
			"rcSyslogHostIpAddr",
			"rcSyslogHostUdpPort",
			"rcSyslogHostFacility",
			"rcSyslogHostSeverity",
			"rcSyslogHostMapInfoSeverity",
			"rcSyslogHostMapWarningSeverity",
			"rcSyslogHostMapErrorSeverity",
			"rcSyslogHostMapFatalSeverity",
			"rcSyslogHostEnable",
		};
		// The syslog host table is registered before its insert and delete are set, the reverse of
		// most tables here. setInsert receives null as its column list.
		EditTable t1 = new EditTable(syslog2Variables);
		dlg.setAttr(t1, "Syslog table", "rcSyslogHost", "syslogTable");
		t1.setInsert(4, "rcSyslogHostRowStatus", null);
		t1.setDelete(6, "rcSyslogHostRowStatus");

		String[] t2Variables = {
			"s5EnMsTopIpAddr",
			"s5EnMsTopStatus",
			"s5EnMsTopNmmLstChg",
			"s5EnMsTopNmmMaxNum",
			"s5EnMsTopNmmCurNum",
		};
		// Topology uses a form for the summary values and, below, a table for the per-entry rows;
		// neither gets insert or delete.
		dlg.setAttr(new EditForm(t2Variables), "Topology", "s5EnMsTop", "tdp");
		
		String[] t3Variables = {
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
		dlg.setAttr(new EditTable(t3Variables), "Topology Table", "s5EnMsTopNmm", "tdpTable");
		
		return dlg;
	}


	// VLAN
	//
	public static DMDialog editVLAN(JFrame f, SnmpSession s) {
		// Three tabs over the same VLAN rows. Basic is a VlanTable with insert and delete,
		// Advanced is a plain EditTable with neither, and Snoop is a VlanSnoopTable. All three
		// call setSkipZero(true).
		DMDialog dlg = new DMDialog(f, s);

		String[] mainVariables = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanColor",
			"rcVlanType",
			"rcVlanStgId",
			"rcVlanPortMembers",
			"rcVlanActiveMembers",
			"rcVlanStaticMembers",
			"rcVlanNotAllowToJoin",
			"rcVlanProtocolId",
			"rcVlanSubnetAddr",
			"rcVlanSubnetMask",
		};
		EditTable main = new VlanTable(mainVariables);

		// The insert list differs from the displayed one. It adds rcVlanUserDefinedPid,
		// rcVlanAgingTime and rcVlanHighPriority, drops rcVlanActiveMembers, and reorders some
		// columns: StgId comes before Type, and SubnetAddr and SubnetMask come before ProtocolId.
		String[] maintainVariables = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanColor",
			"rcVlanStgId",
			"rcVlanType",
			"rcVlanPortMembers",
			"rcVlanStaticMembers",
			"rcVlanNotAllowToJoin",
			"rcVlanSubnetAddr",
			"rcVlanSubnetMask",
			"rcVlanProtocolId",
			"rcVlanUserDefinedPid",
			"rcVlanAgingTime",
			"rcVlanHighPriority",
		};
		main.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass :
			(vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
		main.setInsert(4, "rcVlanRowStatus", maintainVariables);
		main.setDelete(6, "rcVlanRowStatus");
		main.setSkipZero(true);
		dlg.setAttr(main, "Basic", "rcVlan", "vlan");

		String[] advancedVariables = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanHighPriority",
			"rcVlanIfIndex",
			"rcVlanAgingTime",
			"rcVlanMacAddress",
			"rcVlanAction",
			"rcVlanResult",
			"rcVlanUserDefinedPid",
		};
		// Advanced shares the rcVlan string with Basic but sets neither insert nor delete, so its
		// columns, rcVlanAction and rcVlanResult included, are only shown in the table.
		EditTable advanced = new EditTable(advancedVariables);
		advanced.setSkipZero(true);
		dlg.setAttr(advanced, "Advanced", "rcVlan", "vlanAdvanced");

		String[] snoopVariables = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanIgmpSnoopEnable",
			"rcVlanIgmpSnoopReportProxyEnable",
			"rcVlanIgmpSnoopRobustness",
			"rcVlanIgmpSnoopQueryInterval",
			"rcVlanIgmpSnoopMRouterPorts",
			"rcVlanIgmpSnoopActiveMRouterPorts",
			"rcVlanIgmpSnoopActiveQuerier",
			"rcVlanIgmpSnoopQuerierPort",
			"rcVlanIgmpSnoopMRouterExpiration",
		};
		EditTable snoop = new VlanSnoopTable(snoopVariables);
		dlg.setAttr(snoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
		snoop.setSkipZero(true);

		return dlg;
	}


	// VLAN MAC
	//
	public static DMDialog editVlanMAC(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);

		String[] variables = {
			"rcVlanMacAddr",
		};

		// The table displays only the address, but the insert list puts rcVlanMacVlanId in front
		// of it. The third setAttr argument is rcVlan, while the last one is rcVlanMac.
		EditTable t = new VlanMACTable(variables);
		String[] insertVariables = {
			"rcVlanMacVlanId",
			"rcVlanMacAddr",
		};
		t.setInsert(4, "rcVlanMacRowStatus", insertVariables);
		t.setInsertFormClass(vlanMacInsertClass != null ? vlanMacInsertClass :
			(vlanMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
		t.setDelete(6, "rcVlanMacRowStatus");
		dlg.setAttr(t, "VLAN MAC", "rcVlan", "rcVlanMac");

		return dlg;
	}
	
	
	// SNOOP
	//
	public static DMDialog editSnoop(JFrame f, SnmpSession s) {
		// Receiver and Sender are plain tables. Static and Access get insert and delete on their
		// RowStatus columns and share the SnoopInsert form class.
		DMDialog dlg = new DMDialog(f, s);

		String[] receiverVariables = {
			"rcVlanIgmpSnoopVlanId",
			"rcVlanIgmpSnoopIpAddress",
			"rcVlanIgmpSnoopIfIndex",
			"rcVlanIgmpSnoopMember",
			"rcVlanIgmpSnoopExpiration",
			"rcVlanIgmpSnoopType",
		};
		dlg.setAttr(new EditTable(receiverVariables), "Receiver", "rcVlanIgmpSnoop", "vlanIgmpSnoop");

		String[] senderVariables = {
			"rcVlanIgmpSnoopSenderVlanId",
			"rcVlanIgmpSnoopSenderIpAddress",
			"rcVlanIgmpSnoopSenderIfIndex",
			"rcVlanIgmpSnoopSenderMember",
			"rcVlanIgmpSnoopSenderAction",
		};
		dlg.setAttr(new EditTable(senderVariables), "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

		String[] staticVariables = {
			"rcVlanIgmpSnoopStaticVlanId",
			"rcVlanIgmpSnoopStaticIpAddress",
			"rcVlanIgmpSnoopStaticMemberPorts",
			"rcVlanIgmpSnoopStaticNotAllowedToJoin",
		};
		// Static is built as EditTableV, while Access below is a plain EditTable, although both
		// get the same insert form class.
		EditTable static1 = new EditTableV(staticVariables);
		static1.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
		static1.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass :
			(snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
		static1.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
		dlg.setAttr(static1, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");

		String[] allowedVariables = {
			"rcVlanIgmpSnoopAccessVlanId",
			"rcVlanIgmpSnoopAccessGrpAddr",
			"rcVlanIgmpSnoopAccessHostAddr",
			"rcVlanIgmpSnoopAccessHostMask",
			"rcVlanIgmpSnoopAccessMode",
		};
		EditTable allowed = new EditTable(allowedVariables);
		allowed.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
		// The Static table above has already filled snoopInsertClass, so this expression takes the
		// cached value.
		allowed.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass :
			(snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
		allowed.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
		dlg.setAttr(allowed, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");

		return dlg;
	}


	// VLAN IPX
	//
	public static DMDialog editVLAN_IPX(JFrame f, SnmpSession s) {
		// The same three rcIpxAddr variables appear on the Addr tab of editIPX, but only this
		// dialog sets insert, delete and an insert form on them. The status column is named
		// EntryStatus here, yet it uses the 4/6 pair of the RowStatus tables.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] variables = {
			"rcIpxAddrVlanId",
			"rcIpxAddrNetAddr",
			"rcIpxAddrEncap",
		};
		EditTable t = new EditTable(variables);
		t.setInsert(4, "rcIpxAddrEntryStatus");
		t.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass :
			(vlanIpxInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
		t.setDelete(6, "rcIpxAddrEntryStatus");
		dlg.setAttr(t, "IPX", "rcIpxAddr", "rcIpxAddr");

		return dlg;
	}


	// STG
	//	
	public static DMDialog editSTG(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);

		String[] variables = {
			"rcStgId",
			"rcStgPriority",
			"rcStgBridgeMaxAge",
			"rcStgBridgeHelloTime",
			"rcStgBridgeForwardDelay",
			"rcStgEnableStp",
			"rcStgStpTrapEnable",
			"rcStgTaggedBpduAddress",
			"rcStgTaggedBpduVlanId",
			"rcStgPortMembers",
		};
		// The STG insert list is the same array that is displayed, so every configuration column,
		// rcStgPortMembers included, is also in the insert list.
		EditTable config = new StgTable(variables);
		config.setInsert(4, "rcStgRowStatus", variables);
		config.setInsertFormClass(stgInsertClass != null ? stgInsertClass :
			(stgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
		config.setDelete(6, "rcStgRowStatus");
		dlg.setAttr(config, "Configuration", "rcStg", "stgConfig");

		String[] statusVariables = {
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
			"rcStgForwardDelay",
		};
		// Status reads the same rcStg rows as Configuration, with a different set of columns and
		// no insert or delete.
		dlg.setAttr(new EditTable(statusVariables), "Status", "rcStg", "stgStatus");

		return dlg;
	}


	// MLT:
	//
	public static DMDialog editMLT(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
	
		String[] variables = {
			"rcMltId",
			"rcMltPortType",
			"rcMltName",
			"rcMltPortMembers",
			"rcMltVlanIds",
		};
		// MLT uses the two-argument setInsert together with the MltInsert form class.
		EditTable t = new MltTable(variables);
		t.setInsert(4, "rcMltRowStatus");
		t.setInsertFormClass(mltInsertClass != null ? mltInsertClass :
			(mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
		t.setDelete(6, "rcMltRowStatus");
		dlg.setAttr(t, "MultiLink Trunks", "rcMlt", "mlt");

		return dlg;
	}


	// VLAN MAC LEARNING:
	//
	public static DMDialog editVLanMacLearning(JFrame f, SnmpSession s) {
		// Manual Edit pairs setInsert(3) with setDelete(2) on a column named Status, the same pair
		// editBridge uses for its static and filter tables. AutoLearn gets neither.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] manualVariables = {
			"rcBridgeManualEditAddress",
			"rcBridgeManualEditPorts",
			"rcBridgeManualEditMonitor",
			"rcBridgeManualEditPriority",
			"rcBridgeManualEditStatus",
		};
		EditTable manual = new EditTable(manualVariables);
		manual.setInsert(3, "rcBridgeManualEditStatus");
		manual.setDelete(2, "rcBridgeManualEditStatus");
		dlg.setAttr(manual, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

		String[] autolearnVariables = {
			"rcBridgeAutoLearnAddress",
			"rcBridgeAutoLearnPort",
			"rcBridgeAutoLearnMonitor",
			"rcBridgeAutoLearnPriority",
			"rcBridgeAutoLearnAction",
		};
		EditTable autolearn = new EditTable(autolearnVariables);
		dlg.setAttr(autolearn, "AutoLearn", "rcBridgeAutoLearn", "bridgeAutoLearn");

		return dlg;
	}

	
	// IP
	// 
	public static DMDialog editIP(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
	
		String[] globalVariables = {
			"ipForwarding",
			"ipDefaultTTL",
			"ipReasmTimeout",
			"rcArpExtLifeTime"
		};
		// Globals mixes the standard ip variables with rcArpExtLifeTime in one form.
		dlg.setAttr(new EditForm(globalVariables), "Globals", "ip", "ip");

		String[] addrVariables = {
			"ipAdEntAddr",
			"ipAdEntIfIndex",
			"ipAdEntNetMask",
			"ipAdEntBcastAddr",
			"ipAdEntReasmMaxSize",
		};
		EditTable ipAdEnt = new EditTable(addrVariables);
		// setBulk is given a table-size variable and 0 here, and likewise for the Route and ARP
		// tables below and the OSPF link state table.
		ipAdEnt.setBulk("rcTblIpAddrSize", 0);
		dlg.setAttr(ipAdEnt, "Address", "ipAdEnt", "ipAdEnt");

		String[] routeVariables = {
			"rcIpRouteDest",
			"rcIpRouteMask",
			"rcIpRouteIfIndex",
			"rcIpRouteNextHop",
			"rcIpRouteType",
			"rcIpRouteProto",
			"rcIpRouteAge",
			"rcIpRouteMetric",
		};
		EditTable route = new EditTable(routeVariables);
		route.setBulk("rcTblIpForwardingSize", 0);
		String[] routeIndices = {
			"rcIpRouteDest",
			"rcIpRouteMask",
			"rcIpRouteNextHop",
			"rcIpRouteMetric",
		};
		// Only four of the eight route columns form the insert list: destination, mask, next hop
		// and metric. Interface, type, protocol and age are left out.
		route.setInsert(4, "rcIpRouteRowStatus", routeIndices);
		route.setDelete(6, "rcIpRouteRowStatus");
		dlg.setAttr(route, "Route", "rcIpRoute", "rcIpRoute");

		String[] flowVariables = {
			"rcIpFlowSrcIpAddress",
			"rcIpFlowSrcIpPort",
			"rcIpFlowDstIpAddress",
			"rcIpFlowDstIpPort",
			"rcIpFlowProtocol",
		};
		EditTable flow = new EditTable(flowVariables);
		flow.setInsert(4, "rcIpFlowRowStatus", flowVariables);
		flow.setDelete(6, "rcIpFlowRowStatus");
		dlg.setAttr(flow, "Flow", "rcIpFlow", "ipFlow");

		String[] arpVariables = {
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType",
		};
		EditTable arp = new EditTable(arpVariables);
		arp.setBulk("rcTblIpNetToMediaSize", 0);
		String[] arpInsert = {
			"ipNetToMediaIfIndex",
			"ipNetToMediaNetAddress",
			"ipNetToMediaPhysAddress",
		};
		// The ARP table's status column is ipNetToMediaType itself, with 4 for insert and 2 for
		// delete. Its insert list puts the network address before the physical one, the reverse of
		// the displayed order.
		arp.setInsert(4, "ipNetToMediaType", arpInsert);
		arp.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass :
			(ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
		arp.setDelete(2, "ipNetToMediaType");
		dlg.setAttr(arp, "ARP", "ipNetToMedia", "ipNetToMedia");

		return dlg;
	}
		
	
	// RIP
	//	
	public static DMDialog editRIP(JFrame f, SnmpSession s) {
		// A globals form plus interface status and configuration tables, none of which gets insert
		// or delete.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] globalVariables = {
			"rcRipExtOperation",
			"rcRipExtUpdateTime",
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime",
		};
		 dlg.setAttr(new EditForm(globalVariables), "Globals", "rip2Global", "rip2Global");
		
		String[] statusVariables = {
			"rip2IfStatAddress",
			"rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes",
			"rip2IfStatSentUpdates",
		};
		dlg.setAttr(new EditTable(statusVariables), "Status", "rip2IfStat", "rip2IfStat");
		
		String[] configVariables = {
			"rip2IfConfAddress",
			"rip2IfConfDomain",
			"rip2IfConfAuthType",
			"rip2IfConfAuthKey",
			"rip2IfConfSend",
			"rip2IfConfReceive",
		};
		dlg.setAttr(new EditTable(configVariables), "Configuration", "rip2IfConf", "rip2IfConf");

		return dlg;
	}


	// DHCP/BOOTP
	//
	public static DMDialog editDHCP(JFrame f, SnmpSession s) {
		// One tab: a table whose insert list is the full displayed list, as with the IP Flow
		// table.
		DMDialog dlg = new DMDialog(f, s);
		
		String[] fwdVariables = {
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode",
		};
		EditTable fwd = new EditTable(fwdVariables);
		fwd.setInsert(4, "rcIpDhcpForwardRowStatus", fwdVariables);
		fwd.setDelete(6, "rcIpDhcpForwardRowStatus");
		dlg.setAttr(fwd, "Globals", "rcIpDhcpForward", "dhcpglobals");
		
		return dlg;
	}
	

	// OSPF
	//
	public static DMDialog editOSPF(JFrame f, SnmpSession s) {
		// Area, Virtual If, Host and Area Aggr. use setInsert(1) and setDelete(2) on a Status
		// column. Stub, Interface and If Metric instead list their Status column among the
		// displayed variables and get no insert or delete.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] generalVariables = {
			"ospfRouterId",
			"ospfAdminStat",
			"ospfVersionNumber",
			"ospfAreaBdrRtrStatus",
			"ospfASBdrRtrStatus",
			"ospfExternLsaCount",
			"ospfExternLsaCksumSum",
			"ospfOriginateNewLsas",
			"ospfRxNewLsas",
			"-",
			"rcIpConfOspfDefaultMetric10MegPort",
			"rcIpConfOspfDefaultMetric100MegPort",
			"rcIpConfOspfDefaultMetric1000MegPort",
			"rcIpConfOspfTrapEnable",
			"rcIpConfOspfAutoVirtLinkEnable",
			"rcIpConfOspfSpfHoldDownTime",
			"rcStatOspfLastSpfRun",
		};
		dlg.setAttr(new EditForm(generalVariables), "General", "rcIpConfOspf", "rcIpConfOspf");
	
		String[] areaVariables = {
			"ospfAreaId",
			"ospfImportAsExtern",
			"ospfSpfRuns",
			"ospfAreaBdrRtrCount",
			"ospfAsBdrRtrCount",
			"ospfAreaLsaCount",
			"ospfAreaLsaCksumSum",
			"ospfAreaSummary",
			"rcIpConfOspfAreaImportSummary",
			"rcIpConfOspfAreaActiveIfCount",
		};
		EditTable areas = new EditTable(areaVariables);
		String[] areaIndices = {
			"ospfAreaId",
			"ospfImportAsExtern",
		};
		// The insert list holds just ospfAreaId and ospfImportAsExtern, out of the ten displayed
		// columns.
		areas.setInsert(1, "ospfAreaStatus", areaIndices);
		areas.setDelete(2, "ospfAreaStatus");
		dlg.setAttr(areas, "Area", "ospf", "ospf");
	
		String[] stubVariables = {
			"ospfStubAreaId",
			"ospfStubTOS",
			"ospfStubMetric",
			"ospfStubStatus",
		};
		dlg.setAttr(new EditTable(stubVariables), "Stub Area Metric", "ospfStub", "ospfStub");
	
		String[] ifVariables = {
			"ospfIfIpAddress",
			"ospfAddressLessIf",
			"ospfIfAreaId",
			"ospfIfType",
			"ospfIfAdminStat",
			"ospfIfRtrPriority",
			"ospfIfTransitDelay",
			"ospfIfRetransInterval",
			"ospfIfHelloInterval",
			"ospfIfRtrDeadInterval",
			"ospfIfPollInterval",
			"ospfIfState",
			"ospfIfDesignatedRouter",
			"ospfIfBackupDesignatedRouter",
			"ospfIfEvents",
			"ospfIfAuthKey",
			"ospfIfAuthType",
			"ospfIfStatus",
		};
		dlg.setAttr(new EditTable(ifVariables), "Interface", "ospfIf", "ospfIf");
	
		String[] ifMetricVariables = {
			"ospfIfMetricIpAddress",
			"ospfIfMetricAddressLessIf",
			"ospfIfMetricTOS",
			"ospfIfMetricValue",
			"ospfIfMetricStatus",
		};
		dlg.setAttr(new EditTable(ifMetricVariables), "If Metric", "ospfIfMetric", "interfaceMetric");
	
		String[] nbrVariables = {
			"ospfNbrIpAddr",
			"ospfNbrAddressLessIndex",
			"ospfNbrRtrId",
			"ospfNbrOptions",
			"ospfNbrPriority",
			"ospfNbrState",
			"ospfNbrEvents",
			"ospfNbrLsRetransQLen",
			"ospfNbrHelloSuppressed",
		};
		dlg.setAttr(new EditTable(nbrVariables), "Neighbor", "ospfNbr", "ospfNbr");
	
		
		String[] virtIfVariables = {
			"ospfVirtIfAreaId",
			"ospfVirtIfNeighbor",
			"ospfVirtIfTransitDelay",
			"ospfVirtIfRetransInterval",
			"ospfVirtIfHelloInterval",
			"ospfVirtIfRtrDeadInterval",
			"ospfVirtIfState",
			"ospfVirtIfEvents",
			"ospfVirtIfAuthKey",
			"ospfVirtIfAuthType",
		};
		EditTable virtIf = new EditTable(virtIfVariables);
		virtIf.setInsert(1, "ospfVirtIfStatus");
		virtIf.setDelete(2, "ospfVirtIfStatus");
		dlg.setAttr(virtIf, "Virtual If", "ospfVirtIf", "ospfVirtIf");
	
		String[] virtNbrVariables = {
			"ospfVirtNbrArea",
			"ospfVirtNbrRtrId",
			"ospfVirtNbrIpAddr",
			"ospfVirtNbrOptions",
			"ospfVirtNbrState",
			"ospfVirtNbrEvents",
			"ospfVirtNbrLsRetransQLen",
		};
		dlg.setAttr(new EditTable(virtNbrVariables), "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");
	
		String[] hostVariables = {
			"ospfHostIpAddress",
			"ospfHostTOS",
			"ospfHostMetric",
			"ospfHostAreaID",
		};
		EditTable host = new EditTable(hostVariables);
		host.setInsert(1, "ospfHostStatus");
		host.setDelete(2, "ospfHostStatus");
		dlg.setAttr(host, "Host", "ospfHost", "ospfHost");
	
		String[] lsdbVariables = {
			"ospfLsdbAreaId",
			"ospfLsdbType",
			"ospfLsdbLsid",
			"ospfLsdbRouterId",
			"ospfLsdbSequence",
			"ospfLsdbAge",
			"ospfLsdbChecksum",
		};
		EditTable lsdb = new EditTable(lsdbVariables);
		// Link State DB is the only OSPF table given setBulk. It uses rcStatOspfLsdbTblSize, the
		// first variable graphed on the OSPF tab of graphChassis.
		lsdb.setBulk("rcStatOspfLsdbTblSize", 0);
		dlg.setAttr(lsdb, "Link State DB", "ospfLsdb", "ospfLsdb");
	
		String[] extLsdbVariables = {
			"ospfExtLsdbType",
			"ospfExtLsdbLsid",
			"ospfExtLsdbRouterId",
			"ospfExtLsdbSequence",
			"ospfExtLsdbAge",
			"ospfExtLsdbChecksum",
			"ospfExtLsdbAdvertisement",
		};
		dlg.setAttr(new EditTable(extLsdbVariables), "Ext. Link State DB", "ospfExtLsdb", "ospfExtLsdb");
	
		String[] arAggVariables = {
			"ospfAreaAggregateAreaID",
			"ospfAreaAggregateLsdbType",
			"ospfAreaAggregateNet",
			"ospfAreaAggregateMask",
			"ospfAreaAggregateEffect",
		};
		EditTable arAgg = new EditTable(arAggVariables);
		arAgg.setInsert(1, "ospfAreaAggregateStatus");
		arAgg.setDelete(2, "ospfAreaAggregateStatus");
		dlg.setAttr(arAgg, "Area Aggr.", "ospfAreaAggregate", "areaAggregate");

		return dlg;
	}


	// DVMRP
	//
	public static DMDialog editDVMRP(JFrame f, SnmpSession s) {
		// A globals form followed by four tables with no insert or delete.
		DMDialog dlg = new DMDialog(f, s);
		String[] globalVariables = {
			"rcIpDvmrpGlobalEnable",
			"rcIpDvmrpGlobalUpdateInterval",
			"rcIpDvmrpGlobalTriggeredUpdateInterval",
			"rcIpDvmrpGlobalLeafTimeOut",
			"rcIpDvmrpGlobalNbrTimeOut",
			"rcIpDvmrpGlobalNbrProbeInterval",
			"dvmrpVersionString",
			"dvmrpGenerationId",
			"dvmrpNumRoutes",
			"dvmrpReachableRoutes",
		};
		dlg.setAttr(new EditForm(globalVariables), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
		
		String[] interfaceVariables = {
			"dvmrpInterfaceIfIndex",
			"dvmrpInterfaceLocalAddress",
			"dvmrpInterfaceMetric",
			"dvmrpInterfaceOperState",
		};
		dlg.setAttr(new EditTable(interfaceVariables), "Interface", "dvmrpInterface", "dvmrpInterface");
		
		String[] neighborVariables = {
			"dvmrpNeighborIfIndex",
			"dvmrpNeighborAddress",
			"dvmrpNeighborExpiryTime",
			"dvmrpNeighborGenerationId",
			"dvmrpNeighborMajorVersion",
			"dvmrpNeighborMinorVersion",
			"dvmrpNeighborCapabilities",
			"dvmrpNeighborState",
		};
		dlg.setAttr(new EditTable(neighborVariables), "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");
		
		String[] routeVariables = {
			"dvmrpRouteSource",
			"dvmrpRouteSourceMask",
			"dvmrpRouteUpstreamNeighbor",
			"dvmrpRouteIfIndex",
			"dvmrpRouteMetric",
			"dvmrpRouteExpiryTime",
		};
		dlg.setAttr(new EditTable(routeVariables), "Route", "dvmrpRoute", "dvmrpRoute");
		
		String[] nextHopVariables = {
			"dvmrpRouteNextHopSource",
			"dvmrpRouteNextHopSourceMask",
			"dvmrpRouteNextHopIfIndex",
			"dvmrpRouteNextHopType",
		};
		dlg.setAttr(new EditTable(nextHopVariables), "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

		return dlg;
	}
	

	// IGMP
	//
	public static DMDialog editIGMP(JFrame f, SnmpSession s) {
		// Three tables (Cache, Interface, Group), none with insert or delete.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] cacheVariables = {
			"igmpCacheAddress",
			"igmpCacheIfIndex",
			"igmpCacheLastReporter",
			"igmpCacheExpiryTime",
			"igmpCacheVersion1HostTimer",
		};
		dlg.setAttr(new EditTable(cacheVariables), "Cache", "igmpCache", "igmpCache");
	
		String[] interfaceVariables = {
			"igmpInterfaceIfIndex",
			"igmpInterfaceQueryInterval",
			"igmpInterfaceStatus",
			"igmpInterfaceVersion",
			"igmpInterfaceQuerier",
			"igmpInterfaceQueryMaxResponseTime",
			"igmpInterfaceWrongVersionQueries",
			"igmpInterfaceJoins",
			"igmpInterfaceRobustness",
			"igmpInterfaceLastMembQueryIntvl",
		};
		dlg.setAttr(new EditTable(interfaceVariables), "Interface", "igmpInterface", "igmpInterface");
		
		String[] groupVariables = {
			"rcIgmpGroupIpAddress",
			"rcIgmpGroupInPort",
			"rcIgmpGroupMembers",
			"rcIgmpGroupExpiration",
		};
		dlg.setAttr(new EditTable(groupVariables), "Group", "rcIgmpGroup", "igmpGroup");
		
		return dlg;
	}


	// VRRP
	//
	public static DMDialog editVRRP(JFrame f, SnmpSession s) {
			// Shows vrrpOper as a plain table including vrrpOperIfIndex. The VRRP panel in
			// addInterfaceCategories uses VrrpTable over the same rows without the IfIndex column
			// and adds insert and delete.
			DMDialog dlg = new DMDialog(f, s);
	
		String[] vrrpVariables = {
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
			"vrrpOperCriticalIpAddr",
		};
		dlg.setAttr(new EditTable(vrrpVariables), "VRRP", "vrrpOper", "vrrp");

		return dlg;
	}


	// DiffServ
	//
	public static DMDialog editDiffServ(JFrame f, SnmpSession s) {
		// A single form holding the AND mask and the three OR rules.
		DMDialog dlg = new DMDialog(f, s);

		String[] variables = {
			"rcIpTosRuleAndMask",
			"rcIpTosRuleOrRule1",
			"rcIpTosRuleOrRule2",
			"rcIpTosRuleOrRule3",
		};
		dlg.setAttr(new EditForm(variables), "DiffServ", "rcIpTosRule", "rcIpTosRule");

		return dlg;
	}

	
	// UDP Forwarding
	//
	public static DMDialog editUDP_Forwarding(JFrame f, SnmpSession s) {
		// Four tables, each with insert and delete on its own RowStatus column and none with an
		// insert form class.
		DMDialog dlg = new DMDialog(f, s);

		String[] protocolVariables = {
			"rcIpUdpProtocolPortNumber",
			"rcIpUdpProtocolName",
		};
		EditTable protocol = new EditTable(protocolVariables);
		protocol.setInsert(4, "rcIpUdpProtocolRowStatus");
		protocol.setDelete(6, "rcIpUdpProtocolRowStatus");
		dlg.setAttr(protocol, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

		String[] forwardingVariables = {
			"rcIpUdpPortFwdDestPort",
			"rcIpUdpPortFwdDestAddr",
			"rcIpUdpPortFwdId",
			"rcIpUdpPortFwdFwdListIdListSize",
			"rcIpUdpPortFwdFwdListIdList",
			"rcIpUdpPortFwdNumFwdPackets",
			"rcIpUdpPortFwdNumDropPacketsTtlExpired",
			"rcIpUdpPortFwdNumDropPacketsDestUnreach",
		};
		EditTable forwarding = new EditTable(forwardingVariables);
		forwarding.setInsert(4, "rcIpUdpPortFwdRowStatus");
		forwarding.setDelete(6, "rcIpUdpPortFwdRowStatus");
		dlg.setAttr(forwarding, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");

		String[] listVariables = {
			"rcIpUdpPortFwdListId",
			"rcIpUdpPortFwdListName",
			"rcIpUdpPortFwdListFwdIdListSize",
			"rcIpUdpPortFwdListFwdIdList",
		};
		EditTable list = new EditTable(listVariables);
		list.setInsert(4, "rcIpUdpPortFwdListRowStatus");
		list.setDelete(6, "rcIpUdpPortFwdListRowStatus");
		dlg.setAttr(list, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");

		String[] broadcastVariables = {
			"rcIpUdpConfBroadcastIntfLocalIfAddr",
			"rcIpUdpConfBroadcastIntfUdpPortFwdListId",
			"rcIpUdpConfBroadcastIntfMaxTtl",
			"rcIpUdpConfBroadcastIntfNumRxPkts",
			"rcIpUdpConfBroadcastIntfNumFwdPkts",
			"rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
			"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
			"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
		};
		EditTable broadcast = new EditTable(broadcastVariables);
		broadcast.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
		broadcast.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
		dlg.setAttr(broadcast, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");

		return dlg;
	}


	// Multicast
	//
	public static DMDialog editMulticast(JFrame f, SnmpSession s) {
		// Route, Next Hop and Interface tables with no insert or delete.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] routeVariables = {
			"ipMRouteGroup",
			"ipMRouteSource",
			"ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor",
			"ipMRouteInIfIndex",
			"ipMRouteExpiryTime",
			"ipMRouteProtocol",
		};
		dlg.setAttr(new EditTable(routeVariables), "Route", "ipMRoute", "multicastRoute");
	
		String[] nextHopVariables = {
			"ipMRouteNextHopGroup",
			"ipMRouteNextHopSource",
			"ipMRouteNextHopSourceMask",
			"ipMRouteNextHopIfIndex",
			"ipMRouteNextHopAddress",
			"ipMRouteNextHopState",
			"ipMRouteNextHopExpiryTime",
			"ipMRouteNextHopClosestMemberHops",
			"ipMRouteNextHopProtocol",
		};
		dlg.setAttr(new EditTable(nextHopVariables), "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");
	
		String[] interfaceVariables = {
			"ipMRouteInterfaceIfIndex",
			"ipMRouteInterfaceTtl",
			"ipMRouteInterfaceProtocol",
		};
		dlg.setAttr(new EditTable(interfaceVariables), "Interface", "ipMRouteInterface", "multicastRouteInterface");
		
		return dlg;
	}
	
	
	// IPX
	//
	public static DMDialog editIPX(JFrame f, SnmpSession s) {
		// Static Route and Static Service are the only tables here with insert and delete. Both
		// pair setInsert(2) with setDelete(1) on an ExistState column and use their own cached
		// insert form class.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] globalVariables = {
			"rcIpxRoutingEnable",
		};
		dlg.setAttr(new EditForm(globalVariables), "Global", "rcIpx", "ipxGlobal");
		
		String[] circuitVariables = {
			"ipxCircIndex",
			"ipxCircOperState",
			"ipxCircIfIndex",
			"ipxCircUncompressedSent",
			"ipxCircNetNumber",
			"ipxCircCompressedInitSent",
		};
		dlg.setAttr(new EditTable(circuitVariables), "Circuit", "ipxCirc", "ipxCircuit");
		
		String[] routeVariables = {
			"ipxDestNetNum",
			"ipxDestProtocol",
			"ipxDestTicks",
			"ipxDestHopCount",
			"ipxDestNextHopCircIndex",
			"ipxDestNextHopNICAddress",
			"ipxDestNextHopNetNum",
		};
		dlg.setAttr(new EditTable(routeVariables), "Route", "ipxDest", "ipxDestination");
		
		String[] staticVariables = {
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop",
		};
		// Six insert entries against five displayed: ipxStaticRouteSysInstance comes first, then
		// the displayed columns in the same order.
		String[] staticInsert = {
			"ipxStaticRouteSysInstance",
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop",
		};
		EditTable staticRoute = new EditTable(staticVariables);
		staticRoute.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass :
			(ipxStaticRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
		staticRoute.setInsert(2, "ipxStaticRouteExistState", staticInsert);
		staticRoute.setDelete(1, "ipxStaticRouteExistState");
		dlg.setAttr(staticRoute, "StaticRoute", "ipxStaticRoute", "ipxStaticRoute");
		
		String[] servVariables = {
			"ipxServType",
			"ipxServName",
			"ipxServProtocol",
			"ipxServNetNum",
			"ipxServNode",
			"ipxServSocket",
			"ipxServHopCount",
		};
		dlg.setAttr(new EditTable(servVariables), "Service", "ipxServ", "ipxService");
		
		String[] destVariables = {
			"ipxDestServNetNum",
			"ipxDestServNode",
			"ipxDestServSocket",
			"ipxDestServName",
			"ipxDestServType",
			"ipxDestServProtocol",
			"ipxDestServHopCount",
		};
		dlg.setAttr(new EditTable(destVariables), "DestService", "ipxDestServ", "ipxDestService");
		
		String[] staticSerVariables = {
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount",
		};
		// As with static routes, the insert list is the displayed list with
		// ipxStaticServSysInstance in front, eight entries against seven.
		String[] staticSerInsert = {
			"ipxStaticServSysInstance",
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount",
		};
		EditTable staticSer = new EditTable(staticSerVariables);
		staticSer.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass :
			(ipxStaticServiceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
		staticSer.setInsert(2, "ipxStaticServExistState", staticSerInsert);
		staticSer.setDelete(1, "ipxStaticServExistState");
		dlg.setAttr(staticSer, "StaticService", "ipxStaticServ", "ipxStaticService");
		
		String[] addrVariables = {
			"rcIpxAddrVlanId",
			"rcIpxAddrNetAddr",
			"rcIpxAddrEncap",
		};
		// Shows the same three variables as editVLAN_IPX, but without insert, delete or an insert
		// form.
		dlg.setAttr(new EditTable(addrVariables), "Addr", "rcIpxAddr", "ipxAddr");

		return dlg;
	}
	

	// IPX RIP
	//	  	
	public static DMDialog editIPX_RIP(JFrame f, SnmpSession s) {
		// editIPX_RIP and editIPX_SAP each build a one-tab dialog over a circuit table; the SAP
		// one adds sapCircGetNearestServerReply.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] variables = {
			"ripCircIndex",
			"ripCircState",
			"ripCircPace",
			"ripCircUpdate",
			"ripCircAgeMultiplier",
		};
		dlg.setAttr(new EditTable(variables), "Circuit", "ripCirc", "ipxRipCircuit");

		return dlg;
	}
		

	// IPX SAP
	// 
	public static DMDialog editIPX_SAP(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
	
		String[] variables = {
			"sapCircIndex",
			"sapCircState",
			"sapCircPace",
			"sapCircUpdate",
			"sapCircAgeMultiplier",
			"sapCircGetNearestServerReply",
		};
		dlg.setAttr(new EditTable(variables), "Circuit", "sapCirc", "ipxSapCircuit");

		return dlg;
	}
		
		
	// Card
	//
	public static DMDialog editCard(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
	
		String[] variables = {
			"rcCardType",
			"rcCardAdminStatus",
			"rcCardOperStatus",
			"rcCardSerialNumber",
			"rcCardHardwareRevision",
			"rcCardPCMCIAType",
			"rcCardPartNumber",
		};
		// Card uses EditCard from this package rather than EditForm.
		dlg.setAttr(new EditCard(variables), "Card", "rcCard", "card");
		
		return dlg;
	}


	// Port
	//
	public static DMDialog editPort(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
	
		// The '-' entries count as positions, so position 10 is rcPortAutoNegotiate, 11 is
		// rcPortAdminDuplex and 13 is rcPortAdminSpeed.
		String[] variables = {
			"ifIndex",
			"ifDescr",
			"ifType",
			"ifMtu",
			"ifPhysAddress",
			"ifAdminStatus",
			"ifOperStatus",
			"ifLastChange",
			"ifLinkUpDownTrapEnable",
			"-",
			"rcPortAutoNegotiate",
			"rcPortAdminDuplex",
			"rcPortOperDuplex",
			"rcPortAdminSpeed",
			"rcPortOperSpeed",
			"-",
			"rcPortHighPriority",
			"rcPortMltId",
			"rcPortLocked",
			"-",
			"rcPortUnknownMacDiscard",
			"-",
			"rcPortAction",
			"rcPortResult",		
		};
		EditForm essential = new EditForm(variables);
		// Each rule ties position 10 (auto-negotiate) with the value true or false to position 11
		// or 13 and a boolean. true on 10 goes with false for both targets, and false goes with
		// true for both, so the two pairs mirror each other.
		EnumRule portRules[] = {
			new EnumRule(10, "true", 11, false),
			new EnumRule(10, "true", 13, false),
			new EnumRule(10, "false", 11, true),
			new EnumRule(10, "false", 13, true),
		};
		essential.setEnumRules(portRules);
		dlg.setAttr(essential, "Interface", "rcPort", "ifPort");

		String[] variables2 = {
			"rcPortPrimaryConnector",
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus",
		};
		// Dual lists the connector variables. Its setUse names rcPortConnectorType, which is not
		// in its list, with 2 and 0.
		DMPanel p = new EditForm(variables2);
		dlg.setAttr(p, "Dual", "rcPort", "dualPort");
		p.setUse("rcPortConnectorType", 2, 0);

		String[] vlanVariables = {
			"rcVlanPortPerformTagging",
			"rcVlanPortVlanIds",
			"rcVlanPortDiscardTaggedFrames",
			"rcVlanPortDiscardUntaggedFrames",
			"rcVlanPortDefaultVlanId",
		};
		DMPanel v = new EditPortVlan(vlanVariables);
		// VLAN and STG both pass rcPortSingleRoutablePort with 2 and 0 to setUse. Here setUse
		// comes before setAttr, the reverse of the Dual panel.
		v.setUse("rcPortSingleRoutablePort", 2, 0);
		dlg.setAttr(v, "VLAN", "rcVlanPort", "vlanPort");
	
		String[] stgVariables = {
			"rcStgPortPriority",
			"rcStgPortState",
			"rcStgPortEnableStp",
			"rcStgPortFastStart",
			"rcStgPortPathCost",
			"rcStgPortDesignatedRoot",
			"rcStgPortDesignatedCost",
			"rcStgPortDesignatedBridge",
			"rcStgPortDesignatedPort",
			"rcStgPortForwardTransitions",
		};
		// Declared as DMPanel though built as an EditTable, since only setUse and setAttr are
		// called on it.
		DMPanel stg = new EditTable(stgVariables);
		stg.setUse("rcPortSingleRoutablePort", 2, 0);
		dlg.setAttr(stg, "STG", "rcStgPort", "stgPort");
		
		String[] mlVariables = {
			"rcBridgeUnknownMacDiscardAutoLearnEnable",
			"rcBridgeUnknownMacDiscardAutoLearnMode",
			"rcBridgeUnknownMacDiscardAutoLearnTableMode",
			"rcBridgeUnknownMacDiscardLogViolations",
			"rcBridgeUnknownMacDiscardSendTrap",
			"rcBridgeUnknownMacDiscardDisablePort",
			"rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
			"rcBridgeUnknownMacDiscardDefaultAutoLearnPriority",
		};
		dlg.setAttr(new EditForm(mlVariables), "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");

		// Adds the eight IP-level panels between MAC Learning and Test. editVlanIP adds the same
		// eight with nothing around them.
		addInterfaceCategories(dlg);

		String[] testVariables = {
			"ifTestType", "ifTestId", "ifTestResult", "ifTestCode",
			"rcTestExtPassCount", "rcTestExtFailCount",
		};
		// Same variables as the Test tab of editDiagnostics, but built with EditInterfaceTest.
		dlg.setAttr(new EditInterfaceTest(testVariables), "Test", "ifTest", "test");

		return dlg;
	}

	/**
	 * Adds eight panels to a dialog it is given: IP Address, ARP, DHCP, DVMRP, L3 IGMP, OSPF, RIP
	 * and VRRP. Every one except IP Address calls the four-argument setUse with ipForwarding, 1,
	 * 0, 0. IP Address and VRRP also get insert, delete and the RemoveIfIndexInsert form class. It
	 * takes no session and returns nothing, so callers pass a dialog already built on their frame
	 * and session.
	 */
	static void addInterfaceCategories(DMDialog dlg) {
		String[] ipAddrDetailVars = {
			"rcIpAdEntAddr",
			"rcIpAdEntNetMask",
			"rcIpAdEntBcastAddrFormat",
			"rcIpAdEntReasmMaxSize",
		};
		String[] ipAddrInsertVars = {
			"rcIpAdEntIfIndex",
			"rcIpAdEntAddr",
			"rcIpAdEntNetMask",
		};
		// The IP Address table displays four columns without rcIpAdEntIfIndex, but its insert list
		// starts with rcIpAdEntIfIndex, followed by address and mask. The broadcast format and
		// reassembly size columns are left out of the insert list.
		EditTable ipAddr = new EditTable(ipAddrDetailVars);
		ipAddr.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass :
			(removeIfIndexInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
		ipAddr.setInsert(4, "rcIpAdEntRowStatus", ipAddrInsertVars);
		ipAddr.setDelete(6, "rcIpAdEntRowStatus");
		dlg.setAttr(ipAddr, "IP Address", "rcIpAdEnt", "ipAddr");

		String[] arpVariables = {
			"rcArpExtEntDoProxy",
			"rcArpExtEntDoResp",
		};
		DMPanel p = new EditForm(arpVariables);
		p.setUse("ipForwarding", 1, 0, 0);
		dlg.setAttr(p, "ARP", "rcArpExtEnt", "arp");
		
		String[] dhcpVariables = {
			"rcIpConfDhcpEnable",
			"rcIpConfDhcpMaxHop",
			"rcIpConfDhcpMinSec",
			"rcIpConfDhcpMode",
			"rcIpConfDhcpAlwaysBroadcast",
		};
		// p is reused for each following form. Each one is registered with setAttr before p is
		// reassigned, so none is dropped.
		p = new EditForm(dhcpVariables);
		p.setUse("ipForwarding", 1, 0, 0);
		dlg.setAttr(p, "DHCP", "rcIpConfDhcp", "dhcp");

		String[] dvmrpVariables = {
			"rcIpDvmrpTableEnable",
			"rcIpDvmrpTableMetric",
		};
		p = new EditForm(dvmrpVariables);
		p.setUse("ipForwarding", 1, 0, 0);
		dlg.setAttr(p, "DVMRP", "rcIpDvmrpTable", "dvmrp");

		String[] igmpVariables = {
			"rcIpConfIgmpQueryInterval",
			"rcIpConfIgmpVersion",
			"rcIpConfIgmpQueryMaxResponseTime",
			"rcIpConfIgmpRobustness",
			"rcIpConfIgmpLastMemberQueryInterval",
		};
		p = new EditForm(igmpVariables);
		p.setUse("ipForwarding", 1, 0, 0);
		dlg.setAttr(p, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

		// rcIpConfAdvertiseWhenDown appears in both this OSPF list and the RIP list below.
		String[] ospfVariables = {
			"rcIpConfOspfEnable",
			"rcIpConfOspfHelloInterval",
			"rcIpConfOspfRtrDeadInterval",
			"rcIpConfOspfRtrPriority",
			"rcIpConfOspfMetric",
			"rcIpConfOspfAuthType",
			"rcIpConfOspfAuthKey",
			"rcIpConfOspfIfAreaId",
			"rcIpConfAdvertiseWhenDown",
		};
		p = new EditForm(ospfVariables);
		p.setUse("ipForwarding", 1, 0, 0);
		dlg.setAttr(p, "OSPF", "rcIpConfOspf", "ospf");

		String[] ripVariables = {
			"rcIpConfRipEnable",
			"rcRipExtEntTalk",
			"rcRipExtEntListen",
			"rcRipExtEntPoison",
			"rcIpConfAdvertDefRte",
			"rcIpConfAcceptDefRte",
			"rcIpConfTriggeredUpdateEnable",
			"rcIpConfRipAutoAggrerateEnable",
			"rcIpConfAdvertiseWhenDown",
		};
		p = new EditForm(ripVariables);
		p.setUse("ipForwarding", 1, 0, 0);
		dlg.setAttr(p, "RIP", "rcRipExtEnt", "rip");

		String[] vrrpVariables = {
			"vrrpOperVrId",
			"vrrpOperIpAddr",
			"vrrpOperVirtualMacAddr",
			"vrrpOperState",
			"vrrpOperControl",
			"vrrpOperPriority",
			"vrrpOperMasterIpAddr",
			"vrrpOperAdvertisementInterval",
			"vrrpOperVirtualRouterUpTime",
			"vrrpOperCriticalIpAddr",
		};
		// Declared as VrrpTable, and setInsert, setDelete and setInsertFormClass are called on it
		// alongside setUse. It reuses removeIfIndexInsertClass, which the IP Address table above
		// has already filled.
		VrrpTable vrrp = new VrrpTable(vrrpVariables);
		vrrp.setUse("ipForwarding", 1, 0, 0);
		vrrp.setInsert(4, "vrrpOperRowStatus");
		vrrp.setDelete(6, "vrrpOperRowStatus");
		vrrp.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass :
			(removeIfIndexInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
		dlg.setAttr(vrrp, "VRRP", "vrrpOper", "vrrp");
	}


	// Rmon options
	//
	public static DMDialog editRmonOptions(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);

		// A single form of the global RMON options.
		String[] vars1 = { // global
			"rcSysRmonEnable",
			"rcSysRmonSaveConfig",
			"rcSysRmonTrapOption",
			"rcSysRmonMemSize",
		};
		dlg.setAttr(new EditForm(vars1), "Options", "rcSysRmon", "rmon");

		return dlg;
	}


	// RMON Alarms & Events
	//
	public static DMDialog editRmonAlarms(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);

		String[] vars2 = { // alarms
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
		// Alarm gets setDelete(4) on alarmStatus but no setInsert, so unlike Event it receives no
		// insert list.
		EditTable t1 = new EditTable(vars2);
		t1.setDelete(4, "alarmStatus");
		dlg.setAttr(t1, "Alarm", "alarm", "alarm");

		String[] vars3 = { // events
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventLastTimeSent",
			"eventOwner",
			"eventStatus",
		};
		EditTable t2 = new EditTable(vars3);
		String[] insertVars1 = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventOwner",
		};
		// The RMON tables pair setInsert(2) with setInsertValidate(1) and setDelete(4) on their
		// Status column. Event's insert list leaves out eventLastTimeSent and eventStatus.
		t2.setInsert(2, "eventStatus", insertVars1);
		t2.setInsertValidate(1);
		t2.setDelete(4, "eventStatus");
		dlg.setAttr(t2, "Event", "event", "event");

		String[] vars4 = { // log
			"logTime",
			"logDescription",
		};
		// Log is a plain two-column table with no insert or delete.
		dlg.setAttr(new EditTable(vars4), "Log", "log", "log");

		return dlg;
	}


	// RMON History
	//
	public static DMDialog editRmonControl(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
		
		String[] var1 = { // control
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlBucketsGranted",
			"historyControlInterval",
			"historyControlOwner",
			"historyControlStatus",
		};
		EditTable t1 = new EditTable(var1);
		// The History insert list leaves out historyControlBucketsGranted and the status column,
		// but keeps BucketsRequested.
		String[] insertVars1 = {
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlInterval",
			"historyControlOwner",
		};
		t1.setInsert(2, "historyControlStatus", insertVars1);
		t1.setInsertValidate(1);
		// RmonHistoryInsert and RmonStatsInsert come from the dmlib package, the same package as
		// the imported RmonHistoryTable.
		t1.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass :
			(rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
		t1.setDelete(4, "historyControlStatus");
		dlg.setAttr(t1, "History", "historyControl", "historyControl");

		String[] var2 = { // stats
			"etherStatsIndex",
			"etherStatsDataSource",
			"etherStatsStatus",
			"etherStatsOwner",
		};
		EditTable t =  new EditTable(var2);
		String[] insertVars2 = {
			"etherStatsIndex",
			"etherStatsDataSource",
			"etherStatsOwner",
		};
		t.setInsert(2, "etherStatsStatus", insertVars2);
		// For Ether Stats, setInsertFormClass is called before setInsertValidate, the reverse of
		// History; both tables pass 1.
		t.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass :
			(rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
		t.setInsertValidate(1);
		t.setDelete(4, "etherStatsStatus");
		dlg.setAttr(t, "Ether Stats", "etherStats", "etherStats");

		return dlg;
	}
	
	
	// IP FILTER
	//
	public static DMDialog editFilter(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);

		String[] ipFilterVariables = {
			"rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask", "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName", "rcIpFilterProtocolType", "rcIpFilterSrcPort", "rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption", "rcIpFilterMirror", "rcIpFilterHighPriority", "rcIpFilterTcpConnect", "rcIpFilterIeeeVlanPriority", "rcIpFilterIpTosRule", "rcIpFilterUsePktLimit", "rcIpFilterPktLimit", "rcIpFilterMode",
		};
		// Filters, Global Set and Source/Destination Set each get setUse on rcChasAruMode;
		// Filtered Ports gets none.
		EditTable f1 = new EditTable(ipFilterVariables);
		f1.setInsertFormClass(ipFilterInsertClass != null ? ipFilterInsertClass :
			(ipFilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
		f1.setInsert(4, "rcIpFilterRowStatus");
		f1.setDelete(6, "rcIpFilterRowStatus");
		dlg.setAttr(f1, "Filters", "rcIpFilter", "rcIpFilter");
		// Filters passes 2, 2, 0, while both list tables below pass 2, 4, 0.
		f1.setUse("rcChasAruMode", 2, 2, 0);

		String[] ipFilterGlobalListVariables = {
			"rcIpFilterGlobalListId", "rcIpFilterGlobalListName", "rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts",
		};
		EditTable f2 = new EditTable(ipFilterGlobalListVariables);
		f2.setInsert(4, "rcIpFilterGlobalListRowStatus");
		f2.setDelete(6, "rcIpFilterGlobalListRowStatus");
		dlg.setAttr(f2, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
		f2.setUse("rcChasAruMode", 2, 4, 0);
		
		String[] ipFilterBaseListVariables = {
			"rcIpFilterBaseListId", "rcIpFilterBaseListName", "rcIpFilterBaseListFilterIdList",
		};
		EditTable f3 = new EditTable(ipFilterBaseListVariables);
		f3.setInsert(4, "rcIpFilterBaseListRowStatus");
		f3.setDelete(6, "rcIpFilterBaseListRowStatus");
		dlg.setAttr(f3, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
		f3.setUse("rcChasAruMode", 2, 4, 0);

		String[] ipFilterPortVariables = {
			"rcIpFilterPortIfIndex", "rcIpFilterPortFilterList", "rcIpFilterPortEnable", "rcIpFilterPortDefaultAction", "rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters",
		};
		EditTable f4 = new EditTable(ipFilterPortVariables);
		f4.setInsert(4, "rcIpFilterPortRowStatus");
		// Filtered Ports is the only filter table besides Filters that is given its own insert
		// form class.
		f4.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass :
			(ipFilterPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));

		f4.setDelete(6, "rcIpFilterPortRowStatus");
		dlg.setAttr(f4, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

		return dlg;
	}
	
	
	// IP POLICIES
	//
	public static DMDialog editPolicy(JFrame f, SnmpSession s) {
		// Eight tables, each with setInsert(4) and setDelete(6) on its own RowStatus column, with
		// no insert list and no insert form class.
		DMDialog dlg = new DMDialog(f, s);
		
		String[] policyVariables1 = {
			"rcIpPolicyAddrId", "rcIpPolicyAddrIpAddr", "rcIpPolicyAddrAddrListIdList",
		};
		EditTable t1 = new EditTable(policyVariables1);
		t1.setInsert(4, "rcIpPolicyAddrRowStatus");
		t1.setDelete(6, "rcIpPolicyAddrRowStatus");
		dlg.setAttr(t1, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

		String[] policyVariables2 = {
			"rcIpPolicyAddrListId", "rcIpPolicyAddrListName", "rcIpPolicyAddrListIdList", "rcIpPolicyAddrListPolicyIdList",
		};
		EditTable t2 = new EditTable(policyVariables2);
		t2.setInsert(4, "rcIpPolicyAddrListRowStatus");
		t2.setDelete(6, "rcIpPolicyAddrListRowStatus");
		dlg.setAttr(t2, "Addr. Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");
		
		String[] policyVariables3 = {
			"rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask", "rcIpPolicyNetNetListIdList",
		};
		EditTable t3 = new EditTable(policyVariables3);
		t3.setInsert(4, "rcIpPolicyNetRowStatus");
		t3.setDelete(6, "rcIpPolicyNetRowStatus");
		dlg.setAttr(t3, "Net Addr.", "rcIpPolicyNet", "rcIpPolicyNet");

		String[] policyVariables4 = {
			"rcIpPolicyNetListId", "rcIpPolicyNetListName", "rcIpPolicyNetListIdList", "rcIpPolicyNetListPolicyIdList",
		};
		EditTable t4 = new EditTable(policyVariables4);
		t4.setInsert(4, "rcIpPolicyNetListRowStatus");
		t4.setDelete(6, "rcIpPolicyNetListRowStatus");
		dlg.setAttr(t4, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

		String[] policyVariables5 = {
			"rcIpPolicyRipAnnounceId",
			"rcIpPolicyRipAnnounceName",
			"rcIpPolicyRipAnnounceEnable",
			"rcIpPolicyRipAnnounceExactNetListId",
			"rcIpPolicyRipAnnounceRangeNetListId",
			"rcIpPolicyRipAnnounceRipGatewayListId",
			"rcIpPolicyRipAnnounceRipInterfaceListId",
			"rcIpPolicyRipAnnounceOspfRouterListId",
			"rcIpPolicyRipAnnounceAnnounceInterfaceListId",
			"rcIpPolicyRipAnnouncePrecedence",
			"rcIpPolicyRipAnnounceRouteSource",
			"rcIpPolicyRipAnnounceAdvertiseNetListId",
			"rcIpPolicyRipAnnounceAction",
			"rcIpPolicyRipAnnounceOspfRouteType",
			"rcIpPolicyRipAnnounceRipMetric",
		};
		EditTable t5 = new EditTable(policyVariables5);
		t5.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
		t5.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
		dlg.setAttr(t5, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

		String[] policyVariables6 = {
			"rcIpPolicyOspfAnnounceId",
			"rcIpPolicyOspfAnnounceName",
			"rcIpPolicyOspfAnnounceEnable",
			"rcIpPolicyOspfAnnounceExactNetListId",
			"rcIpPolicyOspfAnnounceRangeNetListId",
			"rcIpPolicyOspfAnnounceRipGatewayListId",
			"rcIpPolicyOspfAnnounceRipInterfaceListId",
			"rcIpPolicyOspfAnnouncePrecedence",
			"rcIpPolicyOspfAnnounceRouteSource",
			"rcIpPolicyOspfAnnounceAdvertiseNetListId",
			"rcIpPolicyOspfAnnounceAction",
			"rcIpPolicyOspfAnnounceExtMetricType",
			"rcIpPolicyOspfAnnounceExtMetric",
		};
		EditTable t6 = new EditTable(policyVariables6);
		t6.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
		t6.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
		dlg.setAttr(t6, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");
		
		String[] policyVariables7 = {
			"rcIpPolicyRipAcceptId",
			"rcIpPolicyRipAcceptName",
			"rcIpPolicyRipAcceptEnable",
			"rcIpPolicyRipAcceptExactNetListId",
			"rcIpPolicyRipAcceptRangeNetListId",
			"rcIpPolicyRipAcceptRipGatewayListId",
			"rcIpPolicyRipAcceptRipInterfaceListId",
			"rcIpPolicyRipAcceptPrecedence",
			"rcIpPolicyRipAcceptAction",
			"rcIpPolicyRipAcceptInjectNetListId",
			"rcIpPolicyRipAcceptApplyMask",
		};
		EditTable t7 = new EditTable(policyVariables7);
		t7.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
		t7.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
		dlg.setAttr(t7, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

		String[] policyVariables8 = {
			"rcIpPolicyOspfAcceptId",
			"rcIpPolicyOspfAcceptName",
			"rcIpPolicyOspfAcceptEnable",
			"rcIpPolicyOspfAcceptExactNetListId",
			"rcIpPolicyOspfAcceptRangeNetListId",
			"rcIpPolicyOspfAcceptPrecedence",
			"rcIpPolicyOspfAcceptAction",
			"rcIpPolicyOspfAcceptInjectNetListId",
			"rcIpPolicyOspfAcceptExtType",
		};
		EditTable t8 = new EditTable(policyVariables8);
		t8.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
		t8.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
		dlg.setAttr(t8, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

		return dlg;
	}


// P S U

	public static DMDialog editPowerSupply(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);

		String[] detailVars1 = {
			"rcChasPowerSupplyDetailType",
			"rcChasPowerSupplyDetailSerialNumber",
			"rcChasPowerSupplyDetailHardwareRevision",
			"rcChasPowerSupplyDetailPartNumber",
		};
		// A single form of four detail values under rcChasPowerSupplyDetail.
		EditForm p = new EditForm(detailVars1);
		dlg.setAttr(p, "Detail", "rcChasPowerSupplyDetail", "power");

		return dlg;
	}


// B R I D G E :

	public static DMDialog editBridge(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
		
		String[] var1 = { // transparent
			"dot1dTpLearnedEntryDiscards",
			"dot1dTpAgingTime",
		};
		// Transparent is a two-value form; Forwarding below is a table with no insert or delete.
		dlg.setAttr(new EditForm(var1), "Transparent", "dot1dTp", "bridgeBase");
		
		String[] var2 = { // forwarding
			"rcBridgeFdbStatus",
			"rcBridgeFdbAddress",
			"rcBridgeFdbPort",
			"rcBridgeFdbMonitor",
			"rcBridgeFdbPriority",
		};
		dlg.setAttr(new EditTable(var2), "Forwarding", "rcBridgeFdb", "bridgeForwarding");
		
		String[] var3 = { // static
			"rcBridgeStaticAddress",
			"rcBridgeStaticPort",
			"rcBridgeStaticMonitor",
			"rcBridgeStaticPriority",
			"rcBridgeStaticStatus",
		};
		// vins copies all but the last entry of var3, so the insert list is address, port, monitor
		// and priority (4 of 5). It leaves out rcBridgeStaticStatus, the column given to setInsert
		// and setDelete. This only works while the status column stays last in var3.
		String[] vins = new String[var3.length-1];
		for (int i=0; i<vins.length; i++)
			vins[i] = var3[i];

		EditTable t1 = new EditTable(var3);
		t1.setInsert(3, "rcBridgeStaticStatus", vins);
		t1.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass :
			(bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
		t1.setDelete(2, "rcBridgeStaticStatus");
		dlg.setAttr(t1, "Static", "rcBridgeStatic", "bridgeStatic");

		String[] var4 = { // filter
			"rcBridgeFilterAddress",
			"rcBridgeFilterPort",
			"rcBridgeFilterNotAllowedFrom",
			"rcBridgeFilterStatus",
		};
		EditTable t2 = new BridgeTable(var4);
		// Same trimming for the filter table: 4 entries minus one leaves address, port and
		// NotAllowedFrom. rcBridgeFilterStatus must stay last in var4.
		String[] vins1 = new String[var4.length-1];
		for (int i=0; i<vins1.length; i++)
			vins1[i] = var4[i];

		t2.setInsert(3, "rcBridgeFilterStatus", vins1);
		// Reuses bridgeInsertClass, which the Static table above has just filled.
		t2.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass :
			(bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
		t2.setDelete(2, "rcBridgeFilterStatus");
		dlg.setAttr(t2, "Filter", "rcBridgeFilter", "bridgeFilter");

		return dlg;
	}


	// MLT Statistics
	//
	public static DMDialog mltStats(JFrame f, SnmpSession s) {
		// Two GraphTable tabs over the rcStatMlt counters: one for interface octets and packets,
		// one for Ethernet errors. No insert, delete or setUse is involved.
		DMDialog dlg = new DMDialog(f, s);
		
		String[] ifVars = {
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast",
		};
		dlg.setAttr(new GraphTable(ifVars), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");
		
		String[] etherVars = {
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
		dlg.setAttr(new GraphTable(etherVars), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

		return dlg;
	}


	// VLAN IP
	//
	public static DMDialog editVlanIP(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);	
		// The VLAN IP dialog consists only of the eight panels from addInterfaceCategories.
		addInterfaceCategories(dlg);
		return dlg;
	}


	// CHASSIS - GRAPHICS
	//
	public static DMDialog graphChassis(JFrame f, SnmpSession s) {
		// Six GraphTable tabs: System, SNMP, IP, ICMP In, ICMP Out and OSPF, none with setUse.
		DMDialog dlg = new DMDialog(f, s);
	
		String[] generalVariables = {
			"rcSysBufferUtil",
			"rcSysSwitchFabricUtil",
			"rcSysCpuUtil",
		};
		// System passes the same rcSys and perf strings as the Performance form of editChassis,
		// with three of that form's six variables.
		dlg.setAttr(new GraphTable(generalVariables), "System", "rcSys", "perf");
	
		String[] snmpVariables = {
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
		dlg.setAttr(new GraphTable(snmpVariables), "SNMP", "snmp", "grsnmp");
			
		String[] ipVariables = {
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
		dlg.setAttr(new GraphTable(ipVariables), "IP", "ip", "grIP");
	
		String[] icmpInVars = {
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
		dlg.setAttr(new GraphTable(icmpInVars), "ICMP In", "icmpIn", "grIcmpIn");
		
		String[] icmpOutVars = {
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
		dlg.setAttr(new GraphTable(icmpOutVars), "ICMP Out", "icmpOut", "grIcmpOut");
	
		String[] ospfVariables = {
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
		dlg.setAttr(new GraphTable(ospfVariables), "OSPF", "rcStatOspf", "grOSPF");	
		
		return dlg;
	}



	// PORT - GRAPHICS
	//
	public static DMDialog graphPort(JFrame f, SnmpSession s) {
		// Nine tabs, from Interface through History. The DHCP and OSPF graphs get setUse on their
		// enable variables with 1 and 0, and the Rmon and History tables get setUse on an rcTbl
		// size variable with 0 and 2.
		DMDialog dlg = new DMDialog(f, s);


		String[] ifHCVariables = {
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
			"rcPortNumStateTransition",
		};
		dlg.setAttr(new GraphTable(ifHCVariables), "Interface", "ifHC", "ifHC");
	
		String[] ethernetVariables = {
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
			"rcStatGigInFlowCtrlPkts",
			"rcStatGigOutFlowCtrlPkts",
		};
		dlg.setAttr(new GraphTable(ethernetVariables), "Ethernet", "dot3Stats", "dot3Stats");
		
		String[] brVars = {
			"rcStatBridgeInUnicastFrames",
			"rcStatBridgeInMulticastFrames",
			"rcStatBridgeInBroadcastFrames",
			"rcStatBridgeInDiscards",
			"rcStatBridgeOutUnicastFrames",
			"rcStatBridgeOutMulticastFrames",
			"rcStatBridgeOutBroadcastFrames",
		};
		dlg.setAttr(new GraphTable(brVars), "Bridging", "rcStatBridge", "grBridgePort");
		
		String[] stgVars = {
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus",
		};
		dlg.setAttr(new GraphTable(stgVars), "STG", "rcStatStg", "grStgPort");
		
		String[] rtVars = {
			"rcStatRouteInUnicastFrames",
			"rcStatRouteInMulticastFrames",
			"rcStatRouteInDiscards",
			"rcStatRouteOutUnicastFrames",
			"rcStatRouteOutMulticastFrames",
		};
		dlg.setAttr(new GraphTable(rtVars), "Routing", "rcStatRoute", "rcStatRoute");
		
		String[] dhcpVars = {
			"rcIpConfDhcpNumRequests",
			"rcIpConfDhcpNumReplies",
		};
		// p is declared DMPanel so that it can also hold the RmonStatsTable and RmonHistoryTable
		// below. Each panel is registered before p is reassigned.
		DMPanel p = new GraphTable(dhcpVars);
		dlg.setAttr(p, "DHCP", "rcIpConfDhcp", "grDHCPPort");
		p.setUse("rcIpConfDhcpEnable", 1, 0);
	
		String[] ospfVariables = {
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
		p = new GraphTable(ospfVariables);
		dlg.setAttr(p, "OSPF", "rcStatOspfIf", "grOSPFPort");
		p.setUse("rcIpConfOspfEnable", 1, 0);

		String[] etherStatsVariables = {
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
		// RmonStatsTable and RmonHistoryTable pass 0 then 2 to setUse, an argument order seen
		// nowhere else in this file.
		p = new RmonStatsTable(etherStatsVariables);
		dlg.setAttr(p, "Rmon", "etherStats", "grEtherStats");
		p.setUse("rcTblRmonStatSize", 0, 2);
		
		String[] historyVariables = {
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
		p = new RmonHistoryTable(historyVariables);
		dlg.setAttr(p, "History", "etherHistory", "history");
		p.setUse("rcTblRmonHistoryControlSize", 0, 2);

		return dlg;
	}
	
	
	// VRRP - GRAPHICS
	//
	public static DMDialog graphVRRP(JFrame f, SnmpSession s) {
		DMDialog dlg = new DMDialog(f, s);
		
		// A single GraphTable of VRRP statistics counters.
		String[] generalVariables1 = {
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
		dlg.setAttr(new GraphTable(generalVariables1), "VRRP", "vrrpStats", "grVRRPPort");
	
		return dlg;
	}


	// loads a class
	//
	static Class loadClass(String s) {
		try {
			// Class.forName loads and initializes the named class through the caller's class
			// loader.
			return Class.forName(s);
		}
		catch (ClassNotFoundException e ) {
			// ClassNotFoundException is checked, so it is rethrown as NoClassDefFoundError, an
			// Error that needs no throws clause on the builders. Only the message is kept; the
			// original exception is not attached as the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
