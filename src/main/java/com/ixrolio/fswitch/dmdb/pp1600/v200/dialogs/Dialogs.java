/*
 * Builds the switch management dialogs. Each public method takes a parent frame and an SNMP
 * session and creates a DMDialog. It then hands that dialog forms, tables and graph tables, each
 * built from a list of SNMP variable names, through setAttr with a title, one or more name
 * prefixes and a key. Tables that take rows get insert and delete status values and often an
 * insert form class, which is loaded by name through class$ and cached in a static Class field.
 * addInterfaceCategories adds the routing pages for VLAN IP dialogs, and several tables name
 * another method of this class, such as graphRSTPPort, as their per-row graph action.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditUserSetTimeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosTxQTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapolForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapolMultiHostForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RstpPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SmltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditNaTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEgressCounterInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyStatsTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryInsert;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dmlib.RmonStatsInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ActTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceCommonTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceIpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;

/**
 * Keeps no per-dialog state: every dialog method builds its DMDialog from local arrays, so two
 * calls give two independent dialogs. The only shared pieces are the singleton, the _StgPort
 * column list used by editPort and editSTG, and the Class cache fields that class$ fills.
 */
public class Dialogs {
    /**
     * Starts null; the first getInstance call stores a new Dialogs here and every later call
     * returns that object. getInstance always constructs a plain Dialogs, never a subclass.
     */
    static Dialogs _instance = null;

	/**
	 * Spanning-tree port columns shared by two dialogs. editPort shows these twelve names as they
	 * are on its STG page. editSTG copies them behind an extra leading "rcStgPort" column for its
	 * Ports page. Adding, removing or reordering a name here therefore changes both pages.
	 */
	protected static String[] _StgPort = {"rcStgPortStgId", "rcStgPortPriority", "rcStgPortState",
										  "rcStgPortEnableStp", "rcStgPortFastStart", "rcStgPortPathCost",
										  "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost",
										  "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
										  "rcStgPortForwardTransitions", "rcStgPortChangeDetection"};


	static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

	/**
	 * Protected, so outside code goes through getInstance, while subclasses can still extend this
	 * class and reach the protected addInterfaceCategories.
	 */
	protected Dialogs() {}
	
	/**
	 * Creates the shared instance on the first call and returns the same object on every later
	 * call. The declared return type is Object, so callers cast the result before calling any
	 * dialog method.
	 */
	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
    
    /**
     * Builds the chassis dialog with seven pages in this order: System, Chassis, Boot Config,
     * Interfaces, Trap Senders, Performance and User Set Time. System and Performance both pass
     * the rcSys prefix, but under the different keys "system" and "rcSys", so they are separate
     * pages over overlapping rcSys variables.
     */
    public DMDialog editChassis(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
        // The four "-" entries are not variable names. They split the 23 System variables into
        // five runs: identity and virtual address, then traps, web, access policy and mroute
        // limit, then last-change times, then config file names, and finally action and result.
        String [] objs = { "sysDescr",
                           "sysUpTime",
                           "sysContact",
                           "sysName",
                           "sysLocation",
                           "rcSysVirtualIpAddr",
                           "rcSysVirtualNetMask",
                           "-",
                           "rcErrorSendTrap",
                           "rcWebEnableServer",
                           "rcSysAccessPolicyEnable",
                           "rcSysMrouteStrLimit",
                           "-",
                           "rcSysLastChange",
                           "rcSysLastVlanChange",
                           "rcSysLastStatisticsReset",
                           "rcSysLastRunTimeConfigSave",
                           "rcSysLastRunTimeConfigSaveToSlave",
                           "rcSysLastBootConfigSave",
                           "rcSysLastBootConfigSaveOnSlave",
                           "-",
                           "rcSysDefaultRuntimeConfigFileName",
                           "rcSysDefaultBootConfigFileName",
                           "rcSysConfigFileName",
                           "-",
                           "rcSysAction",
                           "rcSysResult" };
		dialog.setAttr(new ChassisSystemForm(objs, dialog), "System",
                       "rcSys", "system");
        // The Chassis list puts rc2kChassisTemperature after a "-", so it forms a group of its own
        // after the seven identity and capacity values.
        String [] objs2 = { "rcChasType",
                            "rcChasSerialNumber",
                            "rcChasHardwareRevision",
                            "rcChasNumSlots",
                            "rcChasNumPorts",
                            "rc2kChassisBaseMacAddr",
                            "rc2kChassisMacAddrCapacity",
                            "-",
                            "rc2kChassisTemperature" };
		ChassisChassisForm dial = new ChassisChassisForm(objs2, dialog);
        // Separate-PDU mode is switched on before setAttr receives the form; it is the only page
        // of the chassis dialog with that setting.
        dial.setSeparatePdu(true);
		dialog.setAttr(dial, "Chassis", "rcChas", "rcChas");
        // Only the first name carries an explicit ".0" instance suffix, the SNMP form for a
        // scalar. The 22 rc2kBootConfig names are columns whose row comes from the index set just
        // below. They split at the "-" into image and config sources first, then the Enable flags.
        String [] objs3 = { "rcSysVersion.0",
                            "rc2kBootConfigLastBootConfigSource",
                            "rc2kBootConfigLastRuntimeImageSource",
                            "rc2kBootConfigLastRuntimeConfigSource",
                            "rc2kBootConfigPrimaryImageSource",
                            "rc2kBootConfigPrimaryConfigSource",
                            "rc2kBootConfigPrimaryBackupConfigSource",
                            "rc2kBootConfigSecondaryImageSource",
                            "rc2kBootConfigSecondaryConfigSource",
                            "rc2kBootConfigSecondaryBackupConfigSource",
                            "rc2kBootConfigTertiaryImageSource",
                            "rc2kBootConfigTertiaryConfigSource",
                            "rc2kBootConfigTertiaryBackupConfigSource",
                            "-",
                            "rc2kBootConfigEnableAutoBoot",
                            "rc2kBootConfigEnableFactoryDefaults",
                            "rc2kBootConfigEnableDebugMode",
                            "rc2kBootConfigEnableHwWatchDogTimer",
                            "rc2kBootConfigEnableRebootOnError",
                            "rc2kBootConfigEnableTelnetServer",
                            "rc2kBootConfigEnableRloginServer",
                            "rc2kBootConfigEnableFtpServer",
                            "rc2kBootConfigEnableTftpServer",
                            "rc2kBootConfigEnableSshServer" };
        EditForm form = new EditForm(objs3, dialog);
        // A one-element index of 1 makes this form read row 1 of rc2kBootConfig. editCard's Boot
        // page lists nearly the same names but sets no index and gets a card-type condition
        // instead.
        int [] index =  { 1 };
        form.setIndex(index);
		dialog.setAttr(form, "Boot Config", "rc2kBootConfig", "rc2kBootConfig");
        String [] objs4 = { "ifIndex",
                            "ifDescr",
                            "ifType",
                            "ifMtu",
                            "ifSpeed",
                            "ifPhysAddress",
                            "ifAdminStatus",
                            "ifOperStatus",
                            "ifLastChange",
                            "ifLinkUpDownTrapEnable" };
		// Three name prefixes are passed here, "if", "swL2Port" and "swL2PortCtrl", even though
		// all ten listed columns start with "if"; the key is "ifTable".
		dialog.setAttr(new EditTable(objs4, dialog), "Interfaces", new String[] { "if", "swL2Port", "swL2PortCtrl" }, "ifTable");
        String [] objs5 = { "rcSysTrapSenderRecvAddress",
                            "rcSysTrapSenderSrcAddress" };
		dialog.setAttr(new EditTable(objs5, dialog), "Trap Senders", "rcSysTrapSender", "rcSysTrapSender");
        String [] objs6 = { "rcSysDramSize",
                            "rcSysDramUsed",
                            "rcSysDramFree",
                            "rcSysCpuUtil",
                            "rcSysSwitchFabricUtil",
                            "rcSysOtherSwitchFabricUtil" };
		// Six usage values under the rcSys prefix with their own key. graphChassis's System graph
		// plots five of them, everything except rcSysDramSize.
		dialog.setAttr(new EditForm(objs6, dialog), "Performance",
                       "rcSys", "rcSys");
        String [] objs7 = { "rcUserSetTimeYear",
                            "rcUserSetTimeMonth",
                            "rcUserSetTimeDate",
                            "rcUserSetTimeHour",
                            "rcUserSetTimeMinute",
                            "rcUserSetTimeSecond" };
		// Date and time are six separate variables, year down to second, handled by
		// EditUserSetTimeForm rather than a plain EditForm. The prefix is "rcUserSetTime" while
		// the key is "UserSetTime".
		dialog.setAttr(new EditUserSetTimeForm(objs7, dialog), "User Set Time",
                       "rcUserSetTime", "UserSetTime");
		return dialog;
	}

