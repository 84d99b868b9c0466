package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;

/**
 * Port, statistics graph, VLAN, spanning tree and MLT dialogs, from the device's menus. The 8610's
 * tests run before with1100 and with470 (name order): a VLAN table's buttons open the dialogs of the
 * device selected in the tree, and these tests select none.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PortVlanDialogsTest {
	static final java.util.ResourceBundle JNM = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

	/** Edit > Port... (8610): DiffServ, which the switch holds unset, shows off; a name and the admin status are
	 * applied; a bad MLT id is refused. With the port selected, Edit > Power Supply... and Fan... are not offered. */
	@Test
	public void ports() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		for (int i = 0; i < dm.getJMenuBar().getMenuCount(); i++)
			for (Component c : "Edit".equals(dm.getJMenuBar().getMenu(i).getText()) ? dm.getJMenuBar().getMenu(i).getMenuComponents() : new Component[0])
				if (c instanceof JMenuItem && ("Power Supply...".equals(((JMenuItem) c).getText()) || "Fan...".equals(((JMenuItem) c).getText())))
					Devices.waitFor(((JMenuItem) c).getText() + " not offered for a port", () -> !c.isEnabled());
		EditForm port = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "Interface");
		assertEquals("Gbic1000BaseSX Port 64", Devices.value(port, "ifDescr"));
		assertEquals("false", Devices.value(port, "rcPortDiffServEnable"));
		Devices.type(port, "rcPortName", "uplink");
		Devices.type(port, "ifAdminStatus", "down");
		Devices.press(port, "Apply");
		assertEquals("uplink", Devices.get(dm, "rcPortName", "64"));
		assertEquals("2", Devices.get(dm, "ifAdminStatus", "64"));
		Devices.type(port, "rcPortMltId", "one");
		Devices.press(port, "Apply");
		assertTrue(Devices.answer("OK").contains("one"));
		assertEquals("0", Devices.get(dm, "rcPortMltId", "64"));
	}

	/** Edit > Port... > IGMP and OSPF (8610 port 1/1): the IGMP version and the OSPF authentication show as their choices. */
	@Test
	public void portIgmpOspf() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		DMDialog port = Devices.dialog(dm, "editPort");
		assertEquals("version2", Devices.value((EditForm) Devices.tab(port, "IGMP"), "igmpInterfaceVersion"));
		assertEquals("none", Devices.value((EditForm) Devices.tab(port, "OSPF"), "rcIpConfOspfAuthType"));
	}

	/** Edit > Port... > IP Address (8610 port 1/1): its address shows; one is inserted under the port's
	 * ifIndex and read back, its other columns zero after Refresh, then deleted with its mask. */
	@Test
	public void portIpAddresses() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		DMDialog port = Devices.dialog(dm, "editPort");
		EditTable ips = (EditTable) Devices.tab(port, "IP Address");
		assertEquals("255.255.255.0", Devices.cell(ips, "127.0.0.2", "rcIpAdEntNetMask"));
		Devices.insert(ips, "rcIpAdEntAddr", "10.1.1.7", "rcIpAdEntNetMask", "255.255.255.0");
		assertEquals("1", Devices.get(dm, "rcIpAdEntRowStatus", "64.10.1.1.7"));
		assertEquals("255.255.255.0", Devices.cell(ips, "10.1.1.7", "rcIpAdEntNetMask"));
		Devices.press(ips, "Refresh");
		Devices.loaded(ips);
		for (String column : new String[] { "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize", "rcIpAdEntBrouterPort" })
			assertEquals(column, "0", Devices.cell(ips, "10.1.1.7", column));
		assertFalse(Devices.status(port).contains("No Such Name"));
		Devices.delete(ips, "10.1.1.7");
		assertNull(Devices.get(dm, "rcIpAdEntNetMask", "64.10.1.1.7"));
	}

	/** Edit > Port... > VLAN (8610 port 1/1): the tab is offered and shows the port's tagging (off), default VLAN and loop
	 * detection (off); tagging ticked is applied and read back; a default VLAN of 5000 is refused with its range. */
	@Test
	public void portVlan() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		EditForm vlan = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "VLAN");
		assertEquals("false", Devices.value(vlan, "rcVlanPortPerformTagging"));
		assertEquals("1", Devices.value(vlan, "rcVlanPortDefaultVlanId"));
		assertEquals("false", Devices.value(vlan, "rcVlanPortLoopDetect"));
		EventQueue.invokeAndWait(((JCheckBox) Devices.field(vlan, "rcVlanPortPerformTagging"))::doClick);
		Devices.press(vlan, "Apply");
		assertEquals("1", Devices.get(dm, "rcVlanPortPerformTagging", "64"));
		Devices.press(vlan, "Refresh");
		Devices.loaded(vlan);
		assertEquals("true", Devices.value(vlan, "rcVlanPortPerformTagging"));
		Devices.type(vlan, "rcVlanPortDefaultVlanId", "5000");
		Devices.press(vlan, "Apply");
		assertTrue(Devices.answer("OK").contains("range of 1..4,094"));
	}

	/** VLAN > VLAN..., VLAN 1's Bridge... > Multicast (8610 at 3.7, whose entries are keyed by VLAN first, and the 8610 at
	 * 3.3 with a POS card): two static entries are inserted with their ports and listed with them, no MLT ids; one deleted
	 * leaves the other after Refresh. */
	@Test
	public void withStaticMulticast() throws Exception {
		for (String[] d : new String[][] { { "127.0.0.43", "rcBridgeStaticMcast" }, { "127.0.0.42", "rcBridgeStaticMulticast" } }) {
			EditTable basic = (EditTable) Devices.tab(Devices.dialog(Devices.open(d[0]), "editVLAN"), "Basic");
			EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(0, 0));
			DMDialog bridge = Devices.pressed(basic, "Bridge...");
			assertEquals(d[0] + " - Bridge, VLAN 1", bridge.getTitle());
			EditTable mcast = (EditTable) Devices.loaded(Devices.tab(bridge, "Multicast"));
			for (int p = 1; p <= 2; p++) {
				InsertDialog insert = Devices.insertDialog(mcast);
				ports(insert, d[1] + "ForwardingPorts", p);
				Devices.insert(insert, d[1] + "Address", "224.1.1." + p);
				Devices.loaded(mcast);
			}
			Devices.press(mcast, "Refresh");
			Devices.loaded(mcast);
			assertEquals("1/1", Devices.cell(mcast, "224.1.1.1", d[1] + "ForwardingPorts"));
			assertEquals("1", Devices.cell(mcast, "224.1.1.2", d[1] + "VlanId"));
			assertEquals("", Devices.cell(mcast, "224.1.1.2", d[1] + "NumMltIds"));
			Devices.delete(mcast, "224.1.1.1");
			Devices.press(mcast, "Refresh");
			Devices.loaded(mcast);
			assertEquals(1, Devices.rows(mcast));
			assertEquals("1/2", Devices.cell(mcast, "224.1.1.2", d[1] + "ForwardingPorts"));
		}
	}

	/** VLAN > VLAN..., VLAN 1's Bridge... (1100, and the OE 8610 at 3.6.1): two filters are inserted and listed with their
	 * ports, one deleted leaves the other after Refresh (on the 1100, a multicast entry inserted without ports then lists
	 * none); a static entry deleted is no longer listed, and one given port 1/3 through its Port "..." (VLAN 1's ports) is
	 * listed with it. Its IPX... inserts two networks, lists them after Refresh, and one deleted leaves the other,
	 * whose Policy... opens with its values. */
	@Test
	public void withBridgeTables() throws Exception {
		for (String host : new String[] { Devices.PP1100, "127.0.0.23" }) {
			EditTable basic = (EditTable) Devices.tab(Devices.dialog(Devices.open(host), "editVLAN"), "Basic");
			EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(0, 0));
			DMDialog bridge = Devices.pressed(basic, "Bridge...");
			EditTable filters = (EditTable) Devices.loaded(Devices.tab(bridge, "Filter"));
			for (int p = 1; p <= 2; p++)
				Devices.insert(filters, "rcBridgeFilterAddress", "10.1.1." + p, "rcBridgeFilterPort", "1/" + p);
			Devices.press(filters, "Refresh");
			Devices.loaded(filters);
			assertEquals("1/1", Devices.cell(filters, "10.1.1.1", "rcBridgeFilterPort"));
			Devices.delete(filters, "10.1.1.1");
			Devices.press(filters, "Refresh");
			Devices.loaded(filters);
			assertEquals(1, Devices.rows(filters));
			assertEquals("1/2", Devices.cell(filters, "10.1.1.2", "rcBridgeFilterPort"));
			if (host.equals(Devices.PP1100)) {
				EditTable mcast = (EditTable) Devices.loaded(Devices.tab(bridge, "Multicast"));
				Devices.insert(mcast, "rcBridgeStaticMulticastAddress", "224.1.2.21");
				Devices.press(mcast, "Refresh");
				Devices.loaded(mcast);
				assertEquals("", Devices.cell(mcast, "224.1.2.21", "rcBridgeStaticMulticastForwardingPorts"));
			}
			EditTable statics = (EditTable) Devices.loaded(Devices.tab(bridge, "Static"));
			Devices.insert(statics, "rcBridgeStaticAddress", "00:11:22:33:44:91", "rcBridgeStaticPort", "1/1");
			Devices.delete(statics, "00:11:22:33:44:91");
			Devices.press(statics, "Refresh");
			Devices.loaded(statics);
			assertEquals(0, Devices.rows(statics));
			// the Port "..." offers VLAN 1's ports, and the port chosen is written
			InsertDialog entry = Devices.insertDialog(statics);
			Devices.click((Container) Devices.field(entry.getInsertForm(), "rcBridgeStaticPort"), JNM.getString("PortField 1"));
			PortChooser ports = Devices.window(PortChooser.class);
			assertEquals(host + "-BridgeStaticPort", ports.getTitle());
			EventQueue.invokeAndWait(() -> ports.getPortPanel().getButton(0, 2).doClick()); // port 1/3
			Devices.click(ports, JNM.getString("IdNameListEditor 4")); // Ok
			Devices.insert(entry, "rcBridgeStaticAddress", "00:11:22:33:44:93");
			Devices.press(statics, "Refresh");
			Devices.loaded(statics);
			assertEquals("1/3", Devices.cell(statics, "00:11:22:33:44:93", "rcBridgeStaticPort"));
			Devices.dialog(Devices.open(host), "editVLAN");
			EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(0, 0));
			EditTable ipx = (EditTable) Devices.loaded(Devices.pressed(basic, "IPX...").getCurrentPanel());
			for (int n = 17; n <= 18; n++)
				Devices.insert(ipx, "rcIpxAddrNetAddr", Integer.toHexString(n), "rcIpxAddrEncap", Integer.toString(n - 16));
			Devices.press(ipx, "Refresh");
			Devices.loaded(ipx);
			assertEquals(2, Devices.rows(ipx));
			Devices.delete(ipx, "0x00000011");
			Devices.press(ipx, "Refresh");
			Devices.loaded(ipx);
			assertEquals(1, Devices.rows(ipx));
			assertEquals("2", Devices.cell(ipx, "0x00000012", "rcIpxAddrEncap"));
			// its Policy... opens that network's RIP and SAP policies
			EventQueue.invokeAndWait(() -> Devices.table(ipx).setRowSelectionInterval(0, 0));
			DMDialog policy = Devices.pressed(ipx, "Policy...");
			assertEquals(host + " - IPX 0x00000012, VLAN 1", policy.getTitle());
			assertEquals("18", Devices.cell((EditTable) Devices.tab(policy, "SAP In/Out Policy"), "18", "rcIpxSapInterfaceNetNum"));
		}
	}

	/** Graph > Port... and Graph > Chassis... (8610): the counters are polled and their rates show, on every tab; so do
	 * port 1/1's OSPF and VRRP 1's graphs (Edit > Port...) and that of a VRRP 2 inserted there, PGM interface 1/1's two
	 * tabs (IP Routing > PGM... > Interfaces) and the 1100's VRRP 1 (Edit > Port...). The Graph menu offers no graph of
	 * a table's row, and its Ospf... and PGM... graph the port selected; so do the 1612's, whose CIST Port... and RSTP
	 * Port... graph port 1's BPDUs. */
	@Test
	public void graphs() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		DMDialog port = Devices.dialog(dm, "graphPort");
		String[] tabs = { "Interface", "InOctets", "Ethernet Errors", "FCSErrors", "Bridging", "InUnicastFrames",
			"Spanning Tree", "OutConfigBpdus", "Routing", "InUnicastFrames", "DHCP", "NumRequests", "OSPF", "RxHellos" };
		for (int i = 0; i < tabs.length; i += 2)
			assertRate(port, tabs[i], tabs[i + 1]);
		assertEquals("[Chassis..., 10 GESONET..., Ospf..., PGM..., Port..., Sonet Port...]", graphItems(dm));
		assertRate(Devices.dialog(dm, "graphOspf"), "OSPF", "RxHellos");
		assertRate(Devices.dialog(dm, "graphPGM"), "Spms/Rdata", "InSpms");
		DeviceManager pp1612 = Devices.open("127.0.0.26");
		Devices.select(pp1612, "Port");
		assertEquals("[Chassis..., CIST Port..., Ospf..., Port..., Rmon History..., RSTP Port...]", graphItems(pp1612));
		assertRate(Devices.dialog(pp1612, "graphCISTPort"), "CIST Port Stats", "ForwardTransitions");
		assertRate(Devices.dialog(pp1612, "graphRSTPPort"), "RSTP Stats", "RxConfigBpduCount");
		DMDialog chassis = Devices.dialog(dm, "graphChassis");
		tabs = new String[] { "SNMP", "InPkts", "SNMP", "InTotalReqVars", "IP", "InReceives", "ICMP In", "Echos",
			"ICMP Out", "Echos", "OSPF", "TxPackets" };
		for (int i = 0; i < tabs.length; i += 2)
			assertRate(chassis, tabs[i], tabs[i + 1]);
		assertRate(Devices.pressed(Devices.tab(Devices.dialog(dm, "editPort"), "OSPF"), "Graph..."), "OSPF", "RxHellos");
		assertRate(graphOfFirstRow(Devices.tab(Devices.dialog(dm, "editPort"), "VRRP")), "VRRP Stats", "AdvertiseRcvd");
		EditTable vrrp = (EditTable) Devices.tab(Devices.dialog(dm, "editPort"), "VRRP");
		Devices.insert(vrrp, "vrrpOperVrId", "2", "vrrpOperIpAddr", "127.0.0.102", "vrrpOperControl", "1");
		Devices.press(vrrp, "Refresh");
		Devices.loaded(vrrp);
		EventQueue.invokeAndWait(() -> Devices.table(vrrp).setRowSelectionInterval(1, 1));
		DMDialog inserted = Devices.pressed(vrrp, "Graph...");
		assertEquals("127.0.0.2 - VRRP 2", inserted.getTitle());
		assertRate(inserted, "VRRP Stats", "AdvertiseRcvd");
		DMDialog pgm = graphOfFirstRow(Devices.tab(Devices.dialog(dm, "editPGM"), "Interfaces"));
		assertRate(pgm, "Spms/Rdata", "InSpms");
		assertRate(pgm, "Naks/Nnaks/Ncfs", "InNaks");
		DeviceManager pp1100 = Devices.open(Devices.PP1100);
		Devices.select(pp1100, "PortRj45");
		assertRate(graphOfFirstRow(Devices.tab(Devices.dialog(pp1100, "editPort"), "VRRP")), "VRRP", "AdvertiseRcvd");
	}

	/** Graph > Port... of two ports (8610), Bridging: once polled and stopped, Clear Counter shows 0 in every
	 * counter's column of both rows, the last one too. */
	@Test
	public void clearedGraphOfTwoPorts() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		com.ixrolio.fswitch.dm.PhysicalElement first = Devices.select(dm, "PortFiber");
		EventQueue.invokeLater(() -> { // and the next port as well, as a Ctrl+click adds it
			com.ixrolio.fswitch.lib.util.Array all = dm.getView().getElements();
			for (int i = all.find(first) + 1; i < all.size(); i++)
				if (all.elementAt(i).getClass() == first.getClass()) {
					dm.getView().select((com.ixrolio.fswitch.dm.PhysicalElement) all.elementAt(i), true);
					break;
				}
		});
		Devices.waitFor("two ports selected", () -> dm.getView().getSelected().length == 2);
		DMPanel bridging = Devices.tab(Devices.dialog(dm, "graphPort"), "Bridging");
		JTable t = Devices.table(bridging);
		JComboBox<?>[] box = new JComboBox<?>[1];
		EventQueue.invokeAndWait(() -> {
			for (Container c = bridging.getContainer(); box[0] == null; c = c.getParent())
				box[0] = interval(c);
			combo(box[0].getParent(), 6).setSelectedIndex(1); // Show as: Cumulative
			box[0].setSelectedIndex(1);
		});
		Devices.waitFor("OutFrames counted", () -> t.getRowCount() == 2
			&& Double.parseDouble(String.valueOf(t.getValueAt(0, t.getColumnCount() - 1))) > 0);
		EventQueue.invokeAndWait(() -> box[0].setSelectedIndex(0));
		Thread.sleep(1000);
		Devices.press(bridging, "Clear Counter");
		Devices.waitFor("every counter cleared", () -> {
			for (int r = 0; r < t.getRowCount(); r++)
				for (int c = 1; c < t.getColumnCount(); c++)
					if (Double.parseDouble(String.valueOf(t.getValueAt(r, c))) != 0)
						return false;
			return true;
		});
		Devices.select(dm, "PortFiber");
	}

	/** The items of the switch window's Graph menu. */
	private static String graphItems(DeviceManager dm) {
		java.util.List<String> items = new java.util.ArrayList<>();
		for (int i = 0; i < dm.getJMenuBar().getMenuCount(); i++)
			for (Component c : "Graph".equals(dm.getJMenuBar().getMenu(i).getText()) ? dm.getJMenuBar().getMenu(i).getMenuComponents() : new Component[0])
				items.add(((JMenuItem) c).getText());
		return items.toString();
	}

	/** The dialog the table's Graph... opens for its first row. */
	static DMDialog graphOfFirstRow(DMPanel table) throws Exception {
		EventQueue.invokeAndWait(() -> Devices.table(table).setRowSelectionInterval(0, 0));
		return Devices.pressed(table, "Graph...");
	}

	/** VLAN > VLAN... (8610): the default VLAN shows; the table's popup tears the dialog off, its Refresh reads the name
	 * edited back, its popup's IP... opens the IP dialog of VLAN 2000, inserted there, of the 8610 while the 1612 (which
	 * has no VLAN 2000) is selected in the tree, and it docks again under the 1612's node, where its Bridge... and IPX... open
	 * the 8610's; an id out of range is refused; VLAN 2 is inserted,
	 * renamed, its IP... lists no address, its IP and IPX dialogs come back for VLAN 2 from Close and Re-Open, and it
	 * is deleted, leaving no column of its row. The 3.7 8610's VLAN..., docked again under the 8610's node, opens its
	 * own DSAP/SSAP... of an SNA VLAN. */
	@Test
	public void vlans() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog vlan = Devices.dialog(dm, "editVLAN");
		EditTable basic = (EditTable) Devices.tab(vlan, "Basic");
		assertEquals("Default", Devices.cell(basic, "1", "rcVlanName"));
		EventQueue.invokeLater(popup(basic, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("VLAN in its own window", () -> vlan.isShowing() && vlan.isTearOff());
		Devices.edit(basic, "Default", "rcVlanName", "x");
		EventQueue.invokeAndWait(popup(basic, "Refresh")::doClick);
		Devices.loaded(basic);
		assertEquals("Default", Devices.cell(basic, "1", "rcVlanName"));
		assertEquals("1 row(s)", Devices.status(vlan));
		Devices.insert(basic, "rcVlanId", "2000");
		DeviceManager selected = NavFrame.getInstance().getNavTree().getCurrentDM(), other = Devices.open("127.0.0.26");
		AlteonDialogsTest.show(other);
		EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(1, 1));
		JMenuItem ip = popup(basic, "IP...");
		assertTrue(ip.isVisible());
		EventQueue.invokeLater(ip::doClick);
		Devices.waitFor("127.0.0.2 - IP, VLAN 2000", () -> java.util.Arrays.stream(Window.getWindows())
			.anyMatch(w -> w instanceof DMDialog && ((DMDialog) w).getTitle().equals("127.0.0.2 - IP, VLAN 2000")));
		AlteonDialogsTest.show(dm);
		AlteonDialogsTest.show(other); // its node clicked again: the 1612's own panel shows
		EventQueue.invokeAndWait(ip::doClick); // the 8610's IP dialog, brought to the front again, keeps its title
		assertTrue(java.util.Arrays.stream(Window.getWindows())
			.anyMatch(w -> w instanceof DMDialog && ((DMDialog) w).getTitle().equals("127.0.0.2 - IP, VLAN 2000")));
		EventQueue.invokeLater(popup(basic, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("VLAN docked again", () -> !vlan.isShowing() && !vlan.isTearOff());
		// docked under the 1612's node, its Bridge... and IPX... open the 8610's dialogs of VLAN 2000
		JMenuItem ipxItem = popup(basic, "IPX...");
		assertEquals("127.0.0.2 - Bridge, VLAN 2000", Devices.pressed(basic, "Bridge...").getTitle());
		EventQueue.invokeLater(ipxItem::doClick);
		Devices.waitFor("127.0.0.2 - IPX, VLAN 2000", () -> java.util.Arrays.stream(Window.getWindows())
			.anyMatch(w -> w instanceof DMDialog && ((DMDialog) w).getTitle().equals("127.0.0.2 - IPX, VLAN 2000")
				&& ((DMDialog) w).getMain() != null && ((DMDialog) w).getMain().isShowing()));
		AlteonDialogsTest.show(selected);
		Devices.dialog(dm, "editVLAN");
		InsertDialog insert = Devices.insertDialog(basic);
		Devices.insert(insert, "rcVlanId", "99999", "rcVlanName", "lab");
		assertTrue(Devices.answer("OK").contains("99999"));
		assertNull(Devices.get(dm, "rcVlanRowStatus", "99999"));
		Devices.insert(insert, "rcVlanId", "2");
		Devices.loaded(basic);
		assertEquals("lab", Devices.get(dm, "rcVlanName", "2"));
		assertEquals("2", Devices.get(dm, "rcVlanId", "2"));
		Devices.edit(basic, "lab", "rcVlanName", "lab2");
		Devices.press(basic, "Apply");
		assertEquals("lab2", Devices.get(dm, "rcVlanName", "2"));
		// its IP... lists no address: VLAN 2 has an interface of its own, not the switch's
		EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(1, 1));
		DMDialog vlanIp = Devices.pressed(basic, "IP...");
		assertTrue(vlanIp.getTitle(), vlanIp.getTitle().endsWith("IP, VLAN 2"));
		assertEquals(0, Devices.rows(Devices.loaded(Devices.tab(vlanIp, "IP Address"))));
		assertEquals("127.0.0.2 - IP, VLAN 2", Devices.pressed(vlanIp.getCurrentPanel(), "Close and Re-Open").getTitle());
		Devices.dialog(dm, "editVLAN"); // shown again, its Basic table as before
		EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(1, 1));
		DMDialog ipx = Devices.pressed(basic, "IPX...");
		assertEquals("127.0.0.2 - IPX, VLAN 2", Devices.pressed(ipx.getCurrentPanel(), "Close and Re-Open").getTitle());
		Devices.dialog(dm, "editVLAN");
		Devices.delete(basic, "2,000");
		Devices.delete(basic, "lab2");
		assertNull(Devices.get(dm, "rcVlanRowStatus", "2"));
		assertNull(Devices.get(dm, "rcVlanPortMembers", "2"));
		// the 3.7 8610's VLAN... torn off and docked again under the 8610's node: Advanced's DSAP/SSAP... of its SNA VLAN
		// opens its own
		DMDialog vlan37 = Devices.dialog(Devices.open("127.0.0.43"), "editVLAN");
		Devices.insert((EditTable) Devices.tab(vlan37, "Basic"), "rcVlanId", "3", "rcVlanType", "byProtocolId", "rcVlanProtocolId", "sna802dot2");
		EditTable advanced = (EditTable) Devices.tab(vlan37, "Advanced");
		EventQueue.invokeLater(popup(advanced, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("VLAN in its own window", () -> vlan37.isShowing() && vlan37.isTearOff());
		AlteonDialogsTest.show(dm);
		EventQueue.invokeLater(popup(advanced, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("VLAN docked again", () -> !vlan37.isShowing() && !vlan37.isTearOff());
		JTable adv = Devices.table(advanced);
		EventQueue.invokeAndWait(() -> adv.setRowSelectionInterval(adv.getRowCount() - 1, adv.getRowCount() - 1)); // VLAN 3
		assertEquals("127.0.0.43 - DSAP/SSAP, VLAN 3", Devices.pressed(advanced, "DSAP/SSAP...").getTitle());
	}

	/** VLAN > VLAN... (8610): the Mac... button of VLAN 5, inserted as a source-MAC VLAN, opens Vlan MAC
	 * for that VLAN, which shows its source MAC and inserts another; Close closes it. The VLAN menu has no Vlan MAC... of its
	 * own (the dialog needs its VLAN). */
	@Test
	public void vlanMacs() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		for (int i = 0; i < dm.getJMenuBar().getMenuCount(); i++)
			for (Component c : "VLAN".equals(dm.getJMenuBar().getMenu(i).getText()) ? dm.getJMenuBar().getMenu(i).getMenuComponents() : new Component[0])
				assertFalse(c instanceof JMenuItem && "Vlan MAC...".equals(((JMenuItem) c).getText()));
		EditTable basic = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		Devices.insert(basic, "rcVlanId", "5", "rcVlanName", "macs", "rcVlanType", "bySrcMac");
		JTable t = Devices.table(basic);
		EventQueue.invokeAndWait(() -> {
			for (int r = 0; r < t.getRowCount(); r++)
				if ("macs".equals(String.valueOf(t.getValueAt(r, 1))))
					t.setRowSelectionInterval(r, r);
		});
		DMDialog macs = Devices.pressed(basic, "Mac...");
		assertTrue(macs.getTitle(), macs.getTitle().endsWith("MAC, VLAN 5"));
		EditTable entries = (EditTable) Devices.tab(macs, "VLAN MAC");
		assertEquals(1, Devices.rows(entries));
		assertEquals("00:01:02:03:04:05", Devices.cell(entries, "00:01:02:03:04:05", "rcVlanMacAddr"));
		Devices.insert(entries, "rcVlanMacAddr", "00:01:02:03:04:06");
		assertEquals("1", Devices.get(dm, "rcVlanMacRowStatus", "5.0.1.2.3.4.6"));
		Devices.press(entries, "Refresh");
		Devices.loaded(entries);
		assertEquals(2, Devices.rows(entries));
		assertEquals("00:01:02:03:04:06", Devices.cell(entries, "00:01:02:03:04:06", "rcVlanMacAddr"));
		Devices.press(entries, "Close");
		Devices.waitFor("the MAC dialog to close", () -> !macs.isDisplayable());
		Devices.delete((EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic"), "macs");
	}

	/** VLAN > STG... (8610): STG 1 shows; its priority is applied; STG 3, not the id the form proposes,
	 * is inserted with ports 1/3-1/4 after the form's warnings (the id; the ports leave VLAN 1) with the form's
	 * priority and STP defaults, listed with its ports, and deleted. */
	@Test
	public void stg() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable config = (EditTable) Devices.tab(Devices.dialog(dm, "editSTG"), "Configuration");
		assertEquals("32,768", Devices.cell(config, "1", "rcStgPriority"));
		Devices.edit(config, "1", "rcStgPriority", "4096");
		Devices.press(config, "Apply");
		assertEquals("4096", Devices.get(dm, "rcStgPriority", "1"));
		InsertDialog insert = Devices.insertDialog(config);
		ports(insert, "rcStgPortMembers", 3, 4);
		Devices.insert(insert, "rcStgId", "3", "rcStgType", "normal");
		assertTrue(Devices.answer("OK").contains("check the Tagged BPDU-ID"));
		assertTrue(Devices.answer("Yes").contains("port 1/4 from VLAN 1"));
		Devices.press(config, "Refresh");
		Devices.loaded(config);
		assertEquals("1/3-1/4", Devices.cell(config, "3", "rcStgPortMembers"));
		assertEquals("1", Devices.get(dm, "rcStgRowStatus", "3"));
		assertEquals("32768", Devices.get(dm, "rcStgPriority", "3"));
		assertEquals("1", Devices.get(dm, "rcStgEnableStp", "3"));
		Devices.delete(config, "3");
		assertNull(Devices.get(dm, "rcStgRowStatus", "3"));
	}

	/** VLAN > MLT... (8610): MLT 1 shows and is renamed; MLT 2 is refused without its port type, then
	 * inserted with ports 1/3-1/4, listed with them, and deleted; its Graph... button shows MLT 1's traffic rates. On the
	 * om8k (127.0.0.40) an MLT inserted opens its own IP dialog from IP... in the torn-off panel, the 8610 used last. */
	@Test
	public void mlt() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable mlts = (EditTable) Devices.tab(Devices.dialog(dm, "editMLT"), "MultiLink Trunks");
		assertEquals("MLT-1", Devices.cell(mlts, "1", "rcMltName"));
		Devices.edit(mlts, "MLT-1", "rcMltName", "core");
		Devices.press(mlts, "Apply");
		assertEquals("core", Devices.get(dm, "rcMltName", "1"));
		InsertDialog insert = Devices.insertDialog(mlts);
		Devices.insert(insert, "rcMltId", "2", "rcMltName", "edge", "rcMltSvlanPortType", "normal");
		assertTrue(Devices.answer("OK").contains("PortType: Please make a selection"));
		assertNull(Devices.get(dm, "rcMltRowStatus", "2"));
		ports(insert, "rcMltPortMembers", 3, 4);
		Devices.insert(insert, "rcMltPortType", "access");
		assertEquals("edge", Devices.get(dm, "rcMltName", "2"));
		Devices.press(mlts, "Refresh");
		Devices.loaded(mlts);
		assertEquals("1/3-1/4", Devices.cell(mlts, "edge", "rcMltPortMembers"));
		Devices.delete(mlts, "edge");
		assertNull(Devices.get(dm, "rcMltRowStatus", "2"));
		JTable rows = Devices.table(mlts);
		EventQueue.invokeAndWait(() -> rows.setRowSelectionInterval(0, 0));
		assertRate(Devices.pressed(mlts, "Graph..."), "Interface", "InOctets");
		DeviceManager selected = NavFrame.getInstance().getNavTree().getCurrentDM();
		DMDialog omMlt = Devices.dialog(Devices.open("127.0.0.40"), "editMLT");
		EditTable om = (EditTable) Devices.tab(omMlt, "MultiLink Trunks");
		Devices.insert(om, "rcMltId", "4", "rcMltPortType", "access");
		EventQueue.invokeLater(popup(om, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("MLT in its own window", () -> omMlt.isShowing() && omMlt.isTearOff());
		AlteonDialogsTest.show(selected); // the 8610 (no MLT 4) used last
		EventQueue.invokeAndWait(() -> Devices.table(om).setRowSelectionInterval(0, 0));
		assertEquals("127.0.0.40 - IP, MLT 4", Devices.pressed(om, "IP...").getTitle());
	}

	/** Edit > Port... and Graph > Port... (1100): duplex without auto-negotiation is applied; its rates
	 * show. VLAN > VLAN... reads its default VLAN; VLAN > UDP Forwarding... lists a protocol inserted; VLAN > STG...: a new
	 * STG's ports chooser offers the port in no STG (1/16), and once STG 2 took it, STG 3's offers none. */
	@Test
	public void with1100() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP1100);
		Devices.select(dm, "PortRj45");
		EditForm rj45 = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "Interface");
		Devices.type(rj45, "rcPortAutoNegotiate", "false");
		Devices.type(rj45, "rcPortAdminDuplex", "half");
		Devices.press(rj45, "Apply");
		assertEquals("2", Devices.get(dm, "rcPortAutoNegotiate", "16"));
		assertEquals("1", Devices.get(dm, "rcPortAdminDuplex", "16"));
		// closed on a tab after one its port type drops, it opens there again with its buttons
		Devices.press(Devices.tab(Devices.dialog(dm, "editPort"), "Test"), "Close");
		Devices.press(Devices.tab(Devices.dialog(dm, "editPort"), "Test"), "Refresh");
		assertRate(Devices.dialog(dm, "graphPort"), "Interface", "InOctets");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		assertEquals("Default", Devices.cell(vlans, "1", "rcVlanName"));
		EditTable protocols = (EditTable) Devices.tab(Devices.dialog(dm, "editUDP_Forwarding"), "Protocol");
		Devices.insert(protocols, "rcIpUdpProtocolPortNumber", "69", "rcIpUdpProtocolName", "tftp");
		Devices.press(protocols, "Refresh");
		Devices.loaded(protocols);
		assertEquals("tftp", Devices.cell(protocols, "69", "rcIpUdpProtocolName"));
		EditTable manual = (EditTable) Devices.tab(Devices.dialog(dm, "editVLanMacLearning"), "Manual Edit");
		Devices.insert(manual, "rcBridgeManualEditAddress", "00:11:22:33:44:57", "rcBridgeManualEditPorts", "1/3");
		Devices.delete(manual, "00:11:22:33:44:57");
		Devices.press(manual, "Refresh");
		Devices.loaded(manual);
		assertEquals(1, Devices.rows(manual));
		EditTable config = (EditTable) Devices.tab(Devices.dialog(dm, "editSTG"), "Configuration");
		InsertDialog insert = Devices.insertDialog(config);
		ports(insert, "rcStgPortMembers");
		assertEquals("1/16", Devices.value(insert.getInsertForm(), "rcStgPortMembers"));
		Devices.insert(insert);
		Devices.loaded(config);
		insert = Devices.insertDialog(config);
		ports(insert, "rcStgPortMembers");
		assertEquals("", Devices.value(insert.getInsertForm(), "rcStgPortMembers"));
		EventQueue.invokeAndWait(insert::dispose);
		Devices.delete(config, "1/16");
	}

	/** VLAN > VLAN... and STG... (BayStack 470): its VLAN 1 and STG 1 show, the VLAN table's popup has no IP... (the
	 * table hides that button); VLAN 3 is inserted with 1/5-1/6 and deleted, and made again with no member
	 * lists none after Refresh. VLAN > MLT...: MLT 1's Graph... shows its traffic and
	 * error rates; torn off and docked again under the 1512's node after the 1512's MLT... was used, its PortMembers "..."
	 * offers the 470's ports with member 25 on. */
	@Test
	public void with470() throws Exception {
		DeviceManager dm = Devices.open(Devices.BS470);
		EditTable basic = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		assertEquals("VLAN1", Devices.cell(basic, "1", "rcVlanName"));
		assertFalse(popup(basic, "IP...").isVisible());
		InsertDialog insert = Devices.insertDialog(basic);
		ports(insert, "rcVlanPortMembers", 5, 6);
		Devices.insert(insert, "rcVlanId", "3", "rcVlanName", "lab", "dot1qConstraintType", "independent");
		Devices.loaded(basic);
		assertEquals("lab", Devices.get(dm, "rcVlanName", "3"));
		Devices.delete(basic, "lab");
		assertNull(Devices.get(dm, "rcVlanRowStatus", "3"));
		Devices.insert(basic, "rcVlanId", "3", "rcVlanName", "lab", "dot1qConstraintType", "independent");
		Devices.press(basic, "Refresh");
		Devices.loaded(basic);
		assertEquals("", Devices.cell(basic, "lab", "rcVlanPortMembers"));
		Devices.delete(basic, "lab");
		EditTable stg = (EditTable) Devices.tab(Devices.dialog(dm, "editSTG"), "Configuration");
		assertEquals("32,768", Devices.cell(stg, "1", "rcStgPriority"));
		DMDialog mlt = Devices.dialog(dm, "editMLT");
		EditTable mlts = (EditTable) Devices.tab(mlt, "MultiLink Trunks");
		EventQueue.invokeAndWait(() -> Devices.table(mlts).setRowSelectionInterval(0, 0));
		DMDialog graph = Devices.pressed(mlts, "Graph...");
		assertRate(graph, "Interface", "HCInOctets");
		assertRate(graph, "Ethernet Errors", "FCSErrors");
		// torn off, docked again under the 1512's node after its own MLT... was used: PortMembers "..." offers the 470's ports
		Devices.dialog(dm, "editMLT");
		EventQueue.invokeLater(popup(mlts, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("MLT in its own window", () -> mlt.isShowing() && mlt.isTearOff());
		DeviceManager bs1512 = Devices.open("127.0.0.17");
		AlteonDialogsTest.show(bs1512);
		Devices.dialog(bs1512, "editMLT");
		EventQueue.invokeLater(popup(mlts, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("MLT docked again", () -> !mlt.isShowing() && !mlt.isTearOff());
		EventQueue.invokeLater(() -> Devices.table(mlts).editCellAt(0, java.util.Arrays.asList(mlts.getVars()).indexOf("rcMltPortMembers")));
		PortSetEditor members = Devices.window(PortSetEditor.class);
		assertEquals("127.0.0.4-PortMembers", members.getTitle());
		assertTrue(members.getPortPanel().getButton(0, 24).isEnabled() && members.getPortPanel().getButton(0, 24).isSelected()); // member 25
		assertTrue(members.getPortPanel().getButton(0, 25).isEnabled()); // port 26 (the 1512 has 14)
		Devices.click(members, JNM.getString("IdNameListEditor 6")); // Close
	}

	/** VLAN > VLAN... (BayStack 380): VLAN 1's PortMembers chooser Ok with no port changed, then Apply, leaves its
	 * members on the switch, 1/1-1/24 listed. */
	@Test
	public void with380() throws Exception {
		unchangedOk(Devices.open("127.0.0.20"), "1/1-1/24");
	}

	/** VLAN > VLAN...: VLAN 1's PortMembers chooser Ok with no port changed, then Apply, leaves its members on the
	 * switch, those listed; gives the Basic tab. */
	static EditTable unchangedOk(DeviceManager dm, String listed) throws Exception {
		EditTable basic = (EditTable) Devices.loaded(Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic"));
		String members = Devices.get(dm, "rcVlanPortMembers", "1");
		EventQueue.invokeLater(() -> Devices.table(basic).editCellAt(0, java.util.Arrays.asList(basic.getVars()).indexOf("rcVlanPortMembers")));
		PortSetEditor chooser = Devices.window(PortSetEditor.class);
		Devices.click(chooser, JNM.getString("IdNameListEditor 4")); // Ok, no port changed
		Devices.waitFor("the chooser closed", () -> !chooser.isShowing());
		Devices.press(basic, "Apply");
		assertEquals(members, Devices.get(dm, "rcVlanPortMembers", "1"));
		assertEquals(listed, Devices.cell(basic, "VLAN1", "rcVlanPortMembers"));
		return basic;
	}

	/** VLAN > VLAN... (5510): VLAN 1's PortMembers chooser Ok with no port changed, then Apply, leaves its members on
	 * the switch, 1/1-1/24 listed; its IP... > DHCP shows its relay mode, and its Graph... the requests growing. */
	@Test
	public void with5510() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.14");
		AlteonDialogsTest.show(dm); // its node clicked: the VLAN table's IP... opens the selected device's dialog
		EditTable basic = unchangedOk(dm, "1/1-1/24");
		Devices.select(basic, "VLAN1");
		EditForm dhcp = (EditForm) Devices.loaded(Devices.tab(Devices.pressed(basic, "IP..."), "DHCP"));
		assertEquals("3", Devices.value(dhcp, "rcIpConfDhcpMode"));
		assertRate(Devices.pressed(dhcp, "Graph..."), "DHCP", "NumRequests");
	}

	/** VLAN > VLAN... (1612): VLAN 7 is inserted with ports 1/1-1/2 and listed with them, VLAN 8 without ports with
	 * none and PID 00:00; VLAN 8's Bridge... > Transparent reads its FdbAging and applies another; VLAN 1's Bridge... >
	 * Multicast lists an entry inserted with a port chosen among its members, and so does VLAN 7's among its own (1/2).
	 * VLAN > MSTP... shows the CIST port and what the switch measures (designated root, root cost) as read-only. */
	@Test
	public void with1612() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.26");
		AlteonDialogsTest.show(dm); // its node clicked, as before its menus are used
		DMDialog mstp = Devices.dialog(dm, "editMSTP");
		assertTrue(Devices.field((EditForm) Devices.loaded(Devices.tab(mstp, "Globals")), "nnMstCistRootCost") instanceof JLabel);
		EditTable cist = (EditTable) Devices.loaded(Devices.tab(mstp, "CIST Port"));
		assertFalse(Devices.table(cist).isCellEditable(0, 0));
		assertFalse(Devices.table(cist).isCellEditable(0, 3)); // DesignatedRoot
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		InsertDialog insert = Devices.insertDialog(vlans);
		ports(insert, "swL2StaticVlanEgressPorts", 1, 2);
		Devices.insert(insert, "swL2StaticVlanIndex", "7", "swL2StaticVlanName", "seven");
		Devices.loaded(vlans);
		assertEquals("1/1-1/2", Devices.cell(vlans, "seven", "swL2StaticVlanEgressPorts"));
		Devices.insert(vlans, "swL2StaticVlanIndex", "8", "swL2StaticVlanName", "eight");
		assertEquals("", Devices.cell(vlans, "eight", "swL2StaticVlanEgressPorts"));
		assertEquals("", Devices.cell(vlans, "eight", "swL2StaticVlanUntaggedPorts"));
		assertEquals("00:00", Devices.cell(vlans, "eight", "swL2StaticVlanUserDefinedPid"));
		EventQueue.invokeAndWait(() -> Devices.table(vlans).setRowSelectionInterval(2, 2));
		EditForm aging = (EditForm) Devices.loaded(Devices.tab(Devices.pressed(vlans, "Bridge..."), "Transparent"));
		assertEquals("300", Devices.value(aging, "rcVlanFdbAging"));
		Devices.type(aging, "rcVlanFdbAging", "600");
		Devices.press(aging, "Apply");
		assertEquals("600", Devices.get(dm, "rcVlanFdbAging", "8"));
		EditTable basic = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		EventQueue.invokeAndWait(() -> Devices.table(basic).setRowSelectionInterval(0, 0));
		EditTable mcast = (EditTable) Devices.loaded(Devices.tab(Devices.pressed(basic, "Bridge..."), "Multicast"));
		insert = Devices.insertDialog(mcast);
		ports(insert, "rcBridgeStaticMulticastForwardingPorts", 3);
		Devices.insert(insert, "rcBridgeStaticMulticastAddress", "224.1.1.5");
		Devices.press(mcast, "Refresh");
		Devices.loaded(mcast);
		assertEquals("1/3", Devices.cell(mcast, "224.1.1.5", "rcBridgeStaticMulticastForwardingPorts"));
		EditTable again = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		EventQueue.invokeAndWait(() -> Devices.table(again).setRowSelectionInterval(1, 1));
		mcast = (EditTable) Devices.loaded(Devices.tab(Devices.pressed(again, "Bridge..."), "Multicast"));
		insert = Devices.insertDialog(mcast);
		ports(insert, "rcBridgeStaticMulticastForwardingPorts", 2);
		Devices.insert(insert, "rcBridgeStaticMulticastAddress", "224.1.1.7");
		Devices.press(mcast, "Refresh");
		Devices.loaded(mcast);
		assertEquals("1/2", Devices.cell(mcast, "224.1.1.7", "rcBridgeStaticMulticastForwardingPorts"));
	}

	/** VLAN > VLAN... (8306): VLAN 9, within the switch's highest VLAN id, is inserted and listed after Refresh, with no ports;
	 * VLAN 1's Bridge... > Static lists no entry inserted and deleted, after Refresh.
	 * VLAN > STG... > Ports lists STG 1's eight ports. VLAN > MLT...: an MLT inserted without ports is listed with none.
	 * VLAN > V Lan Mac Learning... > Manual Edit: a MAC address inserted is listed.
	 * Edit > Port... > EAPOL shows the port's quiet period. */
	@Test
	public void with8306() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.27");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		Devices.insert(vlans, "rcVlanId", "9", "rcVlanName", "nine");
		Devices.press(vlans, "Refresh");
		Devices.loaded(vlans);
		assertEquals("9", Devices.cell(vlans, "nine", "rcVlanId"));
		assertEquals("", Devices.cell(vlans, "nine", "rcVlanPortMembers"));
		EventQueue.invokeAndWait(() -> Devices.table(vlans).setRowSelectionInterval(0, 0));
		EditTable statics = (EditTable) Devices.loaded(Devices.tab(Devices.pressed(vlans, "Bridge..."), "Static"));
		Devices.insert(statics, "rcBridgeStaticAddress", "00:11:22:33:44:01", "rcBridgeStaticPort", "1/3");
		Devices.delete(statics, "00:11:22:33:44:01");
		Devices.press(statics, "Refresh");
		Devices.loaded(statics);
		assertEquals(0, Devices.rows(statics));
		assertEquals(8, Devices.rows(Devices.tab(Devices.dialog(dm, "editSTG"), "Ports")));
		EditTable mlts = (EditTable) Devices.tab(Devices.dialog(dm, "editMLT"), "MultiLink Trunks");
		Devices.insert(mlts, "rcMltId", "1", "rcMltName", "m1", "rcMltPortType", "access");
		assertEquals("", Devices.cell(mlts, "m1", "rcMltPortMembers"));
		EditTable manual = (EditTable) Devices.tab(Devices.dialog(dm, "editVLanMacLearning"), "Manual Edit");
		Devices.insert(manual, "rcBridgeManualEditAddress", "00:11:22:33:92:27");
		Devices.press(manual, "Refresh");
		Devices.loaded(manual);
		assertEquals("", Devices.cell(manual, "00:11:22:33:92:27", "rcBridgeManualEditPorts"));
		Devices.select(dm, "PortFiber");
		assertEquals("60", Devices.value((EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "EAPOL"), "dot1xAuthQuietPeriod"));
	}

	/** VLAN > VLAN... (8610 OE): VLAN 7 is inserted with ports 1/1-1/2 and listed with them, VLAN 8 by IP subnet
	 * with static port 1/3 and listed with it; Advanced shows VLAN 1's action, which the switch holds unset, as its
	 * default. Edit > Port... > SMLT
	 * (port 1/1): the port is inserted in SMLT 10, with the form's warning that spanning tree is off on it; IGMP: its
	 * stream limit is a choice, and disable greys the maximum number of streams; PCAP: its mode shows and a new one is applied. */
	@Test
	public void withOe8610() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.41");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		InsertDialog insert = Devices.insertDialog(vlans);
		ports(insert, "rcVlanPortMembers", 1, 2);
		Devices.insert(insert, "rcVlanId", "7", "rcVlanName", "seven");
		Devices.press(vlans, "Refresh");
		Devices.loaded(vlans);
		assertEquals("1/1-1/2", Devices.cell(vlans, "seven", "rcVlanPortMembers"));
		insert = Devices.insertDialog(vlans);
		Devices.type(insert.getInsertForm(), "rcVlanType", "byIpSubnet");
		ports(insert, "rcVlanStaticMembers", 3);
		Devices.insert(insert, "rcVlanId", "8", "rcVlanName", "subnet", "rcVlanSubnetAddr", "10.8.0.0", "rcVlanSubnetMask", "255.255.0.0");
		Devices.press(vlans, "Refresh");
		Devices.loaded(vlans);
		assertEquals("1/3", Devices.cell(vlans, "subnet", "rcVlanStaticMembers"));
		assertEquals("0", Devices.cell((EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Advanced"), "Default", "rcVlanAction"));
		Devices.select(dm, "PortFiber");
		EditTable smlt = (EditTable) Devices.tab(Devices.dialog(dm, "editPort"), "SMLT");
		Devices.insert(Devices.insertDialog(smlt), "rcSltPortSmltId", "10");
		assertTrue(Devices.answer("OK").contains("spanning tree protocol has been disabled"));
		assertEquals("10", Devices.get(dm, "rcSltPortSmltId", "64"));
		EditForm igmp = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "IGMP");
		Devices.type(igmp, "rcIgmpInterfaceExtnStreamLimitEnable", "disable");
		assertFalse(Devices.field(igmp, "rcIgmpInterfaceExtnMaxStreams").isEnabled());
		EditForm pcap = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "PCAP");
		assertEquals("1", Devices.value(pcap, "rcPortPcapMode"));
		Devices.type(pcap, "rcPortPcapMode", "2");
		Devices.press(pcap, "Apply");
		assertEquals("2", Devices.get(dm, "rcPortPcapMode", "64"));
	}

	/** VLAN > Static VLAN... (ESU 1800), its Insert form without the forbidden ports, as a switch without that column
	 * gives it: a port taken out of the egress ports leaves the untagged ports, on the form and on the switch. Runs last
	 * (name order): a device opened after an ESU asks first whether to save its configuration. */
	@Test
	public void withUntaggedEsu1800() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.28");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editStaticVLAN"), "Static VLAN");
		vlans.setInsert(4, "dot1qVlanStaticRowStatus", new String[] {"dot1qVlanStaticId", "dot1qVlanStaticName",
			"dot1qVlanStaticEgressPorts", "dot1qVlanStaticUntaggedPorts"});
		InsertDialog insert = Devices.insertDialog(vlans);
		ports(insert, "dot1qVlanStaticEgressPorts", 1, 2);
		ports(insert, "dot1qVlanStaticUntaggedPorts", 1, 2);
		ports(insert, "dot1qVlanStaticEgressPorts", 2); // port 2 taken out
		assertEquals(Devices.value(insert.getInsertForm(), "dot1qVlanStaticEgressPorts"),
			Devices.value(insert.getInsertForm(), "dot1qVlanStaticUntaggedPorts"));
		Devices.insert(insert, "dot1qVlanStaticId", "5", "dot1qVlanStaticName", "v5");
		assertEquals(Devices.get(dm, "dot1qVlanStaticEgressPorts", "5"), Devices.get(dm, "dot1qVlanStaticUntaggedPorts", "5"));
	}

	/** Edit > Port... of the POS port 3/1 (8610 with a POS card): POS SONET shows its framing and signal label, and a new
	 * framing is applied and read back; POS PPP shows its FCS size; OSPF, one of its IP tabs, its hello interval. */
	@Test
	public void withPos8610() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.42");
		AlteonDialogsTest.show(dm); // its node clicked, as before its menus are used
		Devices.select(dm, "PortPOS");
		DMDialog port = Devices.dialog(dm, "editPort");
		EditForm sonet = (EditForm) Devices.tab(port, "POS SONET");
		assertEquals("0x16", Devices.value(sonet, "rcPosSonetOperStatusPathSignalLabel"));
		Devices.type(sonet, "rcPosSonetFraming", "2");
		Devices.press(sonet, "Apply");
		Devices.press(sonet, "Refresh");
		Devices.loaded(sonet);
		assertEquals("2", Devices.value(sonet, "rcPosSonetFraming"));
		assertEquals("32", Devices.value((EditForm) Devices.tab(port, "POS PPP"), "pppLinkConfigFcsSize"));
		assertEquals("10", Devices.value((EditForm) Devices.tab(port, "OSPF"), "rcIpConfOspfHelloInterval"));
	}

	/** Chooses these ports of slot 1 for the insert form's port-set field in its port chooser, as the user does. */
	static void ports(InsertDialog insert, String var, int... ports) throws Exception {
		Devices.click((Container) Devices.field(insert.getInsertForm(), var), JNM.getString("PortField 1"));
		PortSetEditor chooser = Devices.window(PortSetEditor.class);
		EventQueue.invokeAndWait(() -> {
			for (int p : ports)
				chooser.getPortPanel().getButton(0, p - 1).doClick();
		});
		Devices.click(chooser, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.waitFor("the chooser closed", () -> !chooser.isShowing());
	}

	/** Chooses the 2 s poll interval on the graph's tab, as the user does, and waits until the graph's
	 * row for counter shows a positive rate (LastVal/sec) between two polls. */
	static void assertRate(DMDialog d, String tab, String counter) throws Exception {
		DMPanel graph = Devices.tab(d, tab);
		EventQueue.invokeAndWait(() -> {
			JComboBox<?> box = null;
			for (Container c = graph.getContainer(); box == null; c = c.getParent())
				box = interval(c);
			box.setSelectedIndex(1);
		});
		JTable t = Devices.table(graph);
		Devices.waitFor(counter + " per second", () -> {
			for (int r = 0; r < t.getRowCount(); r++)
				if (counter.equals(String.valueOf(t.getValueAt(r, 0)).trim()))
					try {
						return Double.parseDouble(String.valueOf(t.getValueAt(r, t.getColumnCount() - 1))) > 0;
					} catch (NumberFormatException e) {
						return false;
					}
			return false;
		});
	}

	/** The item with this action command of the popup menu that a right-click on the panel's table shows. */
	static JMenuItem popup(DMPanel p, String command) throws Exception {
		JTable t = Devices.table(p);
		EventQueue.invokeAndWait(() -> t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
		assertTrue("no popup shown", p.getPopupMenu().isShowing());
		EventQueue.invokeAndWait(MenuSelectionManager.defaultManager()::clearSelectedPath);
		for (Component c : p.getPopupMenu().getComponents())
			if (c instanceof JMenuItem && command.equals(((JMenuItem) c).getActionCommand()))
				return (JMenuItem) c;
		throw new AssertionError("no popup item " + command);
	}

	/** The poll-interval box (none, 2 s, 5 s ...) within c. */
	static JComboBox<?> interval(Container c) {
		for (Component x : c.getComponents()) {
			if (x instanceof JComboBox && ((JComboBox<?>) x).getItemCount() == 9)
				return (JComboBox<?>) x;
			JComboBox<?> b = x instanceof Container ? interval((Container) x) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	/** The box with this many items within c. */
	static JComboBox<?> combo(Container c, int items) {
		for (Component x : c.getComponents()) {
			if (x instanceof JComboBox && ((JComboBox<?>) x).getItemCount() == items)
				return (JComboBox<?>) x;
			JComboBox<?> b = x instanceof Container ? combo((Container) x, items) : null;
			if (b != null)
				return b;
		}
		return null;
	}
}
