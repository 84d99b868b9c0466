package com.ixrolio.fswitch.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.Tm;

/** The VLAN Manager on the discovered stand-in switches. */
public class VlanManagerTest {

	static BrowserFrame vm;
	static final String[] DEVICES = { "127.0.0.2", "127.0.0.3", "127.0.0.4" };

	@BeforeClass
	public static void open() throws Exception {
		// the devices name VLAN 1 three ways: the manager checks each device against the first to
		// answer, so it finds two discrepancies whatever the order of the answers
		nameVlan1On1100("Lab");
		vm = Tm.manager("AV", "VLAN Manager");
		Tm.until("the VLANs", () -> Tm.text(vm).contains("Discrepancies were found"));
		Tm.click(vm, "OK");
		Tm.until("the VLAN tree", () -> tree().contains("(1/1)"));
	}

	@AfterClass
	public static void close() throws Exception {
		Tm.menu(vm, "FX");
		nameVlan1On1100("Default"); // as the stand-in started
	}

	static void nameVlan1On1100(String name) throws Exception {
		Tm.discovered(); // its MIB names the variable
		assertEquals(0, snmp(SnmpPDU.SET_REQ_MSG, "127.0.0.3", new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanName", 1), new SnmpString(name))).getError());
	}

	/** The device's answer to a request (a SET or a GET) on one variable, through the program's SNMP stack. */
	static SnmpPDU snmp(byte type, String address, SnmpVarBind vb) throws Exception {
		Array vars = new Array();
		vars.addElement(vb);
		SnmpPDU pdu = new SnmpPDU(type, vars);
		pdu.setAddress(InetAddress.getByName(address));
		pdu.setCommunity("private".getBytes());
		SnmpSession session = new SnmpSession();
		session.open();
		try {
			return session.send(pdu);
		} finally {
			session.close();
		}
	}

	/** The device's value of the variable at this instance, read by SNMP (null where it has none). */
	static SnmpVar get(String address, String name, int instance) throws Exception {
		try {
			return snmp(SnmpPDU.GET_REQ_MSG, address, new SnmpVarBind(SnmpUtil.getSnmpOID(name, instance))).getVar(0);
		} catch (SnmpVarBindException e) {
			return null;
		}
	}

	static String tree() {
		JTree t = Tm.find(vm, JTree.class, x -> true);
		StringBuilder s = new StringBuilder();
		Tm.onEdtQuietly(() -> {
			for (int r = 0; r < t.getRowCount(); r++) {
				t.expandRow(r);
				s.append(t.getPathForRow(r).getLastPathComponent()).append("; ");
			}
		});
		return s.toString();
	}

	static void newVlan(String id, String name, String type) throws Exception {
		askForVlan(id, name, type);
		Tm.until("VLAN " + id, () -> tree().contains(name + " (" + id + "/1)"));
	}

	/** Fills the New VLAN dialog for all devices and presses Ok. */
	static void askForVlan(String id, String name, String type) throws Exception {
		Tm.select(vm, "Stg1");
		Tm.menu(vm, "EI");
		Window d = Tm.window("New VLAN");
		Tm.type(Tm.field(d, 0), id);
		Tm.type(Tm.field(d, 1), name);
		Tm.click("New VLAN", type);
		JList<?> devices = Tm.find(d, JList.class, x -> true);
		Tm.onEdt(() -> devices.setSelectionInterval(0, devices.getModel().getSize() - 1));
		Tm.click("New VLAN", "Ok");
	}

	static void deleteVlan(String id, String name) throws Exception {
		Tm.select(vm, name + " (" + id + "/1)");
		Tm.menu(vm, "ED");
		Tm.click("VLAN Manager", "Yes");
		Tm.until("VLAN " + id + " gone", () -> !tree().contains("(" + id + "/1)"));
	}

	/** A VLAN made on the three devices lists the members chosen and applied for the 8610, 1/4-1/7, after File > Reload. */
	@Test
	public void createsAndDeletesAVlanOnAllDevices() throws Exception {
		newVlan("100", "Engineering", "byPort");
		Tm.select(vm, "Engineering (100/1)");
		Tm.until("its devices", () -> Tm.find(vm, JTable.class, x -> true).getRowCount() == 3);
		members("127.0.0.2", 3, 4, 5, 6); // the 8610's 1/4-1/7
		Tm.select(vm, "Engineering (100/1)");
		Tm.until("the 8610's members 1/4-1/7", () -> Tm.rows(vm).contains("127.0.0.2 | 1/4-1/7 |"));
		for (String device : DEVICES)
			assertEquals(device, "Engineering", get(device, "rcVlanName", 100).toString());
		deleteVlan("100", "Engineering");
		for (String device : DEVICES)
			assertNull(device, get(device, "rcVlanName", 100));
	}

	/** .20, a BayStack 380 seeded besides the 8610: its VLAN 1 lists 1/1-1/24, and a VLAN given 1/5-1/6 there lists them after File > Reload. */
	@Test
	public void listsTheVlansOfA380() throws Exception {
		seeds("127.0.0.2,127.0.0.20");
		try {
			Tm.select(vm, "(1/1)");
			Tm.until("the 380's VLAN 1", () -> Tm.rows(vm).contains("127.0.0.20 | 1/1-1/24 |"));
			Tm.select(vm, "Stg1");
			Tm.menu(vm, "EI");
			Tm.click("New VLAN", "byProtocolId"); // the dialog lists the map's devices anew on a change of type only
			Tm.click("New VLAN", "Cancel");
			newVlan("390", "Lab390", "byPort");
			Tm.select(vm, "Lab390 (390/1)");
			Tm.until("its devices", () -> Tm.rows(vm).contains("127.0.0.20 |"));
			members("127.0.0.20", 4, 5); // 1/5-1/6
			Tm.select(vm, "Lab390 (390/1)");
			Tm.until("the 380's members 1/5-1/6", () -> Tm.rows(vm).contains("127.0.0.20 | 1/5-1/6 |"));
			deleteVlan("390", "Lab390");
		} finally {
			seeds("127.0.0.2");
		}
	}

	/** Ticks these port buttons (0 for 1/1) in the device's members of the VLAN shown, applies them and reloads the manager. */
	static void members(String device, int... ports) throws Exception {
		JTable devices = Tm.find(vm, JTable.class, x -> true);
		int[] row = { 0 };
		Tm.onEdt(() -> { while (!device.equals(((Node) devices.getValueAt(row[0], 0)).getHostAddress())) row[0]++; });
		EventQueue.invokeLater(() -> devices.editCellAt(row[0], 1));
		PortSetEditor chooser = (PortSetEditor) Tm.window(device + "-PortMembers");
		for (int port : ports)
			Tm.onEdt(chooser.getPortPanel().getButton(0, port)::doClick);
		Tm.click(chooser, ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources").getString("IdNameListEditor 1")); // Ok
		Tm.menu(vm, "EU");
		Tm.menu(vm, "FR");
		Tm.click("VLAN Manager", "Reload VLAN Manager only");
		Tm.until("the VLANs again", () -> Tm.text(vm).contains("Discrepancies were found"));
		Tm.click(vm, "OK");
	}

	/** Discovers the map again from these seeds (the Topology Manager's Edit > Preferences...), as the VLAN Manager's File > Reload does, and reloads. */
	static void seeds(String seeds) throws Exception {
		Tm.menu(Tm.discovered(), "EP");
		Window prefs = Tm.window("Preferences");
		Tm.type(Tm.field(prefs, 0), seeds);
		Tm.click(prefs, "Ok");
		Tm.menu(vm, "FR");
		Tm.click("VLAN Manager", "Reload with discovery of topology");
		Tm.click(Tm.title(Tm.discovered()), "Yes"); // the managers reload
		Tm.until("the VLANs of " + seeds, () -> Tm.text(vm).contains("Discrepancies were found"));
		Tm.click(vm, "OK");
	}

	/** A VLAN id the devices refuse (outside their 1..4093) gets the manager's error, and no device keeps it. */
	@Test
	public void refusedVlanIsNotCreated() throws Exception {
		askForVlan("5000", "Refused", "byPort");
		Tm.until("the refusal", () -> Tm.find(w -> Tm.text(w).contains("Can't create VLAN")) != null);
		Tm.click(Tm.find(w -> Tm.text(w).contains("Can't create VLAN")), "OK");
		for (String device : new String[] {"127.0.0.2", "127.0.0.3", "127.0.0.4"})
			assertEquals(device, null, rowStatus(device, 5000));
		assertTrue(tree(), !tree().contains("(5000/"));
	}

	/** The VLAN's rcVlanRowStatus on the device, null where it has none. */
	static String rowStatus(String device, int id) throws Exception {
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
		pdu.addNull(SnmpUtil.getSnmpOID("rcVlanRowStatus", id));
		pdu.setAddress(InetAddress.getByName(device));
		pdu.setCommunity("public".getBytes());
		SnmpSession session = new SnmpSession();
		session.open();
		try {
			SnmpPDU r = session.send(pdu);
			return r.getError() == 0 && r.getVar(0) instanceof com.ixrolio.fswitch.lib.snmp.SnmpInt ? r.getVar(0).toString() : null;
		} catch (com.ixrolio.fswitch.lib.snmp.SnmpException e) {
			return null;
		} finally {
			session.close();
		}
	}

	/** A protocol VLAN of the 8610 and the 1100, cloned onto the 470 as tagging a port there does, gets their protocol there. */
	@Test
	public void clonesAProtocolVlanOntoAnotherDevice() throws Exception {
		Tm.select(vm, "Stg1");
		Tm.menu(vm, "EI");
		Window d = Tm.window("New VLAN");
		Tm.type(Tm.field(d, 0), "102");
		Tm.type(Tm.field(d, 1), "Ipx");
		Tm.click("New VLAN", "byProtocolId");
		JList<?> devices = Tm.find(d, JList.class, x -> true);
		Tm.onEdt(() -> {
			devices.clearSelection();
			for (int i = 0; i < devices.getModel().getSize(); i++)
				if (!"127.0.0.4".equals(((Node) devices.getModel().getElementAt(i)).getHostAddress()))
					devices.addSelectionInterval(i, i);
		});
		Tm.click("New VLAN", "Ok");
		Tm.until("VLAN 102", () -> tree().contains("Ipx (102/1)"));
		SnmpSession session = new SnmpSession();
		session.open();
		try {
			Vlan.clone(new InetAddress[] { InetAddress.getByName("127.0.0.4") }, session, Vlan.find(1, 102));
		} finally {
			session.close();
		}
		assertEquals(get("127.0.0.2", "rcVlanProtocolId", 102).toString(), get("127.0.0.4", "rcVlanProtocolId", 102).toString());
		deleteVlan("102", "Ipx");
	}

	/** New STG sets the tagged BPDU address typed in its dialog on the devices. */
	@Test
	public void newStgSetsItsTaggedBpduAddress() throws Exception {
		Tm.select(vm, "Network");
		Tm.menu(vm, "EI");
		Window d = Tm.window("New STG");
		Tm.type(Tm.field(d, 1), "01:80:c2:00:00:07");
		Tm.click("New STG", "Ok");
		Tm.until("STG 2", () -> tree().contains("Stg2"));
		assertEquals("01:80:c2:00:00:07", new SnmpMacAddress(((SnmpString) get("127.0.0.2", "rcStgTaggedBpduAddress", 2)).getValue()).toString());
		Tm.select(vm, "Stg2");
		Tm.menu(vm, "ED");
		Tm.click("VLAN Manager", "Yes");
		Tm.until("STG 2 gone", () -> !tree().contains("Stg2"));
	}

	@Test
	public void createsAndDeletesAnStg() throws Exception {
		Tm.select(vm, "Network");
		Tm.menu(vm, "EI");
		Tm.window("New STG");
		Tm.click("New STG", "Ok");
		Tm.until("STG 2", () -> tree().contains("Stg2"));
		Tm.select(vm, "Stg2");
		Tm.menu(vm, "ED");
		Tm.click("VLAN Manager", "Yes");
		Tm.until("STG 2 gone", () -> !tree().contains("Stg2"));
	}

	/** After a reload that adds a Passport to the map, New STG selects every device it lists, the new one too. */
	@Test
	public void newStgSelectsADeviceAddedToTheMap() throws Exception {
		Tm.select(vm, "Network");
		Tm.menu(vm, "EI");
		Tm.click("New STG", "Cancel");
		seeds("127.0.0.2,127.0.0.43");
		try {
			Tm.select(vm, "Network");
			Tm.menu(vm, "EI");
			JList<?> devices = Tm.find(Tm.window("New STG"), JList.class, x -> true);
			int[] listed = new int[2];
			Tm.onEdt(() -> { listed[0] = devices.getModel().getSize(); listed[1] = devices.getSelectedIndices().length; });
			assertEquals(listed[0], listed[1]);
			Tm.click("New STG", "Cancel");
		} finally {
			seeds("127.0.0.2");
		}
	}

	/** Closing the question of Edit > Delete, as its window's close box does, deletes nothing. */
	@Test
	public void keepsAnStgWhenTheDeleteQuestionIsClosed() throws Exception {
		Tm.select(vm, "Network");
		Tm.menu(vm, "EI");
		Tm.window("New STG");
		Tm.click("New STG", "Ok");
		Tm.until("STG 2", () -> tree().contains("Stg2"));
		Tm.select(vm, "Stg2");
		Tm.menu(vm, "ED");
		Tm.until("the question", () -> Tm.find(w -> w instanceof Dialog && Tm.title(w).equals("VLAN Manager")) != null);
		Window question = Tm.find(w -> w instanceof Dialog && Tm.title(w).equals("VLAN Manager"));
		Tm.onEdt(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
		Thread.sleep(1000);
		Tm.onEdt(() -> {});
		assertTrue(tree(), tree().contains("Stg2"));
		Tm.menu(vm, "ED");
		Tm.click("VLAN Manager", "Yes");
		Tm.until("STG 2 gone", () -> !tree().contains("Stg2"));
	}

	@Test
	public void tagsAPort() throws Exception {
		Tm.select(vm, "Tagging");
		Tm.until("the tagged ports", () -> Tm.rows(vm).contains("1/2 | 1") && Tm.rows(vm).contains("1/25 | 1"));
		Tm.menu(vm, "EI");
		Window d = Tm.window("TagPort");
		Tm.type(Tm.field(d, 0), "1/3");
		JList<?> vlans = Tm.find(d, JList.class, x -> true);
		Tm.onEdt(() -> vlans.setSelectedIndex(0));
		Tm.click("TagPort", "Ok");
		Tm.until("port 1/3 tagged", () -> Tm.rows(vm).contains("1/3 | 1"));
		JTable t = Tm.find(vm, JTable.class, x -> true);
		Node[] device = new Node[1];
		Tm.onEdt(() -> {
			for (int r = 0; r < t.getRowCount(); r++)
				if ("1/3".equals(t.getValueAt(r, 1))) {
					t.setRowSelectionInterval(r, r);
					device[0] = (Node) t.getValueAt(r, 0);
				}
		});
		int ifIndex = device[0].nameToIfIndex("1/3");
		assertEquals("2", get(device[0].getHostAddress(), "rcVlanPortType", ifIndex).toString()); // tagged
		assertEquals("1", new SnmpIdList((SnmpString) get(device[0].getHostAddress(), "rcVlanPortVlanIds", ifIndex)).toString());
		Tm.menu(vm, "ED");
		Tm.click("VLAN Manager", "Yes");
		Tm.until("port 1/3 untagged", () -> !Tm.rows(vm).contains("1/3 | 1"));
		assertEquals("1", get(device[0].getHostAddress(), "rcVlanPortType", ifIndex).toString()); // access
	}

	@Test
	public void addsAndSavesTheMacsOfAMacVlan() throws Exception {
		newVlan("101", "Guests", "bySrcMac");
		Tm.select(vm, "Guests (101/1)");
		Tm.menu(vm, "EM");
		Tm.window("Edit MAC - VLAN 101");
		File macs = new File(Tm.work, "macs.txt"), saved = new File(Tm.work, "saved-macs.txt");
		Files.write(macs.toPath(), "00:01:ff:cc:12:44\n00-01-ff-cc-12-45\n".getBytes());
		Tm.click("Edit MAC", "Add From File...");
		Tm.fileDialog(Tm.work, macs.getName());
		Thread.sleep(1000);
		Tm.click("Edit MAC", "Save To File...");
		Tm.fileDialog(Tm.work, saved.getName());
		Tm.until("the saved MACs", () -> saved.length() > 0);
		assertEquals("00:01:ff:cc:12:44\n00:01:ff:cc:12:45\n", new String(Files.readAllBytes(saved.toPath())));
		Tm.click("Edit MAC", "Close");
		deleteVlan("101", "Guests");
	}

	@Test
	public void auditsVlansAcrossDevices() throws Exception {
		Tm.menu(vm, "VA");
		Window audit = Tm.window("Audit");
		// the second and the third device to answer name VLAN 1 otherwise than the first; the 470's VLAN1 is listed
		String rows = Tm.rows(audit);
		assertEquals(rows, 2, rows.split("\\| 1 \\| Name \\|", -1).length - 1);
		assertTrue(rows, rows.contains("VLAN1"));
		Tm.onEdt(audit::dispose);
	}
}
