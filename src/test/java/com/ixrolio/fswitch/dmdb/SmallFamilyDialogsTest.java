package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditTable;

/** Dialogs of the smaller BayStack-line families, whose tables get their insert and delete before their dialog. */
public class SmallFamilyDialogsTest {

	/** The 1512TX's Edit > OEL2...: the Transparent Domain table opens with the switch's domain and offers Insert. */
	@Test
	public void hornetTransparentDomains() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.17");
		DMDialog d = Devices.dialog(dm, "editOEL2");
		EditTable domains = (EditTable) Devices.tab(d, "Transparent Domain");
		assertEquals("domain1", Devices.cell(domains, "1", "tlsTDName"));
		assertEquals(4, domains.getInsertValue());
	}
}
