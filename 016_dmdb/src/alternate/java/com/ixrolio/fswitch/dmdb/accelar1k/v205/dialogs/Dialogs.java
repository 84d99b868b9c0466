/*
 * Builds the configuration, status and statistics dialogs for one switch family, one static
 * factory method per dialog. Each public method creates a DMDialog from the caller's JFrame and
 * SnmpSession and fills it through repeated setAttr calls. Each call passes a panel built from an
 * array of MIB variable names, a display title and two name strings. Scalar groups use EditForm,
 * tables use EditTable or a subclass, and counters use GraphTable. Table panels are further
 * configured with insert and delete columns, an insert form class, bulk sizes or setUse
 * conditions. No state is shared between calls, except the device type from Discover, which
 * changes the chassis variables and whether a Pcmcia panel is added.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v205.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryInsert;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dmlib.RmonStatsInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * A holder of static factory methods; it has no fields, so nothing built by one call is kept for
 * the next.
 */
public class Dialogs {

	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private Dialogs() {}

	/**
	 * Builds the system-level dialog with seven panels, or eight when the device type is 6 or 8:
	 * System, Chassis, Boot, Flash, optional Pcmcia, TFTP, Trap Receivers and Performance. The
	 * device type is read once and steers three things: the ChassisSysForm, the chassis variable
	 * list and the Pcmcia panel.
	 */
	public static DMDialog editChassis(JFrame f, SnmpSession snmp) {

		// Read before any panel is built so that all three type-dependent decisions below see the
		// same value.
		int type = Discover.getDeviceType();

		String[] chasVars;
		DMDialog d;
		EditForm ef;
		EditTable et;

		//
		// chassis
		//
		d = new DMDialog(f, snmp);

		// chasVars is reassigned for every panel. Each new array is handed to a panel constructor
		// before the next assignment, so no panel shares its array with another.
		chasVars = new String[] {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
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
			"rcSysResult"};
		// Unlike the plain EditForm panels, this form also receives the device type. Entries that
		// are just "-" are not MIB names and sit between groups of variables.
		ef = new ChassisSysForm(chasVars, type);
		d.setAttr(ef,
			  "System",
			  "rcSys",
			  "system");
		ef.setEnumGrid(15,2);

		// Chassis
		ef = new EditForm(getChassisVars(type));
		// The chassis variable list is not fixed. getChassisVars assembles it from the device
		// type, so fan and power-supply entries come and go with the hardware model.
		d.setAttr(ef,
			  "Chassis",
			  "rcChas",
			  "chas");

		// Boot
		chasVars = new String[] {
			"rcSysVersion",
			"rcDeviceLastBootSource",
			"rcDevicePrimarySource",
			"rcDevicePrimarySourceFileName",
			"rcDeviceSecondarySource",
			"rcDeviceSecondarySourceFileName",
			"rcDeviceTertiarySource",
			"rcDeviceTertiarySourceFileName",
			"rcDeviceConfigSource",
			"rcDeviceConfigSourceFileName"};
		// The EnumRule indices below count positions in this array, starting at zero. Position 2
		// is rcDevicePrimarySource and 3 its file name, 4/5 the secondary pair, 6/7 the tertiary
		// pair and 8/9 the config pair. Inserting or removing a name before position 9 shifts
		// these positions, so the rules would then point at the wrong fields.
		ef = new EditBoot(chasVars);
		d.setAttr(ef,
			  "Boot",
			  "rcDevice",
			  "boot");
		// a source's file name is editable only for local sources
		ef.setEnumRules(new EnumRule[]{
			new EnumRule(2,
				     "flash",
				     3,
				     true),
			new EnumRule(2,
				     "pcmcia",
				     3,
				     true),
			new EnumRule(2,
				     "net",
				     3,
				     false),
			new EnumRule(2,
				     "skip",
				     3,
				     false),
			new EnumRule(4,
				     "flash",
				     5,
				     true),
			new EnumRule(4,
				     "pcmcia",
				     5,
				     true),
			new EnumRule(4,
				     "net",
				     5,
				     false),
			new EnumRule(4,
				     "skip",
				     5,
				     false),
			new EnumRule(6,
				     "flash",
				     7,
				     true),
			new EnumRule(6,
				     "pcmcia",
				     7,
				     true),
			new EnumRule(6,
				     "net",
				     7,
				     false),
			new EnumRule(6,
				     "skip",
				     7,
				     false),
			new EnumRule(8,
				     "flash",
				     9,
				     true),
			new EnumRule(8,
				     "pcmcia",
				     9,
				     true),
			new EnumRule(8,
				     "nvram",
				     9,
				     false)});

		// Flash
		chasVars = new String[] {
			"rcDeviceFlashFileNum",
			"rcDeviceFlashFileName",
			"rcDeviceFlashFileVersion",
			"rcDeviceFlashFileType",
			"rcDeviceFlashFileMode",
			"rcDeviceFlashFileSize",
			"rcDeviceFlashFileCrc",
			"rcDeviceFlashFileStatus"};
		// The Flash table gets a delete column but no setInsert call, so no insert form is
		// configured for this panel.
		et = new EditTable(chasVars);
		et.setDelete(6,"rcDeviceFlashRowStatus");
		d.setAttr(et,
			  "Flash",
			  "rcDeviceFlashFile",
			  "rcDeviceFlashFile");

		// Pcmcia
		if (type == 6 ||
		    type == 8) {
			// Only device types 6 and 8 get a Pcmcia file table. getChassisVars still lists
			// rcDevicePcmciaBytesUsed and rcDevicePcmciaBytesFree for every type.
			chasVars = new String[] {
				"rcDevicePcmciaFileNum",
				"rcDevicePcmciaFileName",
				"rcDevicePcmciaFileVersion",
				"rcDevicePcmciaFileType",
				"rcDevicePcmciaFileMode",
				"rcDevicePcmciaFileSize",
				"rcDevicePcmciaFileCrc",
				"rcDevicePcmciaFileStatus"};
			et = new EditTable(chasVars);
			et.setDelete(6,"rcDevicePcmciaRowStatus");
			d.setAttr(et,
				  "Pcmcia",
				  "rcDevicePcmciaFile",
				  "rcDevicePcmciaFile");
		}

		// TFTP
		chasVars = new String[] {
			"rcTftpHost",
			"rcTftpFile",
			"rcTftpAction",
			"rcTftpResult"};
		// The TFTP panel is built inline because no further configuration follows its
		// construction.
		d.setAttr(new EditTftp(chasVars),
			  "TFTP",
			  "rcTftp",
			  "tftp");

		// Trap receivers
		chasVars = new String[] {
			"rcSysTrapRecvAddress",
			"rcSysTrapRecvCommunity",
			"rcSysTrapRecvVersion"};
		// The insert columns passed below are the same three names that are displayed, so a new
		// receiver is created from exactly the address, community and version fields.
		et = new EditTable(chasVars);
		// The insert form class is set before setInsert here; other tables in this class make the
		// two calls in the opposite order, so the shown code fixes no order between them.
		et.setInsertFormClass(TrapRecvInsert.class);
		et.setInsert(4,"rcSysTrapRecvRowStatus",chasVars);
		et.setDelete(6,"rcSysTrapRecvRowStatus");
		d.setAttr(et,
			  "Trap Receivers",
			  "rcSysTrapRecv",
			  "traps");

		// Performance
		chasVars = new String[] {
			"rcSysBufferUtil",
			"rcSysBufferUtilPeak",
			"rcSysCpuUtil",
			"rcSysSwitchFabricUtil",
			"rcSysNVRamSize",
			"rcSysNVRamUsed"};
		// Performance reuses the "rcSys" string of the System panel but has its own last name,
		// "perf". graphChassis uses the same pair for its graphed System panel.
		d.setAttr(new EditForm(chasVars),
			  "Performance",
			  "rcSys",
			  "perf");

		return d;
	}

	/**
	 * Returns the chassis form's variable names for a device type. Eight fixed entries come first,
	 * then extra fans, power supplies and fourteen trailing entries. Examples: type 7 gives 8 + 2
	 * fans + 2 supplies + 14 = 26 names. Type 9 gives 25 and type 6 gives 24. A type not named in
	 * any test, such as 1, gives 23 (fan .1 and power .1 only).
	 */
	static String[] getChassisVars(int type) {

		String[] genVars = {
			"rcChasType",
			"rcChasSerialNumber",
			"rcChasHardwareRevision",
			"rcChasNumSlots",
			"rcChasNumPorts",
			"rcChasTestResult",
			"-",
			"rcChasFanOperStatus.1"};

		// 21 is only the starting capacity; the Vector grows as elements are added, so lists of up
		// to 26 names fit.
		Vector vars = new Vector(21);
		for (int i=0;i<genVars.length;i++) {
			vars.addElement(genVars[i]);
		}

		// fans
		if (type == 8 		||
		    type == 6 		||
		    type == 9 		||
		    type == 7 	) {
			// Fan 2 is added for types 8, 6, 9 and 7, and fan 3 only inside that branch for 9 and
			// 7. A type therefore never gets fan 3 without fan 2.
			vars.addElement("rcChasFanOperStatus.2");
			if (type == 9         ||
 				type == 7 		)	{
				vars.addElement("rcChasFanOperStatus.3");
			}
		}

		// power supplies
		vars.addElement("rcChasPowerSupplyOperStatus.1");
		// Power supply 1 is listed for every type; the second supply only for types 2, 7 and 8.
		// This type set differs from the fan set above, so type 2 gets a second supply but no
		// second fan.
		if (type == 2 ||
		    type == 7  ||
		    type == 8   ) {
			vars.addElement("rcChasPowerSupplyOperStatus.2");
		}

		// other vars
		genVars = new String[] {
			"-",
			"rcIsolateUnconfigPorts",
			"rcUseFactorySettings",
			"rcHighPriorityMode",
			"-",
			"rcChasEocModeAdminStatus",
			"rcChasEocModeOperStatus",
			"-",
			"rcDeviceFlashBytesUsed",
			"rcDeviceFlashBytesFree",
			"rcDevicePcmciaBytesUsed",
			"rcDevicePcmciaBytesFree",
			"rcDeviceAction",
			"rcDeviceResult"};
		// Appended after the power supplies, so these entries always come last in the returned
		// array, whatever the type.
		for (int i=0;i<genVars.length;i++) {
			vars.addElement(genVars[i]);
		}

		// The raw Vector returns Object, hence the String cast while copying into an array sized
		// exactly to the collected count.
		String[] chasVars = new String[vars.size()];
		for (int i=0;i<vars.size();i++) {
			chasVars[i] = (String)vars.elementAt(i);
		}

		return chasVars;
	}

