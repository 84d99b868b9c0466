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

/**
 * Builds the tabbed DMDialog editors for the chassis, a card and a port. Each tab pairs a list of
 * object names with a form or table and is registered through setAttr. Tabs are added in the order
 * they should appear.
 */
public class Dialogs {
    static Dialogs _instance = null;

	/**
	 * Column list for the STG tab in editPort. The array is static and shared, so changing an
	 * element alters every dialog built from it after the change.
	 */
	protected static String[] _StgPort = {"rcStgPortStgId", "rcStgPortPriority", "rcStgPortState",
										  "rcStgPortEnableStp", "rcStgPortFastStart", "rcStgPortPathCost",
										  "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost",
										  "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
										  "rcStgPortForwardTransitions", "rcStgPortChangeDetection"};


	static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

	protected Dialogs() {}
	
	/**
	 * Creates the shared instance on the first call and returns the same one afterwards. The
	 * return type is Object, so callers must cast. The constructor is protected, so outside code
	 * gets an instance only through this method or a subclass.
	 */
	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
    
    /**
     * Builds the chassis dialog on the caller's session. Its tabs are System, Chassis, Boot
     * Config, Interfaces, Trap Senders, Performance and User Set Time, in that order.
     */
    public DMDialog editChassis(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
        // The "-" entries sit between groups of object names and do not name an object. Keep them
        // wherever a group should break.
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
		// The setAttr arguments are the form, the tab title, a name prefix and a key string. The
		// prefix may also be a String array, as in the Interfaces and EAPOL tabs, when a tab's
		// fields come from several groups.
		dialog.setAttr(new ChassisSystemForm(objs, dialog), "System",
                       "rcSys", "system");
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
        // The chassis form is flagged for separate PDUs, as is the port Interface form.
        dial.setSeparatePdu(true);
		dialog.setAttr(dial, "Chassis", "rcChas", "rcChas");
        // rcSysVersion.0 carries an explicit instance suffix, unlike the other names. This list
        // matches the Boot list in editCard except for the trailing rc2kBootConfigEnableSshServer.
        // An edit to one list is not carried to the other.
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
        // Fixes this form to row index 1. The Boot form in editCard sets no index.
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
		// This tab uses the same "rcSys" prefix as the System tab, but its key string is
		// different.
		dialog.setAttr(new EditForm(objs6, dialog), "Performance",
                       "rcSys", "rcSys");
        String [] objs7 = { "rcUserSetTimeYear",
                            "rcUserSetTimeMonth",
                            "rcUserSetTimeDate",
                            "rcUserSetTimeHour",
                            "rcUserSetTimeMinute",
                            "rcUserSetTimeSecond" };
		dialog.setAttr(new EditUserSetTimeForm(objs7, dialog), "User Set Time",
                       "rcUserSetTime", "UserSetTime");
		return dialog;
	}

