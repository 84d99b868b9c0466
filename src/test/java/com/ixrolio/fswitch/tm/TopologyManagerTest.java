package com.ixrolio.fswitch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * The Topology Manager starts as its users start it: main with a seed, by a user who never ran it
 * (a fresh home folder), in a folder holding the shipped snmpcomm.properties. Each message box is
 * answered with OK, as the user does.
 */
public class TopologyManagerTest {

	@Test
	public void buildsItsMainWindowPastTheEvaluationCheck() throws Exception {
		File home = Files.createTempDirectory("tm-home").toFile();
		File work = Files.createTempDirectory("tm-work").toFile();
		try (InputStream in = getClass().getResourceAsStream("/snmpcomm.properties")) {
			Files.copy(in, new File(work, "snmpcomm.properties").toPath());
		}
		String oldHome = System.getProperty("user.home"), oldDir = System.getProperty("user.dir");
		PrintStream out = System.out, err = System.err; // the manager redirects both to its log
		List<String> messages = new ArrayList<>();
		Thread main = new Thread(() -> TopologyManager.main(new String[] { "-seed", "127.0.0.2" }));
		main.setDaemon(true);
		System.setProperty("user.home", home.getPath());
		System.setProperty("user.dir", work.getPath());
		try {
			main.start();
			for (int i = 0; i < 600 && main.isAlive(); i++) {
				EventQueue.invokeAndWait(() -> {
					for (Window w : Window.getWindows()) {
						JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class) : null;
						if (pane != null) {
							messages.add(((JDialog) w).getTitle() + ": " + pane.getMessage());
							find(pane, JButton.class).doClick();
						}
					}
				});
				Thread.sleep(100);
			}
		} finally {
			System.setOut(out);
			System.setErr(err);
			System.setProperty("user.home", oldHome);
			System.setProperty("user.dir", oldDir);
		}
		out.println("TopologyManager messages: " + messages);

		assertFalse("main did not return", main.isAlive());
		TopologyManager tm = TopologyManager._Instance;
		try {
			assertTrue(tm.isShowing());
			assertEquals(6, tm.getJMenuBar().getMenuCount());
			assertNotNull(tm._toolbarButtonByCode.get("AD"));
			assertNotNull(tm._menuItemByCode.get("AM"));
			// no error box; a fresh user gets the evaluation period the code grants, and the file that records it
			assertEquals(messages.toString(), 1, messages.size());
			assertTrue(messages.get(0), messages.get(0).contains("Thank you for Evaluating"));
			assertTrue(new File(home, ".evalosm").isFile());
		} finally {
			EventQueue.invokeAndWait(tm::dispose);
			for (File dir : new File[] { home, work })
				Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		}
	}

	static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
