package com.ixrolio.fswitch.sm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Tm;

/** The Security Manager on the discovered stand-in Passports. */
public class SecurityManagerTest {

	@Test
	public void logsInKeepsPoliciesAndRadiusServersAndAudits() throws Exception {
		// it keeps its password and domains in the working folder
		File[] kept = { new File("sm_pass.dat"), new File("sm.domains") };
		// Records which files existed before the test, so the finally deletes only the ones this
		// test created.
		boolean[] existed = { kept[0].exists(), kept[1].exists() };
		Tm.menu(Tm.discovered(), "AS");
		Window login = Tm.window("Open Manager");
		Tm.type(Tm.field(login, 0), "Admin");
		// A wrong password first: the manager reports Login failed and stays open without a login.
		Tm.type(Tm.field(login, 1), "wrong");
		Tm.click("Open Manager", "Open");
		assertTrue(Tm.click("Security Manager", "OK").contains("Login failed"));
		BrowserFrame sm = Tm.frame("Security Manager");
		try {
			assertFalse("Change Password before a login", ((JMenuItem) sm._menuItemByCode.get("LC")).isEnabled());
			// LL asks for the login again from the manager's own menu.
			Tm.menu(sm, "LL");
			login = Tm.window("Open Manager");
			Tm.type(Tm.field(login, 0), "Admin");
			Tm.type(Tm.field(login, 1), "Admin");
			Tm.click("Open Manager", "Open");
			// LC becomes enabled only once a login has succeeded.
			Tm.until("the login", ((JMenuItem) sm._menuItemByCode.get("LC"))::isEnabled);
			// a domain of the Passports, with the community that writes to them and its attributes
			Tm.select(sm, "Security Domains");
			Tm.menu(sm, "EI");
			Tm.type(Tm.field(Tm.window("New Domain"), 0), "lab");
			Tm.click("New Domain", "Ok");
			Tm.until("the domain's sheet", () -> Tm.text(sm).contains("RWA Community"));
			// The domain's first empty showing text field takes the community secret, the one that
			// set uses later.
			Tm.type(Tm.find(sm, JTextComponent.class, f -> f.isShowing() && f.getText().isEmpty()), "secret");
			Tm.click("Security Manager", "Access Policy");
			Tm.click("Security Manager", "Radius");
			Tm.menu(sm, "EU");
			Tm.select(sm, "lab/Attributes");
			JTabbedPane[] tabs = new JTabbedPane[1];
			// Waits for a showing tab pane with five tabs; the array carries the pane out of the
			// lambda for the steps below.
			Tm.until("the attribute tabs", () -> (tabs[0] = Tm.find(sm, JTabbedPane.class, x -> x.isShowing())) != null
					&& tabs[0].getTabCount() == 5);

			Tm.onEdt(() -> tabs[0].setSelectedIndex(1)); // access policy table
			Tm.menu(sm, "EI");
			Window policy = Tm.window("New Access Policy");
			Tm.type(Tm.field(policy, 0), "70000"); // an Id out of its range: told so, and the dialog stays
			Tm.click("New Access Policy", "Ok");
			Window[] refused = new Window[1];
			// The refusal is any other window whose text names 70000.
			Tm.until("the refusal", () -> (refused[0] = Tm.find(x -> x != policy && Tm.text(x).contains("70000"))) != null);
			Tm.click(refused[0], "OK");
			Tm.until("the refusal closed", () -> !refused[0].isShowing());
			assertTrue("the dialog stays", policy.isShowing());
			Tm.type(Tm.field(policy, 0), "1");
			Tm.type(Tm.field(policy, 1), "ops");
			Tm.type(Tm.field(policy, 2), "10"); // precedence
			Tm.type(Tm.field(policy, 3), "10.0.0.0");
			Tm.type(Tm.field(policy, 4), "255.0.0.0");
			Tm.click("New Access Policy", "Ok");
			// The row holds the typed values along with false, allow and telnet, which the dialog
			// fills in itself.
			Tm.until("the policy", () -> Tm.rows(sm).startsWith("1 | ops | false | allow | telnet | 10 | 10.0.0.0 | 255.0.0.0"));
			Tm.menu(sm, "EU"); // on the switches

			Tm.onEdt(() -> tabs[0].setSelectedIndex(4)); // RADIUS servers
			Tm.menu(sm, "EI");
			Window radius = Tm.window("New Radius Server");
			// The six values go into the dialog's first six text fields, in field order.
			String[] values = { "10.0.0.9", "1", "3", "1", "1812", "radsecret" };
			for (int i = 0; i < values.length; i++)
				Tm.type(Tm.field(radius, i), values[i]);
			Tm.click("New Radius Server", "Ok");
			Tm.until("the RADIUS server", () -> Tm.rows(sm).startsWith("10.0.0.9 | 1 | 3 |"));

			// the policy changed on the 8610 itself: the Auditor names its mode and services
			set("127.0.0.2", new SnmpVarBind(SnmpUtil.getSnmpOID("rcSysAccessPolicyMode", 1), new SnmpInt(2)),
					new SnmpVarBind(SnmpUtil.getSnmpOID("rcSysAccessPolicyService", 1), new SnmpInt(24)));
			Tm.select(sm, "lab/Auditor");
			// Leaving the domain's sheet may ask whether to apply changes; after a second the
			// newest window with this title is checked, and No leaves the switches as set.
			Thread.sleep(1000);
			if (Tm.text(Tm.window("Security Manager")).contains("Apply the changes?"))
				Tm.click("Security Manager", "No");
			// the 1100's read-only community differs from the domain's
			Tm.until("the 1100's community discrepancy", () -> Tm.find(sm, JTable.class,
					t -> Tm.rows(t).contains("127.0.0.3 |  |  | public2 |")) != null);
			// startsWith checks only the leading cells of the 8610's row.
			Tm.until("the 8610's policy discrepancy, labelled", () -> Tm.find(sm, JTable.class,
					t -> Tm.rows(t).startsWith("127.0.0.2 | 1 |   |   | deny | ftp,http |   |")) != null);

		} finally {
			// FX is chosen before the switches are reset, so the manager is already closing while
			// the rows are removed.
			Tm.menu(sm, "FX");
			// the stand-ins as they started: without the policy and the RADIUS server
			for (String device : new String[] { "127.0.0.2", "127.0.0.3" })
				set(device, new SnmpVarBind(SnmpUtil.getSnmpOID("rcSysAccessPolicyRowStatus", 1), new SnmpInt(6)),
						new SnmpVarBind(SnmpUtil.getSnmpOID("rcRadiusServerRowStatus", new int[] { 10, 0, 0, 9 }), new SnmpInt(6)));
			// Deletes only the files that did not exist before the test.
			for (int i = 0; i < kept.length; i++)
				if (!existed[i])
					kept[i].delete();
		}
	}

