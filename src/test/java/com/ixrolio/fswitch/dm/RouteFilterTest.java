package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteFilterDialog;

/** The 8610's IP Routes table filtered through its route filter dialog. */
public class RouteFilterTest {

	/**
	 * IP..., Routes: the switch's routes offer no Apply (none of their columns is set by hand); Filter...
	 * comes with the path type condition "B" set; with Proto "ospf" added (AND) only the OSPF route is left.
	 */
	@Test
	public void routesAreFilteredByProtocol() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		EditTable routes = (EditTable) Devices.tab(Devices.dialog(dm, "editIP"), "Routes");
		DmApp.waitFor("the best routes", () -> routes._table.getRowCount() == 2);
		assertNull(DmApp.button(routes._buttonPanel, "Apply"));
		Devices.press(routes, "Filter...");
		IpRouteFilterDialog filter = DmApp.window(IpRouteFilterDialog.class);
		int path = 3 + 7, proto = 3 + 5; // rcIpRoutePathType and rcIpRouteProto among the filter columns
		EventQueue.invokeAndWait(() -> {
			assertEquals("B", ((JTextField) filter._value2[path]).getText());
			((JCheckBox) filter._value1[proto]).doClick();
			((JTextField) filter._value2[proto]).setText("ospf");
		});
		DmApp.click(filter, (String) DMFilterDialog._buttons[0][2]);
		DmApp.waitFor("the OSPF route alone", () -> routes._table.getRowCount() == 1);
		assertEquals("127.0.0.9", Devices.cell(routes, "ospf", "rcIpRouteNextHop"));
	}
}
