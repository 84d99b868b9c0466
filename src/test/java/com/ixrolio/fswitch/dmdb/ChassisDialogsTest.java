package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;

/** Chassis, card, power supply, fan and port dialogs and the statistics graphs, from the device's menus. */
public class ChassisDialogsTest {

	/** Edit > Chassis... (8610): the system group shows, a new contact is applied; one too long is refused. */
	@Test
	public void chassis() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditForm system = (EditForm) Devices.tab(Devices.dialog(dm, "editChassis"), "System");
		assertEquals("pp8610", Devices.value(system, "sysName"));
		Devices.type(system, "sysContact", "noc@lab");
		Devices.press(system, "Apply");
		assertEquals("noc@lab", Devices.get(dm, "sysContact", "0"));
		Devices.type(system, "sysContact", "x".repeat(300));
		Devices.press(system, "Apply");
		assertTrue(Devices.answer("OK").contains("maximum bytes is 255"));
		assertEquals("noc@lab", Devices.get(dm, "sysContact", "0"));
	}

	/** Edit > Chassis... (1100): its own system form with the action buttons; a new location is applied. */
	@Test
	public void chassis1100() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP1100);
		EditForm system = (EditForm) Devices.tab(Devices.dialog(dm, "editChassis"), "System");
		assertEquals("none", Devices.value(system, "rcSysAction"));
		Devices.type(system, "sysLocation", "rack 2");
		Devices.press(system, "Apply");
		assertEquals("rack 2", Devices.get(dm, "sysLocation", "0"));
	}

	/** Edit > Card... on the 8610's GbE card and on the 1100's base card: shown, taken down and brought up. */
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

		DeviceManager pp1100 = Devices.open(Devices.PP1100);
		Devices.select(pp1100, "Card_13");
		EditForm base = (EditForm) Devices.tab(Devices.dialog(pp1100, "editCard"), "Card");
		assertEquals("SSCB000101", Devices.value(base, "rcCardSerialNumber"));
		Devices.type(base, "rcCardAdminStatus", "up");
		Devices.press(base, "Apply");
		assertEquals("1", Devices.get(pp1100, "rcCardAdminStatus", "1"));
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

	/** Edit > Port... on the 8610 and the 1100: a name, the admin status, duplex without
	 * auto-negotiation are applied; a bad MLT id is refused. */
	@Test
	public void ports() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		EditForm port = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "Interface");
		assertEquals("Gbic1000BaseSX Port 64", Devices.value(port, "ifDescr"));
		Devices.type(port, "rcPortName", "uplink");
		Devices.type(port, "ifAdminStatus", "down");
		Devices.press(port, "Apply");
		assertEquals("uplink", Devices.get(dm, "rcPortName", "64"));
		assertEquals("2", Devices.get(dm, "ifAdminStatus", "64"));
		Devices.type(port, "rcPortMltId", "one");
		Devices.press(port, "Apply");
		assertTrue(Devices.answer("OK").contains("one"));
		assertEquals("0", Devices.get(dm, "rcPortMltId", "64"));

		DeviceManager pp1100 = Devices.open(Devices.PP1100);
		Devices.select(pp1100, "PortRj45");
		EditForm rj45 = (EditForm) Devices.tab(Devices.dialog(pp1100, "editPort"), "Interface");
		Devices.type(rj45, "rcPortAutoNegotiate", "false");
		Devices.type(rj45, "rcPortAdminDuplex", "half");
		Devices.press(rj45, "Apply");
		assertEquals("2", Devices.get(pp1100, "rcPortAutoNegotiate", "16"));
		assertEquals("1", Devices.get(pp1100, "rcPortAdminDuplex", "16"));
	}

	/** Graph > Port... (1100 and 8610) and Graph > Chassis...: the counters are polled and their rates show. */
	@Test
	public void graphs() throws Exception {
		DeviceManager pp1100 = Devices.open(Devices.PP1100);
		Devices.select(pp1100, "PortRj45");
		assertRate(Devices.tab(Devices.dialog(pp1100, "graphPort"), "Interface"), "InOctets");
		DeviceManager dm = Devices.open(Devices.PP8610);
		Devices.select(dm, "PortFiber");
		assertRate(Devices.tab(Devices.dialog(dm, "graphPort"), "Interface"), "InOctets");
		assertRate(Devices.tab(Devices.dialog(dm, "graphChassis"), "SNMP"), "InPkts");
	}

	/** Waits until the graph's row for counter shows a positive rate (LastVal/sec) between two polls. */
	static void assertRate(DMPanel graph, String counter) throws Exception {
		JTable t = Devices.table(graph);
		Devices.waitFor(counter + " per second", () -> {
			for (int r = 0; r < t.getRowCount(); r++)
				if (counter.equals(String.valueOf(t.getValueAt(r, 0)).trim()))
					try {
						return Double.parseDouble(String.valueOf(t.getValueAt(r, t.getColumnCount() - 1))) > 0;
					} catch (NumberFormatException e) {
						return false;
					}
			return false;
		});
	}
}