	@Test
	public void opensADomainsFileChosenInAnotherFolder() throws Exception {
		File saved = new File("sm.domains"), pass = new File("sm_pass.dat");
		File dir = Files.createTempDirectory("sm-open").toFile();
		// Keeps the bytes of any existing sm.domains so they can be written back after the move
		// and in the finally.
		byte[] before = saved.exists() ? Files.readAllBytes(saved.toPath()) : null;
		boolean passExisted = pass.exists();
		BrowserFrame sm = login();
		try {
			Tm.select(sm, "Security Domains");
			Tm.menu(sm, "EI");
			Tm.type(Tm.field(Tm.window("New Domain"), 0), "elsewhere");
			Tm.click("New Domain", "Ok");
			Tm.select(sm, "elsewhere");
			// Closing writes the domains, including elsewhere, to sm.domains.
			close(sm); // it saves its domains in the working folder
			// After the move, the working folder holds only the earlier file, or none, so
			// elsewhere can come back only through the file that is opened.
			Files.move(saved.toPath(), new File(dir, "lab.domains").toPath());
			if (before != null)
				Files.write(saved.toPath(), before);
			sm = login();
			Tm.menu(sm, "FO");
			// Answers the file dialog opened by FO with lab.domains in the temporary folder.
			Tm.fileDialog(dir, "lab.domains");
			close(sm);
			// After another close and login, elsewhere must still be in the tree, which shows that
			// the opened file's domains were saved.
			sm = login(); // the opened domains were kept
			Tm.select(sm, "elsewhere");
		} finally {
			close(sm);
			if (before != null)
				Files.write(saved.toPath(), before);
			else
				saved.delete();
			if (!passExisted)
				pass.delete();
		}
	}

