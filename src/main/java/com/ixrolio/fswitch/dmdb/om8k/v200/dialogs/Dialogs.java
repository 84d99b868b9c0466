/*
 * Builds the device-manager dialogs for one switch family as a set of factory methods. Each method
 * that returns a DMDialog creates a new dialog for the given frame and SNMP session. It then
 * builds categories from arrays of variable names, as forms (EditForm and subclasses), tables
 * (EditTable and subclasses) or counter graphs (GraphTable and subclasses). Each category is
 * configured with insert and delete row-status variables, bulk-size variables, conditions, cell
 * editors or confirmation text, and is registered with setAttr under a title and two further
 * strings. The only code shared between builders is addInterfaceCategories, which editPort calls
 * to append four categories. Outside state is read through DmId and Discover queries, and
 * editPolicy calls PolicyPopupList.reset before it builds anything.
 */
package com.ixrolio.fswitch.dmdb.om8k.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsIfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsLdpTargetInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.PortOPMInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.StringIdxEditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {
	
	// Containing all the special (non-"default") dialog
	// box creation methods.

	static final String _StgPort[] = {"rcStgPortStgId", "rcStgPortPriority",
		"rcStgPortState", "rcStgPortEnableStp", "rcStgPortFastStart", "rcStgPortPathCost",
		"rcStgPortDesignatedRoot", "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge",
		"rcStgPortDesignatedPort", "rcStgPortForwardTransitions", "rcStgPortChangeDetection"};

	static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

	/**
	 * Private, so new Dialogs() compiles only inside this class; every builder below is an
	 * instance method.
	 */
	private Dialogs() {};

	/**
	 * Builds six categories in this order: System, Chassis, Boot Config, Trap Receivers,
	 * Performance and User Set Time.
	 */
	public DMDialog editChassis(JFrame frame, SnmpSession snmp){
		// Every component below except none in this method takes p in its constructor and is then
		// handed back to p through setAttr(component, title, string, string); the two trailing
		// strings differ per category and are passed as literals.
		DMDialog p = new DMDialog(frame, snmp);
		// "System" category
		String[] a = {"sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
			"rcSysVirtualIpAddr", "rcSysVirtualNetMask", "rcSysReadWriteLevel", "-",
			"rcErrorSendTrap", "rcSysAccessPolicyEnable", "-", 
			"rcSysLastChange", "rcSysLastStatisticsReset", "rcSysLastRunTimeConfigSave",
			"rcSysLastRunTimeConfigSaveToSlave", "rcSysLastBootConfigSave",
			"rcSysLastBootConfigSaveOnSlave", "-",// file system
			"rcSysDefaultRuntimeConfigFileName", "rcSysDefaultBootConfigFileName",
			"rcSysConfigFileName", "-", "rcSysAction"};
		// The "-" entries in a are not variable names; they sit between groups of related names
		// and go to ChassisSystemForm with the rest, so keep them in place when reordering the
		// list.
		EditForm ef = new ChassisSystemForm(a, p);
		p.setAttr(ef, "System", "rcSys", "system");

		// "Chassis" category
		String[] b = {"rcChasType", "rcChasSerialNumber", "rcChasHardwareRevision", "rcChasNumSlots",
				"rcChasNumPorts", "rc2kChassisBaseMacAddr", "rc2kChassisMacAddrCapacity", "-", 
				"rcChasEMMode","-","rc2kChassisTemperature"};
		ef = new ChassisChassisForm(b, p);
		// Of the forms built in this method, only the Chassis form turns on setSeparatePdu;
		// System, Performance and User Set Time do not call it.
		ef.setSeparatePdu(true);
		p.setAttr(ef, "Chassis", "rcChas", "rcChas");

		// "Boot config" category
		String[] c = {"rc2kBootConfigSlot", "rc2kBootConfigSwVersion", "rc2kBootConfigLastBootConfigSource",
				"rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource"};
		// Boot Config is registered with no setInsert or setDelete call, unlike the Trap Receivers
		// table that follows.
		EditTable et = new EditTable(c, p);
		p.setAttr(et, "Boot Config", "rc2kBootConfig", "chasBootConfig");

		// "Trap receivers" category
		String[] d = {"rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", "rcSysTrapRecvVersion"};
		et = new EditTable(d, p);
		// The insert form class and both row-status calls are set before registration. The third
		// setInsert argument is d again, the same three names used as columns, so editing d
		// changes both the visible columns and the names given to insert.
		et.setInsertFormClass(TrapRecvInsert.class);
		et.setInsert(4, "rcSysTrapRecvRowStatus", d);
		et.setDelete(6, "rcSysTrapRecvRowStatus");

		// The confirmation text and its trigger are attached only when DmId.isWSMCapable() returns
		// true; on any other device the table gets neither. The condition pairs the
		// rcSysTrapRecvVersion column with the literal value "v2c".
		if(DmId.isWSMCapable()){
			et.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
			et.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
		} // if

		p.setAttr(et, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

		// "Performance" category
		String[] e = {"rcSysDramSize", "rcSysDramUsed", "rcSysDramFree", "rcSysCpuUtil",
				"rcSysSwitchFabricUtil", "rcSysOtherSwitchFabricUtil"};
		ef = new EditForm(e, p);
		// Performance passes the same "rcSys" string as System did, but its own key "rcSys"
		// instead of "system", so the two categories differ in the last argument.
		p.setAttr(ef, "Performance", "rcSys", "rcSys");

		// user set time
		String[] f = {"rcUserSetTimeYear", "rcUserSetTimeMonth", "rcUserSetTimeDate",
				"rcUserSetTimeHour", "rcUserSetTimeMinute", "rcUserSetTimeSecond"};
		ef = new EditForm(f, p);
		p.setAttr (ef, "User Set Time", "rcUserSetTime", "UserSetTime");

		return p;
	} // editChassis


	/**
	 * Builds the card dialog: a front/back board summary form, then Boot, Device, Flash Files and
	 * PCMCIA Files, all four of which get one identical setUse condition.
	 */
	public DMDialog editCard(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);

		// "Card" category
		String[] a = {"rc2kCardFrontType", "rc2kCardFrontDescription",
			"rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus", 
			"rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion", 
			"rc2kCardFrontPartNumber", "rc2kCardFrontDateCode",
			"rc2kCardFrontDeviations", "-", 
			"rc2kCardBackType", "rc2kCardBackDescription",
			"rc2kCardBackSerialNum", "rc2kCardBackHwVersion", 
			"rc2kCardBackPartNumber", "rc2kCardBackDateCode",
			"rc2kCardBackDeviations", "-", 
			"rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"};
		// Edit2kCard receives front-board names, back-board names and the PCMCIA pair, with "-"
		// entries between the three groups.
		EditForm ef = new Edit2kCard(a, p);
		p.setAttr (ef, "Card", "rc2kCard", "a2kCard");

		// "Boot" category
		String[] b = {"rcSysVersion.0", "rc2kBootConfigLastBootConfigSource",
			"rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource",
			"rc2kBootConfigPrimaryImageSource", "rc2kBootConfigPrimaryConfigSource",
			"rc2kBootConfigSecondaryImageSource", "rc2kBootConfigSecondaryConfigSource",
			"rc2kBootConfigTertiaryImageSource", "rc2kBootConfigTertiaryConfigSource", "-",
			"rc2kBootConfigEnableAutoBoot", "rc2kBootConfigEnableFactoryDefaults",
			"rc2kBootConfigEnableDebugMode", "rc2kBootConfigEnableHwWatchDogTimer",
			"rc2kBootConfigEnableRebootOnError", "rc2kBootConfigEnableTelnetServer",
			"rc2kBootConfigEnableRloginServer", "rc2kBootConfigEnableFtpServer",
			"rc2kBootConfigEnableTftpServer"};
		// rcSysVersion.0 is the only name in this class written with a ".0" suffix; the other
		// nineteen entries are rc2kBootConfig names.
		ef = new EditForm(b, p);
		p.setAttr (ef, "Boot", "rc2kBootConfig", "rc2kBootConfig");
		// setNoMultiple and setUse run after setAttr; they act on the same form object already
		// handed over, since Java passes the reference. Only this Boot form calls setNoMultiple.
		ef.setNoMultiple(true);
		// The same three arguments (rc2kCardFrontType, 0x200E0100, 0) are repeated on Device,
		// Flash Files and PCMCIA Files; change all four together so the categories keep one shared
		// condition.
		ef.setUse("rc2kCardFrontType", 0x200E0100, 0);

		// "Device" category
		String[] c = {"rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", 
			"rc2kDeviceGlobalFlashNumFiles", "rc2kDeviceGlobalPcmciaBytesUsed", 
			"rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles"};
		ef = new EditForm(c, p);
		p.setAttr (ef, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
		// Device shows the rc2kDeviceGlobal counters as a form without a slot field, whereas
		// editFileSystem shows them as a table that starts with rc2kDeviceGlobalSlot.
		ef.setUse("rc2kCardFrontType", 0x200E0100, 0);

		// "Flash Files" Category
		String[] d = {"rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", 
			"rc2kDeviceFlashFileSize"};
		// No slot column here, unlike the matching Flash Files table in editFileSystem, which
		// begins with rc2kDeviceFlashFileSlot.
		EditTable et = new EditTable(d, p);
		p.setAttr (et, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
		et.setUse("rc2kCardFrontType", 0x200E0100, 0);

		// "PCMCIA Files" Category
		String[] e = {"rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate", 
			"rc2kDevicePcmciaFileSize"};
		// Reassigning et only rebinds the local variable; the Flash Files table already passed to
		// setAttr is a separate object and is not touched by the calls below.
		et = new EditTable(e, p);
		p.setAttr (et, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
		et.setUse("rc2kCardFrontType", 0x200E0100, 0);

		return p;
	} // editCard


	/**
	 * Builds the port dialog: the Interface form, then the IP Address, ARP, OSPF and RIP
	 * categories appended by addInterfaceCategories.
	 */
	public DMDialog editPort(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
		// rcPortType is named both as the dialog's port-type variable and as a field of the
		// Interface form; graphPort sets the same port-type variable on its dialog.
		p.setPortTypeVar("rcPortType");
		String[] a = {"ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifPhysAddress",
			"rcPortVendorDescr", "-", 
			"ifAdminStatus", "ifOperStatus", "ifLastChange", "ifLinkUpDownTrapEnable",
			"-", 
			"rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed", "-",
			"rcPortServiceType", "rcPortMode"};
		// PortOPMInterfaceForm gets the interface list with "-" entries between identity, status,
		// negotiation and service groups, and is sent with setSeparatePdu(true).
		EditForm ef = new PortOPMInterfaceForm(a, p);
		ef.setSeparatePdu(true);
		p.setAttr(ef, "Interface", "rcPort", "ifPort");

		// Called after Interface is registered, so the four shared categories are registered after
		// it on the same dialog; the second argument passed here is 1.
		addInterfaceCategories(p, 1);
		return p;
	}


	/**
	 * Single-category dialog for the management Ethernet port.
	 */
	public DMDialog editMgmtPort(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
		String[] a = {"rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr",
			"rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus", "-",
			"rc2kCpuEthernetPortMgmtMacAddr", "rc2kCpuEthernetPortAddr",
			"rc2kCpuEthernetPortMask", "-",
			"rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex",
			"rc2kCpuEthernetPortOperDuplex", "rc2kCpuEthernetPortAdminSpeed",
			"rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp"};
		MgmtPortForm ef = new MgmtPortForm(a, p);
		// The route-table option is switched on before the form is registered; it is the only
		// setRouteTable call in this class.
		ef.setRouteTable(true);
		p.setAttr (ef, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
		return p;
	}


	/**
	 * Single-category dialog for the CPU serial port.
	 */
	public DMDialog editSerialPort(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
		String[] a = { "rc2kCpuSerialPortIfIndex", "rc2kCpuSerialPortDescr",
			"rc2kCpuSerialPortMode", "rc2kCpuSerialPortBaudRate",
			"rc2kCpuSerialPortDataBits",
			"rc2kCpuSerialPortMyAddr", "rc2kCpuSerialPortPeerAddr",
			"rc2kCpuSerialPortSlipMtu",
			"rc2kCpuSerialPortSlipTxRxCompress",
			"rc2kCpuSerialPortSlipRxCompress",
			"rc2kCpuSerialPortPppConfigFile"
		};
		// Unlike most components in this class, EditSerialPort is built from the name list alone;
		// the form and p are joined only through the setAttr call below.
		EditForm ef = new EditSerialPort(a);

		p.setAttr (ef, "Serial Port", "rc2kCpuSerialPort", "serialPort");
		return p;
	}


	/**
	 * Single "Detail" form over the power-supply detail variables and its operational status.
	 */
	public DMDialog editPowerSupply(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
		String[] a = { "rcChasPowerSupplyDetailType", "rcChasPowerSupplyDetailDescription",
			"rcChasPowerSupplyDetailSerialNumber", "rcChasPowerSupplyDetailHardwareRevision",
			"rcChasPowerSupplyDetailPartNumber", "rcChasPowerSupplyOperStatus"};
		EditForm ef = new EditForm(a, p);
		p.setAttr (ef, "Detail", "rcChasPowerSupplyDetail", "power");
		return p;
	}


	public DMDialog editFan(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
		// Devices for which DmId.isCO reports true get a two-field fan form; all others also get
		// rcChasFanAmbientTemperature. Both branches register under the same title and strings, so
		// only the field list differs.
		if( DmId.isCO( Discover.getDeviceType( ) ) ) {
			String[] a = { "rcChasFanId", "rcChasFanOperStatus" };
			EditForm ef = new EditForm(a, p);
			p.setAttr (ef, "Detail", "rcChasFan", "Fan");
		}
		else {
			String[] a = { "rcChasFanId", "rcChasFanOperStatus", "rcChasFanAmbientTemperature" };
			EditForm ef = new EditForm(a, p);
			p.setAttr (ef, "Detail", "rcChasFan", "Fan");
		}
		return p;
	}


	/**
	 * Builds four file-system categories: a Copy File form, then Device Info, Flash Files and
	 * PCMCIA Files tables, none of which has insert or delete configured.
	 */
	public DMDialog editFileSystem(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
		// "Copy File"
		String[] a = { "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction",
			"rc2kCopyFileResult"};
		// The form pairs source and destination with an action variable and a result variable in
		// one category.
		EditForm ef = new EditForm(a, p);
		p.setAttr (ef, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

		// "Device Info" 
		String[] b = {"rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed",
			"rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles", 
			"rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree",
			"rc2kDeviceGlobalPcmciaNumFiles", "rc2kDeviceGlobalAction",
			"rc2kDeviceGlobalResult"};
		// Device Info is a table keyed by a slot column and carries its own action and result
		// fields, unlike the form shown in editCard.
		EditTable et = new EditTable(b, p);
		p.setAttr (et, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

		// "Flash Files"
		String[] c = {"rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName",
			"rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize"};
		et = new EditTable(c, p);
		p.setAttr (et, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

		// "PCMCIA Files"
		String[] d = { "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName",
			"rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize"};
		et = new EditTable(d, p);
		p.setAttr (et, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

		
		return p;
	}

	// For the security module.
	public DMDialog editSecurity(JFrame frame, SnmpSession snmp){
		// Builds Access Policies (a table with insert and delete), then Port Lock, CLI and SNMP
		// forms.
		DMDialog p = new DMDialog(frame, snmp);

		// "Access Policy"
		String[] a = { "rcSysAccessPolicyId", "rcSysAccessPolicyName",
			"rcSysAccessPolicyPolicyEnable",  "rcSysAccessPolicyMode",
			"rcSysAccessPolicyService",  "rcSysAccessPolicyPrecedence",
			"rcSysAccessPolicyNetAddr", "rcSysAccessPolicyNetMask",
			"rcSysAccessPolicyTrustedHostAddr", "rcSysAccessPolicyTrustedHostUserName",
			"rcSysAccessPolicyAccessLevel", "rcSysAccessPolicyUsage"};
		EditTable et = new EditTable(a, p);
		// The two-argument setInsert gives only the row-status variable; the three-argument calls
		// elsewhere in this class also pass a list of names.
		et.setInsert(4, "rcSysAccessPolicyRowStatus");
		et.setDelete(6, "rcSysAccessPolicyRowStatus");
		p.setAttr (et, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

		// "Port Lock"
		String[] b = {"rcPortLockEnable", "rcPortLockLockedPorts" };
		EditForm ef = new EditForm(b, p);
		p.setAttr (ef, "Port Lock", "rcPortLock", "rcPortLock");

		// "CLI"
		String[] c = { "rcCliRWAUserName", "rcCliRWAPassword", "rcCliRWUserName",
			"rcCliRWPassword", "rcCliRWL3UserName", "rcCliRWL3Password",
			"rcCliRWL2UserName", "rcCliRWL2Password", "rcCliRWL1UserName",
			"rcCliRWL1Password", "rcCliROUserName", "rcCliROPassword", "-",
			"rcCliMaxTelnetSessions", "rcCliMaxRloginSessions", "rcCliTimeout",
			"rcCliNumAccessViolations"};
		// The CLI list holds six user-name/password pairs, one per access level from RWA down to
		// RO, then session limits, timeout and violation count after the "-" entry.
		ef = new EditForm(c, p);
		p.setAttr(ef, "CLI", "rcCli", "rcCli");

		// "SNMP"
		String[] d = { "-Communities", "rcSysCommReadWriteAll", "rcSysCommReadWrite",
			"rcSysCommReadWriteLayer3", "rcSysCommReadWriteLayer2",
			"rcSysCommReadWriteLayer1", "rcSysCommReadOnly", "-Errors",
			"snmpOutTooBigs", "snmpOutNoSuchNames",
			"snmpOutBadValues", "snmpOutGenErrs", "snmpInBadVersions",
			"snmpInBadCommunityNames", "snmpInBadCommunityUses",
			"snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames",
			"snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs"};
		// "-Communities" and "-Errors" are the only dash entries in this class that carry text
		// after the dash; the rest of the list is community strings and SNMP error counters.
		ef = new EditForm(d, p);
		p.setAttr(ef, "SNMP", "snmp", "snmpPP");

		return p;
	} // editSecurity



	/**
	 * Builds five categories: Error and System Log forms, the System Log Table with insert and
	 * delete, then Topology and Topology Table.
	 */
	public DMDialog editDiagnostics(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);

		// "Error" category
		String[] a = {"rcErrorSendTrap", "rcErrorCode", "rcErrorLevel"};
		EditForm ef = new EditForm(a, p);
		p.setAttr (ef, "Error", "rcError", "error");

		// "System Log" category
		String [] b = {"rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"};
		ef = new EditForm(b, p);
		p.setAttr (ef, "System Log", "rcSyslogGlobal", "syslogPP");
		
		// "System Log Table" category
		String[] c = {"rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort", 
			"rcSyslogHostFacility", "rcSyslogHostSeverity", "rcSyslogHostMapInfoSeverity",
			"rcSyslogHostMapWarningSeverity", "rcSyslogHostMapErrorSeverity",
			"rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable"};
		// Insert and delete are configured after setAttr, on the same table object. setInsert is
		// given an explicit null list rather than the two-argument form used in editSecurity.
		EditTable et = new EditTable(c, p);
		p.setAttr (et, "System Log Table", "rcSyslogHost", "syslogTable");
		et.setInsert(4, "rcSyslogHostRowStatus", null);
		et.setDelete(6, "rcSyslogHostRowStatus");

		// "Topology" category
		String[] d = {"s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg",
			"s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"};
		ef = new EditForm(d, p);
		p.setAttr (ef, "Topology", "s5EnMsTop", "tdp");

		// "Topology Table" category
		String [] e = {"s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr", 
			"s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
			"s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState"};
		// Read-only as configured: no insert, delete or bulk call on the topology table.
		et = new EditTable(e, p);
		p.setAttr (et, "Topology Table", "s5EnMsTopNmm", "tdpTable");

		return p;
	} // editDiagnostics()

	
	/**
	 * Builds seven IP categories in order: Globals, Addresses, Routes, Static Routes, ARP,
	 * RoutePref and Circuitless IP.
	 */
	public DMDialog editIP(JFrame frame, SnmpSession snmp){

		DMDialog p = new DMDialog(frame, snmp);

		// "Globals" ctg
		p.setFootNoteFlag(true);

		// The footnote flag was set on the dialog just above; the Routes table below supplies the
		// footnote text it shows.
		String[] a = { "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime",
			"rcIpConfGlobalIcmpNetUnreach","rcIpConfGlobalAlternativeEnable"};
		// IpGlobalForm mixes ip, rcArpExt and rcIpConfGlobal variables under the single "ip"
		// string and is sent with setSeparatePdu(true).
		EditForm ef = new IpGlobalForm(a, p);
		ef.setSeparatePdu(true);
		p.setAttr (ef, "Globals", "ip", "ipglobals");

		// "Addresses" ctg
		String[] b = { "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", 
			"rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize"}; 
		EditTable et = new EditTable(b, p);
		// setBulk names a size variable with 0; Routes, Static Routes and ARP repeat the pattern,
		// each with its own size variable.
		et.setBulk("rcTblIpAddrSize", 0);
		p.setAttr (et, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

		// "Routes" ctg
		String[] c = {"rcIpRouteDest", "rcIpRouteMask", 
			"rcIpRouteNextHop", "rcIpRouteAltSequence", 
			"rcIpRouteMetric", "rcIpRouteIfIndex", 
			"rcIpRouteProto", "rcIpRouteAge", 
			"rcIpRoutePathType", "rcIpRoutePref"};

		// IpRouteTable gets a delete call but no insert call, so routes can be removed here but
		// not added.
		IpRouteTable irt = new IpRouteTable(c, p);
		irt.setBulk("rcTblIpBestPlusAltPathSize", 0);
		irt.setDelete(6, "rcIpRouteRowStatus");
		// The letters in this footnote describe values of the rcIpRoutePathType column; keep the
		// text in step with that column.
		irt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best");
		// This confirmation text is attached only to rows whose rcIpRouteProto equals "ospf",
		// through setCheckDelCondition two lines below.
		String msg = "You are deleting a dynamically learned route. " +
			"\nOSFP route will not reappear in the database " +
			"\nunless there is network state change or " +
			"\nif you force an SPF run using the SPF run option." + 
			"\n\nAre you sure you want to delete this entry?";
		irt.setConfirmDeleteMsg(msg);   
		irt.setCheckDelCondition("rcIpRouteProto", "ospf");
		// The filter list repeats nine of the ten columns in c, leaving out rcIpRouteAltSequence.
		irt.setFilterVars(new String[] {"rcIpRouteDest", "rcIpRouteMask",
				    "rcIpRouteNextHop", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto",
				    "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"});
		p.setAttr(irt, "Routes", "rcIpRoute", "rcIpRoute");

		// "Static Routes" ctg
		String[] d = {"rcIpStaticRouteDest","rcIpStaticRouteMask", 
				"rcIpStaticRouteNextHop", "rcIpStaticRouteMetric", "rcIpStaticRouteIfIndex",
				"rcIpStaticRoutePreference","rcIpStaticRouteEnable", 
				"rcIpStaticRouteStatus", "rcIpStaticRouteLocalNextHop"} ;

		// Static Routes combines a bulk size variable with two-argument insert and delete on
		// rcIpStaticRouteRowStatus.
		et = new EditTable(d, p);
		et.setBulk("rcIpStaticRouteTableSize", 0);
		et.setInsert(4, "rcIpStaticRouteRowStatus");
		et.setDelete(6, "rcIpStaticRouteRowStatus");
		p.setAttr (et, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

		// "ARP" ctg
		String[] f = {"ipNetToMediaIfIndex","ipNetToMediaPhysAddress", 
			"ipNetToMediaNetAddress", "ipNetToMediaType"} ;
		
		et = new EditTable(f, p);
		et.setBulk("rcTblIpNetToMediaSize", 0);
		// Insert and delete use ipNetToMediaType as the status variable, which is also a visible
		// column. The insert list orders NetAddress before PhysAddress, the reverse of the column
		// order in f.
		et.setInsert(4, "ipNetToMediaType",new String[]{"ipNetToMediaIfIndex", 
			                     "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"});
        et.setInsertFormClass(IpArpInsert.class);
		// This setDelete passes 2, where every other setDelete in this class passes 6.
		et.setDelete(2, "ipNetToMediaType");
		p.setAttr (et, "ARP", "ipNetToMedia", "ipNetToMedia");

		// "RoutePref" ctg
		String[] l = {"rcIpRoutePrefProtocol", "rcIpRoutePrefDefault", "rcIpRoutePrefConfigured"} ;
		// RoutePref has three columns and no insert, delete or bulk configuration.
		et = new EditTable(l, p);
		p.setAttr (et, "RoutePref", "rcIpRoutePref", "rcIpRoutePref");

		
		// "CircuitlessIP" ctg
		String[] g = {"rcIpAdEntIfIndex","rcIpAdEntAddr","rcIpAdEntNetMask"} ;
		// Circuitless IP uses the same "rcIpAdEnt" string as Addresses but its own key, with three
		// of the five Addresses columns.
		IpClipTable ict = new IpClipTable(g, p);
		ict.setInsert(4, "rcIpAdEntRowStatus");
		ict.setDelete(6, "rcIpAdEntRowStatus");
		ict.setInsertFormClass(IpClipInsert.class);
		// The three single-entry arrays line up by position: button "OSPF...", title "Circuitless
		// OSPF" and method name "OspfCircuitless", which matches the method defined below;
		// renaming either means renaming both.
		ict.setDialogActionButtons(new String[] {"OSPF..."});
		ict.setDialogTitles (new String[] { "Circuitless OSPF"});
		ict.setDialogActionMethods(new String[] {"OspfCircuitless"});
		ict.setIndex(new int[] {832});
		p.setAttr (ict, "Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");

		return p;
	} 
		
	/**
	 * Returns a one-form dialog with two fields: the OSPF enable flag and the interface area id.
	 * Its parameter list matches the other builders, and its name matches the action string set in
	 * editIP.
	 */
	public DMDialog OspfCircuitless(JFrame frame, SnmpSession snmp)
	{
		DMDialog p = new DMDialog(frame, snmp);
		String[] a = { "rcIpConfOspfEnable", "rcIpConfOspfIfAreaId"} ;
		EditForm ef = new EditForm(a,p);
		// The key "ospfPP" is the same one the OSPF category in addInterfaceCategories registers
		// under.
		p.setAttr (ef, "OSPF", "rcIpConfOspf", "ospfPP");
		return p;
	}
						   
	/**
	 * Builds thirteen OSPF categories, from General and Areas through the link-state databases to
	 * Area Aggregate and Redistribute.
	 */
	public DMDialog editOSPF(JFrame frame, SnmpSession snmp){

		DMDialog p= new DMDialog(frame, snmp);

		// "General" ctg
		String[] a = { "ospfRouterId", "ospfAdminStat", "ospfVersionNumber", 
		"ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus", "ospfExternLsaCount", 
		"ospfExternLsaCksumSum", "ospfOriginateNewLsas", "ospfRxNewLsas",  "-", 
		"rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort", 
		"rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfTrapEnable",
	    "rcIpConfOspfAutoVirtLinkEnable","rcIpConfOspfSpfHoldDownTime",
		"rcIpConfOspfAction","rcStatOspfLastSpfRun"};
		
		EditForm ef = new EditForm(a, p);
		// The warning is tied to rcIpConfOspfAction having the value "1" by the following call;
		// setting that field to any other value gets no such confirmation.
		ef.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
		ef.setConfirmSetCondition("rcIpConfOspfAction","1");
		p.setAttr (ef, "General", "ospf", "ospfGeneral");

		// "Areas" ctg
		String[] b = { "ospfAreaId","ospfImportAsExtern", "ospfSpfRuns", 
			"ospfAreaBdrRtrCount", "ospfAsBdrRtrCount", "ospfAreaLsaCount",
			"ospfAreaLsaCksumSum", "ospfAreaSummary", "rcIpConfOspfAreaActiveIfCount"}; 
		EditTable et = new EditTable(b, p);
		// The insert list names two of the nine columns, and the status variable ospfAreaStatus is
		// not among the columns.
		et.setInsert(4, "ospfAreaStatus", new String[]{"ospfAreaId", "ospfImportAsExtern"});
		et.setDelete(6, "ospfAreaStatus");
		p.setAttr (et, "Areas", "ospf", "ospfArea");


		// "Stub Area Metrics" ctg
		String[] c = {"ospfStubAreaId", "ospfStubTOS", 
			"ospfStubMetric", "ospfStubStatus"};
		// d must line up with c by position: index 2 is ospfStubMetric, so adding or moving a
		// column in c needs a matching change in d.
		boolean[] d = {false, false, true, false}; // only metric editable

		et = new EditTable(c, p);
		et.setEditable(d);
		p.setAttr (et, "Stub Area Metrics", "ospfStub", "ospfStub");

		// "Interfaces" ctg
		String[] e = { "ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfAdminStat", "ospfIfState",
			"ospfIfRtrPriority", "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfType",
			"ospfIfAuthType", "ospfIfAuthKey", "ospfIfHelloInterval", "ospfIfTransitDelay",
			"ospfIfRetransInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval",
			"ospfIfEvents" };

		et = new EditTable(e, p);
		// The two arrays pair by position: ospfIfIpAddress with rcIpAdEntAddr and ospfIfAreaId
		// with ospfAreaId.
		et.setLookupVar2(new String[] {"ospfIfIpAddress","ospfIfAreaId"}, new String[] {"rcIpAdEntAddr","ospfAreaId"});
		et.setInsert(4, "ospfIfStatus");
		et.setDelete(6, "ospfIfStatus");
		et.setInsertFormClass(OspfIfInsert.class);

		p.setAttr (et, "Interfaces", "ospfIf", "ospfIf");

		// "If Metrics" ctg
		String[] f = {"ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS",
			"ospfIfMetricValue", "ospfIfMetricStatus"};
		// g lines up with f by position; index 3 is ospfIfMetricValue.
		boolean[] g = {false, false, false, true, false}; // metric is only editable

		et = new EditTable(f, p);
		et.setEditable(g);
		p.setAttr (et, "If Metrics", "ospfIfMetric", "ospfIfMetric");

		// "Neighbors" ctg
		String[] h = { "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions",
			"ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
			"ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed" };

		// i lists the three names given to insert, a subset of the ten columns in h; the status
		// variable is ospfNbmaNbrStatus, not a column.
		String[] i = {"ospfNbrIpAddr", "ospfNbrAddressLessIndex",
			"ospfNbrPriority"};
		
		et = new EditTable(h, p);
		et.setInsertFormClass(RemoveIndexInsert.class);

		// set insert/delete
		et.setInsert(4, "ospfNbmaNbrStatus", i);
		et.setDelete(6, "ospfNbmaNbrStatus");
		p.setAttr (et, "Neighbors", "ospfNbr", "ospfNbr");

		// "Virtual If" ctg
		String[] j = {"ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay",
			"ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", "ospfVirtIfRtrDeadInterval",
			"ospfVirtIfState", "ospfVirtIfEvents", "ospfVirtIfAuthType", "ospfVirtIfAuthKey"};

		// Virtual If reuses OspfIfInsert, the same insert form class as the Interfaces category
		// above.
		et = new EditTable(j, p);
		et.setInsert(4, "ospfVirtIfStatus");
		et.setDelete(6, "ospfVirtIfStatus");
		et.setInsertFormClass(OspfIfInsert.class);
		p.setAttr (et, "Virtual If", "ospfVirtIf", "ospfVirtIf");

		// "Virtual Neighbors" ctg
		String[] k = {"ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr",
			"ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents",
			 "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed"}; 
		// Virtual Neighbors has no insert, delete or bulk call.
		et = new EditTable(k, p);
		p.setAttr (et, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

		// "Hosts" ctg
		String[] l = { "ospfHostIpAddress","ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"};
		et = new EditTable(l, p);
		et.setInsert(4, "ospfHostStatus");
		et.setDelete(6, "ospfHostStatus");
		et.setInsertFormClass(OspfHostInsert.class);
		p.setAttr (et, "Hosts", "ospfHost", "ospfHost");

		// "Link State Database" ctg
		String[] m = { "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId",
			"ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"}; 
		// rcStatOspfLsdbTblSize is also the first counter graphed in the OSPF category of
		// graphChassis.
		et = new EditTable(m, p);
		et.setBulk("rcStatOspfLsdbTblSize", 0);
		p.setAttr (et, "Link State Database", "ospfLsdb", "ospfLsdb");

		// "Ext. Link State Database" ctg
		String[] o = {"ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId",
			"ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
			 "ospfExtLsdbAdvertisement"};
		// Unlike the Link State Database above, this table has no bulk size variable.
		et = new EditTable(o, p);
		p.setAttr (et, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

		// "Area Aggregate" ctg
		String[] n = {"ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType",
			"ospfAreaAggregateNet", "ospfAreaAggregateMask",
			"ospfAreaAggregateEffect", "rcIpConfOspfAreaAggregateAdvertiseMetric"};

		et = new EditTable(n, p);
		et.setInsert(4, "ospfAreaAggregateStatus");
		et.setDelete(6, "ospfAreaAggregateStatus");
		p.setAttr (et, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

		// "Redistribute" ctg
		String[] p1 = { "rcIpRedistributeRouteSource", 
			"rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",  
			"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};

		 // m1 is p1 with rcIpRedistributeProtocol added in front, so insert receives seven names
		 // while the table shows six columns.
		 String[] m1 = { "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", 
			 "rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",  
			 "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};

		IpRedistributeTable irt1 = new IpRedistributeTable(p1, p);
		irt1.setProtocolType(1);
		// The same argument list (2, rcIpRoutePolicyTableSize, rcIpRoutePolicyId,
		// rcIpRoutePolicyName, false, true, true) appears on five table editors in this class and
		// on the form editor in addInterfaceCategories; change them together.
		irt1.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		irt1.setInsertFormClass(IpRedistributeInsert.class);
		irt1.setIndex(new int[] {1});
		irt1.setInsert(4, "rcIpRedistributeRowStatus", m1); 
		irt1.setDelete(6, "rcIpRedistributeRowStatus");
		// The key "ospfRedistribute" and this whole setup are repeated line for line by the OSPF
		// Redistribute category in editPolicy.
		p.setAttr (irt1, "Redistribute", "rcIpRedistribute", "ospfRedistribute");

		return p;
	} // editOSPF()
	
	/**
	 * Builds four RIP categories: Globals, Status, Interface and Interface Advance.
	 */
	public DMDialog editRIP(JFrame frame, SnmpSession snmp){

		DMDialog p= new DMDialog(frame, snmp);

		// "Globals" ctg
		String[] a = { "rcRipExtOperation","rcRipExtUpdateTime", 
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime",
			"rcIpConfGlobalRipTimeOutInterval",
			"rcIpConfGlobalRipDefImportMetric"};
		EditForm ef = new EditForm(a, p);
		p.setAttr (ef, "Globals", "rip2Global", "rip2Global");

		String[] b = { "rip2IfStatAddress","rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes","rip2IfStatSentUpdates"};
		EditTable et = new EditTable(b, p);
		// Status has no insert, delete or bulk configuration.
		p.setAttr (et, "Status", "rip2IfStat", "rip2IfStat");


		String[] c = { "rip2IfConfAddress","rip2IfConfDomain", 
			"rip2IfConfAuthType", "rip2IfConfAuthKey", 
			"rip2IfConfSend", "rip2IfConfReceive"
			}; 
		et = new EditTable(c, p);
		// Interface covers the standard rip2IfConf fields; the extended per-interface settings
		// follow in Interface Advance.
		p.setAttr (et, "Interface", "rip2IfConf", "rip2IfConf");

		
		// Interfaces ctg
		String[] d = {"rcIpRipInterfaceAddress","rcIpRipInterfaceIfIndex",
		"rcIpRipInterfaceRipEnable","rcIpRipInterfaceSupply","rcIpRipInterfaceListen",
		"rcIpRipInterfacePoison","rcIpRipInterfaceAdvDefRte","rcIpRipInterfaceAccDefRte",
		"rcIpRipInterfaceTriggeredUpdate", "rcIpRipInterfaceAutoAggregate",
		"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy","rcIpRipInterfaceCost"
		};  
		// Interface Advance gives the two policy columns the shared route-policy editor.
		// editPolicy shows four of these columns under the same "rcIpRipInterface" string but with
		// the key "ripPolicy".
		et = new EditTable(d, p);
		et.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		p.setAttr (et, "Interface Advance", "rcIpRipInterface", "rip2Interface");

		return p;
	} // editRip()

	/**
	 * Builds six policy categories: Prefix List, Route Policy, Applying Policy, OSPF Accept, OSPF
	 * Redistribute and RIP In/Out Policy.
	 */
	public DMDialog editPolicy(JFrame frame, SnmpSession snmp){

		DMDialog p= new DMDialog(frame, snmp);
		p.setFootNoteFlag(true);

		// This static call runs before any category of this dialog is built and is the only use of
		// PolicyPopupList in this class.
		PolicyPopupList.reset();

		// "IP Prefix List" ctg  
			String[] a = { "rcIpPrefixListId", "rcIpPrefixListPrefix","rcIpPrefixListPrefixMaskLen",
		  "rcIpPrefixListName","rcIpPrefixListMaskLenFrom","rcIpPrefixListMaskLenUpto"}; 
		EditTable et = new EditTable(a, p);
		// The same footnote text is set on the Route Policy table below, with the footnote flag
		// set on the dialog just above.
		et.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		et.setInsertFormClass(IpPrefixListInsert.class);
		et.setInsert(4, "rcIpPrefixListRowStatus" );     
		et.setDelete(6, "rcIpPrefixListRowStatus");
		// Prefix List combines a custom insert form with two-argument insert and delete and its
		// own bulk size variable.
		et.setBulk("rcIpPrefixListTableSize", 0);
		p.setAttr (et, "Prefix List", "rcIpPrefixList", "rcIpPrefixList");

		// "Route Policy" ctg
		String[] b = {"rcIpRoutePolicyId", "rcIpRoutePolicySequenceNumber", "rcIpRoutePolicyName", 
					  "rcIpRoutePolicyEnable", "rcIpRoutePolicyMode", 
					  "rcIpRoutePolicyMatchProtocol", "rcIpRoutePolicyMatchNetwork", 
					  "rcIpRoutePolicyMatchIpRouteSource", "rcIpRoutePolicyMatchNextHop", 
					  "rcIpRoutePolicyMatchInterface", "rcIpRoutePolicyMatchRouteType", 
					  "rcIpRoutePolicyMatchMetric", "rcIpRoutePolicyMatchAsPath", 
					  "rcIpRoutePolicyMatchCommunity", "rcIpRoutePolicyMatchCommunityExact", 
					  "rcIpRoutePolicyMatchTag", "rcIpRoutePolicySetRoutePreference", 
					  "rcIpRoutePolicySetMetricTypeInternal","rcIpRoutePolicySetMetric", 
					  "rcIpRoutePolicySetMetricType","rcIpRoutePolicySetNextHop", 
					  "rcIpRoutePolicySetInjectNetList","rcIpRoutePolicySetMask", 
					  "rcIpRoutePolicySetAsPath", "rcIpRoutePolicySetAsPathMode",  
					  "rcIpRoutePolicySetAutomaticTag", "rcIpRoutePolicySetCommunityNumber", 
					  "rcIpRoutePolicySetCommunityMode", "rcIpRoutePolicySetOrigin","rcIpRoutePolicySetLocalPref",
					  "rcIpRoutePolicySetOriginEgpAs", "rcIpRoutePolicySetTag", "rcIpRoutePolicySetWeight"};

			IpRoutePolicyTable et1 = new IpRoutePolicyTable(b, p);
			et1.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
			et1.setInsertFormClass(IpRoutePolicyInsert.class);
			et1.setInsert(4, "rcIpRoutePolicyRowStatus" ); 
			et1.setDelete(6, "rcIpRoutePolicyRowStatus");
			// The bulk size variable here, rcIpRoutePolicyTableSize, is the same one every
			// route-policy cell editor in this class names.
			et1.setBulk("rcIpRoutePolicyTableSize", 0);
			p.setAttr (et1, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

			// "Applying Policy" ctg  
			String[] c = { "rcIpRoutePolicyApply", "rcIpRedistributeApply","rcIpOspfInFilterApply"}; 
			// IpRoutePolicyApply is a form over three apply variables registered under the short
			// string "rcIp".
			EditForm ef = new IpRoutePolicyApply(c, p);
			p.setAttr (ef,"Applying Policy", "rcIp", "rcIpPolicyApply");

			// "OSPF Accept" ctg
			String[] d = { "rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable",
						   "rcIpOspfInFilterMetricType", "rcIpOspfInFilterPolicyName"};
			et = new EditTable(d, p);
			// OSPF Accept gives its policy-name column the shared route-policy editor and has
			// insert, delete and a bulk size variable.
			et.setIdNameListCellEditor(2, new String[] {"rcIpOspfInFilterPolicyName"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true,true);
			et.setInsert(4, "rcIpOspfInFilterRowStatus" );
			et.setDelete(6, "rcIpOspfInFilterRowStatus");
			et.setBulk("rcIpOspfInFilterTableSize", 0);
			p.setAttr (et, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

			// "OSPFRedistribute" ctg
			String[] p1 = { "rcIpRedistributeRouteSource", 
							"rcIpRedistributeEnable", "rcIpRedistributeMetric",  "rcIpRedistributeMetricType",
							"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};

			String[] m1 = { "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", 
							"rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeMetricType",  
							"rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"};

			// Same setup as the Redistribute category in editOSPF, including the key
			// "ospfRedistribute"; only the title differs.
			IpRedistributeTable irt1 = new IpRedistributeTable(p1, p);
			irt1.setProtocolType(1);
			irt1.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
			irt1.setInsertFormClass(IpRedistributeInsert.class);
			irt1.setIndex(new int[] {1});
			irt1.setInsert(4, "rcIpRedistributeRowStatus", m1); 
			irt1.setDelete(6, "rcIpRedistributeRowStatus");
			p.setAttr (irt1, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

			// "RIP In/Out Policy" ctg
			String[] e = { "rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex", "rcIpRipInterfaceInPolicy", 
						   "rcIpRipInterfaceOutPolicy"};
			// Four columns of the Interface Advance table in editRIP, with the same editor on the
			// in and out policy columns.
			et = new EditTable(e, p);
			et.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
			p.setAttr (et, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

		return p;
	} // editPolicy()

	

	//// Graph categories 

	public DMDialog graphChassis(JFrame frame, SnmpSession snmp){

		// Graph-only dialog with five GraphTable categories (SNMP, IP, ICMP In, ICMP Out, OSPF);
		// none gets a use condition or range.
		DMDialog p = new DMDialog(frame, snmp);

		// "SNMP" category

		String[] a = { "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars",
			"snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests", "snmpInGetResponses",
			"snmpOutTraps", "snmpOutTooBigs", "snmpOutNoSuchNames",
			"snmpOutBadValues", "snmpOutGenErrs", "snmpInBadVersions",
			"snmpInBadCommunityNames", "snmpInBadCommunityUses",
			"snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames",
			"snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs"};
		// The SNMP list holds packet and request counters plus the same error counters that
		// editSecurity shows in its SNMP form.
		GraphTable gt = new GraphTable(a, p);
		p.setAttr(gt, "SNMP", "snmp", "grsnmp");

		// "IP" category
		String[] b = { "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams",
			"ipInUnknownProtos", "ipInDiscards", "ipInDelivers", "ipOutRequests",
			"ipOutDiscards", "ipOutNoRoutes", "ipFragOKs", "ipFragFails",
			"ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"};
		gt = new GraphTable(b, p);

		p.setAttr (gt, "IP", "ip", "grIp");

		// "ICMP In" category
		String[] c = {"icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos",
			"icmpInEchoReps", "icmpInTimestamps", "icmpInTimestampReps",
			"icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs",
			"icmpInDestUnreachs", "icmpInTimeExcds"};

		gt = new GraphTable(c, p);

		p.setAttr (gt, "ICMP In", "icmpIn", "geticmpIn");

		// "ICMP Out" category
		String[] d = {"icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos",
			"icmpOutEchoReps", "icmpOutTimestamps", "icmpOutTimestampReps",
			"icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs",
			"icmpOutDestUnreachs", "icmpOutTimeExcds"};

		gt = new GraphTable(d, p);

		p.setAttr (gt, "ICMP Out", "icmpOut", "gricmpOut");

		// "OSPF" category
		String[] e = {"rcStatOspfLsdbTblSize", "rcStatOspfTxPackets",
			"rcStatOspfRxPackets", "rcStatOspfTxDropPackets", "rcStatOspfRxDropPackets",
			"rcStatOspfRxBadPackets", "rcStatOspfSpfRuns", "rcStatOspfBuffersAllocated",
			"rcStatOspfBuffersFreed", "rcStatOspfBufferAllocFailures",
			"rcStatOspfBufferFreeFailures"};

		// The first OSPF counter, rcStatOspfLsdbTblSize, is the variable editOSPF uses as the bulk
		// size for its Link State Database table.
		gt = new GraphTable(e, p);

		p.setAttr (gt, "OSPF", "rcStatOspf", "grOSPF");

		return p;
	}



	public DMDialog graphPort(JFrame frame, SnmpSession snmp){

		// typeIndexes is passed only to setUseRange on ifType in Ethernet Errors; portIndexes goes
		// to setPortUseRange, each time with 5, on Interface, Ethernet Errors and Routing.
		int[] typeIndexes = {6,7,8,9,10};
		int[] portIndexes = {50,51};


		DMDialog p = new DMDialog(frame, snmp);

		// The footnote flag and the rcPortType port-type variable are set on the dialog before any
		// category is built, as editPort also does for its port-type variable.
		p.setFootNoteFlag(true);
		p.setPortTypeVar("rcPortType");

		// Interface category
		String[] a = { "ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts",
			"ifHCOutUcastPkts", "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
			"ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", "ifInDiscards",
			"ifInErrors", "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts",
			"rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition",
		};		
		// GraphPortInterface is built without p. The trailing comma in a adds no element, so it
		// holds fourteen names.
		GraphPortInterface gpi = new GraphPortInterface(a);
		p.setAttr(gpi, "Interface", "ifHC", "ifHC");
		gpi.setPortUseRange(portIndexes, 5);

		// "Ethernet Errors" category
		String[] b = {"dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
			"dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors",
			"dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors",
			"dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames",
			"dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions",
			"dot3StatsExcessiveCollisions", "rcStatFrameTooShorts",
			"rcStatGigLinkFailures", "rcStatGigPacketErrors", "rcStatGigCarrierErrors",
			"rcStatGigLinkInactiveErrors",
			};

		// The trailing comma in b adds no element; b holds seventeen Ethernet error counters.
		GraphTable gt = new GraphTable(b, p);
		p.setAttr (gt, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
		// Ethernet Errors is the only category in this dialog given both a type range on ifType
		// and a port range.
		gt.setUseRange("ifType", typeIndexes, 3);
		gt.setPortUseRange(portIndexes, 5);


		// "Routing" category

		String[] c = { "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames",
			"rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames",
			"rcStatRouteOutMulticastFrames"};

		gt = new GraphTable(c, p);
		p.setAttr (gt, "Routing", "rcStatRoute", "rcStatRoute");
		gt.setPortUseRange(portIndexes, 5);

		// "OSPF" category
		String[] d = {"rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
			"rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
			"rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
			"rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
			"rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
			"rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
			"rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs",
			"rcStatOspfIfTxLSAcks"};

		gt = new GraphTable(d, p);
		p.setAttr (gt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
		// OSPF is given a three-argument setUse on rcIpConfOspfEnable and no port range; the
		// port-dialog categories in addInterfaceCategories use a four-argument setUse on
		// ipForwarding instead.
		gt.setUse("rcIpConfOspfEnable", 1, 0);
		return p;

	}

	/**
	 * Registers the same eighteen OSPF interface counters under the same title and strings as
	 * graphPort, but with no setUse condition, footnote flag or port-type variable.
	 */
	public DMDialog graphOspf(JFrame frame, SnmpSession snmp){
		DMDialog p = new DMDialog(frame, snmp);
	
		// "OSPF" category
		String[] d = {"rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
			"rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
			"rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
			"rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
			"rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
			"rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
			"rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs",
			"rcStatOspfIfTxLSAcks"};

		GraphTable gt = new GraphTable(d, p);
		p.setAttr (gt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
	
		return p;
	}


	/**
	 * This method adds the "IP Address", "ARP", "OSPF" and
	 * "RIP" categories to a port dialog.
	 */
	public void addInterfaceCategories(DMDialog p, int avail) {
		// The IP Address table shows only address and mask; its insert list a adds
		// rcIpAdEntIfIndex and rcIpAdEntVlanId.
		String others[] = {"rcIpAdEntAddr", "rcIpAdEntNetMask"};
		IpAddressTable iat = new IpAddressTable(others, p);

		// "IP Address" category
		String a[] = { "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntVlanId"};
		// The IP Address table gets a custom insert form and row-status insert and delete, but no
		// setUse condition, unlike the three forms below.
		iat.setInsertFormClass(IpAddressInsert2k.class);
		iat.setInsert(4, "rcIpAdEntRowStatus", a);
		iat.setDelete(6, "rcIpAdEntRowStatus");

		p.setAttr (iat, "IP Address", "rcIpAdEnt", "ipAddr");

		// "ARP" category
		String[] n = {"rcArpExtEntDoProxy", "rcArpExtEntDoResp"};
		EditForm ef = new EditForm(n, p);
		// The same setUse("ipForwarding", 1, 0, 0) call is applied to ARP, OSPF and RIP; change
		// the three together to keep one condition across them.
		ef.setUse("ipForwarding", 1, 0, 0);
		p.setAttr(ef, "ARP", "rcArpExtEnt", "arp");

		// "OSPF" category
		String[] a2k = {"rcIpConfOspfEnable", "rcIpConfOspfHelloInterval",
			"rcIpConfOspfRtrDeadInterval", "rcIpConfOspfRtrPriority",
			"rcIpConfOspfMetric", "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
			"rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown", "rcIpConfOspfIfType", 
			"rcIpConfOspfPollInterval"};		

		// The OSPF form also has EnableGraph(true) and setSeparatePdu(true). Its key "ospfPP" is
		// shared with the dialog built by OspfCircuitless.
		OspfForm ef1 = new OspfForm(a2k, p);
		ef1.EnableGraph(true);
		ef1.setSeparatePdu(true);
		ef1.setUse("ipForwarding", 1, 0, 0);
		p.setAttr(ef1, "OSPF", "rcIpConfOspf", "ospfPP");

		// "RIP" category
		String[] a2k1 = {"rcIpConfRipEnable","rcRipExtEntTalk","rcRipExtEntListen",
			"rcRipExtEntPoison","rcIpConfAdvertDefRte","rcIpConfAcceptDefRte",
			"rcIpConfTriggeredUpdateEnable", "rcIpConfAutoAggrerateEnable",
			"rcIpConfAdvertiseWhenDown", "rcIpConfRipInPolicy", 	"rcIpConfRipOutPolicy", 
			"rcIpConfRipCost"};

		// rcIpConfAdvertiseWhenDown appears in both the OSPF and the RIP field lists. The form
		// version of the route-policy editor takes the same arguments as the table version.
		ef = new EditForm(a2k1, p);
		ef.setIdNameListEditor(2, new String[] {"rcIpConfRipInPolicy","rcIpConfRipOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		ef.setUse("ipForwarding", 1, 0, 0);
		p.setAttr (ef, "RIP", "rcRipExtEnt", "rip");

	}

	/**
	 * Dialog for the CPU port routing table.
	 */
	public DMDialog cpuPortRouteTable(JFrame frame, SnmpSession sess) {
		// Two-column table of CPU-port routes, with insert and delete on
		// rc2kCpuEthernetPortRouteRowStatus and no custom insert form.
		DMDialog p = new DMDialog(frame, sess);

		String hdgs[] = { "rc2kCpuEthernetPortRouteNetwork", "rc2kCpuEthernetPortRouteGateway"};
		EditTable et = new EditTable(hdgs, p);
		et.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
		et.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");

		p.setAttr (et, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");

		return p;
	}


//The following are some routines for MPLS protocol types 
	
 	public DMDialog editMPLS(JFrame frame, SnmpSession snmp){

		// Builds ten MPLS categories, from Globals and Interfaces through LDP and RSVP to
		// ExplicitPath, Tunnel and TunnelGroup.
		DMDialog p = new DMDialog(frame, snmp);

		// "Globals" ctg
		String[] a = {"rcIpMplsGlobalRouterId", "rcIpMplsGlobalInactiveLspRestartTime", "rcIpMplsGlobalAdminStatus"};

		EditForm ef = new EditForm(a, p);
		p.setAttr(ef, "Globals", "rcIpMplsGlobal", "rcIpMplsGlobal");
		
		// "Interfaces" ctg
		String[] b = {"rcIpMplsInterfaceIndex", "rcIpMplsInterfaceLay3Addr", "rcIpMplsInterfaceLay3Mask", "rcIpMplsInterfaceAdminStatus",
		              "rcIpMplsInterfaceIndLblDistMode", "rcIpMplsInterfaceImdLblUseMode", "rcIpMplsInterfacePenultimatePopRequest",
		              "rcIpMplsInterfaceLabelRequestMode", "rcIpMplsInterfaceLabelProtocol"};

		         // c gives insert four of the nine interface columns: address, mask,
		         // penultimate-pop request and label protocol.
		         String[] c = {"rcIpMplsInterfaceLay3Addr", "rcIpMplsInterfaceLay3Mask", "rcIpMplsInterfacePenultimatePopRequest",
		                       "rcIpMplsInterfaceLabelProtocol"};
		         EditTable et = new EditTable(b, p);
		         et.setInsertFormClass(MplsIfInsert.class);
		         et.setInsert(4, "rcIpMplsInterfaceRowStatus", c);
		         et.setDelete(6, "rcIpMplsInterfaceRowStatus");
		         p.setAttr(et, "Interfaces", "rcIpMplsInterface", "rcIpMplsInterface");

		// "LDP" ctg
		String[] d = {"rcIpMplsLdpAdminStatus", "rcIpMplsLdpMaxHops", "rcIpMplsLdpPathVectorLimit", "rcIpMplsLdpHoldTime",
		              "rcIpMplsLdpHelloHoldTime", "rcIpMplsLdpTgtHelloHoldTime", "rcIpMplsLdpHelloInterval", "rcIpMplsLdpLoopDetFlag"};
		
		ef = new EditForm(d, p);
		p.setAttr(ef, "LDP", "rcIpMplsLdp", "rcIpMplsLdp");

	 	// "LDP Interfaces" ctg
	    String[] e = {"rcIpMplsLdpInterfaceIndex", "rcIpMplsLdpInterfaceLay3Addr", "rcIpMplsLdpInterfaceLay3Mask",
	                  "rcIpMplsLdpInterfaceTargetHelloFlag", "rcIpMplsLdpInterfaceTargetResponseFlag"};
	    // LDP Interfaces has no insert or delete configured.
	    et = new EditTable(e, p);
	    p.setAttr(et, "LDP Interfaces" , "rcIpMplsLdpInterface", "rcIpMplsLdpInterface");

	    // "LDP Target Addr" ctg
	    String[] f = {"rcIpMplsLdpTargetAddrBaseAddr", "rcIpMplsLdpTargetAddrTgtAddr"};
	    // LDP Target Addr has a custom insert form and row-status insert and delete over its two
	    // address columns.
	    et = new EditTable(f, p);
	    et.setInsertFormClass(MplsLdpTargetInsert.class);
	    et.setInsert(4, "rcIpMplsLdpTargetAddrRowStatus");
	    et.setDelete(6, "rcIpMplsLdpTargetAddrRowStatus");
	    p.setAttr(et, "LDP Target Addr", "rcIpMplsLdpTargetAddr", "rcIpMplsLdpTargetAddr");

	    // "RSVP" ctg  
	    String[] g = {"rcIpMplsRsvpAdminStatus", "rcIpMplsRsvpPathUpdateTime", "rcIpMplsRsvpResvUpdateTime",
	                  "rcIpMplsRsvpHelloTime", "rcIpMplsRsvpPathAgingTimeMult", "rcIpMplsRsvpResvAgingTimeMult",
	                  "rcIpMplsRsvpHelloAgingTimeMult", "rcIpMplsRsvpPathVectorLimit", "rcIpMplsRsvpHopCountLimit"};
	    ef = new EditForm(g, p);
	    p.setAttr(ef, "RSVP", "rcIpMplsRsvp", "rcIpMplsRsvp");

	    // "RSVP Interfaces" ctg
	    String[] h = {"rcIpMplsRsvpInterfaceIndex", "rcIpMplsRsvpInterfaceLay3Addr", "rcIpMplsRsvpInterfaceLay3Mask",
	                  "rcIpMplsRsvpInterfaceHelloFlag"};
	    // Built inline, so no reference is kept and the RSVP Interfaces table gets no further
	    // configuration before registration.
	    p.setAttr(new EditTable(h, p), "RSVP Interfaces", "rcIpMplsRsvpInterface", "rcIpMplsRsvpInterface");

	    // "ExplicitPath" ctg
	    String[] i = {"mplsTunnelHopListIndex", "mplsTunnelHopPathOptionIndex", "mplsTunnelHopIndex", "mplsTunnelHopAddrType",
	                  "mplsTunnelHopIpv4Addr", "mplsTunnelHopIpv4PrefixLen", "mplsTunnelHopType"};
	    // j repeats the seven names of i in the same order, as a separate array passed only to
	    // setInsert.
	    String[] j = {"mplsTunnelHopListIndex", "mplsTunnelHopPathOptionIndex", "mplsTunnelHopIndex", "mplsTunnelHopAddrType",
	                  "mplsTunnelHopIpv4Addr", "mplsTunnelHopIpv4PrefixLen", "mplsTunnelHopType"};
	    MplsExplicitPathTable emt = new MplsExplicitPathTable(i, p);
	    emt.setVariableLenIndex( new int[] {-3,-3, -3});
	    emt.setInsert(4, "mplsTunnelHopRowStatus", j);
	    emt.setDelete(6, "mplsTunnelHopRowStatus");
	    emt.setInsertFormClass(MplsExplicitPathInsert.class);
	    p.setAttr(emt, "ExplicitPath", "mplsTunnelHop", "mplsTunnelHop");

	    // "Tunnel" ctg
	    String[] k = {"mplsTunnelIndex", "mplsTunnelIngressLSRId", "mplsTunnelEgressLSRId", "mplsTunnelName",
	    		      "mplsTunnelAdminStatus", "mplsTunnelOperStatus", "mplsTunnelBandwidth", "mplsTunnelHopTableIndex",
	    		      "mplsTunnelSessionAttributes"};
	    // m adds mplsTunnelInstance, which is not a column, and leaves out mplsTunnelOperStatus
	    // and mplsTunnelSessionAttributes.
	    String[] m = {"mplsTunnelIndex", "mplsTunnelInstance", "mplsTunnelIngressLSRId", "mplsTunnelEgressLSRId",
	    		      "mplsTunnelName", "mplsTunnelAdminStatus", "mplsTunnelBandwidth", "mplsTunnelHopTableIndex"};
	    et = new EditTable(k, p);
	    et.setInsert(4, "mplsTunnelRowStatus", m);
	    et.setDelete(6, "mplsTunnelRowStatus");
	    et.setInsertFormClass(MplsTunnelInsert.class);
	    p.setAttr(et, "Tunnel", "mplsTunnel", "mplsTunnel");

	    // "TunnelGroup" ctg
	    String[] n = {"rcIpMplsTunnelGroupId", "rcIpMplsTunnelGroupDestAddr", "rcIpMplsTunnelGroupActiveTunnel",
	    		      "rcIpMplsTunnelGroupOperation", "rcIpMplsTunnelGroupTunnelList"};
	    String[] o = {"rcIpMplsTunnelGroupId", "rcIpMplsTunnelGroupDestAddr"};
	    // TunnelGroup has no setInsertFormClass call, unlike Interfaces, LDP Target Addr,
	    // ExplicitPath and Tunnel; its insert list o names only id and destination.
	    MplsTunnelGroupTable mgt = new MplsTunnelGroupTable(n, p);
	    mgt.setInsert(4, "rcIpMplsTunnelGroupRowStatus", o);
	    mgt.setDelete(6, "rcIpMplsTunnelGroupRowStatus");
	    p.setAttr(mgt, "TunnelGroup", "rcIpMplsTunnelGroup", "rcIpMplsTunnelGroup");

	    return p;
	    
 	}
 	
 	// "LDP_Sessions" ctg FM table
 	public DMDialog editLDP_Sessions(JFrame frame, SnmpSession sess) {
 		// Builds four LDP categories: Sessions, Entity, Peers and Hello Adjacency, three of them
 		// as StringIdxEditTable.
 		DMDialog p = new DMDialog(frame, sess);

 		String a[] = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
 				"mplsLdpSessionState", "mplsLdpSessionProtocolVersion", 
 				"mplsLdpSessionKeepAliveHoldTimeRemaining", "mplsLdpSessionMaxPduLength",
 				"mplsLdpSessionDiscontinuityTime"};

 		// Every column name in a begins with one of the four strings in n, which is passed to
 		// setAttr in place of a single string.
 		String n[] = { "mplsLdpSession", "NaMplsLdpEntity", "NaMplsLdp_", "NaMplsLdp"};

 		StringIdxEditTable et = new StringIdxEditTable(a, p);
 		// Offsets {0,2} and lengths {6,1,6} go with the first three names of a. Hello Adjacency
 		// and the session statistics in editLDP_Statistics use exactly the same pair of arrays.
 		et.setColumnOffsets(new int[] {0,2});
 		et.setVariableLenIndex(new int[] {6,1,6});
 		p.setAttr(et, "Sessions", n, "mplsLdpSession");

 		// "Entity" ctg
 		String b[] = { "mplsLdpEntityLdpId", "mplsLdpEntityIndex", "mplsLdpEntityProtocolVersion",
 				"mplsLdpEntityAdminStatus", "mplsLdpEntityOperStatus",
 				"mplsLdpEntityWellKnownTcpDiscoveryPort", "mplsLdpEntityMaxPduLength",  
 				"mplsLdpEntityKeepAliveHoldTimer", "mplsLdpEntityHelloHoldTimer", 
 				"mplsLdpEntityFailedInitSessionTrapEnable", "mplsLdpEntityFailedInitSessionThreshold",  
 				"mplsLdpEntityLabelDistributionMethod", "mplsLdpEntityPVLimitMismatchTrapEnable",
 				"mplsLdpEntityPathVectorLimit", "mplsLdpEntityHopCountLimit",
 				"mplsLdpEntityLabelRetentionMode", "mplsLdpEntityTargetedPeer", 
 				"mplsLdpEntityTargetedPeerAddrType", "mplsLdpEntityTargetedPeerAddr", 
 				"mplsLdpEntityDiscontinuityTime", "mplsLdpEntityOptionalParameters"};

 		// Entity is a plain EditTable built inline, so it gets no offsets or length settings.
 		p.setAttr(new EditTable(b, p), "Entity", "mplsLdpEntity", "mplsLdpEntity");  

 		// "Peers" ctg
 		String[] c = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "mplsLdpPeerLdpId", 
 				"mplsLdpPeerLabelDistributionMethod", "mplsLdpPeerLoopDetectionForPV",
 				"mplsLdpPeerPathVectorLimit"};

 		// Peers drops the NaMplsLdp entry because its third column is the plain mplsLdpPeerLdpId,
 		// and its arrays shrink to one offset and two lengths to match.
 		String[] m = { "mplsLdpPeer", "NaMplsLdpEntity", "NaMplsLdp_"};

 		StringIdxEditTable  et_peer = new StringIdxEditTable(c, p);
 		et_peer.setColumnOffsets(new int[] {0});
 		et_peer.setVariableLenIndex(new int[] {6,1});
 		p.setAttr(et_peer, "Peers", m, "mplsLdpPeer");

 		//"Hello Adjacency" ctg
 		String d[] = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
 				"mplsLdpHelloAdjacencyIndex", "mplsLdpHelloAdjacencyHoldTimeRemaining", 
 				"mplsLdpHelloAdjacencyType"
 		};

 		// se starts with the broader "mplsLdp", which covers the mplsLdpHelloAdjacency columns.
 		String se[] = { "mplsLdp", "NaMplsLdpEntity", "NaMplsLdp_", "NaMplsLdp"};

 		StringIdxEditTable  et_hello = new StringIdxEditTable(d, p);
 		et_hello.setColumnOffsets(new int[] {0,2});
 		et_hello.setVariableLenIndex(new int[] {6,1,6});
 		p.setAttr(et_hello, "Hello Adjacency", se, "mplsLdpHelloAdjacency");

 		return p;
 	}
 	
 	// "RSVP_Sessions" ctg FM table
 	
 	public DMDialog editRSVP_Sessions(JFrame frame, SnmpSession sess) {
 		// Builds seven RSVP categories: IfTable, Neighbor, Outgoing Interface, Receivers,
 		// Reservations, Senders and Sessions. Only Neighbor uses StringIdxEditTable.
 		DMDialog p = new DMDialog(frame, sess);
 		//	 ifTable
 		String a[] = { "rsvpIfIndex", "rsvpIfIpNbrs", "rsvpIfNbrs", "rsvpIfEnabled", "rsvpIfRefreshBlockadeMultiple",
 				"rsvpIfRefreshMultiple", "rsvpIfTTL", "rsvpIfRefreshInterval", "rsvpIfRouteDelay", "rsvpIfStatus"};

 		p.setAttr(new EditTable(a, p), "IfTable", "rsvpIf", "rsvpIf");

 		// "Neighbor" ctg

 		String b[] = {"rsvpNbrIndex", "rsvpNbrAddress", "rsvpNbrProtocol", "rsvpNbrStatus"};
 		StringIdxEditTable  et_nbr = new StringIdxEditTable(b, p);
 		// Neighbor sets a single column offset of 1 and no variable-length index, unlike the LDP
 		// string-indexed tables.
 		et_nbr.setColumnOffsets(new int[] {1});

 		p.setAttr(et_nbr, "Neighbor", "rsvpNbr", "rsvpNbr");

 		// "Outgoing Interface" ctg

 		String c[] = { "rsvpSessionNumber", "rsvpSenderNumber", "rsvpIndex", "rsvpSenderOutInterfaceStatus"};
 		// The single string "rsvp" is used for columns drawn from rsvpSession, rsvpSender and
 		// rsvpIndex names.
 		p.setAttr(new EditTable(c, p), "Outgoing Interface", "rsvp", "rsvp");

 		// "Receivers" ctg
 		String d[] = { "rsvpSessionNumber", "rsvpResvNumber", "rsvpResvType", "rsvpResvDestAddr", "rsvpResvDestAddrLength",
 				"rsvpResvSenderAddr", "rsvpResvSenderAddrLength", "rsvpResvProtocol", "rsvpResvDestPort",
 				"rsvpResvPort", "rsvpResvHopAddr", "rsvpResvHopLih", "rsvpResvTSpecRate", "rsvpResvTSpecPeakRate",
 				"rsvpResvTSpecBurst", "rsvpResvTSpecMinTU", "rsvpResvTSpecMaxTU"};
 		p.setAttr(new EditTable(d, p), "Receivers", "rsvpResv", "rsvpResv");

 		//"Reservations"  ctg
 		String e[] = { "rsvpSessionNumber", "rsvpResvFwdNumber", "rsvpResvFwdDestAddr", "rsvpResvFwdDestAddrLength",
 				"rsvpResvFwdSenderAddr", "rsvpResvFwdSenderAddrLength"};
 		p.setAttr(new EditTable(e, p), "Reservations", "rsvpResvFwd", "rsvpResvFwd");

 		// "Senders" ctg
 		String f[] = { "rsvpSessionNumber", "rsvpSenderNumber", "rsvpSenderType", "rsvpSenderDestAddr",
 				"rsvpSenderProtocol", "rsvpSenderDestPort", "rsvpSenderPort", "rsvpSenderFlowId", "rsvpSenderHopAddr",
 				"rsvpSenderHopLih", "rsvpSenderTSpecRate", "rsvpSenderTSpecPeakRate", "rsvpSenderTSpecBurst",
 				"rsvpSenderTSpecMinTU", "rsvpSenderTSpecMaxTU"};
 		p.setAttr(new EditTable(f, p), "Senders", "rsvpSender", "rsvpSender");

 		// "Sessions"  ctg
 		String g[] = { "rsvpSessionNumber", "rsvpSessionType", "rsvpSessionDestAddr", "rsvpSessionDestAddrLength", "rsvpSessionProtocol",
 				"rsvpSessionPort", "rsvpSessionSenders", "rsvpSessionReceivers", "rsvpSessionRequests"};

 		p.setAttr(new EditTable(g, p), "Sessions", "rsvpSession", "rsvpSession");

 		return p;
 		
 	}
 	
 	//"LDP_Statistics"
 	
 	public DMDialog editLDP_Statistics(JFrame frame, SnmpSession sess) {
 		// Builds two LDP statistics categories: a per-entity error table and a string-indexed
 		// per-session table.
 		DMDialog p = new DMDialog(frame, sess);
 		// "Entity" ctg
 		String a[] = { "mplsLdpEntityLdpId", "mplsLdpEntityIndex", "mplsLdpAttemptedSessions",
 				"mplsLdpSessionRejectedNoHelloErrors", "mplsLdpSessionRejectedAdvertisementErrors", 
 				"mplsLdpSessionRejectedMaxPduErrors", "mplsLdpSessionRejectedLabelRangeErrors",
 				"mplsLdpBadLdpIdentifierErrors", "mplsLdpBadPduLengthErrors", 
 				"mplsLdpBadMessageLengthErrors", "mplsLdpBadTlvLengthErrors", 
 				"mplsLdpMalformedTlvValueErrors", "mplsLdpKeepAliveTimerExpiredErrors", 
 				"mplsLdpShutdownNotifReceived", "mplsLdpShutdownNotifSent"};

 		EditTable et = new EditTable(a, p);
 		// The Entity table is registered under the short string "mplsLdp" and the key "mplsLdp".
 		p.setAttr(et, "Entity", "mplsLdp", "mplsLdp");

 		// "Session" ctg

 		String b[] = { "NaMplsLdpEntityLdpId", "NaMplsLdp_EntityIndex", "NaMplsLdpPeerLdpId",
 				"mplsLdpSessionStatsUnknownMessageTypeErrors", "mplsLdpSessionStatsUnknownTlvErrors"};

 		String n[] = { "mplsLdpSession", "NaMplsLdpEntity", "NaMplsLdp_", "NaMplsLdp" };

 		// Same shape as the Sessions table in editLDP_Sessions: the same four-string n, offsets
 		// {0,2} and lengths {6,1,6}.
 		StringIdxEditTable et_session = new StringIdxEditTable(b, p);
 		et_session.setColumnOffsets(new int[] {0,2});
 		et_session.setVariableLenIndex(new int[] {6,1,6});
 		p.setAttr(et_session, "Session", n, "mplsLdpSessionStats");

 		return p;
 	}


 	//p2p_VPN
 	
 	public DMDialog editP2P_VPN(JFrame frame, SnmpSession sess) {
 		// Builds the point-to-point VPN dialog: an insertable Globals table and a statistics
 		// table.
 		DMDialog p = new DMDialog(frame, sess);
 		// Globals ctg
 		String a[] = { "rcVpnVpnId", "rcVpnPort", "rcVpnMemAction", "rcVpnQtagNumOrRange", "rcVpnAdminState",
 				"rcVpnTunnelGrpId", "rcVpnVcGrpId", "rcVpnRemotePeerId", "rcVpnServiceType", "rcVpnClassInteropMode",
 				"rcVpnOutBoundLowerBwReq", "rcVpnOutBoundUpperBwReq"};

 		// b includes rcVpnMemberId, which is not one of the columns in a, and leaves out port,
 		// member action, Q-tag, service and bandwidth fields.
 		String b[] = { "rcVpnVpnId", "rcVpnMemberId", "rcVpnAdminState", "rcVpnTunnelGrpId",
 				"rcVpnVcGrpId", "rcVpnRemotePeerId"};

 		VpnTable et = new VpnTable(a, p);

 		et.setInsert(4, "rcVpnRowStatus", b);
 		et.setDelete(6, "rcVpnRowStatus");
 		et.setInsertFormClass(VpnInsert.class);

 		p.setAttr(et, "Globals", "rcVpn", "rcVpn");

 		// Access/Trunk Stats
 		String c[] = { "rcVpnStatisticsVpnId", "rcVpnStatisticsAccessPacketCount", "rcVpnStatisticsAccessOctetCount",
 				"rcVpnStatisticsAccessDroppedBIR", "rcVpnStatisticsAccessDroppedCIR", "rcVpnStatisticsTrunkPacketCount",
 				"rcVpnStatisticsTrunkOctetCount", "rcVpnStatisticsTrunkErrorTTL" };

 		// The statistics table is built inline and gets no insert, delete or bulk configuration.
 		p.setAttr(new EditTable(c, p), "Access/Trunk Stats", "rcVpnStatistics", "rcVpnStatistics");

 		return p;
 	}
 	
 	//"VPLS_VPN
 	
 	public DMDialog editVPLS_VPN(JFrame frame, SnmpSession sess) {
 		// Builds eight VPLS categories. Only Config and Remote Peer get insert and delete; the
 		// other six tables are built inline with no further setup.
 		DMDialog p = new DMDialog(frame, sess);
 		// "Config" ctg
 		String a[] = { "rcTlsVpnConfigVpnId", "rcTlsVpnConfigTdi", "rcTlsVpnConfigName"};
 		// b gives insert the id and Tdi columns and leaves out rcTlsVpnConfigName.
 		String b[] = { "rcTlsVpnConfigVpnId", "rcTlsVpnConfigTdi"};

 		EditTable et = new EditTable(a, p);

 		et.setInsert(4, "rcTlsVpnConfigRowStatus", b);
 		et.setDelete(6, "rcTlsVpnConfigRowStatus");
 		p.setAttr(et, "Config", "rcTlsVpnConfig", "rcTlsVpnConfig");

 		// "Remote Peer" ctg
 		String c[] = { "rcTlsVpnRemotePeerVpnId", "rcTlsVpnRemotePeerRemotePeerId", "rcTlsVpnRemotePeerTunnelGrpId"};
 		et = new EditTable(c, p);

 		// Remote Peer uses the two-argument insert, with only the row-status variable and no name
 		// list.
 		et.setInsert(4, "rcTlsVpnRemotePeerRowStatus");
 		et.setDelete(6, "rcTlsVpnRemotePeerRowStatus");
 		p.setAttr(et, "Remote Peer", "rcTlsVpnRemotePeer", "rcTlsVpnRemotePeer");

 		// "Globals" ctg
 		String d[] = { "rcTlsVpnVpnId", "rcTlsVpnMemberId", "rcTlsVpnRemotePeerId", "rcTlsVpnName", "rcTlsVpnTdi", "rcTlsVpnTunnelGrpId"};
 		p.setAttr(new EditTable(d, p), "Globals", "rcTlsVpn", "rcTlsVpn");

 		// "Access Stats" ctg
 		String e[] = { "rcTlsVpnAccessStatisticsTdi", "rcTlsVpnAccessStatisticsPort", "rcTlsVpnAccessStatisticsUcastPacketCount",
 				"rcTlsVpnAccessStatisticsUcastOctetCount", "rcTlsVpnAccessStatisticsMcastPacketCount", "rcTlsVpnAccessStatisticsMcastOctetCount"};
 		// The Access Stats and Trunk Stats tables use the short keys VpnAccessStats and
 		// VpnTrunkStats rather than repeating their long variable prefixes.
 		p.setAttr(new EditTable(e, p), "Access Stats", "rcTlsVpnAccessStatistics", "VpnAccessStats");


 		// "Trunk Stats" ctg
 		String f[] = { "rcTlsVpnTrunkStatisticsTdi", "rcTlsVpnTrunkStatisticsPort", "rcTlsVpnTrunkStatisticsUcastPacketCount",
 				"rcTlsVpnTrunkStatisticsUcastOctetCount", "rcTlsVpnTrunkStatisticsMcastPacketCount",
 				"rcTlsVpnTrunkStatisticsMcastOctetCount"};

 		p.setAttr(new EditTable(f, p), "Trunk Stats", "rcTlsVpnTrunkStatistics", "VpnTrunkStats");

 		// "ADM" ctg
 		String g[] = { "rcOeAdmPECoreTLSEnabled", "rcOeAdmPECoreKeepAliveInterval", "rcOeAdmPECoreUDPPort" };
 		p.setAttr(new EditTable(g, p), "ADM", "rcOeAdmPECore", "rcOeAdmPECore");

 		// "ADM Err Stats" ctg
 		String h[] = { "rcOeAdmStatsPortIndex", "rcOeAdmStatsUnSupportedVersion", "rcOeAdmStatsUnSupportedTlvType",
 				"rcOeAdmStatsBadMsgLength", "rcOeAdmStatsBadTlvLength", "rcOeAdmStatsBadMsgType"};
 		p.setAttr(new EditTable(h, p), "ADM Err Stats", "rcOeAdmStats", "rcOeAdmStats");

 		// "ADM Conn Stats" ctg
 		String i[] = { "rcOeAdmConnStatsUniId", "rcOeAdmConnStatsHellos"};
 		p.setAttr(new EditTable(i, p), "ADM Conn Stats", "rcOeAdmConnStats", "rcOeAdmConnStats");

 		return p;
 	}
 	
 	
 	/**
 	 * Single read-only table of VLAN loop-detection entries, registered as "Loop Detected".
 	 */
 	public DMDialog editPortLoopDetected(JFrame frame, SnmpSession sess) {
		DMDialog p = new DMDialog(frame, sess);
		String x[] = {"rcVlanLoopDetectedPortIndex", "rcVlanLoopDetectedVlanId", "rcVlanLoopDetectedValue"};
		p.setAttr(new EditTable(x, p), "Loop Detected", "rcVlanLoopDetected", "rcVlanLoopDetected");
		return p;
	}
}
