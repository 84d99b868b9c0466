package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.FileDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;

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

	/** Clear, Selected removes just the selected traps, also when they are not next to each other. */
	@Test
	public void clearSelectedRemovesJustTheSelectedTraps() throws Exception {
		NavFrame main = DmApp.start();
		for (String port : new String[] { "61", "62", "63" })
			DmApp.sim("trap", "127.0.0.2", "linkUp", port);
		DmApp.menu(main, "File", "Trap Log...");
		DMTrapLogDialog log = DmApp.window(DMTrapLogDialog.class);
		DmApp.waitFor("the three rows", () -> DmApp.text(log).contains("ifIndex.63=63"));
		JTable table = DmApp.find(log, JTable.class);
		EventQueue.invokeAndWait(() -> {
			table.clearSelection();
			for (int r = 0; r < table.getRowCount(); r++)
				if (String.valueOf(table.getValueAt(r, 3)).matches(".*ifIndex\\.6[13]=.*"))
					table.addRowSelectionInterval(r, r);
		});
		clear(log, "Selected");
		DmApp.waitFor("the rows removed", () -> !DmApp.text(log).contains("ifIndex.61=61"));
		String rows = DmApp.text(log);
		assertTrue(rows, rows.contains("ifIndex.62=62") && !rows.contains("ifIndex.63=63"));
		clear(log, "All");
		DmApp.waitFor("no rows", () -> table.getRowCount() == 0);
		EventQueue.invokeAndWait(() -> log.setVisible(false));
	}

	/** Chooses the item of the trap log's Clear menu. */
	static void clear(DMTrapLogDialog log, String item) throws Exception {
		DmApp.click(log, "Clear");
		DmApp.waitFor("the Clear menu", () -> MenuSelectionManager.defaultManager().getSelectedPath().length > 0);
		DmApp.choose((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0], item);
	}

	/** A saved syslog file opens in the viewer: one whose line ends at the task, and one with no lines. */
	@Test
	public void syslogFileOpensInTheViewer() throws Exception {
		NavFrame main = DmApp.start();
		File file = File.createTempFile("syslog", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "Syslog version 1\n[12/14/26 10:20:30] INFO Code=0x3 Task=tMain\n".getBytes());
		DmApp.menu(main, "File", "Syslog...");
		SysLogDialog log = DmApp.window(SysLogDialog.class);
		open(log, file);
		DmApp.waitFor("the file's row", () -> DmApp.text(log).contains("1 row(s)"));
		assertTrue(DmApp.text(log), DmApp.text(log).contains("1|12/14/26 10:20:30|INFO|0x3|tMain"));
		Files.write(file.toPath(), "Syslog version 1\n".getBytes());
		open(log, file);
		DmApp.waitFor("no rows", () -> DmApp.text(log).contains("0 row(s)"));
		assertEquals(file.getPath(), log.getTitle());
		EventQueue.invokeAndWait(() -> log.setVisible(false));
	}

	/** Opens the file with the viewer's Open button; the file dialog gives its folder with a separator at the end. */
	static void open(SysLogDialog log, File file) throws Exception {
		DmApp.click(log, "Open sysLog File...");
		FileDialog fd = DmApp.window(FileDialog.class);
		EventQueue.invokeAndWait(() -> {
			fd.setDirectory(file.getParent() + File.separator);
			fd.setFile(file.getName());
			fd.setVisible(false);
		});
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