    /**
     * Builds the card dialog with Card, Boot, Device, Flash Files and PCMCIA Files pages. The
     * session argument is not used. Discover.getInstance() is called and its result dropped, and
     * the dialog is then built on the session from Discover.getSession(). The last four pages all
     * get the same setUse condition on rc2kCardFrontType.
     */
    public DMDialog editCard(JFrame frame, SnmpSession session) {
        Discover.getInstance();
        SnmpSession s = Discover.getSession();
        DMDialog dialog = new DMDialog(frame, s);
        // Front board, back board and PCMCIA groups, split by two "-" entries. The front group has
        // nine names and the back group seven; only the front lists admin and oper status.
        String [] objs = { "rc2kCardFrontType",
                           "rc2kCardFrontDescription",
                           "rc2kCardFrontAdminStatus",
                           "rc2kCardFrontOperStatus",
                           "rc2kCardFrontSerialNum",
                           "rc2kCardFrontHwVersion",
                           "rc2kCardFrontPartNumber",
                           "rc2kCardFrontDateCode",
                           "rc2kCardFrontDeviations",
                           "-",
                           "rc2kCardBackType",
                           "rc2kCardBackDescription",
                           "rc2kCardBackSerialNum",
                           "rc2kCardBackHwVersion",
                           "rc2kCardBackPartNumber",
                           "rc2kCardBackDateCode",
                           "rc2kCardBackDeviations",
                           "-",
                           "rc2kCardPCMCIAType",
                           "rc2kCardPCMCIADescr" };
        Edit2kCard form = new Edit2kCard(objs, dialog);
        form.setExtraWidth(80);
        dialog.setAttr(form, "Card", "rc2kCard", "a2kCard");
        // Same boot list as editChassis's Boot Config page, except that
        // rc2kBootConfigEnableSshServer is absent, so that flag appears only on the chassis
        // dialog. No row index is set here.
        String [] objs2 = { "rcSysVersion.0",
                            "rc2kBootConfigLastBootConfigSource",
                            "rc2kBootConfigLastRuntimeImageSource",
                            "rc2kBootConfigLastRuntimeConfigSource",
                            "rc2kBootConfigPrimaryImageSource",
                            "rc2kBootConfigPrimaryConfigSource",
                            "rc2kBootConfigPrimaryBackupConfigSource",
                            "rc2kBootConfigSecondaryImageSource",
                            "rc2kBootConfigSecondaryConfigSource",
                            "rc2kBootConfigSecondaryBackupConfigSource",
                            "rc2kBootConfigTertiaryImageSource",
                            "rc2kBootConfigTertiaryConfigSource",
                            "rc2kBootConfigTertiaryBackupConfigSource",
                            "-",
                            "rc2kBootConfigEnableAutoBoot",
                            "rc2kBootConfigEnableFactoryDefaults",
                            "rc2kBootConfigEnableDebugMode",
                            "rc2kBootConfigEnableHwWatchDogTimer",
                            "rc2kBootConfigEnableRebootOnError",
                            "rc2kBootConfigEnableTelnetServer",
                            "rc2kBootConfigEnableRloginServer",
                            "rc2kBootConfigEnableFtpServer",
                            "rc2kBootConfigEnableTftpServer"};
        EditForm form2 = new EditForm(objs2, dialog);
        dialog.setAttr(form2, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // setNoMultiple and setUse are applied after setAttr has taken form2. The same setUse
        // arguments, rc2kCardFrontType with the number shown and 0, are repeated for the Device,
        // Flash Files and PCMCIA Files pages. A change to the card-type condition therefore has to
        // be made in all four calls.
        form2.setNoMultiple(true);
        form2.setUse("rc2kCardFrontType", 0x50022108, 0);
        // Flash and PCMCIA usage counts plus an action and result. editFileSystem's Device Info
        // table reads the same rc2kDeviceGlobal names with the slot added and without the
        // card-type condition.
        String [] objs3 = { "rc2kDeviceGlobalFlashBytesUsed",
                            "rc2kDeviceGlobalFlashBytesFree",
                            "rc2kDeviceGlobalFlashNumFiles",
                            "rc2kDeviceGlobalPcmciaBytesUsed",
                            "rc2kDeviceGlobalPcmciaBytesFree",
                            "rc2kDeviceGlobalPcmciaNumFiles",
                            "rc2kDeviceGlobalAction",
                            "rc2kDeviceGlobalResult" };
        EditForm form3 = new EditForm(objs3, dialog);
        dialog.setAttr(form3, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        form3.setUse("rc2kCardFrontType", 0x50022108, 0);
        String [] objs4 = { "rc2kDeviceFlashFileName",
                            "rc2kDeviceFlashFileDate",
                            "rc2kDeviceFlashFileSize" };
        EditTable table = new EditTable(objs4, dialog);
        dialog.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        table.setUse("rc2kCardFrontType", 0x50022108, 0);
        String [] objs5 = { "rc2kDevicePcmciaFileName",
                            "rc2kDevicePcmciaFileDate",
                            "rc2kDevicePcmciaFileSize" };
        EditTable table2 = new EditTable(objs5, dialog);
        dialog.setAttr(table2, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        table2.setUse("rc2kCardFrontType", 0x50022108, 0);
		return dialog;
	}

    /**
     * Builds the port dialog with Interface, VLAN, STG, MAC Learning, Rate Limiting, Test, SMLT,
     * QOS, TxQueue, EAPOL and Mroute Stream Limit pages, added in that order.
     */
    public DMDialog editPort(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
        // Four "-" entries split the 21 port variables into five groups: identity, status and link
        // changes, negotiation with duplex and speed, MLT and locking, then action and result.
        String [] objs = { "ifIndex",
                           "rcPortName",
                           "ifDescr",
                           "rcPortType",
                           "ifMtu",
                           "ifPhysAddress",
                           "rcPortVendorDescr",
                           "-",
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
                           "rcPortMltId",
                           "rcPortLocked",
                           "rcPortUnknownMacDiscard",
                           "-",
                           "rcPortAction",
                           "rcPortResult" };
		// PortInterfaceForm uses separate PDUs under the rcPort prefix and key "ifPort". The QOS
		// page later in this method uses the same rcPort prefix with the key "QosPort".
		PortInterfaceForm form = new PortInterfaceForm(objs, dialog);
        form.setSeparatePdu(true);
		dialog.setAttr(form, "Interface", "rcPort", "ifPort");
        // Port VLAN settings. A "-" separates tagging and the VLAN id list from the untagged-frame
        // and default-VLAN settings.
        String [] objs2 = { "rcVlanPortPerformTagging",
                            "rcVlanPortVlanIds",
                            "-",
                            "rcVlanPortDiscardUntaggedFrames",
                            "rcVlanPortUntagDefaultVlan",
                            "rcVlanPortDefaultVlanId" };
		EditPortVlan table = new EditPortVlan(objs2, dialog);
		dialog.setAttr(table, "VLAN", "rcVlanPort", "vlanPort");
		
		// STG uses the shared _StgPort array as it is. editSTG builds its Ports page from a copy
		// with "rcStgPort" in front, so any edit to _StgPort reaches both pages.
		// setNoMultiple(false) is set here and on Rate Limiting, while Test and SMLT set true.
		EditTable table3 = new EditTable(_StgPort, dialog);
		table3.setNoMultiple(false);
		dialog.setAttr(table3, "STG", "rcStgPort", "stgPort");

        // Eight rcBridgeUnknownMacDiscard settings on their own form. They are distinct from
        // rcPortUnknownMacDiscard and rcPortLocked, which sit on the Interface page.
        String [] objs4 = { "rcBridgeUnknownMacDiscardAutoLearnEnable",
                            "rcBridgeUnknownMacDiscardAutoLearnMode",
                            "rcBridgeUnknownMacDiscardAutoLearnTableMode",
                            "rcBridgeUnknownMacDiscardLogViolations",
                            "rcBridgeUnknownMacDiscardSendTrap",
                            "rcBridgeUnknownMacDiscardDisablePort",
                            "rcBridgeUnknownMacDiscardMacCountMax",
                            "rcBridgeUnknownMacDiscardMacCountCur" };
		dialog.setAttr(new EditForm(objs4, dialog), "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");
        String [] objs5 = { "rcRateLimitIfIndex",
                            "rcRateLimitIfTrafficType",
                            "rcRateLimitIfAllowedRate",
                            "rcRateLimitIfEnable" };
		EditTable table2 = new EditTable(objs5, dialog);
		table2.setNoMultiple(false);
		dialog.setAttr(table2, "Rate Limiting", "rcRateLimitIf", "rateLimit");
        // Interface test columns plus two rcTestExt pass and fail counters. EditInterfaceTest has
        // no import line, so it resolves to a class in this same package.
        String [] objs6 = { "ifTestType",
                            "ifTestId",
                            "ifTestResult",
                            "ifTestCode",
                            "rcTestExtPassCount",
                            "rcTestExtFailCount" };
		EditInterfaceTest test = new EditInterfaceTest(objs6, dialog);
		test.setNoMultiple(true);
		dialog.setAttr(test, "Test", "ifTest", "test");

        // Group type 1 matches none of the blocks in addInterfaceCategories, each of which tests
        // for 2. This call therefore adds no pages, and SMLT follows Test directly.
        addInterfaceCategories(dialog, 1);

        String [] objs7 = { "rcSltPortIfIndex",
                            "rcMltId",
                            "rcSltPortSmltId" };
		// SMLT shows three columns but inserts only the two in objs8, leaving out rcMltId. Both
		// set1RowTable(true) and setNoMultiple(true) are set on it. Its setAttr prefix is the
		// short "rc", whereas editSMLT uses "rcSltPort" for the same columns.
		SltTable table4 = new SltTable(objs7, dialog);
        table4.set1RowTable(true);
        String [] objs8 = { "rcSltPortIfIndex",
                            "rcSltPortSmltId" };
        // Cache on first use: if the static field is still null, class$ loads SltInsert by name
        // and the assignment both stores and yields it. Later calls take the stored Class. The
        // same expression, in a few spellings, serves every insert form loaded by name in this
        // class.
        table4.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert == null) ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert);
        // 4 and 6 are passed with rcSltPortRowStatus; in the SNMP RowStatus convention 4 is
        // createAndGo and 6 is destroy. Most tables here use this pair, while the bridge static
        // and filter, ARP and RMON tables use other status columns and values.
        table4.setInsert(4, "rcSltPortRowStatus", objs8);
        table4.setDelete(6, "rcSltPortRowStatus");
        table4.setNoMultiple(true);
		dialog.setAttr(table4, "SMLT", "rc", "rcSltPort");

        String [] objs9 = { "rcPortQosLevel", 
                            "rcPortUpdateDynamicMacQosLevel", 
                            "rcPortIeee8021POverrideEnable" };
		dialog.setAttr(new EditPortQosForm(objs9, dialog), "QOS", 
                        "rcPort", "QosPort");

        // Transmit queue columns start with the port index and queue id; they go on their own
        // EditPortQosTxQTable page under rcQosTxQueue.
        String [] objs10 = { "rcQosTxQueuePortIndex",
                    "rcQosTxQueueId",
                    "rcQosTxQueueTrafficClass",
                    "rcQosTxQueueTxEnable",
                    "rcQosTxQueueSize",
                    "rcQosTxQueueSchedulingGroup",
                    "rcQosTxQueueWeight" };
        dialog.setAttr(new EditPortQosTxQTable(objs10, dialog), "TxQueue",
                       "rcQosTxQueue", "QosTxQueue");

        // Standard 802.1X port and authenticator names. The "-Authenticator configuration" entry
        // is a group break that carries a heading, unlike the plain "-" entries.
        String [] objsx = { "dot1xPaePortProtocolVersion", 
                            "dot1xPaePortCapabilities", 
                            "dot1xPaePortInitialize", 
                            "dot1xPaePortReauthenticate",
                            "-Authenticator configuration",
                            "dot1xAuthPaeState",
                            "dot1xAuthBackendAuthState",
                            "dot1xAuthAdminControlledDirections",
                            "dot1xAuthOperControlledDirections",
                            "dot1xAuthAuthControlledPortStatus",
                            "dot1xAuthAuthControlledPortControl",
                            "dot1xAuthQuietPeriod",
                            "dot1xAuthTxPeriod",
                            "dot1xAuthSuppTimeout",
                            "dot1xAuthServerTimeout",
                            "dot1xAuthMaxReq",
                            "dot1xAuthReAuthPeriod",
                            "dot1xAuthReAuthEnabled" };
		// The EAPOL page names three prefixes, dot1xPae, dot1xAuth and rcEapPort, although every
		// listed variable starts with dot1x.
		dialog.setAttr(new PortEapolForm(objsx, dialog), "EAPOL", new String[] { "dot1xPae", "dot1xAuth", "rcEapPort" }, "EAPOLPort");

		// Mroute stream limit enable, limit and timer check on their own page; the prefix and key
		// are both "rcPortMrouteStr".
		String [] objsy = { "rcPortMrouteStrLimitEnable",
                            "rcPortMrouteStrLimit",
                            "rcPortMrouteStrTimerCheck" };
		dialog.setAttr(new EditForm(objsy, dialog), "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

		return dialog;
	}


	// Cached Class objects of the insert forms, loaded on first use
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;

    /**
     * Each of these static fields starts null and stays so until a dialog method asks class$ to
     * load that insert form. Because the fields are static, the cache is shared by every instance
     * and subclass.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter;


    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosEgressCounterInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;

    static Class class$com$ixrolio$fswitch$dmlib$RmonHistoryInsert;

    static Class class$com$ixrolio$fswitch$dmlib$RmonStatsInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AceInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;


  /**
   * Builds the non-EAP dialog: a config form and two tables, all under the rcEapPort prefix and
   * told apart only by their keys. Only Allowed Non-EAP MAC can add and delete rows; Non-EAP Using
   * Radius has no insert or delete set.
   */
  public DMDialog editNonEapol(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // The array variable i is reassigned for each later page. The form keeps the array object it
    // was built from, so the reassignment leaves it unchanged.
    String[] i = { "rcEapPortAllowNonEapHost", "rcEapPortNonEapMaxClients", "rcEapPortRadAuthNonEapClients", "rcEapPortShutDownOnIntrusion" };
    EditForm vf = new EditForm(i, db);
    db.setAttr(vf, "Non-EAP Config", "rcEapPort", "rcEapPortAllowNonEap");

    i = new String[] { "rcEapPortAllowedMacPort", "rcEapPortAllowedMacAddr", "rcEapPortAllowedMacRowStatus" };
    EditTable ft = new EditTable(i, db);
    // Same first-use cache for PortEapMacInsert, with the null test inverted: a non-null field is
    // used directly, otherwise class$ fills it.
    ft.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert != null
      ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert
      : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapMacInsert")) );
    ft.setShowIndexVarControls(new boolean[] { true, true });
    // The insert list includes rcEapPortAllowedMacRowStatus itself, and setHiddenCols then hides
    // that column from the table. Delete passes 6 with the same column.
    ft.setInsert(4, "rcEapPortAllowedMacRowStatus",
      new String[] { "rcEapPortAllowedMacPort", "rcEapPortAllowedMacAddr", "rcEapPortAllowedMacRowStatus" });
    ft.setDelete(6, "rcEapPortAllowedMacRowStatus");
    ft.setHiddenCols(new String[] { "rcEapPortAllowedMacRowStatus"});
    ft.setExtraWidth(2);
    db.setAttr(ft, "Allowed Non-EAP MAC", "rcEapPort", "rcEapPortAllowed");

    i = new String[] { "rcEapPortRadiusMacPort", "rcEapPortRadiusMacAddr", "rcEapPortRadiusMacStatus" };
    EditTable inft = new EditTable(i, db);
    db.setAttr(inft, "Non-EAP Using Radius", "rcEapPort", "rcEapPortRadius");

    return db;
  }

  public DMDialog editEapolMultiHost(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // multi hosts
    String[] f = { "rcEapPortMultiHostEnable", "rcEapPortMultiHostMaxClients",
      "-",
      "dot1xAuthSessionId", "dot1xAuthSessionAuthenticMethod", "dot1xAuthSessionTime", "dot1xAuthSessionTerminateCause", "dot1xAuthSessionUserName"
    };
    // The Multi Hosts form mixes rcEapPortMultiHost settings and dot1xAuthSession values, split by
    // a "-". setAttr is therefore given both the dot1xAuth and rcEapPort prefixes.
    PortEapolMultiHostForm ff = new PortEapolMultiHostForm(f, db);
    db.setAttr(ff, "Multi Hosts", new String[]{ "dot1xAuth", "rcEapPort"}, "rcEapPortMultiHost");

    // The status and session tables have no insert or delete set. Each starts with the port number
    // and client MAC address columns.
    String[] i = { "rcEapMultiHostStatusPortNumber", "rcEapMultiHostStatusClientMACAddr", "rcEapMultiHostStatusPaeState", "rcEapMultiHostStatusBackendAuthState" };
    EditTable ft = new EditTable(i, db);
    db.setAttr(ft, "Multi Host Status", "rcEapMultiHostStatus", "rcEapMultiHostStatus");

    String[] i1 = { "rcEapMultiHostSessionStatsPortNumber", "rcEapMultiHostSessionStatsClientMACAddr",
      "rcEapMultiHostSessionId", "rcEapMultiHostSessionAuthenticMethod", "rcEapMultiHostSessionTime",
      "rcEapMultiHostSessionTerminateCause", "rcEapMultiHostSessionUserName" };
    EditTable ft1 = new EditTable(i1, db);
    db.setAttr(ft1, "Multi Host Session", "rcEapMultiHostSession", "rcEapMultiHostSession");

    return db;

  }

  public DMDialog editEapolGuestVlan(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // Per-port guest VLAN enable and id. editSecurity's EAPOL page holds the global counterparts,
    // rcEapGlobalGuestVlanEnable and rcEapGlobalGuestVlanId.
    String[] f = { "rcEapPortGuestVlanEnable", "rcEapPortGuestVlanId" };
    EditForm ff1 = new EditForm(f, db);
    db.setAttr(ff1, "Guest VLAN", "rcEapPort", "rcEapPortGuestVlan");

    return db;
  }

  public DMDialog editMgmtPort(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // Thirteen management port variables in three groups. The first covers index, description and
    // status, the second MAC, address and mask, and the third negotiation, duplex, speed and
    // BOOTP.
    String[] f = { "rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr", "rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus", "-",
    "rc2kCpuEthernetPortMgmtMacAddr", "rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask", "-", "rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex", "rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp" };
    MgmtPortForm ff = new MgmtPortForm(f, db);
    // setRouteTable(true) is the only option on this form. cpuPortRouteTable, further down, builds
    // the rc2kCpuEthernetPortRoute table as a dialog of its own.
    ff.setRouteTable(true);
    db.setAttr(ff, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

    return db;
  }

  public DMDialog editSerialPort(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);
    String[] f = { "rc2kCpuSerialPortIfIndex", "rc2kCpuSerialPortDescr", "rc2kCpuSerialPortBaudRate", "rc2kCpuSerialPortDataBits" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "Serial Port", "rc2kCpuSerialPort", "serialPort");

    return db;
  }

  public DMDialog editPowerSupply(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);
    // Detail and PoE share the rcChasPowerSupplyDetail prefix and differ only by key. The Detail
    // list ends with rcChasPowerSupplyOperStatus, the one name without "Detail" in it.
    String[] f = { "rcChasPowerSupplyDetailType", "rcChasPowerSupplyDetailDescription", "rcChasPowerSupplyDetailSerialNumber", "rcChasPowerSupplyDetailHardwareRevision", "rcChasPowerSupplyDetailPartNumber", "rcChasPowerSupplyOperStatus" };
    EditForm ff1 = new EditForm(f, db);
    db.setAttr(ff1, "Detail", "rcChasPowerSupplyDetail", "power");

    String[] f1 = { "rcChasPowerSupplyDetailPsePower" };
    EditForm ff3 = new EditForm(f1, db);
    db.setAttr(ff3, "PoE", "rcChasPowerSupplyDetail", "PoEPowerSupply");

    return db;
  }

  /**
   * Builds the file system dialog: a copy-file form, a per-slot device table and a flash file
   * table. Unlike editCard, these tables include slot columns and carry no card-type condition.
   */
  public DMDialog editFileSystem(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);
    String[] f = { "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction", "rc2kCopyFileResult" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

    // rc2kDeviceGlobalSlot is the first column, so each row shows its slot. editCard's Device page
    // shows the same counts without the slot.
    String[] i = { "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles",
      "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult" };
    EditTable ft = new EditTable(i, db);
    db.setAttr(ft, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

    // ft is reassigned only after setAttr has received the device table, so each page keeps its
    // own table object.
    i = new String[] { "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize" };
    ft = new EditTable(i, db);
    db.setAttr(ft, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

    return db;
  }

  /**
   * Builds the security dialog with EAPOL, Port Lock, CLI, SNMP and Web pages. Only the Web page
   * carries a condition, on rcWebEnableServer, which is edited on editChassis's System page.
   */
  public DMDialog editSecurity(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // pae base form

    String[] f = { "dot1xPaeSystemAuthControl", "rcEapGlobalRadAcctEnable", "rcEapGlobalRadAuthNonEapClients", "rcEapGlobalClearStats", "rcEapGlobalRadDiscardFilterAgeout" , "-" , "rcEapGlobalGuestVlanEnable" , "rcEapGlobalGuestVlanId" , };
    // The list ends with a trailing comma, which Java accepts in an array initializer without
    // adding an element. The page passes both the dot1xPae and rcEapGlobal prefixes.
    EditForm vf = new EditForm(f, db);
    db.setAttr(vf, "EAPOL", new String[]{"dot1xPae", "rcEapGlobal"}, "PaeSystemAuthControl");

    String[] lf = { "rcPortLockEnable", "rcPortLockLockedPorts" };
    EditForm ff1 = new EditForm(lf, db);
    db.setAttr(ff1, "Port Lock", "rcPortLock", "rcPortLock");

    // cli
    String[] cf = new String[] { "rcCliRWAUserName", "rcCliRWAPassword", "rcCliRWUserName", "rcCliRWPassword", "rcCliRWL3UserName", "rcCliRWL3Password",
                                 "rcCliRWL2UserName", "rcCliRWL2Password", "rcCliRWL1UserName", "rcCliRWL1Password", "rcCliROUserName", "rcCliROPassword", 
                                 "-", "rcCliMaxTelnetSessions", "rcCliMaxRloginSessions", "rcCliTimeout", "rcCliNumAccessViolations" };
    // User name and password pairs for six CLI access levels, then session limits, timeout and
    // violation count after the "-".
    EditForm cff = new EditForm(cf, db);
    db.setAttr(cff, "CLI", "rcCli", "rcCli");

    String[] sf = { "-Errors", "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs",
      "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses", "snmpInASNParseErrs",
      "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs" };
    // Error counters only, under a "-Errors" heading. graphChassis's SNMP graph plots the same 13
    // names along with packet and request counts.
    EditForm sff = new EditForm(sf, db);
    db.setAttr(sff, "SNMP", "snmp", "SnmpPP");


    // f is reused for the Web list: credentials, then HTML and help source directories with
    // display rows, then web counters after the second "-".
    f = new String[] {
      "rcWebROUserName", "rcWebROPassword", "-", "rcWebPrimaryHtmlSourceDir", "rcWebSecondaryHtmlSourceDir", "rcWebTertiaryHtmlSourceDir", "rcWebHelpTftpSourceDir",
      "rcWebDefaultDisplayRows",
      "-", "rcWebLastChange", "rcWebNumHits", "rcWebNumAccessChecks", "rcWebNumAccessBlocks", "rcWebLastHostAccessBlocked",
      "rcWebNumRxErrors", "rcWebNumTxErrors", "rcWebNumSetRequest"
    };
    EditForm cff1 = new EditForm(f, db);

    db.setAttr(cff1, "Web", "rcWeb", "rcWeb");
    // The condition is added after setAttr, pairing rcWebEnableServer with 1 and 0.
    cff1.setUse("rcWebEnableServer", 1, 0);

    return db;
  }

  public DMDialog editAccessPolicy(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

// Thirteen access-policy columns. Insert uses 4 and delete 6 on rcSysAccessPolicyRowStatus, with
// no insert form class and no insert column list.
String[] f = { "rcSysAccessPolicyId" , "rcSysAccessPolicyName" , "rcSysAccessPolicyPolicyEnable" , "rcSysAccessPolicyMode" , "rcSysAccessPolicyService" , "rcSysAccessPolicyPrecedence" , "rcSysAccessPolicyNetAddr" , "rcSysAccessPolicyNetMask" , "rcSysAccessPolicyTrustedHostAddr" , "rcSysAccessPolicyTrustedHostUserName" , "rcSysAccessPolicyAccessLevel" , "rcSysAccessPolicyUsage" , "rcSysAccessPolicyAccessStrict" };
    EditTable ft = new EditTable(f, db);
    ft.setInsert(4, "rcSysAccessPolicyRowStatus");
    ft.setDelete(6, "rcSysAccessPolicyRowStatus");
    db.setAttr(ft, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

    return db;
  }

  /**
   * Builds the RADIUS dialog: a global form and three tables over rcRadiusServ, each starting with
   * address and used-by. Only RADIUS Servers can insert and delete. The auth and accounting stats
   * tables read other columns of the same rows under their own keys.
   */
  public DMDialog editRadius(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    String[] f = new String[] { "rcRadiusGlobalEnable", "rcRadiusGlobalMaxNumberServer", "rcRadiusGlobalAttributeValue", "rcRadiusGlobalAcctEnable",
      "rcRadiusGlobalAcctAttributeValue", "rcRadiusGlobalAcctIncludeCli", "rcRadiusGlobalClearStat",
      "rcRadiusGlobalSourceIpFlag", "rcRadiusGlobalCommandAccess", "rcRadiusGlobalCliCommands", "rcRadiusGlobalAuthInvalidServerAddress" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

    // The trailing comma after rcRadiusServSourceIpAddr adds no element.
    f = new String[] { "rcRadiusServAddress", "rcRadiusServUsedBy", "rcRadiusServPriority", "rcRadiusServTimeOut",
      "rcRadiusServEnable", "rcRadiusServMaxRetries", "rcRadiusServUdpPort", "rcRadiusServSecretKey",
      "rcRadiusServAcctEnable", "rcRadiusServAcctUdpPort", "rcRadiusServNasIpAddress", "rcRadiusServRoundTripTime", "rcRadiusServSourceIpAddr", };
    EditTable ft = new EditTable(f, db);
    ft.setInsert(4, "rcRadiusServRowStatus");
    ft.setDelete(6, "rcRadiusServRowStatus");
    db.setAttr(ft, "RADIUS Servers", "rcRadiusServ", "RadiusServ");

    f = new String[] { "rcRadiusServAddress", "rcRadiusServUsedBy",
      "rcRadiusServAccessRequests", "rcRadiusServAccessAccepts", "rcRadiusServAccessRejects", "rcRadiusServBadResponses", "rcRadiusServPendingRequests", "rcRadiusServClientRetries", "rcRadiusServAccessChallanges" };
    ft = new EditTable(f, db);
    db.setAttr(ft, "RADIUS Server Auth Stats", "rcRadiusServ", "RadiusServAuthStats");

    f = new String[] { "rcRadiusServAddress", "rcRadiusServUsedBy",
      "rcRadiusServAcctOnRequests", "rcRadiusServAcctOffRequests", "rcRadiusServAcctStartRequests", "rcRadiusServAcctStopRequests",
      "rcRadiusServAcctInterimRequests", "rcRadiusServAcctBadResponses", "rcRadiusServAcctPendingRequests", "rcRadiusServAcctClientRetries" };
    ft = new EditTable(f, db);
    db.setAttr(ft, "RADIUS Server Accounting Stats", "rcRadiusServ", "RadiusServAcctStats");

    return db;
  }

  public DMDialog editSsh(JFrame parent, SnmpSession session){
    DMDialog db = new DMDialog(parent, session);
	
    String[] f = { "rcSshGlobalEnable", "rcSshGlobalVersion", "rcSshGlobalPort", "rcSshGlobalMaxSession",
                      "rcSshGlobalTimeout", "rcSshGlobalKeyAction", "rcSshGlobalRsaKeySize", "rcSshGlobalDsaKeySize",
                      "rcSshGlobalRsaAuth", "rcSshGlobalDsaAuth", "rcSshGlobalPassAuth" };
    EditSshForm ff = new EditSshForm(f, db);
    // The message says enabling secure mode needs a boot-config save and a reset.
    // setConfirmSetCondition pairs it with rcSshGlobalEnable and "2", the same value that
    // istMltCfg and editPIM pair with their disable warnings.
    ff.setConfirmSetMsg("In order for Enable SSH \"secure\" mode to take effect, \nthe user has to save boot config and reset the device.\n\nContinue?");
    ff.setConfirmSetCondition("rcSshGlobalEnable", "2");
    ff.setSeparatePdu(true);
    db.setAttr(ff, "SSH", "rcSshGlobal", "rcSshGlobal");

    return db;
  }

  /**
   * Builds the TACACS+ dialog: a global enable form under the rcTacacs prefix and an EditInetTable
   * of servers that starts with an address type and an address. The server table shows index
   * controls for two index parts, uses 4 and 6 for insert and delete, and refreshes after each
   * apply.
   */
  public DMDialog editTacacs(JFrame parent, SnmpSession session){
    DMDialog db = new DMDialog(parent, session);

    String[] f = { "rcTacacsGlobalEnable" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "TACACS+ Globals", "rcTacacs", "rcTacacsGlobal");

    f = new String[] { "rcTacacsServerAddressType", "rcTacacsServerAddress", "rcTacacsServerPortNumber",
                       "rcTacacsServerConnectionType", "rcTacacsServerConnectionStatus", "rcTacacsServerTimeout",
                       "rcTacacsServerKey", "rcTacacsServerSourceIpInterfaceEnabled",
                       "rcTacacsServerSourceIpInterfaceType", "rcTacacsServerSourceIpInterface", "rcTacacsServerPriority" };
    EditInetTable ft = new EditInetTable(f, db);
    ft.setShowIndexVarControls(new boolean[] { true, true });
    ft.setInsert(4, "rcTacacsServerRowStatus");
    ft.setDelete(6, "rcTacacsServerRowStatus");
    ft.setRefreshAfterApply(true);
    db.setAttr(ft, "TACACS+ Servers", "rcTacacsServer", "rcTacacsServer");

    return db;
  }

    /**
     * Builds the diagnostics dialog: Link Flap, Port Mirrors, Error, System Log, System Log Table,
     * Topology and Topology Table. The two tables that take rows call setAttr before setInsert and
     * setDelete and pass null as their insert column list.
     */
    public DMDialog editDiagnostics(JFrame f, SnmpSession s)
    {
        DMDialog d = new DMDialog(f, s);
        String cols[] = {"rcLinkFlapDetectAutoPortDownEnable", "rcLinkFlapDetectSendTrap", "rcLinkFlapDetectFrequency", "rcLinkFlapDetectInterval" };

        d.setAttr(new EditForm(cols, d), "Link Flap", "rcLinkFlapDetect", "linkFlap");
        
        String cols1[] = {"rcDiagMirrorByPortId", "rcDiagMirrorByPortMirroredPort", "rcDiagMirrorByPortMirroringPort", "rcDiagMirrorByPortMode", "rcDiagMirrorByPortEnable" };
        EditTable et = new EditTable(cols1, d); 
        // Port mirror rows go out in separate PDUs; the insert form is PortMirrorInsert, loaded
        // through the first-use cache.
        et.setSeparatePdu(true);
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
        d.setAttr(et, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        et.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        et.setDelete(6, "rcDiagMirrorByPortRowStatus");

        // rcErrorSendTrap also appears on the chassis System page, so the same variable can be set
        // from both dialogs.
        String cols2[] = {"rcErrorSendTrap", "rcErrorCode", "rcErrorLevel" };
        d.setAttr(new EditForm(cols2, d), "Error", "rcError", "error");
        
        String cols3[] = {"rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"};
        d.setAttr(new EditForm(cols3, d), "System Log", "rcSyslogGlobal","syslogPP");
        
        // Per-host syslog settings, including a severity mapping for each of the info, warning,
        // error and fatal levels; the insert form is SystemLogInsert.
        String cols4[] = { "rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort",
                "rcSyslogHostFacility", "rcSyslogHostSeverity",
                "rcSyslogHostMapInfoSeverity",
                "rcSyslogHostMapWarningSeverity",
                "rcSyslogHostMapErrorSeverity",
                "rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable" };
                
        EditTable et1 = new EditTable(cols4, d);
        et1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
        d.setAttr(et1, "System Log Table", "rcSyslogHost","syslogTable");
        et1.setInsert(4, "rcSyslogHostRowStatus", null);
        et1.setDelete(6, "rcSyslogHostRowStatus");


        // Topology scalars first, then the s5EnMsTopNmm table with slot, port, address, segment
        // and state columns.
        String cols5[] = {"s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"};

        d.setAttr(new EditForm(cols5, d), "Topology", "s5EnMsTop", "tdp");

        String cols6[] = { "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
                "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
                "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
                "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
                "s5EnMsTopNmmCurState" };
        d.setAttr(new EditTable(cols6, d), "Topology Table", "s5EnMsTopNmm", "tdpTable");
        
        return d;
    }

    /**
     * Builds the NTP dialog with a global form, a Server table and a Key table; both tables use 4
     * and 6 for insert and delete. The Key page gets the shorter prefix "rcNtp", while its columns
     * start with rcNtpKey.
     */
    public DMDialog editNTP(JFrame f, SnmpSession s)
    {
        DMDialog d = new DMDialog(f, s);
        String cols[] = {"rcNtpGlobalEnable", "rcNtpGlobalInterval" };

        d.setAttr(new EditForm(cols, d), "Globals", "rcNtpGlobal", "NtpGlobal");
        
        String cols1[] = {"rcNtpServerAddress", "rcNtpServerEnable", "rcNtpServerAuthentication", "rcNtpServerKeyId", "rcNtpServerAccessAttempts", "rcNtpServerAccessSuccess", "rcNtpServerAccessFailure", "rcNtpServerStratum", "rcNtpServerVersion", "rcNtpServerRootDelay", "rcNtpServerPrecision", "rcNtpServerReachable", "rcNtpServerSynchronized"};
        EditTable et = new EditTable(cols1, d);
        et.setInsert(4, "rcNtpServerRowStatus");
        et.setDelete(6, "rcNtpServerRowStatus");
        d.setAttr(et, "Server", "rcNtpServer", "NtpServer");

        String cols2[] = {"rcNtpKeyId", "rcNtpKeySecret"};
        EditTable et1 = new EditTable(cols2, d);
        et1.setInsert(4, "rcNtpKeyRowStatus");
        et1.setDelete(6, "rcNtpKeyRowStatus");
        d.setAttr(et1, "Key", "rcNtp", "NtpKey");
        
        return d;
    }

    /*
     * user Table
     */
    public DMDialog editUSM(JFrame f, SnmpSession s) {
        // Builds the USM user table. It displays five columns but inserts with the addDel list,
        // which adds the clone-from and key-change variables. Insert uses 5, createAndWait in the
        // RowStatus convention, instead of the 4 used elsewhere; delete uses 6.
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "usmUserEngineID",
            "usmUserName",
            "usmUserSecurityName",
            "usmUserAuthProtocol",
            "usmUserPrivProtocol"
        };
        String addDel[] = {
            "usmUserEngineID",
            "usmUserName",
            "usmUserCloneFrom",
            "usmUserAuthProtocol",
            "usmUserAuthKeyChange",
            "usmUserAuthKeyChange",
            "usmUserPrivProtocol",
            "usmUserPrivKeyChange",
            "usmUserPrivKeyChange",
        };
        EditTable et;
        et = new EditTable(cols, d); 
        et.setVariableLenIndex(new int[] { -1, -1 });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
        et.setInsert(5, "usmUserStatus", addDel);
        et.setDelete(6, "usmUserStatus");
        // Insert validation level 1, also set on the RMON event, history and Ethernet statistics
        // tables.
        et.setInsertValidate(1);
        d.setAttr(et, "USM Table", "usmUser", "usmTable");

        return d;
    }

    /*
     * vacm Table
     */
    public DMDialog editVACM(JFrame f, SnmpSession s)
    {
        // Builds three VACM tables: Group Membership, Group Access Right and MIB View, each with
        // its own insert form class and a 4/6 status pair. et is reassigned for each table only
        // after setAttr has received the previous one.
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "vacmSecurityModel",
            "vacmSecurityName",
            "vacmGroupName"
        };
        String addDel[] = {
            "vacmSecurityModel",
            "vacmSecurityName",
            "vacmGroupName"
        };
        EditTable et;
        et = new EditTable(cols, d);
        // Only vacmGroupName is editable in place. vacmSecurityModel and vacmSecurityName form the
        // index of the standard security-to-group table and are shown read-only.
        et.setEditable(new boolean[] { false, false, true });
        et.setVariableLenIndex(new int[] { 0, -1 });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember);
        et.setInsert(4, "vacmSecurityToGroupStatus", addDel);
        et.setDelete(6, "vacmSecurityToGroupStatus");
        d.setAttr(et, "Group Membership", "vacm", "vacmSecurityToGroup");

        String cols1[] = {
            "vacmGroupName",
            "vacmAccessContextPrefix",
            "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel",
            "vacmAccessReadViewName",
            "vacmAccessWriteViewName"
        };
        String addDel1[] = {
            "vacmGroupName",
            "vacmAccessContextPrefix",
            "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel",
            "vacmAccessReadViewName",
            "vacmAccessWriteViewName"
        };
        et = new EditTable(cols1, d);
        // Four variable-length index flags, {-1, -1, 0, 0}, against two for the membership and MIB
        // view tables. setAddPduVar takes a single false.
        et.setVariableLenIndex(new int[] { -1, -1, 0, 0 });
        et.setAddPduVar(new boolean[] { false });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess);
        et.setInsert(4, "vacmAccessStatus", addDel1);
        et.setDelete(6, "vacmAccessStatus");
        d.setAttr(et, "Group Access Right", "vacmAccess", "vacmAccessGroup");

        String cols2[] = {
            "vacmViewTreeFamilyViewName",
            "vacmViewTreeFamilySubtree",
            "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType"
        };
        String addDel2[] = {
            "vacmViewTreeFamilyViewName",
            "vacmViewTreeFamilySubtree",
            "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType"
        };
        et = new EditTable(cols2, d);
        et.setVariableLenIndex(new int[] { -1, -1 });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView);
        et.setInsert(4, "vacmViewTreeFamilyStatus", addDel2);
        et.setDelete(6, "vacmViewTreeFamilyStatus");
        d.setAttr(et, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");
        
        return d;
    }

    /*
     * community Table
     */
    public DMDialog editCommunityTable(JFrame f, SnmpSession s)
    {
        // Community table with 200 of extra width. The insert list leaves out
        // snmpCommunityContextEngineID, the last displayed column, and no insert form class is
        // set.
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "snmpCommunityIndex",
            "snmpCommunityName",
            "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID"
        };

        String addDel[] = {
            "snmpCommunityIndex",
            "snmpCommunityName",
            "snmpCommunitySecurityName"
        };
        EditTable et;
        et = new EditTable(cols, d);
        et.setExtraWidth(200);
        et.setInsert(4, "snmpCommunityStatus", addDel);
        et.setDelete(6, "snmpCommunityStatus");
        d.setAttr(et, "Community Table", "snmpCommunity", "snmpCommunityTable");

        return d;
    }

    /*
     * target table.
     */
    public DMDialog editTargetTable(JFrame f, SnmpSession s)
    {
        // Builds target address and target params tables. Both insert every displayed column, and
        // only the address table has an insert form class, TargetAddrInsert.
        DMDialog d = new DMDialog(f, s);
        String cols[] = {
            "snmpTargetAddrName",
            "snmpTargetAddrTDomain",
            "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout",
            "snmpTargetAddrRetryCount",
            "snmpTargetAddrTagList",
            "snmpTargetAddrParams"
        };

        String addDel[] = {
            "snmpTargetAddrName",
            "snmpTargetAddrTDomain",
            "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout",
            "snmpTargetAddrRetryCount",
            "snmpTargetAddrTagList",
            "snmpTargetAddrParams"
        };
        EditTable et;
        et = new EditTable(cols, d);
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert);
        et.setInsert(4, "snmpTargetAddrRowStatus", addDel);
        et.setDelete(6, "snmpTargetAddrRowStatus");
        d.setAttr(et, "Target Table", "snmpTargetAddr", "snmpTargetAddrTable");

        String cols1[] = {
            "snmpTargetParamsName",
            "snmpTargetParamsMPModel",
            "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName",
            "snmpTargetParamsSecurityLevel"
        };

        String addDel1[] = {
            "snmpTargetParamsName",
            "snmpTargetParamsMPModel",
            "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName",
            "snmpTargetParamsSecurityLevel"
        };
        et = new EditTable(cols1, d);
        et.setInsert(4, "snmpTargetParamsRowStatus", addDel1);
        et.setDelete(6, "snmpTargetParamsRowStatus");
        d.setAttr(et, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

        return d;
    }

    /*
     * Notification table
     */
    public DMDialog editNotifyTable(JFrame f, SnmpSession s)
    {
        // Builds the notify dialog: Notify Table, Notify Filter Profile Table and Notify Filter
        // Table. The dialog footnote flag is set first, and only the filter table supplies a
        // footnote message, about entering the mask in hex.
        DMDialog d = new DMDialog(f, s);
        d.setFootNoteFlag(true);
        String cols[] = {
            "snmpNotifyName",
            "snmpNotifyTag",
            "snmpNotifyType"
        };

        String addDel[] = {
            "snmpNotifyName",
            "snmpNotifyTag",
            "snmpNotifyType"
        };
        EditTable et;
        et = new EditTable(cols, d);
        et.setInsert(4, "snmpNotifyRowStatus", addDel);
        et.setDelete(6, "snmpNotifyRowStatus");
        d.setAttr(et, "Notify Table", "snmpNotify", "snmpNotifyTable");

        String cols1[] = {
            "snmpTargetParamsName",
            "snmpNotifyFilterProfileName"
        };
        String addDel1[] = {
            "snmpTargetParamsName",
            "snmpNotifyFilterProfileName"
        };
        et = new EditTable(cols1, d);
        // Only the filter profile name is editable; the params name is shown read-only. This
        // page's setAttr prefix is the bare "snmp", shorter than the prefixes of the other two
        // tables.
        et.setEditable(new boolean[] { false, true });
        et.setAddPduVar(new boolean[] { false });
        et.setExtraWidth(200);
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilterProfile")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile);
        et.setInsert(4, "snmpNotifyFilterProfileRowStatus", addDel1);
        et.setDelete(6, "snmpNotifyFilterProfileRowStatus");
        d.setAttr(et, "Notify Filter Profile Table", "snmp", "snmpNotifyFilterProfileTable");

        String cols2[] = {
            "snmpNotifyFilterNotifyFilterProfileName",
            "snmpNotifyFilterSubtree",
            "snmpNotifyFilterMask",
            "snmpNotifyFilterType"
        };

        String addDel2[] = {
            "snmpNotifyFilterNotifyFilterProfileName",
            "snmpNotifyFilterSubtree",
            "snmpNotifyFilterMask",
            "snmpNotifyFilterType"
        };

        et = new EditTable(cols2, d);
        // Index flags {-1, -2} here, against {-1, -1} for the USM and MIB view tables.
        et.setVariableLenIndex(new int[] { -1, -2 } );
        et.setAddPduVar(new boolean[] { false });
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilter")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter);
        et.setInsert(4, "snmpNotifyFilterRowStatus", addDel2);
        et.setDelete(6, "snmpNotifyFilterRowStatus");
        et.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
        d.setAttr(et, "Notify Filter Table", "snmpNotifyFilter", "snmpNotifyFilterTable");

        return d;
    }

    //**************************************************************************
    public DMDialog editVLAN(JFrame parent, SnmpSession session) {
        // Builds the VLAN dialog with Basic, Advanced and Forwarding pages. Only Basic can create
        // or delete VLANs, through VlanInsert with a help topic. Advanced shows further rcVlan
        // columns of the same rows, and Forwarding lists bridge forwarding entries with their VLAN
        // id.
        DMDialog dialog = new DMDialog(parent, session);
        String[] vlanVars = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType", "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanProtocolId", "rcVlanUserDefinedPidList", "rcVlanSubnetAddr", "rcVlanSubnetMask"};
        VlanTable vlanTable = new VlanTable(vlanVars, dialog);
        // The insert list puts rcVlanStgId before rcVlanType, the reverse of the display order,
        // and leaves out rcVlanActiveMembers. It also adds rcVlanEncap and rcVlanQosLevel, which
        // Basic does not show but Advanced does.
        String[] insertVars = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanStgId", "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPidList", "rcVlanEncap", "rcVlanQosLevel"};
        vlanTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
        vlanTable.setInsertHelp("vlanbasicinsert");
        vlanTable.setInsert(4, "rcVlanRowStatus", insertVars);
        
        vlanTable.setDelete(6, "rcVlanRowStatus");
        vlanTable.setSkipZero(true);
        dialog.setAttr(vlanTable, "Basic", "rcVlan", "vlan");

        String[] advVlanVars = {"rcVlanId", "rcVlanName", "rcVlanIfIndex", "rcVlanType", "rcVlanMacAddress", "rcVlanAction", "rcVlanResult", "rcVlanUserDefinedPidList", "rcVlanEncap", "rcVlanUpdateDynamicMacQosLevel", "rcVlanQosLevel"};
        VlanAdvTable advVlanTable = new VlanAdvTable(advVlanVars, dialog);
        // Advanced skips zero rows like Basic and is also told to ignore unknown enumeration
        // values.
        advVlanTable.setSkipZero(true);
        advVlanTable.setIgnoreUnknownEnum(true);
        advVlanTable.setIgnoreUnknownEnumString("");
        dialog.setAttr(advVlanTable, "Advanced", "rcVlan", "vlanAdvanced");

        String[] mclVars = {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort", "rcBridgeFdbQosLevel", "rcBridgeFdbSmltRemote"};
        EditTable mclTable = new EditTable(mclVars, dialog);
        // The filter list is the column array itself, so every Forwarding column is a filter
        // variable. editIP's route table passes a shorter list.
        mclTable.setFilterVars(mclVars);
        dialog.setAttr(mclTable, "Forwarding", "rcBridgeFdb", "vlanForwarding");
        return dialog;
    }

    //**************************************************************************
    public DMDialog editVlanMAC(JFrame parent, SnmpSession session) {
        // One table under rcVlan: it shows only rcVlanMacAddr but inserts rcVlanMacVlanId too,
        // through VlanMACInsert, with the 4/6 pair on rcVlanMacRowStatus.
        DMDialog dialog = new DMDialog(parent, session);
        String[] vlanVars = {"rcVlanMacAddr"};
        VlanMACTable vlanTable = new VlanMACTable(vlanVars, dialog);
        String[] insertVars = {"rcVlanMacVlanId", "rcVlanMacAddr"};
        vlanTable.setInsert(4, "rcVlanMacRowStatus", insertVars);
        vlanTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert);
        vlanTable.setDelete(6, "rcVlanMacRowStatus");
        dialog.setAttr(vlanTable, "VLAN MAC", "rcVlan", "rcVlanMac");

        return dialog;
    }

    //**************************************************************************
    public DMDialog editBridge(JFrame parent, SnmpSession session) {
        // Builds the bridge dialog with Transparent, Forwarding, Static, Multicast and Filter
        // pages. All four tables get the same index array. Static and Filter use 3 and 2 on their
        // status columns rather than RowStatus values, while Multicast uses the usual 4 and 6.
        DMDialog dialog = new DMDialog(parent, session);
        String[] agingVars = {"rcVlanFdbAging"};
        dialog.setAttr(new EditForm(agingVars, dialog), "Transparent", "rcVlan", "bridgeAging");

        String[] fdbVars = {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort", "rcBridgeFdbQosLevel"};
        EditTable fdbTable = new BridgeTable(fdbVars, dialog);
        // Forwarding rows are read in bulk, sized by rcBridgeFdbTblSize with 0 as the second
        // argument. fdbTable is declared as EditTable but built as a BridgeTable.
        fdbTable.setBulk("rcBridgeFdbTblSize", 0);
        // fdbKey is one int[] object holding 0. It is passed to all four bridge tables, so they
        // share this array rather than copies.
        int[] fdbKey = {0};
        fdbTable.setIndex(fdbKey);
        dialog.setAttr(fdbTable, "Forwarding", "rcBridgeFdb", "bridgeForwarding");


        String[] staticVars = {"rcBridgeStaticAddress", "rcBridgeStaticPort", "rcBridgeStaticVlanId", "rcBridgeStaticQosLevel", "rcBridgeStaticStatus"};
        // the insert form takes every column except the trailing status
        String[] staticInsertVars = new String[staticVars.length - 1];
        // Copies entries 0 to 3 of the five static names, so staticInsertVars holds
        // rcBridgeStaticAddress, Port, VlanId and QosLevel. This depends on the status column
        // staying last in staticVars.
        for(int j = 0; j < staticInsertVars.length; j++) staticInsertVars[j] = staticVars[j];
        BridgeTable staticTable = new BridgeTable(staticVars, dialog);
        staticTable.setIndex(fdbKey);
        // Insert passes 3 and delete passes 2 with rcBridgeStaticStatus.
        // setCheckRowStatusVar(false) is set on this table and on Filter, the two tables that use
        // this pair.
        staticTable.setInsert(3, "rcBridgeStaticStatus", staticInsertVars);
        staticTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
        staticTable.setDelete(2, "rcBridgeStaticStatus");
        staticTable.setCheckRowStatusVar(false);
        dialog.setAttr(staticTable, "Static", "rcBridgeStatic", "bridgeStatic");

        // Multicast entries list forwarding ports and MLT ids. This table caps each PDU at 15
        // variable bindings, the only such cap in this class, and inserts without a column list.
        String[] multVars = {"rcBridgeStaticMulticastAddress", "rcBridgeStaticMulticastVlanId", "rcBridgeStaticMulticastForwardingPorts", "rcBridgeStaticMulticastMltIds", "rcBridgeStaticMulticastNumMltIds"};
        BridgeTable multTable = new BridgeTable(multVars, dialog);
        multTable.setIndex(fdbKey);
        multTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
        multTable.setMaxVarBindInPdu(15);
        multTable.setInsert(4, "rcBridgeStaticMulticastRowStatus");
        multTable.setDelete(6, "rcBridgeStaticMulticastRowStatus");
        dialog.setAttr(multTable, "Multicast", "rcBridgeStaticMulticast", "bridgeStaticMulticast");

        String[] filterVars = {"rcBridgePP8300FilterAddress", "rcBridgePP8300FilterVlanId", "rcBridgePP8300FilterPort", "rcBridgePP8300FilterDropCommand", "rcBridgePP8300FilterQosLevel", "rcBridgePP8300FilterStatus"};
        BridgeTable filterTable = new BridgeTable(filterVars, dialog);
        filterTable.setIndex(fdbKey);
        // Same copy as for Static: the six filter names become five by dropping
        // rcBridgePP8300FilterStatus, which must stay last for this to hold.
        String[] filterInsertVars = new String[filterVars.length - 1];
        for(int j = 0; j < filterInsertVars.length; j++) filterInsertVars[j] = filterVars[j];

        filterTable.setInsert(3, "rcBridgePP8300FilterStatus", filterInsertVars);
        filterTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
        filterTable.setDelete(2, "rcBridgePP8300FilterStatus");
        filterTable.setCheckRowStatusVar(false);
        dialog.setAttr(filterTable, "Filter", "rcBridgePP8300Filter", "bridgeFilter");
        return dialog;
    }

    //**************************************************************************
    public DMDialog editVlanIP(JFrame parent, SnmpSession session, EditTable table) {
        int i = 0;
        // Builds a dialog around the given table, passed as a third DMDialog argument. It is
        // filled only through addInterfaceCategories with group type 2: IP Address, ARP, DHCP,
        // IGMP, OSPF, RIP, PIM, VRRP and Router Discovery.
        DMDialog dialog = new DMDialog(parent, session, table);
        addInterfaceCategories(dialog, 2);
        return dialog;
    }

    //**************************************************************************
    public DMDialog editSpanningTree(JFrame parent, SnmpSession session) {
        // One Globals form with spanning-tree admin and oper mode. Its reboot warning is set with
        // setConfirmSetMsg alone, without the setConfirmSetCondition that the SSH, IST, PIM and
        // RMON forms add.
        DMDialog dialog = new DMDialog(parent, session);
        String[] globalsVars = {"rcSysSpanningTreeAdminMode", "rcSysSpanningTreeOperMode"};
        EditForm globalsTable = new EditForm(globalsVars, dialog);
        dialog.setAttr(globalsTable, "Globals", "rcSys", "SpanningTree");
        globalsTable.setConfirmSetMsg("Warning: The change will take effect only after the configuration\n is saved and the full chassis is rebooted.\nContinue?");
        return dialog;
    }

    /**
     * Builds the STG dialog: BPDU address globals, Configuration, Status and Ports. Configuration
     * and Status read rcStg rows under separate keys. Only Configuration can insert and delete,
     * and its insert list is stgVars itself, so every shown column is set on create.
     */
    public DMDialog editSTG(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] sysStgVars = { "rcSysBpduStartMacAddress",
                                "rcSysBpduMacAddressMask"};
        EditForm stgTable = new EditForm(sysStgVars, dialog);
        dialog.setAttr(stgTable, "Globals", "rcSys", "stgGlobal");

        // The trailing comma after rcStgNtStgEnable adds no element; the list has twelve columns.
        String[] stgVars = {
                "rcStgId",
                "rcStgType",
                "rcStgPriority",
                "rcStgBridgeMaxAge",
                "rcStgBridgeHelloTime",
                "rcStgBridgeForwardDelay",
                "rcStgEnableStp",
                "rcStgStpTrapEnable",
                "rcStgTaggedBpduAddress",
                "rcStgTaggedBpduVlanId",
                "rcStgPortMembers",
                "rcStgNtStgEnable",
        };
        StgTable stgTable2 = new StgTable(stgVars, dialog);
        stgTable2.setInsert(4, "rcStgRowStatus", stgVars);
        stgTable2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert);
        stgTable2.setDelete(6, "rcStgRowStatus");
        dialog.setAttr(stgTable2, "Configuration", "rcStg", "stgConfig");

        String[] statusVars =  {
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
        EditTable stgStatusTable = new EditTable(statusVars, dialog);
        dialog.setAttr(stgStatusTable, "Status", "rcStg", "stgStatus");

        // Makes a 13-slot array with "rcStgPort" at position 0 and the twelve _StgPort names
        // copied to positions 1 to 12, so the shared array stays unchanged.
        String[] tblVars = new String[_StgPort.length+1];
        tblVars[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, tblVars, 1, _StgPort.length);
        EditTable portTbl = new EditTable(tblVars, dialog);
        dialog.setAttr(portTbl, "Ports", "rcStgPort", "vlanstgport");
        return dialog;
    }

    //**************************************************************************
    public DMDialog editRSTP(JFrame parent, SnmpSession session) {
        // Builds the RSTP dialog: a Globals form, an RSTP Ports table and an RSTP Status table.
        // Every page is given an array of prefixes, and rows of the status table open the per-port
        // graph built by graphRSTPPort.
        DMDialog dialog = new DMDialog(parent, session);
        // Names with a ".1" suffix read row 1 of the rcStg columns, so the form shows that one
        // spanning tree group next to the nnRst scalars. A "-" separates the counters at the end.
        String[] rstpGlobalVars = {
                "nnRstDot1dStpPathCostDefault",
                "nnRstDot1dStpTxHoldCount",
                "nnRstDot1dStpVersion",
                "rcStgEnableStp.1",
                "rcStgRstpPriority.1",
                "rcStgBridgeMaxAge.1",
                "rcStgBridgeHelloTime.1",
                "rcStgBridgeForwardDelay.1",
                "rcStgDesignatedRoot.1",
                "rcStgRootCost.1",
                "rcStgRootPort.1",
                "rcStgMaxAge.1",
                "rcStgHelloTime.1",
                "rcStgForwardDelay.1",
                "-",
                "nnRstDot1wRstpUpCount",
                "nnRstDot1wRstpDownCount",
                "nnRstDot1wNewRootIdCount",
                "rcStgTimeSinceTopologyChange.1",
                "rcStgTopChanges.1",
        };
        EditForm globalsTable = new EditForm(rstpGlobalVars, dialog);
        String[] rstpGlobalTypes = {
                "nnRstDot1dStp", "nnRstDot1w", "nnRst", "rcStg",
        };
        dialog.setAttr(globalsTable, "Globals", rstpGlobalTypes, "rstpGlobal");

        String[] portVars = {
                "dot1dStpPort",
                "rcStgPortPriority",
                "rcStgPortPathCost32",
                "nnRstDot1dStpPortProtocolMigration",
                "nnRstDot1dStpPortAdminEdgePort",
                "nnRstDot1dStpPortOperEdgePort",
                "nnRstDot1dStpPortAdminPointToPoint",
                "nnRstDot1dStpPortOperPointToPoint",
                "rcStgPortEnableStp",
                "rcStgPortDesignatedRoot",
                "rcStgPortDesignatedCost",
                "rcStgPortDesignatedBridge",
                "rcStgPortDesignatedPort",
                "rcStgPortForwardTransitions",
        };
        // The port table mixes dot1dStpPort, nnRst and rcStgPort columns, so three prefixes are
        // passed for it.
        RstpPortTable rstpPortTable = new RstpPortTable(portVars, dialog);
        String[] _portKeyTypes = {"dot1dStp",
                                  "nnRstDot1dStpPort",
                                  "rcStgPort",};
        dialog.setAttr(rstpPortTable, "RSTP Ports", _portKeyTypes, "rstpPort");

        String[] portStatusVars = {
                "nnRstDot1wPort",
                "nnRstDot1wPortStateTransSmState",
                "nnRstDot1wPortRole",
                "nnRstDot1wPortOperVersion",
                "nnRstDot1wPortEffectivePortState",
        };
        EditGraphTable rstpStatusTable = new EditGraphTable(portStatusVars, dialog);
        rstpStatusTable.setDialogTitle("RSTP Port");
        // Column 0, nnRstDot1wPort, is the title column. The action string matches the
        // graphRSTPPort method in this class, and the two must be kept in step.
        int[] titleColumns = {0};
        rstpStatusTable.setTitleColumns(titleColumns);
        rstpStatusTable.setDialogActionMethod("graphRSTPPort");
        String[] rstpStatusKeyTypes = {
                "nnRstDot1wPortStateTransSm", "nnRstDot1wPort",
        };
        dialog.setAttr(rstpStatusTable, "RSTP Status", rstpStatusKeyTypes, "rstpStatus");        
        return dialog;
    }

    /**
     * Per-port RSTP graph of ten counters: received and sent BPDUs by type, invalid BPDUs by type,
     * and protocol migrations.
     */
    public DMDialog graphRSTPPort(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent, session);
        String[] rstpPortStatsVars = {
                "nnRstDot1wPortRxRstBpduCount",
                "nnRstDot1wPortRxConfigBpduCount",
                "nnRstDot1wPortRxTcnBpduCount",
                "nnRstDot1wPortTxRstBpduCount",
                "nnRstDot1wPortTxConfigBpduCount",
                "nnRstDot1wPortTxTcnBpduCount",

                "nnRstDot1wPortInvalidRstBpduRxCount",
                "nnRstDot1wPortInvalidConfigBpduRxCount",
                "nnRstDot1wPortInvalidTcnBpduRxCount",
                "nnRstDot1wPortProtocolMigrationCount",
        };
        GraphTable stpStatsTbl = new GraphTable(rstpPortStatsVars, dialog);
        dialog.setAttr(stpStatsTbl, "RSTP Stats", "nnRstDot1wPort", "rstpStats");
        return dialog; 
    }

