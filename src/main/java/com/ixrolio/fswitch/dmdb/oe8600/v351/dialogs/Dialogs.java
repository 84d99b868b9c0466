/*
 * Builds the SNMP-backed configuration dialogs for a switch chassis. Each dialog is assembled from
 * lists of MIB variable names that are wrapped in form, table or graph editors and registered on a
 * DMDialog through setAttr. Dialogs is a lazily created singleton that extends the v350 Dialogs.
 * Every public method other than getInstance creates a new DMDialog for the given frame and SNMP
 * session, attaches its categories and returns it. editPort finishes by calling
 * addInterfaceCategories with type 1, so its IP-level categories come from that shared builder.
 * Insert-form classes are loaded by name through classForName and cached in static fields, and the
 * chassis read through Discover decides which categories appear.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v351.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ESMTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontHistoryTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Extends the v350 dialog set. The STG column list _StgPort used by editPort is not declared in
 * this class, so it is reached through the superclass hierarchy.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v350.dialogs.Dialogs {
    /**
     * Stays null until the first getInstance call and holds that same instance afterwards.
     */
    static Dialogs _instance = null;
    /**
     * Caches for insert-form classes, each null until the first dialog that needs it loads it
     * through classForName. After a successful load, later dialogs reuse the Class without another
     * lookup.
     */
    static Class atmPvcInsert2Class;
    static Class atm1483Insert2Class;
    static Class sltInsertClass;
    static Class ipAddressInsert2kClass;
    static Class vrrpInsertClass;
    static Class portIpxInsertClass;
    static Class tlsTdiEndPtInsertClass;
    /**
     * Protected, so instances come only from getInstance or from subclasses.
     */
    protected Dialogs() { }

    /**
     * Returns Object, so callers cast the result. The first call constructs the instance and every
     * later call returns that same object.
     */
    public static Object getInstance() {
	if (_instance == null)
	    _instance = new Dialogs();
      
	return _instance;
    }

    /**
     * Registers the IP-level categories on dm. Type 1 builds the port variants: it restricts
     * editors to ethPortType and uses keys such as "ip" and "arp". Any other type falls into the
     * else branches and uses the "vlan…" keys. Only IGMP tests for type 2 explicitly, so a type
     * other than 1 or 2 gets the vlan variants but no IGMP category when L2 redundancy is on.
     */
    protected void addInterfaceCategories(DMDialog dm, int type) {
	String[] vlan;
	// Port-type codes handed to setPortUseRange for most port-only editors. impPortType adds 50
	// and 51 and is used only by the IPX BRouter table.
	final int[] ethPortType = {20, 25, 26, 27, 28};
	final int[] impPortType = {20, 25, 26, 27, 28, 50, 51};
	// Read once, so every category built in this call is decided by the same redundancy state.
	final boolean isL2Redundancy = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

	// interface
	vlan = new String[] {
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntBrouterPort",
	};
	// The first array holds the table's display columns. The same variable is then reused for the
	// insert columns.
	IpAddressTable ipip = new IpAddressTable(vlan, dm);
	// Insert columns: rcIpAdEntIfIndex is added, and the broadcast format, reassembly size and
	// brouter port columns are left out.
	vlan = new String[] {
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntVlanId",
	};
	// Lazy cache. When the static field is null, the assignment inside the ternary loads the class
	// and stores it, and later calls take the cached value.
	ipip.setInsertFormClass(ipAddressInsert2kClass == null ? (ipAddressInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")) : ipAddressInsert2kClass);
	// Insert and delete use the same 4 and 6 codes on the row-status column as every other
	// insertable table in this class.
	ipip.setInsert(4, "rcIpAdEntRowStatus", vlan);
	ipip.setDelete(6, "rcIpAdEntRowStatus");
	// Only the port variant adds the POS type list, the re-enable status message and the ethernet
	// port range.
	if (type == 1) {
	    ipip.setPosPortType(new int[] {29, 30, 31, 32});
	    ipip.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
	    ipip.setPortUseRange(ethPortType, 5);
	    dm.setAttr(ipip, "IP Address", "rcIpAdEnt", "ipAddr");
	} else {
	    dm.setAttr(ipip, "IP Address", "rcIpAdEnt", "vlanipAddr");
	}
	
	// arp
	vlan = new String[] {
	    "rcArpExtEntDoProxy",
	    "rcArpExtEntDoResp",
	};
	EditForm arp = new EditForm(vlan, dm);
	// The IP protocol editors below all make the same setUse call on ipForwarding.
	arp.setUse("ipForwarding", 1, 0, 0);
	if (type == 1) {
	    arp.setPortUseRange(ethPortType, 5);
	    dm.setAttr(arp, "ARP", "rcArpExtEnt", "arp");
	} else {
	    dm.setAttr(arp, "ARP", "rcArpExtEnt", "vlanarp");
	}
	
	// Both DHCP and DVMRP are built inside this block, so neither appears when L2 redundancy is
	// on.
	if (!isL2Redundancy) {	// DHCP is not supported when Smlt mode is enabled.
	    //dhcp
	    vlan = new String[] {
		"rcIpConfDhcpEnable",
		"rcIpConfDhcpMaxHop",
		"rcIpConfDhcpMinSec",
		"rcIpConfDhcpMode",
		"rcIpConfDhcpAlwaysBroadcast",
	    };
	    DhcpForm dhcp = new DhcpForm(vlan, dm);
	    dhcp.setUse("ipForwarding", 1, 0, 0);
	    // The port range and the registration key are chosen by two separate type tests. The enum
	    // grid between them applies to both variants.
	    if (type == 1)
		dhcp.setPortUseRange(ethPortType, 5);
	    dhcp.setEnumGrid(3, 4);
	    if (type == 1) {
		dm.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "dhcp");
	    } else {
		dm.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "vlandhcp");
	    }

	    // dvmrp
	    vlan = new String[] {
		"rcIpDvmrpTableLocalAddr",
		"rcIpDvmrpTableEnable",
		"rcIpDvmrpTableMetric",
		"rcIpDvmrpTableInterfaceType",
		"rcIpDvmrpTableDefRtLis",
		"rcIpDvmrpTableDefRtSup",
		"rcIpDvmrpTableDefRtMet",
		"rcIpDvmrpTableAdvSelf",
		"rcIpDvmrpTableInPolicyName",
		"rcIpDvmrpTableOutPolicyName",
	    };
	    EditForm dvmrp = new EditForm(vlan, dm);
	    // The inbound and outbound policy name columns get an id/name list editor backed by the
	    // route-policy table size, id and name variables. RIP below uses the same arguments.
	    dvmrp.setIdNameListEditor(2, new String[] {"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
	    dvmrp.setUse("ipForwarding", 1, 0, 0);
	    if (type == 1) {
		dvmrp.setPortUseRange(ethPortType, 5);
		dm.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "dvmrp");
	    } else {
		dm.setAttr(dvmrp, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
	    }
	}
	
	// igmp
	if (!isL2Redundancy || isL2Redundancy && type == 2) {
	    // The port variant has 14 columns. The vlan variant adds the IGAP, accounting and
	    // authentication enables, for 17.
	    if (type == 1) {
		vlan = new String[] {
		    "igmpInterfaceQueryInterval",
		    "igmpInterfaceQueryMaxResponseTime",
		    "igmpInterfaceRobustness",
		    "igmpInterfaceLastMembQueryIntvl",
		    "rcIgmpInterfaceExtnSnoopEnable",
		    "rcIgmpInterfaceExtnSsmEnable",
		    "rcIgmpInterfaceExtnProxySnoopEnable",
		    "igmpInterfaceVersion",
		    "rcIgmpInterfaceExtnFastLeaveEnable",
		    "rcIgmpInterfaceExtnStreamLimitEnable",
		    "rcIgmpInterfaceExtnMaxStreams",
		    "rcIgmpInterfaceExtnNumStreams",
		    "rcIgmpInterfaceExtnFastLeavePortMembers",
		    "rcIgmpInterfaceExtnSnoopMRouterPorts",
		};
		Edit2kIfIgmp igmp = new Edit2kIfIgmp(vlan, dm);
		igmp.setSeparatePdu(true);
		igmp.setUse("ipForwarding", 1, 0, 0);
		igmp.setPortUseRange(ethPortType, 5);
		dm.setAttr(igmp, "IGMP", "igmpInterface", "igmpInterface");
	    } else {
		vlan = new String[] {
		    "igmpInterfaceQueryInterval",
		    "igmpInterfaceQueryMaxResponseTime",
		    "igmpInterfaceRobustness",
		    "igmpInterfaceLastMembQueryIntvl",
		    "rcIgmpInterfaceExtnSnoopEnable",
		    "rcIgmpInterfaceExtnSsmEnable",
		    "rcIgmpInterfaceExtnProxySnoopEnable",
		    "rcIgmpInterfaceExtnIgapEnable",
		    "rcIgmpInterfaceExtnAccntEnable",
		    "rcIgmpInterfaceExtnAuthEnable",
		    "igmpInterfaceVersion",
		    "rcIgmpInterfaceExtnFastLeaveEnable",
		    "rcIgmpInterfaceExtnStreamLimitEnable",
		    "rcIgmpInterfaceExtnMaxStreams",
		    "rcIgmpInterfaceExtnNumStreams",
		    "rcIgmpInterfaceExtnFastLeavePortMembers",
		    "rcIgmpInterfaceExtnSnoopMRouterPorts",
		};
		Edit2kIfIgmp vigmp = new Edit2kIfIgmp(vlan, dm);
		vigmp.setSeparatePdu(true);
		vigmp.setUse("ipForwarding", 1, 0, 0);
		// The vlan column set spans two tables, so the table names are passed as an array rather
		// than a single string.
		dm.setAttr(vigmp, "IGMP", new String[] { "igmpInterface", "rcIgmpInterfaceExtn"}, "vlanigmpInterface");
	    }
	}
	// Besides the protocols listed, this block also holds VRRP and, for ports, IPX BRouter, so all
	// of them disappear when L2 redundancy is on.
	if (!isL2Redundancy) {	// Ospf, Rip, Pim, Pgm, Router Discovery are not supported when Smlt mode is enabled.
	    //ospf
	    vlan = new String[] {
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
		"rcIpConfOspfPollInterval",
	    };
	    OspfForm ospf = new OspfForm(vlan, dm);
	    // OSPF is the only interface category here with graphing enabled.
	    ospf.EnableGraph(true);
	    ospf.setSeparatePdu(true);
	    ospf.setUse("ipForwarding", 1, 0, 0);
	    if (type == 1) {
		ospf.setPortUseRange(ethPortType, 5);
		dm.setAttr(ospf, "OSPF", "rcIpConfOspf", "ospfPP");
	    } else {
		dm.setAttr(ospf, "OSPF", "rcIpConfOspf", "vlanospfPP");
	    }
	    
	    //rip
	    vlan = new String[] {
		"rcIpConfRipEnable",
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
	    };
	    EditForm rip = new EditForm(vlan, dm);
	    rip.setIdNameListEditor(2, new String[] {"rcIpConfRipInPolicy", "rcIpConfRipOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
	    rip.setUse("ipForwarding", 1, 0, 0);
	    if (type == 1) {
		rip.setPortUseRange(ethPortType, 5);
		dm.setAttr(rip, "RIP", "rcRipExtEnt", "rip");
	    } else {
		dm.setAttr(rip, "RIP", "rcRipExtEnt", "vlanrip");
	    }
	    
	    // pim
	    vlan = new String[] {
		"rcIpPimEnable",
		"rcIpPimMode",
		"rcIpPimIntfType",
		"rcIpPimHelloInterval",
		"rcIpPimJoinPruneInterval",
		"rcIpPimCBSRPreference", 
	    };
	    EditForm pim = new EditForm(vlan, dm);
	    pim.setUse("ipForwarding", 1, 0, 0);
	    pim.setSeparatePdu(true);
	    if (type == 1) {
		pim.setPortUseRange(ethPortType, 5);
		dm.setAttr(pim, "PIM", "rcIpPim", "pim");
	    } else {
		dm.setAttr(pim, "PIM", "rcIpPim", "vlanpim");
	    }
	    
	    // pgm
	    vlan = new String[] {
		"wfPgmIfEnable",
		"wfPgmIfState",
		"wfPgmIfNakReXmitInterval",
		"wfPgmIfMaxNakReXmitRate",
		"wfPgmIfNakRdataInterval",
		"wfPgmIfNakEliminateInterval",
	    };
	    EditForm pgm = new EditForm(vlan, dm);
	    pgm.setUse("ipForwarding", 1, 0, 0);
	    if (type == 1) {
		pgm.setPortUseRange(ethPortType, 5);
		dm.setAttr(pgm, "PGM", "wfPgmIf", "PortPgmInterface");
	    } else {
		dm.setAttr(pgm, "PGM", "wfPgmIf", "vlanPgmInterface");
	    }
	    
	    //vrrp
	    vlan = new String[] {
		"vrrpOperVrId", 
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
		"vrrpOperBackUpMasterState",
	    };
	    // The insert list has 13 columns. It adds vrrpOperIfIndex and leaves out the state, MAC,
	    // master address, up-time and hold-down state and remaining-time columns that the table
	    // displays.
	    VrrpTable vrrp = new VrrpTable(vlan, dm);
	    vrrp.setSeparatePdu(true);
	    vrrp.setUse("ipForwarding", 1, 0, 0);
	    vrrp.setInsert(4, "vrrpOperRowStatus",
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
					  "vrrpOperBackUpMaster",
			   });
	    vrrp.setDelete(6, "vrrpOperRowStatus");
	    vrrp.setInsertFormClass(vrrpInsertClass == null ? (vrrpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")) : vrrpInsertClass);
	    // Union of the ethernet and POS type codes. VRRP is the one category in this method whose
	    // port range also covers POS ports.
	    final int[] portnVlan = {20, 25, 26, 27, 28, 29, 30, 31, 32};
	    if (type == 1) {
		vrrp.setPortUseRange(portnVlan, 5);
		dm.setAttr(vrrp, "VRRP", "vrrpOper", "portvrrp");
	    } else {
		dm.setAttr(vrrp, "VRRP", "vrrpOper", "vlanportvrrp");
	    }
	    
	    // Router Discovery
	    vlan = new String[] {
		"rcIpConfIcmpRdiscAdvAddress", 
		"rcIpConfIcmpRdiscAdvFlag", 
		"rcIpConfIcmpRdiscAdvLifetime", 
		"rcIpConfIcmpRdiscMaxAdvInterval", 
		"rcIpConfIcmpRdiscMinAdvInterval", 
		"rcIpConfIcmpRdiscPreferenceLevel", 
	    };
	    EditForm rdisc = new EditForm(vlan, dm);
	    rdisc.setUse("ipForwarding", 1, 0, 0);
	    if (type == 1) {
		rdisc.setPortUseRange(ethPortType, 5);
		dm.setAttr(rdisc, "Router Discovery", "rcIpConfIcmpRdisc", "IcmpRdisc");
	    } else {
		dm.setAttr(rdisc, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc");
	    }
	    
	    // ipx brouter
	    if (type == 1) {
		vlan = new String[] {
		    "rcIpxBrouterVlanId", 
		    "rcIpxBrouterNetAddr", 
		    "rcIpxBrouterEncap", 
		    "rcIpxBrouterMacOffset", 
		    "rcIpxBrouterTicks",
		};
		PortIpxTable ipx = new PortIpxTable(vlan, dm);
		vlan = new String[] {
		    "rcIpxBrouterPortIndex", 
		    "rcIpxBrouterVlanId", 
		    "rcIpxBrouterNetAddr", 
		    "rcIpxBrouterEncap", 
		    "rcIpxBrouterMacOffset", 
		    "rcIpxBrouterTicks",
		};
		// Same lazy cache pattern as the IP address insert class.
		ipx.setInsertFormClass(portIpxInsertClass == null ? (portIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")) : portIpxInsertClass);
		ipx.setInsert(4, "rcIpxBrouterRowStatus", vlan);
		ipx.setDelete(6, "rcIpxBrouterRowStatus");
		ipx.setPortUseRange(impPortType, 5);
		dm.setAttr(ipx, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");
	    }
	}

    }

    //
    // Interfaces:  Port  
    //
    public DMDialog editPort(JFrame parent, SnmpSession session)
    {
    	// Builds the port dialog. It first adds the interface forms, whose columns depend on L2
    	// redundancy and the OPM service type. Then come the SONET/POS, dual-connector, ATM, VLAN,
    	// STG, MAC learning, rate limit, test, SMLT, PCAP and VLACP categories, and finally the
    	// shared IP categories.
    	String column[];
    	final int[] ethPortType = {20, 25, 26, 27, 28};
    	final int[] posPortType = {29, 30, 31, 32};
    	final int[] allPortType = {20, 25, 26, 27, 28, 29, 30, 31, 32};
    	// Unlike the array of the same name in addInterfaceCategories, this one holds only 50 and
    	// 51.
    	final int[] impPortType = {50, 51};
    	DMDialog dm = new DMDialog(parent, session);
    	dm.setPortTypeVar("rcPortType");
    	final boolean isL2Redundancy = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
    	// A negative value selects the interface column list without the OPM section.
    	final int opmPortServiceType = ((Chassis)Discover.getRootElement()).getOpmPortServiceType();

    	// Under L2 redundancy the interface form has no multimedia columns, no direct-broadcast
    	// column and no left-side count or enum grid. The 10GE form still has the multimedia
    	// columns but no direct-broadcast column.
    	if (isL2Redundancy) {
    		column = new String[] {
    				"ifIndex",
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
    				"rcPortAdminRouting",
    				"rcPortOperRouting",
    		"rcPortHighSecureEnable",
    		"rcPortTlsPriorityOverride",
    		};
    		PortInterfaceForm iface = new PortInterfaceForm(column, dm);
    		iface.setSeparatePdu(true);
    		iface.setPortUseRange(impPortType, 5);
    		dm.setAttr(iface, "Interface", "rcPort", "ifPort");
    		column = new String[] {
    				"rcTengIfIndex",
    				"rcPortName",
    				"rcTengIfDescr",
    				"rcPortType",
    				"rcTengIfMtu",
    				"rcTengIfPhysAddress",
    				"rcPortVendorDescr",
    				"-",
    				"rcTengIfAdminStatus",
    				"rcTengIfOperStatus",
    				"rcTengIfLastChange",
    				"rcTengIfLinkUpDownTrapEnable",
    				"-",
    				"rcPortOperDuplex",
    				"rcTengIfSpeed",
    				"-",
    				"rcPortQosLevel",
    				"rcPortDiffServEnable",
    				"rcPortDiffServType",
    				"-",
    				"rcPortMultimediaFilterEnable",
    				"rcPortMultimediaDevSelection",
    				"-",
    				"rcPortMltId",
    				"rcPortLocked",
    				"rcPortUnknownMacDiscard",
    				"-",
    				"rcPortAction",
    				"rcPortResult",
    		};
    		PortTengInterfaceForm iface10ge = new PortTengInterfaceForm(column, dm);
    		iface10ge.setIdNameListEditor(2, new String[]{"rcPortMultimediaDevSelection"}, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
    		iface10ge.setSeparatePdu(true);
    		// The 10GE form uses 3 as the second range argument, where the plain interface form
    		// uses 5.
    		iface10ge.setPortUseRange(impPortType, 3);
    		dm.setAttr(iface10ge, "10GE Interface", "rcPort", "rcTengIfPort");
    	} else {
    		// The two lists below match up to rcPortHighSecureEnable. The non-OPM list ends with
    		// rcPortTlsPriorityOverride, and the OPM list ends with an "-OPM" entry and
    		// rcOpmPortServerEnable.
    		if (opmPortServiceType < 0) {
    			column = new String[] {
    					"ifIndex",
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
    					"rcPortMultimediaDevSelection",
    					"rcPortMultimediaFilterEnable",
    					"rcPortQosLevel",
    					"rcPortDiffServEnable",
    					"rcPortDiffServType",
    					"-",
    					"rcPortMltId",
    					"rcPortLocked",
    					"rcPortUnknownMacDiscard",
    					"rcIpConfDirectBroadcastEnable",
    					"-",
    					"rcPortAction",
    					"rcPortResult",
    					"rcPortAdminRouting",
    					"rcPortOperRouting",
    					"rcPortHighSecureEnable",
    					"rcPortTlsPriorityOverride",
    			};
    			PortInterfaceForm iface = new PortInterfaceForm(column, dm);
    			// The same 21 is passed to both the left-side control count and the enum grid.
    			// Both OPM branches configure the form identically.
    			iface.setLeftSideCtrlCount(21);
    			iface.setEnumGrid(21, 4);
    			iface.setIdNameListEditor(2, new String[]{"rcPortMultimediaDevSelection"}, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
    			iface.setSeparatePdu(true);
    			iface.setPortUseRange(impPortType, 5);
    			dm.setAttr(iface, "Interface", "rcPort", "ifPort");
    		} else {
    			// OPM port service present
    			column = new String[] {
    					"ifIndex",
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
    					"rcPortMultimediaDevSelection",
    					"rcPortMultimediaFilterEnable",
    					"rcPortQosLevel",
    					"rcPortDiffServEnable",
    					"rcPortDiffServType",
    					"-",
    					"rcPortMltId",
    					"rcPortLocked",
    					"rcPortUnknownMacDiscard",
    					"rcIpConfDirectBroadcastEnable",
    					"-",
    					"rcPortAction",
    					"rcPortResult",
    					"rcPortAdminRouting",
    					"rcPortOperRouting",
    					"rcPortHighSecureEnable",
    					"-OPM",
    					"rcOpmPortServerEnable",
    			};
    			PortInterfaceForm iface = new PortInterfaceForm(column, dm);
    			iface.setLeftSideCtrlCount(21);
    			iface.setEnumGrid(21, 4);
    			iface.setIdNameListEditor(2, new String[]{"rcPortMultimediaDevSelection"}, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
    			iface.setSeparatePdu(true);
    			iface.setPortUseRange(impPortType, 5);
    			dm.setAttr(iface, "Interface", "rcPort", "ifPort");
    		}		
    		// The 10GE form is built once after either OPM branch and, unlike its redundancy
    		// counterpart, includes rcIpConfDirectBroadcastEnable.
    		column = new String[] {
    				"rcTengIfIndex",
    				"rcPortName",
    				"rcTengIfDescr",
    				"rcPortType",
    				"rcTengIfMtu",
    				"rcTengIfPhysAddress",
    				"rcPortVendorDescr",
    				"-",
    				"rcTengIfAdminStatus",
    				"rcTengIfOperStatus",
    				"rcTengIfLastChange",
    				"rcTengIfLinkUpDownTrapEnable",
    				"-",
    				"rcPortOperDuplex",
    				"rcTengIfSpeed",
    				"-",
    				"rcPortQosLevel",
    				"rcPortDiffServEnable",
    				"rcPortDiffServType",
    				"-",
    				"rcPortMultimediaFilterEnable",
    				"rcPortMultimediaDevSelection",
    				"-",
    				"rcPortMltId",
    				"rcPortLocked",
    				"rcPortUnknownMacDiscard",
    				"rcIpConfDirectBroadcastEnable",
    				"-",
    				"rcPortAction",
    				"rcPortResult",
    		};
    		PortTengInterfaceForm iface10ge = new PortTengInterfaceForm(column, dm);
    		iface10ge.setIdNameListEditor(2, new String[]{"rcPortMultimediaDevSelection"}, "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
    		iface10ge.setSeparatePdu(true);
    		iface10ge.setPortUseRange(impPortType, 3);
    		dm.setAttr(iface10ge, "10GE Interface", "rcPort", "rcTengIfPort");
    	}
      // port category for transport type
      column = new String[] {
    	"-SONET",
	"rcTengIfIndex",
	"rcPortTransport",
	"-SonetMedium",
	"sonetMediumType",
	"sonetMediumTimeElapsed",
	"sonetMediumValidIntervals",
	"sonetMediumLineCoding",
	"sonetMediumLineType",
	"sonetMediumCircuitIdentifier"
      };
      // Built without dm. setUse keys it to rcPortType equal to impPortType[0], which in this
      // method is 50.
      EditPortReEnable ifSonet = new EditPortReEnable(column);
      dm.setAttr(ifSonet, "10GE WIS", "rcPort", "tengPortSonet");
      ifSonet.setUse("rcPortType", impPortType[0], 0);

      // port category for POS SONET
      column = new String[] {
	"-SONET",
	"rcPosSonetIndex",
	"rcPosSonetFraming",
	"rcPosSonetOperStatusFraming",
	"rcPosSonetSectionTrace",
	"rcPosSonetOperStatusSectionTrace",
	"rcPosSonetOperStatusPathSignalLabel",
	"rcPosSonetClockSource",
	"rcPosSonetOperStatusClockSource",
	"rcPosSonetScramble",
	"rcPosSonetOperStatusScramble",
	"-SonetMedium",
	"sonetMediumType",
	"sonetMediumTimeElapsed",
	"sonetMediumValidIntervals",
	"sonetMediumLineCoding",
	"sonetMediumLineType",
	"sonetMediumCircuitIdentifier"
      };
      EditPortReEnable ifPos = new EditPortReEnable(column);
      dm.setAttr(ifPos, "POS SONET", "rcPos", "editportsonet");
      // Both POS categories are limited to the POS type codes 29 to 32 with range argument 3.
      ifPos.setPortUseRange(posPortType, 3);

      // port category for POS PPP
      column = new String[] {
	"-Link",
	"rcPosSonetIndex",
	"pppLinkConfigMagicNumber",
	"rcPosOperStatusLinkMagicNumber",
	"pppLinkConfigFcsSize",
	"pppLinkStatusTransmitFcsSize",

	"-Bridge",
	"pppBridgeConfigAdminStatus",
	"pppBridgeOperStatus",
	"rcPosLineConfigPppStp",
	"rcPosOperStatusLinePppStp",

	"-Ip",
	"pppIpConfigAdminStatus",
	"pppIpOperStatus",
	"rcPosLineConfigRemoteIpAddr",
	"rcPosLineStatusRemoteIpAddr",

	"-Ipx",
	"rcPosPppIpxIpxcpAdminStatus",
	"rcPosPppIpxOperStatus",
	"rcPosPppIpxRoutingProtocol",
	"rcPosLineStatusIpxRoutingProtocol",

	"-Lqr",
	"pppLqrConfigStatus",
	"rcPosOperStatusLqrStatus",
	"pppLqrConfigPeriod",
	"rcPosLineStatusLocalPeriod",
	"rcPosLineConfigLqrThreshold",
	"rcPosOperStatusLineLqrThreshold"
      };
      EditPortReEnable ifPPP = new EditPortReEnable(column);
      dm.setAttr(ifPPP, "POS PPP", "rcPos", "editportppp");
      ifPPP.setPortUseRange(posPortType, 3);

      // port connector
      column = new String[] {
	"rcPortPrimaryConnector",
	"rcPortActiveConnector",
	"rcPortBackupConnectorStatus",
      };
      EditForm port = new EditForm(column, dm);
      port.setIgnoreUnknownEnum(true);
      // The dual-connector category is tied through setUse to rcPortConnectorType value 2, and
      // unknown enum values are ignored.
      port.setUse("rcPortConnectorType", 2, 0);
      dm.setAttr(port, "Dual", "rcPort", "dualPort");
	  
      // atm -- port
      column = new String[] {
              "rc2kAtmPortIfIndex",
              "rc2kAtmPortMediaType",
              "rc2kAtmPortLineSpeed",
              "rc2kAtmPortNumVpiBits",
              "rc2kAtmPortNumVciBits",
              "rc2kAtmPortScrambleEnable",
              "rc2kAtmPortFramingMode",
              "rc2kAtmPortClockSource",
              "rc2kAtmPortLoopBackMode",
              "rc2kAtmPortMacAddress",
      };
      final EditAtmPort atmPort = new EditAtmPort(column, dm);
      // The note strings are passed through as given and are not parsed.
      atmPort.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
      atmPort.setPortUseRange(ethPortType, 3);
      dm.setAttr(atmPort, "ATM", "rc2kAtmPort", "editportatm");

      // atm -- pvc
      column = new String[] {
              "rc2kAtmPvcVpi",
              "rc2kAtmPvcVci",
              "rc2kAtmPvcPvcId",
              "rc2kAtmPvcName",
              "rc2kAtmPvcEncapsulation",
              "rc2kAtmPvcServiceType",
              "rc2kAtmPvcPeakCellRate",
              "rc2kAtmPvcSustainedCellRate",
              "rc2kAtmPvcMaxBurstSize",
              "rc2kAtmPvcOamVcStatus",
      };
      // PVC insert columns: the interface index is added, and the PVC id and OAM status columns
      // are left out.
      String[] cols2;
      cols2 = new String[] {
              "rc2kAtmPvcIfIndex",
              "rc2kAtmPvcVpi",
              "rc2kAtmPvcVci",
              "rc2kAtmPvcName",
              "rc2kAtmPvcEncapsulation",
              "rc2kAtmPvcServiceType",
              "rc2kAtmPvcPeakCellRate",
              "rc2kAtmPvcSustainedCellRate",
              "rc2kAtmPvcMaxBurstSize",
      };
      final AtmPvcTable pvc = new AtmPvcTable(column, dm);
      pvc.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
      pvc.setInsertFormClass(atmPvcInsert2Class == null ? (atmPvcInsert2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")) : atmPvcInsert2Class);
      pvc.setInsert(4, "rc2kAtmPvcRowStatus", cols2);
      pvc.setDelete(6, "rc2kAtmPvcRowStatus");
      // Both ATM tables set the same 500 insert delay.
      pvc.setInsertDelay(500);
      pvc.setPortUseRange(ethPortType, 3);
      dm.setAttr(pvc, "ATM PVC", "rc2kAtmPvc", "editportpvc");
 	  
      // 1483 ELAN
      column = new String[] {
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
      // ELAN insert columns: 8 of them, starting with the interface index.
      cols2 = new String[] {
      		"rc2kAtm1483ElanIfIndex",
      		"rc2kAtm1483ElanVlanId",
      		"rc2kAtm1483ElanPvcIds",  
      		"rc2kAtm1483ElanConnectType",    		
      		"rc2kAtm1483ElanRemoteIpAddress",
      		"rc2kAtm1483ElanInArpSendEnable",
      		"rc2kAtm1483ElanInArpSendInterval",
      		"rc2kAtm1483ElanIpxNetworkAddr"
      	};
      final Atm1483Table atm1483 = new Atm1483Table(column, dm);
      atm1483.setIgnoreUnknownEnum(true);
      atm1483.setInsertFormClass(atm1483Insert2Class == null ? (atm1483Insert2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")) : atm1483Insert2Class);
      atm1483.setInsert(4, "rc2kAtm1483ElanRowStatus", cols2);
      atm1483.setDelete(6, "rc2kAtm1483ElanRowStatus");
      atm1483.setPortUseRange(ethPortType, 3);
      atm1483.setInsertDelay(500);
      dm.setAttr(atm1483, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

      // L2 VLAN
      column = new String[] {
	"rcVlanPortSVlanPortType",
	"rcVlanPortPerformTagging",
	"rcVlanPortVlanIds",
	"-",
	"rcVlanPortDiscardTaggedFrames",
	"rcVlanPortDiscardUntaggedFrames",
	"rcVlanPortDefaultVlanId",
	"rcVlanPortLoopDetect",
      };
      final EditPortVlan portVlan = new EditPortVlan(column, dm);
      // The VLAN category is tied through setUse to rcPortSingleRoutablePort value 2.
      portVlan.setUse("rcPortSingleRoutablePort", 2, 0);
      dm.setAttr(portVlan, "VLAN", "rcVlanPort", "vlanPort");
      
      // STG
      final EditTable stg = new EditTable(_StgPort, dm);
      dm.setAttr(stg, "STG", "rcStgPort", "stgPort");
      
      // MAC Learning
      column = new String[] {
    		  "rcBridgeUnknownMacDiscardAutoLearnEnable",
    		  "rcBridgeUnknownMacDiscardAutoLearnMode",
    		  "rcBridgeUnknownMacDiscardAutoLearnTableMode",
    		  "rcBridgeUnknownMacDiscardLogViolations",
    		  "rcBridgeUnknownMacDiscardSendTrap",
    		  "rcBridgeUnknownMacDiscardDisablePort",
    		  "rcBridgeUnknownMacDiscardMacCountMax",
    		  "rcBridgeUnknownMacDiscardMacCountCur",
      };
      final EditForm macLearn = new EditForm(column, dm);
      macLearn.setPortUseRange(ethPortType, 5);
      dm.setAttr(macLearn, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");
      
      // Rate Limiting
      column = new String[] {
    		  "rcRateLimitIfIndex",
    		  "rcRateLimitIfTrafficType",
    		  "rcRateLimitIfAllowedRatePps",
    		  "rcRateLimitIfEnable",
      };
      final EditTable rl = new EditTable(column, dm);
      // Rate limiting uses allPortType, so it covers both ethernet and POS types.
      rl.setPortUseRange(allPortType, 5);
      dm.setAttr(rl, "Rate Limiting", "rcRateLimitIf", "rateLimit");

      
      // test
      column = new String[] {
		"ifTestType",
		"ifTestId",
		"ifTestResult",
		"ifTestCode",
		"rcTestExtPassCount",
		"rcTestExtFailCount",
      };
      final EditInterfaceTest test = new EditInterfaceTest(column, dm);
      test.setPortUseRange(ethPortType, 5);
      test.setNoMultiple(true);
      dm.setAttr(test, "Test", "ifTest", "test");

      // smlt
      column = new String[] {
    	"rcSltPortIfIndex",
    	"rcMltId",
    	"rcSltPortSmltId",
      };
      final SltTable slt = new SltTable(column, dm);
      // A one-row table. Its insert columns drop rcMltId, keeping only the port index and SMLT id.
      slt.set1RowTable(true);
      column = new String[] {
        	"rcSltPortIfIndex",
        	"rcSltPortSmltId",
      };
      slt.setInsertFormClass(sltInsertClass == null ? (sltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")) : sltInsertClass);
      slt.setInsert(4, "rcSltPortRowStatus", column);
      slt.setDelete(6, "rcSltPortRowStatus");
      slt.setNoMultiple(true);
      dm.setAttr(slt, "SMLT", "rc", "rcSltPort");

      // pcap
      if (!isL2Redundancy) {
	      column = new String[] {
	      		"rcPortPcapEnable",
	      		"rcPortPcapMode",
	      		"rcPortPcapFilterList",
	      };
	      final EditPortPcapForm pcap = new EditPortPcapForm(column, dm);
	      pcap.setLicenseUse(441);
	      dm.setAttr(pcap, "PCAP", "rcPortPcap", "rcPortPcap");
      }
      
      // VLACP
      column = new String[] {
    		  "rcPortVLacpAdminEnable",
    		  "rcPortVLacpOperEnable",
    		  "rcPortVLacpTimeoutScale",
    		  "rcPortVLacpEtherMacAddress",
      };
      final EditForm vlacp = new EditForm(column, dm);
      dm.setAttr(vlacp, "VLACP", "rcPortVLacp", "LACPVlan");
      
	  //
	  // IP Interfaces
	  //
      addInterfaceCategories(dm, 1); // ip
	  
      return dm;
    }

    //
    // UNI
    //
    static Class uniInsertClass;
    /**
     * UNI table. It uses the two-argument setInsert with no insert column list and relies on the
     * cached UniInsert form class.
     */
    public DMDialog editUNI(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcTlsUniAddr",
    			"rcTlsUniName",
    			"rcTlsUniPort",
    			"rcTlsUniServerPort",
    			"rcTlsUniServiceType",
    			"rcTlsUniQinqEtherType",
    			"rcTlsUniRingId",
    			"rcTlsUniRbsId",
    			"rcTlsUniRbsPort",
    			"rcTlsUniStandaloneRbsId",
    			"rcTlsUniStandaloneRbsPort",
    			"rcTlsUniAdminState",
    			"rcTlsUniOperState",
    	};
    	EditTable et = new EditTable(col, dm);
    	// Insert and delete use the same 4 and 6 codes on rcTlsUniRowStatus as the other tables.
    	et.setInsert(4, "rcTlsUniRowStatus");
    	et.setInsertFormClass(uniInsertClass == null ? (uniInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniInsert")) : uniInsertClass);
    	et.setDelete(6, "rcTlsUniRowStatus");
    	dm.setAttr(et, "UNI", "rcTlsUni", "rcTlsUni");
    	return dm;
    }
    
    //
    // TDI
    //
    static Class tlsTdiInsertClass;
    /**
     * Four TDI categories. General and Dest UNI both use rcTlsTdiRowStatus, but only General and
     * Endpoint have an insert-form class.
     */
    public DMDialog editTDI(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcTlsTdiId",
    			"rcTlsTdiName",
    			"rcTlsTdiMappedVlan",
    			"rcTlsTdiMuxMode",
    			"rcTlsTdiADMEnabled",
    			"rcTlsTdiAction",
    			"rcTlsTdiAdminState",
    			"rcTlsTdiMgmt",
    	};
    	TlsTdiTable tt = new TlsTdiTable(col, dm);
    	tt.setInsert(4, "rcTlsTdiRowStatus");
    	tt.setInsertFormClass(tlsTdiInsertClass == null ? (tlsTdiInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert")) : tlsTdiInsertClass);
    	tt.setDelete(6, "rcTlsTdiRowStatus");
    	dm.setAttr(tt, "General", "rcTlsTdi", "rcTlsTdi");

    	col = new String[] {
    			"rcTlsTdiId",
    			"rcTlsTdiDestUniAddr",
    	};
    	EditTable et = new EditTable(col, dm);
    	et.setInsert(4, "rcTlsTdiRowStatus");
    	et.setDelete(6, "rcTlsTdiRowStatus");
    	dm.setAttr(et, "Dest UNI", "rcTlsTdi", "rcTlsTdiDest");
    	
    	col = new String[] {
    			"rcTlsTdiEndptTdId",
    			"rcTlsTdiEndptUniAddr",
    			"rcTlsTdiEndptName",
    			"rcTlsTdiEndptConMode",
    			"rcTlsTdiEndptHubUniAddr",
    			"rcTlsTdiEndptBpduTraffic",
    			"rcTlsTdiEndptAction",
    			"rcTlsTdiEndptLocalMacAgeTimer",
    			"rcTlsTdiEndptRemoteMacAgeTimer",
    			"rcTlsTdiEndptMacTblSize",
    			"rcTlsTdiEndptMacTblWaterMk",
    			"rcTlsTdiEndptCosProfileName",
    			"rcTlsTdiEndptPriMapping",
    			"rcTlsTdiEndptPriOverride",
    			"rcTlsTdiEndptQtags",
    			"rcTlsTdiEndptOuterQtag",
    			"rcTlsTdiEndptAdminState",
    			"rcTlsTdiEndptOperState",
    	};
    	TlsTdiEndPtTable ttt = new TlsTdiEndPtTable(col, dm);
    	// The endpoint's COS profile name column is looked up against rcCosProfileName, the
    	// profile table that editCOS edits.
    	ttt.setLookupVar2(new String[] {"rcTlsTdiEndptCosProfileName"}, new String[] {"rcCosProfileName"});
    	ttt.setInsert(4, "rcTlsTdiEndptRowStatus");
    	ttt.setInsertFormClass(tlsTdiEndPtInsertClass == null ? (tlsTdiEndPtInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtInsert")) : tlsTdiEndPtInsertClass);
    	ttt.setDelete(6, "rcTlsTdiEndptRowStatus");
    	dm.setAttr(ttt, "Endpoint", "rcTlsTdiEndpt", "rcTlsTdiEndpt");
    	
    	col = new String[] {
    			"rcTlsTdiUserMacTdId",
    			"rcTlsTdiUserMacAddr",
    			"rcTlsTdiUserUniAddr",
    	};
    	// User MAC entries have their own row-status column and no insert-form class.
    	EditTable ut = new EditTable(col, dm);
    	ut.setInsert(4, "rcTlsTdiUserMacRowStatus");
    	ut.setDelete(6, "rcTlsTdiUserMacRowStatus");
    	dm.setAttr(ut, "User MAC", "rcTlsTdiUserMac", "rcTlsTdiUserMac");
    	return dm;
    }
    
    /**
     * A graph of 28 TDI counters, laid out as 7 counter kinds (Rx, Rx dropped, Tx, Tx multicast,
     * congestion drop, CIR dropped, PIR dropped) for each of 4 classes (Prem, Gold, Silver, Stnd).
     */
    public DMDialog tlsTdiStats(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcTlsTdiPremRxOctets",
    			"rcTlsTdiGoldRxOctets",
    			"rcTlsTdiSilverRxOctets",
    			"rcTlsTdiStndRxOctets",
    			"rcTlsTdiPremRxDroppedOctets",
    			"rcTlsTdiGoldRxDroppedOctets",
    			"rcTlsTdiSilverRxDroppedOctets",
    			"rcTlsTdiStndRxDroppedOctets",
    			"rcTlsTdiPremTxOctets",
    			"rcTlsTdiGoldTxOctets",
    			"rcTlsTdiSilverTxOctets",
    			"rcTlsTdiStndTxOctets",
    			"rcTlsTdiPremTxMcastOctets",
    			"rcTlsTdiGoldTxMcastOctets",
    			"rcTlsTdiSilverTxMcastOctets",
    			"rcTlsTdiStndTxMcastOctets",
    			"rcTlsTdiPremCongestionDropOctets",
    			"rcTlsTdiGoldCongestionDropOctets",
    			"rcTlsTdiSilverCongestionDropOctets",
    			"rcTlsTdiStndCongestionDropOctets",
    			"rcTlsTdiPremCirDroppedOctets",
    			"rcTlsTdiGoldCirDroppedOctets",
    			"rcTlsTdiSilverCirDroppedOctets",
    			"rcTlsTdiStndCirDroppedOctets",
    			"rcTlsTdiPremPirDroppedOctets",
    			"rcTlsTdiGoldPirDroppedOctets",
    			"rcTlsTdiSilverPirDroppedOctets",
    			"rcTlsTdiStndPirDroppedOctets",
    	};
    	GraphTable gt = new GraphTable(col, dm);
    	// Registered under the key "grTlsTdi", while the endpoint statistics use the table name
    	// "rcTlsEndpt" as their key.
    	dm.setAttr(gt, "Statistics", "rcTlsTdi", "grTlsTdi");
    	return dm;
    }

    /**
     * Same 7-by-4 counter layout as tlsTdiStats, taken from the endpoint table.
     */
    public DMDialog tlsEndptStats(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcTlsEndptPremRxOctets",
    			"rcTlsEndptGoldRxOctets",
    			"rcTlsEndptSilverRxOctets",
    			"rcTlsEndptStndRxOctets",
    			"rcTlsEndptPremRxDroppedOctets",
    			"rcTlsEndptGoldRxDroppedOctets",
    			"rcTlsEndptSilverRxDroppedOctets",
    			"rcTlsEndptStndRxDroppedOctets",
    			"rcTlsEndptPremTxOctets",
    			"rcTlsEndptGoldTxOctets",
    			"rcTlsEndptSilverTxOctets",
    			"rcTlsEndptStndTxOctets",
    			"rcTlsEndptPremTxMcastOctets",
    			"rcTlsEndptGoldTxMcastOctets",
    			"rcTlsEndptSilverTxMcastOctets",
    			"rcTlsEndptStndTxMcastOctets",
    			"rcTlsEndptPremCongestionDropOctets",
    			"rcTlsEndptGoldCongestionDropOctets",
    			"rcTlsEndptSilverCongestionDropOctets",
    			"rcTlsEndptStndCongestionDropOctets",
    			"rcTlsEndptPremCirDroppedOctets",
    			"rcTlsEndptGoldCirDroppedOctets",
    			"rcTlsEndptSilverCirDroppedOctets",
    			"rcTlsEndptStndCirDroppedOctets",
    			"rcTlsEndptPremPirDroppedOctets",
    			"rcTlsEndptGoldPirDroppedOctets",
    			"rcTlsEndptSilverPirDroppedOctets",
    			"rcTlsEndptStndPirDroppedOctets",
    	};
    	GraphTable gt = new GraphTable(col, dm);
    	dm.setAttr(gt, "Statistics", "rcTlsEndpt", "rcTlsEndpt");
    	return dm;
    }
    
    //
    // COS Profile
    //
    public DMDialog editCOS(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcCosProfileTblIndex",
    			"rcCosProfileName",
    			"rcCosProfilePremiumCirUnits",
    			"rcCosProfilePremiumCir",
    			"rcCosProfilePremiumPirUsage",
    			"rcCosProfileGoldCirUnits",
    			"rcCosProfileGoldCir",
    			"rcCosProfileGoldPirUsage",
    			"rcCosProfileSilverCirUnits",
    			"rcCosProfileSilverCir",
    			"rcCosProfileSilverPirUsage",
    			"rcCosProfileStandardPirUnits",
    			"rcCosProfileStandardPir",
    	};
    	EditTable et = new EditTable(col, dm);
    	et.setInsert(4, "rcCosProfileRowStatus");
    	et.setDelete(6, "rcCosProfileRowStatus");
     	dm.setAttr(et, "COS Profile", "rcCosProfile", "rcCosProfile");
     	
     	return dm;
    }

    //
    // Test
    //
    static Class tdcontInsertClass;
    /**
     * Tests table. It is the only table in this class given the session directly and an insert
     * help key.
     */
    public DMDialog editTDC(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcTlsTestTdcTestId",
    			"rcTlsTestTdcName",
    			"rcTlsTestTdcTDI",
    			"rcTlsTestTdcSrcPortIP",
    			"rcTlsTestTdcDstPortIP",
    			"rcTlsTestTdcMulticastCnt",
    			"rcTlsTestTdcUnicastCnt",
    			"rcTlsTestTdcHistoryCnt",
    			"rcTlsTestTdcPeriodicRate",
    			"rcTlsTestTdcPeriodicCount",
    			"rcTlsTestTdcPktPriority",
    			"rcTlsTestTdcPktTimeout",
    			"rcTlsTestTdcTimeTrace",
    			"rcTlsTestTdcRttThreshold",
    			"rcTlsTestTdcQtag",
    			"rcTlsTestTdcAction",
    	};
		TdcontTable tt = new TdcontTable(col, dm);
		tt.setSession(session);
		// Same lazy cache pattern as the other insert-form classes.
		tt.setInsertFormClass(tdcontInsertClass == null ? (tdcontInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontInsert")) : tdcontInsertClass);
        tt.setInsertHelp("rcTlsTestTdcInsert");
        tt.setInsert(4, "rcTlsTestTdcRowStatus");
        tt.setDelete(6, "rcTlsTestTdcRowStatus");
        dm.setAttr(tt, "TD Continuity", "rcTlsTestTdc", "rcTlsTestTdc");
        return dm;
    }
    
    /**
     * History table with no insert or delete configured.
     */
    public DMDialog tdcHistory(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcTlsTestTdcHistoryTestHId",
    			"rcTlsTestTdcHistoryId",
    			"rcTlsTestTdcHistoryPktsSent",
    			"rcTlsTestTdcHistoryPktsReceived",
    			"rcTlsTestTdcHistoryRttBroadcastMin",
    			"rcTlsTestTdcHistoryRttBroadcastMax",
    			"rcTlsTestTdcHistoryRttBroadcastAvg",
    			"rcTlsTestTdcHistoryRttUnicastMin",
    			"rcTlsTestTdcHistoryRttUnicastMax",
    			"rcTlsTestTdcHistoryRttUnicastAvg",
    			"rcTlsTestTdcHistoryRttAvg",
    			"rcTlsTestTdcHistoryHopCountMin",
    			"rcTlsTestTdcHistoryHopCountMax",
    			"rcTlsTestTdcHistoryHopCountAvg",
    			"rcTlsTestTdcHistoryTestDateandTime",
    			"rcTlsTestTdcHistoryTimeStamp",
    			"rcTlsTestTdcHistoryResult",
    			"rcTlsTestTdcHistoryErrorMask",
    	};
		TdcontHistoryTable tt = new TdcontHistoryTable(col, dm);
     	dm.setAttr(tt, "History", "rcTlsTestTdcHistory", "rcTlsTestTdcHistory");
		return dm;
    }
    
    //
    // RBS Ring
    //
    static Class rbsRingInsertClass;
    /**
     * RBS ring table plus two views of the ring topology table, built inline and registered under
     * the same table name and key.
     */
    public DMDialog editRBS_Ring(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcBanRingId",
    			"rcBanRingName",
    			"rcBanRingPrimaryPort",
    			"rcBanRingSecondaryPort",
    			"rcBanRingDiscoverInterval",
    			"rcBanRingAdminState",
    			"rcBanRingOperState",
    	};
    	EditTable et = new EditTable(col, dm);
    	et.setInsert(4, "rcBanRingRowStatus");
    	et.setInsertFormClass(rbsRingInsertClass == null ? (rbsRingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert")) : rbsRingInsertClass);
    	et.setDelete(6, "rcBanRingRowStatus");
    	dm.setAttr(et, "RBS Ring", "rcBanRing", "rcBanRing");
    	    	
    	col = new String[] {
    			"rcBanRingTopoRingId",
    			"rcBanRingTopoRbsMac",
    			"rcBanRingTopoRbsIp",
    			"rcBanRingTopoRingBreakType",
    			"rcBanRingTopoRbsPosition",
    	};
    	// Ring record view with no insert or delete configured.
    	dm.setAttr(new EditTable(col, dm), "Ring Record", "rcBanRingTopo", "rcBanRingTopo");
    	
    	col = new String[] {
    			"rcBanRingTopoRingId",
    			"rcBanRingTopoRbsId",
    			"rcBanRingTopoRbsPortMask",
    			"rcBanRingTopoRbsPortState",
    	};
    	dm.setAttr(new EditTable(col, dm), "Ring Port State", "rcBanRingTopo", "rcBanRingTopo");
    	return dm;
    }
    
    /**
     * Repeater table with insert and delete on its row-status column and no insert-form class.
     */
    public DMDialog editRepeater(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);    	
    	String[] col = new String[] {
    			"rcRepeaterId",
    			"rcRepeaterFirstPort",
    			"rcRepeaterSecondPort",
    			"rcRepeaterVlanId",
    			"rcRepeaterName",
    	};
    	EditTable et = new EditTable(col, dm);
    	et.setInsert(4, "rcRepeaterRowStatus");
    	et.setDelete(6, "rcRepeaterRowStatus");
    	dm.setAttr(et, "Repeater", "rcRepeater", "rcRepeater");
    	return dm;
    }
    
    /**
     * ESM group table plus the daily per-port statistics table, neither with insert or delete.
     */
    public DMDialog editESM(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);
    	String[] col = {
    			"rcTlsEsmGroupEsmPort",
    			"rcTlsEsmGroupLegacyPort",
    			"rcTlsEsmGroupUniAddr",
    			"rcTlsEsmGroupLegacyType",
    			"rcTlsEsmGroupTlsOverride",
    			"rcTlsEsmGroupVlanIds",
    	};
    	dm.setAttr(new ESMTable(col, dm), "ESM", "rcTlsEsmGroup", "rcTlsEsmGroup");
    	
    	col = new String[] {
    			"rcEsmPortStatsDailyPort",
    			"rcEsmPortStatsDailyFromTimestamp",
    			"rcEsmPortStatsDailyToTimestamp",
    			"rcEsmPortStatsDailyAve",
    			};
    	dm.setAttr(new EditTable(col, dm), "Statistics: Daily For All Ports", "rcEsmPortStatsDaily", "rcEsmPortStatsDaily");
    	return dm;
    }
    
    /**
     * A single statistics view with no insert or delete.
     */
    public DMDialog ESMStatistics(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);
    	String[] col = {
    			"rcTlsEsmPortStatsPort",
    			"rcTlsEsmPortStatsTimestamp",
    			"rcTlsEsmPortStatsMin",
    			"rcTlsEsmPortStatsMax",
    			"rcTlsEsmPortStatsAve",
    	};
    	dm.setAttr(new EditTable(col, dm), "ESM Statistics", "rcTlsEsmPortStats", "rcTlsEsmPortStats");
    	return dm;
    }

    /**
     * Last-period statistics view, built the same way as ESMStatistics.
     */
    public DMDialog ESMLast15MinutesStatistics(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);
    	String[] col = {
    			"rcEsmPortStatsLastPort",
    			"rcEsmPortStatsLastTimestamp",
    			"rcEsmPortStatsLastMin",
    			"rcEsmPortStatsLastMax",
    			"rcEsmPortStatsLastAve",
    	};
    	dm.setAttr(new EditTable(col, dm), "Statistics: Last 15minutes", "rcEsmPortStatsLast", "rcEsmPortStatsLast");
    	return dm;
    }

    /**
     * Hour-level statistics view, built the same way as ESMStatistics.
     */
    public DMDialog ESMLastHourStatistics(JFrame parent, SnmpSession session) {
    	final DMDialog dm = new DMDialog(parent, session);
    	String[] col = {
    			"rcEsmPortStatsHourPort",
    			"rcEsmPortStatsHourHour",
    			"rcEsmPortStatsHourFromTimestamp",
    			"rcEsmPortStatsHourToTimestamp",
    			"rcEsmPortStatsHourAve",
    	};
    	dm.setAttr(new EditTable(col, dm), "Statistics: Hour-Level", "rcEsmPortStatsHour", "rcEsmPortStatsHour");
    	return dm;
    }
    
    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, so the cache expressions
     * above need no try block. A missing class aborts building the dialog with that Error. The
     * cache field is assigned only after a successful return, so it stays null and the next dialog
     * retries the lookup.
     */
    static Class classForName(String s) {
       	try {
       		return Class.forName(s);
       	} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
    }
}
