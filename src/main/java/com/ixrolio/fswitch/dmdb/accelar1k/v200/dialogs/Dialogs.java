/*
 * Builds the SNMP configuration, status and graph dialogs for one switch model. Each public
 * factory creates a DMDialog from a Swing frame and an SnmpSession, then fills it with panels.
 * Every panel receives an array of SNMP object names, gets optional row insert, delete or enable
 * settings, and is registered through setAttr. addInterfaceCategories adds the per-interface
 * routing panels and is shared by editPort and editVlanIP; getChassisVars builds the chassis field
 * list from the device type that editChassis reads. Beyond the dialogs returned, the only state is
 * the insert-form Class objects cached in static fields, each looked up by name the first time a
 * factory needs it.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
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

/**
 * Has only static members, and each factory call returns a fresh DMDialog. Two calls therefore
 * never share panels; only the cached insert-form classes are shared between them.
 */
public class Dialogs
{

    /**
     * Private so no instance can be made outside the class; every member is used through the class
     * name.
     */
    private Dialogs()
    {
    }

    /**
     * Adds eight panels to a dialog the caller has already built, in this order: IP Address, ARP,
     * DHCP, DVMRP, L3 IGMP, OSPF, RIP and VRRP. It returns nothing and only calls setAttr on the
     * given dialog. editPort calls it after its STG panel and before its Test panel, and
     * editVlanIP calls it on an otherwise empty dialog. Any panel changed here therefore changes
     * in both dialogs.
     */
    static void addInterfaceCategories(DMDialog dmdialog)
    {
        // Columns shown in the IP address table. rcIpAdEntIfIndex is not among them, although the
        // insert list below needs it.
        String as[] = {
            "rcIpAdEntAddr"
            , "rcIpAdEntNetMask"
            , "rcIpAdEntBcastAddrFormat"
            , "rcIpAdEntReasmMaxSize"
        };
        // Fields used when a row is created. rcIpAdEntIfIndex comes first here, then address and
        // mask. The shown columns add broadcast format and reassembly size, which a new row does
        // not take.
        String as1[] = {
            "rcIpAdEntIfIndex"
            , "rcIpAdEntAddr"
            , "rcIpAdEntNetMask"
        };
        // EditTable and EditForm objects are assigned to DMPanel variables elsewhere in this file,
        // so both are DMPanel subtypes and take the same setUse and setAttr calls.
        EditTable ipAddressEditTable = new EditTable(as, dmdialog);
        // Looks up the insert form class lazily. On the first call the static field is null, so
        // classForName resolves the name and the assignment stores the result. Every later call
        // reads the cached Class. A misspelled class name is therefore reported only when this
        // factory first runs, as a NoClassDefFoundError from classForName, not when Dialogs loads.
        ipAddressEditTable.setInsertFormClass(

            ipAddressInsertClass == null ? (ipAddressInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpAddressInsert")) : ipAddressInsertClass
        );
        // The 4/6 pair passed to setInsert and setDelete together with a ...RowStatus column
        // recurs for most tables in this file. Other status columns use 3/2 (bridge), 2/1 (IPX),
        // 1/2 (OSPF) or 2/4 (RMON), so copy the pair from a table that uses the same kind of
        // column.
        ipAddressEditTable.setInsert(4, "rcIpAdEntRowStatus", as1);
        ipAddressEditTable.setDelete(6, "rcIpAdEntRowStatus");
        // Registers the table. The arguments are the panel, a display label, the prefix shared by
        // the field names (rcIpAdEnt for rcIpAdEntAddr and the rest) and a short key. Elsewhere
        // the prefix does not always match every field, for example "ospf" for the ospfArea
        // columns.
        dmdialog.setAttr(ipAddressEditTable, "IP Address", "rcIpAdEnt", "ipAddr");
        String as2[] = {
            "rcArpExtEntDoProxy"
            , "rcArpExtEntDoResp"
        };
        // Typed as DMPanel, so only DMPanel methods are reachable through this variable.
        DMPanel dmpanel = new EditForm(as2, dmdialog);
        // The same four arguments, ipForwarding with 1, 0, 0, are given to seven panels here:
        // every one except the IP address table. A change to the condition has to be repeated on
        // each of those calls.
        dmpanel.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(dmpanel, "ARP", "rcArpExtEnt", "arp");
        // DHCP relay settings for one interface. The global forwarding table for the same feature
        // is built separately in editDHCP.
        String as3[] = {
            "rcIpConfDhcpEnable"
            , "rcIpConfDhcpMaxHop"
            , "rcIpConfDhcpMinSec"
            , "rcIpConfDhcpMode"
            , "rcIpConfDhcpAlwaysBroadcast"
        };
        DMPanel dmpanel1 = new EditForm(as3, dmdialog);
        dmpanel1.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(dmpanel1, "DHCP", "rcIpConfDhcp", "dhcp");
        // Per-interface DVMRP switch and metric. The global DVMRP values use the rcIpDvmrpGlobal
        // prefix in editDVMRP, so they are not reachable from this panel.
        String as4[] = {
            "rcIpDvmrpTableEnable"
            , "rcIpDvmrpTableMetric"
        };
        DMPanel dmpanel2 = new EditForm(as4, dmdialog);
        dmpanel2.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(dmpanel2, "DVMRP", "rcIpDvmrpTable", "dvmrp");
        String as5[] = {
            "rcIpConfIgmpQueryInterval"
            , "rcIpConfIgmpVersion"
            , "rcIpConfIgmpQueryMaxResponseTime"
            , "rcIpConfIgmpRobustness"
            , "rcIpConfIgmpLastMemberQueryInterval"
        };
        DMPanel dmpanel3 = new EditForm(as5, dmdialog);
        dmpanel3.setUse("ipForwarding", 1, 0, 0);
        // The prefix and the key are the same string here, unlike ARP or DHCP, which have a short
        // lowercase key.
        dmdialog.setAttr(dmpanel3, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");
        // rcIpConfAdvertiseWhenDown appears both in this OSPF list and in the RIP list below, so
        // the same object can be edited from two panels of one dialog.
        String as6[] = {
            "rcIpConfOspfEnable"
            , "rcIpConfOspfHelloInterval"
            , "rcIpConfOspfRtrDeadInterval"
            , "rcIpConfOspfRtrPriority"
            , "rcIpConfOspfMetric"
            , "rcIpConfOspfAuthKey"
            , "rcIpConfOspfIfAreaId"
            , "rcIpConfAdvertiseWhenDown"
        };
        // Declared as EditForm rather than DMPanel like its neighbours, and it is the only panel
        // in the file given setSeparatePdu(true).
        EditForm editForm = new EditForm(as6, dmdialog);
        editForm.setSeparatePdu(true);
        editForm.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(editForm, "OSPF", "rcIpConfOspf", "ospf");
        // Mixes rcIpConf... and rcRipExtEnt... names in one form, while the prefix given to
        // setAttr is rcRipExtEnt.
        String as7[] = {
            "rcIpConfRipEnable"
            , "rcRipExtEntTalk"
            , "rcRipExtEntListen"
            , "rcRipExtEntPoison"
            , "rcIpConfAdvertDefRte"
            , "rcIpConfAcceptDefRte"
            , "rcIpConfTriggeredUpdateEnable"
            , "rcIpConfRipAutoAggrerateEnable"
            , "rcIpConfAdvertiseWhenDown"
        };
        DMPanel dmpanel4 = new EditForm(as7, dmdialog);
        dmpanel4.setUse("ipForwarding", 1, 0, 0);
        dmdialog.setAttr(dmpanel4, "RIP", "rcRipExtEnt", "rip");
        // Leaves out vrrpOperIfIndex, which the editVRRP list has in second place. This table
        // pairs that choice with the RemoveIfIndexInsert form below.
        String as8[] = {
            "vrrpOperVrId"
            , "vrrpOperIpAddr"
            , "vrrpOperVirtualMacAddr"
            , "vrrpOperState"
            , "vrrpOperControl"
            , "vrrpOperPriority"
            , "vrrpOperMasterIpAddr"
            , "vrrpOperAdvertisementInterval"
            , "vrrpOperVirtualRouterUpTime"
            , "vrrpOperCriticalIpAddr"
        };
        // The local variable has the same name as its class. From here to the end of the method,
        // the simple name VrrpTable means this variable, so the calls below go to the instance; a
        // static member of the class would need its qualified name.
        VrrpTable VrrpTable = new VrrpTable(as8, dmdialog);
        VrrpTable.setUse("ipForwarding", 1, 0, 0);
        // Uses the two-argument setInsert without a field list, unlike the IP address table above,
        // which passes as1.
        VrrpTable.setInsert(4, "vrrpOperRowStatus");
        VrrpTable.setDelete(6, "vrrpOperRowStatus");
        VrrpTable.setInsertFormClass(

            removeIfIndexInsertClass == null ? (removeIfIndexInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")) : removeIfIndexInsertClass
        );
        // The key "vrrpport" differs from the "vrrp" key that editVRRP uses for the same vrrpOper
        // prefix, so the two panels stay distinct.
        dmdialog.setAttr(VrrpTable, "VRRP", "vrrpOper", "vrrpport");
    }

    /**
     * Shared resolver behind every lazy insert-class lookup in this file. Callers pass fully
     * qualified names, from the accelarcommon dialogs package or from dmlib.
     */
    static Class classForName(String s)
    {
        try
        {
            // Class.forName(String) loads and initialises the class with the class loader of
            // Dialogs.
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // Rethrows as NoClassDefFoundError, an unchecked Error, so the factories need no
            // throws clause. Only the message of the original exception is carried over; its cause
            // is not attached.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Builds four panels: Transparent, Forwarding, Static and Filter. Only Static and Filter get
     * insert and delete settings. Both use the same BridgeInsert form class, cached once in
     * bridgeInsertClass.
     */
    public static DMDialog editBridge(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "dot1dTpLearnedEntryDiscards"
            , "dot1dTpAgingTime"
        };
        // The panel is created inline because nothing else is configured on it.
        dmdialog.setAttr(new EditForm(as, dmdialog), "Transparent", "dot1dTp", "bridgeBase");
        String as1[] = {
            "rcBridgeFdbStatus"
            , "rcBridgeFdbAddress"
            , "rcBridgeFdbPort"
            , "rcBridgeFdbMonitor"
            , "rcBridgeFdbPriority"
        };
        // No insert or delete settings are given to the forwarding database table in this method.
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Forwarding", "rcBridgeFdb", "bridgeForwarding");
        String as2[] = {
            "rcBridgeStaticAddress"
            , "rcBridgeStaticPort"
            , "rcBridgeStaticMonitor"
            , "rcBridgeStaticPriority"
            , "rcBridgeStaticStatus"
        };
        // Derives the insert fields by copying every name except the last. This relies on
        // rcBridgeStaticStatus staying at the end of as2: with 5 names, as3 gets 5 - 1 = 4
        // (address, port, monitor, priority). If the status column moves, another field is dropped
        // and the status name is sent as an insert field.
        String as3[] = new String[as2.length - 1];
        for (int i = 0; i < as3.length; i++)
            as3[i] = as2[i];

        // BridgeTable is assigned to an EditTable variable, so it is an EditTable subtype and
        // receives the same insert and delete calls.
        EditTable editTable = new BridgeTable(as2, dmdialog);
        // The status column is passed as its own argument, beside the derived field list.
        editTable.setInsert(3, "rcBridgeStaticStatus", as3);
        // The static and filter tables share this field, so whichever of the two is configured
        // first resolves the class, and the second reuses it.
        editTable.setInsertFormClass(

            bridgeInsertClass == null ? (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : bridgeInsertClass
        );
        editTable.setDelete(2, "rcBridgeStaticStatus");
        dmdialog.setAttr(editTable, "Static", "rcBridgeStatic", "bridgeStatic");
        String as4[] = {
            "rcBridgeFilterAddress"
            , "rcBridgeFilterPort"
            , "rcBridgeFilterNotAllowedFrom"
            , "rcBridgeFilterStatus"
        };
        EditTable bridgeTable = new BridgeTable(as4, dmdialog);
        // Same trimming as for the static table: 4 - 1 = 3 names (address, port,
        // not-allowed-from), which again relies on the status column staying last in as4. Building
        // it after the table exists changes nothing, because only as4 is read.
        String as5[] = new String[as4.length - 1];
        for (int j = 0; j < as5.length; j++)
            as5[j] = as4[j];

        bridgeTable.setInsert(3, "rcBridgeFilterStatus", as5);
        bridgeTable.setInsertFormClass(

            bridgeInsertClass == null ? (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) : bridgeInsertClass
        );
        bridgeTable.setDelete(2, "rcBridgeFilterStatus");
        dmdialog.setAttr(bridgeTable, "Filter", "rcBridgeFilter", "bridgeFilter");
        return dmdialog;
    }

    /**
     * Builds one Card panel from an EditCard given the seven card fields.
     */
    public static DMDialog editCard(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcCardType"
            , "rcCardAdminStatus"
            , "rcCardOperStatus"
            , "rcCardSerialNumber"
            , "rcCardHardwareRevision"
            , "rcCardPCMCIAType"
            , "rcCardPartNumber"
        };
        dmdialog.setAttr(new EditCard(as, dmdialog), "Card", "rcCard", "card");
        return dmdialog;
    }

    /**
     * Builds System, Chassis, Boot, Flash, optional PCMCIA, TFTP, Trap Receivers and Performance
     * panels. The device type is read once and passed to ChassisSysForm, to getChassisVars and to
     * the PCMCIA test, so all three see the same value.
     */
    public static DMDialog editChassis(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        int i = Discover.getDeviceType();
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // Each "-" entry takes a slot in the array. Counting from 0 with them included, sysDescr
        // is 0, the first "-" is 8 and rcSysAction is 15, so adding or removing a name shifts the
        // position passed to setEnumGrid below.
        String as[] = {
            "sysDescr"
            , "sysUpTime"
            , "sysContact"
            , "sysName"
            , "sysLocation"
            , "snmpEnableAuthenTraps"
            , "rcWebEnableServer"
            , "rcSysAccessPolicyEnable"
            , "-"
            , "rcSysLastChange"
            , "rcSysLastVlanChange"
            , "rcSysLastStatisticsReset"
            , "rcSysLastSaveToNVRam"
            , "rcSysLastSaveToStandbyNVRam"
            , "-"
            , "rcSysAction"
            , "rcSysResult"
        };
        // The only form here whose constructor also receives the device type.
        EditForm editForm = new ChassisSysForm(as, dmdialog, i);
        dmdialog.setAttr(editForm, "System", "rcSys", "system");
        // Called after setAttr. Taken as a position in as, 15 is rcSysAction; it moves if entries
        // are added before it.
        editForm.setEnumGrid(15, 2);
        // The field list depends on the device type. For example, type 9 gives 25 names and an
        // unlisted type gives 23; the trace is in getChassisVars.
        dmdialog.setAttr(new EditForm(getChassisVars(i), dmdialog), "Chassis", "rcChas", "chas");
        // Positions counted from 0: rcSysVersion 0, last boot source 1, then primary 2/3,
        // secondary 4/5, tertiary 6/7 and config 8/9, each source followed by its file name. The
        // enum rules below depend on this order.
        String as1[] = {
            "rcSysVersion"
            , "rcDeviceLastBootSource"
            , "rcDevicePrimarySource"
            , "rcDevicePrimarySourceFileName"
            , "rcDeviceSecondarySource"
            , "rcDeviceSecondarySourceFileName"
            , "rcDeviceTertiarySource"
            , "rcDeviceTertiarySourceFileName"
            , "rcDeviceConfigSource"
            , "rcDeviceConfigSourceFileName"
        };
        // EditBoot is kept in an EditForm variable so that setEnumRules can be called on it after
        // setAttr.
        EditForm editForm1 = new EditBoot(as1, dmdialog);
        dmdialog.setAttr(editForm1, "Boot", "rcDevice", "boot");
        // Taken as positions in as1, the rules pair each source with the file-name field that
        // follows it: 2 with 3, 4 with 5, 6 with 7 and 8 with 9. flash and pcmcia go with true,
        // and net, skip or nvram go with false. The config source (8) has an nvram rule in place
        // of net and skip, so it has three rules to the others' four, 15 in all.
        editForm1.setEnumRules(new EnumRule[] {
            new EnumRule(2, "flash", 3, true)
            , new EnumRule(2, "pcmcia", 3, true)
            , new EnumRule(2, "net", 3, false)
            , new EnumRule(2, "skip", 3, false)
            , new EnumRule(4, "flash", 5, true)
            , new EnumRule(4, "pcmcia", 5, true)
            , new EnumRule(4, "net", 5, false)
            , new EnumRule(4, "skip", 5, false)
            , new EnumRule(6, "flash", 7, true)
            , new EnumRule(6, "pcmcia", 7, true)
            , new EnumRule(6, "net", 7, false)
            , new EnumRule(6, "skip", 7, false)
            , new EnumRule(8, "flash", 9, true)
            , new EnumRule(8, "pcmcia", 9, true)
            , new EnumRule(8, "nvram", 9, false)
        });
        String as2[] = {
            "rcDeviceFlashFileNum"
            , "rcDeviceFlashFileName"
            , "rcDeviceFlashFileVersion"
            , "rcDeviceFlashFileType"
            , "rcDeviceFlashFileMode"
            , "rcDeviceFlashFileSize"
            , "rcDeviceFlashFileCrc"
            , "rcDeviceFlashFileStatus"
        };
        // Only a delete is configured for flash files, and its status column
        // rcDeviceFlashRowStatus is not one of the listed columns.
        EditTable editTable = new EditTable(as2, dmdialog);
        editTable.setDelete(6, "rcDeviceFlashRowStatus");
        dmdialog.setAttr(editTable, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");
        // The PCMCIA file table is added only when the device type is 6 or 8; for every other type
        // the dialog has no PCMCIA tab.
        if (i == 6 || i == 8)
        {
            String as3[] = {
                "rcDevicePcmciaFileNum"
                , "rcDevicePcmciaFileName"
                , "rcDevicePcmciaFileVersion"
                , "rcDevicePcmciaFileType"
                , "rcDevicePcmciaFileMode"
                , "rcDevicePcmciaFileSize"
                , "rcDevicePcmciaFileCrc"
                , "rcDevicePcmciaFileStatus"
            };
            EditTable editTable1 = new EditTable(as3, dmdialog);
            // Same delete-only setup as the flash table, on the matching PCMCIA row status column.
            editTable1.setDelete(6, "rcDevicePcmciaRowStatus");
            dmdialog.setAttr(editTable1, "PCMCIA", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
        }
        String as4[] = {
            "rcTftpHost"
            , "rcTftpFile"
            , "rcTftpAction"
            , "rcTftpResult"
        };
        // EditTftp gets the host, file, action and result fields.
        dmdialog.setAttr(new EditTftp(as4, dmdialog), "TFTP", "rcTftp", "tftp");
        String as5[] = {
            "rcSysTrapRecvAddress"
            , "rcSysTrapRecvCommunity"
            , "rcSysTrapRecvVersion"
        };
        // The same array serves as both the shown columns and the insert fields, so a column added
        // to as5 is also asked for when a row is created.
        EditTable editTable2 = new EditTable(as5, dmdialog);
        editTable2.setInsertFormClass(

            trapRecvInsertClass == null ? (trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")) : trapRecvInsertClass
        );
        editTable2.setInsert(4, "rcSysTrapRecvRowStatus", as5);
        editTable2.setDelete(6, "rcSysTrapRecvRowStatus");
        dmdialog.setAttr(editTable2, "Trap Receivers", "rcSysTrapRecv", "traps");
        // Utilisation and NVRAM size fields. rcSysBufferUtil, rcSysSwitchFabricUtil and
        // rcSysCpuUtil also appear in the System graph of graphChassis.
        String as6[] = {
            "rcSysBufferUtil"
            , "rcSysBufferUtilPeak"
            , "rcSysCpuUtil"
            , "rcSysSwitchFabricUtil"
            , "rcSysNVRamSize"
            , "rcSysNVRamUsed"
        };
        // Uses the same rcSys prefix as the System panel; only the key "perf" tells the two apart.
        dmdialog.setAttr(new EditForm(as6, dmdialog), "Performance", "rcSys", "perf");
        return dmdialog;
    }

    /**
     * Builds a single Globals table for DHCP forwarding. All four columns serve as insert fields,
     * so a new row carries agent, server, enable and mode.
     */
    public static DMDialog editDHCP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcIpDhcpForwardAgentAddr"
            , "rcIpDhcpForwardServerAddr"
            , "rcIpDhcpForwardEnable"
            , "rcIpDhcpForwardMode"
        };
        EditTable editTable = new EditTable(as, dmdialog);
        editTable.setInsert(4, "rcIpDhcpForwardRowStatus", as);
        editTable.setDelete(6, "rcIpDhcpForwardRowStatus");
        dmdialog.setAttr(editTable, "Globals", "rcIpDhcpForward", "dhcpglobals");
        return dmdialog;
    }

    /**
     * Builds a Globals form and four tables: Interface, Neighbor, Routes and Next Hop. None of the
     * tables gets insert or delete settings here.
     */
    public static DMDialog editDVMRP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // Mixes the writable-looking rcIpDvmrpGlobal settings with plain dvmrp counters in one
        // form under the rcIpDvmrpGlobal prefix.
        String as[] = {
            "rcIpDvmrpGlobalEnable"
            , "rcIpDvmrpGlobalUpdateInterval"
            , "rcIpDvmrpGlobalTriggeredUpdateInterval"
            , "rcIpDvmrpGlobalLeafTimeOut"
            , "rcIpDvmrpGlobalNbrTimeOut"
            , "rcIpDvmrpGlobalNbrProbeInterval"
            , "dvmrpVersionString"
            , "dvmrpGenerationId"
            , "dvmrpNumRoutes"
            , "dvmrpReachableRoutes"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
        String as1[] = {
            "dvmrpInterfaceIfIndex"
            , "dvmrpInterfaceLocalAddress"
            , "dvmrpInterfaceMetric"
            , "dvmrpInterfaceOperState"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Interface", "dvmrpInterface", "dvmrpInterface");
        String as2[] = {
            "dvmrpNeighborIfIndex"
            , "dvmrpNeighborAddress"
            , "dvmrpNeighborExpiryTime"
            , "dvmrpNeighborGenerationId"
            , "dvmrpNeighborMajorVersion"
            , "dvmrpNeighborMinorVersion"
            , "dvmrpNeighborCapabilities"
            , "dvmrpNeighborState"
        };
        dmdialog.setAttr(new EditTable(as2, dmdialog), "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");
        String as3[] = {
            "dvmrpRouteSource"
            , "dvmrpRouteSourceMask"
            , "dvmrpRouteUpstreamNeighbor"
            , "dvmrpRouteIfIndex"
            , "dvmrpRouteMetric"
            , "dvmrpRouteExpiryTime"
        };
        dmdialog.setAttr(new EditTable(as3, dmdialog), "Routes", "dvmrpRoute", "dvmrpRoute");
        String as4[] = {
            "dvmrpRouteNextHopSource"
            , "dvmrpRouteNextHopSourceMask"
            , "dvmrpRouteNextHopIfIndex"
            , "dvmrpRouteNextHopType"
        };
        dmdialog.setAttr(new EditTable(as4, dmdialog), "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
        return dmdialog;
    }

    /**
     * Builds seven panels: Test, Port Mirror, Error, AR Stats, System Log, System Log Table,
     * Topology and Topology Table.
     */
    public static DMDialog editDiagnostics(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "ifTestType"
            , "ifTestId"
            , "ifTestResult"
            , "ifTestCode"
            , "rcTestExtPassCount"
            , "rcTestExtFailCount"
        };
        // EditDiagnostics is neither imported nor qualified, so it is resolved from this file's
        // own package.
        dmdialog.setAttr(new EditDiagnostics(as, dmdialog), "Test", "ifTest", "diagTest");
        String as1[] = {
            "rcMirrorByPortEnable"
            , "rcMirrorByPortMirrorPort"
            , "rcMirrorByPortEnableMirroredPortOne"
            , "rcMirrorByPortMirroredPortOne"
            , "rcMirrorByPortEnableMirroredPortTwo"
            , "rcMirrorByPortMirroredPortTwo"
            , "rcMirrorSaveConfig"
        };
        dmdialog.setAttr(new EditForm(as1, dmdialog), "Port Mirror", "rcMirrorByPort", "mirror");
        String as2[] = {
            "rcErrorSendTrap"
            , "rcErrorCode"
            , "rcErrorLevel"
        };
        dmdialog.setAttr(new EditForm(as2, dmdialog), "Error", "rcError", "error");
        // Twenty-four table counters shown on one form, from table size down to RSVP added and
        // deleted.
        String as3[] = {
            "rcTblArTblSize"
            , "rcTblArFree"
            , "rcTblArNoSpace"
            , "rcTblArAdded"
            , "rcTblArDeleted"
            , "rcTblArMacAdded"
            , "rcTblArMacDeleted"
            , "rcTblArMacMoved"
            , "rcTblArIpAdded"
            , "rcTblArIpDeleted"
            , "rcTblArMcastTblSize"
            , "rcTblArFreeMcastGroups"
            , "rcTblArIpMcastAdded"
            , "rcTblArIpMcastDeleted"
            , "rcTblArVlanByPortAdded"
            , "rcTblArVlanByPortDeleted"
            , "rcTblArVlanByProtocolAdded"
            , "rcTblArVlanByProtocolDeleted"
            , "rcTblArVlanByIpSubnetAdded"
            , "rcTblArVlanByIpSubnetDeleted"
            , "rcTblArIpSubnetsAdded"
            , "rcTblArIpSubnetsDeleted"
            , "rcTblArRsvpsAdded"
            , "rcTblArRsvpsDeleted"
        };
        dmdialog.setAttr(new EditForm(as3, dmdialog), "AR Stats", "rcTblAr", "arStats");
        String as4[] = {
            "rcSyslogGlobalEnable"
            , "rcSyslogGlobalMaxHosts"
            , "rcSyslogGlobalOperState"
        };
        dmdialog.setAttr(new EditForm(as4, dmdialog), "System Log", "rcSyslogGlobal", "syslog");
        String as5[] = {
            "rcSyslogHostId"
            , "rcSyslogHostIpAddr"
            , "rcSyslogHostUdpPort"
            , "rcSyslogHostFacility"
            , "rcSyslogHostSeverity"
            , "rcSyslogHostMapInfoSeverity"
            , "rcSyslogHostMapWarningSeverity"
            , "rcSyslogHostMapErrorSeverity"
            , "rcSyslogHostMapFatalSeverity"
            , "rcSyslogHostEnable"
        };
        EditTable editTable = new EditTable(as5, dmdialog);
        // Registered before setInsert and setDelete are called, the reverse of most tables in this
        // file.
        dmdialog.setAttr(editTable, "System Log Table", "rcSyslogHost", "syslogTable");
        // Passes null as the insert field list, where other tables either pass names or use the
        // two-argument overload.
        editTable.setInsert(4, "rcSyslogHostRowStatus", null);
        editTable.setDelete(6, "rcSyslogHostRowStatus");
        String as6[] = {
            "s5EnMsTopIpAddr"
            , "s5EnMsTopStatus"
            , "s5EnMsTopNmmLstChg"
            , "s5EnMsTopNmmMaxNum"
            , "s5EnMsTopNmmCurNum"
        };
        dmdialog.setAttr(new EditForm(as6, dmdialog), "Topology", "s5EnMsTop", "tdp");
        // The topology table lists slot, port, address and state of each entry, and gets no insert
        // or delete settings.
        String as7[] = {
            "s5EnMsTopNmmSlot"
            , "s5EnMsTopNmmPort"
            , "s5EnMsTopNmmIpAddr"
            , "s5EnMsTopNmmSegId"
            , "s5EnMsTopNmmMacAddr"
            , "s5EnMsTopNmmChassisType"
            , "s5EnMsTopNmmBkplType"
            , "s5EnMsTopNmmLocalSeg"
            , "s5EnMsTopNmmCurState"
        };
        dmdialog.setAttr(new EditTable(as7, dmdialog), "Topology Table", "s5EnMsTopNmm", "tdpTable");
        return dmdialog;
    }

    /**
     * One DiffServ form with the AND mask and three OR rules.
     */
    public static DMDialog editDiffServ(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcIpTosRuleAndMask"
            , "rcIpTosRuleOrRule1"
            , "rcIpTosRuleOrRule2"
            , "rcIpTosRuleOrRule3"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "DiffServ", "rcIpTosRule", "rcIpTosRule");
        return dmdialog;
    }

    /**
     * Builds four IP filter tables. The first three call setUse with rcChasAruMode and 2, 4, 0
     * after setAttr; the Filtered Ports table has no such call.
     */
    public static DMDialog editFilter(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // Twenty filter columns. Only the row-status column is given to setInsert, with no field
        // list, so the IpFilterInsert form class set just before is what collects the values.
        String as[] = {
            "rcIpFilterType"
            , "rcIpFilterDstAddr"
            , "rcIpFilterDstMask"
            , "rcIpFilterSrcAddr"
            , "rcIpFilterSrcMask"
            , "rcIpFilterId"
            , "rcIpFilterName"
            , "rcIpFilterProtocolType"
            , "rcIpFilterSrcPort"
            , "rcIpFilterSrcOption"
            , "rcIpFilterDstPort"
            , "rcIpFilterDstOption"
            , "rcIpFilterMirror"
            , "rcIpFilterHighPriority"
            , "rcIpFilterTcpConnect"
            , "rcIpFilterIeeeVlanPriority"
            , "rcIpFilterIpTosRule"
            , "rcIpFilterUsePktLimit"
            , "rcIpFilterPktLimit"
            , "rcIpFilterMode"
        };
        EditTable filterTable = new EditTable(as, dmdialog);
        filterTable.setInsertFormClass(

            ipFilterInsertClass == null ? (ipFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")) : ipFilterInsertClass
        );
        filterTable.setInsert(4, "rcIpFilterRowStatus");
        filterTable.setDelete(6, "rcIpFilterRowStatus");
        dmdialog.setAttr(filterTable, "Filters", "rcIpFilter", "rcIpFilter");
        filterTable.setUse("rcChasAruMode", 2, 4, 0);
        String as1[] = {
            "rcIpFilterGlobalListId"
            , "rcIpFilterGlobalListName"
            , "rcIpFilterGlobalListFilterIdList"
            , "rcIpFilterGlobalListMemberPorts"
        };
        // Kept in its own subclass type rather than EditTable, unlike the port table below.
        IpFilterGlobalTable filterGlobalTable = new IpFilterGlobalTable(as1, dmdialog);
        filterGlobalTable.setInsert(4, "rcIpFilterGlobalListRowStatus");
        filterGlobalTable.setDelete(6, "rcIpFilterGlobalListRowStatus");
        dmdialog.setAttr(filterGlobalTable, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
        filterGlobalTable.setUse("rcChasAruMode", 2, 4, 0);
        String as2[] = {
            "rcIpFilterBaseListId"
            , "rcIpFilterBaseListName"
            , "rcIpFilterBaseListFilterIdList"
        };
        IpFilterSrcDestTable filterSrcDestTable = new IpFilterSrcDestTable(as2, dmdialog);
        filterSrcDestTable.setInsert(4, "rcIpFilterBaseListRowStatus");
        filterSrcDestTable.setDelete(6, "rcIpFilterBaseListRowStatus");
        dmdialog.setAttr(filterSrcDestTable, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
        filterSrcDestTable.setUse("rcChasAruMode", 2, 4, 0);
        String as3[] = {
            "rcIpFilterPortIfIndex"
            , "rcIpFilterPortFilterList"
            , "rcIpFilterPortEnable"
            , "rcIpFilterPortDefaultAction"
            , "rcIpFilterPortNumGlobalFilters"
            , "rcIpFilterPortNumBaseFilters"
        };
        // The port table is assigned to an EditTable variable, so it takes the same setInsert
        // overload as the other tables.
        EditTable ipFilterPortTable = new IpFilterPortTable(as3, dmdialog);
        ipFilterPortTable.setInsert(4, "rcIpFilterPortRowStatus");
        ipFilterPortTable.setInsertFormClass(

            ipFilterPortInsertClass == null ? (ipFilterPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")) : ipFilterPortInsertClass
        );
        ipFilterPortTable.setDelete(6, "rcIpFilterPortRowStatus");
        dmdialog.setAttr(ipFilterPortTable, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
        return dmdialog;
    }

    /**
     * Builds three read-only tables: Cache, Interface and Group. None gets insert or delete
     * settings here.
     */
    public static DMDialog editIGMP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "igmpCacheAddress"
            , "igmpCacheIfIndex"
            , "igmpCacheLastReporter"
            , "igmpCacheExpiryTime"
            , "igmpCacheVersion1HostTimer"
        };
        dmdialog.setAttr(new EditTable(as, dmdialog), "Cache", "igmpCache", "igmpCache");
        String as1[] = {
            "igmpInterfaceIfIndex"
            , "igmpInterfaceQueryInterval"
            , "igmpInterfaceStatus"
            , "igmpInterfaceVersion"
            , "igmpInterfaceQuerier"
            , "igmpInterfaceQueryMaxResponseTime"
            , "igmpInterfaceWrongVersionQueries"
            , "igmpInterfaceJoins"
            , "igmpInterfaceRobustness"
            , "igmpInterfaceLastMembQueryIntvl"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Interface", "igmpInterface", "igmpInterface");
        String as2[] = {
            "rcIgmpGroupIpAddress"
            , "rcIgmpGroupInPort"
            , "rcIgmpGroupMembers"
            , "rcIgmpGroupExpiration"
        };
        dmdialog.setAttr(new EditTable(as2, dmdialog), "Group", "rcIgmpGroup", "igmpGroup");
        return dmdialog;
    }

    /**
     * Builds Globals, Addresses, Routes, Flows and ARP panels. Three tables are paired through
     * setBulk with a table-size variable: rcTblIpAddrSize, rcTblIpForwardingSize and
     * rcTblIpNetToMediaSize, each with 0.
     */
    public static DMDialog editIP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // The prefix passed is the short "ip", although rcArpExtLifeTime is also in this form.
        String as[] = {
            "ipForwarding"
            , "ipDefaultTTL"
            , "ipReasmTimeout"
            , "rcArpExtLifeTime"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "Globals", "ip", "ip");
        String as1[] = {
            "ipAdEntAddr"
            , "ipAdEntIfIndex"
            , "ipAdEntNetMask"
            , "ipAdEntBcastAddr"
            , "ipAdEntReasmMaxSize"
        };
        EditTable editTable = new EditTable(as1, dmdialog);
        editTable.setBulk("rcTblIpAddrSize", 0);
        dmdialog.setAttr(editTable, "Addresses", "ipAdEnt", "ipAdEnt");
        String as2[] = {
            "rcIpRouteDest"
            , "rcIpRouteMask"
            , "rcIpRouteIfIndex"
            , "rcIpRouteNextHop"
            , "rcIpRouteType"
            , "rcIpRouteProto"
            , "rcIpRouteAge"
            , "rcIpRouteMetric"
        };
        EditTable editTable1 = new EditTable(as2, dmdialog);
        editTable1.setBulk("rcTblIpForwardingSize", 0);
        // Insert takes 4 of the 8 columns: destination, mask, next hop and metric. Interface,
        // type, protocol and age are left out of a new route.
        editTable1.setInsert(4, "rcIpRouteRowStatus", new String[] {
            "rcIpRouteDest"
            , "rcIpRouteMask"
            , "rcIpRouteNextHop"
            , "rcIpRouteMetric"
        });
        editTable1.setDelete(6, "rcIpRouteRowStatus");
        dmdialog.setAttr(editTable1, "Routes", "rcIpRoute", "rcIPRoute");
        String as3[] = {
            "rcIpFlowSrcIpAddress"
            , "rcIpFlowSrcIpPort"
            , "rcIpFlowDstIpAddress"
            , "rcIpFlowDstIpPort"
            , "rcIpFlowProtocol"
        };
        EditTable editTable2 = new EditTable(as3, dmdialog);
        // All five flow columns are insert fields, so each new flow carries both address/port
        // pairs and the protocol.
        editTable2.setInsert(4, "rcIpFlowRowStatus", as3);
        editTable2.setDelete(6, "rcIpFlowRowStatus");
        dmdialog.setAttr(editTable2, "Flows", "rcIpFlow", "ipFlow");
        String as4[] = {
            "ipNetToMediaIfIndex"
            , "ipNetToMediaPhysAddress"
            , "ipNetToMediaNetAddress"
            , "ipNetToMediaType"
        };
        EditTable editTable3 = new EditTable(as4, dmdialog);
        editTable3.setBulk("rcTblIpNetToMediaSize", 0);
        // Uses ipNetToMediaType, not a RowStatus column, as the status column. The insert order
        // (interface, net address, physical address) differs from the column order.
        editTable3.setInsert(4, "ipNetToMediaType", new String[] {
            "ipNetToMediaIfIndex"
            , "ipNetToMediaNetAddress"
            , "ipNetToMediaPhysAddress"
        });
        editTable3.setInsertFormClass(

            ipArpInsertClass == null ? (ipArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")) : ipArpInsertClass
        );
        // Delete uses 2 with the type column, where RowStatus tables in this file use 6.
        editTable3.setDelete(2, "ipNetToMediaType");
        dmdialog.setAttr(editTable3, "ARP", "ipNetToMedia", "ipNetToMedia");
        return dmdialog;
    }

    /**
     * Builds eight IPX panels. Only the static route and static service tables get insert and
     * delete settings, both on ...ExistState columns with 2 for insert and 1 for delete.
     */
    public static DMDialog editIPX(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcIpxRoutingEnable"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "Global", "rcIpx", "ipxGlobal");
        String as1[] = {
            "ipxCircIndex"
            , "ipxCircOperState"
            , "ipxCircIfIndex"
            , "ipxCircUncompressedSent"
            , "ipxCircNetNumber"
            , "ipxCircCompressedInitSent"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Circuit", "ipxCirc", "ipxCircuit");
        String as2[] = {
            "ipxDestNetNum"
            , "ipxDestProtocol"
            , "ipxDestTicks"
            , "ipxDestHopCount"
            , "ipxDestNextHopCircIndex"
            , "ipxDestNextHopNICAddress"
            , "ipxDestNextHopNetNum"
        };
        dmdialog.setAttr(new EditTable(as2, dmdialog), "Routes", "ipxDest", "ipxDestination");
        String as3[] = {
            "ipxStaticRouteCircIndex"
            , "ipxStaticRouteNetNum"
            , "ipxStaticRouteTicks"
            , "ipxStaticRouteHopCount"
            , "ipxStaticRouteNextHop"
        };
        // Insert list for static routes. It has one more name than the shown columns,
        // ipxStaticRouteSysInstance, placed first.
        String as4[] = {
            "ipxStaticRouteSysInstance"
            , "ipxStaticRouteCircIndex"
            , "ipxStaticRouteNetNum"
            , "ipxStaticRouteTicks"
            , "ipxStaticRouteHopCount"
            , "ipxStaticRouteNextHop"
        };
        EditTable editTable = new EditTable(as3, dmdialog);
        editTable.setInsertFormClass(

            ipxStaticRouteInsertClass == null ? (ipxStaticRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")) : ipxStaticRouteInsertClass
        );
        editTable.setInsert(2, "ipxStaticRouteExistState", as4);
        editTable.setDelete(1, "ipxStaticRouteExistState");
        dmdialog.setAttr(editTable, "StaticRoute", "ipxStaticRoute", "ipxStaticRoute");
        String as5[] = {
            "ipxServType"
            , "ipxServName"
            , "ipxServProtocol"
            , "ipxServNetNum"
            , "ipxServNode"
            , "ipxServSocket"
            , "ipxServHopCount"
        };
        dmdialog.setAttr(new EditTable(as5, dmdialog), "Services", "ipxServ", "ipxService");
        String as6[] = {
            "ipxDestServNetNum"
            , "ipxDestServNode"
            , "ipxDestServSocket"
            , "ipxDestServName"
            , "ipxDestServType"
            , "ipxDestServProtocol"
            , "ipxDestServHopCount"
        };
        dmdialog.setAttr(new EditTable(as6, dmdialog), "Dest. Services", "ipxDestServ", "ipxDestService");
        String as7[] = {
            "ipxStaticServCircIndex"
            , "ipxStaticServName"
            , "ipxStaticServType"
            , "ipxStaticServNetNum"
            , "ipxStaticServNode"
            , "ipxStaticServSocket"
            , "ipxStaticServHopCount"
        };
        // Insert list for static services, again with the SysInstance field first and one longer
        // than the column list.
        String as8[] = {
            "ipxStaticServSysInstance"
            , "ipxStaticServCircIndex"
            , "ipxStaticServName"
            , "ipxStaticServType"
            , "ipxStaticServNetNum"
            , "ipxStaticServNode"
            , "ipxStaticServSocket"
            , "ipxStaticServHopCount"
        };
        EditTable editTable1 = new EditTable(as7, dmdialog);
        editTable1.setInsertFormClass(

            ipxStaticServiceInsertClass == null ? (ipxStaticServiceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")) : ipxStaticServiceInsertClass
        );
        editTable1.setInsert(2, "ipxStaticServExistState", as8);
        editTable1.setDelete(1, "ipxStaticServExistState");
        dmdialog.setAttr(editTable1, "Static Services", "ipxStaticServ", "ipxStaticService");
        String as9[] = {
            "rcIpxAddrVlanId"
            , "rcIpxAddrNetAddr"
            , "rcIpxAddrEncap"
        };
        // The same rcIpxAddr prefix has insert and delete in editVLAN_IPX, but not here; the keys
        // ("ipxAddr" and "rcIpxAddr") also differ.
        dmdialog.setAttr(new EditTable(as9, dmdialog), "Addresses", "rcIpxAddr", "ipxAddr");
        return dmdialog;
    }

    /**
     * One RIP circuit table for IPX, with no insert or delete settings.
     */
    public static DMDialog editIPX_RIP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "ripCircIndex"
            , "ripCircState"
            , "ripCircPace"
            , "ripCircUpdate"
            , "ripCircAgeMultiplier"
        };
        dmdialog.setAttr(new EditTable(as, dmdialog), "Circuit", "ripCirc", "ipxRipCircuit");
        return dmdialog;
    }

    /**
     * One SAP circuit table for IPX. It matches the RIP one plus the nearest-server reply column.
     */
    public static DMDialog editIPX_SAP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "sapCircIndex"
            , "sapCircState"
            , "sapCircPace"
            , "sapCircUpdate"
            , "sapCircAgeMultiplier"
            , "sapCircGetNearestServerReply"
        };
        dmdialog.setAttr(new EditTable(as, dmdialog), "Circuit", "sapCirc", "ipxSapCircuit");
        return dmdialog;
    }

    /**
     * Builds one multilink trunk table. Its VLAN ID column gets an ID/name list editor, and rows
     * are created through MltInsert.
     */
    public static DMDialog editMLT(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcMltId"
            , "rcMltPortType"
            , "rcMltName"
            , "rcMltPortMembers"
            , "rcMltVlanIds"
        };
        EditTable mltTable = new MltTable(as, dmdialog);
        // Names rcMltVlanIds as the edited column, and rcVlanNumVlans and rcVlanName as the
        // related VLAN variables. This is the three-argument form of setIdNameListCellEditor.
        mltTable.setIdNameListCellEditor(new String[] {
            "rcMltVlanIds"
        }, "rcVlanNumVlans", "rcVlanName");
        mltTable.setInsert(4, "rcMltRowStatus");
        mltTable.setInsertFormClass(

            mltInsertClass == null ? (mltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")) : mltInsertClass
        );
        mltTable.setDelete(6, "rcMltRowStatus");
        dmdialog.setAttr(mltTable, "MultiLink Trunks", "rcMlt", "mlt");
        return dmdialog;
    }

    /**
     * Builds three multicast route tables: Routes, Next Hop and Interface, none with insert or
     * delete settings.
     */
    public static DMDialog editMulticast(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "ipMRouteGroup"
            , "ipMRouteSource"
            , "ipMRouteSourceMask"
            , "ipMRouteUpstreamNeighbor"
            , "ipMRouteInIfIndex"
            , "ipMRouteExpiryTime"
            , "ipMRouteProtocol"
        };
        dmdialog.setAttr(new EditTable(as, dmdialog), "Routes", "ipMRoute", "multicastRoute");
        String as1[] = {
            "ipMRouteNextHopGroup"
            , "ipMRouteNextHopSource"
            , "ipMRouteNextHopSourceMask"
            , "ipMRouteNextHopIfIndex"
            , "ipMRouteNextHopAddress"
            , "ipMRouteNextHopState"
            , "ipMRouteNextHopExpiryTime"
            , "ipMRouteNextHopClosestMemberHops"
            , "ipMRouteNextHopProtocol"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");
        String as2[] = {
            "ipMRouteInterfaceIfIndex"
            , "ipMRouteInterfaceTtl"
            , "ipMRouteInterfaceProtocol"
        };
        dmdialog.setAttr(new EditTable(as2, dmdialog), "Interface", "ipMRouteInterface", "multicastRouteInterface");
        return dmdialog;
    }

    /**
     * Builds eleven OSPF panels. Area, Virtual If, Host and Area Aggregate use 1 for insert and 2
     * for delete on their ...Status column. Stub, Interface and If Metric keep their status column
     * as a plain shown column, with no delete settings.
     */
    public static DMDialog editOSPF(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // The "-" entry splits the standard ospf values from the rcIpConfOspf defaults. The form
        // uses the rcIpConfOspf prefix, the same one as the per-interface OSPF panel in
        // addInterfaceCategories, but with a different key.
        String as[] = {
            "ospfRouterId"
            , "ospfAdminStat"
            , "ospfVersionNumber"
            , "ospfAreaBdrRtrStatus"
            , "ospfASBdrRtrStatus"
            , "ospfExternLsaCount"
            , "ospfExternLsaCksumSum"
            , "ospfOriginateNewLsas"
            , "ospfRxNewLsas"
            , "-"
            , "rcIpConfOspfDefaultMetric10MegPort"
            , "rcIpConfOspfDefaultMetric100MegPort"
            , "rcIpConfOspfDefaultMetric1000MegPort"
            , "rcIpConfOspfTrapEnable"
            , "rcIpConfOspfAutoVirtLinkEnable"
            , "rcIpConfOspfSpfHoldDownTime"
            , "rcStatOspfLastSpfRun"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "General", "rcIpConfOspf", "rcIpConfOspf");
        String as1[] = {
            "ospfAreaId"
            , "ospfImportAsExtern"
            , "ospfSpfRuns"
            , "ospfAreaBdrRtrCount"
            , "ospfAsBdrRtrCount"
            , "ospfAreaLsaCount"
            , "ospfAreaLsaCksumSum"
            , "ospfAreaSummary"
            , "rcIpConfOspfAreaImportSummary"
            , "rcIpConfOspfAreaActiveIfCount"
        };
        EditTable editTable = new EditTable(as1, dmdialog);
        // Only area ID and the import setting are insert fields; the counters shown beside them
        // are not sent.
        editTable.setInsert(1, "ospfAreaStatus", new String[] {
            "ospfAreaId"
            , "ospfImportAsExtern"
        });
        editTable.setDelete(2, "ospfAreaStatus");
        // The prefix passed is "ospf", not "ospfArea", although every column starts with ospfArea.
        dmdialog.setAttr(editTable, "Area", "ospf", "ospfArea");

        String as2[] = {
            "ospfStubAreaId"
            , "ospfStubTOS"
            , "ospfStubMetric"
            , "ospfStubStatus"
        };
        dmdialog.setAttr(new EditTable(as2, dmdialog), "Stub Area Metric", "ospfStub", "ospfStub");
        String as3[] = {
            "ospfIfIpAddress"
            , "ospfAddressLessIf"
            , "ospfIfAreaId"
            , "ospfIfType"
            , "ospfIfAdminStat"
            , "ospfIfRtrPriority"
            , "ospfIfTransitDelay"
            , "ospfIfRetransInterval"
            , "ospfIfHelloInterval"
            , "ospfIfRtrDeadInterval"
            , "ospfIfPollInterval"
            , "ospfIfState"
            , "ospfIfDesignatedRouter"
            , "ospfIfBackupDesignatedRouter"
            , "ospfIfEvents"
            , "ospfIfAuthKey"
            , "ospfIfAuthType"
            , "ospfIfStatus"
        };
        dmdialog.setAttr(new EditTable(as3, dmdialog), "Interface", "ospfIf", "ospfif");

        String as4[] = {
            "ospfIfMetricIpAddress"
            , "ospfIfMetricAddressLessIf"
            , "ospfIfMetricTOS"
            , "ospfIfMetricValue"
            , "ospfIfMetricStatus"
        };
        dmdialog.setAttr(new EditTable(as4, dmdialog), "If Metric", "ospfIfMetric", "ospfifMetric");
        String as5[] = {
            "ospfNbrIpAddr"
            , "ospfNbrAddressLessIndex"
            , "ospfNbrRtrId"
            , "ospfNbrOptions"
            , "ospfNbrPriority"
            , "ospfNbrState"
            , "ospfNbrEvents"
            , "ospfNbrLsRetransQLen"
            , "ospfNbrHelloSuppressed"
        };
        dmdialog.setAttr(new EditTable(as5, dmdialog), "Neighbor", "ospfNbr", "ospfNbr");
        String as6[] = {
            "ospfVirtIfAreaId"
            , "ospfVirtIfNeighbor"
            , "ospfVirtIfTransitDelay"
            , "ospfVirtIfRetransInterval"
            , "ospfVirtIfHelloInterval"
            , "ospfVirtIfRtrDeadInterval"
            , "ospfVirtIfState"
            , "ospfVirtIfEvents"
            , "ospfVirtIfAuthKey"
            , "ospfVirtIfAuthType"
        };
        EditTable editTable1 = new EditTable(as6, dmdialog);
        // The two-argument setInsert: a new virtual interface gets no field list from this call.
        editTable1.setInsert(1, "ospfVirtIfStatus");
        editTable1.setDelete(2, "ospfVirtIfStatus");
        dmdialog.setAttr(editTable1, "Virtual If", "ospfVirtIf", "ospfVirtIf");
        String as7[] = {
            "ospfVirtNbrArea"
            , "ospfVirtNbrRtrId"
            , "ospfVirtNbrIpAddr"
            , "ospfVirtNbrOptions"
            , "ospfVirtNbrState"
            , "ospfVirtNbrEvents"
            , "ospfVirtNbrLsRetransQLen"
        };
        dmdialog.setAttr(new EditTable(as7, dmdialog), "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");
        String as8[] = {
            "ospfHostIpAddress"
            , "ospfHostTOS"
            , "ospfHostMetric"
            , "ospfHostAreaID"
        };
        EditTable editTable2 = new EditTable(as8, dmdialog);
        editTable2.setInsert(1, "ospfHostStatus");
        editTable2.setDelete(2, "ospfHostStatus");
        dmdialog.setAttr(editTable2, "Host", "ospfHost", "ospfHost");
        String as9[] = {
            "ospfLsdbAreaId"
            , "ospfLsdbType"
            , "ospfLsdbLsid"
            , "ospfLsdbRouterId"
            , "ospfLsdbSequence"
            , "ospfLsdbAge"
            , "ospfLsdbChecksum"
        };
        EditTable editTable3 = new EditTable(as9, dmdialog);
        // Pairs the link-state database with rcStatOspfLsdbTblSize, the same variable graphChassis
        // plots first in its OSPF graph.
        editTable3.setBulk("rcStatOspfLsdbTblSize", 0);
        dmdialog.setAttr(editTable3, "Link State Database", "ospfLsdb", "ospfLsdb");
        String as10[] = {
            "ospfExtLsdbType"
            , "ospfExtLsdbLsid"
            , "ospfExtLsdbRouterId"
            , "ospfExtLsdbSequence"
            , "ospfExtLsdbAge"
            , "ospfExtLsdbChecksum"
            , "ospfExtLsdbAdvertisement"
        };
        dmdialog.setAttr(new EditTable(as10, dmdialog), "External Link State Database", "ospfExtLsdb", "ospfExtLsdb");
        String as11[] = {
            "ospfAreaAggregateAreaID"
            , "ospfAreaAggregateLsdbType"
            , "ospfAreaAggregateNet"
            , "ospfAreaAggregateMask"
            , "ospfAreaAggregateEffect"
        };
        EditTable editTable4 = new EditTable(as11, dmdialog);
        editTable4.setInsert(1, "ospfAreaAggregateStatus");
        editTable4.setDelete(2, "ospfAreaAggregateStatus");
        dmdialog.setAttr(editTable4, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
        return dmdialog;
    }

    /**
     * Builds six policy tables, all using the 4/6 pair on their own RowStatus column. The two list
     * tables get ID/name list editors that point at the Addresses and Net Addresses tables built
     * just before them.
     */
    public static DMDialog editPolicy(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcIpPolicyAddrId"
            , "rcIpPolicyAddrIpAddr"
            , "rcIpPolicyAddrAddrListIdList"
        };
        EditTable editTable = new EditTable(as, dmdialog);
        editTable.setInsert(4, "rcIpPolicyAddrRowStatus");
        editTable.setDelete(6, "rcIpPolicyAddrRowStatus");
        dmdialog.setAttr(editTable, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
        String as1[] = {
            "rcIpPolicyAddrListId"
            , "rcIpPolicyAddrListName"
            , "rcIpPolicyAddrListIdList"
            , "rcIpPolicyAddrListPolicyIdList"
        };
        EditTable addrListTable = new EditTable(as1, dmdialog);
        // Eight-argument form: a leading 1, the list column, rcIpPolicyAddrTableSize, the ID and
        // IP-address fields of the Addresses table, and three true flags.
        addrListTable.setIdNameListCellEditor(1, new String[] {
            "rcIpPolicyAddrListIdList"
        }, "rcIpPolicyAddrTableSize", "rcIpPolicyAddrId", "rcIpPolicyAddrIpAddr", true, true, true);
        addrListTable.setInsert(4, "rcIpPolicyAddrListRowStatus");
        addrListTable.setDelete(6, "rcIpPolicyAddrListRowStatus");
        dmdialog.setAttr(addrListTable, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");
        String as2[] = {
            "rcIpPolicyNetId"
            , "rcIpPolicyNetAddr"
            , "rcIpPolicyNetMask"
            , "rcIpPolicyNetNetListIdList"
        };
        EditTable editTable1 = new EditTable(as2, dmdialog);
        editTable1.setInsert(4, "rcIpPolicyNetRowStatus");
        editTable1.setDelete(6, "rcIpPolicyNetRowStatus");
        dmdialog.setAttr(editTable1, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");
        String as3[] = {
            "rcIpPolicyNetListId"
            , "rcIpPolicyNetListName"
            , "rcIpPolicyNetListIdList"
            , "rcIpPolicyNetListPolicyIdList"
        };
        EditTable netListTable = new EditTable(as3, dmdialog);
        // Four-argument form: the list column, rcIpPolicyNetTableSize, an array of the three Net
        // Addresses fields (ID, address, mask) and one true flag.
        netListTable.setIdNameListCellEditor(new String[] {
            "rcIpPolicyNetListIdList"
        }, "rcIpPolicyNetTableSize", new String[] {
            "rcIpPolicyNetId"
            , "rcIpPolicyNetAddr"
            , "rcIpPolicyNetMask"
        }, true);
        netListTable.setInsert(4, "rcIpPolicyNetListRowStatus");
        netListTable.setDelete(6, "rcIpPolicyNetListRowStatus");
        dmdialog.setAttr(netListTable, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");
        String as4[] = {
            "rcIpPolicyRipAnnounceId"
            , "rcIpPolicyRipAnnounceName"
            , "rcIpPolicyRipAnnounceEnable"
            , "rcIpPolicyRipAnnounceExactNetListId"
            , "rcIpPolicyRipAnnounceRangeNetListId"
            , "rcIpPolicyRipAnnounceRipGatewayListId"
            , "rcIpPolicyRipAnnounceRipInterfaceListId"
            , "rcIpPolicyRipAnnounceOspfRouterListId"
            , "rcIpPolicyRipAnnounceAnnounceInterfaceListId"
            , "rcIpPolicyRipAnnouncePrecedence"
            , "rcIpPolicyRipAnnounceRouteSource"
            , "rcIpPolicyRipAnnounceAdvertiseNetListId"
            , "rcIpPolicyRipAnnounceAction"
            , "rcIpPolicyRipAnnounceOspfRouteType"
            , "rcIpPolicyRipAnnounceRipMetric"
        };
        EditTable editTable2 = new EditTable(as4, dmdialog);
        editTable2.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
        editTable2.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
        dmdialog.setAttr(editTable2, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");
        String as5[] = {
            "rcIpPolicyOspfAnnounceId"
            , "rcIpPolicyOspfAnnounceName"
            , "rcIpPolicyOspfAnnounceEnable"
            , "rcIpPolicyOspfAnnounceExactNetListId"
            , "rcIpPolicyOspfAnnounceRangeNetListId"
            , "rcIpPolicyOspfAnnounceRipGatewayListId"
            , "rcIpPolicyOspfAnnounceRipInterfaceListId"
            , "rcIpPolicyOspfAnnouncePrecedence"
            , "rcIpPolicyOspfAnnounceRouteSource"
            , "rcIpPolicyOspfAnnounceAdvertiseNetListId"
            , "rcIpPolicyOspfAnnounceAction"
            , "rcIpPolicyOspfAnnounceExtMetricType"
            , "rcIpPolicyOspfAnnounceExtMetric"
        };
        EditTable editTable3 = new EditTable(as5, dmdialog);
        editTable3.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
        editTable3.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
        dmdialog.setAttr(editTable3, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");
        String as6[] = {
            "rcIpPolicyRipAcceptId"
            , "rcIpPolicyRipAcceptName"
            , "rcIpPolicyRipAcceptEnable"
            , "rcIpPolicyRipAcceptExactNetListId"
            , "rcIpPolicyRipAcceptRangeNetListId"
            , "rcIpPolicyRipAcceptRipGatewayListId"
            , "rcIpPolicyRipAcceptRipInterfaceListId"
            , "rcIpPolicyRipAcceptPrecedence"
            , "rcIpPolicyRipAcceptAction"
            , "rcIpPolicyRipAcceptInjectNetListId"
            , "rcIpPolicyRipAcceptApplyMask"
        };
        EditTable editTable4 = new EditTable(as6, dmdialog);
        editTable4.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
        editTable4.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
        dmdialog.setAttr(editTable4, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");
        String as7[] = {
            "rcIpPolicyOspfAcceptId"
            , "rcIpPolicyOspfAcceptName"
            , "rcIpPolicyOspfAcceptEnable"
            , "rcIpPolicyOspfAcceptExactNetListId"
            , "rcIpPolicyOspfAcceptRangeNetListId"
            , "rcIpPolicyOspfAcceptPrecedence"
            , "rcIpPolicyOspfAcceptAction"
            , "rcIpPolicyOspfAcceptInjectNetListId"
            , "rcIpPolicyOspfAcceptExtType"
        };
        EditTable editTable5 = new EditTable(as7, dmdialog);
        editTable5.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
        editTable5.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
        dmdialog.setAttr(editTable5, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");
        return dmdialog;
    }

    /**
     * Builds Interface, Dual, VLAN and STG panels, then the eight panels of
     * addInterfaceCategories, and finally Test, in that order.
     */
    public static DMDialog editPort(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // Counting from 0 with the "-" separators, rcPortAutoNegotiate is 10, rcPortAdminDuplex 11
        // and rcPortAdminSpeed 13. The enum rules below use these positions, so an entry added
        // above them shifts every rule.
        String as[] = {
            "ifIndex"
            , "ifDescr"
            , "ifType"
            , "ifMtu"
            , "ifPhysAddress"
            , "ifAdminStatus"
            , "ifOperStatus"
            , "ifLastChange"
            , "ifLinkUpDownTrapEnable"
            , "-"
            , "rcPortAutoNegotiate"
            , "rcPortAdminDuplex"
            , "rcPortOperDuplex"
            , "rcPortAdminSpeed"
            , "rcPortOperSpeed"
            , "-"
            , "rcPortHighPriority"
            , "rcPortMltId"
            , "rcPortLocked"
            , "-"
            , "rcPortUnknownMacDiscard"
            , "-"
            , "rcPortAction"
            , "rcPortResult"
        };
        EditForm editForm = new EditForm(as, dmdialog);
        // Taken as positions, the rules tie autonegotiation (10) to admin duplex (11) and admin
        // speed (13): "true" pairs both with false, and "false" pairs both with true.
        editForm.setEnumRules(new EnumRule[] {
            new EnumRule(10, "true", 11, false)
            , new EnumRule(10, "true", 13, false)
            , new EnumRule(10, "false", 11, true)
            , new EnumRule(10, "false", 13, true)
        });
        dmdialog.setAttr(editForm, "Interface", "rcPort", "ifPort");
        String as1[] = {
            "rcPortPrimaryConnector"
            , "rcPortActiveConnector"
            , "rcPortBackupConnectorStatus"
        };
        DMPanel dmpanel = new EditForm(as1, dmdialog);
        // The only panel in the file given setIgnoreUnknownEnum(true).
        dmpanel.setIgnoreUnknownEnum(true);
        dmdialog.setAttr(dmpanel, "Dual", "rcPort", "dualPort");
        // Called after setAttr with rcPortConnectorType and 2, 0: the three-argument setUse
        // overload.
        dmpanel.setUse("rcPortConnectorType", 2, 0);
        String as2[] = {
            "rcVlanPortPerformTagging"
            , "rcVlanPortVlanIds"
            , "rcVlanPortDiscardTaggedFrames"
            , "rcVlanPortDiscardUntaggedFrames"
            , "rcVlanPortDefaultVlanId"
        };
        DMPanel dmpanel1 = new EditPortVlan(as2, dmdialog);
        // The VLAN and STG panels are both given rcPortSingleRoutablePort with 2, 0, and both get
        // it before setAttr, unlike the Dual panel above.
        dmpanel1.setUse("rcPortSingleRoutablePort", 2, 0);
        dmdialog.setAttr(dmpanel1, "VLAN", "rcVlanPort", "vlanPort");
        // Ten spanning-tree columns written on two lines. They use the rcStgPort prefix, apart
        // from the group-level rcStg fields in editSTG.
        String as3[] = {
            "rcStgPortPriority","rcStgPortState","rcStgPortEnableStp","rcStgPortFastStart","rcStgPortPathCost","rcStgPortDesignatedRoot",
            "rcStgPortDesignatedCost","rcStgPortDesignatedBridge","rcStgPortDesignatedPort", "rcStgPortForwardTransitions"
        };
        DMPanel dmpanel2 = new EditTable(as3, dmdialog);
        dmpanel2.setUse("rcPortSingleRoutablePort", 2, 0);
        dmdialog.setAttr(dmpanel2, "STG", "rcStgPort", "stgPort");
        // Inserts the eight interface routing panels between STG and Test.
        addInterfaceCategories(dmdialog);
        String as4[] = {
            "ifTestType"
          ,	"ifTestId"
          , "ifTestResult"
          , "ifTestCode"
          , "rcTestExtPassCount"
          , "rcTestExtFailCount"
        };
        // EditInterfaceTest, like EditDiagnostics, resolves from this file's package. It takes the
        // same six test fields as the Test panel of editDiagnostics.
        DMPanel editinterfacetest = new EditInterfaceTest(as4, dmdialog);
        // The only panel in the file given setNoMultiple(true).
        editinterfacetest.setNoMultiple(true);
        dmdialog.setAttr(editinterfacetest, "Test", "ifTest", "test");
        return dmdialog;
    }

    /**
     * One Detail form for a power supply: type, serial number, revision and part number.
     */
    public static DMDialog editPowerSupply(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcChasPowerSupplyDetailType"
            , "rcChasPowerSupplyDetailSerialNumber"
            , "rcChasPowerSupplyDetailHardwareRevision"
            , "rcChasPowerSupplyDetailPartNumber"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "Detail", "rcChasPowerSupplyDetail", "power");
        return dmdialog;
    }

    /**
     * Builds a Globals form and two RIP interface tables, Status and Configuration, neither with
     * insert or delete settings.
     */
    public static DMDialog editRIP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        // The globals mix rcRipExt and rcIpConf names with rip2Global counters under the
        // rip2Global prefix.
        String as[] = {
            "rcRipExtOperation"
            , "rcRipExtUpdateTime"
            , "rip2GlobalRouteChanges"
            , "rip2GlobalQueries"
            , "rcIpConfGlobalRipHoldDownTime"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "Globals", "rip2Global", "rip2Global");
        String as1[] = {
            "rip2IfStatAddress"
            , "rip2IfStatRcvBadPackets"
            , "rip2IfStatRcvBadRoutes"
            , "rip2IfStatSentUpdates"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Status", "rip2IfStat", "rip2IfStat");
        String as2[] = {
            "rip2IfConfAddress"
            , "rip2IfConfDomain"
            , "rip2IfConfAuthType"
            , "rip2IfConfAuthKey"
            , "rip2IfConfSend"
            , "rip2IfConfReceive"
        };
        dmdialog.setAttr(new EditTable(as2, dmdialog), "Configuration", "rip2IfConf", "rip2IfConf");
        return dmdialog;
    }

    /**
     * Builds Alarm, Event and Log tables. Event rows are created through EventInsert with the
     * status column eventStatus.
     */
    public static DMDialog editRmonAlarms(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "alarmIndex"
            , "alarmInterval"
            , "alarmVariable"
            , "alarmSampleType"
            , "alarmValue"
            , "alarmStartupAlarm"
            , "alarmRisingThreshold"
            , "alarmRisingEventIndex"
            , "alarmFallingThreshold"
            , "alarmFallingEventIndex"
            , "alarmOwner"
            , "alarmStatus"
        };
        EditTable alarmTable = new AlarmTable(as, dmdialog);
        // Delete uses 4 on alarmStatus, the same value the Event and RMON control tables use for
        // their status columns.
        alarmTable.setDelete(4, "alarmStatus");
        dmdialog.setAttr(alarmTable, "Alarm", "alarm", "alarm");
        String as1[] = {
            "eventIndex"
            , "eventDescription"
            , "eventType"
            , "eventCommunity"
            , "eventLastTimeSent"
            , "eventOwner"
        };
        EditTable editTable = new EditTable(as1, dmdialog);
        // Insert fields are the event columns without eventLastTimeSent: 5 of the 6.
        String as2[] = {
            "eventIndex"
            , "eventDescription"
            , "eventType"
            , "eventCommunity"
            , "eventOwner"
        };
        editTable.setInsertFormClass(

            eventInsertClass == null ? (eventInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) : eventInsertClass
        );
        editTable.setInsert(2, "eventStatus", as2);
        // setInsertValidate(1) is set on the Event table and on both RMON control tables, and on
        // no other table in the file.
        editTable.setInsertValidate(1);
        editTable.setDelete(4, "eventStatus");
        dmdialog.setAttr(editTable, "Event", "event", "event");
        String as3[] = {
            "logTime"
            , "logDescription"
        };
        dmdialog.setAttr(new EditTable(as3, dmdialog), "Log", "log", "log");
        return dmdialog;
    }

    /**
     * Builds History and Ethernet Statistics control tables, both with 2 for insert and 4 for
     * delete. Both insert form classes come from the dmlib package rather than from accelarcommon.
     */
    public static DMDialog editRmonControl(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "historyControlIndex"
            , "historyControlDataSource"
            , "historyControlBucketsRequested"
            , "historyControlBucketsGranted"
            , "historyControlInterval"
            , "historyControlOwner"
        };
        EditTable editTable = new EditTable(as, dmdialog);
        // Insert leaves out historyControlBucketsGranted, so a new row gives the requested bucket
        // count but not the granted one.
        editTable.setInsert(2, "historyControlStatus", new String[] {
            "historyControlIndex"
            , "historyControlDataSource"
            , "historyControlBucketsRequested"
            , "historyControlInterval"
            , "historyControlOwner"
        });
        editTable.setInsertValidate(1);
        editTable.setInsertFormClass(

            rmonHistoryInsertClass == null ? (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")) : rmonHistoryInsertClass
        );
        editTable.setDelete(4, "historyControlStatus");
        dmdialog.setAttr(editTable, "History", "historyControl", "historyControl");
        String as1[] = {
            "etherStatsIndex"
            , "etherStatsDataSource"
            , "etherStatsOwner"
        };
        EditTable editTable1 = new EditTable(as1, dmdialog);
        // Here the insert fields are the same three names as the columns.
        editTable1.setInsert(2, "etherStatsStatus", new String[] {
            "etherStatsIndex"
            , "etherStatsDataSource"
            , "etherStatsOwner"
        });
        editTable1.setInsertFormClass(

            rmonStatsInsertClass == null ? (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")) : rmonStatsInsertClass
        );
        editTable1.setInsertValidate(1);
        editTable1.setDelete(4, "etherStatsStatus");
        dmdialog.setAttr(editTable1, "Ethernet Statistics", "etherStats", "EtherStats");
        return dmdialog;
    }

    /**
     * One RMON options form with enable, save, trap option and memory size.
     */
    public static DMDialog editRmonOptions(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcSysRmonEnable"
            , "rcSysRmonSaveConfig"
            , "rcSysRmonTrapOption"
            , "rcSysRmonMemSize"
        };
        dmdialog.setAttr(new EditForm(as, dmdialog), "Options", "rcSysRmon", "rmon");
        return dmdialog;
    }

    /**
     * Builds a Configuration table that creates and deletes spanning-tree groups, and a Status
     * table for the same rcStg prefix. The key is the only thing that tells the two apart.
     */
    public static DMDialog editSTG(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcStgId"
            , "rcStgPriority"
            , "rcStgBridgeMaxAge"
            , "rcStgBridgeHelloTime"
            , "rcStgBridgeForwardDelay"
            , "rcStgEnableStp"
            , "rcStgStpTrapEnable"
            , "rcStgTaggedBpduAddress"
            , "rcStgTaggedBpduVlanId"
            , "rcStgPortMembers"
        };
        EditTable stgTable = new StgTable(as, dmdialog);
        // The whole column list, including rcStgPortMembers, is used as insert fields.
        stgTable.setInsert(4, "rcStgRowStatus", as);
        stgTable.setInsertFormClass(

            stgInsertClass == null ? (stgInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")) : stgInsertClass
        );
        stgTable.setDelete(6, "rcStgRowStatus");
        dmdialog.setAttr(stgTable, "Configuration", "rcStg", "stgConfig");
        String as1[] = {
            "rcStgId"
            , "rcStgBridgeAddress"
            , "rcStgNumPorts"
            , "rcStgProtocolSpecification"
            , "rcStgTimeSinceTopologyChange"
            , "rcStgTopChanges"
            , "rcStgDesignatedRoot"
            , "rcStgRootCost"
            , "rcStgRootPort"
            , "rcStgMaxAge"
            , "rcStgHelloTime"
            , "rcStgHoldTime"
            , "rcStgForwardDelay"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Status", "rcStg", "stgStatus");
        return dmdialog;
    }

    /**
     * Builds Access Policy, Port Lock, CLI, SNMP and Web panels. Only the Access Policy table gets
     * insert and delete settings, on the 4/6 pair.
     */
    public static DMDialog editSecurity(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcSysAccessPolicyId"
            , "rcSysAccessPolicyName"
            , "rcSysAccessPolicyPolicyEnable"
            , "rcSysAccessPolicyMode"
            , "rcSysAccessPolicyService"
            , "rcSysAccessPolicyPrecedence"
            , "rcSysAccessPolicyNetAddr"
            , "rcSysAccessPolicyNetMask"
            , "rcSysAccessPolicyTrustedHostAddr"
            , "rcSysAccessPolicyTrustedHostUserName"
            , "rcSysAccessPolicyAccessLevel"
            , "rcSysAccessPolicyLog"
            , "rcSysAccessPolicyUsage"
        };
        EditTable editTable = new EditTable(as, dmdialog);
        editTable.setInsert(4, "rcSysAccessPolicyRowStatus");
        editTable.setDelete(6, "rcSysAccessPolicyRowStatus");
        dmdialog.setAttr(editTable, "Access Policy", "rcSysAccessPolicy", "access");
        String as1[] = {
            "rcPortLockEnable"
            , "rcPortLockLockedPorts"
        };
        dmdialog.setAttr(new EditForm(as1, dmdialog), "Port Lock", "rcPortLock", "lock");
        String as2[] = {
            "rcCliRWAUserName"
            , "rcCliRWAPassword"
            , "rcCliRWUserName"
            , "rcCliRWPassword"
            , "rcCliRWL3UserName"
            , "rcCliRWL3Password"
            , "rcCliRWL2UserName"
            , "rcCliRWL2Password"
            , "rcCliROUserName"
            , "rcCliROPassword"
            , "-"
            , "rcCliMaxTelnetSessions"
            , "rcCliMaxRloginSessions"
            , "rcCliTimeout"
            , "rcCliNumAccessViolations"
        };
        dmdialog.setAttr(new EditForm(as2, dmdialog), "CLI", "rcCli", "cli");
        // Entries such as "-Communities" and "-Errors" carry text after the dash and sit before
        // the group of names that follows them.
        String as3[] = {
            "-Communities"
            , "rcSysCommReadWriteAll"
            , "rcSysCommReadWrite"
            , "rcSysCommReadWriteLayer3"
            , "rcSysCommReadWriteLayer2"
            , "rcSysCommReadOnly"
            , "-Errors"
            , "snmpOutTooBigs"
            , "snmpOutNoSuchNames"
            , "snmpOutBadValues"
            , "snmpOutGenErrs"
            , "snmpInBadVersions"
            , "snmpInBadCommunityNames"
            , "snmpInBadCommunityUses"
            , "snmpInASNParseErrs"
            , "snmpInTooBigs"
            , "snmpInNoSuchNames"
            , "snmpInBadValues"
            , "snmpInReadOnlys"
            , "snmpInGenErrs"
        };
        dmdialog.setAttr(new EditForm(as3, dmdialog), "SNMP", "rcSysComm", "snmp");
        String as4[] = {
            "-Passwords"
            , "rcWebRWAUserName"
            , "rcWebRWAPassword"
            , "rcWebRWUserName"
            , "rcWebRWPassword"
            , "rcWebROUserName"
            , "rcWebROPassword"
            , "-Statistics"
            , "rcWebLastChange"
            , "rcWebNumHits"
            , "rcWebNumAccessChecks"
            , "rcWebNumAccessBlocks"
            , "rcWebNumRxErrors"
            , "rcWebNumTxErrors"
            , "rcWebNumSetRequest"
        };
        DMPanel dmpanel = new EditForm(as4, dmdialog);
        dmdialog.setAttr(dmpanel, "Web", "rcWeb", "web");
        // The web form is given rcWebEnableServer, which is also a field on the System form of
        // editChassis, with 1, 0, after setAttr.
        dmpanel.setUse("rcWebEnableServer", 1, 0);
        return dmdialog;
    }

    /**
     * Builds Receiver and Sender tables with no insert or delete settings, then Static and Access
     * tables on the 4/6 pair. The last two share the SnoopInsert form class.
     */
    public static DMDialog editSnoop(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcVlanIgmpSnoopVlanId"
            , "rcVlanIgmpSnoopIpAddress"
            , "rcVlanIgmpSnoopIfIndex"
            , "rcVlanIgmpSnoopMember"
            , "rcVlanIgmpSnoopExpiration"
            , "rcVlanIgmpSnoopType"
        };
        dmdialog.setAttr(new EditTable(as, dmdialog), "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver");
        String as1[] = {
            "rcVlanIgmpSnoopSenderVlanId"
            , "rcVlanIgmpSnoopSenderIpAddress"
            , "rcVlanIgmpSnoopSenderIfIndex"
            , "rcVlanIgmpSnoopSenderMember"
            , "rcVlanIgmpSnoopSenderAction"
        };
        dmdialog.setAttr(new EditTable(as1, dmdialog), "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");
        String as2[] = {
            "rcVlanIgmpSnoopStaticVlanId"
            , "rcVlanIgmpSnoopStaticIpAddress"
            , "rcVlanIgmpSnoopStaticMemberPorts"
            , "rcVlanIgmpSnoopStaticNotAllowedToJoin"
        };
        // EditTableV is assigned to an EditTable variable, so it is an EditTable subtype and takes
        // the same calls.
        EditTable editTable = new EditTableV(as2, dmdialog);
        editTable.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
        editTable.setInsertFormClass(

            snoopInsertClass == null ? (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")) : snoopInsertClass
        );
        editTable.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
        dmdialog.setAttr(editTable, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");
        String as3[] = {
            "rcVlanIgmpSnoopAccessVlanId"
            , "rcVlanIgmpSnoopAccessGrpAddr"
            , "rcVlanIgmpSnoopAccessHostAddr"
            , "rcVlanIgmpSnoopAccessHostMask"
            , "rcVlanIgmpSnoopAccessMode"
        };
        EditTable editTable1 = new EditTable(as3, dmdialog);
        editTable1.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
        // Reuses the class cached for the Static table just above, so classForName runs at most
        // once for both tables.
        editTable1.setInsertFormClass(

            snoopInsertClass == null ? (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")) : snoopInsertClass
        );
        editTable1.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
        dmdialog.setAttr(editTable1, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");
        return dmdialog;
    }

    /**
     * Builds four UDP forwarding tables on the 4/6 pair. The Forwarding List editor draws its
     * choices from the Forwarding table built just before it.
     */
    public static DMDialog editUDP_Forwarding(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcIpUdpProtocolPortNumber"
            , "rcIpUdpProtocolName"
        };
        EditTable editTable = new EditTable(as, dmdialog);
        editTable.setInsert(4, "rcIpUdpProtocolRowStatus");
        editTable.setDelete(6, "rcIpUdpProtocolRowStatus");
        dmdialog.setAttr(editTable, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");
        String as1[] = {
            "rcIpUdpPortFwdDestPort"
            , "rcIpUdpPortFwdDestAddr"
            , "rcIpUdpPortFwdId"
            , "rcIpUdpPortFwdFwdListIdListSize"
            , "rcIpUdpPortFwdFwdListIdList"
            , "rcIpUdpPortFwdNumFwdPackets"
            , "rcIpUdpPortFwdNumDropPacketsTtlExpired"
            , "rcIpUdpPortFwdNumDropPacketsDestUnreach"
        };
        EditTable portfwdTable = new EditTable(as1, dmdialog);
        portfwdTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
        portfwdTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dmdialog.setAttr(portfwdTable, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");
        String as2[] = {
            "rcIpUdpPortFwdListId"
            , "rcIpUdpPortFwdListName"
            , "rcIpUdpPortFwdListFwdIdListSize"
            , "rcIpUdpPortFwdListFwdIdList"
        };
        EditTable fwdList = new EditTable(as2, dmdialog);
        // Four-argument form: the list column, rcIpUdpPortFwdTableSize, an array of the Forwarding
        // table's ID, destination port and destination address, and one true flag.
        fwdList.setIdNameListCellEditor(new String[] {
            "rcIpUdpPortFwdListFwdIdList"
        }, "rcIpUdpPortFwdTableSize", new String[] {
            "rcIpUdpPortFwdId"
            , "rcIpUdpPortFwdDestPort"
            , "rcIpUdpPortFwdDestAddr"
        }, true);
        fwdList.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        fwdList.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dmdialog.setAttr(fwdList, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");
        String as3[] = {
            "rcIpUdpConfBroadcastIntfLocalIfAddr"
            , "rcIpUdpConfBroadcastIntfUdpPortFwdListId"
            , "rcIpUdpConfBroadcastIntfMaxTtl"
            , "rcIpUdpConfBroadcastIntfNumRxPkts"
            , "rcIpUdpConfBroadcastIntfNumFwdPkts"
            , "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired"
            , "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach"
            , "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
        };
        EditTable intfTable = new EditTable(as3, dmdialog);
        intfTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        intfTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dmdialog.setAttr(intfTable, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");
        return dmdialog;
    }

    /**
     * Builds Basic, Advanced and Snoop VLAN tables. All three get setSkipZero(true); only Basic
     * gets insert and delete settings.
     */
    public static DMDialog editVLAN(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcVlanId"
            , "rcVlanName"
            , "rcVlanColor"
            , "rcVlanType"
            , "rcVlanStgId"
            , "rcVlanPortMembers"
            , "rcVlanActiveMembers"
            , "rcVlanStaticMembers"
            , "rcVlanNotAllowToJoin"
            , "rcVlanProtocolId"
            , "rcVlanSubnetAddr"
            , "rcVlanSubnetMask"
        };
        EditTable vlanTable = new VlanTable(as, dmdialog);
        // Insert list of 14 names. It puts rcVlanStgId before rcVlanType, leaves out
        // rcVlanActiveMembers and adds user-defined PID, aging time and high priority, none of
        // which are Basic columns.
        String as1[] = {
            "rcVlanId"
            , "rcVlanName"
            , "rcVlanColor"
            , "rcVlanStgId"
            , "rcVlanType"
            , "rcVlanPortMembers"
            , "rcVlanStaticMembers"
            , "rcVlanNotAllowToJoin"
            , "rcVlanSubnetAddr"
            , "rcVlanSubnetMask"
            , "rcVlanProtocolId"
            , "rcVlanUserDefinedPid"
            , "rcVlanAgingTime"
            , "rcVlanHighPriority"
        };
        vlanTable.setInsertFormClass(

            vlanInsertClass == null ? (vlanInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")) : vlanInsertClass
        );
        vlanTable.setInsert(4, "rcVlanRowStatus", as1);
        vlanTable.setDelete(6, "rcVlanRowStatus");
        vlanTable.setSkipZero(true);
        dmdialog.setAttr(vlanTable, "Basic", "rcVlan", "vlan");
        String as2[] = {
            "rcVlanId"
            , "rcVlanName"
            , "rcVlanHighPriority"
            , "rcVlanIfIndex"
            , "rcVlanAgingTime"
            , "rcVlanMacAddress"
            , "rcVlanAction"
            , "rcVlanResult"
            , "rcVlanUserDefinedPid"
        };
        EditTable editTable = new EditTable(as2, dmdialog);
        editTable.setSkipZero(true);
        dmdialog.setAttr(editTable, "Advanced", "rcVlan", "vlanAdvanced");
        String as3[] = {
            "rcVlanId"
            , "rcVlanName"
            , "rcVlanIgmpSnoopEnable"
            , "rcVlanIgmpSnoopReportProxyEnable"
            , "rcVlanIgmpSnoopRobustness"
            , "rcVlanIgmpSnoopQueryInterval"
            , "rcVlanIgmpSnoopMRouterPorts"
            , "rcVlanIgmpSnoopActiveMRouterPorts"
            , "rcVlanIgmpSnoopActiveQuerier"
            , "rcVlanIgmpSnoopQuerierPort"
            , "rcVlanIgmpSnoopMRouterExpiration"
        };
        EditTable snoopTable = new VlanSnoopTable(as3, dmdialog);
        dmdialog.setAttr(snoopTable, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        // setSkipZero is called here after setAttr, while the Basic and Advanced tables set it
        // before.
        snoopTable.setSkipZero(true);
        return dmdialog;
    }

    /**
     * One IPX address table on the rcIpxAddr prefix, with insert and delete on
     * rcIpxAddrEntryStatus and the VlanIpxInsert form.
     */
    public static DMDialog editVLAN_IPX(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcIpxAddrVlanId"
            , "rcIpxAddrNetAddr"
            , "rcIpxAddrEncap"
        };
        EditTable vlanipxTable = new EditTable(as, dmdialog);
        vlanipxTable.setInsert(4, "rcIpxAddrEntryStatus");
        vlanipxTable.setInsertFormClass(
            vlanIpxInsertClass == null ? (vlanIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")) : vlanIpxInsertClass
        );
        vlanipxTable.setDelete(6, "rcIpxAddrEntryStatus");
        dmdialog.setAttr(vlanipxTable, "IPX", "rcIpxAddr", "rcIpxAddr");
        return dmdialog;
    }

    /**
     * One VRRP table of 11 columns, including vrrpOperIfIndex, with no insert or delete settings.
     */
    public static DMDialog editVRRP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "vrrpOperVrId"
            , "vrrpOperIfIndex"
            , "vrrpOperIpAddr"
            , "vrrpOperVirtualMacAddr"
            , "vrrpOperState"
            , "vrrpOperControl"
            , "vrrpOperPriority"
            , "vrrpOperMasterIpAddr"
            , "vrrpOperAdvertisementInterval"
            , "vrrpOperVirtualRouterUpTime"
            , "vrrpOperCriticalIpAddr"
        };
        dmdialog.setAttr(new EditTable(as, dmdialog), "VRRP", "vrrpOper", "vrrp");
        return dmdialog;
    }

    /**
     * Holds exactly the eight panels of addInterfaceCategories and nothing else.
     */
    public static DMDialog editVlanIP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        addInterfaceCategories(dmdialog);
        return dmdialog;
    }

    /**
     * The table shows only rcVlanMacAddr, but insert also takes rcVlanMacVlanId. The prefix given
     * to setAttr is the broader "rcVlan".
     */
    public static DMDialog editVlanMAC(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcVlanMacAddr"
        };
        EditTable editTable = new VlanMACTable(as, dmdialog);
        editTable.setInsert(4, "rcVlanMacRowStatus", new String[] {
            "rcVlanMacVlanId"
            , "rcVlanMacAddr"
        });
        editTable.setInsertFormClass(

            vlanMacInsertClass == null ? (vlanMacInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")) : vlanMacInsertClass
        );
        editTable.setDelete(6, "rcVlanMacRowStatus");
        dmdialog.setAttr(editTable, "VLAN MAC", "rcVlan", "rcVlanMac");
        return dmdialog;
    }

    /**
     * Builds the Chassis form field list for a device type: 8 fixed names, then fan and
     * power-supply entries that depend on the type, then 14 fixed names. Counts by type: 7 gives
     * 26; 8 and 9 give 25; 2 and 6 give 24; any other value gives 23.
     */
    static String[] getChassisVars(int i)
    {
        String as[] = {
            "rcChasType"
            , "rcChasSerialNumber"
            , "rcChasHardwareRevision"
            , "rcChasNumSlots"
            , "rcChasNumPorts"
            , "rcChasTestResult"
            , "-"
            , "rcChasFanOperStatus.1"
        };
        // 21 is only the starting capacity; the Vector grows as names are added past it.
        Vector vector = new Vector(21);
        for (int j = 0; j < as.length; j++)
            vector.addElement(as[j]);

        // Types 6, 7, 8 and 9 add fan 2, and 7 and 9 also add fan 3. For example, type 9 gets fans
        // 1 to 3, and type 6 fans 1 and 2.
        if (i == 8 || i == 6 || i == 9 || i == 7)
        {
            vector.addElement("rcChasFanOperStatus.2");
            if (i == 9 || i == 7)
                vector.addElement("rcChasFanOperStatus.3");
        }
        // Power supply 1 is always added; types 2, 7 and 8 also get supply 2. Type 9 therefore
        // ends the middle part with fans 1 to 3 and supply 1 only.
        vector.addElement("rcChasPowerSupplyOperStatus.1");
        if (i == 2 || i == 7 || i == 8)
            vector.addElement("rcChasPowerSupplyOperStatus.2");
        // Fixed tail of 14 names, with "-" entries, added for every device type.
        String as1[] = {
            "-"
            , "rcIsolateUnconfigPorts"
            , "rcUseFactorySettings"
            , "rcHighPriorityMode"
            , "-"
            , "rcChasEocModeAdminStatus"
            , "rcChasEocModeOperStatus"
            , "-"
            , "rcDeviceFlashBytesUsed"
            , "rcDeviceFlashBytesFree"
            , "rcDevicePcmciaBytesUsed"
            , "rcDevicePcmciaBytesFree"
            , "rcDeviceAction"
            , "rcDeviceResult"
        };
        for (int k = 0; k < as1.length; k++)
            vector.addElement(as1[k]);

        // Copies into a String array with a cast, since the Vector is raw and returns Object.
        String as2[] = new String[vector.size()];
        for (int l = 0; l < vector.size(); l++)
            as2[l] = (String)vector.elementAt(l);

        return as2;
    }

    /**
     * Builds six GraphTable panels: System, SNMP, IP, ICMP In, ICMP Out and OSPF.
     */
    public static DMDialog graphChassis(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcSysBufferUtil"
            , "rcSysSwitchFabricUtil"
            , "rcSysCpuUtil"
        };
        dmdialog.setAttr(new GraphTable(as, dmdialog), "System", "rcSys", "grPerf");
        String as1[] = {
            "snmpInPkts"
            , "snmpOutPkts"
            , "snmpInTotalReqVars"
            , "snmpInTotalSetVars"
            , "snmpInGetRequests"
            , "snmpInGetNexts"
            , "snmpInSetRequests"
            , "snmpInGetResponses"
            , "snmpOutTraps"
            , "snmpOutTooBigs"
            , "snmpOutNoSuchNames"
            , "snmpOutBadValues"
            , "snmpOutGenErrs"
            , "snmpInBadVersions"
            , "snmpInBadCommunityNames"
            , "snmpInBadCommunityUses"
            , "snmpInASNParseErrs"
            , "snmpInTooBigs"
            , "snmpInNoSuchNames"
            , "snmpInBadValues"
            , "snmpInReadOnlys"
            , "snmpInGenErrs"
        };
        dmdialog.setAttr(new GraphTable(as1, dmdialog), "SNMP", "snmp", "grSnmp");
        String as2[] = {
            "ipInReceives"
            , "ipInHdrErrors"
            , "ipInAddrErrors"
            , "ipForwDatagrams"
            , "ipInUnknownProtos"
            , "ipInDiscards"
            , "ipInDelivers"
            , "ipOutRequests"
            , "ipOutDiscards"
            , "ipOutNoRoutes"
            , "ipFragOKs"
            , "ipFragFails"
            , "ipFragCreates"
            , "ipReasmReqds"
            , "ipReasmOKs"
            , "ipReasmFails"
        };
        dmdialog.setAttr(new GraphTable(as2, dmdialog), "IP", "ip", "grIP");
        String as3[] = {
            "icmpInSrcQuenchs"
            , "icmpInRedirects"
            , "icmpInEchos"
            , "icmpInEchoReps"
            , "icmpInTimestamps"
            , "icmpInTimestampReps"
            , "icmpInAddrMasks"
            , "icmpInAddrMaskReps"
            , "icmpInParmProbs"
            , "icmpInDestUnreachs"
            , "icmpInTimeExcds"
        };
        dmdialog.setAttr(new GraphTable(as3, dmdialog), "ICMP In", "icmpIn", "grIcmpIn");
        String as4[] = {
            "icmpOutSrcQuenchs"
            , "icmpOutRedirects"
            , "icmpOutEchos"
            , "icmpOutEchoReps"
            , "icmpOutTimestamps"
            , "icmpOutTimestampReps"
            , "icmpOutAddrMasks"
            , "icmpOutAddrMaskReps"
            , "icmpOutParmProbs"
            , "icmpOutDestUnreachs"
            , "icmpOutTimeExcds"
        };
        dmdialog.setAttr(new GraphTable(as4, dmdialog), "ICMP Out", "icmpOut", "grIcmpOut");
        String as5[] = {
            "rcStatOspfLsdbTblSize"
            , "rcStatOspfTxPackets"
            , "rcStatOspfRxPackets"
            , "rcStatOspfTxDropPackets"
            , "rcStatOspfRxDropPackets"
            , "rcStatOspfRxBadPackets"
            , "rcStatOspfSpfRuns"
            , "rcStatOspfBuffersAllocated"
            , "rcStatOspfBuffersFreed"
            , "rcStatOspfBufferAllocFailures"
            , "rcStatOspfBufferFreeFailures"
        };
        dmdialog.setAttr(new GraphTable(as5, dmdialog), "OSPF", "rcStatOspf", "grOSPF");
        return dmdialog;
    }

    /**
     * Builds eight graph panels. DHCP and OSPF are tied to their enable variables with 1, 0. Rmon
     * and History are tied to table-size variables with 0, 2, 0. All four of these setUse calls
     * come after setAttr.
     */
    public static DMDialog graphPort(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "ifHCInOctets"
            , "ifHCOutOctets"
            , "ifHCInUcastPkts"
            , "ifHCOutUcastPkts"
            , "ifHCInMulticastPkts"
            , "ifHCOutMulticastPkts"
            , "ifHCInBroadcastPkts"
            , "ifHCOutBroadcastPkts"
            , "ifInDiscards"
            , "ifInErrors"
            , "ifInUnknownProtos"
            , "rcStatGigInFlowCtrlPkts"
            , "rcStatGigOutFlowCtrlPkts"
            , "rcPortNumStateTransition"
        };
        // The prefix "ifHC" is passed, but the list also holds ifIn... and rc... counters.
        dmdialog.setAttr(new GraphTable(as, dmdialog), "Interface", "ifHC", "ifHC");
        String as1[] = {
            "dot3StatsAlignmentErrors"
            , "dot3StatsFCSErrors"
            , "dot3StatsInternalMacTransmitErrors"
            , "dot3StatsInternalMacReceiveErrors"
            , "dot3StatsCarrierSenseErrors"
            , "dot3StatsFrameTooLongs"
            , "dot3StatsSQETestErrors"
            , "dot3StatsDeferredTransmissions"
            , "dot3StatsSingleCollisionFrames"
            , "dot3StatsMultipleCollisionFrames"
            , "dot3StatsLateCollisions"
            , "dot3StatsExcessiveCollisions"
            , "rcStatFrameTooShorts"
            , "rcStatGigLinkFailures"
            , "rcStatGigPacketErrors"
            , "rcStatGigCarrierErrors"
            , "rcStatGigLinkInactiveErrors"
        };
        dmdialog.setAttr(new GraphTable(as1, dmdialog), "Ethernet", "dot3Stats", "dot3Stats");
        String as2[] = {
            "rcStatBridgeInUnicastFrames"
            , "rcStatBridgeInMulticastFrames"
            , "rcStatBridgeInBroadcastFrames"
            , "rcStatBridgeInDiscards"
            , "rcStatBridgeOutUnicastFrames"
            , "rcStatBridgeOutMulticastFrames"
            , "rcStatBridgeOutBroadcastFrames"
        };
        dmdialog.setAttr(new GraphTable(as2, dmdialog), "Bridging", "rcStatBridge", "grBridgePort");
        String as3[] = {
            "rcStatStgInConfigBpdus"
            , "rcStatStgInTcnBpdus"
            , "rcStatStgInBadBpdus"
            , "rcStatStgOutConfigBpdus"
            , "rcStatStgOutTcnBpdus"
        };
        dmdialog.setAttr(new GraphTable(as3, dmdialog), "STG", "rcStatStg", "grStgPort");
        String as4[] = {
            "rcStatRouteInUnicastFrames"
            , "rcStatRouteInMulticastFrames"
            , "rcStatRouteInDiscards"
            , "rcStatRouteOutUnicastFrames"
            , "rcStatRouteOutMulticastFrames"
        };
        dmdialog.setAttr(new GraphTable(as4, dmdialog), "Routing", "rcStatRoute", "rcStatRoute");
        String as5[] = {
            "rcIpConfDhcpNumRequests"
            , "rcIpConfDhcpNumReplies"
        };
        DMPanel dmpanel = new GraphTable(as5, dmdialog);
        dmdialog.setAttr(dmpanel, "DHCP", "rcIpConfDhcp", "grDHCPPort");
        dmpanel.setUse("rcIpConfDhcpEnable", 1, 0);
        String as6[] = {
            "rcStatOspfIfVersionMismatches"
            , "rcStatOspfIfAreaMismatches"
            , "rcStatOspfIfAuthTypeMismatches"
            , "rcStatOspfIfAuthFailures"
            , "rcStatOspfIfNetMaskMismatches"
            , "rcStatOspfIfHelloIntervalMismatches"
            , "rcStatOspfIfDeadIntervalMismatches"
            , "rcStatOspfIfOptionMismatches"
            , "rcStatOspfIfRxHellos"
            , "rcStatOspfIfRxDBDescrs"
            , "rcStatOspfIfRxLSUpdates"
            , "rcStatOspfIfRxLSReqs"
            , "rcStatOspfIfRxLSAcks"
            , "rcStatOspfIfTxHellos"
            , "rcStatOspfIfTxDBDescrs"
            , "rcStatOspfIfTxLSUpdates"
            , "rcStatOspfIfTxLSReqs"
            , "rcStatOspfIfTxLSAcks"
        };
        DMPanel dmpanel1 = new GraphTable(as6, dmdialog);
        dmdialog.setAttr(dmpanel1, "OSPF", "rcStatOspfIf", "grOSPFPort");
        dmpanel1.setUse("rcIpConfOspfEnable", 1, 0);
        String as7[] = {
            "etherStatsOctets"
            , "etherStatsPkts"
            , "etherStatsBroadcastPkts"
            , "etherStatsMulticastPkts"
            , "etherStatsCRCAlignErrors"
            , "etherStatsUndersizePkts"
            , "etherStatsOversizePkts"
            , "etherStatsFragments"
            , "etherStatsCollisions"
        };
        // RmonStatsTable is held as DMPanel, so only DMPanel calls such as setUse are made on it
        // here.
        DMPanel dmpanel2 = new RmonStatsTable(as7, dmdialog);
        dmdialog.setAttr(dmpanel2, "Rmon", "etherStats", "grEtherStats");
        dmpanel2.setUse("rcTblRmonStatSize", 0, 2, 0);
        String as8[] = {
            "etherHistorySampleIndex"
            , "etherHistoryUtilization"
            , "etherHistoryOctets"
            , "etherHistoryPkts"
            , "etherHistoryBroadcastPkts"
            , "etherHistoryMulticastPkts"
            , "etherHistoryDropEvents"
            , "etherHistoryCRCAlignErrors"
            , "etherHistoryUndersizePkts"
            , "etherHistoryOversizePkts"
            , "etherHistoryFragments"
            , "etherHistoryCollisions"
        };
        // RmonHistoryTable is imported from dmlib, unlike the other table classes, which come from
        // the accelarcommon dialogs package.
        DMPanel dmpanel3 = new RmonHistoryTable(as8, dmdialog);
        dmdialog.setAttr(dmpanel3, "History", "etherHistory", "etherHistory");
        dmpanel3.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
        return dmdialog;
    }

    /**
     * One VRRP statistics graph of 15 counters.
     */
    public static DMDialog graphVRRP(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "vrrpStatsBecomeMaster"
            , "vrrpStatsAdvertiseRcvd"
            , "vrrpStatsChecksumErrors"
            , "vrrpStatsVersionErrors"
            , "vrrpStatsVrIdErrors"
            , "vrrpStatsAdvertiseIntervalErrors"
            , "vrrpStatsPasswdSecurityViolations"
            , "vrrpStatsHmacSecurityViolations"
            , "vrrpStatsIpTtlErrors"
            , "vrrpStatsPriorityZeroPktsRcvd"
            , "vrrpStatsPriorityZeroPktsSent"
            , "vrrpStatsInvalidTypePktsRcvd"
            , "vrrpStatsAddressListErrors"
            , "vrrpStatsUnknownAuthType"
            , "vrrpStatsAuthTypeErrors"
        };
        dmdialog.setAttr(new GraphTable(as, dmdialog), "VRRP", "vrrpStats", "grVRRPPort");
        return dmdialog;
    }

    /**
     * Builds MLT Interface and Ethernet Errors graphs. The names are used exactly as written in
     * the arrays.
     */
    public static DMDialog mltStats(javax.swing.JFrame jframe, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(jframe, snmpsession);
        String as[] = {
            "rcStatMltIfExtnIfHCInOctets"
            , "rcStatMltIfExtnIfHCOutOctets"
            , "rcStatMltIfExtnIfHCInUcastPkts"
            , "rcStatMltIfExtnIfHCOutUcastPkts"
            , "rcStatMltIfExtnIfHCInMulticastPkt"
            , "rcStatMltIfExtnIfHCOutMulticast"
            , "rcStatMltIfExtnIfHCInBroadcastPkt"
            , "rcStatMltIfExtnIfHCOutBroadcast"
        };
        dmdialog.setAttr(new GraphTable(as, dmdialog), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");
        String as1[] = {
            "rcStatMltEtherAlignmentErrors"
            , "rcStatMltEtherFCSErrors"
            , "rcStatMltEtherIMacTransmitError"
            , "rcStatMltEtherIMacReceiveError"
            , "rcStatMltEtherCarrierSenseError"
            , "rcStatMltEtherFrameTooLong"
            , "rcStatMltEtherSQETestError"
            , "rcStatMltEtherDeferredTransmiss"
            , "rcStatMltEtherSingleCollFrames"
            , "rcStatMltEtherMultipleCollFrames"
            , "rcStatMltEtherLateCollisions"
            , "rcStatMltEtherExcessiveCollis"
        };
        dmdialog.setAttr(new GraphTable(as1, dmdialog), "Ethernet Errors", "rcStatMltEther", "mltStatEther");
        return dmdialog;
    }

    // Insert form classes, resolved by name on first use.
    static Class trapRecvInsertClass = null;
    /**
     * Each field stays null until its factory first runs, and then holds the resolved class for
     * the rest of the run. The fields are package-private and not final, so other classes in this
     * package can read or replace them.
     */
    static Class vlanInsertClass = null;
    static Class vlanMacInsertClass = null;
    /**
     * Shared by the Static and Access tables of editSnoop.
     */
    static Class snoopInsertClass = null;
    static Class vlanIpxInsertClass = null;
    static Class stgInsertClass = null;
    static Class mltInsertClass = null;
    static Class ipArpInsertClass = null;
    static Class ipxStaticRouteInsertClass = null;
    static Class ipxStaticServiceInsertClass = null;
    static Class ipAddressInsertClass = null;
    /**
     * Used by the VRRP table that addInterfaceCategories builds, so editPort and editVlanIP both
     * fill it.
     */
    static Class removeIfIndexInsertClass = null;
    static Class eventInsertClass = null;
    /**
     * Resolved from com.ixrolio.fswitch.dmlib, like rmonStatsInsertClass, not from the
     * accelarcommon dialogs package.
     */
    static Class rmonHistoryInsertClass = null;
    static Class rmonStatsInsertClass = null;
    static Class ipFilterInsertClass = null;
    static Class ipFilterPortInsertClass = null;
    /**
     * Shared by the Static and Filter tables of editBridge.
     */
    static Class bridgeInsertClass = null;
}
