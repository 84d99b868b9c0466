package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * "DM host", the README's start: the tree window with the host open; File, Open Device... then
 * opens a second device beside it.
 */
public class DeviceManagerHostStartTest {

	@Test
	public void startWithAHostOpensIt() throws Exception {
		DmApp.start(Devices.PP8610);
		DmApp.waitFor("the device open in the tree", () -> DmApp.isOpen(Devices.PP8610));
		DmApp.open(Devices.PP1100);
		assertTrue("the first device stays open", DmApp.isOpen(Devices.PP8610));
	}
}