    //**************************************************************************
    public DMDialog editMSTP(JFrame parent, SnmpSession session) {
        // Builds the MSTP dialog with Globals, CIST Port, MSTI Bridges and MSTI Port pages. The
        // two port tables are EditGraphTables whose actions name graphCISTPort and graphMSTIPort
        // in this class. The footnote flag is set before three tables add footnotes on priority
        // and hello-time units.
        DMDialog dialog = new DMDialog(parent, session);
        dialog.setFootNoteFlag(true);
        // Three labelled markers, "-MSTP", "-CIST" and "-MSTI Region", split the 27 variables into
        // groups of 6, 16 and 5.
        String[] globalVars = {
            "-MSTP",
            "nnMstPathCostDefaultType",
            "nnMstTxHoldCount",
            "nnMstMaxHopCount",
            "nnMstNoOfInstancesSupported",
            "nnMstMstpUpCount",
            "nnMstMstpDownCount",
            "-CIST",
            "nnMstForceProtocolVersion",
            "nnMstBrgAddress",
            "nnMstCistRoot",
            "nnMstCistRegionalRoot",
            "nnMstCistRootCost",
            "nnMstCistRegionalRootCost",
            "nnMstCistRootPort",
            "nnMstCistBridgePriority",
            "nnMstCistBridgeMaxAge",
            "nnMstCistBridgeForwardDelay",
            "nnMstCistHoldTime",
            "nnMstCistMaxAge",
            "nnMstCistForwardDelay",
            "nnMstCistTimeSinceTopologyChange",
            "nnMstCistTopChanges",
            "nnMstCistNewRootBridgeCount",
            "-MSTI Region",
            "nnMstRegionName",
            "nnMstRegionVersion",
            "nnMstConfigIdSel",
            "nnMstConfigDigest",
            "nnMstRegionConfigChangeCount",
        };
        EditForm globalTable = new EditForm(globalVars, dialog);
        String[] globalVarTypes = {"nnMstCist", "nnMst"};
        dialog.setAttr(globalTable, "Globals", globalVarTypes, "nnMst");

        String[] cistPortVars = {
            "nnMstCistPort",
            "nnMstCistPortPathCost",
            "nnMstCistPortPriority",
            "nnMstCistPortDesignatedRoot",
            "nnMstCistPortDesignatedCost",
            "nnMstCistPortDesignatedBridge",
            "nnMstCistPortDesignatedPort",
            "nnMstCistPortRegionalRoot",
            "nnMstCistPortRegionalPathCost",
            "nnMstCistPortProtocolMigration",
            "nnMstCistPortAdminEdgeStatus",
            "nnMstCistPortOperEdgeStatus",
            "nnMstCistPortAdminP2P",
            "nnMstCistPortOperP2P",
            "nnMstCistPortHelloTime",
            "nnMstCistPortOperVersion",
            "nnMstCistPortEffectivePortState",
            "nnMstCistPortState",
            "nnMstCistForcePortState",
            "nnMstCistSelectedPortRole",
            "nnMstCistCurrentPortRole",
        };
        // The title comes from column 0, nnMstCistPort. The footnote gives priority in multiples
        // of 16 and hello time in hundredths of a second, in multiples of 100.
        EditGraphTable cistPortTable = new EditGraphTable(cistPortVars, dialog);
        String[] cistPortVarTypes = {"nnMstCistPort", "nnMstCist"};
        cistPortTable.setDialogTitle("CIST Port");
        int[] titleColumns = {0};
        cistPortTable.setTitleColumns(titleColumns);
        cistPortTable.setDialogActionMethod("graphCISTPort");
        cistPortTable.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");
        dialog.setAttr(cistPortTable, "CIST Port", cistPortVarTypes, "nnMstCistPort");

        String[] mstiBridgeVars = {
            "nnMstBridgeInstance",
            "nnMstBridgeRegionalRoot",
            "nnMstBridgePriority",
            "nnMstBridgeRootCost",
            "nnMstBridgeRootPort",
            "nnMstBridgeTimeSinceTopologyChange",
            "nnMstBridgeTopChanges",
            "nnMstBridgeNewRootCount",
            "nnMstBridgeInstanceUpCount",
            "nnMstBridgeInstanceDownCount",
        };
        String[] mstiKeyTypes = {"nnMstBridgeInstance"};
        // The MSTI bridge table has a priority footnote of multiples of 4096 and no graph action.
        EditTable mstiTable = new EditTable(mstiBridgeVars, dialog);
        mstiTable.setFootNoteMessage("Priority=(multiple of 4096)");
        dialog.setAttr(mstiTable, "MSTI Bridges", "nnMstBridge", "nnMstBridge");

        String[] mstiPortVars = {
            "nnMstPort",
            "nnMstPortBridgeInstance",
            "nnMstPortPathCost",
            "nnMstPortPriority",
            "nnMstPortDesignatedRoot",
            "nnMstPortDesignatedBridge",
            "nnMstPortDesignatedPort",
            "nnMstPortState",
            "nnMstPortForcePortState",
            "nnMstPortDesignatedCost",
            "nnMstPortCurrentPortRole",
            "nnMstPortEffectivePortState",
        };
        EditGraphTable mstiPortTable = new EditGraphTable(mstiPortVars, dialog);
        mstiPortTable.setDialogTitle("MSTI Port.BridgeInstance");
        // Two title columns, nnMstPort and nnMstPortBridgeInstance, match the
        // "Port.BridgeInstance" title text.
        int[] mstiTitleColumns = {0, 1};
        mstiPortTable.setTitleColumns(mstiTitleColumns);
        mstiPortTable.setDialogActionMethod("graphMSTIPort");
        mstiPortTable.setFootNoteMessage("Priority=(multiple of 16)");
        dialog.setAttr(mstiPortTable, "MSTI Port", "nnMstPort", "nnMstPort");
        return dialog;
    }