	/**
	 * Builds the security dialog: an access-policy table plus Port Lock, CLI, SNMP and Web forms.
	 * Several of these forms list user names and passwords as ordinary variables.
	 */
	public static DMDialog editSecurity(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// Access Policy
		vars = new String[] {
			"rcSysAccessPolicyId",
			"rcSysAccessPolicyName",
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
			"rcSysAccessPolicyUsage"};
		// Uses the two-argument setInsert, with no list of insert columns and no insert form
		// class, unlike the trap receiver table.
		et = new EditTable(vars);
		et.setInsert(4,"rcSysAccessPolicyRowStatus");
		et.setDelete(6,"rcSysAccessPolicyRowStatus");
		d.setAttr(et,
			  "Access Policy",
			  "rcSysAccessPolicy",
			  "access");

		// Port lock
		vars = new String[] {
			"rcPortLockEnable",
			"rcPortLockLockedPorts"};
		d.setAttr(new EditForm(vars),
			  "Port Lock",
			  "rcPortLock",
			  "lock");

		// Cli
		vars = new String[] {
			"rcCliRWAUserName",
			"rcCliRWAPassword",
			"rcCliRWUserName",
			"rcCliRWPassword",
			"rcCliRWL3UserName",
			"rcCliRWL3Password",
			"rcCliRWL2UserName",
			"rcCliRWL2Password",
			"rcCliROUserName",
			"rcCliROPassword",
			"-",
			"rcCliMaxTelnetSessions",
			"rcCliMaxRloginSessions",
			"rcCliTimeout",
			"rcCliNumAccessViolations"};
		d.setAttr(new EditForm(vars),
			  "CLI",
			  "rcCli",
			  "cli");

		// Snmp
		vars = new String[] {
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
			"snmpInGenErrs"};
		// Entries such as "-Communities" and "-Errors" begin with "-" like the plain separators
		// but carry a label. They split the form into a community group and an error-counter
		// group.
		d.setAttr(new EditForm(vars),
			  "SNMP",
			  "rcSysComm",
			  "comm");

		// Web
		vars = new String[] {
			"-Passwords",
			"rcWebRWAUserName",
			"rcWebRWAPassword",
			"rcWebRWUserName",
			"rcWebRWPassword",
			"rcWebROUserName",
			"rcWebROPassword",
			"-Statistics",
			"rcWebLastChange",
			"rcWebNumHits",
			"rcWebNumAccessChecks",
			"rcWebNumAccessBlocks",
			"rcWebNumRxErrors",
			"rcWebNumTxErrors",
			"rcWebNumSetRequest"};
		// Declared as DMPanel rather than EditForm; the setUse call below is made on that DMPanel
		// type.
		DMPanel p = new EditForm(vars);
		d.setAttr(p,
			  "Web",
			  "rcWeb",
			  "comm");
		// Ties the Web panel to rcWebEnableServer, a variable the System panel of editChassis also
		// lists. Here setUse follows setAttr.
		p.setUse("rcWebEnableServer",1,0);

		return d;
	}

	/**
	 * Builds the diagnostics dialog: interface test, port mirroring, error reporting,
	 * address-resolution table counters, syslog global and host settings, and topology global and
	 * table views.
	 */
	public static DMDialog editDiagnostics(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// Test
		vars = new String[] {
			"ifTestType",
			"ifTestId",
			"ifTestResult",
			"ifTestCode",
			"rcTestExtPassCount",
			"rcTestExtFailCount"};
		// EditDiagnostics is used without an import, so it lives in this same package. editPort
		// builds its Test panel from an identical name list with EditInterfaceTest instead.
		d.setAttr(new EditDiagnostics(vars),
			  "Test",
			  "ifTest",
			  "test");

		// Port mirror
		vars = new String[] {
			"rcMirrorByPortEnable",
			"rcMirrorByPortMirrorPort",
			"rcMirrorByPortEnableMirroredPortOne",
			"rcMirrorByPortMirroredPortOne",
			"rcMirrorByPortEnableMirroredPortTwo",
			"rcMirrorByPortMirroredPortTwo",
			"rcMirrorSaveConfig"};
		d.setAttr(new EditForm(vars),
			  "Port Mirror",
			  "rcMirrorByPort",
			  "mirror");

		// Error
		vars = new String[] {
			"rcErrorSendTrap",
			"rcErrorCode",
			"rcErrorLevel"};
		d.setAttr(new EditForm(vars),
			  "Error",
			  "rcError",
			  "error");

		// AR stats
		vars = new String[] {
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
			"rcTblArRsvpsDeleted"};
		d.setAttr(new EditForm(vars),
			  "AR Stats",
			  "rcTblAr",
			  "arStats");

		// Syslog global
		vars = new String[] {
			"rcSyslogGlobalEnable",
			"rcSyslogGlobalMaxHosts",
			"rcSyslogGlobalOperState"};
		d.setAttr(new EditForm(vars),
			  "Syslog",
			  "rcSyslogGlobal",
			  "syslog");

		// Syslog host
		vars = new String[] {
			"rcSyslogHostId",
			"rcSyslogHostIpAddr",
			"rcSyslogHostUdpPort",
			"rcSyslogHostFacility",
			"rcSyslogHostSeverity",
			"rcSyslogHostMapInfoSeverity",
			"rcSyslogHostMapWarningSeverity",
			"rcSyslogHostMapErrorSeverity",
			"rcSyslogHostMapFatalSeverity",
			"rcSyslogHostEnable"};
		// The syslog host table is configured after setAttr, and setInsert gets an explicit null
		// column list.
		et = new EditTable(vars);
		d.setAttr(et,
			  "Syslog table",
			  "rcSyslogHost",
			  "syslogTable");
		et.setInsert(4,"rcSyslogHostRowStatus",null);
		et.setDelete(6,"rcSyslogHostRowStatus");

		// TDP global
		vars = new String[] {
			"s5EnMsTopIpAddr",
			"s5EnMsTopStatus",
			"s5EnMsTopNmmLstChg",
			"s5EnMsTopNmmMaxNum",
			"s5EnMsTopNmmCurNum"};
		d.setAttr(new EditForm(vars),
			  "Topology",
			  "s5EnMsTop",
			  "tdp");

		// TDP table
		vars = new String[] {
			"s5EnMsTopNmmSlot",
			"s5EnMsTopNmmPort",
			"s5EnMsTopNmmIpAddr",
			"s5EnMsTopNmmSegId",
			"s5EnMsTopNmmMacAddr",
			"s5EnMsTopNmmChassisType",
			"s5EnMsTopNmmBkplType",
			"s5EnMsTopNmmLocalSeg",
			"s5EnMsTopNmmCurState"};
		// The topology table gets no setInsert or setDelete call, so no row insertion or deletion
		// is configured for it.
		et = new EditTable(vars);
		d.setAttr(et,
			  "Topology Table",
			  "s5EnMsTopNmm",
			  "tdpTable");

		return d;
	}

	/**
	 * Builds the VLAN dialog with Basic, Advanced and Snoop panels over rcVlan variables. All
	 * three call setSkipZero(true).
	 */
	public static DMDialog editVLAN(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// basic
		vars = new String[] {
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
			"rcVlanSubnetMask"};
		// VlanTable keeps the display list it was built with. Reassigning vars on the next line
		// gives setInsert a different list without touching the table's columns.
		et = new VlanTable(vars);
		// The insert list reorders the display columns and adds rcVlanUserDefinedPid,
		// rcVlanAgingTime and rcVlanHighPriority. It drops rcVlanActiveMembers, so a new VLAN is
		// described by more fields than the Basic panel shows.
		vars = new String[] {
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
			"rcVlanHighPriority"};
		et.setInsertFormClass(VlanInsert.class);
		et.setInsert(4,"rcVlanRowStatus",vars);
		et.setDelete(6,"rcVlanRowStatus");
		et.setSkipZero(true);
		d.setAttr(et,
			  "Basic",
			  "rcVlan",
			  "vlan");

		// advanced
		vars = new String[] {
			"rcVlanId",
			"rcVlanName",
			"rcVlanHighPriority",
			"rcVlanIfIndex",
			"rcVlanAgingTime",
			"rcVlanMacAddress",
			"rcVlanAction",
			"rcVlanResult",
			"rcVlanUserDefinedPid"};
		// Advanced shares the "rcVlan" string with Basic but uses a separate last name and has no
		// insert or delete column.
		et = new EditTable(vars);
		et.setSkipZero(true);
		d.setAttr(et,
			  "Advanced",
			  "rcVlan",
			  "vlanAdvanced");

		// snoop
		vars = new String[] {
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
			"rcVlanIgmpSnoopMRouterExpiration"};
		et = new VlanSnoopTable(vars);
		d.setAttr(et,
			  "Snoop",
			  "rcVlanIgmpSnoop",
			  "vlanIgmpSnoop");
		// Here setSkipZero is called after setAttr, while the other two VLAN panels call it
		// before; the shown code fixes no order between them.
		et.setSkipZero(true);

		return d;
	}

	/**
	 * Builds a one-panel VLAN MAC dialog. The table displays only rcVlanMacAddr, but inserting
	 * asks for both the VLAN id and the address.
	 */
	public static DMDialog editVlanMAC(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// mac
		vars = new String[] {
			"rcVlanMacAddr"};
		et = new VlanMACTable(vars);
		et.setInsert(4,"rcVlanMacRowStatus",new String[]{"rcVlanMacVlanId", "rcVlanMacAddr"});
		et.setInsertFormClass(VlanMACInsert.class);
		et.setDelete(6,"rcVlanMacRowStatus");
		d.setAttr(et,
			  "VLAN MAC",
			  "rcVlan",
			  "rcVlanMac");

		return d;
	}

