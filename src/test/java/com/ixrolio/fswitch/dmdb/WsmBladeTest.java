package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.PrintStream;

import javax.swing.JMenuItem;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.LoginDialog;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;

/**
 * A Web Switching Module blade in slot 3 of an 8610 (stand-in 127.0.0.45): the chassis draws the
 * card, which talks to the blade through the session of the 8610's blade table, and the card's own
 * Edit... opens the Alteon switch dialog on that session.
 */
public class WsmBladeTest {

	/** The card's Edit...: the blade's switch dialog reads its General tab whole, and every other tab too (none stops with "No Such Name"), and shows its syslog facility (the one setting a blade keeps there), and a new one is set and applied;
	 * its Trap Hosts tab shows the first host's community, and a new one is set. */
	@Test
	public void editBlade() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.45");
		PhysicalElement card = Devices.select(dm, "Card_1899102468");
		assertNotNull("the card is drawn", card.getRect());
		assertNotSame("the blade's own session", dm.getSession(), card.getSession());
		DMDialog d = Devices.dialog(card, "Edit");
		assertEquals("127.0.0.45 - Card 3 - Web Switching Module", d.getTitle());
		assertEquals("", Devices.status(d).trim());
		StringBuilder stopped = new StringBuilder();
		for (int i = 0; i < d.getTabbedPane().getTabCount(); i++) {
			Devices.tab(d, d.getTabbedPane().getTitleAt(i));
			if (Devices.status(d).contains("No Such Name"))
				stopped.append(d.getTabbedPane().getTitleAt(i)).append(": ").append(Devices.status(d)).append('\n');
		}
		assertEquals("", stopped.toString());
		// Trunk Groups > Insert...: no Ports field (a chassis's port set, a "..." of 1/1-3/4, or typed bytes), the port buttons
		// choose the members; a group made with the port buttons 1 and 2 lists them after Refresh
		EditTable trunks = (EditTable) Devices.tab(d, "Trunk Groups");
		InsertDialog trunk = Devices.insertDialog(trunks);
		assertThrows(AssertionError.class, () -> Devices.field(trunk.getInsertForm(), "trunkGroupNewCfgPorts"));
		Devices.click(trunk, "1");
		Devices.click(trunk, "2");
		Devices.insert(trunk, "trunkGroupNewCfgIndex", "1");
		Devices.press(trunks, "Refresh");
		Devices.loaded(trunks);
		assertEquals("1-2", Devices.cell(trunks, "1", "trunkGroupNewCfgPorts"));
		// group 1 deleted: after Refresh the blade's own groups 3 and 4 alone are listed
		Devices.delete(trunks, "1", "1-2");
		Devices.press(trunks, "Refresh");
		Devices.loaded(trunks);
		assertEquals(2, Devices.rows(trunks));
		EditForm syslog = (EditForm) Devices.tab(d, "Syslog");
		assertEquals("7", Devices.value(syslog, "agNewCfgSyslogFac"));
		Devices.type(syslog, "agNewCfgSyslogFac", "5");
		Devices.press(syslog, "Set");
		assertEquals("5", Devices.get(card, "agNewCfgSyslogFac", "0"));
		Devices.press(syslog, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		assertEquals("2", Devices.get(card, "agApplyConfiguration", "0"));
		EditForm traps = (EditForm) Devices.tab(d, "Trap Hosts");
		assertEquals("public", Devices.value(traps, "agNewCfgTrapHostCommString.1"));
		Devices.type(traps, "agNewCfgTrapHostCommString.1", "lab");
		Devices.press(traps, "Set");
		assertEquals("lab", Devices.get(card, "agNewCfgTrapHostCommString", "1"));
	}

