package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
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

	/** The BayStack 380's (tiger, flagship-based dialogs) Edit > Port...: its port form opens with the port's values. */
	@Test
	public void tigerPort() throws Exception {
		DeviceManager dm = Devices.open("127.0.0.20");
		Devices.select(dm, "Port");
		EditForm port = (EditForm) Devices.tab(Devices.dialog(dm, "editPort"), "Interface");
		assertEquals("up", Devices.value(port, "ifAdminStatus"));
	}

	/** The BayStack 470's Serviceability > File System...: the file action shows as its choices. */
	@Test
	public void fileSystem470() throws Exception {
		DeviceManager dm = Devices.open(Devices.BS470);
		DMDialog d = Devices.dialog(dm, "editFileSystem");
		assertEquals("other", Devices.value((EditForm) Devices.tab(d, "File"), "s5AgInfoFileAction"));
	}
}
