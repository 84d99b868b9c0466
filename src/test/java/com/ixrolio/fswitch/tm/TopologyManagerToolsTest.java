/*
 * Checks the Topology Manager's other menu actions against the simulated switches: per-device SNMP
 * communities, link labels with port addresses, the topology-change check, restricted discovery,
 * saving changed switch configurations, preferences, the error and syslog viewers, help and about,
 * and running as an applet. Each test begins with Tm.discovered(). Changes the tests make outside
 * the manager are undone in finally blocks or by the test's last steps: switch values, a new
 * communities file, the restricted subnets, preferences, and the static fields that a second
 * manager overwrites. BrowserPage plays the browser for the applet and records each document it is
 * asked to show.
 */
package com.ixrolio.fswitch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.util.Array;

import stubs.switchsim.SwitchSim;

/** The Topology Manager's other jobs, its port-address labels and its applet, on the stand-in switches. */
public class TopologyManagerToolsTest {

	@Test
	public void keepsCommunitiesPerDevice() throws Exception {
		TopologyManager tm = Tm.discovered();
		File saved = new File("snmpcomm.properties"); // the dialog saves into the working folder
		// Remembered so that the finally block deletes the file only when this test created it.
		boolean existed = saved.exists();
		try {
			Tm.menu(tm, "EC");
			Window d = Tm.window("Communities");
			Tm.click("Communities", "Insert");
			JTable t = Tm.find(d, JTable.class, x -> true);
			Tm.until("a new row", () -> t.getRowCount() == 2);
			Tm.onEdt(() -> {
				t.setValueAt("127.0.0.0", 1, 0); // a wildcard within the default 0.0.0.0
				t.setValueAt("public", 1, 1);
				t.setValueAt("secret", 1, 2);
			});
			Tm.click("Communities", "Save");
			Tm.until("the saved communities", () -> !d.isShowing());
			assertEquals("secret", SnmpCommunity.getWrite(InetAddress.getByName("127.0.0.3")));
			assertEquals("private", SnmpCommunity.getWrite(InetAddress.getByName("10.1.1.1")));
			assertTrue(saved.length() > 0);
		} finally {
			if (!existed)
				saved.delete();
		}
	}

