package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the per-interface configuration tabs and the statistics graph dialogs for this device
 * version.
 */
public class Dialogs {
    /**
     * Insert form classes are looked up by name on first use and kept in these static fields, so
     * later dialogs reuse the same Class object.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert;

    /**
     * Add the port or VLAN interface categories
     * @param dialog Dialog
     * @param whichIntf 1 for a port, otherwise a VLAN
     */
    protected void addInterfaceCategories (	DMDialog dialog, int whichIntf ) {
	// Port types that the port-level forms accept. Most port tabs use this set; VRRP and IPX
	// BRouter pass wider sets of their own.
	int[] port1Port2CpuSlot =
	    new int[] { 20,
			25,
			26,
			27,
			28
	};

	int[] allScalableInterfaces =
	    new int[] { 20,
			25,
			26,
			27,
			28,
			50,
			51
	};

	// Read once per call from the root element, which must be a Chassis or the cast throws. When
	// true, the DVMRP, PIM, PGM and IPX BRouter tabs are left out for both ports and VLANs.
	boolean oSPlusEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();


	String[] attrs0 =
	{ "rcIpAdEntIfIndex", 
		  "rcIpAdEntAddr", 
		  "rcIpAdEntNetMask", 
	      "rcIpAdEntBcastAddrFormat",
	      "rcIpAdEntReasmMaxSize",
	      "rcIpAdEntVlanId",
	      "rcIpAdEntBrouterPort",
	};

	IpAddressTable t;

	t = new IpAddressTable (attrs0, dialog );
	// Only these columns are sent when a row is created. The broadcast format, reassembly size and
	// brouter port columns are shown but not set on insert.
	String[] insertValues =
	{
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntVlanId",
	};
	t.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k);
	t.setNoMultiple (false);
	// 4 and 6 match the SNMP RowStatus values createAndGo and destroy, written to the row status
	// column to add or remove a row.
	t.setInsert (4, "rcIpAdEntRowStatus" , insertValues );
	t.setDelete (6, "rcIpAdEntRowStatus");

	// whichIntf is 1 for a port. Any other value, including 0 or a negative number, builds the
	// VLAN tabs.
	if (whichIntf == 1)  {
	    // Only the IP address table gets these extra port types. The same four values also extend
	    // the VRRP port set further down.
	    t.setPosPortType( new int[] { 29, 30, 31, 32 } );
	    t.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
	    t.setPortUseRange( port1Port2CpuSlot , 5);
	    // The last argument keeps port and VLAN tabs apart. Port tabs use the bare key and VLAN
	    // tabs the "vlan" form, so changing one key must not make it collide with another.
	    dialog.setAttr( t, "IP Address", "rcIpAdEnt", "ipAddr");
	}
	else {
	    dialog.setAttr( t, "IP Address", "rcIpAdEnt", "vlanipAddr");

// Add Arp at all levels of configuration
	}
	String[] attrs8 =
	{ "rcArpExtEntDoProxy",
		  "rcArpExtEntDoResp",
		  "rcArpExtEntDoFlood"
	};
	EditForm f8 = new EditForm ( attrs8, dialog );
	// Every form in this method gets the same ipForwarding use rule. A new tab should copy it to
	// behave like the others.
	f8.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
// ArpEnable
	    f8.setPortUseRange( port1Port2CpuSlot , 5);
	    dialog.setAttr( f8, "ARP", "rcArpExtEnt", "arp");
	}
	else {
	    dialog.setAttr(f8, "ARP", "rcArpExtEnt", "vlanarp");
	}

// Add Dhcp Definition
//
	String[] attrs11 =
	{ "rcIpConfDhcpEnable",
		  "rcIpConfDhcpMaxHop",
		  "rcIpConfDhcpMinSec",
		  "rcIpConfDhcpMode",
	      "rcIpConfDhcpAlwaysBroadcast",

	};
	DhcpForm f11 = new DhcpForm ( attrs11, dialog );
	f11.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
	    f11.setPortUseRange( port1Port2CpuSlot , 5);
	}
	f11.setEnumGrid( 3, 4 );
	if (whichIntf  == 1)  {
		dialog.setAttr( f11, "DHCP", "rcIpConfDhcp", "dhcp");
	}
	else {
		dialog.setAttr( f11, "DHCP", "rcIpConfDhcp", "vlandhcp");
	}

