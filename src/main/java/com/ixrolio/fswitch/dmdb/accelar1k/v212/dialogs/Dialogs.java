/*
 * Builds the SNMP management dialogs for a switch. Each public static factory takes a frame and an
 * SnmpSession and returns a new DMDialog. Inside, it builds arrays of MIB variable names and wraps
 * each array in a panel tied to that dialog: an EditForm, EditTable, GraphTable or a specialised
 * subclass. Each panel is then registered with setAttr under a title and two name strings. Tables
 * that create or remove rows are given a status column, the status values to write, and an
 * insert-form class that is looked up by name once and cached in a static field. Two shared
 * helpers supply category sets that several dialogs reuse. addInterfaceCategories adds the
 * per-interface IP categories, and getChassisVars builds a chassis variable list whose fan and
 * power-supply rows depend on the device type reported by Discover.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v212.dialogs;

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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IfIpAddrTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpRipGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable2;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Holds only static members, and the private constructor below blocks instances. Every factory
 * follows one sequence: create the DMDialog, then for each category build a variable array, make
 * the panel, apply optional insert, delete, use or confirm settings, call setAttr, and finally
 * return the dialog. Categories are registered in the order the setAttr calls run.
 */
public class Dialogs {

    /**
     * Hidden constructor
     */
    private Dialogs() {
    }

    /* all the StgPort variables. */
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
     * Shared warning text. It is prepended to the confirmation prompts of the DVMRP Globals form
     * and the VLAN Snoop table, and each of those appends its own question after a newline.
     * Editing this string changes both prompts at once.
     */
    final static String _IcmpMsg =
    "IP Multicast with IGMP and DVMRP is not supported on this platform.";

