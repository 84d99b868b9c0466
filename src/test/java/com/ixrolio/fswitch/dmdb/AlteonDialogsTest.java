package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DeviceManagerDeviceTest;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.LoginDialog;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.TextDialog;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.JPercentBar;

import stubs.switchsim.SwitchSim;

/** The Alteon switch's configuration actions, server load balancing and dashboards, from its menus. */
public class AlteonDialogsTest {

	/** Switch > Apply, Save and Revert tell the switch so and show what it answers. */
	@Test
	public void applySaveRevert() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.choose(dm, "applyConfig");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		Devices.waitFor("the apply to be over", () -> "2".equals(Devices.get(dm, "agApplyConfig", "0")));

		Devices.choose(dm, "saveConfig");
		assertTrue(Devices.answer("Yes").contains("Really overwrite active configuration?"));
		assertTrue(Devices.answer("OK").contains("successfully saved"));
		assertEquals("2", Devices.get(dm, "agSaveConfiguration", "0"));

		Devices.choose(dm, "revert");
		assertTrue(Devices.answer("Yes").contains("revert Unapplied changes"));
		Devices.waitFor("the revert", () -> "2".equals(Devices.get(dm, "agRevert", "0")));
	}

	/**
	 * SLB...: its General tab is read whole; the switch's real server, group and virtual server show, and a service is
	 * added to the virtual server, listed and deleted; a real
	 * server is inserted (listed with its URL paths and state chosen; Switch > Diff lists it, pending), renamed (Set writes it, Apply makes the switch
	 * apply it: its values in use) and deleted, its real port with it (Diff lists it, pending; Apply removes its values in use).
	 */
	@Test
	public void serverLoadBalancing() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMDialog d = Devices.dialog(dm, "editSLB");
		assertEquals("", Devices.status(d).trim());
		// Ports: port 1's IDSLB state set enabled shows so after Refresh, port 2's its own (disabled)
		EditTable slbPorts = (EditTable) Devices.tab(d, "Ports");
		Devices.edit(slbPorts, "1", "slbNewCfgPortSlbIdslbState", "enabled");
		Devices.press(slbPorts, "Set");
		Devices.waitFor("the state written", () -> "2".equals(Devices.get(dm, "slbNewCfgPortSlbIdslbState", "1")));
		Devices.press(slbPorts, "Refresh");
		Devices.loaded(slbPorts);
		int idslb = java.util.Arrays.asList(slbPorts.getVars()).indexOf("slbNewCfgPortSlbIdslbState");
		StringBuilder states = new StringBuilder();
		Gui.edt(() -> states.append(Devices.table(slbPorts).getValueAt(0, idslb)).append(' ').append(Devices.table(slbPorts).getValueAt(1, idslb)));
		assertEquals("enabled disabled", states.toString());
		assertEquals("64", Devices.cell((EditTable) Devices.tab(d, "Real Groups"), "web", "slbNewCfgGroupIndex")); // by name: another group may list server 64
		EditTable virts = (EditTable) Devices.tab(d, "Virtual Servers");
		assertEquals("10.0.2.64", Devices.cell(virts, "64", "slbNewCfgVirtServerIpAddress"));
		// its Services... lists service 1; a service inserted (a persistent binding chosen) is listed, and Delete removes it
		Gui.edt(() -> Devices.table(virts).setRowSelectionInterval(0, 0));
		EditTable services = (EditTable) Devices.tab(Devices.pressed(virts, "Services..."), "Services");
		assertEquals("http(80)", Devices.cell(services, "1", "slbNewCfgVirtServiceVirtPort"));
		Devices.insert(services, "slbNewCfgVirtServiceIndex", "2", "slbNewCfgVirtServiceVirtPort", "8080",
			"slbNewCfgVirtServiceRealGroup", "64", "slbNewCfgVirtServicePBind", "disabled");
		Devices.press(services, "Refresh");
		Devices.loaded(services);
		assertEquals("http-alt(8,080)", Devices.cell(services, "2", "slbNewCfgVirtServiceVirtPort"));
		Devices.delete(services, "http-alt(8,080)");
		assertEquals(null, Devices.get(dm, "slbNewCfgVirtServIndex", "64.2"));
		EditTable reals = (EditTable) Devices.tab(d, "Real Servers");
		assertEquals("10.0.1.64", Devices.cell(reals, "web64", "slbNewCfgRealServerIpAddr"));
		Devices.insert(reals, "slbNewCfgRealServerIndex", "65", "slbNewCfgRealServerIpAddr", "10.0.1.65", "slbNewCfgRealServerName", "web65",
			"slbNewCfgRealServerUrlBmap", "1-2", "slbNewCfgRealServerState", "disabled");
		assertEquals("10.0.1.65", Devices.get(dm, "slbNewCfgRealServerIpAddr", "65"));
		Devices.press(reals, "Refresh");
		Devices.loaded(reals);
		assertEquals("1-2", Devices.cell(reals, "web65", "slbNewCfgRealServerUrlBmap"));
		assertEquals("disabled", Devices.cell(reals, "web65", "slbNewCfgRealServerState"));
		Devices.choose(dm, "diffConfig");
		TextDialog diff = Devices.window(TextDialog.class);
		assertTrue(diff.getTextArea().getText().contains("slbNewCfgRealServerIpAddr.65: - -> 10.0.1.65\n"));
		diff.dispose();
		Devices.edit(reals, "web65", "slbNewCfgRealServerName", "backup65");
		Devices.press(reals, "Set");
		assertEquals("backup65", Devices.get(dm, "slbNewCfgRealServerName", "65"));
		Devices.press(reals, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		assertEquals("backup65", Devices.get(dm, "slbCurCfgRealServerName", "65"));
		EditTable ports = (EditTable) Devices.tab(d, "Real Ports");
		Devices.insert(ports, "slbNewCfgRealServIndex", "65", "slbNewCfgRealServPortIndex", "1", "slbNewCfgRealServRealPort", "8080");
		Devices.press(ports, "Refresh");
		Devices.loaded(ports);
		int listed = Devices.rows(ports);
		Devices.tab(d, "Real Servers");
		Devices.delete(reals, "backup65");
		assertEquals(null, Devices.get(dm, "slbNewCfgRealServerName", "65"));
		Devices.tab(d, "Real Ports");
		Devices.press(ports, "Refresh");
		Devices.loaded(ports);
		assertEquals("the server's real port goes with it", listed - 1, Devices.rows(ports));
		Devices.tab(d, "Real Servers");
		Devices.choose(dm, "diffConfig");
		diff = Devices.window(TextDialog.class);
		assertTrue(diff.getTextArea().getText(), diff.getTextArea().getText().contains("slbNewCfgRealServerName.65: backup65 -> -\n"));
		diff.dispose();
		Devices.press(reals, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		assertEquals(null, Devices.get(dm, "slbCurCfgRealServerName", "65"));
		// the GbE2's (alteon-hp.mib): a real server inserted disabled lists disabled, its State cell changes to enabled, and Delete removes it
		DeviceManager gbe = Devices.open("127.0.0.35");
		EditTable gbeReals = (EditTable) Devices.tab(Devices.dialog(gbe, "editSLB"), "Real Servers");
		Devices.insert(gbeReals, "slbNewCfgRealServerIndex", "66", "slbNewCfgRealServerIpAddr", "10.0.1.66", "slbNewCfgRealServerName", "web66",
			"slbNewCfgRealServerState", "disabled");
		Devices.press(gbeReals, "Refresh");
		Devices.loaded(gbeReals);
		assertEquals("disabled", Devices.cell(gbeReals, "web66", "slbNewCfgRealServerState"));
		Devices.edit(gbeReals, "web66", "slbNewCfgRealServerState", "enabled");
		Devices.press(gbeReals, "Set");
		Devices.waitFor("the state written", () -> "2".equals(Devices.get(gbe, "slbNewCfgRealServerState", "66")));
		Devices.press(gbeReals, "Refresh");
		Devices.loaded(gbeReals);
		assertEquals("enabled", Devices.cell(gbeReals, "web66", "slbNewCfgRealServerState"));
		Devices.delete(gbeReals, "web66");
		assertEquals(null, Devices.get(gbe, "slbNewCfgRealServerName", "66"));
	}

	/** Serviceability > Switch With Port Mirroring... > Mirror, on each Alteon stand-in: two mirrors inserted are listed after Refresh with their ports and direction. */
	@Test
	public void mirrorInsert() throws Exception {
		for (String host : new String[] { Devices.AWS2424, "127.0.0.32", "127.0.0.33", "127.0.0.34", "127.0.0.35" }) {
			EditTable mirrors = (EditTable) Devices.tab(Devices.dialog(Devices.open(host), "editSwitchWithPortMirroring"), "Mirror");
			Devices.insert(mirrors, "pmNewCfgPmirrMoniPortIndex", "7", "pmNewCfgPmirrMirrPortIndex", "5", "pmNewCfgPmirrDirection", "1");
			Devices.insert(mirrors, "pmNewCfgPmirrMoniPortIndex", "8", "pmNewCfgPmirrMirrPortIndex", "6", "pmNewCfgPmirrDirection", "2");
			Devices.press(mirrors, "Refresh");
			Devices.loaded(mirrors);
			assertEquals(host, "5", Devices.cell(mirrors, "7", "pmNewCfgPmirrMirrPortIndex"));
			assertEquals(host, "2", Devices.cell(mirrors, "8", "pmNewCfgPmirrDirection"));
			int listed = Devices.rows(mirrors);
			Devices.delete(mirrors, "7", "5");
			Devices.press(mirrors, "Refresh");
			Devices.loaded(mirrors);
			assertEquals(host, listed - 1, Devices.rows(mirrors));
			assertEquals(host, "2", Devices.cell(mirrors, "8", "pmNewCfgPmirrDirection"));
		}
	}

	/**
	 * Edit > Switch...: every tab opens (the Syslog-Trap one too); General is read whole and its fields (the
	 * location, the HTTP port) are set and read back; Switch > Diff then lists the port's change, pending its apply.
	 */
	@Test
	public void editSwitch() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMDialog d = Devices.dialog(dm, "editSwitch");
		assertTrue(d.getTabbedPane().indexOfTab("Syslog-Trap") >= 0);
		EditForm general = (EditForm) Devices.tab(d, "General");
		assertEquals("", Devices.status(d).trim());
		assertEquals("lab", Devices.value(general, "sysLocation"));
		assertEquals("http(80)", Devices.value(general, "agNewCfgHttpServerPort"));
		Devices.type(general, "sysLocation", "rack 2");
		Devices.type(general, "agNewCfgHttpServerPort", "8080");
		Devices.press(general, "Set");
		Devices.waitFor("the location written", () -> "rack 2".equals(Devices.get(dm, "sysLocation", "0")));
		assertEquals("8080", Devices.get(dm, "agNewCfgHttpServerPort", "0"));

		Devices.choose(dm, "diffConfig");
		TextDialog diff = Devices.window(TextDialog.class);
		assertEquals("agNewCfgHttpServerPort.0: 80 -> 8080\n", diff.getTextArea().getText());
		Devices.waitFor("the diff to be read", () -> "3".equals(Devices.get(dm, "agDiffState", "0")));
		diff.dispose();
		// Management Port: the port's state shows disabled, and enabled chosen is written as the port popup's Enable writes it (1)
		EditForm mgmt = (EditForm) Devices.tab(d, "Management Port");
		assertEquals("disabled", Devices.value(mgmt, "agMgmtNewCfgState"));
		Devices.type(mgmt, "agMgmtNewCfgState", "enabled");
		Devices.press(mgmt, "Set");
		Devices.waitFor("the state written as Enable writes it", () -> "1".equals(Devices.get(dm, "agMgmtNewCfgState", "0")));
	}

	/**
	 * Every dialog the switch's menus offer (a port selected for the port's own), every tab read whole: none stops with
	 * "No Such Name".
	 */
	@Test
	public void everyTab() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		show(dm);
		Devices.select(dm, "Port");
		StringBuilder stopped = new StringBuilder();
		for (String method : Devices.dialogs(dm)) {
			DMDialog d = Devices.dialog(dm, method);
			for (int i = 0; i < d.getTabbedPane().getTabCount(); i++) {
				String title = d.getTabbedPane().getTitleAt(i);
				if (!d.getTabbedPane().isEnabledAt(i))
					continue;
				Devices.tab(d, title);
				if (Devices.status(d).contains("No Such Name"))
					stopped.append(method).append(" > ").append(title).append(": ").append(Devices.status(d)).append('\n');
			}
		}
		assertEquals("", stopped.toString());
	}

	/**
	 * The ALO (.33) and the GbE switch module (.34), OSPF off: IP Routing > OSPF... and Graph > OSPF... stop on no tab; port 1's Edit > Port...
	 * Spanning Tree and General tabs are read whole (the ALO's General shows port 1's MTU and address), and a priority and a name set are written; on both, Graph > Port...
	 * shows port 1's counters and Edit > Switch... its boot version and the image the next reset loads; on the ALO, Graph > URL...
	 * > Maintenance is read whole, Edit > Port184... says to select a port when none is, and reads port 1 when it is selected;
	 * IP Routing > IP... > RIP's State offers enabled and disabled, and the one chosen is set.
	 */
	@Test
	public void aloAndGbeModulePorts() throws Exception {
		DeviceManager alo = Devices.open("127.0.0.33");
		show(alo);
		// Edit > Port184... reads the selected port, as Port... does, and with none selected says so
		Devices.choose(alo, "editPort184");
		assertTrue(Devices.answer("OK").contains("Please select a Port184"));
		Devices.select(alo, "Port");
		DMDialog d = Devices.dialog(alo, "editPort184");
		assertTrue(d.getTitle(), d.getTitle().contains("Port 1"));
		assertEquals("", Devices.status(d).trim());
		// Edit > Port With BWM... opens its own dialog for the port, whose contract (1) shows and one set there is written
		EditForm bwm = (EditForm) Devices.tab(Devices.dialog(alo, "editPortWithBWM"), "Port");
		assertEquals("1", Devices.value(bwm, "agPortNewCfgBwmContract"));
		Devices.type(bwm, "agPortNewCfgBwmContract", "3");
		Devices.press(bwm, "Set");
		Devices.waitFor("the contract written", () -> "3".equals(Devices.get(alo, "agPortNewCfgBwmContract", "1")));
		d = Devices.dialog(alo, "editPort");
		EditForm stp = (EditForm) Devices.tab(d, "Spanning Tree");
		assertEquals("", Devices.status(d).trim());
		Devices.type(stp, "dot1dStpPortPriority", "64");
		Devices.press(stp, "Set");
		Devices.waitFor("the priority written", () -> "64".equals(Devices.get(alo, "dot1dStpPortPriority", "1")));
		EditForm aloGeneral = (EditForm) Devices.tab(d, "General");
		assertEquals("1,500", Devices.value(aloGeneral, "portInfoPhyIfMtu"));
		assertEquals("00:e0:16:00:00:33", Devices.value(aloGeneral, "portInfoPhyIfPhysAddress"));
		// IP Routing > IP... > RIP: the State field offers its choices, and Set writes the one chosen
		EditForm rip = (EditForm) Devices.tab(Devices.dialog(alo, "editIP"), "RIP");
		assertEquals("disabled", Devices.value(rip, "ripNewCfgState"));
		Devices.type(rip, "ripNewCfgState", "enabled");
		Devices.press(rip, "Set");
		Devices.waitFor("the RIP state written", () -> "2".equals(Devices.get(alo, "ripNewCfgState", "0")));
		assertEquals("30", Devices.value(rip, "ripNewCfgUpdatePeriod"));
		DeviceManager gbe = Devices.open("127.0.0.34");
		show(gbe);
		Devices.select(gbe, "Port");
		d = Devices.dialog(gbe, "editPort");
		EditForm general = (EditForm) Devices.tab(d, "General");
		assertEquals("", Devices.status(d).trim());
		Devices.type(general, "agPortNewCfgPortName", "uplink");
		Devices.press(general, "Set");
		Devices.waitFor("the name written", () -> "uplink".equals(Devices.get(gbe, "agPortNewCfgPortName", "1")));
		Devices.tab(d, "Spanning Tree");
		assertEquals("", Devices.status(d).trim());
		for (String host : new String[] { "127.0.0.33", "127.0.0.34" })
			for (String method : new String[] { "editOSPF", "graphOSPF" }) {
				DMDialog ospf = Devices.dialog(Devices.open(host), method);
				for (int i = 0; i < ospf.getTabbedPane().getTabCount(); i++)
					if (ospf.getTabbedPane().isEnabledAt(i)) {
						Devices.tab(ospf, ospf.getTabbedPane().getTitleAt(i));
						assertFalse(host + " " + method + ": " + Devices.status(ospf), Devices.status(ospf).contains("No Such Name"));
					}
			}
		// Graph > Port... polls port 1's octets into rates; Edit > Switch... > Image reads whole, the boot version shown
		for (DeviceManager dm : new DeviceManager[] { alo, gbe }) {
			show(dm);
			Devices.select(dm, "Port");
			PortVlanDialogsTest.assertRate(Devices.dialog(dm, "graphPort"), "Interface", "portStatsPhyIfInOctets");
			DMDialog sw = Devices.dialog(dm, "editSwitch");
			EditForm image = (EditForm) Devices.tab(sw, "Image");
			assertEquals("", Devices.status(sw).trim());
			assertFalse(Devices.value(image, "agBootVer").isEmpty());
			assertEquals("2", Devices.value(image, "agImageForNxtReset"));
		}
		DMDialog url = Devices.dialog(alo, "graphURL");
		Devices.tab(url, "Maintenance");
		assertEquals("", Devices.status(url).trim());
	}

	/**
	 * The ALO and the GbE module, whose Apply each sends its own way (agApplyConfiguration 2, agApplyConfig 1): IP Routing >
	 * IP... > Interfaces: an interface inserted and applied is in use with its address; the ALO's QOS > Filters180 Eand
	 * AD3... > Filters and the module's IP Routing > IP... > Static ARP: a row deleted is not listed again after Refresh.
	 */
	@Test
	public void aloAndGbeModuleApplyAndDelete() throws Exception {
		DeviceManager alo = Devices.open("127.0.0.33");
		EditTable intfs = (EditTable) Devices.tab(Devices.dialog(alo, "editIP"), "Interfaces");
		Devices.insert(intfs, "ipNewCfgIntfIndex", "7", "ipNewCfgIntfAddr", "10.0.0.7");
		Devices.choose(alo, "applyConfig");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		assertEquals("10.0.0.7", Devices.get(alo, "ipCurCfgIntfAddr", "7"));
		EditTable filters = (EditTable) Devices.tab(Devices.dialog(alo, "editFilters180EandAD3"), "Filters");
		Devices.insert(filters, "fltNewCfgIndx", "7", "fltNewCfgAction", "deny");
		int listed = Devices.rows(filters);
		Devices.delete(filters, "7", "deny");
		Devices.press(filters, "Refresh");
		Devices.loaded(filters);
		assertEquals(listed - 1, Devices.rows(filters));
		DeviceManager gbe = Devices.open("127.0.0.34");
		EditTable gbeIntfs = (EditTable) Devices.tab(Devices.dialog(gbe, "editIP"), "Interfaces");
		Devices.insert(gbeIntfs, "ipNewCfgIntfIndex", "7", "ipNewCfgIntfAddr", "10.0.0.7");
		Devices.press(gbeIntfs, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		assertEquals("10.0.0.7", Devices.get(gbe, "ipCurCfgIntfAddr", "7"));
		EditTable arps = (EditTable) Devices.tab(Devices.dialog(gbe, "editIP"), "Static ARP");
		Devices.insert(arps, "ipNewCfgStaticArpIndx", "7", "ipNewCfgStaticArpIp", "10.0.0.77");
		listed = Devices.rows(arps);
		Devices.delete(arps, "10.0.0.77");
		Devices.press(arps, "Refresh");
		Devices.loaded(arps);
		assertEquals(listed - 1, Devices.rows(arps));
		EditTable trunks = (EditTable) Devices.tab(Devices.dialog(gbe, "editSwitch"), "Trunk Groups");
		Devices.insert(trunks, "trunkGroupNewCfgIndex", "5", "trunkGroupNewCfgState", "2", "trunkGroupNewCfgFailoverState", "disabled");
		Devices.insert(trunks, "trunkGroupNewCfgIndex", "6", "trunkGroupNewCfgState", "2", "trunkGroupNewCfgFailoverState", "disabled");
		int ports = java.util.Arrays.asList(trunks.getVars()).indexOf("trunkGroupNewCfgPorts");
		Gui.edt(() -> trunks.getTableModel().sort(ports, true));
		assertEquals("", Devices.cell(trunks, "5", "trunkGroupNewCfgPorts"));
	}

	/** Selects the device's node in the tree, as a click on it does: the tree window then shows its chassis, where a click selects a port. */
	static void show(DeviceManager dm) throws Exception {
		EventQueue.invokeAndWait(() -> NavFrame.getInstance().getNavTree().makeSelection(NavFrame.getInstance().getNavTree().getTreePath(dm)));
	}

	/** Graph > SLB Summary...: the virtual server shows with its state and sessions, and under it (Expand All) its real server. */
	@Test
	public void slbSummary() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMPanel summary = Devices.tab(Devices.dialog(dm, "graphSLBSummary"), "SLB Summary View");
		Devices.waitFor("the virtual server's row", () -> Devices.text(summary).contains("10.0.2.64 ( Virtual Server 64 )|Enabled|120|"));
		Devices.press(summary, "Expand All");
		assertTrue(Devices.text(summary), Devices.text(summary).contains("web64"));
	}

	/** Graph > SLB...: Real Servers shows the switch's real server, its row named and with its sessions; the GbE2's SP Maintenance clears SP 1's row from its popup: its NonTcpFrames shown drop and count on. */
	@Test
	public void slbGraph() throws Exception {
		DMPanel reals = Devices.tab(Devices.dialog(Devices.open(Devices.AWS2424), "graphSLB"), "Real Servers");
		assertTrue(Devices.text(reals), Devices.text(reals).contains("64|web64|120|"));
		DeviceManager gbe = Devices.open("127.0.0.35");
		DMPanel sps = Devices.tab(Devices.dialog(gbe, "graphSLB"), "SP Maintenance");
		JTable t = Devices.table(sps);
		java.util.concurrent.Callable<Long> shown = () -> Long.parseLong(String.valueOf(t.getValueAt(0, 6)).replace(",", ""));
		Devices.waitFor("SP 1's row", () -> Devices.text(sps).contains("1|500,000|") && shown.call() >= 600);
		long before = shown.call();
		EventQueue.invokeAndWait(PortVlanDialogsTest.popup(sps, "Non-Operational Statistics per SP Clear")::doClick);
		Devices.waitFor("SP 1 cleared", () -> "2".equals(Devices.get(gbe, "slbStatSpMaintClear", "1")));
		Devices.waitFor("SP 1's NonTcpFrames shown from 0", () -> shown.call() < before);
		long cleared = shown.call();
		Devices.waitFor("SP 1's NonTcpFrames counting on", () -> shown.call() > cleared);
	}

	/** Graph > IP Information... > Interface Statistics on the GbE2, no row chosen: the popup opened below the last row offers Clear Interface Statistics, which then clears no row. */
	@Test
	public void interfaceStatisticsClearBelowTheRows() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.35");
		DMPanel stats = Devices.tab(Devices.dialog(dm, "graphIPInformation"), "Interface Statistics");
		JTable t = Devices.table(stats);
		Devices.waitFor("rows IP 1 and IP 2", () -> "IP 1 IP 2".equals(t.getValueAt(0, 0) + " " + t.getValueAt(1, 0)));
		String before = Devices.get(dm, "ifClearStats", "1") + " " + Devices.get(dm, "ifClearStats", "2");
		EventQueue.invokeAndWait(() -> {
			t.clearSelection();
			t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 5, t.getRowCount() * t.getRowHeight() + 5, 1, true, java.awt.event.MouseEvent.BUTTON3));
		});
		assertTrue("no popup shown", stats.getPopupMenu().isShowing());
		EventQueue.invokeAndWait(javax.swing.MenuSelectionManager.defaultManager()::clearSelectedPath);
		JMenuItem clear = null;
		for (Component c : stats.getPopupMenu().getComponents())
			if (c instanceof JMenuItem && "Clear Interface Stats".equals(((JMenuItem) c).getActionCommand()))
				clear = (JMenuItem) c;
		assertNotNull("no popup item Clear Interface Stats", clear);
		EventQueue.invokeAndWait(clear::doClick);
		Thread.sleep(500);
		assertEquals(before, Devices.get(dm, "ifClearStats", "1") + " " + Devices.get(dm, "ifClearStats", "2"));
	}

	/** Graph > IP Information... > Interface Statistics on the GbE module and the GbE2: the popup's Clear Interface Statistics on rows IP 1 and IP 2 clears both. */
	@Test
	public void interfaceStatisticsClear() throws Exception {
		for (String host : new String[] { "127.0.0.34", "127.0.0.35" }) {
			DeviceManager dm = Devices.open(host);
			DMPanel stats = Devices.tab(Devices.dialog(dm, "graphIPInformation"), "Interface Statistics");
			JTable t = Devices.table(stats);
			Devices.waitFor("rows IP 1 and IP 2", () -> "IP 1 IP 2".equals(t.getValueAt(0, 0) + " " + t.getValueAt(1, 0)));
			Gui.edt(() -> t.setRowSelectionInterval(0, 1));
			EventQueue.invokeAndWait(PortVlanDialogsTest.popup(stats, "Clear Interface Stats")::doClick);
			Devices.waitFor(host + "'s IP 1 and IP 2 cleared", () -> "2 2".equals(Devices.get(dm, "ifClearStats", "1") + " " + Devices.get(dm, "ifClearStats", "2")));
		}
	}

	/** Graph > Port... with ports 5 and 8 chosen on the GbE module's chassis: the popup's Clear Port Statistics on row Port: 5 clears port 5, not port 1. */
	@Test
	public void portStatisticsClear() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.34");
		show(dm);
		// as a click on port 5 and a Ctrl+click on port 8 do (later: a selection may ask something)
		EventQueue.invokeLater(() -> {
			com.ixrolio.fswitch.lib.util.Array all = dm.getView().getElements();
			for (int i = 0; i < all.size(); i++)
				if (all.elementAt(i).getClass().getSimpleName().startsWith("Port"))
					dm.getView().select((PhysicalElement) all.elementAt(i), java.util.Set.of(5, 8).contains(((PhysicalElement) all.elementAt(i)).getIndex()[0]));
		});
		Devices.waitFor("ports 5 and 8 chosen", () -> dm.getView().getSelected().length == 2);
		DMPanel ports = Devices.tab(Devices.dialog(dm, "graphPort"), "Interface");
		JTable t = Devices.table(ports);
		Devices.waitFor("rows Port: 5 and Port: 8", () -> "Port: 5 Port: 8".equals(t.getValueAt(0, 0) + " " + t.getValueAt(1, 0)));
		EventQueue.invokeAndWait(PortVlanDialogsTest.popup(ports, "Clear Port Stats")::doClick);
		Devices.waitFor("port 5 cleared", () -> "2".equals(Devices.get(dm, "portStatsClear", "5")));
		assertEquals(null, Devices.get(dm, "portStatsClear", "1"));
	}

	/** Graph > IP Information... > IP: Clear IP Statistics sets the switch's IP counters to 0, shown and read back, and they grow on from there. */
	@Test
	public void clearIpStatistics() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMPanel ip = Devices.tab(Devices.dialog(dm, "graphIPInformation"), "IP");
		JTable t = Devices.table(ip);
		java.util.concurrent.Callable<Long> shown = () -> Long.parseLong(String.valueOf(t.getValueAt(0, 1)).replace(",", ""));
		Devices.waitFor("InReceives shown", () -> "InReceives".equals(String.valueOf(t.getValueAt(0, 0)).trim()) && shown.call() >= 1000);
		Devices.press(ip, "Clear IP Statistics");
		long read = Long.parseLong(Devices.get(dm, "ipInReceives", "0"));
		assertTrue("ipInReceives read back " + read, read < 200);
		Devices.waitFor("InReceives shown from 0", () -> shown.call() < 200);
		Devices.waitFor("InReceives growing on", () -> Long.parseLong(Devices.get(dm, "ipInReceives", "0")) > read);
	}

	/** The AceDirector's Switch > Clear L2/L3 Statistics sets its IP counters to 0, shown so, and port 28's bridge counters, read back. */
	@Test
	public void clearL2L3Statistics() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.32");
		JTable t = Devices.table(Devices.tab(Devices.dialog(dm, "graphIPInformation"), "IP"));
		java.util.concurrent.Callable<Long> shown = () -> Long.parseLong(String.valueOf(t.getValueAt(0, 1)).replace(",", ""));
		Devices.waitFor("InReceives shown", () -> "InReceives".equals(String.valueOf(t.getValueAt(0, 0)).trim()) && shown.call() >= 400);
		long ip = shown.call(), frames = Long.parseLong(Devices.get(dm, "dot1dTpPortInFrames", "28"));
		Devices.choose(dm, "clearL2L3");
		Devices.waitFor("InReceives shown from 0", () -> shown.call() < ip);
		Devices.waitFor("port 28's frames read from 0", () -> Long.parseLong(Devices.get(dm, "dot1dTpPortInFrames", "28")) < frames);
	}

	/** Graph > Switch...: SP CPU Stats lists the switch processors; the GbE module's Link Aggregation Information lists port 1's LACPDUs, counted on between two polls. */
	@Test
	public void switchGraph() throws Exception {
		DMPanel sp = Devices.tab(Devices.dialog(Devices.open(Devices.AWS2424), "graphSwitch"), "SP CPU Stats");
		Devices.waitFor("the processors' rows", () -> Devices.text(sp).contains("1|8|8|7\n"));
		JTable lacp = Devices.table(Devices.tab(Devices.dialog(Devices.open("127.0.0.34"), "graphSwitch"), "Link Aggregation Information"));
		String[] first = new String[1];
		Devices.waitFor("port 1's LACPDUs", () -> lacp.getRowCount() > 0 && (first[0] = String.valueOf(lacp.getValueAt(0, 1))) != null);
		Devices.waitFor("port 1's LACPDUs counted on", () -> !first[0].equals(String.valueOf(lacp.getValueAt(0, 1))));
	}

	/**
	 * The GbE module's Edit > Switch...: Link Aggregation Control Protocol Ports lists its 28 ports, a port's state, priority and admin key set
	 * there are read back; Aggregators shows the aggregator's MAC address and system as MAC addresses.
	 */
	@Test
	public void lacpPorts() throws Exception {
		DeviceManager gbe = Devices.open("127.0.0.34");
		DMDialog d = Devices.dialog(gbe, "editSwitch");
		EditTable aggs = (EditTable) Devices.tab(d, "Aggregators");
		assertEquals("00:e0:16:00:00:34 00:e0:16:00:00:34", Devices.cell(aggs, "1", "dot3adAggMACAddress") + " " + Devices.cell(aggs, "1", "dot3adAggActorSystemID"));
		EditTable ports = (EditTable) Devices.tab(d, "Link Aggregation Control Protocol Ports");
		assertEquals(28, Devices.rows(ports));
		Devices.edit(ports, "28", "lacpNewPortState", "2");
		Devices.edit(ports, "28", "lacpNewPortActorPortPriority", "100");
		Devices.edit(ports, "28", "lacpNewPortActorAdminKey", "9");
		Devices.press(ports, "Set");
		Devices.waitFor("port 28's settings written", () -> "2 100 9".equals(Devices.get(gbe, "lacpNewPortState", "28") + " "
				+ Devices.get(gbe, "lacpNewPortActorPortPriority", "28") + " " + Devices.get(gbe, "lacpNewPortActorAdminKey", "28")));
		Devices.press(ports, "Refresh");
		Devices.loaded(ports);
		assertEquals("2 100 9", Devices.cell(ports, "28", "lacpNewPortState") + " " + Devices.cell(ports, "28", "lacpNewPortActorPortPriority") + " "
				+ Devices.cell(ports, "28", "lacpNewPortActorAdminKey"));
	}

	/** Graph > Summary...: the dashboard names the switch's software and shows per-port rates from its counters. */
	@Test
	public void summaryDashboard() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMPanel summary = Devices.tab(Devices.dialog(dm, "graphSummary"), "Summary View");
		assertTrue(Devices.text(summary).contains("Running Alteon OS 20.0.1.0"));
		JTable ports = Devices.table(summary);
		assertEquals("Rx Bytes/s", ports.getColumnName(3));
		Devices.waitFor("port 1's receive rate", () -> Long.parseLong(String.valueOf(ports.getValueAt(0, 3)).replace(",", "")) > 0);
	}

	/** Graph > Summary...: after a poll of the table entries that the switch answers with an error, the ARP bar shows the next count the switch holds. */
	@Test
	public void summaryBarsAfterAFailedPoll() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMDialog d = Devices.dialog(dm, "graphSummary");
		JPercentBar arp = Gui.all(Devices.tab(d, "Summary View").getContainer(), JPercentBar.class).get(0);
		Devices.waitFor("the ARP count", () -> arp.getValue() == 24);
		Devices.console("set 127.0.0.5 arpStatEntries.0 -");
		try {
			Devices.waitFor("the failed poll", () -> Devices.status(d).contains("noSuchName"));
			Devices.console("set 127.0.0.5 arpStatEntries.0 30");
			Devices.waitFor("the new ARP count", () -> arp.getValue() == 30);
		} finally {
			Devices.console("set 127.0.0.5 arpStatEntries.0 24");
		}
	}

	/** SLB... > General: Fastage's up arrow marks the field, and Set writes it (the exponent of the time shown); Mnet and Mmask take an address and a mask. */
	@Test
	public void fastage() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditForm general = (EditForm) Devices.tab(Devices.dialog(dm, "editSLB"), "General");
		JSpinner fastage = (JSpinner) Devices.field(general, "slbNewCfgFastage");
		Devices.waitFor("fastage read", () -> Integer.valueOf(1).equals(fastage.getValue()));
		EventQueue.invokeAndWait(() -> fastage.setValue(fastage.getNextValue()));
		Devices.press(general, "Set");
		Devices.waitFor("fastage written", () -> "1".equals(Devices.get(dm, "slbNewCfgFastage", "0")));
		Devices.waitFor("fastage read back", () -> Integer.valueOf(2).equals(fastage.getValue()));
		Devices.type(general, "slbNewCfgMnet", "10.1.1.0");
		Devices.type(general, "slbNewCfgMmask", "255.255.255.0");
		Devices.press(general, "Set");
		Devices.waitFor("the network written", () -> "10.1.1.0".equals(Devices.get(dm, "slbNewCfgMnet", "0")));
		Devices.press(general, "Refresh");
		Devices.waitFor("the mask read back", () -> "255.255.255.0".equals(Devices.value(general, "slbNewCfgMmask")));
	}

	/** The AceDirector's SLB... > Virtual Servers, Insert... with a relative cookie expiry longer than the switch takes: the form names its limit. */
	@Test
	public void virtualServerCookieExpiryTooLong() throws Exception {
		InsertDialog insert = Devices.insertDialog((EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.32"), "editSLB"), "Virtual Servers"));
		Devices.type(insert.getInsertForm(), "slbNewCfgVirtServerCExpire", "Relative");
		JComponent expiry = Devices.field(insert.getInsertForm(), "slbNewCfgVirtServerCExpire");
		Gui.edt(() -> Gui.all(expiry, JTextField.class).get(1).setText(String.join("", java.util.Collections.nCopies(256, "1"))));
		Devices.insert(insert, "slbNewCfgVirtServerIndex", "65");
		assertTrue(Devices.answer("OK").contains("maximum bytes is 255"));
		EventQueue.invokeAndWait(insert::dispose);
	}

	/** Edit > SLB With BWM... opens, its virtual servers shown. */
	@Test
	public void serverLoadBalancingWithBwm() throws Exception {
		DMDialog d = Devices.dialog(Devices.open(Devices.AWS2424), "editSLBWithBWM");
		assertEquals("10.0.2.64", Devices.cell((EditTable) Devices.tab(d, "Virtual Servers"), "64", "slbNewCfgVirtServerIpAddress"));
	}

	/** QOS > Filters180 Eand AD3...: a filter is inserted with its action chosen from the list, and the switch holds it;
	 * QOS > Filters With BWM184and AD4... > URL BWM Filtering: a row inserted after it lists its own URL id and contract, not the filter row's, and Delete removes it. */
	@Test
	public void insertFilter() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditTable filters = (EditTable) Devices.tab(Devices.dialog(dm, "editFilters180EandAD3"), "Filters");
		Devices.insert(filters, "fltNewCfgIndx", "7", "fltNewCfgAction", "deny");
		assertEquals("2", Devices.get(dm, "fltNewCfgAction", "7"));
		assertEquals("deny", Devices.cell(filters, "7", "fltNewCfgAction"));
		EditTable urls = (EditTable) Devices.tab(Devices.dialog(dm, "editFiltersWithBWM184andAD4"), "URL BWM Filtering");
		Devices.insert(urls, "fltNewCfgUrlBwmFltIndex", "8", "fltNewCfgUrlBwmUrlId", "2", "fltNewCfgUrlBwmContract", "3");
		Devices.press(urls, "Refresh");
		Devices.loaded(urls);
		assertEquals("2", Devices.cell(urls, "8", "fltNewCfgUrlBwmUrlId"));
		assertEquals("3", Devices.cell(urls, "8", "fltNewCfgUrlBwmContract"));
		Devices.delete(urls, "8", "2");
		assertEquals(null, Devices.get(dm, "fltNewCfgUrlBwmUrlId", "8"));
	}

	/**
	 * QOS > Filters180 Eand AD3... > Filters, Insert Below filter 20 when filter 21 under it cannot be read whole (its action
	 * gone from the switch): the downward compress leaves 21 where it is and the insert dialog opens.
	 */
	@Test
	public void insertBelowWithAFilterNotReadWhole() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditTable filters = (EditTable) Devices.tab(Devices.dialog(dm, "editFilters180EandAD3"), "Filters");
		Devices.insert(filters, "fltNewCfgIndx", "20", "fltNewCfgAction", "deny");
		Devices.insert(filters, "fltNewCfgIndx", "21", "fltNewCfgAction", "deny");
		Devices.console("set 127.0.0.5 fltNewCfgAction.21 -");
		Devices.waitFor("filter 21's action gone", () -> Devices.get(dm, "fltNewCfgAction", "21") == null);
		Devices.select(filters, "20");
		Devices.press(filters, "Insert Below");
		assertTrue(Devices.answer("Yes").contains("Do you want to compress downward?"));
		EventQueue.invokeAndWait(Devices.window(InsertDialog.class)::dispose);
		assertEquals("21", Devices.get(dm, "fltNewCfgIndx", "21"));
		Devices.console("set 127.0.0.5 fltNewCfgAction.21 2");
		Devices.waitFor("filter 21's action back", () -> "2".equals(Devices.get(dm, "fltNewCfgAction", "21")));
		Devices.press(filters, "Refresh");
		Devices.loaded(filters);
		Devices.delete(filters, "20", "deny");
		Devices.delete(filters, "21", "deny");
	}

	/** SLB With BWM... > Real Groups and IP Routing > IP... > Gateways: a group and a gateway are inserted, after Refresh each row shows its index, and Apply applies them; the group's Servers... adds the switch's server, listed as its member after Refresh; Delete removes the group, its member with it. */
	@Test
	public void insertGroupAndGateway() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditTable groups = (EditTable) Devices.tab(Devices.dialog(dm, "editSLBWithBWM"), "Real Groups");
		Devices.insert(groups, "slbNewCfgGroupIndex", "7", "slbNewCfgGroupName", "apps", "slbNewCfgGroupIdsState", "disabled");
		Devices.press(groups, "Refresh");
		Devices.loaded(groups);
		assertEquals("7", Devices.cell(groups, "apps", "slbNewCfgGroupIndex"));
		JTable t = Devices.table(groups);
		Gui.edt(() -> {
			for (int r = 0; r < t.getRowCount(); r++)
				if ("apps".equals(String.valueOf(t.getValueAt(r, 1))))
					t.setRowSelectionInterval(r, r);
		});
		Devices.press(groups, "Servers...");
		SelectionTableDialog servers = Gui.window(SelectionTableDialog.class, "Group:  7");
		Gui.edt(() -> Gui.all(servers, JTable.class).get(0).setRowSelectionInterval(0, 0));
		Gui.click(servers, "Modify");
		Devices.waitFor("the servers chosen", () -> !servers.isShowing());
		Devices.press(groups, "Refresh");
		Devices.loaded(groups);
		assertEquals("64", Devices.cell(groups, "apps", "slbNewCfgGroupRealServers"));
		int listed = Devices.rows(groups);
		Devices.delete(groups, "apps");
		Devices.press(groups, "Refresh");
		Devices.loaded(groups);
		assertEquals(listed - 1, Devices.rows(groups));
		assertEquals(null, Devices.get(dm, "slbNewCfgGroupAddServer", "7"));
		EditTable gateways = (EditTable) Devices.tab(Devices.dialog(dm, "editIP"), "Gateways");
		Devices.insert(gateways, "ipNewCfgGwIndex", "3", "ipNewCfgGwAddr", "10.0.0.254");
		Devices.press(gateways, "Refresh");
		Devices.loaded(gateways);
		assertEquals("3", Devices.cell(gateways, "10.0.0.254", "ipNewCfgGwIndex"));
	}

	/** VLAN > VLAN... > VLAN Membership: Insert... opens its form, State enabled; on the ALO a VLAN inserted shows its own Jumbo and STG, the default VLAN its own; the GbE module's form refuses VLAN 0. */
	@Test
	public void vlanInsert() throws Exception {
		InsertDialog insert = Devices.insertDialog((EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.AWS2424), "editVLAN"), "VLAN Membership"));
		assertEquals("enabled", Devices.value(insert.getInsertForm(), "vlanNewCfgState"));
		EventQueue.invokeAndWait(insert::dispose);
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.33"), "editVLAN"), "VLAN Membership");
		Devices.insert(vlans, "vlanNewCfgVlanId", "7", "vlanNewCfgJumbo", "enabled", "vlanNewCfgStg", "2");
		Devices.press(vlans, "Refresh");
		Devices.loaded(vlans);
		assertEquals("disabled 1 enabled 2", Devices.cell(vlans, "Default VLAN", "vlanNewCfgJumbo") + " " + Devices.cell(vlans, "Default VLAN", "vlanNewCfgStg")
			+ " " + Devices.cell(vlans, "7", "vlanNewCfgJumbo") + " " + Devices.cell(vlans, "7", "vlanNewCfgStg"));
		Devices.delete(vlans, "7", "enabled");
		// the GbE module's form refuses VLAN 0, which would leave a row with no VlanId
		insert = Devices.insertDialog((EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.34"), "editVLAN"), "VLAN Membership"));
		Devices.insert(insert, "vlanNewCfgVlanId", "0", "vlanNewCfgJumbo", "enabled");
		assertTrue(Devices.answer("OK").contains("1..4,094"));
		EventQueue.invokeAndWait(insert::dispose);
	}

	/** VLAN > VLAN With BWM... > VLAN Membership on the 2424, the GbE module and the HP switch: Insert... opens its form, a VLAN out of range gets its message, and VLANs inserted with contracts 1 and 2 are listed with them after Refresh, then deleted. */
	@Test
	public void vlanWithBwmInsert() throws Exception {
		for (String host : new String[] { Devices.AWS2424, "127.0.0.34", "127.0.0.35" }) {
			EditTable vlans = (EditTable) Devices.tab(Devices.dialog(Devices.open(host), "editVLANWithBWM"), "VLAN Membership");
			InsertDialog insert = Devices.insertDialog(vlans);
			Devices.insert(insert, "vlanNewCfgVlanId", "5000");
			assertTrue(host, Devices.answer("OK").contains("1..4,094"));
			EventQueue.invokeAndWait(insert::dispose);
			// the GbE module's form has Jumbo, which asks a choice
			String jumbo = host.equals("127.0.0.34") ? "vlanNewCfgJumbo" : "vlanNewCfgState", off = host.equals("127.0.0.34") ? "disabled" : "enabled";
			Devices.insert(vlans, "vlanNewCfgVlanId", "11", "vlanNewCfgBwmContract", "1", jumbo, off);
			Devices.insert(vlans, "vlanNewCfgVlanId", "12", "vlanNewCfgBwmContract", "2", jumbo, off);
			Devices.press(vlans, "Refresh");
			Devices.loaded(vlans);
			assertEquals(host, "1 2", Devices.cell(vlans, "11", "vlanNewCfgBwmContract") + " " + Devices.cell(vlans, "12", "vlanNewCfgBwmContract"));
			Devices.delete(vlans, "11", "1"); // the 2424's two VLANs are counted in vlanInTheDeviceWindow
			Devices.delete(vlans, "12", "2");
		}
	}

	/** VLAN > Bridge... > STG: the VLAN list typed into VlanBmap1 is written as its bitmap and shown again after Refresh. */
	@Test
	public void stgVlans() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditTable stgs = (EditTable) Devices.tab(Devices.dialog(dm, "editBridge"), "STG");
		Devices.edit(stgs, "1-2", "stgNewCfgVlanBmap1", "1-3");
		Devices.press(stgs, "Set");
		Devices.waitFor("the bitmap written", () -> Devices.get(dm, "stgNewCfgVlanBmap1", "1").startsWith("e0:00"));
		Devices.press(stgs, "Refresh");
		Devices.loaded(stgs);
		assertEquals("1-3", Devices.cell(stgs, "1", "stgNewCfgVlanBmap1"));
	}

	/** VLAN > VLAN... > VLAN Membership: VLAN 2's Ports chooser offers ports 18-24 in the switch's one row, and they are
	 * written; VLAN 1's Ok without a change keeps its ports 1-28. */
	@Test
	public void vlanPorts() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "VLAN Membership");
		int ports = java.util.Arrays.asList(vlans.getVars()).indexOf("vlanNewCfgPorts");
		for (int row = 1; row >= 0; row--) { // VLAN 2, then VLAN 1
			final int r = row;
			EventQueue.invokeLater(() -> Devices.table(vlans).editCellAt(r, ports));
			PortSetEditor chooser = Devices.window(PortSetEditor.class);
			assertNotNull("port 24 offered", chooser.getPortPanel().getButton(0, 23));
			EventQueue.invokeAndWait(() -> {
				for (int p = 18; r == 1 && p <= 24; p++)
					chooser.getPortPanel().getButton(0, p - 1).doClick();
			});
			Devices.click(chooser, PortVlanDialogsTest.JNM.getString("IdNameListEditor 4")); // Ok
			Devices.waitFor("the chooser closed", () -> !chooser.isShowing());
		}
		Devices.press(vlans, "Set");
		Devices.waitFor("the ports written", () -> "00:00:3f:80".equals(Devices.get(dm, "vlanNewCfgPorts", "2")));
		Devices.press(vlans, "Refresh");
		Devices.loaded(vlans);
		assertEquals("IP 1-IP 28 IP 18-IP 24", Devices.cell(vlans, "Default VLAN", "vlanNewCfgPorts") + " " + Devices.cell(vlans, "Servers", "vlanNewCfgPorts"));
	}

	/** VLAN > VLAN... > VLAN Membership on the ALO: Modify... of the default VLAN whose ports the form cannot read, then Insert, asks the switch to remove none of its ports. */
	@Test
	public void modifyVlanWithPortsUnread() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.33");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "VLAN Membership");
		String ports = Devices.get(dm, "vlanNewCfgPorts", "1");
		Devices.console("set 127.0.0.33 vlanNewCfgPorts.1 -");
		try {
			Devices.waitFor("the ports unreadable", () -> Devices.get(dm, "vlanNewCfgPorts", "1") == null);
			Devices.select(vlans, "Default VLAN");
			Devices.press(vlans, "Modify...");
			Devices.insert(Devices.window(InsertDialog.class));
			assertEquals("no port removed", null, Devices.get(dm, "vlanNewCfgRemovePort", "1"));
		} finally {
			Devices.console("set 127.0.0.33 vlanNewCfgPorts.1 0x" + ports.replace(":", ""));
		}
	}

	/** SLB With BWM... > Health Scripts: Insert...'s Add Send and Add Close write the script's lines, the script inserted is listed with them, and Apply applies it. */
	@Test
	public void healthScript() throws Exception {
		EditTable scripts = (EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.AWS2424), "editSLBWithBWM"), "Health Scripts");
		InsertDialog d = Devices.insertDialog(scripts);
		Devices.type(d.getInsertForm(), "hcsNewCfgScriptIndex", "10");
		Devices.press(d.getInsertForm(), "Add Send");
		Devices.waitFor("the line asked", () -> OpenFamiliesTest.message() != null);
		EventQueue.invokeAndWait(() -> ((FieldPanel) ((Object[]) OpenFamiliesTest.message().getMessage())[1]).setText("GET /"));
		Devices.answer("OK");
		Devices.press(d.getInsertForm(), "Add Close");
		Devices.insert(d);
		Devices.loaded(scripts);
		assertEquals("send GET / close", Devices.cell(scripts, "10", "hcsNewCfgScriptString"));
		Devices.press(scripts, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
	}

	/** IP Routing > VRRP...: the dialog opens with its Groups tab; a router is inserted and the switch holds it, and Delete removes it; on the GbE2 an interface applied is in use, and a VRRP interface deleted goes; the GbE module's Interfaces form refuses index 0. */
	@Test
	public void vrrp() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMDialog d = Devices.dialog(dm, "editVRRP");
		assertTrue(Devices.tab(d, "Groups") instanceof EditTable);
		EditTable routers = (EditTable) Devices.tab(d, "Routers");
		Devices.insert(routers, "vrrpNewCfgVirtRtrIndx", "1", "vrrpNewCfgVirtRtrID", "7",
			"vrrpNewCfgVirtRtrAddr", "10.0.0.254", "vrrpNewCfgVirtRtrIfIndex", "1", "vrrpNewCfgVirtRtrState", "enabled");
		assertEquals("10.0.0.254", Devices.get(dm, "vrrpNewCfgVirtRtrAddr", "1"));
		Devices.delete(routers, "10.0.0.254");
		assertEquals(null, Devices.get(dm, "vrrpNewCfgVirtRtrAddr", "1"));
		// the GbE2's (.35): an interface inserted in IP... and applied is in use; a VRRP interface inserted on it shows its address, deleted, is listed no more
		DeviceManager gbe = Devices.open("127.0.0.35");
		EditTable intfs = (EditTable) Devices.tab(Devices.dialog(gbe, "editIP"), "Interfaces");
		Devices.insert(intfs, "ipNewCfgIntfIndex", "7", "ipNewCfgIntfAddr", "10.0.7.1", "ipNewCfgIntfMask", "255.255.255.0", "ipNewCfgIntfVlan", "1");
		Devices.press(intfs, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		assertEquals("10.0.7.1", Devices.get(gbe, "ipCurCfgIntfAddr", "7"));
		EditTable vrrpIfs = (EditTable) Devices.tab(Devices.dialog(gbe, "editVRRP"), "Interfaces");
		Devices.insert(vrrpIfs, "vrrpNewCfgIfIndx", "7");
		Devices.press(vrrpIfs, "Refresh");
		Devices.loaded(vrrpIfs);
		assertEquals("10.0.7.1", Devices.cell(vrrpIfs, "7", "ipCurCfgIntfAddr"));
		int listed = Devices.rows(vrrpIfs);
		Devices.delete(vrrpIfs, "7");
		Devices.press(vrrpIfs, "Refresh");
		Devices.loaded(vrrpIfs);
		assertEquals(listed - 1, Devices.rows(vrrpIfs));
		// the GbE module's (.34) form refuses index 0, which would leave a row with no index, and a row inserted shows its own password
		EditTable moduleIfs = (EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.34"), "editVRRP"), "Interfaces");
		InsertDialog insert = Devices.insertDialog(moduleIfs);
		Devices.insert(insert, "vrrpNewCfgIfIndx", "0", "vrrpNewCfgIfPasswd", "zero");
		assertTrue(Devices.answer("OK").contains("1..256"));
		EventQueue.invokeAndWait(insert::dispose);
		Devices.insert(moduleIfs, "vrrpNewCfgIfIndx", "1", "vrrpNewCfgIfPasswd", "one");
		Devices.press(moduleIfs, "Refresh");
		Devices.loaded(moduleIfs);
		assertEquals("one", Devices.cell(moduleIfs, "1", "vrrpNewCfgIfPasswd"));
		Devices.delete(moduleIfs, "1", "one");
	}

	/** The GbE module's Edit > Switch... > Management Network and SLB... > SNMP Health Check Options refuse index 0 with their range, take a subnet and an OID, and the row left after a delete lists its own value. */
	@Test
	public void managementNetworkAndHealthCheck() throws Exception {
		DeviceManager gbe = Devices.open("127.0.0.34");
		for (String[] t : new String[][] { { "editSwitch", "Management Network", "agNewCfgMgmtNet", "Subnet", "10.1.1.0", "10.2.0.0" },
				{ "editSLB", "SNMP Health Check Options", "snmphcNewCfg", "Oid", "1.3.6.1.2.1.1.5.0", "1.3.6.1.2.1.2.2.1.8.1" } }) {
			EditTable rows = (EditTable) Devices.tab(Devices.dialog(gbe, t[0]), t[1]);
			InsertDialog insert = Devices.insertDialog(rows);
			Devices.insert(insert, t[2] + "Index", "0", t[2] + t[3], t[4]);
			assertTrue(Devices.answer("OK").contains("1..10"));
			EventQueue.invokeAndWait(insert::dispose);
			Devices.insert(rows, t[2] + "Index", "1", t[2] + t[3], t[4]);
			Devices.insert(rows, t[2] + "Index", "2", t[2] + t[3], t[5]);
			Devices.delete(rows, t[4]);
			Devices.press(rows, "Refresh");
			Devices.loaded(rows);
			assertEquals(t[5], Devices.cell(rows, "2", t[2] + t[3]));
		}
	}

	/**
	 * A 2424 on 20.1.1.0 (the stand-in's 2424 at that version, on .6): the management port lies on the chassis drawn, the
	 * status poll shows it disabled (its link up), and its colour follows Enable and Disable, each applied.
	 */
	@Test
	public void managementPort() throws Exception {
		File data = File.createTempFile("aws2424-20.1.1.0", ".txt");
		Files.write(data.toPath(), new String(Files.readAllBytes(new File("stubs/data/aws2424.txt").toPath()))
			.replace("\naddress 127.0.0.5\n", "\naddress 127.0.0.6\n").replace("\"20.0.1.0\"", "\"20.1.1.0\"").getBytes());
		SwitchSim.start(data.getPath());
		DeviceManager dm = Devices.open("127.0.0.6");
		show(dm);
		PhysicalElement mgmt = Devices.select(dm, "ManagementPort");
		assertTrue("drawn on the chassis " + dm.getRootElement().getRect(), dm.getRootElement().getRect().contains(mgmt.getRect()));
		Devices.waitFor("the poll to show it disabled", () -> DeviceManagerDeviceTest.colour(dm, mgmt) == StatusRule._Colors[2].getRGB());
		for (String[] item : new String[][] { { "Enable", "1", "0" }, { "Disable", "2", "2" } }) {
			EventQueue.invokeAndWait(() -> {
				for (Component c : mgmt.getMenu().getComponents())
					if (c instanceof JMenuItem && item[0].equals(((JMenuItem) c).getText()))
						((JMenuItem) c).doClick();
			});
			Devices.waitFor(item[0] + " written", () -> item[1].equals(Devices.get(dm, "agMgmtNewCfgState", "0")));
			Devices.choose(dm, "applyConfig");
			assertTrue(Devices.answer("OK").contains("Apply complete"));
			EventQueue.invokeAndWait(dm::refreshAction); // File > Refresh Status
			Devices.waitFor(item[0] + " shown", () -> DeviceManagerDeviceTest.colour(dm, mgmt) == StatusRule._Colors[Integer.parseInt(item[2])].getRGB());
		}
	}

	/** Edit > Switch... > TFTP: the tab is built, its action a list of the transfers; the server's address is set and read back. */
	@Test
	public void tftp() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		EditForm tftp = (EditForm) Devices.tab(Devices.dialog(dm, "editSwitch"), "TFTP");
		assertEquals("get-image", String.valueOf(((JComboBox<?>) Devices.field(tftp, "agTftpAction")).getItemAt(1)));
		Devices.type(tftp, "agTftpServer", "10.0.0.9");
		Devices.press(tftp, "Set");
		Devices.waitFor("the server written", () -> "10.0.0.9".equals(Devices.get(dm, "agTftpServer", "0")));
	}

	/** Edit > Switch... > General: once read, the Refresh button, which says Stop meanwhile, says Refresh again. */
	@Test
	public void refreshLabel() throws Exception {
		Devices.tab(Devices.dialog(Devices.open(Devices.AWS2424), "editSwitch"), "General");
		Devices.waitFor("Refresh after the read", () -> says("Refresh") && !says("Stop"));
	}

	/** Whether a showing button (of a window or a dialog docked in the tree) says text. */
	static boolean says(String text) {
		for (Window w : Window.getWindows())
			if (says(w, text))
				return true;
		return false;
	}

	static boolean says(Container c, String text) {
		for (Component x : c.getComponents())
			if (x instanceof AbstractButton && x.isShowing() && text.equals(((AbstractButton) x).getText())
				|| x instanceof Container && says((Container) x, text))
				return true;
		return false;
	}

	/** VLAN > VLAN... in "DM -tree false 127.0.0.5", in a JVM of its own (main), as a tree window once made stays for the JVM. */
	@Test
	public void vlanInTheDeviceWindow() throws Exception {
		Devices.ownJvm(AlteonDialogsTest.class, "vlan");
	}

	/** The VLAN Membership panel shows the switch's two VLANs, and no tree window appears; Switch > Diff beside the
	 * summary's front panel shows the diff; the close box, dialogs open, closes the window. */
	public static void main(String[] args) {
		PrintStream out = System.err; // the program takes the console over
		try {
			new Thread(() -> {
				try {
					Devices.click(Devices.window(LoginDialog.class), "OK"); // a fresh user's empty login
				} catch (Exception e) {
				}
			}).start();
			DM.main(new String[] {"-tree", "false", Devices.AWS2424});
			Devices.waitFor("the 2424 in its window", () -> DM.getDeviceManager(Devices.AWS2424).isShowing());
			DMDialog d = Devices.dialog(DM.getDeviceManager(Devices.AWS2424), "editVLAN");
			assertEquals(2, Devices.rows(Devices.tab(d, "VLAN Membership")));
			assertFalse("no tree window", NavFrame.isAlive());
			DeviceManager dm = DM.getDeviceManager(Devices.AWS2424);
			Devices.tab(Devices.dialog(dm, "graphSummary"), "GUI Front Panel"); // Diff beside the summary's chassis view
			Devices.choose(dm, "diffConfig");
			Devices.window(TextDialog.class).dispose();
			// its close box, the dialogs still open
			EventQueue.invokeLater(() -> dm.dispatchEvent(new java.awt.event.WindowEvent(dm, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			Devices.waitFor("the window closed", () -> !dm.isShowing() && !d.isShowing());
			System.exit(0);
		} catch (Throwable t) {
			t.printStackTrace(out);
			System.exit(1);
		}
	}

	/**
	 * SLB... > Real Servers, URL... of server 64 when the last URL path it lists (3) is gone from the switch's paths: the
	 * dialog says paths were deleted, and its Selected list shows the two the switch still has.
	 */
	@Test
	public void urlPathsOfAServerWhoseLastPathIsGone() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.console("set 127.0.0.5 slbNewCfgRealServerUrlBmap.64 0xe0"); // paths 1, 2 and 3
		try {
			Devices.waitFor("the server's paths", () -> Devices.get(dm, "slbNewCfgRealServerUrlBmap", "64").startsWith("e0"));
			EditTable reals = (EditTable) Devices.tab(Devices.dialog(dm, "editSLB"), "Real Servers");
			Devices.select(reals, "web64");
			Devices.press(reals, "URL...");
			assertTrue(Devices.answer("OK").contains("Some referenced URL Path Strings have been deleted."));
			JDialog d = Gui.window(JDialog.class, "64 URL Path Membership");
			StringBuilder selected = new StringBuilder();
			Gui.edt(() -> {
				JList<?> list = Gui.all(d, JList.class).get(1);
				for (int i = 0; i < list.getModel().getSize(); i++)
					selected.append(i == 0 ? "" : ", ").append(list.getModel().getElementAt(i));
			});
			EventQueue.invokeAndWait(d::dispose);
			assertEquals("/images, /cgi-bin", selected.toString());
		} finally {
			Devices.console("set 127.0.0.5 slbNewCfgRealServerUrlBmap.64 0x00");
		}
	}

	/** The AceDirector's VLAN > Bridge... > STG, with STGs 1 and 3: Default Config on STG 3's row sets STG 3 to its defaults. */
	@Test
	public void stgDefaultConfig() throws Exception {
		Devices.standIn();
		Devices.console("set 127.0.0.32 stgNewCfgIndex.3 3");
		Devices.console("set 127.0.0.32 stgNewCfgState.3 2");
		try {
			DeviceManager dm = Devices.open("127.0.0.32");
			EditTable stgs = (EditTable) Devices.tab(Devices.dialog(dm, "editBridge"), "STG");
			Devices.press(stgs, "Refresh");
			Devices.loaded(stgs);
			Devices.select(stgs, "3");
			Devices.press(stgs, "Set State and Bridge Parameters to Default");
			assertTrue(Devices.answer("OK").contains("set to Default"));
			assertEquals("1", Devices.get(dm, "stgNewCfgDefaultCfg", "3"));
		} finally {
			for (String name : new String[] { "stgNewCfgIndex", "stgNewCfgState", "stgNewCfgDefaultCfg" })
				Devices.console("set 127.0.0.32 " + name + ".3 -");
		}
	}
}