	/**
	 * Builds the IGMP snooping dialog: receiver and sender tables with no insert or delete column,
	 * and static and access tables with both.
	 */
	public static DMDialog editSnoop(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// receiver
		vars = new String[] {
			"rcVlanIgmpSnoopVlanId",
			"rcVlanIgmpSnoopIpAddress",
			"rcVlanIgmpSnoopIfIndex",
			"rcVlanIgmpSnoopMember",
			"rcVlanIgmpSnoopExpiration",
			"rcVlanIgmpSnoopType"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Receiver",
			  "rcVlanIgmpSnoop",
			  "vlanIgmpSnoop");

		// sender
		vars = new String[] {
			"rcVlanIgmpSnoopSenderVlanId",
			"rcVlanIgmpSnoopSenderIpAddress",
			"rcVlanIgmpSnoopSenderIfIndex",
			"rcVlanIgmpSnoopSenderMember",
			"rcVlanIgmpSnoopSenderAction"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Sender",
			  "rcVlanIgmpSnoopSender",
			  "rcVlanIgmpSnoopSender");

		// static
		vars = new String[] {
			"rcVlanIgmpSnoopStaticVlanId",
			"rcVlanIgmpSnoopStaticIpAddress",
			"rcVlanIgmpSnoopStaticMemberPorts",
			"rcVlanIgmpSnoopStaticNotAllowedToJoin"};
		// The static table uses EditTableV rather than EditTable; its insert and delete setup
		// otherwise matches the access table.
		et = new EditTableV(vars);
		et.setInsert(4,"rcVlanIgmpSnoopStaticRowStatus");
		et.setInsertFormClass(SnoopInsert.class);
		et.setDelete(6,"rcVlanIgmpSnoopStaticRowStatus");
		d.setAttr(et,
			  "Static",
			  "rcVlanIgmpSnoopStatic",
			  "vlanIgmpSnoopStatic");

		// access
		vars = new String[] {
			"rcVlanIgmpSnoopAccessVlanId",
			"rcVlanIgmpSnoopAccessGrpAddr",
			"rcVlanIgmpSnoopAccessHostAddr",
			"rcVlanIgmpSnoopAccessHostMask",
			"rcVlanIgmpSnoopAccessMode"};
		et = new EditTable(vars);
		et.setInsert(4,"rcVlanIgmpSnoopAccessRowStatus");
		// SnoopInsert serves as the insert form for both the static and the access tables, even
		// though their column sets differ.
		et.setInsertFormClass(SnoopInsert.class);
		et.setDelete(6,"rcVlanIgmpSnoopAccessRowStatus");
		d.setAttr(et,
			  "Access",
			  "rcVlanIgmpSnoopAccess",
			  "rcVlanIgmpSnoopAccess");

		return d;
	}

	/**
	 * Builds a single-panel dialog for the IPX address table. editIPX shows the same three columns
	 * in its "Addr" panel without insert or delete.
	 */
	public static DMDialog editVLAN_IPX(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// encap
		vars = new String[] {
			"rcIpxAddrVlanId",
			"rcIpxAddrNetAddr",
			"rcIpxAddrEncap"};
		et = new EditTable(vars);
		et.setInsert(4,"rcIpxAddrEntryStatus");
		et.setInsertFormClass(VlanIpxInsert.class);
		et.setDelete(6,"rcIpxAddrEntryStatus");
		d.setAttr(et,
			  "IPX",
			  "rcIpxAddr",
			  "rcIpxAddr");

		return d;
	}

	/**
	 * Builds the spanning tree group dialog: a Configuration table that can add and remove groups
	 * and a Status table over the same rcStg string.
	 */
	public static DMDialog editSTG(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// config
		vars = new String[] {
			"rcStgId",
			"rcStgPriority",
			"rcStgBridgeMaxAge",
			"rcStgBridgeHelloTime",
			"rcStgBridgeForwardDelay",
			"rcStgEnableStp",
			"rcStgStpTrapEnable",
			"rcStgTaggedBpduAddress",
			"rcStgTaggedBpduVlanId",
			"rcStgPortMembers"};
		et = new StgTable(vars);
		// The insert columns are the full display list, so every configuration field is part of
		// creating a group.
		et.setInsert(4,"rcStgRowStatus",vars);
		et.setInsertFormClass(StgInsert.class);
		et.setDelete(6,"rcStgRowStatus");
		d.setAttr(et,
			  "Configuration",
			  "rcStg",
			  "stgConfig");

		// status
		vars = new String[] {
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
			"rcStgForwardDelay"};
		// The Status panel gets no setInsert or setDelete call, so nothing is inserted or deleted
		// from it.
		d.setAttr(new EditTable(vars),
			  "Status",
			  "rcStg",
			  "stgStatus");

		return d;
	}

	/**
	 * Builds a one-panel multilink trunk dialog using MltTable with MltInsert.
	 */
	public static DMDialog editMLT(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// mlt
		vars = new String[] {
			"rcMltId",
			"rcMltPortType",
			"rcMltName",
			"rcMltPortMembers",
			"rcMltVlanIds"};
		et = new MltTable(vars);
		et.setInsert(4,"rcMltRowStatus");
		et.setInsertFormClass(MltInsert.class);
		et.setDelete(6,"rcMltRowStatus");
		d.setAttr(et,
			  "MultiLink Trunks",
			  "rcMlt",
			  "mlt");

		return d;
	}

	/**
	 * Builds the IP dialog: global settings, then address, route, flow and ARP tables. Three of
	 * the tables tie bulk reading to a table-size variable through setBulk.
	 */
	public static DMDialog editIP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// global
		vars = new String[] {
			"ipForwarding",
			"ipDefaultTTL",
			"ipReasmTimeout",
			"rcArpExtLifeTime",
			"rcIpConfGlobalIcmpNetUnreach"};
		d.setAttr(new EditForm(vars),
			  "Globals",
			  "ip",
			  "ip");

		// address
		vars = new String[] {
			"ipAdEntAddr",
			"ipAdEntIfIndex",
			"ipAdEntNetMask",
			"ipAdEntBcastAddr",
			"ipAdEntReasmMaxSize"};
		et = new EditTable(vars);
		// Each setBulk call names a size variable matching its table, here rcTblIpAddrSize for the
		// address table, always with 0 as the second argument.
		et.setBulk("rcTblIpAddrSize",0);
		d.setAttr(et,
			  "Address",
			  "ipAdEnt",
			  "ipAdEnt");

		// route
		vars = new String[] {
			"rcIpRouteDest",
			"rcIpRouteMask",
			"rcIpRouteIfIndex",
			"rcIpRouteNextHop",
			"rcIpRouteType",
			"rcIpRouteProto",
			"rcIpRouteAge",
			"rcIpRouteMetric"};
		et = new EditTable(vars);
		et.setBulk("rcTblIpForwardingSize",0);
		// A route is inserted from four of the eight displayed columns: destination, mask, next
		// hop and metric. The interface, type, protocol and age columns are left out.
		et.setInsert(4,"rcIpRouteRowStatus",
			     new String[]{"rcIpRouteDest",
					  "rcIpRouteMask",
					  "rcIpRouteNextHop",
					  "rcIpRouteMetric"});
		et.setDelete(6,"rcIpRouteRowStatus");
		d.setAttr(et,
			  "Route",
			  "rcIpRoute",
			  "rcIpRoute");

		// flow
		vars = new String[] {
			"rcIpFlowSrcIpAddress",
			"rcIpFlowSrcIpPort",
			"rcIpFlowDstIpAddress",
			"rcIpFlowDstIpPort",
			"rcIpFlowProtocol"};
		et = new EditTable(vars);
		// Flow insertion uses all five displayed columns.
		et.setInsert(4,"rcIpFlowRowStatus",vars);
		et.setDelete(6,"rcIpFlowRowStatus");
		d.setAttr(et,
			  "Flow",
			  "rcIpFlow",
			  "ipFlow");

		// arp
		vars = new String[] {
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType"};
		et = new EditTable(vars);
		et.setBulk("rcTblIpNetToMediaSize",0);
		// The ARP table uses ipNetToMediaType, a displayed column, as both its insert and delete
		// column. The numeric arguments are 4 and 2, unlike the 4 and 6 pair of the rc* RowStatus
		// tables.
		et.setInsert(4,"ipNetToMediaType",
			     new String[]{"ipNetToMediaIfIndex",
					  "ipNetToMediaNetAddress",
					  "ipNetToMediaPhysAddress"});
		et.setInsertFormClass(IpArpInsert.class);
		et.setDelete(2,"ipNetToMediaType");
		d.setAttr(et,
			  "ARP",
			  "ipNetToMedia",
			  "ipNetToMedia");

		return d;
	}

	/**
	 * Builds the RIP dialog: a global form and two per-interface tables, with no insert or delete
	 * configured.
	 */
	public static DMDialog editRIP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// global
		vars = new String[] {
			"rcRipExtOperation",
			"rcRipExtUpdateTime",
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime"};
		d.setAttr(new EditForm(vars),
			  "Globals",
			  "rip2Global",
			  "rip2Global");

		// status
		vars = new String[] {
			"rip2IfStatAddress",
			"rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes",
			"rip2IfStatSentUpdates"};
		d.setAttr(new EditTable(vars),
			  "Status",
			  "rip2IfStat",
			  "rip2IfStat");

		// configuration
		vars = new String[] {
			"rip2IfConfAddress",
			"rip2IfConfDomain",
			"rip2IfConfAuthType",
			"rip2IfConfAuthKey",
			"rip2IfConfSend",
			"rip2IfConfReceive"};
		d.setAttr(new EditTable(vars),
			  "Configuration",
			  "rip2IfConf",
			  "rip2IfConf");

		return d;
	}

	/**
	 * Builds a one-panel DHCP forwarding dialog whose insert columns are the full display list.
	 */
	public static DMDialog editDHCP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// global
		vars = new String[] {
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"};
		et = new EditTable(vars);
		et.setInsert(4,"rcIpDhcpForwardRowStatus",vars);
		et.setDelete(6,"rcIpDhcpForwardRowStatus");
		d.setAttr(et,
			  "Globals",
			  "rcIpDhcpForward",
			  "dhcpglobals");

		return d;
	}

