package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.dmdb.LoggerDialog;
import com.ixrolio.fswitch.lib.jnm.LogDialog;
import com.ixrolio.fswitch.lib.jnm.SysLogDialog;

/** The Device Manager's logs: traps, syslog lines, its own output, SNMP statistics and log levels. */
public class DeviceManagerLogsTest {

	/** A trap the switch sends (to the -trapPort given) shows in the trap log, named. */
	@Test
	public void trapFromTheSwitchShowsInTheTrapLog() throws Exception {
		NavFrame main = DmApp.start();
		assertTrue(DmApp.sim("trap", "127.0.0.2", "linkDown", "64").contains("sent"));
		DmApp.menu(main, "File", "Trap Log...");
		DMTrapLogDialog log = DmApp.window(DMTrapLogDialog.class);
		DmApp.waitFor("the trap's row", () -> DmApp.text(log).contains("127.0.0.2|"));
		String rows = DmApp.text(log);
		assertTrue(rows, rows.contains("|linkDown|") && rows.contains("ifIndex.64=64"));
		EventQueue.invokeAndWait(() -> log.setVisible(false));
	}

	/** A syslog line the switch sends shows in the syslog viewer, split into its fields. */
	@Test
	public void syslogLineShowsInTheViewer() throws Exception {
		NavFrame main = DmApp.start();
		DmApp.sim("syslog", "127.0.0.3", "<134>[12/14/26 23:40:33] INFO Port 1/1 link down");
		DmApp.menu(main, "File", "Syslog...");
		SysLogDialog log = DmApp.window(SysLogDialog.class);
		DmApp.waitFor("the line's row", () -> DmApp.text(log).contains("Port 1/1 link down"));
		String rows = DmApp.text(log);
		assertTrue(rows, rows.contains("127.0.0.3|[12/14/26 23:40:33] |") && rows.contains("|INFO|Port 1/1 link down"));
		EventQueue.invokeAndWait(() -> log.setVisible(false));
	}

	/** The output log shows what the program writes, here the SNMP statistics (traced with -trace s). */
	@Test
	public void outputLogShowsTheSnmpStatistics() throws Exception {
		NavFrame main = DmApp.start();
		DmApp.menu(main, "File", "Error Log...");
		LogDialog log = DmApp.window(LogDialog.class);
		DmApp.click(log, "SNMP Stats");
		DmApp.waitFor("the statistics", () -> DmApp.text(log).contains("NumQueued = 0"));
		DmApp.menu(main, "File", "SNMP Statistics");
		DmApp.waitFor("them again", () -> DmApp.text(log).split("NumQueued = 0").length > 2);
		EventQueue.invokeAndWait(() -> log.setVisible(false));
	}

	/** Log Levels...: a logger's level is changed in the tree table, saved, and loaded back. */
	@Test
	public void logLevelIsChangedAtRunTime() throws Exception {
		NavFrame main = DmApp.start();
		DmApp.menu(main, "Help", "Log Levels...");
		LoggerDialog d = DmApp.window(LoggerDialog.class);
		JTable table = DmApp.find(d, JTable.class);
		Logger com = Logger.getLogger("com");
		try {
			EventQueue.invokeAndWait(() -> {
				int row = 0;
				while (!"com".equals(String.valueOf(table.getValueAt(row, 0))))
					row++;
				table.setValueAt("WARNING", row, 1); // what the level column's combo box gives
			});
			assertEquals(Level.WARNING, com.getLevel());
			DmApp.click(d, "Save Preferences");
			EventQueue.invokeAndWait(() -> com.setLevel(Level.INFO)); // after the save
			DmApp.click(d, "Load Preferences");
			DmApp.waitFor("the saved level", () -> com.getLevel() == Level.WARNING);
		} finally {
			com.setLevel(null);
			DmApp.click(d, "Close");
		}
	}
}
