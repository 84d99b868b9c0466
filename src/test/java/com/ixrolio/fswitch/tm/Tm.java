package com.ixrolio.fswitch.tm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.SocketException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;

import stubs.switchsim.SwitchSim;

/**
 * What the tests share: the stand-in switches and one Topology Manager, started once per test run
 * as a user starts it (main with a seed, by a user who never ran it, in a folder holding the
 * shipped snmpcomm.properties; every start-up message box answered with its button) with the
 * topology discovered from the seed; and the user's hands on its windows.
 */
public class Tm {

	/** The message boxes that main showed, "title: message". */
	public static final List<String> startMessages = new ArrayList<>();
	public static File home, work;
	static TopologyManager tm;

	/** The Topology Manager with the stand-ins' topology on its map. */
	public static synchronized TopologyManager discovered() throws Exception {
		if (tm != null)
			return tm;
		try {
			SwitchSim.start();
		} catch (SocketException e) {
			System.out.println("stand-in switches already answer on their addresses: " + e);
		}
		home = Files.createTempDirectory("tm-home").toFile();
		work = Files.createTempDirectory("tm-work").toFile();
		try (InputStream in = Tm.class.getResourceAsStream("/snmpcomm.properties")) {
			Files.copy(in, new File(work, "snmpcomm.properties").toPath());
		}
		String oldHome = System.getProperty("user.home"), oldDir = System.getProperty("user.dir");
		PrintStream out = System.out, err = System.err; // the manager redirects both to its log
		Thread main = new Thread(() -> TopologyManager.main(new String[] { "-seed", "127.0.0.2" }));
		main.setDaemon(true);
		System.setProperty("user.home", home.getPath());
		System.setProperty("user.dir", work.getPath());
		try {
			main.start();
			for (int i = 0; i < 600 && main.isAlive(); i++) {
				Window box = find(w -> find(w, JOptionPane.class, p -> true) != null);
				if (box != null)
					startMessages.add(((Dialog) box).getTitle() + ": " + click(box, null));
				Thread.sleep(100);
			}
		} finally {
			System.setOut(out);
			System.setErr(err);
			System.setProperty("user.home", oldHome);
			System.setProperty("user.dir", oldDir);
		}
		tm = TopologyManager._Instance;
		discover();
		return tm;
	}

	/** Discovers again from the seed, as the Discover button does, and waits for the map. */
	public static void discover() throws Exception {
		java.util.Date before = tm._lastLoadTime;
		menu(tm, "AD");
		until("the discovered map", () -> tm._lastLoadTime != before && tm._graphModel.getNodeCount() == 3
				&& ((AbstractButton) tm._toolbarButtonByCode.get("AD")).getIcon() == TopologyManager._DiscoverIcon
				&& tm._status.getText().startsWith("3 nodes"));
	}

	/** Chooses a menu item of the Topology Manager or of a manager, once the item is enabled. */
	public static void menu(Window frame, String code) throws Exception {
		Hashtable<?, ?> items = frame instanceof TopologyManager ? ((TopologyManager) frame)._menuItemByCode
				: ((BrowserFrame) frame)._menuItemByCode;
		JMenuItem item = (JMenuItem) items.get(code);
		until(code + " enabled", item::isEnabled);
		EventQueue.invokeLater(item::doClick);
	}

	/** Opens a manager from the Managers menu and waits for its window. */
	public static BrowserFrame manager(String code, String title) throws Exception {
		menu(discovered(), code);
		return frame(title);
	}

	/** The showing manager window titled title, waited for. */
	public static BrowserFrame frame(String title) throws Exception {
		Window[] w = new Window[1];
		until("a manager " + title, () -> (w[0] = find(x -> x instanceof BrowserFrame && title(x).equals(title))) != null);
		return (BrowserFrame) w[0];
	}

	/** Selects the map node with this address, as a click on it does. */
	public static void selectNode(String address) throws Exception {
		onEdt(() -> {
			for (int i = 0; i < tm._graphModel.getNodeCount(); i++) {
				GraphNodeIf n = tm._graphModel.getNodeAt(i);
				n.setSelected(((GraphNode) n)._node.getHostAddress().equals(address));
			}
			tm.graphSelectionChanged(tm._graphView);
		});
	}

	/** The newest showing window whose title contains title, waited for. */
	public static Window window(String title) throws Exception {
		Window[] w = new Window[1];
		until("a window " + title, () -> (w[0] = find(x -> title(x).contains(title))) != null);
		return w[0];
	}

