/*
 * Builds the device-management dialogs for one switch family. Every public static method creates a
 * DMDialog from the caller's JFrame and SnmpSession, registers a series of panels with setAttr,
 * and returns the dialog. Each panel is an EditForm, EditTable, GraphTable or a specialised
 * subclass built from an array of SNMP variable names. Tables that accept new rows also get
 * setInsert, setDelete and often a form class, which is looked up by name once and cached in
 * static fields shared by all dialogs. Several methods drop or change panels when
 * DmId.isMarvinGarden is true for Discover.getDeviceType(); addInterfaceCategories and _StgPort
 * are each used by two dialogs.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v301.dialogs;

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
 * Holds only static members, so every dialog is built through a static factory method. The only
 * state kept between calls is the shared _StgPort array and the cached form classes; each method
 * works on its own local DMDialog, which it returns to the caller.
 */
public class Dialogs
{
    /**
     * Private and empty, so the class cannot be instantiated and every factory is reached through
     * the class name.
     */
    private Dialogs() {}

    /**
     * Port-level spanning-tree columns shared by two dialogs. editPort passes this array itself to
     * an EditTable, while editSTG copies it behind an extra leading "rcStgPort" entry. Because the
     * array is a mutable static, a change to its contents or order shows up in both the STG tab of
     * the port dialog and the Ports tab of the STG dialog.
     */
    static final String[] _StgPort =
    {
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
    };

    //-  Lazily resolved insert form classes
    static Class trapRecvInsertClass;
    /**
     * Each field in this group starts as null and is filled the first time a dialog needs the
     * matching class, through the expression x != null ? x : (x = classForName(name)); later
     * dialogs reuse the cached Class object. The fields are package-private statics, so the cache
     * lasts as long as this class stays loaded, and every dialog built here shares it.
     */
    static Class vlanInsertClass;
    static Class vlanMacInsertClass;
    static Class bridgeInsertClass;
    static Class vlanIpxInsertClass;
    static Class snoopInsertClass;
    /**
     * Resolved only when editSTG runs with isMarvinGarden false; on other device types nothing
     * assigns it, so it stays null.
     */
    static Class stgInsertClass;
    static Class mltInsertClass;
    static Class ipArpInsertClass;
    static Class udpForwardingInsertClass;
    static Class udpForwardingListInsertClass;
    static Class udpForwardingBroadcastInsertClass;
    static Class ipFilterInsert2kClass;
    static Class ipFilterGlobalInsertClass;
    static Class ipFilterSrcDestInsertClass;
    static Class ipFilterPortInsertClass;
    static Class policyAddrListInsertClass;
    static Class policyNetListInsertClass;
    static Class policyRipAnnounceInsertClass;
    static Class policyOspfAnnounceInsertClass;
    static Class policyOspfAcceptInsertClass;
    static Class ipxStaticRouteInsertClass;
    static Class ipxStaticServiceInsertClass;
    static Class qosProfileInsertClass;
    static Class eventInsertClass;
    /**
     * This field and rmonStatsInsertClass below resolve classes from com.ixrolio.fswitch.dmlib.
     * The other fields resolve classes from the accelarcommon dialogs or dialogs2k packages.
     */
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;
    static Class ipAddressInsert2kClass;
    /**
     * Set only by the VRRP tab in addInterfaceCategories. That tab is skipped when isMarvinGarden
     * is true, so on that path this field stays null.
     */
    static Class removeIfIndexInsertClass;