    /**
     * Appends nine categories to a dialog the caller has already created: IP Address, ARP, DHCP,
     * DVMRP, L3 IGMP, OSPF, RIP, VRRP and Router Discovery. It returns nothing, so the panels are
     * reachable only through their setAttr registrations on dlg. editPort calls it between its MAC
     * Learning and Test categories. editVlanIP calls it before its Direct Broadcast form, so each
     * caller decides where the block falls among its own categories.
     */
    static void addInterfaceCategories(DMDialog dlg) {
	/* IP */
	String[] ipAdEntVars = {
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	};
	// The insert list asks for rcIpAdEntIfIndex, which is not a display column. It also leaves out
	// the broadcast-format and reassembly-size columns, so it is not a subset of ipAdEntVars; both
	// arrays must be edited separately.
	String[] ipInsertVars = {
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	};
	// IfIpAddrTable is the only category in this method without an ipForwarding setUse call. The
	// other eight all carry the identical setUse("ipForwarding", 1, 0, 0).
	EditTable table = new IfIpAddrTable(ipAdEntVars, dlg);
	// Lazy cache idiom used throughout the file. On the first call the field is null, so
	// classForName resolves IpAddressInsert and the assignment stores it. Later dialogs find the
	// field non-null and reuse the same Class. If the class cannot be found, NoClassDefFoundError
	// propagates out and the dialog is never returned.
	table.setInsertFormClass(ipAddressInsertClass != null ? ipAddressInsertClass : (ipAddressInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpAddressInsert")));
	// The values 4 and 6 on a RowStatus column match createAndGo and destroy in the standard SNMP
	// RowStatus textual convention. Most tables in this file use the same pair. Tables whose
	// status column is not a RowStatus pass other pairs, noted where they occur.
	table.setInsert(4, "rcIpAdEntRowStatus", ipInsertVars);
	table.setDelete(6, "rcIpAdEntRowStatus");
	dlg.setAttr(table, "IP Address", "rcIpAdEnt", "ipAddr");

	/* ARP */
	String[] arpExtEntVars = {
	    "rcArpExtEntDoProxy",
	    "rcArpExtEntDoResp",
	};
	DMPanel arpExtEnt = new EditForm(arpExtEntVars, dlg);
	// This gate is repeated unchanged on ARP, DHCP, DVMRP, IGMP, OSPF, RIP, VRRP and Router
	// Discovery. Changing how IP forwarding affects these panels therefore means editing eight
	// calls.
	arpExtEnt.setUse("ipForwarding", 1, 0, 0);
	dlg.setAttr(arpExtEnt, "ARP", "rcArpExtEnt", "arp");

	/* DHCP */
	String[] dhcpVars = {
	    "rcIpConfDhcpEnable",
	    "rcIpConfDhcpMaxHop",
	    "rcIpConfDhcpMinSec",
	    "rcIpConfDhcpMode",
	    "rcIpConfDhcpAlwaysBroadcast",
	    "rcIpConfDhcpLearnARPFromBootp",
	};
	DMPanel dhcp = new EditForm(dhcpVars, dlg);
	dhcp.setUse("ipForwarding", 1, 0, 0);
	dlg.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "dhcp");

	/* DVMRP */
	String[] dvmrpVars = {
	    "rcIpDvmrpTableEnable",
	    "rcIpDvmrpTableMetric",
	};
	DMPanel dvmrp = new EditForm(dvmrpVars, dlg);
	dvmrp.setUse("ipForwarding", 1, 0, 0);
	// The DVMRP category here is the per-interface enable and metric form. The global DVMRP switch
	// lives in editDVMRP, where setting it behind a confirmation prompt shows _IcmpMsg.
	dlg.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "dvmrp");

	/* IGMP */
	String[] igmpVars = {
	    "rcIpConfIgmpQueryInterval",
	    "rcIpConfIgmpVersion",
	    "rcIpConfIgmpQueryMaxResponseTime",
	    "rcIpConfIgmpRobustness",
	    "rcIpConfIgmpLastMemberQueryInterval",
	};
	DMPanel igmp = new EditForm(igmpVars, dlg);
	igmp.setUse("ipForwarding", 1, 0, 0);
	// Registered with the same string, rcIpConfIgmp, as both its prefix and its key, while the
	// title reads L3 IGMP.
	dlg.setAttr(igmp, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");

	/* OSPF */
	String[] ospfVars = {
	    "rcIpConfOspfEnable",
	    "rcIpConfOspfHelloInterval",
	    "rcIpConfOspfRtrDeadInterval",
	    "rcIpConfOspfRtrPriority",
	    "rcIpConfOspfMetric",
	    "rcIpConfOspfAuthType",
	    "rcIpConfOspfAuthKey",
	    "rcIpConfOspfIfAreaId",
	    "rcIpConfAdvertiseWhenDown",
	    "rcIpConfOspfIfType",
	};
	// OSPF and VRRP are the only categories in this method that call setSeparatePdu(true). Each
	// does so before setUse and setAttr.
	EditForm ospfForm = new OspfForm(ospfVars, dlg);
	ospfForm.setSeparatePdu(true);
	ospfForm.setUse("ipForwarding", 1, 0, 0);
	dlg.setAttr(ospfForm, "OSPF", "rcIpConfOspf", "ospf");

	/* RIP */
	String[] ripVars = {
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
	DMPanel rip = new EditForm(ripVars, dlg);
	rip.setUse("ipForwarding", 1, 0, 0);
	// The RIP list mixes rcIpConf and rcRipExtEnt variables but registers under rcRipExtEnt.
	// rcIpConfAdvertiseWhenDown also appears in the OSPF list above, so one variable is shown in
	// two categories.
	dlg.setAttr(rip, "RIP", "rcRipExtEnt", "rip");

	/* VRRP */
	String[] vrrpVars = {
	    "vrrpOperVrId",
	    "vrrpOperIpAddr",
	    "vrrpOperVirtualMacAddr",
	    "vrrpOperState",
	    "vrrpOperControl",
	    "vrrpOperPriority",
	    "vrrpOperMasterIpAddr",
	    "vrrpOperAdvertisementInterval",
	    "vrrpOperVirtualRouterUpTime",
	    "vrrpOperCriticalIpAddrEnable",
	    "vrrpOperCriticalIpAddr",
	    "vrrpOperHoldDownTimer",
	    "vrrpOperHoldDownState",
	    "vrrpOperHoldDownTimeRemaining",
	    "vrrpOperAction",
	};
	EditTable vrrp = new VrrpTable(vrrpVars, dlg);
	vrrp.setSeparatePdu(true);
	vrrp.setUse("ipForwarding", 1, 0, 0);
	// The insert list has ten variables against fifteen display columns. It adds vrrpOperIfIndex,
	// which is not displayed. It drops six columns: virtual MAC, state, master address, up time,
	// hold-down state and hold-down time remaining.
	vrrp.setInsert(4, "vrrpOperRowStatus",
		       new String[] {
			   "vrrpOperIfIndex",
			   "vrrpOperVrId",
			   "vrrpOperIpAddr",
			   "vrrpOperControl",
			   "vrrpOperPriority",
			   "vrrpOperAdvertisementInterval",
			   "vrrpOperCriticalIpAddrEnable",
			   "vrrpOperCriticalIpAddr",
			   "vrrpOperHoldDownTimer",
			   "vrrpOperAction",
		       });
	vrrp.setDelete(6, "vrrpOperRowStatus");
	// Caches RemoveIfIndexInsert in removeIfIndexInsertClass. The VRRP table in editVRRP is a
	// different EditTable that configures no insert form.
	vrrp.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass : (removeIfIndexInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
	dlg.setAttr(vrrp, "VRRP", "vrrpOper", "vrrpport");

	/* Router Discovery */
	String[] rDiscVars = {
	    "rcIpConfIcmpRdiscAdvAddress",
	    "rcIpConfIcmpRdiscAdvFlag",
	    "rcIpConfIcmpRdiscAdvLifetime",
	    "rcIpConfIcmpRdiscMaxAdvInterval",
	    "rcIpConfIcmpRdiscMinAdvInterval",
	    "rcIpConfIcmpRdiscPreferenceLevel",
	};
	DMPanel rdisc = new EditForm(rDiscVars, dlg);
	rdisc.setUse("ipForwarding", 1, 0, 0);
	// Router Discovery here is a single EditForm without the IfIndex column. editIP instead shows
	// Router Discovery as an EditTable whose first column is rcIpConfIcmpRdiscIfIndex.
	dlg.setAttr(rdisc, "Router Discovery", "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");

    }

    /*
     * Looks up a class by name; a missing class is reported as an error.
     */
    static Class classForName(String name) {
	try {
	    // Class.forName(String) loads through the caller's class loader and initialises the named
	    // class the first time it is loaded.
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	    // Wrapping the checked ClassNotFoundException in the unchecked NoClassDefFoundError lets
	    // every cache expression sit inline inside a setInsertFormClass argument with no
	    // try/catch. The message string is carried over; the original exception is not attached as
	    // a cause.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Each static Class field below caches one insert-form class for setInsertFormClass. Each is
     * filled by the `field != null ? field : (field = classForName(...))` expression at its use
     * sites, and null means not yet looked up. Because the fields are static, every dialog built
     * later in the same class loader sees the cached value.
     */
    static Class trapRecvInsertClass;
    static Class vlanInsertClass;
    static Class vlanMACInsertClass;
    /**
     * Shared by the Static and Access tables of editSnoop: whichever is configured first resolves
     * SnoopInsert, and the second reuses it.
     */
    static Class snoopInsertClass;
    static Class vlanIpxInsertClass;
    static Class stgInsertClass;
    static Class mltInsertClass;
    static Class ipArpInsertClass;
    static Class ipMulticastArpInsertClass;
    static Class udpForwardingInsertClass;
    static Class udpForwardingBroadcastInsertClass;
    static Class ipxStaticRouteInsertClass;
    static Class ipxStaticServiceInsertClass;
    static Class ipAddressInsertClass;
    static Class removeIfIndexInsertClass;
    static Class eventInsertClass;
    /**
     * This field and rmonStatsInsertClass resolve classes in the com.ixrolio.fswitch.dmlib
     * package. Every other cache here points into the accelarcommon dialogs package.
     */
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;
    static Class ipFilterInsertClass;
    static Class ipFilterPortInsertClass;
    static Class policyRipAnnounceInsertClass;
    static Class policyOspfAnnounceInsertClass;
    static Class policyOspfAcceptInsertClass;
    /**
     * Shared by the Static and Filter tables in editBridge. Within one call, the Static table
     * fills it and the Filter table reuses it.
     */
    static Class bridgeInsertClass;
    static Class ipxPolicyNetInsertClass;
    static Class ipxPolicyServInsertClass;
    static Class ipxPolicyListInsertClass;

/**
 * Edit Bridge.
 * Edits Transparent, Forwarding, Static, Multicast and Filter.
 */
    public static DMDialog editBridge(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* Bridge transparent. */
	String[] bridgeBase = {
	    "dot1dTpLearnedEntryDiscards",
	    "dot1dTpAgingTime",
	};
	// Transparent is a plain EditForm with no insert, delete or setUse configured.
	EditForm dot1dTp = new EditForm(bridgeBase, dlg);
	dlg.setAttr(dot1dTp, "Transparent", "dot1dTp", "bridgeBase");
	/* FDB (forwarding database info) table */
	String[] fdbVars = {
	    "rcBridgeFdbStatus",
	    "rcBridgeFdbAddress",
	    "rcBridgeFdbPort",
	    "rcBridgeFdbMonitor",
	    "rcBridgeFdbPriority",
	};
	// The forwarding database table gets no setInsert or setDelete, unlike the Static, Multicast
	// and Filter tables that follow.
	EditTable fdb = new EditTable(fdbVars, dlg);
	dlg.setAttr(fdb, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
	/* Bridge static. The insert variables are all columns except the status. */
	String[] bridgeStaticVars = {
	    "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticPriority",
	    "rcBridgeStaticStatus",
	};
	// Builds the insert list by dropping the last display entry. This only works while
	// rcBridgeStaticStatus stays last: five columns give a four-entry array holding Address, Port,
	// Monitor and Priority. Moving another column to the end would silently drop that column from
	// the insert form instead.
	String[] staticInsertVars = new String[bridgeStaticVars.length - 1];
	for (int i = 0; i < staticInsertVars.length; i++) {
	    staticInsertVars[i] = bridgeStaticVars[i];
	}
	EditTable staticTable = new BridgeTable(bridgeStaticVars, dlg);
	// The values 3 and 2 on rcBridgeStaticStatus differ from the RowStatus pair 4 and 6, so they
	// must follow this status column's own enumeration. The Filter table below and the Manual Edit
	// table in editVLanMacLearning use the same 3 and 2.
	staticTable.setInsert(3, "rcBridgeStaticStatus",
			      staticInsertVars); // show insert form except row status
	staticTable.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	staticTable.setDelete(2, "rcBridgeStaticStatus");
	dlg.setAttr(staticTable, "Static", "rcBridgeStatic", "bridgeStatic");
	/* Bridge Multicast table */
	String[] staticMulticastVars = {
	    "rcBridgeStaticMulticastAddress",
	    "rcBridgeStaticMulticastForwardingPorts",
	    "rcBridgeStaticMulticastMltIds",
	};
	// Multicast uses the two-argument setInsert with no variable list and sets no insert form
	// class, unlike its two sibling BridgeTables.
	EditTable multTable = new BridgeTable(staticMulticastVars, dlg);
	multTable.setInsert(4, "rcBridgeStaticMulticastRowStatus");
	multTable.setDelete(6, "rcBridgeStaticMulticastRowStatus");
	dlg.setAttr(multTable, "Multicast", "rcBridgeStaticMulticast", "bridgeStaticMulticast");
	/* Bridge Filter */
	String[] filterVars = {
	    "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterNotAllowedFrom",
	    "rcBridgeFilterStatus",
	};
	EditTable filter = new BridgeTable(filterVars, dlg);
	// Same drop-the-last-entry copy as the Static table. filterVars has four entries, so
	// filterInsertVars holds Address, Port and NotAllowedFrom. rcBridgeFilterStatus must remain
	// the final element.
	String[] filterInsertVars = new String[filterVars.length - 1];
	for (int i = 0; i < filterInsertVars.length; i++) {
	    filterInsertVars[i] = filterVars[i];
	}
	filter.setInsert(3, "rcBridgeFilterStatus", filterInsertVars);
	filter.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	filter.setDelete(2, "rcBridgeFilterStatus");
	dlg.setAttr(filter, "Filter", "rcBridgeFilter", "bridgeFilter");
	return dlg;
    }

/**
 * Edit card.
 */
    public static DMDialog editCard(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] cardVars = {
	    "rcCardType",
	    "rcCardAdminStatus",
	    "rcCardOperStatus",
	    "rcCardSerialNumber",
	    "rcCardHardwareRevision",
	    "rcCardPCMCIAType",
	    "rcCardPartNumber",
	    "rcCardQuidVersion",
	    "rcCardAruVersion",
	};
	// EditCard receives the nine card variables; no insert, delete or setUse is configured on it.
	DMPanel card = new EditCard(cardVars, dlg);
	dlg.setAttr(card, "Card", "rcCard", "card");

	return dlg;
    }

/**
 * Edit chassis.
 */
    public static DMDialog editChassis(JFrame frame, SnmpSession sess) {
	// Reads the device type once, before any panel exists. The same value then reaches
	// ChassisSysForm, getChassisVars and the PCMCIA check below, so all three agree even if
	// Discover's value changes later.
	int deviceType = Discover.getDeviceType();
	DMDialog dlg = new DMDialog(frame, sess);

	/* System */
	String[] sysVars = {
	    "sysDescr",
	    "sysUpTime",
	    "sysContact",
	    "sysName",
	    "sysLocation",
	    "-",
	    "snmpEnableAuthenTraps",
	    "rcWebEnableServer",
	    "rcSysAccessPolicyEnable",
	    "rcSysAutoSaveToStandby",
	    "-",
	    "rcSysLastChange",
	    "rcSysLastVlanChange",
	    "rcSysLastStatisticsReset",
	    "rcSysLastSaveToNVRam",
	    "rcSysLastSaveToStandbyNVRam",
	    "-",
	    "rcSysAction",
	    "rcSysResult",
	};
	// The "-" entries split the list into groups: identity, service switches, last-change times,
	// and the action/result pair. ChassisSysForm also receives deviceType, so its layout may
	// depend on more than the variable list.
	EditForm sys = new ChassisSysForm(sysVars, dlg, deviceType);
	sys.setEnumGrid(15, 2);
	dlg.setAttr(sys, "System", "rcSys", "system");
	/* Chassis */
	DMPanel chassis = new EditForm(getChassisVars(deviceType), dlg);
	// The Chassis form is the only category here whose variable list depends on deviceType; it
	// varies in its fan and power-supply rows.
	dlg.setAttr(chassis, "Chassis", "rcChas", "chas");
	/* Boot */
	String[] bootVar = {
	    "rcSysVersion",
	    "rcDeviceLastBootSource",
	    "rcDevicePrimarySource",
	    "rcDevicePrimarySourceFileName",
	    "rcDeviceSecondarySource",
	    "rcDeviceSecondarySourceFileName",
	    "rcDeviceTertiarySource",
	    "rcDeviceTertiarySourceFileName",
	    "rcDeviceConfigSource",
	    "rcDeviceConfigSourceFileName",
	};
	EditForm boot = new EditBoot(bootVar, dlg);
	dlg.setAttr(boot, "Boot", "rcDevice", "boot");
	// The indices refer to positions in bootVar: 2/3 are the primary source and its file name, 4/5
	// the secondary, 6/7 the tertiary, and 8/9 the config source and its file name. Each rule
	// pairs a source value with its file-name field and a flag. flash and pcmcia carry true; net,
	// skip and nvram carry false, and the config pair lists nvram in place of net and skip.
	// Inserting a variable into bootVar shifts every index and breaks all fifteen rules.
	EnumRule bootRules[] = {
	    new EnumRule(2, "flash", 3, true),
	    new EnumRule(2, "pcmcia", 3, true),
	    new EnumRule(2, "net", 3, false),
	    new EnumRule(2, "skip", 3, false),
	    new EnumRule(4, "flash", 5, true),
	    new EnumRule(4, "pcmcia", 5, true),
	    new EnumRule(4, "net", 5, false),
	    new EnumRule(4, "skip", 5, false),
	    new EnumRule(6, "flash", 7, true),
	    new EnumRule(6, "pcmcia", 7, true),
	    new EnumRule(6, "net", 7, false),
	    new EnumRule(6, "skip", 7, false),
	    new EnumRule(8, "flash", 9, true),
	    new EnumRule(8, "pcmcia", 9, true),
	    new EnumRule(8, "nvram", 9, false),
	};
	boot.setEnumRules(bootRules);
	/* Flash */
	String[] flashVars = {
	    "rcDeviceFlashFileNum",
	    "rcDeviceFlashFileDate",
	    "rcDeviceFlashFileName",
	    "rcDeviceFlashFileVersion",
	    "rcDeviceFlashFileType",
	    "rcDeviceFlashFileMode",
	    "rcDeviceFlashFileSize",
	    "rcDeviceFlashFileCrc",
	    "rcDeviceFlashFileStatus",
	};
	EditTable flash = new EditTable(flashVars, dlg);
	// Flash files can be deleted through rcDeviceFlashRowStatus, which is not among the displayed
	// columns. No insert is configured, so the table only lists and removes files.
	flash.setDelete(6, "rcDeviceFlashRowStatus");
	dlg.setAttr(flash, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");
	// Only device types 6 and 8 get a PCMCIA file table. getChassisVars also gives these two types
	// a second fan row, but the PCMCIA byte counters in its end block appear for every type.
	if (deviceType == 6 || deviceType == 8) {
	    /* PCMCIA */
	    String[] pcmciaVars = {
		"rcDevicePcmciaFileNum",
		"rcDevicePcmciaFileDate",
		"rcDevicePcmciaFileName",
		"rcDevicePcmciaFileVersion",
		"rcDevicePcmciaFileType",
		"rcDevicePcmciaFileMode",
		"rcDevicePcmciaFileSize",
		"rcDevicePcmciaFileCrc",
		"rcDevicePcmciaFileStatus",
	    };
	    EditTable pcmcia = new EditTable(pcmciaVars, dlg);
	    pcmcia.setDelete(6, "rcDevicePcmciaRowStatus");
	    // Deletion mirrors the Flash table: value 6 on rcDevicePcmciaRowStatus, a column that is
	    // not displayed.
	    dlg.setAttr(pcmcia, "PCMCIA", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
	}
	/* TFTP */
	String[] tftpVars = {
	    "rcTftpHost",
	    "rcTftpFile",
	    "rcTftpAction",
	    "rcTftpResult",
	};
	// EditTftp is constructed inline and registered without a local variable because nothing else
	// is configured on it.
	dlg.setAttr(new EditTftp(tftpVars, dlg), "TFTP", "rcTftp", "tftp");

	/* Trap Receivers */
	String[] trapVars = {
	    "rcSysTrapRecvAddress",
	    "rcSysTrapRecvCommunity",
	    "rcSysTrapRecvVersion",
	};
	EditTable trap = new EditTable(trapVars, dlg);
	trap.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass : (trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
	// The insert list reuses trapVars, so all three display columns are requested on insert; rows
	// are created and removed through rcSysTrapRecvRowStatus.
	trap.setInsert(4, "rcSysTrapRecvRowStatus", trapVars);
	trap.setDelete(6, "rcSysTrapRecvRowStatus");
	dlg.setAttr(trap, "Trap Receivers", "rcSysTrapRecv", "traps");

	/* Copy File */
	String[] copyVars = {
	    "rcFileCopySource",
	    "rcFileCopyDestination",
	    "rcFileCopyAction",
	    "rcFileCopyResult",
	};
	DMPanel copy = new EditForm(copyVars, dlg);
	dlg.setAttr(copy, "Copy File", "rcFileCopy", "rcFileCopy");

	/* Performance */
	String[] perfVars = {
	    "rcSysDramSize",
	    "rcSysDramUsed",
	    "rcSysDramFree",
	    "rcSysDramMaxBlockFree",
	    "rcSysBufferUtil",
	    "rcSysBufferUtilPeak",
	    "rcSysCpuUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysNVRamSize",
	    "rcSysNVRamUsed",
	};
	DMPanel perf = new EditForm(perfVars, dlg);
	// Performance reuses the rcSys string of the System category but registers its own key, perf.
	// The two forms are distinct categories over overlapping variable names.
	dlg.setAttr(perf, "Performance", "rcSys", "perf");

	// user set time
	String[] userSetVars = {
	    "rcUserSetTimeYear",
	    "rcUserSetTimeMonth",
	    "rcUserSetTimeDate",
	    "rcUserSetTimeHour",
	    "rcUserSetTimeMinute",
	    "rcUserSetTimeSecond",
	};
	// The six user-set time fields are separate form variables, from year down to second.
	DMPanel userSet = new EditForm(userSetVars, dlg);
	dlg.setAttr(userSet, "User Set Time", "rcUserSetTime", "UserSetTime");

	return dlg;
    }

/**
 * Edit DHCP.
 * Edits Globals.
 */
    public static DMDialog editDHCP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* DHCP globals */
	String[] dhcpVars = {
	    "rcIpDhcpForwardAgentAddr",
	    "rcIpDhcpForwardServerAddr",
	    "rcIpDhcpForwardEnable",
	    "rcIpDhcpForwardMode",
	};
	// Despite its Globals title, this category is an EditTable. Rows are created with all four
	// display variables and removed through rcIpDhcpForwardRowStatus.
	EditTable dhcp = new EditTable(dhcpVars, dlg);
	dhcp.setInsert(4, "rcIpDhcpForwardRowStatus",
		       dhcpVars);
	dhcp.setDelete(6, "rcIpDhcpForwardRowStatus");
	dlg.setAttr(dhcp, "Globals", "rcIpDhcpForward", "dhcpglobals");

	return dlg;
    }

/**
 * Edit DVMRP.
 */
    public static DMDialog editDVMRP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* DVMRP Global */
	String[] dvmrpGlobalVars = {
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
	EditForm dvmrpGlobal = new EditForm(dvmrpGlobalVars, dlg);
	// The prompt is the shared _IcmpMsg followed by a question. The next call ties it to the value
	// "1" of rcIpDvmrpGlobalEnable.
	dvmrpGlobal.setConfirmSetMsg(_IcmpMsg
	    + "\nEnable DVMRP?");
	dvmrpGlobal.setConfirmSetCondition("rcIpDvmrpGlobalEnable", "1");
	dlg.setAttr(dvmrpGlobal, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
	/* DVMRP Interface */
	String[] dvmrpIfVars = {
	    "dvmrpInterfaceIfIndex",
	    "dvmrpInterfaceLocalAddress",
	    "dvmrpInterfaceMetric",
	    "dvmrpInterfaceOperState",
	};
	// The Interface, Neighbor, Routes and Next Hop tables of this dialog are plain EditTables with
	// no insert, delete or setUse.
	EditTable dvmrpIf = new EditTable(dvmrpIfVars, dlg);
	dlg.setAttr(dvmrpIf, "Interface", "dvmrpInterface", "dvmrpInterface");
	/* DVMRP Neighbor table */
	String[] dvmrpNbrVars = {
	    "dvmrpNeighborIfIndex",
	    "dvmrpNeighborAddress",
	    "dvmrpNeighborUpTime",
	    "dvmrpNeighborExpiryTime",
	    "dvmrpNeighborGenerationId",
	    "dvmrpNeighborMajorVersion",
	    "dvmrpNeighborMinorVersion",
	    "dvmrpNeighborCapabilities",
	    "dvmrpNeighborState",
	};
	EditTable dvmrpNbr = new EditTable(dvmrpNbrVars, dlg);
	dlg.setAttr(dvmrpNbr, "Neighbor", "dvmrpNeighbor", "dvmrpNeighbor");
	/* DVMRP Routing table */
	String[] dvmrpRoutingVars = {
	    "dvmrpRouteSource",
	    "dvmrpRouteSourceMask",
	    "dvmrpRouteUpstreamNeighbor",
	    "dvmrpRouteIfIndex",
	    "dvmrpRouteMetric",
	    "dvmrpRouteExpiryTime",
	};
	EditTable dvmrpRouting = new EditTable(dvmrpRoutingVars, dlg);
	dlg.setAttr(dvmrpRouting, "Routes", "dvmrpRoute", "dvmrpRoute");
	/* DVMRP Routing Next Hop table */
	String[] dvmrpRoutingNxtHopVars = {
	    "dvmrpRouteNextHopSource",
	    "dvmrpRouteNextHopSourceMask",
	    "dvmrpRouteNextHopIfIndex",
	    "dvmrpRouteNextHopType",
	};
	EditTable dvmrpRoutingNxtHop = new EditTable(dvmrpRoutingNxtHopVars, dlg);
	dlg.setAttr(dvmrpRoutingNxtHop, "Next Hop", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

	return dlg;
    }

/**
 * Edit Diagnostics.
 * Edits Test, Port Mirror, Error, AR Stats, and System Log.
 */
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

    /* Diagnostics Test form */
	String[] testVars = {
	    "ifTestType",
	    "ifTestId",
	    "ifTestResult",
	    "ifTestCode",
	    "rcTestExtPassCount",
	    "rcTestExtFailCount",
	};
	// EditDiagnostics gets the same six test variables that editPort passes to EditInterfaceTest,
	// under a different category key (diagTest versus test).
	DMPanel diagTest = new EditDiagnostics(testVars, dlg);
	dlg.setAttr(diagTest, "Test", "ifTest", "diagTest");
    /* Link Flap Detect form */
	String[] linkFlapVars = {
	    "rcLinkFlapDetectAutoPortDownEnable",
	    "rcLinkFlapDetectSendTrap",
	    "rcLinkFlapDetectFrequency",
	    "rcLinkFlapDetectInterval",
	};
	DMPanel linkFlap = new EditForm(linkFlapVars, dlg);
	dlg.setAttr(linkFlap, "Link Flap", "rcLinkFlapDetect", "linkFlap");
    /* Port Mirror form */
	String[] mirrorVars = {
	    "rcMirrorByPortEnable",
	    "rcMirrorByPortMirrorPort",
	    "rcMirrorByPortEnableMirroredPortOne",
	    "rcMirrorByPortMirroredPortOne",
	    "rcMirrorByPortEnableMirroredPortTwo",
	    "rcMirrorByPortMirroredPortTwo",
	    "rcMirrorSaveConfig",
	};
	DMPanel mirror = new EditForm(mirrorVars, dlg);
	dlg.setAttr(mirror, "Port Mirror", "rcMirrorByPort", "mirror");

    /* Error form */
	String[] errorVars = {
	    "rcErrorSendTrap",
	    "rcErrorCode",
	    "rcErrorLevel",
	};
	DMPanel error = new EditForm(errorVars, dlg);
	dlg.setAttr(error, "Error", "rcError", "error");

    /* AR Stats form */
	String[] arVars = {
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
	DMPanel ar = new EditForm(arVars, dlg);
	dlg.setAttr(ar, "AR Stats", "rcTblAr", "arStats");

    /* System Log form */
	String[] syslogGlobalVars = {
	    "rcSyslogGlobalEnable",
	    "rcSyslogGlobalMaxHosts",
	    "rcSyslogGlobalOperState",
	};
	DMPanel syslog = new EditForm(syslogGlobalVars, dlg);
	dlg.setAttr(syslog, "System Log", "rcSyslogGlobal", "syslog");

    /* System Log table */
	String[] syslogTableVars = {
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
	// Declared as DMPanel but constructed as EditTable, so the two casts below succeed. Here
	// insert and delete are configured after setAttr, and the insert call passes null as its
	// variable list.
	DMPanel syslogTable = new EditTable(syslogTableVars, dlg);
	dlg.setAttr(syslogTable, "System Log Table", "rcSyslogHost", "syslogTable");
	((EditTable)syslogTable).setInsert(4, "rcSyslogHostRowStatus", null);
	((EditTable)syslogTable).setDelete(6, "rcSyslogHostRowStatus");

    /* Topology form */
	String[] tdpVarvs = {
	    "s5EnMsTopIpAddr",
	    "s5EnMsTopStatus",
	    "s5EnMsTopNmmLstChg",
	    "s5EnMsTopNmmMaxNum",
	    "s5EnMsTopNmmCurNum",
	};
	// The Topology form and the Topology Table share the s5EnMsTop naming root; the table's
	// columns and prefix use the longer s5EnMsTopNmm.
	DMPanel tdp = new EditForm(tdpVarvs, dlg);
	dlg.setAttr(tdp, "Topology", "s5EnMsTop", "tdp");

    /* Topology table */
	String[] tdpTableVars = {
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
	EditTable tdpTable = new EditTable(tdpTableVars, dlg);
	dlg.setAttr(tdpTable, "Topology Table", "s5EnMsTopNmm", "tdpTable");

	return dlg;
    }

/**
 * Edit DiffServ.
 */
    public static DMDialog editDiffServ(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] tosVars = {
	    "rcIpTosRuleAndMask",
	    "rcIpTosRuleOrRule1",
	    "rcIpTosRuleOrRule2",
	    "rcIpTosRuleOrRule3",
	    "rcIpTosRuleTosPriorityEnable",
	    "rcIpTosRuleTosThreshold",
	};
	// A single EditForm over the six ToS rule variables; no table, insert or condition is
	// configured.
	DMPanel tos = new EditForm(tosVars, dlg);
	dlg.setAttr(tos, "DiffServ", "rcIpTosRule", "rcIpTosRule");

	return dlg;
    }

/**
 * Edit Filter.
 * Edits Filters, Source/Destination Set and Filtered Ports.
 */
    public static DMDialog editFilter(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* IP Filter */
	String[] filterVars = {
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
	    "rcIpFilterMode",
	};
	// The insert form class is set before setInsert, which uses the two-argument form with no
	// variable list.
	EditIpFilterTable filter = new EditIpFilterTable(filterVars, dlg);
	filter.setInsertFormClass(ipFilterInsertClass != null ? ipFilterInsertClass : (ipFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
	filter.setInsert(4, "rcIpFilterRowStatus");
	filter.setDelete(6, "rcIpFilterRowStatus");
	dlg.setAttr(filter, "Filters", "rcIpFilter", "rcIpFilter");
	// Both the Filters and Source/Destination Set tables call setUse on rcChasAruMode with
	// 0x000002, 0x000004, 0, each after its setAttr. The Filtered Ports table below has no such
	// call.
	filter.setUse("rcChasAruMode", 0x000002, 0x000004, 0);
	/* IP Filter Base List */
	String[] srcDestVars = {
	    "rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList",
	};
	IpFilterSrcDestTable baseList = new IpFilterSrcDestTable(srcDestVars, dlg);
	baseList.setInsert(4, "rcIpFilterBaseListRowStatus");
	baseList.setDelete(6, "rcIpFilterBaseListRowStatus");
	dlg.setAttr(baseList, "Source/Destination Set", "rcIpFilterBaseList", "rcIpFilterBaseList");
	baseList.setUse("rcChasAruMode", 0x000002, 0x000004, 0);
	/* IP Filter Port */
	String[] portVars = {
	    "rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortEnable",
	    "rcIpFilterPortDefaultAction",
	    "rcIpFilterPortNumGlobalFilters",
	    "rcIpFilterPortNumBaseFilters",
	};
	// Rows are keyed by rcIpFilterPortIfIndex first. The insert form class is set after setInsert
	// here, and the category has no rcChasAruMode setUse.
	EditTable portFilter = new IpFilterPortTable(portVars, dlg);
	portFilter.setInsert(4, "rcIpFilterPortRowStatus");
	portFilter.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass : (ipFilterPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
	portFilter.setDelete(6, "rcIpFilterPortRowStatus");
	dlg.setAttr(portFilter, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
	return dlg;
    }
    
/**
 * Edit IGMP.
 * Edits Cache, Interface and Group tables.
 */
    public static DMDialog editIGMP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

    /* IGMP Cache table */
	String[] cacheVars = {
	    "igmpCacheAddress",
	    "igmpCacheIfIndex",
	    "igmpCacheLastReporter",
	    "igmpCacheExpiryTime",
	    "igmpCacheVersion1HostTimer",
	};
	// All three IGMP tables in this dialog are display tables: none gets setInsert, setDelete or
	// setUse.
	EditTable cache = new EditTable(cacheVars, dlg);
	dlg.setAttr(cache, "Cache", "igmpCache", "igmpCache");

    /* IGMP Interface table */
	String[] igmpIfVars = {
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
	};
	EditTable igmpIf = new EditTable(igmpIfVars, dlg);
	dlg.setAttr(igmpIf, "Interface", "igmpInterface", "igmpInterface");
    /* IGMP Group table */
	String[] igmpGroupVars = {
	    "rcIgmpGroupIpAddress",
	    "rcIgmpGroupInPort",
	    "rcIgmpGroupMembers",
	    "rcIgmpGroupExpiration",
	};
	EditTable igmpGroup = new EditTable(igmpGroupVars, dlg);
	dlg.setAttr(igmpGroup, "Group", "rcIgmpGroup", "igmpGroup");

	return dlg;
    }

/**
 * Edit IP.
 * Edits Globals, ARP, Routes and Multicast ARP.
 */
    public static DMDialog editIP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

    /* IP forwarding globals */
	String[] globalsVars = {
	    "ipForwarding",
	    "ipDefaultTTL",
	    "ipReasmTimeout",
	    "rcArpExtLifeTime",
	    "rcIpConfGlobalIcmpNetUnreach",
	    "rcIpConfGlobalDirectConnectNextHopEnable",
	    "rcIpConfGlobalRouteDiscoveryEnable",
	};
	EditForm globalForm = new EditForm(globalsVars, dlg);
	// The "ip" prefix matches ipForwarding, ipDefaultTTL and ipReasmTimeout, but the same form
	// also carries rcArpExt and rcIpConfGlobal variables.
	dlg.setAttr(globalForm, "Globals", "ip", "ip");

    /* IP address content. */
	String[] ipAdEntVars = {
	    "ipAdEntAddr",
	    "ipAdEntIfIndex",
	    "ipAdEntNetMask",
	    "ipAdEntBcastAddr",
	    "ipAdEntReasmMaxSize",
	};
	EditTable ipAdEntTable = new EditTable(ipAdEntVars, dlg);
	ipAdEntTable.setBulk("rcTblIpAddrSize", 0); // number of entries to get
	dlg.setAttr(ipAdEntTable, "Addresses", "ipAdEnt", "ipAdEnt");

    /* IP route content (rcIPRoute). */
	String[] ipForwardingVars = {
	    "rcIpRouteDest",
	    "rcIpRouteMask",
	    "rcIpRouteIfIndex",
	    "rcIpRouteNextHop",
	    "rcIpRouteType",
	    "rcIpRouteProto",
	    "rcIpRouteAge",
	    "rcIpRouteMetric",
	};
	EditTable ipForwardingTable = new EditTable(ipForwardingVars, dlg);
	// Routes are fetched in bulk, sized by rcTblIpForwardingSize. Rows are deleted with 6 on
	// rcIpRouteRowStatus, and no insert is configured.
	ipForwardingTable.setBulk("rcTblIpForwardingSize", 0);
	ipForwardingTable.setDelete(6, "rcIpRouteRowStatus");
	// This text and the setCheckDelCondition call on the next line form a pair. The message speaks
	// of OSPF routes, matching the "ospf" value of rcIpRouteProto passed there.
	ipForwardingTable.setConfirmDeleteMsg(
		"You are deleting a dynamically learned route. " +
		"\nOSFP route will not reappear in the database " +
		"\nunless there is network state change or " +
		"\nif you force an SPF run using the SPF run option." +
		"\n\nAre you sure you want to delete this entry?");
	ipForwardingTable.setCheckDelCondition("rcIpRouteProto", "ospf");
	dlg.setAttr(ipForwardingTable, "Routes", "rcIpRoute", "rcIPRoute");

    /* Static Routes content rcIpStaticRoute. */
	String[] igmpConfVars = {
	    "rcIpStaticRouteDest",
	    "rcIpStaticRouteMask",
	    "rcIpStaticRouteNextHop",
	    "rcIpStaticRouteMetric",
	    "rcIpStaticRouteIfIndex",
	    "rcIpStaticRoutePreference",
	    "rcIpStaticRouteEnable",
	    "rcIpStaticRouteStatus",
	};
	EditTable rcIPStaticRouteTable = new EditTable(igmpConfVars, dlg);
	rcIPStaticRouteTable
	    .setBulk("rcIpStaticRouteTableSize", 0);
	// Inserts ask for five of the eight display columns. IfIndex, Preference and Status are left
	// out of the insert list.
	rcIPStaticRouteTable.setInsert(
	    4,
	    "rcIpStaticRouteRowStatus",
	    new String[] {
		"rcIpStaticRouteDest",
		"rcIpStaticRouteMask",
		"rcIpStaticRouteNextHop",
		"rcIpStaticRouteMetric",
		"rcIpStaticRouteEnable",
	    });
	rcIPStaticRouteTable.setDelete(6,
	    "rcIpStaticRouteRowStatus");
	dlg.setAttr(rcIPStaticRouteTable, "Static Routes", "rcIpStaticRoute",
	    "rcIPStaticRoute");

    /* Flow content rcIPFlow. */
	String[] rcIpFlowVars = {
	    "rcIpFlowSrcIpAddress",
	    "rcIpFlowSrcIpPort",
	    "rcIpFlowDstIpAddress",
	    "rcIpFlowDstIpPort",
	    "rcIpFlowProtocol",
	};
	EditTable rcIpFlowTable = new EditTable(rcIpFlowVars, dlg);
	// Flow rows are inserted with all five display variables and removed through
	// rcIpFlowRowStatus.
	rcIpFlowTable.setInsert(4, "rcIpFlowRowStatus",
			rcIpFlowVars);
	rcIpFlowTable.setDelete(6, "rcIpFlowRowStatus");
	dlg.setAttr(rcIpFlowTable, "Flows", "rcIpFlow", "ipFlow");
    /* ARP table */
    String[] ipNetToMediaVars = {
	"ipNetToMediaIfIndex",
	"ipNetToMediaPhysAddress",
	"ipNetToMediaNetAddress",
	"ipNetToMediaType",
    };
    EditTable refTable = new EditTable(ipNetToMediaVars, dlg);
    refTable.setBulk("rcTblIpNetToMediaSize", 0);
    // Insert order puts the net address before the physical address, the reverse of the display
    // order in ipNetToMediaVars.
    String[] ipArpInsertVars = {
	"ipNetToMediaIfIndex",
	"ipNetToMediaNetAddress",
	"ipNetToMediaPhysAddress",
    };
    // ARP rows have no RowStatus and use ipNetToMediaType as their status column. In the standard
    // MIB-II enumeration, 4 is static and 2, passed to setDelete below, is invalid.
    refTable.setInsert(4, "ipNetToMediaType", ipArpInsertVars);
    refTable.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass : (ipArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
    refTable.setDelete(2, "ipNetToMediaType");
	dlg.setAttr(refTable, "ARP", "ipNetToMedia", "ipNetToMedia");
    /* IP Multicast Arp. content rcIpMulticastArpVlanId */
    String[] ipMulticastArpVars = {
	    "rcIpMulticastArpVlanId",
	    "rcIpMulticastArpMacAddress",
	    "rcIpMulticastArpIpAddress",
	    "rcIpMulticastArpPorts",
	    "rcIpMulticastArpMltIds",
    };
    // EditTableV is used here and for the snoop Static table. Inserts use the two-argument form,
    // with IpMulticastArpInsert as the form class.
    EditTable refTable111 = new EditTableV(ipMulticastArpVars, dlg);
    refTable111.setInsert(4, "rcIpMulticastArpRowStatus");
    refTable111.setInsertFormClass(ipMulticastArpInsertClass != null ? ipMulticastArpInsertClass : (ipMulticastArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert")));
    refTable111.setDelete(6, "rcIpMulticastArpRowStatus");
    dlg.setAttr(refTable111, "Multicast ARP", "rcIpMulticastArp", "rcIPMulticastArp");

	/* IP Router Discovery */
	String[] rcIpConfIcmpRdiscVars = {
	    "rcIpConfIcmpRdiscIfIndex",
	    "rcIpConfIcmpRdiscAdvAddress",
	    "rcIpConfIcmpRdiscAdvFlag",
	    "rcIpConfIcmpRdiscAdvLifetime",
	    "rcIpConfIcmpRdiscMaxAdvInterval",
	    "rcIpConfIcmpRdiscMinAdvInterval",
	    "rcIpConfIcmpRdiscPreferenceLevel",
	};
	// Declared as DMPanel because nothing table-specific is configured. Unlike the per-interface
	// form in addInterfaceCategories, this table lists rcIpConfIcmpRdiscIfIndex first.
	DMPanel rdisc = new EditTable(rcIpConfIcmpRdiscVars, dlg);
	dlg.setAttr(rdisc, "Router Discovery", "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");

	return dlg;
    }

/**
 * Edit IPX.
 * Edits configuration and information tables.
 */
    public static DMDialog editIPX(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	/* IPX Global */
	String[] globalVars = {
	    "rcIpxRoutingEnable",
	    "rcIpxRoutingMethod",
	};
	EditForm ipxGlobal = new EditForm(globalVars, dlg);
	dlg.setAttr(ipxGlobal, "Globals", "rcIpx", "ipxGlobal");
	/* IPX Circuit */
	String[] circVars = {
	    "ipxCircIndex",
	    "ipxCircOperState",
	    "ipxCircIfIndex",
	    "ipxCircUncompressedSent",
	    "ipxCircNetNumber",
	    "ipxCircCompressedInitSent",
	};
	// Circuit, Routes, Service and Dest. Services are display tables with no insert or delete.
	EditTable ipxCircuit = new EditTable(circVars, dlg);
	dlg.setAttr(ipxCircuit, "Circuit", "ipxCirc", "ipxCircuit");
	/* IPX Destination table */
	String[] ipxDestVars = {
	    "ipxDestNetNum",
	    "ipxDestProtocol",
	    "ipxDestTicks",
	    "ipxDestHopCount",
	    "ipxDestNextHopCircIndex",
	    "ipxDestNextHopNICAddress",
	    "ipxDestNextHopNetNum",
	};
	EditTable ipxDestination = new EditTable(ipxDestVars, dlg);
	dlg.setAttr(ipxDestination,"Routes","ipxDest","ipxDestination");
	/* IPX Static Route table */
	String[] ipxStaticRouteVars = {
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};
	// The insert list places ipxStaticRouteSysInstance ahead of the five display columns, giving
	// six insert variables.
	String[] insertIpxStaticRouteVars = {
	    "ipxStaticRouteSysInstance",
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};
	EditTable ipxStaticRoute = new EditTable(ipxStaticRouteVars, dlg);
	ipxStaticRoute.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass : (ipxStaticRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
	// Inserts write 2 and deletes write 1 on ipxStaticRouteExistState, a pair distinct from the
	// RowStatus tables. The Static Services table below uses the same pair on its own ExistState
	// column.
	ipxStaticRoute.setInsert(2, "ipxStaticRouteExistState", insertIpxStaticRouteVars);
	ipxStaticRoute.setDelete(1, "ipxStaticRouteExistState");
	dlg.setAttr(ipxStaticRoute, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");
	/* IPX Service table */
	String[] ipxServiceVars = {
	    "ipxServType",
	    "ipxServName",
	    "ipxServProtocol",
	    "ipxServNetNum",
	    "ipxServNode",
	    "ipxServSocket",
	    "ipxServHopCount",
	};
	EditTable ipxService = new EditTable(ipxServiceVars, dlg);
	dlg.setAttr(ipxService, "Service", "ipxServ", "ipxService");
	/* IPX Destination Services table */
	String[] ipxDestServicesVars = {
	    "ipxDestServNetNum",
	    "ipxDestServNode",
	    "ipxDestServSocket",
	    "ipxDestServName",
	    "ipxDestServType",
	    "ipxDestServProtocol",
	    "ipxDestServHopCount",
	};
	EditTable ipxDestService = new EditTable(ipxDestServicesVars, dlg);
	dlg.setAttr(ipxDestService, "Dest. Services", "ipxDestServ", "ipxDestService");
	/* IPX Static Service table */
	String[] ipxStaticServiceVars = {
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",
	    "ipxStaticServType",
	    "ipxStaticServNetNum",
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",
	};
	// Adds ipxStaticServSysInstance in front, giving eight insert variables for seven display
	// columns.
	String[] insertIpxStaticServiceVars = {
	    "ipxStaticServSysInstance",
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",
	    "ipxStaticServType",
	    "ipxStaticServNetNum",
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",
	};
	EditTable ipxStaticService = new EditTable(ipxStaticServiceVars, dlg);
	ipxStaticService.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass : (ipxStaticServiceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
	ipxStaticService.setInsert(2, "ipxStaticServExistState", insertIpxStaticServiceVars);
	ipxStaticService.setDelete(1, "ipxStaticServExistState");
	dlg.setAttr(ipxStaticService, "Static Services", "ipxStaticServ", "ipxStaticService");
	/* IPX Addresses table */
	String[] ipxAddrVars = {
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	    "rcIpxAddrTicks",
	};
	// Reads the same rcIpxAddr variables that editVLAN_IPX edits. Here the table has no insert or
	// delete.
	EditTable ipxAddr = new EditTable(ipxAddrVars, dlg);
	dlg.setAttr(ipxAddr, "Addresses", "rcIpxAddr", "ipxAddr");

	return dlg;
    }

/**
 * Edit IPX RIP.
 * Edits configuration and information tables.
 */
    public static DMDialog editIPX_RIP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

    /* RIP Circuit */
	String[] ripCirc = {
	    "ripCircIndex",
	    "ripCircState",
	    "ripCircPace",
	    "ripCircUpdate",
	    "ripCircAgeMultiplier",
	};
	EditTable circuit = new EditTable(ripCirc, dlg);
	dlg.setAttr(circuit, "Circuit", "ripCirc", "ipxRipCircuit");

    /* RIP Interface */
	String[] rcIpxRipInterface = {
	    "rcIpxRipInterfaceNetNum",
	    "rcIpxRipInterfaceInPolicy",
	    "rcIpxRipInterfaceOutPolicy",
	};
	EditTable ripInterface = new EditTable(rcIpxRipInterface, dlg);
	// The In and Out policy columns get a cell editor tied to the policy list table:
	// rcIpxPolicyListTableSize as root variable, rcIpxPolicyListId as id, rcIpxPolicyListName as
	// name, with flags false, true, true. The identical call recurs in editIpxPolicy and
	// editVLAN_IpxPolicy.
	ripInterface.setIdNameListCellEditor(2, // col from (policy)
			new String[] {
			    "rcIpxRipInterfaceInPolicy",
			    "rcIpxRipInterfaceOutPolicy" 
			},
			    "rcIpxPolicyListTableSize", // rootVariable
			    "rcIpxPolicyListId",
			    "rcIpxPolicyListName",
			    false, true, true);
	dlg.setAttr(ripInterface, "Interface", "rcIpxRipInterface", "rcIpxRipInterface");

	return dlg;
    }

/**
 * Edit IPX SAP.
 * Edits configuration tables.
 */
    public static DMDialog editIPX_SAP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

    /* SAP Circuit */
	String[] sapcirc = {
	    "sapCircIndex",
	    "sapCircState",
	    "sapCircPace",
	    "sapCircUpdate",
	    "sapCircAgeMultiplier",
	    "sapCircGetNearestServerReply",
	};
	EditTable circ = new EditTable(sapcirc, dlg);
	dlg.setAttr(circ, "Circuit", "sapCirc", "ipxSapCircuit");

    /* SAP Interface */
	String[] rcIpxSapInterface = {
	    "rcIpxSapInterfaceNetNum",
	    "rcIpxSapInterfaceInPolicy",
	    "rcIpxSapInterfaceOutPolicy",
	};
	EditTable ipxSapInterface = new EditTable(rcIpxSapInterface, dlg);
	// Same editor setup as the RIP interface table, with the SAP policy columns in place of the
	// RIP ones.
	ipxSapInterface.setIdNameListCellEditor(2, // col from (policy)
			new String[] {
			    "rcIpxSapInterfaceInPolicy",
			    "rcIpxSapInterfaceOutPolicy"
			},
			    "rcIpxPolicyListTableSize", // rootVariable
			    "rcIpxPolicyListId",
			    "rcIpxPolicyListName",
			    false, true, true);
	dlg.setAttr(ipxSapInterface, "Interface", "rcIpxSapInterface", "rcIpxSapInterface");

	return dlg;
    }

/**
 * Edit IPX Policy.
 */
    public static DMDialog editIpxPolicy(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

        /* NetList */
	String[] netListVars = {
	    "rcIpxPolicyNetId",
	    "rcIpxPolicyNetFromNet",
	    "rcIpxPolicyNetToNet",
	    "rcIpxPolicyNetName",
	};
	EditTable netList = new EditTable(netListVars, dlg);
	// The bulk fetch is sized by rcIpxPolicyNetTableSize. The Route Policy editor below passes the
	// same variable as its root variable.
	netList.setBulk("rcIpxPolicyNetTableSize", 0);
	netList.setInsertFormClass(ipxPolicyNetInsertClass != null ? ipxPolicyNetInsertClass : (ipxPolicyNetInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert")));
	netList.setInsert(4, "rcIpxPolicyNetRowStatus");
	netList.setDelete(6, "rcIpxPolicyNetRowStatus");
	dlg.setAttr(netList, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");

	/* Service List */
	String[] serviceListVars = {
	    "rcIpxPolicyServId",
	    "rcIpxPolicyServServiceType",
	    "rcIpxPolicyServServiceName",
	    "rcIpxPolicyServName",
	};
	EditTable serviceList = new EditTable(serviceListVars, dlg);
	serviceList.setBulk("rcIpxPolicyServTableSize", 0);
	// The Service List is built like the Net List: bulk size from its own table-size variable, its
	// own cached insert form, and 4/6 on its RowStatus column.
	serviceList.setInsertFormClass(ipxPolicyServInsertClass != null ? ipxPolicyServInsertClass : (ipxPolicyServInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert")));
	serviceList.setInsert(4, "rcIpxPolicyServRowStatus");
	serviceList.setDelete(6, "rcIpxPolicyServRowStatus");
	dlg.setAttr(serviceList, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

        /* Route Policy */
	String[] policyListVars = {
	    "rcIpxPolicyListId",
	    "rcIpxPolicyListSeqnum",
	    "rcIpxPolicyListName",
	    "rcIpxPolicyListEnable",
	    "rcIpxPolicyListAction",
	    "rcIpxPolicyListRouteSource",
	    "rcIpxPolicyListMatchNetList",
	    "rcIpxPolicyListMatchServList",
	    "rcIpxPolicyListHops",
	    "rcIpxPolicyListTicks",
	};
	EditTable routePolicy = new IpxPolicyListTable(policyListVars, dlg);
	routePolicy.setInsertFormClass(ipxPolicyListInsertClass != null ? ipxPolicyListInsertClass : (ipxPolicyListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert")));
	// Only rcIpxPolicyListMatchNetList gets a cell editor, drawing on the Net List table through
	// rcIpxPolicyNetId and rcIpxPolicyNetName. The first flag is true here, whereas the RIP and
	// SAP interface editors pass false. rcIpxPolicyListMatchServList gets no editor.
	routePolicy.setIdNameListCellEditor(2, // col from (policy)
	    new String[] { "rcIpxPolicyListMatchNetList" },
	    "rcIpxPolicyNetTableSize", // rootVariable
	    "rcIpxPolicyNetId",
	    "rcIpxPolicyNetName",
	    true, true, true);
	routePolicy.setInsert(4, "rcIpxPolicyListRowStatus");
	routePolicy.setDelete(6, "rcIpxPolicyListRowStatus");
	dlg.setAttr(routePolicy, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");

        /* RIP In/Out Policy */
	String[] rcIpxRipInterfaceVars = {
	    "rcIpxRipInterfaceNetNum",
	    "rcIpxRipInterfaceInPolicy",
	    "rcIpxRipInterfaceOutPolicy",
	};
	// The RIP and SAP In/Out Policy tables repeat the interface tables from editIPX_RIP and
	// editIPX_SAP with the same variables, so both dialogs show the same rows.
	EditTable ripInterface= new EditTable(rcIpxRipInterfaceVars, dlg);
	ripInterface.setIdNameListCellEditor(2, // col from (policy)
	    new String[] {
		"rcIpxRipInterfaceInPolicy",
		"rcIpxRipInterfaceOutPolicy"
	    },
	    "rcIpxPolicyListTableSize", // rootVariable
	    "rcIpxPolicyListId",
	    "rcIpxPolicyListName",
	    false, true, true);
	dlg.setAttr(ripInterface, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");

        /* SAP In/Out Policy */
	String[] rcIpxSapInterfaceVars = {
	    "rcIpxSapInterfaceNetNum",
	    "rcIpxSapInterfaceInPolicy",
	    "rcIpxSapInterfaceOutPolicy",
	};
	EditTable sapInterface= new EditTable(rcIpxSapInterfaceVars, dlg);
	sapInterface.setIdNameListCellEditor(2, // col from (policy)
	    new String[] {
		"rcIpxSapInterfaceInPolicy",
		"rcIpxSapInterfaceOutPolicy"
	    },
	    "rcIpxPolicyListTableSize", // rootVariable
	    "rcIpxPolicyListId",
	    "rcIpxPolicyListName",
	    false, true, true);
	dlg.setAttr(sapInterface, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface");

	return dlg;
    }
 
/**
 * Edit MLT.
 */
    public static DMDialog editMLT(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

        /* MLTs */
	String[] mltVars = {
	    "rcMltId",
	    "rcMltPortType",
	    "rcMltName",
	    "rcMltPortMembers",
	    "rcMltVlanIds",
	    "rcMltIfIndex",
	};
	EditTable mlt = new MltTable(mltVars, dlg);
	// Uses the four-argument overload: rcMltVlanIds cells draw on rcVlanNumVlans as root variable
	// and show rcVlanName. No column index or flags are passed.
	mlt.setIdNameListCellEditor(
	    new String[] { "rcMltVlanIds" 
	    },
	    "rcVlanNumVlans", // rootVariable
	    "rcVlanName");
	mlt.setInsert(4, "rcMltRowStatus");
	mlt.setInsertFormClass(mltInsertClass != null ? mltInsertClass : (mltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
	mlt.setDelete(6, "rcMltRowStatus");
	dlg.setAttr(mlt, "MultiLink Trunks", "rcMlt", "mlt");

	return dlg;
    }

/**
 * Edit IPMulticast.
 * Edits Route, Next Hop, and Interface tables.
 */
    public static DMDialog editMulticast(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
    /* Multicast Routing Route table */
	String[] mulRt = {
	    "ipMRouteGroup",
	    "ipMRouteSource",
	    "ipMRouteSourceMask",
	    "ipMRouteUpstreamNeighbor",
	    "ipMRouteInIfIndex",
	    "ipMRouteExpiryTime",
	    "ipMRouteProtocol",
	};
	EditTable multicastRoute = new EditTable(mulRt, dlg);
	// Routes, Next Hop and Interface here are display-only EditTables over the ipMRoute variables.
	dlg.setAttr(multicastRoute, "Routes", "ipMRoute", "multicastRoute");
    /* Multicast Routing Next Hop table */
	String[] nexthopRt = {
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
	EditTable multicastRouteNextHop = new EditTable(nexthopRt, dlg);
	dlg.setAttr(multicastRouteNextHop, "Next Hop", "ipMRouteNextHop", "multicastRouteNextHop");
    /* Multicast Routing Interface table */
	String[] multicastRouteInterface = {
	    "ipMRouteInterfaceIfIndex",
	    "ipMRouteInterfaceTtl",
	    "ipMRouteInterfaceProtocol",
	};
	EditTable mCastRoutingInterface = new EditTable(multicastRouteInterface, dlg);
	dlg.setAttr(mCastRoutingInterface, "Interface", "ipMRouteInterface", "multicastRouteInterface");

	return dlg;
    }

/**
 * Edit NTP.
 * Edits NTP Global, NTP Server and NTP Key tables.
 */
    public static DMDialog editNTP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
    /* NTP global */
	String[] globalVars = {
	    "rcNtpGlobalEnable",
	    "rcNtpGlobalInterval",
	    "rcNtpGlobalTimeOffset",
	};
	DMPanel ntpGlobal = new EditForm(globalVars, dlg);
	dlg.setAttr(ntpGlobal, "Globals", "rcNtpGlobal", "NtpGlobal");

    /* NTP Server content */
	String[] rcNtpServerVars = {
	    "rcNtpServerAddress",
	    "rcNtpServerEnable",
	    "rcNtpServerAuthentication",
	    "rcNtpServerKeyId",
	    "rcNtpServerAccessAttempts",
	    "rcNtpServerAccessSuccess",
	    "rcNtpServerAccessFailure",
	    "rcNtpServerStratum",
	    "rcNtpServerVersion",
	    "rcNtpServerRootDelay",
	    "rcNtpServerPrecision",
	    "rcNtpServerReachable",
	    "rcNtpServerSynchronized",
	};
	EditTable ntpServer = new EditTable(rcNtpServerVars, dlg);
	// Server rows are created and removed through rcNtpServerRowStatus with 4 and 6. The insert
	// uses the two-argument form, so no insert variable list is set.
	ntpServer.setInsert(4, "rcNtpServerRowStatus");
	ntpServer.setDelete(6, "rcNtpServerRowStatus");
	dlg.setAttr(ntpServer, "Server", "rcNtpServer", "NtpServer");

    /* NTP Key content */
	String[] rcNtpKeyVars = {
	    "rcNtpKeyId",
	    "rcNtpKeySecret",
	};
	EditTable ntpKey = new EditTable(rcNtpKeyVars, dlg);
	ntpKey.setInsert(4, "rcNtpKeyRowStatus");
	ntpKey.setDelete(6, "rcNtpKeyRowStatus");
	// The key table registers with prefix rcNtp, not rcNtpKey, and uses its own RowStatus column
	// with 4 and 6.
	dlg.setAttr(ntpKey, "Key", "rcNtp", "NtpKey"); 
	
    return dlg;
    }

/**
 * Edit OSPF.
 */
    public static DMDialog editOSPF(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
    /* General */
	String[] ospfVar = {
	    "ospfRouterId",
	    "ospfAdminStat",
	    "ospfVersionNumber",
	    "ospfAreaBdrRtrStatus",
	    "ospfASBdrRtrStatus",
	    "ospfExternLsaCount",
	    "ospfExternLsaCksumSum",
	    "ospfOriginateNewLsas",
	    "ospfRxNewLsas",
	    "-Extensions", // this is category
	    "rcIpConfOspfDefaultMetric10MegPort",
	    "rcIpConfOspfDefaultMetric100MegPort",
	    "rcIpConfOspfDefaultMetric1000MegPort",
	    "rcIpConfOspfTrapEnable",
	    "rcIpConfOspfAutoVirtLinkEnable",
	    "rcIpConfOspfSpfHoldDownTime",
	    "rcIpConfOspfAction",
	    "rcStatOspfLastSpfRun",
	};
	EditForm general = new EditForm(ospfVar, dlg);
	// The next call ties this prompt to the value "1" of rcIpConfOspfAction.
	general.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch." +
					"\nIf you force an SPF run, you should wait for 10 seconds " +
					"\nbefore performing any other SPF run.");
	general.setConfirmSetCondition("rcIpConfOspfAction", "1");
	dlg.setAttr(general, "General", "rcIpConfOspf", "rcIpConfOspf");

    /* Area */
	String[] ospfAreaVars = {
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
	EditTable area = new EditTable(ospfAreaVars, dlg);
	String[] indexArea = {
	    "ospfAreaId",
	    "ospfImportAsExtern",
	};
	// Area rows are inserted with only ospfAreaId and ospfImportAsExtern, using 1 and 2 on
	// ospfAreaStatus. Virtual If, Host and Area Aggregate pass the same 1 and 2 on their own
	// status columns.
	area.setInsert(1, "ospfAreaStatus", indexArea);
	area.setDelete(2, "ospfAreaStatus");
	dlg.setAttr(area, "Area", "ospf", "ospfArea");

    /* Stub Area Metric */
	String[] stubVar = {
	    "ospfStubAreaId",
	    "ospfStubTOS",
	    "ospfStubMetric",
	    "ospfStubStatus",
	};
	EditTable stub = new EditTable(stubVar, dlg);
	// Stub Area Metric displays ospfStubStatus as a column but configures no insert or delete.
	// Likewise, the Interface and If Metric tables show their status columns without row editing.
	dlg.setAttr(stub, "Stub Area Metric", "ospfStub", "ospfStub");

    /* Interface */
	String[] ospfIfVar = {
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
	EditTable ospfif = new EditTable(ospfIfVar, dlg);
	dlg.setAttr(ospfif, "Interface", "ospfIf", "ospfif");

    /* If Metric */
	String[] ifMetricVar = {
	    "ospfIfMetricIpAddress",
	    "ospfIfMetricAddressLessIf",
	    "ospfIfMetricTOS",
	    "ospfIfMetricValue",
	    "ospfIfMetricStatus",
	};
	EditTable ifMetric = new EditTable(ifMetricVar, dlg);
	dlg.setAttr(ifMetric, "If Metric", "ospfIfMetric", "ospfifMetric");

    /* Neighbor */
	String[] nbrVar = {
	    "ospfNbrIpAddr",
	    "ospfNbrAddressLessIndex",
	    "ospfNbrRtrId",
	    "ospfNbrOptions",
	    "ospfNbrPriority",
	    "ospfNbrState",
	    "ospfNbrEvents",
	    "ospfNbrLsRetransQLen",
	    "ospfNbrHelloSuppressed",
	};
	EditTable nbr = new EditTable(nbrVar, dlg);
	dlg.setAttr(nbr, "Neighbor", "ospfNbr", "ospfNbr");

    /* Virtual Interface */
	String[] virtNbrVar = {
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
	EditTable virtNbr = new EditTable(virtNbrVar, dlg);
	virtNbr.setInsert(1, "ospfVirtIfStatus");
	virtNbr.setDelete(2, "ospfVirtIfStatus");
	dlg.setAttr(virtNbr, "Virtual If", "ospfVirtIf", "ospfVirtIf");

    /* Virtual Neighbor table */
	String[] neighborVar = {
	    "ospfVirtNbrArea",
	    "ospfVirtNbrRtrId",
	    "ospfVirtNbrIpAddr",
	    "ospfVirtNbrOptions",
	    "ospfVirtNbrState",
	    "ospfVirtNbrEvents",
	    "ospfVirtNbrLsRetransQLen",
	};
	EditTable neighbor = new EditTable(neighborVar, dlg);
	dlg.setAttr(neighbor, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");

    /* Host */
	String[] hostVar = {
	    "ospfHostIpAddress",
	    "ospfHostTOS",
	    "ospfHostMetric",
	    "ospfHostAreaID",
	};
	EditTable host = new EditTable(hostVar, dlg);
	host.setInsert(1, "ospfHostStatus");
	host.setDelete(2, "ospfHostStatus");
	dlg.setAttr(host, "Host", "ospfHost", "ospfHost");

    /* Link State Database */
	String[] lsdbVar = {
	    "ospfLsdbAreaId",
	    "ospfLsdbType",
	    "ospfLsdbLsid",
	    "ospfLsdbRouterId",
	    "ospfLsdbSequence",
	    "ospfLsdbAge",
	    "ospfLsdbChecksum",
	};

	EditTable lsdb = new EditTable(lsdbVar, dlg);
	// The bulk size comes from rcStatOspfLsdbTblSize, the same variable graphChassis plots first
	// in its OSPF graph.
	lsdb.setBulk("rcStatOspfLsdbTblSize", 0);
	dlg.setAttr(lsdb, "Link State Database", "ospfLsdb", "ospfLsdb");

	// Built from an inline array with no bulk size set, unlike the area link state database above.
	EditTable extLsdb = new EditTable(new String[] {
	    "ospfExtLsdbType",
	    "ospfExtLsdbLsid",
	    "ospfExtLsdbRouterId",
	    "ospfExtLsdbSequence",
	    "ospfExtLsdbAge",
	    "ospfExtLsdbChecksum",
	    "ospfExtLsdbAdvertisement",
	}, dlg);
	dlg.setAttr(extLsdb, "External Link State Database", "ospfExtLsdb", "ospfExtLsdb");

    /* Area Aggregate */
	String[] areaAggVar = {
	    "ospfAreaAggregateAreaID",
	    "ospfAreaAggregateLsdbType",
	    "ospfAreaAggregateNet",
	    "ospfAreaAggregateMask",
	    "ospfAreaAggregateEffect",
	    "rcIpConfOspfAreaAggregateAdvertiseMetric",
	};
	EditTable areaAgg = new EditTable(areaAggVar, dlg);
	areaAgg.setInsert(1, "ospfAreaAggregateStatus");
	areaAgg.setDelete(2, "ospfAreaAggregateStatus");
	dlg.setAttr(areaAgg, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

	return dlg;
    }

/**
 * Edit Policy.
 * Edits IP Policy configuration tables.
 */
    public static DMDialog editPolicy(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	// Runs before any table of this dialog is created, so none of the policy tables is configured
	// against PolicyPopupList state left from an earlier call.
	PolicyPopupList.reset();
        /* create all the policy tables that things point to. */

	/* Addresses Table */
	String[] addressVars = new String[] {
	    "rcIpPolicyAddrId",
	    "rcIpPolicyAddrIpAddr",
	    "rcIpPolicyAddrAddrListIdList",
	};
	EditTable address = new EditTable(addressVars, dlg);
	address.setInsert(4, "rcIpPolicyAddrRowStatus");
	address.setDelete(6, "rcIpPolicyAddrRowStatus");
	dlg.setAttr(address, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

	/* Address List Table */
	String[] addressListVars = new String[] {
	    "rcIpPolicyAddrListId",
	    "rcIpPolicyAddrListName",
	    "rcIpPolicyAddrListIdList",
	    "rcIpPolicyAddrListPolicyIdList",
	};
	EditTable addressList = new EditTable(addressListVars, dlg);

	// rcIpPolicyAddrListIdList cells pick entries from the Addresses table above:
	// rcIpPolicyAddrTableSize is the root variable, rcIpPolicyAddrId the id and
	// rcIpPolicyAddrIpAddr the name. The column index is 1 here, against 2 in the IPX editors.
	addressList.setIdNameListCellEditor(1, // col from
                // (policy)
		new String[] {
		    "rcIpPolicyAddrListIdList"
		},
		"rcIpPolicyAddrTableSize",  // rootVariable
		"rcIpPolicyAddrId",
		"rcIpPolicyAddrIpAddr",
		true, true, true);
	addressList.setInsert(4, "rcIpPolicyAddrListRowStatus");
	addressList.setDelete(6, "rcIpPolicyAddrListRowStatus");
	dlg.setAttr(addressList, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

	/* Net Addresses Table */
	String[] netVar = new String[] {
	    "rcIpPolicyNetId",
	    "rcIpPolicyNetAddr",
	    "rcIpPolicyNetMask",
	    "rcIpPolicyNetNetListIdList",
	};
	EditTable net = new EditTable(netVar, dlg);
	net.setInsert(4, "rcIpPolicyNetRowStatus");
	net.setDelete(6, "rcIpPolicyNetRowStatus");
	dlg.setAttr(net, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

	/* Net Lists Table */
	String[] netListVar = new String[] {
	    "rcIpPolicyNetListId",
	    "rcIpPolicyNetListName",
	    "rcIpPolicyNetListIdList",
	    "rcIpPolicyNetListPolicyIdList",
	};

	EditTable netList = new EditTable(netListVar, dlg);
	// This overload takes three describing variables (id, address and mask) plus a single flag.
	// Net-list entries are therefore described by three variables instead of an id and a name.
	netList.setIdNameListCellEditor(
                    new String[] { "rcIpPolicyNetListIdList" },
                    "rcIpPolicyNetTableSize",
                    new String[] { "rcIpPolicyNetId",
				   "rcIpPolicyNetAddr",
				   "rcIpPolicyNetMask" },
                    true);
	netList.setInsert(4, "rcIpPolicyNetListRowStatus");
	netList.setDelete(6, "rcIpPolicyNetListRowStatus");
	dlg.setAttr(netList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

	/* RIP Announce */
	String[] ripAnnounceVar = new String[] {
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
	EditTable ripAnnounce = new EditTable(ripAnnounceVar, dlg);
	// The RIP Announce, OSPF Announce and OSPF Accept tables each resolve their own cached insert
	// form. All four policy tables in this dialog use 4 and 6 on their RowStatus columns.
	ripAnnounce.setInsertFormClass(policyRipAnnounceInsertClass != null ? policyRipAnnounceInsertClass : (policyRipAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
	ripAnnounce.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
	ripAnnounce.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
	dlg.setAttr(ripAnnounce, "RIP Announce", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

	/* OSPF Announce */
	String[] ospfAnnounceVar = new String[] {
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
	EditTable ospfAnnounce = new EditTable(ospfAnnounceVar, dlg);
	ospfAnnounce.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	ospfAnnounce.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
	ospfAnnounce.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
	dlg.setAttr(ospfAnnounce, "OSPF Announce", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

	/* RIP Accept */
	String[] ripAcceptVar = new String[] {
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
	EditTable ripAccept = new EditTable(ripAcceptVar, dlg);
	ripAccept.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	ripAccept.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
	ripAccept.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
	dlg.setAttr(ripAccept, "RIP Accept", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");
	/* OSPF Accept */
	String[] ospfAcceptVar = new String[] {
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
	EditTable ospfAccept = new EditTable(ospfAcceptVar, dlg);
	ospfAccept.setInsertFormClass(policyOspfAcceptInsertClass != null ? policyOspfAcceptInsertClass : (policyOspfAcceptInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
	ospfAccept.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
	ospfAccept.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
	dlg.setAttr(ospfAccept, "OSPF Accept", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

	return dlg;
    }

/**
 * Edit Port.
 * Edits Interface, Dual, VLAN, Spanning Tree, and Media Access Control.
 */
    public static DMDialog editPort(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* Interface */
	String[] portVars = {
	    "ifIndex",
	    "rcPortName",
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
	    "rcPortAllowOversizeFrame",
	    "rcIpConfDirectBroadcastEnable",
	    "-",
	    "rcPortAction",
	    "rcPortResult",
	};
	DMPanel interfaces = new PortInterfaceForm(portVars, dlg);
	// PortInterfaceForm receives a list with "-" group breaks between interface basics, duplex and
	// speed, priority and MLT, frame handling, and the action/result pair.
	dlg.setAttr(interfaces, "Interface", "rcPort", "ifPort");
	/* Dual */
	String[] dualVars = {
	    "rcPortPrimaryConnector",
	    "rcPortActiveConnector",
	    "rcPortBackupConnectorStatus",
	};
	DMPanel dual = new EditForm(dualVars, dlg);
	// Dual is the only category in this dialog with setIgnoreUnknownEnum(true).
	dual.setIgnoreUnknownEnum(true);
	dlg.setAttr(dual, "Dual", "rcPort", "dualPort");
	// Dual, VLAN and STG use the three-argument setUse. Dual keys on rcPortConnectorType; VLAN and
	// STG both key on rcPortSingleRoutablePort with 0x000002, 0.
	dual.setUse("rcPortConnectorType", 0x000002, 0);
	/* VLAN */
	String[] vlanVars = {
	    "rcVlanPortPerformTagging",
	    "rcVlanPortVlanIds",
	    "rcVlanPortDiscardTaggedFrames",
	    "rcVlanPortDiscardUntaggedFrames",
	    "rcVlanPortDefaultVlanId",
	};
	DMPanel vlan = new EditPortVlan(vlanVars, dlg);
	vlan.setUse("rcPortSingleRoutablePort", 0x000002, 0);
	dlg.setAttr(vlan, "VLAN", "rcVlanPort", "vlanPort");

        /*
         * Spanning Tree, using the shared _StgPort list.
         */
	DMPanel stgPort = new EditTable(_StgPort, dlg);
	// STG shows _StgPort directly, without the rcStgPort first column that editSTG prepends.
	// Editing the shared array changes both dialogs.
	stgPort.setUse("rcPortSingleRoutablePort", 0x000002, 0);
	dlg.setAttr(stgPort, "STG", "rcStgPort", "stgPort");
	/* MAC Learning */
	String[] macLearnVars = {
	    "rcBridgeUnknownMacDiscardAutoLearnEnable",
	    "rcBridgeUnknownMacDiscardAutoLearnMode",
	    "rcBridgeUnknownMacDiscardAutoLearnTableMode",
	    "rcBridgeUnknownMacDiscardLogViolations",
	    "rcBridgeUnknownMacDiscardSendTrap",
	    "rcBridgeUnknownMacDiscardDisablePort",
	    "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
	    "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority",
	};
	DMPanel macLearn = new EditForm(macLearnVars, dlg);
	dlg.setAttr(macLearn, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");

        // Places the nine interface categories between MAC Learning and Test, in the order
        // addInterfaceCategories registers them.
        addInterfaceCategories(dlg);

	String[] testVars = {
	    "ifTestType",
	    "ifTestId",
	    "ifTestResult",
	    "ifTestCode",
	    "rcTestExtPassCount",
	    "rcTestExtFailCount",
	};
	DMPanel test = new EditInterfaceTest(testVars, dlg);
	// The only setNoMultiple(true) in this dialog. graphPort sets the same flag on its two RMON
	// panels.
	test.setNoMultiple(true);
	dlg.setAttr(test, "Test", "ifTest", "test");

	return dlg;
    }

/**
 * Edit PowerSupply.
 * Edits Detail.
 */
    public static DMDialog editPowerSupply(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

        /* Detail */
	String[] detailVars = {
	    "rcChasPowerSupplyDetailType",
	    "rcChasPowerSupplyDetailSerialNumber",
	    "rcChasPowerSupplyDetailHardwareRevision",
	    "rcChasPowerSupplyDetailPartNumber",
	};
	DMPanel detail = new EditForm(detailVars, dlg);
	dlg.setAttr(detail, "Detail", "rcChasPowerSupplyDetail", "power");

	return dlg;
    }

/**
 * Edit RIP.
 * Edits Globals, Status and Configuration tables.
 */
    public static DMDialog editRIP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	/* RIP Global */
	String[] ripGlobalVars = {
	    "rcRipExtOperation",
	    "rcRipExtUpdateTime",
	    "rip2GlobalRouteChanges",
	    "rip2GlobalQueries",
	    "rcIpConfGlobalRipHoldDownTime",
	    "rcIpConfGlobalRipTimeOutInterval",
	};
	// IpRipGlobForm handles the globals. The Status and Configuration tables below are plain
	// EditTables with no insert or delete.
	DMPanel ripGlobal = new IpRipGlobForm(ripGlobalVars, dlg);
	dlg.setAttr(ripGlobal, "Globals", "rip2Global", "rip2Global");
	/* RIP status interface table */
	String[] ripIfStatusVars = {
	    "rip2IfStatAddress",
	    "rip2IfStatRcvBadPackets",
	    "rip2IfStatRcvBadRoutes",
	    "rip2IfStatSentUpdates",
	};
	EditTable ripIfStatus = new EditTable(ripIfStatusVars, dlg);
	dlg.setAttr(ripIfStatus, "Status", "rip2IfStat", "rip2IfStat");
	/* RIP configure interface table */
	String[] rip2IfConfVars = {
	    "rip2IfConfAddress",
	    "rip2IfConfDomain",
	    "rip2IfConfAuthType",
	    "rip2IfConfAuthKey",
	    "rip2IfConfSend",
	    "rip2IfConfReceive",
	};
	EditTable rip2IfConf = new EditTable(rip2IfConfVars, dlg);
	dlg.setAttr(rip2IfConf, "Configuration", "rip2IfConf", "rip2IfConf");

	return dlg;
    }

/**
 * Edit RMON Alarms.
 */
    public static DMDialog editRmonAlarms(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] alrmVars = {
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
	EditTable alarm = new AlarmTable(alrmVars, dlg);
	// Alarm rows can be removed by writing 4 to alarmStatus, but no setInsert is configured for
	// this table.
	alarm.setDelete(4, "alarmStatus");
	dlg.setAttr(alarm, "Alarm", "alarm", "alarm");

	String[] evntVars = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner",
	};
	EditTable event = new EditTable(evntVars, dlg);
	// The insert list omits eventLastTimeSent, leaving five of the six display columns.
	String [] insertEvntVars = new String[] {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventOwner",
	};
	event.setInsertFormClass(eventInsertClass != null ? eventInsertClass : (eventInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
	// The values 2 and 4 on eventStatus (2 on insert, 4 on delete) match createRequest and invalid
	// in the standard RMON EntryStatus enumeration, as do the History and Ethernet Statistics
	// tables in editRmonControl.
	event.setInsert(2, "eventStatus", insertEvntVars);
	// The History and Ethernet Statistics tables in editRmonControl call setInsertValidate(1) as
	// well, so all three RMON insert tables share this setting.
	event.setInsertValidate(1);
	event.setDelete(4, "eventStatus");
	dlg.setAttr(event, "Event", "event", "event");

	String[] logVars =
	{
	    "logTime",
	    "logDescription",
	};
	EditTable log = new EditTable(logVars,dlg);
	dlg.setAttr(log,"Log","log","log");

	return dlg;
    }

/**
 * Edit RMON Control.
 */
    public static DMDialog editRmonControl(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] historyVars = {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlBucketsGranted",
	    "historyControlInterval",
	    "historyControlOwner",
	};
	EditTable historyTable = new EditTable(historyVars, dlg);
	// History inserts omit historyControlBucketsGranted but keep BucketsRequested, so five of the
	// six display columns are requested.
	String[] historyInsertVars = {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlInterval",
	    "historyControlOwner",
	};
	historyTable.setInsert(2, "historyControlStatus", historyInsertVars);
	historyTable.setInsertValidate(1);
	// RmonHistoryInsert is resolved from the dmlib package and cached in rmonHistoryInsertClass.
	historyTable.setInsertFormClass(rmonHistoryInsertClass != null ? rmonHistoryInsertClass : (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
	historyTable.setDelete(4, "historyControlStatus");
	dlg.setAttr(historyTable, "History", "historyControl", "historyControl");

	String[] ethernetVars = {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner",
	};
	EditTable ethernetTable = new EditTable(ethernetVars, dlg);
	// Repeats ethernetVars entry for entry in a separate array, so each list can change without
	// affecting the other.
	String[] ethernetInsertVars = {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner",
	};
	ethernetTable.setInsert(2, "etherStatsStatus", ethernetInsertVars);
	ethernetTable.setInsertFormClass(rmonStatsInsertClass != null ? rmonStatsInsertClass : (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
	ethernetTable.setInsertValidate(1);
	ethernetTable.setDelete(4, "etherStatsStatus");
	dlg.setAttr(ethernetTable, "Ethernet Statistics", "etherStats", "etherStats");

	return dlg;
    }

/**
 * Edit RMON Options.
 */
    public static DMDialog editRmonOptions(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] rmonOptionsVars = {
	    "rcSysRmonEnable",
	    "rcSysRmonSaveConfig",
	    "rcSysRmonTrapOption",
	    "rcSysRmonMemSize",
	    "rcSysRmonUtilizationMethod",
	};
	DMPanel rmonOptions = new EditForm(rmonOptionsVars, dlg);
	dlg.setAttr(rmonOptions, "Options", "rcSysRmon", "rmon");

	return dlg;
    }

/**
 * Edit STG.
 */
    public static DMDialog editSTG(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* Configuration */
	String[] configVars = {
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
	EditTable config = new StgTable(configVars, dlg);
	// The insert list reuses configVars, so every configuration column, rcStgPortMembers included,
	// is requested on insert.
	config.setInsert(4, "rcStgRowStatus", configVars);
	config.setInsertFormClass(stgInsertClass != null ? stgInsertClass : (stgInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
	config.setDelete(6, "rcStgRowStatus");
	dlg.setAttr(config, "Configuration", "rcStg", "stgConfig");
	/* Status */
	String[] statusVars = {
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
	EditTable status = new EditTable(statusVars, dlg);
	// Status shares the rcStg prefix with Configuration but registers under key stgStatus and has
	// no row editing.
	dlg.setAttr(status, "Status", "rcStg", "stgStatus");
	/* Port */
	String[] portVars = new String[1 + _StgPort.length];
	// portVars is one longer than _StgPort. Index 0 holds rcStgPort, and arraycopy then fills
	// indexes 1 to 12 with the twelve shared port variables, giving thirteen columns; _StgPort
	// itself is left unchanged.
	portVars[0] = "rcStgPort";
	System.arraycopy(_StgPort, 0, portVars, 1, _StgPort.length);
	EditTable port = new EditTable(portVars, dlg);
	dlg.setAttr(port, "Ports", "rcStgPort", "vlanStgPort");

	return dlg;
    }

/**
 * Edit Security.
 * Edits Access, Port Lock, CLI, SNMP, Web and Radius.
 */
    public static DMDialog editSecurity(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* Access */
	String[] accessVars = {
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
	EditTable access = new EditTable(accessVars, dlg);
	// Access policy rows are created and removed through rcSysAccessPolicyRowStatus with 4 and 6,
	// using the two-argument insert form.
	access.setInsert(4, "rcSysAccessPolicyRowStatus");
	access.setDelete(6, "rcSysAccessPolicyRowStatus");
	dlg.setAttr(access, "Access Policies", "rcSysAccessPolicy", "access");
	/* Port Lock */
	String[] portLockVars = {
	    "rcPortLockEnable",
	    "rcPortLockLockedPorts",
	};
	DMPanel portLock = new EditForm(portLockVars, dlg);
	dlg.setAttr(portLock, "Port Lock", "rcPortLock", "lock");
	/* CLI */
	String[] cliVars = {
	    "-Passwords",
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
	    "-Limits",
	    "rcCliMaxTelnetSessions",
	    "rcCliMaxRloginSessions",
	    "rcCliTimeout",
	    "rcCliNumAccessViolations",
	};
	// The "-Passwords" and "-Limits" entries head the two groups of the CLI form, following the
	// same "-" naming pattern as "-Extensions" in editOSPF.
	DMPanel cli = new EditForm(cliVars, dlg);
	dlg.setAttr(cli, "CLI", "rcCli", "cli");
	/* SNMP */
	String[] snmpVars = {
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
	// The SNMP form splits community strings and error counters with "-Communities" and "-Errors".
	// graphChassis plots the same error counters over time.
	DMPanel snmp = new EditForm(snmpVars, dlg);
	dlg.setAttr(snmp, "SNMP", "snmp", "snmp");
	/* Web */
	String[] webVars = {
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
	    "rcWebNumSetRequest",
	};
	DMPanel web = new EditForm(webVars, dlg);
	dlg.setAttr(web, "Web", "rcWeb", "web");
	// Web is the only category in this dialog gated by setUse, keyed on rcWebEnableServer, which
	// editChassis shows on its System form.
	web.setUse("rcWebEnableServer", 0x000001, 0);
	/* Radius Global */
	String[] radiusGlobalVars = {
	    "rcRadiusGlobalEnable",
	    "rcRadiusGlobalMaxNumberServer",
	    "rcRadiusGlobalAttributeValue",
	    "rcRadiusGlobalAcctEnable",
	    "rcRadiusGlobalAcctAttributeValue",
	};
	DMPanel radiusGlobalForm = new EditForm(radiusGlobalVars, dlg);
	dlg.setAttr(radiusGlobalForm, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");
	/* Radius Server */
	String[] radiusServerVars = {
	    "rcRadiusServerAddress",
	    "rcRadiusServerPriority",
	    "rcRadiusServerTimeOut",
	    "rcRadiusServerEnable",
	    "rcRadiusServerMaxRetries",
	    "rcRadiusServerUdpPort",
	    "rcRadiusServerSecretKey",
	    "rcRadiusServerAcctEnable",
	    "rcRadiusServerAcctUdpPort",
	};
	EditTable radiusServerTable = new EditTable(radiusServerVars, dlg);
	// Only the RADIUS Servers table creates and removes rows. The Stats table below shares the
	// rcRadiusServer prefix and its first column, but registers a different key and has no row
	// editing.
	radiusServerTable.setInsert(4, "rcRadiusServerRowStatus");
	radiusServerTable.setDelete(6, "rcRadiusServerRowStatus");
	dlg.setAttr(radiusServerTable, "RADIUS Servers", "rcRadiusServer", "RadiusServer");
	/* Radius Server Stats */
	String[] radiusServerStatsVars = {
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
	EditTable radiusServerStatsTable = new EditTable(radiusServerStatsVars, dlg);
	dlg.setAttr(radiusServerStatsTable, "RADIUS Server Stats", "rcRadiusServer", "RadiusServerStats");

	return dlg;
    }

/**
 * Edit SNOOP.
 */
    public static DMDialog editSnoop(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	/* Receiver */
	String[] receiverVars = {
	    "rcVlanIgmpSnoopVlanId",
	    "rcVlanIgmpSnoopIpAddress",
	    "rcVlanIgmpSnoopIfIndex",
	    "rcVlanIgmpSnoopMember",
	    "rcVlanIgmpSnoopExpiration",
	    "rcVlanIgmpSnoopType",
	};
	EditTable receiver = new EditTable(receiverVars, dlg);
	// Receiver and Sender are display-only tables. Static and Access allow row editing and share
	// snoopInsertClass.
	dlg.setAttr(receiver, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver");
	/* Sender */
	String[] senderVars = {
	    "rcVlanIgmpSnoopSenderVlanId",
	    "rcVlanIgmpSnoopSenderIpAddress",
	    "rcVlanIgmpSnoopSenderIfIndex",
	    "rcVlanIgmpSnoopSenderMember",
	    "rcVlanIgmpSnoopSenderAction",
	};
	EditTable sender = new EditTable(senderVars, dlg);
	dlg.setAttr(sender, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");
	/* Static */
	String[] staticVars = {
	    "rcVlanIgmpSnoopStaticVlanId",
	    "rcVlanIgmpSnoopStaticIpAddress",
	    "rcVlanIgmpSnoopStaticMemberPorts",
	    "rcVlanIgmpSnoopStaticNotAllowedToJoin",
	};
	// EditTableV is used for the Static table, as it is for Multicast ARP in editIP. Access uses a
	// plain EditTable with the same insert form.
	EditTable statics = new EditTableV(staticVars, dlg);
	statics.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
	statics.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	statics.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
	dlg.setAttr(statics, "Static", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");
	/* Access */
	String[] accessVars = {
	    "rcVlanIgmpSnoopAccessVlanId",
	    "rcVlanIgmpSnoopAccessGrpAddr",
	    "rcVlanIgmpSnoopAccessHostAddr",
	    "rcVlanIgmpSnoopAccessHostMask",
	    "rcVlanIgmpSnoopAccessMode",
	};
	EditTable access = new EditTable(accessVars, dlg);
	access.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
	access.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	access.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
	dlg.setAttr(access, "Access", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");

	return dlg;
    }

/**
 * Edit UDP Forwarding.
 */
    public static DMDialog editUDP_Forwarding(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] protoVars = {
	    "rcIpUdpProtocolPortNumber",
	    "rcIpUdpProtocolName",
	};
	EditTable protocolTable = new EditTable(protoVars, dlg);
	protocolTable.setInsert(4, "rcIpUdpProtocolRowStatus");
	protocolTable.setDelete(6, "rcIpUdpProtocolRowStatus");
	dlg.setAttr(protocolTable, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

	String[] portVars = {
	    "rcIpUdpPortFwdDestPort",
	    "rcIpUdpPortFwdDestAddr",
	    "rcIpUdpPortFwdId",
	    "rcIpUdpPortFwdFwdListIdListSize",
	    "rcIpUdpPortFwdFwdListIdList",
	    "rcIpUdpPortFwdNumFwdPackets",
	    "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	    "rcIpUdpPortFwdNumDropPacketsDestUnreach",
	};
	EditTable portTable = new EditTable(portVars, dlg);
	// Forwarding rows use UDPForwardingInsert, set before the two-argument setInsert, with 4 and 6
	// on rcIpUdpPortFwdRowStatus.
	portTable.setInsertFormClass(udpForwardingInsertClass != null ? udpForwardingInsertClass : (udpForwardingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
	portTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
	portTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
	dlg.setAttr(portTable, "Forwarding", "rcIpUdpPortFwd", "udpfwdPort");


	String[] listVars = {
	    "rcIpUdpPortFwdListId",
	    "rcIpUdpPortFwdListName",
	    "rcIpUdpPortFwdListFwdIdList",
	};

	EditTable listTable = new EditTable(listVars, dlg);
	// Forwarding-list cells draw ids from the Forwarding table above. The root variable is
	// rcIpUdpPortFwdTableSize, and entries are described by id, destination port and destination
	// address.
	listTable.setIdNameListCellEditor(
		new String[] { "rcIpUdpPortFwdListFwdIdList" },
		"rcIpUdpPortFwdTableSize",
		new String[] { "rcIpUdpPortFwdId",
			       "rcIpUdpPortFwdDestPort",
			       "rcIpUdpPortFwdDestAddr" },
		       true);
	listTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
	listTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
	dlg.setAttr(listTable, "Forwarding List", "rcIpUdpPortFwdList", "updfwdList");


	String[] broadcastVars = {
	    "rcIpUdpConfBroadcastIntfLocalIfAddr",
	    "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
	    "rcIpUdpConfBroadcastIntfMaxTtl",
	    "rcIpUdpConfBroadcastIntfNumRxPkts",
	    "rcIpUdpConfBroadcastIntfNumFwdPkts",
	    "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
	    "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
	    "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
	};
	EditTable broadcastTable = new EditTable(broadcastVars, dlg);
	// Broadcast Interface uses its own cached insert form and 4/6 on
	// rcIpUdpConfBroadcastIntfRowStatus.
	broadcastTable.setInsertFormClass(udpForwardingBroadcastInsertClass != null ? udpForwardingBroadcastInsertClass : (udpForwardingBroadcastInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
	broadcastTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
	broadcastTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
	dlg.setAttr(broadcastTable, "Broadcast Interface", "rcIpUdpConfBroadcastIntf", "updfwdInterface");

	return dlg;
    }

/**
 * Edit VLAN.
 */
    public static DMDialog editVLAN(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] basicVars = {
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
	EditTable basicTable = new VlanTable(basicVars, dlg);
	// Fourteen insert variables against twelve display columns. The list drops
	// rcVlanActiveMembers, adds rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanHighPriority from
	// the Advanced set, and puts StgId ahead of Type.
	String[] basicInsertVars = {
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
	    "rcVlanHighPriority",
	};
	basicTable.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass : (vlanInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
	basicTable.setInsert(4, "rcVlanRowStatus", basicInsertVars);
	basicTable.setDelete(6, "rcVlanRowStatus");
	// All three VLAN tables (Basic, Advanced and Snoop) call setSkipZero(true). Snoop does so
	// after its setAttr.
	basicTable.setSkipZero(true);
	dlg.setAttr(basicTable, "Basic", "rcVlan", "vlan");

	String[] advancedVars = {
	    "rcVlanId",
	    "rcVlanName",
	    "rcVlanHighPriority",
	    "rcVlanIfIndex",
	    "rcVlanAgingTime",
	    "rcVlanMacAddress",
	    "rcVlanAction",
	    "rcVlanResult",
	    "rcVlanUserDefinedPid",
	};
	EditTable advanced = new EditTable(advancedVars, dlg);
	advanced.setSkipZero(true);
	dlg.setAttr(advanced, "Advanced", "rcVlan", "vlanAdvanced");

	String[] snoopVars = {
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
	    "rcVlanIgmpSnoopMRouterExpiration",
	};
	VlanSnoopTable2 snoop = new VlanSnoopTable2(snoopVars, dlg);
	// The prompt joins _IcmpMsg with an IGMP question. The condition on the next line checks
	// rcVlanIgmpSnoopEnable against the string "true". This table uses the Apply variants of the
	// confirm setters, where forms use the Set variants.
	snoop.setConfirmApplyMsg(_IcmpMsg + "\nEnable IGMP?");
	snoop.setCheckApplyCondition("rcVlanIgmpSnoopEnable", "true");
	dlg.setAttr(snoop, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
	snoop.setSkipZero(true);

	return dlg;
    }

/**
 * Edit VLAN IPX.
 */
    public static DMDialog editVLAN_IPX(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] vlanIpxVars = {
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	    "rcIpxAddrTicks",
	};
	EditTable basicTable = new VlanIpxTable(vlanIpxVars, dlg);
	// The VLAN IPX table creates and removes rows through rcIpxAddrEntryStatus with 4 and 6.
	// editIPX shows the same variables without row editing.
	basicTable.setInsert(4, "rcIpxAddrEntryStatus");
	basicTable.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass : (vlanIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
	basicTable.setDelete(6, "rcIpxAddrEntryStatus");
	dlg.setAttr(basicTable, "IPX", "rcIpxAddr", "rcIpxAddr");

	return dlg;
    }

/**
 * Edit VLAN IPX Policy.
 */
    public static DMDialog editVLAN_IpxPolicy(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] vlanRipVars = {
	    "rcIpxRipInterfaceNetNum",
	    "rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy",
	};
	EditTable vlanRip = new EditTable(vlanRipVars, dlg);
	// Both tables in this dialog are set as one-row tables and given the same policy-list cell
	// editor as the IPX RIP and SAP interface tables.
	vlanRip.set1RowTable(true);
	vlanRip.setIdNameListCellEditor(2,
	    // col from (policy)
	    new String[] {
			    "rcIpxRipInterfaceInPolicy",
			    "rcIpxRipInterfaceOutPolicy" 
			},
			    "rcIpxPolicyListTableSize", // rootVariable
			    "rcIpxPolicyListId",
			    "rcIpxPolicyListName",
			    false, true, true);
	dlg.setAttr(vlanRip, "RIP In/Out Policy", "rcIpxRipInterface",
	    "rcIpxRipInterface");

	String[] vlanSapVars = {
	    "rcIpxSapInterfaceNetNum",
	    "rcIpxSapInterfaceInPolicy",
	    "rcIpxSapInterfaceOutPolicy",
	};
	EditTable vlanSap = new EditTable(vlanSapVars, dlg);
	vlanSap.set1RowTable(true);
	vlanSap.setIdNameListCellEditor(2, new String[] {
			"rcIpxSapInterfaceInPolicy",
			"rcIpxSapInterfaceOutPolicy" },
	    "rcIpxPolicyListTableSize", // rootVariable
	    "rcIpxPolicyListId",
	    "rcIpxPolicyListName",
	    false, true, true);
	dlg.setAttr(vlanSap, "SAP In/Out Policy", "rcIpxSapInterface",
	    "rcIpxSapInterface");

	return dlg;
    }

/**
 * Edit VLAN MAC LEARNING.
 */
    public static DMDialog editVLanMacLearning(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] manualVars =
	{
	    "rcBridgeManualEditAddress",
	    "rcBridgeManualEditPorts",
	    "rcBridgeManualEditMonitor",
	    "rcBridgeManualEditPriority",
	};
	EditTable manual = new EditTable(manualVars, dlg);
	// Manual Edit uses 3 and 2 on rcBridgeManualEditStatus, the same pair as the bridge Static and
	// Filter tables. It uses the two-argument insert, so no variable list is given.
	manual.setInsert(3,"rcBridgeManualEditStatus");
	manual.setDelete(2, "rcBridgeManualEditStatus");
	dlg.setAttr(manual,"Manual Edit","rcBridgeManualEdit","bridgeManualEdit");

	String[] autoVars =
	{
	    "rcBridgeAutoLearnAddress",
	    "rcBridgeAutoLearnPort",
	    "rcBridgeAutoLearnMonitor",
	    "rcBridgeAutoLearnPriority",
	    "rcBridgeAutoLearnAction",
	};
	EditTable auto = new EditTable(autoVars, dlg);
	// Auto. Learn is display-only; it has no insert or delete.
	dlg.setAttr(auto,"Auto. Learn","rcBridgeAutoLearn","bridgeAutoLearn");

	return dlg;
    }

/**
 * Edit VRRP. VRRP is a configurable redundancy protocol that provides recovery
 * in the event of an outage of a statically configured default router.
 */
    public static DMDialog editVRRP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	String[] vGlobalVars = {
	    "vrrpTrapCntl",
	    "vrrpPingVirtualAddrEnable",
	};
	DMPanel vGlobal = new EditForm(vGlobalVars, dlg);
	dlg.setAttr(vGlobal, "Globals", "vrrp", "vrrpGlobals");

	String[] vInterfaceVars = {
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
	    "vrrpOperCriticalIpAddrEnable",
	    "vrrpOperCriticalIpAddr",
	    "vrrpOperHoldDownTimer",
	    "vrrpOperHoldDownState",
	    "vrrpOperHoldDownTimeRemaining",
	    "vrrpOperAction",
	};
	// Unlike the VRRP category in addInterfaceCategories, this table includes vrrpOperIfIndex as a
	// column and has no insert, delete or ipForwarding gate. Both tables call
	// setSeparatePdu(true).
	EditTable vInterface = new EditTable(vInterfaceVars, dlg);

	vInterface.setSeparatePdu(true);
	dlg.setAttr(vInterface, "Interface", "vrrpOper", "vrrp");

	return dlg;
    }

/**
 * Edit VLAN IP.
 * Edits the interface categories and Direct Broadcast.
 */
    public static DMDialog editVlanIP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	// Registers the nine interface categories first, so Direct Broadcast is the tenth and last
	// category.
	addInterfaceCategories(dlg);

	String[] broadCastVari = {
	    "rcIpConfDirectBroadcastEnable",
	};
	DMPanel broadcast = new EditForm(broadCastVari, dlg);
	dlg.setAttr(broadcast, "Direct Broadcast", "rcIpConf", "IpConf");

	return dlg;
    }

/**
 * Edit VlanIpMAC.
 */
    public static DMDialog editVlanMAC(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] macVars = {
	    "rcVlanMacAddr",
	};
	// Only rcVlanMacAddr is displayed, while inserts also ask for rcVlanMacVlanId. The category
	// registers under the rcVlan prefix with key rcVlanMac.
	EditTable mac = new VlanMACTable(macVars, dlg);
	mac.setInsert(4, "rcVlanMacRowStatus",
		new String[] {
		    "rcVlanMacVlanId",
		    "rcVlanMacAddr",
		});
	mac.setInsertFormClass(vlanMACInsertClass != null ? vlanMACInsertClass : (vlanMACInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
	mac.setDelete(6, "rcVlanMacRowStatus");
	dlg.setAttr(mac, "VLAN MAC", "rcVlan", "rcVlanMac");

	return dlg;
    }

    /**
     * Builds the chassis list in three parts: a fixed front block, fan and power-supply rows
     * chosen by deviceType, and a fixed end block. For type 7: 8 front entries, fans .2 and .3,
     * supplies .1 and .2, and 15 end entries, 27 in all. For type 6: 8 + fan .2 + supply .1 + 15 =
     * 25. A type not tested, such as 1: 8 + supply .1 + 15 = 24.
     */
    static String[] getChassisVars(int deviceType) {
        String[] chassisFront = {
	    "rcChasType",
	    "rcChasSerialNumber",
	    "rcChasHardwareRevision",
	    "rcChasNumSlots",
	    "rcChasNumPorts",
	    "rcChasTestResult",
	    "-",
	    "rcChasFanOperStatus.1",
        };
	// 21 is only the starting capacity. Vector grows as needed, and every result has at least 24
	// entries.
	Vector vec = new Vector(21);
	for (int i = 0; i < chassisFront.length; i++) {
	    vec.addElement(chassisFront[i]);
	}
	// extra fans and power supplies depend on the device type
	if (deviceType == 8 || deviceType == 6
		|| deviceType == 9 || deviceType == 7)
        {
	    // Types 6, 7, 8 and 9 get a second fan row; of these, only 7 and 9 also get a third.
	    vec.addElement("rcChasFanOperStatus.2");
	    if (deviceType == 9 || deviceType == 7) {
		vec.addElement("rcChasFanOperStatus.3");
	    }
	}
	// Every type gets power supply 1, and only types 2, 7 and 8 add supply 2. The fan and supply
	// sets are chosen independently, so type 2 has one fan and two supplies.
	vec.addElement("rcChasPowerSupplyOperStatus.1");
	if (deviceType == 2 || deviceType == 7 || deviceType == 8) {
	    vec.addElement("rcChasPowerSupplyOperStatus.2");
	}
	String[] chassisEnd = {

	    "-",
	    "rcIsolateUnconfigPorts",
	    "rcUseFactorySettings",
	    "rcHighPriorityMode",
	    "rcChasIpMulticast",
	    "-",
	    "rcChasEocModeAdminStatus",
	    "rcChasEocModeOperStatus",
	    "-",
	    "rcDeviceFlashBytesUsed",
	    "rcDeviceFlashBytesFree",
	    "rcDevicePcmciaBytesUsed",
	    "rcDevicePcmciaBytesFree",
	    "rcDeviceAction",
	    "rcDeviceResult",
        };
        for (int i = 0; i < chassisEnd.length; i++) {
            vec.addElement(chassisEnd[i]);
        }
        // Copies the Vector into an array of exactly vec.size() entries, casting each element.
        // Every element comes from a String literal, so the cast holds.
        String[] chassisVars = new String[vec.size()];
        for (int i = 0; i < vec.size(); i++) {
            chassisVars[i] = (String)vec.elementAt(i);
        }
        return chassisVars;
    }

/**
 * Graph Chassis.
 * Graphs System, SNMP, IP, ICMP In, ICMP Out and OSPF tables.
 */
    public static DMDialog graphChassis(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* System */
	String[] sysVars = {
	    "rcSysBufferUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysCpuUtil",
	};
	// Every category in this dialog is a GraphTable over its variable list, with no insert, delete
	// or setUse.
	DMPanel sys = new GraphTable(sysVars, dlg);
	dlg.setAttr(sys, "System", "rcSys", "grPerf");
	/* SNMP */
	String[] snmpVars = {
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
	DMPanel snmp = new GraphTable(snmpVars, dlg);
	// Repeats the SNMP error counters that editSecurity shows on its form and adds packet and
	// request counts.
	dlg.setAttr(snmp, "SNMP", "snmp", "grSnmp");
	/* IP */
	String[] ipGlobalVars = {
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
	DMPanel ipGlobal = new GraphTable(ipGlobalVars, dlg);
	dlg.setAttr(ipGlobal, "IP", "ip", "grIp");
	/* ICMP In */
	String[] iCMPInVars = {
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
	DMPanel icmpIn = new GraphTable(iCMPInVars, dlg);
	dlg.setAttr(icmpIn, "ICMP In", "icmpIn", "grIcmpIn");
	/* ICMP Out */
	String[] iCMPOutVars = {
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
	DMPanel icmpOut = new GraphTable(iCMPOutVars, dlg);
	dlg.setAttr(icmpOut, "ICMP Out", "icmpOut", "grIcmpOut");
	/* OSPF */
	String[] OSPFVar = {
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
	DMPanel ospf = new GraphTable(OSPFVar, dlg);
	dlg.setAttr(ospf, "OSPF", "rcStatOspf", "grOSPF");

	return dlg;
    }

/**
 * Graph Port.
 * Graphs Interface, Ethernet, Bridging, STG, Routing, DHCP, OSPF, Rmon,
 * History Control.
 */
    public static DMDialog graphPort(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	/* Interface */
	String[] ifVars = {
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
	DMPanel ifHC = new GraphTable(ifVars, dlg);
	dlg.setAttr(ifHC, "Interface", "ifHC", "ifHC");
	/* Ethernet */
	String[] ether2Vars = {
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
	DMPanel dot3Stats = new GraphTable(ether2Vars, dlg);
	dlg.setAttr(dot3Stats, "Ethernet", "dot3Stats", "dot3Stats");
	/* Bridging */
	String[] bridgePortVars = {
	    "rcStatBridgeInUnicastFrames",
	    "rcStatBridgeInMulticastFrames",
	    "rcStatBridgeInBroadcastFrames",
	    "rcStatBridgeInDiscards",
	    "rcStatBridgeOutUnicastFrames",
	    "rcStatBridgeOutMulticastFrames",
	    "rcStatBridgeOutBroadcastFrames",
	};
	DMPanel bridgePort = new GraphTable(bridgePortVars, dlg);
	dlg.setAttr(bridgePort, "Bridging", "rcStatBridge", "grBridgePort");
	/* STG */
	String[] stgVars = {
	    "rcStatStgInConfigBpdus",
	    "rcStatStgInTcnBpdus",
	    "rcStatStgInBadBpdus",
	    "rcStatStgOutConfigBpdus",
	    "rcStatStgOutTcnBpdus",
	};
	DMPanel stg = new GraphTable(stgVars, dlg);
	dlg.setAttr(stg, "STG", "rcStatStg", "grStgPort");
	/* Routing */
	String[] rcStatRouteVars = {
	    "rcStatRouteInUnicastFrames",
	    "rcStatRouteInMulticastFrames",
	    "rcStatRouteInDiscards",
	    "rcStatRouteOutUnicastFrames",
	    "rcStatRouteOutMulticastFrames",
	};
	DMPanel rcStatRoute = new GraphTable(rcStatRouteVars, dlg);
	dlg.setAttr(rcStatRoute, "Routing", "rcStatRoute", "rcStatRoute");
	/* DHCP */
	String[] dhcpVars = {
	    "rcIpConfDhcpNumRequests",
	    "rcIpConfDhcpNumReplies",
	};
	DMPanel dhcp = new GraphTable(dhcpVars, dlg);
	dlg.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "grDHCPPort");
	// DHCP and OSPF are gated with the three-argument setUse on their enable variables
	// (rcIpConfDhcpEnable and rcIpConfOspfEnable), each with 0x000001, 0.
	dhcp.setUse("rcIpConfDhcpEnable", 0x000001, 0);
	/* OSPF */
	String[] OSPFVar = {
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
	DMPanel OSPF = new GraphTable(OSPFVar, dlg);
	dlg.setAttr(OSPF, "OSPF", "rcStatOspfIf", "grOSPFPort");
	OSPF.setUse("rcIpConfOspfEnable", 0x000001, 0);
	/* Rmon */
	String[] etherStatsVars =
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
	DMPanel etherStats = new RmonStatsTable(etherStatsVars, dlg);
	etherStats.setNoMultiple(true);
	dlg.setAttr(etherStats, "Rmon", "etherStats", "grEtherStats");
	// The RMON statistics and history panels use the four-argument setUse, keyed on the size
	// variables rcTblRmonStatSize and rcTblRmonHistoryControlSize with 0x000000, 0x000002, 0. Both
	// also set setNoMultiple(true).
	etherStats.setUse("rcTblRmonStatSize", 0x000000, 0x000002, 0);
	/* History Control */
	String[] etherHistoryVars =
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
	// RmonHistoryTable comes from the dmlib package, like the RMON insert forms used in
	// editRmonControl.
	DMPanel etherHistory = new RmonHistoryTable(etherHistoryVars, dlg);
	etherHistory.setNoMultiple(true);
	dlg.setAttr(etherHistory, "History", "etherHistory", "etherHistory");
	etherHistory.setUse("rcTblRmonHistoryControlSize", 0x000000, 0x000002, 0);

	return dlg;
    }

    /**
     * Graph VRRP.
     */
    public static DMDialog graphVRRP(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);

	String[] graphVrrpVars = {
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
	// A single GraphTable of VRRP statistics under key grVRRPPort; nothing else is configured.
	DMPanel vrrp = new GraphTable(graphVrrpVars, dlg);
	dlg.setAttr(vrrp, "VRRP", "vrrpStats", "grVRRPPort");

	return dlg;

    }

    /**
     * MLT Stats Interface.
     */
    public static DMDialog mltStats(JFrame frame, SnmpSession sess) {
	DMDialog dlg = new DMDialog(frame, sess);
	String[] mltStatsIfVars = {
	    "rcStatMltIfExtnIfHCInOctets",
	    "rcStatMltIfExtnIfHCOutOctets",
	    "rcStatMltIfExtnIfHCInUcastPkts",
	    "rcStatMltIfExtnIfHCOutUcastPkts",
	    "rcStatMltIfExtnIfHCInMulticastPkt",
	    "rcStatMltIfExtnIfHCOutMulticast",
	    "rcStatMltIfExtnIfHCInBroadcastPkt",
	    "rcStatMltIfExtnIfHCOutBroadcast",
	};
	DMPanel mltStatsIf = new GraphTable( mltStatsIfVars, dlg);
	// MLT statistics are split into two GraphTables, interface counters and Ethernet errors, each
	// under its own prefix and key.
	dlg.setAttr(mltStatsIf, "Interface","rcStatMltIfExtnIfHC","mltStatIf");

	String[] mltStatsEtherVars =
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
	DMPanel mltStatsEther = new GraphTable( mltStatsEtherVars, dlg);
	dlg.setAttr(mltStatsEther, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

	return dlg;
    }

}
