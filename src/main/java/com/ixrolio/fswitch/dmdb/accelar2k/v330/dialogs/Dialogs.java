/*
 * Builds the tabbed SNMP dialogs for one family of switches, one public method per dialog. Each
 * builder creates a DMDialog on the given frame and session and fills string arrays with MIB
 * variable names. It wraps each array in an EditForm, EditTable, GraphTable or a specialised
 * subclass, sets insert, delete, confirmation and visibility rules, and registers the result as a
 * tab with setAttr before returning the dialog. Device facts are read while the dialog is built:
 * DmId.isMarvinGarden on Discover's device type, and the L2 redundancy flag and port type of the
 * Chassis root element. Discover must therefore be set up before any builder runs. Insert form
 * classes are resolved by name once through class$ and cached in static fields shared by all
 * builders, and some tables name another builder here, such as OspfCircuitless, graphPGM or
 * graphBgpPeer, as the method their action button calls.
 */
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;

/**
 * Holds no per-instance state. Every builder takes its inputs from its two arguments and from
 * static Discover, DmId and Chassis calls, so the one shared instance handed out by getInstance
 * serves every caller alike. The constructor is protected, so code outside the package and outside
 * subclasses goes through getInstance instead of creating its own copy.
 */
public class Dialogs {

    /**
     * The shared instance. It stays null until the first getInstance call creates it, and after
     * that every getInstance call returns this same object.
     */
    static Dialogs _instance = null;

    /**
     * Port spanning tree columns shared by two dialogs. editPort shows this list as is on its STG
     * tab, and editSTG copies it behind a leading "rcStgPort" entry for its Ports tab, so adding,
     * removing or reordering a name here changes both dialogs at once. The array holds 12 names,
     * which editSTG's size arithmetic depends on only through _StgPort.length.
     */
    protected static final String[] _StgPort = {"rcStgPortStgId", "rcStgPortPriority", "rcStgPortState",
            "rcStgPortEnableStp", "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot",
            "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
            "rcStgPortForwardTransitions", "rcStgPortChangeDetection"};

    // Card type codes used to show the ATM and POS tabs
    protected static int[] _atmCard = {542441736, 542441732, 575996168};
    /**
     * Read only by editCard, which ties its POS tab to _posCard and its ATM tab to _atmCard by
     * passing each list to setUseRange against rc2kCardFrontType with code 3. Adding a card type
     * code to either list changes which cards the matching tab applies to, and nothing else in
     * this file reads the two arrays.
     */
    protected static int[] _posCard = {541401350, 574955782};

    // Cached insert form classes, filled in on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;
    /**
     * Every field in this group follows the same pattern as the TrapRecvInsert field above it: it
     * is null until the first builder that needs that insert form resolves the class through
     * class$, and the stored Class object is reused on every later call. A missing class therefore
     * fails only when the dialog that needs it is first built, as a NoClassDefFoundError thrown
     * from class$.
     */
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
     * Does no work, since the class keeps no instance fields; the shared object from getInstance
     * is all a caller needs.
     */
    protected Dialogs() {
    }
    
    /**
     * Returns the shared Dialogs, creating it on the first call and returning the stored object on
     * every call after that. The declared return type is Object, so callers must cast the result
     * to Dialogs before calling any builder. Because the object keeps no state of its own, every
     * call to a builder depends only on its arguments and on the Discover state at that moment.
     */
    public static Object getInstance() {
        if (_instance == null) {
	    _instance = new Dialogs();
	}
	return _instance;
    }

    /**
     * Builds the chassis dialog with System, Chassis, Boot Config, Trap Receivers, Performance,
     * User Set Time, L2 Redundancy and Record Reservation tabs, registered in that order. The
     * Marvin Garden check chooses between a short plain Chassis form and the longer
     * ChassisChassisForm, and it also picks the title of the redundancy tab. Only the Trap
     * Receivers table allows insert and delete.
     */
    public DMDialog editChassis(JFrame frame, SnmpSession session) {

        DMDialog dm = new DMDialog(frame, session);

        // Computed once here and used for the redundancy tab title near the end. The Chassis
        // branch below makes the same DmId call again rather than reading this flag, so both
        // decisions read the device type at build time and always agree.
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
        // The "-" entries split the list into identity, feature switch, last-change, config file
        // and action groups, and they count as array entries like any name. ChassisSystemForm is
        // handed the dialog along with the names, in the same way as the other forms in this
        // method.
        ChassisSystemForm f1 = new ChassisSystemForm(attrs1, dm);
        // Registers the form as the first tab. Throughout this file setAttr takes the widget, the
        // tab title, the MIB name prefix that most of the widget's variables share, and a per-tab
        // key string, in that order.
        dm.setAttr(f1, "System", "rcSys", "system");

        EditForm f2;
        // Marvin Garden devices get a plain EditForm with ten entries: type, serial number,
        // revision, slot and port counts, base MAC address, global filter and temperature. All
        // other devices get ChassisChassisForm, which adds MAC capacity, VLAN by source MAC,
        // DiffServ compatibility, MTU and the four operating mode entries, and only that variant
        // sends its values in separate PDUs.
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
            f2.setSeparatePdu(true);
        }
        // Both Chassis variants register under the same title, prefix and key, so code that looks
        // the tab up by "rcChas" finds whichever form the device type chose.
        dm.setAttr(f2, "Chassis", "rcChas", "rcChas");

        // Boot Config
        String[] attrs2 = {
            "rc2kBootConfigSlot",
            "rc2kBootConfigSwVersion",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource"
        };
        // Shown as a table rather than a form, and its first column is rc2kBootConfigSlot, so rows
        // are told apart by slot. The source columns are read back from the device; the card
        // dialog's Boot tab edits the related primary, secondary and tertiary sources.
        EditTable t2 = new EditTable(attrs2, dm);
        dm.setAttr(t2, "Boot Config", "rc2kBootConfig", "chasBootConfig");


