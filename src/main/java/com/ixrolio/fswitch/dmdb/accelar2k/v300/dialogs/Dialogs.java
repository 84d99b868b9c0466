/*
 * Builds the SNMP management dialogs for one switch family. Every public static factory creates a
 * DMDialog on the given parent frame and SnmpSession, builds panels from arrays of MIB variable
 * names, and registers each panel with setAttr under a tab label, a name prefix and an id string.
 * Scalar groups use EditForm or a subclass, tables use EditTable or a subclass, and counters use
 * GraphTable. Insert-form classes are loaded by name through loadClass on first use and kept in
 * static fields for later dialogs. Several factories, and the shared helper
 * addInterfaceCategories, leave out panels when DmId.isMarvinGarden returns true for
 * Discover.getDeviceType().
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v300.dialogs;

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

public class Dialogs {
    /**
     * Port-level spanning tree columns used by two dialogs. editPort hands this array straight to
     * its STG table. editSTG copies it with System.arraycopy behind one extra leading name instead
     * of changing it, so the shared contents stay as written. A column added here therefore
     * appears in both the port dialog and the STG Ports tab.
     */
    static final String[] stgPortColumns = new String[]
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
    /**
     * Cache for insert-form classes, one field per form, each null until first needed. The
     * factories read a field and, when it is still null, call loadClass and store the result in
     * the same expression, so the reflective lookup happens once per class for the life of the
     * program. bridgeInsertClass and snoopInsertClass are each read from two tables in one dialog,
     * so the second table finds the class already cached.
     */
    static Class trapRecvInsertClass;
    static Class vlanInsertClass;
    static Class vlanMacInsertClass;
    static Class bridgeInsertClass;
    static Class vlanIpxInsertClass;
    static Class snoopInsertClass;
    static Class stgInsertClass;
    static Class mltInsertClass;
    static Class ipArpInsertClass;
    static Class udpForwardingInsertClass;
    static Class udpForwardingListInsertClass;
    static Class udpForwardingBroadcastInsertClass;
    /**
     * Loaded from the dialogs2k package, like qosProfileInsertClass and ipAddressInsert2kClass;
     * the other cached forms come from the accelarcommon dialogs package or from dmlib.
     */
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
     * The two RMON forms are loaded from the com.ixrolio.fswitch.dmlib package, the same package
     * that supplies RmonHistoryTable.
     */
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;
    /**
     * Read only inside addInterfaceCategories, so it is loaded the first time a port or VLAN IP
     * dialog is built.
     */
    static Class ipAddressInsert2kClass;
    /**
     * Used only by the VRRP table in addInterfaceCategories. That table is built only when
     * DmId.isMarvinGarden is false, so on other devices this field stays null.
     */
    static Class removeIfIndexInsertClass;

    /**
     * Private constructor. Every member is static, so the class only holds the dialog factories
     * and the shared caches, and no code here creates an instance.
     */
    private Dialogs() { }

    /**
     * Adds the per-interface IP categories to a dialog the caller already created, so the caller
     * owns dlg and decides which tabs come before these. The IP Address table is added in every
     * case. ARP, DHCP, DVMRP, IGMP, OSPF, RIP and VRRP are added only when DmId.isMarvinGarden is
     * false. editPort calls this inside its own non-MarvinGarden branch, so on that path the inner
     * test passes. editVlanIP calls it directly, and there the test decides between one tab and
     * eight.
     */
    static void addInterfaceCategories(DMDialog dlg)
    {
	// Columns shown for existing addresses. The insert list below differs: it starts with
	// rcIpAdEntIfIndex, which is not shown here, and drops the broadcast format, reassembly size
	// and brouter port. A new row is therefore created from interface, address, mask and VLAN
	// only.
	String[] editIps = new String[]
	{
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntBrouterPort",
	};
	String[] addIps = new String[]
	{
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntVlanId",
	};
	EditTable ip = new EditTable(editIps);
	// The first call resolves IpAddressInsert2k through loadClass and stores it in
	// ipAddressInsert2kClass, and later dialogs reuse that Class object. If the class cannot be
	// found, NoClassDefFoundError is thrown here and the whole dialog is not built.
	ip.setInsertFormClass(ipAddressInsert2kClass != null ? ipAddressInsert2kClass :
            (ipAddressInsert2kClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));
	// Insert and delete both name rcIpAdEntRowStatus. The pair 4 and 6 is passed for every column
	// named RowStatus in this class, while tables whose status column has another name use other
	// pairs, such as 3/2 in editBridge, 1/2 in editOSPF and 2/4 for the RMON tables. Copy the pair
	// that matches the column's family when adding a table.
	ip.setInsert(4, "rcIpAdEntRowStatus", addIps);
	ip.setDelete(6, "rcIpAdEntRowStatus");
	dlg.setAttr(ip, "IP Address", "rcIpAdEnt", "ipAddr");
	// The remaining seven categories are created only when DmId.isMarvinGarden returns false for
	// Discover.getDeviceType(); otherwise the dialog ends with the IP Address tab.
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    String[] arps = new String[]
	    {
		"rcArpExtEntDoProxy",
		"rcArpExtEntDoResp",
	    };
	    DMPanel arp = new EditForm(arps);
	    // ARP, DHCP, DVMRP, IGMP, OSPF, RIP and VRRP all get this same setUse call on ipForwarding
	    // with 1, 0, 0. A panel added to this block without that call would be set up differently
	    // from its neighbours.
	    arp.setUse("ipForwarding", 1, 0, 0);
	    dlg.setAttr(arp, "ARP", "rcArpExtEnt", "arp");
	    String[] dhcps = new String[]
	    {
		"rcIpConfDhcpEnable",
		"rcIpConfDhcpMaxHop",
		"rcIpConfDhcpMinSec",
		"rcIpConfDhcpMode",
		"rcIpConfDhcpAlwaysBroadcast",
	    };
	    EditForm dhcp = new EditForm(dhcps);
	    dhcp.setUse("ipForwarding", 1, 0, 0);
	    // Only the DHCP form in this block calls setEnumGrid. Its first argument, 3, is the
	    // zero-based position of rcIpConfDhcpMode in dhcps, so reordering that array would
	    // separate the number from that column.
	    dhcp.setEnumGrid(3, 4);
	    dlg.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "dhcp");
	    String[] dvmrps = new String[]
	    {
		"rcIpDvmrpTableEnable",
		"rcIpDvmrpTableMetric",
	    };
	    DMPanel dvmrp = new EditForm(dvmrps);
	    dvmrp.setUse("ipForwarding", 1, 0, 0);
	    dlg.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "dvmrp");
	    String[] igmps = new String[]
	    {
		"rcIpConfIgmpQueryInterval",
		"rcIpConfIgmpVersion",
		"rcIpConfIgmpQueryMaxResponseTime",
		"rcIpConfIgmpRobustness",
		"rcIpConfIgmpLastMemberQueryInterval",
	    };
	    DMPanel igmp = new EditForm(igmps);
	    igmp.setUse("ipForwarding", 1, 0, 0);
	    dlg.setAttr(igmp, "IGMP", "rcIpConfIgmp", "rcIpConfIgmp");
	    String[] ospfs = new String[]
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
	    // Unlike the plain EditForm panels around it, OspfForm is given the dialog in its
	    // constructor and turns on setSeparatePdu before setUse. rcIpConfAdvertiseWhenDown is in
	    // both this list and the RIP list, so the same variable can be edited from two tabs.
	    OspfForm ospf = new OspfForm(ospfs, dlg);
	    ospf.setSeparatePdu(true);
	    ospf.setUse("ipForwarding", 1, 0, 0);
	    dlg.setAttr(ospf, "OSPF", "rcIpConfOspf", "ospf");
	    // The RIP list mixes rcIpConf and rcRipExtEnt variables, but the panel is registered under
	    // the rcRipExtEnt prefix only.
	    String[] rips = new String[]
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
	    DMPanel rip = new EditForm(rips);
	    rip.setUse("ipForwarding", 1, 0, 0);
	    dlg.setAttr(rip, "RIP", "rcRipExtEnt", "rip");
	    String[] vrrps = new String[]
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
	    // The VRRP table is given the dialog, a two-argument setInsert with no insert column list,
	    // and RemoveIfIndexInsert as its insert form. vrrpOperIfIndex leads the columns here,
	    // while editVRRP shows the same table as a plain EditTable led by vrrpOperVrId.
	    VrrpTable vrrp = new VrrpTable(vrrps, dlg);
	    vrrp.setUse("ipForwarding", 1, 0, 0);
	    vrrp.setInsert(4, "vrrpOperRowStatus");
	    vrrp.setDelete(6, "vrrpOperRowStatus");
	    vrrp.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass :
	       (removeIfIndexInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
	    dlg.setAttr(vrrp, "VRRP", "vrrpOper", "portvrrp");
	}
    }
    /**
     * Resolves a class by its fully qualified name with Class.forName, which also initializes the
     * class. Every caller passes the result to setInsertFormClass and stores it in a cache field,
     * so each name is looked up once.
     */
    static Class loadClass(String name)
    {
	try
	{
	    return Class.forName(name);
	}
	catch (ClassNotFoundException exc)
	{
	    // ClassNotFoundException is a checked exception, so it is rethrown as
	    // NoClassDefFoundError, an Error that needs no throws clause. Only the message is kept.
	    // The error leaves whichever factory asked for the class, so that dialog is never
	    // returned.
	    throw new NoClassDefFoundError(exc.getMessage());
	}
    }

    /**
     * Bridge dialog with four tabs. Transparent is a form. Forwarding is a table with no insert or
     * delete set up here. Static and Filter are both BridgeTable instances given the dialog, and
     * they share one insert-form class.
     */
    public static DMDialog editBridge(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] transps = new String[]
	{
	    "dot1dTpLearnedEntryDiscards",
	    "dot1dTpAgingTime",
	};
	DMPanel transp = new EditForm(transps);
	dlg.setAttr(transp, "Transparent", "dot1dTp", "bridgeBase");
	String[] fwds = new String[]
	{
	    "rcBridgeFdbStatus",
	    "rcBridgeFdbAddress",
	    "rcBridgeFdbPort",
	    "rcBridgeFdbMonitor",
	    "rcBridgeFdbQosLevel",
	};
	EditTable fwd = new EditTable(fwds);
	dlg.setAttr(fwd, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
	String[] statics = new String[]
	{
	    "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticQosLevel",
	    "rcBridgeStaticStatus",
	};
	// The insert columns are every static column except the last. With the five names above,
	// editStatics has length 4 and holds address, port, monitor and QoS level.
	// rcBridgeStaticStatus is left out and passed separately as the status column. Moving the
	// status entry away from the end of statics would put it into the insert list and drop a real
	// column.
	String[] editStatics = new String[statics.length - 1];
	for (int i = 0; i < editStatics.length; i++)
	{
	    editStatics[i] = statics[i];
	}
	EditTable statEdit = new BridgeTable(statics, dlg);
	// This table passes 3 for insert and 2 for delete on rcBridgeStaticStatus instead of the 4/6
	// pair used with RowStatus columns. The Filter table below uses the same 3/2 pair on its own
	// status column.
	statEdit.setInsert(3, "rcBridgeStaticStatus", editStatics);
	// Same cache field as the Filter table below, so whichever table is built first loads
	// BridgeInsert and the other reuses it.
	statEdit.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass :
	    (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	statEdit.setDelete(2, "rcBridgeStaticStatus");
	// Only the Static table turns setCheckRowStatusVar off; the Filter table does not call it.
	statEdit.setCheckRowStatusVar(false);
	dlg.setAttr(statEdit, "Static", "rcBridgeStatic", "bridgeStatic");
	String[] filters = new String[]
	{
	    "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterNotAllowedFrom",
	    "rcBridgeFilterStatus",
	};
	EditTable filter = new BridgeTable(filters, dlg);
	// Trimmed the same way as statics: four filter columns give an insert list of three, leaving
	// out rcBridgeFilterStatus at the end.
	String[] editFilters = new String[filters.length - 1];
	for (int i = 0; i < editFilters.length; i++)
	{
	    editFilters[i] = filters[i];
	}
	filter.setInsert(3, "rcBridgeFilterStatus", editFilters);
	filter.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass :
	    (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	filter.setDelete(2, "rcBridgeFilterStatus");
	dlg.setAttr(filter, "Filter", "rcBridgeFilter", "bridgeFilter");
	return dlg;
    }

    /**
     * Card dialog. The Card tab's column list depends on the device type. When DmId.isMarvinGarden
     * is true the list leaves out the back-card group and has twelve entries instead of twenty.
     * Boot, Device, Flash Files and PCMCIA Files follow in both cases.
     */
    public static DMDialog editCard(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
        if (DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            String[] cardInfoSingle = new String[]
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
            DMPanel cardEditSingle = new Edit2kCard(cardInfoSingle, dlg);
            dlg.setAttr(cardEditSingle, "Card", "rc2kCard", "a2kCard");
        }
        else
        {
	    String[] cardInfo = new String[]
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
	    DMPanel cardEdit = new Edit2kCard(cardInfo, dlg);
	    dlg.setAttr(cardEdit, "Card", "rc2kCard", "a2kCard");
        }
        // rcSysVersion.0 is the only name in this list written with an instance suffix; the others
        // are bare column names under the rc2kBootConfig prefix given to setAttr.
        String[] bootGlobalInfo = new String[]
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
        DMPanel bootGlobal = new EditForm(bootGlobalInfo);
        dlg.setAttr(bootGlobal, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        bootGlobal.setNoMultiple(true); // only one instance of this
        // Boot, Device, Flash Files and PCMCIA Files all call setUse with rc2kCardFrontType, the
        // same literal 537788672 and 0, so the four tabs share one condition and changing it for
        // one would split them. In this method setUse comes after setAttr, the reverse of the
        // order in addInterfaceCategories.
        bootGlobal.setUse("rc2kCardFrontType", 537788672, 0);
        String[] deviceGlobalInfo = new String[]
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
        DMPanel deviceGlobal = new EditForm(deviceGlobalInfo);
        dlg.setAttr(deviceGlobal, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        deviceGlobal.setUse("rc2kCardFrontType", 537788672, 0);
        String[] deviceFlashFile = new String[]
        {
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize",
        };
        // The flash and PCMCIA file tables show only name, date and size. editFileSystem shows the
        // same tables with a slot column in front.
        DMPanel deviceFlash = new EditTable(deviceFlashFile);
        dlg.setAttr(deviceFlash, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        deviceFlash.setUse("rc2kCardFrontType", 537788672, 0);
        String[] devicePcFile = new String[]
        {
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize",
        };
        DMPanel devicePc = new EditTable(devicePcFile);
        dlg.setAttr(devicePc, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        devicePc.setUse("rc2kCardFrontType", 537788672, 0);
	return dlg;
    }

    /**
     * Chassis dialog. It holds a System form, a Chassis form chosen by device type, a Boot Config
     * table, a Trap Receivers table with insert and delete, and a Performance form.
     */
    public static DMDialog editChassis(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] sys = new String[]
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
	EditForm sys_form = new EditForm(sys);
	// The first argument, 22, is the zero-based position of rcSysAction in sys, counting the '-'
	// entries. Adding or removing entries before it would move rcSysAction away from that number.
	sys_form.setEnumGrid(22, 2);
	dlg.setAttr(sys_form, "System", "rcSys", "system");
        // Declared before the branch so that both arms assign it and one setAttr after the branch
        // registers whichever form was built. Only the non-MarvinGarden list adds
        // rcChasVlanBySrcMacEnable and rcChasDiffServEcnCompatibilityEnable, and only that form
        // gets setSeparatePdu(true).
        EditForm chas_form;
        if (DmId.isMarvinGarden(Discover.getDeviceType()))
        {
            String[] chas = new String[]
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
	    chas_form = new EditForm(chas);
        }
        else
        {
            String[] chas = new String[]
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
	    chas_form = new EditForm(chas);
            chas_form.setSeparatePdu(true);
        }

	dlg.setAttr(chas_form, "Chassis", "rcChas", "rcChas");
	String[] bootcfg = new String[]
	{
	    "rc2kBootConfigSlot",
	    "rc2kBootConfigSwVersion",
	    "rc2kBootConfigLastBootConfigSource",
	    "rc2kBootConfigLastRuntimeImageSource",
	    "rc2kBootConfigLastRuntimeConfigSource",
	};
	EditTable boot_config = new EditTable(bootcfg);
	// Uses the same prefix and id, rc2kBootConfig, as the Boot form in editCard. Here the values
	// are shown as a table with a slot column, one row per entry.
	dlg.setAttr(boot_config, "Boot Config", "rc2kBootConfig", "rc2kBootConfig");
	String[] trapRecvCols = new String[]
	{
	    "rcSysTrapRecvAddress",
	    "rcSysTrapRecvCommunity",
	    "rcSysTrapRecvVersion",
	};
	// The insert form uses the same three-column array as the display, so a new receiver is
	// created from exactly the columns that are shown.
	EditTable trapRecv = new EditTable(trapRecvCols);
	trapRecv.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass :
	    (trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
	trapRecv.setInsert(4, "rcSysTrapRecvRowStatus", trapRecvCols);
	trapRecv.setDelete(6, "rcSysTrapRecvRowStatus");
	dlg.setAttr(trapRecv, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");
	String[] perf = new String[]
	{
	    "rcSysCpuUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysOtherSwitchFabricUtil",
	};
	EditForm perf_form = new EditForm(perf);
	// Registered under the rcSys prefix like the System form above, but with id rcSys instead of
	// system.
	dlg.setAttr(perf_form, "Performance", "rcSys", "rcSys");
	return dlg;
    }

    /**
     * Single-table DHCP dialog. Display and insert share the dhcp array, and no insert form class
     * is set for this table.
     */
    public static DMDialog editDHCP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] dhcp = new String[]
	{
	    "rcIpDhcpForwardAgentAddr",
	    "rcIpDhcpForwardServerAddr",
	    "rcIpDhcpForwardEnable",
	    "rcIpDhcpForwardMode",
	};
	EditTable dhcpTable = new EditTable(dhcp);
	dhcpTable.setInsert(4, "rcIpDhcpForwardRowStatus", dhcp);
	dhcpTable.setDelete(6, "rcIpDhcpForwardRowStatus");
	dlg.setAttr(dhcpTable, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");
	return dlg;
    }

    /**
     * DVMRP dialog: a Globals form followed by Interfaces, Neighbors, Routes and Next Hops tables,
     * with no setInsert or setDelete on any of them.
     */
    public static DMDialog editDVMRP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] globCols = new String[]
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
	EditForm globEdit = new EditForm(globCols);
	dlg.setAttr(globEdit, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
	String[] interfCols = new String[]
	{
	    "dvmrpInterfaceIfIndex",
	    "dvmrpInterfaceLocalAddress",
	    "dvmrpInterfaceMetric",
	    "dvmrpInterfaceOperState",
	};
	EditTable pIP = new EditTable(interfCols);
	dlg.setAttr(pIP, "Interfaces", "dvmrpInterface", "dvmrpInterface");
	String[] neighbCols = new String[]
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
	EditTable neighbors = new EditTable(neighbCols);
	dlg.setAttr(neighbors, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");
	String[] routeCols = new String[]
	{
	    "dvmrpRouteSource",
	    "dvmrpRouteSourceMask",
	    "dvmrpRouteUpstreamNeighbor",
	    "dvmrpRouteIfIndex",
	    "dvmrpRouteMetric",
	    "dvmrpRouteExpiryTime",
	};
	EditTable routes = new EditTable(routeCols);
	dlg.setAttr(routes, "Routes", "dvmrpRoute", "dvmrpRoute");
	String[] hopCols = new String[]
	{
	    "dvmrpRouteNextHopSource",
	    "dvmrpRouteNextHopSourceMask",
	    "dvmrpRouteNextHopIfIndex",
	    "dvmrpRouteNextHopType",
	};
	EditTable nextHops = new EditTable(hopCols);
	dlg.setAttr(nextHops, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
	return dlg;
    }

    /**
     * Diagnostics dialog. The Test panel and the AR Stats form are added only when
     * DmId.isMarvinGarden is false. Link Flap, Port Mirrors, Error, System Log, System Log Table,
     * Topology and Topology Table are added for every device.
     */
    public static DMDialog editDiagnostics(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    String[] testParams = new String[]
	    {
		"ifTestType",
		"ifTestId",
		"ifTestResult",
		"ifTestCode",
		"rcTestExtPassCount",
		"rcTestExtFailCount",
	    };
	    // EditDiagnostics is used without an import, so it is resolved from this package. editPort
	    // builds the same six test columns with EditInterfaceTest instead.
	    DMPanel pTest = new EditDiagnostics(testParams);
	    pTest.setNoMultiple(true); // only one instance of diag thingy
	    dlg.setAttr(pTest, "Test", "ifTest", "ifTest");
	}
	String[] dpfList = new String[]
	{
	    "rcLinkFlapDetectAutoPortDownEnable",
	    "rcLinkFlapDetectSendTrap",
	    "rcLinkFlapDetectFrequency",
	    "rcLinkFlapDetectInterval",
	};
	DMPanel dpf = new EditForm(dpfList);
	dlg.setAttr(dpf, "Link Flap", "rcLinkFlapDetect", "linkFlap");
	String[] dmpp = new String[]
	{
	    "rcDiagMirrorByPortId",
	    "rcDiagMirrorByPortMirroredPort",
	    "rcDiagMirrorByPortMirroringPort",
	    "rcDiagMirrorByPortMode",
	    "rcDiagMirrorByPortEnable",
	};
	EditTable mirrorByPort = new EditTable(dmpp);
	dlg.setAttr(mirrorByPort, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
	// Here setInsert comes after setAttr and gets null instead of a column list. The System Log
	// Table below does the same.
	mirrorByPort.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
	mirrorByPort.setDelete(6, "rcDiagMirrorByPortRowStatus");
	String[] dem = new String[]
	{
	    "rcErrorSendTrap",
	    "rcErrorCode",
	    "rcErrorLevel",
	};
	DMPanel demErr = new EditForm(dem);
	dlg.setAttr(demErr, "Error", "rcError", "error");
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    String[] arStats = new String[]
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
	    DMPanel dar = new EditForm(arStats);
	    dlg.setAttr(dar, "AR Stats", "rcTblAr", "arStats");
	}
	String[] ddslog = new String[]
	{
	    "rcSyslogGlobalEnable",
	    "rcSyslogGlobalMaxHosts",
	    "rcSyslogGlobalOperState",
	};
	DMPanel dslog = new EditForm(ddslog);
	dlg.setAttr(dslog, "System Log", "rcSyslogGlobal", "syslog");
	String[] arSysLog = new String[]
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
	EditTable sLog = new EditTable(arSysLog);
	dlg.setAttr(sLog, "System Log Table", "rcSyslogHost", "syslogTable");
	sLog.setInsert(4, "rcSyslogHostRowStatus", null);
	sLog.setDelete(6, "rcSyslogHostRowStatus");
	// The Topology form and table use s5EnMsTop names, a different naming family from the rc
	// variables elsewhere in this dialog, and neither gets insert or delete.
	String[] arTop = new String[]
	{
	    "s5EnMsTopIpAddr",
	    "s5EnMsTopStatus",
	    "s5EnMsTopNmmLstChg",
	    "s5EnMsTopNmmMaxNum",
	    "s5EnMsTopNmmCurNum",
	};
	DMPanel dmTop = new EditForm(arTop);
	dlg.setAttr(dmTop, "Topology", "s5EnMsTop", "tdp");
	String[] arTopTable = new String[]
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
	EditTable dmTopTable = new EditTable(arTopTable);
	dlg.setAttr(dmTopTable, "Topology Table", "s5EnMsTopNmm", "tdpTable");
	return dlg;
    }

    /**
     * Fan dialog with one Detail form of three columns registered under the rcChasFan prefix.
     */
    public static DMDialog editFan(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] details = new String[]
	{
	    "rcChasFanId",
	    "rcChasFanOperStatus",
	    "rcChasFanAmbientTemperature",
	};
	EditForm detailsEdit = new EditForm(details);
	dlg.setAttr(detailsEdit, "Detail", "rcChasFan", "Fan");
	return dlg;
    }
    
    /**
     * File-system dialog: a Copy File form followed by three tables. Unlike the matching panels in
     * editCard, these tables start with slot columns, use ids that begin with fs, and have no
     * setUse condition.
     */
    public static DMDialog editFileSystem(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
        String[] copyFile = new String[]
        {
            "rc2kCopyFileSource",
            "rc2kCopyFileDestination",
            "rc2kCopyFileAction",
            "rc2kCopyFileResult",
        };
        EditForm copies = new EditForm(copyFile);
        dlg.setAttr(copies, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");        
        String[] fileInfo = new String[]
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
	EditTable devInfo = new EditTable(fileInfo);
	dlg.setAttr(devInfo, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");
        String[] flashFileEntry = new String[]
        {
            "rc2kDeviceFlashFileSlot",
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize",
        };
	EditTable flashFile = new EditTable(flashFileEntry);
	dlg.setAttr(flashFile, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");
        String[] pcmciaFileEntry = new String[]
        {
            "rc2kDevicePcmciaFileSlot",
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize",
        };
	EditTable pcmciaFile = new EditTable(pcmciaFileEntry);
	dlg.setAttr(pcmciaFile, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
	return dlg;
    }

    /**
     * IP filter dialog with five tabs. Filters, Global Sets, Source/Destination Sets and Filtered
     * Ports use EditTable subclasses that are given the dialog. DiffServs is a plain EditTable
     * with no insert or delete.
     */
    public static DMDialog editFilter(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] filterCols = new String[]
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
	EditTable ipFilters = new EditIpFilterTable(filterCols, dlg);
	// The insert list is longer than the display list. It holds the nineteen shown columns, with
	// rcIpFilterMirror and rcIpFilterMode moved ahead of rcIpFilterTcpConnect, plus eight DiffServ
	// columns, twenty-seven in all. A new filter can therefore get DiffServ values when it is
	// created, although the Filters tab does not show them.
	String[] filterInsertCols = new String[]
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
	ipFilters.setInsertFormClass(ipFilterInsert2kClass != null ? ipFilterInsert2kClass :
            (ipFilterInsert2kClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
	ipFilters.setInsert(4, "rcIpFilterRowStatus", filterInsertCols);
	ipFilters.setDelete(6, "rcIpFilterRowStatus");
	dlg.setAttr(ipFilters, "Filters", "rcIpFilter", "rcIpFilter");
	String[] diffservCols = new String[]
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
	// Shows the DiffServ values of existing filters, led by filter id and name. These are the same
	// eight DiffServ columns that end filterInsertCols, so a column added to one list has a
	// counterpart in the other.
	DMPanel diffserv = new EditTable(diffservCols);
	dlg.setAttr(diffserv, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");
	String[] filterGlobCols = new String[]
	{
	    "rcIpFilterGlobalListId",
	    "rcIpFilterGlobalListName",
	    "rcIpFilterGlobalListFilterIdList",
	    "rcIpFilterGlobalListMemberPorts",
	};
	// Global Sets, Source/Destination Sets and Filtered Ports use the two-argument setInsert, so
	// no insert column list is passed. Each of the three has its own insert form class and cache
	// field.
	EditTable filterGlobal = new IpFilterGlobalTable(filterGlobCols, dlg);
	filterGlobal.setInsertFormClass(ipFilterGlobalInsertClass != null ? ipFilterGlobalInsertClass :
	    (ipFilterGlobalInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
	filterGlobal.setInsert(4, "rcIpFilterGlobalListRowStatus");
	filterGlobal.setDelete(6, "rcIpFilterGlobalListRowStatus");
	dlg.setAttr(filterGlobal, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
	String[] filterBaseCols = new String[]
	{
	    "rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList",
	    "rcIpFilterBaseListMemberPorts",
	};
	EditTable filterBase = new IpFilterSrcDestTable(filterBaseCols, dlg);
	filterBase.setInsertFormClass(ipFilterSrcDestInsertClass != null ? ipFilterSrcDestInsertClass :
	    (ipFilterSrcDestInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
	filterBase.setInsert(4, "rcIpFilterBaseListRowStatus");
	filterBase.setDelete(6, "rcIpFilterBaseListRowStatus");
	dlg.setAttr(filterBase, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");
	String[] filterPortCols = new String[]
	{
	    "rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortDefaultAction",
	    "rcIpFilterPortEnable",
	};
	// Here setInsert comes before setInsertFormClass, the reverse of the other filter tables.
	EditTable filterPort = new IpFilterPortTable(filterPortCols, dlg);
	filterPort.setInsert(4, "rcIpFilterPortRowStatus");
	filterPort.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass :
	    (ipFilterPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
	filterPort.setDelete(6, "rcIpFilterPortRowStatus");
	dlg.setAttr(filterPort, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
	return dlg;
    }

    /**
     * IGMP dialog of three tables, Cache, Interfaces and Groups, none with insert or delete.
     */
    public static DMDialog editIGMP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] caches = new String[]
	{
	    "igmpCacheAddress",
	    "igmpCacheIfIndex",
	    "igmpCacheLastReporter",
	    "igmpCacheExpiryTime",
	    "igmpCacheVersion1HostTimer",
	};
	EditTable cache = new EditTable(caches);
	dlg.setAttr(cache, "Cache", "igmpCache", "igmpCache");
	String[] interfs = new String[]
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
	EditTable interf = new EditTable(interfs);
	dlg.setAttr(interf, "Interfaces", "igmpInterface", "igmpInterface");
	String[] groups = new String[]
	{
	    "rcIgmpGroupIpAddress",
	    "rcIgmpGroupInPort",
	    "rcIgmpGroupMembers",
	    "rcIgmpGroupExpiration",
	};
	EditTable group = new EditTable(groups);
	dlg.setAttr(group, "Groups", "rcIgmpGroup", "igmpGroup");
	return dlg;
    }

    /**
     * IP dialog. The device check runs once and its result is reused for both conditional blocks.
     * Globals, Routes, Static Routes and Flows appear only when isMarvinGarden is false, while
     * Addresses and ARP are added for every device.
     */
    public static DMDialog editIP(JFrame parent, SnmpSession session)
    {
	boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
	DMDialog dlg = new DMDialog(parent, session);
	if (!isMarvinGarden)
	{
	    String[] globals = new String[]
	    {
		"ipForwarding",
		"ipDefaultTTL",
		"ipReasmTimeout",
		"rcArpExtLifeTime",
	    };
	    EditForm ipGlobal = new EditForm(globals);
	    dlg.setAttr(ipGlobal, "Globals", "ip", "ipglobals");
	}
	String[] addresses = new String[]
	{
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntBrouterPort",
	};
	EditTable ipAddr1 = new EditTable(addresses);
	// setBulk pairs the table with a size variable and 0. The Routes, Static Routes, ARP and Link
	// State Database tables follow the same pattern, each with its own size variable.
	ipAddr1.setBulk("rcTblIpAddrSize", 0);
	dlg.setAttr(ipAddr1, "Addresses", "rcIpAdEnt", "rcIpAdEnt");
	if (!isMarvinGarden)
	{
	    String[] routes = new String[]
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
	    EditTable ipRoute = new EditTable(routes);
	    ipRoute.setBulk("rcTblIpForwardingSize", 0);
	    // New routes are created from destination, mask, next hop and metric only. Interface
	    // index, type, protocol and age are shown but are not in the insert list.
	    ipRoute.setInsert(4, "rcIpRouteRowStatus", new String[]
		{
		    "rcIpRouteDest",
		    "rcIpRouteMask",
		    "rcIpRouteNextHop",
		    "rcIpRouteMetric",
		});
	    ipRoute.setDelete(6, "rcIpRouteRowStatus");
	    dlg.setAttr(ipRoute, "Routes", "rcIpRoute", "rcIpRoute");
	    String[] staticRoutes = new String[]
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
	    EditTable staticRoute = new EditTable(staticRoutes);
	    staticRoute.setBulk("rcIpStaticRouteTableSize", 0);
	    // Static routes use the two-argument setInsert, so unlike Routes no insert column list is
	    // passed. rcIpStaticRouteStatus is shown as an ordinary column, apart from the RowStatus
	    // column used for insert and delete.
	    staticRoute.setInsert(4, "rcIpStaticRouteRowStatus");
	    staticRoute.setDelete(6, "rcIpStaticRouteRowStatus");
	    dlg.setAttr(staticRoute, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");
	    String[] flows = new String[]
	    {
		"rcIpFlowSrcIpAddress",
		"rcIpFlowSrcIpPort",
		"rcIpFlowDstIpAddress",
		"rcIpFlowDstIpPort",
		"rcIpFlowProtocol",
	    };
	    EditTable flow = new EditTable(flows);
	    // Flows pass the display array as the insert list, so every shown column is part of an
	    // insert.
	    flow.setInsert(4, "rcIpFlowRowStatus", flows);
	    flow.setDelete(6, "rcIpFlowRowStatus");
	    dlg.setAttr(flow, "Flows", "rcIpFlow", "ipFlow");
	}
	String[] arps = new String[]
	{
	    "ipNetToMediaIfIndex",
	    "ipNetToMediaPhysAddress",
	    "ipNetToMediaNetAddress",
	    "ipNetToMediaType",
	};
	EditTable arp = new EditTable(arps);
	arp.setBulk("rcTblIpNetToMediaSize", 0);
	// ARP entries use ipNetToMediaType, a shown column, as the status column, with 4 for insert
	// and 2 for delete. The insert list puts the net address before the physical address, the
	// reverse of the display order.
	arp.setInsert(4, "ipNetToMediaType", new String[]
	    {
		"ipNetToMediaIfIndex",
		"ipNetToMediaNetAddress",
		"ipNetToMediaPhysAddress",
	    });
	arp.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass :
	    (ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
	arp.setDelete(2, "ipNetToMediaType");
	dlg.setAttr(arp, "ARP", "ipNetToMedia", "ipNetToMedia");
	return dlg;
    }

    /**
     * IPX dialog: a Globals form and seven tables. Only Static Routes and Static Services get
     * insert and delete, using their ExistState columns with 2 for insert and 1 for delete.
     */
    public static DMDialog editIPX(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] ipx1 = new String[]
	{
	    "rcIpxRoutingEnable",
	};
	EditForm ipx1Form = new EditForm(ipx1);
	dlg.setAttr(ipx1Form, "Globals", "rcIpx", "ipxGlobal");
	String[] circ = new String[]
	{
	    "ipxCircIndex",
	    "ipxCircOperState",
	    "ipxCircIfIndex",
	    "ipxCircUncompressedSent",
	    "ipxCircNetNumber",
	    "ipxCircCompressedInitSent",
	};
	EditTable circuit = new EditTable(circ);
	dlg.setAttr(circuit, "Circuits", "ipxCirc", "ipxCircuit");
	String[] dest = new String[]
	{
	    "ipxDestNetNum",
	    "ipxDestProtocol",
	    "ipxDestTicks",
	    "ipxDestHopCount",
	    "ipxDestNextHopCircIndex",
	    "ipxDestNextHopNICAddress",
	    "ipxDestNextHopNetNum",
	};
	EditTable destination = new EditTable(dest);
	dlg.setAttr(destination, "Routes", "ipxDest", "ipxDestination");
	String[] static1 = new String[]
	{
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};
	// static2 is static1 with ipxStaticRouteSysInstance added in front, five columns becoming six.
	// The display uses static1 and inserts use static2, so the instance column is entered only
	// when a route is created.
	String[] static2 = new String[]
	{
	    "ipxStaticRouteSysInstance",
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};
	EditTable statics = new EditTable(static1);
	statics.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass :
	    (ipxStaticRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
	statics.setInsert(2, "ipxStaticRouteExistState", static2);
	statics.setDelete(1, "ipxStaticRouteExistState");
	dlg.setAttr(statics, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");
	String[] service = new String[]
	{
	    "ipxServType",
	    "ipxServName",
	    "ipxServProtocol",
	    "ipxServNetNum",
	    "ipxServNode",
	    "ipxServSocket",
	    "ipxServHopCount",
	};
	EditTable serv = new EditTable(service);
	dlg.setAttr(serv, "Services", "ipxServ", "ipxService");
	String[] destServ = new String[]
	{
	    "ipxDestServNetNum",
	    "ipxDestServNode",
	    "ipxDestServSocket",
	    "ipxDestServName",
	    "ipxDestServType",
	    "ipxDestServProtocol",
	    "ipxDestServHopCount",
	};
	EditTable destService = new EditTable(destServ);
	dlg.setAttr(destService, "Dest. Services", "ipxDestServ", "ipxDestService");
	String[] staticServ1 = new String[]
	{
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",
	    "ipxStaticServType",
	    "ipxStaticServNetNum",
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",
	};
	// Built like the route lists: staticServ2 is staticServ1 with ipxStaticServSysInstance in
	// front, seven columns becoming eight.
	String[] staticServ2 = new String[]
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
	EditTable staticService = new EditTable(staticServ1);
	staticService.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass :
	    (ipxStaticServiceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
	staticService.setInsert(2, "ipxStaticServExistState", staticServ2);
	staticService.setDelete(1, "ipxStaticServExistState");
	dlg.setAttr(staticService, "Static Services", "ipxStaticServ", "ipxStaticService");
	String[] ipxAddr = new String[]
	{
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	};
	// Shows the rcIpxAddr table with no insert. editVLAN_IPX shows the same three columns with
	// insert and delete on rcIpxAddrEntryStatus.
	EditTable addr = new EditTable(ipxAddr);
	dlg.setAttr(addr, "Addresses", "rcIpxAddr", "ipxAddr");
	return dlg;
    }

    /**
     * IPX RIP dialog with one circuit table and no insert or delete.
     */
    public static DMDialog editIPX_RIP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] rip = new String[]
	{
	    "ripCircIndex",
	    "ripCircState",
	    "ripCircPace",
	    "ripCircUpdate",
	    "ripCircAgeMultiplier",
	};
	EditTable ripTable = new EditTable(rip);
	dlg.setAttr(ripTable, "Circuit", "ripCirc", "ipxRipCircuit");
	return dlg;
    }

    /**
     * IPX SAP dialog. It has the same layout as the RIP circuit table, plus
     * sapCircGetNearestServerReply, and no insert or delete.
     */
    public static DMDialog editIPX_SAP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] sap = new String[]
	{
	    "sapCircIndex",
	    "sapCircState",
	    "sapCircPace",
	    "sapCircUpdate",
	    "sapCircAgeMultiplier",
	    "sapCircGetNearestServerReply",
	};
	EditTable sapTable = new EditTable(sap);
	dlg.setAttr(sapTable, "Circuit", "sapCirc", "ipxSapCircuit");
	return dlg;
    }

    /**
     * MLT dialog: one MltTable given the dialog, with a two-argument insert, MltInsert as its
     * insert form, and delete on rcMltRowStatus.
     */
    public static DMDialog editMLT(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] mltCols = new String[]
	{
	    "rcMltId",
	    "rcMltPortType",
	    "rcMltName",
	    "rcMltPortMembers",
	    "rcMltVlanIds",
	    "rcMltIfIndex",
	};
	EditTable mlts = new MltTable(mltCols, dlg);
	mlts.setInsert(4, "rcMltRowStatus");
	mlts.setInsertFormClass(mltInsertClass != null ? mltInsertClass :
	    (mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
	mlts.setDelete(6, "rcMltRowStatus");
	dlg.setAttr(mlts, "MultiLink Trunks", "rcMlt", "rcMlt");
	return dlg;
    }

    public static DMDialog editMda(JFrame parent, SnmpSession session)
    {
        DMDialog dlg = new DMDialog(parent, session);
        String[] columns = new String[]
        {
            "rc2kMdaCardType",
            "rc2kMdaCardDescription",
        };
        EditForm mdas = new EditForm(columns);
        // setIndexType is called only here in this class; the other forms do not call it.
        mdas.setIndexType(2);
        dlg.setAttr(mdas, "MDA", "rc2kMdaCard", "rc2kMdaCard");
        return dlg;
    }

    public static DMDialog editMgmtPort(JFrame parent, SnmpSession session)
    {
        // These are the columns for the detailed management port info
	DMDialog dlg = new DMDialog(parent, session);
        String[] mgmtPortList = new String[]
        {
            "rc2kCpuEthernetPortIfIndex",
            "rc2kCpuEthernetPortDescr",
            "rc2kCpuEthernetPortAdminStatus",
            "rc2kCpuEthernetPortOperStatus", "-",
            "rc2kCpuEthernetPortMgmtMacAddr",
            "rc2kCpuEthernetPortAddr",
            "rc2kCpuEthernetPortMask",
            "rc2kCpuEthernetPortGateway",
            "rc2kCpuEthernetPortNetwork", "-",
            "rc2kCpuEthernetPortAutoNegotiate",
            "rc2kCpuEthernetPortAdminDuplex",
            "rc2kCpuEthernetPortOperDuplex",
            "rc2kCpuEthernetPortAdminSpeed",
            "rc2kCpuEthernetPortOperSpeed",
            "rc2kCpuEthernetPortEnableBootp",
        };
        // The form is built inline as the setAttr argument. MgmtPortForm gets the dialog as well
        // as the columns. The '-' entries share source lines with the names before them but are
        // still separate array elements.
        dlg.setAttr(new MgmtPortForm(mgmtPortList, dlg), "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
        return dlg;
    }

    /**
     * Multicast dialog with Routes, Next Hops and Interfaces tables under ipMRoute names, none
     * with insert or delete.
     */
    public static DMDialog editMulticast(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] coreCols = new String[]
	{
	    "ipMRouteGroup",
	    "ipMRouteSource",
	    "ipMRouteSourceMask",
	    "ipMRouteUpstreamNeighbor",
	    "ipMRouteInIfIndex",
	    "ipMRouteExpiryTime",
	    "ipMRouteProtocol",
	};
	EditTable Core = new EditTable(coreCols);
	dlg.setAttr(Core, "Routes", "ipMRoute", "multicastRoute");
	String[] hopCols = new String[]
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
	EditTable nextHop = new EditTable(hopCols);
	dlg.setAttr(nextHop, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");
	String[] interfCols = new String[]
	{
	    "ipMRouteInterfaceIfIndex",
	    "ipMRouteInterfaceTtl",
	    "ipMRouteInterfaceProtocol",
	};
	EditTable interf = new EditTable(interfCols);
	dlg.setAttr(interf, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");
	return dlg;
    }

    /**
     * OSPF dialog with twelve tabs. Only Areas, Virtual If, Hosts and Area Aggregate get insert
     * and delete. All four use 1 for insert and 2 for delete on their Status columns, not the 4/6
     * pair used with RowStatus columns elsewhere in this class.
     */
    public static DMDialog editOSPF(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] ospf1 = new String[]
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
	// General mixes ospf group scalars with rcIpConfOspf settings and rcStatOspfLastSpfRun, all
	// registered under the ospf prefix.
	EditForm ospfFrom = new EditForm(ospf1);
	dlg.setAttr(ospfFrom, "General", "ospf", "ospfGeneral");
	String[] ospfa = new String[]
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
	EditTable ospfAreaT = new EditTable(ospfa);
	// New areas take only area id and import-as-extern. The Areas tab is registered under the
	// plain ospf prefix, like General.
	ospfAreaT.setInsert(1, "ospfAreaStatus", new String[]{
	    "ospfAreaId", 
	    "ospfImportAsExtern",
	});
	ospfAreaT.setDelete(2, "ospfAreaStatus");
	dlg.setAttr(ospfAreaT, "Areas", "ospf", "ospfArea");
	String[] ospfsm = new String[]
	{
	    "ospfStubAreaId",
	    "ospfStubTOS",
	    "ospfStubMetric",
	    "ospfStubStatus",
	};
	// Stub Area Metrics, Interfaces and If Metrics show their Status columns as ordinary values
	// and get no insert or delete.
	EditTable ospfStubMetric = new EditTable(ospfsm);
	dlg.setAttr(ospfStubMetric, "Stub Area Metrics", "ospfStub", "ospfStub");
	String[] ospfiftable = new String[]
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
	EditTable CoreRouterInterface = new EditTable(ospfiftable);
	dlg.setAttr(CoreRouterInterface, "Interfaces", "ospfIf", "ospfIf");
	String[] ospfim = new String[]
	{
	    "ospfIfMetricIpAddress",
	    "ospfIfMetricAddressLessIf",
	    "ospfIfMetricTOS",
	    "ospfIfMetricValue",
	    "ospfIfMetricStatus",
	};
	EditTable InterfaceMetric = new EditTable(ospfim);
	dlg.setAttr(InterfaceMetric, "If Metrics", "ospfIfMetric", "ospfIfMetric");
	String[] ospfneigh = new String[]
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
	EditTable NeighborTable = new EditTable(ospfneigh);
	dlg.setAttr(NeighborTable, "Neighbors", "ospfNbr", "ospfNbr");
	String[] ospfvirtif = new String[]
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
	EditTable ospfVirtIfT = new EditTable(ospfvirtif);
	// Virtual If and Hosts use the two-argument setInsert on status columns that are not in their
	// display lists.
	ospfVirtIfT.setInsert(1, "ospfVirtIfStatus");
	ospfVirtIfT.setDelete(2, "ospfVirtIfStatus");
	dlg.setAttr(ospfVirtIfT, "Virtual If", "ospfVirtIf", "ospfVirtIf");
	String[] ospfvirtnbrtable = new String[]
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
	EditTable ospfVirtNbrT = new EditTable(ospfvirtnbrtable);
	dlg.setAttr(ospfVirtNbrT, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");
       	String[] ospfdr = new String[]
	{
	    "ospfHostIpAddress",
	    "ospfHostTOS",
	    "ospfHostMetric",
	    "ospfHostAreaID",
	};
	EditTable HostTable = new EditTable(ospfdr);
	HostTable.setInsert(1, "ospfHostStatus");
	HostTable.setDelete(2, "ospfHostStatus");
	dlg.setAttr(HostTable, "Hosts","ospfHost", "ospfHost");
	String[] ospfldt = new String[]
	{
	    "ospfLsdbAreaId",
	    "ospfLsdbType",
	    "ospfLsdbLsid",
	    "ospfLsdbRouterId",
	    "ospfLsdbSequence",
	    "ospfLsdbAge",
	    "ospfLsdbChecksum",
	};
	EditTable LinkStateDatabase = new EditTable(ospfldt);
	// The link state database is the only OSPF table given setBulk, paired with the
	// rcStatOspfLsdbTblSize count.
	LinkStateDatabase.setBulk("rcStatOspfLsdbTblSize", 0);
	dlg.setAttr(LinkStateDatabase, "Link State Database", "ospfLsdb", "ospfLsdb");
	String[] ospfedt = new String[]
	{
	    "ospfExtLsdbType",
	    "ospfExtLsdbLsid",
	    "ospfExtLsdbRouterId",
	    "ospfExtLsdbSequence",
	    "ospfExtLsdbAge",
	    "ospfExtLsdbChecksum",
	    "ospfExtLsdbAdvertisement",
	};
	EditTable ExtendedLinkStateDatabase = new EditTable(ospfedt);
	dlg.setAttr(ExtendedLinkStateDatabase, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");
	String[] ospfabrn = new String[]
	{
	    "ospfAreaAggregateAreaID",
	    "ospfAreaAggregateLsdbType",
	    "ospfAreaAggregateNet",
	    "ospfAreaAggregateMask",
	    "ospfAreaAggregateEffect",
	};
	EditTable AreaBdrRtrTable = new EditTable(ospfabrn);
	AreaBdrRtrTable.setInsert(1, "ospfAreaAggregateStatus");
	AreaBdrRtrTable.setDelete(2, "ospfAreaAggregateStatus");
	dlg.setAttr(AreaBdrRtrTable, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
	return dlg;
    }

    /**
     * Policy dialog. PolicyPopupList.reset() is a static call made before any policy table is
     * built, so it runs once per dialog, ahead of PolicyAddrListTable and PolicyNetListTable.
     * Every table here gets insert and delete on its RowStatus column. The plain Addresses and Net
     * Addresses tables have no insert form class.
     */
    public static DMDialog editPolicy(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	PolicyPopupList.reset();
	String[] paddr = new String[]
	{
	    "rcIpPolicyAddrId",
	    "rcIpPolicyAddrIpAddr",
	    "rcIpPolicyAddrAddrListIdList",
	};
	EditTable addr = new EditTable(paddr);
	addr.setInsert(4, "rcIpPolicyAddrRowStatus");
	addr.setDelete(6, "rcIpPolicyAddrRowStatus");
	dlg.setAttr(addr, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
	String[] plist = new String[]
	{
	    "rcIpPolicyAddrListId",
	    "rcIpPolicyAddrListName",
	    "rcIpPolicyAddrListIdList",
	    "rcIpPolicyAddrListPolicyIdList",
	};
	// The address and net list tables use their own EditTable subclasses, built without the dialog
	// argument, and each gets its own insert form.
	EditTable addrList = new PolicyAddrListTable(plist);
	addrList.setInsertFormClass(policyAddrListInsertClass != null ? policyAddrListInsertClass :
	    (policyAddrListInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
	addrList.setInsert(4, "rcIpPolicyAddrListRowStatus");
	addrList.setDelete(6, "rcIpPolicyAddrListRowStatus");
	dlg.setAttr(addrList, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");
	String[] pnet = new String[]
	{
	    "rcIpPolicyNetId",
	    "rcIpPolicyNetAddr",
	    "rcIpPolicyNetMask",
	    "rcIpPolicyNetNetListIdList",
	};
	EditTable net = new EditTable(pnet);
	net.setInsert(4, "rcIpPolicyNetRowStatus");
	net.setDelete(6, "rcIpPolicyNetRowStatus");
	dlg.setAttr(net, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");
	String[] pnetList = new String[]
	{
	    "rcIpPolicyNetListId",
	    "rcIpPolicyNetListName",
	    "rcIpPolicyNetListIdList",
	    "rcIpPolicyNetListPolicyIdList",
	};
	EditTable netList = new PolicyNetListTable(pnetList);
	netList.setInsertFormClass(policyNetListInsertClass != null ? policyNetListInsertClass :
	    (policyNetListInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
	netList.setInsert(4, "rcIpPolicyNetListRowStatus");
	netList.setDelete(6, "rcIpPolicyNetListRowStatus");
	dlg.setAttr(netList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");
	String[] ripAnnounce = new String[]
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
	EditTable ripAnnouncePol = new EditTable(ripAnnounce);
	ripAnnouncePol.setInsertFormClass(policyRipAnnounceInsertClass != null ? policyRipAnnounceInsertClass :
	    (policyRipAnnounceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
	ripAnnouncePol.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
	ripAnnouncePol.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
	dlg.setAttr(ripAnnouncePol, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");
	String[] ospfAnnounce = new String[]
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
	EditTable ospfAnnouncePol = new EditTable(ospfAnnounce);
	ospfAnnouncePol.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass :
	    (policyOspfAnnounceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	ospfAnnouncePol.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
	ospfAnnouncePol.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
	dlg.setAttr(ospfAnnouncePol, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");
	String[] ripAccept = new String[]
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
	EditTable ripAcceptPol = new EditTable(ripAccept);
	ripAcceptPol.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass :
	    (policyOspfAnnounceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	ripAcceptPol.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
	ripAcceptPol.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
	dlg.setAttr(ripAcceptPol, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");
	String[] ospfAccept = new String[]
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
	EditTable ospfAcceptPol = new EditTable(ospfAccept);
	ospfAcceptPol.setInsertFormClass(policyOspfAcceptInsertClass != null ? policyOspfAcceptInsertClass :
	    (policyOspfAcceptInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
	ospfAcceptPol.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
	ospfAcceptPol.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
	dlg.setAttr(ospfAcceptPol, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");
	return dlg;
    }

    /**
     * Port dialog. Interface, Dual, VLAN and STG are added for every device. Test and the
     * categories from addInterfaceCategories follow only when DmId.isMarvinGarden is false.
     */
    public static DMDialog editPort(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] ifStats = new String[]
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
	PortInterfaceForm ifForm = new PortInterfaceForm(ifStats, dlg);
	dlg.setAttr(ifForm, "Interface", "rcPort", "ifPort");
	String[] dports = new String[]
	{
	    "rcPortPrimaryConnector",
	    "rcPortActiveConnector",
	    "rcPortBackupConnectorStatus",
	};
	DMPanel dportsInfo = new EditForm(dports);
	// Dual uses the rcPort prefix like the Interface tab and is limited by setUse to
	// rcPortConnectorType with 2, 0. setIgnoreUnknownEnum(true) is called on no other panel in
	// this class.
	dportsInfo.setIgnoreUnknownEnum(true);
	dportsInfo.setUse("rcPortConnectorType", 2, 0);
	dlg.setAttr(dportsInfo, "Dual", "rcPort", "dualPort");
	String[] portVLANStats = new String[]
	{
	    "rcVlanPortPerformTagging",
	    "rcVlanPortVlanIds",
	    "-",
	    "rcVlanPortDiscardTaggedFrames",
	    "rcVlanPortDiscardUntaggedFrames",
	    "rcVlanPortDefaultVlanId",
	};
	DMPanel vlanInfo = new EditPortVlan(portVLANStats, dlg);
	// VLAN and STG share the setUse condition on rcPortSingleRoutablePort with 2, 0, so the two
	// tabs are governed by the same variable.
	vlanInfo.setUse("rcPortSingleRoutablePort", 2, 0);
	dlg.setAttr(vlanInfo, "VLAN", "rcVlanPort", "vlanPort");
	EditTable stgPort = new EditTable(stgPortColumns);
	stgPort.setUse("rcPortSingleRoutablePort", 2, 0);
	dlg.setAttr(stgPort, "STG", "rcStgPort", "stgPort");
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    String[] testParams = new String[]
	    {
		"ifTestType",
		"ifTestId",
		"ifTestResult",
		"ifTestCode",
		"rcTestExtPassCount",
		"rcTestExtFailCount",
	    };
	    // Uses the same six test columns as editDiagnostics, but with EditInterfaceTest and
	    // without a setNoMultiple call.
	    EditInterfaceTest testInfo = new EditInterfaceTest(testParams);
	    dlg.setAttr(testInfo, "Test", "ifTest", "test");
	    addInterfaceCategories(dlg);
	}
	return dlg;
    }

    /**
     * Power supply dialog with one Detail form of five columns registered under
     * rcChasPowerSupplyDetail.
     */
    public static DMDialog editPowerSupply(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] details = new String[]
	{
	    "rcChasPowerSupplyDetailType",
	    "rcChasPowerSupplyDetailSerialNumber",
	    "rcChasPowerSupplyDetailHardwareRevision",
	    "rcChasPowerSupplyDetailPartNumber",
	    "rcChasPowerSupplyOperStatus",
	};
	EditForm detailsEdit = new EditForm(details);
	dlg.setAttr(detailsEdit, "Detail", "rcChasPowerSupplyDetail", "power");
	return dlg;
    }

    /**
     * QoS dialog of five tables, none with insert or delete. Each column list starts with its own
     * Row variable, followed by the level or field columns of that table.
     */
    public static DMDialog editQOS(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] qos = new String[]
	{
	    "rc2kQosQosRow",
	    "rc2kQosQosLevel",
	    "rc2kQosQosName",
	    "rc2kQosQosAdminWeight",
	    "rc2kQosQosOperWeight",
        };
        EditTable qosCfg = new EditTable(qos);
        dlg.setAttr(qosCfg, "QOS", "rc2kQosQos", "qos");
	String[] ingressTT = new String[]
	{
	    "rc2kQosIngressTagToQosRow",
	    "rc2kQosIngressTagToQosInIeee8021P",
	    "rc2kQosIngressTagToQosQosLevel",
        };
        EditTable ingressTagToQos = new EditTable(ingressTT);
        dlg.setAttr(ingressTagToQos, "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");
	String[] ingressDQ = new String[]
	{
	    "rc2kQosIngressDsFieldToQosRow",
	    "rc2kQosIngressDsFieldToQosInDsField",
	    "rc2kQosIngressDsFieldToQosQosLevel",
        };
        EditTable ingressDsFieldToQos = new EditTable(ingressDQ);
        dlg.setAttr(ingressDsFieldToQos, "Ingress DsFieldToQos", "rc2kQosIngressDsFieldToQos", "qosDsFieldToQos");
	String[] egressQT = new String[]
	{
	    "rc2kQosEgressQosToTagRow",
	    "rc2kQosEgressQosToTagQosLevel",
	    "rc2kQosEgressQosToTagOutIeee8021P",
        };
        EditTable egressQosToTag = new EditTable(egressQT);
        dlg.setAttr(egressQosToTag, "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");
	String[] egressQD = new String[]
	{
	    "rc2kQosEgressQosToDsFieldRow",
	    "rc2kQosEgressQosToDsFieldQosLevel",
	    "rc2kQosEgressQosToDsFieldOutDsField",
        };
        EditTable egressQosToDsField = new EditTable(egressQD);
        dlg.setAttr(egressQosToDsField, "Egress QosToDsField", "rc2kQosEgressQosToDsField", "qosQosToDsField");
	return dlg;
    }
	
    /**
     * Traffic profile dialog: one table with insert and delete on rc2kQosTrafficProfileRowStatus
     * and QosProfileInsert from dialogs2k as its insert form.
     */
    public static DMDialog editQOSProfile(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] qosProfile = new String[]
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
	EditTable qosProfileEdit = new EditTable(qosProfile);
	qosProfileEdit.setInsertFormClass(qosProfileInsertClass != null ? qosProfileInsertClass :
	    (qosProfileInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")));
	qosProfileEdit.setInsert(4, "rc2kQosTrafficProfileRowStatus");
	qosProfileEdit.setDelete(6, "rc2kQosTrafficProfileRowStatus");
	dlg.setAttr(qosProfileEdit, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");
	return dlg;
    }

    /**
     * RIP dialog. The Globals form mixes rcRipExtOperation, rcRipExtUpdateTime, rip2 counters and
     * a rcIpConf hold-down time under the rip2Global prefix. Status and Configuration tables
     * follow, neither with insert.
     */
    public static DMDialog editRIP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] globalOp = new String[]
	{
	    "rcRipExtOperation",
	    "rcRipExtUpdateTime",
	    "rip2GlobalRouteChanges",
	    "rip2GlobalQueries",
	    "rcIpConfGlobalRipHoldDownTime",
	};
	EditForm globalOpForm = new EditForm(globalOp);
	dlg.setAttr(globalOpForm, "Globals", "rip2Global", "rip2Global");
	String[] Status = new String[]
	{
	    "rip2IfStatAddress",
	    "rip2IfStatRcvBadPackets",
	    "rip2IfStatRcvBadRoutes",
	    "rip2IfStatSentUpdates",
	};
	EditTable StatusForm = new EditTable(Status);
	dlg.setAttr(StatusForm, "Status", "rip2IfStat", "rip2IfStat");
	String[] Configuration = new String[]
	{
	    "rip2IfConfAddress",
	    "rip2IfConfDomain",
	    "rip2IfConfAuthType",
	    "rip2IfConfAuthKey",
	    "rip2IfConfSend",
	    "rip2IfConfReceive",
	};
	EditTable ConfigurationForm = new EditTable(Configuration);
	dlg.setAttr(ConfigurationForm, "Configuration", "rip2IfConf", "rip2IfConf");
	return dlg;
    }

    /**
     * RMON alarms dialog. AlarmTable gets only setDelete(4, "alarmStatus"), with no setInsert or
     * insert form here. Events get full insert support, and Log is a plain table.
     */
    public static DMDialog editRmonAlarms(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] alarms = new String[]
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
	AlarmTable edit = new AlarmTable(alarms);
	edit.setDelete(4, "alarmStatus");
	dlg.setAttr(edit, "Alarms", "alarm", "alarm");
	String[] events = new String[]
	{
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner",
	};
	EditTable event = new EditTable(events);
	// The insert list is the display list without eventLastTimeSent, six columns becoming five.
	String[] eventInsert = new String[]
	{
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventOwner",
	};
	event.setInsertFormClass(eventInsertClass != null ? eventInsertClass :
	    (eventInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
	// Events use eventStatus with 2 for insert and 4 for delete, plus setInsertValidate(1). The
	// History and Ethernet Statistics tables in editRmonControl repeat this 2/4 pair and the
	// validate call.
	event.setInsert(2, "eventStatus", eventInsert);
	event.setInsertValidate(1);
	event.setDelete(4, "eventStatus");
	dlg.setAttr(event, "Events", "event", "event");
	String[] log = new String[]
	{
	    "logTime",
	    "logDescription",
	};
	EditTable logTab = new EditTable(log);
	dlg.setAttr(logTab, "Log", "log", "log");
	return dlg;
    }

    /**
     * RMON control dialog: History and Ethernet Statistics tables, each with an insert form class
     * loaded from the dmlib package.
     */
    public static DMDialog editRmonControl(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] history = new String[]
	{
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlBucketsGranted",
	    "historyControlInterval",
	    "historyControlOwner",
	};
	EditTable table = new EditTable(history);
	// History inserts take every shown column except historyControlBucketsGranted, six columns
	// becoming five.
	table.setInsert(2, "historyControlStatus", new String[]
	    {
		"historyControlIndex",
		"historyControlDataSource",
		"historyControlBucketsRequested",
		"historyControlInterval",
		"historyControlOwner",
	    });
	table.setInsertValidate(1);
	table.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass :
	    (rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
	table.setDelete(4, "historyControlStatus");
	dlg.setAttr(table, "History", "historyControl", "historyControl");
	String[] stats = new String[]
	{
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner",
	};
	EditTable statTab = new EditTable(stats);
	// Stats use the two-argument setInsert. Here the order is setInsert, then the form class, then
	// setInsertValidate, while History calls setInsertValidate before setting its form class.
	statTab.setInsert(2, "etherStatsStatus");
	statTab.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass :
	    (rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
	statTab.setInsertValidate(1);
	statTab.setDelete(4, "etherStatsStatus");
	dlg.setAttr(statTab, "Ethernet Statistics", "etherStats", "etherStats");
	return dlg;
    }

    /**
     * RMON options dialog with one form of four rcSysRmon columns.
     */
    public static DMDialog editRmonOptions(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] options = new String[]
	{
	    "rcSysRmonEnable",
	    "rcSysRmonSaveConfig",
	    "rcSysRmonTrapOption",
	    "rcSysRmonMemSize",
	};
	EditForm form = new EditForm(options);
	dlg.setAttr(form, "Options", "rcSysRmon", "rcSysRmon");
	return dlg;
    }

    /**
     * STG dialog with Configuration, Status and Ports tables. Configuration is a StgTable given
     * the dialog, and its insert and delete are set up only when DmId.isMarvinGarden is false.
     */
    public static DMDialog editSTG(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] stg = new String[]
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
	EditTable table = new StgTable(stg, dlg);
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    // Insert uses the full ten-column display list.
	    table.setInsert(4, "rcStgRowStatus", stg);
	    table.setInsertFormClass(stgInsertClass != null ? stgInsertClass :
		(stgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
	    table.setDelete(6, "rcStgRowStatus");
	}
	dlg.setAttr(table, "Configuration", "rcStg", "stgConfig");
	String[] stgStatus = new String[]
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
	EditTable statsTab = new EditTable(stgStatus);
	dlg.setAttr(statsTab, "Status", "rcStg", "stgStatus");
	// Builds the Ports column list by putting rcStgPort in front of the shared port columns.
	// Eleven shared names give an array of twelve. System.arraycopy fills it from position 1, and
	// stgPortColumns itself is left unchanged.
	String[] stgPort = new String[1 + stgPortColumns.length];
	stgPort[0] = "rcStgPort";
	System.arraycopy(stgPortColumns, 0, stgPort, 1, stgPortColumns.length);
	EditTable portTab = new EditTable(stgPort);
	dlg.setAttr(portTab, "Ports", "rcStgPort", "stgPort");
	return dlg;
    }

    /**
     * Security dialog: an Access Policies table with insert and delete, then Port Lock, CLI, SNMP
     * and Web forms.
     */
    public static DMDialog editSecurity(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] accPolicy = new String[]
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
	EditTable accPolicyEdit = new EditTable(accPolicy);
	accPolicyEdit.setInsert(4, "rcSysAccessPolicyRowStatus");
	accPolicyEdit.setDelete(6, "rcSysAccessPolicyRowStatus");
	dlg.setAttr(accPolicyEdit, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");
	String[] portLocks = new String[]
	{
	    "rcPortLockEnable",
	    "rcPortLockLockedPorts",
	};
	EditForm locks = new EditForm(portLocks);
	dlg.setAttr(locks, "Port Lock", "rcPortLock", "rcPortLock");
	String[] cli = new String[]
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
	EditForm cliEdit = new EditForm(cli);
	dlg.setAttr(cliEdit, "CLI", "rcCli", "rcCli");
	// Entries starting with '-' are not variable names. Elsewhere a bare '-' sits between groups,
	// while here '-Communities' and '-Errors' carry text after the dash and open each group.
	String[] snmpTemp = new String[]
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
	EditForm snmp = new EditForm(snmpTemp);
	dlg.setAttr(snmp, "SNMP", "snmp", "snmp");
	String[] webEdit = new String[]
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
	DMPanel webPanel = new EditForm(webEdit);
	dlg.setAttr(webPanel, "Web", "rcWeb", "rcWeb");
	// The Web form is conditioned on rcWebEnableServer with 1, 0. editChassis shows that same
	// variable on its System form.
	webPanel.setUse("rcWebEnableServer", 1, 0);
	return dlg;
    }

    public static DMDialog editSerialPort(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
        String[] serial = new String[]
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
        // EditSerialPort is assigned to an EditForm variable, so it is an EditForm subtype. It
        // gets only the column list, not the dialog.
        EditForm serialForm = new EditSerialPort(serial);
	dlg.setAttr(serialForm, "Serial Port", "rc2kCpuSerialPort", "serialPort");
	return dlg;
    }

    /**
     * IGMP snooping dialog. Receivers and Senders have no insert. Statics and Accesses get insert
     * and delete on their RowStatus columns.
     */
    public static DMDialog editSnoop(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] recCols = new String[]
	{
	    "rcVlanIgmpSnoopVlanId",
	    "rcVlanIgmpSnoopIpAddress",
	    "rcVlanIgmpSnoopIfIndex",
	    "rcVlanIgmpSnoopMember",
	    "rcVlanIgmpSnoopExpiration",
	    "rcVlanIgmpSnoopType",
	};
	EditTable Receive = new EditTable(recCols);
	dlg.setAttr(Receive, "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
	String[] sendCols = new String[]
	{
	    "rcVlanIgmpSnoopSenderVlanId",
	    "rcVlanIgmpSnoopSenderIpAddress",
	    "rcVlanIgmpSnoopSenderIfIndex",
	    "rcVlanIgmpSnoopSenderMember",
	    "rcVlanIgmpSnoopSenderAction",
	};
	EditTable Send = new EditTable(sendCols);
	dlg.setAttr(Send, "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");
	String[] snoopCols = new String[]
	{
	    "rcVlanIgmpSnoopStaticVlanId",
	    "rcVlanIgmpSnoopStaticIpAddress",
	    "rcVlanIgmpSnoopStaticMemberPorts",
	    "rcVlanIgmpSnoopStaticNotAllowedToJoin",
	};
	// Statics use EditTableV, given the dialog; Accesses below use a plain EditTable.
	EditTable Snoop = new EditTableV(snoopCols, dlg);
	Snoop.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
	Snoop.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass :
	    (snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	Snoop.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
	dlg.setAttr(Snoop, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");
	String[] accessCols = new String[]
	{
	    "rcVlanIgmpSnoopAccessVlanId",
	    "rcVlanIgmpSnoopAccessGrpAddr",
	    "rcVlanIgmpSnoopAccessHostAddr",
	    "rcVlanIgmpSnoopAccessHostMask",
	    "rcVlanIgmpSnoopAccessMode",
	};
	EditTable Access = new EditTable(accessCols);
	Access.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
	// Accesses reuse the SnoopInsert class cached by Statics just above, so both tables use the
	// same insert form.
	Access.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass :
	    (snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	Access.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
	dlg.setAttr(Access, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");
	return dlg;
    }

    /**
     * UDP forwarding dialog with four tables, all with insert and delete. Protocols has no insert
     * form class; the other three each load their own.
     */
    public static DMDialog editUDP_Forward(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] protocols = new String[]
	{
	    "rcIpUdpProtocolPortNumber",
	    "rcIpUdpProtocolName",
	};
	EditTable prot = new EditTable(protocols);
	prot.setInsert(4, "rcIpUdpProtocolRowStatus");
	prot.setDelete(6, "rcIpUdpProtocolRowStatus");
	dlg.setAttr(prot, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");
	String[] forwardings = new String[]
	{
	    "rcIpUdpPortFwdDestPort",
	    "rcIpUdpPortFwdDestAddr",
	    "rcIpUdpPortFwdId",
	    "rcIpUdpPortFwdNumFwdPackets",
	    "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	    "rcIpUdpPortFwdNumDropPacketsDestUnreach",
	};
	EditTable fwd = new EditTable(forwardings);
	fwd.setInsertFormClass(udpForwardingInsertClass != null ? udpForwardingInsertClass :
	    (udpForwardingInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
	fwd.setInsert(4, "rcIpUdpPortFwdRowStatus");
	fwd.setDelete(6, "rcIpUdpPortFwdRowStatus");
	dlg.setAttr(fwd, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");
	String[] forwardingList = new String[]
	{
	    "rcIpUdpPortFwdListId",
	    "rcIpUdpPortFwdListName",
	    "rcIpUdpPortFwdListFwdIdList",
	};
	EditTable fwdList = new UDPForwardingListTable(forwardingList);
	fwdList.setInsertFormClass(udpForwardingListInsertClass != null ? udpForwardingListInsertClass :
	    (udpForwardingListInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert")));
	fwdList.setInsert(4, "rcIpUdpPortFwdListRowStatus");
	fwdList.setDelete(6, "rcIpUdpPortFwdListRowStatus");
	dlg.setAttr(fwdList, "Forwarding Lists", "rcIpUdpPortFwdList", "updfwdList");
	String[] bintf = new String[]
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
	EditTable broadcast = new EditTable(bintf);
	broadcast.setInsertFormClass(udpForwardingBroadcastInsertClass != null ? udpForwardingBroadcastInsertClass :
	    (udpForwardingBroadcastInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
	broadcast.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
	broadcast.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
	dlg.setAttr(broadcast, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "updfwdInterface");
	return dlg;
    }

    /**
     * VLAN dialog with Basic, Advanced and Snoop tabs over rcVlan rows, each with
     * setSkipZero(true). Only Basic gets insert and delete.
     */
    public static DMDialog editVLAN(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] basic = new String[]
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
	EditTable basicTable = new VlanTable(basic, dlg);
	// The insert list has fourteen columns against twelve shown. It drops rcVlanActiveMembers,
	// adds rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel, and puts stg id before type.
	String[] basic_edit = new String[]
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
	basicTable.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass :
	    (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
	basicTable.setInsert(4, "rcVlanRowStatus", basic_edit);
	basicTable.setDelete(6, "rcVlanRowStatus");
	basicTable.setSkipZero(true);
	dlg.setAttr(basicTable, "Basic", "rcVlan", "vlan");
	String[] advanced = new String[]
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
	EditTable advancedTable = new EditTable(advanced);
	advancedTable.setSkipZero(true);
	dlg.setAttr(advancedTable, "Advanced", "rcVlan", "vlanAdvanced");
	String[] snoop = new String[]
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
	EditTable snoopTable = new VlanSnoopTable(snoop, dlg);
	dlg.setAttr(snoopTable, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
	// For Snoop, setSkipZero runs after setAttr; for Basic and Advanced it runs before.
	snoopTable.setSkipZero(true);
	return dlg;
    }

    /**
     * VLAN IPX dialog: the same three rcIpxAddr columns as the Addresses tab of editIPX, here with
     * insert and delete on rcIpxAddrEntryStatus and VlanIpxInsert as the insert form.
     */
    public static DMDialog editVLAN_IPX(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] ipx = new String[]
	{
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	};
	EditTable vlanIpxTable = new EditTable(ipx);
	vlanIpxTable.setInsert(4, "rcIpxAddrEntryStatus");
	vlanIpxTable.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass :
	    (vlanIpxInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
	vlanIpxTable.setDelete(6, "rcIpxAddrEntryStatus");
	dlg.setAttr(vlanIpxTable, "Addresses", "rcIpxAddr", "rcIpxAddr");
	return dlg;
    }

    /**
     * VRRP dialog using a plain EditTable with vrrpOperVrId first, no insert, and no dialog
     * argument. The VRRP tab in addInterfaceCategories uses VrrpTable instead.
     */
    public static DMDialog editVRRP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] vrrp = new String[]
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
	EditTable vrrpTable = new EditTable(vrrp);
	dlg.setAttr(vrrpTable, "Interface", "vrrpOper", "vrrp");
	return dlg;
    }

    public static DMDialog editVlanIP(JFrame parent, SnmpSession session, EditTable vlans)
    {
	// given a specific vlan, this will show the vlan's IP addresses
	DMDialog dlg = new DMDialog(parent, session);
	// All content comes from addInterfaceCategories, so when DmId.isMarvinGarden is true this
	// dialog holds only the IP Address tab.
	addInterfaceCategories(dlg);
	return dlg;
    }

    public static DMDialog editVlanMAC(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] vlanMacCol = new String[]
	{
	    "rcVlanMacAddr",
	};
	// Shows only rcVlanMacAddr, but the insert list adds rcVlanMacVlanId in front. The tab is
	// registered under the broader rcVlan prefix with id rcVlanMac.
	EditTable vlanMAC = new VlanMACTable(vlanMacCol, dlg);
	vlanMAC.setInsert(4, "rcVlanMacRowStatus", new String[]
	    {
		"rcVlanMacVlanId",
		"rcVlanMacAddr",
	    });
	vlanMAC.setInsertFormClass(vlanMacInsertClass != null ? vlanMacInsertClass :
	    (vlanMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
	vlanMAC.setDelete(6, "rcVlanMacRowStatus");
	dlg.setAttr(vlanMAC, "VLAN MAC", "rcVlan", "rcVlanMac");
	return dlg;
    }

    /**
     * Chassis statistics dialog of GraphTable panels for SNMP, IP, ICMP In and ICMP Out counters.
     * An OSPF graph is added only when DmId.isMarvinGarden is false.
     */
    public static DMDialog graphChassis(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] snmp = new String[]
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
	GraphTable snmps = new GraphTable(snmp);
	dlg.setAttr(snmps, "SNMP", "snmp", "grsnmp");
	String[] ip = new String[]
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
	GraphTable ips = new GraphTable(ip);
	dlg.setAttr(ips, "IP", "ip", "grIp");
	String[] icmpIn = new String[]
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
	GraphTable IcmpIn = new GraphTable(icmpIn);
	dlg.setAttr(IcmpIn, "ICMP In", "icmpIn", "geticmpIn");
	String[] icmpOut = new String[]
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
	GraphTable IcmpOut = new GraphTable(icmpOut);
	dlg.setAttr(IcmpOut, "ICMP Out", "icmpOut", "gricmpOut");
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    String[] ospf = new String[]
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
	    GraphTable ospfs = new GraphTable(ospf);
	    dlg.setAttr(ospfs, "OSPF", "rcStatOspf", "grOSPF");
	}
	return dlg;
    }

    /**
     * Port statistics dialog of graph panels. DHCP is conditioned on rcIpConfDhcpEnable. OSPF is
     * added only when DmId.isMarvinGarden is false and is conditioned on rcIpConfOspfEnable. RMON
     * and RMON History are RMON tables given the dialog, each with setNoMultiple(true).
     */
    public static DMDialog graphPort(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] iface = new String[]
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
	GraphTable interfs = new GraphTable(iface);
	dlg.setAttr(interfs, "Interface", "ifHC", "ifHC");
	String[] ethernetErr = new String[]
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
	GraphTable ethernet = new GraphTable(ethernetErr);
	dlg.setAttr(ethernet, "Ethernet Errors", "dot3Stats", "dot3Stats");
	String[] bridging = new String[]
	{
	    "rcStatBridgeInUnicastFrames",
	    "rcStatBridgeInMulticastFrames",
	    "rcStatBridgeInBroadcastFrames",
	    "rcStatBridgeInDiscards",
	    "rcStatBridgeOutUnicastFrames",
	    "rcStatBridgeOutMulticastFrames",
	    "rcStatBridgeOutBroadcastFrames",
	};
	GraphTable bridges = new GraphTable(bridging);
	dlg.setAttr(bridges, "Bridging", "rcStatBridge", "grBridgePort");
	String[] stg = new String[]
	{
	    "rcStatStgInConfigBpdus",
	    "rcStatStgInTcnBpdus",
	    "rcStatStgInBadBpdus",
	    "rcStatStgOutConfigBpdus",
	    "rcStatStgOutTcnBpdus",
	};
	GraphTable stgs = new GraphTable(stg);
	dlg.setAttr(stgs, "Spanning Tree", "rcStatStg", "grStgPort");
	String[] route = new String[]
	{
	    "rcStatRouteInUnicastFrames",
	    "rcStatRouteInMulticastFrames",
	    "rcStatRouteInDiscards",
	    "rcStatRouteOutUnicastFrames",
	    "rcStatRouteOutMulticastFrames",
	};
	GraphTable rs = new GraphTable(route);
	dlg.setAttr(rs, "Routing", "rcStatRoute", "rcStatRoute");
	String[] dhcpRequests = new String[]
	{
	    "rcIpConfDhcpNumRequests",
	    "rcIpConfDhcpNumReplies",
	};
	DMPanel requests = new GraphTable(dhcpRequests);
	dlg.setAttr(requests, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
	// This graph is conditioned on rcIpConfDhcpEnable with 1, 0, while the DHCP form in
	// addInterfaceCategories is conditioned on ipForwarding.
	requests.setUse("rcIpConfDhcpEnable", 1, 0);
	if (!DmId.isMarvinGarden(Discover.getDeviceType()))
	{
	    String[] ospfIf = new String[]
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
	    DMPanel ospfs = new GraphTable(ospfIf);
	    dlg.setAttr(ospfs, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
	    ospfs.setUse("rcIpConfOspfEnable", 1, 0);
	}
	String[] rmonStats = new String[]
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
	DMPanel rmonStat = new RmonStatsTable(rmonStats, dlg);
	dlg.setAttr(rmonStat, "RMON", "etherStats", "gretherStats");
	rmonStat.setNoMultiple(true);
	int[] ifIndexList = new int[1];
	// RMON stats and history use the four-argument setUse with 0, 2, 0 on their table-size
	// variables, unlike the three-argument calls on the DHCP and OSPF graphs.
	rmonStat.setUse("rcTblRmonStatSize", 0, 2, 0);
	String[] history = new String[]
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
	DMPanel histories = new RmonHistoryTable(history, dlg);
	dlg.setAttr(histories, "RMON History", "etherHistory", "etherHistory");
	histories.setNoMultiple(true);
	histories.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
	return dlg;
    }

    /**
     * VRRP statistics dialog with one GraphTable of fifteen vrrpStats counters.
     */
    public static DMDialog graphVRRP(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] vrrp = new String[]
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
	GraphTable vrrps = new GraphTable(vrrp);
	dlg.setAttr(vrrps, "VRRP Stats", "vrrpStats", "grVRRPPort");
	return dlg;
    }

    /**
     * MLT statistics dialog with interface and Ethernet error counters under rcStatMlt names. Its
     * two tabs have the same labels as the first two tabs of graphPort.
     */
    public static DMDialog mltStats(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);
	String[] iface = new String[]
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
	GraphTable interfs = new GraphTable(iface);
	dlg.setAttr(interfs, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");
	String[] ethernetErr = new String[]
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
	GraphTable ethernet = new GraphTable(ethernetErr);
	dlg.setAttr(ethernet, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
	return dlg;
    }
}
