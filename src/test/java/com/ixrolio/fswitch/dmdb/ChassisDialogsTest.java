package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyTable;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;

/**
 * Chassis, card, power supply and fan dialogs, from the device's menus. The 8610's tests run before
 * with1100 and with470 (name order): a Passport's dialogs read the chassis of the device opened last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChassisDialogsTest {

	/** Edit > Chassis... (8610): the system group shows, a new contact is applied; one too long is refused;
	 * a new MTU is applied on the Chassis tab. */
	@Test
	public void chassis() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editChassis");
		EditForm system = (EditForm) Devices.tab(d, "System");
		assertEquals("pp8610", Devices.value(system, "sysName"));
		Devices.type(system, "sysContact", "noc@lab");
		Devices.press(system, "Apply");
		assertEquals("noc@lab", Devices.get(dm, "sysContact", "0"));
		Devices.type(system, "sysContact", "x".repeat(300));
		Devices.press(system, "Apply");
		assertTrue(Devices.answer("OK").contains("maximum bytes is 255"));
		assertEquals("noc@lab", Devices.get(dm, "sysContact", "0"));
		EditForm chassis = (EditForm) Devices.tab(d, "Chassis");
		Devices.type(chassis, "rcSysMTUSize", "1950");
		Devices.press(chassis, "Apply");
		assertEquals("1950", Devices.get(dm, "rcSysMTUSize", "0"));
	}

	/** Edit > Card... on the 8610's GbE card: shown, taken down and brought up. */
	@Test
	public void cards() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "Card_540147976");
		EditForm card = (EditForm) Devices.tab(Devices.dialog(dm, "editCard"), "Card");
		assertEquals("8 port 1000Base-SX", Devices.value(card, "rc2kCardFrontDescription"));
		Devices.type(card, "rc2kCardFrontAdminStatus", "down");
		Devices.press(card, "Apply");
		assertEquals("2", Devices.get(dm, "rc2kCardFrontAdminStatus", "1"));
		Devices.type(card, "rc2kCardFrontAdminStatus", "up");
		Devices.press(card, "Apply");
		assertEquals("1", Devices.get(dm, "rc2kCardFrontAdminStatus", "1"));

	}

	/** Edit > Mgmt Port... (8610): the CPU's Ethernet port shows, auto-negotiation as a checked box.
	 * Edit > Serial Port...: the console port's description shows and a new one is applied. */
	@Test
	public void mgmtPort() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "MgmtPort");
		EditForm mgmt = (EditForm) Devices.tab(Devices.dialog(dm, "editMgmtPort"), "Mgmt Port");
		assertEquals("up", Devices.value(mgmt, "rc2kCpuEthernetPortAdminStatus"));
		assertEquals("true", Devices.value(mgmt, "rc2kCpuEthernetPortAutoNegotiate"));
		Devices.select(dm, "SerialPort");
		EditForm serial = (EditForm) Devices.tab(Devices.dialog(dm, "editSerialPort"), "Serial Port");
		assertEquals("Console port", Devices.value(serial, "rc2kCpuSerialPortDescr"));
		Devices.type(serial, "rc2kCpuSerialPortDescr", "console A");
		Devices.press(serial, "Apply");
		assertEquals("console A", Devices.get(dm, "rc2kCpuSerialPortDescr", "321"));
	}

	/** Edit > Power Supply... and Fan... (8610): their details and status show; a description is applied. */
	@Test
	public void powerSuppliesAndFans() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PowerSupply");
		EditForm power = (EditForm) Devices.tab(Devices.dialog(dm, "editPowerSupply"), "Detail");
		assertEquals("up", Devices.value(power, "rcChasPowerSupplyOperStatus"));
		assertEquals("PS001", Devices.value(power, "rcChasPowerSupplyDetailSerialNumber"));
		Devices.type(power, "rcChasPowerSupplyDetailDescription", "left supply");
		Devices.press(power, "Apply");
		assertEquals("left supply", Devices.get(dm, "rcChasPowerSupplyDetailDescription", "1"));
		Devices.select(dm, "Fan");
		EditForm fan = (EditForm) Devices.tab(Devices.dialog(dm, "editFan"), "Detail");
		assertEquals("up", Devices.value(fan, "rcChasFanOperStatus"));
		assertEquals("30", Devices.value(fan, "rcChasFanAmbientTemperature"));
	}

	/** Edit > Chassis... > Trap Receivers (8610, WSM-capable at 3.3): the Device Manager's own
	 * registration shows as a v1 receiver; a receiver inserted with the form's v2c default, after the
	 * form's WSM warning, is written under its address and read back. */
	@Test
	public void trapReceivers() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable receivers = (EditTable) Devices.tab(Devices.dialog(dm, "editChassis"), "Trap Receivers");
		assertEquals("v1", Devices.cell(receivers, InetAddress.getLocalHost().getHostAddress(), "rcSysTrapRecvVersion"));
		Devices.insert(Devices.insertDialog(receivers), "rcSysTrapRecvAddress", "10.1.1.9", "rcSysTrapRecvCommunity", "lab");
		assertTrue(Devices.answer("OK").contains("V2c traps are not supported by WSM"));
		Devices.loaded(receivers);
		assertEquals("lab", Devices.get(dm, "rcSysTrapRecvCommunity", "10.1.1.9"));
		assertEquals("2", Devices.get(dm, "rcSysTrapRecvVersion", "10.1.1.9"));
		assertEquals("v2c", Devices.cell(receivers, "10.1.1.9", "rcSysTrapRecvVersion"));
	}

	/** Edit > Chassis... and Card... (1100): its own system form with the action buttons, a new
	 * location applied; its base card shown (its PCMCIA type, which the switch detects, as text) and brought up. */
	@Test
	public void with1100() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP1100);
		EditForm system = (EditForm) Devices.tab(Devices.dialog(dm, "editChassis"), "System");
		assertEquals("none", Devices.value(system, "rcSysAction"));
		Devices.type(system, "sysLocation", "rack 2");
		Devices.press(system, "Apply");
		assertEquals("rack 2", Devices.get(dm, "sysLocation", "0"));
		Devices.select(dm, "Card_13");
		EditForm base = (EditForm) Devices.tab(Devices.dialog(dm, "editCard"), "Card");
		assertEquals("SSCB000101", Devices.value(base, "rcCardSerialNumber"));
		assertTrue(Devices.field(base, "rcCardPCMCIAType") instanceof JLabel);
		Devices.type(base, "rcCardAdminStatus", "up");
		Devices.press(base, "Apply");
		assertEquals("1", Devices.get(dm, "rcCardAdminStatus", "1"));
	}

	/** Edit > Chassis... (1612G): its Chassis tab shows the MAC address capacity, which the switch fixes, as text, not a field.
	 * Edit > Card... > Device shows the flash and PCMCIA sizes. The 1424 opened before it still offers its 26 ports in
	 * VLAN > VLAN... > Basic, VLAN 1's EgressPorts chooser. */
	@Test
	public void with1612() throws Exception {
		DeviceManager pp1424 = Devices.open("127.0.0.25");
		DeviceManager dm = Devices.open("127.0.0.26");
		EditForm chassis = (EditForm) Devices.tab(Devices.dialog(dm, "editChassis"), "Chassis");
		assertTrue(Devices.field(chassis, "rc2kChassisMacAddrCapacity") instanceof JLabel);
		assertEquals("512", Devices.value(chassis, "rc2kChassisMacAddrCapacity"));
		EditForm device = (EditForm) Devices.tab(Devices.dialog(dm, "editCard"), "Device");
		assertEquals("6,291,456", Devices.value(device, "rc2kDeviceGlobalFlashBytesUsed"));
		assertEquals("41,943,040", Devices.value(device, "rc2kDeviceGlobalPcmciaBytesFree"));
		EditTable vlans = (EditTable) Devices.tab(Devices.dialog(pp1424, "editVLAN"), "Basic");
		EventQueue.invokeLater(() -> Devices.table(vlans).editCellAt(0, java.util.Arrays.asList(vlans.getVars()).indexOf("dot1qVlanStaticEgressPorts")));
		PortSetEditor egress = Devices.window(PortSetEditor.class);
		assertNotNull(egress.getPortPanel().getButton(0, 25)); // port 1/26 offered
		Devices.click(egress, SmallFamilyDialogsTest.JNM.getString("IdNameListEditor 6")); // Close
	}

	/** The 1424 and the 1612G open together: after the 1424's chassis popup was shown, the 1612G's chassis popup >
	 * Graph... opens the 1612G's own chassis graph, titled with its address. */
	@Test
	public void with1612Popup() throws Exception {
		DeviceManager pp1424 = Devices.open("127.0.0.25");
		DeviceManager dm = Devices.open("127.0.0.26");
		EventQueue.invokeAndWait(() -> pp1424.getRootElement().getMenu()); // the 1424's chassis popup, as a right-click builds it
		DMDialog d = Devices.dialog(dm.getRootElement(), "Graph");
		assertTrue(d.getTitle(), d.getTitle().startsWith(dm.getDeviceName()));
	}

	/** A BayStack 450-12T carrying the four-port fiber MDA (709): the MDA shows the fiber artwork (450_12_4fx.gif, 109 wide). */
	@Test
	public void with450_12FiberMda() throws Exception {
		Devices.standIn();
		for (String row : new String[] {"3.5.0 1.3.6.1.4.1.45.1.6.1.3.1.654", "8.1.0 1.3.6.1.4.1.45.1.6.1.3.1.654", "3.6.0 1.3.6.1.4.1.45.1.6.1.3.1.709"})
			Devices.console("set 127.0.0.10 s5ChasComType." + row);
		assertEquals(109, Devices.select(Devices.open("127.0.0.10"), "Mda_709").getRect().width);
	}

	/** Edit > Chassis... (BayStack 470): its own tabs; its system form shows the unit's name; a new contact
	 * is applied; after the SNMP and Agent tabs' Apply, an inserted trap receiver (index 3) is deleted and none stays after
	 * Refresh, and the Agent tab still lists its one interface. Edit > Component... shows the selected unit. */
	@Test
	public void with470() throws Exception {
		DeviceManager dm = Devices.open(Devices.BS470);
		DMDialog chassis = Devices.dialog(dm, "editChassis");
		assertTrue(chassis.getTabbedPane().indexOfTab("Base Unit Info") >= 0 && chassis.getTabbedPane().indexOfTab("Trap Receivers") >= 0);
		EditForm system = (EditForm) Devices.tab(chassis, "System");
		assertEquals("bs470", Devices.value(system, "sysName"));
		Devices.type(system, "sysContact", "noc@lab");
		Devices.press(system, "Apply");
		assertEquals("noc@lab", Devices.get(dm, "sysContact", "0"));
		EditForm snmp = (EditForm) Devices.tab(chassis, "SNMP");
		Devices.type(snmp, "s5AgUnAuthIpAddr", "10.1.1.8");
		Devices.press(snmp, "Apply");
		EditTable agent = (EditTable) Devices.tab(chassis, "Agent");
		Devices.edit(agent, "127.0.0.4", "s5AgMyIfNxtBootIpAddr", "127.0.0.44");
		Devices.press(agent, "Apply");
		EditTable receivers = (EditTable) Devices.tab(chassis, "Trap Receivers");
		Devices.insert(receivers, "s5AgTrpRcvrIndx", "3", "s5AgTrpRcvrNetAddr", "10.1.1.9");
		Devices.delete(receivers, "10.1.1.9");
		Devices.press(receivers, "Refresh");
		Devices.loaded(receivers);
		assertEquals(0, Devices.rows(receivers));
		Devices.tab(chassis, "Agent");
		Devices.press(agent, "Refresh");
		Devices.loaded(agent);
		assertEquals(1, Devices.rows(agent));
		assertFalse(Devices.status(chassis).contains("No Such Name"));
		Devices.select(dm, "Chassis470");
		EditForm component = (EditForm) Devices.tab(Devices.dialog(dm, "editComponent"), "Component");
		assertEquals("SSNM000470", Devices.value(component, "s5ChasComSerNum"));
	}

	/** QOS > ACE... > ACE Common (8610 at 4.0): a cell of ACE 1 edited and ACE 2 selected, Apply writes ACE 1 and leaves
	 * ACE 2's mode, which the switch changed meanwhile, as the switch holds it. */
	@Test
	public void with8610At4AceApply() throws Exception {
		Devices.standIn();
		Devices.console("set 127.0.0.43 sysDescr.0 Passport-8610(4.0.0.0)");
		for (String ace : new String[] {"1", "2"})
			for (String v : new String[] {"AclId 1", "Id " + ace, "Name a" + ace, "Mode 1", "AdminState 1", "RowStatus 1"})
				Devices.console("set 127.0.0.43 rcPrFilterAce" + v.replace(" ", ".1." + ace + " "));
		DeviceManager dm = Devices.open("127.0.0.43");
		EditTable aces = (EditTable) Devices.tab(Devices.dialog(dm, "editACE"), "ACE Common");
		Devices.edit(aces, "a1", "rcPrFilterAceRemarkDscp", "5");
		Devices.select(aces, "a2");
		Devices.console("set 127.0.0.43 rcPrFilterAceMode.1.2 2");
		Devices.waitFor("the switch's mode", () -> "2".equals(Devices.get(dm, "rcPrFilterAceMode", "1.2")));
		Devices.press(aces, "Apply");
		assertEquals("5", Devices.get(dm, "rcPrFilterAceRemarkDscp", "1.1"));
		assertEquals("2", Devices.get(dm, "rcPrFilterAceMode", "1.2"));
	}

	/** QOS Policy's lane chooser (8610) shown with a stored lane set that also names a slot of no known card: the
	 * known card's lane is ticked. */
	@Test
	public void with8610LanesOfAnUnknownCard() throws Exception {
		int[] lanes = new int[QosPolicyTable.MAXSLOT];
		String[][] labels = new String[QosPolicyTable.MAXSLOT][QosPolicyTable.MAXLANE];
		lanes[0] = 2;
		labels[0] = new String[] {"1:1 (Port 1/1-24)", "1:2 (Port 1/25-48)", null, null};
		AtomicReference<byte[]> ticked = new AtomicReference<>();
		EventQueue.invokeAndWait(() -> {
			QosPolicyTable.LaneSetPanel panel = new QosPolicyTable.LaneSetPanel(lanes, labels);
			panel.setLaneSelections(new byte[] {(byte) 0x88, 0, 0, 0}); // 1:1 and 2:1
			ticked.set(panel.getSelections());
		});
		assertArrayEquals(new byte[] {(byte) 0x80, 0, 0, 0}, ticked.get());
	}

	/** Edit > Chassis... > Fan (ESM 1400 stacked with a second unit): the second unit's fans are labelled as its own. */
	@Test
	public void withHerculesStack() throws Exception {
		Devices.standIn();
		Devices.console("set 127.0.0.16 s5ChasComType.3.10.0 1.3.6.1.4.1.45.1.6.1.3.1.729");
		DeviceManager dm = Devices.open("127.0.0.16");
		EditForm fan = (EditForm) Devices.tab(Devices.dialog(dm, "editChassis"), "Fan");
		assertEquals("Chassis 2 Fan 1:", fan.getLabel(4).getText());
	}

	/** A BayStack 303 whose second card is of a type it has no picture for: that card shows as unsupported, the first as its own. */
	@Test
	public void withHurricaneUnknownCard() throws Exception {
		Devices.standIn();
		Devices.console("set 127.0.0.36 s5ChasComType.3.1.2 1.3.6.1.4.1.45.1.6.1.3.1.581");
		PhysicalView view = Devices.open("127.0.0.36").getView();
		java.util.List<String> cards = new java.util.ArrayList<>();
		for (int i = 0; i < view.getElements().size(); i++)
			if (view.getElements().elementAt(i).getClass().getSimpleName().startsWith("Card"))
				cards.add(view.getElements().elementAt(i).getClass().getSimpleName());
		assertEquals("[Card_579, Card]", cards.toString());
	}

	/** A BayStack 8010 whose 32-port card carries a 4-port MDA: the status poll colours each of the MDA's four ports up. */
	@Test
	public void withMarvinGardensMda() throws Exception {
		Devices.standIn();
		Devices.console("set 127.0.0.37 s5ChasComType.3.1.1 1.3.6.1.4.1.45.1.6.1.3.1.658");
		PhysicalView view = Devices.open("127.0.0.37").getView();
		java.util.List<PhysicalElement> mda = new java.util.ArrayList<>();
		for (int i = 0; i < view.getElements().size(); i++)
			if (view.getElements().elementAt(i) instanceof AbstractPort && ((PhysicalElement) view.getElements().elementAt(i)).getParent().getClass().getSimpleName().equals("MGMda_658"))
				mda.add((PhysicalElement) view.getElements().elementAt(i));
		assertEquals(4, mda.size());
		Devices.waitFor("the MDA's ports coloured up", () -> mda.stream().allMatch(p -> ((BufferedImage) view.getOffscreenImage())
			.getRGB(p.getRect().x + p.getRect().width / 2, p.getRect().y + p.getRect().height / 2) == StatusRule._Colors[0].getRGB()));
	}

	/** Edit > Chassis... > Trap Receivers (Passport 8610 OE at 3.6.1, its accelar2k-based dialogs): the
	 * Device Manager's own registration shows; the Chassis tab, whose values the switch holds without its
	 * data naming them, applies a new MTU. Edit > Mgmt Port... applies a new address and mask (Yes to the warning
	 * that the session ends). */
	@Test
	public void withOe8600() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.23");
		DMDialog chassis = Devices.dialog(dm, "editChassis");
		EditTable receivers = (EditTable) Devices.tab(chassis, "Trap Receivers");
		assertEquals("v1", Devices.cell(receivers, InetAddress.getLocalHost().getHostAddress(), "rcSysTrapRecvVersion"));
		EditForm form = (EditForm) Devices.tab(chassis, "Chassis");
		Devices.type(form, "rcSysMTUSize", "1950");
		Devices.press(form, "Apply");
		assertEquals("1950", Devices.get(dm, "rcSysMTUSize", "0"));
		Devices.select(dm, "MgmtPort");
		EditForm mgmt = (EditForm) Devices.tab(Devices.dialog(dm, "editMgmtPort"), "Mgmt Port");
		Devices.type(mgmt, "rc2kCpuEthernetPortAddr", "10.99.0.23");
		Devices.type(mgmt, "rc2kCpuEthernetPortMask", "255.255.0.0");
		Devices.press(mgmt, "Apply");
		assertTrue(Devices.answer("Yes").contains("session to terminate"));
		assertEquals("10.99.0.23", Devices.get(dm, "rc2kCpuEthernetPortAddr", "320"));
		assertEquals("255.255.0.0", Devices.get(dm, "rc2kCpuEthernetPortMask", "320"));
	}

	/** Two ESU switches open together (1800, then 1850, No to the 1800's save prompt): after the 1800's chassis popup
	 * was shown, the 1850's chassis popup > Graph... opens the 1850's own chassis graph, titled with its address. */
	@Test
	public void withTwoEsus() throws Exception {
		DeviceManager esu1800 = Devices.open("127.0.0.28");
		java.util.concurrent.FutureTask<DeviceManager> opening = new java.util.concurrent.FutureTask<>(() -> Devices.open("127.0.0.29"));
		new Thread(opening).start();
		assertTrue(Devices.answer("No").contains("save configuration"));
		DeviceManager esu1850 = opening.get();
		EventQueue.invokeAndWait(() -> esu1800.getRootElement().getMenu()); // the 1800's chassis popup, as a right-click builds it
		DMDialog d = Devices.dialog(esu1850.getRootElement(), "Graph");
		assertTrue(d.getTitle(), d.getTitle().startsWith(esu1850.getDeviceName()));
	}
}
