package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.NavTree;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;

/**
 * Each device family opens as "DM host" opens it, against a stand-in switch playing a device of that
 * family (stubs/data/<family>.txt): its root element is the family's, its chassis is drawn with its
 * children inside it, its menus appear and the status poll colours its ports up. Message boxes shown
 * meanwhile (another device's save prompt, a dialog the tree opens) are answered and reported only
 * when the device does not open.
 */
public class OpenFamiliesTest {
	/** address, project target, expected root element (package below dmdb and class); the first opens before any other */
	static final String[][] FAMILIES = {
		{"127.0.0.37", "1", "marvingardens.v1100.elements.Chassis8010"},
		{"127.0.0.2", "1", "accelar2k.v330.elements.Chassis8610"},
		{"127.0.0.3", "1", "accelar1k.v212.elements.Chassis1100"},
		{"127.0.0.4", "1", "falcon.v200.elements.BayStack"},
		{"127.0.0.5", "1", "alteon.aws24.elements.Chassis2424"},
		{"127.0.0.10", "1", "baystack.v1.elements.BayStack"},
		{"127.0.0.11", "1", "bs470.v220.elements.BayStack"},
		{"127.0.0.12", "1", "coolhandluke.v300.elements.BayStack"},
		{"127.0.0.13", "1", "dragline.v403.elements.BayStack"},
		{"127.0.0.14", "1", "flagship.v420.elements.BayStack"},
		{"127.0.0.15", "1", "harrier.v230.elements.BayStack"},
		{"127.0.0.16", "1", "hercules.v120.elements.BayStack"},
		{"127.0.0.17", "1", "hornet.v100.elements.BayStack"},
		{"127.0.0.18", "1", "hummingbird.v360.elements.BayStack"},
		{"127.0.0.19", "1", "minime.v100.elements.BayStack"},
		{"127.0.0.20", "1", "tiger.v300.elements.BayStack"},
		{"127.0.0.21", "2", "es4400.v350.elements.ES4400"},
		{"127.0.0.22", "2", "es4500.v410.elements.ES4500"},
		{"127.0.0.23", "1", "oe8600.v361.elements.Chassis8610"},
		{"127.0.0.24", "1", "om8k.v2113.elements.ChassisOm8006"},
		{"127.0.0.25", "1", "pp1424.v210.elements.Chassis1424"},
		{"127.0.0.26", "1", "pp1600.v120.elements.Chassis1612"},
		{"127.0.0.27", "1", "pp8300.v200.elements.Chassis8306"},
		{"127.0.0.28", "1", "esu1800.v300.elements.ChassisESU1800"},
		{"127.0.0.29", "1", "esu1850.v220.elements.ChassisESU1850"},
		{"127.0.0.30", "2", "exr9100.v211.elements.Chassis9106"},
		{"127.0.0.31", "2", "exr9300.v374.elements.Chassis9303"},
		{"127.0.0.32", "1", "alteon.tigon.elements.Chassis10_0_30_5"},
		{"127.0.0.33", "1", "alteon.alo.elements.ChassisALO"},
		{"127.0.0.34", "1", "alteon.ibm.elements.Chassis1_2"},
		{"127.0.0.35", "1", "alteon.hp.elements.Chassis"},
		{"127.0.0.36", "1", "hurricane.v1.elements.Chassis310_24"},
	};

	@Test
	public void everyFamilyOpensWithItsChassisAndPortStatus() throws Exception {
		List<String> failed = new ArrayList<>();
		for (String[] f : FAMILIES) {
			try {
				open(f[0], Integer.parseInt(f[1]), f[2]);
			} catch (Throwable t) {
				failed.add(f[0] + " " + f[2] + ": " + t);
			} finally {
				DeviceManager._ProjectTarget = DeviceManager.PROJECT_TARGET_NORTEL;
			}
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}

	/** Tigon's Graph > SLB... > Real Servers by SP (tigon selected in the tree, whose menus act on it): the row of port 1 and real server 1. */
	@Test
	public void tigonRealServersBySp() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.32");
		NavTree tree = NavFrame.getInstance().getNavTree();
		EventQueue.invokeAndWait(() -> tree.makeSelection(tree.getTreePath(dm)));
		JTable rows = Devices.table(Devices.tab(Devices.dialog(dm, "graphSLB"), "Real Servers by SP"));
		assertEquals(1, rows.getRowCount());
		assertEquals("1 1", rows.getValueAt(0, 0) + " " + rows.getValueAt(0, 1));
	}

