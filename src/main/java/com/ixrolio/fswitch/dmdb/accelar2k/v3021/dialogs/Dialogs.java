/*
 * Builds device-management dialogs that work through a given SnmpSession. Each public static
 * factory creates a DMDialog on the caller's JFrame and session, adds panels to it and returns it.
 * Every panel is built from an array of MIB object names and passed to setAttr with a label, an
 * object-name prefix and a key. Editable tables also name a row-status column through setInsert
 * and setDelete, and often an insert form class that is loaded by name once and cached in a static
 * field shared by all factories. Many factories test DmId.isMarvinGarden on
 * Discover.getDeviceType() and drop or swap panels for that device type.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3021.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Apart from the private constructor, every member is static: the public factories, the
 * package-private helpers addInterfaceCategories and classForName, the cached insert form classes
 * and the shared _StgPort column list. Each factory call builds a new DMDialog rather than reusing
 * an earlier one, so two calls never share a dialog, although they do share the cached Class
 * fields.
 */
public class Dialogs
{
    /**
     * Private and empty so that no instance can be made; all use goes through the static methods.
     */
    private Dialogs() {}

    /**
     * Builds the chassis dialog with five panels, registered in this order: System, Chassis, Boot
     * Config, Trap Receivers and Performance. Only the Chassis panel depends on the device type.
     * Trap Receivers is the one editable table here, with insert and delete set up and an insert
     * form class.
     */
    public static DMDialog editChassis(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "sysDescr", 
                 "sysUpTime", 
                 "sysContact", 
                 "sysName", 
                 "sysLocation", 
                 "-", 
                 "snmpEnableAuthenTraps", 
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
                 "rcSysResult" 
             };
        // x1 holds 24 entries, four of them plain '-' strings between groups of object names, and
        // EditForm receives them exactly as listed. Of the forms built in this factory, only this
        // System form gets setEnumGrid, with the values 22 and 2.
        EditForm ef = new EditForm(x1);
        ef.setEnumGrid(22, 2);
        // The System panel must be registered before ef is reassigned below; the later assignment
        // only changes the local reference, so moving this call below the device-type branch would
        // leave the System form out of the dialog. Performance at the end uses the same rcSys
        // prefix with a different key, rcSys instead of system.
        dialog.setAttr(ef, "System", "rcSys", "system");