	@Test
	public void labelsLinksWithPortAddresses() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "VI");
		Tm.until("the port addresses", () -> Link._IsShowAddress);
		Link l = TopologyManagerTest.link("127.0.0.3"); // 8610 port 1/1 to 1100 port 1/1, each with an address
		assertTrue(l.getIf0Label() + ", " + l.getIf1Label(), (l.getIf0Label() + ", " + l.getIf1Label()).matches("1/1 127\\.0\\.0\\.[23], 1/1 127\\.0\\.0\\.[23]"));
		Tm.menu(tm, "VI");
		// A second VI turns the addresses off, and the labels fall back to the bare port name.
		Tm.until("the port names again", () -> !Link._IsShowAddress && l.getIf0Label().equals("1/1"));
	}

	@Test
	public void checksWhetherTheTopologyChanged() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "An");
		// Right after discovery the switch still holds the value that discovery read, so the
		// answer reports no change.
		assertTrue(Tm.click("Optivity", "OK").contains("No change in topology."));
		// The first answer must be gone before the next "An", so that the next click reaches the
		// new dialog.
		Tm.until("the answer closed", () -> Tm.find(w -> w instanceof javax.swing.JDialog && Tm.title(w).contains("Optivity")) == null);
		SwitchSim.command("set 127.0.0.2 s5EnMsTopNmmLstChg.0 100", true); // nonzero, below what discovery read: a change
		try {
			Tm.menu(tm, "An");
			// A value lower than the one discovery read is also reported as a change.
			assertTrue(Tm.click("Optivity", "OK").contains("Topology has changed"));
		} finally {
			SwitchSim.command("set 127.0.0.2 s5EnMsTopNmmLstChg.0 500", true); // as the stand-in started
		}
	}

	@Test
	public void seesATopologyChangeMadeAfterDiscovery() throws Exception {
		TopologyManager tm = Tm.discovered();
		SwitchSim.command("set 127.0.0.2 s5EnMsTopNmmLstChg.0 900", true); // above what discovery read: a newer change
		try {
			Tm.menu(tm, "An");
			// Here the answer's dialog carries the manager's own title.
			assertTrue(Tm.click(tm.getTitle(), "OK").contains("Topology has changed"));
		} finally {
			SwitchSim.command("set 127.0.0.2 s5EnMsTopNmmLstChg.0 500", true);
		}
	}

	@Test
	public void deletesTheSelectedSubnetsOfARestrictedDiscovery() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "EP");
		Tm.click("Preferences", "Restrict Discovery...");
		Window d = Tm.window("Restrict Discovery");
		JTable t = Tm.find(d, JTable.class, x -> true);
		try {
			for (int i = 1; i <= 3; i++)
				Tm.click("Restrict Discovery", "Insert");
			Tm.until("three rows", () -> t.getRowCount() == 3);
			Tm.onEdt(() -> {
				for (int i = 0; i < 3; i++)
					t.setValueAt("10.0." + (i + 1) + ".0", i, 0);
				t.setRowSelectionInterval(0, 0);
				t.addRowSelectionInterval(2, 2);
			});
			Tm.click("Restrict Discovery", "Delete");
			Tm.until("one row", () -> t.getRowCount() == 1);
			assertEquals("10.0.2.0\n", Tm.rows(t));
		} finally {
			Tm.onEdt(t::selectAll); // discovery unrestricted again
			Tm.click("Restrict Discovery", "Delete");
			Tm.until("no row", () -> t.getRowCount() == 0);
			Tm.click("Restrict Discovery", "Close");
			Tm.click("Preferences", "Cancel");
		}
	}

	@Test
	public void savesChangedPassportConfigurationsToNvram() throws Exception {
		TopologyManager tm = Tm.discovered();
		changeContactOf1100(tm); // the switch's configuration is now newer than its last save
		Tm.menu(tm, "AN");
		Window d = Tm.window("Find Unsaved Configurations");
		JTable t = Tm.find(d, JTable.class, x -> true);
		Tm.until("the 1100 listed", () -> t.getRowCount() == 1 && ((Node) t.getValueAt(0, 0)).getHostAddress().equals("127.0.0.3"));
		Tm.onEdt(() -> t.setRowSelectionInterval(0, 0));
		Tm.click("Find Unsaved Configurations", "Save");
		// The list empties once the selected switch is saved.
		Tm.until("the saved 1100 gone from the list", () -> t.getRowCount() == 0);
		Tm.click("Find Unsaved Configurations", "Cancel");
	}

	static void changeContactOf1100(TopologyManager tm) throws Exception {
		Array set = new Array();
		set.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("sysContact", 0), new SnmpString("lab")));
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, set);
		pdu.setAddress(InetAddress.getByName("127.0.0.3"));
		pdu.setCommunity("private".getBytes());
		assertEquals(0, tm.getSession().send(pdu).getError());
	}

	@Test
	public void setsPreferences() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "EP");
		Window d = Tm.window("Preferences");
		// Chooses to show devices by their sysName.
		Tm.click("Preferences", "SysName");
		Tm.type(Tm.field(d, 5), "127.0.0.1"); // TFTP server
		Tm.click("Preferences", "Ok");
		// Both settings must be applied: Node._ByName becomes SYSNAME, and the manager's TFTP
		// server becomes the address typed.
		Tm.until("the preferences applied", () -> Node._ByName == Node.SYSNAME && tm.getTftpServe().equals("127.0.0.1"));
		assertTrue(Node.find(InetAddress.getByName("127.0.0.4")).toString().equals("bs470"));
		Tm.menu(tm, "EP");
		// Switches back to IP addresses so that later tests see nodes by address.
		Tm.click("Preferences", "IP Address");
		Tm.click("Preferences", "Ok");
		Tm.until("devices shown by address again", () -> Node._ByName == Node.IPNAME);
	}

	@Test
	public void showsTheErrorLogAndASyslogFile() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "VL");
		Tm.onEdt(Tm.window("Error Log")::dispose);

		File syslog = new File(Tm.work, "syslog.txt");
		// A header line and two entries, each entry giving time, level, code, task and message.
		Files.write(syslog.toPath(), ("Syslog version 1\n[12/14/26 10:20:30] INFO Code=0x1 Task=Port Port 1/1 is up\n"
				+ "[12/14/26 10:21:00] WARNING Code=0x2 Task=Chas Fan 1 is down\n").getBytes());
		Tm.menu(tm, "VY");
		Window d = Tm.window("SysLog");
		// invokeLater returns at once, so the "O" button is clicked on the event thread while this
		// thread goes on to answer the file dialog that the click opens.
		java.awt.EventQueue.invokeLater(Tm.find(d, javax.swing.AbstractButton.class, b -> "O".equals(b.getActionCommand()))::doClick);
		Tm.fileDialog(Tm.work, "syslog.txt");
		// The WARNING entry must appear split into level, code, task and message columns.
		Tm.until("the syslog rows", () -> Tm.rows(d).contains("WARNING | 0x2 | Chas | Fan 1 is down"));
		Tm.click(d, "Close");
	}

	@Test
	public void showsHelpAndAbout() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "HA");
		assertTrue(Tm.click("About", "OK").contains("Optivity Switch Manager 2.0.0.0"));
		// help asks the browser the program runs to show its page, in the folder it started in
		File browser = com.ixrolio.fswitch.Gui.browser();
		Tm.menu(tm, "HH");
		Tm.until("the browser asked", browser::exists);
		// The file must hold exactly one line of arguments, naming the help page under Tm.work by
		// its file URI.
		assertEquals("-remote openURL(" + new File(Tm.work, "help/osm/tm.html").toURI() + ")\n", Files.readString(browser.toPath()));
	}

	@Test
	public void runsAsAnAppletInABrowserPage() throws Exception {
		Tm.discovered();
		// a second manager in this process: keep what it shares with the first one
		Link[] links = Link._Array;
		com.ixrolio.fswitch.lib.graph.GraphModelIf model = Link._GraphModel;
		javax.swing.JPopupMenu popup = GraphNode._Menu;
		java.io.PrintStream out = System.out, err = System.err;
		// The page's document base and code base are both the Tm.work folder.
		BrowserPage page = new BrowserPage(new TMApplet(), Tm.work.toURI().toURL());
		try {
			Tm.onEdt(page::load);
			// The applet's manager is the TopologyManager window that is not Tm.tm.
			TopologyManager applet = (TopologyManager) Tm.find(w -> w instanceof TopologyManager && w != Tm.tm);
			// the page's folder gave it the communities and its mib.dat loaded: discovery is ready
			assertTrue(((javax.swing.JMenuItem) applet._menuItemByCode.get("AD")).isEnabled());
			// As an applet, help goes through the page: the relative path, resolved against the
			// document base, is the first URL passed to showDocument.
			applet.helpAction("help/osm/tm.html");
			assertEquals(new File(Tm.work, "help/osm/tm.html").toURI().toURL(), page._shown.get(0));
			applet.getSession().close();
			Tm.onEdt(applet::dispose);
		} finally {
			AppletWrap.setApplet(null);
			Link._Array = links;
			Link._GraphModel = model;
			GraphNode._Menu = popup;
			System.setOut(out);
			System.setErr(err);
		}
	}

	/** The browser's part: the page that hosts an applet (its document base) and shows documents. */
	static class BrowserPage implements AppletStub, AppletContext {
		/**
		 * Acts as both the applet's stub and its context.
		 */
		final Applet _applet;
		final URL _base;
		final List<URL> _shown = new ArrayList<>();

		BrowserPage(Applet applet, URL base) {
			_applet = applet;
			_base = base;
			// setStub routes the applet's getDocumentBase, getCodeBase and getParameter calls to
			// this page.
			applet.setStub(this);
		}

		void load() {
			// init then start, in the order a browser calls them.
			_applet.init();
			_applet.start();
		}

		public boolean isActive() { return true; }
		public URL getDocumentBase() { return _base; }
		public URL getCodeBase() { return _base; }
		/**
		 * The applet sees no parameters, since every name gives null.
		 */
		public String getParameter(String name) { return null; }
		public AppletContext getAppletContext() { return this; }
		public void appletResize(int width, int height) { }
		public AudioClip getAudioClip(URL url) { return null; }
		public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
		public Applet getApplet(String name) { return null; }
		/**
		 * The page hosts only this applet.
		 */
		public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(_applet)); }
		/**
		 * Both forms record the URL in _shown, and the target frame is ignored.
		 */
		public void showDocument(URL url) { _shown.add(url); }
		public void showDocument(URL url, String target) { _shown.add(url); }
		public void showStatus(String status) { }
		/**
		 * Streams are not kept: setStream drops them, getStream gives null, and there are no keys.
		 */
		public void setStream(String key, InputStream stream) { }
		public InputStream getStream(String key) { return null; }
		public Iterator<String> getStreamKeys() { return Collections.<String>emptyList().iterator(); }
	}
}