	@Test
	public void clearsTheRedOfACorrectedThreshold() throws Exception {
		File pass = new File("sm_pass.dat"), saved = new File("sm.domains");
		boolean[] existed = { pass.exists(), saved.exists() };
		BrowserFrame sm = login();
		try {
			Tm.select(sm, "Security Domains");
			Tm.menu(sm, "EI");
			Tm.type(Tm.field(Tm.window("New Domain"), 0), "thresholds");
			Tm.click("New Domain", "Ok");
			Tm.until("the domain's sheet", () -> Tm.text(sm).contains("Cli violations threshold"));
			// The password field takes the community, and the first other showing text field is
			// the threshold.
			Tm.type(Tm.find(sm, JPasswordField.class, f -> f.isShowing()), "secret");
			JTextField threshold = Tm.find(sm, JTextField.class, f -> f.isShowing() && !(f instanceof JPasswordField));
			// "ten" is not a number, so EU is refused with Invalid number format and the field
			// turns red.
			Tm.type(threshold, "ten");
			Tm.menu(sm, "EU");
			Window[] refused = new Window[1];
			Tm.until("the refusal", () -> (refused[0] = Tm.find(x -> Tm.text(x).contains("Invalid number format"))) != null);
			Tm.click(refused[0], "OK");
			Tm.until("the red field", () -> Color.red.equals(threshold.getForeground()));
			Tm.type(threshold, "10");
			Tm.menu(sm, "EU");
			// With 10 typed, EU is accepted and the red must clear.
			Tm.until("the corrected field in its colour again", () -> !Color.red.equals(threshold.getForeground()));
		} finally {
			close(sm);
			if (!existed[0])
				pass.delete();
			if (!existed[1])
				saved.delete();
		}
	}

	/**
	 * Logs in as Admin with password Admin and returns once LC is enabled, the sign of a login.
	 */
	private static BrowserFrame login() throws Exception {
		Tm.menu(Tm.discovered(), "AS");
		Window login = Tm.window("Open Manager");
		Tm.type(Tm.field(login, 0), "Admin");
		Tm.type(Tm.field(login, 1), "Admin");
		Tm.click("Open Manager", "Open");
		BrowserFrame sm = Tm.frame("Security Manager");
		Tm.until("the login", ((JMenuItem) sm._menuItemByCode.get("LC"))::isEnabled);
		return sm;
	}

	private static void close(BrowserFrame sm) throws Exception {
		// FX only if the manager is still showing, so close can run again after the manager is
		// already closed, as the finally does.
		if (sm.isShowing())
			Tm.menu(sm, "FX");
		Tm.until("the Security Manager closed", () -> !sm.isShowing());
	}

	/** Sets values on a stand-in as the switch itself would, with the domain's community. */
	private static void set(String device, SnmpVarBind... binds) throws Exception {
		// A new session is opened for each call and closed after one send; no reply is read.
		SnmpSession session = new SnmpSession();
		session.open();
		Array array = new Array();
		for (SnmpVarBind bind : binds)
			array.addElement(bind);
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, array);
		pdu.setAddress(InetAddress.getByName(device));
		// secret is the community the tests type for their domains.
		pdu.setCommunity("secret".getBytes());
		session.send(pdu);
		session.close();
	}
}