// Add RTR Protocols

// DVMRP
//
  if (!oSPlusEnabled) {
        String[] attrs16 =
        {"rcIpDvmrpTableLocalAddr",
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
        EditForm f16 = new EditForm ( attrs16, dialog );
        // Both policy columns are edited through an id/name list taken from the route policy
        // table. RIP sets up its policy columns the same way.
        f16.setIdNameListEditor( 2, new String[] { "rcIpDvmrpTableInPolicyName",
                                   "rcIpDvmrpTableOutPolicyName"
		}, "rcIpRoutePolicyTableSize",
		"rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true );
        f16.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
	    f16.setPortUseRange( port1Port2CpuSlot , 5);
	    dialog.setAttr( f16, "DVMRP", "rcIpDvmrpTable", "dvmrp" );
	}
	else {
	    dialog.setAttr( f16, "DVMRP", "rcIpDvmrpTable", "vlandvmrp" );
	}
  }
// IGMP
	if (whichIntf  == 1)  {
	    String[] attrs20 =
		{ "igmpInterfaceQueryInterval", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl",
		  "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable",
		  "igmpInterfaceVersion",
		  "rcIgmpInterfaceExtnFastLeaveEnable",
		  "-",
		  "rcIgmpInterfaceExtnStreamLimitEnable", "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams",
		  "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts",
		};
		Edit2kIfIgmp f20 = new Edit2kIfIgmp( attrs20, dialog );
		f20.setSeparatePdu(true);
		f20.setUse("ipForwarding", 1, 0, 0);
		f20.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f20, "IGMP", "igmpInterface", "igmpInterface" );
	}
	else {
	    String[] attrs20 =
		{ "igmpInterfaceQueryInterval", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl",
		  "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnIgapEnable",
		  "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable",
		  "igmpInterfaceVersion",
		  "rcIgmpInterfaceExtnFastLeaveEnable",
		  "-",
		  "rcIgmpInterfaceExtnStreamLimitEnable", "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams",
		  "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts"
		};
		Edit2kIfIgmp f20 = new Edit2kIfIgmp( attrs20, dialog );
		f20.setSeparatePdu(true);
		f20.setUse("ipForwarding", 1, 0, 0);
		// The VLAN IGMP form reads from both the igmpInterface and rcIgmpInterfaceExtn tables, so
		// it takes both prefixes.
		dialog.setAttr( f20, "IGMP", new String[] { "igmpInterface", "rcIgmpInterfaceExtn" }, "vlanigmpInterface" );
	}
// OSPF
	if (whichIntf  == 1)  {
	    String[] attrs21 =
		{ "rcIpConfOspfEnable",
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
		  "rcIpConfOspfIfMtuIgnore",
		};

		OspfForm f21 = new OspfForm( attrs21, dialog );
		f21.EnableGraph( true );
		f21.setSeparatePdu( true );
		f21.setUse("ipForwarding", 1, 0, 0);
		f21.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f21, "OSPF", "rcIpConfOspf", "ospfPP");
	}
	else {
	    String[] attrs21 =
		{ "rcIpConfOspfEnable",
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
		  "rcIpConfOspfIfMtuIgnore",
		};

		OspfForm f21 = new OspfForm ( attrs21, dialog );
		f21.EnableGraph( true );
		f21.setSeparatePdu( true );
		f21.setUse("ipForwarding", 1, 0, 0);
		dialog.setAttr( f21, "OSPF", "rcIpConfOspf","vlanospfPP");
	}
