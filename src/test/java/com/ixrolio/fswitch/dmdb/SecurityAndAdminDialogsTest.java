package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AccelarRmonAlarmDialog;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.ui.MenuButton;

/** Security, SNMPv3, RMON, file system, diagnostics and time dialogs, from the device's menus. */
public class SecurityAndAdminDialogsTest {

	/**
	 * Security...: the CLI tab shows the switch's logins and Apply writes a new timeout, a timeout
	 * that is no number is refused with the form's message; RADIUS Global's ClearStat is sent; an access
	 * policy is inserted (not while its network address is no address) and deleted.
	 */
	@Test
	public void accessSecurity() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editSecurity");
		EditForm cli = (EditForm) Devices.tab(d, "CLI");
		assertEquals("rwa", Devices.value(cli, "rcCliRWAUserName"));
		Devices.type(cli, "rcCliTimeout", "600");
		Devices.press(cli, "Apply");
		Devices.waitFor("the new timeout", () -> "600".equals(Devices.get(dm, "rcCliTimeout", "0")));
		Devices.type(cli, "rcCliTimeout", "ten");
		Devices.press(cli, "Apply");
		assertTrue(Devices.answer("OK").startsWith("Timeout"));
		assertEquals("600", Devices.get(dm, "rcCliTimeout", "0"));

		EditForm radius = (EditForm) Devices.tab(d, "RADIUS Global");
		Devices.type(radius, "rcRadiusGlobalClearStat", "1");
		Devices.press(radius, "Apply");
		Devices.waitFor("the RADIUS clear", () -> "1".equals(Devices.get(dm, "rcRadiusGlobalClearStat", "0")));