	/** Trunk Groups: Modify... of a group whose ports the form cannot read, then Insert, leaves the group's ports on the blade as they were. */
	@Test
	public void modifyTrunkWithPortsUnread() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.45");
		PhysicalElement card = Devices.select(dm, "Card_1899102468");
		EditTable trunks = (EditTable) Devices.tab(Devices.dialog(dm, "editSwitch"), "Trunk Groups");
		InsertDialog trunk = Devices.insertDialog(trunks);
		Devices.click(trunk, "1");
		Devices.click(trunk, "2");
		Devices.insert(trunk, "trunkGroupNewCfgIndex", "2");
		Devices.press(trunks, "Refresh");
		Devices.loaded(trunks);
		String ports = Devices.get(card, "trunkGroupNewCfgPorts", "2");
		Devices.console("set 127.0.0.45 trunkGroupNewCfgPorts.2 -");
		Devices.waitFor("the ports unreadable", () -> Devices.get(card, "trunkGroupNewCfgPorts", "2") == null);
		Devices.select(trunks, "1-2");
		Devices.press(trunks, "Modify...");
		InsertDialog modify = Devices.window(InsertDialog.class);
		Devices.console("set 127.0.0.45 trunkGroupNewCfgPorts.2 0x" + ports.replace(":", ""));
		Devices.waitFor("the ports read again", () -> ports.equals(Devices.get(card, "trunkGroupNewCfgPorts", "2")));
		Devices.insert(modify);
		assertEquals(ports, Devices.get(card, "trunkGroupNewCfgPorts", "2"));
		Devices.press(trunks, "Refresh");
		Devices.loaded(trunks);
		Devices.delete(trunks, "2", "1-2");
	}

	/** The blade's card selected, Edit > Card... opens the blade's own dialog, as the card's Edit does. */
	@Test
	public void editBladeFromMenu() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.45");
		Devices.select(dm, "Card_1899102468");
		assertEquals("127.0.0.45 - Card 3 - Web Switching Module", Devices.dialog(dm, "editSwitch").getTitle());
	}

	/** A front port of the blade, then Edit > Port...: the blade's port dialog opens, its General tab read with the port's fields, and a port name set is written and applied;
	 * the port's own Graph shows its port-statistics counters on the Interface tab, with their rates between two polls, and its
	 * Ethernet Errors tab its dot3Stats counters' rates, with no error on the status line; a back port's Edit and Graph read it with none either. */
	@Test
	public void editBladePort() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.45");
		PhysicalElement port = Devices.select(dm, "AlteonPortFiber");
		DMDialog d = Devices.dialog(dm, "editPort");
		assertTrue(d.getTitle().endsWith(" - Web Switching Module Port"));
		EditForm general = (EditForm) Devices.tab(d, "General");
		assertEquals("", Devices.status(d).trim());
		assertEquals("Gigabit Ethernet", Devices.value(general, "portInfoPhyIfDescr"));
		Devices.type(general, "agPortNewCfgPortName", "uplink");
		Devices.press(general, "Set");
		assertEquals("uplink", Devices.get(port, "agPortNewCfgPortName", "1"));
		Devices.press(general, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		DMDialog graph = Devices.dialog(port, "Graph");
		PortVlanDialogsTest.assertRate(graph, "Interface", "portStatsPhyIfInOctets");
		PortVlanDialogsTest.assertRate(graph, "Ethernet Errors", "FCSErrors");
		assertEquals("", Devices.status(graph).trim());
		PhysicalElement card = Devices.select(dm, "Card_1899102468");
		EventQueue.invokeAndWait(() -> {
			for (Component c : card.getMenu().getComponents())
				if (c instanceof JMenuItem && "back".equals(((JMenuItem) c).getText()))
					((JMenuItem) c).doClick();
		});
		PhysicalElement back = Devices.select(dm, "AlteonBackPortFiber");
		assertEquals("", Devices.status(Devices.dialog(back, "Edit")).trim());
		assertEquals("", Devices.status(Devices.dialog(back, "Graph")).trim());
	}

	/** The 8610's own IP Routing > UDP Forward... (Forwardings, Broadcast Interfaces) and Security > USM... open their Insert forms, which read the forwarding lists, addresses and users. */
	@Test
	public void chassisInserts() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.45");
		DMDialog udp = Devices.dialog(dm, "editUDP_Forward");
		for (String tab : new String[] { "Forwardings", "Broadcast Interfaces" })
			EventQueue.invokeAndWait(Devices.insertDialog((EditTable) Devices.tab(udp, tab))::dispose);
		EventQueue.invokeAndWait(Devices.insertDialog((EditTable) Devices.tab(Devices.dialog(dm, "editUSM"), "USM Table"))::dispose);
	}

	/** "DM -tree false 127.0.0.45" in a JVM of its own (main), as a tree window once made stays for the JVM. */
	@Test
	public void editBladeInTheDeviceWindow() throws Exception {
		Devices.ownJvm(WsmBladeTest.class, "wsm");
	}

	/**
	 * With the slot 1 card selected first (another class: selecting the blade then clears the tree's selection too), the WSM
	 * card's Edit... shows the blade's dialog in a window of its own, and no tree window appears.
	 */
	public static void main(String[] args) {
		PrintStream out = System.err; // the program takes the console over
		try {
			new Thread(() -> {
				try {
					Devices.click(Devices.window(LoginDialog.class), "OK"); // a fresh user's empty login
				} catch (Exception e) {
				}
			}).start();
			DM.main(new String[] {"-tree", "false", "127.0.0.45"});
			Devices.waitFor("127.0.0.45 in its window", () -> DM.getDeviceManager("127.0.0.45").isShowing());
			DeviceManager dm = DM.getDeviceManager("127.0.0.45");
			Devices.select(dm, "Card_540147976");
			DMDialog d = Devices.dialog(Devices.select(dm, "Card_1899102468"), "Edit");
			assertTrue("the blade's dialog shows", d.isShowing());
			assertFalse("no tree window", NavFrame.isAlive());
			System.exit(0);
		} catch (Throwable t) {
			t.printStackTrace(out);
			System.exit(1);
		}
	}
}