// RIP
	if (whichIntf  == 1)  {
	    String[] attrs22 =
		{ "rcIpConfRipEnable",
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
		  "rcIpConfRipTimeout",
		};

		EditForm f22 = new EditForm( attrs22, dialog );
		f22.setIdNameListEditor( 2, new String[] {
		    "rcIpConfRipInPolicy", "rcIpConfRipOutPolicy" },
		    "rcIpRoutePolicyTableSize",
		    "rcIpRoutePolicyId", "rcIpRoutePolicyName",
		    false, true, true);
		f22.setUse("ipForwarding", 1, 0, 0);
		f22.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f22, "RIP", "rcRipExtEnt", "rip");
	}
	else {
	    String[] attrs22 =
		{ "rcIpConfRipEnable",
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
		  "rcIpConfRipTimeout",
		};

		EditForm f22 = new EditForm( attrs22, dialog );
		f22.setIdNameListEditor( 2, new String[] {
		    "rcIpConfRipInPolicy", "rcIpConfRipOutPolicy" },
		    "rcIpRoutePolicyTableSize",
		    "rcIpRoutePolicyId", "rcIpRoutePolicyName",
		    false, true, true);
		f22.setUse("ipForwarding", 1, 0, 0);
		dialog.setAttr( f22, "RIP", "rcRipExtEnt", "vlanrip");
	}
  // PIM and PGM both sit under the same redundancy check as DVMRP.
  if (!oSPlusEnabled) {
// PIM
        String[] attrs23 =
        {
            "rcIpPimEnable",
            "rcIpPimMode",
            "rcIpPimHelloInterval",
            "rcIpPimJoinPruneInterval",
            "rcIpPimCBSRPreference",
        };
        EditForm f23 = new EditForm( attrs23, dialog );
        f23.setUse("ipForwarding", 1, 0, 0);
        if (whichIntf  == 1) {
            f23.setPortUseRange( port1Port2CpuSlot , 5);
            dialog.setAttr( f23, "PIM", "rcIpPim", "pim" );
        } else {
            dialog.setAttr( f23, "PIM", "rcIpPim", "vlanpim" );
        }
// PGM
	if (whichIntf  == 1)  {
	    String[] attrs24 =
		{
		    "wfPgmIfEnable",
		    "wfPgmIfState",
		    "wfPgmIfNakReXmitInterval",
		    "wfPgmIfMaxNakReXmitRate",
		    "wfPgmIfNakRdataInterval",
		    "wfPgmIfNakEliminateInterval",
		};

	    EditForm f24 = new EditForm ( attrs24, dialog );
	    f24.setUse("ipForwarding", 1, 0, 0);
	    f24.setPortUseRange( port1Port2CpuSlot , 5);
	    dialog.setAttr( f24, "PGM", "wfPgmIf", "PortPgmInterface" );
	}
	else {
	    String[] attrs24 =
		{
		    "wfPgmIfEnable",
		    "wfPgmIfState",
		    "wfPgmIfNakReXmitInterval",
		    "wfPgmIfMaxNakReXmitRate",
		    "wfPgmIfNakRdataInterval",
		    "wfPgmIfNakEliminateInterval",
		};

	    EditForm f24 = new EditForm ( attrs24, dialog );
	    f24.setUse("ipForwarding", 1, 0, 0);
	    dialog.setAttr( f24, "PGM", "wfPgmIf", "vlanPgmInterface" );
	}
  }
// VRRP
	String[] attrs26 =
	{ "vrrpOperVrId",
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
	VrrpTable f26 = new VrrpTable (attrs26, dialog);
	f26.setSeparatePdu( true );
	f26.setUse("ipForwarding", 1, 0, 0);
	// The insert columns include vrrpOperIfIndex, which is not in the displayed list. They leave
	// out the state, MAC, master address, uptime and hold-down state columns.
	f26.setInsert( 4, "vrrpOperRowStatus" , new String[] { "vrrpOperIfIndex", "vrrpOperVrId", "vrrpOperIpAddr", "vrrpOperControl", "vrrpOperPriority", "vrrpOperFasterAdvIntervalEnable", "vrrpOperAdvertisementInterval", "vrrpOperFasterAdvInterval", "vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr", "vrrpOperHoldDownTimer", "vrrpOperAction", "vrrpOperBackUpMaster" } );
	f26.setDelete( 6, "vrrpOperRowStatus" );
	f26.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert);

	// VRRP on a port accepts the base port set plus the four extra types also given to the IP
	// address table.
	int[] portPortCpuScalable =
	    new int[] { 20,
			25,
			26,
			27,
			28,
			29,
			30,
			31,
			32,
	};
	if (whichIntf  == 1)  {
	    f26.setPortUseRange( portPortCpuScalable , 5);
		dialog.setAttr ( f26, "VRRP", "vrrpOper", "portvrrp" );
	}
	else {
		dialog.setAttr( f26, "VRRP", "vrrpOper", "vlanportvrrp" );
	}