    /**
     * The session parameter is ignored. The dialog runs on the session from Discover instead.
     */
    public DMDialog editCard(JFrame frame, SnmpSession session) {
        // The result of getInstance is discarded, and getSession is then read statically.
        Discover.getInstance();
        SnmpSession s = Discover.getSession();
        DMDialog dialog = new DMDialog(frame, s);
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
        // Card tab. The names are split into front, back and PCMCIA groups by "-" entries.
        Edit2kCard form = new Edit2kCard(objs, dialog);
        // Passes 80 as extra width to the card form.
        form.setExtraWidth(80);
        dialog.setAttr(form, "Card", "rc2kCard", "a2kCard");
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
        // Here setAttr is called before setNoMultiple and setUse, the reverse of the order used
        // for several tabs in editPort.
        EditForm form2 = new EditForm(objs2, dialog);
        dialog.setAttr(form2, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        form2.setNoMultiple(true);
        // The Boot, Device, Flash Files and PCMCIA Files tabs all pass the same rc2kCardFrontType
        // value and the same third argument to setUse. Change them together, or the tabs will be
        // conditioned differently.
        form2.setUse("rc2kCardFrontType", 0x50022108, 0);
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
     * Builds the port dialog on the caller's session. Tab order follows the order of the setAttr
     * calls below, with addInterfaceCategories called between Test and SMLT.
     */
    public DMDialog editPort(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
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
		// Port Interface form. The Action and Result entries come last, after the final "-".
		PortInterfaceForm form = new PortInterfaceForm(objs, dialog);
        form.setSeparatePdu(true);
		dialog.setAttr(form, "Interface", "rcPort", "ifPort");
        String [] objs2 = { "rcVlanPortPerformTagging",
                            "rcVlanPortVlanIds",
                            "-",
                            "rcVlanPortDiscardUntaggedFrames",
                            "rcVlanPortUntagDefaultVlan",
                            "rcVlanPortDefaultVlanId" };
		EditPortVlan table = new EditPortVlan(objs2, dialog);
		dialog.setAttr(table, "VLAN", "rcVlanPort", "vlanPort");
		
		// Reuses the shared _StgPort list, so this tab's columns follow any change to that array.
		EditTable table3 = new EditTable(_StgPort, dialog);
		// STG and Rate Limiting explicitly allow multiple selection. Test and SMLT set
		// setNoMultiple(true).
		table3.setNoMultiple(false);
		dialog.setAttr(table3, "STG", "rcStgPort", "stgPort");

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
        String [] objs6 = { "ifTestType",
                            "ifTestId",
                            "ifTestResult",
                            "ifTestCode",
                            "rcTestExtPassCount",
                            "rcTestExtFailCount" };
		EditInterfaceTest test = new EditInterfaceTest(objs6, dialog);
		test.setNoMultiple(true);
		dialog.setAttr(test, "Test", "ifTest", "test");

        addInterfaceCategories(dialog, 1);

        String [] objs7 = { "rcSltPortIfIndex",
                            "rcMltId",
                            "rcSltPortSmltId" };
		// The SMLT table is flagged as a one-row table. Rows are added and removed through the
		// row-status column.
		SltTable table4 = new SltTable(objs7, dialog);
        table4.set1RowTable(true);
        // Fields for the insert form. rcMltId is shown in the table but is not asked for on
        // insert.
        String [] objs8 = { "rcSltPortIfIndex",
                            "rcSltPortSmltId" };
        // The SltInsert Class is looked up by name only while the static field is null. The result
        // is stored there, so later editPort calls reuse it.
        table4.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert == null) ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert);
        // 4 is the SNMP RowStatus createAndGo value written to rcSltPortRowStatus when a row is
        // inserted.
        table4.setInsert(4, "rcSltPortRowStatus", objs8);
        // 6 is the SNMP RowStatus destroy value written to delete a row.
        table4.setDelete(6, "rcSltPortRowStatus");
        table4.setNoMultiple(true);
		// This tab is registered with the short prefix "rc", unlike the other tabs, which use a
		// table-specific prefix.
		dialog.setAttr(table4, "SMLT", "rc", "rcSltPort");

        String [] objs9 = { "rcPortQosLevel", 
                            "rcPortUpdateDynamicMacQosLevel", 
                            "rcPortIeee8021POverrideEnable" };
		// The QOS tab shares the "rcPort" prefix with the Interface tab but has its own key
		// string.
		dialog.setAttr(new EditPortQosForm(objs9, dialog), "QOS", 
                        "rcPort", "QosPort");

        String [] objs10 = { "rcQosTxQueuePortIndex",
                    "rcQosTxQueueId",
                    "rcQosTxQueueTrafficClass",
                    "rcQosTxQueueTxEnable",
                    "rcQosTxQueueSize",
                    "rcQosTxQueueSchedulingGroup",
                    "rcQosTxQueueWeight" };
        dialog.setAttr(new EditPortQosTxQTable(objs10, dialog), "TxQueue",
                       "rcQosTxQueue", "QosTxQueue");

        // A "-" entry followed by text, as in "-Authenticator configuration", still marks a break
        // between groups. Here it also carries a label.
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
		// The prefix array covers the groups the EAPOL fields are drawn from.
		dialog.setAttr(new PortEapolForm(objsx, dialog), "EAPOL", new String[] { "dot1xPae", "dot1xAuth", "rcEapPort" }, "EAPOLPort");

		String [] objsy = { "rcPortMrouteStrLimitEnable",
                            "rcPortMrouteStrLimit",
                            "rcPortMrouteStrTimerCheck" };
		dialog.setAttr(new EditForm(objsy, dialog), "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

		return dialog;
	}


	// Cached Class objects of the insert forms, loaded on first use
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;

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

}
