package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;

/** Bridging, IPv4, IPX, multicast and QoS/filter dialogs, from the device's menus. */
public class RoutingAndFilterDialogsTest {

	/**
	 * VLAN > VLANs... > Bridge... of the Default VLAN: the aging time shows and a new one is applied,
	 * the VLAN's learned address shows with its port and monitor flag, a static address is inserted on a
	 * port, listed in the VLAN its VlanId names (not the one its MAC's last byte reads) and deleted.
	 * The VLAN menu offers no Bridge... of its own (the dialog needs its VLAN).
	 */
	@Test
	public void bridge() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		for (int i = 0; i < dm.getJMenuBar().getMenuCount(); i++)
			for (Component c : "VLAN".equals(dm.getJMenuBar().getMenu(i).getText()) ? dm.getJMenuBar().getMenu(i).getMenuComponents() : new Component[0])
				assertFalse(c instanceof JMenuItem && "Bridge...".equals(((JMenuItem) c).getText()));
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		JTable t = Devices.table(vlans);
		Gui.edt(() -> t.setRowSelectionInterval(0, 0));
		Devices.press(vlans, "Bridge...");
		DMDialog d = opened("Bridge, VLAN 1");
		EditForm tp = (EditForm) Devices.tab(d, "Transparent");
		assertEquals("300", Devices.value(tp, "dot1dTpAgingTime"));
		Devices.type(tp, "dot1dTpAgingTime", "600");
		Devices.press(tp, "Apply");
		Devices.waitFor("the new aging time", () -> "600".equals(Devices.get(dm, "dot1dTpAgingTime", "0")));
		EditTable fdb = (EditTable) Devices.tab(d, "Forwarding");
		assertEquals("1/2", Devices.cell(fdb, "00:11:22:33:44:55", "rcBridgeFdbPort"));
		assertEquals("false", Devices.cell(fdb, "00:11:22:33:44:55", "rcBridgeFdbMonitor"));
		EditTable statics = (EditTable) Devices.tab(d, "Static");
		Devices.insert(statics, "rcBridgeStaticAddress", "00:11:22:33:44:22", "rcBridgeStaticPort", "1/2");
		Devices.press(statics, "Refresh");
		Devices.loaded(statics);
		assertEquals("1/2", Devices.cell(statics, "00:11:22:33:44:22", "rcBridgeStaticPort"));
		assertEquals("permanent", Devices.cell(statics, "00:11:22:33:44:22", "rcBridgeStaticStatus"));
		assertEquals("1", Devices.get(dm, "rcBridgeStaticVlanId", "0.17.34.51.68.34"));
		Devices.delete(statics, "00:11:22:33:44:22");
		assertNull(Devices.get(dm, "rcBridgeStaticStatus", "0.17.34.51.68.34"));
		// an entry moved to VLAN 2, whose MAC ends in 1, is no longer listed in VLAN 1
		Devices.insert(statics, "rcBridgeStaticAddress", "00:11:22:33:44:01", "rcBridgeStaticPort", "1/2");
		Devices.edit(statics, "00:11:22:33:44:01", "rcBridgeStaticVlanId", "2");
		Devices.press(statics, "Apply");
		Devices.waitFor("VLAN 2", () -> "2".equals(Devices.get(dm, "rcBridgeStaticVlanId", "0.17.34.51.68.1")));
		Devices.press(statics, "Refresh");
		Devices.loaded(statics);
		assertEquals(0, Devices.rows(statics));
	}

	/**
	 * IP...: Globals applies a new default TTL and refuses one out of its range with the form's
	 * message; an ARP entry is inserted on a port (chosen after the 1100 was used, among the 8610's) and deleted; a static route is inserted, its Dest greyed; a
	 * Multicast ARP entry is inserted on VLAN 2000 (made with VLAN > VLAN...) and listed after Refresh; UDP
	 * Forward... lists a new protocol after Refresh.
	 */
	@Test
	public void ip() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editIP");
		EditForm globals = (EditForm) Devices.tab(d, "Globals");
		assertEquals("64", Devices.value(globals, "ipDefaultTTL"));
		Devices.type(globals, "ipDefaultTTL", "32");
		Devices.press(globals, "Apply");
		Devices.waitFor("the new TTL", () -> "32".equals(Devices.get(dm, "ipDefaultTTL", "0")));
		Devices.type(globals, "ipDefaultTTL", "300");
		Devices.press(globals, "Apply");
		assertTrue(Devices.answer("OK").contains("DefaultTTL"));
		assertEquals("32", Devices.get(dm, "ipDefaultTTL", "0"));

		EditTable arp = (EditTable) Devices.tab(d, "ARP");
		InsertDialog arpInsert = Devices.insertDialog(arp);
		Devices.dialog(Devices.open(Devices.PP1100), "editIP"); // another switch used before the port is chosen
		Devices.click((java.awt.Container) Devices.field(arpInsert.getInsertForm(), "ipNetToMediaIfIndex"), SmallFamilyDialogsTest.JNM.getString("PortField 1"));
		PortChooser arpPorts = Devices.window(PortChooser.class);
		assertEquals("127.0.0.2-ipNetToMediaIfIndex", arpPorts.getTitle());
		EventQueue.invokeAndWait(() -> arpPorts.getPortPanel().getButton(0, 1).doClick()); // port 1/2
		Devices.click(arpPorts, SmallFamilyDialogsTest.JNM.getString("IdNameListEditor 4")); // Ok
		Devices.insert(arpInsert, "ipNetToMediaNetAddress", "10.0.0.9", "ipNetToMediaPhysAddress", "00:11:22:33:44:66");
		Devices.loaded(Devices.tab(Devices.dialog(dm, "editIP"), "ARP")); // the 8610's own shown again
		assertEquals("static", Devices.cell(arp, "10.0.0.9", "ipNetToMediaType"));
		assertEquals("00:11:22:33:44:66", Devices.cell(arp, "10.0.0.9", "ipNetToMediaPhysAddress"));
		Devices.delete(arp, "10.0.0.9");
		assertNull(Devices.get(dm, "ipNetToMediaType", "65.10.0.0.9"));

		EditTable routes = (EditTable) Devices.tab(d, "Static Routes");
		Devices.insert(routes, "rcIpStaticRouteDest", "10.4.0.0", "rcIpStaticRouteMask", "255.255.0.0",
			"rcIpStaticRouteNextHop", "127.0.0.3");
		assertEquals("127.0.0.3", Devices.cell(routes, "10.4.0.0", "rcIpStaticRouteNextHop"));
		assertFalse(Devices.table(routes).isCellEditable(0, 0));

		Devices.insert((EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic"), "rcVlanId", "2000", "rcVlanName", "v2000");
		EditTable marp = (EditTable) Devices.tab(Devices.dialog(dm, "editIP"), "Multicast ARP");
		Devices.insert(marp, "rcIpMulticastArpVlanId", "2000 (v2000)", "rcIpMulticastArpMacAddress", "03:00:00:00:20:00",
			"rcIpMulticastArpIpAddress", "10.0.20.0");
		Devices.press(marp, "Refresh");
		Devices.loaded(marp);
		assertEquals("10.0.20.0", Devices.cell(marp, "03:00:00:00:20:00", "rcIpMulticastArpIpAddress"));
		assertEquals("2,000", Devices.cell(marp, "03:00:00:00:20:00", "rcIpMulticastArpVlanId"));

		EditTable protocols = (EditTable) Devices.tab(Devices.dialog(dm, "editUDP_Forward"), "Protocols");
		Devices.insert(protocols, "rcIpUdpProtocolPortNumber", "69", "rcIpUdpProtocolName", "tftp");
		Devices.press(protocols, "Refresh");
		Devices.loaded(protocols);
		assertEquals("tftp", Devices.cell(protocols, "69", "rcIpUdpProtocolName"));
	}

	/**
	 * IP... > Static Routes (OM 8006, whose MIB also flags MPLS interface index columns in the routes'
	 * entry): a new route's destination and mask read back as inserted, its other columns zero after
	 * Refresh; on the 1100 a route is inserted with its metric, and a source/destination filter through the
	 * Filters form's type choice, listed after Refresh; VRRP... > Interface shows VR 1 and writes a new
	 * priority at its own row; OSPF... > Area and Host list an area and a host inserted (their Status 1 sent
	 * with the columns) with the values typed after Refresh, the area with no active interface and its import summary,
	 * the backbone deleted still with its own count;
	 * the OM's OSPF... > Areas shows the backbone's active interface count.
	 */
	@Test
	public void withOm8006And1100Routes() throws Exception {
		DeviceManager om = Devices.open("127.0.0.24");
		EditTable omRoutes = (EditTable) Devices.tab(Devices.dialog(om, "editIP"), "Static Routes");
		Devices.insert(omRoutes, "rcIpStaticRouteDest", "10.4.0.0", "rcIpStaticRouteMask", "255.255.0.0",
			"rcIpStaticRouteNextHop", "127.0.0.3");
		assertEquals("10.4.0.0", Devices.get(om, "rcIpStaticRouteDest", "10.4.0.0.255.255.0.0.127.0.0.3"));
		assertEquals("255.255.0.0", Devices.get(om, "rcIpStaticRouteMask", "10.4.0.0.255.255.0.0.127.0.0.3"));
		Devices.press(omRoutes, "Refresh");
		Devices.loaded(omRoutes);
		assertEquals("255.255.0.0", Devices.cell(omRoutes, "10.4.0.0", "rcIpStaticRouteMask"));
		assertEquals("0", Devices.cell(omRoutes, "10.4.0.0", "rcIpStaticRouteMetric"));
		EditTable omAreas = (EditTable) Devices.tab(Devices.dialog(om, "editOSPF"), "Areas");
		assertEquals("0", Devices.cell(omAreas, "0.0.0.0", "rcIpConfOspfAreaActiveIfCount"));

		DeviceManager pp1100 = Devices.open(Devices.PP1100);
		EditTable routes = (EditTable) Devices.tab(Devices.dialog(pp1100, "editIP"), "Static Routes");
		Devices.insert(routes, "rcIpStaticRouteDest", "10.4.0.0", "rcIpStaticRouteMask", "255.255.0.0",
			"rcIpStaticRouteNextHop", "127.0.0.2", "rcIpStaticRouteMetric", "2");
		assertEquals("2", Devices.get(pp1100, "rcIpStaticRouteMetric", "10.4.0.0.255.255.0.0.127.0.0.2"));
		Devices.press(routes, "Refresh");
		Devices.loaded(routes);
		assertEquals("255.255.0.0", Devices.cell(routes, "10.4.0.0", "rcIpStaticRouteMask"));
		EditTable filters = (EditTable) Devices.tab(Devices.dialog(pp1100, "editFilter"), "Filters");
		Devices.insert(filters, "rcIpFilterType", "sourceDestination", "rcIpFilterDstAddr", "10.9.0.0",
			"rcIpFilterDstMask", "255.255.0.0", "rcIpFilterName", "web9");
		Devices.press(filters, "Refresh");
		Devices.loaded(filters);
		assertEquals("sourceDestination", Devices.cell(filters, "web9", "rcIpFilterType"));
		EditTable vrrp = (EditTable) Devices.tab(Devices.dialog(pp1100, "editVRRP"), "Interface");
		assertEquals("1", Devices.cell(vrrp, "127.0.0.101", "vrrpOperVrId"));
		Devices.edit(vrrp, "127.0.0.101", "vrrpOperPriority", "120");
		Devices.press(vrrp, "Apply");
		assertEquals("120", Devices.get(pp1100, "vrrpOperPriority", "16.1"));
		DMDialog ospf = Devices.dialog(pp1100, "editOSPF");
		EditTable area = (EditTable) Devices.tab(ospf, "Area");
		Devices.insert(area, "ospfAreaId", "10.84.11.5", "ospfImportAsExtern", "importNoExternal");
		Devices.press(area, "Refresh");
		Devices.loaded(area);
		assertEquals("importNoExternal", Devices.cell(area, "10.84.11.5", "ospfImportAsExtern"));
		assertEquals("0", Devices.cell(area, "10.84.11.5", "rcIpConfOspfAreaActiveIfCount"));
		assertEquals("1", Devices.cell(area, "10.84.11.5", "rcIpConfOspfAreaImportSummary"));
		Devices.delete(area, "10.84.11.5");
		Devices.press(area, "Refresh");
		Devices.loaded(area);
		assertEquals(1, Devices.rows(area));
		assertNull(Devices.get(pp1100, "rcIpConfOspfAreaActiveIfCount", "10.84.11.5"));
		// the backbone deleted stays, as the 1100 keeps it, with its own columns
		Devices.delete(area, "0.0.0.0");
		Devices.press(area, "Refresh");
		Devices.loaded(area);
		assertEquals("0", Devices.cell(area, "0.0.0.0", "rcIpConfOspfAreaActiveIfCount"));
		EditTable host = (EditTable) Devices.tab(ospf, "Host");
		Devices.insert(host, "ospfHostIpAddress", "10.84.11.9", "ospfHostTOS", "0", "ospfHostMetric", "7");
		Devices.press(host, "Refresh");
		Devices.loaded(host);
		assertEquals("7", Devices.cell(host, "10.84.11.9", "ospfHostMetric"));
	}

	/**
	 * IPX...: Globals turns IPX routing on; a static route inserted is listed after Refresh. Ipx Policy...: a net list
	 * inserted and a service list are offered by the Route Policy Insert's MatchNetList and MatchServList "...", and a route policy inserted with them is listed with them.
	 */
	@Test
	public void ipx() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditForm globals = (EditForm) Devices.tab(Devices.dialog(dm, "editIPX"), "Globals");
		assertEquals("false", Devices.value(globals, "rcIpxRoutingEnable"));
		JCheckBox on = (JCheckBox) Devices.field(globals, "rcIpxRoutingEnable");
		Gui.edt(on::doClick);
		Devices.press(globals, "Apply");
		Devices.waitFor("IPX routing on", () -> "1".equals(Devices.get(dm, "rcIpxRoutingEnable", "0")));
		EditTable routes = (EditTable) Devices.tab(Devices.dialog(dm, "editIPX"), "Static Routes");
		Devices.insert(routes, "ipxStaticRouteCircIndex", "7", "ipxStaticRouteNetNum", "70", "ipxStaticRouteTicks", "3");
		Devices.press(routes, "Refresh");
		Devices.loaded(routes);
		assertEquals("70", Devices.cell(routes, "7", "ipxStaticRouteNetNum"));
		Devices.insert(routes, "ipxStaticRouteCircIndex", "8", "ipxStaticRouteNetNum", "80", "ipxStaticRouteTicks", "3");
		Devices.delete(routes, "70");
		Devices.press(routes, "Refresh");
		Devices.loaded(routes);
		assertEquals(1, Devices.rows(routes));
		assertEquals("80", Devices.cell(routes, "8", "ipxStaticRouteNetNum"));
		// Ipx Policy...: a net list inserted is offered by the Route Policy Insert's MatchNetList "..." (as the switch counts it)
		DMDialog policy = Devices.dialog(dm, "editIpxPolicy");
		Devices.insert((EditTable) Devices.tab(policy, "Net List"), "rcIpxPolicyNetId", "1", "rcIpxPolicyNetFromNet", "10",
			"rcIpxPolicyNetName", "net1");
		Devices.insert((EditTable) Devices.tab(policy, "Service List"), "rcIpxPolicyServId", "1", "rcIpxPolicyServName", "serv1");
		EditTable policies = (EditTable) Devices.tab(policy, "Route Policy");
		InsertDialog ins = Devices.insertDialog(policies);
		Gui.click(Devices.field(ins.getInsertForm(), "rcIpxPolicyListMatchNetList"), "...");
		choose("net1");
		assertEquals("net1", Devices.value(ins.getInsertForm(), "rcIpxPolicyListMatchNetList"));
		Gui.click(Devices.field(ins.getInsertForm(), "rcIpxPolicyListMatchServList"), "...");
		choose("serv1");
		Devices.insert(ins, "rcIpxPolicyListId", "1", "rcIpxPolicyListSeqnum", "1", "rcIpxPolicyListName", "p1");
		Devices.press(policies, "Refresh");
		Devices.loaded(policies);
		assertEquals("net1", Devices.cell(policies, "p1", "rcIpxPolicyListMatchNetList"));
		assertEquals("serv1", Devices.cell(policies, "p1", "rcIpxPolicyListMatchServList"));
	}

	/**
	 * Multicast... (8610 at 3.7.0.1): Resource Usage shows which notice the switch sends, as on the 8610 OE
	 * at 3.6.1; Diagnostics... > Pcap Global shows the capture's frame size; DVMRP... > Globals shows the reachable
	 * routes; Edit > Port... > Fdb Protect applies the port's MAC limit. The IP Routing menu offers no Pim Circuitless... (a row
	 * dialog of the Circuitless IP table).
	 */
	@Test
	public void multicastResourceUsage() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.43");
		for (int i = 0; i < dm.getJMenuBar().getMenuCount(); i++)
			for (Component c : dm.getJMenuBar().getMenu(i).getMenuComponents())
				assertFalse(c instanceof JMenuItem && "Pim Circuitless...".equals(((JMenuItem) c).getText()));
		EditForm usage = (EditForm) Devices.tab(Devices.dialog(dm, "editMulticast"), "Resource Usage");
		assertEquals("enable", Devices.value(usage, "rcIpResourceUsageGlobalSendTrapOnly"));
		EditForm pcap = (EditForm) Devices.tab(Devices.dialog(dm, "editDiagnostics"), "Pcap Global");
		assertEquals("64", Devices.value(pcap, "rcDiagPcapFrameSize"));
		EditForm dvmrp = (EditForm) Devices.tab(Devices.dialog(dm, "editDVMRP"), "Globals");
		assertEquals("0", Devices.value(dvmrp, "dvmrpReachableRoutes"));
		Devices.select(dm, "PortFiber");
		EditForm fdb = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "Fdb Protect");
		Devices.type(fdb, "rcBridgeFdbProtectMaxMacCount", "2048");
		Devices.press(fdb, "Apply");
		Devices.waitFor("the MAC limit written", () -> "2048".equals(Devices.get(dm, "rcBridgeFdbProtectMaxMacCount", "64")));
		DeviceManager oe = Devices.open("127.0.0.23");
		usage = (EditForm) Devices.tab(Devices.dialog(oe, "editMulticast"), "Resource Usage");
		assertEquals("enable", Devices.value(usage, "rcIpResourceUsageGlobalSendTrapOnly"));
	}

	/** IP Routing > BGP... > Generals (8610 OE at 3.6.1): the fields after the confederation peers are read; a peer
	 * inserted on Peers shows a choice for Enable; of two peers, the second shows its own state and timers. On the OM 8010co a peer inserted with its group name is listed with it. */
	@Test
	public void bgpGenerals() throws Exception {
		DMDialog bgp = Devices.dialog(Devices.open("127.0.0.23"), "editBGP");
		EditForm generals = (EditForm) Devices.tab(bgp, "Generals");
		assertEquals("0", Devices.value(generals, "rcIpBgpRouteReflectorClusterId"));
		EditTable peers = (EditTable) Devices.tab(bgp, "Peers");
		Devices.insert(peers, "rcIpBgpPeerIpAddress", "10.0.0.9");
		assertEquals("true", Devices.cell(peers, "10.0.0.9", "rcIpBgpPeerEnable"));
		Devices.insert(peers, "rcIpBgpPeerIpAddress", "10.0.0.10");
		Devices.press(peers, "Refresh");
		Devices.loaded(peers);
		assertEquals("idle", Devices.cell(peers, "10.0.0.10", "bgpPeerState"));
		assertEquals("180", Devices.cell(peers, "10.0.0.10", "bgpPeerHoldTimeConfigured"));
		EditTable omPeers = (EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.40"), "editBGP"), "Peers");
		Devices.insert(omPeers, "rcIpBgpPeerIpAddress", "10.0.0.8", "rcIpBgpPeerGroupName", "g8");
		Devices.press(omPeers, "Refresh");
		Devices.loaded(omPeers);
		assertEquals("g8", Devices.cell(omPeers, "10.0.0.8", "rcIpBgpPeerGroupName"));
	}

	/**
	 * IGMP...: the VLAN's interface shows its query interval, a new one is applied; each interface shows its
	 * own querier and status, a port (named as on the Interface tab) its own router discovery interval (no cell the
	 * next column's); a static group is inserted on the VLAN (whose interface the form fills in) and deleted, and the 1612's,
	 * used after it, lists one inserted on its VLAN 1 by that VLAN's name; an
	 * OE 8600 lists its ports on the IGAP, StreamLimit and router discovery tabs and applies an interval; an access entry
	 * without its IfIndex is refused with that field's message; an access entry's port, chosen after the OE was used, is
	 * the 8610's and is written there, and the Access table lists it by its name. The 1100's VLAN... >
	 * Snoop shows VLAN 1's own query interval, and one applied reads back after Refresh.
	 */
	@Test
	public void igmp() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable ifs = (EditTable) Devices.tab(Devices.dialog(dm, "editIGMP"), "Interface");
		assertEquals("125", Devices.cell(ifs, "Default", "igmpInterfaceQueryInterval"));
		assertEquals("127.0.0.2 0.0.0.0 active", Devices.cell(ifs, "Default", "igmpInterfaceQuerier") + " "
				+ Devices.cell(ifs, "1/2", "igmpInterfaceQuerier") + " " + Devices.cell(ifs, "1/2", "igmpInterfaceStatus"));
		Devices.edit(ifs, "Default", "igmpInterfaceQueryInterval", "60");
		Devices.press(ifs, "Apply");
		assertEquals("60", Devices.get(dm, "igmpInterfaceQueryInterval", "2049"));
		EditTable mrd = (EditTable) Devices.tab(Devices.dialog(dm, "editIGMP"), "Multicast Router Discovery");
		assertEquals("20", Devices.cell(mrd, "1/2", "rcIgmpInterfaceExtnMaxAdvertiseInterval"));

		EditTable statics = (EditTable) Devices.tab(Devices.dialog(dm, "editIGMP"), "Static");
		Devices.insert(statics, "rcIgmpStaticGrpAddr", "239.1.1.2");
		assertEquals("1", Devices.get(dm, "rcIgmpStaticRowStatus", "2049.239.1.1.2"));
		Devices.delete(statics, "239.1.1.2");
		assertNull(Devices.get(dm, "rcIgmpStaticRowStatus", "2049.239.1.1.2"));
		// the 1612's, used after the 8610, lists an entry inserted on VLAN 1 (the form's interface) by its own VLAN's name
		EditTable statics1612 = (EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.26"), "editIGMP"), "Static");
		Devices.insert(statics1612, "rcIgmpStaticGrpAddr", "239.1.1.3");
		assertEquals("Default VLAN", Devices.cell(statics1612, "239.1.1.3", "rcIgmpStaticIfIndex"));
		DeviceManager oe = Devices.open("127.0.0.23");
		DMDialog oeIgmp = Devices.dialog(oe, "editIGMP");
		assertEquals("false 0", Devices.cell((EditTable) Devices.tab(oeIgmp, "IGAP"), "1/2", "rcIgmpInterfaceExtnIgapEnable") + " "
				+ Devices.cell((EditTable) Devices.tab(oeIgmp, "StreamLimit"), "1/2", "rcIgmpInterfaceExtnMaxStreams"));
		EditTable oeMrd = (EditTable) Devices.tab(oeIgmp, "Multicast Router Discovery");
		Devices.edit(oeMrd, "1/3", "rcIgmpInterfaceExtnMaxAdvertiseInterval", "25");
		Devices.press(oeMrd, "Apply");
		Devices.waitFor("the new interval", () -> "25".equals(Devices.get(oe, "rcIgmpInterfaceExtnMaxAdvertiseInterval", "66")));
		// the 8610's Access insert form's Port..., clicked after the OE was used, offers the 8610's ports; 1/3 is written there
		InsertDialog access = Devices.insertDialog((EditTable) Devices.tab(Devices.dialog(dm, "editIGMP"), "Access"));
		// an empty IfIndex is refused at once with the field's own message
		Devices.insert(access, "rcIgmpAccessGrpAddr", "239.1.1.6", "rcIgmpAccessHostAddr", "10.0.0.6", "rcIgmpAccessHostMask", "255.255.255.255", "rcIgmpAccessMode", "1");
		String refused = Devices.answer("OK");
		assertTrue(refused, refused.contains("rcIgmpAccessIfIndex: ") && refused.contains("For input string: \"\""));
		Devices.dialog(oe, "editIGMP");
		Devices.click(access, "Port...");
		PortChooser ports = Devices.window(PortChooser.class);
		assertEquals("127.0.0.2-IgmpAccessIfIndex", ports.getTitle());
		EventQueue.invokeAndWait(() -> ports.getPortPanel().getButton(0, 2).doClick()); // port 1/3
		Devices.click(ports, SmallFamilyDialogsTest.JNM.getString("IdNameListEditor 4")); // Ok
		Devices.insert(access, "rcIgmpAccessGrpAddr", "239.1.1.5", "rcIgmpAccessHostAddr", "10.0.0.5", "rcIgmpAccessHostMask", "255.255.255.255", "rcIgmpAccessMode", "1");
		assertEquals("1", Devices.get(dm, "rcIgmpAccessRowStatus", "66.239.1.1.5.10.0.0.5"));
		EditTable accessTable = (EditTable) Devices.tab(Devices.dialog(dm, "editIGMP"), "Access");
		Devices.press(accessTable, "Refresh");
		assertEquals("1/3", Devices.cell((EditTable) Devices.loaded(accessTable), "239.1.1.5", "rcIgmpAccessIfIndex"));
		EditTable snoop = (EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.PP1100), "editVLAN"), "Snoop");
		assertEquals("125", Devices.cell(snoop, "Default", "rcVlanIgmpSnoopQueryInterval"));
		Devices.edit(snoop, "Default", "rcVlanIgmpSnoopQueryInterval", "100");
		Devices.press(snoop, "Apply");
		Devices.press(snoop, "Refresh");
		assertEquals("100", Devices.cell((EditTable) Devices.loaded(snoop), "Default", "rcVlanIgmpSnoopQueryInterval"));
	}

	/**
	 * QOS...: the levels show their weights, a new weight is applied; Filter... > Filters > Graph...
	 * polls the chosen filter's counters and shows their rates, and after two filters are inserted each filter lists its own
	 * SrcPort and DstPort; Policy... lists a new route policy, which
	 * RIP In/Out Policy's cells take from their list and read back, which OSPF Redistribute's and BGP... > Aggregates'
	 * Insert forms take from their "..." lists and list by name (an aggregate's cell too), and a new prefix list; the
	 * 8610 with a POS card's Filtered Ports reads its rows (none).
	 */
	@Test
	public void qos() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable qos = (EditTable) Devices.tab(Devices.dialog(dm, "editQOS"), "QOS");
		assertEquals("40", Devices.cell(qos, "level7", "rc2kQosQosAdminWeight"));
		Devices.edit(qos, "level7", "rc2kQosQosAdminWeight", "50");
		Devices.press(qos, "Apply");
		assertEquals("50", Devices.get(dm, "rc2kQosQosAdminWeight", "7"));

		EditTable filters = (EditTable) Devices.tab(Devices.dialog(dm, "editFilter"), "Filters");
		JTable t = Devices.table(filters);
		Gui.edt(() -> t.setRowSelectionInterval(0, 0));
		Devices.press(filters, "Graph...");
		PortVlanDialogsTest.assertRate(opened("Filter ID 1"), "Filter", "InOctets");
		filters = (EditTable) Devices.tab(Devices.dialog(dm, "editFilter"), "Filters");
		for (String id : new String[] {"7", "9"})
			Devices.insert(filters, "rcIpFilterDstAddr", "10.9.0.0", "rcIpFilterDstMask", "255.255.0.0", "rcIpFilterId", id,
				"rcIpFilterName", "f" + id, "rcIpFilterProtocolType", "tcp", "rcIpFilterSrcPort", id + "0", "rcIpFilterDstPort", id + "00");
		Devices.press(filters, "Refresh");
		Devices.loaded(filters);
		assertEquals("0 0 70 700 90 900", String.join(" ", Devices.cell(filters, "web", "rcIpFilterSrcPort"), Devices.cell(filters, "web",
			"rcIpFilterDstPort"), Devices.cell(filters, "f7", "rcIpFilterSrcPort"), Devices.cell(filters, "f7", "rcIpFilterDstPort"),
			Devices.cell(filters, "f9", "rcIpFilterSrcPort"), Devices.cell(filters, "f9", "rcIpFilterDstPort")));

		EditTable policies = (EditTable) Devices.tab(Devices.dialog(dm, "editPolicy"), "Route Policy");
		Devices.insert(policies, "rcIpRoutePolicyId", "1", "rcIpRoutePolicySequenceNumber", "1", "rcIpRoutePolicyName", "nobgp",
			"rcIpRoutePolicyMatchCommunityExact", "disable", "rcIpRoutePolicySetOrigin", "igp");
		Devices.press(policies, "Refresh");
		Devices.loaded(policies);
		assertEquals("igp", Devices.cell(policies, "nobgp", "rcIpRoutePolicySetOrigin"));
		EditTable rip = (EditTable) Devices.tab(Devices.dialog(dm, "editPolicy"), "RIP In/Out Policy");
		Devices.press(rip, "Refresh");
		Devices.loaded(rip);
		policy(rip, 2, "nobgp"); // InPolicy
		policy(rip, 3, "nobgp"); // OutPolicy
		Devices.press(rip, "Apply");
		assertEquals("nobgp", Devices.get(dm, "rcIpRipInterfaceInPolicy", "127.0.0.2"));
		Devices.press(rip, "Refresh");
		Devices.loaded(rip);
		assertEquals("nobgp", Devices.cell(rip, "127.0.0.2", "rcIpRipInterfaceOutPolicy"));
		EditTable redist = (EditTable) Devices.tab(Devices.dialog(dm, "editPolicy"), "OSPF Redistribute");
		InsertDialog ins = Devices.insertDialog(redist);
		Gui.click(Devices.field(ins.getInsertForm(), "rcIpRedistributeRoutePolicy"), "...");
		choose("nobgp");
		Devices.insert(ins, "rcIpRedistributeRouteSource", "static");
		Devices.press(redist, "Refresh");
		Devices.loaded(redist);
		assertEquals("nobgp", Devices.cell(redist, "static", "rcIpRedistributeRoutePolicy"));
		EditTable aggregates = (EditTable) Devices.tab(Devices.dialog(dm, "editBGP"), "Aggregates");
		ins = Devices.insertDialog(aggregates);
		Gui.click(Devices.field(ins.getInsertForm(), "rcIpBgpAggregateSuppressPolicy"), "...");
		choose("nobgp");
		Devices.insert(ins, "rcIpBgpAggregateAddress", "10.9.0.0", "rcIpBgpAggregateMask", "255.255.0.0");
		Devices.loaded(aggregates);
		policy(aggregates, 5, "nobgp"); // AdvertisePolicy
		Devices.press(aggregates, "Apply");
		Devices.press(aggregates, "Refresh");
		Devices.loaded(aggregates);
		assertEquals("nobgp", Devices.cell(aggregates, "10.9.0.0", "rcIpBgpAggregateSuppressPolicy"));
		assertEquals("nobgp", Devices.cell(aggregates, "10.9.0.0", "rcIpBgpAggregateAdvertisePolicy"));
		EditTable prefixes = (EditTable) Devices.tab(Devices.dialog(dm, "editPolicy"), "Prefix List");
		Devices.insert(prefixes, "rcIpPrefixListId", "1", "rcIpPrefixListPrefix", "10.0.0.0", "rcIpPrefixListPrefixMaskLen", "8",
			"rcIpPrefixListName", "ten");
		Devices.press(prefixes, "Refresh");
		Devices.loaded(prefixes);
		assertEquals("10.0.0.0", Devices.cell(prefixes, "ten", "rcIpPrefixListPrefix"));
		DMDialog pos = Devices.dialog(Devices.open("127.0.0.42"), "editFilter");
		Devices.tab(pos, "Filtered Ports");
		assertEquals("0 row(s)", Devices.status(pos));
	}

	/**
	 * QOS > ACL... (Passport 1612G): an ACL of type ip with the switch's action is inserted; ACE... of ACL 1
	 * inserts two ACEs in its Common table, both listed and at ACL.ACE on the switch; action 2 of type non-ip
	 * is inserted, its IP masks zero and listed after Refresh with action 1, which ACE 1, deleted, shared an instance with.
	 * Policy...: a route policy given only its id, sequence and name is listed with the form's default metric type.
	 * Filter...: Filtered Ports shows its rows' port read-only, and its Insert... opens its form with the ports to choose.
	 * OSPF... > Interfaces: an interface on the switch's address in the backbone, both chosen from the form's lists, is
	 * listed after Refresh.
	 */
	@Test
	public void with1612Acl() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.26");
		EditTable acls = (EditTable) Devices.tab(Devices.dialog(dm, "editACL"), "ACL");
		Devices.insert(acls, "rcFilterAclId", "2", "rcFilterAclName", "acl2", "rcFilterAclType", "ip", "rcFilterAclActId", "1");
		assertEquals("acl2", Devices.get(dm, "rcFilterAclName", "2"));
		assertEquals("1", Devices.get(dm, "rcFilterAclType", "2"));

		JTable t = Devices.table(acls);
		Gui.edt(() -> {
			for (int r = 0; r < t.getRowCount(); r++)
				if ("acl1".equals(String.valueOf(t.getValueAt(r, 1))))
					t.setRowSelectionInterval(r, r);
		});
		Devices.press(acls, "ACE...");
		EditTable common = (EditTable) Devices.tab(opened("ACE, ACL 1"), "Common");
		Devices.insert(common, "rcFilterAceComnName", "ace1");
		Devices.insert(common, "rcFilterAceComnName", "ace2");
		assertEquals("1", Devices.cell(common, "ace1", "rcFilterAceComnId"));
		assertEquals("2", Devices.cell(common, "ace2", "rcFilterAceComnId"));
		assertEquals("ace1", Devices.get(dm, "rcFilterAceComnName", "1.1"));
		assertEquals("ace2", Devices.get(dm, "rcFilterAceComnName", "1.2"));
		Devices.delete(common, "ace1");

		EditTable acts = (EditTable) Devices.tab(Devices.dialog(dm, "editACL"), "ACT");
		Devices.insert(acts, "rcFilterActId", "2", "NArcFilterAclType", "non-ip", "rcFilterActName", "act2",
			"rcFilterActMacSrcMask", "ff:ff:ff:ff:ff:ff", "rcFilterActMacDstMask", "00:00:00:00:00:00");
		assertEquals("act2", Devices.get(dm, "rcFilterActName", "2.2"));
		Devices.press(acts, "Refresh");
		Devices.loaded(acts);
		assertEquals("2", Devices.cell(acts, "act2", "rcFilterActId"));
		assertEquals("0.0.0.0", Devices.cell(acts, "act2", "rcFilterActIpSrcMask"));
		assertEquals("1", Devices.cell(acts, "act1", "rcFilterActId"));

		EditTable policies = (EditTable) Devices.tab(Devices.dialog(dm, "editPolicy"), "Route Policy");
		Devices.insert(policies, "rcIpRoutePolicyId", "3", "rcIpRoutePolicySequenceNumber", "1", "rcIpRoutePolicyName", "rp3");
		Devices.press(policies, "Refresh");
		Devices.loaded(policies);
		assertEquals("type2", Devices.cell(policies, "rp3", "rcIpRoutePolicySetMetricType"));

		EditTable filtered = (EditTable) Devices.loaded(Devices.tab(Devices.dialog(dm, "editFilter"), "Filtered Ports"));
		assertFalse(Devices.table(filtered).isCellEditable(0, 0));
		InsertDialog ports = Devices.insertDialog(filtered);
		assertTrue(Devices.field(ports.getInsertForm(), "rcIpFilterPortIfIndex").isShowing());
		Gui.edt(ports::dispose);

		EditTable ospf = (EditTable) Devices.tab(Devices.dialog(dm, "editOSPF"), "Interfaces");
		Devices.insert(ospf, "ospfIfIpAddress", "127.0.0.26", "ospfAddressLessIf", "1/1", "ospfIfAreaId", "0.0.0.0", "ospfIfType", "broadcast",
			"ospfIfRtrPriority", "5");
		Devices.press(ospf, "Refresh");
		Devices.loaded(ospf);
		assertEquals("5", Devices.cell(ospf, "127.0.0.26", "ospfIfRtrPriority"));
	}

	/**
	 * QOS > ACL... > ACT (Passport 8306): with the switch's only action deleted, Insert... still opens its form on the
	 * empty table, and the first action is inserted with it and listed after Refresh.
	 */
	@Test
	public void firstActOfEmptyTable() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.27");
		EditTable acts = (EditTable) Devices.tab(Devices.dialog(dm, "editACL"), "ACT");
		Devices.delete(acts, "act1");
		assertEquals(0, Devices.rows(acts));
		InsertDialog ins = Devices.insertDialog(acts);
		assertTrue(Devices.field(ins.getInsertForm(), "rcFilterActName").isShowing());
		Devices.insert(ins, "rcFilterActId", "1", "NArcFilterAclType", "non-ip", "rcFilterActName", "first",
			"rcFilterActMacSrcMask", "ff:ff:ff:ff:ff:ff", "rcFilterActMacDstMask", "00:00:00:00:00:00");
		Devices.press(acts, "Refresh");
		Devices.loaded(acts);
		assertEquals(1, Devices.rows(acts));
		assertEquals("first", Devices.cell(acts, "first", "rcFilterActName"));
	}

	/**
	 * QOS > ACL... > ACE... of a new ip ACL (Passport 1612G): Insert... on its empty Common table opens with the redirect
	 * fields greyed for the default mode, and choosing redirect makes them editable.
	 */
	@Test
	public void firstAceOfEmptyAcl() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.26");
		EditTable acls = (EditTable) Devices.tab(Devices.dialog(dm, "editACL"), "ACL");
		Devices.insert(acls, "rcFilterAclId", "3", "rcFilterAclName", "acl3", "rcFilterAclType", "ip", "rcFilterAclActId", "1");
		Devices.select(acls, "acl3");
		Devices.press(acls, "ACE...");
		InsertDialog ins = Devices.insertDialog((EditTable) Devices.tab(opened("ACE, ACL 3"), "Common"));
		assertFalse(Devices.field(ins.getInsertForm(), "rcFilterAceComnRedirectNextHop").isEnabled());
		Devices.type(ins.getInsertForm(), "rcFilterAceComnMode", "redirect");
		assertTrue(Devices.field(ins.getInsertForm(), "rcFilterAceComnRedirectNextHop").isEnabled());
		Gui.edt(ins::dispose);
	}

	/**
	 * QOS > QOS Device... > Interface Group (BayStack 380): Interface Assignment... Ok with port 24 taken out of the group,
	 * sent with a community the switch only reads with, shows the switch's refusal; the port stays in the group.
	 */
	@Test
	public void interfaceAssignmentRefused() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.20");
		EditTable groups = (EditTable) Devices.tab(Devices.dialog(dm, "editQOSDevice"), "Interface Group");
		EventQueue.invokeAndWait(() -> Devices.table(groups).setRowSelectionInterval(0, 0));
		Devices.press(groups, "Interface Assignment...");
		PortSetEditor assignment = Devices.window(PortSetEditor.class);
		EventQueue.invokeAndWait(() -> assignment.getPortPanel().getButton(0, 23).doClick()); // port 24 out
		String write = dm.getSession().getWriteCommunity();
		dm.getSession().setWriteCommunity(dm.getSession().getReadCommunity());
		try {
			Devices.click(assignment, PortVlanDialogsTest.JNM.getString("IdNameListEditor 4")); // Ok
			assertTrue(Devices.answer("OK").contains("127.0.0.20"));
		} finally {
			dm.getSession().setWriteCommunity(write);
		}
		assertEquals("1", Devices.get(dm, "ntnQosIfAssignmentStatus", "24"));
	}

	/** Diagnostics... > Test of the 8610 with the 3.0 image's dialogs: Fabric starts the fabric test, not a port's loopback. */
	@Test
	public void fabricTestAt300() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		PEInfo info = dm.getRootElement().getPEInfo();
		Class<?> own = info.getDialogClass();
		info.setDialogClass(com.ixrolio.fswitch.dmdb.accelar2k.v300.dialogs.Dialogs.class);
		try {
			Devices.press((EditForm) Devices.tab(Devices.dialog(dm, "editDiagnostics"), "Test"), "Fabric");
			Devices.waitFor("the fabric test", () -> "1.3.6.1.4.1.2272.1.11.2.1".equals(Devices.get(dm, "ifTestType", "0")));
		} finally {
			info.setDialogClass(own);
		}
	}

	/** IP... > Multicast ARP > Insert... of the 1100 with the 2.2 image's form: the device's session keeps its communities. */
	@Test
	public void multicastArpInsertAt220() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP1100);
		EditTable marp = (EditTable) Devices.tab(Devices.dialog(dm, "editIP"), "Multicast ARP");
		String communities = Discover.getSession().getReadCommunity() + " " + Discover.getSession().getWriteCommunity();
		marp.setInsertFormClass(com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs.IpMulticastArpInsert.class);
		InsertDialog ins = Devices.insertDialog(marp);
		Gui.edt(ins::dispose);
		assertEquals(communities, Discover.getSession().getReadCommunity() + " " + Discover.getSession().getWriteCommunity());
	}

	/** Chooses the policy for the cell of column col in the table's first row from its policy list, as the user does. */
	static void policy(EditTable t, int col, String name) throws Exception {
		JTable table = Devices.table(t);
		EventQueue.invokeLater(() -> table.editCellAt(0, col));
		choose(name);
	}

	/** Chooses the policy name in the policy list that opened (a cell's, or an Insert form's "..."), and presses Ok. */
	static void choose(String name) throws Exception {
		IdNameListEditor chooser = Devices.window(IdNameListEditor.class);
		JList<?> list = Gui.all(chooser, JList.class).get(0);
		Gui.edt(() -> {
			for (int i = 0; i < list.getModel().getSize(); i++)
				if (String.valueOf(list.getModel().getElementAt(i)).endsWith(name))
					list.setSelectedIndex(i);
		});
		Devices.click(chooser, PortVlanDialogsTest.JNM.getString("IdNameListEditor 4")); // Ok
		Devices.waitFor("the chooser closed", () -> !chooser.isShowing());
	}

	/** The device dialog with this title that a dialog's button opened (shown in the tree window). */
	static DMDialog opened(String title) throws Exception {
		AtomicReference<DMDialog> d = new AtomicReference<>();
		Devices.waitFor(title, () -> {
			for (Window w : Window.getWindows())
				if (w instanceof DMDialog && ((DMDialog) w).getTitle().endsWith(title))
					d.set((DMDialog) w);
			return d.get() != null;
		});
		return d.get();
	}
}
