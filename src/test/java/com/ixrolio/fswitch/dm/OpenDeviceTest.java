package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuBar;

import org.junit.Test;
import org.snmp4j.smi.OID;

import com.ixrolio.fswitch.dmdb.resources.DmdbResources;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;

/**
 * Opening a device as "DM host" opens it: the Passport 8610 of the stand-in switch gets its chassis
 * drawn with cards, ports coloured by their status and the device's menus; a switch with an unknown
 * sysObjectID gets the program's own message; a device opened after it leaves its dialogs its own.
 */
public class OpenDeviceTest {
	static final String UNKNOWN = "127.0.0.9", PP1612 = "127.0.0.26", TIGON = "127.0.0.32";

	@Test
	public void the8610OpensWithItsChassisAndMenus() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		assertEquals("Chassis8610", dm.getRootElement().getClass().getSimpleName());
		List<PhysicalElement> cards = new ArrayList<>(), ports = new ArrayList<>();
		PhysicalView view = dm.getView();
		for (int i = 0; i < view.getElements().size(); i++) {
			PhysicalElement e = (PhysicalElement) view.getElements().elementAt(i);
			assertTrue(e + " drawn inside the chassis", e._image != null && dm.getRootElement()._rect.contains(e._rect));
			if (e.getClass().getSimpleName().startsWith("Card_"))
				cards.add(e);
			if (e instanceof AbstractPort)
				ports.add(e);
		}
		assertEquals("the CPU card and the 8-port card", 2, cards.size());
		assertEquals(8, ports.size());
		PhysicalElement port = ports.get(0);
		int green = StatusRule._Colors[0].getRGB();
		Devices.waitFor("the status poll to colour the ports", () -> ((BufferedImage) view.getOffscreenImage())
			.getRGB(port._rect.x + port._rect.width / 2, port._rect.y + port._rect.height / 2) == green);
		JMenuBar menus = dm.getJMenuBar();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < menus.getMenuCount(); i++)
			names.add(menus.getMenu(i).getText());
		assertTrue(names.toString(), names.containsAll(List.of("File", "Edit", "Graph", "VLAN", "IP Routing", "Help")));
	}

	/** The 8610, then the 1612G opened in the same program: the 8610's Edit > Port... shows the 8610's port. */
	@Test
	public void the8610sPortAfterAnotherDeviceOpened() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.open(PP1612);
		DmApp.select(dm); // the 8610's node in the tree, then its port
		DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
		Devices.select(dm, "PortFiber");
		DMDialog d = Devices.dialog(dm, "editPort");
		assertTrue(d.getTitle(), d.getTitle().startsWith(Devices.PP8610 + " - Port 1/1"));
		assertEquals("Gbic1000BaseSX Port 64", Devices.value((EditForm) Devices.tab(d, "Interface"), "ifDescr"));
	}

	/** The 8610, then the 1612G opened in the same program: File, Rediscover on the 8610 titles its window with its own sysName. */
	@Test
	public void the8610RediscoveredAfterAnotherDeviceOpened() throws Exception {
		DeviceManager dm = DeviceManagerDeviceTest.drawn(Devices.open(Devices.PP8610));
		Devices.open(PP1612);
		AbstractPort before = DeviceManagerDeviceTest.firstPort(dm);
		DmApp.select(dm);
		DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
		DmApp.menu(NavFrame.getInstance(), "File", "Rediscover");
		DmApp.answer("Yes", ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources").getString("DeviceManager 10"));
		DmApp.waitFor("a new chassis, polled", () -> dm.getRootElement() != null && DeviceManagerDeviceTest.firstPort(dm) != null
			&& DeviceManagerDeviceTest.firstPort(dm) != before && dm.getView().isStatusTimerRunning());
		assertTrue(dm.getTitle(), dm.getTitle().endsWith(Devices.PP8610 + "   pp8610"));
	}

	/** The 2424, then the tigon opened in the same program: the 2424's Graph > SLB... shows the 2424's tabs, no TCP Limit. */
	@Test
	public void the2424sSlbGraphAfterATigonOpened() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.open(TIGON);
		DmApp.select(dm);
		DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
		DMDialog d = Devices.dialog(dm, "graphSLB");
		assertTrue(d.getTitle(), d.getTitle().startsWith(Devices.AWS2424 + " - "));
		assertTrue("the 2424's SSL tab", d._tab.indexOfTab("SSL") >= 0);
		assertEquals("no TCP Limit tab", -1, d._tab.indexOfTab("TCP Limit"));
	}

	@Test
	public void anUnknownSysObjectIdGetsTheProgramsMessage() throws Exception {
		Devices.standIn();
		DmApp.start();
		if (Devices.get(UNKNOWN, new OID("1.3.6.1.2.1.1.1.0")) == null) {
			Process sim = new ProcessBuilder(DmApp.java(), "-cp", System.getProperty("java.class.path"),
				"stubs.switchsim.SwitchSim", "stubs/data/unknown.txt").redirectErrorStream(true)
				.redirectOutput(new File("target/switchsim-unknown.log")).start();
			Runtime.getRuntime().addShutdownHook(new Thread(sim::destroy));
			Devices.waitFor(UNKNOWN + " to answer", () -> Devices.get(UNKNOWN, new OID("1.3.6.1.2.1.1.1.0")) != null);
		}
		Thread open = new Thread(() -> {
			try {
				new DMEngine().executeTask(new DM2(new String[] {UNKNOWN}));
			} catch (Exception e) {
			}
		});
		open.start();
		String shown = Devices.answer("OK");
		open.join(10000);
		String unsupported = ResourceBundle.getBundle(DmdbResources.RESOURCE_NAME).getString(DmdbResources.DMID_UNSUPPORTED_DEVICE);
		assertTrue(shown, shown.contains(unsupported + ".1.3.6.1.4.1.99999.1.1"));
		// refused in File, Open Device..., then the next open in the same dialog opens its device
		DmApp.menu(DmApp.start(), "File", "Open Device...");
		OpenDialog d = DmApp.window(OpenDialog.class);
		DmApp.type(d, "Device Name:", UNKNOWN);
		DmApp.click(d, "Open");
		DmApp.answer("OK", unsupported);
		DmApp.type(d, "Device Name:", Devices.PP1100);
		DmApp.click(d, "Open");
		DmApp.waitFor(Devices.PP1100 + " open", () -> DmApp.isOpen(Devices.PP1100) && DM.getDeviceManager(UNKNOWN) == null);
	}

	/** The 1100 opened again over v3, then once more with a wrong authentication password: refused, it still answers over v3. */
	@Test
	public void aRefusedV3OpenLeavesTheOpenDeviceItsSession() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP1100);
		OpenDialog d = openV3("authpassword");
		DmApp.waitFor(Devices.PP1100 + " open over v3", () -> !d.isShowing() && dm.getSession().getVersion() == 3 && dm.getRootElement() != null);
		OpenDialog again = openV3("wrongpassword");
		DmApp.answer("OK", "Invalid Authentication Password");
		EventQueue.invokeAndWait(() -> again.setVisible(false));
		assertEquals("pp1100", dm.getSession().get(SnmpUtil.getSnmpOID("sysName", 0)).toString());
	}

	static OpenDialog openV3(String authPassword) throws Exception {
		DmApp.menu(DmApp.start(), "File", "Open Device...");
		OpenDialog d = DmApp.window(OpenDialog.class);
		DmApp.type(d, "Device Name:", Devices.PP1100);
		EventQueue.invokeAndWait(() -> {
			if (!((JCheckBox) d._snmpV3Value[0]).isSelected())
				((JCheckBox) d._snmpV3Value[0]).doClick();
			((JComboBox<?>) d._snmpV3Value[2]).setSelectedItem("MD5");
			((JComboBox<?>) d._snmpV3Value[4]).setSelectedItem("DES");
		});
		DmApp.type(d, "User Name:", "admin");
		DmApp.type(d, "Authentication Password:", authPassword);
		DmApp.type(d, "Privacy Password:", "privpassword");
		DmApp.click(d, "Open");
		return d;
	}
}