	/** ibm's Edit > SLB... > Real Ports (ibm selected in the tree): a real port inserted for real server 1 is written to the switch and shows as the tab's row. */
	@Test
	public void ibmRealPortsInsert() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.34");
		NavTree tree = NavFrame.getInstance().getNavTree();
		EventQueue.invokeAndWait(() -> tree.makeSelection(tree.getTreePath(dm)));
		EditTable ports = (EditTable) Devices.tab(Devices.dialog(dm, "editSLB"), "Real Ports");
		Devices.insert(ports, "slbNewCfgRealServIndex", "1", "slbNewCfgRealServPortIndex", "2", "slbNewCfgRealServRealPort", "8080");
		assertEquals("8080", Devices.get(dm, "slbNewCfgRealServRealPort", "1.2"));
		assertEquals("http-alt(8,080)", Devices.cell(ports, "2", "slbNewCfgRealServRealPort"));
		assertEquals("1", Devices.cell(ports, "2", "slbNewCfgRealServIndex"));
	}

	/** ibm's Graph > WAP... (ibm selected in the tree): its RADIUS Account tab is there beside the session tabs, and polls the accounting requests into rates. */
	@Test
	public void ibmWapGraph() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.34");
		NavTree tree = NavFrame.getInstance().getNavTree();
		EventQueue.invokeAndWait(() -> tree.makeSelection(tree.getTreePath(dm)));
		PortVlanDialogsTest.assertRate(Devices.dialog(dm, "graphWAP"), "RADIUS Account", "ReqWithFramedIp");
	}

	static void open(String host, int target, String root) throws Exception {
		DeviceManager._ProjectTarget = target;
		CompletableFuture<DeviceManager> opening = CompletableFuture.supplyAsync(() -> {
			try {
				return Devices.open(host);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		String said = "";
		for (int i = 0; i < 600 && !opening.isDone(); i++) {
			JOptionPane pane = message();
			if (pane != null)
				said += Devices.answer(button(pane)) + "; ";
			Thread.sleep(100);
		}
		DeviceManager dm;
		try {
			dm = opening.get(1, TimeUnit.SECONDS);
		} catch (java.util.concurrent.ExecutionException e) {
			Throwable t = e;
			while (t.getCause() != null)
				t = t.getCause();
			throw new AssertionError("not opened (" + said + "): " + t + " at " + java.util.Arrays.toString(java.util.Arrays.copyOf(t.getStackTrace(), 4)));
		}
		PhysicalElement chassis = dm.getRootElement();
		assertTrue(chassis.getClass().getName(), chassis.getClass().getName().endsWith("dmdb." + root));
		PhysicalView view = dm.getView();
		List<String> kinds = new ArrayList<>();
		List<AbstractPort> ports = new ArrayList<>();
		List<String> outside = new ArrayList<>();
		for (int i = 0; i < view.getElements().size(); i++) {
			PhysicalElement e = (PhysicalElement) view.getElements().elementAt(i);
			kinds.add(e.getClass().getSimpleName());
			if (!chassis.getRect().contains(e.getRect()))
				outside.add(e.getClass().getSimpleName() + e.getRect());
			if (e instanceof AbstractPort)
				ports.add((AbstractPort) e);
		}
		assertTrue("children " + kinds, kinds.size() > 2 && !ports.isEmpty());
		assertTrue("drawn outside the chassis " + chassis.getRect() + ": " + outside, outside.isEmpty());
		assertTrue("menus", dm.getJMenuBar().getMenuCount() > 2);
		int up = StatusRule._Colors[0].getRGB();
		Devices.waitFor("the status poll to colour the ports of " + host + " up", () -> {
			for (AbstractPort p : ports) {
				java.awt.Rectangle r = p.getRect();
				if (((BufferedImage) view.getOffscreenImage()).getRGB(r.x + r.width / 2, r.y + r.height / 2) == up)
					return true;
			}
			return false;
		});
	}

	/** The message box shown now, if any. */
	static JOptionPane message() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && find(w) != null)
				return find(w);
		return null;
	}

	/** The text of the message box's last button: OK, or No of a question (the save prompt). */
	static String button(java.awt.Container c) {
		String last = null;
		for (java.awt.Component x : c.getComponents()) {
			String b = x instanceof javax.swing.JButton ? ((javax.swing.JButton) x).getText()
				: x instanceof java.awt.Container ? button((java.awt.Container) x) : null;
			if (b != null)
				last = b;
		}
		return last;
	}

	static JOptionPane find(java.awt.Container c) {
		for (java.awt.Component x : c.getComponents()) {
			if (x instanceof JOptionPane)
				return (JOptionPane) x;
			JOptionPane p = x instanceof java.awt.Container ? find((java.awt.Container) x) : null;
			if (p != null)
				return p;
		}
		return null;
	}
}