        // Both branches build the Chassis form from the same leading type, serial, revision, slot,
        // port and base-MAC objects. The branch for the non-isMarvinGarden type adds
        // rcChasVlanBySrcMacEnable and rcChasDiffServEcnCompatibilityEnable to the filter group,
        // and it alone calls setSeparatePdu(true) on the form.
        if (DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x2 = new String[] {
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
            ef = new EditForm(x2);
        } else {
            String[] x2 = new String[] {
                     "rcChasType", 
                     "rcChasSerialNumber", 
                     "rcChasHardwareRevision", 
                     "rcChasNumSlots", 
                     "rcChasNumPorts", 
                    "rc2kChassisBaseMacAddr",
                    "-",
                     "rcChasGlobalFilterEnable", 
                     "rcChasVlanBySrcMacEnable", 
                     "rcChasDiffServEcnCompatibilityEnable", 
                    "-",
                     "rc2kChassisTemperature"
                 };
            ef = new EditForm(x2);
            // setSeparatePdu(true) is set only on this longer chassis form; the isMarvinGarden
            // variant keeps whatever EditForm uses when the call is not made. The OSPF form in
            // addInterfaceCategories is the only other panel in this class given this setting.
            ef.setSeparatePdu(true);
        }
        // Registers whichever Chassis form the branch built; both variants use the same label,
        // prefix and key, so the rest of the dialog does not depend on which one was chosen.
        dialog.setAttr(ef, "Chassis", "rcChas", "rcChas");

        String[] x3 = new String[] {
                 "rc2kBootConfigSlot", 
                 "rc2kBootConfigSwVersion", 
                 "rc2kBootConfigLastBootConfigSource", 
                 "rc2kBootConfigLastRuntimeImageSource", 
                 "rc2kBootConfigLastRuntimeConfigSource" 
             };
        // Boot Config is a plain EditTable with no insert or delete configured, unlike the Trap
        // Receivers table that follows it.
        dialog.setAttr(new EditTable(x3), "Boot Config", "rc2kBootConfig", "rc2kBootConfig");

        String[] xi4 = new String[] {
                 "rcSysTrapRecvAddress",
                 "rcSysTrapRecvCommunity",
                 "rcSysTrapRecvVersion",
             };
        // xi4 serves both as the displayed columns and, at the setInsert call, as the insert
        // columns, so a column added here appears in both places. The row-status object
        // rcSysTrapRecvRowStatus is named separately and is not in the list.
        EditTable et = new EditTable(xi4);
        // The conditional caches the loaded class in trapRecvInsertClass: the first editChassis
        // call finds the field null, loads TrapRecvInsert through classForName and stores it;
        // later calls see a non-null field and reuse the stored Class. If the class cannot be
        // found, classForName throws NoClassDefFoundError and this factory returns no dialog.
        et.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass : (trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
        // Most editable tables in this class pass 4 to setInsert and 6 to setDelete together with
        // their row-status column; the ARP, bridge, IPX static, OSPF and RMON tables pass other
        // pairs, so a new table should copy the pair of the table it most resembles.
        et.setInsert(4, "rcSysTrapRecvRowStatus", xi4);
        et.setDelete(6, "rcSysTrapRecvRowStatus");
        dialog.setAttr(et, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

        String[] x5 = new String[] {
                 "rcSysCpuUtil", 
                 "rcSysSwitchFabricUtil", 
                 "rcSysOtherSwitchFabricUtil" 
             };
        // Performance reads three utilisation objects through a second EditForm on the same rcSys
        // prefix as the System panel; the two panels differ only in label, key and object list.
        dialog.setAttr(new EditForm(x5), "Performance", "rcSys", "rcSys");

        return dialog;
    }

    /**
     * Builds the card dialog: a Card panel whose object list depends on the device type, then
     * Boot, Device, Flash Files and PCMCIA Files panels, each given the same setUse condition on
     * rc2kCardFrontType.
     */
    public static DMDialog editCard(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        // For the isMarvinGarden type the Card list has 12 entries, nine front-card objects, one
        // '-' and two PCMCIA objects. Otherwise it has 20: the seven rc2kCardBack objects and a
        // second '-' are inserted between the front and PCMCIA groups.
        if (DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x1 = new String[] {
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
                     "rc2kCardPCMCIADescr"
                 };
            // Edit2kCard is constructed with the dialog it is then registered in, as well as the
            // object names; both branches pass the same label, prefix and key.
            dialog.setAttr(new Edit2kCard(x1, dialog), "Card", "rc2kCard", "a2kCard");
        } else {
            String[] x1 = new String[] {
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
                     "rc2kCardPCMCIADescr"
                 };
            dialog.setAttr(new Edit2kCard(x1, dialog), "Card", "rc2kCard", "a2kCard");
        }

        // Management module info
        String[] x1 = new String[] {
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
                 "rc2kBootConfigEnableTftpServer"
             };
        // This x1 is a new local variable: the earlier x1 arrays were declared inside the if and
        // else blocks and went out of scope at their end. rcSysVersion.0 is the only object name
        // in this dialog written with a '.0' suffix, and it sits under the rc2kBootConfig prefix
        // although its name does not share that prefix.
        DMPanel dp = new EditForm(x1);
        dialog.setAttr(dp, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // setNoMultiple(true) is set on the Boot panel only; the Device, Flash Files and PCMCIA
        // Files panels registered after it do not receive this call.
        dp.setNoMultiple(true);
        // The same setUse arguments, rc2kCardFrontType with 537788672 and 0, are repeated on all
        // four panels of this section; a change to the condition has to be made in each of the
        // four calls to keep the panels consistent. Here setUse follows setAttr, on the panel
        // object already registered.
        dp.setUse("rc2kCardFrontType", 537788672, 0);

        // Device Global
        String[] x2 = new String[] {
                 "rc2kDeviceGlobalFlashBytesUsed", 
                 "rc2kDeviceGlobalFlashBytesFree", 
                 "rc2kDeviceGlobalFlashNumFiles", 
                 "rc2kDeviceGlobalPcmciaBytesUsed", 
                 "rc2kDeviceGlobalPcmciaBytesFree", 
                 "rc2kDeviceGlobalPcmciaNumFiles", 
                 "rc2kDeviceGlobalAction", 
                 "rc2kDeviceGlobalResult" 
             };
        // dp is reused for each following panel, and each setUse call comes right after its
        // setAttr while dp still refers to the panel just registered; moving a setUse below the
        // next assignment would apply it to the wrong panel.
        dp = new EditForm(x2);
        dialog.setAttr(dp, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        dp.setUse("rc2kCardFrontType", 537788672, 0);

        // Flash Files
        String[] x3 = new String[] {
                 "rc2kDeviceFlashFileName", 
                 "rc2kDeviceFlashFileDate", 
                 "rc2kDeviceFlashFileSize" 
             };
        // The flash and PCMCIA file tables have no insert or delete configured. Unlike their
        // counterparts in editFileSystem, their columns leave out the slot object and they carry
        // the rc2kCardFrontType setUse condition.
        dp = new EditTable(x3);
        dialog.setAttr(dp, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        dp.setUse("rc2kCardFrontType", 537788672, 0);

        // PCMCIA Files
        String[] x4 = new String[] {
                 "rc2kDevicePcmciaFileName", 
                 "rc2kDevicePcmciaFileDate", 
                 "rc2kDevicePcmciaFileSize" 
             };
        dp = new EditTable(x4);
        dialog.setAttr(dp, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        dp.setUse("rc2kCardFrontType", 537788672, 0);

        return dialog;
    }

    /**
     * Builds a one-panel dialog that shows the fan id, operational status and ambient temperature
     * in a single EditForm.
     */
    public static DMDialog editFan(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcChasFanId", 
                 "rcChasFanOperStatus", 
                 "rcChasFanAmbientTemperature" 
             };
        dialog.setAttr(new EditForm(x1), "Detail", "rcChasFan", "Fan");

        return dialog;
    }

    /**
     * Builds a one-panel dialog for power-supply detail; rcChasPowerSupplyOperStatus is listed
     * under the rcChasPowerSupplyDetail prefix even though its own name does not carry that
     * prefix.
     */
    public static DMDialog editPowerSupply(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcChasPowerSupplyDetailType", 
                 "rcChasPowerSupplyDetailSerialNumber", 
                 "rcChasPowerSupplyDetailHardwareRevision", 
                 "rcChasPowerSupplyDetailPartNumber", 
                 "rcChasPowerSupplyOperStatus" 
             };
        dialog.setAttr(new EditForm(x1), "Detail", "rcChasPowerSupplyDetail", "power");

        return dialog;
    }

    /**
     * Builds a one-panel dialog with the MDA card type and description.
     */
    public static DMDialog editMda(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rc2kMdaCardType", 
                 "rc2kMdaCardDescription" 
             };
        EditForm ef = new EditForm(x1);
        // setIndexType(2) is used only on this MDA form among all panels in this class.
        ef.setIndexType(2);
        dialog.setAttr(ef, "MDA", "rc2kMdaCard", "rc2kMdaCard");

        return dialog;
    }

    /**
     * Builds the VLAN dialog with three tables, Basic, Advanced and Snoop, all set to skip zero.
     * Only Basic supports insert and delete, through the VlanInsert form class.
     */
    public static DMDialog editVLAN(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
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
                 "rcVlanSubnetMask" 
             };
        // Basic uses the VlanTable subclass, which is given the dialog in its constructor; the
        // plain EditTable type of et lets the same variable hold the Advanced and Snoop tables
        // later.
        EditTable et = new VlanTable(x1, dialog);
        // The insert columns differ from the 12 displayed ones in x1: xi1 has 14 entries, dropping
        // rcVlanActiveMembers, adding rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel,
        // listing rcVlanStgId before rcVlanType and moving rcVlanProtocolId after the subnet mask.
        String[] xi1 = new String[] {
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
                 "rcVlanQosLevel" 
             };
        // The first editVLAN call loads VlanInsert and stores it in vlanInsertClass; every later
        // call reuses the stored class.
        et.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass : (vlanInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
        et.setInsert(4, "rcVlanRowStatus", xi1);
        et.setDelete(6, "rcVlanRowStatus");
        // setSkipZero(true) is applied to all three VLAN tables; for Snoop it is called after
        // setAttr rather than before, on the same table object.
        et.setSkipZero(true);
        dialog.setAttr(et, "Basic", "rcVlan", "vlan");

        String[] x2 = new String[] {
                 "rcVlanId", 
                 "rcVlanName", 
                 "rcVlanIfIndex", 
                 "rcVlanAgingTime", 
                 "rcVlanMacAddress", 
                 "rcVlanAction", 
                 "rcVlanResult", 
                 "rcVlanUserDefinedPid", 
                 "rcVlanUserPriority", 
                 "rcVlanQosLevel" 
             };
        // Advanced reassigns et to a plain EditTable over the same rcVlan prefix as Basic with the
        // key vlanAdvanced; it has no insert or delete configured.
        et = new EditTable(x2);
        et.setSkipZero(true);
        dialog.setAttr(et, "Advanced", "rcVlan", "vlanAdvanced");

        String[] x3 = new String[] {
                 "rcVlanId", 
                 "rcVlanName", 
                 "rcVlanIgmpSnoopEnable", 
                 "rcVlanIgmpSnoopReportProxyEnable", 
                 "rcVlanIgmpSnoopRobustness", 
                 "rcVlanIgmpSnoopQueryInterval", 
                 "rcVlanIgmpSnoopMRouterPorts", 
                 "rcVlanIgmpSnoopActiveMRouterPorts", 
                 "rcVlanIgmpSnoopActiveQuerier", 
                 "rcVlanIgmpSnoopMRouterExpiration" 
             };
        // VlanSnoopTable also receives the dialog; its prefix rcVlanIgmpSnoop and key
        // vlanIgmpSnoop are the same pair used by the Receivers table in editSnoop.
        et = new VlanSnoopTable(x3, dialog);
        dialog.setAttr(et, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        et.setSkipZero(true);

        return dialog;
    }

    /**
     * Builds a one-table dialog of VLAN MAC entries. Only rcVlanMacAddr is displayed, while
     * inserts name both rcVlanMacVlanId and rcVlanMacAddr; the prefix passed is rcVlan, not
     * rcVlanMac.
     */
    public static DMDialog editVlanMAC(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcVlanMacAddr" 
             };
        EditTable et = new VlanMACTable(x1, dialog);
        et.setInsert(4, "rcVlanMacRowStatus", new String[] { "rcVlanMacVlanId", "rcVlanMacAddr" });
        // The first editVlanMAC call loads VlanMACInsert into vlanMacInsertClass, and later calls
        // reuse the stored class.
        et.setInsertFormClass(vlanMacInsertClass != null ? vlanMacInsertClass : (vlanMacInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
        et.setDelete(6, "rcVlanMacRowStatus");
        dialog.setAttr(et, "VLAN MAC", "rcVlan", "rcVlanMac");

        return dialog;
    }

    /**
     * Builds the DVMRP dialog: one Globals form and four tables for interfaces, neighbors, routes
     * and next hops, none of which configure insert or delete.
     */
    public static DMDialog editDVMRP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcIpDvmrpGlobalEnable", 
                 "rcIpDvmrpGlobalUpdateInterval", 
                 "rcIpDvmrpGlobalTriggeredUpdateInterval", 
                 "rcIpDvmrpGlobalLeafTimeOut", 
                 "rcIpDvmrpGlobalNbrTimeOut", 
                 "rcIpDvmrpGlobalNbrProbeInterval", 
                "dvmrpVersionString",
                 "dvmrpGenerationId", 
                 "dvmrpNumRoutes", 
                 "dvmrpReachableRoutes" 
             };
        // The Globals form mixes rcIpDvmrpGlobal objects with four dvmrp objects (version string,
        // generation id and route counts) while registering under the rcIpDvmrpGlobal prefix.
        dialog.setAttr(new EditForm(x1), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

        String[] x2 = new String[] {
                 "dvmrpInterfaceIfIndex", 
                 "dvmrpInterfaceLocalAddress", 
                 "dvmrpInterfaceMetric", 
                 "dvmrpInterfaceOperState" 
             };
        dialog.setAttr(new EditTable(x2), "Interfaces", "dvmrpInterface", "dvmrpInterface");

        String[] x3 = new String[] {
                 "dvmrpNeighborIfIndex", 
                 "dvmrpNeighborAddress", 
                 "dvmrpNeighborExpiryTime", 
                 "dvmrpNeighborGenerationId", 
                 "dvmrpNeighborMajorVersion", 
                 "dvmrpNeighborMinorVersion", 
                 "dvmrpNeighborCapabilities", 
                 "dvmrpNeighborState" 
             };
        dialog.setAttr(new EditTable(x3), "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");

        String[] x4 = new String[] {
                 "dvmrpRouteSource", 
                 "dvmrpRouteSourceMask", 
                 "dvmrpRouteUpstreamNeighbor", 
                 "dvmrpRouteIfIndex", 
                 "dvmrpRouteMetric", 
                 "dvmrpRouteExpiryTime" 
             };
        dialog.setAttr(new EditTable(x4), "Routes", "dvmrpRoute", "dvmrpRoute");

        String[] x5 = new String[] {
                 "dvmrpRouteNextHopSource", 
                 "dvmrpRouteNextHopSourceMask", 
                 "dvmrpRouteNextHopIfIndex", 
                 "dvmrpRouteNextHopType" 
             };
        dialog.setAttr(new EditTable(x5), "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

        return dialog;
    }

    /**
     * Builds the IGMP dialog from three tables, cache, interfaces and groups, with no insert or
     * delete configured on any of them.
     */
    public static DMDialog editIGMP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "igmpCacheAddress", 
                 "igmpCacheIfIndex", 
                 "igmpCacheLastReporter", 
                 "igmpCacheExpiryTime", 
                 "igmpCacheVersion1HostTimer" 
             };
        dialog.setAttr(new EditTable(x1), "Cache", "igmpCache", "igmpCache");

        String[] x2 = new String[] {
                 "igmpInterfaceIfIndex", 
                 "igmpInterfaceQueryInterval", 
                 "igmpInterfaceStatus", 
                 "igmpInterfaceVersion", 
                 "igmpInterfaceQuerier", 
                 "igmpInterfaceQueryMaxResponseTime", 
                 "igmpInterfaceWrongVersionQueries", 
                 "igmpInterfaceJoins", 
                 "igmpInterfaceRobustness", 
                 "igmpInterfaceLastMembQueryIntvl" 
             };
        dialog.setAttr(new EditTable(x2), "Interfaces", "igmpInterface", "igmpInterface");

        String[] x3 = new String[] {
                 "rcIgmpGroupIpAddress", 
                 "rcIgmpGroupInPort", 
                 "rcIgmpGroupMembers", 
                 "rcIgmpGroupExpiration" 
             };
        dialog.setAttr(new EditTable(x3), "Groups", "rcIgmpGroup", "igmpGroup");

        return dialog;
    }

    /**
     * Builds the multicast routing dialog from three tables, routes, next hops and interfaces,
     * none of them with insert or delete configured.
     */
    public static DMDialog editMulticast(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "ipMRouteGroup",
                 "ipMRouteSource",
                 "ipMRouteSourceMask",
                 "ipMRouteUpstreamNeighbor",
                 "ipMRouteInIfIndex",
                 "ipMRouteExpiryTime",
                 "ipMRouteProtocol"
             };
        dialog.setAttr(new EditTable(x1), "Routes", "ipMRoute", "multicastRoute");

        String[] x2 = new String[] {
                 "ipMRouteNextHopGroup",
                 "ipMRouteNextHopSource",
                 "ipMRouteNextHopSourceMask",
                 "ipMRouteNextHopIfIndex",
                 "ipMRouteNextHopAddress",
                 "ipMRouteNextHopState",
                 "ipMRouteNextHopExpiryTime",
                 "ipMRouteNextHopClosestMemberHops",
                 "ipMRouteNextHopProtocol"
             };
        dialog.setAttr(new EditTable(x2), "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

        String[] x3 = new String[] {
                 "ipMRouteInterfaceIfIndex",
                 "ipMRouteInterfaceTtl",
                 "ipMRouteInterfaceProtocol"
             };
        dialog.setAttr(new EditTable(x3), "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

        return dialog;
    }

    /**
     * Builds the IGMP snooping dialog with four tables. Receivers and Senders have no insert or
     * delete; Statics and Accesses are editable and share one insert form class, SnoopInsert.
     */
    public static DMDialog editSnoop(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcVlanIgmpSnoopVlanId", 
                 "rcVlanIgmpSnoopIpAddress", 
                 "rcVlanIgmpSnoopIfIndex", 
                 "rcVlanIgmpSnoopMember", 
                 "rcVlanIgmpSnoopExpiration", 
                 "rcVlanIgmpSnoopType" 
             };
        dialog.setAttr(new EditTable(x1), "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop");

        String[] x2 = new String[] {
                 "rcVlanIgmpSnoopSenderVlanId", 
                 "rcVlanIgmpSnoopSenderIpAddress", 
                 "rcVlanIgmpSnoopSenderIfIndex", 
                 "rcVlanIgmpSnoopSenderMember", 
                 "rcVlanIgmpSnoopSenderAction" 
             };
        dialog.setAttr(new EditTable(x2), "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

        String[] xi3 = new String[] {
                 "rcVlanIgmpSnoopStaticVlanId", 
                 "rcVlanIgmpSnoopStaticIpAddress", 
                 "rcVlanIgmpSnoopStaticMemberPorts", 
                 "rcVlanIgmpSnoopStaticNotAllowedToJoin" 
             };
        // Statics uses EditTableV, which receives the dialog; its two-argument setInsert passes no
        // separate list of insert columns, unlike the three-argument calls elsewhere in this
        // class.
        EditTable et = new EditTableV(xi3, dialog);
        et.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
        // On the first editSnoop call this resolves SnoopInsert and stores it in snoopInsertClass;
        // the Accesses table below tests the same field, so it reuses the class and the lookup
        // happens at most once for both tables.
        et.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
        et.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
        dialog.setAttr(et, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");


        String[] xi4 = new String[] {
                 "rcVlanIgmpSnoopAccessVlanId", 
                 "rcVlanIgmpSnoopAccessGrpAddr", 
                 "rcVlanIgmpSnoopAccessHostAddr", 
                 "rcVlanIgmpSnoopAccessHostMask", 
                 "rcVlanIgmpSnoopAccessMode" 
             };
        // Accesses is a plain EditTable but uses the same SnoopInsert form class and the same 4
        // and 6 values as Statics, each with its own row-status column.
        et = new EditTable(xi4);
        et.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
        et.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
        et.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
        dialog.setAttr(et, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");

        return dialog;
    }

    /**
     * Builds the chassis statistics dialog from GraphTable panels for SNMP, IP, ICMP In and ICMP
     * Out counters, with an OSPF panel added only when the device is not of the isMarvinGarden
     * type.
     */
    public static DMDialog graphChassis(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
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
        // The 22 snmp objects here include all 13 error counters that the SNMP form of
        // editSecurity also lists, so the same counters appear in both dialogs.
        dialog.setAttr(new GraphTable(x1), "SNMP", "snmp", "grsnmp");

        String[] x2 = new String[] {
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
        dialog.setAttr(new GraphTable(x2), "IP", "ip", "grIp");

        String[] x3 = new String[] {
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
        // ICMP is split into two panels of 11 objects each, one for incoming and one for outgoing
        // messages, each with its own prefix, icmpIn or icmpOut.
        dialog.setAttr(new GraphTable(x3), "ICMP In", "icmpIn", "geticmpIn");

        String[] x4 = new String[] {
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
        dialog.setAttr(new GraphTable(x4), "ICMP Out", "icmpOut", "gricmpOut");

        // The OSPF panel is built only for devices that are not of the isMarvinGarden type; its
        // first object, rcStatOspfLsdbTblSize, is also the size object passed to setBulk by the
        // Link State Database table in editOSPF.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x5 = new String[] {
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
                     "rcStatOspfBufferFreeFailures" 
                 };
            dialog.setAttr(new GraphTable(x5), "OSPF", "rcStatOspf", "grOSPF");
        }

        return dialog;
    }

    /**
     * Builds a one-panel dialog of 15 VRRP statistics counters in a GraphTable.
     */
    public static DMDialog graphVRRP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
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
                 "vrrpStatsAuthTypeErrors" 
             };
        dialog.setAttr(new GraphTable(x1), "VRRP Stats", "vrrpStats", "grVRRPPort");

        return dialog;
    }

    /**
     * Builds a single VRRP table with no insert or delete. The VRRP table in
     * addInterfaceCategories uses the same 11 objects but lists vrrpOperIfIndex first and adds
     * insert and delete through RemoveIfIndexInsert.
     */
    public static DMDialog editVRRP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1
            = new String[] {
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
                     "vrrpOperCriticalIpAddr" 
                 };
        dialog.setAttr(new EditTable(x1), "Interface", "vrrpOper", "vrrp");

        return dialog;
    }

    /**
     * Builds the interface dialog for a VLAN entirely from addInterfaceCategories. Unlike
     * editPort, which skips that call for the isMarvinGarden type, this calls it for every device,
     * so for that type the dialog holds just the IP Address panel.
     */
    public static DMDialog editVlanIP(JFrame f, SnmpSession snmp, EditTable et)
    {
        DMDialog dialog = new DMDialog(f, snmp);
        addInterfaceCategories(dialog);
        return dialog;
    }

    // Insert form classes, resolved by name on first use.
    static Class trapRecvInsertClass, vlanInsertClass, vlanMacInsertClass,
        bridgeInsertClass, vlanIpxInsertClass, snoopInsertClass, stgInsertClass,
        mltInsertClass, ipArpInsertClass, udpForwardingInsertClass,
        udpForwardingListInsertClass, udpForwardingBroadcastInsertClass,
        ipFilterInsert2kClass, ipFilterGlobalInsertClass, ipFilterSrcDestInsertClass,
        ipFilterPortInsertClass, policyAddrListInsertClass, policyNetListInsertClass,
        policyRipAnnounceInsertClass, policyOspfAnnounceInsertClass,
        policyOspfAcceptInsertClass, ipxStaticRouteInsertClass, ipxStaticServiceInsertClass,
        qosProfileInsertClass, eventInsertClass, rmonHistoryInsertClass, rmonStatsInsertClass,
        ipAddressInsert2kClass, removeIfIndexInsertClass;

    /**
     * Loads an insert form class by its fully qualified name; Class.forName also initialises the
     * class, so its static initialisers run at this point. ClassNotFoundException is rethrown as
     * NoClassDefFoundError with the same message, an unchecked Error, so callers need no try block
     * and a missing class escapes from the factory that asked for it. Caching is done by the
     * callers in the static Class fields, not here, so every call to this method performs a new
     * lookup.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds the security dialog with Access Policies, Port Lock, CLI, SNMP and Web panels; Access
     * Policies is the only editable table.
     */
    public static DMDialog editSecurity(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] xi1
            = new String[] {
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
                     "rcSysAccessPolicyUsage" 
                 };
        // Access Policies gets insert and delete but no insert form class, and its two-argument
        // setInsert passes no separate list of insert columns.
        EditTable et = new EditTable(xi1);
        et.setInsert(4, "rcSysAccessPolicyRowStatus");
        et.setDelete(6, "rcSysAccessPolicyRowStatus");
        dialog.setAttr(et, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

        String[] x2 = new String[] {
                 "rcPortLockEnable", 
                 "rcPortLockLockedPorts" 
             };
        dialog.setAttr(new EditForm(x2), "Port Lock", "rcPortLock", "rcPortLock");

        String[] x4 = new String[] {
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
                 "rcCliNumAccessViolations" 
             };
        // The CLI form lists user-name and password objects for five access levels, then session
        // limits, the timeout and the access-violation count after the '-'.
        dialog.setAttr(new EditForm(x4), "CLI", "rcCli", "rcCli");

        String[] x5 = new String[] {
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
                 "snmpInGenErrs" 
             };
        // x5 mixes two kinds of entry: '-Communities' and '-Errors' are '-' strings followed by
        // text, placed before the community objects and the error counters, while the other forms
        // in this class use a bare '-'.
        dialog.setAttr(new EditForm(x5), "SNMP", "snmp", "snmp");

        String[] x7 = new String[] {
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
                 "rcWebNumSetRequest" 
             };
        DMPanel ep = new EditForm(x7);
        dialog.setAttr(ep, "Web", "rcWeb", "rcWeb");
        // The Web form is given setUse with rcWebEnableServer, the object that the System panel of
        // editChassis also lists, and the values 1 and 0; the call follows setAttr on the panel
        // already registered.
        ep.setUse("rcWebEnableServer", 1, 0);

        return dialog;
    }

    /**
     * Builds a one-panel dialog for the management Ethernet port through MgmtPortForm, which
     * receives the dialog as well as the 17 entries of x1, two of them '-'.
     */
    public static DMDialog editMgmtPort(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rc2kCpuEthernetPortIfIndex", 
                 "rc2kCpuEthernetPortDescr", 
                 "rc2kCpuEthernetPortAdminStatus", 
                 "rc2kCpuEthernetPortOperStatus",
                "-",
                 "rc2kCpuEthernetPortMgmtMacAddr",
                 "rc2kCpuEthernetPortAddr",
                 "rc2kCpuEthernetPortMask",
                 "rc2kCpuEthernetPortGateway",
                 "rc2kCpuEthernetPortNetwork",
                "-",
                 "rc2kCpuEthernetPortAutoNegotiate",
                 "rc2kCpuEthernetPortAdminDuplex",
                 "rc2kCpuEthernetPortOperDuplex",
                 "rc2kCpuEthernetPortAdminSpeed",
                 "rc2kCpuEthernetPortOperSpeed",
                 "rc2kCpuEthernetPortEnableBootp" 
             };
        EditForm ef = new MgmtPortForm(x1, dialog);
        dialog.setAttr(ef, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

        return dialog;
    }

    /**
     * Builds a one-panel dialog for the serial port; EditSerialPort takes only the object names,
     * not the dialog.
     */
    public static DMDialog editSerialPort(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rc2kCpuSerialPortIfIndex", 
                 "rc2kCpuSerialPortDescr", 
                 "rc2kCpuSerialPortMode",
                 "rc2kCpuSerialPortBaudRate",
                 "rc2kCpuSerialPortDataBits",
                 "rc2kCpuSerialPortMyAddr",
                 "rc2kCpuSerialPortPeerAddr",
                 "rc2kCpuSerialPortSlipMtu",
                 "rc2kCpuSerialPortSlipTxRxCompress",
                 "rc2kCpuSerialPortSlipRxCompress",
                 "rc2kCpuSerialPortPppConfigFile",
             };
        EditForm ef = new EditSerialPort(x1);
        dialog.setAttr(ef, "Serial Port", "rc2kCpuSerialPort", "serialPort");

        return dialog;
    }

    /**
     * Builds the IP filter dialog with five panels. Filters, Global Sets, Source/Destination Sets
     * and Filtered Ports are editable tables, each with its own insert form class; DiffServs shows
     * the DiffServ fields of the filters with no insert or delete.
     */
    public static DMDialog editFilter(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1
            = new String[] {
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
                  "rcIpFilterTcpConnect", 
                  "rcIpFilterMirror", 
                  "rcIpFilterMode", 
                  "rcIpFilterStopOnMatch", 
                  "rcIpFilterMatchIcmpRequest", 
                  "rcIpFilterMatchIpFragment", 
                  "rcIpFilterStatisticEnable" 
                 };
        // EditIpFilterTable receives the dialog; the 19 displayed columns in x1 leave out all the
        // DiffServ objects, which are shown in the DiffServs tab instead.
        EditTable et = new EditIpFilterTable(x1, dialog);
        // The insert list has 27 entries: the same 19 objects as x1 with rcIpFilterMirror and
        // rcIpFilterMode moved ahead of rcIpFilterTcpConnect, followed by eight rcIpFilterDiffServ
        // objects, so a new filter can set DiffServ fields in the same insert.
        String[] xi1 = new String[] {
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
                  "rcIpFilterMode", 
                  "rcIpFilterTcpConnect", 
                  "rcIpFilterStopOnMatch", 
                  "rcIpFilterMatchIcmpRequest", 
                  "rcIpFilterMatchIpFragment", 
                  "rcIpFilterStatisticEnable",
                  "rcIpFilterDiffServMatchDscpEnable",
                  "rcIpFilterDiffServMatchDscp",
                  "rcIpFilterDiffServMatchDscpReserved",
                  "rcIpFilterDiffServModifyIeee8021PEnable",
                  "rcIpFilterDiffServModifyIeee8021P",
                  "rcIpFilterDiffServModifyDscpEnable",
                  "rcIpFilterDiffServModifyDscp",
                  "rcIpFilterDiffServTrafficProfileId",
             };
        // IpFilterInsert2k is loaded from the dialogs2k package, unlike the other filter insert
        // forms; the first editFilter call stores it in ipFilterInsert2kClass.
        et.setInsertFormClass(ipFilterInsert2kClass != null ? ipFilterInsert2kClass : (ipFilterInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
        et.setInsert(4, "rcIpFilterRowStatus", xi1);
        et.setDelete(6, "rcIpFilterRowStatus");
        dialog.setAttr(et, "Filters", "rcIpFilter", "rcIpFilter");

        String[] x2 = new String[] {
                 "rcIpFilterId", 
                 "rcIpFilterName", 
                 "rcIpFilterDiffServMatchDscpEnable",
                 "rcIpFilterDiffServMatchDscp",
                 "rcIpFilterDiffServMatchDscpReserved",
                 "rcIpFilterDiffServModifyIeee8021PEnable",
                 "rcIpFilterDiffServModifyIeee8021P",
                 "rcIpFilterDiffServModifyDscpEnable",
                 "rcIpFilterDiffServModifyDscp",
                 "rcIpFilterDiffServTrafficProfileId",
             };
        // DiffServs lists the filter id and name before the same eight DiffServ objects that end
        // the insert list above, under its own rcIpFilterDiffServ prefix.
        dialog.setAttr(new EditTable(x2), "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

        String[] xi3 = new String[] {
                 "rcIpFilterGlobalListId", 
                 "rcIpFilterGlobalListName", 
                 "rcIpFilterGlobalListFilterIdList", 
                 "rcIpFilterGlobalListMemberPorts" 
             };
        // Global Sets uses IpFilterGlobalTable, which receives the dialog, and the
        // IpFilterGlobalInsert form class.
        et = new IpFilterGlobalTable(xi3, dialog);
        et.setInsertFormClass(ipFilterGlobalInsertClass != null ? ipFilterGlobalInsertClass : (ipFilterGlobalInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
        et.setInsert(4, "rcIpFilterGlobalListRowStatus");
        et.setDelete(6, "rcIpFilterGlobalListRowStatus");
        dialog.setAttr(et, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");

        String[] xi4 = new String[] {
                 "rcIpFilterBaseListId", 
                 "rcIpFilterBaseListName", 
                 "rcIpFilterBaseListFilterIdList", 
                 "rcIpFilterBaseListMemberPorts" 
             };
        // Source/Destination Sets displays the rcIpFilterBaseList objects through
        // IpFilterSrcDestTable, which receives the dialog.
        et = new IpFilterSrcDestTable(xi4, dialog);
        et.setInsertFormClass(ipFilterSrcDestInsertClass != null ? ipFilterSrcDestInsertClass : (ipFilterSrcDestInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
        et.setInsert(4, "rcIpFilterBaseListRowStatus");
        et.setDelete(6, "rcIpFilterBaseListRowStatus");
        dialog.setAttr(et, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");

        String[] xi5 = new String[] {
                 "rcIpFilterPortIfIndex", 
                 "rcIpFilterPortFilterList", 
                 "rcIpFilterPortDefaultAction", 
                 "rcIpFilterPortEnable" 
             };
        // Filtered Ports uses IpFilterPortTable with the dialog; its insert form class is set
        // after setInsert here, the reverse of the two tables above.
        et = new IpFilterPortTable(xi5, dialog);
        et.setInsert(4, "rcIpFilterPortRowStatus");
        et.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass : (ipFilterPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        et.setDelete(6, "rcIpFilterPortRowStatus");
        dialog.setAttr(et, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

        return dialog;
    }

    /**
     * Builds the routing policy dialog with eight editable tables: addresses, address lists, net
     * addresses, net lists, and RIP and OSPF announce and accept policies.
     */
    public static DMDialog editPolicy(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);
        // PolicyPopupList.reset() runs before any policy table is constructed, so whatever it
        // resets is reset on every editPolicy call before the tables below are built.
        PolicyPopupList.reset();

        String[] xi1 = new String[] {
                 "rcIpPolicyAddrId", 
                 "rcIpPolicyAddrIpAddr", 
                 "rcIpPolicyAddrAddrListIdList" 
             };
        // Addresses and, below, Net Addresses are plain EditTables with insert and delete but no
        // insert form class.
        EditTable et = new EditTable(xi1);
        et.setInsert(4, "rcIpPolicyAddrRowStatus");
        et.setDelete(6, "rcIpPolicyAddrRowStatus");
        dialog.setAttr(et, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

        String[] xi2 = new String[] {
                 "rcIpPolicyAddrListId", 
                 "rcIpPolicyAddrListName", 
                 "rcIpPolicyAddrListIdList", 
                 "rcIpPolicyAddrListPolicyIdList" 
             };
        // PolicyAddrListTable is constructed from the names alone, without the dialog, and uses
        // the PolicyAddrListInsert form class.
        et = new PolicyAddrListTable(xi2);
        et.setInsertFormClass(policyAddrListInsertClass != null ? policyAddrListInsertClass : (policyAddrListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
        et.setInsert(4, "rcIpPolicyAddrListRowStatus");
        et.setDelete(6, "rcIpPolicyAddrListRowStatus");
        dialog.setAttr(et, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

        String[] xi3 = new String[] {
                 "rcIpPolicyNetId", 
                 "rcIpPolicyNetAddr", 
                 "rcIpPolicyNetMask", 
                 "rcIpPolicyNetNetListIdList" 
             };
        et = new EditTable(xi3);
        et.setInsert(4, "rcIpPolicyNetRowStatus");
        et.setDelete(6, "rcIpPolicyNetRowStatus");
        dialog.setAttr(et, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

        String[] xi4 = new String[] {
                 "rcIpPolicyNetListId", 
                 "rcIpPolicyNetListName", 
                 "rcIpPolicyNetListIdList", 
                 "rcIpPolicyNetListPolicyIdList" 
             };
        // PolicyNetListTable, like PolicyAddrListTable, takes only the names and uses its own
        // insert form class.
        et = new PolicyNetListTable(xi4);
        et.setInsertFormClass(policyNetListInsertClass != null ? policyNetListInsertClass : (policyNetListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
        et.setInsert(4, "rcIpPolicyNetListRowStatus");
        et.setDelete(6, "rcIpPolicyNetListRowStatus");
        dialog.setAttr(et, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

        String[] xi5 = new String[] {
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
                 "rcIpPolicyRipAnnounceRipMetric" 
             };
        // The RIP Announce table lists 15 objects and loads PolicyRipAnnounceInsert into
        // policyRipAnnounceInsertClass on first use.
        et = new EditTable(xi5);
        et.setInsertFormClass(policyRipAnnounceInsertClass != null ? policyRipAnnounceInsertClass : (policyRipAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
        et.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
        et.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
        dialog.setAttr(et, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

        String[] xi6 = new String[] {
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
                 "rcIpPolicyOspfAnnounceExtMetric" 
             };
        et = new EditTable(xi6);
        et.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
        et.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
        et.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
        dialog.setAttr(et, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

        String[] xi7 = new String[] {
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
                 "rcIpPolicyRipAcceptApplyMask" 
             };
        et = new EditTable(xi7);
        et.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
        et.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
        et.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
        dialog.setAttr(et, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

        String[] xi8 = new String[] {
                 "rcIpPolicyOspfAcceptId", 
                 "rcIpPolicyOspfAcceptName", 
                 "rcIpPolicyOspfAcceptEnable", 
                 "rcIpPolicyOspfAcceptExactNetListId", 
                 "rcIpPolicyOspfAcceptRangeNetListId", 
                 "rcIpPolicyOspfAcceptPrecedence", 
                 "rcIpPolicyOspfAcceptAction", 
                 "rcIpPolicyOspfAcceptInjectNetListId", 
                 "rcIpPolicyOspfAcceptExtType" 
             };
        // The OSPF Accept table uses the PolicyOspfAcceptInsert form class, cached in
        // policyOspfAcceptInsertClass.
        et = new EditTable(xi8);
        et.setInsertFormClass(policyOspfAcceptInsertClass != null ? policyOspfAcceptInsertClass : (policyOspfAcceptInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
        et.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
        et.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
        dialog.setAttr(et, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

        return dialog;
    }

    /**
     * Builds the port statistics dialog from GraphTable panels for interface, Ethernet error,
     * bridging, spanning tree, routing and DHCP counters, an OSPF panel when the device is not of
     * the isMarvinGarden type, and two RMON panels.
     */
    public static DMDialog graphPort(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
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
                 "rcStatGigInFlowCtrlPkts", 
                 "rcStatGigOutFlowCtrlPkts", 
                 "rcPortNumStateTransition" 
             };
        // The Interface panel mixes high-capacity ifHC counters with ifInDiscards, ifInErrors,
        // ifInUnknownProtos and three rc objects, all under the ifHC prefix.
        dialog.setAttr(new GraphTable(x1), "Interface", "ifHC", "ifHC");

        String[] x2 = new String[] {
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
        dialog.setAttr(new GraphTable(x2), "Ethernet Errors", "dot3Stats", "dot3Stats");

        String[] x3 = new String[] {
                 "rcStatBridgeInUnicastFrames", 
                 "rcStatBridgeInMulticastFrames", 
                 "rcStatBridgeInBroadcastFrames", 
                 "rcStatBridgeInDiscards", 
                 "rcStatBridgeOutUnicastFrames", 
                 "rcStatBridgeOutMulticastFrames", 
                 "rcStatBridgeOutBroadcastFrames" 
                 };
        // The Bridging panel lists seven rcStatBridge frame and discard counters, four incoming
        // and three outgoing.
        dialog.setAttr(new GraphTable(x3), "Bridging", "rcStatBridge", "grBridgePort");

        String[] x4 = new String[] {
                 "rcStatStgInConfigBpdus", 
                 "rcStatStgInTcnBpdus", 
                 "rcStatStgInBadBpdus", 
                 "rcStatStgOutConfigBpdus", 
                 "rcStatStgOutTcnBpdus" 
             };
        dialog.setAttr(new GraphTable(x4), "Spanning Tree", "rcStatStg", "grStgPort");

        String[] x5 = new String[] {
                 "rcStatRouteInUnicastFrames", 
                 "rcStatRouteInMulticastFrames", 
                 "rcStatRouteInDiscards", 
                 "rcStatRouteOutUnicastFrames", 
                 "rcStatRouteOutMulticastFrames" 
             };
        dialog.setAttr(new GraphTable(x5), "Routing", "rcStatRoute", "rcStatRoute");

        String[] x6 = new String[] {
                 "rcIpConfDhcpNumRequests", 
                 "rcIpConfDhcpNumReplies" 
             };
        DMPanel dg = new GraphTable(x6);
        dialog.setAttr(dg, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
        // The DHCP panel is given setUse with rcIpConfDhcpEnable, the object edited by the DHCP
        // form in addInterfaceCategories, and the values 1 and 0.
        dg.setUse("rcIpConfDhcpEnable", 1, 0);

        // The per-interface OSPF panel is built only for devices that are not of the
        // isMarvinGarden type, and its setUse names rcIpConfOspfEnable, the first object of the
        // OSPF form in addInterfaceCategories.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x7 = new String[] {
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
            dg = new GraphTable(x7);
            dialog.setAttr(dg, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
            dg.setUse("rcIpConfOspfEnable", 1, 0);
        }

        String[] x8 = new String[] {
                 "etherStatsOctets", 
                 "etherStatsPkts", 
                 "etherStatsBroadcastPkts", 
                 "etherStatsMulticastPkts", 
                 "etherStatsCRCAlignErrors", 
                 "etherStatsUndersizePkts", 
                 "etherStatsOversizePkts", 
                 "etherStatsFragments", 
                 "etherStatsCollisions" 
             };
        // RMON uses RmonStatsTable with the dialog; setNoMultiple(true) and a four-value setUse on
        // rcTblRmonStatSize are set on it after registration.
        dg = new RmonStatsTable(x8, dialog);
        dialog.setAttr(dg, "RMON", "etherStats", "gretherStats");
        dg.setNoMultiple(true);
	int[] counts = new int[1];
        dg.setUse("rcTblRmonStatSize", 0, 2, 0);

        String[] x9 = new String[] {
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
        // RMON History uses RmonHistoryTable from the dmlib package with the dialog, and gets the
        // same setNoMultiple and setUse pattern on rcTblRmonHistoryControlSize.
        dg = new RmonHistoryTable(x9, dialog);
        dialog.setAttr(dg, "RMON History", "etherHistory", "etherHistory");
        dg.setNoMultiple(true);
        dg.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);

	return dialog;
    }

    /**
     * Builds the port dialog: Interface, Dual, VLAN and STG panels for every device, then a Test
     * panel and the interface IP panels only when the device is not of the isMarvinGarden type.
     */
    public static DMDialog editPort(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "ifIndex", 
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
                 "rcPortQosLevel", 
                 "rcPortDiffServEnable", 
                 "rcPortDiffServType", 
                 "-",
                 "rcPortMltId", 
                 "rcPortLocked", 
                 "rcPortUnknownMacDiscard", 
                 "-",
                 "rcPortAction", 
                 "rcPortResult" 
             };
        // PortInterfaceForm receives the dialog; x1 has 28 entries, 23 object names in six groups
        // split by five '-' strings.
        dialog.setAttr(new PortInterfaceForm(x1, dialog), "Interface", "rcPort", "ifPort");

        String[] x2
            = new String[] {
                     "rcPortPrimaryConnector",
                     "rcPortActiveConnector", 
                     "rcPortBackupConnectorStatus", 
                 };
        EditForm ef = new EditForm(x2);
        ef.setIgnoreUnknownEnum(true);
        ef.setUse("rcPortConnectorType", 2, 0);
        // Dual uses the same rcPort prefix as Interface with the key dualPort; it is the only
        // panel in this class given setIgnoreUnknownEnum(true), and its setUse names
        // rcPortConnectorType with 2 and 0.
        dialog.setAttr(ef, "Dual", "rcPort", "dualPort");

        String[] x3 = new String[] {
                 "rcVlanPortPerformTagging", 
                 "rcVlanPortVlanIds", 
                "-", 
                 "rcVlanPortDiscardTaggedFrames", 
                 "rcVlanPortDiscardUntaggedFrames", 
                 "rcVlanPortDefaultVlanId" 
             };
        DMPanel dp = new EditPortVlan(x3, dialog);
        // VLAN and STG both get setUse on rcPortSingleRoutablePort with 2 and 0, and here setUse
        // is called before setAttr rather than after.
        dp.setUse("rcPortSingleRoutablePort", 2, 0);
        dialog.setAttr(dp, "VLAN", "rcVlanPort", "vlanPort");

        // _StgPort is passed as is, without the leading rcStgPort entry that editSTG adds; editSTG
        // builds its own longer copy instead of changing this shared array.
        dp = new EditTable(_StgPort);
        dp.setUse("rcPortSingleRoutablePort", 2, 0);
        dialog.setAttr(dp, "STG", "rcStgPort", "stgPort");

        // The Test panel and all interface IP panels are built only for devices that are not of
        // the isMarvinGarden type, so for that type the port dialog has no IP panels at all, not
        // even IP Address.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x4 = new String[] {
                     "ifTestType", 
                     "ifTestId", 
                     "ifTestResult", 
                     "ifTestCode", 
                     "rcTestExtPassCount", 
                     "rcTestExtFailCount" 
                 };
            dialog.setAttr(new EditInterfaceTest(x4), "Test", "ifTest", "test");

            addInterfaceCategories(dialog);
        }

        return dialog;
    }

    /**
     * Adds the per-interface IP panels to a dialog the caller has already created; shared by
     * editPort and editVlanIP. IP Address is always added; ARP, DHCP, DVMRP, IGMP, OSPF, RIP and
     * VRRP follow only when the device is not of the isMarvinGarden type, and each of those seven
     * gets setUse on ipForwarding with 1, 0 and 0.
     */
    static void addInterfaceCategories(DMDialog dialog)
    {
        // xi1 holds the six displayed IP address columns; xi2 holds the four insert columns, which
        // start with rcIpAdEntIfIndex and leave out the broadcast format, reassembly size and
        // brouter-port objects.
        String[] xi1 = new String[] {
                 "rcIpAdEntAddr", 
                 "rcIpAdEntNetMask", 
                 "rcIpAdEntBcastAddrFormat", 
                 "rcIpAdEntReasmMaxSize", 
                 "rcIpAdEntVlanId", 
                 "rcIpAdEntBrouterPort"
             };
        String[] xi2 = new String[] {
                 "rcIpAdEntIfIndex", 
                 "rcIpAdEntAddr", 
                 "rcIpAdEntNetMask", 
                 "rcIpAdEntVlanId" 
             };
        EditTable et = new EditTable(xi1);
        // IpAddressInsert2k is loaded from the dialogs2k package; the first call, from either
        // editPort or editVlanIP, stores it in ipAddressInsert2kClass for both.
        et.setInsertFormClass(ipAddressInsert2kClass != null ? ipAddressInsert2kClass : (ipAddressInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));
        et.setInsert(4, "rcIpAdEntRowStatus", xi2);
        et.setDelete(6, "rcIpAdEntRowStatus");
        dialog.setAttr(et, "IP Address", "rcIpAdEnt", "ipAddr");
        // The device type is read again here, so this test agrees with the caller's own test only
        // while Discover.getDeviceType() keeps returning the same type.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x2 = new String[] {
                     "rcArpExtEntDoProxy", 
                     "rcArpExtEntDoResp" 
                 };
            DMPanel ep = new EditForm(x2);
            // The panels in this block pass four values to setUse where the factories pass three;
            // ipForwarding is also the first object of the Globals form in editIP.
            ep.setUse("ipForwarding", 1, 0, 0);
            dialog.setAttr(ep, "ARP", "rcArpExtEnt", "arp");

            String[] x3 = new String[] {
                 "rcIpConfDhcpEnable",
                 "rcIpConfDhcpMaxHop",
                 "rcIpConfDhcpMinSec",
                 "rcIpConfDhcpMode",
                 "rcIpConfDhcpAlwaysBroadcast",
             };
            EditForm ef = new EditForm(x3);
            ef.setUse("ipForwarding", 1, 0, 0);
            // setEnumGrid(3, 4) is applied to this DHCP form only within the helper; x3 has five
            // objects.
            ef.setEnumGrid(3, 4);
            dialog.setAttr(ef, "DHCP", "rcIpConfDhcp", "dhcp");

            String[] x4 = new String[] {
                     "rcIpDvmrpTableEnable", 
                     "rcIpDvmrpTableMetric" 
                 };
            ep = new EditForm(x4);
            ep.setUse("ipForwarding", 1, 0, 0);
            dialog.setAttr(ep, "DVMRP", "rcIpDvmrpTable", "dvmrp");

            String[] x5 = new String[] {
                 "rcIpConfIgmpQueryInterval",
                 "rcIpConfIgmpVersion",
                 "rcIpConfIgmpQueryMaxResponseTime",
                 "rcIpConfIgmpRobustness",
                 "rcIpConfIgmpLastMemberQueryInterval",
             };
            ep = new EditForm(x5);
            ep.setUse("ipForwarding", 1, 0, 0);
            dialog.setAttr(ep, "IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

            String[] x6 = new String[] {
                     "rcIpConfOspfEnable", 
                     "rcIpConfOspfHelloInterval", 
                     "rcIpConfOspfRtrDeadInterval", 
                     "rcIpConfOspfRtrPriority", 
                     "rcIpConfOspfMetric", 
                     "rcIpConfOspfAuthType", 
                     "rcIpConfOspfAuthKey", 
                     "rcIpConfOspfIfAreaId", 
                     "rcIpConfAdvertiseWhenDown" 
                 };
            // OspfForm receives the dialog and, like the Chassis form of editChassis, gets
            // setSeparatePdu(true). rcIpConfAdvertiseWhenDown appears in both this OSPF form and
            // the RIP form below.
            ef = new OspfForm(x6, dialog);
            ef.setSeparatePdu(true);
            ef.setUse("ipForwarding", 1, 0, 0);
            dialog.setAttr(ef, "OSPF", "rcIpConfOspf", "ospf");

            String[] x7 = new String[] {
                 "rcIpConfRipEnable",
                 "rcRipExtEntTalk", 
                 "rcRipExtEntListen", 
                 "rcRipExtEntPoison", 
                 "rcIpConfAdvertDefRte", 
                 "rcIpConfAcceptDefRte" ,
                 "rcIpConfTriggeredUpdateEnable",
                 "rcIpConfRipAutoAggrerateEnable",
                 "rcIpConfAdvertiseWhenDown",
             };
            // The RIP form is registered under the rcRipExtEnt prefix although its list mixes
            // rcIpConf and rcRipExtEnt objects.
            ep = new EditForm(x7);
            ep.setUse("ipForwarding", 1, 0, 0);
            dialog.setAttr(ep, "RIP", "rcRipExtEnt", "rip");

            String[] xi7 = new String[] {
                     "vrrpOperIfIndex", 
                     "vrrpOperVrId", 
                     "vrrpOperIpAddr", 
                     "vrrpOperVirtualMacAddr", 
                     "vrrpOperState", 
                     "vrrpOperControl", 
                     "vrrpOperPriority", 
                     "vrrpOperMasterIpAddr", 
                     "vrrpOperAdvertisementInterval", 
                     "vrrpOperVirtualRouterUpTime", 
                     "vrrpOperCriticalIpAddr" 
                 };
            // VrrpTable receives the dialog; et is reassigned from the IP Address table, which is
            // already registered. The per-interface VRRP table lists vrrpOperIfIndex first and
            // loads RemoveIfIndexInsert as its insert form class.
            et = new VrrpTable(xi7, dialog);
            et.setUse("ipForwarding", 1, 0, 0);
            et.setInsert(4, "vrrpOperRowStatus");
            et.setDelete(6, "vrrpOperRowStatus");
            et.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass : (removeIfIndexInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
            dialog.setAttr(et, "VRRP", "vrrpOper", "portvrrp");
        }
    }

    /**
     * Builds the IP dialog. isMG is read once at the start and used by both conditional blocks, so
     * they always agree; for the isMarvinGarden type only the Addresses and ARP tables remain.
     */
    public static DMDialog editIP(JFrame f, SnmpSession snmp)
    {
        boolean isMG = DmId.isMarvinGarden(Discover.getDeviceType());

        DMDialog dialog = new DMDialog(f, snmp);

        if (!isMG) {
            String[] x1 = new String[] {
                     "ipForwarding", 
                     "ipDefaultTTL", 
                     "ipReasmTimeout", 
                     "rcArpExtLifeTime" 
                 };
            // The Globals form holds ipForwarding, the object named in the setUse calls of
            // addInterfaceCategories.
            dialog.setAttr(new EditForm(x1), "Globals", "ip", "ipglobals");
        }

        String[] x3 = new String[] {
                 "rcIpAdEntIfIndex", 
                 "rcIpAdEntAddr", 
                 "rcIpAdEntNetMask", 
                 "rcIpAdEntBcastAddrFormat", 
                 "rcIpAdEntReasmMaxSize", 
                 "rcIpAdEntVlanId", 
                 "rcIpAdEntBrouterPort"
             };
        EditTable model = new EditTable(x3);
        // Addresses is given a setBulk size object, rcTblIpAddrSize with 0, but no insert or
        // delete, unlike the IP Address panel in addInterfaceCategories, which edits the same
        // rcIpAdEnt objects.
        model.setBulk("rcTblIpAddrSize", 0);
        dialog.setAttr(model, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

        if (!isMG) {
            String[] x4 = new String[] {
                     "rcIpRouteDest", 
                     "rcIpRouteMask", 
                     "rcIpRouteIfIndex", 
                     "rcIpRouteNextHop", 
                     "rcIpRouteType", 
                     "rcIpRouteProto", 
                     "rcIpRouteAge", 
                     "rcIpRouteMetric" 
                 };

            model = new EditTable(x4);
            model.setBulk("rcTblIpForwardingSize", 0);
            // Inserting a route names only four of the eight displayed columns, destination, mask,
            // next hop and metric, leaving out interface, type, protocol and age.
            model.setInsert(4, "rcIpRouteRowStatus", new String[] {
                     "rcIpRouteDest", 
                     "rcIpRouteMask", 
                     "rcIpRouteNextHop", 
                     "rcIpRouteMetric"
                 });
            model.setDelete(6, "rcIpRouteRowStatus");
            dialog.setAttr(model, "Routes", "rcIpRoute", "rcIpRoute");

            String[] x5 = new String[] {
                     "rcIpStaticRouteDest", 
                     "rcIpStaticRouteMask", 
                     "rcIpStaticRouteNextHop", 
                     "rcIpStaticRouteMetric", 
                     "rcIpStaticRouteIfIndex", 
                     "rcIpStaticRoutePreference", 
                     "rcIpStaticRouteEnable", 
                     "rcIpStaticRouteStatus" 
                 };
            // Static Routes uses setBulk with rcIpStaticRouteTableSize and the two-argument
            // setInsert, which passes no separate list of insert columns.
            model = new EditTable(x5);
            model.setBulk("rcIpStaticRouteTableSize", 0);
            model.setInsert(4, "rcIpStaticRouteRowStatus");
            model.setDelete(6, "rcIpStaticRouteRowStatus");
            dialog.setAttr(model, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

            String[] xi2 = new String[] {
                     "rcIpFlowSrcIpAddress", 
                     "rcIpFlowSrcIpPort", 
                     "rcIpFlowDstIpAddress", 
                     "rcIpFlowDstIpPort", 
                     "rcIpFlowProtocol" 
                 };
            // Flows uses xi2 for both display and insert and, unlike the other tables in this
            // dialog, no setBulk.
            model = new EditTable(xi2);
            model.setInsert(4, "rcIpFlowRowStatus", xi2);
            model.setDelete(6, "rcIpFlowRowStatus");
            dialog.setAttr(model, "Flows", "rcIpFlow", "ipFlow");
        }

        String[] x6 = new String[] {
                 "ipNetToMediaIfIndex", 
                 "ipNetToMediaPhysAddress", 
                 "ipNetToMediaNetAddress", 
                 "ipNetToMediaType" 
             };
        model = new EditTable(x6);
        model.setBulk("rcTblIpNetToMediaSize", 0);
        // ARP uses ipNetToMediaType as its status column, passing 4 on insert and 2 on delete
        // instead of the 4 and 6 used by the row-status tables; the insert list puts the network
        // address before the physical address, the reverse of the display order.
        model.setInsert(4, "ipNetToMediaType", new String[] {
                 "ipNetToMediaIfIndex", 
                 "ipNetToMediaNetAddress", 
                 "ipNetToMediaPhysAddress" 
             });
        model.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass : (ipArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
        model.setDelete(2, "ipNetToMediaType");
        dialog.setAttr(model, "ARP", "ipNetToMedia", "ipNetToMedia");

        return dialog;
    }

    /**
     * Builds a one-table dialog of DHCP forwarding entries; xi1 is used for both the displayed and
     * the insert columns, and no insert form class is set.
     */
    public static DMDialog editDHCP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] xi1 = new String[] {
                 "rcIpDhcpForwardAgentAddr",
                 "rcIpDhcpForwardServerAddr",
                 "rcIpDhcpForwardEnable",
                 "rcIpDhcpForwardMode"
             };
        EditTable et = new EditTable(xi1);
        et.setInsert(4, "rcIpDhcpForwardRowStatus", xi1);
        et.setDelete(6, "rcIpDhcpForwardRowStatus");
        dialog.setAttr(et, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

        return dialog;
    }

    /**
     * Builds the file system dialog: a Copy File form and three tables of device totals, flash
     * files and PCMCIA files. Each table starts with a slot object, has no setUse condition and
     * uses a key beginning with fs, unlike the matching panels in editCard.
     */
    public static DMDialog editFileSystem(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rc2kCopyFileSource", 
                 "rc2kCopyFileDestination", 
                 "rc2kCopyFileAction", 
                 "rc2kCopyFileResult" 
             };
        dialog.setAttr(new EditForm(x1), "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

        String[] x2 = new String[] {
                 "rc2kDeviceGlobalSlot", 
                 "rc2kDeviceGlobalFlashBytesUsed", 
                 "rc2kDeviceGlobalFlashBytesFree", 
                 "rc2kDeviceGlobalFlashNumFiles", 
                 "rc2kDeviceGlobalPcmciaBytesUsed", 
                 "rc2kDeviceGlobalPcmciaBytesFree", 
                 "rc2kDeviceGlobalPcmciaNumFiles", 
                 "rc2kDeviceGlobalAction", 
                 "rc2kDeviceGlobalResult" 
             };
        dialog.setAttr(new EditTable(x2), "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

        String[] x3 = new String[] {
                 "rc2kDeviceFlashFileSlot", 
                 "rc2kDeviceFlashFileName", 
                 "rc2kDeviceFlashFileDate", 
                 "rc2kDeviceFlashFileSize" 
             };
        dialog.setAttr(new EditTable(x3), "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

        String[] x4 = new String[] {
                 "rc2kDevicePcmciaFileSlot", 
                 "rc2kDevicePcmciaFileName", 
                 "rc2kDevicePcmciaFileDate", 
                 "rc2kDevicePcmciaFileSize" 
             };
        dialog.setAttr(new EditTable(x4), "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");


        return dialog;
    }

    /**
     * Builds the MLT statistics dialog from two GraphTable panels, eight interface counters and
     * twelve Ethernet error counters.
     */
    public static DMDialog mltStats(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcStatMltIfExtnIfHCInOctets", 
                 "rcStatMltIfExtnIfHCOutOctets", 
                 "rcStatMltIfExtnIfHCInUcastPkts", 
                 "rcStatMltIfExtnIfHCOutUcastPkts", 
                 "rcStatMltIfExtnIfHCInMulticastPkt", 
                 "rcStatMltIfExtnIfHCOutMulticast", 
                 "rcStatMltIfExtnIfHCInBroadcastPkt", 
                 "rcStatMltIfExtnIfHCOutBroadcast" 
             };
        dialog.setAttr(new GraphTable(x1), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

        String[] x2 = new String[] {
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
        dialog.setAttr(new GraphTable(x2), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

        return dialog;
    }

    /**
     * Builds a one-table dialog of multilink trunks using MltTable with the dialog, insert and
     * delete on rcMltRowStatus and the MltInsert form class.
     */
    public static DMDialog editMLT(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcMltId", 
                 "rcMltPortType", 
                 "rcMltName", 
                 "rcMltPortMembers", 
                 "rcMltVlanIds", 
                 "rcMltIfIndex" 
             };
        EditTable et = new MltTable(x1, dialog);
        et.setInsert(4, "rcMltRowStatus");
        et.setInsertFormClass(mltInsertClass != null ? mltInsertClass : (mltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        et.setDelete(6, "rcMltRowStatus");
        dialog.setAttr(et, "MultiLink Trunks", "rcMlt", "rcMlt");

        return dialog;
    }

    /**
     * Builds the bridge dialog: a Transparent form, a Forwarding table with no insert or delete,
     * and Static and Filter BridgeTables that share the BridgeInsert form class and pass 3 on
     * insert and 2 on delete.
     */
    public static DMDialog editBridge(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] xi1 = new String[] {
                 "dot1dTpLearnedEntryDiscards",
                 "dot1dTpAgingTime"
             };
        dialog.setAttr(new EditForm(xi1), "Transparent", "dot1dTp", "bridgeBase");

        String[] xi2 = new String[] {
                 "rcBridgeFdbStatus",
                 "rcBridgeFdbAddress", 
                 "rcBridgeFdbPort", 
                 "rcBridgeFdbMonitor", 
                 "rcBridgeFdbQosLevel",

             };
        // The Forwarding table lists rcBridgeFdbStatus first and has no insert or delete
        // configured.
        dialog.setAttr(new EditTable(xi2), "Forwarding", "rcBridgeFdb", "bridgeForwarding");

        String[] xi3 = new String[] {
                 "rcBridgeStaticAddress",
                 "rcBridgeStaticPort",
                 "rcBridgeStaticMonitor",
                 "rcBridgeStaticQosLevel",
                 "rcBridgeStaticStatus"
             };
        // insert columns: all but the trailing status column
        String[] xi32 = new String[xi3.length - 1];
        // xi3 has five entries, so xi32 gets four, indices 0 to 3: address, port, monitor and QoS
        // level. The status column must stay last in xi3; if another column were placed last, the
        // status object would enter the insert list and that column would be dropped.
        for (int i = 0; i < xi32.length; i++) {
            xi32[i] = xi3[i];
        }
        EditTable et = new BridgeTable(xi3, dialog);
        et.setInsert(3, "rcBridgeStaticStatus", xi32);
        et.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        et.setDelete(2, "rcBridgeStaticStatus");
        // setCheckRowStatusVar(false) is set on the Static table only; the Filter table below
        // keeps whatever EditTable uses without this call.
        et.setCheckRowStatusVar(false);
        dialog.setAttr(et, "Static", "rcBridgeStatic", "bridgeStatic");

        String[] xi4 = new String[] {
                 "rcBridgeFilterAddress",
                 "rcBridgeFilterPort",
                 "rcBridgeFilterNotAllowedFrom",
                 "rcBridgeFilterStatus"
             };
        et = new BridgeTable(xi4, dialog);
        // xi4 has four entries, so xi42 gets three: address, port and
        // rcBridgeFilterNotAllowedFrom. It is built after et is created, which does not matter
        // because it is only passed at setInsert.
        String[] xi42 = new String[xi4.length - 1];
        for (int i = 0; i < xi42.length; i++) {
            xi42[i] = xi4[i];
        }
        et.setInsert(3, "rcBridgeFilterStatus", xi42);
        // bridgeInsertClass was already set by the Static table a few lines above, so this
        // conditional reuses it without a second lookup.
        et.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        et.setDelete(2, "rcBridgeFilterStatus");
        dialog.setAttr(et, "Filter", "rcBridgeFilter", "bridgeFilter");

        return dialog;
    }

    /**
     * Builds a one-table dialog of IPX addresses per VLAN with insert and delete on
     * rcIpxAddrEntryStatus and the VlanIpxInsert form class; editIPX shows the same three columns
     * without insert or delete.
     */
    public static DMDialog editVLAN_IPX(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1
            = new String[] {
                     "rcIpxAddrVlanId", 
                     "rcIpxAddrNetAddr", 
                     "rcIpxAddrEncap" 
                 };
        EditTable et = new EditTable(x1);
        et.setInsert(4, "rcIpxAddrEntryStatus");
        et.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass : (vlanIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
        et.setDelete(6, "rcIpxAddrEntryStatus");
        dialog.setAttr(et, "Addresses", "rcIpxAddr", "rcIpxAddr");

        return dialog;
    }

    /**
     * Builds the IPX dialog: a Globals form, tables for circuits, routes, services, destination
     * services and addresses, and editable Static Routes and Static Services tables that pass 2 on
     * insert and 1 on delete.
     */
    public static DMDialog editIPX(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcIpxRoutingEnable" 
             };
        dialog.setAttr(new EditForm(x1), "Globals", "rcIpx", "ipxGlobal");

        String[] x2 = new String[] {
                 "ipxCircIndex", 
                 "ipxCircOperState", 
                 "ipxCircIfIndex", 
                 "ipxCircUncompressedSent", 
                 "ipxCircNetNumber", 
                 "ipxCircCompressedInitSent" 
             };
        dialog.setAttr(new EditTable(x2), "Circuits", "ipxCirc", "ipxCircuit");

        String[] x3 = new String[] {
                 "ipxDestNetNum", 
                 "ipxDestProtocol", 
                 "ipxDestTicks", 
                 "ipxDestHopCount", 
                 "ipxDestNextHopCircIndex", 
                 "ipxDestNextHopNICAddress", 
                 "ipxDestNextHopNetNum" 
             };
        dialog.setAttr(new EditTable(x3), "Routes", "ipxDest", "ipxDestination");

        String[] xi4 = new String[] {
                 "ipxStaticRouteCircIndex", 
                 "ipxStaticRouteNetNum", 
                 "ipxStaticRouteTicks", 
                 "ipxStaticRouteHopCount", 
                 "ipxStaticRouteNextHop" 
             };

        // The insert list xi4a has six entries, the five displayed static route columns with
        // ipxStaticRouteSysInstance placed first.
        String[] xi4a = new String[] {
                 "ipxStaticRouteSysInstance", 
                 "ipxStaticRouteCircIndex", 
                 "ipxStaticRouteNetNum", 
                 "ipxStaticRouteTicks", 
                 "ipxStaticRouteHopCount", 
                 "ipxStaticRouteNextHop" 
             };

        EditTable model = new EditTable(xi4);
        model.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass : (ipxStaticRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
        // ipxStaticRouteExistState is the status column for both insert and delete; it is not
        // among the displayed columns.
        model.setInsert(2, "ipxStaticRouteExistState", xi4a);
        model.setDelete(1, "ipxStaticRouteExistState");
        dialog.setAttr(model, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

        String[] x5 = new String[] {
                 "ipxServType", 
                 "ipxServName", 
                 "ipxServProtocol", 
                 "ipxServNetNum", 
                 "ipxServNode", 
                 "ipxServSocket", 
                 "ipxServHopCount" 
             };
        dialog.setAttr(new EditTable(x5), "Services", "ipxServ", "ipxService");

        String[] x6 = new String[] {
                 "ipxDestServNetNum", 
                 "ipxDestServNode", 
                 "ipxDestServSocket", 
                 "ipxDestServName", 
                 "ipxDestServType", 
                 "ipxDestServProtocol", 
                 "ipxDestServHopCount" 
             };
        dialog.setAttr(new EditTable(x6), "Dest. Services", "ipxDestServ", "ipxDestService");

        String[] xi7 = new String[] {
                 "ipxStaticServCircIndex", 
                 "ipxStaticServName", 
                 "ipxStaticServType", 
                 "ipxStaticServNetNum", 
                 "ipxStaticServNode", 
                 "ipxStaticServSocket", 
                 "ipxStaticServHopCount" 
             };
        // xi7a has eight entries, the seven displayed static service columns of xi7 with
        // ipxStaticServSysInstance placed first, the same pattern as the static routes.
        String[] xi7a = new String[] {
                "ipxStaticServSysInstance", 
                "ipxStaticServCircIndex", 
                "ipxStaticServName", 
                "ipxStaticServType", 
                "ipxStaticServNetNum", 
                "ipxStaticServNode", 
                "ipxStaticServSocket", 
                "ipxStaticServHopCount" 
             };
        model = new EditTable(xi7);
        model.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass : (ipxStaticServiceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
        model.setInsert(2, "ipxStaticServExistState", xi7a);
        model.setDelete(1, "ipxStaticServExistState");
        dialog.setAttr(model, "Static Services", "ipxStaticServ", "ipxStaticService");


        String[] x4 = new String[] {
                 "rcIpxAddrVlanId", 
                 "rcIpxAddrNetAddr", 
                 "rcIpxAddrEncap" 
             };
        // Addresses repeats the three rcIpxAddr columns of editVLAN_IPX with no insert or delete,
        // under the key ipxAddr.
        dialog.setAttr(new EditTable(x4), "Addresses", "rcIpxAddr", "ipxAddr");

        return dialog;
    }

    /**
     * Builds a one-table dialog of IPX RIP circuit settings with no insert or delete.
     */
    public static DMDialog editIPX_RIP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1
            = new String[] {
                     "ripCircIndex", 
                     "ripCircState", 
                     "ripCircPace", 
                     "ripCircUpdate", 
                     "ripCircAgeMultiplier" 
                 };
        dialog.setAttr(new EditTable(x1), "Circuit", "ripCirc", "ipxRipCircuit");

        return dialog;
    }

    /**
     * Builds a one-table dialog of IPX SAP circuit settings with no insert or delete.
     */
    public static DMDialog editIPX_SAP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "sapCircIndex", 
                 "sapCircState", 
                 "sapCircPace", 
                 "sapCircUpdate", 
                 "sapCircAgeMultiplier", 
                 "sapCircGetNearestServerReply" 
             };
        dialog.setAttr(new EditTable(x1), "Circuit", "sapCirc", "ipxSapCircuit");

        return dialog;
    }

    /**
     * Builds the QoS dialog from five tables, the QoS levels and four mapping tables between tags,
     * DS fields and QoS levels; each table lists its Row object first and none has insert or
     * delete.
     */
    public static DMDialog editQOS(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                "rc2kQosQosRow",
                "rc2kQosQosLevel",
                "rc2kQosQosName",
                "rc2kQosQosAdminWeight",
                "rc2kQosQosOperWeight",
        };
        dialog.setAttr(new EditTable(x1), "QOS", "rc2kQosQos", "qos");

        String[] x2 = new String[] {
                "rc2kQosIngressTagToQosRow",
                "rc2kQosIngressTagToQosInIeee8021P",
                "rc2kQosIngressTagToQosQosLevel",
        };
        dialog.setAttr(new EditTable(x2), "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");

        String[] x3 = new String[] {
                "rc2kQosIngressDsFieldToQosRow",
                "rc2kQosIngressDsFieldToQosInDsField",
                "rc2kQosIngressDsFieldToQosQosLevel",
        };
        dialog.setAttr(new EditTable(x3), "Ingress DsFieldToQos", "rc2kQosIngressDsFieldToQos", "qosDsFieldToQos");

        String[] x4 = new String[] {
                "rc2kQosEgressQosToTagRow",
                "rc2kQosEgressQosToTagQosLevel",
                "rc2kQosEgressQosToTagOutIeee8021P",
        };
        dialog.setAttr(new EditTable(x4), "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");

        String[] x5 = new String[] {
                "rc2kQosEgressQosToDsFieldRow",
                "rc2kQosEgressQosToDsFieldQosLevel",
                "rc2kQosEgressQosToDsFieldOutDsField",
        };
        dialog.setAttr(new EditTable(x5), "Egress QosToDsField", "rc2kQosEgressQosToDsField", "qosQosToDsField");

        return dialog;
    }

    /**
     * Builds a one-table dialog of traffic profiles; QosProfileInsert is loaded from the dialogs2k
     * package, and the two-argument setInsert passes no separate list of insert columns.
     */
    public static DMDialog editQOSProfile(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] xi1 = new String[] {
                "rc2kQosTrafficProfileId",
                "rc2kQosTrafficProfileName",
                "rc2kQosTrafficProfileEnable",
                "rc2kQosTrafficProfileTranslateDscpEnable",
                "rc2kQosTrafficProfileInProfileDscp",
                "rc2kQosTrafficProfileOutProfileDscp",
                "rc2kQosTrafficProfileDiscardEnable",
                "rc2kQosTrafficProfileAverageRate",
        };
        EditTable et = new EditTable(xi1);
        et.setInsertFormClass(qosProfileInsertClass != null ? qosProfileInsertClass : (qosProfileInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")));
        et.setInsert(4, "rc2kQosTrafficProfileRowStatus");
        et.setDelete(6, "rc2kQosTrafficProfileRowStatus");
        dialog.setAttr(et, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");

        return dialog;
    }

    /**
     * Builds the RIP dialog with a Globals form and Status and Configuration tables. x1 is
     * reassigned for each panel only after the previous panel has been built from it, so every
     * panel keeps its own array.
     */
    public static DMDialog editRIP(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1
            = new String[] {
                 "rcRipExtOperation",
                 "rcRipExtUpdateTime",
                 "rip2GlobalRouteChanges",
                 "rip2GlobalQueries",
                 "rcIpConfGlobalRipHoldDownTime"
             };
        dialog.setAttr(new EditForm(x1), "Globals", "rip2Global", "rip2Global");

        x1 = new String[] {
                 "rip2IfStatAddress", 
                 "rip2IfStatRcvBadPackets", 
                 "rip2IfStatRcvBadRoutes", 
                 "rip2IfStatSentUpdates" 
             };
        dialog.setAttr(new EditTable(x1), "Status", "rip2IfStat", "rip2IfStat");

        x1 = new String[] {
                 "rip2IfConfAddress", 
                 "rip2IfConfDomain", 
                 "rip2IfConfAuthType", 
                 "rip2IfConfAuthKey", 
                 "rip2IfConfSend", 
                 "rip2IfConfReceive" 
             };
        dialog.setAttr(new EditTable(x1), "Configuration", "rip2IfConf", "rip2IfConf");


        return dialog;
    }

    /**
     * Builds the OSPF dialog: a General form and ten tables. Areas, Virtual If, Hosts and Area
     * Aggregate are editable with 1 on insert and 2 on delete; Link State Database gets a setBulk
     * size object; the rest have no insert or delete.
     */
    public static DMDialog editOSPF(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1
            = new String[] {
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
                     "rcStatOspfLastSpfRun"
                 };
        dialog.setAttr(new EditForm(x1), "General", "ospf", "ospfGeneral");

        x1 = new String[] {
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
        EditTable et = new EditTable(x1);
        // A new area is inserted with only ospfAreaId and ospfImportAsExtern; the Areas table is
        // registered with the prefix ospf rather than ospfArea.
        et.setInsert(1, "ospfAreaStatus", new String[] {
                 "ospfAreaId", 
                 "ospfImportAsExtern", 
             });
        et.setDelete(2, "ospfAreaStatus");
        dialog.setAttr(et, "Areas", "ospf", "ospfArea");

        x1 = new String[] {
                 "ospfStubAreaId", 
                 "ospfStubTOS", 
                 "ospfStubMetric", 
                 "ospfStubStatus" 
             };
        dialog.setAttr(new EditTable(x1), "Stub Area Metrics", "ospfStub", "ospfStub");

        x1 = new String[] {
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
                 "ospfIfStatus" 
             };
        dialog.setAttr(new EditTable(x1), "Interfaces", "ospfIf", "ospfIf");

        x1 = new String[] {
                 "ospfIfMetricIpAddress", 
                 "ospfIfMetricAddressLessIf", 
                 "ospfIfMetricTOS", 
                 "ospfIfMetricValue", 
                 "ospfIfMetricStatus" 
             };
        dialog.setAttr(new EditTable(x1), "If Metrics", "ospfIfMetric", "ospfIfMetric");

        x1 = new String[] {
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
        dialog.setAttr(new EditTable(x1), "Neighbors", "ospfNbr", "ospfNbr");

        x1 = new String[] {
                 "ospfVirtIfAreaId", 
                 "ospfVirtIfNeighbor", 
                 "ospfVirtIfTransitDelay", 
                 "ospfVirtIfRetransInterval", 
                 "ospfVirtIfHelloInterval", 
                 "ospfVirtIfRtrDeadInterval", 
                 "ospfVirtIfState", 
                 "ospfVirtIfEvents", 
                 "ospfVirtIfAuthKey", 
                 "ospfVirtIfAuthType" 
             };
        et = new EditTable(x1);
        // The Virtual If status column ospfVirtIfStatus is not among the displayed columns, and
        // the two-argument setInsert passes no separate list of insert columns.
        et.setInsert(1, "ospfVirtIfStatus");
        et.setDelete(2, "ospfVirtIfStatus");
        dialog.setAttr(et, "Virtual If", "ospfVirtIf", "ospfVirtIf");

        x1 = new String[] {
                 "ospfVirtNbrArea", 
                 "ospfVirtNbrRtrId", 
                 "ospfVirtNbrIpAddr", 
                 "ospfVirtNbrOptions", 
                 "ospfVirtNbrState", 
                 "ospfVirtNbrEvents", 
                 "ospfVirtNbrLsRetransQLen", 
                 "ospfVirtNbrHelloSuppressed" 
             };
        dialog.setAttr(new EditTable(x1), "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

        x1 = new String[] {
                 "ospfHostIpAddress", 
                 "ospfHostTOS", 
                 "ospfHostMetric", 
                 "ospfHostAreaID" 
             };
        et = new EditTable(x1);
        et.setInsert(1, "ospfHostStatus");
        et.setDelete(2, "ospfHostStatus");
        dialog.setAttr(et, "Hosts", "ospfHost", "ospfHost");

        x1 = new String[] {
                 "ospfLsdbAreaId", 
                 "ospfLsdbType", 
                 "ospfLsdbLsid", 
                 "ospfLsdbRouterId", 
                 "ospfLsdbSequence", 
                 "ospfLsdbAge", 
                 "ospfLsdbChecksum" 
             };
        et = new EditTable(x1);
        // setBulk names rcStatOspfLsdbTblSize, the object also listed first on the OSPF panel of
        // graphChassis.
        et.setBulk("rcStatOspfLsdbTblSize", 0);
        dialog.setAttr(et, "Link State Database", "ospfLsdb", "ospfLsdb");

        x1 = new String[] {
                 "ospfExtLsdbType", 
                 "ospfExtLsdbLsid", 
                 "ospfExtLsdbRouterId", 
                 "ospfExtLsdbSequence", 
                 "ospfExtLsdbAge", 
                 "ospfExtLsdbChecksum", 
                 "ospfExtLsdbAdvertisement" 
             };
        dialog.setAttr(new EditTable(x1), "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

        x1 = new String[] {
                 "ospfAreaAggregateAreaID", 
                 "ospfAreaAggregateLsdbType", 
                 "ospfAreaAggregateNet", 
                 "ospfAreaAggregateMask", 
                 "ospfAreaAggregateEffect" 
             };
        et = new EditTable(x1);
        et.setInsert(1, "ospfAreaAggregateStatus");
        et.setDelete(2, "ospfAreaAggregateStatus");
        // Area Aggregate follows the same 1 and 2 insert and delete pattern as Hosts and Virtual
        // If.
        dialog.setAttr(et, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

        return dialog;
    }

    /**
     * Builds the UDP forwarding dialog with four editable tables; Protocols has no insert form
     * class, while Forwardings, Forwarding Lists and Broadcast Interfaces each load their own.
     */
    public static DMDialog editUDP_Forward(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] xi1 = new String[] {
                 "rcIpUdpProtocolPortNumber", 
                 "rcIpUdpProtocolName"
             };
        EditTable et = new EditTable(xi1);
        et.setInsert(4, "rcIpUdpProtocolRowStatus");
        et.setDelete(6, "rcIpUdpProtocolRowStatus");
        dialog.setAttr(et, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");

        String[] x2 = new String[] {
                 "rcIpUdpPortFwdDestPort", 
                 "rcIpUdpPortFwdDestAddr", 
                 "rcIpUdpPortFwdId", 
                 "rcIpUdpPortFwdNumFwdPackets", 
                 "rcIpUdpPortFwdNumDropPacketsTtlExpired", 
                 "rcIpUdpPortFwdNumDropPacketsDestUnreach" 
             };
        et = new EditTable(x2);
        et.setInsertFormClass(udpForwardingInsertClass != null ? udpForwardingInsertClass : (udpForwardingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
        et.setInsert(4, "rcIpUdpPortFwdRowStatus");
        et.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dialog.setAttr(et, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");

        String[] xi3 = new String[] {
                 "rcIpUdpPortFwdListId", 
                 "rcIpUdpPortFwdListName", 
                 "rcIpUdpPortFwdListFwdIdList"
             };
        // UDPForwardingListTable takes only the names, not the dialog.
        et = new UDPForwardingListTable(xi3);
        et.setInsertFormClass(udpForwardingListInsertClass != null ? udpForwardingListInsertClass : (udpForwardingListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert")));
        et.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        et.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dialog.setAttr(et, "Forwarding Lists", "rcIpUdpPortFwdList", "updfwdList");

        String[] xi4 = new String[] {
                 "rcIpUdpConfBroadcastIntfLocalIfAddr", 
                 "rcIpUdpConfBroadcastIntfUdpPortFwdListId", 
                 "rcIpUdpConfBroadcastIntfMaxTtl", 
                 "rcIpUdpConfBroadcastIntfNumRxPkts", 
                 "rcIpUdpConfBroadcastIntfNumFwdPkts", 
                 "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired", 
                 "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach", 
                 "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort" 
             };
        et = new EditTable(xi4);
        et.setInsertFormClass(udpForwardingBroadcastInsertClass != null ? udpForwardingBroadcastInsertClass : (udpForwardingBroadcastInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
        et.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        et.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dialog.setAttr(et, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "updfwdInterface");

        return dialog;
    }

    /**
     * Builds the RMON control dialog with History and Ethernet Statistics tables; both pass 2 on
     * insert and 4 on delete, call setInsertValidate(1) and load their insert forms from the dmlib
     * package.
     */
    public static DMDialog editRmonControl(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] xi1 = new String[] {
                 "historyControlIndex",
                 "historyControlDataSource",
                 "historyControlBucketsRequested",
                 "historyControlBucketsGranted",
                 "historyControlInterval",
                 "historyControlOwner",
             };
        EditTable et = new EditTable(xi1);
        // The insert list has five of the six displayed columns, leaving out
        // historyControlBucketsGranted.
        et.setInsert(2, "historyControlStatus", new String[] {
                 "historyControlIndex",
                 "historyControlDataSource",
                 "historyControlBucketsRequested",
                 "historyControlInterval",
                 "historyControlOwner",
             });
        et.setInsertValidate(1);
        // RmonHistoryInsert comes from the dmlib package, like RmonHistoryTable used by graphPort.
        et.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass : (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
        et.setDelete(4, "historyControlStatus");
        dialog.setAttr(et, "History", "historyControl", "historyControl");

        String[] xi2 = new String[] {
                 "etherStatsIndex",
                 "etherStatsDataSource",
                 "etherStatsOwner",
             };
        // Ethernet Statistics uses the two-argument setInsert, which passes no separate list of
        // insert columns, and the RmonStatsInsert form class.
        et = new EditTable(xi2);
        et.setInsert(2, "etherStatsStatus");
        et.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass : (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
        et.setInsertValidate(1);
        et.setDelete(4, "etherStatsStatus");
        dialog.setAttr(et, "Ethernet Statistics", "etherStats", "etherStats");

        return dialog;
    }

    /**
     * Builds the RMON alarms dialog with Alarms, Events and Log tables; only Events gets an insert
     * form class, and Log has no insert or delete.
     */
    public static DMDialog editRmonAlarms(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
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
        EditTable et = new AlarmTable(x1);
        // AlarmTable is given only setDelete here, with 4 and alarmStatus, and alarmStatus is one
        // of its displayed columns, unlike the status columns of the other tables in this dialog.
        et.setDelete(4, "alarmStatus");
        dialog.setAttr(et, "Alarms", "alarm", "alarm");

        String[] x2 = new String[] {
                 "eventIndex", 
                 "eventDescription", 
                 "eventType", 
                 "eventCommunity", 
                 "eventLastTimeSent", 
                 "eventOwner",
             };
        et = new EditTable(x2);
        // The insert list leaves out eventLastTimeSent, so it has five of the six displayed
        // columns.
        String[] xi2 = new String[] {
                 "eventIndex", 
                 "eventDescription", 
                 "eventType", 
                 "eventCommunity", 
                 "eventOwner",
             };
        et.setInsertFormClass(eventInsertClass != null ? eventInsertClass : (eventInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
        et.setInsert(2, "eventStatus", xi2);
        et.setInsertValidate(1);
        et.setDelete(4, "eventStatus");
        dialog.setAttr(et, "Events", "event", "event");

        String[] x3 = new String[] {
                 "logTime", 
                 "logDescription", 
             };
        dialog.setAttr(new EditTable(x3), "Log", "log", "log");

        return dialog;
    }

    /**
     * Builds a one-panel dialog of the RMON enable, save, trap option and memory size settings.
     */
    public static DMDialog editRmonOptions(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        String[] x1 = new String[] {
                 "rcSysRmonEnable", 
                 "rcSysRmonSaveConfig", 
                 "rcSysRmonTrapOption", 
                 "rcSysRmonMemSize",

             };
        dialog.setAttr(new EditForm(x1), "Options", "rcSysRmon", "rcSysRmon");

        return dialog;
    }

    // Per-port spanning tree columns, shared by the port and STG dialogs.
    final static String[] _StgPort = {
             "rcStgPortStgId",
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
             "rcStgPortChangeDetection",
     };

    /**
     * Builds the STG dialog with Configuration, Status and Ports tables; insert and delete are
     * configured on Configuration only when the device is not of the isMarvinGarden type.
     */
    public static DMDialog editSTG(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);
        String[] x1 
            = new String[] {
                     "rcStgId", 
                     "rcStgPriority", 
                     "rcStgBridgeMaxAge", 
                     "rcStgBridgeHelloTime", 
                     "rcStgBridgeForwardDelay", 
                     "rcStgEnableStp",
                     "rcStgStpTrapEnable",
                     "rcStgTaggedBpduAddress",
                     "rcStgTaggedBpduVlanId",
                     "rcStgPortMembers" 
                 };
        EditTable et
            = new StgTable(x1, dialog);
        // For the non-isMarvinGarden type, x1 serves both as the displayed and the insert columns,
        // and the StgInsert form class is loaded on the first call.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            et.setInsert(4, "rcStgRowStatus", x1);
            et.setInsertFormClass(stgInsertClass != null ? stgInsertClass : (stgInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
            et.setDelete(6, "rcStgRowStatus");
        }
        dialog.setAttr(et, "Configuration", "rcStg", "stgConfig");

        // x1 is reassigned only after the Configuration table was built from the old array, so
        // that table keeps its own columns.
        x1 = new String[] {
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
                 "rcStgForwardDelay" 
             };
        dialog.setAttr(new EditTable(x1), "Status", "rcStg", "stgStatus");

        // sx is one entry longer than _StgPort, 13 for the 12 shared columns: sx[0] is rcStgPort
        // and arraycopy fills sx[1] to sx[12]. Copying leaves _StgPort unchanged for editPort,
        // which passes it without the extra entry.
        String[] sx = new String[_StgPort.length + 1];
        sx[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, sx, 1, _StgPort.length);
        dialog.setAttr(new EditTable(sx), "Ports", "rcStgPort", "stgPort");

        return dialog;
    }

    /**
     * Builds the diagnostics dialog: a Test panel and AR Stats form only when the device is not of
     * the isMarvinGarden type, plus Link Flap, Port Mirrors, Error, System Log, System Log Table,
     * Topology and Topology Table panels.
     */
    public static DMDialog editDiagnostics(JFrame f, SnmpSession snmp)
    {
        DMDialog dialog = new DMDialog(f, snmp);

        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x1 = new String[] {
                     "ifTestType",
                     "ifTestId",
                     "ifTestResult",
                     "ifTestCode",
                     "rcTestExtPassCount",
                     "rcTestExtFailCount"
                 };
            // EditDiagnostics takes only the names; setNoMultiple(true) is set before
            // registration.
            DMPanel dp = new EditDiagnostics(x1);
            dp.setNoMultiple(true);
            dialog.setAttr(dp, "Test", "ifTest", "ifTest");
        }

        String[] x2 = new String[] {
                 "rcLinkFlapDetectAutoPortDownEnable",
                 "rcLinkFlapDetectSendTrap",
                 "rcLinkFlapDetectFrequency",
                 "rcLinkFlapDetectInterval",
             };
        dialog.setAttr(new EditForm(x2), "Link Flap", "rcLinkFlapDetect", "linkFlap");

        String[] x3 = new String[] {
                 "rcDiagMirrorByPortId",
                 "rcDiagMirrorByPortMirroredPort",
                 "rcDiagMirrorByPortMirroringPort",
                 "rcDiagMirrorByPortMode",
                 "rcDiagMirrorByPortEnable",
             };
        EditTable et = new EditTable(x3);
        dialog.setAttr(et, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        // Port Mirrors is registered first and configured afterwards on the same object, and
        // setInsert is passed an explicit null list of insert columns.
        et.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        et.setDelete(6, "rcDiagMirrorByPortRowStatus");

        String[] x4 = new String[] {
                 "rcErrorSendTrap",
                 "rcErrorCode",
                 "rcErrorLevel",
             };
        dialog.setAttr(new EditForm(x4), "Error", "rcError", "error");

        // The device type is read a second time in this method; AR Stats is added only when it is
        // not the isMarvinGarden type.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            String[] x5 = new String[] {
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
            dialog.setAttr(new EditForm(x5), "AR Stats", "rcTblAr", "arStats");
        }

        String[] x6 = new String[] {
                 "rcSyslogGlobalEnable",
                 "rcSyslogGlobalMaxHosts",
                 "rcSyslogGlobalOperState",
             };
        dialog.setAttr(new EditForm(x6), "System Log", "rcSyslogGlobal", "syslog");

        String[] x7 = new String[] {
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
        et = new EditTable(x7);
        dialog.setAttr(et, "System Log Table", "rcSyslogHost", "syslogTable");
        // System Log Table follows the same order as Port Mirrors: setAttr first, then setInsert
        // with a null column list and setDelete on rcSyslogHostRowStatus.
        et.setInsert(4, "rcSyslogHostRowStatus", null);
        et.setDelete(6, "rcSyslogHostRowStatus");

        String[] x8 = new String[] {
                 "s5EnMsTopIpAddr",
                 "s5EnMsTopStatus",
                 "s5EnMsTopNmmLstChg",
                 "s5EnMsTopNmmMaxNum",
                 "s5EnMsTopNmmCurNum",
             };
        // Topology is a form of five s5EnMsTop objects; the Topology Table that follows lists the
        // per-entry s5EnMsTopNmm objects with no insert or delete.
        dialog.setAttr(new EditForm(x8), "Topology", "s5EnMsTop", "tdp");

        String[] x9 = new String[] {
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
        dialog.setAttr(new EditTable(x9), "Topology Table", "s5EnMsTopNmm", "tdpTable");

        return dialog;
    }

}
