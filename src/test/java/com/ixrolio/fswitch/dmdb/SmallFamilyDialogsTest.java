package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogHashObject;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.jnm.DscpMapEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;

/** Dialogs of the smaller BayStack-line families, whose tables get their insert and delete before their dialog. */
public class SmallFamilyDialogsTest {
	static final java.util.ResourceBundle JNM = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

	/** The 1512TX's Edit > OEL2...: the Transparent Domain table opens with the switch's domain and offers Insert;
	 * OEL2 Stats 1 lists no row (the switch holds no LAN service stats). The ESM 1400's QOS... > Queue Settings and
	 * Edit > OEL2... > OEL2 Stats 2 list the rows the switch holds, one per port and one; its LAN Services row that uses
	 * the DSCP map opens DSCP Mapping..., whose Apply writes that switch after the 1512TX was used. */
	@Test
	public void hornetTransparentDomains() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.17");
		DMDialog d = Devices.dialog(dm, "editOEL2");
		EditTable domains = (EditTable) Devices.tab(d, "Transparent Domain");
		assertEquals("domain1", Devices.cell(domains, "1", "tlsTDName"));
		assertEquals(4, domains.getInsertValue());
		assertEquals(0, Devices.rows(Devices.tab(d, "OEL2 Stats 1")));
		DeviceManager esm = Devices.open("127.0.0.16");
		assertEquals(26, Devices.rows(Devices.tab(Devices.dialog(esm, "editQOS"), "Queue Settings")));
		assertEquals(1, Devices.rows(Devices.tab(Devices.dialog(esm, "editOEL2"), "OEL2 Stats 2")));
		EditTable lan = (EditTable) Devices.tab(Devices.dialog(esm, "editOEL2"), "LAN Services");
		assertEquals("dscp", Devices.cell(lan, "100", "tlsTDIfUseTDPriorityMap"));
		Devices.select(lan, "100");
		Devices.press(lan, "DSCP Mapping...");
		DscpMapEditor mapping = Devices.window(DscpMapEditor.class);
		Devices.dialog(dm, "editOEL2"); // another switch used before Apply
		EventQueue.invokeAndWait(() -> mapping.getDscpMapPanel().getCBox(0).setSelectedItem("5"));
		Devices.click(mapping, "Apply");
		Devices.waitFor("the map written to the ESM 1400", () -> !mapping.isShowing());
		assertTrue(Devices.get(esm, "tlsTDIfDSCPToTDPriorityMap", "1.100").startsWith("05:00:00"));
	}

	/** Edit > Card... (BayStack 8010, one untitled page before): Close closes it and keeps its page by title.
	 * Edit > Chassis... > Trap Receivers: an inserted receiver is stored as an address, and a new address typed in its
	 * cell is shown after Refresh; index 0 gets the form's range. */
	@Test
	public void marvinGardensCardCloses() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.37");
		EditTable receivers = (EditTable) Devices.tab(Devices.dialog(dm, "editChassis"), "Trap Receivers");
		Devices.insert(receivers, "s5AgTrpRcvrIndx", "2", "s5AgTrpRcvrNetAddr", "10.37.0.3");
		assertEquals("0a:25:00:03", Devices.get(dm, "s5AgTrpRcvrNetAddr", "2"));
		Devices.edit(receivers, "10.37.0.3", "s5AgTrpRcvrNetAddr", "10.37.0.4");
		Devices.press(receivers, "Apply");
		Devices.press(receivers, "Refresh");
		Devices.loaded(receivers);
		assertEquals("2", Devices.cell(receivers, "10.37.0.4", "s5AgTrpRcvrIndx"));
		Devices.insert(Devices.insertDialog(receivers), "s5AgTrpRcvrIndx", "0", "s5AgTrpRcvrNetAddr", "10.37.0.5");
		assertTrue(Devices.answer("OK").contains("1..2,147,483,647"));
		Devices.insert(Devices.window(InsertDialog.class), "s5AgTrpRcvrIndx", "4");
		assertEquals("0a:25:00:05", Devices.get(dm, "s5AgTrpRcvrNetAddr", "4"));
		Devices.select(dm, "MGCard");
		DMDialog card = Devices.dialog(dm, "editCard");
		Devices.press(card.getPanelAt(0), "Close");
		Devices.waitFor("the card dialog to close", () -> !card.isDisplayable());
		assertEquals("Card", dm.getPreferences().get(card.getHashKey(), ""));
	}

	/** RMON History (BayStack 450), a snapshot without a poll interval, from the Graph... button of Rmon Control's
	 * History row 1 (the Graph menu has no item of its own, which would read row 0): Close closes it.
	 * Graph > Port... polled every 2 s, after the switch dropped one of the port's RMON counters: each
	 * poll's SNMP error shows on the status line and is logged, and nothing throws. */
	@Test
	public void baystack450Graphs() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.10");
		assertFalse(Devices.dialogs(dm).contains("graphRMON_History"));
		EditTable control = (EditTable) Devices.tab(Devices.dialog(dm, "editRmonControl"), "History");
		assertEquals("1", Devices.cell(control, "monitor", "historyControlIndex"));
		EventQueue.invokeAndWait(() -> Devices.table(control).setRowSelectionInterval(0, 0));
		Set<Object> dialogs = new HashSet<>(DialogListener.getHashtable().values());
		Devices.press(control, "Graph...");
		AtomicReference<DMDialog> opened = new AtomicReference<>();
		Devices.waitFor("the RMON History dialog", () -> {
			for (Object o : DialogListener.getHashtable().values())
				if (!dialogs.contains(o))
					opened.set((DMDialog) ((DialogHashObject) o).getDialog());
			return opened.get() != null;
		});
		DMDialog history = opened.get();
		Devices.press(Devices.tab(history, "Rmon History"), "Close");
		Devices.waitFor("the RMON History dialog to close", () -> !history.isDisplayable());
		Devices.select(dm, "Port_");
		DMDialog d = Devices.dialog(dm, "graphPort");
		DMPanel rmon = Devices.tab(d, "Rmon");
		Devices.console("set 127.0.0.10 etherStatsOctets.1 -");
		Devices.waitFor("port 1's octets gone", () -> Devices.get(dm, "etherStatsOctets", "1") == null);
		List<LogRecord> logged = new CopyOnWriteArrayList<>();
		rmon.getLogger().addHandler(new Handler() {
			public void publish(LogRecord r) { logged.add(r); }
			public void flush() { }
			public void close() { }
		});
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.set(e));
		try {
			EventQueue.invokeAndWait(() -> {
				JComboBox<?> box = null;
				for (Container c = rmon.getContainer(); box == null; c = c.getParent())
					box = PortVlanDialogsTest.interval(c);
				box.setSelectedIndex(1);
			});
			Devices.waitFor("two error polls logged", () -> logged.size() >= 2 || thrown.get() != null);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
		assertNull(thrown.get());
		assertEquals(Level.WARNING, logged.get(0).getLevel());
		assertTrue(logged.get(0).getMessage(), logged.get(0).getMessage().contains("etherStatsOctets"));
		assertTrue(Devices.status(d).contains("No Such Name Error at: etherStatsOctets"));
	}

	/** The BayStack 380's (tiger, flagship-based dialogs) Edit > Port...: its port form opens with the port's values.
	 * QOS > QOS... (its tables read through the session of the device opened last) opens with the switch's
	 * interface action, and one inserted is on the switch; of two meters inserted (each pointing to its own token bucket), one
 * deleted is gone after Refresh and the other listed, as is a policy inserted and deleted. VLAN > VLAN... > Basic: a VLAN inserted is listed.
	 * Security > Security... > General: the learning mode applied with its ports. QOS > QOS Device...: a priority's queue
	 * applied; Interface ID Assignments' role chooser lists the switch's role, and Interface Group's Interface Assignment...
	 * Ok with no port changed leaves every row listed; an Interface Group 0 inserted leaves the switch's group its own
	 * storage type. */
	@Test
	public void tigerPort() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.20");
		Devices.select(dm, "Port");
		EditForm port = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "Interface");
		assertEquals("up", Devices.value(port, "ifAdminStatus"));
		EditTable actions = (EditTable) Devices.tab(Devices.dialog(dm, "editQOS"), "Interface Action Ext");
		assertEquals("1", Devices.cell(actions, "uplink", "ntnQosIfcActionId"));
		assertEquals("readOnly", Devices.cell(actions, "uplink", "ntnQosIfcActionStorage"));
		Devices.insert(actions, "ntnQosIfcActionId", "2", "ntnQosIfcActionLabel", "mirror", "ntnQosIfcActionSetEgressUcastIfc", "3");
		assertEquals("mirror", Devices.get(dm, "ntnQosIfcActionLabel", "2"));
		EditTable meters = (EditTable) Devices.tab(Devices.dialog(dm, "editQOS"), "Meter");
		String drop = "1.3.6.1.4.1.45.1.6.164.2.1.5.1.6.1", bucket = "1.3.6.1.4.1.45.1.6.164.2.1.8.1.5."; // ntnQosBaseActionStatus.1, ntnQosTBParamStatus.
		for (String m : new String[] {"2", "3"})
			Devices.insert(meters, "ntnQosMeterId", m, "ntnQosMeterLabel", "m" + m, "ntnQosMeterSucceedNext", drop, "ntnQosMeterFailNext", drop, "ntnQosMeterSpecific", bucket + m);
		// an empty pointer is left out (the meter is made); text that is no OID is refused with a message
		Devices.insert(meters, "ntnQosMeterId", "4", "ntnQosMeterLabel", "m4", "ntnQosMeterSucceedNext", drop, "ntnQosMeterFailNext", drop);
		assertEquals("m4", Devices.get(dm, "ntnQosMeterLabel", "4"));
		Devices.insert(Devices.insertDialog(meters), "ntnQosMeterId", "5", "ntnQosMeterSucceedNext", "abc", "ntnQosMeterFailNext", drop);
		assertTrue(Devices.answer("OK").contains("expected OID"));
		Devices.press(Devices.window(InsertDialog.class).getInsertForm(), "Close");
		Devices.delete(meters, "m2");
		Devices.press(meters, "Refresh");
		Devices.loaded(meters);
		assertEquals(3, Devices.rows(meters)); // meter1, m3 and m4
		EditTable policies = (EditTable) Devices.tab(Devices.dialog(dm, "editQOS"), "Policy");
		Devices.insert(policies, "ntnQosPolicyId", "2", "ntnQosPolicyLabel", "policy2");
		Devices.delete(policies, "policy2");
		Devices.press(policies, "Refresh");
		Devices.loaded(policies);
		assertEquals(1, Devices.rows(policies));
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		Devices.insert(vlans, "rcVlanId", "3", "rcVlanName", "vlan3", "dot1qConstraintType", "independent");
		assertEquals("3", Devices.cell(vlans, "vlan3", "rcVlanId"));
		EditForm security = (EditForm) Devices.tab(Devices.dialog(dm, "editSecurity"), "General");
		Devices.type(security, "s5SbsSecurityMode", "macBasedAutoLearning");
		Devices.type(security, "s5SbsPortLearnStatus", "1/1");
		Devices.press(security, "Apply");
		assertEquals("2", Devices.get(dm, "s5SbsSecurityMode", "0"));
		DMDialog qos = Devices.dialog(dm, "editQOSDevice");
		EditTable queues = (EditTable) Devices.tab(qos, "Priority Q Assign");
		Devices.edit(queues, "0", "ntnQosQsetPriAssignmentQueue", "2");
		Devices.press(queues, "Apply");
		assertEquals("2", Devices.get(dm, "ntnQosQsetPriAssignmentQueue", "1.0"));
		JTable roles = Devices.table(Devices.tab(qos, "Interface ID Assignments"));
		EventQueue.invokeLater(() -> roles.editCellAt(0, 1));
		JList<?> list = Gui.all(Devices.window(IdNameListEditor.class), JList.class).get(0);
		assertEquals("(0)allBayStackIfcs", String.valueOf(list.getModel().getElementAt(0)));
		int assigned = Devices.rows(Devices.tab(qos, "Interface ID Assignments"));
		EditTable groups = (EditTable) Devices.tab(qos, "Interface Group");
		EventQueue.invokeAndWait(() -> Devices.table(groups).setRowSelectionInterval(0, 0));
		Devices.press(groups, "Interface Assignment...");
		PortSetEditor assignment = Devices.window(PortSetEditor.class);
		Devices.click(assignment, JNM.getString("IdNameListEditor 4")); // Ok, no port changed
		Devices.waitFor("the editor closed", () -> !assignment.isShowing());
		DMPanel ids = Devices.tab(qos, "Interface ID Assignments");
		Devices.press(ids, "Refresh");
		assertEquals(assigned, Devices.rows(Devices.loaded(ids)));
		Devices.tab(qos, "Interface Group");
		Devices.insert(groups, "ntnQosInterfaceRoleId", "0", "ntnQosInterfaceRoleRole", "core", "ntnQosInterfaceRoleIfClass", "1");
		Devices.press(groups, "Refresh");
		Devices.loaded(groups);
		assertEquals("nonVolatile", Devices.cell(groups, "allBayStackIfcs", "ntnQosInterfaceRoleStorageType"));
	}

	/** The 5510's (flagship v420) QOS > QOS...: the Interface Action Ext, Policy, Interface Shaper and Interface Apps
	 * tabs show the switch's row; an interface action, a policy and the other ports' interface apps inserted are on
	 * the switch, and a policy inserted on the second Policy tab is listed there with its InterfaceIndex; the other ports' shapers inserted each get a bucket of their own. QOS Rules... > IP Classifier
	 * Element: a classifier inserted is listed, its addresses shown as ignored; an L2 element inserted is listed with its
	 * MAC address, and a classifier of it. The 470's QOS Device... > Interface Group, torn off: Interface Assignment...,
	 * pressed after the 5510 was used, opens the 470's group with its 26 ports; a port taken out with Ok is out on reopening. */
	@Test
	public void flagshipQos() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.14");
		DMDialog d = Devices.dialog(dm, "editQOS");
		EditTable actions = (EditTable) Devices.tab(d, "Interface Action Ext");
		assertEquals("readOnly", Devices.cell(actions, "uplink", "ntnQosIfcActionStorage"));
		Devices.insert(actions, "ntnQosIfcActionId", "2", "ntnQosIfcActionLabel", "mirror", "ntnQosIfcActionSetEgressUcastIfc", "3");
		assertEquals("mirror", Devices.get(dm, "ntnQosIfcActionLabel", "2"));
		EditTable policies = (EditTable) Devices.tab(d, "Policy");
		assertEquals("1", Devices.cell(policies, "policy1", "ntnQosPolicyId"));
		Devices.insert(policies, "ntnQosPolicyId", "2", "ntnQosPolicyLabel", "policy2");
		assertEquals("policy2", Devices.get(dm, "ntnQosPolicyLabel", "2"));
		int second = d.getTabbedPane().indexOfTab("Interface Shaper") + 1; // the second Policy tab, with InterfaceIndex
		EventQueue.invokeAndWait(() -> d.getTabbedPane().setSelectedIndex(second));
		Devices.waitFor("the second Policy tab", () -> d.getCurrentPanel() == d.getPanelAt(second));
		EditTable withIfc = (EditTable) Devices.loaded(d.getCurrentPanel());
		Devices.insert(withIfc, "ntnQosPolicyId", "3", "ntnQosPolicyLabel", "policy3", "ntnQosPolicyInterfaceIndex", "7");
		Devices.press(withIfc, "Refresh");
		Devices.loaded(withIfc);
		assertEquals("7", Devices.cell(withIfc, "policy3", "ntnQosPolicyInterfaceIndex"));
		EditTable shapers = (EditTable) Devices.tab(d, "Interface Shaper");
		assertEquals("1", Devices.cell(shapers, "shaper", "ntnQosIfShapingIfIndex"));
		InsertDialog shaper = allPorts(Devices.insertDialog(shapers));
		for (String[] rate : new String[][] {{"ntnQosIfShapingShapingRate", "1000"}, {"ntnQosIfShapingMaximumBurstRate", "2000"}}) {
			JTextField field = (JTextField) ((Container) Devices.field(shaper.getInsertForm(), rate[0])).getComponent(0);
			EventQueue.invokeAndWait(() -> {
				field.setText(rate[1]);
				for (FocusListener l : field.getFocusListeners()) // leaving the field: the durations offered
					l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
			});
		}
		Devices.insert(shaper, "ntnQosIfShapingLabel", "s");
		Devices.loaded(shapers);
		assertNotEquals(Devices.cell(shapers, "2", "ntnQosIfShapingSpecific"), Devices.cell(shapers, "3", "ntnQosIfShapingSpecific"));
		EditTable apps = (EditTable) Devices.tab(d, "Interface Apps");
		assertEquals(1, Devices.rows(apps));
		Devices.insert(allPorts(Devices.insertDialog(apps)), "ntnQosIfAppsDefaultGateway", "10.0.0.1");
		assertEquals("10.0.0.1", Devices.get(dm, "ntnQosIfAppsDefaultGateway", "2"));
		EditTable clfrs = (EditTable) Devices.tab(Devices.dialog(dm, "editQOSRules"), "IP Classifier Element");
		Devices.insert(clfrs, "ntnDsMultiFieldClfrId", "2", "ntnDsMultiFieldClfrAddrType", "ipv4", "ntnDsMultiFieldClfrDscp", "-1", "ntnDsMultiFieldClfrFlowId", "-1");
		assertEquals("ignore", Devices.cell(clfrs, "2", "ntnDsMultiFieldClfrDstAddr"));
		DMDialog rules = Devices.dialog(dm, "editQOSRules");
		EditTable l2 = (EditTable) Devices.tab(rules, "L2 Classifier Element");
		InsertDialog element = Devices.insertDialog(l2);
		JTextField dst = (JTextField) ((Container) Devices.field(element.getInsertForm(), "ntnL2MultiFieldClfrDstAddr")).getComponent(0);
		EventQueue.invokeAndWait(() -> dst.setText("00:11:22:33:44:55"));
		Devices.insert(element, "ntnL2MultiFieldClfrId", "2", "ntnL2MultiFieldClfrVlanTag", "1", "ntnL2MultiFieldClfrUserPriority", "9");
		Devices.loaded(l2);
		assertEquals("00:11:22:33:44:55", Devices.cell(l2, "2", "ntnL2MultiFieldClfrDstAddr"));
		EditTable components = (EditTable) Devices.tab(rules, "Classifier");
		Devices.insert(components, "ntnClfrComponentLabel", "l2", "ntnClfrComponentSpecificL2", "2");
		assertEquals("1", Devices.cell(components, "l2", "ntnClfrComponentSetId"));
		// the 470's QOS Device... > Interface Group, torn off: Interface Assignment..., pressed after the 5510 was used, offers the 470's ports
		EditTable groups = (EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.BS470), "editQOSDevice"), "Interface Group");
		EventQueue.invokeLater(PortVlanDialogsTest.popup(groups, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("Interface Group in its own window", () -> groups.getParent().isShowing() && groups.getParent().isTearOff());
		Devices.dialog(dm, "editQOS");
		EventQueue.invokeAndWait(() -> Devices.table(groups).setRowSelectionInterval(0, 0));
		Devices.press(groups, "Interface Assignment...");
		PortSetEditor assignment = Devices.window(PortSetEditor.class);
		assertEquals("127.0.0.4 - Group 1 Assignment", assignment.getTitle());
		assertNotNull(assignment.getPortPanel().getButton(0, 25)); // port 26 offered
		EventQueue.invokeAndWait(assignment.getPortPanel().getButton(0, 25)::doClick); // port 26 taken out
		Devices.click(assignment, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.waitFor("the editor closed", () -> !assignment.isShowing());
		Devices.press(groups, "Interface Assignment...");
		PortSetEditor reopened = Devices.window(PortSetEditor.class);
		assertFalse(reopened.getPortPanel().getButton(0, 25).isSelected()); // the 470 holds it out
		Devices.click(reopened, JNM.getString("IdNameListEditor 6")); // Close
	}

	/** The 470's QOS Device... > Interface Group: Interface Assignment... opens with the group's ports selected, from port 1
	 * (the switch assigns all its ports to group 1). */
	@Test
	public void bs470AssignmentShowsTheGroupsPorts() throws Exception {
		EditTable groups = (EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.BS470), "editQOSDevice"), "Interface Group");
		EventQueue.invokeAndWait(() -> Devices.table(groups).setRowSelectionInterval(0, 0));
		Devices.press(groups, "Interface Assignment...");
		PortSetEditor assignment = Devices.window(PortSetEditor.class);
		assertTrue(assignment.getPortPanel().getButton(0, 0).isSelected()); // port 1
		assertTrue(assignment.getPortPanel().getButton(0, 1).isSelected()); // port 2
		Devices.click(assignment, JNM.getString("IdNameListEditor 6")); // Close
		Devices.waitFor("the editor closed", () -> !assignment.isShowing());
	}

	/** The ESM 1400's Edit > OEL2... > LAN Services QoS, after the switch's bucket got a burst rate equal to its committed
	 * rate: Refresh lists the bucket with its rates. */
	@Test
	public void herculesBucketOfEqualRates() throws Exception {
		DeviceManager esm = Devices.open("127.0.0.16");
		Devices.console("set 127.0.0.16 tlsQoSBucketBurstRate.1.1 1000");
		Devices.waitFor("the burst rate set", () -> "1000".equals(Devices.get(esm, "tlsQoSBucketBurstRate", "1.1")));
		EditTable buckets = (EditTable) Devices.tab(Devices.dialog(esm, "editOEL2"), "LAN Services QoS");
		Devices.press(buckets, "Refresh");
		Devices.loaded(buckets);
		assertEquals(1, Devices.rows(buckets));
		assertEquals("1,000", Devices.cell(buckets, "1", "tlsQoSBucketBurstRate"));
		Devices.console("set 127.0.0.16 tlsQoSBucketBurstRate.1.1 1100");
	}

	/** The 5510's Security > USM...: a user inserted as a clone of the switch's user (authentication and privacy) with no
	 * authentication gets no privacy either, which the switch asks of a user without authentication. */
	@Test
	public void flagshipUserWithoutAuthentication() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.14");
		EditTable users = (EditTable) Devices.tab(Devices.dialog(dm, "editUSM"), "USM Table");
		Devices.insert(users, "usmUserName", "nopriv", "usmUserAuthProtocol", "usmNoAuthProtocol");
		String user = "11.128.0.0.45.3.0.224.22.0.14.0.6.110.111.112.114.105.118"; // the engine, "nopriv"
		assertEquals("1.3.6.1.6.3.10.1.1.1", Devices.get(dm, "usmUserAuthProtocol", user)); // usmNoAuthProtocol
		assertEquals("1.3.6.1.6.3.10.1.2.1", Devices.get(dm, "usmUserPrivProtocol", user)); // usmNoPrivProtocol
		Devices.press(users, "Refresh");
		Devices.loaded(users);
		assertEquals("usmNoPrivProtocol", Devices.cell(users, "nopriv", "usmUserPrivProtocol"));
	}

	/** Chooses all the ports without a row in the insert dialog's ports chooser. */
	static InsertDialog allPorts(InsertDialog insert) throws Exception {
		Devices.click(insert, JNM.getString("PortField 1")); // the ports' chooser
		PortSetEditor chooser = Devices.window(PortSetEditor.class);
		Devices.click(chooser, JNM.getString("PortSetEditor 7")); // All: the ports without a row
		Devices.click(chooser, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.waitFor("the chooser closed", () -> !chooser.isShowing());
		return insert;
	}

	/** The 5510's Security > USM...: a user inserted as a clone of the switch's user, then another, whose form reads the
	 * first new user's protocols, listed after Refresh with its name. Security > Security... > SecurityList: two lists
	 * inserted without members are listed after Refresh with none; AuthConfig: an entry inserted in the first tab shows
	 * its own Lifetime, none, in the second, beside one inserted there. */
	@Test
	public void flagshipUsers() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.14");
		EditTable users = (EditTable) Devices.tab(Devices.dialog(dm, "editUSM"), "USM Table");
		Devices.insert(users, "usmUserName", "user2", "usmUserAuthProtocol", "usmNoAuthProtocol");
		Devices.insert(users, "usmUserName", "user3", "usmUserAuthProtocol", "usmNoAuthProtocol");
		Devices.press(users, "Refresh");
		Devices.loaded(users);
		assertEquals("usmNoAuthProtocol", Devices.cell(users, "user3", "usmUserAuthProtocol"));
		assertEquals("user3", Devices.cell(users, "user3", "usmUserSecurityName"));
		EditTable lists = (EditTable) Devices.tab(Devices.dialog(dm, "editSecurity"), "SecurityList");
		Devices.insert(lists, "s5SbsSecurityListIndx", "2");
		Devices.insert(lists, "s5SbsSecurityListIndx", "3");
		Devices.press(lists, "Refresh");
		Devices.loaded(lists);
		assertEquals("", Devices.cell(lists, "3", "s5SbsSecurityListMembers"));
		DMDialog security = Devices.dialog(dm, "editSecurity");
		EditTable auth = (EditTable) Devices.tab(security, "AuthConfig");
		Devices.insert(auth, "s5SbsAuthCfgBrdIndx", "1", "s5SbsAuthCfgPortIndx", "12", "s5SbsAuthCfgMACIndx", "112", "s5SbsAuthCfgSecureList", "0");
		AtomicReference<Integer> second = new AtomicReference<>();
		Gui.edt(() -> { // the second AuthConfig tab: with each entry's Source and Lifetime
			for (int i = 0; i < security.getTabbedPane().getTabCount(); i++)
				if ("AuthConfig".equals(security.getTabbedPane().getTitleAt(i)))
					second.set(i);
			security.getTabbedPane().setSelectedIndex(second.get());
		});
		EditTable auth2 = (EditTable) security.getPanelAt(second.get());
		Devices.waitFor("the second AuthConfig tab", () -> security.getCurrentPanel() == auth2);
		Devices.insert((EditTable) Devices.loaded(auth2), "s5SbsAuthCfgBrdIndx", "1", "s5SbsAuthCfgPortIndx", "11", "s5SbsAuthCfgMACIndx", "111",
			"s5SbsAuthCfgSecureList", "0", "s5SbsAuthCfgLifetime", "30");
		Devices.press(auth2, "Refresh");
		Devices.loaded(auth2);
		assertEquals("30", Devices.cell(auth2, "11", "s5SbsAuthCfgLifetime"));
		assertEquals("0", Devices.cell(auth2, "12", "s5SbsAuthCfgLifetime"));
	}

	/** The 5510's IP Routing > SNTP...: the form reads on past its manual sync request to the next sync time. VLAN >
	 * VLAN... > Snoop: VLAN 1's multicast router ports, which the switch holds unset, show none; Basic: a VLAN inserted
	 * (its interface a VLAN's, no brouter port) is deleted. */
	@Test
	public void flagshipSntp() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.14");
		EditForm sntp = (EditForm) Devices.tab(Devices.dialog(dm, "editSNTP"), "Simple Network Time Protocol");
		assertEquals("0", Devices.value(sntp, "s5AgSntpNextSyncTime"));
		assertEquals("", Devices.cell((EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Snoop"), "1", "rcVlanIgmpSnoopMRouterPorts"));
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		Devices.insert(vlans, "rcVlanId", "5", "rcVlanName", "v5", "rcVlanStgId", "1", "dot1qConstraintType", "independent");
		Devices.delete(vlans, "v5");
		Devices.press(vlans, "Refresh");
		Devices.loaded(vlans);
		assertEquals(1, Devices.rows(vlans));
	}

	/** The BayStack 325's VLAN > VLAN... > Basic and Security > Security... > SecurityList: a VLAN and a list inserted show
	 * their ports, none; MLT... lists the six trunks, IP... > Addresses the switch's own address, and Edit > Chassis... >
	 * Agent a row whose next-boot address applied reads back after Refresh. */
	@Test
	public void coolhandlukeNewRows() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.12");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		Devices.insert(vlans, "rcVlanId", "5", "rcVlanName", "v5", "rcVlanStgId", "1");
		assertEquals("", Devices.cell(vlans, "v5", "rcVlanPortMembers"));
		EditTable lists = (EditTable) Devices.tab(Devices.dialog(dm, "editSecurity"), "SecurityList");
		Devices.insert(lists, "s5SbsSecurityListIndx", "2");
		assertEquals("", Devices.cell(lists, "2", "s5SbsSecurityListMembers"));
		assertEquals(6, Devices.rows(Devices.tab(Devices.dialog(dm, "editMLT"), "MultiLink Trunks")));
		assertEquals("255.0.0.0", Devices.cell((EditTable) Devices.tab(Devices.dialog(dm, "editIP"), "Addresses"), "127.0.0.12", "ipAdEntNetMask"));
		EditTable agent = (EditTable) Devices.tab(Devices.dialog(dm, "editChassis"), "Agent");
		Devices.edit(agent, "127.0.0.12", "s5AgMyIfNxtBootIpAddr", "10.12.0.1");
		Devices.press(agent, "Apply");
		Devices.press(agent, "Refresh");
		Devices.loaded(agent);
		assertEquals("255.0.0.0", Devices.cell(agent, "10.12.0.1", "s5AgMyIfNxtBootNetMask"));
	}

	/** The BayStack 303's own dialogs read: Edit > Chassis..., Component..., VLAN > Bridge..., IP Routing > IP..., Graph >
	 * Chassis..., Serviceability > Diagnostics... and a port's (a card's, 26) Edit > Port... and Graph > Port... show no error;
	 * VLAN > VLAN... lists VLAN 1 on every port, MLT... the six trunks, IP... > Addresses the switch's own address, and
	 * Edit > Chassis... > Agent a row whose next-boot address applied reads back after Refresh. VLAN 1 set to 1/5-1/6
	 * ticks ports 5 and 6 in its chooser, whose unchanged Ok leaves them on the switch; Rmon Control... > History's row on
	 * ifIndex 1 reads 1/1. */
	@Test
	public void hurricaneDialogs() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.36");
		for (String[] t : new String[][] {{"editChassis", "System", "Chassis", "SNMP"}, {"editComponent", "Component"},
			{"editBridge", "Base", "Spanning Tree", "Transparent"}, {"editIP", "Globals"}, {"graphChassis", "SNMP", "IP", "ICMP In"},
			{"editDiagnostics", "Topology"}, {"-", "Port_1"}, {"editPort", "Spanning Tree"}, {"graphPort", "Ethernet Errors", "Bridge"}}) {
			if (t[0].equals("-")) {
				Devices.select(dm, t[1]);
				continue;
			}
			DMDialog d = Devices.dialog(dm, t[0]);
			for (int i = 1; i < t.length; i++) {
				Devices.tab(d, t[i]);
				assertEquals(d.getTitle() + " " + t[i], "", Devices.status(d).trim());
			}
		}
		EditTable vlan = (EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "VLAN");
		assertEquals("1/1-1/27", Devices.cell(vlan, "VLAN1", "rcVlanPortMembers"));
		Devices.console("set 127.0.0.36 rcVlanPortMembers.1 0x0c000000"); // 1/5-1/6
		Devices.press(vlan, "Refresh");
		Devices.loaded(vlan);
		EventQueue.invokeLater(() -> Devices.table(vlan).editCellAt(0, java.util.Arrays.asList(vlan.getVars()).indexOf("rcVlanPortMembers")));
		PortSetEditor members = Devices.window(PortSetEditor.class);
		assertTrue(members.getPortPanel().getButton(0, 4).isSelected() && members.getPortPanel().getButton(0, 5).isSelected());
		assertFalse(members.getPortPanel().getButton(0, 3).isSelected());
		Devices.click(members, JNM.getString("IdNameListEditor 4")); // Ok, no port changed
		Devices.waitFor("the chooser closed", () -> !members.isShowing());
		Devices.press(vlan, "Apply");
		assertEquals("0c:00:00:00", Devices.get(dm, "rcVlanPortMembers", "1"));
		assertEquals("1/1", Devices.cell((EditTable) Devices.tab(Devices.dialog(dm, "editRmonControl"), "History"), "monitor", "historyControlDataSource"));
		assertEquals(6, Devices.rows(Devices.tab(Devices.dialog(dm, "editMLT"), "MultiLink Trunks")));
		assertEquals("255.0.0.0", Devices.cell((EditTable) Devices.tab(Devices.dialog(dm, "editIP"), "Addresses"), "127.0.0.36", "ipAdEntNetMask"));
		EditTable agent = (EditTable) Devices.tab(Devices.dialog(dm, "editChassis"), "Agent");
		Devices.edit(agent, "127.0.0.36", "s5AgMyIfNxtBootIpAddr", "10.36.0.1");
		Devices.press(agent, "Apply");
		Devices.press(agent, "Refresh");
		Devices.loaded(agent);
		assertEquals("255.0.0.0", Devices.cell(agent, "10.36.0.1", "s5AgMyIfNxtBootNetMask"));
	}

	/** The ESU 1850's port popup Edit...: the Interface form shows the port's speed/duplex setting as its choices; a
	 * MAC filter inserted is listed, and Security... > SNMP Community: a community inserted, once deleted, stays gone after
	 * Refresh; VLAN > IPVLAN...: of two IP VLANs inserted, one deleted is gone after Refresh. The ESU 1800's VLAN > IPVLAN...
	 * shows its L2-Switch mode note on each choice; its QOS > QOS... > 802.1p User Priority shows each priority's class; its
	 * Security > Target Table...: a target inserted is listed with its domain typed; Edit > Chassis... > Trap Receivers (its
	 * own, the second tab) and Security > Security... > SNMP Community: two receivers and two communities inserted are
	 * listed after Refresh, and one of each deleted leaves the other, as does one of two management stations; its
	 * chassis popup Reset Counters clears the switch's counters. The 1424's VLAN > VLAN... > Basic: the switch's VLAN 1
	 * with its ports, and a VLAN inserted, are listed, and VLAN 2's Bridge... opens with the switch's aging time, and one applied there is what VLAN > Bridge... shows; a GBIC slot's
	 * Edit opens as port 1/25; its port chooser offers 1/26; IP Routing >
	 * IP... > Interfaces lists its IP interface on VLAN 1, and of two inserted, one deleted leaves the other its own address;
	 * its QOS > QOS... > Configure Priority: a DSCP value's priority inserted is listed with the value typed, and once
	 * deleted (State invalid) stays gone after Refresh, as does a MAC filter (Edit > MAC... > MAC Filters); Security... >
	 * Management Station IP Addresses: a host deleted and added again is listed with its Id; Edit > MAC...: a
	 * static unicast and multicast address, of two inserted, one deleted leaves the other, and the unicast row's
	 * AllowedToGoTo cell's port chosen in its port chooser after the 8610 was used is applied and shown after Refresh, as
	 * is the 8610's port chosen in its VLAN 1 Bridge... > Static Port cell after the 1424 was used, and the port chosen in
	 * an insert form's AllowedToGoTo chooser opened after the 8610 was used is the 1424's; a multicast address's
	 * egress ports chosen on insert, and a port added in its cell, are listed as ports after Refresh; Edit >
	 * Port... > STP and VLAN: a port's STP priority and PVID applied read back after Refresh; VLAN > STP... > STP Ports
	 * lists the ports. */
	@Test
	public void esuPortPrioritiesAndCounters() throws Exception {
		DeviceManager esu1850 = Devices.open("127.0.0.29");
		EditForm port = (EditForm) Devices.tab(Devices.dialog(Devices.select(esu1850, "Port"), "Edit"), "Interface");
		assertEquals("auto", Devices.value(port, "esuSwL2PortCtrlNwayState"));
		EditTable filters = (EditTable) Devices.tab(Devices.dialog(esu1850, "editMacFilter"), "MAC Filter");
		Devices.insert(filters, "esuSwL2MacFilterIndex", "1", "esuSwL2MacFilterMacAddr", "00:11:22:33:44:55");
		assertEquals("00:11:22:33:44:55", Devices.cell(filters, "1", "esuSwL2MacFilterMacAddr"));
		EditTable communities1850 = (EditTable) Devices.tab(Devices.dialog(esu1850, "editSecurity"), "SNMP Community");
		Devices.insert(communities1850, "esuAgentCommunityString", "lab", "esuAgentCommunityLevel", "readWrite");
		Devices.delete(communities1850, "lab");
		Devices.press(communities1850, "Refresh");
		Devices.loaded(communities1850);
		assertEquals(0, Devices.rows(communities1850));
		EditTable ipVlans = (EditTable) Devices.tab(Devices.dialog(esu1850, "editIPVLAN"), "VLAN");
		for (String v : new String[] {"2", "3"})
			Devices.insert(ipVlans, "esuSwL2IpVlanIndex", v, "esuSwL2IpVlanAccessCPUPort", "disabled");
		Devices.delete(ipVlans, "2");
		Devices.press(ipVlans, "Refresh");
		Devices.loaded(ipVlans);
		assertEquals(1, Devices.rows(ipVlans));
		DeviceManager dm = openAnsweringSave("127.0.0.28");
		for (int i = 0; i < 2; i++) { // in L2-Switch mode each choice shows the note again, and no dialog
			Devices.choose(dm, "editIPVLAN");
			assertTrue(Devices.answer("OK").contains("VLAN is not supported in L2-Switch mode"));
		}
		EditTable priorities = (EditTable) Devices.tab(Devices.dialog(dm, "editQOS"), "802.1p User Priority");
		assertEquals("3", Devices.cell(priorities, "7", "dot1dTrafficClass"));
		EditTable targets = (EditTable) Devices.tab(Devices.dialog(dm, "editTargetTable"), "Target Address");
		Devices.insert(targets, "snmpTargetAddrName", "lab", "snmpTargetAddrTDomain", "1.3.6.1.6.1.1",
			"snmpTargetAddrTAddress", "7f:00:00:01:00:a3", "snmpTargetAddrParams", "v2");
		Devices.press(targets, "Refresh");
		Devices.loaded(targets);
		assertEquals(".1.3.6.1.6.1.1", Devices.cell(targets, "lab", "snmpTargetAddrTDomain"));
		DMDialog chassisDialog = Devices.dialog(dm, "editChassis");
		AtomicReference<Integer> second = new AtomicReference<>();
		Gui.edt(() -> { // the second Trap Receivers tab: the ESU's own receivers
			for (int i = 0; i < chassisDialog.getTabbedPane().getTabCount(); i++)
				if ("Trap Receivers".equals(chassisDialog.getTabbedPane().getTitleAt(i)))
					second.set(i);
			chassisDialog.getTabbedPane().setSelectedIndex(second.get());
		});
		Devices.waitFor("the ESU's receivers", () -> chassisDialog.getCurrentPanel() == chassisDialog.getPanelAt(second.get()));
		EditTable receivers = (EditTable) Devices.loaded(chassisDialog.getCurrentPanel());
		Devices.insert(receivers, "esuAgentIpTrapManagerIpAddr", "10.0.0.5", "esuAgentIpTrapManagerComm", "lab5");
		Devices.insert(receivers, "esuAgentIpTrapManagerIpAddr", "10.0.0.6", "esuAgentIpTrapManagerComm", "lab6");
		Devices.press(receivers, "Refresh");
		Devices.loaded(receivers);
		assertEquals("lab5", Devices.cell(receivers, "10.0.0.5", "esuAgentIpTrapManagerComm"));
		Devices.delete(receivers, "10.0.0.5");
		Devices.press(receivers, "Refresh");
		Devices.loaded(receivers);
		assertEquals(2, Devices.rows(receivers));
		assertEquals("lab6", Devices.cell(receivers, "10.0.0.6", "esuAgentIpTrapManagerComm"));
		EditTable communities = (EditTable) Devices.tab(Devices.dialog(dm, "editSecurity"), "SNMP Community");
		Devices.insert(communities, "esuAgentCommunityString", "lab", "esuAgentCommunityLevel", "readWrite");
		Devices.insert(communities, "esuAgentCommunityString", "lab2", "esuAgentCommunityLevel", "readOnly");
		Devices.press(communities, "Refresh");
		Devices.loaded(communities);
		assertEquals("readWrite", Devices.cell(communities, "lab", "esuAgentCommunityLevel"));
		Devices.delete(communities, "lab");
		Devices.press(communities, "Refresh");
		Devices.loaded(communities);
		assertEquals(3, Devices.rows(communities));
		assertEquals("readOnly", Devices.cell(communities, "lab2", "esuAgentCommunityLevel"));
		EditTable stations = (EditTable) Devices.tab(Devices.dialog(dm, "editSecurity"), "Management Station IP Addresses");
		for (String id : new String[] {"1", "2"})
			Devices.insert(stations, "esuAgentTrustHostId", id, "esuAgentTrustHostIPAddr", "10.0.28." + id);
		Devices.delete(stations, "10.0.28.1");
		Devices.press(stations, "Refresh");
		Devices.loaded(stations);
		assertEquals(1, Devices.rows(stations));
		EditTable fdb = (EditTable) Devices.tab(Devices.dialog(dm, "editMulticastFDB"), "Multicast FDB");
		for (String mac : new String[] {"01:00:5e:00:28:01", "01:00:5e:00:28:02"})
			Devices.insert(fdb, "dot1qStaticMulticastVlanIndex", "1", "dot1qStaticMulticastAddress", mac, "dot1qStaticMulticastReceivePort", "0");
		Devices.delete(fdb, "01:00:5e:00:28:01");
		Devices.press(fdb, "Refresh");
		Devices.loaded(fdb);
		assertEquals(1, Devices.rows(fdb));
		assertEquals("1", Devices.cell(fdb, "01:00:5e:00:28:02", "dot1qStaticMulticastVlanIndex"));
		egressPorts(fdb, "01:00:5e:00:28:07", null);
		PhysicalElement chassis = Devices.select(dm, "Chassis");
		for (java.awt.Component c : chassis.getMenu().getComponents())
			if (c instanceof JMenuItem && "Reset Counters".equals(((JMenuItem) c).getText()))
				EventQueue.invokeLater(((JMenuItem) c)::doClick);
		assertTrue(Devices.answer("Yes").contains("Really?"));
		Devices.waitFor("the counters cleared", () -> "2".equals(Devices.get(dm, "esuSwL2DevCtrlCleanAllStatisticCounter", "0")));
		openAnsweringSave("127.0.0.19");
		DeviceManager pp1424 = Devices.open("127.0.0.25");
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(pp1424, "editVLAN"), "Basic");
		assertEquals("1/1-1/26", Devices.cell(vlans, "Default", "dot1qVlanStaticEgressPorts"));
		Devices.insert(vlans, "dot1qVlanStaticId", "2", "dot1qVlanStaticName", "v2");
		assertEquals("2", Devices.cell(vlans, "v2", "dot1qVlanStaticId"));
		EventQueue.invokeAndWait(() -> Devices.table(vlans).setRowSelectionInterval(1, 1)); // VLAN 2
		DMDialog bridge = Devices.pressed(vlans, "Bridge...");
		assertEquals("127.0.0.25 - Bridge, VLAN 2", bridge.getTitle());
		EditForm aging = (EditForm) Devices.tab(bridge, "Transparent");
		assertEquals("300", Devices.value(aging, "dot1dTpAgingTime.0"));
		Devices.type(aging, "dot1dTpAgingTime.0", "250");
		Devices.press(aging, "Apply");
		assertEquals("250", Devices.value((EditForm) Devices.tab(Devices.dialog(pp1424, "editBridge"), "Transparent"), "dot1dTpAgingTime.0"));
		PhysicalElement slot = Devices.select(pp1424, "PortFiberGbic"); // the first GBIC slot
		assertEquals("127.0.0.25 - Port 1/25 - ", Devices.dialog(slot, "Edit").getTitle());
		EditTable interfaces = (EditTable) Devices.tab(Devices.dialog(pp1424, "editIP"), "Interfaces");
		assertEquals("Default", Devices.cell(interfaces, "mgmt", "swL3IpCtrlVlanName"));
		for (String n : new String[] {"1", "2"})
			Devices.insert(interfaces, "swL3IpCtrlInterfaceName", "if" + n, "swL3IpCtrlIpAddr", "10.25.0." + n,
				"swL3IpCtrlIpSubnetMask", "255.255.255.0", "swL3IpCtrlVlanName", "v" + n, "swL3IpCtrlIfIndex", n);
		Devices.delete(interfaces, "if1");
		Devices.press(interfaces, "Refresh");
		Devices.loaded(interfaces);
		assertEquals("10.25.0.2", Devices.cell(interfaces, "if2", "swL3IpCtrlIpAddr"));
		EditTable prio = (EditTable) Devices.tab(Devices.dialog(pp1424, "editQOS"), "Configure Priority");
		Devices.insert(prio, "swL2QosPriorityValue", "46", "swL2QosPriorityReplaceDscpState", "disabled",
			"swL2QosPriorityPriorityState", "enabled", "swL2QosPriorityPriority", "5");
		Devices.press(prio, "Refresh");
		Devices.loaded(prio);
		assertEquals("5", Devices.cell(prio, "dscp", "swL2QosPriorityPriority"));
		assertEquals("46", Devices.cell(prio, "dscp", "swL2QosPriorityValue"));
		Devices.delete(prio, "46");
		Devices.press(prio, "Refresh");
		Devices.loaded(prio);
		assertEquals(0, Devices.rows(prio));
		EditTable macs = (EditTable) Devices.tab(Devices.dialog(pp1424, "editMAC"), "MAC Filters");
		Devices.insert(macs, "swL2FilterAddrMacIndex", "00:11:22:33:44:55", "swL2FilterAddrState", "src");
		Devices.delete(macs, "00:11:22:33:44:55");
		Devices.press(macs, "Refresh");
		Devices.loaded(macs);
		assertEquals(0, Devices.rows(macs));
		EditTable hosts = (EditTable) Devices.tab(Devices.dialog(pp1424, "editSecurity"), "Management Station IP Addresses");
		for (String id : new String[] {"9", "7"})
			Devices.insert(hosts, "agentTrustHostId", id, "agentTrustHostIPAddr", "10.95.11." + id);
		Devices.delete(hosts, "10.95.11.9");
		Devices.insert(hosts, "agentTrustHostId", "9", "agentTrustHostIPAddr", "10.95.12.9");
		Devices.press(hosts, "Refresh");
		Devices.loaded(hosts);
		assertEquals("9", Devices.cell(hosts, "10.95.12.9", "agentTrustHostId"));
		assertEquals("7", Devices.cell(hosts, "10.95.11.7", "agentTrustHostId"));
		DMDialog statics = Devices.dialog(pp1424, "editMAC");
		for (String[] t : new String[][] {{"Unicast MAC Addresses", "dot1qStaticUnicast", "00:11:22:33:95:0", "AllowedToGoTo"},
			{"Multicast MAC Addresses", "dot1qStaticMulticast", "01:00:5e:00:95:0", "StaticEgressPorts"}}) {
			EditTable macTable = (EditTable) Devices.tab(statics, t[0]);
			for (String vlan : new String[] {"1", "2"})
				Devices.insert(macTable, t[1] + "VlanIndex", vlan, t[1] + "Address", t[2] + vlan, t[1] + "ReceivePort", "0", t[1] + t[3], "1/4");
			Devices.delete(macTable, t[2] + "2");
			Devices.press(macTable, "Refresh");
			Devices.loaded(macTable);
			assertEquals(1, Devices.rows(macTable));
			assertEquals("1", Devices.cell(macTable, t[2] + "1", t[1] + "VlanIndex"));
		}
		// the 1424's Graph > Chassis..., showing the time it counts (00h:00m:05s), leaves the VLAN cell of the MAC table as it was (1, not 01)
		Devices.tab(Devices.dialog(pp1424, "graphChassis"), "SNMP");
		assertEquals("1", Devices.cell((EditTable) Devices.tab(statics, "Multicast MAC Addresses"), "01:00:5e:00:95:01", "dot1qStaticMulticastVlanIndex"));
		// the 8610's VLAN 1 Bridge... > Static, torn off: a port chosen in a Port cell after the 1424 was used is the 8610's
		// own (1/5), and the 1424's AllowedToGoTo below is chosen after the 8610 was used
		DeviceManager pp8610 = Devices.open(Devices.PP8610);
		EditTable vlans8610 = (EditTable) Devices.tab(Devices.dialog(pp8610, "editVLAN"), "Basic");
		EventQueue.invokeAndWait(() -> Devices.table(vlans8610).setRowSelectionInterval(0, 0));
		EditTable bridgeStatics = (EditTable) Devices.tab(Devices.pressed(vlans8610, "Bridge..."), "Static");
		EventQueue.invokeLater(PortVlanDialogsTest.popup(bridgeStatics, DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("Bridge in its own window", () -> bridgeStatics.getParent().isShowing() && bridgeStatics.getParent().isTearOff());
		Devices.insert(bridgeStatics, "rcBridgeStaticAddress", "00:11:22:33:44:25", "rcBridgeStaticPort", "1/2");
		Devices.dialog(pp1424, "editMAC");
		JTable staticPorts = Devices.table(bridgeStatics);
		EventQueue.invokeLater(() -> staticPorts.editCellAt(0, java.util.Arrays.asList(bridgeStatics.getVars()).indexOf("rcBridgeStaticPort")));
		PortChooser portChooser = Devices.window(PortChooser.class);
		EventQueue.invokeAndWait(() -> portChooser.getPortPanel().getButton(0, 4).doClick()); // port 1/5
		Devices.click(portChooser, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.waitFor("the chooser closed", () -> !portChooser.isShowing());
		Devices.press(bridgeStatics, "Apply");
		Devices.press(bridgeStatics, "Refresh");
		Devices.loaded(bridgeStatics);
		assertEquals("1/5", Devices.cell(bridgeStatics, "00:11:22:33:44:25", "rcBridgeStaticPort"));
		// the 1424's Unicast MAC insert form's AllowedToGoTo "...", clicked after the 8610 was used, offers the 1424's ports
		InsertDialog unicastInsert = Devices.insertDialog((EditTable) Devices.tab(statics, "Unicast MAC Addresses"));
		Devices.type(unicastInsert.getInsertForm(), "dot1qStaticUnicastVlanIndex", "1");
		Devices.press(bridgeStatics, "Refresh");
		EventQueue.invokeLater(((com.ixrolio.fswitch.lib.jnm.PortField) Devices.field(unicastInsert.getInsertForm(), "dot1qStaticUnicastAllowedToGoTo")).getButton()::doClick);
		PortChooser allowedToGoTo = Devices.window(PortChooser.class);
		assertEquals("127.0.0.25-dot1qStaticUnicastAllowedToGoTo", allowedToGoTo.getTitle());
		EventQueue.invokeAndWait(() -> allowedToGoTo.getPortPanel().getButton(0, 5).doClick()); // port 1/6
		Devices.click(allowedToGoTo, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.insert(unicastInsert, "dot1qStaticUnicastAddress", "00:11:22:33:95:03", "dot1qStaticUnicastReceivePort", "0");
		assertEquals("04:00", Devices.get(pp1424, "dot1qStaticUnicastAllowedToGoTo", "1.0.17.34.51.149.3.0"));
		EditTable unicastTable = (EditTable) Devices.tab(statics, "Unicast MAC Addresses");
		JTable unicast = Devices.table(unicastTable);
		int allowed = 0;
		while (!unicast.getColumnName(allowed).endsWith("AllowedToGoTo"))
			allowed++;
		final int col = allowed;
		EventQueue.invokeLater(() -> unicast.editCellAt(0, col)); // the row's ports, chosen among its VLAN's (VLAN 1's)
		PortChooser chooser = Devices.window(PortChooser.class);
		assertNotNull(chooser.getPortPanel().getButton(0, 25)); // port 1/26 offered
		EventQueue.invokeAndWait(() -> chooser.getPortPanel().getButton(0, 5).doClick()); // port 1/6
		Devices.click(chooser, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.waitFor("the chooser closed", () -> !chooser.isShowing());
		Devices.press(unicastTable, "Apply");
		Devices.press(unicastTable, "Refresh");
		Devices.loaded(unicastTable);
		assertEquals("1/6", Devices.cell(unicastTable, "00:11:22:33:95:01", "dot1qStaticUnicastAllowedToGoTo"));
		egressPorts((EditTable) Devices.tab(statics, "Multicast MAC Addresses"), "01:00:5e:00:95:07", bridgeStatics);
		AlteonDialogsTest.show(pp1424); // its node, not the 8610's, shows its chassis
		Devices.select(pp1424, "CobraPort");
		DMDialog cobraPort = Devices.dialog(pp1424, "editPort");
		EditForm stp = (EditForm) Devices.tab(cobraPort, "STP");
		Devices.type(stp, "dot1dStpPortPriority", "64");
		Devices.press(stp, "Apply");
		Devices.press(stp, "Refresh");
		assertEquals("64", Devices.value((EditForm) Devices.loaded(stp), "dot1dStpPortPriority"));
		EditForm pvid = (EditForm) Devices.tab(cobraPort, "VLAN");
		Devices.type(pvid, "dot1qPvid", "2");
		Devices.press(pvid, "Apply");
		Devices.press(pvid, "Refresh");
		assertEquals("2", Devices.value((EditForm) Devices.loaded(pvid), "dot1qPvid"));
		assertEquals(26, Devices.rows(Devices.tab(Devices.dialog(pp1424, "editSTP"), "STP Ports")));
	}

	/** Inserts a multicast address on VLAN 1 with ports 3 and 4 chosen (after other, a panel of another switch, was used,
	 * where given: the chooser offers the form's switch's ports), then adds port 5 in its egress ports cell: each is
	 * listed as ports after Refresh. */
	static void egressPorts(EditTable multicast, String mac, DMPanel other) throws Exception {
		InsertDialog insert = Devices.insertDialog(multicast);
		Devices.type(insert.getInsertForm(), "dot1qStaticMulticastVlanIndex", "1");
		if (other != null) // another switch used before the ports are chosen
			Devices.press(other, "Refresh");
		PortVlanDialogsTest.ports(insert, "dot1qStaticMulticastStaticEgressPorts", 3, 4);
		Devices.insert(insert, "dot1qStaticMulticastAddress", mac, "dot1qStaticMulticastReceivePort", "0");
		Devices.press(multicast, "Refresh");
		Devices.loaded(multicast);
		assertEquals("1/3-1/4", Devices.cell(multicast, mac, "dot1qStaticMulticastStaticEgressPorts"));
		JTable t = Devices.table(multicast);
		int row = 0;
		while (!mac.equals(String.valueOf(t.getValueAt(row, 1))))
			row++;
		final int r = row;
		EventQueue.invokeLater(() -> t.editCellAt(r, 3));
		PortSetEditor egress = Devices.window(PortSetEditor.class);
		EventQueue.invokeAndWait(() -> egress.getPortPanel().getButton(0, 4).doClick()); // port 5
		Devices.click(egress, JNM.getString("IdNameListEditor 4")); // Ok
		Devices.press(multicast, "Apply");
		Devices.press(multicast, "Refresh");
		Devices.loaded(multicast);
		assertEquals("1/3-1/5", Devices.cell(multicast, mac, "dot1qStaticMulticastStaticEgressPorts"));
	}

	/** Opens host while the ESU open before asks whether to save its configuration, answered No. */
	static DeviceManager openAnsweringSave(String host) throws Exception {
		AtomicReference<String> asked = new AtomicReference<>();
		Thread no = new Thread(() -> {
			try {
				asked.set(Devices.answer("No"));
			} catch (Exception e) {
				asked.set(e.toString());
			}
		});
		no.start();
		DeviceManager dm = Devices.open(host);
		no.join();
		assertTrue(asked.get(), asked.get().contains("save configuration"));
		return dm;
	}

	/** The BayStack 460's (harrier, open-only) Edit > Chassis... and Graph > Port... open with every name they read in its MIB database. */
	@Test
	public void harrierChassisAndPortNames() throws Exception {
		List<String> unknown = new CopyOnWriteArrayList<>();
		Handler names = new Handler() {
			public void publish(LogRecord r) { if (r.getMessage().startsWith("unknown ")) unknown.add(r.getMessage()); }
			public void flush() { }
			public void close() { }
		};
		Logger.getLogger("com.ixrolio.fswitch.lib.snmp.MibNode").addHandler(names);
		try {
			DeviceManager dm = Devices.open("127.0.0.15");
			assertTrue(Devices.text(Devices.tab(Devices.dialog(dm, "editChassis"), "Base Unit Info")).contains("IpAddress"));
			Devices.select(dm, "Port");
			assertTrue(Devices.text(Devices.tab(Devices.dialog(dm, "graphPort"), "Interface")).contains("InBroadcastPkts"));
		} finally {
			Logger.getLogger("com.ixrolio.fswitch.lib.snmp.MibNode").removeHandler(names);
		}
		assertEquals("[]", unknown.toString());
	}

	/** The BayStack 470's Edit > COPS... > Configuration: a server inserted is listed after Refresh. Security > Security... >
	 * SecurityList: of two lists inserted, one deleted is gone after Refresh. */
	@Test
	public void cops470() throws Exception {
		EditTable servers = (EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.BS470), "editCOPS"), "Configuration");
		Devices.insert(servers, "copsClientServerConfigAddrType", "ipv4", "copsClientServerConfigAddress", "10.4.0.1",
			"copsClientServerConfigAuthType", "authNone", "copsClientServerConfigTcpPort", "3288", "copsClientServerConfigPriority", "1");
		Devices.press(servers, "Refresh");
		Devices.loaded(servers);
		assertEquals("3,288", Devices.cell(servers, "10.4.0.1", "copsClientServerConfigTcpPort"));
		EditTable lists = (EditTable) Devices.tab(Devices.dialog(Devices.open(Devices.BS470), "editSecurity"), "SecurityList");
		for (String n : new String[] {"2", "3"})
			Devices.insert(lists, "s5SbsSecurityListIndx", n);
		Devices.delete(lists, "2");
		Devices.press(lists, "Refresh");
		Devices.loaded(lists);
		assertEquals(1, Devices.rows(lists));
	}

	/** The BayStack 470's Serviceability > File System...: the file action shows as its choices. Rmon Control... >
	 * History: a row inserted on a port, once the switch took a sample, opens RMON History with it from Graph.... */
	@Test
	public void fileSystem470() throws Exception {
		DeviceManager dm = Devices.open(Devices.BS470);
		DMDialog d = Devices.dialog(dm, "editFileSystem");
		assertEquals("other", Devices.value((EditForm) Devices.tab(d, "File"), "s5AgInfoFileAction"));
		EditTable history = (EditTable) Devices.tab(Devices.dialog(dm, "editRmonControl"), "History");
		Devices.insert(history, "historyControlIndex", "2", "historyControlDataSource", "1/3");
		for (String sample : new String[] {"SampleIndex 1", "Utilization 5", "Octets 2250000", "Pkts 7200", "BroadcastPkts 10",
			"MulticastPkts 5", "DropEvents 0", "CRCAlignErrors 0", "UndersizePkts 0", "OversizePkts 0", "Fragments 0", "Collisions 0"})
			Devices.console("set 127.0.0.4 etherHistory" + sample.replace(" ", ".2.1 ")); // the switch's first sample
		Devices.waitFor("the sample taken", () -> Devices.get(dm, "etherHistoryCollisions", "2.1") != null);
		EventQueue.invokeAndWait(() -> Devices.table(history).setRowSelectionInterval(1, 1));
		JTable samples = Devices.table(Devices.tab(Devices.pressed(history, "Graph..."), "Rmon History"));
		assertEquals("1", String.valueOf(samples.getValueAt(0, 1)));
	}

	/** The BayStack 470's QOS > QOS... > Policies: a policy of an IP filter group (made in QOS Rules...) is listed. */
	@Test
	public void policies470() throws Exception {
		DeviceManager dm = Devices.open(Devices.BS470);
		DMDialog rules = Devices.dialog(dm, "editQOSRules");
		Devices.insert((EditTable) Devices.tab(rules, "IP Filter"), "qosIpAceId", "1", "qosIpAceDstAddr", "10.0.0.0",
			"qosIpAceDstAddrMask", "255.0.0.0", "qosIpAceDscp", "0", "qosIpAceProtocol", "6", "qosIpAceDstL4PortMin", "80", "qosIpAceSrcL4PortMin", "0");
		Devices.insert((EditTable) Devices.tab(rules, "IP Filter Group"), "qosIpAclDefinitionId", "1", "qosIpAclDefinitionAclId", "1",
			"qosIpAclDefinitionLabel", "g1", "qosIpAclDefinitionAceId", "1", "qosIpAclDefinitionAceOrder", "1");
		EditTable policies = (EditTable) Devices.tab(Devices.dialog(dm, "editQOS"), "Policies");
		Devices.insert(policies, "qosTargetId", "1", "qosTargetLabel", "p1", "qosTargetAclType", "IP Filter Group", "qosTargetAclId", "1");
		assertEquals("IP Filter Group", Devices.cell(policies, "p1", "qosTargetAclType"));
	}

	/** The 5510's Security > Target Table...: a target address with a UDP port past 65535 is refused with a message. */
	@Test
	public void targetPortRange5510() throws Exception {
		EditTable targets = (EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.14"), "editTargetTable"), "Target Address Table");
		InsertDialog d = Devices.insertDialog(targets);
		Devices.insert(d, "snmpTargetAddrName", "lab", "snmpTargetAddrTAddress", "10.0.0.2:70000");
		assertTrue(Devices.answer("OK").contains("udp port must be 0-65535"));
		EventQueue.invokeAndWait(d::dispose);
	}
}