	/** Clicks the button labelled text in the newest showing window titled title; returns its text. */
	public static String click(String title, String text) throws Exception {
		Window[] w = new Window[1];
		until("a button " + text + " in " + title, () -> (w[0] = find(
				x -> title(x).contains(title) && find(x, AbstractButton.class, b -> text.equals(b.getText())) != null)) != null);
		return click(w[0], text);
	}

	/** Clicks the button labelled text (the first button for null) in w; returns w's text. */
	public static String click(Window w, String text) throws Exception {
		String[] s = new String[1];
		onEdt(() -> s[0] = text(w));
		AbstractButton b = find(w, AbstractButton.class, x -> text == null || text.equals(x.getText()));
		EventQueue.invokeLater(b::doClick);
		return s[0];
	}

	/** The labels, messages and text fields of a window, in order. */
	public static String text(Container c) {
		StringBuilder s = new StringBuilder();
		for (Component child : c.getComponents()) {
			if (child instanceof JLabel)
				s.append(((JLabel) child).getText()).append('\n');
			else if (child instanceof JTextComponent)
				s.append(((JTextComponent) child).getText()).append('\n');
			if (child instanceof Container)
				s.append(text((Container) child));
		}
		return s.toString();
	}

	/** The rows of table c or of the first showing table in c, one line each: cells joined by " | ". */
	public static String rows(Container c) {
		StringBuilder s = new StringBuilder();
		onEdtQuietly(() -> {
			JTable t = c instanceof JTable ? (JTable) c : find(c, JTable.class, x -> x.isShowing());
			for (int r = 0; t != null && r < t.getRowCount(); r++) {
				for (int k = 0; k < t.getColumnCount(); k++)
					s.append(k > 0 ? " | " : "").append(t.getValueAt(r, k));
				s.append('\n');
			}
		});
		return s.toString();
	}

	/** Selects the tree node whose path ends with path ("Stg1/Members"), expanding the tree. */
	public static void select(Window w, String path) throws Exception {
		JTree t = find(w, JTree.class, x -> true);
		TreePath[] found = new TreePath[1];
		until("a tree node " + path, () -> {
			onEdtQuietly(() -> {
				for (int r = 0; r < t.getRowCount(); r++)
					t.expandRow(r);
				for (int r = 0; r < t.getRowCount() && found[0] == null; r++)
					if (t.getPathForRow(r).toString().replace(", ", "/").replace("]", "").endsWith(path))
						found[0] = t.getPathForRow(r);
			});
			return found[0] != null;
		});
		EventQueue.invokeLater(() -> {
			t.setSelectionPath(null);
			t.setSelectionPath(found[0]);
		});
	}

	/** Types text into the field, as keys do (the field hears a key release). */
	public static void type(JTextComponent field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
					KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** The index-th text field of w. */
	public static JTextComponent field(Window w, int index) {
		List<JTextComponent> all = new ArrayList<>();
		find(w, JTextComponent.class, f -> !all.add(f));
		return all.get(index);
	}

	/** Answers the showing file dialog with a file, as its OK button does. */
	public static void fileDialog(File dir, String file) throws Exception {
		until("a file dialog", () -> find(x -> x instanceof FileDialog) != null);
		FileDialog f = (FileDialog) find(x -> x instanceof FileDialog);
		f.setDirectory(dir.getPath() + File.separator);
		f.setFile(file);
		f.setVisible(false);
	}

	public static void until(String what, BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 600; i++) {
			if (condition.getAsBoolean())
				return;
			Thread.sleep(100);
		}
		throw new AssertionError("no " + what + " within 60 s; showing: " + showing());
	}

	public interface Action {
		void run() throws Exception;
	}

	public static void onEdt(Action a) throws Exception {
		Exception[] e = new Exception[1];
		EventQueue.invokeAndWait(() -> {
			try {
				a.run();
			} catch (Exception x) {
				e[0] = x;
			}
		});
		if (e[0] != null)
			throw e[0];
	}

	public static void onEdtQuietly(Action a) {
		try {
			onEdt(a);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String title(Window w) {
		String t = w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : null;
		return t == null ? "" : t;
	}

	static String showing() {
		StringBuilder s = new StringBuilder();
		for (Window w : Window.getWindows())
			if (w.isShowing())
				s.append("[").append(title(w)).append(": ").append(text(w).replace('\n', ' ')).append("] ");
		return s.toString();
	}

	/** The newest showing window that passes the test. */
	public static Window find(Predicate<Window> test) {
		Window[] all = Window.getWindows();
		for (int i = all.length - 1; i >= 0; i--)
			if (all[i].isShowing() && test.test(all[i]))
				return all[i];
		return null;
	}

	public static <T> T find(Container c, Class<T> type, Predicate<T> test) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child)))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
