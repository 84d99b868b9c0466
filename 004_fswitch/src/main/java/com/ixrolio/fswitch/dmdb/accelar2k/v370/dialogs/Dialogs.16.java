package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;

/**
 * Builds the IP, multicast, VRRP and IPX pages shown in the port and VLAN edit dialogs.
 */
public class Dialogs {
	// interface (port or vlan) pages:
	// IP address window
	// ARP window
	// DHCP window
	// DVMRP window
	// IGMP window
	// OSPF window
	// RIP window
	// PIM window
	// PGM window
	// VRRP window
	// Router Discovery window
	// IPX BRouter window

	protected void addInterfaceCategories(DMDialog dlg, int cat_type) {
		// Port type lists passed to setPortUseRange for the port pages. Most pages use port_types,
		// while VRRP and IPX use wider lists.
		int port_types[] = { 20, 25, 26, 27, 28 };
		int all_port_types[] = { 20, 25, 26, 27, 28, 50, 51 };
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
		// The root element must be a Chassis, or this cast throws ClassCastException. It is read
		// even on devices where every page below is skipped.
		Chassis chassis = (Chassis) Discover.getRootElement();
		// When L2 redundancy is enabled, the DVMRP, PIM, PGM and IPX BRouter pages are left out.
		boolean l2redSupport = chassis.isL2RedundancyEnabled();
		// On a Marvin Garden device only this page and IGMP are added, and only when cat_type is
		// 2. A port call (cat_type 1) on such a device adds no pages at all. On other devices
		// every cat_type other than 1 takes the VLAN branch.
		if (!isMarvinGarden || (isMarvinGarden && cat_type == 2)) {
			// IP Address table
			String[] ip_vars = { "rcIpAdEntAddr", "rcIpAdEntNetMask",
					"rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize",
					"rcIpAdEntVlanId", "rcIpAdEntBrouterPort" };
			IpAddressTable t3 = new IpAddressTable(ip_vars, dlg);
			t3.setInsertFormClass(IpAddressInsert2k.class);
			String[] ip_argins = { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
					"rcIpAdEntNetMask", "rcIpAdEntVlanId" };
			// 4 and 6 are the RowStatus values for creating and destroying a row. The insert
			// arguments lead with rcIpAdEntIfIndex, which is not one of the displayed columns.
			t3.setInsert(4, "rcIpAdEntRowStatus",
					ip_argins);
			t3.setDelete(6, "rcIpAdEntRowStatus");
			// license code for 2K ip addr
			t3.setLicenseUse(380);
			if (cat_type == 1) { // port
				// Only the port IP Address page gets these POS port types and the re-enable
				// message.
				t3.setPosPortType(new int[] { 29, 30, 31, 32, }); // pos
				// ports
				t3.setStatusMessage("The port needs to be re-enabled for "
						+ "the new parameters to take effect.");
				t3.setPortUseRange(port_types,
						5);
				dlg.setAttr(t3, "IP Address", "rcIpAdEnt", "ipAddr");
			} else {
				dlg.setAttr(t3, "IP Address", "rcIpAdEnt", "vlanipAddr");
			}

		}

		if (!isMarvinGarden) {
			// ARP window
			String[] arp_vars = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
			EditForm t4 = new EditForm(arp_vars, dlg);
			// Every page except IP Address is gated on ipForwarding.
			t4.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K ARP
			t4.setLicenseUse(379);
			if (cat_type == 1) { // port
				t4.setPortUseRange(port_types,
						5);
				dlg.setAttr(t4, "ARP", "rcArpExtEnt", "arp");
			} else {
				dlg.setAttr(t4, "ARP", "rcArpExtEnt", "vlanarp");
			}
		}

		if (!isMarvinGarden) {
			// DHCP table
			String[] dhcp_vars = { "rcIpConfDhcpEnable", "rcIpConfDhcpMaxHop",
					"rcIpConfDhcpMinSec", "rcIpConfDhcpMode",
					"rcIpConfDhcpAlwaysBroadcast" };
			// The DHCP enable field is bound to 383, the same code as the OSPF and RIP enable
			// fields, while the page itself uses 375.
			LicenseBit dhcpBits[] = { new LicenseBit("rcIpConfDhcpEnable",
					383) };
			DhcpForm t11 = new DhcpForm(dhcp_vars, dlg, dhcpBits);
			t11.setUse("ipForwarding", 1, 0, 0);
			if (cat_type == 1) { // port
				t11.setPortUseRange(port_types,
						5);
			}
			t11.setEnumGrid(3, 4);
			t11.setLicenseUse(375);
			if (cat_type == 1) { // port
				dlg.setAttr(t11, "DHCP", "rcIpConfDhcp", "dhcp");
			} else {
				dlg.setAttr(t11, "DHCP", "rcIpConfDhcp", "vlandhcp");
			}
		}

		if (!isMarvinGarden && !l2redSupport) {
			// DVMRP window
			String[] dvmrp_vars = { "rcIpDvmrpTableLocalAddr",
					"rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric",
					"rcIpDvmrpTableInterfaceType", "rcIpDvmrpTableDefRtLis",
					"rcIpDvmrpTableDefRtSup", "rcIpDvmrpTableDefRtMet",
					"rcIpDvmrpTableAdvSelf", "rcIpDvmrpTableInPolicyName",
					"rcIpDvmrpTableOutPolicyName" };
			EditForm t13 = new EditForm(dvmrp_vars, dlg);

			// policy names are picked from the route policy table
			t13.setIdNameListEditor(2, new String[] {
					"rcIpDvmrpTableInPolicyName",
					"rcIpDvmrpTableOutPolicyName" }, "rcIpRoutePolicyTableSize",
					"rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true,
					true);

			t13.setUse("ipForwarding", 1, 0, 0);
			if (cat_type == 1) { // port
				t13.setPortUseRange(port_types,
						5);
				dlg.setAttr(t13, "DVMRP", "rcIpDvmrpTable", "dvmrp");
			} else {
				dlg.setAttr(t13, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
			}
		}

		if (!isMarvinGarden || (isMarvinGarden && cat_type == 2)) {
			// IGMP table
			LicenseBit igmpBits[] = {
					new LicenseBit("igmpInterfaceQueryInterval",
							336),
					new LicenseBit("igmpInterfaceQueryMaxResponseTime",
							336),
					new LicenseBit("igmpInterfaceRobustness",
							336),
					new LicenseBit("igmpInterfaceLastMembQueryIntvl",
							336),
					new LicenseBit("igmpInterfaceVersion",
							336) };

			if (cat_type == 1) { // port

				String[] igmp_Port_vars = { "igmpInterfaceQueryInterval",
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
						"rcIgmpInterfaceExtnSnoopMRouterPorts" };

				Edit2kIfIgmp t18 = new Edit2kIfIgmp(igmp_Port_vars, dlg,
						igmpBits);
				t18.setSeparatePdu(true);

				t18.setUse("ipForwarding", 1, 0, 0);

				t18.setPortUseRange(port_types, 5);

				// license code for 2K IGMP
				t18.setLicenseUse(new int[] {
						336,
						338 });

				dlg.setAttr(t18, "IGMP", "igmpInterface", "igmpInterface");
			} else {
				// The VLAN list adds the IGAP, accounting and authentication fields that the port
				// list lacks. The VLAN IGMP page sets no port range.
				String[] igmp_VLAN_vars = { "igmpInterfaceQueryInterval",
						"igmpInterfaceQueryMaxResponseTime",
						"igmpInterfaceRobustness",
						"igmpInterfaceLastMembQueryIntvl",
						"rcIgmpInterfaceExtnSnoopEnable",
						"rcIgmpInterfaceExtnSsmEnable",
						"rcIgmpInterfaceExtnProxySnoopEnable",
						"rcIgmpInterfaceExtnIgapEnable",
						"rcIgmpInterfaceExtnAccntEnable",
						"rcIgmpInterfaceExtnAuthEnable", "igmpInterfaceVersion",
						"rcIgmpInterfaceExtnFastLeaveEnable",
						"rcIgmpInterfaceExtnStreamLimitEnable",
						"rcIgmpInterfaceExtnMaxStreams",
						"rcIgmpInterfaceExtnNumStreams",
						"rcIgmpInterfaceExtnFastLeavePortMembers",
						"rcIgmpInterfaceExtnSnoopMRouterPorts" };
				Edit2kIfIgmp t18 = new Edit2kIfIgmp(igmp_VLAN_vars, dlg,
						igmpBits);
				t18.setSeparatePdu(true);
				t18.setUse("ipForwarding", 1, 0, 0);

				// VLAN IGMP fields come from two groups, so both are registered. The port IGMP
				// page passes only igmpInterface.
				String[] ipaddGroup = new String[] { "igmpInterface",
						"rcIgmpInterfaceExtn" };

				// license code for 2K IGMP
				t18.setLicenseUse(new int[] {
						336,
						338 });

				dlg.setAttr(t18, "IGMP", ipaddGroup, "vlanigmpInterface");
			}
		}

		if (!isMarvinGarden) {

			// OSPF table for both 'port' and 'vlan'
			String[] ospf_vars = { "rcIpConfOspfEnable",
					"rcIpConfOspfHelloInterval", "rcIpConfOspfRtrDeadInterval",
					"rcIpConfOspfRtrPriority", "rcIpConfOspfMetric",
					"rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
					"rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown",
					"rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };

			// The OSPF enable and interface type fields need license 383, and all other fields
			// need 389. The form itself is tied to both codes.
			LicenseBit ospfBits[] = {

					new LicenseBit("rcIpConfOspfEnable",
							383),

					new LicenseBit(
							"rcIpConfOspfIfType",
							383),

					new LicenseBit(
							"rcIpConfOspfHelloInterval",
							389),

					new LicenseBit(
							"rcIpConfOspfRtrDeadInterval",
							389),

					new LicenseBit(
							"rcIpConfOspfRtrPriority",
							389),

					new LicenseBit(
							"rcIpConfOspfMetric",
							389),

					new LicenseBit(
							"rcIpConfOspfAuthType",
							389),

					new LicenseBit(
							"rcIpConfOspfAuthKey",
							389),

					new LicenseBit(
							"rcIpConfOspfIfAreaId",
							389),

					new LicenseBit(
							"rcIpConfAdvertiseWhenDown",
							389),

					new LicenseBit(
							"rcIpConfOspfPollInterval",
							389), };

			OspfForm t39 = new OspfForm(ospf_vars, dlg, ospfBits);
			t39.EnableGraph(true);
			t39.setSeparatePdu(true);

			t39.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K OSPF
			t39.setLicenseUse(new int[] {
					383,
					389 });

			if (cat_type == 1) { // port
				t39.setPortUseRange(port_types,
						5);
				dlg.setAttr(t39, "OSPF", "rcIpConfOspf", "ospfPP");
			} else {
				dlg.setAttr(t39, "OSPF", "rcIpConfOspf", "vlanospfPP");
			}
		}

		if (!isMarvinGarden) {

			// RIP table for both 'port' and 'vlan'
			String[] rip_vars = { "rcIpConfRipEnable", "rcRipExtEntTalk",
					"rcRipExtEntListen", "rcRipExtEntPoison",
					"rcIpConfAdvertDefRte", "rcIpConfAcceptDefRte",
					"rcIpConfTriggeredUpdateEnable",
					"rcIpConfAutoAggrerateEnable",
					"rcIpConfAdvertiseWhenDown", "rcIpConfRipInPolicy",
					"rcIpConfRipOutPolicy", "rcIpConfRipCost",

					"rcIpConfRipHolddown", "rcIpConfRipTimeout" };

			// The rcIpConf fields are bound to 383 and the talk, listen and poison fields to 386.
			// Holddown and timeout carry no license bit.
			LicenseBit ripBits[] = {

					new LicenseBit("rcIpConfRipEnable",
							383),

					new LicenseBit("rcIpConfAdvertDefRte",
							383),

					new LicenseBit("rcIpConfAcceptDefRte",
							383),

					new LicenseBit(
							"rcIpConfTriggeredUpdateEnable",
							383),

					new LicenseBit(
							"rcIpConfAutoAggrerateEnable",
							383),

					new LicenseBit(
							"rcIpConfAdvertiseWhenDown",
							383),

					new LicenseBit(
							"rcIpConfRipInPolicy",
							383),

					new LicenseBit(
							"rcIpConfRipOutPolicy",
							383),

					new LicenseBit("rcIpConfRipCost",
							383),

					new LicenseBit("rcRipExtEntTalk",
							386),

					new LicenseBit("rcRipExtEntListen",
							386),

					new LicenseBit("rcRipExtEntPoison",
							386)

			};

			EditForm t33 = new EditForm(rip_vars, dlg, ripBits);

			// policy names are picked from the route policy table
			t33.setIdNameListEditor(2, new String[] {
					"rcIpConfRipInPolicy", "rcIpConfRipOutPolicy" },
					"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
					"rcIpRoutePolicyName", false, true, true);

			t33.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K RIP
			t33.setLicenseUse(new int[] {
					383,
					386 });

			if (cat_type == 1) { // port
				t33.setPortUseRange(port_types,
						5);
				dlg.setAttr(t33, "RIP", "rcRipExtEnt", "rip");
			} else {
				dlg.setAttr(t33, "RIP", "rcRipExtEnt", "vlanrip");
			}
		}

		// PIM and PGM share this condition, so both are dropped on Marvin Garden devices and under
		// L2 redundancy.
		if (!isMarvinGarden && !l2redSupport) {
			// PIM table
			String[] pim_vars = { "rcIpPimEnable", "rcIpPimMode",
					"rcIpPimIntfType", "rcIpPimHelloInterval",
					"rcIpPimJoinPruneInterval", "rcIpPimCBSRPreference" };

			EditForm t16 = new EditForm(pim_vars, dlg);

			t16.setUse("ipForwarding", 1, 0, 0);
			// send the values in separate PDUs
			t16.setSeparatePdu(true);
			// license code for 2K PIM
			t16.setLicenseUse(392);
			if (cat_type == 1) { // port
				t16.setPortUseRange(port_types,
						5);
				dlg.setAttr(t16, "PIM", "rcIpPim", "pim");
			} else {
				dlg.setAttr(t16, "PIM", "rcIpPim", "vlanpim");
			}

			// PGM table
			String[] pgm_vars = { "wfPgmIfEnable", "wfPgmIfState",
					"wfPgmIfNakReXmitInterval", "wfPgmIfMaxNakReXmitRate",
					"wfPgmIfNakRdataInterval", "wfPgmIfNakEliminateInterval" };
			EditForm t26 = new EditForm(pgm_vars, dlg);
			t26.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K PGM
			t26.setLicenseUse(370);

			if (cat_type == 1) { // port
				t26.setPortUseRange(port_types,
						5);
				dlg.setAttr(t26, "PGM", "wfPgmIf", "PortPgmInterface");
			} else {
				dlg.setAttr(t26, "PGM", "wfPgmIf", "vlanPgmInterface");
			}
		}

		if (!isMarvinGarden) {

			// VRRP table
			String[] vrrp_vars = { "vrrpOperVrId", "vrrpOperIpAddr",
					"vrrpOperVirtualMacAddr", "vrrpOperState",
					"vrrpOperControl", "vrrpOperPriority",
					"vrrpOperMasterIpAddr", "vrrpOperFasterAdvIntervalEnable",
					"vrrpOperAdvertisementInterval",
					"vrrpOperFasterAdvInterval", "vrrpOperVirtualRouterUpTime",
					"vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr",
					"vrrpOperHoldDownTimer", "vrrpOperHoldDownState",
					"vrrpOperHoldDownTimeRemaining", "vrrpOperAction",
					"vrrpOperBackUpMaster", "vrrpOperBackUpMasterState" };

			VrrpTable t24 = new VrrpTable(vrrp_vars, dlg);
			t24.setSeparatePdu(true);
			t24.setUse("ipForwarding", 1, 0, 0);
			// The argument list leads with vrrpOperIfIndex, which is not a displayed column,
			// followed by the fields a new row is created with.
			String vrrp_argins[] = new String[] { "vrrpOperIfIndex",
					"vrrpOperVrId", "vrrpOperIpAddr", "vrrpOperControl",
					"vrrpOperPriority", "vrrpOperFasterAdvIntervalEnable",
					"vrrpOperAdvertisementInterval",
					"vrrpOperFasterAdvInterval",
					"vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr",
					"vrrpOperHoldDownTimer", "vrrpOperAction",
					"vrrpOperBackUpMaster" };
			t24.setInsert(4, "vrrpOperRowStatus",
					vrrp_argins);
			t24.setDelete(6, "vrrpOperRowStatus");
			t24.setInsertFormClass(VrrpInsert.class);

			// Unlike port_types, this list adds 29 to 32, the types passed as POS ports to the IP
			// Address page, so VRRP is also offered on those ports.
			int vrrp_port_types[] = { 20, 25, 26, 27, 28, 29, 30, 31, 32 };
			if (cat_type == 1) { // port
				t24.setPortUseRange(vrrp_port_types, 5);
				dlg.setAttr(t24, "VRRP", "vrrpOper", "portvrrp");
			} else {
				dlg.setAttr(t24, "VRRP", "vrrpOper", "vlanportvrrp");

			}
			// Router Discovery sits in the VRRP block, so it is shown under the same
			// not-Marvin-Garden condition.
			String rdisc_vars[] = { "rcIpConfIcmpRdiscAdvAddress",
					"rcIpConfIcmpRdiscAdvFlag",
					"rcIpConfIcmpRdiscAdvLifetime",
					"rcIpConfIcmpRdiscMaxAdvInterval",
					"rcIpConfIcmpRdiscMinAdvInterval",
					"rcIpConfIcmpRdiscPreferenceLevel" };

			EditForm t22 = new EditForm(rdisc_vars, dlg);
			t22.setUse("ipForwarding", 1, 0, 0);
			// license code for 2K Router Discovery
			t22.setLicenseUse(382);
			if (cat_type == 1) { // port
				t22.setPortUseRange(port_types,
						5);

				dlg.setAttr(t22, "Router Discovery", "rcIpConfIcmpRdisc",
						"IcmpRdisc");
			} else {

				dlg.setAttr(t22, "Router Discovery", "rcIpConfIcmpRdisc",
						"vlanIcmpRdisc");

			}
			// IPX BRouter exists only as a port page and only without L2 redundancy, so the VLAN
			// category never gets it.
			if (cat_type == 1 && !l2redSupport) {
				// IPX BRouter table
				String[] ipx_vars = { "rcIpxBrouterVlanId", "rcIpxBrouterNetAddr",
						"rcIpxBrouterEncap", "rcIpxBrouterMacOffset",
						"rcIpxBrouterTicks" };
				PortIpxTable t12 = new PortIpxTable(ipx_vars, dlg);
				// The first insert argument is the port index, which is not one of the displayed
				// columns.
				String ipx_argins[] = new String[] { "rcIpxBrouterPortIndex",
						"rcIpxBrouterVlanId", "rcIpxBrouterNetAddr",
						"rcIpxBrouterEncap", "rcIpxBrouterMacOffset",
						"rcIpxBrouterTicks" };
				t12.setInsertFormClass(PortIpxInsert.class);
				t12.setInsert(4, "rcIpxBrouterRowStatus",
						ipx_argins);
				t12.setDelete(6,
						"rcIpxBrouterRowStatus");
				// all_port_types is port_types plus 50 and 51, and IPX BRouter is the only page
				// that uses it.
				t12.setPortUseRange(all_port_types, 5);
				// license code for 2K IPX
				t12.setLicenseUse(406);
				dlg.setAttr(t12, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");
			}
		}
	}


}