    /**
     * Appends the routed-interface tabs to a dialog the caller has already built; it creates no
     * dialog of its own. editPort calls it only when isMarvinGarden is false, so there the inner
     * check always passes and all eight tabs are added. editVlanIP calls it unconditionally, so
     * when isMarvinGarden is true a VLAN dialog gets only the IP Address table.
     */
    static void addInterfaceCategories(DMDialog dm)
    {
        // columns and panel are reused for one tab after another. Each tab assigns a fresh array
        // to columns, so nothing this method does later alters an array an earlier panel was
        // given.
        String[] columns;
        DMPanel panel;

        //-  IP Addresses
        columns = new String[]
        {
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize",
            "rcIpAdEntVlanId",
            "rcIpAdEntBrouterPort",
        };
        // Built before the device check, so this IP Address table is added on every device type
        // that reaches this method.
        EditTable ipaddr = new EditTable(columns);
        // Resolves IpAddressInsert2k on first use and caches it. If the class cannot be found,
        // classForName throws NoClassDefFoundError, which propagates out of this method, and the
        // dialog is never returned.
        ipaddr.setInsertFormClass(ipAddressInsert2kClass != null ? ipAddressInsert2kClass : (ipAddressInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));

        // The insert columns differ from the displayed ones. They add rcIpAdEntIfIndex, which the
        // table does not show, and leave out the broadcast format, reassembly size and brouter
        // port.
        String[] icolumns =
        {
            "rcIpAdEntIfIndex",
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntVlanId",
        };
        // Insert and delete both name rcIpAdEntRowStatus, with the numeric codes 4 and 6. The same
        // pair recurs on many row-status tables in this class, while a few tables use other pairs,
        // so a new table should copy the pair of a table like it.
        ipaddr.setInsert(4, "rcIpAdEntRowStatus", icolumns);
        ipaddr.setDelete(6, "rcIpAdEntRowStatus");
        // The arguments are the panel, a readable title, a prefix shared by most of the column
        // names, and a short key. editIP registers its own Addresses table with the prefix
        // "rcIpAdEnt" but the key "rcIpAdEnt", not "ipAddr".
        dm.setAttr(ipaddr, "IP Address", "rcIpAdEnt", "ipAddr");

        // Every tab below sits inside this branch, so when isMarvinGarden is true the IP Address
        // table is the only panel this method adds.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            //-  ARP
            columns = new String[]
            {
                "rcArpExtEntDoProxy",
                "rcArpExtEntDoResp",
            };
            // All seven tabs in this branch (ARP, DHCP, DVMRP, IGMP, OSPF, RIP, VRRP) call setUse
            // on "ipForwarding" with 1, 0, 0, so they share one setting. A tab added to this group
            // should make the same call so that it matches the others.
            panel = new EditForm(columns);
            panel.setUse("ipForwarding", 1, 0, 0);
            dm.setAttr(panel, "ARP", "rcArpExtEnt", "arp");


            //-  DHCP
            columns = new String[]
            {
                "rcIpConfDhcpEnable",
                "rcIpConfDhcpMaxHop",
                "rcIpConfDhcpMinSec",
                "rcIpConfDhcpMode",
                "rcIpConfDhcpAlwaysBroadcast",
            };
            // Declared as EditForm, the type through which setEnumGrid is called both here and in
            // the System form of editChassis; those are the only two setEnumGrid calls in this
            // class.
            EditForm form = new EditForm(columns);
            form.setUse("ipForwarding", 1, 0, 0);
            form.setEnumGrid(3, 4);
            dm.setAttr(form, "DHCP", "rcIpConfDhcp", "dhcp");


            //-  DVMRP
            columns = new String[]
            {
                "rcIpDvmrpTableEnable",
                "rcIpDvmrpTableMetric",
            };
            // DVMRP here exposes only the per-interface enable flag and metric. The global DVMRP
            // settings and tables are in editDVMRP.
            panel = new EditForm(columns);
            panel.setUse("ipForwarding", 1, 0, 0);
            dm.setAttr(panel, "DVMRP", "rcIpDvmrpTable", "dvmrp");


            //-  IGMP
            columns = new String[]
            {
                "rcIpConfIgmpQueryInterval",
                "rcIpConfIgmpVersion",
                "rcIpConfIgmpQueryMaxResponseTime",
                "rcIpConfIgmpRobustness",
                "rcIpConfIgmpLastMemberQueryInterval",
            };
            // The IGMP tab uses the full prefix "rcIpConfIgmp" as its key, whereas the other tabs
            // in this group use short keys such as "dhcp" or "ospf".
            panel = new EditForm(columns);
            panel.setUse("ipForwarding", 1, 0, 0);
            dm.setAttr(panel, "IGMP", "rcIpConfIgmp", "rcIpConfIgmp");


            //-  OSPF
            columns = new String[]
            {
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
            // OspfForm takes the dialog as a second constructor argument, unlike a plain EditForm.
            // setSeparatePdu(true) is set on it, as on the chassis form that editChassis builds
            // when isMarvinGarden is false; those are the only two setSeparatePdu calls here.
            OspfForm ospfForm = new OspfForm(columns, dm);
            ospfForm.setSeparatePdu(true);
            ospfForm.setUse("ipForwarding", 1, 0, 0);
            dm.setAttr(ospfForm, "OSPF", "rcIpConfOspf", "ospf");


            //-  RIP
            columns = new String[]
            {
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
            // The RIP list mixes rcIpConf and rcRipExtEnt variables but registers under the prefix
            // "rcRipExtEnt". rcIpConfAdvertiseWhenDown is also the last column of the OSPF form
            // above, so both tabs show that variable.
            panel = new EditForm(columns);
            panel.setUse("ipForwarding", 1, 0, 0);
            dm.setAttr(panel, "RIP", "rcRipExtEnt", "rip");

            //-  VRRP
            columns = new String[]
            {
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
                "vrrpOperCriticalIpAddr",
            };
            // This VRRP table lists vrrpOperIfIndex before vrrpOperVrId, the reverse of editVRRP.
            // Like the other specialised tables built here with dm, VrrpTable receives the dialog
            // in its constructor.
            VrrpTable vrrp = new VrrpTable(columns, dm);
            vrrp.setUse("ipForwarding", 1, 0, 0);
            vrrp.setInsert(4, "vrrpOperRowStatus");
            vrrp.setDelete(6, "vrrpOperRowStatus");
            // The form class is RemoveIfIndexInsert from the common dialogs package. It is set
            // after setInsert and setDelete here, while many other tables set the form class
            // first; both orders occur in this class.
            vrrp.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass : (removeIfIndexInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
            dm.setAttr(vrrp, "VRRP", "vrrpOper", "portvrrp");
        }
    }


    /**
     * Wraps Class.forName so the lazy caches can be filled inside a single expression. The checked
     * ClassNotFoundException becomes NoClassDefFoundError, an Error, so no method here has to
     * declare it. A missing class aborts the dialog that asked for it, and because the cache field
     * stays null, the next attempt tries the lookup again. The one-argument Class.forName loads
     * through the class loader of Dialogs and initialises the class.
     */
    static Class classForName(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }


    /**
     * Builds the bridge dialog from four tabs: transparent-bridging scalars, a forwarding table
     * with no insert or delete, and two editable tables for static entries and filters. Both
     * editable tables use BridgeTable, the same BridgeInsert form class and the codes 3 and 2,
     * instead of the 4 and 6 pair used by other row-status tables here.
     */
    public static DMDialog editBridge(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Transparent (scalars)
        columns = new String[]
        {
            "dot1dTpLearnedEntryDiscards",
            "dot1dTpAgingTime",
        };
        // The form is passed straight into setAttr because it needs no further settings.
        dm.setAttr(new EditForm(columns), "Transparent", "dot1dTp", "bridgeBase");


        //-  Forwarding (table)
        columns = new String[]
        {
            "rcBridgeFdbStatus",
            "rcBridgeFdbAddress",
            "rcBridgeFdbPort",
            "rcBridgeFdbMonitor",
            "rcBridgeFdbQosLevel",
        };
        dm.setAttr(new EditTable(columns), "Forwarding", "rcBridgeFdb", "bridgeForwarding");


        //-  Static (table)
        columns = new String[]
        {
            "rcBridgeStaticAddress",
            "rcBridgeStaticPort",
            "rcBridgeStaticMonitor",
            "rcBridgeStaticQosLevel",
            "rcBridgeStaticStatus",
        };
        // The insert columns are all columns except the trailing status column, so the status
        // column must stay last in the array. With five entries, i runs from 0 to 3 and copies
        // address, port, monitor and QoS level.
        String[] icolumns = new String[columns.length - 1];
        for (int i = 0; i < icolumns.length; i++)
            icolumns[i] = columns[i];

        // BridgeTable receives the dialog; the Filter table below is built the same way.
        EditTable s = new BridgeTable(columns, dm);
        s.setInsert(3, "rcBridgeStaticStatus", icolumns);
        s.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        s.setDelete(2, "rcBridgeStaticStatus");
        // setCheckRowStatusVar(false) is set only on this Static table, not on the Filter table,
        // which is otherwise configured the same way; it is the only such call in this class.
        s.setCheckRowStatusVar(false);
        dm.setAttr(s, "Static", "rcBridgeStatic", "bridgeStatic");

        //-  Bridge Filter (table)
        columns = new String[]
        {
            "rcBridgeFilterAddress",
            "rcBridgeFilterPort",
            "rcBridgeFilterNotAllowedFrom",
            "rcBridgeFilterStatus",
        };
        // The Filter table repeats the Static table's setup with its own column set.
        EditTable t = new BridgeTable(columns, dm);

        // Same copy as for the Static table: four columns give three insert columns (address, port
        // and not-allowed-from), again relying on rcBridgeFilterStatus being last.
        String[] icolumns1 = new String[columns.length - 1];
        for (int i = 0; i < icolumns1.length; i++)
            icolumns1[i] = columns[i];

        t.setInsert(3, "rcBridgeFilterStatus", icolumns1);
        // Names the same BridgeInsert class as the Static table. By this point bridgeInsertClass
        // is non-null, because the Static table's call either filled it or threw.
        t.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        t.setDelete(2, "rcBridgeFilterStatus");
        dm.setAttr(t, "Filter", "rcBridgeFilter", "bridgeFilter");


        return dm;
    }


    /**
     * Builds the card dialog: a card panel whose fields depend on the device type, then boot
     * settings, device storage scalars, and the flash and PCMCIA file listings. The last four
     * panels call setUse on "rc2kCardFrontType" with the same arguments, tying them to a field
     * that the card panel itself shows.
     */
    public static DMDialog editCard(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);
        DMPanel panel;

        //-  Card Slot View
        if (DmId.isMarvinGarden(Discover.getDeviceType())) {
            // When isMarvinGarden is true, the list keeps the nine front-card fields, one
            // separator and the two PCMCIA fields, 12 entries in all. The other branch adds seven
            // back-card fields and a second separator, for 20.
            columns = new String[]
            {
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
            // Both branches register an Edit2kCard that receives the dialog, with the same title,
            // prefix and key. The rest of the method therefore does not depend on which branch
            // ran.
            dm.setAttr(new Edit2kCard(columns, dm), "Card", "rc2kCard", "a2kCard");
        } else {
            columns = new String[]
            {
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
            dm.setAttr(new Edit2kCard(columns, dm), "Card", "rc2kCard", "a2kCard");
        }

        //-  Boot System (scalars)
        columns = new String[]
        {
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
        };

        // rcSysVersion.0 is the only entry in this list written with an explicit ".0" suffix. The
        // "-" entry separates the version and boot-source fields from the enable flags that
        // follow.
        panel = new EditForm(columns);
        dm.setAttr(panel, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // On the Boot, Device and file panels, setNoMultiple and setUse are called after setAttr
        // has registered the panel, whereas addInterfaceCategories configures its panels before
        // registering them. When adding a panel here, follow the order of its neighbours.
        panel.setNoMultiple(true);
        // 537788672 is the value in all four setUse calls of this method, so a change to it has to
        // be made in every one of them.
        panel.setUse("rc2kCardFrontType", 537788672, 0);


        //-  Card Device (scalars)
        columns = new String[]
        {
            "rc2kDeviceGlobalFlashBytesUsed",
            "rc2kDeviceGlobalFlashBytesFree",
            "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed",
            "rc2kDeviceGlobalPcmciaBytesFree",
            "rc2kDeviceGlobalPcmciaNumFiles",
            "rc2kDeviceGlobalAction",
            "rc2kDeviceGlobalResult",
        };
        // The card's global storage scalars, including an action field and its result field, share
        // the Boot panel's setUse setting.
        panel = new EditForm(columns);
        dm.setAttr(panel, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        panel.setUse("rc2kCardFrontType", 537788672, 0);

        //-  Flash Files (table)
        columns = new String[]
        {
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize",
        };
        // Unlike the Flash Files table in editFileSystem, this table has no slot column. It also
        // carries the card-type setUse setting, which editFileSystem's table does not.
        panel = new EditTable(columns);
        dm.setAttr(panel, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        panel.setUse("rc2kCardFrontType", 537788672, 0);

        //-  PCMCIA Files (table)
        columns = new String[]
        {
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize",
        };
        // Same shape as the Flash Files table above, for the PCMCIA device.
        panel = new EditTable(columns);
        dm.setAttr(panel, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        panel.setUse("rc2kCardFrontType", 537788672, 0);


        return dm;
    }


    /**
     * Builds the chassis dialog: system scalars, chassis identification that varies by device
     * type, a boot-configuration table, an editable trap-receiver table and CPU and fabric
     * utilisation scalars. The form variable is reused for the first two panels, so each branch of
     * the device check must assign it before the shared setAttr call.
     */
    public static DMDialog editChassis(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);
        EditForm form;

        //-  System (scalars)
        columns = new String[]
        {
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
            "rcSysResult",
        };
        // rcWebEnableServer in this list is also the variable on which the Web panel in
        // editSecurity calls setUse. The four "-" entries split the list into identity, feature
        // flags, change times, file names and the action/result pair.
        form = new EditForm(columns);
        // The second number, 2, matches the count of the final rcSysAction/rcSysResult pair; keep
        // the list's tail intact when editing columns, since setEnumGrid is given fixed numbers.
        form.setEnumGrid(22, 2);
        dm.setAttr(form, "System", "rcSys", "system");


        //-  Chassis Identification (scalars)
        if (DmId.isMarvinGarden(Discover.getDeviceType())) {
            // When isMarvinGarden is true, the list lacks the VLAN-by-source-MAC and DiffServ ECN
            // flags (10 entries against 12), and the form does not get setSeparatePdu(true).
            columns = new String[]
            {
                "rcChasType",
                "rcChasSerialNumber",
                "rcChasHardwareRevision",
                "rcChasNumSlots",
                "rcChasNumPorts",
                "rc2kChassisBaseMacAddr",
                "-",
                "rcChasGlobalFilterEnable",
                "-",
                "rc2kChassisTemperature",
            };
            form = new EditForm(columns);
        } else {
            columns = new String[]
            {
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
                "rc2kChassisTemperature",
            };
            // Only this branch turns on setSeparatePdu, together with the two extra flags it
            // lists.
            form = new EditForm(columns);
            form.setSeparatePdu(true);
        }
        // A single registration for whichever form the branch built. Without the assignments in
        // both branches, this call would register the System form a second time.
        dm.setAttr(form, "Chassis", "rcChas", "rcChas");

        //-  Boot Config (table)
        columns = new String[]
        {
            "rc2kBootConfigSlot",
            "rc2kBootConfigSwVersion",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource",
        };
        // Uses the key "rc2kBootConfig", the same key as the Boot panel in editCard, but here it
        // is a table with a slot column and has no setUse.
        dm.setAttr(new EditTable(columns), "Boot Config", "rc2kBootConfig", "rc2kBootConfig");


        //-  Trap Receiver (table)
        columns = new String[]
        {
            "rcSysTrapRecvAddress",
            "rcSysTrapRecvCommunity",
            "rcSysTrapRecvVersion",
        };
        // Trap receivers get both an insert form class and insert and delete on
        // rcSysTrapRecvRowStatus.
        EditTable trecv = new EditTable(columns);
        trecv.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass : (trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
        // Every displayed column (address, community and version) is also an insert column, so the
        // same array serves both.
        trecv.setInsert(4, "rcSysTrapRecvRowStatus", columns);
        trecv.setDelete(6, "rcSysTrapRecvRowStatus");
        dm.setAttr(trecv, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

        //-  Performance Data (scalars)
        columns = new String[]
        {
            "rcSysCpuUtil",
            "rcSysSwitchFabricUtil",
            "rcSysOtherSwitchFabricUtil",
        };
        // Performance uses "rcSys" as both its prefix and its key; the System tab above uses the
        // same prefix with the key "system".
        dm.setAttr(new EditForm(columns), "Performance", "rcSys", "rcSys");


        return dm;
    }


    /**
     * Builds a one-tab dialog over the DHCP forwarding table. Insert and delete both act on
     * rcIpDhcpForwardRowStatus, and there is no insert form class.
     */
    public static DMDialog editDHCP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Globals (table)
        columns = new String[]
        {
            "rcIpDhcpForwardAgentAddr",
            "rcIpDhcpForwardServerAddr",
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode",
        };
        EditTable e = new EditTable(columns);
        // Every displayed column is also an insert column, so the display array is passed as the
        // insert list.
        e.setInsert(4, "rcIpDhcpForwardRowStatus", columns);
        e.setDelete(6, "rcIpDhcpForwardRowStatus");
        dm.setAttr(e, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

        return dm;
    }


    /**
     * Builds the DVMRP dialog: a globals form that mixes rcIpDvmrpGlobal and dvmrp variables, then
     * four tables for interfaces, neighbors, routes and next hops. None of the tables gets
     * setInsert or setDelete.
     */
    public static DMDialog editDVMRP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Globals (scalars)
        columns = new String[]
        {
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
        // The form is registered under the prefix "rcIpDvmrpGlobal" even though four of its ten
        // variables start with "dvmrp".
        dm.setAttr(new EditForm(columns), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

        //-  Interfaces (table)
        columns = new String[]
        {
            "dvmrpInterfaceIfIndex",
            "dvmrpInterfaceLocalAddress",
            "dvmrpInterfaceMetric",
            "dvmrpInterfaceOperState",
        };
        dm.setAttr(new EditTable(columns), "Interfaces", "dvmrpInterface", "dvmrpInterface");

        //-  Neighbors (table)
        columns = new String[]
        {
            "dvmrpNeighborIfIndex",
            "dvmrpNeighborAddress",
            "dvmrpNeighborExpiryTime",
            "dvmrpNeighborGenerationId",
            "dvmrpNeighborMajorVersion",
            "dvmrpNeighborMinorVersion",
            "dvmrpNeighborCapabilities",
            "dvmrpNeighborState",
        };
        dm.setAttr(new EditTable(columns), "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");

        //-  Routes (table)
        columns = new String[]
        {
            "dvmrpRouteSource",
            "dvmrpRouteSourceMask",
            "dvmrpRouteUpstreamNeighbor",
            "dvmrpRouteIfIndex",
            "dvmrpRouteMetric",
            "dvmrpRouteExpiryTime",
        };
        dm.setAttr(new EditTable(columns), "Routes", "dvmrpRoute", "dvmrpRoute");

        //-  Next Hops (table)
        columns = new String[]
        {
            "dvmrpRouteNextHopSource",
            "dvmrpRouteNextHopSourceMask",
            "dvmrpRouteNextHopIfIndex",
            "dvmrpRouteNextHopType",
        };
        dm.setAttr(new EditTable(columns), "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");


        return dm;
    }


    /**
     * Builds the diagnostics dialog. Two checks of isMarvinGarden skip the interface test panel
     * and the rcTblAr statistics; the link-flap, port-mirror, error, syslog and topology panels
     * are added on every device type. The device type is queried separately for each check, unlike
     * editIP, which reads it once.
     */
    public static DMDialog editDiagnostics(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);
        DMPanel panel;

        //-  Test Diagnostic (panel)
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            columns = new String[]
            {
                "ifTestType",
                "ifTestId",
                "ifTestResult",
                "ifTestCode",
                "rcTestExtPassCount",
                "rcTestExtFailCount",
            };
            // EditDiagnostics is not imported, so it comes from this class's own package. editPort
            // uses EditInterfaceTest over the same six columns instead.
            panel = new EditDiagnostics(columns);
            // setNoMultiple(true) is also set on the Boot panel of editCard and on the two RMON
            // panels of graphPort, and nowhere else.
            panel.setNoMultiple(true);
            dm.setAttr(panel, "Test", "ifTest", "ifTest");
        }


        //-  Link Flap Detect (scalars)
        columns = new String[]
        {
            "rcLinkFlapDetectAutoPortDownEnable",
            "rcLinkFlapDetectSendTrap",
            "rcLinkFlapDetectFrequency",
            "rcLinkFlapDetectInterval",
        };
        // Link-flap scalars go into a plain form with no setUse.
        dm.setAttr(new EditForm(columns), "Link Flap", "rcLinkFlapDetect", "linkFlap");


        //-  Port Mirroring (table)
        columns = new String[]
        {
            "rcDiagMirrorByPortId",
            "rcDiagMirrorByPortMirroredPort",
            "rcDiagMirrorByPortMirroringPort",
            "rcDiagMirrorByPortMode",
            "rcDiagMirrorByPortEnable",
        };
        // The mirror table is registered first and only then given setInsert with a null column
        // list and setDelete; the syslog host table below has the same shape.
        EditTable mirror = new EditTable(columns);
        dm.setAttr(mirror, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        mirror.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        mirror.setDelete(6, "rcDiagMirrorByPortRowStatus");


        //-  Error Logging (scalars)
        columns = new String[]
        {
            "rcErrorSendTrap",
            "rcErrorCode",
            "rcErrorLevel",
        };
        // Error logging is a plain three-field form: the trap flag, code and level.
        dm.setAttr(new EditForm(columns), "Error", "rcError", "error");


        // Second, separate device check in this method. It controls only the rcTblAr statistics
        // form.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            //-  AR Table Statistics (scalars)
            columns = new String[]
            {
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
            // The 24 rcTblAr counters are shown in one plain EditForm with no separators.
            dm.setAttr(new EditForm(columns), "AR Stats", "rcTblAr", "arStats");
        }


        //-  System Log (scalars)
        columns = new String[]
        {
            "rcSyslogGlobalEnable",
            "rcSyslogGlobalMaxHosts",
            "rcSyslogGlobalOperState",
        };
        // Global syslog scalars; the host table below holds the per-host entries.
        dm.setAttr(new EditForm(columns), "System Log", "rcSyslogGlobal", "syslog");


        //-  System Log Table (table)
        columns = new String[]
        {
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
        // Like the mirror table, the syslog host table is registered before its insert and delete
        // are set, again with a null insert list.
        EditTable syslogHost = new EditTable(columns);
        dm.setAttr(syslogHost, "System Log Table", "rcSyslogHost", "syslogTable");
        syslogHost.setInsert(4, "rcSyslogHostRowStatus", null);
        syslogHost.setDelete(6, "rcSyslogHostRowStatus");


        //-   Topology Discovery (scalars)
        columns = new String[]
        {
            "s5EnMsTopIpAddr",
            "s5EnMsTopStatus",
            "s5EnMsTopNmmLstChg",
            "s5EnMsTopNmmMaxNum",
            "s5EnMsTopNmmCurNum",
        };
        // Topology scalars use the prefix "s5EnMsTop"; the table below narrows it to
        // "s5EnMsTopNmm".
        dm.setAttr(new EditForm(columns), "Topology", "s5EnMsTop", "tdp");


        //-  Topology Table (table)
        columns = new String[]
        {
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
        // The topology table has no insert or delete, so its rows come only from what the device
        // reports.
        dm.setAttr(new EditTable(columns), "Topology Table", "s5EnMsTopNmm", "tdpTable");


        return dm;
    }


    /**
     * Builds a one-panel dialog with the fan id, status and ambient temperature.
     */
    public static DMDialog editFan(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Fan Detail (scalars)
        columns = new String[]
        {
            "rcChasFanId",
            "rcChasFanOperStatus",
            "rcChasFanAmbientTemperature",
        };
        dm.setAttr(new EditForm(columns), "Detail", "rcChasFan", "Fan");

        return dm;
    }


    /**
     * Builds the file-system dialog: a copy-file form and three tables. The storage tables repeat
     * editCard's Device, Flash Files and PCMCIA Files panels with a leading slot column and
     * without the card-type setUse call; every key here starts with "fs".
     */
    public static DMDialog editFileSystem(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Copy File (scalars)
        columns = new String[]
        {
            "rc2kCopyFileSource",
            "rc2kCopyFileDestination",
            "rc2kCopyFileAction",
            "rc2kCopyFileResult",
        };
        // Source, destination, action and result sit in one form.
        dm.setAttr(new EditForm(columns), "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

        //-  Device Info (table)
        columns = new String[]
        {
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
        // The scalars that editCard shows as a form appear here as a table, with
        // rc2kDeviceGlobalSlot as the first column.
        dm.setAttr(new EditTable(columns), "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

        //-  Flash Files (table)
        columns = new String[]
        {
            "rc2kDeviceFlashFileSlot",
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize",
        };
        // Same columns as the Flash Files table in editCard, with the slot column added in front.
        dm.setAttr(new EditTable(columns), "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

        //-  PCMCIA Files (table)
        columns = new String[]
        {
            "rc2kDevicePcmciaFileSlot",
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize",
        };
        dm.setAttr(new EditTable(columns), "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

        return dm;
    }


    /**
     * Builds the IP filter dialog: the filter table with its insert form, a DiffServ view of the
     * same filters, global and source/destination filter sets, and the per-port filter table. The
     * editable tables all use the 4 and 6 codes on their own RowStatus columns, each with its own
     * cached insert class.
     */
    public static DMDialog editFilter(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Filters (table)
        columns = new String[]
        {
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
            "rcIpFilterStatisticEnable",
        };
        // EditIpFilterTable receives the dialog; it shows 19 columns.
        EditTable filter = new EditIpFilterTable(columns, dm);

        // The insert list has 27 columns against 19 on display. It adds the eight DiffServ fields
        // shown on the separate DiffServs tab, and it places TcpConnect after Mirror and Mode
        // instead of before them.
        String[] icolumns = new String[]
        {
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
        // IpFilterInsert2k comes from the dialogs2k package, like IpAddressInsert2k in
        // addInterfaceCategories.
        filter.setInsertFormClass(ipFilterInsert2kClass != null ? ipFilterInsert2kClass : (ipFilterInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
        filter.setInsert(4, "rcIpFilterRowStatus", icolumns);
        filter.setDelete(6, "rcIpFilterRowStatus");
        dm.setAttr(filter, "Filters", "rcIpFilter", "rcIpFilter");


        //-  DiffServ Filter Modification (table)
        columns = new String[]
        {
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
        // DiffServs shows rcIpFilterId and rcIpFilterName ahead of the eight DiffServ fields and
        // has no setInsert or setDelete. Its eight DiffServ fields appear in the Filters insert
        // list instead.
        dm.setAttr(new EditTable(columns), "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");


        //-  Global Sets (table)
        columns = new String[]
        {
            "rcIpFilterGlobalListId",
            "rcIpFilterGlobalListName",
            "rcIpFilterGlobalListFilterIdList",
            "rcIpFilterGlobalListMemberPorts",
        };
        // Global sets use the two-argument setInsert, with no column list, and rely on
        // IpFilterGlobalInsert for the form.
        EditTable filterGlobal = new IpFilterGlobalTable(columns, dm);
        filterGlobal.setInsertFormClass(ipFilterGlobalInsertClass != null ? ipFilterGlobalInsertClass : (ipFilterGlobalInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
        filterGlobal.setInsert(4, "rcIpFilterGlobalListRowStatus");
        filterGlobal.setDelete(6, "rcIpFilterGlobalListRowStatus");
        dm.setAttr(filterGlobal, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");


        //-  Source/Destination Sets (table)
        columns = new String[]
        {
            "rcIpFilterBaseListId",
            "rcIpFilterBaseListName",
            "rcIpFilterBaseListFilterIdList",
            "rcIpFilterBaseListMemberPorts",
        };
        // The source/destination sets mirror the global sets: same column pattern, the
        // two-argument setInsert, and their own insert class.
        EditTable filterSrcDest = new IpFilterSrcDestTable(columns, dm);
        filterSrcDest.setInsertFormClass(ipFilterSrcDestInsertClass != null ? ipFilterSrcDestInsertClass : (ipFilterSrcDestInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
        filterSrcDest.setInsert(4, "rcIpFilterBaseListRowStatus");
        filterSrcDest.setDelete(6, "rcIpFilterBaseListRowStatus");
        dm.setAttr(filterSrcDest, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");


        //-  Filtered Ports (table)
        columns = new String[]
        {
            "rcIpFilterPortIfIndex",
            "rcIpFilterPortFilterList",
            "rcIpFilterPortDefaultAction",
            "rcIpFilterPortEnable",
        };
        // setInsert comes before setInsertFormClass here, the reverse of the two set tables above;
        // both orders occur in this class.
        EditTable table = new IpFilterPortTable(columns, dm);
        table.setInsert(4, "rcIpFilterPortRowStatus");
        table.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass : (ipFilterPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        table.setDelete(6, "rcIpFilterPortRowStatus");
        dm.setAttr(table, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");


        return dm;
    }


    /**
     * Builds the IGMP dialog from three tables (cache, interfaces and groups), none of which gets
     * setInsert or setDelete.
     */
    public static DMDialog editIGMP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Cache (table)
        columns = new String[]
        {
            "igmpCacheAddress",
            "igmpCacheIfIndex",
            "igmpCacheLastReporter",
            "igmpCacheExpiryTime",
            "igmpCacheVersion1HostTimer",
        };
        // Cache rows are shown with their expiry and host timers.
        dm.setAttr(new EditTable(columns), "Cache", "igmpCache", "igmpCache");


        //-  Interfaces (table)
        columns = new String[]
        {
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
        dm.setAttr(new EditTable(columns), "Interfaces", "igmpInterface", "igmpInterface");


        //-  Groups (table)
        columns = new String[]
        {
            "rcIgmpGroupIpAddress",
            "rcIgmpGroupInPort",
            "rcIgmpGroupMembers",
            "rcIgmpGroupExpiration",
        };
        // The group table uses the "rcIgmpGroup" prefix, unlike the two standard igmp tables
        // above.
        dm.setAttr(new EditTable(columns), "Groups", "rcIgmpGroup", "igmpGroup");


        return dm;
    }


    /**
     * Builds the IP dialog. The device check is read once into _Marvin and reused by both
     * branches, so the globals form and the route, static-route and flow tables are skipped
     * together. The Addresses and ARP tables are added on every device type.
     */
    public static DMDialog editIP(JFrame parent, SnmpSession session)
    {
        // Reading the device type once keeps both checks in this method consistent and avoids a
        // second call to Discover.getDeviceType().
        boolean _Marvin = DmId.isMarvinGarden(Discover.getDeviceType());

        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Globals (scalars)
        if (!_Marvin) {
            columns = new String[]
            {
                "ipForwarding",
                "ipDefaultTTL",
                "ipReasmTimeout",
                "rcArpExtLifeTime",
            };
            dm.setAttr(new EditForm(columns), "Globals", "ip", "ipglobals");
        }


        //-  Addresses (table)
        columns = new String[]
        {
            "rcIpAdEntIfIndex",
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize",
            "rcIpAdEntVlanId",
            "rcIpAdEntBrouterPort",
        };
        // Unlike the IP Address tab in addInterfaceCategories, this table shows rcIpAdEntIfIndex
        // and gets no insert or delete.
        EditTable addr = new EditTable(columns);
        // setBulk pairs the table with the size variable rcTblIpAddrSize and 0. The route,
        // static-route, ARP and OSPF link-state tables make the same call with their own size
        // variables.
        addr.setBulk("rcTblIpAddrSize", 0);
        dm.setAttr(addr, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

        // Same flag as the globals check above, so this branch and that one always agree.
        if (!_Marvin) {
            //-  Routes (table)
            columns = new String[]
            {
                "rcIpRouteDest",
                "rcIpRouteMask",
                "rcIpRouteIfIndex",
                "rcIpRouteNextHop",
                "rcIpRouteType",
                "rcIpRouteProto",
                "rcIpRouteAge",
                "rcIpRouteMetric",
            };
            // The variable e is reused for the routes, static-route and flow tables; each one is
            // registered before the next is assigned.
            EditTable e = new EditTable(columns);
            e.setBulk("rcTblIpForwardingSize", 0);
            // Route inserts supply only destination, mask, next hop and metric. Interface index,
            // type, protocol and age are shown but not supplied.
            e.setInsert(4, "rcIpRouteRowStatus", new String[] {"rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric"});
            e.setDelete(6, "rcIpRouteRowStatus");
            dm.setAttr(e, "Routes", "rcIpRoute", "rcIpRoute");


            //-  Static Routes (table)
            columns = new String[]
            {
                "rcIpStaticRouteDest",
                "rcIpStaticRouteMask",
                "rcIpStaticRouteNextHop",
                "rcIpStaticRouteMetric",
                "rcIpStaticRouteIfIndex",
                "rcIpStaticRoutePreference",
                "rcIpStaticRouteEnable",
                "rcIpStaticRouteStatus",
            };
            // Static routes get the two-argument setInsert, with no column list and no insert form
            // class.
            e = new EditTable(columns);
            // Bulk sizing comes from rcIpStaticRouteTableSize, a name outside the rcTbl family
            // used by the other tables.
            e.setBulk("rcIpStaticRouteTableSize", 0);
            e.setInsert(4, "rcIpStaticRouteRowStatus");
            e.setDelete(6, "rcIpStaticRouteRowStatus");
            dm.setAttr(e, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");


            //-  Flows (table)
            columns = new String[]
            {
                "rcIpFlowSrcIpAddress",
                "rcIpFlowSrcIpPort",
                "rcIpFlowDstIpAddress",
                "rcIpFlowDstIpPort",
                "rcIpFlowProtocol",
            };
            e = new EditTable(columns);
            // Every displayed flow column is an insert column, so the same array is passed.
            e.setInsert(4, "rcIpFlowRowStatus", columns);
            e.setDelete(6, "rcIpFlowRowStatus");
            dm.setAttr(e, "Flows", "rcIpFlow", "ipFlow");
        }


        //-  ARP cache (table)
        columns = new String[]
        {
            "ipNetToMediaIfIndex",
            "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress",
            "ipNetToMediaType",
        };
        // The ARP cache is the only table here with an insert form class, IpArpInsert.
        EditTable arp = new EditTable(columns);
        arp.setBulk("rcTblIpNetToMediaSize", 0);
        // ARP rows use ipNetToMediaType as the status column for both insert and delete, with the
        // codes 4 and 2, instead of a RowStatus column. The insert list puts the net address
        // before the physical address, the reverse of the display order.
        arp.setInsert(4, "ipNetToMediaType", new String[] {"ipNetToMediaIfIndex", "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"});
        arp.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass : (ipArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
        arp.setDelete(2, "ipNetToMediaType");
        dm.setAttr(arp, "ARP", "ipNetToMedia", "ipNetToMedia");

        return dm;
    }


    /**
     * Builds the IPX dialog: a routing-enable form and tables for circuits, routes, services and
     * addresses. The static routes and static services are the only editable tables; both use the
     * codes 2 and 1 on an ExistState column and add a SysInstance column at the front of their
     * insert lists.
     */
    public static DMDialog editIPX(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Globals (scalars)
        columns = new String[]
        {
            "rcIpxRoutingEnable",
        };
        // A single-variable form holds the IPX routing enable flag.
        dm.setAttr(new EditForm(columns), "Globals", "rcIpx", "ipxGlobal");


        //-  Circuits (table)
        columns = new String[]
        {
            "ipxCircIndex",
            "ipxCircOperState",
            "ipxCircIfIndex",
            "ipxCircUncompressedSent",
            "ipxCircNetNumber",
            "ipxCircCompressedInitSent",
        };
        dm.setAttr(new EditTable(columns), "Circuits", "ipxCirc", "ipxCircuit");


        //-  Routes (table)
        columns = new String[]
        {
            "ipxDestNetNum",
            "ipxDestProtocol",
            "ipxDestTicks",
            "ipxDestHopCount",
            "ipxDestNextHopCircIndex",
            "ipxDestNextHopNICAddress",
            "ipxDestNextHopNetNum",
        };
        dm.setAttr(new EditTable(columns), "Routes", "ipxDest", "ipxDestination");


        //-  Static Routes (table)
        columns = new String[]
        {
            "ipxStaticRouteCircIndex",
            "ipxStaticRouteNetNum",
            "ipxStaticRouteTicks",
            "ipxStaticRouteHopCount",
            "ipxStaticRouteNextHop",
        };
        // The insert list has 6 columns for 5 shown: ipxStaticRouteSysInstance is prepended, and
        // the rest follow in display order.
        String[] icolumns = new String[]
        {
            "ipxStaticRouteSysInstance",
            "ipxStaticRouteCircIndex",
            "ipxStaticRouteNetNum",
            "ipxStaticRouteTicks",
            "ipxStaticRouteHopCount",
            "ipxStaticRouteNextHop",
        };

        // Resolves IPXStaticRouteInsert on first use and then reuses the cached class.
        EditTable e = new EditTable(columns);
        e.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass : (ipxStaticRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
        // 2 and 1 here replace the 4 and 6 pair used by the RowStatus tables; the static services
        // table below uses the same pair.
        e.setInsert(2, "ipxStaticRouteExistState", icolumns);
        e.setDelete(1, "ipxStaticRouteExistState");
        dm.setAttr(e, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");


        //-  Services (table)
        columns = new String[]
        {
            "ipxServType",
            "ipxServName",
            "ipxServProtocol",
            "ipxServNetNum",
            "ipxServNode",
            "ipxServSocket",
            "ipxServHopCount",
        };
        dm.setAttr(new EditTable(columns), "Services", "ipxServ", "ipxService");


        //-  Dest. Services (table)
        columns = new String[]
        {
            "ipxDestServNetNum",
            "ipxDestServNode",
            "ipxDestServSocket",
            "ipxDestServName",
            "ipxDestServType",
            "ipxDestServProtocol",
            "ipxDestServHopCount",
        };
        dm.setAttr(new EditTable(columns), "Dest. Services", "ipxDestServ", "ipxDestService");


        //-  Static Services (table)
        columns = new String[]
        {
            "ipxStaticServCircIndex",
            "ipxStaticServName",
            "ipxStaticServType",
            "ipxStaticServNetNum",
            "ipxStaticServNode",
            "ipxStaticServSocket",
            "ipxStaticServHopCount",
        };
        // The insert list has 8 columns for 7 shown, with ipxStaticServSysInstance prepended in
        // the same way.
        icolumns = new String[]
        {
            "ipxStaticServSysInstance",
            "ipxStaticServCircIndex",
            "ipxStaticServName",
            "ipxStaticServType",
            "ipxStaticServNetNum",
            "ipxStaticServNode",
            "ipxStaticServSocket",
            "ipxStaticServHopCount",
        };
        e = new EditTable(columns);
        e.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass : (ipxStaticServiceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
        e.setInsert(2, "ipxStaticServExistState", icolumns);
        e.setDelete(1, "ipxStaticServExistState");
        dm.setAttr(e, "Static Services", "ipxStaticServ", "ipxStaticService");


        //-  Addresses (table)
        columns = new String[]
        {
            "rcIpxAddrVlanId",
            "rcIpxAddrNetAddr",
            "rcIpxAddrEncap",
        };
        // This is the same rcIpxAddr column set that editVLAN_IPX makes editable; here it has no
        // insert or delete.
        dm.setAttr(new EditTable(columns), "Addresses", "rcIpxAddr", "ipxAddr");


        return dm;
    }


    /**
     * Builds a one-table dialog over the IPX RIP circuit settings.
     */
    public static DMDialog editIPX_RIP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Circuit (table)
        columns = new String[]
        {
            "ripCircIndex",
            "ripCircState",
            "ripCircPace",
            "ripCircUpdate",
            "ripCircAgeMultiplier",
        };
        dm.setAttr(new EditTable(columns), "Circuit", "ripCirc", "ipxRipCircuit");


        return dm;
    }


    /**
     * Builds a one-table dialog over the IPX SAP circuit settings; it has one column more than the
     * RIP circuit table, the nearest-server reply flag.
     */
    public static DMDialog editIPX_SAP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);


        //-  Circuit (table)
        columns = new String[]
        {
            "sapCircIndex",
            "sapCircState",
            "sapCircPace",
            "sapCircUpdate",
            "sapCircAgeMultiplier",
            "sapCircGetNearestServerReply",
        };
        dm.setAttr(new EditTable(columns), "Circuit", "sapCirc", "ipxSapCircuit");


        return dm;
    }


    /**
     * Builds a one-tab dialog for the multilink trunk table: an MltTable that receives the dialog,
     * with insert and delete on rcMltRowStatus and MltInsert as its form.
     */
    public static DMDialog editMLT(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);


        //-  MultiLink Trunks (table)
        columns = new String[]
        {
            "rcMltId",
            "rcMltPortType",
            "rcMltName",
            "rcMltPortMembers",
            "rcMltVlanIds",
            "rcMltIfIndex",
        };
        // setInsert takes no column list here, so the columns offered on insert come from
        // MltInsert or the table.
        EditTable mlt = new MltTable(columns, dm);
        mlt.setInsert(4, "rcMltRowStatus");
        mlt.setInsertFormClass(mltInsertClass != null ? mltInsertClass : (mltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        mlt.setDelete(6, "rcMltRowStatus");
        dm.setAttr(mlt, "MultiLink Trunks", "rcMlt", "rcMlt");


        return dm;
    }


    /**
     * Builds a one-panel dialog with the MDA card type and description.
     */
    public static DMDialog editMda(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  MDA Card (scalars)
        columns = new String[]
        {
            "rc2kMdaCardType",
            "rc2kMdaCardDescription",
        };

        EditForm form = new EditForm(columns);
        // This is the only panel in this class given setIndexType; its value is 2.
        form.setIndexType(2);
        dm.setAttr(form, "MDA", "rc2kMdaCard", "rc2kMdaCard");

        return dm;
    }


    /**
     * Builds a one-panel dialog for the CPU Ethernet management port. It has 17 entries, two of
     * them separators, shown by MgmtPortForm, which receives the dialog.
     */
    public static DMDialog editMgmtPort(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Mgmt Port (scalars)
        columns = new String[]
        {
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
            "rc2kCpuEthernetPortEnableBootp",
        };

        // MgmtPortForm takes dm, whereas EditSerialPort in editSerialPort is built from the
        // columns alone.
        dm.setAttr(new MgmtPortForm(columns, dm), "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

        return dm;
    }


    /**
     * Builds the multicast routing dialog from route, next-hop and interface tables, none of them
     * editable.
     */
    public static DMDialog editMulticast(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Routes (table)
        columns = new String[]
        {
            "ipMRouteGroup",
            "ipMRouteSource",
            "ipMRouteSourceMask",
            "ipMRouteUpstreamNeighbor",
            "ipMRouteInIfIndex",
            "ipMRouteExpiryTime",
            "ipMRouteProtocol",
        };
        // Route rows carry group, source and mask together with the upstream neighbor and
        // protocol.
        dm.setAttr(new EditTable(columns), "Routes", "ipMRoute", "multicastRoute");


        //-  Next Hops (table)
        columns = new String[]
        {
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
        dm.setAttr(new EditTable(columns), "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");


        //-  Interfaces (table)
        columns = new String[]
        {
            "ipMRouteInterfaceIfIndex",
            "ipMRouteInterfaceTtl",
            "ipMRouteInterfaceProtocol",
        };
        dm.setAttr(new EditTable(columns), "Interfaces", "ipMRouteInterface", "multicastRouteInterface");


        return dm;
    }


    /**
     * Builds the OSPF dialog: a general form and tables for areas, stubs, interfaces, metrics,
     * neighbors, virtual links, hosts, the link-state databases and area aggregates. Four tables
     * are editable (Areas, Virtual If, Hosts and Area Aggregate), and they use the codes 1 and 2
     * on their Status columns, not the 4 and 6 pair.
     */
    public static DMDialog editOSPF(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  General (scalars)
        columns = new String[]
        {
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
        // The General form mixes standard ospf scalars with rcIpConf and rcStat values, split by a
        // "-" entry.
        dm.setAttr(new EditForm(columns), "General", "ospf", "ospfGeneral");


        //-  Areas (table)
        columns = new String[]
        {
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
        // The variable e is reused for each editable or bulk table below; each one is registered
        // before the next is created.
        EditTable e = new EditTable(columns);
        // Area inserts supply only the area id and the import-as-extern flag. The table registers
        // under the bare prefix "ospf", the same prefix as the General form, with the key
        // "ospfArea".
        e.setInsert(1, "ospfAreaStatus", new String[] {"ospfAreaId", "ospfImportAsExtern"});
        e.setDelete(2, "ospfAreaStatus");
        dm.setAttr(e, "Areas", "ospf", "ospfArea");


        //-  Stub Area Metrics (table)
        columns = new String[]
        {
            "ospfStubAreaId",
            "ospfStubTOS",
            "ospfStubMetric",
            "ospfStubStatus",
        };
        // ospfStubStatus is shown as an ordinary column; this table has no setInsert or setDelete.
        dm.setAttr(new EditTable(columns), "Stub Area Metrics", "ospfStub", "ospfStub");


        //-  Interfaces (table)
        columns = new String[]
        {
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
        // ospfIfStatus likewise stays a display column, because this table is given no insert or
        // delete.
        dm.setAttr(new EditTable(columns), "Interfaces", "ospfIf", "ospfIf");


        //-  If Metrics (table)
        columns = new String[]
        {
            "ospfIfMetricIpAddress",
            "ospfIfMetricAddressLessIf",
            "ospfIfMetricTOS",
            "ospfIfMetricValue",
            "ospfIfMetricStatus",
        };
        dm.setAttr(new EditTable(columns), "If Metrics", "ospfIfMetric", "ospfIfMetric");


        //-  Neighbors (table)
        columns = new String[]
        {
            "ospfNbrIpAddr",
            "ospfNbrAddressLessIndex",
            "ospfNbrRtrId",
            "ospfNbrOptions",
            "ospfNbrPriority",
            "ospfNbrState",
            "ospfNbrEvents",
            "ospfNbrLsRetransQLen",
            "ospfNbmaNbrPermanence",
            "ospfNbrHelloSuppressed",
        };
        dm.setAttr(new EditTable(columns), "Neighbors", "ospfNbr", "ospfNbr");


        //-  Virtual If (table)
        columns = new String[]
        {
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
        // Virtual If and Hosts use the two-argument setInsert, so neither passes an insert column
        // list.
        e = new EditTable(columns);
        e.setInsert(1, "ospfVirtIfStatus");
        e.setDelete(2, "ospfVirtIfStatus");
        dm.setAttr(e, "Virtual If", "ospfVirtIf", "ospfVirtIf");


        //-  Virtual Neighbors (table)
        columns = new String[]
        {
            "ospfVirtNbrArea",
            "ospfVirtNbrRtrId",
            "ospfVirtNbrIpAddr",
            "ospfVirtNbrOptions",
            "ospfVirtNbrState",
            "ospfVirtNbrEvents",
            "ospfVirtNbrLsRetransQLen",
            "ospfVirtNbrHelloSuppressed",
        };
        dm.setAttr(new EditTable(columns), "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");


        //-  Hosts (table)
        columns = new String[]
        {
            "ospfHostIpAddress",
            "ospfHostTOS",
            "ospfHostMetric",
            "ospfHostAreaID",
        };
        e = new EditTable(columns);
        e.setInsert(1, "ospfHostStatus");
        e.setDelete(2, "ospfHostStatus");
        dm.setAttr(e, "Hosts", "ospfHost", "ospfHost");


        //-  Link State Database (table)
        columns = new String[]
        {
            "ospfLsdbAreaId",
            "ospfLsdbType",
            "ospfLsdbLsid",
            "ospfLsdbRouterId",
            "ospfLsdbSequence",
            "ospfLsdbAge",
            "ospfLsdbChecksum",
        };
        // Only the link-state database is sized through setBulk, on rcStatOspfLsdbTblSize; the
        // external database below is not.
        e = new EditTable(columns);
        // rcStatOspfLsdbTblSize is also the first counter in the OSPF graph of graphChassis.
        e.setBulk("rcStatOspfLsdbTblSize", 0);
        dm.setAttr(e, "Link State Database", "ospfLsdb", "ospfLsdb");


        //-  Ext. Link State Database (table)
        columns = new String[]
        {
            "ospfExtLsdbType",
            "ospfExtLsdbLsid",
            "ospfExtLsdbRouterId",
            "ospfExtLsdbSequence",
            "ospfExtLsdbAge",
            "ospfExtLsdbChecksum",
            "ospfExtLsdbAdvertisement",
        };
        dm.setAttr(new EditTable(columns), "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");


        //-  Area Aggregate (table)
        columns = new String[]
        {
            "ospfAreaAggregateAreaID",
            "ospfAreaAggregateLsdbType",
            "ospfAreaAggregateNet",
            "ospfAreaAggregateMask",
            "ospfAreaAggregateEffect",
        };
        e = new EditTable(columns);
        e.setInsert(1, "ospfAreaAggregateStatus");
        e.setDelete(2, "ospfAreaAggregateStatus");
        dm.setAttr(e, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");


        return dm;
    }


    /**
     * Builds the routing-policy dialog: address and network entries, the lists that group them,
     * and the RIP and OSPF announce and accept policies. PolicyPopupList.reset() runs before any
     * of the eight tables is constructed. Every table uses the 4 and 6 codes on its own RowStatus
     * column.
     */
    public static DMDialog editPolicy(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //**  Run PopupList in Reset mode
        PolicyPopupList.reset();


        //-  Addresses (table)
        columns = new String[]
        {
            "rcIpPolicyAddrId",
            "rcIpPolicyAddrIpAddr",
            "rcIpPolicyAddrAddrListIdList",
        };
        // Addresses and Net Addresses are plain EditTables without a form class, whereas the list
        // tables use PolicyAddrListTable and PolicyNetListTable with their own insert forms.
        EditTable addr = new EditTable(columns);
        addr.setInsert(4, "rcIpPolicyAddrRowStatus");
        addr.setDelete(6, "rcIpPolicyAddrRowStatus");
        dm.setAttr(addr, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");


        //-  Address List (table)
        columns = new String[]
        {
            "rcIpPolicyAddrListId",
            "rcIpPolicyAddrListName",
            "rcIpPolicyAddrListIdList",
            "rcIpPolicyAddrListPolicyIdList",
        };
        // PolicyAddrListTable is built from the columns alone, without the dialog.
        EditTable addrList = new PolicyAddrListTable(columns);
        addrList.setInsertFormClass(policyAddrListInsertClass != null ? policyAddrListInsertClass : (policyAddrListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
        addrList.setInsert(4, "rcIpPolicyAddrListRowStatus");
        addrList.setDelete(6, "rcIpPolicyAddrListRowStatus");
        dm.setAttr(addrList, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");


        //-  Net Addresses (table)
        columns = new String[]
        {
            "rcIpPolicyNetId",
            "rcIpPolicyNetAddr",
            "rcIpPolicyNetMask",
            "rcIpPolicyNetNetListIdList",
        };
        EditTable net = new EditTable(columns);
        net.setInsert(4, "rcIpPolicyNetRowStatus");
        net.setDelete(6, "rcIpPolicyNetRowStatus");
        dm.setAttr(net, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");


        //-  Net Lists (table)
        columns = new String[]
        {
            "rcIpPolicyNetListId",
            "rcIpPolicyNetListName",
            "rcIpPolicyNetListIdList",
            "rcIpPolicyNetListPolicyIdList",
        };
        EditTable netList = new PolicyNetListTable(columns);
        netList.setInsertFormClass(policyNetListInsertClass != null ? policyNetListInsertClass : (policyNetListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
        netList.setInsert(4, "rcIpPolicyNetListRowStatus");
        netList.setDelete(6, "rcIpPolicyNetListRowStatus");
        dm.setAttr(netList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");


        //-  RIP Announces (table)
        columns = new String[]
        {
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
        // The announce and accept tables each get an insert form class and the two-argument
        // setInsert.
        EditTable ripAnnounce = new EditTable(columns);
        ripAnnounce.setInsertFormClass(policyRipAnnounceInsertClass != null ? policyRipAnnounceInsertClass : (policyRipAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
        ripAnnounce.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
        ripAnnounce.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
        dm.setAttr(ripAnnounce, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");


        //-  OSPF Announces (table)
        columns = new String[]
        {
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
        EditTable ospfAnnounce = new EditTable(columns);
        ospfAnnounce.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
        ospfAnnounce.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
        ospfAnnounce.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
        dm.setAttr(ospfAnnounce, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");


        //-  RIP Accepts (table)
        columns = new String[]
        {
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
        EditTable ripAccept = new EditTable(columns);
        ripAccept.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
        ripAccept.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
        ripAccept.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
        dm.setAttr(ripAccept, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");


        //-  OSPF Accepts (table)
        columns = new String[]
        {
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
        EditTable ospfAccept = new EditTable(columns);
        ospfAccept.setInsertFormClass(policyOspfAcceptInsertClass != null ? policyOspfAcceptInsertClass : (policyOspfAcceptInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
        ospfAccept.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
        ospfAccept.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
        dm.setAttr(ospfAccept, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

        return dm;
    }


    /**
     * Builds the per-port dialog: interface settings, dual-connector, VLAN and STG panels. When
     * isMarvinGarden is false, it then adds an interface test table and the routed-interface tabs
     * from addInterfaceCategories. The VLAN and STG panels share one setUse setting on
     * rcPortSingleRoutablePort.
     */
    public static DMDialog editPort(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);


        //-  Interface (scalars)
        columns = new String[]
        {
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
            "rcPortResult",
        };

        // PortInterfaceForm receives the dialog. Its 28 entries are 23 variables plus five "-"
        // separators.
        dm.setAttr(new PortInterfaceForm(columns, dm), "Interface", "rcPort", "ifPort");

        //-  Dual Connector Port (scalars)
        columns = new String[]
        {
            "rcPortPrimaryConnector",
            "rcPortActiveConnector",
            "rcPortBackupConnectorStatus",
        };

        // Declared as DMPanel, since only DMPanel-level calls follow.
        DMPanel dual = new EditForm(columns);
        // The dual panel ignores unknown enum values. Its setUse keys on rcPortConnectorType, a
        // variable that is not among its own columns.
        dual.setIgnoreUnknownEnum(true);
        dual.setUse("rcPortConnectorType", 2, 0);
        dm.setAttr(dual, "Dual", "rcPort", "dualPort");


        //-  VLAN (scalars)
        columns = new String[]
        {
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",
            "-",
            "rcVlanPortDiscardTaggedFrames",
            "rcVlanPortDiscardUntaggedFrames",
            "rcVlanPortDefaultVlanId",
        };

        // EditPortVlan receives the dialog and shares its setUse setting with the STG panel below.
        DMPanel vlan = new EditPortVlan(columns, dm);
        vlan.setUse("rcPortSingleRoutablePort", 2, 0);
        dm.setAttr(vlan, "VLAN", "rcVlanPort", "vlanPort");


        //-  STG (scalars)
        DMPanel stg = new EditTable(_StgPort);
        // The STG panel is an EditTable built directly from the shared _StgPort array. editSTG's
        // Ports tab shows the same names with "rcStgPort" in front.
        stg.setUse("rcPortSingleRoutablePort", 2, 0);
        dm.setAttr(stg, "STG", "rcStgPort", "stgPort");


        // The interface test table and all addInterfaceCategories tabs depend on this one check.
        // Since addInterfaceCategories repeats the check internally, on this path it adds all of
        // its tabs.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            //-  Test Diagnostic (table)
            columns = new String[]
            {
                "ifTestType",
                "ifTestId",
                "ifTestResult",
                "ifTestCode",
                "rcTestExtPassCount",
                "rcTestExtFailCount",
            };
            // EditInterfaceTest, like EditDiagnostics, comes from this class's own package.
            dm.setAttr(new EditInterfaceTest(columns), "Test", "ifTest", "test");


            //- Interface Configuration Panels
            addInterfaceCategories(dm);
        }


        return dm;
    }


    /**
     * Builds a one-panel dialog with the power supply's type, serial number, revision, part number
     * and status.
     */
    public static DMDialog editPowerSupply(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Power Supply Detail (scalars)
        columns = new String[]
        {
            "rcChasPowerSupplyDetailType",
            "rcChasPowerSupplyDetailSerialNumber",
            "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber",
            "rcChasPowerSupplyOperStatus",
        };
        dm.setAttr(new EditForm(columns), "Detail", "rcChasPowerSupplyDetail", "power");

        return dm;
    }


    /**
     * Builds the QoS dialog from five mapping tables: QoS levels, ingress 802.1p and DS-field to
     * QoS, and egress QoS to 802.1p and DS-field. None of them gets setInsert or setDelete.
     */
    public static DMDialog editQOS(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  QOS (table)
        columns = new String[]
        {
            "rc2kQosQosRow",
            "rc2kQosQosLevel",
            "rc2kQosQosName",
            "rc2kQosQosAdminWeight",
            "rc2kQosQosOperWeight",
        };
        // Each QoS table starts with a Row column, followed by the fields of its mapping.
        dm.setAttr(new EditTable(columns), "QOS", "rc2kQosQos", "qos");

        //-  Ingress TagToQos (table)
        columns = new String[]
        {
            "rc2kQosIngressTagToQosRow",
            "rc2kQosIngressTagToQosInIeee8021P",
            "rc2kQosIngressTagToQosQosLevel",
        };
        dm.setAttr(new EditTable(columns), "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");

        //-  Ingress DsFieldToQos (table)
        columns = new String[]
        {
            "rc2kQosIngressDsFieldToQosRow",
            "rc2kQosIngressDsFieldToQosInDsField",
            "rc2kQosIngressDsFieldToQosQosLevel",
        };
        dm.setAttr(new EditTable(columns), "Ingress DsFieldToQos", "rc2kQosIngressDsFieldToQos", "qosDsFieldToQos");

        //-  Egress QosToTag (table)
        columns = new String[]
        {
            "rc2kQosEgressQosToTagRow",
            "rc2kQosEgressQosToTagQosLevel",
            "rc2kQosEgressQosToTagOutIeee8021P",
        };
        dm.setAttr(new EditTable(columns), "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");

        //-  Egress QosToDsField (table)
        columns = new String[]
        {
            "rc2kQosEgressQosToDsFieldRow",
            "rc2kQosEgressQosToDsFieldQosLevel",
            "rc2kQosEgressQosToDsFieldOutDsField",
        };
        dm.setAttr(new EditTable(columns), "Egress QosToDsField", "rc2kQosEgressQosToDsField", "qosQosToDsField");

        return dm;
    }


    /**
     * Builds a one-table dialog for traffic profiles, editable through QosProfileInsert from the
     * dialogs2k package.
     */
    public static DMDialog editQOSProfile(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Traffic Profile (table)
        columns = new String[]
        {
            "rc2kQosTrafficProfileId",
            "rc2kQosTrafficProfileName",
            "rc2kQosTrafficProfileEnable",
            "rc2kQosTrafficProfileTranslateDscpEnable",
            "rc2kQosTrafficProfileInProfileDscp",
            "rc2kQosTrafficProfileOutProfileDscp",
            "rc2kQosTrafficProfileDiscardEnable",
            "rc2kQosTrafficProfileAverageRate",
        };
        // The traffic profile table uses the 4 and 6 codes on rc2kQosTrafficProfileRowStatus.
        EditTable qosProfile = new EditTable(columns);
        qosProfile.setInsertFormClass(qosProfileInsertClass != null ? qosProfileInsertClass : (qosProfileInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")));
        qosProfile.setInsert(4, "rc2kQosTrafficProfileRowStatus");
        qosProfile.setDelete(6, "rc2kQosTrafficProfileRowStatus");
        dm.setAttr(qosProfile, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");

        return dm;
    }


    /**
     * Builds the RIP dialog: a globals form plus the RIP-2 interface status and configuration
     * tables, none editable.
     */
    public static DMDialog editRIP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Globals (scalars)
        columns = new String[]
        {
            "rcRipExtOperation",
            "rcRipExtUpdateTime",
            "rip2GlobalRouteChanges",
            "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime",
        };
        // The Globals form mixes rcRipExt, rip2Global and rcIpConf variables under the prefix
        // "rip2Global".
        dm.setAttr(new EditForm(columns), "Globals", "rip2Global", "rip2Global");


        //-  Status (table)
        columns = new String[]
        {
            "rip2IfStatAddress",
            "rip2IfStatRcvBadPackets",
            "rip2IfStatRcvBadRoutes",
            "rip2IfStatSentUpdates",
        };
        dm.setAttr(new EditTable(columns), "Status", "rip2IfStat", "rip2IfStat");


        //-  Configuration (table)
        columns = new String[]
        {
            "rip2IfConfAddress",
            "rip2IfConfDomain",
            "rip2IfConfAuthType",
            "rip2IfConfAuthKey",
            "rip2IfConfSend",
            "rip2IfConfReceive",
        };
        dm.setAttr(new EditTable(columns), "Configuration", "rip2IfConf", "rip2IfConf");


        return dm;
    }


    /**
     * Builds the RMON alarm dialog. Alarms uses AlarmTable with setDelete only, so this method
     * gives it no insert column list and no form class. Events gets both, with the codes 2 and 4
     * and setInsertValidate(1), like the tables in editRmonControl.
     */
    public static DMDialog editRmonAlarms(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Alarms (table)
        columns = new String[]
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
            "alarmStatus",
        };
        // AlarmTable is built from the columns alone; alarmStatus is both displayed and used by
        // setDelete.
        EditTable alarm = new AlarmTable(columns);
        alarm.setDelete(4, "alarmStatus");
        dm.setAttr(alarm, "Alarms", "alarm", "alarm");


        //-  Events (table)
        columns = new String[]
        {
            "eventIndex",
            "eventDescription",
            "eventType",
            "eventCommunity",
            "eventLastTimeSent",
            "eventOwner",
        };
        EditTable event = new EditTable(columns);
        // The insert list is the displayed columns minus eventLastTimeSent, 5 of 6.
        String[] icolumns = new String[]
        {
            "eventIndex",
            "eventDescription",
            "eventType",
            "eventCommunity",
            "eventOwner",
        };
        event.setInsertFormClass(eventInsertClass != null ? eventInsertClass : (eventInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
        event.setInsert(2, "eventStatus", icolumns);
        // setInsertValidate(1) appears only on the three RMON tables with the codes 2 and 4:
        // Events here, and History and Ethernet Statistics in editRmonControl.
        event.setInsertValidate(1);
        event.setDelete(4, "eventStatus");
        dm.setAttr(event, "Events", "event", "event");


        //-  Log (table)
        columns = new String[]
        {
            "logTime",
            "logDescription",
        };
        dm.setAttr(new EditTable(columns), "Log", "log", "log");


        return dm;
    }


    /**
     * Builds the RMON control dialog. Both tables use the codes 2 and 4 on their Status column,
     * setInsertValidate(1), and an insert form class from com.ixrolio.fswitch.dmlib.
     */
    public static DMDialog editRmonControl(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  History (table)
        columns = new String[]
        {
            "historyControlIndex",
            "historyControlDataSource",
            "historyControlBucketsRequested",
            "historyControlBucketsGranted",
            "historyControlInterval",
            "historyControlOwner",
        };
        EditTable history = new EditTable(columns);
        // History inserts skip historyControlBucketsGranted, so 5 of the 6 displayed columns are
        // supplied.
        history.setInsert(2, "historyControlStatus", new String[]
        {
            "historyControlIndex",
            "historyControlDataSource",
            "historyControlBucketsRequested",
            "historyControlInterval",
            "historyControlOwner",
        });
        history.setInsertValidate(1);
        history.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass : (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
        history.setDelete(4, "historyControlStatus");
        dm.setAttr(history, "History", "historyControl", "historyControl");


        //-  Ethernet Statistics (table)
        columns = new String[]
        {
            "etherStatsIndex",
            "etherStatsDataSource",
            "etherStatsOwner",
        };
        // Ethernet statistics use the two-argument setInsert, so the column list comes from
        // RmonStatsInsert or the table.
        EditTable stats = new EditTable(columns);
        stats.setInsert(2, "etherStatsStatus");
        stats.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass : (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
        stats.setInsertValidate(1);
        stats.setDelete(4, "etherStatsStatus");
        dm.setAttr(stats, "Ethernet Statistics", "etherStats", "etherStats");


        return dm;
    }


    /**
     * Builds a one-panel dialog with the RMON enable, save, trap and memory options.
     */
    public static DMDialog editRmonOptions(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Options (scalars)
        columns = new String[]
        {
            "rcSysRmonEnable",
            "rcSysRmonSaveConfig",
            "rcSysRmonTrapOption",
            "rcSysRmonMemSize",
        };
        dm.setAttr(new EditForm(columns), "Options", "rcSysRmon", "rcSysRmon");


        return dm;
    }


    /**
     * Builds the STG dialog: a configuration table (editable only when isMarvinGarden is false), a
     * status table, and the per-port table built from _StgPort. The configuration table is
     * registered on every device type; only its insert, form class and delete depend on the check.
     */
    public static DMDialog editSTG(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Configuration (table)
        columns = new String[]
        {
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
        // StgTable receives the dialog.
        EditTable config = new StgTable(columns, dm);

        // Insert, form class and delete are skipped together, so on this path the table gets none
        // of the three.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            // Every displayed column is an insert column.
            config.setInsert(4, "rcStgRowStatus", columns);
            config.setInsertFormClass(stgInsertClass != null ? stgInsertClass : (stgInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
            config.setDelete(6, "rcStgRowStatus");
        }

        dm.setAttr(config, "Configuration", "rcStg", "stgConfig");


        //-  Status (table)
        columns = new String[]
        {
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
        // The status table uses the same prefix "rcStg" as Configuration but the key "stgStatus".
        dm.setAttr(new EditTable(columns), "Status", "rcStg", "stgStatus");


        //-  Ports (table)
        String[] pcolumns = new String[1 + _StgPort.length];
        // With the 11 names in _StgPort, pcolumns has 12 slots: "rcStgPort" at index 0, and the
        // shared names copied into indexes 1 to 11. _StgPort itself is left unchanged.
        pcolumns[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, pcolumns, 1, _StgPort.length);
        dm.setAttr(new EditTable(pcolumns), "Ports", "rcStgPort", "stgPort");


        return dm;
    }


    /**
     * Builds the security dialog: an access-policy table, port-lock, CLI, SNMP and Web forms. The
     * Web form calls setUse on rcWebEnableServer, which the System tab of editChassis shows.
     */
    public static DMDialog editSecurity(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Access Policies (table)
        columns = new String[]
        {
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
        // Access policies get the 4 and 6 codes with no insert column list and no form class.
        EditTable al = new EditTable(columns);
        al.setInsert(4, "rcSysAccessPolicyRowStatus");
        al.setDelete(6, "rcSysAccessPolicyRowStatus");
        dm.setAttr(al, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");


        //-  Port Lock (scalars)
        columns = new String[]
        {
            "rcPortLockEnable",
            "rcPortLockLockedPorts",
        };
        // Port lock is a two-field form: the enable flag and the locked-port set.
        dm.setAttr(new EditForm(columns), "Port Lock", "rcPortLock", "rcPortLock");


        //-  CLI (scalars)
        columns = new String[]
        {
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
            "rcCliNumAccessViolations",
        };
        // The CLI form holds five user-name and password pairs, then, after a "-", the session
        // limits, timeout and violation count.
        dm.setAttr(new EditForm(columns), "CLI", "rcCli", "rcCli");


        //-  SNMP (scalars)
        columns = new String[]
        {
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
        // Two entries, "-Communities" and "-Errors", start with "-" followed by text and sit at
        // the head of each group, unlike the bare "-" used elsewhere. The 13 error counters also
        // appear in the SNMP graph of graphChassis.
        dm.setAttr(new EditForm(columns), "SNMP", "snmp", "snmp");


        //-  Web (scalars)
        columns = new String[]
        {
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
        // Declared as DMPanel, because setUse is the only call it needs.
        DMPanel panel = new EditForm(columns);
        dm.setAttr(panel, "Web", "rcWeb", "rcWeb");
        // setUse is called after setAttr here, as in editCard, with 1 and 0 as the arguments.
        panel.setUse("rcWebEnableServer", 1, 0);


        return dm;
    }


    /**
     * Builds a one-panel dialog for the CPU serial port, shown through EditSerialPort.
     */
    public static DMDialog editSerialPort(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Serial Port (scalars)
        columns = new String[]
        {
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

        // EditSerialPort takes only the columns, unlike MgmtPortForm in editMgmtPort, which also
        // takes the dialog.
        dm.setAttr(new EditSerialPort(columns), "Serial Port", "rc2kCpuSerialPort", "serialPort");

        return dm;
    }


    /**
     * Builds the IGMP snooping dialog: receiver and sender tables, and the editable static and
     * access tables. Statics and Accesses share snoopInsertClass, both naming SnoopInsert.
     */
    public static DMDialog editSnoop(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Receivers (table)
        columns = new String[]
        {
            "rcVlanIgmpSnoopVlanId",
            "rcVlanIgmpSnoopIpAddress",
            "rcVlanIgmpSnoopIfIndex",
            "rcVlanIgmpSnoopMember",
            "rcVlanIgmpSnoopExpiration",
            "rcVlanIgmpSnoopType",
        };
        // The key "vlanIgmpSnoop" is also used by the Snoop tab of editVLAN, which shows different
        // columns.
        dm.setAttr(new EditTable(columns), "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop");


        //-  Senders (table)
        columns = new String[]
        {
            "rcVlanIgmpSnoopSenderVlanId",
            "rcVlanIgmpSnoopSenderIpAddress",
            "rcVlanIgmpSnoopSenderIfIndex",
            "rcVlanIgmpSnoopSenderMember",
            "rcVlanIgmpSnoopSenderAction",
        };
        dm.setAttr(new EditTable(columns), "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");


        //-  Statics (table)
        columns = new String[]
        {
            "rcVlanIgmpSnoopStaticVlanId",
            "rcVlanIgmpSnoopStaticIpAddress",
            "rcVlanIgmpSnoopStaticMemberPorts",
            "rcVlanIgmpSnoopStaticNotAllowedToJoin",
        };
        // EditTableV receives the dialog; the Accesses table below is a plain EditTable.
        EditTable statics = new EditTableV(columns, dm);
        statics.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
        statics.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
        statics.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
        dm.setAttr(statics, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");


        //-  Accesses (table)
        columns = new String[]
        {
            "rcVlanIgmpSnoopAccessVlanId",
            "rcVlanIgmpSnoopAccessGrpAddr",
            "rcVlanIgmpSnoopAccessHostAddr",
            "rcVlanIgmpSnoopAccessHostMask",
            "rcVlanIgmpSnoopAccessMode",
        };
        EditTable access = new EditTable(columns);
        access.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
        // By this point snoopInsertClass is non-null, because the Statics call either filled it or
        // threw, so this lookup takes the cached branch.
        access.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
        access.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
        dm.setAttr(access, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");


        return dm;
    }


    /**
     * Builds the UDP forwarding dialog from four editable tables: protocols, forwardings,
     * forwarding lists and broadcast interfaces. All four use the 4 and 6 codes on their RowStatus
     * column; only Protocols has no insert form class.
     */
    public static DMDialog editUDP_Forward(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Protocols (table)
        columns = new String[]
        {
            "rcIpUdpProtocolPortNumber",
            "rcIpUdpProtocolName",
        };
        // Protocol entries are just a port number and a name.
        EditTable protocol = new EditTable(columns);
        protocol.setInsert(4, "rcIpUdpProtocolRowStatus");
        protocol.setDelete(6, "rcIpUdpProtocolRowStatus");
        dm.setAttr(protocol, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");


        //-  Forwardings (table)
        columns = new String[]
        {
            "rcIpUdpPortFwdDestPort",
            "rcIpUdpPortFwdDestAddr",
            "rcIpUdpPortFwdId",
            "rcIpUdpPortFwdNumFwdPackets",
            "rcIpUdpPortFwdNumDropPacketsTtlExpired",
            "rcIpUdpPortFwdNumDropPacketsDestUnreach",
        };
        EditTable forward = new EditTable(columns);
        forward.setInsertFormClass(udpForwardingInsertClass != null ? udpForwardingInsertClass : (udpForwardingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
        forward.setInsert(4, "rcIpUdpPortFwdRowStatus");
        forward.setDelete(6, "rcIpUdpPortFwdRowStatus");
        dm.setAttr(forward, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");


        //-  Forwarding Lists (table)
        columns = new String[]
        {
            "rcIpUdpPortFwdListId",
            "rcIpUdpPortFwdListName",
            "rcIpUdpPortFwdListFwdIdList",
        };
        // UDPForwardingListTable is built from the columns alone.
        EditTable forwardList = new UDPForwardingListTable(columns);
        forwardList.setInsertFormClass(udpForwardingListInsertClass != null ? udpForwardingListInsertClass : (udpForwardingListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert")));
        forwardList.setInsert(4, "rcIpUdpPortFwdListRowStatus");
        forwardList.setDelete(6, "rcIpUdpPortFwdListRowStatus");
        dm.setAttr(forwardList, "Forwarding Lists", "rcIpUdpPortFwdList", "updfwdList");


        //-  Broadcast Interfaces (table)
        columns = new String[]
        {
            "rcIpUdpConfBroadcastIntfLocalIfAddr",
            "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
            "rcIpUdpConfBroadcastIntfMaxTtl",
            "rcIpUdpConfBroadcastIntfNumRxPkts",
            "rcIpUdpConfBroadcastIntfNumFwdPkts",
            "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
            "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
            "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
        };
        EditTable broadcast = new EditTable(columns);
        broadcast.setInsertFormClass(udpForwardingBroadcastInsertClass != null ? udpForwardingBroadcastInsertClass : (udpForwardingBroadcastInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
        broadcast.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
        broadcast.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
        dm.setAttr(broadcast, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "updfwdInterface");


        return dm;
    }



    /**
     * Builds the VLAN dialog from three tables over the same rcVlan rows (Basic, Advanced and
     * Snoop), each with setSkipZero(true). Only Basic is editable.
     */
    public static DMDialog editVLAN(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Basic (table)
        columns = new String[]
        {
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
        // VlanTable receives the dialog and shows 12 columns.
        EditTable basic = new VlanTable(columns, dm);

        // The insert list has 14 columns: it drops rcVlanActiveMembers from the 12 displayed, adds
        // rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel, and reorders type, protocol id
        // and subnet fields.
        String[] icolumns = new String[]
        {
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
        basic.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass : (vlanInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
        basic.setInsert(4, "rcVlanRowStatus", icolumns);
        basic.setDelete(6, "rcVlanRowStatus");
        // setSkipZero(true) is set on all three VLAN tables and nowhere else in this class.
        basic.setSkipZero(true);
        dm.setAttr(basic, "Basic", "rcVlan", "vlan");


        //-  Advanced (table)
        columns = new String[]
        {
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
        // Advanced shows the same rows with interface, aging, MAC, action and result, user-defined
        // PID, priority and QoS fields, and has no insert or delete.
        EditTable advanced = new EditTable(columns);
        advanced.setSkipZero(true);
        dm.setAttr(advanced, "Advanced", "rcVlan", "vlanAdvanced");


        //-  Snoop (table)
        columns = new String[]
        {
            "rcVlanId",
            "rcVlanName",
            "rcVlanIgmpSnoopEnable",
            "rcVlanIgmpSnoopReportProxyEnable",
            "rcVlanIgmpSnoopRobustness",
            "rcVlanIgmpSnoopQueryInterval",
            "rcVlanIgmpSnoopMRouterPorts",
            "rcVlanIgmpSnoopActiveMRouterPorts",
            "rcVlanIgmpSnoopActiveQuerier",
            "rcVlanIgmpSnoopMRouterExpiration",
        };
        // VlanSnoopTable receives the dialog, and its prefix narrows to "rcVlanIgmpSnoop" while
        // its columns still start with rcVlanId and rcVlanName.
        EditTable snoop = new VlanSnoopTable(columns, dm);
        dm.setAttr(snoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        // setSkipZero is set here after setAttr, unlike on the other two tables; keep it on this
        // same object.
        snoop.setSkipZero(true);

        return dm;
    }


    /**
     * Builds a one-table dialog that makes the rcIpxAddr table editable through VlanIpxInsert with
     * the 4 and 6 codes on rcIpxAddrEntryStatus.
     */
    public static DMDialog editVLAN_IPX(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  IPX Addresses (table)
        columns = new String[]
        {
            "rcIpxAddrVlanId",
            "rcIpxAddrNetAddr",
            "rcIpxAddrEncap",
        };
        EditTable addr = new EditTable(columns);
        addr.setInsert(4, "rcIpxAddrEntryStatus");
        addr.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass : (vlanIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
        addr.setDelete(6, "rcIpxAddrEntryStatus");
        dm.setAttr(addr, "Addresses", "rcIpxAddr", "rcIpxAddr");


        return dm;
    }


    /**
     * Builds a one-table VRRP dialog with no insert or delete. It lists vrrpOperVrId before
     * vrrpOperIfIndex, the reverse of the VRRP tab in addInterfaceCategories.
     */
    public static DMDialog editVRRP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  VRRP (table)
        columns = new String[]
        {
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
        // The title here is "Interface" while the key is "vrrp".
        dm.setAttr(new EditTable(columns), "Interface", "vrrpOper", "vrrp");


        return dm;
    }


    /**
     * Builds a dialog made only of the addInterfaceCategories tabs; with isMarvinGarden true, that
     * is the IP Address table alone.
     */
    public static DMDialog editVlanIP(JFrame parent, SnmpSession session, EditTable port)
    {
        DMDialog dm = new DMDialog(parent, session);
        addInterfaceCategories(dm);
        return dm;
    }


    /**
     * Builds a one-table dialog for VLAN MAC entries, registered with the prefix "rcVlan" and the
     * key "rcVlanMac".
     */
    public static DMDialog editVlanMAC(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  VLAN MAC (table)
        columns = new String[]
        {
            "rcVlanMacAddr",
        };

        EditTable mac = new VlanMACTable(columns, dm);
        // The table shows only rcVlanMacAddr, yet the insert list also supplies rcVlanMacVlanId, a
        // column the table does not display.
        mac.setInsert(4, "rcVlanMacRowStatus", new String[] { "rcVlanMacVlanId", "rcVlanMacAddr" });
        mac.setInsertFormClass(vlanMacInsertClass != null ? vlanMacInsertClass : (vlanMacInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
        mac.setDelete(6, "rcVlanMacRowStatus");

        dm.setAttr(mac, "VLAN MAC", "rcVlan", "rcVlanMac");

        return dm;
    }


    /**
     * Builds the chassis statistics dialog from GraphTable panels over SNMP, IP and ICMP counters.
     * The rcStatOspf panel is added only when isMarvinGarden is false.
     */
    public static DMDialog graphChassis(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  SNMP (scalars)
        columns = new String[]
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
            "snmpInGenErrs",
        };
        // These 22 counters include, from snmpOutTooBigs on, the 13 error counters that
        // editSecurity shows in its SNMP form.
        dm.setAttr(new GraphTable(columns), "SNMP", "snmp", "grsnmp");


        //-  IP (scalars)
        columns = new String[]
        {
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
        // IP counters cover receive, forward, deliver, discard, fragmentation and reassembly.
        dm.setAttr(new GraphTable(columns), "IP", "ip", "grIp");


        //-  ICMP In (scalars)
        columns = new String[]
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
            "icmpInTimeExcds",
        };
        dm.setAttr(new GraphTable(columns), "ICMP In", "icmpIn", "geticmpIn");


        //-  ICMP Out (scalars)
        columns = new String[]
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
            "icmpOutTimeExcds",
        };
        dm.setAttr(new GraphTable(columns), "ICMP Out", "icmpOut", "gricmpOut");


        //-  OSPF (scalars)
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            // The first counter, rcStatOspfLsdbTblSize, is the variable editOSPF passes to setBulk
            // for its link-state table.
            columns = new String[]
            {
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
            dm.setAttr(new GraphTable(columns), "OSPF", "rcStatOspf", "grOSPF");
        }


        return dm;
    }


    /**
     * Builds the per-port statistics dialog from graph panels. The DHCP and OSPF graphs call
     * setUse on rcIpConfDhcpEnable and rcIpConfOspfEnable, the first fields of the DHCP and OSPF
     * forms in addInterfaceCategories. The two RMON panels call setUse on table-size variables.
     */
    public static DMDialog graphPort(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);
        DMPanel panel;


        //-  Interface (table)
        columns = new String[]
        {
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
            "rcPortNumStateTransition",
        };
        // Octet and packet counts come from the IF-MIB high-capacity ifHC counters; discards,
        // errors and unknown protocols use the 32-bit ifIn counters.
        dm.setAttr(new GraphTable(columns), "Interface", "ifHC", "ifHC");


        //-  Ethernet Errors (table)
        columns = new String[]
        {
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
        };

        // The standard dot3Stats error counters are followed by rcStat counters for short frames
        // and gigabit link and packet errors.
        dm.setAttr(new GraphTable(columns), "Ethernet Errors", "dot3Stats", "dot3Stats");


        //-  Bridging (table)
        columns = new String[]
        {
            "rcStatBridgeInUnicastFrames",
            "rcStatBridgeInMulticastFrames",
            "rcStatBridgeInBroadcastFrames",
            "rcStatBridgeInDiscards",
            "rcStatBridgeOutUnicastFrames",
            "rcStatBridgeOutMulticastFrames",
            "rcStatBridgeOutBroadcastFrames",
        };
        dm.setAttr(new GraphTable(columns), "Bridging", "rcStatBridge", "grBridgePort");


        //-  Spanning Tree (table)
        columns = new String[]
        {
            "rcStatStgInConfigBpdus",
            "rcStatStgInTcnBpdus",
            "rcStatStgInBadBpdus",
            "rcStatStgOutConfigBpdus",
            "rcStatStgOutTcnBpdus",
        };
        dm.setAttr(new GraphTable(columns), "Spanning Tree", "rcStatStg", "grStgPort");


        //-  Routing (table)
        columns = new String[]
        {
            "rcStatRouteInUnicastFrames",
            "rcStatRouteInMulticastFrames",
            "rcStatRouteInDiscards",
            "rcStatRouteOutUnicastFrames",
            "rcStatRouteOutMulticastFrames",
        };
        dm.setAttr(new GraphTable(columns), "Routing", "rcStatRoute", "rcStatRoute");


        //-  DHCP (panel)
        columns = new String[]
        {
            "rcIpConfDhcpNumRequests",
            "rcIpConfDhcpNumReplies",
        };
        // Declared through panel, so that setUse can be called after registration.
        panel = new GraphTable(columns);
        dm.setAttr(panel, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
        // A graph tied to the DHCP enable flag through setUse with 1 and 0.
        panel.setUse("rcIpConfDhcpEnable", 1, 0);


        // Only the OSPF graph depends on this check; the RMON panels below are added on every
        // device type.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            //-  OSPF (panel)
            columns = new String[]
            {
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
            panel = new GraphTable(columns);
            dm.setAttr(panel, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
            // The OSPF graph calls setUse on rcIpConfOspfEnable with 1 and 0.
            panel.setUse("rcIpConfOspfEnable", 1, 0);
        }


        //-  RMON (panel)
        columns = new String[]
        {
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
        // RmonStatsTable receives the dialog and is limited with setNoMultiple(true), like the
        // RMON History panel below.
        panel = new RmonStatsTable(columns, dm);
        dm.setAttr(panel, "RMON", "etherStats", "gretherStats");
        panel.setNoMultiple(true);
        int[] counts = new int[1];
        // The four-argument setUse is keyed on rcTblRmonStatSize with 0, 2, 0; the RMON History
        // panel uses the same numbers on rcTblRmonHistoryControlSize.
        panel.setUse("rcTblRmonStatSize", 0, 2, 0);


        //-  RMON History (panel)
        columns = new String[]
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
            "etherHistoryCollisions",
        };
        // RmonHistoryTable comes from com.ixrolio.fswitch.dmlib and receives the dialog.
        panel = new RmonHistoryTable(columns, dm);
        dm.setAttr(panel, "RMON History", "etherHistory", "etherHistory");
        panel.setNoMultiple(true);
        panel.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);


        return dm;
    }


    /**
     * Builds a one-graph dialog over the 15 VRRP statistics counters.
     */
    public static DMDialog graphVRRP(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  VRRP Stats (table)
        columns = new String[]
        {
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
        dm.setAttr(new GraphTable(columns), "VRRP Stats", "vrrpStats", "grVRRPPort");

        return dm;
    }


    /**
     * Builds the multilink trunk statistics dialog with two graphs titled like graphPort's
     * Interface and Ethernet Errors panels, built over rcStatMlt counters.
     */
    public static DMDialog mltStats(JFrame parent, SnmpSession session)
    {
        String[] columns;
        DMDialog dm = new DMDialog(parent, session);

        //-  Interface (scalars)
        columns = new String[]
        {
            "rcStatMltIfExtnIfHCInOctets",
            "rcStatMltIfExtnIfHCOutOctets",
            "rcStatMltIfExtnIfHCInUcastPkts",
            "rcStatMltIfExtnIfHCOutUcastPkts",
            "rcStatMltIfExtnIfHCInMulticastPkt",
            "rcStatMltIfExtnIfHCOutMulticast",
            "rcStatMltIfExtnIfHCInBroadcastPkt",
            "rcStatMltIfExtnIfHCOutBroadcast",
        };
        // Eight high-capacity in and out counters: octets, unicast, multicast and broadcast.
        dm.setAttr(new GraphTable(columns), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");


        //-  Ethernet (scalars)
        columns = new String[]
        {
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
        // Twelve Ethernet error counters matching the dot3Stats set of graphPort, without the
        // rcStat extras.
        dm.setAttr(new GraphTable(columns), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

        return dm;
    }
}
