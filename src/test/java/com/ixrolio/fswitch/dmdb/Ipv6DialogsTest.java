package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SerialPort;

/** IP > Ipv6... of a Passport 8610 running 3.7.0.1 (stubs/data/pp8610v37.txt). */
public class Ipv6DialogsTest {
	static final String PP8610V37 = "127.0.0.43";

	/**
	 * The 3.7.0.1 device opens as accelar2k v3701; Ipv6...: an interface's MTU is applied, an
	 * interface whose address is mistyped gets the form's message, then is inserted (its address
	 * shown as one) and deleted; a route shows its prefix (an Ipv6Address index) as an address, and a route inserted
	 * with its prefix is listed. Edit > Serial Port... of the second serial port (5/3) shows its settings.
	 * Port 1/1 (the switch's address): Edit > Port... > OSPF shows its metric, LACP its actor system as a MAC address, Graph > Port... > EAPOL Stats its frames.
	 */
	@Test
	public void ipv6() throws Exception {
		DeviceManager dm = Devices.open(PP8610V37);
		assertEquals("com.ixrolio.fswitch.dmdb.accelar2k.v3701.elements.Chassis8610", dm.getRootElement().getClass().getName());
		DMDialog d = Devices.dialog(dm, "editIpv6");
		EditTable ifs = (EditTable) Devices.tab(d, "Interfaces");
		assertEquals("1,500", Devices.cell(ifs, "1", "rcIpv6InterfaceMtu"));
		Devices.edit(ifs, "1", "rcIpv6InterfaceMtu", "1400");
		Devices.press(ifs, "Apply");
		Devices.waitFor("the new MTU", () -> "1400".equals(Devices.get(dm, "rcIpv6InterfaceMtu", "1")));

		Devices.insert(Devices.insertDialog(ifs), "rcIpv6InterfaceVlanId", "2", "rcIpv6InterfacePrefixAddr", "2001:db8:2::zz",
			"rcIpv6InterfacePrefixMask", "64", "rcIpv6InterfaceMtu", "1500");
		assertTrue(Devices.answer("OK").contains("2001:db8:2::zz"));
		Devices.insert(Devices.window(InsertDialog.class), "rcIpv6InterfacePrefixAddr", "2001:db8:2::1");
		Devices.loaded(ifs);
		assertEquals("2001:db8:2:0:0:0:0:1", Devices.cell(ifs, "2", "rcIpv6InterfacePrefixAddr"));
		assertEquals("20:01:0d:b8:00:02:00:00:00:00:00:00:00:00:00:01", Devices.get(dm, "rcIpv6InterfacePrefixAddr", "2"));
		Devices.delete(ifs, "2", "64");
		assertNull(Devices.get(dm, "rcIpv6InterfaceRowStatus", "2"));

		EditTable routes = (EditTable) Devices.tab(d, "Routes");
		assertEquals("48", Devices.cell(routes, "2001:db8:1:0:0:0:0:0", "rcIpv6RoutePrefixMask"));
		Devices.insert(routes, "rcIpv6RoutePrefixAddr", "2001:db8:5::", "rcIpv6RoutePrefixMask", "64", "rcIpv6RouteNextHopV6Addr", "fe80::5",
			"rcIpv6RouteNextHopId", "2049", "rcIpv6RouteDistance", "2");
		Devices.press(routes, "Refresh");
		Devices.loaded(routes);
		assertEquals("64", Devices.cell(routes, "2001:db8:5:0:0:0:0:0", "rcIpv6RoutePrefixMask"));

		EventQueue.invokeAndWait(() -> {
			PhysicalElement modem = null;
			for (int i = 0; i < dm.getView().getElements().size(); i++)
				if (dm.getView().getElements().elementAt(i) instanceof SerialPort)
					modem = (PhysicalElement) dm.getView().getElements().elementAt(i);
			for (int i = 0; i < dm.getView().getElements().size(); i++)
				dm.getView().select((PhysicalElement) dm.getView().getElements().elementAt(i), dm.getView().getElements().elementAt(i) == modem);
		});
		EditForm serial = (EditForm) Devices.tab(Devices.dialog(dm, "editSerialPort"), "Serial Port");
		assertEquals("Modem port", Devices.value(serial, "rc2kCpuSerialPortDescr"));
		assertEquals("9,600", Devices.value(serial, "rc2kCpuSerialPortBaudRate"));

		Devices.select(dm, "PortFiber");
		assertEquals("1", Devices.value((EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "OSPF"), "rcIpConfOspfMetric"));
		assertEquals("00:00:00:00:00:00", Devices.value((EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "LACP"), "dot3adAggPortActorSystemID"));
		assertEquals("0", Devices.value((EditForm) Devices.tab(Devices.dialog(dm, "graphPort"), "EAPOL Stats"), "dot1xAuthEapolFramesRx"));
	}
}
