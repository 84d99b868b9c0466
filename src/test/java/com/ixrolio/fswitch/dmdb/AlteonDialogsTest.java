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
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.TextDialog;

/** The Alteon switch's configuration actions, server load balancing and dashboards, from its menus. */
public class AlteonDialogsTest {

	/** Switch > Apply, Save and Revert tell the switch so and show what it answers. */
	@Test
	public void applySaveRevert() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.choose(dm, "applyConfig");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		Devices.waitFor("the apply to be over", () -> "2".equals(Devices.get(dm, "agApplyConfig", "0")));

		Devices.choose(dm, "saveConfig");
		assertTrue(Devices.answer("Yes").contains("Really overwrite active configuration?"));
		assertTrue(Devices.answer("OK").contains("successfully saved"));
		assertEquals("2", Devices.get(dm, "agSaveConfiguration", "0"));

		Devices.choose(dm, "revert");
		assertTrue(Devices.answer("Yes").contains("revert Unapplied changes"));
		Devices.waitFor("the revert", () -> "2".equals(Devices.get(dm, "agRevert", "0")));
	}

	/**
	 * SLB...: its General tab is read whole; the switch's real server, group and virtual server show; a real
	 * server is inserted (Switch > Diff lists it, pending), renamed (Set writes it, Apply makes the switch
	 * apply it) and deleted.
	 */
	@Test
	public void serverLoadBalancing() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMDialog d = Devices.dialog(dm, "editSLB");
		assertEquals("", Devices.status(d).trim());
		assertEquals("web", Devices.cell((EditTable) Devices.tab(d, "Real Groups"), "64", "slbNewCfgGroupName"));
		assertEquals("10.0.2.64", Devices.cell((EditTable) Devices.tab(d, "Virtual Servers"), "64", "slbNewCfgVirtServerIpAddress"));
		EditTable reals = (EditTable) Devices.tab(d, "Real Servers");
		assertEquals("10.0.1.64", Devices.cell(reals, "web64", "slbNewCfgRealServerIpAddr"));
		Devices.insert(reals, "slbNewCfgRealServerIndex", "65", "slbNewCfgRealServerIpAddr", "10.0.1.65", "slbNewCfgRealServerName", "web65");
		assertEquals("10.0.1.65", Devices.get(dm, "slbNewCfgRealServerIpAddr", "65"));
		Devices.choose(dm, "diffConfig");
		TextDialog diff = Devices.window(TextDialog.class);
		assertTrue(diff.getTextArea().getText().contains("slbNewCfgRealServerIpAddr.65: 0.0.0.0 -> 10.0.1.65\n"));
		diff.dispose();
		Devices.edit(reals, "web65", "slbNewCfgRealServerName", "backup65");
		Devices.press(reals, "Set");
		assertEquals("backup65", Devices.get(dm, "slbNewCfgRealServerName", "65"));
		Devices.press(reals, "Apply");
		assertTrue(Devices.answer("OK").contains("Apply complete"));
		Devices.delete(reals, "backup65");
		assertEquals(null, Devices.get(dm, "slbNewCfgRealServerName", "65"));
	}

	/**
	 * Edit > Switch...: every tab opens (the Syslog-Trap one too); General is read whole and its fields (the
	 * location, the HTTP port) are set and read back; Switch > Diff then lists the port's change, pending its apply.
	 */
	@Test
	public void editSwitch() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMDialog d = Devices.dialog(dm, "editSwitch");
		assertTrue(d.getTabbedPane().indexOfTab("Syslog-Trap") >= 0);
		EditForm general = (EditForm) Devices.tab(d, "General");
		assertEquals("", Devices.status(d).trim());
		assertEquals("lab", Devices.value(general, "sysLocation"));
		assertEquals("http(80)", Devices.value(general, "agNewCfgHttpServerPort"));
		Devices.type(general, "sysLocation", "rack 2");
		Devices.type(general, "agNewCfgHttpServerPort", "8080");
		Devices.press(general, "Set");
		Devices.waitFor("the location written", () -> "rack 2".equals(Devices.get(dm, "sysLocation", "0")));
		assertEquals("8080", Devices.get(dm, "agNewCfgHttpServerPort", "0"));

		Devices.choose(dm, "diffConfig");
		TextDialog diff = Devices.window(TextDialog.class);
		assertEquals("agNewCfgHttpServerPort.0: 80 -> 8080\n", diff.getTextArea().getText());
		Devices.waitFor("the diff to be read", () -> "3".equals(Devices.get(dm, "agDiffState", "0")));
		diff.dispose();
	}

	/** Graph > Summary...: the dashboard names the switch's software and shows per-port rates from its counters. */
	@Test
	public void summaryDashboard() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMPanel summary = Devices.tab(Devices.dialog(dm, "graphSummary"), "Summary View");
		assertTrue(Devices.text(summary).contains("Running Alteon OS 20.0.1.0"));
		JTable ports = Devices.table(summary);
		assertEquals("Rx Bytes/s", ports.getColumnName(3));
		Devices.waitFor("port 1's receive rate", () -> Long.parseLong(String.valueOf(ports.getValueAt(0, 3)).replace(",", "")) > 0);
	}
}
