package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditUserSetTimeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisL2RedundancyForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

    /**
     * Stays null until getInstance is first called.
     */
    static Dialogs _instance = null;

    protected static final String[] _StgPort = {"rcStgPortStgId", "rcStgPortPriority", "rcStgPortState",
            "rcStgPortEnableStp", "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot",
            "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
            "rcStgPortForwardTransitions", "rcStgPortChangeDetection"};

    // Card type codes used to show the ATM and POS tabs
    protected static int[] _atmCard = {542441736, 542441732, 575996168};
    protected static int[] _posCard = {541401350, 574955782};

    // Cached insert form classes, filled in on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert;

    /**
     * Kept protected so that instances come only from getInstance or from a subclass.
     */
    protected Dialogs() {
    }
    
    /**
     * Creates the single instance on the first call and returns that same instance afterwards. The
     * return type is Object, so callers cast it to Dialogs.
     */
    public static Object getInstance() {
        if (_instance == null) {
	    _instance = new Dialogs();
	}
	return _instance;
    }

    /**
     * Builds the chassis dialog with one tab per setAttr call, in the order the tabs are added.
     * MarvinGarden devices get a shorter chassis attribute list and a plain EditForm instead of
     * ChassisChassisForm.
     */
    public DMDialog editChassis(JFrame frame, SnmpSession session) {

        DMDialog dm = new DMDialog(frame, session);

        boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

        // System info
        String[] attrs1 = {
            "sysDescr",
            "sysUpTime",
            "sysContact",
            "sysName",
            "sysLocation",
            "rcSysVirtualIpAddr",
            "rcSysVirtualNetMask",
            "rcSysReadWriteLevel",
            "-",
            "rcErrorSendTrap",
            "rcWebEnableServer",
            "rcSysAccessPolicyEnable",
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
            "rcSysResult",
        };
        ChassisSystemForm f1 = new ChassisSystemForm(attrs1, dm);
        dm.setAttr(f1, "System", "rcSys", "system");

        EditForm f2;
        // This repeats the isMarvinGarden test from above with the same device type, so both
        // branches agree with the later L2 Redundancy label choice.
        if (DmId.isMarvinGarden(Discover.getDeviceType())) {
            // Chassis info
            String[] attrs3 = {
                "rcChasType",
                "rcChasSerialNumber",
                "rcChasHardwareRevision",
                "rcChasNumSlots",
                "rcChasNumPorts",
                "rc2kChassisBaseMacAddr",
                "-",
                "rcChasGlobalFilterEnable",
                "-",
                "rc2kChassisTemperature"
            };
            f2 = new EditForm(attrs3, dm);
        } else {
            // Chassis info
            String[] attrs3 = {
                "rcChasType",
                "rcChasSerialNumber",
                "rcChasHardwareRevision",
                "rcChasNumSlots",
                "rcChasNumPorts",
                "rc2kChassisBaseMacAddr",
                "rc2kChassisMacAddrCapacity",
                "-",
                "rcChasGlobalFilterEnable",
                "rcChasVlanBySrcMacEnable",
                "rcChasDiffServEcnCompatibilityEnable",
                "rcSysMTUSize",
                "rcChasNewEnhancedOperMode",
                "rcChasNewEMMode",
                "rcChasEnhancedOperMode",
                "rcChasEMMode",
                "-",
                "rc2kChassisTemperature",
            };
            f2 = new ChassisChassisForm(attrs3, dm);
            // Only the ChassisChassisForm branch turns this on; the MarvinGarden EditForm keeps
            // its default.
            f2.setSeparatePdu(true);
        }
        dm.setAttr(f2, "Chassis", "rcChas", "rcChas");

        // Boot Config
        String[] attrs2 = {
            "rc2kBootConfigSlot",
            "rc2kBootConfigSwVersion",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource"
        };
        EditTable t2 = new EditTable(attrs2, dm);
        dm.setAttr(t2, "Boot Config", "rc2kBootConfig", "chasBootConfig");


        // Trap Receiver
        String[] tbl3 = {"rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", "rcSysTrapRecvVersion"};
	EditTable etbl3 = new EditTable(tbl3, dm);
	// The Class is looked up by name only while this static field is null and is then stored, so
	// every later chassis dialog reuses the same Class object.
	etbl3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert == null ?
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert);
	// Insert and delete both go through rcSysTrapRecvRowStatus, so that column must exist in the
	// receiver table even though it is not in tbl3.
	etbl3.setInsert(4, "rcSysTrapRecvRowStatus", tbl3);
	etbl3.setDelete(4+2, "rcSysTrapRecvRowStatus");
	// Only on WSM-capable systems does applying this table ask for confirmation, and only when a
	// row's rcSysTrapRecvVersion is v2c.
	if (DmId.isWSMCapable()) {
	    etbl3.setConfirmApplyMsg("V2c traps are not supported by WSM(s) and may cause unexpected behavior.\nContinue?");
	    etbl3.setCheckApplyCondition("rcSysTrapRecvVersion", "v2c");
	}
        dm.setAttr(etbl3, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

        // Performance
        String[] tbl4 = new String[] {
            "rcSysDramSize",
            "rcSysDramUsed",
            "rcSysDramFree",
            "rcSysCpuUtil",
            "rcSysSwitchFabricUtil",
            "rcSysOtherSwitchFabricUtil",
        };
        EditForm e4 = new EditForm(tbl4, dm);
        // Performance reads from the same "rcSys" group as the System tab, and is registered
        // separately under its own id.
        dm.setAttr(e4, "Performance", "rcSys", "rcSys");

        // User Set Time
        String[] form5 = {
            "rcUserSetTimeYear",
            "rcUserSetTimeMonth",
            "rcUserSetTimeDate",
            "rcUserSetTimeHour",
            "rcUserSetTimeMinute",
            "rcUserSetTimeSecond",
        };
        EditUserSetTimeForm e5 = new EditUserSetTimeForm(form5, dm);
        dm.setAttr(e5, "User Set Time", "rcUserSetTime", "UserSetTime");

        // L2 Redundancy
        String[] form6 = {
            "rcL2RedundancyHaCpuState",
            "rcL2RedundancyHaEvent",
            "rcL2RedundancyEnable",
            "rcL2RedundancyStandbyCpu",
        };
        ChassisL2RedundancyForm e6 = new ChassisL2RedundancyForm(form6, dm);
        // The same form and group are used on every device; only the tab title changes, to "L2/L3
        // Redundancy" for devices that are not MarvinGarden.
        if (isMarvinGarden) {
            dm.setAttr(e6, "L2 Redundancy", "rcL2Redundancy", "L2Redundancy");
        } else {
            dm.setAttr(e6, "L2/L3 Redundancy", "rcL2Redundancy", "L2Redundancy");
        }

        // Record Reservation
        String[] form7 = {
            "rcRecReservRecordType",
            "rcRecReservUsed",
            "rcRecReservReserved",
            "rcRecReservNewReserved",
            "rcRecReservDefReserved",
        };
        EditTable t7 = new EditTable(form7, dm);
        dm.setAttr(t7, "Record Reservation", "rcRecReserv", "rcRecReserv");

        return dm;
    }

    protected static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

    /**
     * Builds the card dialog. It runs on the session returned by Discover.getSession(), not on the
     * session argument, which this method never reads.
     */
    public DMDialog editCard(JFrame frame, SnmpSession session) {
        // The return value is discarded; the call is made only before getSession, so keep it ahead
        // of that line.
        Discover.getInstance();
        SnmpSession session2 = Discover.getSession();
        DMDialog dm = new DMDialog(frame, session2);

        // Decides both the card attribute list and whether the POS and ATM tabs exist.
        boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

        // Card
        if (isMarvinGarden) {
            // Card
            String[] form1 = {
                "rc2kCardFrontType",
                "rc2kCardFrontDescription",
                "rc2kCardFrontAdminStatus",
                "rc2kCardFrontOperStatus",
                "rc2kCardFrontSerialNum",
                "rc2kCardFrontHwVersion",
                "rc2kCardFrontPartNumber",
                "rc2kCardFrontDateCode",
                "rc2kCardFrontDeviations",
                "-",
                "rc2kCardPCMCIAType",
                "rc2kCardPCMCIADescr",
            };
            Edit2kCard e1 = new Edit2kCard(form1, dm);
            dm.setAttr(e1, "Card", "rc2kCard", "a2kCard");
        } else {
            // Card
            String[] form1 = {
                "rc2kCardFrontType",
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
                "rc2kCardPCMCIADescr",
            };
            // Non-MarvinGarden cards also list the back-card attributes, with the same tab title
            // and id as the MarvinGarden branch.
            Edit2kCard e1 = new Edit2kCard(form1, dm);
            dm.setAttr(e1, "Card", "rc2kCard", "a2kCard");
        }

        // MarvinGarden devices never get the POS and ATM tabs, so _posCard and _atmCard are
        // consulted only for other device types.
        if (!isMarvinGarden) {
            // POS
            String[] posTbl = {
                "rcPosSioCardConfigAction",
                "rcPosSioCardConfigImageFileName"
            };
            EditForm posForm = new EditForm(posTbl, dm);
            dm.setAttr(posForm, "POS", "rcPosSioCardConfig", "editcardpos");
            // The POS tab is tied to the card's rc2kCardFrontType and the _posCard codes; the ATM
            // tab below follows the same rule with _atmCard.
            posForm.setUseRange("rc2kCardFrontType", _posCard, 3);

            // ATM
            String[] atmTbl = {
                "rc2kAtmSioCardConfigAction",
                "rc2kAtmSioCardConfigImageFileName",
            };
            EditForm atmForm = new EditForm(atmTbl, dm);
            dm.setAttr(atmForm, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
            atmForm.setUseRange("rc2kCardFrontType", _atmCard, 3);
        }

        // Boot
        String[] attrs3 = {
            "rcSysVersion.0",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource",
            "rc2kBootConfigPrimaryImageSource",
            "rc2kBootConfigPrimaryConfigSource",
            "rc2kBootConfigSecondaryImageSource",
            "rc2kBootConfigSecondaryConfigSource",
            "rc2kBootConfigTertiaryImageSource",
            "rc2kBootConfigTertiaryConfigSource",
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
            "rc2kBootConfigEnableSshServer",
        };
        EditForm e3 = new EditForm(attrs3, dm);
        dm.setAttr(e3, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        e3.setNoMultiple(true);
	// The Boot, Device, Flash Files and PCMCIA Files tabs are all gated on this same
	// rc2kCardFrontType value, so a change to it must be made in all four places.
	e3.setUse("rc2kCardFrontType", 537788672, 0);
        // Device Global
        String[] attrs4 = {
            "rc2kDeviceGlobalFlashBytesUsed",
            "rc2kDeviceGlobalFlashBytesFree",
            "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed",
            "rc2kDeviceGlobalPcmciaBytesFree",
            "rc2kDeviceGlobalPcmciaNumFiles",
            "rc2kDeviceGlobalAction",
            "rc2kDeviceGlobalResult",
        };
        EditForm e4 = new EditForm(attrs4, dm);
        dm.setAttr(e4, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
	e4.setUse("rc2kCardFrontType", 537788672, 0);

        // Flash Files
        String[] attrs5 = {
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize",
        };
        EditTable e5 = new EditTable(attrs5, dm);
        dm.setAttr(e5, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
	e5.setUse("rc2kCardFrontType", 537788672, 0);

        // PCMCIA Files
        String[] attrs6 = {
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize",
        };
        EditTable e6 = new EditTable(attrs6, dm);
        dm.setAttr(e6, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
	e6.setUse("rc2kCardFrontType", 537788672, 0);


        return dm;
    }

    /**
     * Builds the single-tab MDA dialog on the session that is passed in.
     */
    public DMDialog editMda(JFrame frame, SnmpSession session) {

        DMDialog dm = new DMDialog(frame, session);

        // MDA
        String[] attrs = {
            "rc2kMdaCardType",
            "rc2kMdaCardDescription",
        };
        EditForm ef = new EditForm(attrs, dm);
        ef.setIndexType(2);
        dm.setAttr(ef, "MDA", "rc2kMdaCard", "rc2kMdaCard");

	return dm;
    }

}