    /**
     * CIST port graph of 14 counters, opened from editMSTP's CIST Port table by the action string
     * "graphCISTPort"; it passes the same two prefixes as that table.
     */
    public DMDialog graphCISTPort(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars[] =
        {
            "nnMstCistPortForwardTransitions", "nnMstCistPortRxMstBpduCount", "nnMstCistPortRxRstBpduCount", "nnMstCistPortRxConfigBpduCount", "nnMstCistPortRxTcnBpduCount", "nnMstCistPortTxMstBpduCount", "nnMstCistPortTxRstBpduCount", "nnMstCistPortTxConfigBpduCount", "nnMstCistPortTxTcnBpduCount", "nnMstCistPortInvalidMstBpduRxCount",
            "nnMstCistPortInvalidRstBpduRxCount", "nnMstCistPortInvalidConfigBpduRxCount", "nnMstCistPortInvalidTcnBpduRxCount", "nnMstCistProtocolMigrationCount"
        };
        GraphTable tableBean1 = new GraphTable(vars, dialog);
        dialog.setAttr(tableBean1, "CIST Port Stats", new String[]
                {
                    "nnMstCistPort", "nnMstCist"
                }, "nnMstCistPortStat");
        return dialog;
    }

    /**
     * MSTI port graph of four counters, opened from editMSTP's MSTI Port table by the string
     * "graphMSTIPort".
     */
    public DMDialog graphMSTIPort(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars[] =
        {
            "nnMstPortForwardTransitions", "nnMstPortReceivedBPDUs", "nnMstPortTransmittedBPDUs", "nnMstPortInvalidBPDUsRcvd"
        };
        GraphTable tableBean1 = new GraphTable(vars, dialog);
        dialog.setAttr(tableBean1, "MSTI Port Stats", "nnMstPort", "nnMstPortStat");
        return dialog;
    }

    /**
     * Builds the MLT dialog: a MultiLink Trunks table and a graph of IST/SMLT message counters.
     * The trunk table displays eleven columns but inserts the eight in vars2, leaving out
     * rcMltRunningType, rcMltIfIndex and rcMltDesignatedPort.
     */
    public DMDialog editMLT(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars1[] =
        {
            "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds",
            "rcMltMltType",
            "rcMltRunningType",
            "rcMltSmltId", "rcMltIfIndex", "rcMltNtStgEnable", "rcMltDesignatedPort"
        };
        String vars2[] =
        {
            "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds",
            "rcMltMltType",
            "rcMltSmltId", "rcMltNtStgEnable"
        };

        MltTable tableBean1 = new MltTable(vars1, dialog);
        // The VLAN ids column gets an id-and-name list editor fed by rcVlanNumVlans and
        // rcVlanName, with the last flag true.
        tableBean1.setIdNameListCellEditor(new String[]
        {
            "rcMltVlanIds"
        }, "rcVlanNumVlans", "rcVlanName", true);
        tableBean1.setInsert(4, "rcMltRowStatus", vars2);
        tableBean1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        tableBean1.setDelete(6, "rcMltRowStatus");
        dialog.setAttr(tableBean1, "MultiLink Trunks", "rcMlt", "rcMlt");

        // Twenty-six IST/SMLT counters, mostly transmit and receive pairs per message type, plus
        // one count of unknown message types.
        String vars3[] =
        {
            "rcStatSmltIstDownCnt", "rcStatSmltHelloTxMsgCnt", "rcStatSmltHelloRxMsgCnt", "rcStatSmltLearnMacAddrTxMsgCnt", "rcStatSmltLearnMacAddrRxMsgCnt", "rcStatSmltMacAddrAgeOutTxMsgCnt", "rcStatSmltMacAddrAgeOutRxMsgCnt", "rcStatSmltMacAddrAgeExpTxMsgCnt", "rcStatSmltMacAddrAgeExpRxMsgCnt", "rcStatSmltStgInfoTxMsgCnt",
            "rcStatSmltStgInfoRxMsgCnt", "rcStatSmltDelMacAddrTxMsgCnt", "rcStatSmltDelMacAddrRxMsgCnt", "rcStatSmltSmltDownTxMsgCnt", "rcStatSmltSmltDownRxMsgCnt", "rcStatSmltSmltUpTxMsgCnt", "rcStatSmltSmltUpRxMsgCnt", "rcStatSmltSendMacTblTxMsgCnt", "rcStatSmltSendMacTblRxMsgCnt", "rcStatSmltIgmpTxMsgCnt",
            "rcStatSmltIgmpRxMsgCnt", "rcStatSmltPortDownTxMsgCnt", "rcStatSmltPortDownRxMsgCnt", "rcStatSmltReqMacTblTxMsgCnt", "rcStatSmltReqMacTblRxMsgCnt", "rcStatSmltRxUnknownMsgTypeCnt"
        };
        GraphTable tableBean2 = new GraphTable(vars3, dialog);
        dialog.setAttr(tableBean2, "Ist/SMLT Stats", "rcStat", "grMlt");

        return dialog;
    }