		EditTable policies = (EditTable) Devices.tab(d, "Access Policies");
		InsertDialog insert = Devices.insertDialog(policies);
		Devices.insert(insert, "rcSysAccessPolicyId", "2", "rcSysAccessPolicyName", "lab", "rcSysAccessPolicyNetAddr", "10.1");
		assertTrue(Devices.answer("OK").contains("Invalid IP Address"));
		assertNull(Devices.get(dm, "rcSysAccessPolicyName", "2"));
		Devices.insert(insert, "rcSysAccessPolicyNetAddr", "10.1.0.0", "rcSysAccessPolicyNetMask", "255.255.0.0",
			"rcSysAccessPolicyTrustedHostAddr", "0.0.0.0");
		Devices.loaded(policies);
		assertEquals("lab", Devices.get(dm, "rcSysAccessPolicyName", "2"));
		Devices.delete(policies, "2", "lab");
		assertNull(Devices.get(dm, "rcSysAccessPolicyName", "2"));
	}

	/**
	 * Community Table...: the switch's community shows, a changed security name is applied, a new
	 * community is inserted and deleted; USM Table... shows the switch's user; Target Table... takes a new
	 * target, its domain as the form fills it and its timeout the MIB's default; VACM... lists a new
	 * group's access right after Refresh, refuses its group name changed (no membership row there), and Group
	 * Membership still lists the switch's member.
	 */
	@Test
	public void snmpV3() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable communities = (EditTable) Devices.tab(Devices.dialog(dm, "editCommunityTable"), "Community Table");
		assertEquals("readview", Devices.cell(communities, "public", "snmpCommunitySecurityName"));
		Devices.edit(communities, "public", "snmpCommunitySecurityName", "monitor");
		Devices.press(communities, "Apply");
		assertEquals("monitor", Devices.get(dm, "snmpCommunitySecurityName", "112.117.98.108.105.99"));
		Devices.insert(communities, "snmpCommunityIndex", "lab", "snmpCommunityName", "labcomm", "snmpCommunitySecurityName", "readview");
		assertEquals("labcomm", Devices.get(dm, "snmpCommunityName", "108.97.98"));
		Devices.delete(communities, "labcomm");
		assertNull(Devices.get(dm, "snmpCommunityName", "108.97.98"));

		EditTable users = (EditTable) Devices.tab(Devices.dialog(dm, "editUSM"), "USM Table");
		assertEquals("admin", Devices.cell(users, "admin", "usmUserSecurityName"));

		EditTable targets = (EditTable) Devices.tab(Devices.dialog(dm, "editTargetTable"), "Target Table");
		Devices.insert(targets, "snmpTargetAddrName", "lab", "snmpTargetAddrTAddress", "10.0.0.2:162", "snmpTargetAddrParams", "v2");
		assertEquals("v2", Devices.cell(targets, "lab", "snmpTargetAddrParams"));
		assertEquals("1,500", Devices.cell(targets, "lab", "snmpTargetAddrTimeout"));

		EditTable access = (EditTable) Devices.tab(Devices.dialog(dm, "editVACM"), "Group Access Right");
		Devices.insert(access, "vacmGroupName", "lab", "vacmAccessSecurityModel", "usm", "vacmAccessSecurityLevel", "authPriv",
			"vacmAccessReadViewName", "all");
		Devices.press(access, "Refresh");
		Devices.loaded(access);
		assertEquals("all", Devices.cell(access, "lab", "vacmAccessReadViewName"));
		Devices.edit(access, "lab", "vacmGroupName", "lab2");
		Devices.press(access, "Apply");
		assertTrue(Devices.answer("OK").contains("noCreation"));
		EditTable members = (EditTable) Devices.tab(Devices.dialog(dm, "editVACM"), "Group Membership");
		assertEquals("readgrp", Devices.cell(members, "readview", "vacmGroupName"));
	}

	/**
	 * RMON Options...: a new memory size is applied after the form's warning; RMON Alarms...: the
	 * switch's alarm shows, an event is inserted and deleted; Switch > RMON Alarm... asks for the
	 * variable to watch before it creates anything, and after the 1612 was opened watches the 8610's port it chose;
	 * after the 450 was used, a name of the 8610's MIB, and with a rising value alone a rising alarm; the 8610 with a WSM blade's opens its own Alarm Manager.
	 */
	@Test
	public void rmon() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditForm options = (EditForm) Devices.tab(Devices.dialog(dm, "editRmonOptions"), "Options");
		assertEquals("250,000", Devices.value(options, "rcSysRmonMemSize"));
		Devices.type(options, "rcSysRmonMemSize", "300000");
		Devices.press(options, "Apply");
		assertTrue(Devices.answer("Yes").contains("MemSize"));
		Devices.waitFor("the new size", () -> "300000".equals(Devices.get(dm, "rcSysRmonMemSize", "0")));

		DMDialog alarms = Devices.dialog(dm, "editRmonAlarms");
		assertEquals("1,000,000", Devices.cell((EditTable) Devices.tab(alarms, "Alarms"), "monitor", "alarmRisingThreshold"));
		EditTable events = (EditTable) Devices.tab(alarms, "Events");
		Devices.insert(events, "eventIndex", "2", "eventDescription", "port down", "eventType", "log");
		assertEquals("port down", Devices.get(dm, "eventDescription", "2"));
		assertEquals("1", Devices.get(dm, "eventStatus", "2"));
		Devices.delete(events, "port down");
		assertNull(Devices.get(dm, "eventDescription", "2"));
		EditTable log = (EditTable) Devices.tab(alarms, "Log");
		assertEquals("1 row(s)", Devices.status(alarms));
		assertTrue(Devices.cell(log, "port 1/1 busy", "logTime").matches(".*\\d+h:\\d+m:\\d+s"));

		Devices.choose(dm, "rmonAlarm");
		AccelarRmonAlarmDialog alarm = Devices.window(AccelarRmonAlarmDialog.class);
		Devices.click(alarm, "Insert");
		assertTrue(Devices.answer("OK").contains("Please enter Variable for the alarm"));
		assertNull(Devices.get(dm, "alarmStatus", "2"));
		Devices.click(alarm, "Close");
		// opened again after the 1612 was used: Choose port offers the 8610's ports, and its port 1/5 (ifIndex 68) is watched
		Devices.dialog(Devices.open("127.0.0.26"), "editSsh");
		Devices.choose(dm, "rmonAlarm");
		AccelarRmonAlarmDialog again = Devices.window(AccelarRmonAlarmDialog.class); // made anew where opening the 1612 ended the first
		AtomicReference<JMenuItem> item = new AtomicReference<>();
		EventQueue.invokeAndWait(() -> {
			Gui.all(again, MenuButton.class).get(0).doClick();
			MenuElement m = MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (String s : new String[] {"Errors", "Interface", "ifInDiscards"})
				for (MenuElement e : m.getSubElements())
					if (s.equals(((JMenuItem) e).getText()))
						m = e instanceof JMenu ? ((JMenu) e).getPopupMenu() : e;
			item.set((JMenuItem) m);
		});
		EventQueue.invokeLater(() -> { MenuSelectionManager.defaultManager().clearSelectedPath(); item.get().doClick(); });
		PortChooser ports = Devices.window(PortChooser.class);
		JToggleButton port9 = ports.getPortPanel().getButton(0, 8); // port 1/9: the 1612's, not the 8610's
		assertTrue(port9 == null || !port9.isVisible());
		EventQueue.invokeAndWait(() -> ports.getPortPanel().getButton(0, 4).doClick()); // port 1/5
		Devices.click(ports, SmallFamilyDialogsTest.JNM.getString("IdNameListEditor 4")); // Ok
		java.util.List<JTextField> fields = Gui.all(again, JTextField.class); // variable, interval, index, rising value and event, falling value and event
		Devices.waitFor("port 1/5's variable", () -> "ifInDiscards.68".equals(fields.get(0).getText()));
		EventQueue.invokeAndWait(() -> { fields.get(2).setText("2"); fields.get(3).setText("5"); fields.get(5).setText("1"); });
		Devices.click(again, "Insert");
		Devices.waitFor("alarm 2 on port 1/5", () -> "1.3.6.1.2.1.2.2.1.13.68".equals(Devices.get(dm, "alarmVariable", "2")));
		// after the 450's VLAN... was used, a name of the 8610's own MIB is watched on the 8610
		Devices.dialog(Devices.open("127.0.0.10"), "editVLAN");
		EventQueue.invokeAndWait(() -> { fields.get(0).setText("rcCliNumAccessViolations.0"); fields.get(2).setText("3"); });
		Devices.click(again, "Insert");
		Devices.waitFor("Created Alarm 3", () -> Gui.all(again, JLabel.class).stream().anyMatch(l -> "Created Alarm 3".equals(l.getText())));
		assertEquals("1.3.6.1.4.1.2272.1.432.1.0", Devices.get(dm, "alarmVariable", "3"));
		// a rising value alone, the falling value left empty, makes a rising alarm
		EventQueue.invokeAndWait(() -> { fields.get(2).setText("4"); fields.get(5).setText(""); });
		Devices.click(again, "Insert");
		Devices.waitFor("Created Alarm 4", () -> Gui.all(again, JLabel.class).stream().anyMatch(l -> "Created Alarm 4".equals(l.getText())));
		assertEquals("1", Devices.get(dm, "alarmStartupAlarm", "4"));
		Devices.click(again, "Close");
		// the 8610 with a WSM blade, in the same program after the 8610's was used: its own Alarm Manager, whose Insert writes to it
		DeviceManager wsm = Devices.open("127.0.0.45");
		Devices.choose(wsm, "rmonAlarm");
		AccelarRmonAlarmDialog own = Devices.window(AccelarRmonAlarmDialog.class);
		assertEquals(" 127.0.0.45   pp8610wsm - Alarm Manager", own.getTitle());
		java.util.List<JTextField> its = Gui.all(own, JTextField.class);
		EventQueue.invokeAndWait(() -> { its.get(0).setText("rcCliNumAccessViolations.0"); its.get(2).setText("3"); its.get(3).setText("5"); its.get(5).setText("1"); });
		Devices.click(own, "Insert");
		Devices.waitFor("alarm 3 on the WSM 8610", () -> "1.3.6.1.4.1.2272.1.432.1.0".equals(Devices.get(wsm, "alarmVariable", "3")));
		Devices.click(own, "Close");
	}

	/** Security... > SSH (8610): the switch's choice among false, true and secure shows; Apply writes false (the key size it marks is a number).
	 * The 8610 OE's key size, which it holds unset, shows its range's low end. */
	@Test
	public void ssh() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditForm ssh = (EditForm) Devices.tab(Devices.dialog(dm, "editSecurity"), "SSH");
		assertEquals("secure", Devices.value(ssh, "rcSshGlobalEnable"));
		assertEquals("generateDsa", Devices.value(ssh, "rcSshGlobalKeyAction"));
		Devices.type(ssh, "rcSshGlobalEnable", "false");
		Devices.press(ssh, "Apply");
		Devices.waitFor("SSH disabled", () -> "0".equals(Devices.get(dm, "rcSshGlobalEnable", "0")));
		EditForm oe = (EditForm) Devices.tab(Devices.dialog(Devices.open("127.0.0.23"), "editSecurity"), "SSH");
		assertEquals("512", Devices.value(oe, "rcSshGlobalRsaKeySize"));
	}

	/**
	 * Security > Ssh... (Passport 1612G): generateRsa is applied, the key sizes the form sends within their
	 * range. Tacacs... > TACACS+ Servers: a server inserted is listed after Refresh by its address.
	 */
	@Test
	public void sshRsaKey1612() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.26");
		EditForm ssh = (EditForm) Devices.tab(Devices.dialog(dm, "editSsh"), "SSH");
		Devices.type(ssh, "rcSshGlobalKeyAction", "generateRsa");
		Devices.press(ssh, "Apply");
		Devices.waitFor("an RSA key generated", () -> "2".equals(Devices.get(dm, "rcSshGlobalKeyAction", "0")));
		EditTable servers = (EditTable) Devices.tab(Devices.dialog(dm, "editTacacs"), "TACACS+ Servers");
		Devices.insert(servers, "rcTacacsServerAddressType", "1", "rcTacacsServerAddress", "10.0.0.49", "rcTacacsServerKey", "k49");
		Devices.press(servers, "Refresh");
		Devices.loaded(servers);
		assertEquals("10.0.0.49", Devices.cell(servers, "k49", "rcTacacsServerAddress"));
	}

	/** Security > Notify Table... (Passport 1612G): a filter profile inserted for target params v2 is listed, and a filter of that
	 * profile. */
	@Test
	public void notifyFilters1612() throws Exception {
		DMDialog d = Devices.dialog(Devices.open("127.0.0.26"), "editNotifyTable");
		EditTable profiles = (EditTable) Devices.tab(d, "Notify Filter Profile Table");
		Devices.insert(profiles, "snmpTargetParamsName", "v2", "snmpNotifyFilterProfileName", "lab");
		Devices.press(profiles, "Refresh");
		Devices.loaded(profiles);
		assertEquals("lab", Devices.cell(profiles, "v2", "snmpNotifyFilterProfileName"));
		EditTable filters = (EditTable) Devices.tab(d, "Notify Filter Table");
		Devices.insert(filters, "snmpNotifyFilterNotifyFilterProfileName", "lab", "snmpNotifyFilterSubtree", "1.3.6.1.2.1.2",
			"snmpNotifyFilterMask", "0xff", "snmpNotifyFilterType", "excluded");
		Devices.press(filters, "Refresh");
		Devices.loaded(filters);
		assertEquals("excluded", Devices.cell(filters, "lab", "snmpNotifyFilterType"));
	}

	/**
	 * File System...: the flash files show; Copy File copies the configuration to the PCMCIA card.
	 * Switch > Save Configuration has the switch (and the 8610 with a POS card) save its running configuration.
	 */
	@Test
	public void fileSystem() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editFileSystem");
		assertEquals("20,480", Devices.cell((EditTable) Devices.tab(d, "Flash Files"), "/flash/config.cfg", "rc2kDeviceFlashFileSize"));
		EditForm copy = (EditForm) Devices.tab(d, "Copy File");
		Devices.type(copy, "rc2kCopyFileSource", "/flash/config.cfg");
		Devices.type(copy, "rc2kCopyFileDestination", "/pcmcia/config.cfg");
		Devices.type(copy, "rc2kCopyFileAction", "start");
		Devices.press(copy, "Apply");
		assertEquals("/pcmcia/config.cfg", Devices.get(dm, "rc2kCopyFileDestination", "0"));
		Devices.waitFor("the copy's result", () -> "success".equals(Devices.value(copy, "rc2kCopyFileResult")));

		Devices.choose(dm, "saveConfig");
		Devices.waitFor("the save", () -> "13".equals(Devices.get(dm, "rcSysAction", "0")));
		DeviceManager pos = Devices.open("127.0.0.42");
		Devices.choose(pos, "saveConfig");
		Devices.waitFor("the save of the 8610 with a POS card", () -> "13".equals(Devices.get(pos, "rcSysAction", "0")));
	}

	/**
	 * Diagnostics...: the chassis Test shows its result; Link Flap applies a new frequency; a port mirror
	 * is inserted and deleted. The menus offer no dialog that only a row's button opens. On the 8610 at 3.7 (127.0.0.43),
	 * Ping Control's Start in the torn-off panel starts a test inserted there after the 8610's VLAN... was opened.
	 */
	@Test
	public void diagnostics() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		assertTrue(java.util.Collections.disjoint(Devices.dialogs(dm), java.util.Arrays.asList("AtmPvcOamLb", "istMltCfg", "OspfCircuitless")));
		DMDialog d = Devices.dialog(dm, "editDiagnostics");
		assertEquals("none", Devices.value((EditForm) Devices.tab(d, "Test"), "ifTestResult"));
		EditForm flap = (EditForm) Devices.tab(d, "Link Flap");
		assertEquals("20", Devices.value(flap, "rcLinkFlapDetectFrequency"));
		Devices.type(flap, "rcLinkFlapDetectFrequency", "30");
		Devices.press(flap, "Apply");
		Devices.waitFor("the new frequency", () -> "30".equals(Devices.get(dm, "rcLinkFlapDetectFrequency", "0")));

		EditTable mirrors = (EditTable) Devices.tab(d, "Port Mirrors");
		Devices.insert(mirrors, "rcDiagMirrorByPortId", "2", "rcDiagMirrorByPortMirroredPort", "65",
			"rcDiagMirrorByPortMirroringPort", "70");
		assertEquals("70", Devices.get(dm, "rcDiagMirrorByPortMirroringPort", "2"));
		Devices.delete(mirrors, "2");
		assertNull(Devices.get(dm, "rcDiagMirrorByPortMirroringPort", "2"));

		DeviceManager v37 = Devices.open("127.0.0.43");
		AlteonDialogsTest.show(v37);
		DMDialog v37d = Devices.dialog(v37, "editDiagnostics");
		EditTable ping = (EditTable) Devices.tab(v37d, "Ping Control");
		Devices.insert(ping, "pingCtlOwnerIndex", "lab", "pingCtlTestName", "t1", "pingCtlTargetAddress", "10.0.0.1");
		EventQueue.invokeLater(PortVlanDialogsTest.popup(ping, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("Ping Control in its own window", () -> v37d.isShowing() && v37d.isTearOff());
		AlteonDialogsTest.show(dm);
		Devices.dialog(dm, "editVLAN");
		EventQueue.invokeAndWait(() -> Devices.table(ping).setRowSelectionInterval(0, 0));
		Devices.press(ping, "Start");
		Devices.loaded(ping);
		assertEquals("enabled", Devices.cell(ping, "t1", "pingCtlAdminStatus"));
	}

	/**
	 * A torn-off panel's Refresh reads its own switch: the oe8610's (127.0.0.41) port 1/2, Edit > Port... > SMLT, an SLT
	 * inserted and the panel torn off; after the 8610's VLAN... was opened, Refresh lists that SLT.
	 */
	@Test
	public void tornOffRefresh() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DeviceManager oe = Devices.open("127.0.0.41");
		AlteonDialogsTest.show(oe);
		EventQueue.invokeLater(() -> { // port 1/2 (ifIndex 65) selected, as a click on it does
			com.ixrolio.fswitch.lib.util.Array all = oe.getView().getElements();
			for (int i = 0; i < all.size(); i++)
				oe.getView().select((PhysicalElement) all.elementAt(i), ((PhysicalElement) all.elementAt(i)).getIndex()[0] == 65);
		});
		Devices.waitFor("port 1/2 selected", () -> oe.getView().getSelected().length == 1);
		DMDialog port = Devices.dialog(oe, "editPort");
		EditTable slt = (EditTable) Devices.tab(port, "SMLT");
		Devices.insert(Devices.insertDialog(slt), "rcSltPortSmltId", "5");
		Devices.answer("OK");
		EventQueue.invokeLater(PortVlanDialogsTest.popup(slt, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("SMLT in its own window", () -> port.isShowing() && port.isTearOff());
		AlteonDialogsTest.show(dm);
		Devices.dialog(dm, "editVLAN");
		Devices.press(slt, "Refresh");
		Devices.loaded(slt);
		assertEquals("5", Devices.cell(slt, "65", "rcSltPortSmltId"));
	}

	/** A docked panel's Graph... opens its own switch's graph: the 8610's PGM... > Interfaces, torn off and docked again
	 * under the oe8610's node, graphs the 8610's port 1/3, and its VRRP... > Interface the 8610's VRRP 1. The oe8610's
	 * TDI... > Endpoint, torn off, opens the endpoint's graph with no error box, and sends its ClearStats..., the 8610
	 * used after, to the oe8610. */
	@Test
	public void dockedGraph() throws Exception {
		DeviceManager oe = Devices.open("127.0.0.41");
		DMDialog pgm = Devices.dialog(Devices.open(Devices.PP8610), "editPGM");
		assertEquals("127.0.0.2 - PGM Interface 1/3", graphDocked(pgm, (EditTable) Devices.tab(pgm, "Interfaces"), oe, 2));

		DMDialog vrrp = Devices.dialog(Devices.open(Devices.PP8610), "editVRRP");
		assertEquals("127.0.0.2 - VRRP 1", graphDocked(vrrp, (EditTable) Devices.tab(vrrp, "Interface"), oe, 0));

		EditTable endpts = (EditTable) Devices.tab(Devices.dialog(oe, "editTDI"), "Endpoint");
		Devices.insert(endpts, "rcTlsTdiEndptTdId", "1", "rcTlsTdiEndptUniAddr", "10.1.1.4", "rcTlsTdiEndptAdminState", "up");
		EventQueue.invokeAndWait(() -> Devices.table(endpts).setRowSelectionInterval(0, 0));
		DMDialog tdi = endpts.getParent();
		EventQueue.invokeLater(PortVlanDialogsTest.popup(endpts, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("TDI in its own window", () -> tdi.isShowing() && tdi.isTearOff());
		assertEquals("127.0.0.41 - Statistics, TLS Endpoint = 1, Name = EP-1.10.1.1.4", Devices.pressed(endpts, "Graph...").getTitle());
		assertNull(OpenFamiliesTest.message());
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.dialog(dm, "editVLAN");
		assertEquals("[127.0.0.41]", traced(endpts, "ClearStats...", "rcTlsEndptStatsClear", oe, dm).toString());
	}

	/**
	 * The oe8610's (127.0.0.41) TDI... > Endpoint: a new CoS profile on its endpoint, which is up, applied with no row
	 * selected, is sent after the form's traffic-loss question is answered Yes.
	 */
	@Test
	public void endpointApplyUnselected() throws Exception {
		DeviceManager oe = Devices.open("127.0.0.41");
		EditTable endpts = (EditTable) Devices.tab(Devices.dialog(oe, "editTDI"), "Endpoint");
		Devices.edit(endpts, "EP-1.10.1.1.9", "rcTlsTdiEndptCosProfileName", "gold1");
		EventQueue.invokeAndWait(() -> Devices.table(endpts).clearSelection());
		Devices.press(endpts, "Apply");
		assertTrue(Devices.answer("Yes").contains("traffic loss"));
		Devices.waitFor("the new profile", () -> "gold1".equals(Devices.get(oe, "rcTlsTdiEndptCosProfileName", "1.10.1.1.9")));
	}

	/** Presses the panel's button with the SNMP trace of these switches on, as Preferences turns it on, and returns the
	 * addresses of the traced PDUs that name var. */
	static Set<String> traced(DMPanel p, String button, String var, DeviceManager... dms) throws Exception {
		Set<String> to = new TreeSet<>();
		Handler h = new Handler() {
			public void publish(LogRecord r) {
				if (r.getMessage().contains(var))
					to.add(r.getMessage().split("[^0-9.]", 2)[0]);
			}
			public void flush() { }
			public void close() { }
		};
		for (DeviceManager d : dms) {
			d.getSession().setTrace(true);
			d.getSession().getLogger().setLevel(Level.FINE);
			d.getSession().getLogger().addHandler(h);
		}
		try {
			Devices.press(p, button);
		} finally {
			for (DeviceManager d : dms) {
				d.getSession().setTrace(false);
				d.getSession().getLogger().setLevel(Level.INFO);
				d.getSession().getLogger().removeHandler(h);
			}
		}
		return to;
	}

	/** Tears the dialog's panel off, selects the other switch's node, docks the panel under it and presses Graph... on
	 * the row: the graph's title. */
	static String graphDocked(DMDialog d, EditTable t, DeviceManager other, int row) throws Exception {
		EventQueue.invokeLater(PortVlanDialogsTest.popup(t, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("the panel in its own window", () -> d.isShowing() && d.isTearOff());
		AlteonDialogsTest.show(other);
		EventQueue.invokeLater(PortVlanDialogsTest.popup(t, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("the panel docked again", () -> !d.isShowing() && !d.isTearOff());
		EventQueue.invokeAndWait(() -> Devices.table(t).setRowSelectionInterval(row, row));
		return Devices.pressed(t, "Graph...").getTitle();
	}

	/**
	 * NTP...: the switch's server shows, Globals applies a new interval, an inserted server shows its
	 * address and zero counters after Refresh, a key is inserted and deleted, one without a secret gets none.
	 */
	@Test
	public void time() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editNTP");
		EditForm globals = (EditForm) Devices.tab(d, "Globals");
		Devices.type(globals, "rcNtpGlobalInterval", "30");
		Devices.press(globals, "Apply");
		Devices.waitFor("the new interval", () -> "30".equals(Devices.get(dm, "rcNtpGlobalInterval", "0")));
		EditTable servers = (EditTable) Devices.tab(d, "Server");
		assertEquals("2", Devices.cell(servers, "10.0.0.20", "rcNtpServerStratum"));
		Devices.insert(servers, "rcNtpServerAddress", "10.0.0.21");
		Devices.press(servers, "Refresh");
		Devices.loaded(servers);
		assertEquals("2 row(s)", Devices.status(d));
		assertEquals("10.0.0.21", Devices.cell(servers, "10.0.0.21", "rcNtpServerAddress"));
		assertEquals("0", Devices.cell(servers, "10.0.0.21", "rcNtpServerAccessAttempts"));
		assertEquals("", Devices.cell(servers, "10.0.0.21", "rcNtpServerVersion"));
		EditTable keys = (EditTable) Devices.tab(d, "Key");
		Devices.insert(keys, "rcNtpKeyId", "2", "rcNtpKeySecret", "secret2");
		assertEquals("secret2", Devices.get(dm, "rcNtpKeySecret", "2"));
		Devices.delete(keys, "2", "secret2");
		assertNull(Devices.get(dm, "rcNtpKeySecret", "2"));
		Devices.insert(keys, "rcNtpKeyId", "3");
		assertEquals("", Devices.get(dm, "rcNtpKeySecret", "3"));
	}
}
