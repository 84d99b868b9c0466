package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * "DM -multiple true host": a window of its own beside the RMI registry it starts, with the host open;
 * File, Open Device... then opens a second device beside it.
 */
public class DeviceManagerHostStartTest {

	@Test
	public void startWithAHostOpensItBesideItsOwnRegistry() throws Exception {
		try {
			DmApp.start("-multiple", "true", Devices.PP8610);
			DmApp.waitFor("the device open in the tree", () -> DmApp.isOpen(Devices.PP8610));
			assertTrue("the registry runs", DM.getRmiregistryProcess().isAlive());
			DmApp.open(Devices.PP1100);
			assertTrue("the first device stays open", DmApp.isOpen(Devices.PP8610));
		} finally {
			DM.destroyRmiregistry();
		}
	}
}