// Add Router Discovery
// 

    String[] attrs10 =
    {
      "rcIpConfIcmpRdiscAdvAddress",
        "rcIpConfIcmpRdiscAdvFlag",
        "rcIpConfIcmpRdiscAdvLifetime",
        "rcIpConfIcmpRdiscMaxAdvInterval",
        "rcIpConfIcmpRdiscMinAdvInterval",
        "rcIpConfIcmpRdiscPreferenceLevel",
    };
    EditForm f10 = new EditForm( attrs10, dialog );
    f10.setUse("ipForwarding", 1, 0, 0);
    // Router Discovery is the only tab here that also depends on a license check.
    f10.setLicenseUse(382);
    if (whichIntf  == 1)  {
	f10.setPortUseRange( port1Port2CpuSlot , 5);
	dialog.setAttr( f10, "Router Discovery", "rcIpConfIcmpRdisc", "IcmpRdisc" );
    }
    else {
	dialog.setAttr( f10, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc" );
    }

// IPX BRouter (ports only)
	if ( !oSPlusEnabled && ( whichIntf  == 1 )) {
	    if (!oSPlusEnabled && ( whichIntf  == 1 )) {
		String[] attrs45 =
		{ "rcIpxBrouterVlanId",
		      "rcIpxBrouterNetAddr",
		      "rcIpxBrouterEncap",
		      "rcIpxBrouterMacOffset",
		      "rcIpxBrouterTicks",
		};
		PortIpxTable f45 = new PortIpxTable ( attrs45, dialog );
		// Creation also sends rcIpxBrouterPortIndex, which is not a displayed column.
		String[] params45 = new String[] {
		    "rcIpxBrouterPortIndex",
			"rcIpxBrouterVlanId",
			    "rcIpxBrouterNetAddr",
				    "rcIpxBrouterEncap",
					"rcIpxBrouterMacOffset",
					    "rcIpxBrouterTicks" };
		f45.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert);
		f45.setInsert( 4, "rcIpxBrouterRowStatus", params45);
		f45.setDelete( 6, "rcIpxBrouterRowStatus" );
		// This is the only form that uses the wider set with the two extra port types.
		f45.setPortUseRange( allScalableInterfaces , 5);
		dialog.setAttr( f45, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter" );
	    }
	}
// Reverse Path Forwarding

	String[] attrs51 =
	{ "rcIpConfReversePathCheckEnable",
		  "rcIpConfReversePathCheckMode",
	};
	EditForm f51 = new EditForm ( attrs51, dialog );
	f51.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
	    f51.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f51, "Reverse Path Checking", "rcIpConfReversePathCheck", "rvspathchk" );
	}
	else {
		dialog.setAttr( f51, "Reverse Path Checking", "rcIpConfReversePathCheck", "vlanrvspathchk" );
	}

	}

    /**
     * Returns a new dialog holding a single graph of OSPF interface error and packet counters.
     * Nothing is shared between calls.
     */
    public DMDialog graphOspf (  JFrame cd, SnmpSession s ) {
	DMDialog     d	 = new DMDialog( cd, s );
	String[] attrs27 = {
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

	GraphTable	f27		= new GraphTable (attrs27, d );
	d.setAttr( f27, "OSPF", "rcStatOspfIf", "rcStatOspfIf" );
	return d;
    }

    /**
     * Returns a new dialog graphing the VRRP error and packet statistics counters.
     */
    public DMDialog graphVRRP ( JFrame cd, SnmpSession s) {
	DMDialog dia = new DMDialog (cd, s);
	String[] attrs33 = {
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
	dia.setAttr( new GraphTable (attrs33, dia), "VRRP Stats", "vrrpStats","grVRRPPort" );
	return dia;
    }
}
