package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import javax.swing.JMenuItem;

import org.junit.Test;

/** The Device Manager's work on an open device (the stand-in Passport 8610 at 127.0.0.2). */
public class DeviceManagerDeviceTest {
	static final String HOST = "127.0.0.2";

	static AbstractPort firstPort(DeviceManager dm) {
		for (int i = 0; i < dm.getView().getElements().size(); i++)
			if (dm.getView().getElements().elementAt(i) instanceof AbstractPort)
				return (AbstractPort) dm.getView().getElements().elementAt(i);
		return null;
	}

	/** The open device, once its chassis is drawn and polled (not in the middle of a rediscovery). */
	static DeviceManager drawn(DeviceManager dm) throws Exception {
		DmApp.waitFor("the chassis drawn", () -> firstPort(dm) != null && dm.getView().isStatusTimerRunning());
		return dm;
	}

	/**
	 * Selects the element's tree node, which also opens its default dialog; an error box that
	 * dialog raises (its own job, not this one) is reported on the console and closed.
	 */
	static void selectOnly(DeviceManager dm, PhysicalElement e) throws Exception {
		DmApp.select(e);
		DmApp.waitFor(e + " selected", () -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && w instanceof javax.swing.JDialog && "ERROR".equals(((javax.swing.JDialog) w).getTitle())) {
					DmApp.OUT.println("default dialog of " + e + ": " + DmApp.text(w));
					DmApp.button(w, "OK").doClick();
				}
			return dm.getView().getSelected().length == 1 && dm.getView().getSelected()[0] == e;
		});
	}

	/** The tree window shows the device's dialog docked; its panel's popup tears it off into a window and docks it back. */
	@Test
	public void dialogIsTornOffAndDocked() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		NavPanel panel = NavFrame.getInstance().getNavPanel();
		DmApp.select(dm);
		DmApp.waitFor("a docked dialog", () -> panel._currentDialog != null);
		DMDialog d = panel._currentDialog;
		JMenuItem tear = tearDock(d);
		EventQueue.invokeLater(tear::doClick);
		DmApp.waitFor("the dialog in its own window", () -> d.isShowing() && d.isTearOff() && panel._currentDialog == null);
		EventQueue.invokeLater(tearDock(d)::doClick);
		DmApp.waitFor("the dialog docked again", () -> !d.isShowing() && !d.isTearOff() && panel._currentDialog == d);
	}

	/** A dialog docked back from its window is shown as docked: the status bar no longer says the right panel is torn off. */
	@Test
	public void dockedDialogIsNotShownAsTornOff() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		NavPanel panel = NavFrame.getInstance().getNavPanel();
		DmApp.select(dm);
		DmApp.waitFor("a docked dialog", () -> panel._currentDialog != null);
		DMDialog d = panel._currentDialog;
		EventQueue.invokeLater(tearDock(d)::doClick);
		DmApp.waitFor("the dialog in its own window", () -> d.isShowing() && d.isTearOff() && panel._currentDialog == null);
		EventQueue.invokeLater(tearDock(d)::doClick);
		String[] status = new String[1];
		DmApp.waitFor("the dialog docked again", () -> {
			status[0] = NavFrame.getInstance().getNavTree().getCurrentDM().getStatus();
			return panel._currentDialog == d && !d.isShowing();
		});
		assertTrue(status[0], !status[0].equals(java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources").getString("NavPanel 1")));
	}

	static JMenuItem tearDock(DMDialog d) {
		for (Component c : d.getCurrentPanel().getPopupMenu().getComponents())
			if (c instanceof JMenuItem && DMPanel.TEAR_DOCK_ACTION.equals(((JMenuItem) c).getActionCommand()))
				return (JMenuItem) c;
		throw new AssertionError("no tear-off item");
	}

	/** A port's popup Disable sets its admin status on the switch, and the next poll shows it down; Enable sets it back. */
	@Test
	public void portIsDisabledAndEnabledFromItsPopup() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		AbstractPort port = firstPort(dm);
		String ifIndex = "" + port.getIndex()[0];
		selectOnly(dm, port);
		DmApp.choose(port.getMenu(), "Disable");
		DmApp.waitFor("the port disabled on the switch", () -> "2".equals(Devices.get(dm, "ifAdminStatus", ifIndex)));
		polled(dm, "down", 1);
		selectOnly(dm, port);
		DmApp.choose(port.getMenu(), "Enable");
		DmApp.waitFor("the port enabled on the switch", () -> "1".equals(Devices.get(dm, "ifAdminStatus", ifIndex)));
		polled(dm, "up", 0);
	}

	/** Polls the device now (File, Refresh Status) and waits for its first port in this status colour. */
	static void polled(DeviceManager dm, String status, int colour) throws Exception {
		DmApp.select(dm);
		DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
		DmApp.menu(NavFrame.getInstance(), "File", "Refresh Status");
		DmApp.waitFor("the port " + status + " after the poll", () -> colour(dm, firstPort(dm)) == StatusRule._Colors[colour].getRGB());
	}

	/** Graph, Chassis... polls the statistics into its table; a selected row is drawn by the line chart. */
	@Test
	public void graphTableChartsASelectedRow() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		NavPanel panel = NavFrame.getInstance().getNavPanel();
		DmApp.select(dm);
		DmApp.menu(NavFrame.getInstance(), "Graph", "Chassis...");
		DmApp.waitFor("the graph table", () -> panel._currentDialog != null && panel._currentDialog.getCurrentPanel() instanceof GraphTable
			&& DmApp.text(panel._currentDialog.getCurrentPanel()._container).contains("CpuUtil|12|"));
		GraphTable graph = (GraphTable) panel._currentDialog.getCurrentPanel();
		EventQueue.invokeAndWait(() -> {
			for (int r = 0; r < graph._table.getRowCount(); r++)
				if ("CpuUtil".equals(String.valueOf(graph._table.getValueAt(r, 0))))
					graph._table.changeSelection(r, 1, false, false); // its AbsoluteValue cell
		});
		DmApp.waitFor("Line Chart enabled", () -> DmApp.button(graph._buttonPanel, "Line Chart").isEnabled());
		DmApp.click(graph._buttonPanel, "Line Chart");
		ChartDialog chart = DmApp.window(ChartDialog.class);
		EventQueue.invokeAndWait(chart::dispose);
	}

	/** Opening registers this manager as a trap receiver on the switch (the "Register for Traps" preference, on by default). */
	@Test
	public void openingRegistersForTraps() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		String local = InetAddress.getLocalHost().getHostAddress();
		assertEquals("active", "1", Devices.get(dm, "rcSysTrapRecvRowStatus", local));
		assertEquals("public", Devices.get(dm, "rcSysTrapRecvCommunity", local));
	}

	/** A closed device is opened again from File, Open Last, with its elements back in the tree. */
	@Test
	public void closedDeviceIsOpenedFromOpenLast() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		DmApp.select(dm);
		DmApp.menu(NavFrame.getInstance(), "File", "Close");
		DmApp.waitFor(HOST + " closed", () -> dm.getRootElement() == null);
		DmApp.select(DM.getInstance()); // the tree's top, whose File menu has Open Last
		DmApp.menu(NavFrame.getInstance(), "File", "Open Last", HOST);
		DmApp.waitFor(HOST + " open with its chassis in the tree",
			() -> DmApp.isOpen(HOST) && NavFrame.getInstance().getNavTree().getTreePath(dm.getRootElement()) != null);
	}

	/** Web Page asks the browser the program runs to show the device's web UI. */
	@Test
	public void webPageOfTheDevice() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		File browser = com.ixrolio.fswitch.Gui.browser();
		DmApp.select(dm);
		DmApp.menu(NavFrame.getInstance(), "File", "Web Page");
		DmApp.waitFor("the browser asked", browser::exists);
		assertEquals("-remote openURL(http://127.0.0.2)\n", Files.readString(browser.toPath()));
	}

	/** File, Rediscover builds the chassis again from the switch: new elements, polled and coloured again. */
	@Test
	public void rediscoverRebuildsTheChassis() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		AbstractPort before = firstPort(dm);
		DmApp.select(dm);
		DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
		DmApp.menu(NavFrame.getInstance(), "File", "Rediscover");
		DmApp.answer("Yes", java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources").getString("DeviceManager 10"));
		DmApp.waitFor("a new chassis, polled", () -> dm.getRootElement() != null && firstPort(dm) != null
			&& firstPort(dm) != before && dm.getView().isStatusTimerRunning());
		assertEquals(HOST + " still open in the tree", true, DmApp.isOpen(HOST));
	}

	public static int colour(DeviceManager dm, PhysicalElement e) {
		return ((java.awt.image.BufferedImage) dm.getView().getOffscreenImage()).getRGB(e._rect.x + e._rect.width / 2, e._rect.y + e._rect.height / 2);
	}

	/**
	 * The switch's linkDown trap colours the port as down at once; linkUp as up. A link the switch
	 * itself has down (typed on its console, whose trap this program does not receive) shows down
	 * after the next poll, and up again after linkUp.
	 */
	@Test
	public void linkTrapsRecolourThePort() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		AbstractPort port = firstPort(dm);
		String ifIndex = "" + port.getIndex()[0];
		for (String version : new String[] {" v1", ""}) {
			DmApp.sim(("trap " + HOST + " linkDown " + ifIndex + version).split(" "));
			DmApp.waitFor(version + " linkDown shown", () -> colour(dm, firstPort(dm)) == StatusRule._Colors[1].getRGB());
			DmApp.sim(("trap " + HOST + " linkUp " + ifIndex + version).split(" "));
			DmApp.waitFor(version + " linkUp shown", () -> colour(dm, firstPort(dm)) == StatusRule._Colors[0].getRGB());
		}
		Devices.console("trap " + HOST + " linkDown " + ifIndex);
		DmApp.waitFor("the link down on the switch", () -> "2".equals(Devices.get(dm, "ifOperStatus", ifIndex)));
		polled(dm, "down", 1);
		Devices.console("trap " + HOST + " linkUp " + ifIndex);
		DmApp.waitFor("the link up on the switch", () -> "1".equals(Devices.get(dm, "ifOperStatus", ifIndex)));
		polled(dm, "up", 0);
	}

	/** A coldStart trap from the switch rebuilds its chassis, as Rediscover does. */
	@Test
	public void coldStartTrapRediscovers() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		AbstractPort before = firstPort(dm);
		DmApp.sim("trap", HOST, "coldStart");
		DmApp.waitFor("a new chassis, polled", () -> dm.getRootElement() != null && firstPort(dm) != null
			&& firstPort(dm) != before && dm.getView().isStatusTimerRunning());
	}

	/** "DM -tree false", then File > Open Device... of a second device, in a JVM of its own (main), as a tree window once made stays for the JVM. */
	@Test
	public void secondDeviceWindowOpensItsOwnDialogs() throws Exception {
		Devices.ownJvm(DeviceManagerDeviceTest.class, "two-windows");
	}

	/**
	 * "DM -tree false 127.0.0.3", then File > Open Device... 127.0.0.2, 127.0.0.26 and 127.0.0.4: the 1612's ACL
	 * table's ACE... opens the 1612's; the 470's window's Edit > Chassis... shows the 470; the buttons of the 8610's VLAN table open the 8610's dialogs, its STG insert offers
	 * no svlan (3.3.0) and the 1100's VLAN insert, started in its dialog opened before the others, offers the 1100's ports.
	 */
	public static void main(String[] args) {
		java.io.PrintStream out = System.err; // the program takes the console over
		try {
			new Thread(() -> {
				try {
					DmApp.click(DmApp.window(LoginDialog.class), "OK"); // a fresh user's empty login
				} catch (Exception e) {
				}
			}).start();
			DM.main(new String[] {"-tree", "false", Devices.PP1100});
			DmApp.waitFor("the 1100 in its window", () -> DM.getDeviceManager(Devices.PP1100).isShowing());
			EditTable vlans1100 = (EditTable) Devices.dialog(DM.getDeviceManager(Devices.PP1100), "editVLAN")._currentPanel;
			DeviceManager pp8610 = openFrom(DM.getDeviceManager(Devices.PP1100), Devices.PP8610);
			DeviceManager pp1612 = openFrom(pp8610, "127.0.0.26");
			EditTable acls = (EditTable) Devices.tab(Devices.dialog(pp1612, "editACL"), "ACL");
			DeviceManager bs470 = openFrom(pp1612, Devices.BS470);
			// the 1612's ACL row's ACE..., clicked after the 470 opened, opens the 1612's ACEs
			EventQueue.invokeAndWait(() -> Devices.table(acls).setRowSelectionInterval(0, 0));
			DMDialog ace = Devices.opened("ACE...", () -> mouseClick(DmApp.button(acls._buttonPanel, "ACE...")));
			assertTrue(ace.getTitle(), ace.getTitle().startsWith("127.0.0.26 - ACE, ACL 1"));
			DMDialog d = Devices.dialog(bs470, "editChassis");
			assertTrue(d.getTitle(), d.isShowing() && d.getTitle().startsWith(Devices.BS470 + " - Chassis"));
			assertTrue(Devices.value((EditForm) d._currentPanel, "sysDescr").startsWith("BayStack 470"));
			// the 8610's VLAN table's Bridge... and IP... open the 8610's, titled with it
			EditTable vlans = (EditTable) Devices.tab(Devices.dialog(pp8610, "editVLAN"), "Basic");
			EventQueue.invokeAndWait(() -> Devices.table(vlans).setRowSelectionInterval(0, 0));
			DMDialog bridge = Devices.pressed(vlans, "Bridge...");
			assertTrue(bridge.getTitle(), bridge.getTitle().startsWith(Devices.PP8610));
			assertEquals("300", Devices.value((EditForm) bridge._currentPanel, "dot1dTpAgingTime"));
			DMDialog ip = Devices.pressed(vlans, "IP...");
			assertTrue(ip.getTitle(), ip.getTitle().startsWith(Devices.PP8610));
			InsertDialog stg = Devices.insertDialog((EditTable) Devices.dialog(pp8610, "editSTG")._currentPanel);
			assertTrue("no svlan STG on 3.3.0", !DmApp.button(Devices.field(stg.getInsertForm(), "rcStgType"), "svlan").isEnabled());
			EventQueue.invokeAndWait(stg::dispose);
			// ACE... again after the 8610's dialogs: the 1612's open ACE dialog, still titled with the 1612
			mouseClick(DmApp.button(acls._buttonPanel, "ACE..."));
			EventQueue.invokeAndWait(() -> { });
			assertTrue(ace.getTitle(), ace.getTitle().startsWith("127.0.0.26 - ACE, ACL 1"));
			InsertDialog vlan = Devices.insertDialog(vlans1100);
			DmApp.click(Devices.field(vlan.getInsertForm(), "rcVlanPortMembers"), "...");
			com.ixrolio.fswitch.lib.jnm.PortSetEditor ports = DmApp.window(com.ixrolio.fswitch.lib.jnm.PortSetEditor.class);
			assertTrue(DmApp.text(ports), DmApp.button(ports, "16") != null && DmApp.button(ports, "17") == null);
			System.exit(0);
		} catch (Throwable t) {
			t.printStackTrace(out);
			System.exit(1);
		}
	}

	/** The mouse pressed and released on the button, as the user clicks it. */
	static Object mouseClick(javax.swing.AbstractButton b) {
		for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED})
			java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new java.awt.event.MouseEvent(b, id, System.currentTimeMillis(),
				id == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0, 2, 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
		return null;
	}

	/** File > Open Device... host in from's window, and host's own window once it shows. */
	static DeviceManager openFrom(DeviceManager from, String host) throws Exception {
		DmApp.menu(from, "File", "Open Device...");
		OpenDialog open = DmApp.window(OpenDialog.class);
		DmApp.type(open, "Device Name:", host);
		DmApp.click(open, "Open");
		DmApp.waitFor(host + " in a window of its own", () -> DM.getDeviceManager(host) != null
			&& DM.getDeviceManager(host).getRootElement() != null && DM.getDeviceManager(host).isShowing());
		return DM.getDeviceManager(host);
	}

	/** The switch sets this card type in slot 1, as a card swapped in it reports itself (typed on its console). */
	static void swapCard(int type) throws Exception {
		Devices.console("set " + HOST + " rc2kCardFrontType.1 " + type);
	}

	static boolean shows(DeviceManager dm, String elementClass) {
		for (int i = 0; i < dm.getView().getElements().size(); i++)
			if (dm.getView().getElements().elementAt(i).getClass().getSimpleName().equals(elementClass))
				return true;
		return false;
	}

	/** A card swapped while the device is open is found by the status poll's hot-swap check and drawn anew. */
	@Test
	public void swappedCardIsRedrawn() throws Exception {
		DeviceManager dm = drawn(DmApp.open(HOST));
		DmApp.waitFor("the card drawn", () -> shows(dm, "Card_540147976") && dm.getView().isStatusTimerRunning());
		swapCard(540147984);
		try {
			DmApp.select(dm);
			DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
			DmApp.menu(NavFrame.getInstance(), "File", "Refresh Status"); // the next poll, now
			DmApp.waitFor("the new card drawn", () -> shows(dm, "Card_540147984") && !shows(dm, "Card_540147976"));
		} finally {
			swapCard(540147976);
		}
	}
}
