package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the per-port and per-VLAN routing tabs and the PIM dialog for this release. Other dialogs
 * come from the v331 class it extends.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {

    /**
     * These static fields cache the insert-form Class objects. Each is null until the first dialog
     * that needs it is built.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;


    /**
     * A port value of 1 builds the port variants: they call setPortUseRange and use keys without
     * the "vlan" prefix. Any other value builds the VLAN variants. Only the value 2 also opens the
     * IP Address and IGMP tabs on sw2kRel4 or redundant setups, so other values skip those tabs
     * there.
     */
    protected void addInterfaceCategories (DMDialog dialog, int port) {
	final int [] ports = { 20, 25, 26, 27, 28};
	final int [] ports2 = new int[] {20, 25, 26, 27, 28, 50, 51};
	String [] attr;
	EditForm editForm;
	boolean sw2kRel4 = DmId.isMarvinGarden(Discover.getDeviceType());
	// Both flags are read once per call. The root element must be a Chassis, otherwise the cast
	// throws ClassCastException before any tab is added.
	boolean redundantConfig = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

	// Add IP Address Table for Port Parameters
	if (!sw2kRel4 || sw2kRel4 && port==2) {
	    // The condition reduces to "!sw2kRel4 || port == 2". On sw2kRel4 devices the IP Address
	    // tab appears only for port value 2.
	    attr = new String[] {
		    "rcIpAdEntAddr",
		    "rcIpAdEntNetMask",
		    "rcIpAdEntBcastAddrFormat",
		    "rcIpAdEntReasmMaxSize",
		    "rcIpAdEntVlanId", 
		    "rcIpAdEntBrouterPort" };
	    IpAddressTable table = new IpAddressTable(attr, dialog);
	    // The second list holds the fields of the insert form, not the displayed columns. It adds
	    // rcIpAdEntIfIndex so a new row can be tied to an interface.
	    attr = new String[] {
		    "rcIpAdEntIfIndex",
		    "rcIpAdEntAddr",
		    "rcIpAdEntNetMask",
		    "rcIpAdEntVlanId" };
	    // The insert form's Class is looked up by name only while the static field is still null
	    // and is then kept there, so later calls reuse it. The VRRP and IPX BRouter insert forms
	    // use the same lookup-and-cache pattern.
	    table.setInsertFormClass( 
		    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k !=null) ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k :
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k" )));
	    // Under the SNMP RowStatus convention, 4 is createAndGo and 6 is destroy. Rows are added
	    // and removed by writing rcIpAdEntRowStatus, and the same values are used for every
	    // insertable table in this file.
	    table.setInsert( 4, "rcIpAdEntRowStatus", attr);
	    table.setDelete( 6, "rcIpAdEntRowStatus");
	    if (port == 1) {
		table.setPosPortType( new int [] { 29, 30, 31, 32});
		table.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
		table.setPortUseRange( ports, 5);
		dialog.setAttr( table, "IP Address", "rcIpAdEnt", "ipAddr");
	    } else
		dialog.setAttr( table, "IP Address", "rcIpAdEnt", "vlanipAddr");
	}

	if (!sw2kRel4) {
	    // Add ARP Form for Port Parms
	    attr = new String[] {
		    "rcArpExtEntDoProxy",
		    "rcArpExtEntDoResp" };
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"ARP","rcArpExtEnt","arp");
	    } else
		dialog.setAttr(editForm,"ARP","rcArpExtEnt","vlanarp");
	}

	// DHCP and DVMRP are added only when neither sw2kRel4 nor redundantConfig is set.
	if (!sw2kRel4 && !redundantConfig) {
	    // Add DHCP Form for Port Parameters
	    attr = new String[] {
		    "rcIpConfDhcpEnable",
		    "rcIpConfDhcpMaxHop",
		    "rcIpConfDhcpMinSec",
		    "rcIpConfDhcpMode",
		    "rcIpConfDhcpAlwaysBroadcast" };
	    DhcpForm dhcpForm = new DhcpForm(attr,dialog);
	    dhcpForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		dhcpForm.setPortUseRange(ports, 5);
	    }
	    dhcpForm.setEnumGrid( 3, 4);
	    if (port == 1) {
		dialog.setAttr(dhcpForm,"DHCP","rcIpConfDhcp","dhcp");
	    } else {
		dialog.setAttr(dhcpForm,"DHCP","rcIpConfDhcp","vlandhcp");
	    }

	    // Add DVMRP Table for Port Parameters
	    attr = new String[] {
		    "rcIpDvmrpTableLocalAddr",
		    "rcIpDvmrpTableEnable",
		    "rcIpDvmrpTableMetric",
		    "rcIpDvmrpTableInterfaceType",
		    "rcIpDvmrpTableDefRtLis",
		    "rcIpDvmrpTableDefRtSup",
		    "rcIpDvmrpTableDefRtMet",
		    "rcIpDvmrpTableAdvSelf", 
		    "rcIpDvmrpTableInPolicyName",
		    "rcIpDvmrpTableOutPolicyName" };
	    editForm = new EditForm(attr,dialog); 
	    // Binds both policy-name columns to the rcIpRoutePolicy id/name columns. RIP uses an
	    // identical binding, so keep the two in step.
	    editForm.setIdNameListEditor( 2, 
		    new String[] {
			    "rcIpDvmrpTableInPolicyName",
			    "rcIpDvmrpTableOutPolicyName"
		    }, 
		    "rcIpRoutePolicyTableSize", 
		    "rcIpRoutePolicyId", 
		    "rcIpRoutePolicyName",
		    false,
		    true,
		    true );
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"DVMRP","rcIpDvmrpTable","dvmrp");
	    } else
		dialog.setAttr(editForm,"DVMRP","rcIpDvmrpTable","vlandvmrp");
	}

	// The IGMP tab is always added when neither sw2kRel4 nor redundantConfig is set. If either is
	// set, it is added only when port is 2. So the port (port == 1) variant below can only be
	// reached when both flags are false.
	if ((!sw2kRel4 && !redundantConfig) || 
		(!sw2kRel4 && redundantConfig && (port == 2)) ||
		   (sw2kRel4 && (port==2))) {
                // Add IGMP Table for Port Parameters
			if (port == 1) {
                           attr = new String[] {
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
				   "rcIgmpInterfaceExtnSnoopMRouterPorts"
                                   };
                           Edit2kIfIgmp editIgmp = new Edit2kIfIgmp(attr,dialog);
                           editIgmp.setSeparatePdu(true);
                           editIgmp.setUse("ipForwarding",1,0,0);
			   editIgmp.setPortUseRange(ports, 5);


			   dialog.setAttr(editIgmp,"IGMP","igmpInterface","igmpInterface");
			} else {
			   attr = new String[] {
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
				   "rcIgmpInterfaceExtnSnoopMRouterPorts"
				};
			    Edit2kIfIgmp editIgmp = new Edit2kIfIgmp(attr,dialog);
			    editIgmp.setSeparatePdu(true);
			    editIgmp.setUse("ipForwarding",1,0,0);
			    // The VLAN variant reads from both igmpInterface and rcIgmpInterfaceExtn. It also
			    // shows three more extension fields (Igap, Accnt, Auth) than the port variant
			    // does.
			    dialog.setAttr(editIgmp,"IGMP",new String []{"igmpInterface","rcIgmpInterfaceExtn"} ,"vlanigmpInterface");
			}
	}

	// OSPF, RIP, PIM, PGM, VRRP, Router Discovery and IPX BRouter share this same gate. None of
	// them appears on sw2kRel4 or redundant setups.
	if (!sw2kRel4 && !redundantConfig) {
	    // Add OSPF Form with graph for Port Parameters
	    attr = new String[] {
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
		    "rcIpConfOspfPollInterval" };
	    OspfForm ospfForm = new OspfForm(attr,dialog);
	    ospfForm.EnableGraph(true);
	    ospfForm.setSeparatePdu(true);
	    ospfForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		ospfForm.setPortUseRange(ports, 5);
		dialog.setAttr(ospfForm,"OSPF", "rcIpConfOspf","ospfPP");
	    } else {
		dialog.setAttr(ospfForm,"OSPF","rcIpConfOspf","vlanospfPP");
	    }

	    // Add RIP Form for Port Parameters
	    attr = new String[] {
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
		    "rcIpConfRipCost"
	    };
	    editForm = new EditForm(attr,dialog);
	    editForm.setIdNameListEditor( 2, 
		    new String[] {
			    "rcIpConfRipInPolicy",
			    "rcIpConfRipOutPolicy"
		    }, 
		    "rcIpRoutePolicyTableSize", 
		    "rcIpRoutePolicyId", 
		    "rcIpRoutePolicyName",
		    false,
		    true,
		    true );
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"RIP","rcRipExtEnt","rip");
	    } else {
		dialog.setAttr(editForm,"RIP","rcRipExtEnt","vlanrip");
	    }

	    // Add PIM Form for Port Parms
	    attr = new String[] {
		    "rcIpPimEnable",
		    "rcIpPimMode",
		    "rcIpPimIntfType",
		    "rcIpPimHelloInterval",
		    "rcIpPimJoinPruneInterval",
		    "rcIpPimCBSRPreference" };
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    editForm.setSeparatePdu(true);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"PIM","rcIpPim","pim");
	    } else {
		dialog.setAttr(editForm,"PIM","rcIpPim","vlanpim");
	    }

	    // Add PGM Form for Port Parms
	    attr = new String[] {
		    "wfPgmIfEnable",
		    "wfPgmIfState",
		    "wfPgmIfNakReXmitInterval",
		    "wfPgmIfMaxNakReXmitRate",
		    "wfPgmIfNakRdataInterval",
		    "wfPgmIfNakEliminateInterval" };
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"PGM","wfPgmIf","PortPgmInterface");
	    } else {
		dialog.setAttr(editForm,"PGM","wfPgmIf","vlanPgmInterface");
	    }
	    
	    // Add VRRP Table for Port Parameters
	    attr = new String[] {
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
		    "vrrpOperBackUpMasterState"
	    };
	    // The name table does not clash with the IP Address table, because each is declared in its
	    // own if block.
	    VrrpTable table = new VrrpTable(attr,dialog);
	    table.setSeparatePdu(true);
	    table.setUse("ipForwarding", 1, 0, 0);
	    attr = new String [] {
		    "vrrpOperIfIndex",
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
		    "vrrpOperBackUpMaster"
	    };
	    table.setInsert( 4, "vrrpOperRowStatus", attr);
	    table.setDelete( 6, "vrrpOperRowStatus");
	    table.setInsertFormClass( 
		    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert !=null) ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert :
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert" )));
	    // ports3 is ports plus 29 to 32, the same numbers the IP Address table passes to
	    // setPosPortType. Only the VRRP port variant uses this wider list.
	    int [] ports3 = new int[] {20, 25, 26, 27, 28,
		    29,30,31,32 };
		if (port == 1) {
		    table.setPortUseRange( ports3, 5);
		    dialog.setAttr( table, "VRRP", "vrrpOper", "portvrrp");
		} else
		    dialog.setAttr( table, "VRRP", "vrrpOper", "vlanportvrrp");
		
	    // Add ICMP Router Discovery Form for Port Parameters
	    attr = new String[] {
		    "rcIpConfIcmpRdiscAdvAddress",
		    "rcIpConfIcmpRdiscAdvFlag",
		    "rcIpConfIcmpRdiscAdvLifetime",
		    "rcIpConfIcmpRdiscMaxAdvInterval",
		    "rcIpConfIcmpRdiscMinAdvInterval",
		    "rcIpConfIcmpRdiscPreferenceLevel" };
	    editForm = new EditForm(attr,dialog);
	    editForm.setUse("ipForwarding",1,0,0);
	    if (port == 1) {
		editForm.setPortUseRange(ports, 5);
		dialog.setAttr(editForm,"Router Discovery","rcIpConfIcmpRdisc","IcmpRdisc");
	    } else
		dialog.setAttr(editForm,"Router Discovery","rcIpConfIcmpRdisc","vlanIcmpRdisc");

        // Add IPX BRouter Table for Port Parameters
	    if (port == 1) {
                attr = new String[] { 
		    "rcIpxBrouterVlanId", 
                    "rcIpxBrouterNetAddr", 
                    "rcIpxBrouterEncap",
                    "rcIpxBrouterMacOffset", 
                    "rcIpxBrouterTicks" };
                PortIpxTable portIpxTable = new PortIpxTable(attr,dialog);
                attr = new String[] {
                    "rcIpxBrouterPortIndex",
                    "rcIpxBrouterVlanId", 
                    "rcIpxBrouterNetAddr", 
                    "rcIpxBrouterEncap",
                    "rcIpxBrouterMacOffset", 
                    "rcIpxBrouterTicks" };
                portIpxTable.setInsertFormClass( 
			      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert !=null) ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert : 
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")));
                portIpxTable.setInsert( 4, "rcIpxBrouterRowStatus", attr);
                portIpxTable.setDelete( 6, "rcIpxBrouterRowStatus");
                // ports2 is ports plus 50 and 51. IPX BRouter is the only tab that uses it.
                portIpxTable.setPortUseRange(ports2, 5);
                dialog.setAttr( portIpxTable, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");
	    }
    	}
    }

    /**
     * Builds a fresh PIM dialog on each call with Globals, Interfaces, Neighbors, RP Set,
     * Candidate RP, Static RP and Current BSR tabs, in that order.
     */
    public DMDialog editPIM (JFrame frame, SnmpSession session) {
	String [] attr;

	DMDialog dialog = new DMDialog (frame, session);
	
	// Add Globals Form
	attr = new String[] {
		"rcIpPimGlobalMode",
		"rcIpPimGlobalEnable",
		"rcIpPimGlobalMbr",
		"pimJoinPruneInterval",
		"rcIpPimGlobalRegisterSuppTimer",
		"rcIpPimGlobalUniRouteChgTimeOut",
		"rcIpPimGlobalDiscardDataTimeOut",
		"rcIpPimGlobalCRPADVTimeOut",
		"rcIpPimGlobalBootStrapPeriod",
		"rcIpPimGlobalStaticRP" };
	IpPimGlobForm form = new IpPimGlobForm(attr,dialog);
	form.setSeparatePdu(true);
	form.setConfirmSetMsg("Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
	// The confirmation is asked only when rcIpPimGlobalEnable is being set to "2". The message
	// text treats that value as disabling PIM.
	form.setConfirmSetCondition("rcIpPimGlobalEnable","2");
	dialog.setAttr( form, "Globals", "rcIpPimGlobal", "pimGlobal");

	// Add PIM Interface Table
	attr = new String[] {
		"pimInterfaceIfIndex",
		"pimInterfaceAddress",
		"pimInterfaceNetMask",
		"rcIpPimMode",
		"rcIpPimInterfaceType",
		"pimInterfaceDR",
		"pimInterfaceHelloInterval",
		"pimInterfaceJoinPruneInterval",
		"pimInterfaceCBSRPreference",
		"rcIpPimInterfaceOperState" };
	EditTable table = new EditTable (attr,dialog);
	// Interface rows combine standard pimInterface columns with rcIpPim extension columns, so both
	// prefixes are registered.
	dialog.setAttr( table, "Interfaces", new String[] {"pimInterface", "rcIpPim"}, "pimInterface");
	
	// Add PIM Neighbor Table
	attr = new String[] {
		"pimNeighborAddress",
		"pimNeighborIfIndex",
		"pimNeighborUpTime",
		"pimNeighborExpiryTime" };
	table = new EditTable (attr,dialog);
	dialog.setAttr( table, "Neighbors", "pimNeighbor", "pimNeighbor");

	// Add PIM RP Set Table
	attr = new String[] {
		"pimRPSetGroupAddress",
		"pimRPSetGroupMask",
		"pimRPSetAddress",
		"pimRPSetHoldTime",
		"pimRPSetExpiryTime" };
	table = new EditTable (attr,dialog);
	dialog.setAttr( table, "RP Set", "pimRPSet", "pimRPSet");
	
	// Add PIM Candidate RP Table
	attr = new String[] {
		"pimCandidateRPGroupAddress",
		"pimCandidateRPGroupMask",
		"pimCandidateRPAddress" };
	IpPimCandidateRpTable Rptable = new IpPimCandidateRpTable ( attr, dialog);
	// This table is insertable without a separate insert field list, unlike the IP Address and
	// VRRP tables. Interfaces, Neighbors and RP Set have no insert or delete and stay read-only.
	Rptable.setInsert( 4, "pimCandidateRPRowStatus");
	Rptable.setDelete( 6, "pimCandidateRPRowStatus");
	dialog.setAttr( Rptable, "Candidate RP", "pimCandidateRP", "pimCandidateRP");

	// Add PIM Static RP Table
	attr = new String[] {
		"rcIpPimStaticRPGroupAddress",
		"rcIpPimStaticRPGroupMask",
		"rcIpPimStaticRPAddress",
		"rcIpPimStaticRPStatus" };
	table = new EditTable( attr, dialog );
	table.setInsert( 4, "rcIpPimStaticRPRowStatus");
	table.setDelete( 6, "rcIpPimStaticRPRowStatus");
	dialog.setAttr( table, "Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP");

	// Add PIM BSR Form
	attr = new String[] {
		"rcIpPimCurrBsrAddress",
		"rcIpPimCurrBsrFragmentTag",
		"rcIpPimCurrBsrHashMask",
		"rcIpPimCurrBsrPriority",
		"rcIpPimCurrBsrBootStrapTimer" };
	EditForm bsForm = new EditForm(attr,dialog);
	// The Current BSR form is conditioned on rcIpPimGlobalStaticRP, the same field that appears on
	// the Globals tab.
	bsForm.setUse("rcIpPimGlobalStaticRP", 1, 1);
	dialog.setAttr( bsForm, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr");

	return dialog;
    }

}