        // Trap Receiver
        String[] tbl3 = {"rcSysTrapRecvAddress", "rcSysTrapRecvCommunity", "rcSysTrapRecvVersion"};
	EditTable etbl3 = new EditTable(tbl3, dm);
	// Reads the cached TrapRecvInsert class, or on the first chassis dialog resolves it by name
	// and stores it in the static field, so later dialogs skip the lookup and all share one Class
	// object.
	etbl3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert == null ?
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert);
	// Insert uses code 4 and lists all three columns of tbl3 as the insert columns. The delete
	// code is written as 4+2, which evaluates to 6, the same delete code that most other tables in
	// this file pass.
	etbl3.setInsert(4, "rcSysTrapRecvRowStatus", tbl3);
	etbl3.setDelete(4+2, "rcSysTrapRecvRowStatus");
	// The confirmation is attached only when DmId.isWSMCapable() is true. The message is paired
	// with a condition on rcSysTrapRecvVersion equal to v2c, so applying a row with that version
	// asks the user to continue; on other devices the table applies without asking.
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
        // Reads the same rcSys group as the System tab but shows only memory, CPU and switch
        // fabric figures. graphChassis charts the same variables except rcSysDramSize, so a name
        // added here that should also be graphed has to be added there as well.
        EditForm e4 = new EditForm(tbl4, dm);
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
        // EditUserSetTimeForm takes the six parts of the time, year down to second, as one form
        // under the rcUserSetTime prefix.
        EditUserSetTimeForm e5 = new EditUserSetTimeForm(form5, dm);
        dm.setAttr(e5, "User Set Time", "rcUserSetTime", "UserSetTime");

        // L2 Redundancy
        String[] form6 = {
            "rcL2RedundancyHaCpuState",
            "rcL2RedundancyHaEvent",
            "rcL2RedundancyEnable",
            "rcL2RedundancyStandbyCpu",
        };
        // The form and its variables are the same on every device; only the tab title depends on
        // isMarvinGarden, "L2 Redundancy" for Marvin Garden devices and "L2/L3 Redundancy" for the
        // rest, under the same prefix and key.
        ChassisL2RedundancyForm e6 = new ChassisL2RedundancyForm(form6, dm);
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
        // One row per record type, with used, reserved, new reserved and default reserved counts
        // as the remaining columns. No insert or delete is set, so rows come only from what the
        // device reports.
        EditTable t7 = new EditTable(form7, dm);
        dm.setAttr(t7, "Record Reservation", "rcRecReserv", "rcRecReserv");

        return dm;
    }

    protected static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

    /**
     * Builds the card dialog. Marvin Garden cards get a Card form with front and PCMCIA details
     * only; other cards also get back board details plus POS and ATM tabs tied to card types.
     * Boot, Device, Flash Files and PCMCIA Files follow for every device, each tied by setUse to
     * the same rc2kCardFrontType value. All tabs use the session that Discover returns.
     */
    public DMDialog editCard(JFrame frame, SnmpSession session) {
        // The result is discarded. The call runs before getSession so that Discover is in place
        // when its session is read on the next line.
        Discover.getInstance();
        SnmpSession session2 = Discover.getSession();
        // The dialog is built on Discover's session, so every tab in this dialog talks to whatever
        // agent that session points at.
        DMDialog dm = new DMDialog(frame, session2);

        // Decides both the contents of the Card form and whether the POS and ATM tabs are added
        // further down.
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
            // Both branches build an Edit2kCard with the same title and keys; they differ only in
            // whether the rc2kCardBack entries and their separator are in the list.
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
            Edit2kCard e1 = new Edit2kCard(form1, dm);
            dm.setAttr(e1, "Card", "rc2kCard", "a2kCard");
        }

        // POS and ATM image tabs exist only on devices that are not Marvin Garden. Each is a
        // two-entry form, action plus image file name, that is registered first and then tied
        // through setUseRange to the card type codes in _posCard or _atmCard with code 3.
        if (!isMarvinGarden) {
            // POS
            String[] posTbl = {
                "rcPosSioCardConfigAction",
                "rcPosSioCardConfigImageFileName"
            };
            EditForm posForm = new EditForm(posTbl, dm);
            dm.setAttr(posForm, "POS", "rcPosSioCardConfig", "editcardpos");
            // The range check reads rc2kCardFrontType, the same variable that the Card form shows,
            // against the codes listed in _posCard.
            posForm.setUseRange("rc2kCardFrontType", _posCard, 3);

            // ATM
            String[] atmTbl = {
                "rc2kAtmSioCardConfigAction",
                "rc2kAtmSioCardConfigImageFileName",
            };
            EditForm atmForm = new EditForm(atmTbl, dm);
            dm.setAttr(atmForm, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
            // Same pattern as POS, with the ATM codes from _atmCard.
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
        // rcSysVersion.0 carries an explicit instance suffix, unlike the other names in this file.
        // The "-" splits boot sources from the enable switches.
        EditForm e3 = new EditForm(attrs3, dm);
        dm.setAttr(e3, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // setNoMultiple(true) is applied here only among this dialog's tabs. The Boot, Device,
        // Flash Files and PCMCIA Files tabs are all tied through setUse to rc2kCardFrontType with
        // the same value 537788672 and code 0, so all four follow the same card type rule;
        // changing the value in one place and not the others would make them disagree.
        e3.setNoMultiple(true);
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
        // Device shows flash and PCMCIA usage plus an action and result pair. editFileSystem shows
        // the same variables as a table with a leading slot column.
        EditForm e4 = new EditForm(attrs4, dm);
        dm.setAttr(e4, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
	e4.setUse("rc2kCardFrontType", 537788672, 0);

        // Flash Files
        String[] attrs5 = {
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize",
        };
        // Flash Files and PCMCIA Files are tables of name, date and size, without the slot column
        // that editFileSystem's versions add first.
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
     * Single-tab dialog showing the MDA card type and description under the rc2kMdaCard prefix.
     */
    public DMDialog editMda(JFrame frame, SnmpSession session) {

        DMDialog dm = new DMDialog(frame, session);

        // MDA
        String[] attrs = {
            "rc2kMdaCardType",
            "rc2kMdaCardDescription",
        };
        EditForm ef = new EditForm(attrs, dm);
        // Switches the form to index type 2 before it is registered. No other widget in this file
        // changes its index type, so this form is the one place that setting applies.
        ef.setIndexType(2);
        dm.setAttr(ef, "MDA", "rc2kMdaCard", "rc2kMdaCard");

	return dm;
    }


  /**
   * Builds the port dialog. The Interface tab takes one of five column layouts, chosen by the
   * Marvin Garden layout flag, the chassis L2 redundancy flag and the chassis port type. Outside
   * the Marvin Garden layout, 10GE WIS, POS SONET, POS PPP, ATM, ATM PVC and ATM 1483 ELAN tabs
   * follow. Dual, VLAN, STG, MAC Learning, Rate Limiting and Test are added on every device, and
   * addInterfaceCategories with index 1 appends the port IP and routing tabs.
   */
  public DMDialog editPort (JFrame parent, SnmpSession snmp) {
    // port types
	int[] atmPort  = new int[]{20,25,26,27,28};
    // posPort is matched by the POS SONET and POS PPP tabs; addInterfaceCategories passes the same
    // four values as its POS port types for the IP Address tab.
    int[] posPort  =  new int[]{29,30,31,32};
    // allPort holds the atmPort values followed by the posPort values; only the Rate Limiting tab
    // uses it.
    int[] allPort = new int[] {20,25,26,27,28,29,30,31,32};

    // tengType holds the two rcPortType values that select the 10GE layouts below. Only
    // tengType[0] is passed to the 10GE WIS tab's setUse, and graphPort uses the same two values
    // as its portUseRange.
    int[] tengType  = new int[]{50,51};

    DMDialog dialog = new DMDialog(parent, snmp);
    // Names rcPortType as the dialog's port type variable, which the setPortUseRange calls below
    // pair with their lists of port type values.
    dialog.setPortTypeVar("rcPortType");

    boolean useMarvinLayout = DmId.isMarvinGarden(Discover.getDeviceType());

    // Read once from the Chassis root element for the whole build. The cast throws
    // ClassCastException if the root element is not a Chassis, so this method requires Discover to
    // hold a Chassis root.
    boolean l2RedundEnable = ((Chassis) Discover.getRootElement()).isL2RedundancyEnabled();

    // Compared below against both tengType values and against -1.
    int dbPortType = ((Chassis) Discover.getRootElement()).getPortType();

    // Selection trace. Marvin Garden layout: 27-entry PortInterfaceForm and nothing else. L2
    // redundancy on and dbPortType 50 or 51: the 10GE form only. L2 redundancy on and any other
    // type, -1 included: the 29-entry plain form. L2 redundancy off and type 50: the 10GE form
    // only. Off and type 20: the 33-entry plain form only. Off and -1: both the plain and the 10GE
    // tabs.
    if(useMarvinLayout) {
      int ix = 0;
      // The array length must equal the number of ix++ stores, 27 here. One store too many throws
      // ArrayIndexOutOfBoundsException at build time, and one too few leaves a null last entry
      // that the form is then given, so each array size in this method has to be changed along
      // with its list.
      String[] columns = new String[27];

      columns[ix++] = "ifIndex";
      columns[ix++] = "rcPortName";
      columns[ix++] = "ifDescr";
      columns[ix++] = "rcPortType";
      columns[ix++] =   "ifMtu";
      columns[ix++] =   "ifPhysAddress";
      columns[ix++] =   "rcPortVendorDescr";
      columns[ix++] = "-";

      columns[ix++] = "ifAdminStatus";
      columns[ix++] = "ifOperStatus";
      columns[ix++] =   "ifLastChange";
      columns[ix++] =   "ifLinkUpDownTrapEnable";
      columns[ix++] = "-";

      columns[ix++] = "rcPortAutoNegotiate";
      columns[ix++] = "rcPortAdminDuplex";
      columns[ix++] = "rcPortOperDuplex";
      columns[ix++] = "rcPortAdminSpeed";
      columns[ix++] = "rcPortOperSpeed";
      columns[ix++] = "-";
      columns[ix++] = "rcPortQosLevel";
      columns[ix++] = "-";
      columns[ix++] = "rcPortMltId";
      columns[ix++] = "rcPortLocked";
      columns[ix++] = "rcPortUnknownMacDiscard";
      columns[ix++] = "-";
      columns[ix++] = "rcPortAction";
      columns[ix++] = "rcPortResult";

      PortInterfaceForm interfaces = new PortInterfaceForm(columns, dialog);
      // Every Interface form variant in this method asks for separate PDUs, set after construction
      // and before setAttr.
      interfaces.setSeparatePdu(true);
      dialog.setAttr(interfaces, "Interface", "rcPort", "ifPort");
    } else if(l2RedundEnable) {
    // With L2 redundancy on, exactly one interface tab is added: the 10GE form for the two
    // tengType values and the plain form for everything else, so an unknown type of -1 lands on
    // the plain form on this path.
    if(dbPortType == tengType[0] || dbPortType == tengType[1]) {
        int ix = 0;
        // 29 entries. This 10GE list uses the rcTengIf names for index, description, MTU, address
        // and status, drops auto negotiation and admin duplex and speed, and adds DiffServ and
        // multimedia filter entries between the QoS level and the MLT group.
        String[] columns = new String[29];

        columns[ix++] = "rcTengIfIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "rcTengIfDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "rcTengIfMtu";
        columns[ix++] =   "rcTengIfPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "rcTengIfAdminStatus";
        columns[ix++] = "rcTengIfOperStatus";
        columns[ix++] =   "rcTengIfLastChange";
        columns[ix++] =   "rcTengIfLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] =   "rcPortOperDuplex";
        columns[ix++] =   "rcTengIfSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMultimediaFilterEnable";
        columns[ix++] = "rcPortMultimediaDevSelection";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortTengInterfaceForm tengInterfaces = new PortTengInterfaceForm(columns, dialog);
        // rcPortMultimediaDevSelection gets an id and name list editor filled from the multimedia
        // platform table through its size, id and name variables. Every form in this method whose
        // list includes that column gets this same call, so a new layout carrying the column needs
        // it too.
        tengInterfaces.setIdNameListEditor (2,
                                        new String[]{"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId",
                                        "rcIpFilterMediaDevName",false,true,true);
        tengInterfaces.setSeparatePdu(true);
        // 10GE tabs register under the rcTengIfPort key with rcPort as the prefix, while the plain
        // Interface tabs use the ifPort key.
        dialog.setAttr(tengInterfaces, "10GE Interface","rcPort","rcTengIfPort");
    } else {
        int ix = 0;
        // 29 entries: the plain if-table names with auto negotiation, duplex and speed, plus
        // DiffServ, but no multimedia columns, so this variant has no id and name list editor.
        String[] columns = new String[29];

        columns[ix++] = "ifIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "ifDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "ifMtu";
        columns[ix++] =   "ifPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "ifAdminStatus";
        columns[ix++] = "ifOperStatus";
        columns[ix++] =   "ifLastChange";
        columns[ix++] =   "ifLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] = "rcPortAutoNegotiate";
        columns[ix++] = "rcPortAdminDuplex";
        columns[ix++] = "rcPortOperDuplex";
        columns[ix++] = "rcPortAdminSpeed";
        columns[ix++] = "rcPortOperSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";

        columns[ix++] = "-";
        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortInterfaceForm interfaces = new PortInterfaceForm(columns, dialog);
        interfaces.setSeparatePdu(true);
        dialog.setAttr(interfaces, "Interface", "rcPort", "ifPort");
    }
    }
    else {
    // Without L2 redundancy, the plain form is added for every port type except 50 and 51,
    // including -1, and the 10GE block below may add a second tab for the same port.
    if(dbPortType != tengType[0] && dbPortType != tengType[1]) {
        int ix = 0;
        // 33 entries, the largest layout: the 29-entry plain list plus multimedia device selection
        // and filter enable, rcIpConfDirectBroadcastEnable, and one more separator.
        String[] columns = new String[33];

        columns[ix++] = "ifIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "ifDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "ifMtu";
        columns[ix++] =   "ifPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "ifAdminStatus";
        columns[ix++] = "ifOperStatus";
        columns[ix++] =   "ifLastChange";
        columns[ix++] =   "ifLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] = "rcPortAutoNegotiate";
        columns[ix++] = "rcPortAdminDuplex";
        columns[ix++] = "rcPortOperDuplex";
        columns[ix++] = "rcPortAdminSpeed";
        columns[ix++] = "rcPortOperSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMultimediaDevSelection";
        columns[ix++] = "rcPortMultimediaFilterEnable";

        columns[ix++] = "-";
        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "rcIpConfDirectBroadcastEnable";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortInterfaceForm interfaces = new PortInterfaceForm(columns, dialog);
        interfaces.setIdNameListEditor (2,
                                        new String[]{"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId",
                                        "rcIpFilterMediaDevName",false,true,true);
        interfaces.setSeparatePdu(true);
        dialog.setAttr(interfaces, "Interface", "rcPort", "ifPort");
    }

    // an unknown port type (-1) gets both the interface and the 10GE interface tabs
    if(dbPortType == tengType[0] || dbPortType == tengType[1] || dbPortType == -1) {
        int ix = 0;
        // 30 entries: the L2 redundancy 10GE list plus rcIpConfDirectBroadcastEnable and one more
        // separator.
        String[] columns = new String[30];

        columns[ix++] = "rcTengIfIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "rcTengIfDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "rcTengIfMtu";
        columns[ix++] =   "rcTengIfPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "rcTengIfAdminStatus";
        columns[ix++] = "rcTengIfOperStatus";
        columns[ix++] =   "rcTengIfLastChange";
        columns[ix++] =   "rcTengIfLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] =   "rcPortOperDuplex";
        columns[ix++] =   "rcTengIfSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMultimediaFilterEnable";
        columns[ix++] = "rcPortMultimediaDevSelection";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "rcIpConfDirectBroadcastEnable";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortTengInterfaceForm tengInterfaces = new PortTengInterfaceForm(columns, dialog);
        tengInterfaces.setIdNameListEditor (2,
                                        new String[]{"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId",
                                        "rcIpFilterMediaDevName",false,true,true);
        tengInterfaces.setSeparatePdu(true);
        dialog.setAttr(tengInterfaces, "10GE Interface","rcPort","rcTengIfPort");
    }
    }
    // The 10GE WIS, POS SONET and POS PPP tabs exist only outside the Marvin Garden layout.
    if (!useMarvinLayout) {
      // SONET on the 10GE WIS interface
      int ix = 0;
      // 10 entries, counting the "-SONET" and "-SonetMedium" entries that lead their groups.
      String[] columns = new String[10];
      columns[ix++] = "-SONET";
      columns[ix++] = "rcTengIfIndex";
      columns[ix++] = "rcPortTransport";

      columns[ix++] = "-SonetMedium";
      columns[ix++] = "sonetMediumType";
      columns[ix++] = "sonetMediumTimeElapsed";
      columns[ix++] = "sonetMediumValidIntervals";
      columns[ix++] = "sonetMediumLineCoding";
      columns[ix++] = "sonetMediumLineType";
      columns[ix++] = "sonetMediumCircuitIdentifier";

      // EditPortReEnable is built from the column list alone, without the dialog, and the same
      // class serves the POS tabs below. The WIS tab is tied through setUse to rcPortType with
      // tengType[0] and code 0; tengType[1] is not passed.
      EditPortReEnable ep = new EditPortReEnable(columns);
      dialog.setAttr(ep,  "10GE WIS","rcPort","tengPortSonet");
      ep.setUse("rcPortType", tengType[0], 0);

      // POS ports: SONET and PPP
      // sonet
      ix = 0;
      // 18 entries: "-SONET" plus ten POS SONET names, then "-SonetMedium" plus the six medium
      // names shared with the WIS list.
      columns  = new String[18];
      columns[ix++] = "-SONET";
      columns[ix++] = "rcPosSonetIndex";
      columns[ix++] = "rcPosSonetFraming";
      columns[ix++] = "rcPosSonetOperStatusFraming";
      columns[ix++] = "rcPosSonetSectionTrace";
      columns[ix++] = "rcPosSonetOperStatusSectionTrace";
      columns[ix++] = "rcPosSonetOperStatusPathSignalLabel";
      columns[ix++] = "rcPosSonetClockSource";
      columns[ix++] = "rcPosSonetOperStatusClockSource";
      columns[ix++] = "rcPosSonetScramble";
      columns[ix++] = "rcPosSonetOperStatusScramble";
      columns[ix++] = "-SonetMedium";
      columns[ix++] = "sonetMediumType";
      columns[ix++] = "sonetMediumTimeElapsed";
      columns[ix++] = "sonetMediumValidIntervals";
      columns[ix++] = "sonetMediumLineCoding";
      columns[ix++] = "sonetMediumLineType";
      columns[ix++] = "sonetMediumCircuitIdentifier";

      ep = new EditPortReEnable(columns);
      dialog.setAttr(ep,  "POS SONET", "rcPos", "editportsonet");
      // Tied to the posPort values with code 3, the same pattern the ATM tabs use with atmPort.
      ep.setPortUseRange(posPort, 3);
      // ppp
      ix = 0;
      // 28 entries in five groups, Link, Bridge, Ip, Ipx and Lqr, each led by its "-" entry: 6, 5,
      // 5, 5 and 7 entries counting that lead entry, which sum to 28.
      columns  = new String[28];
      columns[ix++] = "-Link";
      columns[ix++] = "rcPosSonetIndex";
      columns[ix++] = "pppLinkConfigMagicNumber";
      columns[ix++] = "rcPosOperStatusLinkMagicNumber";
      columns[ix++] = "pppLinkConfigFcsSize";
      columns[ix++] = "pppLinkStatusTransmitFcsSize";

      columns[ix++] = "-Bridge";
      columns[ix++] = "pppBridgeConfigAdminStatus";
      columns[ix++] = "pppBridgeOperStatus";
      columns[ix++] = "rcPosLineConfigPppStp";
      columns[ix++] = "rcPosOperStatusLinePppStp";

      columns[ix++] = "-Ip";
      columns[ix++] = "pppIpConfigAdminStatus";
      columns[ix++] = "pppIpOperStatus";
      columns[ix++] = "rcPosLineConfigRemoteIpAddr";
      columns[ix++] = "rcPosLineStatusRemoteIpAddr";

      columns[ix++] = "-Ipx";
      columns[ix++] = "rcPosPppIpxIpxcpAdminStatus";
      columns[ix++] = "rcPosPppIpxOperStatus";
      columns[ix++] = "rcPosPppIpxRoutingProtocol";
      columns[ix++] = "rcPosLineStatusIpxRoutingProtocol";

      columns[ix++] = "-Lqr";
      columns[ix++] = "pppLqrConfigStatus";
      columns[ix++] = "rcPosOperStatusLqrStatus";
      columns[ix++] = "pppLqrConfigPeriod";
      columns[ix++] = "rcPosLineStatusLocalPeriod";
      columns[ix++] = "rcPosLineConfigLqrThreshold";
      columns[ix++] = "rcPosOperStatusLineLqrThreshold";

      ep = new EditPortReEnable(columns);
      dialog.setAttr(ep,  "POS PPP", "rcPos", "editportppp");
      ep.setPortUseRange(posPort, 3);
    }
    // dual connector ports
    String[] columns = new String[] { "rcPortPrimaryConnector",
                                     "rcPortActiveConnector",
                                     "rcPortBackupConnectorStatus"};
    // Dual is added on every device. Unknown enumeration values are ignored, and the tab is tied
    // through setUse to rcPortConnectorType with value 2 and code 0.
    EditForm ef = new EditForm(columns, dialog);
    ef.setIgnoreUnknownEnum(true);
    ef.setUse("rcPortConnectorType", 2, 0);
    dialog.setAttr(ef,  "Dual", "rcPort", "dualPort");


    // ATM port, PVC and 1483 ELAN tabs exist only outside the Marvin Garden layout. editATM builds
    // PVC and ELAN tables with the same insert columns as a separate dialog, using the
    // AtmPvcInsert and Atm1483Insert forms instead of the ...2 variants used here.
    if (!useMarvinLayout) {
      // ATM, PVC, 1483 ELAN

      // atm
      columns  = new String[]{ "rc2kAtmPortIfIndex",
			       "rc2kAtmPortMediaType",
			       "rc2kAtmPortLineSpeed",
			       "rc2kAtmPortNumVpiBits",
			       "rc2kAtmPortNumVciBits",
			       "rc2kAtmPortScrambleEnable",
                               "rc2kAtmPortFramingMode",
                               "rc2kAtmPortClockSource",
			       "rc2kAtmPortLoopBackMode",
                               "rc2kAtmPortMacAddress" };
      EditAtmPort ea = new EditAtmPort(columns, dialog);
      ea.setNumVpiBitsNote ("(OC12)  1..6(OC3) 1..7(DS3)");
      // Tied to the atmPort values with code 3, like the PVC and ELAN tabs below.
      ea.setPortUseRange(atmPort, 3);
      dialog.setAttr(ea,  "ATM", "rc2kAtmPort", "editportatm");

      // pvc
      columns  = new String[]{ "rc2kAtmPvcVpi",
			       "rc2kAtmPvcVci",
			       "rc2kAtmPvcPvcId",
			       "rc2kAtmPvcName",
			       "rc2kAtmPvcEncapsulation",
			       "rc2kAtmPvcServiceType",
			       "rc2kAtmPvcPeakCellRate",
                               "rc2kAtmPvcSustainedCellRate",
                               "rc2kAtmPvcMaxBurstSize",
			       "rc2kAtmPvcOamVcStatus"};
      // The insert list differs from the display list: it starts with rc2kAtmPvcIfIndex and leaves
      // out rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus, giving nine insert columns against ten
      // display columns.
      String[] insertColumns = new String[]{ "rc2kAtmPvcIfIndex",
			       "rc2kAtmPvcVpi",
			       "rc2kAtmPvcVci",
			       "rc2kAtmPvcName",
			       "rc2kAtmPvcEncapsulation",
			       "rc2kAtmPvcServiceType",
			       "rc2kAtmPvcPeakCellRate",
                               "rc2kAtmPvcSustainedCellRate",
                               "rc2kAtmPvcMaxBurstSize"};
      AtmPvcTable at = new AtmPvcTable(columns, dialog);
      at.setPeakCellRateNote ("(OC12)  86..353207(OC3)  86..96000(DS3)");
      // AtmPvcInsert2 has its own cached field, separate from the AtmPvcInsert that editATM uses,
      // so the two dialogs open different insert forms.
      if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 == null) class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2");
      at.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2);
      at.setInsert(4, "rc2kAtmPvcRowStatus",   insertColumns );
      at.setDelete(6, "rc2kAtmPvcRowStatus");
      // A delay of 500 is set on this table, on the ELAN table below and on both editATM tables;
      // no other table in this file sets an insert delay.
      at.setInsertDelay(500);
      at.setPortUseRange(atmPort, 3);
      dialog.setAttr (at,  "ATM PVC",  "rc2kAtmPvc", "editportpvc");

      // 1483
      columns  = new String[]{ "rc2kAtm1483ElanVlanId",
			       "rc2kAtm1483ElanElanId",
			       "rc2kAtm1483ElanNumPvcIds",
			       "rc2kAtm1483ElanPvcIds",
			       "rc2kAtm1483ElanConnectType",
			       "rc2kAtm1483ElanVlanMacAddress",
			       "rc2kAtm1483ElanDummyMacAddress",
			       "rc2kAtm1483ElanLocalIpAddress",
			       "rc2kAtm1483ElanRemoteIpAddress",
			       "rc2kAtm1483ElanInArpSendEnable",
			       "rc2kAtm1483ElanInArpSendInterval",
			       "rc2kAtm1483ElanIpxVlanEncapMethod",
			       "rc2kAtm1483ElanIpxNetworkAddr",
			       "rc2kAtm1483ElanStgId",
			       "rc2kAtm1483ElanrcStgTaggedBpduVlanId" };
      // Eight insert columns out of the fifteen display columns, led by rc2kAtm1483ElanIfIndex,
      // which the display list does not contain.
      insertColumns = new String[]{ "rc2kAtm1483ElanIfIndex",
			       "rc2kAtm1483ElanVlanId",
			       "rc2kAtm1483ElanPvcIds",
			       "rc2kAtm1483ElanConnectType",
			       "rc2kAtm1483ElanRemoteIpAddress",
			       "rc2kAtm1483ElanInArpSendEnable",
			       "rc2kAtm1483ElanInArpSendInterval",
			       "rc2kAtm1483ElanIpxNetworkAddr" };
      Atm1483Table a1 = new  Atm1483Table(columns, dialog);
      a1.setIgnoreUnknownEnum(true);
      if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 == null) class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2");
      a1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2);
      a1.setInsert(4, "rc2kAtm1483ElanRowStatus", insertColumns );
      a1.setDelete(6, "rc2kAtm1483ElanRowStatus");
      a1.setPortUseRange(atmPort, 3);
      a1.setInsertDelay(500);
      dialog.setAttr (a1,  "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
    }

    // port vlan
    columns  = new String[]{ "rcVlanPortSVlanPortType",
			     "rcVlanPortPerformTagging",
			     "rcVlanPortVlanIds",
			     "-",
			     "rcVlanPortDiscardTaggedFrames",
			     "rcVlanPortDiscardUntaggedFrames",
			     "rcVlanPortDefaultVlanId",
			     "rcVlanPortLoopDetect" };
    // VLAN is added on every device and tied through setUse to rcPortSingleRoutablePort with value
    // 2 and code 0.
    EditPortVlan epv = new  EditPortVlan(columns, dialog);
    epv.setUse("rcPortSingleRoutablePort", 2, 0);
    dialog.setAttr (epv, "VLAN", "rcVlanPort", "vlanPort");

    // stg
    dialog.setAttr (new EditTable(_StgPort, dialog), "STG", "rcStgPort",
		    "stgPort");

    // unknown MAC discard / MAC learning
    columns  = new String[]{ "rcBridgeUnknownMacDiscardAutoLearnEnable",
			     "rcBridgeUnknownMacDiscardAutoLearnMode",
			     "rcBridgeUnknownMacDiscardAutoLearnTableMode",
			     "rcBridgeUnknownMacDiscardLogViolations",
			     "rcBridgeUnknownMacDiscardSendTrap",
			     "rcBridgeUnknownMacDiscardDisablePort",
			     "rcBridgeUnknownMacDiscardMacCountMax",
			     "rcBridgeUnknownMacDiscardMacCountCur"};
    // MAC Learning and Test are tied to the atmPort values with code 5, whereas the ATM tabs pair
    // the same list with code 3.
    EditForm mac = new  EditForm(columns, dialog);
    mac.setPortUseRange(atmPort,5);
    dialog.setAttr (mac, "MAC Learning", "rcBridgeUnknownMacDiscard",
		    "BridgeUnknownMacDiscard");

    // rate limiting
    EditTable eti;
    // The two rate-limit layouts differ only in the rate column: rcRateLimitIfAllowedRate for
    // Marvin Garden devices and rcRateLimitIfAllowedRatePps for the rest. Both are then tied to
    // allPort with code 5.
    if (useMarvinLayout) {
      String cols[] = {"rcRateLimitIfIndex" ,"rcRateLimitIfTrafficType",
		       "rcRateLimitIfAllowedRate","rcRateLimitIfEnable"};
      eti = new EditTable(cols, dialog);
    } else {
      String cols[] = {"rcRateLimitIfIndex","rcRateLimitIfTrafficType",
		     "rcRateLimitIfAllowedRatePps","rcRateLimitIfEnable"};
      eti = new EditTable(cols, dialog);
    }
    eti.setPortUseRange(allPort,5);
    dialog.setAttr (eti, "Rate Limiting", "rcRateLimitIf", "rateLimit");


    // Port test
    columns  = new String[]{ "ifTestType",
			     "ifTestId",
			     "ifTestResult",
			     "ifTestCode",
			     "rcTestExtPassCount",
			     "rcTestExtFailCount" };
    // Test is built with the dialog and marked with setNoMultiple(true), the same setting
    // graphPort puts on its RMON tabs.
    EditInterfaceTest t = new EditInterfaceTest(columns, dialog);
    t.setPortUseRange(atmPort,5);
    t.setNoMultiple(true);

    dialog.setAttr(t, "Test", "ifTest", "test");

    // Router index 1 selects the port flavour of addInterfaceCategories: port help keys,
    // clientRange80 with code 5 on each routing tab, and the IPX BRouter tab, which only this
    // flavour gets.
    addInterfaceCategories(dialog, 1);
    return dialog;
  }

  /**
   * Single-tab dialog for the CPU Ethernet management port: status, management MAC, address and
   * mask, speed and duplex, and BOOTP. setRouteTable(true) is set on the form; cpuPortRouteTable
   * builds the rc2kCpuEthernetPortRoute table as its own dialog.
   */
  public DMDialog editMgmtPort (JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);

      String[]  columns  = new String[]{ "rc2kCpuEthernetPortIfIndex",
					 "rc2kCpuEthernetPortDescr",
					 "rc2kCpuEthernetPortAdminStatus",
					 "rc2kCpuEthernetPortOperStatus",
					 "-",
					 "rc2kCpuEthernetPortMgmtMacAddr",
					 "rc2kCpuEthernetPortAddr",
					 "rc2kCpuEthernetPortMask",
					 "-",
					 "rc2kCpuEthernetPortAutoNegotiate",
                                         "rc2kCpuEthernetPortAdminDuplex",
                                         "rc2kCpuEthernetPortOperDuplex",
                                         "rc2kCpuEthernetPortAdminSpeed",
                                         "rc2kCpuEthernetPortOperSpeed",
					 "rc2kCpuEthernetPortEnableBootp" };
      MgmtPortForm mp = new  MgmtPortForm(columns, dialog);
      mp.setRouteTable (true);
      dialog.setAttr  (mp,  "Mgmt Port","rc2kCpuEthernetPort", "mgmtPort");

      return dialog;
  }

  /**
   * Single-tab dialog for the CPU serial port. EditSerialPort, like EditPortReEnable, is
   * constructed from the column list alone.
   */
  public DMDialog  editSerialPort(JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);

      String[]  columns  = new String[]{ "rc2kCpuSerialPortIfIndex",
					 "rc2kCpuSerialPortDescr",
					 "rc2kCpuSerialPortMode",
					 "rc2kCpuSerialPortBaudRate",
					 "rc2kCpuSerialPortDataBits",
					 "rc2kCpuSerialPortMyAddr",
					 "rc2kCpuSerialPortPeerAddr",
					 "rc2kCpuSerialPortSlipMtu",
					 "rc2kCpuSerialPortSlipTxRxCompress",
					 "rc2kCpuSerialPortSlipRxCompress",
					 "rc2kCpuSerialPortPppConfigFile" };
      EditSerialPort serpd = new EditSerialPort(columns);
      dialog.setAttr (serpd, "Serial Port", "rc2kCpuSerialPort","serialPort");
      return dialog;
  }

  /**
   * Single form with the power supply's type, description, serial number, revision, part number
   * and operating status.
   */
  public DMDialog  editPowerSupply (JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);

      String[]  columns = new String[]{"rcChasPowerSupplyDetailType",
				       "rcChasPowerSupplyDetailDescription",
				       "rcChasPowerSupplyDetailSerialNumber",
				       "rcChasPowerSupplyDetailHardwareRevision",
				       "rcChasPowerSupplyDetailPartNumber",
				       "rcChasPowerSupplyOperStatus" };
      dialog.setAttr(new EditForm(columns, dialog),
		     "Detail", "rcChasPowerSupplyDetail",
		     "power");

      return dialog;

  }

   /**
    * The ambient temperature column appears only when DmId.isCO is false for the discovered device
    * type; both branches register under the same title, prefix and key.
    */
   public DMDialog  editFan (JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);
      if (!DmId.isCO(Discover.getDeviceType())) {
        String[] columns = new String[]{"rcChasFanId",
				        "rcChasFanOperStatus",
				        "rcChasFanAmbientTemperature"};

      dialog.setAttr(new EditForm(columns, dialog),
		     "Detail", "rcChasFan", "Fan");
      } else {
        String[] columns = new String[]{"rcChasFanId",
				        "rcChasFanOperStatus"};
        dialog.setAttr(new EditForm(columns, dialog),
		     "Detail", "rcChasFan", "Fan");
      }

      return dialog;
  }

    /**
     * Edit dialog for "File System"
     */
    public DMDialog editFileSystem (JFrame frame, SnmpSession session) {
      // Builds four tabs from one reused attrs variable: a Copy File form, then Device Info, Flash
      // Files and PCMCIA Files tables. Each table starts with a slot column, which editCard's tabs
      // over the same variables leave out.
      String [] attrs;

      DMDialog form = new DMDialog(frame, session);

      attrs = new String [] {
        "rc2kCopyFileSource",
        "rc2kCopyFileDestination",
        "rc2kCopyFileAction",
        "rc2kCopyFileResult",
      };
      // Copy File takes a source and destination, then an action and its result.
      form.setAttr (new EditForm (attrs, form), "Copy File",
                    "rc2kCopyFile", "fsrc2kCopyFile");

      attrs = new String [] {
        "rc2kDeviceGlobalSlot",
        "rc2kDeviceGlobalFlashBytesUsed",
        "rc2kDeviceGlobalFlashBytesFree",
        "rc2kDeviceGlobalFlashNumFiles",
        "rc2kDeviceGlobalPcmciaBytesUsed",
        "rc2kDeviceGlobalPcmciaBytesFree",
        "rc2kDeviceGlobalPcmciaNumFiles",
        "rc2kDeviceGlobalAction",
        "rc2kDeviceGlobalResult",
      };
      form.setAttr (new EditTable (attrs, form), "Device Info",
                    "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

      attrs = new String [] {
        "rc2kDeviceFlashFileSlot",
        "rc2kDeviceFlashFileName",
        "rc2kDeviceFlashFileDate",
        "rc2kDeviceFlashFileSize",
      };
      form.setAttr (new EditTable (attrs, form), "Flash Files",
                    "rc2kDeviceFlashFile", "fsrc2kFlashFile");

      attrs = new String [] {
        "rc2kDevicePcmciaFileSlot",
        "rc2kDevicePcmciaFileName",
        "rc2kDevicePcmciaFileDate",
        "rc2kDevicePcmciaFileSize",
      };
      form.setAttr (new EditTable (attrs, form), "PCMCIA Files",
                    "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
      return form;
    }

  /**
   * Edit dialog for "Security"
   */
  public DMDialog editSecurity (JFrame frame, SnmpSession session) {
    // Builds the security dialog: Access Policies, Port Lock, CLI, SNMP, Web, RADIUS Global,
    // RADIUS Servers, RADIUS Server Stats and SSH tabs, in that order. attrs is reused for every
    // list and etab for the two insertable tables, while Web and SSH keep their own locals because
    // setters are called on them after construction.
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    attrs = new String [] {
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
      "rcSysAccessPolicyUsage",
    };
    EditTable etab = new EditTable(attrs, form);
    // The two-argument setInsert passes no separate insert column list, unlike the trap receiver
    // table, which passes its column array.
    etab.setInsert (4, "rcSysAccessPolicyRowStatus");
    etab.setDelete (6, "rcSysAccessPolicyRowStatus");
    form.setAttr (etab, "Access Policies", "rcSysAccessPolicy",
                        "rcSysAccessPolicy");

    // Port Lock is a two-entry form: the global enable and the set of locked ports.
    attrs = new String [] {
      "rcPortLockEnable",
      "rcPortLockLockedPorts",
    };
    form.setAttr (new EditForm(attrs, form), "Port Lock",
                  "rcPortLock", "rcPortLock");

    // The CLI form lists a name and password pair for each access level, followed after the "-" by
    // session limits, the timeout and the access violation count.
    attrs = new String [] {
      "rcCliRWAUserName",
      "rcCliRWAPassword",
      "rcCliRWUserName",
      "rcCliRWPassword",
      "rcCliRWL3UserName",
      "rcCliRWL3Password",
      "rcCliRWL2UserName",
      "rcCliRWL2Password",
      "rcCliRWL1UserName",
      "rcCliRWL1Password",
      "rcCliROUserName",
      "rcCliROPassword",
      "-",
      "rcCliMaxTelnetSessions",
      "rcCliMaxRloginSessions",
      "rcCliTimeout",
      "rcCliNumAccessViolations",
    };
    form.setAttr (new EditForm (attrs, form),
                  "CLI", "rcCli", "rcCli");

    // The SNMP form mixes editable community strings with error counters, grouped under the
    // "-Communities" and "-Errors" lead entries.
    attrs = new String [] {
      "-Communities",
      "rcSysCommReadWriteAll",
      "rcSysCommReadWrite",
      "rcSysCommReadWriteLayer3",
      "rcSysCommReadWriteLayer2",
      "rcSysCommReadWriteLayer1",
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
    form.setAttr (new EditForm (attrs, form), "SNMP", "snmp", "SnmpPP");

    attrs = new String [] {
      "rcWebROUserName",
      "rcWebROPassword",
      "-",
      "rcWebPrimaryHtmlSourceDir",
      "rcWebSecondaryHtmlSourceDir",
      "rcWebTertiaryHtmlSourceDir",
      "rcWebHelpTftpSourceDir",
      "rcWebDefaultDisplayRows",
      "-",
      "rcWebLastChange",
      "rcWebNumHits",
      "rcWebNumAccessChecks",
      "rcWebNumAccessBlocks",
      "rcWebLastHostAccessBlocked",
      "rcWebNumRxErrors",
      "rcWebNumTxErrors",
      "rcWebNumSetRequest",
    };

    EditForm eform = new EditForm(attrs, form);
    form.setAttr (eform,
                  "Web",
                  "rcWeb",
                  "rcWeb");
    // The Web tab is tied through setUse to rcWebEnableServer with value 1 and code 0; here setUse
    // is called after setAttr has registered the form.
    eform.setUse("rcWebEnableServer", 1, 0);

    attrs = new String [] {
      "rcRadiusGlobalEnable",
      "rcRadiusGlobalMaxNumberServer",
      "rcRadiusGlobalAttributeValue",
      "rcRadiusGlobalAcctEnable",
      "rcRadiusGlobalAcctAttributeValue",
      "rcRadiusGlobalAcctIncludeCli",
      "rcRadiusGlobalClearStat",
    };
    form.setAttr (new EditForm (attrs, form),
                  "RADIUS Global",
                  "rcRadiusGlobal",
                  "RadiusGlobal");
    attrs = new String [] {
      "rcRadiusServerAddress",
      "rcRadiusServerPriority",
      "rcRadiusServerTimeOut",
      "rcRadiusServerEnable",
      "rcRadiusServerMaxRetries",
      "rcRadiusServerUdpPort",
      "rcRadiusServerSecretKey",
      "rcRadiusServerAcctEnable",
      "rcRadiusServerAcctUdpPort"
    };
    // etab now refers to a new table; the Access Policies table stays registered under its own
    // tab.
    etab = new EditTable(attrs, form);
    etab.setInsert(4, "rcRadiusServerRowStatus");
    etab.setDelete(6, "rcRadiusServerRowStatus");
    form.setAttr(etab, "RADIUS Servers", "rcRadiusServer", "RadiusServer");

    // RADIUS Server Stats reads the same rcRadiusServer rows as the RADIUS Servers tab but shows
    // counters and has no insert or delete. The address column comes first so rows can be matched
    // between the two tabs.
    attrs = new String [] {
      "rcRadiusServerAddress",
      "rcRadiusServerAccessRequests",
      "rcRadiusServerAccessAccepts",
      "rcRadiusServerAccessRejects",
      "rcRadiusServerBadResponses",
      "rcRadiusServerPendingRequests",
      "rcRadiusServerClientRetries",
      "rcRadiusServerAcctOnRequests",
      "rcRadiusServerAcctOffRequests",
      "rcRadiusServerAcctStartRequests",
      "rcRadiusServerAcctStopRequests",
      "rcRadiusServerAcctInterimRequests",
      "rcRadiusServerAcctBadResponses",
      "rcRadiusServerAcctPendingRequests",
      "rcRadiusServerAcctClientRetries",
    };
    form.setAttr(new EditTable(attrs, form), "RADIUS Server Stats",
            "rcRadiusServer", "RadiusServerStats");

    attrs = new String [] {
      "rcSshGlobalEnable",
      "rcSshGlobalVersion",
      "rcSshGlobalPort",
      "rcSshGlobalMaxSession",
      "rcSshGlobalTimeout",
      "rcSshGlobalKeyAction",
      "rcSshGlobalRsaKeySize",
      "rcSshGlobalDsaKeySize",
      "rcSshGlobalRsaAuth",
      "rcSshGlobalDsaAuth",
      "rcSshGlobalPassAuth"
    };

    EditSshForm eSshForm = new EditSshForm(attrs, form);

    // Ask for confirmation before switching SSH into secure mode
    eSshForm.setConfirmSetMsg("In order for Enable SSH "
	+ "\"secure\" mode to take effect, \n"
	+ "the user has to save boot config and reset the device.\n"
	+ "\nContinue?");
    // The confirmation message is paired with rcSshGlobalEnable being set to "2".
    eSshForm.setConfirmSetCondition("rcSshGlobalEnable", "2");

    form.setAttr(eSshForm, "SSH", "rcSshGlobal", "rcSshGlobal");
    return form;
  }

  /**
   * Edit dialog for "Diagnostics"
   */
  public DMDialog editDiagnostics (JFrame frame, SnmpSession session) {
    // Builds the diagnostics dialog. Test and AR Stats are left out on Marvin Garden devices,
    // while Link Flap, Port Mirrors, Error, System Log, System Log Table, Topology and Topology
    // Table are always added.
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    if (!(DmId.isMarvinGarden(Discover.getDeviceType()))) {
        attrs = new String [] {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",
            "rcTestExtPassCount",
            "rcTestExtFailCount",
        };
        EditDiagnostics eTest = new EditDiagnostics(attrs, form);
        // setNoMultiple(true) is set on the Test tab, as on the port dialog's Test tab.
        eTest.setNoMultiple( true );
        form.setAttr( eTest, "Test",
                  "ifTest", "ifTest");
    }

    attrs = new String [] {
      "rcLinkFlapDetectAutoPortDownEnable",
      "rcLinkFlapDetectSendTrap",
      "rcLinkFlapDetectFrequency",
      "rcLinkFlapDetectInterval",
    };
    form.setAttr (new EditForm (attrs, form), "Link Flap",
                  "rcLinkFlapDetect", "linkFlap");

    attrs = new String [] {
      "rcDiagMirrorByPortId",
      "rcDiagMirrorByPortMirroredPort",
      "rcDiagMirrorByPortMirroringPort",
      "rcDiagMirrorByPortMode",
      "rcDiagMirrorByPortEnable",
      "rcDiagMirrorByPortOctapidId",
    };
    EditTable etab = new EditTable(attrs, form);
    etab.setSeparatePdu(true);
    // Port Mirrors sends separate PDUs and uses PortMirrorInsert. Its setInsert and setDelete are
    // called after setAttr, and the insert column list is null, as it is for the syslog host table
    // below.
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
    form.setAttr (etab, "Port Mirrors",
                  "rcDiagMirrorByPort", "diagMirror");

    etab.setInsert (4, "rcDiagMirrorByPortRowStatus", null);
    etab.setDelete (6, "rcDiagMirrorByPortRowStatus");

    attrs = new String [] {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel",
    };
    form.setAttr (new EditForm (attrs, form), "Error",
                  "rcError", "error");

    // AR Stats is a form of record table counters, from table size and free entries to
    // per-record-type add and delete counts; it is skipped on Marvin Garden devices.
    if (! (DmId.isMarvinGarden(Discover.getDeviceType()))) {
        attrs = new String [] {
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
        form.setAttr (new EditForm (attrs, form), "AR Stats",
                  "rcTblAr", "arStats");
    }

    attrs = new String [] {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState",
    };
    form.setAttr (new EditForm (attrs, form), "System Log",
                  "rcSyslogGlobal", "syslogPP");

    attrs = new String [] {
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
    etab = new EditTable(attrs, form);
    // SystemLogInsert is resolved on first use; the table then gets insert code 4 with a null
    // column list and delete code 6 on rcSyslogHostRowStatus.
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
    form.setAttr (etab, "System Log Table",
                  "rcSyslogHost", "syslogTable");
    etab.setInsert (4, "rcSyslogHostRowStatus", null);
    etab.setDelete (6, "rcSyslogHostRowStatus");

    attrs = new String [] {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum",
    };

    // Topology is a form of global values, and the Topology Table below lists the per-entry slot,
    // port, address, segment and state.
    form.setAttr(new EditForm(attrs, form), "Topology", "s5EnMsTop", "tdp");

    attrs = new String [] {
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
    form.setAttr(new EditTable(attrs, form), "Topology Table", "s5EnMsTopNmm", "tdpTable");
    return form;
  }

  /**
   * Single-table dialog for USM users. The table has a two-part index passed to
   * setVariableLenIndex, uses UsmInsert for new rows, passes insert code 5 where most tables pass
   * 4, and calls setInsertValidate(1).
   */
  public DMDialog editUSM (JFrame frame, SnmpSession session) {
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    attrs = new String [] {
      "usmUserEngineID",
      "usmUserName",
      "usmUserSecurityName",
      "usmUserAuthProtocol",
      "usmUserPrivProtocol",
    };
    // The nine insert entries add usmUserCloneFrom and the key change columns, none of which are
    // among the five display columns.
    String [] defaultInsert = new String [] {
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
    EditTable etab = new EditTable (attrs, form);
    // One entry per index part of the standard usmUserTable, engine ID and then user name; both
    // parts are strings, and each gets -1.
    etab.setVariableLenIndex(new int[] {-1, -1});
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
    etab.setInsert(5, "usmUserStatus", defaultInsert);
    etab.setDelete(6, "usmUserStatus");
    etab.setInsertValidate(1);
    form.setAttr(etab, "USM Table", "usmUser", "usmTable");

    return form;
  }

  /**
   * Three VACM tables on one dialog: Group Membership, Group Access Right and MIB View. Each has
   * its own insert form class, an index description for setVariableLenIndex, and a default insert
   * list equal to its display list.
   */
  public DMDialog editVACM (JFrame frame, SnmpSession session) {
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    /* vacmSecurityToGroup */
    attrs = new String [] {
      "vacmSecurityModel",
      "vacmSecurityName",
      "vacmGroupName",
    };
    String [] defaultInsert = new String [] {
      "vacmSecurityModel",
      "vacmSecurityName",
      "vacmGroupName",
    };
    EditTable etab = new EditTable(attrs, form);
    // vacmSecurityToGroupTable's index is the security model, an integer, then the security name,
    // a string, and the array gives 0 and then -1 in that order.
    etab.setVariableLenIndex(new int[] {0,-1});
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember);
    etab.setInsert(4, "vacmSecurityToGroupStatus", defaultInsert);
    etab.setDelete(6, "vacmSecurityToGroupStatus");
    form.setAttr(etab, "Group Membership", "vacm", "vacmSecurityToGroup");

    /* vacmAccessTable */
    attrs = new String [] {
      "vacmGroupName",
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessContextMatch",
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName",
    };
    defaultInsert = new String [] {
      "vacmGroupName",
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessContextMatch",
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName",
    };
    etab = new EditTable(attrs, form);
    // vacmAccessTable's index is group name, context prefix, security model and security level;
    // the two string parts get -1 and the two integer parts get 0.
    etab.setVariableLenIndex(new int[] {-1,-1,0,0});
    // A one-element false array is passed to setAddPduVar; this is the only table in the file
    // given that setting.
    boolean[] bAddpdu = {false};
    etab.setAddPduVar(bAddpdu);
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess);
    etab.setInsert(4, "vacmAccessStatus", defaultInsert);
    etab.setDelete(6, "vacmAccessStatus");
    form.setAttr(etab, "Group Access Right", "vacmAccess", "vacmAccessGroup");

    /* vacmViewTreeFamily */
    attrs = new String [] {
      "vacmViewTreeFamilyViewName",
      "vacmViewTreeFamilySubtree",
      "vacmViewTreeFamilyMask",
      "vacmViewTreeFamilyType",
    };
    defaultInsert = new String [] {
     "vacmViewTreeFamilyViewName",
     "vacmViewTreeFamilySubtree",
     "vacmViewTreeFamilyMask",
     "vacmViewTreeFamilyType",
    };
    etab = new EditTable(attrs, form);
    // vacmViewTreeFamilyTable's index is the view name and then the subtree, and both entries are
    // -1.
    etab.setVariableLenIndex(new int[] {-1,-1});
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView);
    etab.setInsert(4, "vacmViewTreeFamilyStatus", defaultInsert);
    etab.setDelete(6, "vacmViewTreeFamilyStatus");
    form.setAttr(etab, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

    return form;
  }

  /**
   * Single insertable table over snmpCommunity, with the same three columns for display and for
   * insert.
   */
  public DMDialog editCommunityTable (JFrame frame, SnmpSession session)
  {
    String [] attrs;
    attrs = new String [] {
      "snmpCommunityIndex",
      "snmpCommunityName",
      "snmpCommunitySecurityName"};
      String [] defaultInsert = new String [] {
      "snmpCommunityIndex",
      "snmpCommunityName",
      "snmpCommunitySecurityName"};

      DMDialog form = new DMDialog(frame, session);
      EditTable etab = new EditTable(attrs,form);
      etab.setInsert(4,"snmpCommunityStatus",defaultInsert);
      etab.setDelete(6,"snmpCommunityStatus");
      form.setAttr(etab,"Community Table","snmpCommunity","snmpCommunityTable");
      return form;
    }

  /**
   * Two insertable tables on one dialog: target addresses, which open TargetAddrInsert given as a
   * class literal, and target parameters, which set no insert form class. Both use display lists
   * equal to their insert lists.
   */
  public DMDialog editTargetTable (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "snmpTargetAddrName",
      "snmpTargetAddrTDomain",
      "snmpTargetAddrTAddress",
      "snmpTargetAddrTimeout",
      "snmpTargetAddrRetryCount",
      "snmpTargetAddrTagList",
      "snmpTargetAddrParams",
    };

    String insertColumns[]= {
      "snmpTargetAddrName",
      "snmpTargetAddrTDomain",
      "snmpTargetAddrTAddress",
      "snmpTargetAddrTimeout",
      "snmpTargetAddrRetryCount",
      "snmpTargetAddrTagList",
      "snmpTargetAddrParams",
    };

    EditTable e= new EditTable (columns,tl);

    e.setInsertFormClass (TargetAddrInsert.class);
    e.setInsert (4,
                    "snmpTargetAddrRowStatus",insertColumns);
    e.setDelete (6,
                    "snmpTargetAddrRowStatus");
    tl.setAttr (e,"Target Table","snmpTargetAddr","snmpTargetAddrTable");

    String p_columns[]= {
      "snmpTargetParamsName",
      "snmpTargetParamsMPModel",
      "snmpTargetParamsSecurityModel",
      "snmpTargetParamsSecurityName",
      "snmpTargetParamsSecurityLevel",
    };

    String p_insertColumns[]= {
      "snmpTargetParamsName",
      "snmpTargetParamsMPModel",
      "snmpTargetParamsSecurityModel",
      "snmpTargetParamsSecurityName",
      "snmpTargetParamsSecurityLevel",
    };

    EditTable p_e= new EditTable (p_columns,tl);
    p_e.setInsert (4,
                    "snmpTargetParamsRowStatus",p_insertColumns);
    p_e.setDelete (6,
                    "snmpTargetParamsRowStatus");
    tl.setAttr (p_e,"Target Params Table","snmpTargetParams","snmpTargetParamsTable");

    return (tl);
  }

  /**
   * Single insertable table over snmpNotify, with name, tag and type used for both display and
   * insert.
   */
  public DMDialog editNotifyTable (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "snmpNotifyName",
      "snmpNotifyTag",
      "snmpNotifyType",
    };

    String insertColumns[]= {
      "snmpNotifyName",
      "snmpNotifyTag",
      "snmpNotifyType",
    };

    EditTable e= new EditTable (columns,tl);

    e.setInsert (4,
                    "snmpNotifyRowStatus",insertColumns);
    e.setDelete (6,
                    "snmpNotifyRowStatus");
    tl.setAttr (e,"Notify Table","snmpNotify","snmpNotifyTable");

    return (tl);
  }

  /**
   * Builds Basic and Advanced tabs over the rcVlan rows. Basic is a VlanTable with VlanInsert,
   * help key vlanbasicinsert and insert and delete. Advanced is a plain EditTable of per-VLAN
   * settings such as aging time, MAC address and action. Both tables call setSkipZero(true).
   */
  public DMDialog editVLAN (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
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

    EditTable e= new VlanTable (columns,tl);

    // The 14 insert entries differ from the 12 display entries: they put StgId before Type, leave
    // out rcVlanActiveMembers, and add rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel.
    String insertColumns[]= {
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
      "rcVlanQosLevel",
    };

    e.setInsertFormClass (VlanInsert.class);
    e.setInsertHelp ("vlanbasicinsert");
    e.setInsert (4,
                    "rcVlanRowStatus",insertColumns);
    e.setDelete (6,
                    "rcVlanRowStatus");
    e.setSkipZero( true );
    tl.setAttr (e,"Basic","rcVlan","vlan");

    String a_columns[]= {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority",
      "rcVlanQosLevel",
    };

    e= new EditTable (a_columns,tl);
    e.setSkipZero( true );
    tl.setAttr (e,"Advanced","rcVlan","vlanAdvanced");

    return (tl);
  }

  /**
   * A VlanMACTable showing only the MAC address column; the insert list also names
   * rcVlanMacVlanId, which is not a display column.
   */
  public DMDialog editVlanMAC (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcVlanMacAddr",
    };

    EditTable e= new VlanMACTable (columns,tl);
    e.setInsert (4,
                    "rcVlanMacRowStatus",
                    new String[] {"rcVlanMacVlanId","rcVlanMacAddr"});

    e.setInsertFormClass (VlanMACInsert.class);

    e.setDelete (6,
                    "rcVlanMacRowStatus");
    tl.setAttr (e,"VLAN MAC","rcVlan","rcVlanMac");

    return (tl);
  }

  /**
   * Builds Transparent, Forwarding, Static, Multicast and Filter tabs. isMG only decides whether
   * the forwarding table carries rcBridgeFdbSmltRemote as a last column. Static, Multicast and
   * Filter all open BridgeInsert for new rows.
   */
  public DMDialog editBridge (JFrame t, SnmpSession s)
  {
    boolean isMG= DmId.isMarvinGarden (Discover.getDeviceType ());

    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "dot1dTpLearnedEntryDiscards",
      "dot1dTpAgingTime",
    };

    EditForm f= new EditForm (columns,tl);
    tl.setAttr (f,"Transparent","dot1dTp","bridgeBase");

    String f_columns[];
    if (isMG)
    {
      f_columns= new String[] {
        "rcBridgeFdbStatus",
        "rcBridgeFdbAddress",
        "rcBridgeFdbVlanId",
        "rcBridgeFdbPort",
        "rcBridgeFdbMonitor",
        "rcBridgeFdbQosLevel",
      };
    }
    else
    {
      f_columns= new String[] {
        "rcBridgeFdbStatus",
        "rcBridgeFdbAddress",
        "rcBridgeFdbVlanId",
        "rcBridgeFdbPort",
        "rcBridgeFdbMonitor",
        "rcBridgeFdbQosLevel",
        "rcBridgeFdbSmltRemote",
      };
    }
    BridgeTable e= new BridgeTable (f_columns,tl);
    tl.setAttr (e,"Forwarding","rcBridgeFdb","bridgeForwarding");

    String s_columns[]= {
      "rcBridgeStaticAddress",
      "rcBridgeStaticPort",
      "rcBridgeStaticVlanId",
      "rcBridgeStaticMonitor",
      "rcBridgeStaticQosLevel",
      "rcBridgeStaticStatus",
    };

    // insert with every column except the trailing status column
    String s_insertColumns[]= new String [s_columns.length-1];
    // Trace: s_columns has 6 entries, so s_insertColumns has 5 and the loop copies indexes 0 to 4:
    // address, port, VLAN id, monitor and QoS level. rcBridgeStaticStatus at index 5 is dropped,
    // which works only while the status column stays last in s_columns.
    for (int i= 0; i < s_insertColumns.length; i++)
    {
       s_insertColumns[i]= s_columns[i];
    }

    e= new BridgeTable (s_columns,tl);
    // Static and Filter pass insert code 3 and delete code 2 on their status columns, unlike the 4
    // and 6 that Multicast and most other tables pass.
    e.setInsert (3,
                    "rcBridgeStaticStatus",s_insertColumns);
    e.setInsertFormClass (BridgeInsert.class);
    e.setDelete (2,
                    "rcBridgeStaticStatus");
    // setCheckRowStatusVar(false) is set only on this Static table.
    e.setCheckRowStatusVar (false);
    tl.setAttr (e,"Static","rcBridgeStatic","bridgeStatic");

    String m_columns[]= {
      "rcBridgeStaticMulticastAddress",
      "rcBridgeStaticMulticastVlanId",
      "rcBridgeStaticMulticastForwardingPorts",
      "rcBridgeStaticMulticastMltIds",
      "rcBridgeStaticMulticastNumMltIds",
    };

    // Multicast reuses BridgeInsert but calls the two-argument setInsert, so no insert column list
    // is passed.
    e= new BridgeTable (m_columns,tl);

    e.setInsertFormClass (BridgeInsert.class);

    e.setInsert (4,
                    "rcBridgeStaticMulticastRowStatus");
    e.setDelete (6,
                    "rcBridgeStaticMulticastRowStatus");
    tl.setAttr (e,"Multicast","rcBridgeStaticMulticast",
                  "bridgeStaticMulticast");

    String fi_columns[]= {
      "rcBridgeFilterAddress",
      "rcBridgeFilterPort",
      "rcBridgeFilterVlanId",
      "rcBridgeFilterNotAllowedFrom",
      "rcBridgeFilterStatus",
    };

    e= new BridgeTable (fi_columns,tl);
    // insert with every column except the trailing status column
    String f_insertColumns[]=
      new String [fi_columns.length-1];
    // The same trim as for Static: fi_columns has 5 entries, so f_insertColumns gets address,
    // port, VLAN id and not-allowed-from, and rcBridgeFilterStatus is dropped.
    for (int i= 0; i < f_insertColumns.length; i++)
    {
       f_insertColumns[i]= fi_columns[i];
    }

    e.setInsert (3,
                    "rcBridgeFilterStatus",f_insertColumns);
    e.setInsertFormClass (BridgeInsert.class);

    e.setDelete (2,
                    "rcBridgeFilterStatus");
    tl.setAttr (e,"Filter","rcBridgeFilter","bridgeFilter");

    return (tl);
  }

  /**
   * Builds the VLAN IP dialog from addInterfaceCategories with router index 2, then adds a Direct
   * Broadcast form only when the device is not Marvin Garden and L2 redundancy is off. vlanTable
   * is passed to the three-argument DMDialog constructor, the only builder here that uses it.
   */
  public DMDialog editVlanIP (JFrame t, SnmpSession s, EditTable vlanTable)
  {
    boolean isSmlt= ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled ();

    DMDialog tl= new DMDialog (t,s,vlanTable);

    // Index 2 gives the VLAN flavour: vlan-prefixed keys and no port ranges, no IPX BRouter tab,
    // and IP Address and IGMP tabs even on Marvin Garden devices.
    addInterfaceCategories (tl,2);

    if ((!DmId.isMarvinGarden (Discover.getDeviceType ())) && (!isSmlt))
    {
      String s_columns[]= {
        "rcIpConfDirectBroadcastEnable",
      };

      EditForm f= new EditForm (s_columns,tl);
      tl.setAttr (f,"Direct Broadcast","rcIpConf","IpConf");
    }
    return (tl);
  }

  /**
   * Single VlanIpxTable over rcIpxAddr, with VlanIpxInsert for new rows and insert and delete on
   * rcIpxAddrEntryStatus.
   */
  public DMDialog editVLAN_IPX (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap",
      "rcIpxAddrTicks",
    };

    EditTable e= new VlanIpxTable (columns,tl);
    e.setInsert (4,
                    "rcIpxAddrEntryStatus");
    e.setInsertFormClass (VlanIpxInsert.class);
    e.setDelete (6,
                    "rcIpxAddrEntryStatus");
    tl.setAttr (e,"Addresses","rcIpxAddr","rcIpxAddr");

    return (tl);
  }

  /**
   * Two one-row tables, RIP and SAP, whose in and out policy columns are picked by name from the
   * IPX policy list through its size, id and name variables.
   */
  public DMDialog editVLAN_IpxPolicy (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcIpxRipInterfaceNetNum",
      "rcIpxRipInterfaceInPolicy",
      "rcIpxRipInterfaceOutPolicy",
    };

    EditTable e= new EditTable (columns,tl);
    e.set1RowTable (true);

    e.setIdNameListCellEditor (2,
        new String[] {
          "rcIpxRipInterfaceInPolicy",
          "rcIpxRipInterfaceOutPolicy",
        },
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId",
        "rcIpxPolicyListName",
        false, true, true
    );

    tl.setAttr (e,"RIP In/Out Policy","rcIpxRipInterface",
                  "rcIpxRipInterface");

    columns= new String[] {
      "rcIpxSapInterfaceNetNum",
      "rcIpxSapInterfaceInPolicy",
      "rcIpxSapInterfaceOutPolicy",
    };

    e= new EditTable (columns,tl);
    e.set1RowTable (true);

    e.setIdNameListCellEditor (2,
        new String[] {
          "rcIpxSapInterfaceInPolicy",
          "rcIpxSapInterfaceOutPolicy",
        },
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId",
        "rcIpxPolicyListName",
        false, true, true
    );

    tl.setAttr (e,"SAP In/Out Policy","rcIpxSapInterface",
                  "rcIpxSapInterface");

    return (tl);
  }

  /**
   * Builds Configuration, Status and Ports tabs. Configuration allows insert and delete only on
   * devices that are not Marvin Garden, and it reuses its own column array as the insert list, so
   * every displayed column is also written on insert.
   */
  public DMDialog editSTG (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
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
    };

    StgTable e= new StgTable (columns,tl);
    if (!DmId.isMarvinGarden (Discover.getDeviceType ()))
    {
      e.setInsert (4,
                      "rcStgRowStatus",columns);
      e.setInsertFormClass (StgInsert.class);
      e.setDelete (6,
                      "rcStgRowStatus");
    }
    tl.setAttr (e,"Configuration","rcStg","stgConfig");

    String status_columns[]= {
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

    EditTable stg_e= new EditTable (status_columns,tl);

    tl.setAttr (stg_e,"Status","rcStg","stgStatus");

    // Worked size: _StgPort has 12 names, so columns gets 13 slots; index 0 is set to rcStgPort
    // and arraycopy fills indexes 1 to 12 with _StgPort in order. columns now points to the new
    // array, while the StgTable above was built from the previous one.
    columns= new String[ _StgPort.length+1 ];
    columns[0]= "rcStgPort";
    System.arraycopy( _StgPort, 0, columns, 1, _StgPort.length );

    stg_e= new EditTable (columns,tl);

    tl.setAttr (stg_e,"Ports","rcStgPort","vlanstgport");

    return (tl);
  }

  /**
   * MultiLink Trunks table on every device. The non-Marvin-Garden variant adds SVLAN port type,
   * MLT type, running type and SMLT id columns, plus an Ist/SMLT Stats graph tab of message
   * counters.
   */
  public DMDialog editMLT (JFrame t, SnmpSession s)
  {
    boolean isMG= DmId.isMarvinGarden (Discover.getDeviceType ());

    DMDialog tl= new DMDialog (t,s);

    String columns[];
    MltTable e;

    if (isMG)
    {
      columns= new String[] {
        "rcMltId" ,
        "rcMltPortType" ,
        "rcMltName" ,
        "rcMltPortMembers" ,
        "rcMltVlanIds" ,
        "rcMltIfIndex" ,
      };

      e= new MltTable (columns,tl);
      // The VLAN id column gets a name list editor built from rcVlanNumVlans and rcVlanName, a
      // four-argument call that takes no id variable, unlike the seven-argument editors elsewhere
      // in this file.
      e.setIdNameListCellEditor (
            new String[] {"rcMltVlanIds"},
            "rcVlanNumVlans",
            "rcVlanName",
            true);
    }
    else
    {
      columns= new String[] {
        "rcMltId" ,
        "rcMltSvlanPortType" ,
        "rcMltPortType" ,
        "rcMltName" ,
        "rcMltPortMembers" ,
        "rcMltVlanIds" ,
        "rcMltMltType" ,
        "rcMltRunningType" ,
        "rcMltSmltId" ,
        "rcMltIfIndex" ,
      };

      e= new MltTable (columns,tl);
      e.setIdNameListCellEditor (
            new String[] {"rcMltVlanIds"},
            "rcVlanNumVlans",
            "rcVlanName",
            true);
    }

    // Insert and delete are set after the branch, so both layouts get the same MltInsert form and
    // status column.
    e.setInsert (4,
                    "rcMltRowStatus");
    e.setInsertFormClass (MltInsert.class);

    e.setDelete (6,
                    "rcMltRowStatus");
    tl.setAttr (e,"MultiLink Trunks","rcMlt","rcMlt");

    if (!isMG)
    {
      columns= new String []
                  {
                    "rcStatSmltIstDownCnt",
                    "rcStatSmltHelloTxMsgCnt",
                    "rcStatSmltHelloRxMsgCnt",
                    "rcStatSmltLearnMacAddrTxMsgCnt",
                    "rcStatSmltLearnMacAddrRxMsgCnt",
                    "rcStatSmltMacAddrAgeOutTxMsgCnt",
                    "rcStatSmltMacAddrAgeOutRxMsgCnt",
                    "rcStatSmltMacAddrAgeExpTxMsgCnt",
                    "rcStatSmltMacAddrAgeExpRxMsgCnt",
                    "rcStatSmltStgInfoTxMsgCnt",
                    "rcStatSmltStgInfoRxMsgCnt",
                    "rcStatSmltDelMacAddrTxMsgCnt",
                    "rcStatSmltDelMacAddrRxMsgCnt",
                    "rcStatSmltSmltDownTxMsgCnt",
                    "rcStatSmltSmltDownRxMsgCnt",
                    "rcStatSmltSmltUpTxMsgCnt",
                    "rcStatSmltSmltUpRxMsgCnt",
                    "rcStatSmltSendMacTblTxMsgCnt",
                    "rcStatSmltSendMacTblRxMsgCnt",
                    "rcStatSmltIgmpTxMsgCnt",
                    "rcStatSmltIgmpRxMsgCnt",
                    "rcStatSmltPortDownTxMsgCnt",
                    "rcStatSmltPortDownRxMsgCnt",
                    "rcStatSmltReqMacTblTxMsgCnt",
                    "rcStatSmltReqMacTblRxMsgCnt",
                  };
      GraphTable smltStatGT= new GraphTable (columns,tl);
      tl.setAttr (smltStatGT,"Ist/SMLT Stats","rcStat","grMlt");
    }
    return (tl);
  }

	/**
	 *  Display dialog with MLT interface and ethernet error statistics.
	 *
	 *  @param  aFrame  Toplevel frame to use
	 *  @param  msess   SNMP session to use
	 *  @return DMDialog with MLT statistics
	 */
	public DMDialog  mltStats  ( JFrame aFrame, SnmpSession msess ) {
		// Both tabs are GraphTable instances over rcStatMlt groups: high-capacity interface
		// counters first, then Ethernet error counters, under the mltStatIf and mltStatEther keys.
		DMDialog dialog = new DMDialog ( aFrame, msess );

		/* Interface counters */
		String attr[] = new String[] {
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast",
			};
		dialog.setAttr(new GraphTable(attr,dialog),"Interface","rcStatMltIfExtnIfHC","mltStatIf");

		/* Ethernet errors */
		attr = new String[] {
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
		dialog.setAttr(new GraphTable(attr,dialog),"Ethernet Errors","rcStatMltEther","mltStatEther");

		return ( dialog );
		}

	/**
	 *  Display dialog to configure the IST MLT.
	 *
	 *  @param  aFrame  Toplevel frame to use
	 *  @param  msess   SNMP session to use
	 *  @return DMDialog for editing the IST MLT
	 */
	public DMDialog  istMltCfg  ( JFrame aFrame, SnmpSession msess ) {
		DMDialog dialog = new DMDialog ( aFrame, msess );

		String attr[] = new String[] {
			"rcMltIstPeerIp",
			"rcMltIstVlanId",
			"-Ist Session",
			"rcMltIstSessionEnable",
			"rcMltIstSessionStatus",
			};
		EditForm eform = new EditForm( attr, dialog );
		// The IST settings are sent in separate PDUs, and the disable confirmation below is paired
		// with rcMltIstSessionEnable being set to "2".
		eform.setSeparatePdu(true);
		// Ask for confirmation before the IST session is disabled
		eform.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
		eform.setConfirmSetCondition("rcMltIstSessionEnable","2");
		dialog.setAttr(eform,"Ist MLT","rcMltIst","MltIst");

		return ( dialog );
		}

	/**
	 *  Display dialog to define VLAN MAC learning table.
	 *
	 *  @param  aFrame  Toplevel frame to use
	 *  @param  msess   SNMP session to use
	 *  @return DMDialog for editing MAC learning
	 */
	public DMDialog  editVLanMacLearning  ( JFrame aFrame, SnmpSession msess ) {
		// Manual Edit passes insert code 3 and delete code 2, the same pair as the bridge Static
		// and Filter tables; Auto Learn is a plain table with an action column.
		DMDialog dialog = new DMDialog ( aFrame, msess );

		/* Define dialog tables */
		String attr[] = new String[] {
			"rcBridgeManualEditAddress",
			"rcBridgeManualEditPorts",
			};
		EditTable ett = new EditTable( attr, dialog );
		ett.setInsert ( 3, "rcBridgeManualEditStatus" );
		ett.setDelete ( 2, "rcBridgeManualEditStatus" );
		dialog.setAttr(ett,"Manual Edit","rcBridgeManualEdit","bridgeManualEdit");
		attr = new String[] {
		    "rcBridgeAutoLearnAddress",
		    "rcBridgeAutoLearnPort",
		    "rcBridgeAutoLearnAction",
		};
		dialog.setAttr(new EditTable(attr,dialog),"Auto Learn","rcBridgeAutoLearn","bridgeAutoLearn");

		return ( dialog );
		}

	/**
	 * Builds the IP dialog. Addresses, ARP and Multicast ARP are always added. Globals, Routes,
	 * Static Routes and Router Discovery are added only on devices that are not Marvin Garden, and
	 * RoutePref and Circuitless IP only when additionally L2 redundancy is off. Footnotes are
	 * turned on for the dialog, and the Routes tab supplies its footnote text.
	 */
	public DMDialog  editIP  ( JFrame aFrame, SnmpSession msess )
	{
            // Determine if this an Accelar
            boolean is_accelar = DmId.isMarvinGarden(Discover.getDeviceType());
            boolean l2R = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
            String attr[];
            DMDialog dialog = new DMDialog ( aFrame, msess );
            dialog.setFootNoteFlag(true);

            if ( !is_accelar)
            {
                EditForm eform;
                // With L2 redundancy on, Globals keeps four basic entries in a plain EditForm.
                // Otherwise IpGlobalForm adds ICMP, alternative route, route discovery and ECMP
                // entries and asks for separate PDUs.
                if (l2R)
                {
                    attr = new String[]
                            {
                                "ipForwarding",
                                "ipDefaultTTL",
                                "ipReasmTimeout",
                                "rcArpExtLifeTime",
                            };
                    eform = new EditForm(attr,dialog);
                }
                else
                {
                    attr = new String[]
                        {
                        "ipForwarding",
                        "ipDefaultTTL",
                        "ipReasmTimeout",
                        "rcArpExtLifeTime",
                        "rcIpConfGlobalIcmpNetUnreach",
                        "rcIpConfGlobalIcmpRedirectMsg",
                        "rcIpConfGlobalAlternativeEnable",
                        "rcIpConfGlobalRouteDiscoveryEnable",
                        "-",
                        "rcIpConfGlobalEcmpEnable",
                        "rcIpConfGlobalEcmpMaxPath",
                        "rcIpConfGlobalEcmp1PathList",
                        "rcIpConfGlobalEcmp2PathList",
                        "rcIpConfGlobalEcmp3PathList",
                        "rcIpConfGlobalEcmp4PathList",
                        "rcIpConfGlobalEcmpPathListApply",
                        };
                    eform = new IpGlobalForm(attr, dialog);
                    eform.setSeparatePdu(true);
                }
                dialog.setAttr(eform,"Globals","ip","ipglobals");
            }
            // IP adEnt
            attr = new String[]
		{
                "rcIpAdEntIfIndex",
                "rcIpAdEntAddr"		,
                "rcIpAdEntNetMask"		,
                "rcIpAdEntBcastAddrFormat",
                "rcIpAdEntReasmMaxSize"	,
                "rcIpAdEntVlanId"		,
                "rcIpAdEntBrouterPort"	,
		"rcIpAdEntMacOffset"
		};
            EditTable tbl = new EditTable(attr,dialog);
            // Ties the Addresses table to rcTblIpAddrSize with 0; the Routes, Static Routes and
            // ARP tables pass their own size variables in the same way.
            tbl.setBulk("rcTblIpAddrSize",0);
            dialog.setAttr(tbl,"Addresses","rcIpAdEnt","rcIpAdEnt");

            
            if ( !is_accelar)
            {
                String attrRt[];
                // Both Routes branches build the same ten columns, delete code, footnote and OSPF
                // delete confirmation. Only the branch without L2 redundancy adds setFilterVars,
                // whose nine names leave out rcIpRouteAltSequence.
                if ( !l2R )
                {
		    attrRt = new String[]
			{
			"rcIpRouteDest",
			"rcIpRouteMask",
			"rcIpRouteNextHop",
			"rcIpRouteAltSequence",
			"rcIpRouteMetric",
			"rcIpRouteIfIndex",
			"rcIpRouteProto",
			"rcIpRouteAge",
			"rcIpRoutePathType",
			"rcIpRoutePref",
			};
		    IpRouteTable irt = new IpRouteTable(attrRt,dialog);
                    irt.setBulk("rcTblIpBestPlusAltPathSize",0);
                    irt.setDelete(6,"rcIpRouteRowStatus");
                    irt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
                    // The delete warning is paired with setCheckDelCondition on rcIpRouteProto
                    // equal to "ospf".
                    irt.setConfirmDeleteMsg("You are deleting a dynamically learned route. \n"
                            + "OSFP route will not reappear in the database \n"
                            + "unless there is network state change or \n"
                            + "if you force an SPF run using the SPF run option.\n\n"
                            + "Are you sure you want to delete this entry?");
                    irt.setCheckDelCondition("rcIpRouteProto","ospf");
                    irt.setFilterVars(new String[] {
                            "rcIpRouteDest",
                            "rcIpRouteMask",
                            "rcIpRouteNextHop",
                            "rcIpRouteMetric",
                            "rcIpRouteIfIndex",
                            "rcIpRouteProto",
                            "rcIpRouteAge",
                            "rcIpRoutePathType",
                            "rcIpRoutePref"});
                    dialog.setAttr(irt,"Routes","rcIpRoute","rcIpRoute");
                }else
                {
                    attrRt = new String[]
                        {
                        "rcIpRouteDest",
                        "rcIpRouteMask",
                        "rcIpRouteNextHop",
                        "rcIpRouteAltSequence",
                        "rcIpRouteMetric",
                        "rcIpRouteIfIndex",
                        "rcIpRouteProto",
                        "rcIpRouteAge",
                        "rcIpRoutePathType",
                        "rcIpRoutePref",
                        };
                    IpRouteTable irt = new IpRouteTable(attrRt,dialog);
                    irt.setBulk("rcTblIpBestPlusAltPathSize",0);
                    irt.setDelete(6,"rcIpRouteRowStatus");
                    irt.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
                    irt.setConfirmDeleteMsg("You are deleting a dynamically learned route. \n"
                            + "OSFP route will not reappear in the database \n"
                            + "unless there is network state change or \n"
                            + "if you force an SPF run using the SPF run option.\n\n"
                            + "Are you sure you want to delete this entry?");
                    irt.setCheckDelCondition("rcIpRouteProto","ospf");
                    dialog.setAttr(irt,"Routes","rcIpRoute","rcIpRoute");
		}
            }

            if ( !is_accelar) { // No static routes in accelar
                // Static routes
                attr = new String[]
                    {
                    "rcIpStaticRouteDest"			,
                    "rcIpStaticRouteMask"			,
                    "rcIpStaticRouteNextHop"		,
                    "rcIpStaticRouteMetric"			,
                    "rcIpStaticRouteIfIndex"		,
                    "rcIpStaticRoutePreference",
                    "rcIpStaticRouteEnable",
                    "rcIpStaticRouteStatus"			,
                    "rcIpStaticRouteLocalNextHop"   ,
                    };
                EditTable ett = new EditTable(attr,dialog);
                ett.setBulk("rcIpStaticRouteTableSize",0);
                ett.setInsert( 4, "rcIpStaticRouteRowStatus"						);
                ett.setDelete(  6, "rcIpStaticRouteRowStatus"						);
                // setRefreshAfterInsert(true) is set on Static Routes; editFilter sets the same on
                // its Filters table.
                ett.setRefreshAfterInsert(true);
                dialog.setAttr(ett,"Static Routes","rcIpStaticRoute","rcIpStaticRoute");
            }

            
            // IP net to media
            attr = new String[]
            {
                "ipNetToMediaIfIndex",
                "ipNetToMediaPhysAddress",
                "ipNetToMediaNetAddress",
                "ipNetToMediaType",
            };
            EditTable et = new EditTable(attr,dialog);
            et.setBulk("rcTblIpNetToMediaSize",0);
            // ARP uses ipNetToMediaType as the status column for insert with code 4 and for delete
            // with code 2. The insert list writes interface, network address and then physical
            // address, an order that differs from the display order.
            et.setInsert(4,"ipNetToMediaType",new String[]{"ipNetToMediaIfIndex",
            "ipNetToMediaNetAddress","ipNetToMediaPhysAddress"});
            et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert );
            et.setDelete(2,"ipNetToMediaType");
            dialog.setAttr(et,"ARP","ipNetToMedia","ipNetToMedia");

            // Multicast ARP
            attr = new String[]
            {
		"rcIpMulticastArpVlanId",
                "rcIpMulticastArpMacAddress",
                "rcIpMulticastArpIpAddress",
                "rcIpMulticastArpPorts",
                "rcIpMulticastArpMltIds",
            };
            // Multicast ARP is the one EditTableV in this file, with IpMulticastArpInsert for new
            // rows.
            EditTableV eTable = new EditTableV(attr,dialog);
            eTable.setInsert(4,"rcIpMulticastArpRowStatus");
            eTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpMulticastArpInsert );
            eTable.setDelete(6,"rcIpMulticastArpRowStatus");
            dialog.setAttr(eTable,"Multicast ARP","rcIpMulticastArp","rcIPMulticastArp");

            if ( !is_accelar) { // No route pref or router discovery in accelar
                if ( !l2R ) {

                    // IP route preference
		    attr = new String[]
			{
			"rcIpRoutePrefProtocol",
			"rcIpRoutePrefDefault",
			"rcIpRoutePrefConfigured",
			};
		    // RoutePref is added only when L2 redundancy is off, as a table of protocol, default
		    // and configured preference.
		    dialog.setAttr(new EditTable(attr,dialog),"RoutePref","rcIpRoutePref","rcIpRoutePref");
                }
                // Router discovery
                attr = new String[]
                    {
                    "rcIpConfIcmpRdiscIfIndex"				,
                    "rcIpConfIcmpRdiscAdvAddress"			,
                    "rcIpConfIcmpRdiscAdvFlag"			,
                    "rcIpConfIcmpRdiscAdvLifetime"			,
                    "rcIpConfIcmpRdiscMaxAdvInterval"		,
                    "rcIpConfIcmpRdiscMinAdvInterval"		,
                    "rcIpConfIcmpRdiscPreferenceLevel"		,
                    };
                dialog.setAttr(new EditTable(attr,dialog),"Router Discovery","rcIpConfIcmpRdisc","rcIpConfIcmpRdisc");

                if ( !l2R ) {
                    // Circuitless IP
                    attr = new String[]
                        {
                        "rcIpAdEntIfIndex",
                        "rcIpAdEntAddr",
                        "rcIpAdEntNetMask",
                        };
                    // Circuitless IP reads the same rcIpAdEnt group as Addresses but with three
                    // columns, its own insert form, and an action button.
                    IpClipTable ipClips = new IpClipTable ( attr, dialog );
                    ipClips.setInsert ( 4, "rcIpAdEntRowStatus" );
                    ipClips.setDelete ( 6, "rcIpAdEntRowStatus" );
                    ipClips.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpClipInsert );
                    String[] dButtons = new String[]{
                        "OSPF...",              // Setup OSPF callback
                    };
                    // Button labels, dialog titles and action method names are parallel arrays of
                    // one entry each, so the entry at each position describes one button.
                    ipClips.setDialogActionButtons(dButtons);
                    String[] dTitles =  new String[] { "Circuitless OSPF", };
                    ipClips.setDialogTitles(dTitles);
                    // "OspfCircuitless" matches the public method of that name below; renaming
                    // either one without the other leaves the button pointing at no method.
                    ipClips.setDialogActionMethods(new String[]
                        { "OspfCircuitless",
                        });
                    ipClips.setIndex( new int[] { 832, });
                    dialog.setAttr(ipClips,"Circuitless IP","rcIpAdEnt","rcIpAdEntCircuitless");
                }
            }
            return ( dialog );
	}

        /**
         * Builds the dialog that the Circuitless IP button opens: one OSPF form with the enable
         * flag and area id, under the ospfPP key that addInterfaceCategories also uses for the
         * port OSPF tab.
         */
        public DMDialog  OspfCircuitless  ( JFrame aFrame, SnmpSession msess )
	{
            String attr[];
            DMDialog dialog = new DMDialog ( aFrame, msess );
            attr = new String[]{
                "rcIpConfOspfEnable",
                "rcIpConfOspfIfAreaId",
            };
            dialog.setAttr(new EditForm(attr,dialog),"OSPF","rcIpConfOspf","ospfPP");

            return ( dialog );
	}

	/**
	 * Builds the OSPF dialog: a General form, then Areas, Stub Area Metrics, Interfaces, If
	 * Metrics, Neighbors, Virtual If, Virtual Neighbors, Hosts, Link State Database, Ext. Link
	 * State Database, Area Aggregate and Redistribute tables. Insert form classes are read through
	 * the insertClass local, which takes the cached field and calls class$ only when the field is
	 * still null.
	 */
	public DMDialog editOSPF_PP(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		dialog.setTitle("OSPF");

		String[] names = {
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
				"rcIpConfOspfDefaultMetric10000MegPort",
				"rcIpConfOspfTrapEnable",
				"rcIpConfOspfAutoVirtLinkEnable",
				"rcIpConfOspfSpfHoldDownTime",
				"rcIpConfOspfAction",
				"rcStatOspfLastSpfRun"
		};

		EditForm form = new EditForm(names, dialog);
		// The forced SPF warning is paired with rcIpConfOspfAction being set to "1".
		form.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
		form.setConfirmSetCondition("rcIpConfOspfAction", "1");
		dialog.setAttr(form, "General", "ospf", "ospfGeneral");

		names = new String[] {
				"ospfAreaId",
				"ospfImportAsExtern",
				"ospfSpfRuns",
				"ospfAreaBdrRtrCount",
				"ospfAsBdrRtrCount",
				"ospfAreaLsaCount",
				"ospfAreaLsaCksumSum",
				"ospfAreaSummary",
				"rcIpConfOspfAreaActiveIfCount",
		};
		EditTable table = new EditTable(names, dialog);
		// Areas inserts only the area id and import setting; the remaining columns are not in the
		// insert list.
		table.setInsert(4, "ospfAreaStatus", new String[] {"ospfAreaId", "ospfImportAsExtern"});
		table.setDelete(6, "ospfAreaStatus");
		dialog.setAttr(table, "Areas", "ospf", "ospfArea");

		names = new String[] {
				"ospfStubAreaId",
				"ospfStubTOS",
				"ospfStubMetric",
				"ospfStubStatus",
		};
		// setEditable gets one flag per entry of names in the same order, so only ospfStubMetric
		// at index 2 is marked editable.
		boolean[] isStubEdit = {false, false, true, false};
		table = new EditTable(names, dialog);
		table.setEditable(isStubEdit);
		dialog.setAttr(table, "Stub Area Metrics", "ospfStub", "ospfStub");

		names = new String[] {
				"ospfIfIpAddress",
				"ospfAddressLessIf",
				"ospfIfAreaId",
				"ospfIfAdminStat",
				"ospfIfState",
				"ospfIfRtrPriority",
				"ospfIfDesignatedRouter",
				"ospfIfBackupDesignatedRouter",
				"ospfIfType",
				"ospfIfAuthType",
				"ospfIfAuthKey",
				"ospfIfHelloInterval",
				"ospfIfTransitDelay",
				"ospfIfRetransInterval",
			    	"ospfIfRtrDeadInterval",
			    	"ospfIfPollInterval",
				"ospfIfEvents"
		};
		table = new EditTable(names, dialog);
		// setLookupVar2 pairs ospfIfIpAddress with rcIpAdEntAddr and ospfIfAreaId with ospfAreaId
		// by position in the two arrays.
		table.setLookupVar2(
			new String[] {
				"ospfIfIpAddress",
				"ospfIfAreaId"
			},
			new String[] {
				"rcIpAdEntAddr",
				"ospfAreaId"
			}
		);
		table.setInsert(4, "ospfIfStatus");
		table.setDelete(6, "ospfIfStatus");
		
		Class insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert");
		}
		table.setInsertFormClass(insertClass);
		
		dialog.setAttr(table, "Interfaces", "ospfIf", "ospfIf");


		names = new String[] {
				"ospfIfMetricIpAddress",
				"ospfIfMetricAddressLessIf",
				"ospfIfMetricTOS",
				"ospfIfMetricValue",
				"ospfIfMetricStatus"
		};
		// Only ospfIfMetricValue, at index 3 of the five entries, is marked editable.
		boolean[] isIfMetricsEdit = {false, false, false, true, false};
		table = new EditTable(names, dialog);
		table.setEditable(isIfMetricsEdit);
		dialog.setAttr(table, "If Metrics", "ospfIfMetric", "ospfIfMetric");

		names = new String[] {
				"ospfNbrIpAddr",
				"ospfNbrAddressLessIndex",
				"ospfNbrRtrId",
				"ospfNbrOptions",
				"ospfNbrPriority",
				"ospfNbrState",
				"ospfNbrEvents",
				"ospfNbrLsRetransQLen",
				"ospfNbmaNbrPermanence",
				"ospfNbrHelloSuppressed"
		};
		// Neighbor inserts write the address, the address-less index and the priority through
		// RemoveIndexInsert, with ospfNbmaNbrStatus as the status column.
		String[] insVar = new String[] {
			"ospfNbrIpAddr",
			"ospfNbrAddressLessIndex",
			"ospfNbrPriority",
		};
		table = new EditTable(names, dialog);
		
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
		if (insertClass == null) {
			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert");
		}
		
		table.setInsertFormClass(insertClass);
		table.setInsert(4, "ospfNbmaNbrStatus", insVar);
		table.setDelete(6, "ospfNbmaNbrStatus");
		dialog.setAttr(table, "Neighbors", "ospfNbr", "ospfNbr");


		names = new String[] {
				"ospfVirtIfAreaId",
				"ospfVirtIfNeighbor",
				"ospfVirtIfTransitDelay",
				"ospfVirtIfRetransInterval",
				"ospfVirtIfHelloInterval",
				"ospfVirtIfRtrDeadInterval",
				"ospfVirtIfState",
				"ospfVirtIfEvents",
				"ospfVirtIfAuthType",
				"ospfVirtIfAuthKey"
		};
		table = new EditTable(names, dialog);
		table.setInsert(4, "ospfVirtIfStatus");
		table.setDelete(6, "ospfVirtIfStatus");
		
		// Virtual If reads the same cached OspfIfInsert field as Interfaces, which has filled it
		// by this point in the method.
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert");
		}
		
		table.setInsertFormClass(insertClass);
		dialog.setAttr(table, "Virtual If", "ospfVirtIf", "ospfVirtIf");


		names = new String[] {
				"ospfVirtNbrArea",
				"ospfVirtNbrRtrId",
				"ospfVirtNbrIpAddr",
				"ospfVirtNbrOptions",
				"ospfVirtNbrState",
				"ospfVirtNbrEvents",
				"ospfVirtNbrLsRetransQLen",
				"ospfVirtNbrHelloSuppressed"
		};
		table = new EditTable(names, dialog);
		dialog.setAttr(table, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

		
		names = new String[] {
				"ospfHostIpAddress",
				"ospfHostTOS",
				"ospfHostMetric",
				"ospfHostAreaID"
		};
		table = new EditTable(names, dialog);
		table.setInsert(4, "ospfHostStatus");
		table.setDelete(6, "ospfHostStatus");
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert");
		}
		table.setInsertFormClass(insertClass);
		dialog.setAttr(table, "Hosts", "ospfHost", "ospfHost");

		names = new String[] {
				"ospfLsdbAreaId",
				"ospfLsdbType",
				"ospfLsdbLsid",
				"ospfLsdbRouterId",
				"ospfLsdbSequence",
				"ospfLsdbAge",
				"ospfLsdbChecksum"
		};
		table = new EditTable(names, dialog);
		// The link state database is bulk-read by rcStatOspfLsdbTblSize; the external database
		// table is not given a size variable.
		table.setBulk("rcStatOspfLsdbTblSize", 0);
		dialog.setAttr(table, "Link State Database", "ospfLsdb", "ospfLsdb");


		names = new String[] {
				"ospfExtLsdbType",
				"ospfExtLsdbLsid",
				"ospfExtLsdbRouterId",
				"ospfExtLsdbSequence",
				"ospfExtLsdbAge",
				"ospfExtLsdbChecksum",
				"ospfExtLsdbAdvertisement"
		};
		table = new EditTable(names, dialog);
		dialog.setAttr(table, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");


		names = new String[] {
				"ospfAreaAggregateAreaID",
				"ospfAreaAggregateLsdbType",
				"ospfAreaAggregateNet",
				"ospfAreaAggregateMask",
				"ospfAreaAggregateEffect",
		 		"rcIpConfOspfAreaAggregateAdvertiseMetric"
		};
		table = new EditTable(names, dialog);
		table.setInsert(4, "ospfAreaAggregateStatus");
		table.setDelete(6, "ospfAreaAggregateStatus");
		dialog.setAttr(table, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
	

		names = new String[] {			
			"rcIpRedistributeRouteSource",
			"rcIpRedistributeEnable",
			"rcIpRedistributeMetric",
			"rcIpRedistributeMetricType",
			"rcIpRedistributeSubnets",
			"rcIpRedistributeRoutePolicy",
		};
		// The insert list puts rcIpRedistributeProtocol in front of the six display columns.
		insVar = new String[] {
			"rcIpRedistributeProtocol",
			"rcIpRedistributeRouteSource",
			"rcIpRedistributeEnable",
			"rcIpRedistributeMetric",
			"rcIpRedistributeMetricType",
			"rcIpRedistributeSubnets",
			"rcIpRedistributeRoutePolicy",
		};
		IpRedistributeTable t = new IpRedistributeTable(names, dialog);
		// Protocol type 1 and index {1} set this table up for OSPF redistribution, the same as
		// editPolicy's OSPF Redistribute tab; the BGP redistribute tables there and in editBGP
		// pass 2 and {2}.
		t.setProtocolType(1);
		t.setIdNameListCellEditor(2,
				new String[] {"rcIpRedistributeRoutePolicy"},
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
				"rcIpRoutePolicyName", false, true, true);
		
		insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
		if (insertClass == null) {
 			insertClass = class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert");
		}
				
		t.setInsertFormClass(insertClass);
		int[] cols = new int[] { 1 };
		t.setIndex(cols);

		t.setInsert(4, "rcIpRedistributeRowStatus", insVar);
		t.setDelete(6, "rcIpRedistributeRowStatus");
		
		dialog.setAttr(t, "Redistribute", "rcIpRedistribute", "ospfRedistribute");


		return dialog;
	}

	/**
	 * Globals form, Status and Interface tables from the rip2 groups, and an Interface Advance
	 * table whose in and out policy names are picked from the route policy table.
	 */
	public DMDialog editRIP(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		String[] names = {
			"rcRipExtOperation",
			"rcRipExtUpdateTime",
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime",
			"rcIpConfGlobalRipDefImportMetric",
		};
		EditForm form = new EditForm(names, dialog);
		dialog.setAttr(form, "Globals", "rip2Global", "rip2Global");

		names = new String[] {
			"rip2IfStatAddress",
			"rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes",
			"rip2IfStatSentUpdates"
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Status", "rip2IfStat", "rip2IfStat");
		
		names = new String[] {
			"rip2IfConfAddress",
			"rip2IfConfDomain",
			"rip2IfConfAuthType",
			"rip2IfConfAuthKey",
			"rip2IfConfSend",
			"rip2IfConfReceive"
		};
		t = new EditTable(names, dialog);
		dialog.setAttr(t, "Interface", "rip2IfConf", "rip2IfConf");

		names = new String[] {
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
			
		};
		t = new EditTable(names, dialog);
		t.setIdNameListCellEditor(2,
				new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"},
				"rcIpRoutePolicyTableSize",
				"rcIpRoutePolicyId",
				"rcIpRoutePolicyName",
				false, true, true);
		dialog.setAttr(t, "Interface Advance", "rcIpRipInterface", "rip2Interface");
		return dialog;
	}

	/**
	 * Globals form and two vrrpOper tables: Interface, which sends separate PDUs, and Secondary
	 * Feature with hold-down and backup master settings. Neither table allows insert here; the
	 * VRRP tab from addInterfaceCategories does.
	 */
	public DMDialog editVRRP(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);
		String[] names = {
			"vrrpTrapCntl",
			"vrrpPingVirtualAddrEnable",
		};
		EditForm form = new EditForm(names, dialog);
		dialog.setAttr(form, "Globals", "vrrp", "vrrpGlobals");

		names = new String[] {
			"vrrpOperVrId",
			"vrrpOperIfIndex",
			"vrrpOperIpAddr",
			"vrrpOperVirtualMacAddr",
			"vrrpOperState",
			"vrrpOperControl",
			"vrrpOperPriority",
			"vrrpOperMasterIpAddr",
			"vrrpOperFasterAdvIntervalEnable",
			"vrrpOperAdvertisementInterval",
			"vrrpOperFasterAdvInterval",
			"vrrpOperVirtualRouterUpTime",
			"vrrpOperCriticalIpAddrEnable",
			"vrrpOperCriticalIpAddr",
		};
		VrrpTable v = new VrrpTable(names, dialog);
		v.setSeparatePdu(true);
		dialog.setAttr(v, "Interface", "vrrpOper", "vrrp");

		names = new String[] {
			"vrrpOperVrId",
			"vrrpOperHoldDownTimer",
			"vrrpOperHoldDownState",
			"vrrpOperHoldDownTimeRemaining",
			"vrrpOperAction",
			"vrrpOperBackUpMaster",
			"vrrpOperBackUpMasterState",
		};
		EditTable t = new EditTable(names,dialog);
		dialog.setAttr(t, "Secondary Feature", "vrrpOper", "vrrp2");
		return dialog;
	}

	/**
	 * Routes, Next Hops and Interfaces tables from ipMRoute, a Static Source Group table with
	 * insert and delete, Mroute-HW as an MRouteTable, and a software forwarding form.
	 */
	public DMDialog editMulticast(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"ipMRouteGroup",
			"ipMRouteSource",
			"ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor",
			"ipMRouteInIfIndex",
			"ipMRouteExpiryTime",
			"ipMRouteProtocol",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Routes", "ipMRoute", "multicastRoute");

		names = new String[] {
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
		t = new EditTable(names, dialog);
		dialog.setAttr(t, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

		names = new String[] {
			"ipMRouteInterfaceIfIndex",
			"ipMRouteInterfaceTtl",
			"ipMRouteInterfaceProtocol",
		};
		t = new EditTable(names, dialog);
		dialog.setAttr(t, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");


		names = new String[] {
			"rcIpMulticastTimedPruneGroupAddress",
			"rcIpMulticastTimedPruneSourceAddress",
			"rcIpMulticastTimedPruneSrcSubnetMask",
		};
		t = new EditTable(names, dialog);
		t.setInsert(4, "rcIpMulticastTimedPruneRowStatus");
		t.setDelete(6, "rcIpMulticastTimedPruneRowStatus");
		dialog.setAttr(t, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");

		names = new String[] {
			"rcIpMrouteHwGroupAddress",
			"rcIpMrouteHwSubnet",
			"rcIpMrouteHwInvlan",
			"rcIpMrouteHwPruned",
		};
		MRouteTable m = new MRouteTable(names, dialog);
		dialog.setAttr(m, "Mroute-HW", "rcIpMrouteHw", "MrouteHW");

		names = new String[] {
			"rcIpMulticastSoftwareForwardingEnable",
		};
		EditForm form = new EditForm(names, dialog);
		dialog.setAttr(form, "Mcast SW Forwarding", "rcIpMulticastSoftwareForwarding", "McastSWfwd");

		
		return dialog;

	}

	/**
	 * Single-table dialog of neighbor and timer pairs; mrouteSources and mrouteEgressVlans below
	 * are built the same way and all three pass the key "322Help".
	 */
	public DMDialog mroutePrunes(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"rcIpMrouteHwPrunesNeighbor",
			"rcIpMrouteHwPrunesTimer",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Prunes", "rcIpMrouteHwPrunes", "322Help");

		return dialog;
	}

	public DMDialog mrouteSources(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"rcIpMrouteHwSourcesAddress",
			"rcIpMrouteHwSourcesIngressPort",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "Sources", "rcIpMrouteHwSources", "322Help");

		return dialog;
	}

	public DMDialog mrouteEgressVlans(JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog(parent, session);

		String[] names = {
			"rcIpMrouteHwEgressVlansId",
			"rcIpMrouteHwEgressVlansPorts",
		};
		EditTable t = new EditTable(names, dialog);
		dialog.setAttr(t, "EgressVlans", "rcIpMrouteHwEgressVlans", "322Help");

		return dialog;
	}

	/**
	 * Builds Cache, Interface, Multicast Router Discovery, Snoop, Groups, Static, Access and
	 * Sender tabs. Marvin Garden devices get a four-column router discovery table without the
	 * advertise interval entries; other devices get all eight columns.
	 */
	public DMDialog editIGMP(JFrame frame, SnmpSession session)
	{
		final String cache[] =	{
			"igmpCacheAddress",
			"igmpCacheIfIndex",
			"igmpCacheLastReporter",
			"igmpCacheExpiryTime",
			"igmpCacheVersion1HostTimer"
		};
		DMDialog dm = new DMDialog(frame, session);
		dm.setAttr(new EditTable(cache, dm),"Cache","igmpCache", "igmpCache");

		final String intf2[] =	{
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
			"igmpInterfaceLastMembQueryIntvl",
			"igmpInterfaceOtherQuerierPresentTimeout",
			"rcIgmpInterfaceExtnFlushAction",
			"rcIgmpInterfaceExtnRouterAlertEnable"
		};
		dm.setAttr(new EditTable(intf2, dm),"Interface","igmpInterface", "igmpInterface2");

		if (!DmId.isMarvinGarden(Discover.getDeviceType())) 	{
			final String mds[] =	{
				"rcIgmpInterfaceExtnIfIndex",
				"rcIgmpInterfaceExtnMrdiscEnable",
				"rcIgmpInterfaceExtnDiscoveredRouterPorts",
				"rcIgmpInterfaceExtnMaxAdvertiseInterval",
				"rcIgmpInterfaceExtnMinAdvertiseInterval",
				"rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
				"rcIgmpInterfaceExtnMaxInitialAdvertments",
				"rcIgmpInterfaceExtnNeighborDeadInterval"
			};
			dm.setAttr(new EditTable(mds, dm),"Multicast Router Discovery","rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
		}
		else{
			final String mds[] =	{
				"rcIgmpInterfaceExtnIfIndex",
				"rcIgmpInterfaceExtnMrdiscEnable",
				"rcIgmpInterfaceExtnDiscoveredRouterPorts",
				"rcIgmpInterfaceExtnNeighborDeadInterval"
			};
			dm.setAttr(new EditTable(mds, dm),"Multicast Router Discovery","rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
		}

		// Snoop reads the same rcIgmpInterfaceExtn rows as router discovery, with different
		// columns and its own key.
		final String snoop[] =	{
			"rcIgmpInterfaceExtnIfIndex",
			"rcIgmpInterfaceExtnSnoopEnable",
			"rcIgmpInterfaceExtnProxySnoopEnable",
			"rcIgmpInterfaceExtnFastLeaveEnable",
			"rcIgmpInterfaceExtnFastLeavePortMembers",
			"rcIgmpInterfaceExtnSnoopMRouterPorts",
			"rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
			"rcIgmpInterfaceExtnSnoopMRouterExpiration"
                };
		dm.setAttr(new EditTable(snoop, dm),"Snoop","rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

		final String grp[] =	{
			"rcIgmpGroupIpAddress",
			"rcIgmpGroupInPort",
			"rcIgmpGroupMembers",
			"rcIgmpGroupExpiration"
		};
		dm.setAttr(new EditTable(grp, dm),"Groups","rcIgmpGroup", "igmpGroup");

		final String st[] =	{
			"rcIgmpStaticIfIndex",
			"rcIgmpStaticGrpAddr",
			"rcIgmpStaticMemberPorts",
			"rcIgmpStaticNotAllowedToJoin"
		};
		EditTable eMrIgmpStaticTable = new EditTable(st, dm);
		eMrIgmpStaticTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
		eMrIgmpStaticTable.setInsert(4, "rcIgmpStaticRowStatus");
		eMrIgmpStaticTable.setDelete(6, "rcIgmpStaticRowStatus");
		dm.setAttr(eMrIgmpStaticTable,"Static","rcIgmpStatic", "rcIgmpStatic");

		final String ac[] =	{
			"rcIgmpAccessIfIndex",
			"rcIgmpAccessGrpAddr",
			"rcIgmpAccessHostAddr",
			"rcIgmpAccessHostMask",
			"rcIgmpAccessMode",
		};
		EditTable eMrIgmpAccessTable = new EditTable(ac, dm);
		eMrIgmpAccessTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert);
		eMrIgmpAccessTable.setInsert(4, "rcIgmpAccessRowStatus");
		eMrIgmpAccessTable.setDelete(6, "rcIgmpAccessRowStatus");
		dm.setAttr(eMrIgmpAccessTable,"Access","rcIgmpAccess", "rcIgmpAccess");

		final String sender[] = {
			"rcIgmpSenderGrpAddr",
			"rcIgmpSenderIfIndex",
			"rcIgmpSenderMemberAddr",
			"rcIgmpSenderAction",
			"rcIgmpSenderTPort"
		};
		dm.setAttr(new EditTable(sender, dm),"Sender","rcIgmpSender", "rcIgmpSender");

		return dm;
	}

		/**
		 * Globals form, Interfaces, Interface Advance with in and out policy names from the route
		 * policy table, Neighbors, Routes and Next Hops. Only Globals and Interface Advance carry
		 * DVMRP settings; the other tables report state.
		 */
		public DMDialog editDVMRP(JFrame frame, SnmpSession session)
		{
		final String global[] = {
			"rcIpDvmrpGlobalEnable",
			"rcIpDvmrpGlobalUpdateInterval",
			"rcIpDvmrpGlobalTriggeredUpdateInterval",
			"rcIpDvmrpGlobalLeafTimeOut",
			"rcIpDvmrpGlobalNbrTimeOut",
			"rcIpDvmrpGlobalNbrProbeInterval",
			"rcIpDvmrpGlobalRouteExpireTimeOut",
			"rcIpDvmrpGlobalFwdCacheTimeOut",
			"rcIpDvmrpGlobalRouteDiscardTimeOut",
			"rcIpDvmrpGlobalRouteSwitchTimeOut",
			"dvmrpVersionString",
			"dvmrpGenerationId",
			"dvmrpNumRoutes",
			"dvmrpReachableRoutes"
		};
		DMDialog dm = new DMDialog(frame, session);
		dm.setAttr(new EditForm(global, dm),"Globals","rcIpDvmrpGlobal", "dvmrpGlobals");

		final String intf[] =   {
			"dvmrpInterfaceIfIndex",
			"dvmrpInterfaceLocalAddress",
			"dvmrpInterfaceMetric",
			"dvmrpInterfaceOperState"								  
		};
		dm.setAttr(new EditTable(intf, dm), "Interfaces", "dvmrpInterface", "dvmrpInterface");

		final String intf_adv[] =	{
			"rcIpDvmrpTableIfIndex",
			"rcIpDvmrpTableLocalAddr",
			"rcIpDvmrpTableEnable",
			"rcIpDvmrpTableMetric",
			"rcIpDvmrpTableInterfaceType",
			"rcIpDvmrpTableDefRtLis",
			"rcIpDvmrpTableDefRtSup",
			"rcIpDvmrpTableDefRtMet",
			"rcIpDvmrpTableAdvSelf",
			"rcIpDvmrpTableInPolicyName",
			"rcIpDvmrpTableOutPolicyName"
		};
		EditTable eMrDvmrpTable = new EditTable(intf_adv, dm); 
		eMrDvmrpTable.setIdNameListCellEditor(2,new String[] { "rcIpDvmrpTableInPolicyName","rcIpDvmrpTableOutPolicyName"},
										  "rcIpRoutePolicyTableSize","rcIpRoutePolicyId","rcIpRoutePolicyName", false, true, true);
		dm.setAttr(eMrDvmrpTable, "Interface Advance", "rcIpDvmrpTable", "dvmrpIfAdvance");	

		final String neighbors[] =	{
			"dvmrpNeighborIfIndex",
			"dvmrpNeighborAddress",
			"dvmrpNeighborExpiryTime",
			"dvmrpNeighborGenerationId",
			"dvmrpNeighborMajorVersion",
			"dvmrpNeighborMinorVersion",
			"dvmrpNeighborCapabilities",
			"dvmrpNeighborState" 
		};
		dm.setAttr(new EditTable(neighbors, dm),"Neighbors","dvmrpNeighbor", "dvmrpNeighbor");

		final String routes[] =	{
			"dvmrpRouteSource",
			"dvmrpRouteSourceMask",
			"dvmrpRouteUpstreamNeighbor",
			"dvmrpRouteIfIndex",
			"dvmrpRouteMetric",
			"dvmrpRouteExpiryTime" 
		};
		dm.setAttr(new EditTable(routes, dm),"Routes","dvmrpRoute", "dvmrpRoute");

		final String next_hops[] =	{
			"dvmrpRouteNextHopSource",
			"dvmrpRouteNextHopSourceMask",
			"dvmrpRouteNextHopIfIndex",
			"dvmrpRouteNextHopType" 
		};
		dm.setAttr(new EditTable(next_hops, dm),"Next Hops","dvmrpRouteNextHop", "dvmrpRouteNextHop");

		return dm;
	}

		/**
		 * Single table over rcIpDhcpForward whose insert list is the display array itself.
		 */
		public DMDialog editDHCP(JFrame frame, SnmpSession session)
		{
		final String df[] =	{
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"
		};
		DMDialog dm = new DMDialog(frame, session);
		EditTable edit = new EditTable(df, dm);
		edit.setInsert(4, "rcIpDhcpForwardRowStatus", df);
		edit.setDelete(6, "rcIpDhcpForwardRowStatus");
		dm.setAttr(edit,"Globals","rcIpDhcpForward", "rcIpDhcpForward");
		return dm;
	}

		/**
		 * Protocols, Forwardings, Forwarding Lists and Broadcast Interfaces, each with insert and
		 * delete. Forwardings and Broadcast Interfaces open their own insert forms.
		 */
		public DMDialog editUDP_Forward(JFrame frame, SnmpSession session)
		{
		final String p[] = {
			"rcIpUdpProtocolPortNumber",
			"rcIpUdpProtocolName"
		};
		DMDialog dm = new DMDialog(frame, session);
		EditTable edit = new EditTable(p, dm);
		edit.setInsert(4, "rcIpUdpProtocolRowStatus");
		edit.setDelete(6, "rcIpUdpProtocolRowStatus");
		dm.setAttr(edit,"Protocols","rcIpUdpProtocol", "udpfwdProtocol");
			  
		final String pf[] = {
			"rcIpUdpPortFwdDestPort",
			"rcIpUdpPortFwdDestAddr",
			"rcIpUdpPortFwdId",
			"rcIpUdpPortFwdNumFwdPackets",
			"rcIpUdpPortFwdNumDropPacketsTtlExpired",
			"rcIpUdpPortFwdNumDropPacketsDestUnreach" 
		};
		EditTable eMrUdpForwardingPortFwdTable = new EditTable(pf, dm); 
		eMrUdpForwardingPortFwdTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
		eMrUdpForwardingPortFwdTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
		eMrUdpForwardingPortFwdTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
		dm.setAttr(eMrUdpForwardingPortFwdTable, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");
			  
		final String ut_intf_fwr[] = {
			"rcIpUdpPortFwdListId",
			"rcIpUdpPortFwdListName",
			"rcIpUdpPortFwdListFwdIdList"
		};
		EditTable eMrUdpForwardingPortFwdListTable = new EditTable(ut_intf_fwr, dm); 
		// The forward id list column gets an editor with first argument 1 and three label
		// variables, forward id, destination port and destination address, instead of the single
		// name variable the policy editors pass.
		eMrUdpForwardingPortFwdListTable.setIdNameListCellEditor(1,new String[] { "rcIpUdpPortFwdListFwdIdList"},
														"rcIpUdpPortFwdTableSize",
														new String[] {"rcIpUdpPortFwdId","rcIpUdpPortFwdDestPort","rcIpUdpPortFwdDestAddr"},
														true, true, true);
		eMrUdpForwardingPortFwdListTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
		eMrUdpForwardingPortFwdListTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
		dm.setAttr(eMrUdpForwardingPortFwdListTable, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");   
			  
		final String interfaces[] = {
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
		EditTable eMrUdpForwardingIntfFwdTable = new EditTable(interfaces, dm); 
		eMrUdpForwardingIntfFwdTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
		eMrUdpForwardingIntfFwdTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
		eMrUdpForwardingIntfFwdTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
		dm.setAttr(eMrUdpForwardingIntfFwdTable,"Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface");

		return dm;
	}

	/**
	 * Builds Filters, Control, DiffServs, Global Sets, Source/Destination Sets, Multimedia
	 * Platforms, Multimedia Streams and Filtered Ports tabs.
	 */
	public DMDialog editFilter (JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog (parent, session);

		String [] v =	{ "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask", 
					"rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName",
					"rcIpFilterProtocolType", "rcIpFilterSrcPort", "rcIpFilterSrcOption",
					"rcIpFilterDstPort", "rcIpFilterDstOption", "rcIpFilterProtocolTypeUsrDefined"};
		EditIpFilterTable filterTable=new EditIpFilterTable(v,dialog);

		// v is reassigned after the filter table is built from the 13-entry list, and the new
		// 30-entry list becomes the insert columns. The table therefore displays 13 columns while
		// inserts also write the control and DiffServ settings.
		v=new String[] {  "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
				"rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName", 
				"rcIpFilterProtocolType", "rcIpFilterProtocolTypeUsrDefined", "rcIpFilterSrcPort", 
				"rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption", "rcIpFilterMirror", 
				"rcIpFilterTcpConnect", "rcIpFilterMode", "rcIpFilterStopOnMatch", 
				"rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable", 
				"rcIpFilterNextHopForwardIpAddr", "rcIpFilterNextHopUnreachableDropEnable", 
				"rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp", 
				"rcIpFilterDiffServMatchDscpReserved", "rcIpFilterDiffServModifyIeee8021PEnable", 
				"rcIpFilterDiffServModifyIeee8021P", "rcIpFilterDiffServModifyDscpEnable", 
				"rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"};
		filterTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k);
		filterTable.setInsert(4, "rcIpFilterRowStatus",v);
		filterTable.setDelete(6,"rcIpFilterRowStatus");
		filterTable.setRefreshAfterInsert(true);
		dialog.setAttr(filterTable, "Filters", "rcIpFilter", "rcIpFilter");

		v=new String[] {  "rcIpFilterId", "rcIpFilterName", "rcIpFilterMirror", 
					"rcIpFilterTcpConnect", "rcIpFilterMode", "rcIpFilterStopOnMatch", 
					"rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable", 
					"rcIpFilterNextHopForwardIpAddr", "rcIpFilterNextHopUnreachableDropEnable"};					
		// Control and DiffServs show slices of the same filter rows without insert or delete.
		EditTable et=new EditTable(v,dialog);
		dialog.setAttr(et,"Control", "rcIpFilter", "rcIpFilterControl");

		v=new String[] {  "rcIpFilterId", "rcIpFilterName", "rcIpFilterDiffServMatchDscpEnable", 
					"rcIpFilterDiffServMatchDscp", "rcIpFilterDiffServMatchDscpReserved", 
					"rcIpFilterDiffServModifyIeee8021PEnable", "rcIpFilterDiffServModifyIeee8021P", 
					"rcIpFilterDiffServModifyDscpEnable", "rcIpFilterDiffServModifyDscp", 
					"rcIpFilterDiffServTrafficProfileId"};					

		et=new EditTable(v,dialog);
		dialog.setAttr(et,"DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

		v=new String[] { "rcIpFilterGlobalListId", "rcIpFilterGlobalListName",
				"rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"};
		IpFilterGlobalTable globalTable=new IpFilterGlobalTable(v,dialog);
		globalTable.setInsert(4, "rcIpFilterGlobalListRowStatus");
		globalTable.setDelete(6,"rcIpFilterGlobalListRowStatus");
		dialog.setAttr(globalTable, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");

		v=new String[] { "rcIpFilterBaseListId", "rcIpFilterBaseListName",
				"rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts" };
		IpFilterSrcDestTable srcDestTable=new IpFilterSrcDestTable(v,dialog);
		srcDestTable.setInsert(4, "rcIpFilterBaseListRowStatus");
		srcDestTable.setDelete(6,"rcIpFilterBaseListRowStatus");
		dialog.setAttr(srcDestTable, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");

		v=new String[] { "rcIpFilterMediaDevId", 
					"rcIpFilterMediaDevName", 
					"rcIpFilterMediaDevPlatformType", 
					"rcIpFilterMediaDevDeviceType", 
					"rcIpFilterMediaDevIpAddress", 
					"rcIpFilterMediaDevStreamsIds", 
					"rcIpFilterMediaDevMemberPorts", 
					"rcIpFilterMediaDevStatisticEnable" };
		et=new EditTable(v,dialog);
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterMediaPlatformInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert);
		et.setInsert(4, "rcIpFilterMediaDevRowStatus");
		et.setDelete(6,"rcIpFilterMediaDevRowStatus");
		dialog.setAttr(et, "Multimedia Platforms", "rcIpFilterMediaDev", "rcIpFilterMediaDev");

		v=new String[] { "rcIpFilterMediaStreamMediaId", 
					"rcIpFilterMediaStreamStreamId",
					"rcIpFilterMediaStreamName", 
					"rcIpFilterMediaStreamProtocol", 
					"rcIpFilterMediaStreamPortMin", 
					"rcIpFilterMediaStreamPortMax", 
					"rcIpFilterMediaStreamPortOption", 
					"rcIpFilterMediaStreamType", 
					"rcIpFilterMediaStreamRemarkDscp", 
					"rcIpFilterMediaStreamMatchDscp" };					
		et=new EditTable(v,dialog);
		// The stream's media id is picked by name from the multimedia platform table, with all
		// three flags false.
		et.setIdNameListCellEditor(1, new String[] {"rcIpFilterMediaStreamMediaId"}, 
						"rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", 
						false, false,false);
		et.setInsert(4, "rcIpFilterMediaStreamRowStatus");
		et.setDelete(6,"rcIpFilterMediaStreamRowStatus");
		dialog.setAttr(et, "Multimedia Streams", "rcIpFilterMediaStream", "rcIpFilterMediaStream");

		v=new String[] { "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList",
				"rcIpFilterPortDefaultAction", "rcIpFilterPortEnable", 
				"rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters" };
		IpFilterPortTable portTable=new IpFilterPortTable(v,dialog);
		portTable.setInsert(4, "rcIpFilterPortRowStatus");
		portTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
		portTable.setDelete(6,"rcIpFilterPortRowStatus");
		portTable.setSeparatePdu(true);
		// Filtered Ports refreshes after apply and sends separate PDUs.
		portTable.setRefreshAfterApply(true);
		dialog.setAttr(portTable, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

		return dialog;
	
	}

	/**
	 * Single graph of filter octet, packet and rate-limit discard counters; this GraphTable is
	 * built without the dialog argument.
	 */
	public DMDialog graphFilter (JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog (parent, session);
		
		String [] v = {"rcIpFilterInOctets", "rcIpFilterInPackets", "rcIpFilterRateLimitDiscardPackets"};
		GraphTable gt=new GraphTable (v);
		dialog.setAttr(gt,"Filter", "rcIpFilter", "rcIpFilterStat");
		
		return dialog;
	}

	/**
	 * Builds the route policy dialog with Prefix List, As Path List, Community List, Route Policy,
	 * Applying Policy, OSPF Accept, OSPF Redistribute, BGP Redistribute, RIP In/Out Policy and
	 * DVMRP In/Out Policy tabs. Footnotes are on, and PolicyPopupList.reset() runs before any
	 * table is built.
	 */
	public DMDialog editPolicy (JFrame parent, SnmpSession session) {
		DMDialog dialog = new DMDialog (parent, session);
		
		dialog.setFootNoteFlag(true);
		
		PolicyPopupList.reset();
		
		String [] v = { "rcIpPrefixListId", "rcIpPrefixListPrefix", "rcIpPrefixListPrefixMaskLen",
						"rcIpPrefixListName", "rcIpPrefixListMaskLenFrom", "rcIpPrefixListMaskLenUpto"};
		EditTable et = new EditTable (v,dialog);
		et.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
		et.setInsert(4, "rcIpPrefixListRowStatus");
		et.setDelete(6, "rcIpPrefixListRowStatus");
		// Prefix, as path, community and route policy tables are each bulk-read by their own table
		// size variable with 0.
		et.setBulk("rcIpPrefixListTableSize", 0);
		dialog.setAttr(et,"Prefix List", "rcIpPrefixList", "rcIpPrefixList");
		
		v = new String[] { "rcIpAsPathAccessListId", "rcIpAsPathAccessListMemberId",
				"rcIpAsPathAccessListMode", "rcIpAsPathAccessListAsRegularExpression" };
		et = new EditTable (v,dialog);
		et.setInsert(4, "rcIpAsPathAccessListRowStatus");
		et.setDelete(6, "rcIpAsPathAccessListRowStatus");
		et.setBulk("rcIpAsPathAccessListTableSize", 0);
		dialog.setAttr(et,"As Path List", "rcIpAsPathAccessList", "rcIpAsPathAccessList");

		v = new String[] { "rcIpCommunityAccessListId", "rcIpCommunityAccessListMemberId",
				"rcIpCommunityAccessListMode", "rcIpCommunityAccessListCommunity" };
		et = new EditTable (v,dialog);
		
		et.setInsert(4, "rcIpCommunityAccessListRowStatus");
		et.setDelete(6, "rcIpCommunityAccessListRowStatus");
		et.setBulk("rcIpCommunityAccessListTableSize", 0);
		dialog.setAttr(et,"Community List", "rcIpCommunityAccessList", "rcIpCommunityAccessList");

		v = new String[] { "rcIpRoutePolicyId", "rcIpRoutePolicySequenceNumber",
				"rcIpRoutePolicyName", "rcIpRoutePolicyEnable",	"rcIpRoutePolicyMode", 
				"rcIpRoutePolicyMatchProtocol",	"rcIpRoutePolicyMatchNetwork", 
				"rcIpRoutePolicyMatchIpRouteSource", "rcIpRoutePolicyMatchNextHop", 
				"rcIpRoutePolicyMatchInterface",	"rcIpRoutePolicyMatchRouteType", 
				"rcIpRoutePolicyMatchMetric", "rcIpRoutePolicyMatchAsPath",	
				"rcIpRoutePolicyMatchCommunity", "rcIpRoutePolicyMatchCommunityExact",	
				"rcIpRoutePolicyMatchTag", "rcIpRoutePolicyNssaPbit", "rcIpRoutePolicySetRoutePreference", 
				"rcIpRoutePolicySetMetricTypeInternal", "rcIpRoutePolicySetMetric",	
				"rcIpRoutePolicySetMetricType", "rcIpRoutePolicySetNextHop",	
				"rcIpRoutePolicySetInjectNetList",	"rcIpRoutePolicySetMask", 
				"rcIpRoutePolicySetAsPath",	"rcIpRoutePolicySetAsPathMode",	
				"rcIpRoutePolicySetAutomaticTag", "rcIpRoutePolicySetCommunityNumber",	
				"rcIpRoutePolicySetCommunityMode", "rcIpRoutePolicySetOrigin", 
				"rcIpRoutePolicySetLocalPref",	"rcIpRoutePolicySetOriginEgpAs", 
				"rcIpRoutePolicySetWeight" };
		IpRoutePolicyTable policyTable = new IpRoutePolicyTable (v,dialog);

		policyTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
		policyTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert == null
				? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert"))
				: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
		policyTable.setInsert(4, "rcIpRoutePolicyRowStatus");
		policyTable.setDelete(6, "rcIpRoutePolicyRowStatus");
		policyTable.setBulk("rcIpRoutePolicyTableSize", 0);
		policyTable.setConfirmApplyMsg(
				"Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you really want to continue?");
		// The consistency warning is paired with rcIpRoutePolicyMatchCommunityExact being
		// "enable".
		policyTable.setCheckApplyCondition("rcIpRoutePolicyMatchCommunityExact", "enable");
		dialog.setAttr(policyTable,"Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

		v = new String[] { "rcIpRoutePolicyApply", "rcIpRedistributeApply", "rcIpOspfInFilterApply" };
		// Applying Policy uses IpRoutePolicyApply over three apply variables under the rcIp
		// prefix.
		dialog.setAttr(new IpRoutePolicyApply(v, dialog),"Applying Policy", "rcIp", "rcIpPolicyApply");

		v = new String[] { "rcIpOspfInFilterAdvertisingRtr", "rcIpOspfInFilterEnable", 
				"rcIpOspfInFilterMetricType", "rcIpOspfInFilterPolicyName" };
		et = new EditTable(v, dialog);
		et.setIdNameListCellEditor(2, new String[] { "rcIpOspfInFilterPolicyName" },
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		et.setInsert(4, "rcIpOspfInFilterRowStatus");
		et.setDelete(6, "rcIpOspfInFilterRowStatus");
		et.setBulk("rcIpOspfInFilterTableSize", 0);
		dialog.setAttr(et,"OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");
		
		    v = new String[] { "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", "rcIpRedistributeMetric",
			                     "rcIpRedistributeMetricType", "rcIpRedistributeSubnets",
		                         "rcIpRedistributeRoutePolicy" };
		    String vInsert[] = new String[] { "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource",
			                     "rcIpRedistributeEnable", "rcIpRedistributeMetric",
			                     "rcIpRedistributeMetricType", "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy" };
		     IpRedistributeTable redistTable = new IpRedistributeTable(v, dialog);
		    // OSPF Redistribute uses protocol type 1 and index {1} and includes the metric type
		    // and subnets columns. BGP Redistribute below uses type 2 and index {2} without them,
		    // and both read the same IpRedistributeInsert field.
		    redistTable.setProtocolType(1);
		    redistTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" },
		    		"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
			redistTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null
					? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert"))
					: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
			redistTable.setIndex(new int[] {1});
			redistTable.setInsert(4, "rcIpRedistributeRowStatus", vInsert);
			redistTable.setDelete(6, "rcIpRedistributeRowStatus");
			dialog.setAttr(redistTable,"OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");    
			
			v = new String[] { "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
		    vInsert = new String[] { "rcIpRedistributeProtocol", "rcIpRedistributeRouteSource", "rcIpRedistributeEnable",
			                     "rcIpRedistributeMetric", "rcIpRedistributeRoutePolicy" };
		     redistTable = new IpRedistributeTable(v, dialog);
		    redistTable.setProtocolType(2);
		    redistTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" },
						"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
			redistTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null
					? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert"))
					: class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
			redistTable.setIndex(new int[] {2});
			redistTable.setInsert(4, "rcIpRedistributeRowStatus", vInsert);
			redistTable.setDelete(6, "rcIpRedistributeRowStatus");
			dialog.setAttr(redistTable,"BGP Redistribute", "rcIpRedistribute", "bgpRedistribute");    

		// RIP and DVMRP in and out policy tabs use the same route policy name editor as the other
		// policy columns in this file.
		v = new String[] { "rcIpRipInterfaceAddress", "rcIpRipInterfaceIfIndex", "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" };
		et = new EditTable (v,dialog);
		et.setIdNameListCellEditor(2, new String[] { "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" },
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		dialog.setAttr(et,"RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

		v = new String[] { "rcIpDvmrpTableIfIndex", "rcIpDvmrpTableLocalAddr", "rcIpDvmrpTableEnable",
				"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName" };
		et = new EditTable (v,dialog);
		et.setIdNameListCellEditor(2, new String[] { "rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName" },
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
		dialog.setAttr(et,"DVMRP In/Out Policy", "rcIpDvmrpTable", "dvmrpPolicy");
			
		return dialog;
	}

  /**
   * Builds Globals, Circuits, Routes, Static Routes, Services, Dest. Services, Static Services and
   * Addresses tabs. Only the two static tables allow insert and delete.
   */
  public DMDialog editIPX(JFrame frame, SnmpSession session) {
	    DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {"rcIpxRoutingEnable", "rcIpxRoutingMethod"}; 
		EditForm form = new EditForm(variables, dmdialog);
		dmdialog.setAttr(form, "Globals", "rcIpx", "ipxGlobal");
		
		variables = new String[]{"ipxCircIndex", "ipxCircOperState", "ipxCircIfIndex", "ipxCircUncompressedSent", "ipxCircNetNumber", "ipxCircCompressedInitSent"}; 
		EditTable table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Circuits", "ipxCirc", "ipxCircuit");

		variables = new String[]{"ipxDestNetNum", "ipxDestProtocol", "ipxDestTicks", "ipxDestHopCount", "ipxDestNextHopCircIndex", "ipxDestNextHopNICAddress", "ipxDestNextHopNetNum"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Routes", "ipxDest", "ipxDestination");
		
    variables = new String[]{"ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"}; 
		String newvariables[] =new String[]{"ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"}; 

		table = new EditTable(variables, dmdialog);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert == null ?
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert );
		// Static routes insert with code 2 and delete with code 1 on ipxStaticRouteExistState. The
		// insert list adds ipxStaticRouteSysInstance in front of the display columns.
		table.setInsert(2, "ipxStaticRouteExistState", newvariables );
		table.setDelete(1, "ipxStaticRouteExistState");

		dmdialog.setAttr(table, 
						 "Static Routes", 
						 "ipxStaticRoute",
						 "ipxStaticRoute");
						 

		variables = new String[]{"ipxServType", "ipxServName", "ipxServProtocol", "ipxServNetNum", "ipxServNode", "ipxServSocket", "ipxServHopCount"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Services", "ipxServ", "ipxService");

		variables = new String[]{"ipxDestServNetNum", "ipxDestServNode", "ipxDestServSocket", "ipxDestServName", "ipxDestServType", "ipxDestServProtocol", "ipxDestServHopCount"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Dest. Services", "ipxDestServ", "ipxDestService");
		
		variables = new String[]{"ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"}; 
		newvariables =new String[]{"ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"}; 
		
		table = new EditTable(variables, dmdialog);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert);
		// Static services follow the same codes and add ipxStaticServSysInstance in front of their
		// display columns.
		table.setInsert(2, "ipxStaticServExistState", newvariables );
		table.setDelete(1, "ipxStaticServExistState");
		dmdialog.setAttr(table, 
						 "Static Services", 
						 "ipxStaticServ",
						 "ipxStaticService");

		// Addresses has no insert or delete here; editVLAN_IPX shows the rcIpxAddr group with
		// both.
		variables = new String[]{"rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"}; 
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, 
						 "Addresses", 
						 "rcIpxAddr",
						 "ipxAddr");
						 
		return dmdialog;
	}

  /**
   * Circuit table and an Interface table whose in and out policies are picked from the IPX policy
   * list.
   */
  public DMDialog editIPX_RIP(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
	String variables[] = { "ripCircIndex",	   
						   "ripCircState", 	       
						   "ripCircPace",	       
						   "ripCircUpdate",        
						   "ripCircAgeMultiplier",  
	};
	EditTable table = new EditTable(variables, dmdialog);
	dmdialog.setAttr(table, "Circuit", "ripCirc", "ipxRipCircuit");

	variables = new String[]{  "rcIpxRipInterfaceNetNum",  
							  "rcIpxRipInterfaceInPolicy", 
							  "rcIpxRipInterfaceOutPolicy"  };
	table = new EditTable(variables, dmdialog);

	table.setIdNameListCellEditor(2,
								  new String[]{"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"}, 
								  "rcIpxPolicyListTableSize", 
								  "rcIpxPolicyListId", 
								  "rcIpxPolicyListName", 
								  false, 
								  true, true);

	dmdialog.setAttr(table, "Interface", "rcIpxRipInterface", "rcIpxRipInterface");
	return dmdialog;
}

  /**
   * Mirrors editIPX_RIP for SAP: a circuit table and an interface policy table.
   */
  public DMDialog editIPX_SAP(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
	String variables[] = {	       
		"sapCircIndex",			  
		"sapCircState",       
			"sapCircPace",       
			"sapCircUpdate",     
			"sapCircAgeMultiplier",	  
		"sapCircGetNearestServerReply"
	};
	EditTable table = new EditTable(variables, dmdialog);
	dmdialog.setAttr(table, "Circuit", "sapCirc", "ipxSapCircuit");

	variables = new String[]{  "rcIpxSapInterfaceNetNum",  
							  "rcIpxSapInterfaceInPolicy", 
							  "rcIpxSapInterfaceOutPolicy"  };
	table = new EditTable(variables, dmdialog);
	table.setIdNameListCellEditor(2,
								  new String[]{"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"}, 
								  "rcIpxPolicyListTableSize", 
								  "rcIpxPolicyListId", 
								  "rcIpxPolicyListName", 
								  false, 
								  true, true);
	
	dmdialog.setAttr(table, "Interface", "rcIpxSapInterface", "rcIpxSapInterface");
	return dmdialog;
  }

  /**
   * The QOS, Ingress TagToQos and Egress QosToTag tables are added on every device; the DSCP
   * mapping tables are added only on devices that are not Marvin Garden.
   */
  public  DMDialog editQOS(JFrame frame, SnmpSession session) {
	  boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
	  DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {  
			"rc2kQosQosRow",
			"rc2kQosQosLevel",		
			"rc2kQosQosName",		
			"rc2kQosQosAdminWeight",
			"rc2kQosQosOperWeight",	
		};
		EditTable table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "QOS", "rc2kQosQos", "qos");

		variables = new String[]{  
			"rc2kQosIngressTagToQosRow",
			"rc2kQosIngressTagToQosInIeee8021P",		
			"rc2kQosIngressTagToQosQosLevel",		
		};
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");
		
		if (!marvinGarden) {
			variables = new String[]{  
				"rc2kQosIngressDscpToQosRow",		
				"rc2kQosIngressDscpToQosInDscp",		
				"rc2kQosIngressDscpToQosInDscpBinaryFormat",		
				"rc2kQosIngressDscpToQosQosLevel",		
			};
			table = new EditTable(variables, dmdialog);
			dmdialog.setAttr(table, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
		}

		variables = new String[]{  
			"rc2kQosEgressQosToTagRow",		
			"rc2kQosEgressQosToTagQosLevel",		
			"rc2kQosEgressQosToTagOutIeee8021P",	
		};
		table = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table, "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");
		
		if (!marvinGarden) {
			variables = new String[]{	
				"rc2kQosEgressQosToDscpRow",		
				"rc2kQosEgressQosToDscpQosLevel",		
				"rc2kQosEgressQosToDscpOutDscp",		
				"rc2kQosEgressQosToDscpOutDscpBinaryFormat",		
			};
			table = new EditTable(variables, dmdialog);
			dmdialog.setAttr(table, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
		}
		
		return dmdialog;
	}

	/**
	 * Single insertable traffic profile table with QosProfileInsert for new rows.
	 */
	public DMDialog editQOSProfile(JFrame frame, SnmpSession session) {
		DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = { 
			"rc2kQosTrafficProfileId",	
			"rc2kQosTrafficProfileName", 
			"rc2kQosTrafficProfileEnable", 
			"rc2kQosTrafficProfileTranslateDscpEnable", 
			"rc2kQosTrafficProfileInProfileDscp", 
			"rc2kQosTrafficProfileOutProfileDscp", 
			"rc2kQosTrafficProfileDiscardEnable", 
			"rc2kQosTrafficProfileAverageRate",
		};
		EditTable table = new EditTable(variables, dmdialog);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert);
		table.setInsert(4, "rc2kQosTrafficProfileRowStatus");   
		table.setDelete(6, "rc2kQosTrafficProfileRowStatus");   
		dmdialog.setAttr(table, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");

		return dmdialog;
	}

	/**
	 * Single form of RMON options; the warning is tied to the rcSysRmonMemSize column.
	 */
	public DMDialog editRmonOptions(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {  
			"rcSysRmonEnable",	    
			"rcSysRmonUtilizationMethod", 
			"rcSysRmonTrapOption",  
			"rcSysRmonMemSize",  
		};
		EditForm form = new EditForm(variables, dmdialog);
		form.setConfirmSetMsg("WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
		form.setConfirmSetCondition("rcSysRmonMemSize", null); // confirm for only this column
		dmdialog.setAttr(form, "Options", "rcSysRmon", "rcSysRmon");
		
		return dmdialog;
	}

	/**
	 * Alarms allows delete only, with code 4 on alarmStatus. Events inserts five columns with code
	 * 2, validates with 1 and deletes with 4, the same pair editRmonControl uses. Log is a plain
	 * table of time and description.
	 */
	public DMDialog editRmonAlarms(JFrame frame, SnmpSession session) {
		DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {	       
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
		AlarmTable table = new AlarmTable(variables, dmdialog);
		table.setDelete(4, "alarmStatus");
		dmdialog.setAttr(table, "Alarms", "alarm", "alarm");

		variables = new String[]{  
			"eventIndex",	  
			"eventDescription", 
			"eventType",        
			"eventCommunity",     
			"eventLastTimeSent",  
			"eventOwner", 
		};
		EditTable table_event = new EditTable(variables, dmdialog);
		String newvariables[] =new String[]{
			"eventIndex",	  
				"eventDescription", 
				"eventType",        
				"eventCommunity",     
				"eventOwner"};
		table_event.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert == null ?
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert );
		table_event.setInsert(2, "eventStatus", newvariables );
		table_event.setInsertValidate(1);
		table_event.setDelete(4, "eventStatus");
		dmdialog.setAttr(table_event, "Events", "event", "event");

		variables = new String[]{  
			"logTime",
			"logDescription",
		};
		EditTable table_log = new EditTable(variables, dmdialog);
		dmdialog.setAttr(table_log, "Log", "log", "log");

		return dmdialog;
	}

	/**
	 * History and Ethernet Statistics tables, each inserting with code 2, validating with 1 and
	 * deleting with code 4 on its status column.
	 */
	public DMDialog editRmonControl(JFrame frame, SnmpSession session) {
    DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {  
			"historyControlIndex", 
			"historyControlDataSource", 
			"historyControlBucketsRequested", 
			"historyControlBucketsGranted", 
			"historyControlInterval", 
			"historyControlOwner", 
		};
		EditTable table = new EditTable(variables, dmdialog);
		table.setInsert(2,     
									"historyControlStatus", 
									new String[]{
										"historyControlIndex", 
											"historyControlDataSource", 
											"historyControlBucketsRequested", 
											"historyControlInterval",
											"historyControlOwner"});
		table.setInsertValidate(1);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k == null ? 
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);

		table.setDelete(4, "historyControlStatus");
		dmdialog.setAttr(table, "History", "historyControl", "historyControl");

		variables = new String[]{  
			"etherStatsIndex", 
				"etherStatsDataSource",  
				"etherStatsOwner",  
		};
		table = new EditTable(variables, dmdialog);
		table.setInsert(2, "etherStatsStatus");
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k == null ? 
								 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k")) : 
								 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
		table.setInsertValidate(1);
		table.setDelete(4, "etherStatsStatus");
		dmdialog.setAttr(table, "Ethernet Statistics", "etherStats", "etherStats");

		return dmdialog;
	}

	/**
	 * Graph tabs for system utilisation, SNMP, IP, ICMP in and ICMP out, plus OSPF statistics on
	 * devices that are not Marvin Garden.
	 */
	public  DMDialog graphChassis(JFrame frame, SnmpSession session) {
		DMDialog dmdialog = new DMDialog(frame, session);
		String variables[] = {	       
			"rcSysDramUsed",	       
				"rcSysDramFree",     
				"rcSysCpuUtil",	 
				"rcSysSwitchFabricUtil",   
				"rcSysOtherSwitchFabricUtil",      
		};
		GraphTable table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "System", "rcSys", "rcSys");

		variables = new String[]{  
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
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "SNMP", "snmp", "grsnmp");

		variables = new String[]{  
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
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "IP", "ip", "grIp");

		variables = new String[]{  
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
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "ICMP In", "icmpIn", "geticmpIn");

		variables = new String[]{  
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
		
		table = new GraphTable(variables, dmdialog);
		dmdialog.setAttr(table, "ICMP Out", "icmpOut", "gricmpOut");
		

		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			variables = new String[]{  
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
			table = new GraphTable(variables, dmdialog);
			dmdialog.setAttr(table, "OSPF", "rcStatOspf", "grOSPF");
		}
		return dmdialog;
	}

    /**
     * Builds the port statistics dialog. Plain and 10GE variants of Interface, Ethernet Errors,
     * Bridging and Spanning Tree are added on every device; Routing pairs and the OSPF tab only on
     * devices that are not Marvin Garden. DHCP, RMON and RMON History complete the dialog.
     */
    public DMDialog graphPort(JFrame frame, SnmpSession session)
    {


	// tr1 holds the values 6 to 10, stored one at a time; only Ethernet Errors uses it, through
	// setUseRange on ifType with code 3.
	int [] tr1 = new int[5];
	tr1[0] = 6;
	tr1[1] = 7;
	tr1[2] = 8;
	tr1[3] = 9;
	tr1[4] = 10;

	// portUseRange holds the same two values as editPort's tengType. Each plain tab is tied to it
	// with code 5 and each 10GE twin with code 3.
	int [] portUseRange = new int[2];
	portUseRange[0] = 50;
	portUseRange[1] = 51;

	DMDialog dmDialog = new DMDialog(frame, session);
	dmDialog.setFootNoteFlag(true);
	dmDialog.setPortTypeVar("rcPortType");

	String [] intfHC = {
			"ifHCInOctets", "ifHCOutOctets",
			"ifHCInUcastPkts", "ifHCOutUcastPkts",
			"ifHCInMulticastPkts", "ifHCOutMulticastPkts",
			"ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
			"ifInDiscards",
			"ifInErrors",
			"ifInUnknownProtos",
			"rcStatGigInFlowCtrlPkts",
			"rcStatGigOutFlowCtrlPkts",
			"rcPortNumStateTransition"
		};

		GraphPortInterface tb = new GraphPortInterface (intfHC);
		dmDialog.setAttr (tb, "Interface", "ifHC", "ifHC");
		// Here setPortUseRange is called after setAttr for every tab.
		tb.setPortUseRange(portUseRange, 5);

		// 10 GE.
		String [] tenGigIfHC = {
				"rcTengIfHCInOctets", "rcTengIfHCOutOctets", 
				"rcTengIfHCInUcastPkts", "rcTengIfHCOutUcastPkts", 
				"rcTengIfHCInMulticastPkts", "rcTengIfHCOutMulticastPkts",
				"rcTengIfHCInBroadcastPkts", "rcTengIfHCOutBroadcastPkts",
				"rcTengIfInDiscards",
				"rcTengIfInErrors",
				"rcTengIfInUnknownProtos",
				"rcTengDot3StatsInFlowCtrlPkts",
				"rcTengDot3StatsOutFlowCtrlPkts",
				"rcPortNumStateTransition"
			};

		GraphPortInterface tb2 = new GraphPortInterface (tenGigIfHC);
		dmDialog.setAttr (tb2, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
		tb2.setPortUseRange(portUseRange, 3);		

	String [] etherErrors = {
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
			"rcStatGigLinkInactiveErrors"
		};
	GraphTable tt1 = new GraphTable (etherErrors, dmDialog);
	dmDialog.setAttr (tt1, "Ethernet Errors", "dot3Stats", "dot3StatsPP");
	// Ethernet Errors is tied both to the ifType values in tr1 and to portUseRange.
	tt1.setUseRange("ifType", tr1, 3);
	tt1.setPortUseRange(portUseRange, 5);

	// 10 GE.
	String [] tengEtherErrors = {
			"rcTengDot3StatsAlignmentErrors",
			"rcTengDot3StatsFCSErrors",
			"rcTengDot3StatsInternalMacTransmitErrors",
			"rcTengDot3StatsInternalMacReceiveErrors",
			"rcTengDot3StatsCarrierSenseErrors",
			"rcTengDot3StatsFrameTooLongs",
			"rcTengDot3StatsSQETestErrors",
			"rcTengDot3StatsDeferredTransmissions",
			"rcTengDot3StatsSingleCollisionFrames",
			"rcTengDot3StatsMultipleCollisionFrames",
			"rcTengDot3StatsLateCollisions",
			"rcTengDot3StatsExcessiveCollisions",
			"rcTengDot3StatsFrameTooShorts",
			"rcTengDot3StatsLinkFailures",
			"rcTengDot3StatsPacketErrors",
			"rcTengDot3StatsCarrierErrors",
			"rcTengDot3StatsLinkInactiveErrors"
		};

	GraphTable tt4 = new GraphTable (tengEtherErrors, dmDialog);
	dmDialog.setAttr (tt4, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
	tt4.setPortUseRange(portUseRange, 3);		

	String [] bridging = {
			"rcStatBridgeInUnicastFrames",
			"rcStatBridgeInMulticastFrames",
			"rcStatBridgeInBroadcastFrames",
			"rcStatBridgeInDiscards",
			"rcStatBridgeOutFrames"
		};
	GraphTable tt2 = new GraphTable (bridging, dmDialog);
	dmDialog.setAttr (tt2, "Bridging", "rcStatBridge", "grBridgePort");
	tt2.setPortUseRange(portUseRange, 5);

	// 10 GE.
	String [] tengBridging = {
			"rcTengStatBridgeInUnicastFrames",
			"rcTengStatBridgeInMulticastFrames",
			"rcTengStatBridgeInBroadcastFrames",
			"rcTengStatBridgeInDiscards",
			"rcTengStatBridgeOutFrames"
		};
	GraphTable tt5 = new GraphTable (tengBridging, dmDialog);
	dmDialog.setAttr (tt5, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
	tt5.setPortUseRange(portUseRange, 3);

	String [] spanningTrees = {
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus"};
	GraphTable tt3 = new GraphTable (spanningTrees, dmDialog);
	dmDialog.setAttr (tt3, "Spanning Tree", "rcStatStg", "grStgPort");
	tt3.setPortUseRange(portUseRange, 5);

	// 10 GE.
	String [] tengSpanningTrees = {
			"rcTengStatStgInConfigBpdus",
			"rcTengStatStgInTcnBpdus",
			"rcTengStatStgInBadBpdus",
			"rcTengStatStgOutConfigBpdus",
			"rcTengStatStgOutTcnBpdus"};

	GraphTable tt6 = new GraphTable (tengSpanningTrees, dmDialog);
	dmDialog.setAttr (tt6, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
	tt6.setPortUseRange(portUseRange, 3);		

	if (!DmId.isMarvinGarden (Discover.getDeviceType ()))
	{
	    String [] routing = {
					    "rcStatRouteInUnicastFrames",
					    "rcStatRouteInMulticastFrames",
					    "rcStatRouteInDiscards",
					    "rcStatRouteOutUnicastFrames",
					    "rcStatRouteOutMulticastFrames"};
	    GraphTable tt8 = new GraphTable (routing, dmDialog);
	    dmDialog.setAttr (tt8, "Routing", "rcStatRoute", "rcStatRoute");
	    tt8.setPortUseRange(portUseRange, 5);

	    // 10 GE.
	    String [] tengRouting = {
							"rcTengStatRouteInUnicastFrames",
							"rcTengStatRouteInMulticastFrames",
							"rcTengStatRouteInDiscards",
							"rcTengStatRouteOutUnicastFrames",
							"rcTengStatRouteOutMulticastFrames"};
	    GraphTable tt7 = new GraphTable (tengRouting, dmDialog);
	    dmDialog.setAttr (tt7, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
	    tt7.setPortUseRange(portUseRange, 3);		
	}

	String [] dhcprelay = {
								"rcIpConfDhcpNumRequests",
								"rcIpConfDhcpNumReplies"};
	GraphTable tt9 = new GraphTable (dhcprelay, dmDialog);
	dmDialog.setAttr (tt9, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");

	if (!DmId.isMarvinGarden (Discover.getDeviceType ()))
	{


	    String [] ospf = { "rcStatOspfIfVersionMismatches",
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
	                                "rcStatOspfIfTxLSAcks"

	    };

	    GraphTable tt10 = new GraphTable (ospf, dmDialog);
	    dmDialog.setAttr (tt10, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
	    // The port OSPF graph is tied through setUse to rcIpConfOspfEnable with value 1 and code
	    // 0.
	    tt10.setUse("rcIpConfOspfEnable", 1, 0);
	}

	String [] rmon_statistics = {
								    "etherStatsOctets", "etherStatsPkts",
								    "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
								    "etherStatsCRCAlignErrors", "etherStatsUndersizePkts",
								    "etherStatsOversizePkts", "etherStatsFragments",
								    "etherStatsCollisions"};
	RmonStatsTable rst = new RmonStatsTable (rmon_statistics, dmDialog);
	dmDialog.setAttr (rst, "RMON", "etherStats", "gretherStats");
	rst.setNoMultiple (true);
	int [] useful = new int[1];
	useful[0] = 0;
	// Both RMON tabs use the four-argument setUse on their table size variables with 0, 2 and 0:
	// rcTblRmonStatSize here and rcTblRmonHistoryControlSize below.
	rst.setUse ("rcTblRmonStatSize", 0, 2, 0);

	String [] rmon = {
						    "etherHistorySampleIndex", "etherHistoryUtilization",	
						    "etherHistoryOctets", "etherHistoryPkts",
							"etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
							"etherHistoryDropEvents", "etherHistoryCRCAlignErrors",
							"etherHistoryUndersizePkts", "etherHistoryOversizePkts",
							"etherHistoryFragments", "etherHistoryCollisions"};

	RmonHistoryTable rmonht = new RmonHistoryTable (rmon, dmDialog);
	dmDialog.setAttr (rmonht, "RMON History", "etherHistory", "etherHistory");
	rmonht.setNoMultiple (true);
	rmonht.setUse ("rcTblRmonHistoryControlSize", 0, 2, 0);


	return dmDialog;
    }

    /**
     * Single graph tab of per-interface OSPF counters, the same list graphPort shows on its OSPF
     * tab.
     */
    public DMDialog graphOspf(JFrame frame, SnmpSession session)
    {
	DMDialog dmDialog = new DMDialog(frame, session);


	String [] ospf = {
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
						"rcStatOspfIfTxLSAcks"
					};

	GraphTable tt5 = new GraphTable (ospf, dmDialog);
	dmDialog.setAttr (tt5, "OSPF", "rcStatOspfIf", "rcStatOspfIf");

	return dmDialog;
    }

        /**
         * Five interval tables, Section, Line, FE Line, Path and FE Path, each built by joining an
         * array of current counters with an array of interval counters.
         */
        public DMDialog graph10GESONET(JFrame frame, SnmpSession session)
    {
	DMDialog dmDialog = new DMDialog(frame, session);

	String [] cstats = {
						"sonetSectionCurrentESs",
						"sonetSectionCurrentSESs",
						"sonetSectionCurrentSEFSs",
						"sonetSectionCurrentCVs"
					};
	String [] istats = {
						"sonetSectionIntervalESs",
						"sonetSectionIntervalSESs",
						"sonetSectionIntervalSEFSs",
						"sonetSectionIntervalCVs"
					};

	// Trace for Section: cstats and istats hold 4 names each, so stats has 8; the first arraycopy
	// puts cstats at indexes 0 to 3 and the second puts istats at 4 to 7. setCurIntervalVars then
	// receives the two halves separately.
	String [] stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);

	IntervalStatTable ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Section", "sonetSectionInterval", "sonetSection");

	cstats = new String [] {
						"sonetLineCurrentESs",
						"sonetLineCurrentSESs",
						"sonetLineCurrentCVs",
						"sonetLineCurrentUASs"
					};
	istats = new String [] {
						"sonetLineIntervalESs",
						"sonetLineIntervalSESs",
						"sonetLineIntervalCVs",
						"sonetLineIntervalUASs"
				};
	// The same join for Line, with UASs in place of SEFSs; FE Line, Path and FE Path repeat it
	// with their own names.
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Line", "sonetLineInterval", "sonetLine");


	cstats = new String [] {
							"sonetFarEndLineCurrentESs",
							"sonetFarEndLineCurrentSESs",
							"sonetFarEndLineCurrentCVs",
							"sonetFarEndLineCurrentUASs"
						};
	istats = new String [] {
				    "sonetFarEndLineIntervalESs",
				    "sonetFarEndLineIntervalSESs",
				    "sonetFarEndLineIntervalCVs",
				    "sonetFarEndLineIntervalUASs"
					};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");


	cstats = new String [] {"sonetPathCurrentESs",
							"sonetPathCurrentSESs",
							"sonetPathCurrentCVs",
							"sonetPathCurrentUASs"
							};
	istats = new String [] {
				"sonetPathIntervalESs",
				"sonetPathIntervalSESs",
				"sonetPathIntervalCVs",
				"sonetPathIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "Path", "sonetPathInterval", "sonetPath");


	cstats = new String [] {
							"sonetFarEndPathCurrentESs",
							"sonetFarEndPathCurrentSESs",
							"sonetFarEndPathCurrentCVs",
							"sonetFarEndPathCurrentUASs"
							};
	istats = new String [] {
							"sonetFarEndPathIntervalESs",
							"sonetFarEndPathIntervalSESs",
							"sonetFarEndPathIntervalCVs",
							"sonetFarEndPathIntervalUASs"
						};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");
	
	return dmDialog;
    }

    /**
     * POS, PPP Link and PPP LQR graphs, followed by the same five SONET interval tables that
     * graph10GESONET builds, made here with the same join steps.
     */
    public DMDialog graphSonetPort(JFrame frame, SnmpSession session)
    {
	DMDialog dmDialog = new DMDialog(frame, session);


	String [] statsPos = {
					"rcStatPosControlInErrors",
					"rcStatPosControlInUnknownProtos",
					"rcStatPosControlOutErrors",
					"rcStatPosControlHCInOctets",
					"rcStatPosControlHCInUcastPkts",
					"rcStatPosControlHCInDiscards",
					"rcStatPosControlHCOutOctets",
					"rcStatPosControlHCOutUcastPkts",
					"rcStatPosControlHCOutDiscards"
				};

	GraphTable tt = new GraphTable (statsPos, dmDialog);
	// The POS tab uses the five-argument setAttr with an extra description string; no other tab in
	// this file passes one.
	dmDialog.setAttr (tt, "POS", "rcStatPosControl", "rcStatPosControl",
	    "Packet Over SONET");


	String [] pppLinkStatus = {
							"pppLinkStatusBadAddresses",
							"pppLinkStatusBadControls",
							"pppLinkStatusBadFCSs",
							"pppLinkStatusLocalMRU",
							"pppLinkStatusPacketTooLongs"
						};

	GraphTable tt2 = new GraphTable (pppLinkStatus, dmDialog);
	dmDialog.setAttr (tt2, "PPP Link", "pppLinkStatus", "pppLinkStatus");

	String [] pppLQR = {
							"pppLqrQuality",
							"pppLqrInGoodOctets",
							"pppLqrLocalPeriod",
							"pppLqrRemotePeriod",
							"pppLqrOutLQRs",
							"pppLqrInLQRs"
						};

	GraphTable tt3 = new GraphTable (pppLQR, dmDialog);
	dmDialog.setAttr (tt3, "PPP LQR", "pppLqr", "pppLqr");

	String [] cstats = {
						"sonetSectionCurrentESs",
						"sonetSectionCurrentSESs",
						"sonetSectionCurrentSEFSs",
						"sonetSectionCurrentCVs"
					};
	String [] istats = {
						"sonetSectionIntervalESs",
						"sonetSectionIntervalSESs",
						"sonetSectionIntervalSEFSs",
						"sonetSectionIntervalCVs"
					};

	String [] stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);

	IntervalStatTable ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Section", "sonetSectionInterval", "sonetSection");

	cstats = new String [] {
						"sonetLineCurrentESs",
						"sonetLineCurrentSESs",
						"sonetLineCurrentCVs",
						"sonetLineCurrentUASs"
					};
	istats = new String [] {
						"sonetLineIntervalESs",
						"sonetLineIntervalSESs",
						"sonetLineIntervalCVs",
						"sonetLineIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "Line", "sonetLineInterval", "sonetLine");


	cstats = new String [] {
							"sonetFarEndLineCurrentESs",
							"sonetFarEndLineCurrentSESs",
							"sonetFarEndLineCurrentCVs",
							"sonetFarEndLineCurrentUASs"
						};
	istats = new String [] {
				    "sonetFarEndLineIntervalESs",
				    "sonetFarEndLineIntervalSESs",
				    "sonetFarEndLineIntervalCVs",
				    "sonetFarEndLineIntervalUASs"
					};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);
	dmDialog.setAttr (ist, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");


	cstats = new String [] {"sonetPathCurrentESs",
							"sonetPathCurrentSESs",
							"sonetPathCurrentCVs",
							"sonetPathCurrentUASs"
							};
	istats = new String [] {
				"sonetPathIntervalESs",
				"sonetPathIntervalSESs",
				"sonetPathIntervalCVs",
				"sonetPathIntervalUASs"
				};
	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "Path", "sonetPathInterval", "sonetPath");


	cstats = new String [] {
							"sonetFarEndPathCurrentESs",
							"sonetFarEndPathCurrentSESs",
							"sonetFarEndPathCurrentCVs",
							"sonetFarEndPathCurrentUASs"
							};
	istats = new String [] {
							"sonetFarEndPathIntervalESs",
							"sonetFarEndPathIntervalSESs",
							"sonetFarEndPathIntervalCVs",
							"sonetFarEndPathIntervalUASs"
						};

	stats = new String[cstats.length + istats.length];
	System.arraycopy(cstats, 0, stats, 0, cstats.length);
	System.arraycopy(istats, 0, stats, cstats.length, istats.length);
	ist = new IntervalStatTable (stats, dmDialog);
	ist.setCurIntervalVars(cstats, istats);
	ist.setNoMultiple(true);

	dmDialog.setAttr (ist, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");
	
	return dmDialog;
    }

	/** 
	*   Builds the VRRP statistics graph dialog.
	*   @see com.ixrolio.fswitch.dm.GraphTable
   */
	public DMDialog graphVRRP(JFrame fr, SnmpSession session) 

	{
		// Single graph tab of VRRP error and transition counters under the grVRRPPort key.
		DMDialog tmpTbl  = new DMDialog(fr, session);
		String[] items = {"vrrpStatsBecomeMaster", 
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

		GraphTable dma_table = new GraphTable(items, tmpTbl);
		tmpTbl.setAttr(dma_table, "VRRP Stats", "vrrpStats",
						"grVRRPPort");

		return tmpTbl;
	}

	/**
	 * Appends IP and routing protocol tabs to a port dialog, routerIndex 1 from editPort, or a
	 * VLAN dialog, routerIndex 2 from editVlanIP. routerIndex picks the help keys, port ones or
	 * vlan-prefixed ones, and only index 1 applies port type ranges and adds IPX BRouter. Device
	 * type and L2 redundancy decide which tabs exist at all.
	 */
	protected void addInterfaceCategories(DMDialog tmpTbl, int routerIndex)
	{
	
		// clientRange80 holds editPort's atmPort values, and clientRange88 adds the two 10GE
		// values. Every port-flavour tab uses clientRange80 with code 5 except VRRP and IPX
		// BRouter.
		int [] clientRange80 = {
									20,
									25,26,27,28
								};
		
		int [] clientRange88 = {
							               20,
										   25,26,27,28, 50,51
								};


		boolean aristaOrMG   = DmId.isMarvinGarden(Discover.getDeviceType());
		boolean l2Redundancy = ((Chassis)Discover.getRootElement())
								.isL2RedundancyEnabled();
		EditForm   editForm;

	
		// Reduces to !aristaOrMG || routerIndex == 2: a Marvin Garden port dialog gets no IP
		// Address tab, but a Marvin Garden VLAN dialog does.
		if ( !aristaOrMG || (aristaOrMG && (routerIndex == 2)))
		{
						
			String[] items1 = { "rcIpAdEntAddr",
								"rcIpAdEntNetMask",
	 							"rcIpAdEntBcastAddrFormat", 
								"rcIpAdEntReasmMaxSize",
	 							"rcIpAdEntVlanId", 
								"rcIpAdEntBrouterPort"   };
			
			IpAddressTable dma_table = new IpAddressTable( items1, tmpTbl );

	        // Inserts write the interface index, address, mask and VLAN id; the interface index is
	        // not a display column.
	        String[] addIPAddressPins = { "rcIpAdEntIfIndex",
	                           "rcIpAdEntAddr",
	                           "rcIpAdEntNetMask",
	                           "rcIpAdEntVlanId"};

			dma_table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k==null?
				(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")):
					class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k);
	        dma_table.setInsert(4, "rcIpAdEntRowStatus",
	                   addIPAddressPins);
							
	       	dma_table.setDelete(6, "rcIpAdEntRowStatus");

			if ( routerIndex == 1 )
			{
				// Port flavour: the POS port types 29 to 32, the re-enable status message, and
				// clientRange80 with code 5.
				dma_table.setPosPortType(new int[] { 29,30,31,32});
				dma_table.setStatusMessage(
					"The port needs to be re-enabled for the new parameters to take effect.");
						             			
				dma_table.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(dma_table, "IP Address", "rcIpAdEnt",
								"ipAddr");
			}
			else
				tmpTbl.setAttr(dma_table, "IP Address", "rcIpAdEnt",
								"vlanipAddr");
		}

		if ( !aristaOrMG )
		{
		    String[] items2 = {  "rcArpExtEntDoProxy",
		                        "rcArpExtEntDoResp"   };
			editForm = new EditForm( items2, tmpTbl );
			// Every tab added after IP Address, except IPX BRouter, is tied to ipForwarding
			// through the four-argument setUse with 1, 0 and 0.
			editForm.setUse("ipForwarding",1,0,0);
			
			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "ARP", "rcArpExtEnt",
								"arp");
			}
			else
				tmpTbl.setAttr(editForm, "ARP", "rcArpExtEnt",
								"vlanarp");
		}

		// DHCP and DVMRP need both a device that is not Marvin Garden and L2 redundancy off.
		if ( !aristaOrMG && !l2Redundancy )
		{
			String[] items2 = { "rcIpConfDhcpEnable",
									"rcIpConfDhcpMaxHop",
		                           "rcIpConfDhcpMinSec",
									"rcIpConfDhcpMode",
									"rcIpConfDhcpAlwaysBroadcast"   };
			
			DhcpForm dhcp_form = new DhcpForm( items2, tmpTbl );
		    dhcp_form.setUse("ipForwarding",1,0,0);
		
			if ( routerIndex == 1 )
				dhcp_form.setPortUseRange(clientRange80, 5);
			
			dhcp_form.setEnumGrid(3,4);
			
			if ( routerIndex == 1 )
				tmpTbl.setAttr(dhcp_form, "DHCP", "rcIpConfDhcp",
								"dhcp");
			else
				tmpTbl.setAttr(dhcp_form, "DHCP", "rcIpConfDhcp",
								"vlandhcp");
			
			String[] items3 = { "rcIpDvmrpTableLocalAddr",
									 "rcIpDvmrpTableEnable",
								     "rcIpDvmrpTableMetric",
								     "rcIpDvmrpTableInterfaceType",
								     "rcIpDvmrpTableDefRtLis",
								     "rcIpDvmrpTableDefRtSup",
									 "rcIpDvmrpTableDefRtMet",
								     "rcIpDvmrpTableAdvSelf",
								     "rcIpDvmrpTableInPolicyName", 
								     "rcIpDvmrpTableOutPolicyName"
								  };
			
										 
			editForm = new EditForm( items3, tmpTbl );

            String[] dvmrpStuff = {"rcIpDvmrpTableInPolicyName",
                     			"rcIpDvmrpTableOutPolicyName"};

			editForm.setIdNameListEditor( 2, dvmrpStuff,
                          "rcIpRoutePolicyTableSize",
                          "rcIpRoutePolicyId",
                          "rcIpRoutePolicyName", false, true, true );

			editForm.setUse("ipForwarding",1,0,0);

			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "DVMRP", "rcIpDvmrpTable",
								"dvmrp");
			}
			else
				tmpTbl.setAttr(editForm, "DVMRP", "rcIpDvmrpTable",
								"vlandvmrp");
		}
		// Reduces to routerIndex == 2 || (!aristaOrMG && !l2Redundancy). Trace: Marvin Garden port
		// dialog with index 1 gives false, so no IGMP; Marvin Garden VLAN dialog with index 2
		// gives true; another device with L2 redundancy on gives false at index 1 and true at
		// index 2; L2 redundancy off at index 1 gives true.
		if ((!aristaOrMG && !l2Redundancy) ||
			(!aristaOrMG && l2Redundancy && routerIndex == 2) || 
			(aristaOrMG && routerIndex == 2))
		{
			// The numbered comments mark each name's position in items8, so inserting or moving a
			// name shifts the positions of all the names after it.
			String[] items8 = {"igmpInterfaceQueryInterval"     , // 0
								"igmpInterfaceQueryMaxResponseTime", //1
								"igmpInterfaceRobustness"          , //2
								"igmpInterfaceLastMembQueryIntvl"  , //3 
	 							"rcIgmpInterfaceExtnSnoopEnable"   , //4
								"rcIgmpInterfaceExtnProxySnoopEnable",//5
								"igmpInterfaceVersion"             , //6
								"rcIgmpInterfaceExtnFastLeaveEnable",//7
								"rcIgmpInterfaceExtnFastLeavePortMembers", //8
								"rcIgmpInterfaceExtnSnoopMRouterPorts"};//9
	
			Edit2kIfIgmp igmpForm = new Edit2kIfIgmp( items8, tmpTbl );
			igmpForm.setSeparatePdu(true);
			igmpForm.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				igmpForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(igmpForm, "IGMP", "igmpInterface",
								"igmpInterface");
			}
			else 
				tmpTbl.setAttr(igmpForm, "IGMP", "igmpInterface", 
									"vlanigmpInterface");
		}
		
		// OSPF, RIP, PIM, PGM, VRRP and Router Discovery, plus IPX BRouter for ports, share the
		// DHCP condition: not Marvin Garden and no L2 redundancy.
		if ( !aristaOrMG && !l2Redundancy )
		{
			//////////////////////OSPF//////////////////////////
			
			String[] items4 = { "rcIpConfOspfEnable",
								"rcIpConfOspfHelloInterval",
								"rcIpConfOspfRtrDeadInterval",
								"rcIpConfOspfRtrPriority",
								"rcIpConfOspfMetric",
								"rcIpConfOspfAuthType",
								"rcIpConfOspfAuthKey",
								"rcIpConfOspfIfAreaId",
								"rcIpConfAdvertiseWhenDown",
								"rcIpConfOspfIfType",
								"rcIpConfOspfPollInterval"  };
		
			OspfForm ospf_form = new OspfForm( items4, tmpTbl );
			// The OSPF form has its graph enabled and sends separate PDUs.
			ospf_form.EnableGraph(true);
			ospf_form.setSeparatePdu(true);
			ospf_form.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				ospf_form.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(ospf_form, "OSPF", "rcIpConfOspf",
								"ospfPP");
			}
			else
				tmpTbl.setAttr(ospf_form, "OSPF", "rcIpConfOspf",
								"vlanospfPP");
	
			/////////////////////RIP//////////////////////////////
	
			String[] items5 = { "rcIpConfRipEnable",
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
								"rcIpConfRipCost"  
								};
		
			editForm = new EditForm( items5, tmpTbl );

            String[] ripStuff = {   "rcIpConfRipInPolicy", 
									"rcIpConfRipOutPolicy" };

            editForm.setIdNameListEditor( 2, ripStuff,
                          "rcIpRoutePolicyTableSize",
                          "rcIpRoutePolicyId",
                          "rcIpRoutePolicyName", false, true, true );

            editForm.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "RIP", "rcRipExtEnt", "rip");
			}
			else
				tmpTbl.setAttr(editForm, "RIP", "rcRipExtEnt", "vlanrip");
			
			///////////////////////////////////////PIM////////////////////////

			String[] items6 = {"rcIpPimEnable",
								"rcIpPimMode",
								"rcIpPimHelloInterval",
								"rcIpPimJoinPruneInterval",
								"rcIpPimCBSRPreference"
			              };

			editForm = new EditForm( items6, tmpTbl );
			editForm.setUse("ipForwarding",1,0,0);
			if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "PIM", "rcIpPim", "pim");
			        }
			else
				tmpTbl.setAttr(editForm, "PIM", "rcIpPim", "vlanpim");
	
			//////////////////////////////PGM//////////////////////////////////

			String[] items7 = { "wfPgmIfEnable",
								"wfPgmIfState",
								"wfPgmIfNakReXmitInterval",
								"wfPgmIfMaxNakReXmitRate",
								"wfPgmIfNakRdataInterval",
								"wfPgmIfNakEliminateInterval"
			              };

			editForm = new EditForm( items7, tmpTbl );
		    editForm.setUse("ipForwarding",1,0,0);
            if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "PGM", "wfPgmIf",
								"PortPgmInterface");
		    }
			else
				tmpTbl.setAttr(editForm, "PGM", "wfPgmIf",
								"vlanPgmInterface");

			/////////////////////VRRP//////////////////////////////

			String[] items9 = { "vrrpOperVrId",
								"vrrpOperIpAddr",
								"vrrpOperVirtualMacAddr",
								"vrrpOperState",
								"vrrpOperControl",
								"vrrpOperPriority",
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
								"vrrpOperBackUpMasterState"
			              };
		
			VrrpTable vrrpTable = new VrrpTable( items9, tmpTbl );
			vrrpTable.setSeparatePdu(true);
			vrrpTable.setUse("ipForwarding",1,0,0);

		 	// VRRP inserts 13 columns led by vrrpOperIfIndex, which is not among the display
		 	// items; the state, master address, up time and hold-down state columns are left out
		 	// of the insert list.
		 	vrrpTable.setInsert(4, "vrrpOperRowStatus",
		           new String[] { "vrrpOperIfIndex",
		                       "vrrpOperVrId",
		                       "vrrpOperIpAddr",
		                       "vrrpOperControl",
		                       "vrrpOperPriority",
		                       "vrrpOperFasterAdvIntervalEnable",
		                       "vrrpOperAdvertisementInterval",
		                       "vrrpOperFasterAdvInterval",
		                       "vrrpOperCriticalIpAddrEnable",
		                       "vrrpOperCriticalIpAddr",
		                       "vrrpOperHoldDownTimer",
		                       "vrrpOperAction",
		                       "vrrpOperBackUpMaster"});

		 	vrrpTable.setDelete(6, "vrrpOperRowStatus");
		 	vrrpTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert == null? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert =
		 			class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert);

			// clientRange80vrrp is clientRange80 plus the POS port types 29 to 32, so VRRP's port
			// range also covers those values.
			int [] clientRange80vrrp = {
										20,
										25,26,27,28,
										29,30,31,32
									};
			if ( routerIndex == 1 )
			{
				vrrpTable.setPortUseRange(clientRange80vrrp, 5);
				tmpTbl.setAttr(vrrpTable, "VRRP", "vrrpOper", "portvrrp");
			}
			else
				tmpTbl.setAttr(vrrpTable, "VRRP", "vrrpOper", "vlanportvrrp");

			/////////////////////Router Discovery//////////////////////////

			String[] items10 = { "rcIpConfIcmpRdiscAdvAddress",
								"rcIpConfIcmpRdiscAdvFlag",
								"rcIpConfIcmpRdiscAdvLifetime",
								"rcIpConfIcmpRdiscMaxAdvInterval",
								"rcIpConfIcmpRdiscMinAdvInterval",
								"rcIpConfIcmpRdiscPreferenceLevel"
			              };

			editForm = new EditForm( items10, tmpTbl );
		    editForm.setUse("ipForwarding",1,0,0);
            if ( routerIndex == 1 )
			{
				editForm.setPortUseRange(clientRange80, 5);
				tmpTbl.setAttr(editForm, "Router Discovery",
									"rcIpConfIcmpRdisc", "IcmpRdisc");
		    	}
			else
				tmpTbl.setAttr(editForm, "Router Discovery",
									"rcIpConfIcmpRdisc", "vlanIcmpRdisc");

			// IPX BRouter is added for the port flavour only and uses clientRange88, which
			// includes the two 10GE values.
			if ( routerIndex == 1 )
			{
				String[] items11 = { "rcIpxBrouterVlanId",			
									"rcIpxBrouterNetAddr",
									"rcIpxBrouterEncap",
									"rcIpxBrouterMacOffset",
									"rcIpxBrouterTicks" };
			
				PortIpxTable dma_table = new PortIpxTable(items11, tmpTbl);
		        
				String[] addIPXBRouterPins = { 
					"rcIpxBrouterPortIndex",
					"rcIpxBrouterVlanId",
					"rcIpxBrouterNetAddr",
					"rcIpxBrouterEncap",
					"rcIpxBrouterMacOffset",
					"rcIpxBrouterTicks"};

				dma_table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert==null?
					(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")):
						class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert);
	       		dma_table.setInsert(4, "rcIpxBrouterRowStatus",
					addIPXBRouterPins);
								
	  	      	dma_table.setDelete(6, "rcIpxBrouterRowStatus");
				
				dma_table.setPortUseRange(clientRange88, 5);
				tmpTbl.setAttr(dma_table, "IPX BRouter", "rcIpxBrouter",
								"rcIpxBrouter");
			}
		}
	}

	/**
	 * Standalone ATM PVC and 1483 ELAN tables, like editPort's ATM tabs but with the interface
	 * index as the first display column, AtmPvcInsert and Atm1483Insert as insert forms, and no
	 * port range.
	 */
	public DMDialog editATM(JFrame fr, SnmpSession session) 

	{
		DMDialog tmpTbl  = new DMDialog(fr, session);

		// ATM PVC Table

		String[] items0 = {
			"rc2kAtmPvcIfIndex",
			"rc2kAtmPvcVpi",
			"rc2kAtmPvcVci",
			"rc2kAtmPvcPvcId",
			"rc2kAtmPvcName",
			"rc2kAtmPvcEncapsulation",
			"rc2kAtmPvcServiceType",
			"rc2kAtmPvcPeakCellRate",
			"rc2kAtmPvcSustainedCellRate",
			"rc2kAtmPvcMaxBurstSize",
			"rc2kAtmPvcOamVcStatus"
		};

		AtmPvcTable dma_table = new AtmPvcTable(items0, tmpTbl);

		dma_table.setPeakCellRateNote(
        	"(OC12)  86..353207(OC3)  86..96000(DS3)");

    	dma_table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert==null?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")):
				class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert);

        dma_table.setInsert(
		  4, 
		  "rc2kAtmPvcRowStatus",
			new String[] {
				"rc2kAtmPvcIfIndex",
				"rc2kAtmPvcVpi",
				"rc2kAtmPvcVci",
				"rc2kAtmPvcName",
				"rc2kAtmPvcEncapsulation",
				"rc2kAtmPvcServiceType",
				"rc2kAtmPvcPeakCellRate",
				"rc2kAtmPvcSustainedCellRate",
				"rc2kAtmPvcMaxBurstSize" }
		);
							
       	dma_table.setDelete(6, "rc2kAtmPvcRowStatus");
		dma_table.setInsertDelay(500);
		tmpTbl.setAttr(dma_table, "ATM PVC", "rc2kAtmPvc", "editatmpvc");
		
		// ATM 1483 Table


		String[] items1 = {
			"rc2kAtm1483ElanIfIndex",
			"rc2kAtm1483ElanVlanId", 
			"rc2kAtm1483ElanElanId",
			"rc2kAtm1483ElanNumPvcIds",
			"rc2kAtm1483ElanPvcIds", 
			"rc2kAtm1483ElanConnectType",
			"rc2kAtm1483ElanVlanMacAddress",
			"rc2kAtm1483ElanDummyMacAddress",
			"rc2kAtm1483ElanLocalIpAddress",
			"rc2kAtm1483ElanRemoteIpAddress",
			"rc2kAtm1483ElanInArpSendEnable",
			"rc2kAtm1483ElanInArpSendInterval",
			"rc2kAtm1483ElanIpxVlanEncapMethod",
			"rc2kAtm1483ElanIpxNetworkAddr",
			"rc2kAtm1483ElanStgId",
			"rc2kAtm1483ElanrcStgTaggedBpduVlanId"
		};

		Atm1483Table elanTable = new Atm1483Table(items1, tmpTbl);


		elanTable.setIgnoreUnknownEnum(true);
						
		elanTable.setInsertFormClass
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert==null?
				(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = 
				class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")):
					class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert);

		elanTable.setInsert(
		  4, 
		  "rc2kAtm1483ElanRowStatus",
			new String[] {
				"rc2kAtm1483ElanIfIndex",
				"rc2kAtm1483ElanVlanId", 
				"rc2kAtm1483ElanPvcIds", 
				"rc2kAtm1483ElanConnectType",
				"rc2kAtm1483ElanRemoteIpAddress",
				"rc2kAtm1483ElanInArpSendEnable",
				"rc2kAtm1483ElanInArpSendInterval",
				"rc2kAtm1483ElanIpxNetworkAddr"
			}
		);
							
       	elanTable.setDelete(6, "rc2kAtm1483ElanRowStatus");
		elanTable.setInsertDelay(500);
		tmpTbl.setAttr(elanTable, "ATM 1483 ELAN", "rc2kAtm1483Elan",
							 "editatm1483");


		return tmpTbl;
	}

	/**
	 * F5 Loopback settings form with checkbox rules, and a Loopback Stats form over the same
	 * rc2kAtmPvcOam group.
	 */
	public DMDialog AtmPvcOamLb(JFrame fr, SnmpSession session) 

	{
		DMDialog tmpTbl  = new DMDialog(fr, session);
		EditForm editForm;

		String[] items0 = { "rc2kAtmPvcOamLbMgmtEnable", // 0
                            "rc2kAtmPvcOamLbSendFrequency", // 1
							"rc2kAtmPvcOamLbRetryFrequency", // 2
							"rc2kAtmPvcOamLbUpCount",    // 3
							"rc2kAtmPvcOamLbDownCount",  // 4
							"rc2kAtmPvcOamTrapEnable" // 5
		                  };

		editForm = new EditForm( items0, tmpTbl );

		tmpTbl.setAttr(editForm, "F5 Loopback", "rc2kAtmPvcOam", 
												"AtmPvcOam");

		// Five rules are built whose third argument runs 1 to 5, the positions numbered 1 to 5 in
		// items0's comments, while position 0 gets no rule.
		EnumRule[] rules = new EnumRule[5];
	
		rules[0] = new EnumRule(0,"",1,true);
		rules[1] = new EnumRule(0,"",2,true);
		rules[2] = new EnumRule(0,"",3,true);
		rules[3] = new EnumRule(0,"",4,true);
		rules[4] = new EnumRule(0,"",5,true);
		
		editForm.setCheckboxRules(rules);

		String[] items1 = { "rc2kAtmPvcOamVcStatus",							"-",
							"rc2kAtmPvcOamLbRequestSent", 
							"rc2kAtmPvcOamLbReplyReceived",
							"rc2kAtmPvcOamLbReplySent" };

		editForm = new EditForm( items1, tmpTbl );

		tmpTbl.setAttr(editForm, "F5 Loopback Stats",
					"rc2kAtmPvcOam", "AtmPvcOamStats");

		return tmpTbl;
	}

  /**
   * Single table of network and gateway pairs for the CPU Ethernet port, with insert and delete on
   * rc2kCpuEthernetPortRouteRowStatus.
   */
  public DMDialog cpuPortRouteTable(JFrame jFrame1, SnmpSession sess) {
    DMDialog dlgEdit;
    String [] fields = {"rc2kCpuEthernetPortRouteNetwork",
        "rc2kCpuEthernetPortRouteGateway"};

    dlgEdit = new DMDialog(jFrame1, sess);
    EditTable table = new EditTable(fields, dlgEdit);
    table.setInsert(4,"rc2kCpuEthernetPortRouteRowStatus");
    table.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
    dlgEdit.setAttr(table, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
    return dlgEdit;
  }

   /**
    * Builds a Globals form, Interfaces, Neighbors, RP Set, Candidate RP and Static RP tables, and
    * a Current BSR form. Globals sends separate PDUs and asks before disabling PIM. Current BSR is
    * tied through setUse to rcIpPimGlobalStaticRP with 1 and 1.
    */
   public DMDialog editPIM(JFrame aFrame, SnmpSession sess) {
     String[] globalFlds =
        { "rcIpPimGlobalMode",
          "rcIpPimGlobalEnable",
          "rcIpPimGlobalMbr",
          "pimJoinPruneInterval",
          "rcIpPimGlobalRegisterSuppTimer",
          "rcIpPimGlobalStaticRP"
        };
     DMDialog dlgEdit = new DMDialog( aFrame, sess);
     IpPimGlobForm dgform = new IpPimGlobForm(globalFlds, dlgEdit );
     dgform.setSeparatePdu(true);
     /*
        val 1 == enable
        val 2 == disable
     */
     dgform.setConfirmSetMsg(
          "Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
     dgform.setConfirmSetCondition("rcIpPimGlobalEnable",
                                   "2");
     dlgEdit.setAttr(dgform, "Globals", "rcIpPimGlobal", "pimGlobal");

     String [] intFields = {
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

     EditTable table = new EditTable(intFields, dlgEdit);
     dlgEdit.setAttr( table, "Interfaces", "pimInterface", "pimInterface");

     String[] neighFlds = {
        "pimNeighborAddress",
        "pimNeighborIfIndex",
        "pimNeighborUpTime",
        "pimNeighborExpiryTime"
     };

     table = new EditTable(neighFlds, dlgEdit);
     dlgEdit.setAttr(table, "Neighbors", "pimNeighbor", "pimNeighbor");

     String[] rpFlds = {
        "pimRPSetGroupAddress",
        "pimRPSetGroupMask",
        "pimRPSetAddress",
        "pimRPSetHoldTime",
        "pimRPSetExpiryTime"
     };

     table = new EditTable(rpFlds, dlgEdit);
     dlgEdit.setAttr(table, "RP Set", "pimRPSet", "pimRPSet");

     String [] candidateRpFields = { "pimCandidateRPGroupAddress",
                                     "pimCandidateRPGroupMask",
                                     "pimCandidateRPAddress"
     };
     IpPimCandidateRpTable candRpTable = new IpPimCandidateRpTable(
         candidateRpFields,
         dlgEdit);
     candRpTable.setInsert(
         4,
         "pimCandidateRPRowStatus");
     candRpTable.setDelete(
         6,
         "pimCandidateRPRowStatus");
         dlgEdit.setAttr(
         candRpTable,
         "Candidate RP",
         "pimCandidateRP",
         "pimCandidateRP");

     String [] staticRpFields = {"rcIpPimStaticRPGroupAddress",
                                 "rcIpPimStaticRPGroupMask",
                                 "rcIpPimStaticRPAddress",
                                 "rcIpPimStaticRPStatus"
     };
     EditTable staticRpTable = new EditTable(staticRpFields, dlgEdit);
     staticRpTable.setInsert(4,"rcIpPimStaticRPRowStatus");
     staticRpTable.setDelete(6,"rcIpPimStaticRPRowStatus");
     dlgEdit.setAttr(
        staticRpTable,
        "Static RP",
        "rcIpPimStaticRP",
        "rcIpPimStaticRP");

     String[] bsrFlds = { "rcIpPimCurrBsrAddress",
                          "rcIpPimCurrBsrFragmentTag",
                          "rcIpPimCurrBsrHashMask",
                          "rcIpPimCurrBsrPriority",
                          "rcIpPimCurrBsrBootStrapTimer"};
     EditForm bsrEditForm = new EditForm(bsrFlds, dlgEdit);
     bsrEditForm.setUse("rcIpPimGlobalStaticRP", 1, 1);
     dlgEdit.setAttr(bsrEditForm, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr" );

     return dlgEdit;
  }

    /* edit PGM */
  public DMDialog editPGM(JFrame aFrame, SnmpSession sess) {
     // Builds Globals, Interfaces, Session and Retransmit tabs. Interfaces and Session are
     // EditGraphTable instances whose action method names, graphPGM and graphPgmSession, match the
     // methods of those names below, so a rename must change both.
     String[] globals =
        { "wfPgmEnable",
          "wfPgmState",
          "wfPgmSessionLifeTime",
          "wfPgmNnakGenerate",
          "wfPgmMaxReXmitStates",
          "wfPgmTotalReXmitStates",
          "wfPgmMaxSessions",
          "wfPgmTotalSessions",
          "wfPgmTotalReXmitStatesTimedOut",
          "wfPgmTotalUniqueNaks",
          "wfPgmTotalUniqueParityNaks",
          "wfPgmMaxNakRate"
        };
     DMDialog pgmDialog = new DMDialog( aFrame, sess);
     pgmDialog.setAttr(new EditForm(globals, pgmDialog), "Globals", "wfPgm", "pgmGlobal");

     String[] interfaces =
        { "wfPgmIfCct",
          "wfPgmIfState",
          "wfPgmIfEnable",
          "wfPgmIfNakReXmitInterval",
          "wfPgmIfMaxNakReXmitRate",
          "wfPgmIfNakRdataInterval",
          "wfPgmIfNakEliminateInterval" };

     EditGraphTable pgmInterface = new EditGraphTable( interfaces, pgmDialog );
      pgmInterface.setDialogTitle("PGM Interface");
      // Interface indexes in this table are shown as names through setIfIndexToName(true).
      pgmInterface.setIfIndexToName(true);
      pgmInterface.setDialogActionMethod("graphPGM");
     pgmDialog.setAttr(pgmInterface, "Interfaces", "wfPgmIf", "PgmInterface");

      String[] pgmSessions =
         { "wfPgmSessionSource",
           "wfPgmSessionGroup",
           "wfPgmSessionSourcePort",
           "wfPgmSessionGlobalId",
           "wfPgmSessionUpstreamAddress",
           "wfPgmSessionUpstreamIfCct",
           "wfPgmSessionTrailEdgeSeq",
           "wfPgmSessionLeadEdgeSeq"};
     EditGraphTable pgmSession = new EditGraphTable( pgmSessions, pgmDialog );
     pgmSession.setDialogTitle("PGM Session");
     pgmSession.setDialogActionMethod( "graphPgmSession" );
     pgmSession.setIdxParm( 0, 9 );
     pgmDialog.setAttr(pgmSession, "Session", "wfPgmSession", "PgmSession");

     String[] Reexmit =
        { "wfPgmReXmitSource",
          "wfPgmReXmitGroup",
          "wfPgmReXmitSourcePort",
          "wfPgmReXmitGlobalId",
          "wfPgmReXmitSelectiveSeqNum",
          "wfPgmReXmitParityTgSeqNum",
          "wfPgmReXmitReqParityTgCount",
          "wfPgmReXmitUpStreamCct",
          "wfPgmReXmitDownStream" };
     pgmDialog.setAttr(new EditTable(Reexmit, pgmDialog), "Retransmit", "wfPgmReXmit", "PgmReXmit");
     return pgmDialog;
   }

  /**
   * Two graph tabs of per-interface PGM counters: SPM and repair data first, then NAK, NNAK and
   * NCF counters.
   */
  public DMDialog graphPGM(JFrame aFrame, SnmpSession sess) {
     String[] specs = { "wfPgmIfTotalReXmitStates",
                        "wfPgmIfTotalReXmitTimedOut",
                        "wfPgmIfInSpms",
                        "wfPgmIfOutSpms",
                        "wfPgmIfInParitySpms",
                        "wfPgmIfOutParitySpms",
                        "wfPgmIfInSpmPortErrors",
                        "wfPgmIfInRdata",
                        "wfPgmIfOutRdata",
                        "wfPgmIfInParityRdata",
                        "wfPgmIfOutParityRdata",
                        "wfPgmIfInRdataPortErrors",
                        "wfPgmIfInRdataNoSessionErrors" };
     DMDialog pgm = new DMDialog( aFrame, sess);
     pgm.setAttr(new GraphTable( specs, pgm), "Spms/Rdata", "wfPgmIf","PgmStatsSpms");

     String[] naks = { "wfPgmIfUniqueNaks",
                       "wfPgmIfInNaks",
                       "wfPgmIfOutNaks",
                       "wfPgmIfUniqueParityNaks",
                       "wfPgmIfInParityNaks",
                       "wfPgmIfOutParityNaks",
                       "wfPgmIfInNakPortErrors",
                       "wfPgmIfInNakNoSessionErrors",
                       "wfPgmIfInNakSeqErrors",
                       "wfPgmIfInParityNakTgErrors",
                       "wfPgmIfInNnaks",
                       "wfPgmIfOutNnaks",
                       "wfPgmIfInParityNnaks",
                       "wfPgmIfOutParityNnaks",
                       "wfPgmIfInNnakPortErrors",
                       "wfPgmIfInNnakNoSessionErrors",
                       "wfPgmIfInNcfs",
                       "wfPgmIfOutNcfs",
                       "wfPgmIfInParityNcfs",
                       "wfPgmIfOutParityNcfs",
                       "wfPgmIfInNcfPortErrors",
                       "wfPgmIfInNcfNoSessionErrors",
                       "wfPgmIfInRedirectNcfs" };
     pgm.setAttr(new GraphTable( naks, pgm ), "Naks/Nnaks/Ncfs", "wfPgmIf","PgmStatsNaks");
     return pgm;
   }

  /**
   * The per-session counterpart of graphPGM, with the same two tab titles over wfPgmSession
   * counters.
   */
  public DMDialog graphPgmSession(JFrame aFrame, SnmpSession sess) {
     String[] specs = {"wfPgmSessionTotalReXmitStates",
                       "wfPgmSessionTotalReXmitTimedOut",
                       "wfPgmSessionInSpms",
                       "wfPgmSessionOutSpms",
                       "wfPgmSessionInParitySpms",
                       "wfPgmSessionOutParitySpms",
                       "wfPgmSessionInRdata",
                       "wfPgmSessionOutRdata",
                       "wfPgmSessionInParityRdata",
                       "wfPgmSessionOutParityRdata",
                       "wfPgmSessionInRdataNoStateErrors" };
     DMDialog pgm = new DMDialog( aFrame, sess);
     pgm.setAttr(new GraphTable( specs, pgm), "Spms/Rdata", "wfPgmSession", "PgmSessionStatsSpms");

     String[] naks = { "wfPgmSessionUniqueNaks",
                       "wfPgmSessionInNaks",
                       "wfPgmSessionOutNaks",
                       "wfPgmSessionUniqueParityNaks",
                       "wfPgmSessionInParityNaks",
                       "wfPgmSessionOutParityNaks",
                       "wfPgmSessionInNakSeqErrors",
                       "wfPgmSessionInNnaks",
                       "wfPgmSessionOutNnaks",
                       "wfPgmSessionInParityNnaks",
                       "wfPgmSessionOutParityNnaks",
                       "wfPgmSessionInNcfs",
                       "wfPgmSessionOutNcfs",
                       "wfPgmSessionInParityNcfs",
                       "wfPgmSessionOutParityNcfs",
                       "wfPgmSessionInRedirectNcfs"};
     pgm.setAttr(new GraphTable( naks, pgm ), "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");
     return pgm;
   }

   /**
    * Globals form, then Server and Key tables with insert and delete. Key registers under the
    * rcNtp prefix rather than rcNtpKey.
    */
   public DMDialog editNTP(JFrame aFrame, SnmpSession sess) {
      String [] globalFlds = {"rcNtpGlobalEnable", "rcNtpGlobalInterval"};
      DMDialog ntpDialog = new DMDialog(aFrame, sess);
      ntpDialog.setAttr( new EditForm( globalFlds, ntpDialog ), "Globals", "rcNtpGlobal", "NtpGlobal" );

      String [] serverFlds = {"rcNtpServerAddress", "rcNtpServerEnable", "rcNtpServerAuthentication",
       "rcNtpServerKeyId", "rcNtpServerAccessAttempts", "rcNtpServerAccessSuccess",
        "rcNtpServerAccessFailure", "rcNtpServerStratum", "rcNtpServerVersion",
        "rcNtpServerRootDelay", "rcNtpServerPrecision", "rcNtpServerReachable",
        "rcNtpServerSynchronized"};

      EditTable server = new EditTable(serverFlds, ntpDialog);
      server.setInsert(4, "rcNtpServerRowStatus");
      server.setDelete(6, "rcNtpServerRowStatus");
      ntpDialog.setAttr( server, "Server", "rcNtpServer", "NtpServer" );

      String [] keyFlds = { "rcNtpKeyId", "rcNtpKeySecret" };
      EditTable key = new EditTable(keyFlds, ntpDialog);
      key.setInsert(4, "rcNtpKeyRowStatus");
      key.setDelete(6, "rcNtpKeyRowStatus");

      ntpDialog.setAttr(key, "Key", "rcNtp", "NtpKey");
      return ntpDialog;
   }

   /* IPX port policy stuff. */
   public DMDialog editIpxPolicy(JFrame aFrame, SnmpSession sess) {
      // IPX route-policy dialog. The Net List and Service List tabs hold the entries that Route
      // Policy rows refer to. The RIP and SAP tabs then refer to Route Policy entries by name.
      DMDialog ipxPolDialog = new DMDialog(aFrame, sess);
      // Net List and Service List are bulk-read by their table size variables and open their own
      // insert forms.
      String [] netListFlds =  { "rcIpxPolicyNetId",
                                 "rcIpxPolicyNetFromNet",
                                 "rcIpxPolicyNetToNet",
                                 "rcIpxPolicyNetName"
      };
      EditTable edNetList = new EditTable(netListFlds, ipxPolDialog);
      edNetList.setBulk("rcIpxPolicyNetTableSize", 0);
      edNetList.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert == null ?
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert"))
          : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert);
      edNetList.setInsert(4, "rcIpxPolicyNetRowStatus");
      edNetList.setDelete(6, "rcIpxPolicyNetRowStatus");
      ipxPolDialog.setAttr(edNetList, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");


      String [] servFlds = { "rcIpxPolicyServId",
                             "rcIpxPolicyServServiceType",
                             "rcIpxPolicyServServiceName",
                             "rcIpxPolicyServName"
      };
      EditTable edServList = new EditTable(servFlds, ipxPolDialog);
      edServList.setBulk("rcIpxPolicyServTableSize", 0);
      edServList.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert == null ?
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert"))
          : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert);
      edServList.setInsert(4, "rcIpxPolicyServRowStatus");
      edServList.setDelete(6, "rcIpxPolicyServRowStatus");
      ipxPolDialog.setAttr(edServList, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

      String [] ourListFlds = {
            "rcIpxPolicyListId",
            "rcIpxPolicyListSeqnum",
            "rcIpxPolicyListName",
            "rcIpxPolicyListEnable",
            "rcIpxPolicyListAction",
            "rcIpxPolicyListRouteSource",
            "rcIpxPolicyListMatchNetList",
            "rcIpxPolicyListMatchServList",
            "rcIpxPolicyListHops",
            "rcIpxPolicyListTicks" };


      IpxPolicyListTable edList = new IpxPolicyListTable(ourListFlds, ipxPolDialog);
      edList.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert == null ?
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert"))
          : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert);
      // The route policy's match net list is picked by name from the net list table, with its
      // first flag true, unlike the RIP and SAP editors below.
      edList.setIdNameListCellEditor(2, new String [] {"rcIpxPolicyListMatchNetList"},
          "rcIpxPolicyNetTableSize", "rcIpxPolicyNetId", "rcIpxPolicyNetName", true, true, true);
      edList.setInsert(4, "rcIpxPolicyListRowStatus");
      edList.setDelete(6, "rcIpxPolicyListRowStatus");
      ipxPolDialog.setAttr(edList, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");


      String [] ripFlds = { "rcIpxRipInterfaceNetNum",
                            "rcIpxRipInterfaceInPolicy",
                            "rcIpxRipInterfaceOutPolicy"
      };

      EditTable ripTable =  new EditTable(ripFlds, ipxPolDialog);
      ripTable.setIdNameListCellEditor(2, new String [] {"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"},
          "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
      ipxPolDialog.setAttr( ripTable, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");


      String [] sapFlds = { "rcIpxSapInterfaceNetNum",
                        "rcIpxSapInterfaceInPolicy",
                        "rcIpxSapInterfaceOutPolicy"
       };
      EditTable sapTable = new EditTable( sapFlds, ipxPolDialog );
      sapTable.setIdNameListCellEditor(2, new String [] {"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"},
        "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
      ipxPolDialog.setAttr( sapTable, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface" );

      return ipxPolDialog;
   }

    /**
     * Builds Generals, Global Stats, Aggregates, Network, Peers, Peers Info, Peer Groups, Bgp
     * Routes, Bgp Community Attributes, Dampened Routes and Redistribute tabs. Insert forms here
     * are given as class literals rather than through class$.
     */
    public DMDialog editBGP(JFrame parentbase, SnmpSession session) {

        DMDialog dialog = new DMDialog(parentbase, session);

        String[] list1 = {
            "-" + "General",
            "bgpVersion",
            "rcIpBgpGeneralGroupAdminStatus",
            "rcIpBgpGeneralGroupLocalAs",
            "rcIpBgpGeneralGroupAggregate",
            "rcIpBgpGeneralGroupDefaultMetric",
            "rcIpBgpGeneralGroupDefaultLocalPreference",
            "rcIpBgpGeneralGroupDefaultInformationOriginate",
            "rcIpBgpGeneralGroupAlwaysCompareMed",
            "rcIpBgpGeneralGroupAutoPeerRestart",
            "rcIpBgpGeneralGroupAutoSummary",
            "rcIpBgpGeneralGroupBestPathMissingAsWorst",
            "rcIpBgpGeneralGroupBestPathMedConfed",
            "rcIpBgpGeneralGroupDebugMask",
            "rcIpBgpGeneralGroupIgnoreIllegalRouterId",
            "rcIpBgpGeneralGroupSynchronization",
            "rcIpBgpGeneralGroupMaxEqualcostRoutes",
            "rcIpBgpGeneralGroupIbgpReportImportRoute",
            "rcIpBgpGeneralGroupFlapDampEnable",
            "-" + "Confederation",
            "rcIpBgpConfederationIdentifier",
            "rcIpBgpConfederationPeers",
            "-" + "Reflection",
            "rcIpBgpRouteReflectionEnable",
            "rcIpBgpRouteReflectorClusterId",
            "rcIpBgpRouteReflectorClientToClientReflection"
        };
        BgpGeneralForm form1 = new BgpGeneralForm(list1, dialog);
        // list1 has 26 entries counting its three "-" lead entries; the form is given 14 as its
        // left-side count and 18 and 4 as its enum grid.
        form1.setLeftSideCtrlCount(14);
        form1.setEnumGrid(18, 4);
        dialog.setAttr(
                form1,
                "Generals",
                "rcIpBgpGeneralGroup",
                "rcIpBgpGeneral");

        String[] list2 = {
            "rcStatBgpStarts",
            "rcStatBgpStops",
            "rcStatBgpOpens",
            "rcStatBgpCloses",
            "rcStatBgpFails",
            "rcStatBgpFatals",
            "rcStatBgpConnExps",
            "rcStatBgpHoldExps",
            "rcStatBgpKeepExps",
            "rcStatBgpRxOpens",
            "rcStatBgpRxKeeps",
            "rcStatBgpRxUpdates",
            "rcStatBgpRxNotifys",
            "rcStatBgpTxOpens",
            "rcStatBgpTxKeeps",
            "rcStatBgpTxUpdates",
            "rcStatBgpTxNotifys",
            "rcStatBgpBadEvents",
            "rcStatBgpSyncFails",
            "rcStatBgpTrEvent",
            "rcStatBgpRxECodeHeader",
            "rcStatBgpRxECodeOpen",
            "rcStatBgpRxECodeUpdate",
            "rcStatBgpRxECodeHoldtimer",
            "rcStatBgpRxECodeFSM",
            "rcStatBgpRxECodeCease",
            "rcStatBgpRxHdrCodeNoSync",
            "rcStatBgpRxHdrCodeInvalidMsgLen",
            "rcStatBgpRxHdrCodeInvalidMsgType",
            "rcStatBgpRxOpCodeBadVer",
            "rcStatBgpRxOpCodeBadAs",
            "rcStatBgpRxOpCodeBadRtID",
            "rcStatBgpRxOpCodeUnsuppOption",
            "rcStatBgpRxOpCodeAuthFail",
            "rcStatBgpRxOpCodeBadHold",
            "rcStatBgpRxUpdCodeMalformedAttrList",
            "rcStatBgpRxUpdCodeWelknownAttrUnrecog",
            "rcStatBgpRxUpdCodeWelknownAttrMiss",
            "rcStatBgpRxUpdCodeAttrFlagError",
            "rcStatBgpRxUpdCodeAttrLenError",
            "rcStatBgpRxUpdCodeBadORIGINAttr",
            "rcStatBgpRxUpdCodeASRoutingLoop",
            "rcStatBgpRxUpdCodeBadNHAttr",
            "rcStatBgpRxUpdCodeOptionalAttrError",
            "rcStatBgpRxUpdCodeBadNetworkField",
            "rcStatBgpRxUpdCodeMalformedASPath",
            "rcStatBgpTxECodeHeader",
            "rcStatBgpTxECodeOpen",
            "rcStatBgpTxECodeUpdate",
            "rcStatBgpTxECodeHoldtimer",
            "rcStatBgpTxECodeFSM",
            "rcStatBgpTxECodeCease",
            "rcStatBgpTxHdrCodeNoSync",
            "rcStatBgpTxHdrCodeInvalidMsgLen",
            "rcStatBgpTxHdrCodeInvalidMsgType",
            "rcStatBgpTxOpCodeBadVer",
            "rcStatBgpTxOpCodeBadAs",
            "rcStatBgpTxOpCodeBadRtID",
            "rcStatBgpTxOpCodeUnsuppOption",
            "rcStatBgpTxOpCodeAuthFail",
            "rcStatBgpTxOpCodeBadHold",
            "rcStatBgpTxUpdCodeMalformedAttrList",
            "rcStatBgpTxUpdCodeWelknownAttrUnrecog",
            "rcStatBgpTxUpdCodeWelknownAttrMiss",
            "rcStatBgpTxUpdCodeAttrFlagError",
            "rcStatBgpTxUpdCodeAttrLenError",
            "rcStatBgpTxUpdCodeBadORIGINAttr",
            "rcStatBgpTxUpdCodeASRoutingLoop",
            "rcStatBgpTxUpdCodeBadNHAttr",
            "rcStatBgpTxUpdCodeOptionalAttrError",
            "rcStatBgpTxUpdCodeBadNetworkField",
            "rcStatBgpTxUpdCodeMalformedASPath"
        };
        GraphBgpStat graph2 = new GraphBgpStat(list2, dialog);
        // Global Stats uses GraphBgpStat with rcStatBgpReset as its reset variable; graphBgpPeer
        // does the same with rcStatBgpPeerReset.
        graph2.setResetVar("rcStatBgpReset");
        dialog.setAttr(graph2, "Global Stats", "rcStatBgp", "rcStatBgp");

        String[] list10 = {
            "rcIpBgpAggregateAddress",
            "rcIpBgpAggregateMask",
            "rcIpBgpAggregateAsSetGenerate",
            "rcIpBgpAggregateSummaryOnly",
            "rcIpBgpAggregateSuppressPolicy",
            "rcIpBgpAggregateAdvertisePolicy",
            "rcIpBgpAggregateAttributePolicy"
        };
        EditTable table10 = new EditTable(list10, dialog);

        table10.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpBgpAggregateSuppressPolicy",
                    "rcIpBgpAggregateAdvertisePolicy",
                    "rcIpBgpAggregateAttributePolicy"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);

        table10.setBulk("rcIpBgpAggregateTableSize", 0);
        table10.setInsertFormClass(BgpAggregateInsert.class);
        table10.setInsert(4, "rcIpBgpAggregateRowStatus");
        table10.setDelete(6, "rcIpBgpAggregateRowStatus");
        dialog.setAttr(
                table10,
                "Aggregates",
                "rcIpBgpAggregate",
                "rcIpBgpAggregate");

        String[] list8 = {
            "rcIpBgpNetworkAddr",
            "rcIpBgpNetworkMask"
        };
        EditTable table8 = new EditTable(list8, dialog);
        table8.setBulk("rcIpBgpNetworkTableSize", 0);
        table8.setInsert(4, "rcIpBgpNetworkRowStatus");
        table8.setDelete(6, "rcIpBgpNetworkRowStatus");
        dialog.setAttr(
                table8,
                "Network",
                "rcIpBgp",
                "rcIpBgpNetwork");

        String[] list9 = {
            "rcIpBgpPeerIpAddress",
            "rcIpBgpPeerGroupName",
            "rcIpBgpPeerEnable",
            "bgpPeerState",
            "rcIpBgpPeerRemoteAs",
            "rcIpBgpPeerEbgpMultiHop",
            "rcIpBgpPeerRoutePolicyIn",
            "rcIpBgpPeerRoutePolicyOut",
            "rcIpBgpPeerRemovePrivateAs",
            "rcIpBgpPeerUpdateSourceInterface",
            "bgpPeerConnectRetryInterval",
            "bgpPeerHoldTime",
            "bgpPeerHoldTimeConfigured",
            "bgpPeerKeepAlive",
            "bgpPeerKeepAliveConfigured",
            "rcIpBgpPeerMD5Authentication",
            "rcIpBgpPeerAdvertisementInterval"
        };
        BgpPeerTable table9 = new BgpPeerTable(list9, dialog);
        table9.setDialogTitle("BGP Peer Stat");
        // "graphBgpPeer" names the method below that builds the per-peer statistics dialog, so the
        // two names must stay the same.
        table9.setDialogActionMethod("graphBgpPeer");

        table9.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpBgpPeerRoutePolicyIn",
                    "rcIpBgpPeerRoutePolicyOut"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);
        table9.setBulk("rcIpBgpPeerTableSize", 0);

        // The 17 insert entries leave out the state, timer and authentication columns of the
        // display list, and add default originate, next hop self, debug mask, weight, max prefix,
        // reflector client, soft reconfiguration and send community.
        String[] insertList = {
            "rcIpBgpPeerIpAddress",
            "rcIpBgpPeerGroupName",
            "rcIpBgpPeerRemoteAs",
            "rcIpBgpPeerRoutePolicyIn",
            "rcIpBgpPeerRoutePolicyOut",
            "rcIpBgpPeerDefaultOriginate",
            "rcIpBgpPeerUpdateSourceInterface",
            "rcIpBgpPeerEbgpMultiHop",
            "rcIpBgpPeerRemovePrivateAs",
            "rcIpBgpPeerNextHopSelf",
            "rcIpBgpPeerDebugMask",
            "rcIpBgpPeerAdvertisementInterval",
            "rcIpBgpPeerWeight",
            "rcIpBgpPeerMaxPrefix",
            "rcIpBgpPeerRouteReflectorClient",
            "rcIpBgpPeerSoftReconfigurationIn",
            "rcIpBgpPeerSendCommunity"
        };
        table9.setInsertFormClass(BgpPeerInsert.class);
        table9.setInsert(4, "rcIpBgpPeerRowStatus", insertList);
        table9.setDelete(6, "rcIpBgpPeerRowStatus");
        dialog.setAttr(
                table9,
                "Peers",
                "rcIpBgpPeer",
                "rcIpBgpPeer");

        String[] list12 = {
            "rcIpBgpPeerIpAddress",
            "rcIpBgpPeerGroupName",
            "rcIpBgpPeerDefaultOriginate",
            "rcIpBgpPeerWeight",
            "rcIpBgpPeerMaxPrefix",
            "rcIpBgpPeerNextHopSelf",
            "rcIpBgpPeerRouteReflectorClient",
            "rcIpBgpPeerSoftReconfigurationIn",
            "rcIpBgpPeerSoftReconfiguration",
            "rcIpBgpPeerDebugMask",
            "rcIpBgpPeerSendCommunity",
            "bgpPeerIdentifier",
            "bgpPeerLocalAddr",
            "bgpPeerConnectRetryInterval"
        };
        // Peers Info shows more columns of the same rcIpBgpPeer rows, without insert or delete.
        EditTable table12 = new EditTable(list12, dialog);
        dialog.setAttr(
                table12,
                "Peers Info",
                "rcIpBgpPeer",
                "rcIpBgpPeerInfo");

        String[] list11 = {
            "rcIpBgpPeerGroupIndex",
            "rcIpBgpPeerGroupGroupName",
            "rcIpBgpPeerGroupEnable",
            "rcIpBgpPeerGroupRemoteAs",
            "rcIpBgpPeerGroupDefaultOriginate",
            "rcIpBgpPeerGroupEbgpMultiHop",
            "rcIpBgpPeerGroupAdvertisementInterval",
            "rcIpBgpPeerGroupKeepAlive",
            "rcIpBgpPeerGroupHoldTime",
            "rcIpBgpPeerGroupWeight",
            "rcIpBgpPeerGroupMaxPrefix",
            "rcIpBgpPeerGroupNextHopSelf",
            "rcIpBgpPeerGroupRoutePolicyIn",
            "rcIpBgpPeerGroupRoutePolicyOut",
            "rcIpBgpPeerGroupRouteReflectorClient",
            "rcIpBgpPeerGroupSoftReconfigurationIn",
            "rcIpBgpPeerGroupMD5Authentication",
            "rcIpBgpPeerGroupRemovePrivateAs",
            "rcIpBgpPeerGroupSendCommunity",
            "rcIpBgpPeerGroupUpdateSourceInterface"
        };
        EditTable table11 = new EditTable(list11, dialog);

        table11.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpBgpPeerGroupRoutePolicyIn",
                    "rcIpBgpPeerGroupRoutePolicyOut"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);
        table11.setBulk("rcIpBgpPeerGroupTableSize", 0);
        table11.setInsertFormClass(BgpPeerGroupInsert.class);
        table11.setInsert(4, "rcIpBgpPeerGroupRowStatus");
        table11.setDelete(6, "rcIpBgpPeerGroupRowStatus");
        dialog.setAttr(
                table11,
                "Peer Groups",
                "rcIpBgpPeerGroup",
                "rcIpBgpPeerGroup");

        String[] list15 = {
            "bgp4PathAttrIpAddrPrefix",
            "bgp4PathAttrIpAddrPrefixLen",
            "bgp4PathAttrPeer",
            "bgp4PathAttrNextHop",
            "bgp4PathAttrOrigin",
            "bgp4PathAttrLocalPref",
            "bgp4PathAttrASPathSegment",
            "bgp4PathAttrMultiExitDisc",
            "bgp4PathAttrAtomicAggregate",
            "bgp4PathAttrAggregatorAS",
            "bgp4PathAttrAggregatorAddr",
            "bgp4PathAttrBest",
            "bgp4PathAttrUnknown"
        };
        BgpRouteTable table15 = new BgpRouteTable(list15, dialog);
        dialog.setAttr(
                table15,
                "Bgp Routes",
                "bgp4PathAttr",
                "bgp4PathAttr");

        String[] list16 = {
            "rcIpBgp4PathAttrIpAddrPrefix",
            "rcIpBgp4PathAttrIpAddrPrefixLen",
            "rcIpBgp4PathAttrPeer",
            "rcIpBgp4PathAttrCommunities",
            "rcIpBgp4PathAttrOriginateId",
            "rcIpBgp4PathAttrClusterId"
        };
        BgpRouteTable table16 = new BgpRouteTable(list16, dialog);
        dialog.setAttr(
                table16,
                "Bgp Community Attributes",
                "rcIpBgp4PathAttr",
                "rcIpBgp4PathAttr");

        String[] list17 = {
            "rcIpBgpPathAttrIpAddrPrefix",
            "rcIpBgpPathAttrIpAddrPrefixLen",
            "rcIpBgpPathAttrPeer",
            "rcIpBgpPathAttrFlapPenalty",
            "rcIpBgpPathAttrFlapCount",
            "rcIpBgpPathAttrRouteDampened",
            "rcIpBgpPathAttrReuseTime"
        };
        EditTable table17 = new EditTable(list17, dialog);
        dialog.setAttr(
                table17,
                "Dampened Routes",
                "rcIpBgpPathAttr",
                "rcIpBgpPathAttr");

        String[] list5 = {
            "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable",
            "rcIpRedistributeMetric",
            "rcIpRedistributeRoutePolicy"
        };
        String[] ipRedistributeInsertList = {
            "rcIpRedistributeProtocol",
            "rcIpRedistributeRouteSource",
            "rcIpRedistributeEnable",
            "rcIpRedistributeMetric",
            "rcIpRedistributeRoutePolicy",};
        IpRedistributeTable table5 = new IpRedistributeTable(list5, dialog);
        // BGP redistribution uses protocol type 2 and index {2}, like editPolicy's BGP
        // Redistribute tab.
        table5.setProtocolType(2);

        table5.setIdNameListCellEditor(
                2,
                new String[]{
                    "rcIpRedistributeRoutePolicy"
                },
                "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId",
                "rcIpRoutePolicyName",
                false,
                true,
                true);
        table5.setInsertFormClass(IpRedistributeInsert.class);
        table5.setIndex(new int[]{2});

        table5.setInsert(4, "rcIpRedistributeRowStatus", ipRedistributeInsertList);
        table5.setDelete(6, "rcIpRedistributeRowStatus");
        dialog.setAttr(
                table5,
                "Redistribute",
                "rcIpRedistribute",
                "bgpRedistribute");

        return dialog;
    }

   //------------------------------------------------------------
   public DMDialog graphBgpPeer(JFrame frame, SnmpSession session)
   {
      // Three graph tabs of per-peer BGP counters: general counters with a reset variable, receive
      // counters and transmit counters.
      DMDialog dialog = new DMDialog(frame, session);

      String[] gs = {
         "bgpPeerInUpdates",
         "bgpPeerOutUpdates",
         "bgpPeerInTotalMessages",
         "bgpPeerOutTotalMessages",
         "bgpPeerFsmEstablishedTransitions",
         "bgpPeerFsmEstablishedTime",
         "bgpPeerInUpdateElapsedTime",
         "rcStatBgpPeerStarts",
         "rcStatBgpPeerStops",
         "rcStatBgpPeerOpens",
         "rcStatBgpPeerCloses",
         "rcStatBgpPeerFails",
         "rcStatBgpPeerFatals",
         "rcStatBgpPeerConnExps",
         "rcStatBgpPeerHoldExps",
         "rcStatBgpPeerKeepExps",
         "rcStatBgpPeerBadEvents",
         "rcStatBgpPeerSyncFails",
         "rcStatBgpPeerRcvdTooShort",
         "rcStatBgpPeerNoMarker",
         "rcStatBgpPeerDropped",
         "rcStatBgpPeerBadMsgTypes",
         "rcStatBgpPeerTrEvent",
      };
      GraphBgpStat stat = new GraphBgpStat(gs, dialog);
      stat.setResetVar("rcStatBgpPeerReset");
      dialog.setAttr(stat, "General Stats", "rcStatBgpPeer", "rcStatBgpPeerGeneral");

      String[] rx = {
         "rcStatBgpPeerRxMsgs",
         "rcStatBgpPeerRxInCompPkts",
         "rcStatBgpPeerRxOpens",
         "rcStatBgpPeerRxKeeps",
         "rcStatBgpPeerRxUpdates",
         "rcStatBgpPeerRxNotifys",
         "rcStatBgpPeerRxRoutesAdded",
         "rcStatBgpPeerRxRoutesReplaced",
         "rcStatBgpPeerRxNlri",
         "rcStatBgpPeerRxValidUpdates",
         "rcStatBgpPeerRxECodeHeader",
         "rcStatBgpPeerRxECodeOpen",
         "rcStatBgpPeerRxECodeUpdate",
         "rcStatBgpPeerRxECodeHoldtimer",
         "rcStatBgpPeerRxECodeFSM",
         "rcStatBgpPeerRxECodeCease",
         "rcStatBgpPeerRxHdrCodeNoSync",
         "rcStatBgpPeerRxHdrCodeInvalidMsgLen",
         "rcStatBgpPeerRxHdrCodeInvalidMsgType",
         "rcStatBgpPeerRxOpCodeBadVer",
         "rcStatBgpPeerRxOpCodeBadAs",
         "rcStatBgpPeerRxOpCodeBadRtID",
         "rcStatBgpPeerRxOpCodeUnsuppOption",
         "rcStatBgpPeerRxOpCodeAuthFail",
         "rcStatBgpPeerRxOpCodeBadHold",
         "rcStatBgpPeerRxUpdCodeMalformedAttrList",
         "rcStatBgpPeerRxUpdCodeWelknownAttrUnrecog",
         "rcStatBgpPeerRxUpdCodeWelknownAttrMiss",
         "rcStatBgpPeerRxUpdCodeAttrFlagError",
         "rcStatBgpPeerRxUpdCodeAttrLenError",
         "rcStatBgpPeerRxUpdCodeBadORIGINAttr",
         "rcStatBgpPeerRxUpdCodeASRoutingLoop",
         "rcStatBgpPeerRxUpdCodeBadNHAttr",
         "rcStatBgpPeerRxUpdCodeOptionalAttrError",
         "rcStatBgpPeerRxUpdCodeBadNetworkField",
         "rcStatBgpPeerRxUpdCodeMalformedASPath",
      };
      dialog.setAttr(new GraphTable(rx, dialog), "Receive Stats", "rcStatBgpPeer", "rcStatBgpPeerRx");

      String[] tx = {
         "rcStatBgpPeerTxMsgs",
         "rcStatBgpPeerTxOpens",
         "rcStatBgpPeerTxKeeps",
         "rcStatBgpPeerTxUpdates",
         "rcStatBgpPeerTxNotifys",
         "rcStatBgpPeerTxRoutes",
         "rcStatBgpPeerTxECodeHeader",
         "rcStatBgpPeerTxECodeOpen",
         "rcStatBgpPeerTxECodeUpdate",
         "rcStatBgpPeerTxECodeHoldtimer",
         "rcStatBgpPeerTxECodeFSM",
         "rcStatBgpPeerTxECodeCease",
         "rcStatBgpPeerTxHdrCodeNoSync",
         "rcStatBgpPeerTxHdrCodeInvalidMsgLen",
         "rcStatBgpPeerTxHdrCodeInvalidMsgType",
         "rcStatBgpPeerTxOpCodeBadVer",
         "rcStatBgpPeerTxOpCodeBadAs",
         "rcStatBgpPeerTxOpCodeBadRtID",
         "rcStatBgpPeerTxOpCodeUnsuppOption",
         "rcStatBgpPeerTxOpCodeAuthFail",
         "rcStatBgpPeerTxOpCodeBadHold",
         "rcStatBgpPeerTxUpdCodeMalformedAttrList",
         "rcStatBgpPeerTxUpdCodeWelknownAttrUnrecog",
         "rcStatBgpPeerTxUpdCodeWelknownAttrMiss",
         "rcStatBgpPeerTxUpdCodeAttrFlagError",
         "rcStatBgpPeerTxUpdCodeAttrLenError",
         "rcStatBgpPeerTxUpdCodeBadORIGINAttr",
         "rcStatBgpPeerTxUpdCodeASRoutingLoop",
         "rcStatBgpPeerTxUpdCodeBadNHAttr",
         "rcStatBgpPeerTxUpdCodeOptionalAttrError",
         "rcStatBgpPeerTxUpdCodeBadNetworkField",
         "rcStatBgpPeerTxUpdCodeMalformedASPath",
      };
      dialog.setAttr(new GraphTable(tx, dialog), "Transmit Stats", "rcStatBgpPeer", "rcStatBgpPeerTx");

      return dialog;
   }

   //------------------------------------------------------------
   public DMDialog editPortLoopDetected(JFrame frame, SnmpSession session)
   {
      // Single table listing ports, VLAN ids and values from rcVlanLoopDetected.
      DMDialog dialog = new DMDialog(frame, session);

      String[] vars = {
         "rcVlanLoopDetectedPortIndex",
         "rcVlanLoopDetectedVlanId",
         "rcVlanLoopDetectedValue",
      };
      dialog.setAttr(new EditTable(vars, dialog), "Loop Detected", "rcVlanLoopDetected", "rcVlanLoopDetected");

      return dialog;
   }

  /**
   * Resolves a class by fully qualified name for the cached insert form fields.
   * ClassNotFoundException is checked, so it is turned into NoClassDefFoundError, an unchecked
   * Error carrying the same message, which lets callers use class$ inside expressions such as the
   * ternaries above without try blocks.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