	/**
	 * Builds the OSPF dialog with eleven panels. The ospf* tables that allow insertion pair
	 * setInsert(1, ...) with setDelete(2, ...) on their Status column, unlike the 4 and 6 pair
	 * used for rc* RowStatus columns.
	 */
	public static DMDialog editOSPF(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// general
		vars = new String[] {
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
			"rcStatOspfLastSpfRun"};
		d.setAttr(new EditForm(vars),
			  "General",
			  "rcIpConfOspf",
			  "rcIpConfOspf");

		// area
		vars = new String[] {
			"ospfAreaId",
			"ospfImportAsExtern",
			"ospfSpfRuns",
			"ospfAreaBdrRtrCount",
			"ospfAsBdrRtrCount",
			"ospfAreaLsaCount",
			"ospfAreaLsaCksumSum",
			"ospfAreaSummary",
			"rcIpConfOspfAreaImportSummary",
			"rcIpConfOspfAreaActiveIfCount"};
		et = new EditTable(vars);
		// A new area is created from only its id and import setting; the counters in the display
		// list are left out.
		et.setInsert(1,"ospfAreaStatus",new String[]{"ospfAreaId", "ospfImportAsExtern"});
		et.setDelete(2,"ospfAreaStatus");
		d.setAttr(et,
			  "Area",
			  "ospf",
			  "ospf");

		// stub area metric
		vars = new String[] {
			"ospfStubAreaId",
			"ospfStubTOS",
			"ospfStubMetric",
			"ospfStubStatus"};
		// ospfStubStatus is displayed as an ordinary column, and no setInsert or setDelete call is
		// made for this table.
		d.setAttr(new EditTable(vars),
			  "Stub Area Metric",
			  "ospfStub",
			  "ospfStub");

		// interface
		vars = new String[] {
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
			"ospfIfStatus"};
		d.setAttr(new EditTable(vars),
			  "Interface",
			  "ospfIf",
			  "ospfIf");

		// if metric
		vars = new String[] {
			"ospfIfMetricIpAddress",
			"ospfIfMetricAddressLessIf",
			"ospfIfMetricTOS",
			"ospfIfMetricValue",
			"ospfIfMetricStatus"};
		d.setAttr(new EditTable(vars),
			  "If Metric",
			  "ospfIfMetric",
			  "interfaceMetric");

		// neighbor
		vars = new String[] {
			"ospfNbrIpAddr",
			"ospfNbrAddressLessIndex",
			"ospfNbrRtrId",
			"ospfNbrOptions",
			"ospfNbrPriority",
			"ospfNbrState",
			"ospfNbrEvents",
			"ospfNbrLsRetransQLen",
			"ospfNbrHelloSuppressed"};
		d.setAttr(new EditTable(vars),
			  "Neighbor",
			  "ospfNbr",
			  "ospfNbr");

		// virtual if
		vars = new String[] {
			"ospfVirtIfAreaId",
			"ospfVirtIfNeighbor",
			"ospfVirtIfTransitDelay",
			"ospfVirtIfRetransInterval",
			"ospfVirtIfHelloInterval",
			"ospfVirtIfRtrDeadInterval",
			"ospfVirtIfState",
			"ospfVirtIfEvents",
			"ospfVirtIfAuthKey",
			"ospfVirtIfAuthType"};
		et = new EditTable(vars);
		et.setInsert(1,"ospfVirtIfStatus");
		et.setDelete(2,"ospfVirtIfStatus");
		d.setAttr(et,
			  "Virtual If",
			  "ospfVirtIf",
			  "ospfVirtIf");

		// virtual neighbor
		vars = new String[] {
			"ospfVirtNbrArea",
			"ospfVirtNbrRtrId",
			"ospfVirtNbrIpAddr",
			"ospfVirtNbrOptions",
			"ospfVirtNbrState",
			"ospfVirtNbrEvents",
			"ospfVirtNbrLsRetransQLen"};
		d.setAttr(new EditTable(vars),
			  "Virtual Neighbor",
			  "ospfVirtNbr",
			  "ospfVirtNbr");

		// host
		vars = new String[] {
			"ospfHostIpAddress",
			"ospfHostTOS",
			"ospfHostMetric",
			"ospfHostAreaID"};
		et = new EditTable(vars);
		et.setInsert(1,"ospfHostStatus");
		et.setDelete(2,"ospfHostStatus");
		d.setAttr(et,
			  "Host",
			  "ospfHost",
			  "ospfHost");

		// lsdb
		vars = new String[] {
			"ospfLsdbAreaId",
			"ospfLsdbType",
			"ospfLsdbLsid",
			"ospfLsdbRouterId",
			"ospfLsdbSequence",
			"ospfLsdbAge",
			"ospfLsdbChecksum"};
		et = new EditTable(vars);
		// The link state database table is bulk-read against rcStatOspfLsdbTblSize, the same
		// variable graphChassis graphs under OSPF.
		et.setBulk("rcStatOspfLsdbTblSize",0);
		d.setAttr(et,
			  "Link State DB",
			  "ospfLsdb",
			  "ospfLsdb");

		// ext lsdb
		vars = new String[] {
			"ospfExtLsdbType",
			"ospfExtLsdbLsid",
			"ospfExtLsdbRouterId",
			"ospfExtLsdbSequence",
			"ospfExtLsdbAge",
			"ospfExtLsdbChecksum",
			"ospfExtLsdbAdvertisement"};
		d.setAttr(new EditTable(vars),
			  "Ext. Link State DB",
			  "ospfExtLsdb",
			  "ospfExtLsdb");

		// area aggregate
		vars = new String[] {
			"ospfAreaAggregateAreaID",
			"ospfAreaAggregateLsdbType",
			"ospfAreaAggregateNet",
			"ospfAreaAggregateMask",
			"ospfAreaAggregateEffect"};
		et = new EditTable(vars);
		et.setInsert(1,"ospfAreaAggregateStatus");
		et.setDelete(2,"ospfAreaAggregateStatus");
		d.setAttr(et,
			  "Area Aggr.",
			  "ospfAreaAggregate",
			  "areaAggregate");

		return d;
	}

	/**
	 * Builds the DVMRP dialog: a global form and four tables with no insert or delete configured.
	 */
	public static DMDialog editDVMRP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// global
		vars = new String[] {
			"rcIpDvmrpGlobalEnable",
			"rcIpDvmrpGlobalUpdateInterval",
			"rcIpDvmrpGlobalTriggeredUpdateInterval",
			"rcIpDvmrpGlobalLeafTimeOut",
			"rcIpDvmrpGlobalNbrTimeOut",
			"rcIpDvmrpGlobalNbrProbeInterval",
			"dvmrpVersionString",
			"dvmrpGenerationId",
			"dvmrpNumRoutes",
			"dvmrpReachableRoutes"};
		d.setAttr(new EditForm(vars),
			  "Globals",
			  "rcIpDvmrpGlobal",
			  "dvmrpGlobals");

		// interface
		vars = new String[] {
			"dvmrpInterfaceIfIndex",
			"dvmrpInterfaceLocalAddress",
			"dvmrpInterfaceMetric",
			"dvmrpInterfaceOperState"};
		d.setAttr(new EditTable(vars),
			  "Interface",
			  "dvmrpInterface",
			  "dvmrpInterface");

		// neighbor
		vars = new String[] {
			"dvmrpNeighborIfIndex",
			"dvmrpNeighborAddress",
			"dvmrpNeighborExpiryTime",
			"dvmrpNeighborGenerationId",
			"dvmrpNeighborMajorVersion",
			"dvmrpNeighborMinorVersion",
			"dvmrpNeighborCapabilities",
			"dvmrpNeighborState"};
		d.setAttr(new EditTable(vars),
			  "Neighbor",
			  "dvmrpNeighbor",
			  "dvmrpNeighbor");

		// route
		vars = new String[] {
			"dvmrpRouteSource",
			"dvmrpRouteSourceMask",
			"dvmrpRouteUpstreamNeighbor",
			"dvmrpRouteIfIndex",
			"dvmrpRouteMetric",
			"dvmrpRouteExpiryTime"};
		d.setAttr(new EditTable(vars),
			  "Route",
			  "dvmrpRoute",
			  "dvmrpRoute");

		// next hop
		vars = new String[] {
			"dvmrpRouteNextHopSource",
			"dvmrpRouteNextHopSourceMask",
			"dvmrpRouteNextHopIfIndex",
			"dvmrpRouteNextHopType"};
		d.setAttr(new EditTable(vars),
			  "Next Hop",
			  "dvmrpRouteNextHop",
			  "dvmrpRouteNextHop");