    /**
     * Per-MLT statistics: an Interface graph of eight high-capacity counters and an Ethernet
     * Errors graph of twelve error counters.
     */
    public DMDialog mltStats(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        // InterfaceTable
        String vars1[] =
        {
            "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets", "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts", "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast", "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast"
        };
        GraphTable tableBean1 = new GraphTable(vars1, dialog);
        dialog.setAttr(tableBean1, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

        // RMON EtherStatsTable
        String vars3[] =
        {
            "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors", "rcStatMltEtherIMacTransmitError",
            "rcStatMltEtherIMacReceiveError",
            "rcStatMltEtherCarrierSenseError",
            "rcStatMltEtherFrameTooLong",
            "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss", "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames", "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis",
        };
        GraphTable tableBean3 = new GraphTable(vars3, dialog);
        dialog.setAttr(tableBean3, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

        return dialog;
    }

    public DMDialog istMltCfg(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);
        // Note: assume there is only one row to be configured

        String vars3[] =
        {
            "rcMltIstPeerIp", "rcMltIstVlanId", "-Ist Session", "rcMltIstSessionEnable", "rcMltIstSessionStatus"
        };
        // The "-Ist Session" marker separates peer address and VLAN from session enable and
        // status. The form uses separate PDUs, and its disable warning is paired with
        // rcMltIstSessionEnable and "2".
        EditForm form3 = new EditForm(vars3, dialog);
        form3.setSeparatePdu(true);

        form3.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
        form3.setConfirmSetCondition("rcMltIstSessionEnable", "2");
        dialog.setAttr(form3, "Ist MLT", "rcMltIst", "MltIst");
        return dialog;
    }

    /**
     * Two tables: single-port SMLT entries under rcSltPort and SMLT info for MLTs under rcMlt.
     * Neither inserts or deletes here, unlike the SMLT page of editPort.
     */
    public DMDialog editSMLT(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        // Single Port Entries
        String vars4[] =
        {
            "rcSltPortIfIndex", "rcSltPortSmltId", "rcSltPortOperType"
        };
        EditTable tabe4 = new EditTable(vars4, dialog);
        dialog.setAttr(tabe4, "Single Port SMLT", "rcSltPort", "SinglePortSmlt");

        // SMLT Entries
        String vars5[] =
        {
            "rcMltId", "rcMltSmltId", "rcMltMltType", "rcMltRunningType",
        };
        SmltTable tableBean5 = new SmltTable(vars5, dialog);
        dialog.setAttr(tableBean5, "SMLT Info", "rcMlt", "SmltInfo");

        return dialog;
    }

    /**
     * Manual Edit is read in bulk, sized by rcBridgeManualEditTblSize. Insert uses 3 and delete 2
     * on rcBridgeManualEditStatus, the pair used by the bridge static table, but
     * setCheckRowStatusVar is left unchanged. Auto Learn refreshes after apply and has no insert
     * or delete.
     */
    public DMDialog editVLanMacLearning(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars1[] =
        {
            "rcBridgeManualEditAddress", "rcBridgeManualEditPorts"
        };
        EditTable tableBean1 = new EditTable(vars1, dialog);
        tableBean1.setBulk("rcBridgeManualEditTblSize", 0);
        tableBean1.setInsert(3, "rcBridgeManualEditStatus");
        tableBean1.setDelete(2, "rcBridgeManualEditStatus");
        dialog.setAttr(tableBean1, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

        String vars2[] =
        {
            "rcBridgeAutoLearnAddress", "rcBridgeAutoLearnPort", "rcBridgeAutoLearnAction"
        };
        EditTable tableBean2 = new EditTable(vars2, dialog);
        tableBean2.setRefreshAfterApply(true);
        tableBean2.setBulk("rcBridgeAutoLearnTblSize", 0);
        dialog.setAttr(tableBean2, "Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");

        return dialog;
    }

    /**
     * Builds the IP dialog: Globals, Addresses, Routes, Static Routes, ARP, Route Preference,
     * Router Discovery and Circuitless IP. insights is a constant false, so the branches that run
     * are the IpGlobalForm globals, the route table with filter variables and the Circuitless IP
     * page.
     */
    public DMDialog editIP(JFrame parent, SnmpSession session)
    {
        final boolean insights = false;

        DMDialog dialog = new DMDialog(parent, session);
        dialog.setFootNoteFlag(true);
        EditForm form1;
        if (insights)
        {
            String vars1[] =
            {
                "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime"
            };
            form1 = new EditForm(vars1, dialog);
        } else
        {
            String vars1[] =
            {
                "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime", "rcIpConfGlobalIcmpNetUnreach", "rcIpConfGlobalRouteDiscoveryEnable", "rcIpConfGlobalAlternativeEnable", "rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable",
                "rcIpConfGlobalUdpCheckSumEnable"
            };
            // IpGlobalForm uses separate PDUs; its variables come from the "ip" and
            // "rcIpConfGlobal" prefixes passed to setAttr below.
            form1 = new IpGlobalForm(vars1, dialog);
            form1.setSeparatePdu(true);
        }
        dialog.setAttr(form1, "Globals", new String[]
                {
                    "ip", "rcIpConfGlobal"
                }, "ipglobals");

        String vars2[] =
        {
            "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId", "rcIpAdEntBrouterPort"
        };
        EditTable tableBean2 = new EditTable(vars2, dialog);
        // Addresses are read in bulk, sized by rcTblIpAddrSize. Circuitless IP reads the same
        // rcIpAdEnt prefix under its own key.
        tableBean2.setBulk("rcTblIpAddrSize", 0);
        dialog.setAttr(tableBean2, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

        if (!insights)
        {
            String vars3[] =
            {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteAltSequence", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"
            };
            IpRouteTable tableBean3 = new IpRouteTable(vars3, dialog);
            tableBean3.setBulk("rcTblIpBestPlusAltPathSize", 0);
            // Routes can be deleted with 6 but not inserted. The delete confirmation warns about
            // OSPF routes and is paired by setCheckDelCondition with rcIpRouteProto and "ospf".
            tableBean3.setDelete(6, "rcIpRouteRowStatus");
            tableBean3.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, U=Unresolved");
            tableBean3.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\nAre you sure you want to delete this entry?");
            tableBean3.setCheckDelCondition("rcIpRouteProto", "ospf");
            // The filter list is the display list minus rcIpRouteAltSequence, nine of the ten
            // columns.
            tableBean3.setFilterVars(new String[]
                    {
                        "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"
                    });

            dialog.setAttr(tableBean3, "Routes", "rcIpRoute", "rcIpRoute");
        } else
        {
            String vars3x[] =
            {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteAltSequence", "rcIpRouteMetric", "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge", "rcIpRoutePathType", "rcIpRoutePref"
            };
            IpRouteTable tableBean3 = new IpRouteTable(vars3x, dialog);
            tableBean3.setBulk("rcTblIpBestPlusAltPathSize", 0);
            tableBean3.setDelete(6, "rcIpRouteRowStatus");
            tableBean3.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, U=Unresolved");
            tableBean3.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\nAre you sure you want to delete this entry?");
            tableBean3.setCheckDelCondition("rcIpRouteProto", "ospf");

            dialog.setAttr(tableBean3, "Routes", "rcIpRoute", "rcIpRoute");
        }
        String vars5[] =
        {
            "rcIpStaticRouteDest", "rcIpStaticRouteMask", "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric", "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference", "rcIpStaticRouteEnable", "rcIpStaticRouteStatus", "rcIpStaticRouteLocalNextHop"
        };
        // Static routes are read in bulk, sized by rcIpStaticRouteTableSize. They use the 4/6 pair
        // on rcIpStaticRouteRowStatus and have no insert form class.
        EditTable tableBean5 = new EditTable(vars5, dialog);
        tableBean5.setBulk("rcIpStaticRouteTableSize", 0);
        tableBean5.setInsert(4, "rcIpStaticRouteRowStatus");
        tableBean5.setDelete(6, "rcIpStaticRouteRowStatus");
        dialog.setAttr(tableBean5, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

        String vars4[] =
        {
            "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress", "ipNetToMediaNetAddress", "ipNetToMediaType"
        };
        EditTable tableBean4 = new EditTable(vars4, dialog);
        tableBean4.setBulk("rcTblIpNetToMediaSize", 0);
        // ARP has no RowStatus column: ipNetToMediaType gets 4 on insert and 2 on delete, static
        // and invalid in MIB-II. The insert list puts the net address before the physical address,
        // the reverse of the display.
        tableBean4.setInsert(4, "ipNetToMediaType", new String[]
                {
                    "ipNetToMediaIfIndex", "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"
                });
        tableBean4.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
        tableBean4.setDelete(2, "ipNetToMediaType");
        dialog.setAttr(tableBean4, "ARP", "ipNetToMedia", "ipNetToMedia");

        String vars6[] =
        {
            "rcIpRoutePrefProtocol", "rcIpRoutePrefDefault", "rcIpRoutePrefConfigured"
        };
        EditTable tableBean6 = new EditTable(vars6, dialog);
        tableBean6.setBulk("rcIpRoutePrefTableSize", 0);
        // Route preferences by protocol, read in bulk and with no insert or delete.
        dialog.setAttr(tableBean6, "Route Preference", "rcIpRoutePref", "rcIpRoutePref");

        String vars7[] =
        {
            "rcIpConfIcmpRdiscIfIndex", "rcIpConfIcmpRdiscAdvAddress", "rcIpConfIcmpRdiscAdvFlag", "rcIpConfIcmpRdiscAdvLifetime", "rcIpConfIcmpRdiscMaxAdvInterval", "rcIpConfIcmpRdiscMinAdvInterval", "rcIpConfIcmpRdiscPreferenceLevel"
        };
        EditTable tableBean7 = new EditTable(vars7, dialog);
        dialog.setAttr(tableBean7, "Router Discovery", "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");

        if (!insights)
        {
            String vars8[] =
            {
                "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask"
            };
            // Circuitless IP uses IpClipTable with the 4/6 pair on rcIpAdEntRowStatus and a fixed
            // one-element index, kept as written.
            IpClipTable tableBean8 = new IpClipTable(vars8, dialog);
            tableBean8.setInsert(4, "rcIpAdEntRowStatus");
            tableBean8.setDelete(6, "rcIpAdEntRowStatus");
            tableBean8.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")));
            tableBean8.setIndex(new int[]
                    {
                        832
                    });
            dialog.setAttr(tableBean8, "Circuitless IP", "rcIpAdEnt", "rcIpAdEntCircuitless");
        }

        return dialog;
    }

    /**
     * Builds the multicast dialog: three multicast routing tables with no insert, and Static
     * Source Group, which uses 4 and 6 for insert and delete.
     */
    public DMDialog editMulticast(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);

        String vars1[] =
        {
            "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask", "ipMRouteUpstreamNeighbor", "ipMRouteInIfIndex", "ipMRouteExpiryTime", "ipMRouteProtocol"
        };
        EditTable tableBean1 = new EditTable(vars1, dialog);
        dialog.setAttr(tableBean1, "Routes", "ipMRoute", "multicastRoute");

        String vars2[] =
        {
            "ipMRouteNextHopGroup", "ipMRouteNextHopSource", "ipMRouteNextHopSourceMask", "ipMRouteNextHopIfIndex", "ipMRouteNextHopAddress", "ipMRouteNextHopState", "ipMRouteNextHopExpiryTime", "ipMRouteNextHopClosestMemberHops", "ipMRouteNextHopProtocol"
        };
        EditTable tableBean2 = new EditTable(vars2, dialog);
        dialog.setAttr(tableBean2, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

        String vars3[] =
        {
            "ipMRouteInterfaceIfIndex", "ipMRouteInterfaceTtl", "ipMRouteInterfaceProtocol"
        };
        EditTable tableBean3 = new EditTable(vars3, dialog);
        dialog.setAttr(tableBean3, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

        String vars4[] =
        {
            "rcIpMulticastTimedPruneGroupAddress", "rcIpMulticastTimedPruneSourceAddress", "rcIpMulticastTimedPruneSrcSubnetMask"
        };
        EditTable tableBean4 = new EditTable(vars4, dialog);
        tableBean4.setInsert(4, "rcIpMulticastTimedPruneRowStatus");
        tableBean4.setDelete(6, "rcIpMulticastTimedPruneRowStatus");
        dialog.setAttr(tableBean4, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");

        return dialog;
    }

    /**
     * Builds the IGMP dialog with nine pages, from Global to Sender. Multicast Router Discovery
     * and Snoop read rcIgmpInterfaceExtn under different keys. Static and Access fill their
     * insert-class cache with a plain if statement before setInsertFormClass.
     */
    public DMDialog editIGMP (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columnNames = {
            "rcIgmpGenerateTrap"
        };
        EditForm form = new EditForm(columnNames, dialog);
        dialog.setAttr(form, "Global", "rcIgmp", "igmpGlobal");

        // columnNames and table are reused for each page only after setAttr has received the
        // previous object.
        columnNames = new String[] {
            "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
            "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"
        };
        EditTable table = new EditTable(columnNames, dialog);
        dialog.setAttr(table, "Cache", "igmpCache", "igmpCache");

        // The Interface table mixes igmpInterface columns with two rcIgmpInterfaceExtn ones, while
        // its prefix is igmpInterface alone.
        String[] columns = {
            "igmpInterfaceIfIndex",
            "igmpInterfaceQueryInterval",
            "igmpInterfaceStatus",
            "igmpInterfaceVersion",
            "igmpInterfaceOperVersion",
            "igmpInterfaceQuerier",
            "igmpInterfaceQueryMaxResponseTime",
            "igmpInterfaceWrongVersionQueries",
            "igmpInterfaceJoins",
            "igmpInterfaceRobustness",
            "igmpInterfaceOtherQuerierPresentTimeout",
            "rcIgmpInterfaceExtnFlushAction",
            "rcIgmpInterfaceExtnRouterAlertEnable"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Interface", "igmpInterface", "igmpInterface2");

        String[] cols = {
            "rcIgmpInterfaceExtnIfIndex",
            "rcIgmpInterfaceExtnMrdiscEnable",
            "rcIgmpInterfaceExtnDiscoveredRouterPorts",
            "rcIgmpInterfaceExtnMaxAdvertiseInterval",
            "rcIgmpInterfaceExtnMinAdvertiseInterval",
            "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
            "rcIgmpInterfaceExtnMaxInitialAdvertments",
            "rcIgmpInterfaceExtnNeighborDeadInterval"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");

        cols = new String[] {
            "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable",
            "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnFastLeaveEnable",
            "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts",
            "rcIgmpInterfaceExtnSnoopActiveMRouterPorts", "rcIgmpInterfaceExtnSnoopMRouterExpiration"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

        cols = new String[] {
            "rcIgmpGroupIpAddress",
            "rcIgmpGroupInPort",
            "rcIgmpGroupMembers",
            "rcIgmpGroupExpiration"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Groups", "rcIgmpGroup", "igmpGroup");

        cols = new String[] {
            "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr", "rcIgmpStaticMemberPorts",
            "rcIgmpStaticNotAllowedToJoin"
        };
        table = new EditTable(cols, dialog);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
        table.setInsert(4, "rcIgmpStaticRowStatus");
        table.setDelete(6, "rcIgmpStaticRowStatus");
        dialog.setAttr(table, "Static", "rcIgmpStatic", "rcIgmpStatic");

        cols = new String[] {
            "rcIgmpAccessIfIndex", "rcIgmpAccessGrpAddr", "rcIgmpAccessHostAddr",
            "rcIgmpAccessHostMask", "rcIgmpAccessMode"
        };
        table = new EditTable(cols, dialog);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert");
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert);
        table.setInsert(4, "rcIgmpAccessRowStatus");
        table.setDelete(6, "rcIgmpAccessRowStatus");
        dialog.setAttr(table, "Access", "rcIgmpAccess", "rcIgmpAccess");

        cols = new String[] {
            "rcIgmpSenderGrpAddr",
            "rcIgmpSenderIfIndex",
            "rcIgmpSenderMemberAddr",
            "rcIgmpSenderAction",
            "rcIgmpSenderTPort",
            "rcIgmpSenderState"
        };
        table = new EditTable(cols, dialog);
        dialog.setAttr(table, "Sender", "rcIgmpSender", "rcIgmpSender");

        return dialog;
    }

    /**
     * Builds the PIM dialog: Globals, Interfaces, Neighbors, RP Set, Candidate RP, Static RP and
     * Current BSR. Candidate RP and Static RP use 4 and 6 for insert and delete. The Current BSR
     * form is conditioned on rcIpPimGlobalStaticRP, which the Globals form shows.
     */
    public DMDialog editPIM(JFrame frame, SnmpSession session) {

        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = new String[] {
            "rcIpPimGlobalMode",
            "rcIpPimGlobalEnable",
            "rcIpPimGlobalMbr",
            "pimJoinPruneInterval",
            "rcIpPimGlobalRegisterSuppTimer",
            "rcIpPimGlobalUniRouteChgTimeOut",
            "rcIpPimGlobalDiscardDataTimeOut",
            "rcIpPimGlobalCRPADVTimeOut",
            "rcIpPimGlobalBootStrapPeriod",
            "rcIpPimGlobalStaticRP"
        };
        IpPimGlobForm form = new IpPimGlobForm(columns, dialog);
        form.setSeparatePdu(true);
        // The form uses separate PDUs, and its disable warning is paired with rcIpPimGlobalEnable
        // and "2".
        form.setConfirmSetMsg("Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
        form.setConfirmSetCondition("rcIpPimGlobalEnable", "2");
        dialog.setAttr(form, "Globals", "rcIpPimGlobal", "pimGlobal");

        columns = new String[] {
            "pimInterfaceIfIndex",
            "pimInterfaceAddress",
            "pimInterfaceNetMask",
            "rcIpPimMode",
            "pimInterfaceDR",
            "pimInterfaceHelloInterval",
            "pimInterfaceJoinPruneInterval",
            "pimInterfaceCBSRPreference",
            "rcIpPimInterfaceOperState"
        };
        EditTable table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Interfaces", "pimInterface", "pimInterface");

        columns = new String[] {
            "pimNeighborAddress",
            "pimNeighborIfIndex",
            "pimNeighborUpTime",
            "pimNeighborExpiryTime"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Neighbors", "pimNeighbor", "pimNeighbor");

        columns = new String[] {
            "pimRPSetGroupAddress",
            "pimRPSetGroupMask",
            "pimRPSetAddress",
            "pimRPSetHoldTime",
            "pimRPSetExpiryTime"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "RP Set", "pimRPSet", "pimRPSet");

        columns = new String[] {
            "pimCandidateRPGroupAddress",
            "pimCandidateRPGroupMask",
            "pimCandidateRPAddress"
        };
        IpPimCandidateRpTable tab = new IpPimCandidateRpTable(columns, dialog);
        tab.setInsert(4, "pimCandidateRPRowStatus");
        tab.setDelete(6, "pimCandidateRPRowStatus");
        dialog.setAttr(tab, "Candidate RP", "pimCandidateRP", "pimCandidateRP");

        columns = new String[] {
            "rcIpPimStaticRPGroupAddress",
            "rcIpPimStaticRPGroupMask",
            "rcIpPimStaticRPAddress",
            "rcIpPimStaticRPStatus"
        };
        table = new EditTable(columns, dialog);
        table.setInsert(4, "rcIpPimStaticRPRowStatus");
        table.setDelete(6, "rcIpPimStaticRPRowStatus");
        dialog.setAttr(table, "Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP");

        columns = new String[] {
            "rcIpPimCurrBsrAddress",
            "rcIpPimCurrBsrFragmentTag",
            "rcIpPimCurrBsrHashMask",
            "rcIpPimCurrBsrPriority",
            "rcIpPimCurrBsrBootStrapTimer"
        };
        EditForm staticRpForm = new EditForm(columns, dialog);
        // staticRpForm holds the Current BSR form despite its name; its condition pairs
        // rcIpPimGlobalStaticRP with 1 and 1.
        staticRpForm.setUse("rcIpPimGlobalStaticRP", 1, 1);
        dialog.setAttr(staticRpForm, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr");

        return dialog;
    }

    /**
     * Builds the RIP dialog with Globals, Status, Interface and Interface Advance pages. Globals
     * mixes rcRipExt, rip2Global and rcIpConfGlobal names but passes only the rip2Global prefix.
     */
    public DMDialog editRIP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "rcRipExtOperation",
            "rcRipExtUpdateTime",
            "rip2GlobalRouteChanges",
            "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime",
            "rcIpConfGlobalRipTimeOutInterval",
            "rcIpConfGlobalRipDefImportMetric"
        };
        EditForm form = new EditForm(columns, dialog);
        dialog.setAttr(form, "Globals", "rip2Global", "rip2Global");

        columns = new String[] {
            "rip2IfStatAddress",
            "rip2IfStatRcvBadPackets",
            "rip2IfStatRcvBadRoutes",
            "rip2IfStatSentUpdates"
        };
        EditTable table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Status", "rip2IfStat", "rip2IfStat");

        columns = new String[] {
            "rip2IfConfAddress",
            "rip2IfConfDomain",
            "rip2IfConfAuthType",
            "rip2IfConfAuthKey",
            "rip2IfConfSend",
            "rip2IfConfReceive"
        };
        table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Interface", "rip2IfConf", "rip2IfConf");

        columns = new String[] {
            "rcIpRipInterfaceAddress",
            "rcIpRipInterfaceIfIndex",
            "rcIpRipInterfaceRipEnable",
            "rcIpRipInterfaceSupply",
            "rcIpRipInterfaceListen",
            "rcIpRipInterfacePoison",
            "rcIpRipInterfaceAdvDefRte",
            "rcIpRipInterfaceAccDefRte",
            "rcIpRipInterfaceTriggeredUpdate",
            "rcIpRipInterfaceAutoAggregate",
            "rcIpRipInterfaceInPolicy",
            "rcIpRipInterfaceOutPolicy",
            "rcIpRipInterfaceCost",
            "rcIpRipInterfaceProxyAnnounceFlag",
            "rcIpRipInterfaceHolddown",
            "rcIpRipInterfaceTimeout"
        };
        table = new EditTable(columns, dialog);
        // The in and out policy columns get an id-and-name list editor backed by
        // rcIpRoutePolicyTableSize, rcIpRoutePolicyId and rcIpRoutePolicyName. editPolicy's RIP
        // and OSPF pages, editOSPF's Redistribute page and the RIP form of addInterfaceCategories
        // use the same arguments.
        table.setIdNameListCellEditor(2,
            new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"},
            "rcIpRoutePolicyTableSize",
            "rcIpRoutePolicyId",
            "rcIpRoutePolicyName",
            false, true, true
        );
        dialog.setAttr(table, "Interface Advance", "rcIpRipInterface", "rip2Interface");

        return dialog;
    }

    /**
     * Builds the VRRP dialog: a globals form, the VrrpTable Interface page with separate PDUs, and
     * a Secondary Feature page of hold-down and backup-master columns. Neither table inserts; the
     * VRRP table with inserts is the one added by addInterfaceCategories.
     */
    public DMDialog editVRRP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "vrrpTrapCntl",
            "vrrpPingVirtualAddrEnable"
        };
        EditForm form = new EditForm(columns, dialog);
        dialog.setAttr(form, "Globals", "vrrp", "vrrpGlobals");

        columns = new String[] {
            "vrrpOperVrId", "vrrpOperIfIndex", "vrrpOperIpAddr", "vrrpOperVirtualMacAddr",
            "vrrpOperState", "vrrpOperControl", "vrrpOperPriority", "vrrpOperMasterIpAddr",
            "vrrpOperFasterAdvIntervalEnable", "vrrpOperAdvertisementInterval",
            "vrrpOperFasterAdvInterval", "vrrpOperVirtualRouterUpTime", "vrrpOperCriticalIpAddrEnable",
            "vrrpOperCriticalIpAddr"
        };
        VrrpTable tab = new VrrpTable(columns, dialog);
        tab.setSeparatePdu(true);
        dialog.setAttr(tab, "Interface", "vrrpOper", "vrrp");

        columns = new String[] {
            "vrrpOperVrId", "vrrpOperHoldDownTimer", "vrrpOperHoldDownState", "vrrpOperHoldDownTimeRemaining",
            "vrrpOperAction", "vrrpOperBackUpMaster", "vrrpOperBackUpMasterState",
        };
        EditTable table = new EditTable(columns, dialog);
        dialog.setAttr(table, "Secondary Feature", "vrrpOper", "vrrp2");

        return dialog;
    }

    /**
     * One forwarding table whose insert list is the columns array itself, so all four columns are
     * set when a row is created with 4.
     */
    public DMDialog editDHCP(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "rcIpDhcpForwardAgentAddr",
            "rcIpDhcpForwardServerAddr",
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode"
        };
        EditTable tab = new EditTable(columns, dialog);
        tab.setInsert(4, "rcIpDhcpForwardRowStatus", columns);
        tab.setDelete(6, "rcIpDhcpForwardRowStatus");
        dialog.setAttr(tab, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

        return dialog;
    }

    /**
     * Builds the UDP forwarding dialog: Protocols, Forwardings, Forwarding Lists and Broadcast
     * Interfaces, each using 4 and 6 for insert and delete. Forwardings and Broadcast Interfaces
     * fill their insert-class cache with a plain if statement first.
     */
    public DMDialog editUdpForwarding(JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        String[] columns = {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName"
        };
        EditTable tab = new EditTable(columns, dialog);
        tab.setInsert(4, "rcIpUdpProtocolRowStatus");
        tab.setDelete(6, "rcIpUdpProtocolRowStatus");
        dialog.setAttr(tab, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");

        columns = new String[] {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach"
        };
        tab = new EditTable(columns, dialog);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
        tab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
        tab.setInsert(4, "rcIpUdpPortFwdRowStatus");
        tab.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dialog.setAttr(tab, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");

        columns = new String[] {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList"
        };
        tab = new EditTable(columns, dialog);
        // The list editor for rcIpUdpPortFwdListFwdIdList is sized by rcIpUdpPortFwdTableSize and
        // shows three Forwardings columns for each choice. Its first argument is 1, where the
        // route-policy editors pass 2.
        tab.setIdNameListCellEditor(1,
            new String[] {"rcIpUdpPortFwdListFwdIdList"},
            "rcIpUdpPortFwdTableSize",
            new String[] {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"},
            true, true, true
        );
        tab.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        tab.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dialog.setAttr(tab, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");

        columns = new String[] {
            "rcIpUdpConfBroadcastIntfLocalIfAddr",
            "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
            "rcIpUdpConfBroadcastIntfMaxTtl",
            "rcIpUdpConfBroadcastIntfNumRxPkts",
            "rcIpUdpConfBroadcastIntfNumFwdPkts",
            "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
            "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
            "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
            "rcIpUdpConfBroadcastIntfBroadCastMask"
        };
        tab = new EditTable(columns, dialog);
        if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null)
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
        tab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
        tab.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        tab.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dialog.setAttr(tab, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface");

        return dialog;
    }

  // creates a new Edit Table
  public DMDialog editFilter(JFrame parent, SnmpSession session)
  {
    // Builds the IP filter dialog: Filters, Control, DiffServs, Global Sets, Source/Destination
    // Sets and Filtered Ports. Filters, Control and DiffServs show rcIpFilter rows under three
    // keys, and only Filters can create or delete. Each page sits in its own block, so names such
    // as columns and editTable can repeat.
    DMDialog dialog = new DMDialog(parent, session);
    
    // Filter table
    {
      String [] columns = { 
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
      "rcIpFilterProtocolTypeUsrDefined"
      };
      
      EditIpFilterTable editTable = new EditIpFilterTable( columns, dialog );
      
      
      // The insert list has 30 columns. It starts with the 13 Filters columns, with
      // rcIpFilterProtocolTypeUsrDefined moved up after rcIpFilterProtocolType. It then adds the 9
      // Control columns and the 8 DiffServ columns that follow id and name on those pages, so one
      // insert sets a whole filter.
      String [] insertColumns = {
      "rcIpFilterType",
      "rcIpFilterDstAddr",
      "rcIpFilterDstMask",
      "rcIpFilterSrcAddr",
      "rcIpFilterSrcMask",
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterProtocolType",
      "rcIpFilterProtocolTypeUsrDefined",
      "rcIpFilterSrcPort",
      "rcIpFilterSrcOption",
      "rcIpFilterDstPort",
      "rcIpFilterDstOption",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable",
      "rcIpFilterDiffServMatchDscpEnable",
      "rcIpFilterDiffServMatchDscp",
      "rcIpFilterDiffServMatchDscpReserved",
      "rcIpFilterDiffServModifyIeee8021PEnable",
      "rcIpFilterDiffServModifyIeee8021P",
      "rcIpFilterDiffServModifyDscpEnable",
      "rcIpFilterDiffServModifyDscp", 
      "rcIpFilterDiffServTrafficProfileId"     
      };
      
      //for 2K image, uses IpFilterInsert2k 
      editTable.setInsertFormClass(IpFilterInsert2k.class);

      editTable.setInsert( 4, "rcIpFilterRowStatus", insertColumns );
     
      editTable.setDelete( 6, "rcIpFilterRowStatus" );
      
      dialog.setAttr( editTable, "Filters", "rcIpFilter", "rcIpFilter" );
    }
    
    //  Control table
    {
      String [] columns = { 
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable"
      };
      // Control has no insert or delete; its columns are edited on rows created through Filters.
      EditTable editTable = new EditTable( columns, dialog );
      dialog.setAttr( editTable, "Control", "rcIpFilter", "rcIpFilterControl" );
    }
    
    // Create/Edit DiffServs
    {
      String [] columns = { 
        "rcIpFilterId",
        "rcIpFilterName",
        "rcIpFilterDiffServMatchDscpEnable",
        "rcIpFilterDiffServMatchDscp",
        "rcIpFilterDiffServMatchDscpReserved",
        "rcIpFilterDiffServModifyIeee8021PEnable",
        "rcIpFilterDiffServModifyIeee8021P",
        "rcIpFilterDiffServModifyDscpEnable",
        "rcIpFilterDiffServModifyDscp", 
        "rcIpFilterDiffServTrafficProfileId"      
      };
      EditTable editTable = new EditTable( columns, dialog );
      dialog.setAttr( editTable, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ" );
    }  
    
    // Global table
    {
      String [] columns = { 
        "rcIpFilterGlobalListId",
        "rcIpFilterGlobalListName",
        "rcIpFilterGlobalListFilterIdList",
        "rcIpFilterGlobalListMemberPorts"
      };
      // Global Sets and Source/Destination Sets use 4 and 6 for insert and delete but set no
      // insert form class.
      IpFilterGlobalTable editTable = new IpFilterGlobalTable( columns, dialog );

      editTable.setInsert( 4, "rcIpFilterGlobalListRowStatus" );
      editTable.setDelete( 6, "rcIpFilterGlobalListRowStatus" );
      
      dialog.setAttr( editTable, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList" );
    }
    
    
    // Source/Destination Sets table
    {
      String [] columns = { 
        "rcIpFilterBaseListId",
        "rcIpFilterBaseListName",
        "rcIpFilterBaseListFilterIdList",
        "rcIpFilterBaseListMemberPorts"
      };
      IpFilterSrcDestTable editTable = new IpFilterSrcDestTable( columns, dialog );
      editTable.setInsert( 4, "rcIpFilterBaseListRowStatus" );
      editTable.setDelete( 6, "rcIpFilterBaseListRowStatus" );
      dialog.setAttr( editTable, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList" );
    }

    
    // Filtered ports table
    { 
      String [] columns = { 
      "rcIpFilterPortIfIndex",
      "rcIpFilterPortFilterList",
      "rcIpFilterPortDefaultAction",
      "rcIpFilterPortEnable",
      "rcIpFilterPortNumGlobalFilters",
      "rcIpFilterPortNumBaseFilters",
      };
      IpFilterPortTable editTable = new IpFilterPortTable( columns, dialog );

      editTable.setInsert( 4, "rcIpFilterPortRowStatus" );
      // IpFilterPortInsert is given here as a class literal, while editACL loads the same class by
      // name through its cache field.
      editTable.setInsertFormClass(IpFilterPortInsert.class);
      editTable.setDelete( 6, "rcIpFilterPortRowStatus" );
      
      editTable.setSeparatePdu( true );
      dialog.setAttr( editTable, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort" );
    }

    
    return dialog;
  }

  //Create a new GraphTable
  public DMDialog graphFilter(JFrame parent, SnmpSession session)
  {
    // One graph of three filter counters. This GraphTable is built from the column list alone,
    // without the dialog, as are the ACL and ACE graphs and graphPort's Interface graph.
    DMDialog dialog = new DMDialog(parent, session);
    
    {
      String [] columns = { 
      "rcIpFilterInOctets",
      "rcIpFilterInPackets",
      "rcIpFilterRateLimitDiscardPackets",
      };
      GraphTable table = new GraphTable( columns );
      dialog.setAttr( table, "Filter", "rcIpFilter", "rcIpFilterStat" );
    }
    
    return dialog;
  }

  // creates a new Edit Table
  public DMDialog editPolicy(JFrame parent, SnmpSession session)
  {

    // Builds the routing policy dialog: Prefix List, Route Policy, Applying Policy, OSPF Accept,
    // OSPF Redistribute and RIP In/Out Policy. PolicyPopupList.reset() runs after the dialog is
    // created and before any table. OSPF Accept, OSPF Redistribute and RIP In/Out pick route
    // policies through the same id-and-name editor.
    DMDialog dialog = new DMDialog(parent, session);
    dialog.setFootNoteFlag(true);
    
    // clear temporary global
    PolicyPopupList.reset();
    
    
    // Prefix list table
    {
      String [] columns = { "rcIpPrefixListId",
                            "rcIpPrefixListPrefix",
                            "rcIpPrefixListPrefixMaskLen",
                            "rcIpPrefixListName",
                            "rcIpPrefixListMaskLenFrom",
                            "rcIpPrefixListMaskLenUpto"};
      
      EditTable table = new EditTable( columns, dialog );
      table.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");

      //for 2K image, uses IpPrefixListInsert  
      table.setInsertFormClass(IpPrefixListInsert.class);
      table.setInsert( 4, "rcIpPrefixListRowStatus" );
      table.setDelete( 6, "rcIpPrefixListRowStatus" );
      
      // The delete warning about IGMP access filters is registered with a null variable and value
      // in setCheckDelCondition, whereas editIP's route table names rcIpRouteProto and "ospf".
      table.setConfirmDeleteMsg("\nWARNING: All configured IGMP access filters " +
                                "using this prefix list will be deleted.\n" +
                                "Do you want to continue?");
      
      table.setCheckDelCondition(null, null);
      
      
      // Prefix lists and route policies are each read in bulk, sized by their own table-size
      // variable.
      table.setBulk("rcIpPrefixListTableSize", 0);
      dialog.setAttr( table, "Prefix List", "rcIpPrefixList", "rcIpPrefixList" );
    }
    
    
    // Route policy table
    {
      
      String [] columns = { "rcIpRoutePolicyId",
                            "rcIpRoutePolicySequenceNumber",
                            "rcIpRoutePolicyName",
                            "rcIpRoutePolicyEnable",
                            "rcIpRoutePolicyMode",
                            "rcIpRoutePolicyMatchProtocol",
                            "rcIpRoutePolicyMatchNetwork",
                            "rcIpRoutePolicyMatchIpRouteSource",
                            "rcIpRoutePolicyMatchNextHop",
                            "rcIpRoutePolicyMatchInterface",
                            "rcIpRoutePolicyMatchRouteType",
                            "rcIpRoutePolicyMatchMetric",
                            "rcIpRoutePolicySetRoutePreference",
                            "rcIpRoutePolicySetMetricTypeInternal",
                            "rcIpRoutePolicySetMetric",
              		    "rcIpRoutePolicySetMetricType",
                            "rcIpRoutePolicySetInjectNetList",
                            "rcIpRoutePolicySetMask"
                            };
      IpRoutePolicyTable table = new IpRoutePolicyTable( columns, dialog );
      
      table.setFootNoteMessage("@A=conv addr list," + 
	" @N=conv net list," + 
	" @NR=conv net list modified as range"); 
      
      //for 2K image, uses IpRoutePolicyInsert  
      table.setInsertFormClass(IpRoutePolicyInsert.class);
      table.setInsert( 4, "rcIpRoutePolicyRowStatus" );
      table.setDelete( 6, "rcIpRoutePolicyRowStatus" );
      table.setBulk("rcIpRoutePolicyTableSize", 0);
      dialog.setAttr( table, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy" );
    }
    
    // Apply policy table
    {
      String [] columns = { "rcIpRoutePolicyApply",
                            "rcIpRedistributeApply",
                            "rcIpOspfInFilterApply"};
      
      // One IpRoutePolicyApply over three apply variables, under the broad "rcIp" prefix.
      IpRoutePolicyApply table = new IpRoutePolicyApply( columns, dialog );
      dialog.setAttr( table, "Applying Policy", "rcIp", "rcIpPolicyApply" );
    }
    
      
    // OSPF accept table
    {
      String [] columns = { "rcIpOspfInFilterAdvertisingRtr",
                            "rcIpOspfInFilterEnable",
                            "rcIpOspfInFilterMetricType",
                            "rcIpOspfInFilterPolicyName" };
    
      
      EditTable table = new EditTable( columns, dialog );
      table.setIdNameListCellEditor( 2, new String [] { "rcIpOspfInFilterPolicyName" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true , true );
      
      table.setInsert( 4, "rcIpOspfInFilterRowStatus" );
      table.setDelete( 6, "rcIpOspfInFilterRowStatus" );
      table.setBulk("rcIpOspfInFilterTableSize", 0);
      dialog.setAttr( table, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter" );
    }
    
    // Redistribute table
    {
        
        String[] columns = { "rcIpRedistributeRouteSource",
        		     "rcIpRedistributeEnable",
        		     "rcIpRedistributeMetric",
        		     "rcIpRedistributeMetricType",
			     "rcIpRedistributeSubnets",
        		     "rcIpRedistributeRoutePolicy"};
      // The insert list is the display list with rcIpRedistributeProtocol in front. With
      // setProtocolType(1) and index {1}, this page matches editOSPF's Redistribute page, which
      // also uses the key "ospfRedistribute".
      String[] insertCoulmns = {"rcIpRedistributeProtocol",
                                "rcIpRedistributeRouteSource",
        		        "rcIpRedistributeEnable",
        		        "rcIpRedistributeMetric",
        		        "rcIpRedistributeMetricType",
        		        "rcIpRedistributeSubnets",
	                        "rcIpRedistributeRoutePolicy"};
      IpRedistributeTable table = new IpRedistributeTable( columns, dialog );
      table.setProtocolType(1);
      table.setIdNameListCellEditor( 2, new String [] { "rcIpRedistributeRoutePolicy" },
                                     "rcIpRoutePolicyTableSize",
                                     "rcIpRoutePolicyId",
                                     "rcIpRoutePolicyName",
                                     false, true , true );

      // for 2K add-in form
      table.setInsertFormClass(IpRedistributeInsert.class); 
      
      int[] index = {1};
      table.setIndex(index); // modify table index
      table.setInsert( 4, "rcIpRedistributeRowStatus", insertCoulmns );
      table.setDelete( 6, "rcIpRedistributeRowStatus" );
      dialog.setAttr( table, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute" );
    }

    
    // Rip In/Out
    {
      String [] columns = { "rcIpRipInterfaceAddress",
                            "rcIpRipInterfaceIfIndex",
                            "rcIpRipInterfaceInPolicy",
                            "rcIpRipInterfaceOutPolicy"
                          };
      
      EditTable table = new EditTable( columns, dialog );
      table.setIdNameListCellEditor( 2, new String [] { "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true ,true);
      
      dialog.setAttr( table, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy" );
    }

    
    
    return dialog;
  }

  // creates a new Edit Table
  public DMDialog editQosMaps(JFrame parent, SnmpSession session)
  {
    // Builds the QoS maps dialog: a global override form and three mapping tables between 802.1p
    // values, traffic classes and drop precedence. None of them insert or delete.
    DMDialog dialog = new DMDialog(parent, session);
    
    // QOS Global
    {
      String [] columns = {
	"rcQosMacQosLevelOverrideEnable"
      };
      EditForm table = new EditForm( columns, dialog );
      dialog.setAttr( table, "QOS Global", "rcQos", "QosGlobal" );
    }
    
    // 8021pToTrafficClassMap table
    {
      String [] columns = {
	"rcQos8021pToTrafficClassMapRow",
	"rcQos8021pToTrafficClassMapIeee8021p",
	"rcQos8021pToTrafficClassMapTrafficClass"
      };
      
      EditTable table = new EditTable( columns, dialog );
      dialog.setAttr( table, "8021p to TrafficClass Map", "rcQos8021pToTrafficClassMap", "QosMaps8021pTrafficClass" );
    }
    
    // TrafficClassTo8021pMap table
    {
      String [] columns = {
	"rcQosTrafficClassTo8021pMapRow",
	"rcQosTrafficClassTo8021pMapTrafficClass",
	"rcQosTrafficClassTo8021pMapIeee8021p"
      };
      
      EditTable table = new EditTable( columns, dialog );
      dialog.setAttr( table, "TrafficClass to 8021p Map", "rcQosTrafficClassTo8021pMap", "QosMapsTrafficClass8021p" );
    }
    
    // 8021pToDropPrecedenceMap table
    {
      String [] columns = {
	"rcQos8021pToDropPrecedenceMapRow",
	"rcQos8021pToDropPrecedenceMapIeee8021p",
	"rcQos8021pToDropPrecedenceMapDropPrecedence"
      };

      
      EditTable table = new EditTable( columns, dialog );
      dialog.setAttr( table, "8021p to DropPrecedence Map", "rcQos8021pToDropPrecedenceMap", "QosMaps8021pDropPrecedence" );
    }
    
    return dialog;
  }

  // creates a new Qos Policy Table
  public DMDialog editQosPolicy(JFrame parent, SnmpSession session)
  {
    // Policy table with the 4/6 pair; its per-row action string matches graphQosPolicy below.
    DMDialog dialog = new DMDialog(parent, session);

    // QOS Policy
    {
      String [] columns = {	
			  "rcQosPolicyId",
			  "rcQosPolicyName",
			  "rcQosPolicyEnable",
			  "rcQosPolicyCommittedRate",
			  "rcQosPolicyCommittedBurstSize",
			  "rcQosPolicyPeakRate",
			  "rcQosPolicyPeakBurstSize",
			  "rcQosPolicyDropEnable",
			  "rcQosPolicyRemarkCoSEnable",
			  "rcQosPolicyRemarkUserPriorityEnable",
			  "rcQosPolicyRemarkDropPrecedenceEnable"
	};
			
      EditGraphTable table = new EditGraphTable( columns, dialog );
      table.setDialogTitle("Qos Policy");
      table.setDialogActionMethod("graphQosPolicy");
      table.setInsert( 4, "rcQosPolicyRowStatus" );
      table.setDelete( 6, "rcQosPolicyRowStatus" );
      dialog.setAttr( table, "Policy", "rcQosPolicy", "QosPolicy" );

    }
    
    return dialog;
  }

  //Create a new GraphTable
  public DMDialog graphQosPolicy(JFrame parent, SnmpSession session)
  {
    // Five per-policy counters. editQosStatistics's Policy Stats page shows the same five plus
    // rcQosPolicyStatsId, under the same key "QosPolicyStats".
    DMDialog dialog = new DMDialog(parent, session);
    
    {
      String [] columns = { 
			    "rcQosPolicyStatsInOctets",
			    "rcQosPolicyStatsInPkts",
			    "rcQosPolicyStatsGreenOctets",
			    "rcQosPolicyStatsYellowOctets",
			    "rcQosPolicyStatsRedOctets"
      };
      GraphTable table = new GraphTable( columns, dialog );
      dialog.setAttr( table, "Policy Stats", "rcQosPolicyStats", "QosPolicyStats" );
    }  
    
    return dialog;
  }

    /**
     * Builds an Egress Counter Table as an EditNaTable driven by four parallel arrays, plus a
     * Policy Stats table.
     */
    public DMDialog editQosStatistics(JFrame frame, SnmpSession s) {
    	
        DMDialog dialog = new DMDialog(frame, s);

        // The set id comes first. Then, for ports, VLANs, queues and drop precedence, a
        // monitor-all flag is followed by the specific value. Five packet counters close the list.
        String[] vars = { "rcQosEgressCounterSetId",
                "rcQosEgressCounterMonitorAllPorts",
                "rcQosEgressCounterPortNum",
                "rcQosEgressCounterMonitorAllVlans",
                "rcQosEgressCounterVlanId",
                "rcQosEgressCounterMonitorAllQueues",
                "rcQosEgressCounterQueueId",
                "rcQosEgressCounterMonitorAllDropPrecLevels",
                "rcQosEgressCounterDropPrecLevel",
                "rcQosEgressCounterUnicastPackets",
                "rcQosEgressCounterMulticastPackets",
                "rcQosEgressCounterBroadcastPackets",
                "rcQosEgressCounterBridgeDiscPackets",
                "rcQosEgressCounterTxQueueDiscPackets"
        };
        
        String[] egressKeys = {
                "rcQosEgressCounterSetId",
                "rcQosEgressCounterPortNum",
                "rcQosEgressCounterVlanId",
                "rcQosEgressCounterQueueId",
                "rcQosEgressCounterDropPrecLevel",
                "rcQosEgressCounterMonitorAllPorts",
                "rcQosEgressCounterMonitorAllVlans",
                "rcQosEgressCounterMonitorAllQueues",
                "rcQosEgressCounterMonitorAllDropPrecLevels"
        };
        
        // egressNAFlags, egressFlagValues and egressNAVars each hold four entries that line up by
        // position. Entry 0 pairs rcQosEgressCounterMonitorAllPorts and "true" with
        // rcQosEgressCounterPortNum, and entry 3 pairs the drop-precedence flag with
        // rcQosEgressCounterDropPrecLevel.
        String[] egressNAFlags = { "rcQosEgressCounterMonitorAllPorts",
                "rcQosEgressCounterMonitorAllVlans",
                "rcQosEgressCounterMonitorAllQueues",
                "rcQosEgressCounterMonitorAllDropPrecLevels"
        };
        
        String[][] egressFlagValues = { {"true"},
                {"true"},
                {"true"},
                {"true"}
        };
        
        String[] egressNAVars = { "rcQosEgressCounterPortNum",
                "rcQosEgressCounterVlanId",
                "rcQosEgressCounterQueueId",
                "rcQosEgressCounterDropPrecLevel"
        };
        
        EditNaTable et = new EditNaTable(vars, dialog, egressNAFlags, egressFlagValues, egressNAVars, null);
        // Egress counters are inserted through QosEgressCounterInsert with the 4/6 pair.
        et.setInsertFormClass(QosEgressCounterInsert.class);
        et.setInsert(4, "rcQosEgressCounterRowStatus");
        et.setDelete(6, "rcQosEgressCounterRowStatus");
        dialog.setAttr(et, "Egress Counter Table", "rcQosEgressCounter", "QosEgressCounter");
        
        String[] policyVars = {
                "rcQosPolicyStatsId",
                "rcQosPolicyStatsInOctets",
                "rcQosPolicyStatsInPkts",
                "rcQosPolicyStatsGreenOctets",
                "rcQosPolicyStatsYellowOctets",
                "rcQosPolicyStatsRedOctets"
        };
        dialog.setAttr(new QosPolicyStatsTable(policyVars, dialog), "Policy Stats", "rcQosPolicyStats", "QosPolicyStats");
        
        return dialog;
    }

    /**
     * One RMON options form with enable, utilization method, trap option and memory size.
     */
    public DMDialog editRmonOptions(JFrame frame, SnmpSession s) {
        DMDialog dialog = new DMDialog(frame, s);

		String[] vars =
			{
				"rcSysRmonEnable", 
				"rcSysRmonUtilizationMethod",
				"rcSysRmonTrapOption",
				"rcSysRmonMemSize"
			};
			
		EditForm ef = new EditForm(vars, dialog);
		ef.setConfirmSetMsg(
			"WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
		// A null value pairs the MemSize warning with rcSysRmonMemSize without naming a value,
		// where the SSH, IST and PIM forms name "2".
		ef.setConfirmSetCondition("rcSysRmonMemSize", null);

		dialog.setAttr(ef, "Options", "rcSysRmon", "rcSysRmon");

        return dialog;
    }

    /**
     * Builds Alarms, Events and Log pages over the standard RMON groups. These status columns
     * follow RMON EntryStatus, not RowStatus: events insert with 2, createRequest, and both tables
     * delete with 4, invalid. Alarms can only be deleted.
     */
    public DMDialog editRmonAlarms(JFrame frame, SnmpSession s) {
        DMDialog dialog = new DMDialog(frame, s);

		String[] alarmVars =
			{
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

        AlarmTable alarmTable = new AlarmTable(alarmVars, dialog);
		alarmTable.setDelete(4, "alarmStatus");
        dialog.setAttr(alarmTable, "Alarms", "alarm", "alarm");

		String[] eventVars = 
			{
				"eventIndex",
				"eventDescription",
				"eventType",
				"eventCommunity",
				"eventLastTimeSent",

				"eventOwner"
			};

		EditTable eventTable = new EditTable(eventVars, dialog);
        // Event inserts leave out eventLastTimeSent; the EventInsert form and validation level 1
        // go with them.
        String[] insertEventVars = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventOwner"
		};
		eventTable.setInsertFormClass(EventInsert.class);
        eventTable.setInsert(
			2,
			"eventStatus",
			insertEventVars);
		eventTable.setInsertValidate(1);

		eventTable.setDelete(4, "eventStatus");
        dialog.setAttr(eventTable, "Events", "event", "event");

		String[] logVars =
			{
				"logTime",
				"logDescription"
			};

        dialog.setAttr(new EditTable(logVars, dialog), "Log", "log", "log");
		
        return dialog;
    }

    public DMDialog editRmonControl(JFrame frame, SnmpSession s) {
    
        // Builds History and Ethernet Statistics control tables, both creating with EntryStatus 2
        // and deleting with 4. History's per-row action string matches graphRmonHistory, and its
        // insert list leaves out historyControlBucketsGranted.
        DMDialog dialog = new DMDialog(frame, s);

		String[] historyVars =
			{
				"historyControlIndex",
				"historyControlDataSource",

				"historyControlBucketsRequested",
				"historyControlBucketsGranted",
				"historyControlInterval",
				
				"historyControlOwner"
			};

		EditGraphTable historyTable = new EditGraphTable(
			historyVars, dialog);

		historyTable.setDialogTitle("RMON History");
		historyTable.setDialogActionMethod("graphRmonHistory");

		String[] historyInsertVars =
			{
				"historyControlIndex",
				"historyControlDataSource",
				"historyControlBucketsRequested",
				"historyControlInterval",
				"historyControlOwner"
			};

		historyTable.setInsert(
			2,
			"historyControlStatus",
			historyInsertVars);
		historyTable.setInsertValidate(1);
		historyTable.setInsertFormClass(RmonHistoryInsert.class);
		historyTable.setDelete(4, "historyControlStatus");

        dialog.setAttr(historyTable, "History", "historyControl", "historyControl");

		String[] etherVars =
			{
				"etherStatsIndex",
				"etherStatsDataSource",
				"etherStatsOwner"
			};

		EditTable etherTable = new EditTable(etherVars, dialog);

		String[] insertEtherVars =
			{
				"etherStatsIndex",
				"etherStatsDataSource",
				"etherStatsOwner"
			};

		etherTable.setInsert(
			2,
			"etherStatsStatus");
		etherTable.setInsertFormClass(RmonStatsInsert.class);
		etherTable.setInsertValidate(1);
		etherTable.setDelete(4, "etherStatsStatus");

		dialog.setAttr(etherTable, "Ethernet Statistics", "etherStats", "etherStats");

        return dialog;
    }

    /**
     * History page opened from editRmonControl. graphPort's RMON History page lists the same
     * twelve etherHistory columns but uses RmonHistoryTable instead of HistoryTable.
     */
    public DMDialog graphRmonHistory(JFrame frame, SnmpSession s) {

        DMDialog dialog = new DMDialog(frame, s);

		String[] historyVars =
			{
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

        dialog.setAttr(new HistoryTable(historyVars, dialog), "Rmon History", "etherHistory", "etherHistory");

        return dialog;
    }

    /**
     * Builds six switch-wide graphs: System, SNMP, IP, ICMP In, ICMP Out and OSPF.
     */
    public DMDialog graphChassis(JFrame frame, SnmpSession s) {

        DMDialog dialog = new DMDialog(frame, s);

		String [] systemVars =
			{
				"rcSysDramUsed",
				"rcSysDramFree",
				"rcSysCpuUtil",
				"rcSysSwitchFabricUtil",
				"rcSysOtherSwitchFabricUtil"
			};

        dialog.setAttr(new GraphTable(systemVars, dialog), "System", "rcSys", "grSys");
		
		String[] snmpVars =
			{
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

        dialog.setAttr(new GraphTable(snmpVars, dialog), "SNMP", "snmp", "grsnmp");

		String [] ipVars =
			{
				// MIB II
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
		
        dialog.setAttr(new GraphTable(ipVars, dialog), "IP", "ip", "grIp");
		
		String[] icmpInVars =
			{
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
		
		dialog.setAttr(new GraphTable(icmpInVars, dialog), "ICMP In", "icmpIn", "geticmpIn");

		String[] icmpOutVars =
			{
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
		
		dialog.setAttr(new GraphTable(icmpOutVars, dialog), "ICMP Out", "icmpOut", "gricmpOut");


		// The OSPF graph includes rcStatOspfLsdbTblSize, the variable editOSPF uses to size its
		// bulk read of the link state database.
		String [] ospfVars =
			{
				"rcStatOspfBuffersAllocated",
				"rcStatOspfBuffersFreed",
				"rcStatOspfBufferAllocFailures",
				"rcStatOspfBufferFreeFailures",
				"rcStatOspfTxPackets",
				"rcStatOspfRxPackets",
				"rcStatOspfTxDropPackets",
				"rcStatOspfRxDropPackets",
				"rcStatOspfRxBadPackets",
				"rcStatOspfSpfRuns",
				"rcStatOspfLastSpfRun",
				"rcStatOspfLsdbTblSize"
			};
		
        dialog.setAttr(new GraphTable(ospfVars, dialog), "OSPF", "rcStatOspf", "grOSPF");
		
        return dialog;
    }

    /**
     * Builds the per-port graphs: Interface, Ethernet Errors, Spanning Tree, DHCP for some agent
     * versions, RMON, RMON History, EAPOL Stats, EAPOL Diag and EAPOL Session. The port type comes
     * from rcPortType, and the Interface, Ethernet Errors and Spanning Tree graphs are limited to
     * the two port states in active.
     */
    public DMDialog graphPort(JFrame frame, SnmpSession s) {

		// ifType values accepted for the ethernet error graph
		final int[] ethernetType = { 6, 7, 8, 9, 10 };

		// port states for which the port graphs are used
		final int[] active = { 50, 51 };

		DMDialog dialog = new DMDialog(frame, s);
		dialog.setFootNoteFlag(true);
		dialog.setPortTypeVar("rcPortType");

		String[] ifVars =
			{
                "ifHCInOctets",
                "ifHCOutOctets",

				"ifHCInUcastPkts",
				"ifHCOutUcastPkts",
				"ifHCInMulticastPkts",
				"ifHCOutMulticastPkts",
				"ifHCInBroadcastPkts",
				"ifHCOutBroadcastPkts",
				"ifInErrors",

				"rcStatGigInFlowCtrlPkts",
				"rcStatGigOutFlowCtrlPkts"
			};

		GraphPortInterface gigIf = 
			new GraphPortInterface (ifVars);
		// Only the two unicast counters are marked to ignore negative values; the other nine
		// interface counters are not.
		gigIf.setIgnoreNegativeVars(
			new String[] { "ifHCInUcastPkts",
						   "ifHCOutUcastPkts"
			});
        dialog.setAttr(gigIf, "Interface", "ifHC", "ifHC");
		// setPortUseRange with active and 5 is called after setAttr, and the same call follows for
		// Ethernet Errors and Spanning Tree.
		gigIf.setPortUseRange(active, 5);
		
		String[] dot3Vars =
			{
				"dot3StatsFCSErrors",
				"dot3StatsInternalMacTransmitErrors",
				"dot3StatsInternalMacReceiveErrors",
				"dot3StatsFrameTooLongs",
				"dot3StatsSingleCollisionFrames",
				"dot3StatsLateCollisions",
				"dot3StatsExcessiveCollisions",

				"rcStatFrameTooShorts",
				"rcStatGigLinkFailures"
			};

		GraphTable dot3Table = new GraphTable(dot3Vars, dialog);
		dialog.setAttr(dot3Table, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
		// Ethernet Errors is also limited by ifType against the five values in ethernetType, with
		// 3 as the last argument.
		dot3Table.setUseRange("ifType", ethernetType, 3);
		dot3Table.setPortUseRange(active, 5);

		String[] stgVars =
			{
				"rcStatStgInConfigBpdus",
				"rcStatStgInTcnBpdus",
				"rcStatStgInBadBpdus",
				"rcStatStgOutConfigBpdus",
				"rcStatStgOutTcnBpdus"
			};

		GraphTable stgTable = new GraphTable(stgVars, dialog);
        dialog.setAttr(stgTable, "Spanning Tree", "rcStatStg", "grStgPort");
		stgTable.setPortUseRange(active, 5);

        // DHCP stats are shown depending on the agent version.
        int[] version = com.ixrolio.fswitch.dmdb.DmId.getVersion();
        int[] minVersion = {2, 1, 0};
		
		// DHCP is added only when DmId.compareVersions({2, 1, 0}, version) returns zero or more,
		// with version taken from DmId.getVersion().
		if (DmId.compareVersions(minVersion, version) >= 0) {
            String[] dhcpVars =
                {
                    "rcIpConfDhcpNumRequests",
                    "rcIpConfDhcpNumReplies"
                };
			
            dialog.setAttr(new GraphTable(dhcpVars, dialog), "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
		}

		String[] rmonVars =
			{
				"etherStatsDropEvents",

				"etherStatsOctets",
				"etherStatsPkts",
				"etherStatsBroadcastPkts",
				"etherStatsMulticastPkts",
				"etherStatsCRCAlignErrors",
				"etherStatsUndersizePkts",
				"etherStatsOversizePkts",
				"etherStatsFragments",
				"etherStatsJabbers",
				"etherStatsCollisions",

				"etherStatsPkts64Octets",
				"etherStatsPkts65to127Octets",
				"etherStatsPkts128to255Octets",
				"etherStatsPkts256to511Octets",
				"etherStatsPkts512to1023Octets",
				"etherStatsPkts1024to1518Octets"
			};

        RmonStatsTable etherStats = new RmonStatsTable(rmonVars, dialog);
        dialog.setAttr(etherStats, "RMON", "etherStats", "gretherStats");
		etherStats.setNoMultiple(true);
        
        int[] independentRowPorts = {0};
        // RMON is conditioned on rcTblRmonStatSize with 0, 2 and 0. The history graph below uses
        // rcTblRmonHistoryControlSize with the same numbers, and both set setNoMultiple(true).
        etherStats.setUse("rcTblRmonStatSize", 0, 2, 0);
        
		String[] historyVars =
			{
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

        RmonHistoryTable historyGraph = new RmonHistoryTable(historyVars, dialog);
        dialog.setAttr(historyGraph, "RMON History", "etherHistory", "etherHistory");
		historyGraph.setNoMultiple(true);
		historyGraph.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
        
        
        String[] dot1xVars = new String[] {
	        // EAPOL frame counters
	        "dot1xAuthEapolFramesRx",
	        "dot1xAuthEapolFramesTx",
	        "dot1xAuthEapolStartFramesRx",
	        "dot1xAuthEapolLogoffFramesRx",
	        "dot1xAuthEapolRespIdFramesRx",
	        "dot1xAuthEapolRespFramesRx",
	        "dot1xAuthEapolReqIdFramesTx",
	        "dot1xAuthEapolReqFramesTx",
	        
	        // Diagnostic frame counters
	        "dot1xAuthEapLengthErrorFramesRx",
	        "dot1xAuthInvalidEapolFramesRx",
	        
	        // Last frame stats
	        "dot1xAuthLastEapolFrameVersion",
	        "dot1xAuthLastEapolFrameSource"
        };
		
        GraphTable eapolAuthStats = new GraphTable(dot1xVars, dialog);
        // The last-frame version and source are passed as NA variables with true; the other ten
        // names are frame counters.
        eapolAuthStats.setNaVars(new String[] {"dot1xAuthLastEapolFrameVersion", "dot1xAuthLastEapolFrameSource"}, true);
        dialog.setAttr(eapolAuthStats, "EAPOL Stats", new String[]{"dot1xAuthEapol", "dot1xAuth"}, "EAPOLAuthStats");

        String[] dot1xDiagVars = new String[] {
	        "dot1xAuthEntersConnecting",
	        "dot1xAuthEapLogoffsWhileConnecting",
	        "dot1xAuthEntersAuthenticating",
	        "dot1xAuthAuthSuccessWhileAuthenticating",
	        "dot1xAuthAuthTimeoutsWhileAuthenticating",
	        "dot1xAuthAuthFailWhileAuthenticating",
	        "dot1xAuthAuthReauthsWhileAuthenticating",
	        "dot1xAuthAuthEapStartsWhileAuthenticating",
	        "dot1xAuthAuthEapLogoffWhileAuthenticating",
	        "dot1xAuthAuthReauthsWhileAuthenticated",
	        "dot1xAuthAuthEapStartsWhileAuthenticated",
	        "dot1xAuthAuthEapLogoffWhileAuthenticated",
	        "dot1xAuthBackendResponses",
	        "dot1xAuthBackendAccessChallenges",
	        "dot1xAuthBackendOtherRequestsToSupplicant",
	        "dot1xAuthBackendNonNakResponsesFromSupplicant",
	        "dot1xAuthBackendAuthSuccesses",
	        "dot1xAuthBackendAuthFails"
	        };
        dialog.setAttr(new GraphTable(dot1xDiagVars, dialog), "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");

        String[] dot1xSessionVars = new String[] {
	        "dot1xAuthSessionOctetsRx",
	        "dot1xAuthSessionOctetsTx",
	        "dot1xAuthSessionFramesRx",
	        "dot1xAuthSessionFramesTx",
	        };
        dialog.setAttr(new GraphTable(dot1xSessionVars, dialog), "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
        
		return dialog;
    }

   /**
    * Adds routing pages to a VLAN IP dialog when groupType is 2 and nothing for any other value;
    * editVlanIP passes 2 and editPort passes 1. Pages go in the order IP Address, ARP, DHCP, IGMP,
    * OSPF, RIP, PIM, VRRP and Router Discovery. All but IP Address get setUse("ipForwarding", 1,
    * 0, 0).
    */
   protected void addInterfaceCategories(DMDialog dlg, int groupType) {
      // ...IP Address categories
      if (groupType == 2) {
         String atts[] = { "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId", "rcIpAdEntBrouterPort" };
         IpAddressTable t = new IpAddressTable(atts, dlg);
         // IP Address shows six columns but inserts interface index, address, mask and VLAN id;
         // rcIpAdEntIfIndex is set on insert though it is not displayed.
         String maskAtts[] = { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
                               "rcIpAdEntNetMask", "rcIpAdEntVlanId" };
         t.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k == null)?
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k =
             class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k"):
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k);
         t.setInsert(4, "rcIpAdEntRowStatus", maskAtts);
         t.setDelete(6, "rcIpAdEntRowStatus");
         dlg.setAttr(t, "IP Address", "rcIpAdEnt", "vlanipAddr");
      }
      // ...ARP categories
      if (groupType == 2) {
         String atts[] = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
         EditForm f = new EditForm(atts, dlg);
         f.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(f, "ARP", "rcArpExtEnt", "vlanarp");
      }
      // ...DHCP Categories
      if (groupType == 2) {
         String dhcpAtts[] = { "rcIpConfDhcpEnable",
                          "rcIpConfDhcpMaxHop",
                          "rcIpConfDhcpMinSec",
                          "rcIpConfDhcpMode",
                          "rcIpConfDhcpAlwaysBroadcast"
                          };
         DhcpForm t = new DhcpForm(dhcpAtts, dlg);
         t.setUse("ipForwarding", 1, 0, 0);
         t.setEnumGrid(3, 4);
         dlg.setAttr(t, "DHCP", "rcIpConfDhcp", "vlandhcp");
      }
      // ...IGMP Categories
      if (groupType == 2) {
         String atts[] = { "igmpInterfaceQueryInterval",
                           "igmpInterfaceQueryMaxResponseTime",
                           "igmpInterfaceRobustness",
                           "rcIgmpInterfaceExtnSnoopEnable",
                           "rcIgmpInterfaceExtnProxySnoopEnable",
                           "igmpInterfaceVersion",
                           "rcIgmpInterfaceExtnFastLeaveEnable",
                           "rcIgmpInterfaceExtnRouterAlertEnable",
                           "rcIgmpInterfaceExtnFastLeavePortMembers",
                           "rcIgmpInterfaceExtnSnoopMRouterPorts",
                           "rcIgmpInterfaceExtnRouterAlertEnable" };
         Edit2kIfIgmp t = new Edit2kIfIgmp(atts, dlg);
         // IGMP, OSPF, PIM and VRRP use separate PDUs; ARP, DHCP, RIP and Router Discovery do not.
         t.setSeparatePdu(true);
         t.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(t, "IGMP", "igmpInterface", "vlanigmpInterface");
      
         String atts2[] = { "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval",
                            "rcIpConfOspfRtrDeadInterval",
                            "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric",
                            "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
                            "rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown",
                            "rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };
         OspfForm f = new OspfForm(atts2, dlg);
         // EnableGraph(true) is called only on this OSPF form.
         f.EnableGraph(true);
         f.setSeparatePdu(true);
         f.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(f, "OSPF", "rcIpConfOspf", "vlanospfPP");
      
         String ripAtts[] = { "rcIpConfRipEnable",
                              "rcRipExtEntTalk", 
                              "rcRipExtEntListen",
                              "rcRipExtEntPoison",
                              "rcIpConfAdvertDefRte",
                              "rcIpConfAcceptDefRte",
                              "rcIpConfTriggeredUpdateEnable",
                              "rcIpConfAutoAggrerateEnable",
                              "rcIpConfAdvertiseWhenDown",
                              "rcIpConfRipInPolicy",
                              "rcIpConfRipOutPolicy",
                              "rcIpConfRipCost",
                              "rcIpConfRipHolddown",
                              "rcIpConfRipTimeout" };
         EditForm e = new EditForm(ripAtts, dlg);
         // Form version of the route-policy editor, setIdNameListEditor, with the same arguments
         // editRIP gives its Interface Advance cell editor.
         e.setIdNameListEditor(2,
                                new String[] { "rcIpConfRipInPolicy",
                                        "rcIpConfRipOutPolicy" },
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName",
                                false,
                                true, 
                                true);
         e.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(e, "RIP", "rcRipExtEnt", "vlanrip");
      
         String atts3[] = { "rcIpPimEnable", "rcIpPimMode", "rcIpPimHelloInterval",
                            "rcIpPimJoinPruneInterval", "rcIpPimCBSRPreference" };
         EditForm pim = new EditForm(atts3, dlg);
         pim.setUse("ipForwarding", 1, 0, 0);
         pim.setSeparatePdu(true);
         dlg.setAttr(pim, "PIM", "rcIpPim", "vlanpim");
      
         String vrrpAtts[] = { "vrrpOperVrId", "vrrpOperIpAddr",
                               "vrrpOperVirtualMacAddr", "vrrpOperState",
                               "vrrpOperControl", "vrrpOperPriority",
                               "vrrpOperMasterIpAddr",
                               "vrrpOperFasterAdvIntervalEnable",
                               "vrrpOperAdvertisementInterval", 
                               "vrrpOperFasterAdvInterval", 
                               "vrrpOperVirtualRouterUpTime",
                               "vrrpOperCriticalIpAddrEnable", 
                               "vrrpOperCriticalIpAddr",
                               "vrrpOperHoldDownTimer",
                               "vrrpOperHoldDownState",
                               "vrrpOperHoldDownTimeRemaining",
                               "vrrpOperAction",
                               "vrrpOperBackUpMaster",
                               "vrrpOperBackUpMasterState"};
         VrrpTable vrrp = new VrrpTable(vrrpAtts, dlg);
         vrrp.setSeparatePdu(true);
         vrrp.setUse("ipForwarding", 1, 0, 0);
         // Thirteen insert columns against nineteen displayed. vrrpOperIfIndex is added in front.
         // Left out are virtual MAC, state, master address, uptime, hold-down state, remaining
         // time and backup master state.
         String vrrpInsertAtts[] = { "vrrpOperIfIndex",
             "vrrpOperVrId", "vrrpOperIpAddr",
             "vrrpOperControl",
             "vrrpOperPriority",
             "vrrpOperFasterAdvIntervalEnable",
             "vrrpOperAdvertisementInterval", 
             "vrrpOperFasterAdvInterval",
             "vrrpOperCriticalIpAddrEnable", 
             "vrrpOperCriticalIpAddr",
             "vrrpOperHoldDownTimer",
             "vrrpOperAction",
             "vrrpOperBackUpMaster"
             };
         vrrp.setInsert(4, "vrrpOperRowStatus", vrrpInsertAtts);
         vrrp.setDelete(6, "vrrpOperRowStatus");
         vrrp.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert == null)?
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert"):
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert);
         dlg.setAttr(vrrp, "VRRP", "vrrpOper", "vlanportvrrp");
      
         // Router Discovery form, with the same names as editIP's Router Discovery table minus its
         // index column.
         String atts4[] = { "rcIpConfIcmpRdiscAdvAddress", "rcIpConfIcmpRdiscAdvFlag",
                            "rcIpConfIcmpRdiscAdvLifetime", "rcIpConfIcmpRdiscMaxAdvInterval",
                            "rcIpConfIcmpRdiscMinAdvInterval",  "rcIpConfIcmpRdiscPreferenceLevel" };
         EditForm rdisc = new EditForm(atts4, dlg);
         rdisc.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(rdisc, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc");
      }
   }

   /**
    * Per-interface OSPF graph of 18 counters: eight mismatch and failure counts, then received and
    * sent counts for five packet types each.
    */
   public DMDialog graphOspf(JFrame lv, SnmpSession ss) {
       DMDialog t = new DMDialog(lv, ss);
       String atts[] = { "rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
                    "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
                    "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
                    "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
                    "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
                    "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
                    "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs",
                    "rcStatOspfIfTxLSAcks" };
       GraphTable tt = new GraphTable(atts, t);
       t.setAttr(tt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
       return t;
   }

   /**
    * VRRP statistics graph of 15 counters under vrrpStats.
    */
   public DMDialog graphVRRP(JFrame lv, SnmpSession ss) {
       DMDialog t = new DMDialog(lv, ss);

               String atts[] = { 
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
               "vrrpStatsAuthTypeErrors" };

       GraphTable tt = new GraphTable(atts, t);
       t.setAttr(tt, "VRRP Stats", "vrrpStats", "grVRRPPort");
       return t;
   }

   public DMDialog cpuPortRouteTable(JFrame lv, SnmpSession ss) {
       // CPU port route table with network and gateway columns, using 4 and 6 for insert and
       // delete.
       DMDialog t = new DMDialog(lv, ss);
      String ipFilterAtts[] = { "rc2kCpuEthernetPortRouteNetwork",
                                 "rc2kCpuEthernetPortRouteGateway" };

      EditTable tt = new EditTable(ipFilterAtts, t);
      tt.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
      tt.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
      t.setAttr(tt, "CPU Route Table", "rc2kCpuEthernetPortRoute",
               "CpuPortRoute");
       return t;
   }

   public DMDialog editPortLoopDetected(JFrame lv, SnmpSession ss) {
       // Loop-detected entries (port index, VLAN id and value) with no insert or delete.
       DMDialog t = new DMDialog(lv, ss);
      String portLoopDetectedAtts[] = { "rcVlanLoopDetectedPortIndex", 
         "rcVlanLoopDetectedVlanId", "rcVlanLoopDetectedValue" };
       EditTable tt = new EditTable(portLoopDetectedAtts, t);
       t.setAttr(tt, "Loop Detected", "rcVlanLoopDetected",
               "rcVlanLoopDetected");
       return t;
   }

   /**
    * Builds the ACL dialog: ACL, ACG, ACG Interface and ACT. ACG lists ACL ids and ACG Interface
    * lists ACG ids, each through an id-and-name editor fed by the other table's size, id and name
    * variables.
    */
   public DMDialog editACL(JFrame lv, SnmpSession ss) {
      DMDialog l = new DMDialog(lv, ss);
      String aclAtts[] = { "rcFilterAclId",
                                 "rcFilterAclName",
                                 "rcFilterAclType",
                                 "rcFilterAclActId",
                                 "rcFilterAclAceListSize"
                                 
                                 };
      // The insert list leaves out rcFilterAclAceListSize, the last displayed column.
      String aclInsertAtts[] = { "rcFilterAclId",
      							 "rcFilterAclName",
      							 "rcFilterAclType",
      							 "rcFilterAclActId"};
      AclTable aclTbl = new AclTable(aclAtts, l);
      aclTbl.setInsert(4, "rcFilterAclRowStatus", aclInsertAtts);
      aclTbl.setDelete(6, "rcFilterAclRowStatus");
      aclTbl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert == null)?
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AclInsert"):
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert);
      l.setAttr(aclTbl, "ACL", "rcFilterAcl", "rcFilterAcl");


      
      String acgAtts[] = { "rcFilterAcgId",
      						 "rcFilterAcgName",
      						 "rcFilterAcgAclIdList",
                                 "rcFilterAcgActId",
                                 "rcFilterAclIfIndexCount", 
                                 "rcFilterAcgMemberPorts"                             
                                 
                                 };
      
      EditTable acgTbl = new EditTable(acgAtts, l); 
      String[] acgInsertAtts = { "rcFilterAcgId", "rcFilterAcgName",
              "rcFilterAcgAclIdList" };
      // ACG is given both rcFilterAcg and rcFilterAcl as prefixes; one of its columns,
      // rcFilterAclIfIndexCount, starts with rcFilterAcl.
      String[] dependencies = { "rcFilterAcg", "rcFilterAcl" };
      // The first boolean is true here and false on the ACG Interface editor; the other two are
      // true in both.
      acgTbl.setIdNameListCellEditor(1,     
                                  new String[] { "rcFilterAcgAclIdList" },
                                  "rcFilterAclTableSize",  
                                  "rcFilterAclId",   
                                  "rcFilterAclName",
                                  true, 
                                  true, 
                                  true);
      acgTbl.setInsert(4, "rcFilterAcgRowStatus", acgInsertAtts);
      acgTbl.setDelete(6, "rcFilterAcgRowStatus");
      l.setAttr(acgTbl, "ACG", dependencies, "rcFilterAcg");
      
      String acgIfAtts[] = { "rcFilterAcgIfIndex",
              "rcFilterAcgIfAcgIdListSize",
              "rcFilterAcgIfAcgIdList"
                            };
       
      String[] acgIfInsertAtts = { "rcFilterAcgIfIndex", "rcFilterAcgIfAcgIdList" };

      EditTable acgIfTbl = new EditTable(acgIfAtts, l); 
      acgIfTbl.setIdNameListCellEditor(1,     
                                  new String[] { "rcFilterAcgIfAcgIdList" },
                                  "rcFilterAcgTableSize",  
                                  "rcFilterAcgId",   
                                  "rcFilterAcgName",
                                  false, 
                                  true, 
                                  true);
      acgIfTbl.setInsert(4, "rcFilterAcgIfRowStatus", acgIfInsertAtts);
      acgIfTbl.setDelete(6, "rcFilterAcgIfRowStatus");
      acgIfTbl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null)?
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert"):
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
      l.setAttr(acgIfTbl, "ACG Interface", "rcFilterAcgIf", "rcFilterAcgIf");
      
      
      String actAtts[] = { "rcFilterActId",
              				 "NArcFilterAclType",
              				 "rcFilterActName",
              				 "rcFilterActMacSrcMask",
              				 "rcFilterActMacDstMask",
              				 "rcFilterActEtherTypeMask",
              				 "rcFilterActDot1QVlanIdMask",
              				 "rcFilterActIpSrcMask",
              				 "rcFilterActIpDstMask",
              				 "rcFilterActTosMask",
              				 "rcFilterActIpProtocolMask",
              				 "rcFilterActL4SrcPortMask",
              				 "rcFilterActL4DstPortMask",
              				 "rcFilterActTcpFlagsMask",
              				 "rcFilterActIcmpMask",
              				 
                                 };


      ActTable actTbl = new ActTable(actAtts, l);
      actTbl.setInsert(4, "rcFilterActRowStatus"); 
      actTbl.setDelete(6, "rcFilterActRowStatus");
      actTbl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert == null)?
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ActInsert"):
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert);
      // setAddPduVar gets two false flags. NArcFilterAclType and the NArcFilter prefix are used as
      // they stand.
      actTbl.setAddPduVar(new boolean[] { false, false });
      l.setAttr(actTbl, "ACT", 
                new String[] { "rcFilterAct", "NArcFilter" },
                "rcFilterAct");
      return l;
   }

  public DMDialog editACE(JFrame frame, SnmpSession session)
  {
    // Builds the ACE dialog with Common, Ether, IP and Layer 4 Protocol pages. Only Common inserts
    // and deletes, and it refreshes after an insert. The other pages show further columns of the
    // same entries, and IP and Layer 4 share the prefix array ipPath and a condition on
    // rcFilterAclType.
    DMDialog dialog = new DMDialog(frame, session);
    // Create commonTable
    String[] commonCols = {
      "rcFilterAceComnId", "rcFilterAceComnPrecedence", "rcFilterAceComnName",
      "rcFilterAceComnTraffic", "rcFilterAceComnMode", "rcFilterAceComnAction",
      "rcFilterAceComnRemarkDscp", "rcFilterAceComnRemarkDot1Priority",
      "rcFilterAceComnRedirectNextHop", "rcFilterAceComnRedirectUnreach",
      "rcFilterAceComnPolice", "rcFilterAceComnMatchCountMode"
    };
    // The insert list puts NArcFilterAclId before the twelve displayed columns; setHiddenCols then
    // hides that column.
    String[] commonInsertCols = {
      "NArcFilterAclId", "rcFilterAceComnId", "rcFilterAceComnPrecedence",
      "rcFilterAceComnName", "rcFilterAceComnTraffic", "rcFilterAceComnMode",
      "rcFilterAceComnAction", "rcFilterAceComnRemarkDscp",
      "rcFilterAceComnRemarkDot1Priority", "rcFilterAceComnRedirectNextHop",
      "rcFilterAceComnRedirectUnreach", "rcFilterAceComnPolice",
      "rcFilterAceComnMatchCountMode"
    };
    AceCommonTable commonTable = new AceCommonTable(commonCols, dialog); 
    boolean[] commonEdit = {
      true
    };
    // The police column gets a list editor with the number given and rcQosPolicyName; this
    // overload takes five arguments, fewer than the route-policy editors.
    commonTable.setIdNameListCellEditor(
      1, 
      new String[] { "rcFilterAceComnPolice" }, 
      0x30, "rcQosPolicyName", false);

    commonTable.setInsert(4, "rcFilterAceComnRowStatus",
      commonInsertCols);
    commonTable.setDelete(6, "rcFilterAceComnRowStatus");
    commonTable.setInsertFormClass(AceInsert.class);

    commonTable.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceComnRemarkDscp"
    });
    String[] commonPath = {
      "NArcFilter", 
      "rcFilterAceComn" };

    commonTable.setHiddenCols(new String[] { "NArcFilterAclId" });
    commonTable.setRefreshAfterInsert(true);
    dialog.setAttr(commonTable, "Common", 
      commonPath, "rcFilterAceComn");

    // Create etherTable
    String[] etherCols = {
      "NA2rcFilterAclId", "NArcFilterAceId", "rcFilterAceEthMacSrcAddr",
      "rcFilterAceEthMacSrcOper", "rcFilterAceEthMacSrcPair",
      "rcFilterAceEthMacDstAddr", "rcFilterAceEthMacDstOper",
      "rcFilterAceEthMacDstPair", "rcFilterAceEthEtherType",
      "rcFilterAceEthDot1QVlanOp", "rcFilterAceEthDot1QVlanId",
      "rcFilterAceEthDot1Priority" };
    // The Ether and IP tables begin with NA2rcFilterAclId and NArcFilterAceId, and their prefix
    // arrays begin with NA2rcFilter and NArcFilter to match.
    AceEtherTable etherTable = new AceEtherTable(etherCols, dialog);
    etherTable.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceEthEtherType" });
    String[] etherPath = {
      "NA2rcFilter", "NArcFilter", "rcFilterAceEth" };
    dialog.setAttr(etherTable, "Ether", etherPath, "rcFilterAceEth");

    // Create ipTable
    String[] ipCols = {
      "NA2rcFilterAclId", "NArcFilterAceId", "rcFilterAceIpSrcAddr",
      "rcFilterAceIpSrcOper", "rcFilterAceIpSrcPair",
      "rcFilterAceIpDstAddr", "rcFilterAceIpDstOper",
      "rcFilterAceIpDstPair", "rcFilterAceIpDscp", "rcFilterAceIpDscpOper",
      "rcFilterAceIpDscpPair", "rcFilterAceIpFragment" };
    AceIpTable ipTable = new AceIpTable(ipCols, dialog);
    ipTable.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceIpDscp", "rcFilterAceIpDstPair" });
    ipTable.setUse("rcFilterAclType", 1, 0);
    String[] ipPath = { "NA2rcFilter", "NArcFilter", "rcFilterAceIp" };
    dialog.setAttr(ipTable, "IP", ipPath, "rcFilterAceIp");

    // Create l4Table
    String[] l4Cols = {
      "NA2rcFilterAclId", "NArcFilterAceId", "rcFilterAceIpProto",
      "rcFilterAceIpProtoOper", "rcFilterAceIpProtoPair",
      "rcFilterAceIpL4SrcPort", "rcFilterAceIpL4SrcPortOper",
      "rcFilterAceIpL4SrcPortPair", "rcFilterAceIpL4DstPort",
      "rcFilterAceIpL4DstPortOper", "rcFilterAceIpL4DstPortPair",
      "rcFilterAceIpTcpFlagsValue", "rcFilterAceIpTcpFlagsMask",
      "rcFilterAceIpIcmpMsg" };
    AceIpTable l4Table = new AceIpTable(l4Cols, dialog);
    l4Table.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceIpProto", "rcFilterAceIpProtoPair", 
      "rcFilterAceIpL4DstPort", "rcFilterAceIpL4DstPortPair", 
      "rcFilterAceIpIcmpMsg", "rcFilterAceIpTcpFlagsValue" });
    l4Table.setUse("rcFilterAclType", 1, 0);
    // Layer 4 reuses ipPath, the same prefix array object as the IP page, under its own key.
    dialog.setAttr(l4Table, "Layer 4 Protocol", ipPath, "rcFilterAceIpL4");
    
    return dialog;
  }

  /**
   * ACL match counters (packets, octets and dropped packets) in a GraphTable built without the
   * dialog.
   */
  public DMDialog graphAcl(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    String[] matchCountCols = {
      "rcFilterAclMatchCountPkts", "rcFilterAclMatchCountOctets",
      "rcFilterAclMatchCountDropPkts" };
    GraphTable gt = new GraphTable(matchCountCols);
    dialog.setAttr(gt, "ACL", "rcFilterAcl", "rcFilterAclMatch");
    return dialog;
  }

  /**
   * ACE match counters, packets and octets, built the same way as in graphAcl.
   */
  public DMDialog graphAce(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    String[] matchCountCols = {
      "rcFilterAceComnMatchCountPkts", "rcFilterAceComnMatchCountOctets" };
    GraphTable gt = new GraphTable(matchCountCols);
    dialog.setAttr(gt, "ACE", "rcFilterAce", "rcFilterAceComnMatch");
    return dialog;
  }

  /**
   * Builds the OSPF dialog with thirteen pages, from General to Redistribute. Insert and delete
   * use 4 and 6 on the standard OSPF status columns. The stub and interface metric tables allow
   * in-place edits of the metric only.
   */
  public DMDialog editOSPF(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    // Create form for General
    String[] generalCols = {
      "ospfRouterId", "ospfAdminStat", "ospfVersionNumber",
      "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus", 
      "ospfExternLsaCount", "ospfExternLsaCksumSum", 
      "ospfOriginateNewLsas", "ospfRxNewLsas", "-",
      "rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort", 
      "rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfDefaultMetric10000MegPort", 
      "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable",
      "rcIpConfOspfSpfHoldDownTime", "rcIpConfOspfAction", "rcStatOspfLastSpfRun"
    };
    OspfGlobalForm generalTable= new OspfGlobalForm(generalCols,dialog);
    dialog.setAttr(generalTable, "General", 
      new String[] { "ospf", "rcIpConfOspf" }, 
      "ospfGeneral");

    String[] areaCols = {
      "ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns",
      "ospfAreaBdrRtrCount", "ospfAsBdrRtrCount", "ospfAreaLsaCount",
      "ospfAreaLsaCksumSum", "ospfAreaSummary", "rcIpConfOspfAreaActiveIfCount"
    };
    EditTable areaTable = new EditTable(areaCols, dialog);
    // New areas take only ospfAreaId and ospfImportAsExtern.
    areaTable.setInsert(4, "ospfAreaStatus",
      new String[] { "ospfAreaId", "ospfImportAsExtern" });
    areaTable.setDelete(6, "ospfAreaStatus");
    dialog.setAttr(areaTable, "Areas", "ospf", "ospfArea");

    String[] stubCols = {
      "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
    };
    
    boolean[] stubEdit =  {
     false,false,true,false 
    };
    EditTable stubTable = new EditTable(stubCols, dialog);
    // Only ospfStubMetric, the third of four columns, is editable.
    stubTable.setEditable(stubEdit);
    dialog.setAttr(stubTable, "Stub Area Metrics", "ospfStub", "ospfStub");

    String[] ifCols = {
      "ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId",
      "ospfIfAdminStat", "ospfIfState",
      "ospfIfRtrPriority", "ospfIfDesignatedRouter",
      "ospfIfBackupDesignatedRouter", "ospfIfType", "ospfIfAuthType",
      "ospfIfAuthKey", "ospfIfHelloInterval", "ospfIfTransitDelay", 
      "ospfIfRetransInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfEvents" };
    EditTable ifTable = new EditTable(ifCols, dialog);
    // setLookupVar2 pairs two arrays by position: ospfIfIpAddress with rcIpAdEntAddr, and
    // ospfIfAreaId with ospfAreaId.
    ifTable.setLookupVar2(new String[] { "ospfIfIpAddress", "ospfIfAreaId" },
    		new String[] { "rcIpAdEntAddr", "ospfAreaId" });
    ifTable.setInsert(4, "ospfIfStatus");
    ifTable.setDelete(6, "ospfIfStatus");
    ifTable.setInsertFormClass(OspfIfInsert.class);
    dialog.setAttr(ifTable, "Interfaces", "ospfIf", "ospfIf");

    String[] ifMetricCols = {
      "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf",
      "ospfIfMetricTOS", "ospfIfMetricValue", "ospfIfMetricStatus"
    };
    boolean[] ifMetricEditable = {
      false,false,false,true,false
    };
    EditTable ifMetricTable = new EditTable(ifMetricCols, dialog);
    // Only ospfIfMetricValue, the fourth of five columns, is editable.
    ifMetricTable.setEditable(ifMetricEditable);
    dialog.setAttr(ifMetricTable, "If Metrics", "ospfIfMetric", "ospfIfMetric");

    String[] nbrCols = {
      "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions", 
      "ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
      "ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"
    };
    String[] nbrInsertCols = {
    		"ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority"
    };
    EditTable nbrTable = new EditTable(nbrCols, dialog);
    // Neighbors insert through RemoveIndexInsert with address, address-less index and priority,
    // using ospfNbmaNbrStatus as the status column.
    nbrTable.setInsertFormClass(RemoveIndexInsert.class);
    nbrTable.setInsert(4, "ospfNbmaNbrStatus",nbrInsertCols);
    nbrTable.setDelete(6, "ospfNbmaNbrStatus");
    dialog.setAttr(nbrTable, "Neighbors", "ospfNbr", "ospfNbr");

    String[] virtIfCols = {
      "ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay", 
      "ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", 
      "ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents", 
      "ospfVirtIfAuthType", "ospfVirtIfAuthKey"
    };
    EditTable virtIfTable = new EditTable(virtIfCols, dialog);
    virtIfTable.setInsert(4, "ospfVirtIfStatus");
    virtIfTable.setDelete(6, "ospfVirtIfStatus");
    // Virtual interfaces reuse OspfIfInsert, the insert form of the Interfaces table.
    virtIfTable.setInsertFormClass(OspfIfInsert.class);
    dialog.setAttr(virtIfTable, "Virtual If", "ospfVirtIf", "ospfVirtIf");

    String[] virtNbrCols = {
      "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr", 
      "ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents", 
      "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed"
    };
    EditTable virtNbrTable = new EditTable(virtNbrCols, dialog);
    dialog.setAttr(virtNbrTable, "Virtual Neighbors", "ospfVirtNbr", 
      "ospfVirtNbr");

    String[] hostCols = {
      "ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"
    };
    EditTable hostTable = new EditTable(hostCols, dialog);
    hostTable.setInsert(4, "ospfHostStatus");
    hostTable.setDelete(6, "ospfHostStatus");
    hostTable.setInsertFormClass(OspfHostInsert.class);
    dialog.setAttr(hostTable, "Hosts", "ospfHost", "ospfHost");

    String[] lsdbCols = {
      "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId", 
      "ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"
    };
    EditTable lsdbTable = new EditTable(lsdbCols, dialog);
    // The link state database is read in bulk, sized by rcStatOspfLsdbTblSize.
    lsdbTable.setBulk("rcStatOspfLsdbTblSize", 0);
    dialog.setAttr(lsdbTable, "Link State Database", "ospfLsdb", "ospfLsdb");

    String[] extLsdbCols = {
      "ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId", 
      "ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
      "ospfExtLsdbAdvertisement"
    };
    EditTable extLsdbTable = new EditTable(extLsdbCols, dialog);
    dialog.setAttr(extLsdbTable, "Ext. Link State Database", 
      "ospfExtLsdb", "ospfExtLsdb");

    String[] aggCols = {
      "ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", 
      "ospfAreaAggregateNet", "ospfAreaAggregateMask", 
      "ospfAreaAggregateEffect", "rcIpConfOspfAreaAggregateAdvertiseMetric"
    };
    EditTable aggTable = new EditTable(aggCols, dialog);
    aggTable.setInsert(4, "ospfAreaAggregateStatus");
    aggTable.setDelete(6, "ospfAreaAggregateStatus");
    dialog.setAttr(aggTable, "Area Aggregate", "ospfAreaAggregate", 
      "ospfAreaAggregate");

    String[] redistCols = {
      "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", 
      "rcIpRedistributeMetric", "rcIpRedistributeMetricType", 
      "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"
    };
    String[] redistInsertCols = {
    	"rcIpRedistributeProtocol","rcIpRedistributeRouteSource", "rcIpRedistributeEnable", 
        "rcIpRedistributeMetric", "rcIpRedistributeMetricType", 
        "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"	
    };
    // Configured like editPolicy's OSPF Redistribute page: protocol type 1, index {1}, an insert
    // list with rcIpRedistributeProtocol first, and the same key.
    IpRedistributeTable redistTable = new IpRedistributeTable(redistCols, dialog);
    redistTable.setProtocolType(1);
    redistTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);

    redistTable.setInsertFormClass(IpRedistributeInsert.class);
    redistTable.setIndex(new int[]{1});
    redistTable.setInsert(4, "rcIpRedistributeRowStatus", redistInsertCols );

    redistTable.setDelete(6, "rcIpRedistributeRowStatus");
    dialog.setAttr(redistTable, "Redistribute", "rcIpRedistribute",
        "ospfRedistribute");
    return dialog;
  }

  /**
   * Loads a class by its fully qualified name for the cached insert-form fields.
   * ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, an unchecked
   * Error, so the dialog methods that call this need no throws clause. A misspelt name fails when
   * its dialog is first built, not at compile time.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