		return d;
	}

	/**
	 * Builds the IGMP dialog: cache, interface and group tables with no insert or delete
	 * configured.
	 */
	public static DMDialog editIGMP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// cache
		vars = new String[] {
			"igmpCacheAddress",
			"igmpCacheIfIndex",
			"igmpCacheLastReporter",
			"igmpCacheExpiryTime",
			"igmpCacheVersion1HostTimer"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Cache",
			  "igmpCache",
			  "igmpCache");

		// interface
		vars = new String[] {
			"igmpInterfaceIfIndex",
			"igmpInterfaceQueryInterval",
			"igmpInterfaceStatus",
			"igmpInterfaceVersion",
			"igmpInterfaceQuerier",
			"igmpInterfaceQueryMaxResponseTime",
			"igmpInterfaceWrongVersionQueries",
			"igmpInterfaceJoins",
			"igmpInterfaceRobustness",
			"igmpInterfaceLastMembQueryIntvl"};
		d.setAttr(new EditTable(vars),
			  "Interface",
			  "igmpInterface",
			  "igmpInterface");

		// group
		vars = new String[] {
			"rcIgmpGroupIpAddress",
			"rcIgmpGroupInPort",
			"rcIgmpGroupMembers",
			"rcIgmpGroupExpiration"};
		d.setAttr(new EditTable(vars),
			  "Group",
			  "rcIgmpGroup",
			  "igmpGroup");

		return d;
	}

	/**
	 * Builds a single VRRP table with no insert or delete configured. addInterfaceCategories
	 * builds its own VRRP panel with a VrrpTable that allows both.
	 */
	public static DMDialog editVRRP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// vrrp
		vars = new String[] {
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
			"vrrpOperCriticalIpAddr"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "VRRP",
			  "vrrpOper",
			  "vrrp");

		return d;
	}

	/**
	 * Builds a one-panel DiffServ form over the four rcIpTosRule variables.
	 */
	public static DMDialog editDiffServ(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// diffserv
		vars = new String[] {
			"rcIpTosRuleAndMask",
			"rcIpTosRuleOrRule1",
			"rcIpTosRuleOrRule2",
			"rcIpTosRuleOrRule3"};
		d.setAttr(new EditForm(vars),
			  "DiffServ",
			  "rcIpTosRule",
			  "rcIpTosRule");

		return d;
	}

	/**
	 * Builds the UDP forwarding dialog: protocol, port forwarding, forwarding list and broadcast
	 * interface tables. Each one configures both insert and delete, and the last three also set an
	 * insert form class.
	 */
	public static DMDialog editUDP_Forwarding(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// protocol
		vars = new String[] {
			"rcIpUdpProtocolPortNumber",
			"rcIpUdpProtocolName"};
		// The protocol table inserts with the two-argument setInsert and no custom insert form.
		et = new EditTable(vars);
		et.setInsert(4,"rcIpUdpProtocolRowStatus");
		et.setDelete(6,"rcIpUdpProtocolRowStatus");
		d.setAttr(et,
			  "Protocol",
			  "rcIpUdpProtocol",
			  "udpfwdProtocol");

		// port
		vars = new String[] {
			"rcIpUdpPortFwdDestPort",
			"rcIpUdpPortFwdDestAddr",
			"rcIpUdpPortFwdId",
			"rcIpUdpPortFwdFwdListIdListSize",
			"rcIpUdpPortFwdFwdListIdList",
			"rcIpUdpPortFwdNumFwdPackets",
			"rcIpUdpPortFwdNumDropPacketsTtlExpired",
			"rcIpUdpPortFwdNumDropPacketsDestUnreach"};
		et = new EditTable(vars);
		et.setInsertFormClass(UDPForwardingInsert.class);
		et.setInsert(4,"rcIpUdpPortFwdRowStatus");
		et.setDelete(6,"rcIpUdpPortFwdRowStatus");
		d.setAttr(et,
			  "Forwarding",
			  "rcIpUdpPortFwd",
			  "udpfwdPort");

		// port list
		vars = new String[] {
			"rcIpUdpPortFwdListId",
			"rcIpUdpPortFwdListName",
			"rcIpUdpPortFwdListFwdIdListSize",
			"rcIpUdpPortFwdListFwdIdList"};
		et = new EditTable(vars);
		et.setInsertFormClass(UDPForwardingListInsert.class);
		et.setInsert(4,"rcIpUdpPortFwdListRowStatus");
		et.setDelete(6,"rcIpUdpPortFwdListRowStatus");
		d.setAttr(et,
			  "Forwarding List",
			  "rcIpUdpPortFwdList",
			  "updfwdList");

		// broadcast interface
		vars = new String[] {
			"rcIpUdpConfBroadcastIntfLocalIfAddr",
			"rcIpUdpConfBroadcastIntfUdpPortFwdListId",
			"rcIpUdpConfBroadcastIntfMaxTtl",
			"rcIpUdpConfBroadcastIntfNumRxPkts",
			"rcIpUdpConfBroadcastIntfNumFwdPkts",
			"rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
			"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
			"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"};
		et = new EditTable(vars);
		et.setInsertFormClass(UDPForwardingBroadcastInsert.class);
		et.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");
		et.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
		d.setAttr(et,
			  "Broadcast Interface",
			  "rcIpUdpConfBroadcastIntf",
			  "updfwdInterface");

		return d;
	}

	public static DMDialog editMulticast(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// route
		vars = new String[] {
			"ipMRouteGroup",
			"ipMRouteSource",
			"ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor",
			"ipMRouteInIfIndex",
			"ipMRouteExpiryTime",
			"ipMRouteProtocol"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Route",
			  "ipMRoute",
			  "multicastRoute");

		// nexthop
		vars = new String[] {
			"ipMRouteNextHopGroup",
			"ipMRouteNextHopSource",
			"ipMRouteNextHopSourceMask",
			"ipMRouteNextHopIfIndex",
			"ipMRouteNextHopAddress",
			"ipMRouteNextHopState",
			"ipMRouteNextHopExpiryTime",
			"ipMRouteNextHopClosestMemberHops",
			"ipMRouteNextHopProtocol"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Next Hop",
			  "ipMRouteNextHop",
			  "multicastRouteNextHop");

		// interface
		vars = new String[] {
			"ipMRouteInterfaceIfIndex",
			"ipMRouteInterfaceTtl",
			"ipMRouteInterfaceProtocol"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Interface",
			  "ipMRouteInterface",
			  "multicastRouteInterface");

		return d;
	}

	/**
	 * Builds the IPX dialog: a global form, circuit, route, service and address views, plus static
	 * route and static service tables.
	 */
	public static DMDialog editIPX(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// global
		vars = new String[] {
			"rcIpxRoutingEnable"};
		d.setAttr(new EditForm(vars),
			  "Global",
			  "rcIpx",
			  "ipxGlobal");

		// circuit
		vars = new String[] {
			"ipxCircIndex",
			"ipxCircOperState",
			"ipxCircIfIndex",
			"ipxCircUncompressedSent",
			"ipxCircNetNumber",
			"ipxCircCompressedInitSent"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Circuit",
			  "ipxCirc",
			  "ipxCircuit");

		// destination
		vars = new String[] {
			"ipxDestNetNum",
			"ipxDestProtocol",
			"ipxDestTicks",
			"ipxDestHopCount",
			"ipxDestNextHopCircIndex",
			"ipxDestNextHopNICAddress",
			"ipxDestNextHopNetNum"};
		d.setAttr(new EditTable(vars),
			  "Route",
			  "ipxDest",
			  "ipxDestination");

		// static route
		vars = new String[] {
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop"};
		// The insert list prepends ipxStaticRouteSysInstance to the five displayed columns, so
		// inserting asks for one field the table never shows.
		String[] v = new String[]{
			"ipxStaticRouteSysInstance",
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop"};
		et = new EditTable(vars);
		et.setInsertFormClass(IPXStaticRouteInsert.class);
		// The IPX static tables use setInsert(2, ...) and setDelete(1, ...) on their ExistState
		// column, a pairing not used by any other table here.
		et.setInsert(2,"ipxStaticRouteExistState",v);
		et.setDelete(1,"ipxStaticRouteExistState");
		d.setAttr(et,
			  "StaticRoute",
			  "ipxStaticRoute",
			  "ipxStaticRoute");

		// service
		vars = new String[] {
			"ipxServType",
			"ipxServName",
			"ipxServProtocol",
			"ipxServNetNum",
			"ipxServNode",
			"ipxServSocket",
			"ipxServHopCount"};
		d.setAttr(new EditTable(vars),
			  "Service",
			  "ipxServ",
			  "ipxService");

		// destination service
		vars = new String[] {
			"ipxDestServNetNum",
			"ipxDestServNode",
			"ipxDestServSocket",
			"ipxDestServName",
			"ipxDestServType",
			"ipxDestServProtocol",
			"ipxDestServHopCount"};
		d.setAttr(new EditTable(vars),
			  "DestService",
			  "ipxDestServ",
			  "ipxDestService");

		// static service
		vars = new String[] {
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount"};
		// v is reused for the static service insert list, which again prepends a SysInstance name,
		// this time to seven displayed columns.
		v = new String[]{
			"ipxStaticServSysInstance",
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount"};
		et = new EditTable(vars);
		et.setInsertFormClass(IPXStaticServiceInsert.class);
		et.setInsert(2,"ipxStaticServExistState",v);
		et.setDelete(1,"ipxStaticServExistState");
		d.setAttr(et,
			  "StaticService",
			  "ipxStaticServ",
			  "ipxStaticService");

		// vlan encap
		vars = new String[] {
			"rcIpxAddrVlanId",
			"rcIpxAddrNetAddr",
			"rcIpxAddrEncap"};
		// The same three columns that editVLAN_IPX makes insertable appear here without insert or
		// delete.
		d.setAttr(new EditTable(vars),
			  "Addr",
			  "rcIpxAddr",
			  "ipxAddr");

		return d;
	}

	/**
	 * Builds a one-panel IPX RIP circuit dialog with no insert or delete configured.
	 */
	public static DMDialog editIPX_RIP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// circuit
		vars = new String[] {
			"ripCircIndex",
			"ripCircState",
			"ripCircPace",
			"ripCircUpdate",
			"ripCircAgeMultiplier"};
		d.setAttr(new EditTable(vars),
			  "Circuit",
			  "ripCirc",
			  "ipxRipCircuit");

		return d;
	}

	/**
	 * Builds a one-panel IPX SAP circuit dialog; its column list adds the nearest server reply
	 * setting to the RIP circuit columns.
	 */
	public static DMDialog editIPX_SAP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// circuit
		vars = new String[] {
			"sapCircIndex",
			"sapCircState",
			"sapCircPace",
			"sapCircUpdate",
			"sapCircAgeMultiplier",
			"sapCircGetNearestServerReply"};
		d.setAttr(new EditTable(vars),
			  "Circuit",
			  "sapCirc",
			  "ipxSapCircuit");

		return d;
	}

	/**
	 * Builds a one-panel card dialog. EditCard, like EditDiagnostics, is referenced without an
	 * import and so sits in this package.
	 */
	public static DMDialog editCard(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// card
		vars = new String[] {
			"rcCardType",
			"rcCardAdminStatus",
			"rcCardOperStatus",
			"rcCardSerialNumber",
			"rcCardHardwareRevision",
			"rcCardPCMCIAType",
			"rcCardPartNumber"};
		d.setAttr(new EditCard(vars),
			  "Card",
			  "rcCard",
			  "card");

		return d;
}

/**
 * Builds the per-port dialog: Interface, Dual, VLAN and STG panels, then the seven layer-3 panels
 * from addInterfaceCategories, then a Test panel last.
 */
public static DMDialog editPort(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// port
		vars = new String[] {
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
			"rcPortResult"};
		// The EnumRule indices below count positions in vars, and the "-" separator at position 9
		// counts too. That makes 10 rcPortAutoNegotiate, 11 rcPortAdminDuplex and 13
		// rcPortAdminSpeed. Adding a name before position 13 breaks this mapping.
		EditForm pp = new EditForm(vars);
		// admin duplex and speed are editable only without auto negotiation
		pp.setEnumRules(new EnumRule[] {
			new EnumRule(10,
				     "true",
				     11,
				     false),
			new EnumRule(10,
				     "true",
				     13,
				     false),
			new EnumRule(10,
				     "false",
				     11,
				     true),
			new EnumRule(10,
				     "false",
				     13,
				     true)});
		d.setAttr(pp,
			  "Interface",
			  "rcPort",
			  "ifPort");

		// dual config
		vars = new String[] {
			"rcPortPrimaryConnector",
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus"};
		// The Dual panel is typed DMPanel so setUse can be applied after it is registered; it
		// depends on rcPortConnectorType, which no form here lists.
		DMPanel p = new EditForm(vars);
		d.setAttr(p,
			  "Dual",
			  "rcPort",
			  "dualPort");
		p.setUse("rcPortConnectorType",2,0);

		// vlan port
		vars = new String[] {
			"rcVlanPortPerformTagging",
			"rcVlanPortVlanIds",
			"rcVlanPortDiscardTaggedFrames",
			"rcVlanPortDiscardUntaggedFrames",
			"rcVlanPortDefaultVlanId"};
		// EditPortVlan is configured with setUse before it is passed to setAttr, the reverse of
		// the Dual panel above.
		p = new EditPortVlan(vars);
		p.setUse("rcPortSingleRoutablePort",2,0);
		d.setAttr(p,
			  "VLAN",
			  "rcVlanPort",
			  "vlanPort");

		// stp
		vars = new String[] {
			"rcStgPortPriority",
			"rcStgPortState",
			"rcStgPortEnableStp",
			"rcStgPortFastStart",
			"rcStgPortPathCost",
			"rcStgPortDesignatedRoot",
			"rcStgPortDesignatedCost",
			"rcStgPortDesignatedBridge",
			"rcStgPortDesignatedPort",
			"rcStgPortForwardTransitions"};
		// The STG table is assigned to the DMPanel variable, so only DMPanel methods such as
		// setUse are called on it.
		p = new EditTable(vars);
		p.setUse("rcPortSingleRoutablePort",2,0);
		d.setAttr(p,
			  "STG",
			  "rcStgPort",
			  "stgPort");

		// interface
		addInterfaceCategories(d);

		// test
		vars = new String[] {
			"ifTestType",
			"ifTestId",
			"ifTestResult",
			"ifTestCode",
			"rcTestExtPassCount",
			"rcTestExtFailCount"};
		// Added after addInterfaceCategories, so Test always follows the layer-3 panels in this
		// dialog.
		d.setAttr(new EditInterfaceTest(vars),
			  "Test",
			  "ifTest",
			  "test");

		return d;
	}

	/**
	 * Appends seven layer-3 panels to a dialog the caller already created: IP Address, ARP, DHCP,
	 * DVMRP, L3 IGMP, OSPF, RIP and VRRP. It returns nothing. editPort and editVlanIP both call
	 * it, so changes here affect both dialogs.
	 */
	static void addInterfaceCategories(DMDialog d) {

		String[] vars;
		EditTable et;

		// ip address
		String[] addrVars = new String[] {
			"rcIpAdEntAddr",
			"rcIpAdEntNetMask",
			"rcIpAdEntBcastAddrFormat",
			"rcIpAdEntReasmMaxSize"
		};
		// Insertion asks for rcIpAdEntIfIndex, which the table does not display.
		// RemoveIfIndexInsert is also used by the VRRP table below.
		String[] addrInsertVars = new String[] {
			"rcIpAdEntIfIndex",
			"rcIpAdEntAddr",
			"rcIpAdEntNetMask"
		};
		et = new EditTable(addrVars);
		et.setInsertFormClass(RemoveIfIndexInsert.class);
		et.setInsert(4,"rcIpAdEntRowStatus",addrInsertVars);
		et.setDelete(6,"rcIpAdEntRowStatus");
		d.setAttr(et,
			  "IP Address",
			  "rcIpAdEnt",
			  "ipAddr");

		// arp
		vars = new String[] {
			"rcArpExtEntDoProxy",
			"rcArpExtEntDoResp"};
		DMPanel p = new EditForm(vars);
		// Every form added in this method except the address table uses the same four-argument
		// setUse on ipForwarding. The arguments are identical for the ARP, DHCP, DVMRP, IGMP, OSPF
		// and RIP panels and the VRRP table.
		p.setUse("ipForwarding",1,0,0);
		d.setAttr(p,
			  "ARP",
			  "rcArpExtEnt",
			  "arp");

		// dhcp
		vars = new String[] {
			"rcIpConfDhcpEnable",
			"rcIpConfDhcpMaxHop",
			"rcIpConfDhcpMinSec",
			"rcIpConfDhcpMode",
			"rcIpConfDhcpAlwaysBroadcast"};
		p = new EditForm(vars);
		p.setUse("ipForwarding",1,0,0);
		d.setAttr(p,
			  "DHCP",
			  "rcIpConfDhcp",
			  "dhcp");

		// dvmrp
		vars = new String[] {
			"rcIpDvmrpTableEnable",
			"rcIpDvmrpTableMetric"};
		p = new EditForm(vars);
		p.setUse("ipForwarding",1,0,0);
		d.setAttr(p,
			  "DVMRP",
			  "rcIpDvmrpTable",
			  "dvmrp");

		// igmp
		vars = new String[] {
			"rcIpConfIgmpQueryInterval",
			"rcIpConfIgmpVersion",
			"rcIpConfIgmpQueryMaxResponseTime",
			"rcIpConfIgmpRobustness",
			"rcIpConfIgmpLastMemberQueryInterval"};
		p = new EditForm(vars);
		p.setUse("ipForwarding",1,0,0);
		d.setAttr(p,
			  "L3 IGMP",
			  "rcIpConfIgmp",
			  "rcIpConfIgmp");

		// ospf
		vars = new String[] {
			"rcIpConfOspfEnable",
			"rcIpConfOspfHelloInterval",
			"rcIpConfOspfRtrDeadInterval",
			"rcIpConfOspfRtrPriority",
			"rcIpConfOspfMetric",
			"rcIpConfOspfAuthType",
			"rcIpConfOspfAuthKey",
			"rcIpConfOspfIfAreaId",
			"rcIpConfAdvertiseWhenDown"};
		p = new EditForm(vars);
		p.setUse("ipForwarding",1,0,0);
		d.setAttr(p,
			  "OSPF",
			  "rcIpConfOspf",
			  "ospf");

		// rip
		vars = new String[] {
			"rcIpConfRipEnable",
			"rcRipExtEntTalk",
			"rcRipExtEntListen",
			"rcRipExtEntPoison",
			"rcIpConfAdvertDefRte",
			"rcIpConfAcceptDefRte",
			"rcIpConfTriggeredUpdateEnable",
			"rcIpConfRipAutoAggrerateEnable",
			"rcIpConfAdvertiseWhenDown"};
		p = new EditForm(vars);
		p.setUse("ipForwarding",1,0,0);
		d.setAttr(p,
			  "RIP",
			  "rcRipExtEnt",
			  "rip");


		// vrrp oper
		vars = new String[] {
			"vrrpOperVrId",
			"vrrpOperIpAddr",
			"vrrpOperVirtualMacAddr",
			"vrrpOperState",
			"vrrpOperControl",
			"vrrpOperPriority",
			"vrrpOperMasterIpAddr",
			"vrrpOperAdvertisementInterval",
			"vrrpOperVirtualRouterUpTime",
			"vrrpOperCriticalIpAddr"};
		// Declared as VrrpTable; its list omits vrrpOperIfIndex, which editVRRP displays, and it
		// gets insert and delete columns that editVRRP's table does not.
		VrrpTable vt = new VrrpTable(vars);
		vt.setUse("ipForwarding",1,0,0);
		vt.setInsert(4,"vrrpOperRowStatus");
		vt.setDelete(6,"vrrpOperRowStatus");
		vt.setInsertFormClass(RemoveIfIndexInsert.class);
		d.setAttr(vt,
			  "VRRP",
			  "vrrpOper",
			  "vrrp");
	}

	/**
	 * Builds a one-panel dialog of RMON options.
	 */
	public static DMDialog editRmonOptions(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// rmon
		vars = new String[] {
			"rcSysRmonEnable",
			"rcSysRmonSaveConfig",
			"rcSysRmonTrapOption",
			"rcSysRmonMemSize"};
		d.setAttr(new EditForm(vars),
			  "Options",
			  "rcSysRmon",
			  "rmon");

		return d;
	}

	/**
	 * Builds the RMON alarm dialog. The alarm table has a delete column but no setInsert call, the
	 * event table has both, and the log table has neither.
	 */
	public static DMDialog editRmonAlarms(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// Alarm
		vars = new String[] {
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
			"alarmStatus"};
		et = new EditTable(vars);
		et.setDelete(4,"alarmStatus");
		d.setAttr(et,
			  "Alarm",
			  "alarm",
			  "alarm");

		// Event
		vars = new String[] {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventLastTimeSent",
			"eventOwner",
			"eventStatus"};
		et = new EditTable(vars);
		// An event is inserted from five columns, leaving out eventLastTimeSent and eventStatus.
		// The RMON tables in this class pair setInsert(2, ...) and setInsertValidate(1) with
		// setDelete(4, ...).
		et.setInsert(2,"eventStatus",
			     new String[]{"eventIndex","eventDescription","eventType","eventCommunity","eventOwner"});
		et.setInsertValidate(1);
		et.setDelete(4,"eventStatus");
		d.setAttr(et,
			  "Event",
			  "event",
			  "event");

		// Log
		vars = new String[] {
			"logTime",
			"logDescription"};
		et = new EditTable(vars);
		d.setAttr(et,
			  "Log",
			  "log",
			  "log");

		return d;
	}

	/**
	 * Builds the RMON control dialog with history and ether statistics tables, both using custom
	 * insert forms from the shared library package.
	 */
	public static DMDialog editRmonControl(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// history
		vars = new String[] {
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlBucketsGranted",
			"historyControlInterval",
			"historyControlOwner"};
		et = new EditTable(vars);
		// History insertion asks for the requested bucket count but not
		// historyControlBucketsGranted, which the table displays.
		et.setInsert(2,"historyControlStatus",
			     new String[]{"historyControlIndex","historyControlDataSource","historyControlBucketsRequested","historyControlInterval","historyControlOwner"});
		et.setInsertValidate(1);
		et.setInsertFormClass(RmonHistoryInsert.class);
		et.setDelete(4,"historyControlStatus");
		d.setAttr(et,
			  "History",
			  "historyControl",
			   "historyControl");

		// Ether stats
		vars = new String[] {
			"etherStatsIndex",
			"etherStatsDataSource",
			"etherStatsOwner"};
		et = new EditTable(vars);
		et.setInsert(2,"etherStatsStatus",
			     new String[]{"etherStatsIndex","etherStatsDataSource","etherStatsOwner"});
		// Here the form class is set between setInsert and setInsertValidate; the history table
		// sets it after both.
		et.setInsertFormClass(RmonStatsInsert.class);
		et.setInsertValidate(1);
		et.setDelete(4,"etherStatsStatus");
		d.setAttr(et,
			  "Ether Stats",
			  "etherStats",
			  "etherStats");

		return d;
	}

	/**
	 * Builds the IP filter dialog: the filter table, global and source/destination filter sets,
	 * and filtered ports. All four allow insert and delete.
	 */
	public static DMDialog editFilter(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// ip filter
		vars = new String[] {
			"rcIpFilterType",
			"rcIpFilterDstAddr",
			"rcIpFilterDstMask",
			"rcIpFilterSrcAddr",
			"rcIpFilterSrcMask",
			"rcIpFilterId",
			"rcIpFilterName",
			"rcIpFilterProtocolType",
			"rcIpFilterSrcPort",
			"rcIpFilterSrcOption",
			"rcIpFilterDstPort",
			"rcIpFilterDstOption",
			"rcIpFilterMirror",
			"rcIpFilterHighPriority",
			"rcIpFilterTcpConnect",
			"rcIpFilterIeeeVlanPriority",
			"rcIpFilterIpTosRule",
			"rcIpFilterUsePktLimit",
			"rcIpFilterPktLimit",
			"rcIpFilterMode"};
		et = new EditIpFilterTable(vars);
		et.setInsertFormClass(IpFilterInsert.class);
		et.setInsert(4,"rcIpFilterRowStatus");
		et.setDelete(6,"rcIpFilterRowStatus");
		d.setAttr(et,
			  "Filters",
			  "rcIpFilter",
			  "rcIpFilter");
		// The filter table and the two filter-set tables call setUse on rcChasAruMode after
		// setAttr. The filter table passes 2,2,0 and the sets pass 2,4,0. The filtered-ports table
		// makes no setUse call.
		et.setUse("rcChasAruMode",
				  2,2,0);

		// global filter
		vars = new String[] {
			"rcIpFilterGlobalListId",
			"rcIpFilterGlobalListName",
			"rcIpFilterGlobalListFilterIdList",
			"rcIpFilterGlobalListMemberPorts"};
		et = new EditTable(vars);
		et.setInsertFormClass(IpFilterGlobalInsert.class);
		et.setInsert(4,"rcIpFilterGlobalListRowStatus");
		et.setDelete(6,"rcIpFilterGlobalListRowStatus");
		d.setAttr(et,
			  "Global Set",
			  "rcIpFilterGlobalList",
			  "rcIpFilterGlobalList");
		et.setUse("rcChasAruMode",
			  2,4,0);

		// src/dst filter
		vars = new String[] {
			"rcIpFilterBaseListId",
			"rcIpFilterBaseListName",
			"rcIpFilterBaseListFilterIdList",
			"rcIpFilterBaseListMemberPorts"};
		et = new EditTable(vars);
		et.setInsertFormClass(IpFilterSrcDestInsert.class);
		et.setInsert(4,"rcIpFilterBaseListRowStatus");
		et.setDelete(6,"rcIpFilterBaseListRowStatus");
		d.setAttr(et,
			  "Source/Destination Set",
			  "rcIpFilterBaseList",
			  "rcIpFilterBaseList");
		et.setUse("rcChasAruMode",
			  2,4,0);

		// port filter
		vars = new String[] {
			"rcIpFilterPortIfIndex",
			"rcIpFilterPortFilterList",
			"rcIpFilterPortEnable",
			"rcIpFilterPortDefaultAction",
			"rcIpFilterPortNumGlobalFilters",
			"rcIpFilterPortNumBaseFilters"};
		et = new EditTable(vars);
		et.setInsert(4,"rcIpFilterPortRowStatus");
		et.setInsertFormClass(IpFilterPortInsert.class);
		et.setDelete(6,"rcIpFilterPortRowStatus");
		d.setAttr(et,
			  "Filtered Ports",
			  "rcIpFilterPort",
			  "rcIpFilterPort");

		return d;
	}

	/**
	 * Builds the routing policy dialog: address and network entries, their lists, and announce and
	 * accept policies for RIP and OSPF. All of them have insert and delete columns.
	 */
	public static DMDialog editPolicy(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		// Runs before any policy table is built, once per call of editPolicy.
		PolicyPopupList.reset();
		String[] vars;
		EditTable et;

		// address
		vars = new String[] {
			"rcIpPolicyAddrId",
			"rcIpPolicyAddrIpAddr",
			"rcIpPolicyAddrAddrListIdList"};
		// The address and net address tables insert with the two-argument setInsert and no custom
		// form; the list and policy tables each set an insert form class.
		et = new EditTable(vars);
		et.setInsert(4,"rcIpPolicyAddrRowStatus");
		et.setDelete(6,"rcIpPolicyAddrRowStatus");
		d.setAttr(et,
			  "Addresses",
			  "rcIpPolicyAddr",
			  "rcIpPolicyAddr");

		// addr list
		vars = new String[] {
			"rcIpPolicyAddrListId",
			"rcIpPolicyAddrListName",
			"rcIpPolicyAddrListIdList",
			"rcIpPolicyAddrListPolicyIdList"};
		et = new EditTable(vars);
		et.setInsertFormClass(PolicyAddrListInsert.class);
		et.setInsert(4,"rcIpPolicyAddrListRowStatus");
		et.setDelete(6,"rcIpPolicyAddrListRowStatus");
		d.setAttr(et,
			  "Addr. Lists",
			  "rcIpPolicyAddrList",
			  "rcIpPolicyAddrList");

		// network address
		vars = new String[] {
			"rcIpPolicyNetId",
			"rcIpPolicyNetAddr",
			"rcIpPolicyNetMask",
			"rcIpPolicyNetNetListIdList"};
		et = new EditTable(vars);
		et.setInsert(4,"rcIpPolicyNetRowStatus");
		et.setDelete(6,"rcIpPolicyNetRowStatus");
		d.setAttr(et,
			  "Net Addr.",
			  "rcIpPolicyNet",
			  "rcIpPolicyNet");

		// net list
		vars = new String[] {
			"rcIpPolicyNetListId",
			"rcIpPolicyNetListName",
			"rcIpPolicyNetListIdList",
			"rcIpPolicyNetListPolicyIdList"};
		et = new EditTable(vars);
		et.setInsertFormClass(PolicyNetListInsert.class);
		et.setInsert(4,"rcIpPolicyNetListRowStatus");
		et.setDelete(6,"rcIpPolicyNetListRowStatus");
		d.setAttr(et,
			  "Net Lists",
			  "rcIpPolicyNetList",
			  "rcIpPolicyNetList");

		// rip announce
		vars = new String[] {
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
			"rcIpPolicyRipAnnounceRipMetric"};
		et = new EditTable(vars);
		et.setInsertFormClass(PolicyRipAnnounceInsert.class);
		et.setInsert(4,"rcIpPolicyRipAnnounceRowStatus");
		et.setDelete(6,"rcIpPolicyRipAnnounceRowStatus");
		d.setAttr(et,
			  "RIP Announce",
			  "rcIpPolicyRipAnnounce",
			  "rcIpPolicyRipAnnounce");

		// ospf announce
		vars = new String[] {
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
			"rcIpPolicyOspfAnnounceExtMetric"};
		et = new EditTable(vars);
		et.setInsertFormClass(PolicyOspfAnnounceInsert.class);
		et.setInsert(4,"rcIpPolicyOspfAnnounceRowStatus");
		et.setDelete(6,"rcIpPolicyOspfAnnounceRowStatus");
		d.setAttr(et,
			  "OSPF Announce",
			  "rcIpPolicyOspfAnnounce",
			  "rcIpPolicyOspfAnnounce");

		// rip accept
		vars = new String[] {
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
			"rcIpPolicyRipAcceptApplyMask"};
		et = new EditTable(vars);
		et.setInsertFormClass(PolicyOspfAnnounceInsert.class);
		et.setInsert(4,"rcIpPolicyRipAcceptRowStatus");
		et.setDelete(6,"rcIpPolicyRipAcceptRowStatus");
		d.setAttr(et,
			  "RIP Accept",
			  "rcIpPolicyRipAccept",
			  "rcIpPolicyRipAccept");

		// ospf accept
		vars = new String[] {
			"rcIpPolicyOspfAcceptId",
			"rcIpPolicyOspfAcceptName",
			"rcIpPolicyOspfAcceptEnable",
			"rcIpPolicyOspfAcceptExactNetListId",
			"rcIpPolicyOspfAcceptRangeNetListId",
			"rcIpPolicyOspfAcceptPrecedence",
			"rcIpPolicyOspfAcceptAction",
			"rcIpPolicyOspfAcceptInjectNetListId",
			"rcIpPolicyOspfAcceptExtType"};
		et = new EditTable(vars);
		et.setInsertFormClass(PolicyOspfAcceptInsert.class);
		et.setInsert(4,"rcIpPolicyOspfAcceptRowStatus");
		et.setDelete(6,"rcIpPolicyOspfAcceptRowStatus");
		d.setAttr(et,
			  "OSPF Accept",
			  "rcIpPolicyOspfAccept",
			  "rcIpPolicyOspfAccept");

		return d;
	}

	/**
	 * Builds a one-panel power supply detail form.
	 */
	public static DMDialog editPowerSupply(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// power supply
		vars = new String[] {
			"rcChasPowerSupplyDetailType",
			"rcChasPowerSupplyDetailSerialNumber",
			"rcChasPowerSupplyDetailHardwareRevision",
			"rcChasPowerSupplyDetailPartNumber"};
		d.setAttr(new EditForm(vars),
			  "Detail",
			  "rcChasPowerSupplyDetail",
			  "power");

		return d;
	}

	/**
	 * Builds the bridging dialog: transparent bridge settings, a forwarding table with no insert
	 * or delete, and static and filter tables whose status column serves for both insert and
	 * delete.
	 */
	public static DMDialog editBridge(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		EditTable et;

		// transparent
		vars = new String[] {
			"dot1dTpLearnedEntryDiscards",
			"dot1dTpAgingTime"};
		d.setAttr(new EditForm(vars),
			  "Transparent",
			  "dot1dTp",
			  "bridgeBase");

		// fdb
		vars = new String[] {
			"rcBridgeFdbStatus",
			"rcBridgeFdbAddress",
			"rcBridgeFdbPort",
			"rcBridgeFdbMonitor",
			"rcBridgeFdbPriority"};
		d.setAttr(new EditTable(vars),
			  "Forwarding",
			  "rcBridgeFdb",
			  "bridgeForwarding");

		// static local
		vars = new String[] {
			"rcBridgeStaticAddress",
			"rcBridgeStaticPort",
			"rcBridgeStaticMonitor",
			"rcBridgeStaticPriority",
			"rcBridgeStaticStatus"};
		// insert all columns but the trailing status
		String[] v = new String[vars.length-1];
		// Copies all names but the last, so v excludes the status column. With the five static
		// names, v holds the address, port, monitor and priority entries.
		for (int i=0;i<v.length;i++) v[i] = vars[i];
		// The table itself is built from the full list, status column included, so the status
		// stays visible even though it is not an insert field.
		et = new EditTable(vars);
		et.setInsert(3,"rcBridgeStaticStatus",
			     v);
		et.setInsertFormClass(BridgeInsert.class);
		et.setDelete(2,"rcBridgeStaticStatus");
		d.setAttr(et,
			  "Static",
			  "rcBridgeStatic",
			  "bridgeStatic");

		// filter
		vars = new String[] {
			"rcBridgeFilterAddress",
			"rcBridgeFilterPort",
			"rcBridgeFilterNotAllowedFrom",
			"rcBridgeFilterStatus"};
		et = new BridgeTable(vars);
		// The same trim is applied to the filter list: four names yield three insert columns,
		// excluding rcBridgeFilterStatus.
		v = new String[vars.length-1];
		for (int i=0;i<v.length;i++) v[i] = vars[i];
		et.setInsert(3,"rcBridgeFilterStatus",
			     v);
		et.setInsertFormClass(BridgeInsert.class);
		et.setDelete(2,"rcBridgeFilterStatus");
		d.setAttr(et,
			  "Filter",
			  "rcBridgeFilter",
			  "bridgeFilter");

		return d;
	}

	/**
	 * Builds the multilink trunk statistics dialog from two GraphTable panels, one for
	 * high-capacity interface counters and one for Ethernet error counters.
	 */
	public static DMDialog mltStats(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] v;

		// interface stats
		v = new String[] {
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast"};
		d.setAttr(new GraphTable(v),
			  "Interface",
			  "rcStatMltIfExtnIfHC",
			  "mltStatIf");

		// ether errors
		v = new String[] {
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
			"rcStatMltEtherExcessiveCollis"};
		d.setAttr(new GraphTable(v),
			  "Ethernet Errors",
			  "rcStatMltEther",
			  "mltStatEther");

		return d;
	}

	/**
	 * Builds a dialog made only of the layer-3 interface panels shared with editPort.
	 */
	public static DMDialog editVlanIP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);

		addInterfaceCategories(d);

		return d;
	}

	/**
	 * Builds the chassis statistics dialog of GraphTable panels for system utilization, SNMP, IP,
	 * ICMP in and out, and OSPF counters.
	 */
	public static DMDialog graphChassis(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// System
		vars = new String[] {
			"rcSysBufferUtil",
			"rcSysSwitchFabricUtil",
			"rcSysCpuUtil"};
		d.setAttr(new GraphTable(vars),
			  "System",
			  "rcSys",
			  "perf");

		// SNMP
		vars = new String[] {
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
			"snmpInGenErrs"};
		// p is typed DMPanel like the setUse targets elsewhere, but no setUse call follows in this
		// method.
		DMPanel p = new GraphTable(vars);
		d.setAttr(p,
			  "SNMP",
			  "snmp",
			  "grsnmp");

		// IP
		vars = new String[] {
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
			"ipReasmFails"};
		p = new GraphTable(vars);
		d.setAttr(p,
			  "IP",
			  "ip",
			  "grIP");

		// ICMP In
		vars = new String[] {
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
			"icmpInTimeExcds"};
		p = new GraphTable(vars);
		d.setAttr(p,
			  "ICMP In",
			  "icmpIn",
			  "grIcmpIn");

		// ICMP Out
		vars = new String[] {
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
			"icmpOutTimeExcds"};
		p = new GraphTable(vars);
		d.setAttr(p,
			  "ICMP Out",
			  "icmpOut",
			  "grIcmpOut");

		// OSPF
		vars = new String[] {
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
			"rcStatOspfBufferFreeFailures"};
		d.setAttr(new GraphTable(vars),
			  "OSPF",
			  "rcStatOspf",
			  "grOSPF");

		return d;
	}

	/**
	 * Builds the per-port statistics dialog of graph panels. The DHCP and OSPF panels call setUse
	 * on their enable variables. The RMON statistics and history panels use their own table
	 * classes and call setUse on RMON table-size variables.
	 */
	public static DMDialog graphPort(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;
		DMPanel p;

		// Interface
		vars = new String[] {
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
			"rcPortNumStateTransition"};
		d.setAttr(new GraphTable(vars),
			  "Interface",
			  "ifHC",
			  "ifHC");

		// Ethernet
		vars = new String[] {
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
			"rcStatGigOutFlowCtrlPkts"};
		d.setAttr(new GraphTable(vars),
			  "Ethernet",
			  "dot3Stats",
			  "dot3Stats");

		// Bridging
		vars = new String[] {
			"rcStatBridgeInUnicastFrames",
			"rcStatBridgeInMulticastFrames",
			"rcStatBridgeInBroadcastFrames",
			"rcStatBridgeInDiscards",
			"rcStatBridgeOutUnicastFrames",
			"rcStatBridgeOutMulticastFrames",
			"rcStatBridgeOutBroadcastFrames"};
		d.setAttr(new GraphTable(vars),
			  "Bridging",
			  "rcStatBridge",
			  "grBridgePort");

		// STG
		vars = new String[] {
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus"};
		d.setAttr(new GraphTable(vars),
			  "STG",
			  "rcStatStg",
			  "grStgPort");

		// Routing
		vars = new String[] {
			"rcStatRouteInUnicastFrames",
			"rcStatRouteInMulticastFrames",
			"rcStatRouteInDiscards",
			"rcStatRouteOutUnicastFrames",
			"rcStatRouteOutMulticastFrames"};
		d.setAttr(new GraphTable(vars),
			  "Routing",
			  "rcStatRoute",
			  "rcStatRoute");

		// DHCP
		vars = new String[] {
			"rcIpConfDhcpNumRequests",
			"rcIpConfDhcpNumReplies"};
		p = new GraphTable(vars);
		d.setAttr(p,
			  "DHCP",
			  "rcIpConfDhcp",
			  "grDHCPPort");
		// The DHCP counters are tied to rcIpConfDhcpEnable, the variable the DHCP form in
		// addInterfaceCategories lists first.
		p.setUse("rcIpConfDhcpEnable",1,0);

		// OSPF
		vars = new String[] {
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
			"rcStatOspfIfTxLSAcks"};
		p = new GraphTable(vars);
		d.setAttr(p,
			  "OSPF",
			  "rcStatOspfIf",
			  "grOSPFPort");
		// The OSPF counters are tied to rcIpConfOspfEnable, which the OSPF form in
		// addInterfaceCategories also lists.
		p.setUse("rcIpConfOspfEnable",1,0);

		// Rmon
		vars = new String[] {
			"etherStatsOctets",
			"etherStatsPkts",
			"etherStatsBroadcastPkts",
			"etherStatsMulticastPkts",
			"etherStatsCRCAlignErrors",
			"etherStatsUndersizePkts",
			"etherStatsOversizePkts",
			"etherStatsFragments",
			"etherStatsCollisions"};
		// Unlike the other graph panels here, this uses RmonStatsTable. Its setUse names
		// rcTblRmonStatSize with the argument pair 0,2 instead of an enable variable.
		p = new RmonStatsTable(vars);
		d.setAttr(p,
			  "Rmon",
			  "etherStats",
			  "grEtherStats");
		p.setUse("rcTblRmonStatSize",0,2);

		// History
		vars = new String[] {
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
			"etherHistoryCollisions"};
		p = new RmonHistoryTable(vars);
		d.setAttr(p,
			  "History",
			  "etherHistory",
			  "history");
		// The history panel follows the same pattern with rcTblRmonHistoryControlSize.
		p.setUse("rcTblRmonHistoryControlSize",0,2);

		return d;
	}

	/**
	 * Builds a one-panel dialog that graphs VRRP statistics counters.
	 */
	public static DMDialog graphVRRP(JFrame f, SnmpSession snmp) {

		DMDialog d = new DMDialog(f, snmp);
		String[] vars;

		// VRRP
		vars = new String[] {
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
			"vrrpStatsAuthTypeErrors"};
		d.setAttr(new GraphTable(vars),
			  "VRRP",
			  "vrrpStats",
			  "grVRRPPort");

		return d;
	}
}
