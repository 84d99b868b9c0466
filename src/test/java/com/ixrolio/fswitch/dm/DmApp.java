package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * The Device Manager as the tests meet it: started once per test JVM as a fresh user starts it
 * (an empty preference store, past the login a build with a login asks for, with the options
 * below), and driven through its windows, menus and buttons. The stand-in switch must be running.
 */
final class DmApp {
	static final int TRAP_PORT = 10162;
	static final int SOCKET_PORT = 10005;
	static final String[] OPTIONS = {"-trace", "s", "-trapPort", "" + TRAP_PORT, "-socket", "" + SOCKET_PORT};
	static String _prefs;
	/** The console, which the program takes over for its output log */
	static final java.io.PrintStream OUT = System.err;

	/** Starts the stand-in switches and the program unless they run, and returns its main window. */
	static NavFrame start() throws Exception {
		return start(new String[0]);
	}

	/** Starts the program, unless it runs, with these options and arguments after the usual ones. */
	static synchronized NavFrame start(String... more) throws Exception {
		Devices.standIn();
		if (!NavFrame.isAlive()) {
			if (_prefs == null) // else a session's preferences, set before the start
				_prefs = Files.createTempDirectory("dm-prefs").toString();
			System.setProperty("java.util.prefs.userRoot", _prefs);
			Thread login = new Thread(() -> {
				try {
					click(window(LoginDialog.class), "OK"); // a fresh user has an empty login and password
				} catch (Throwable t) {
				}
			});
			login.setDaemon(true);
			login.start();
			List<String> args = new ArrayList<>(Arrays.asList(OPTIONS));
			args.addAll(Arrays.asList(more));
			DM.main(args.toArray(new String[0]));
		}
		return window(NavFrame.class);
	}

	/** Opens the device with File, Open Device... unless it is open, and returns its manager. */
	static DeviceManager open(String host) throws Exception {
		NavFrame main = start();
		if (!isOpen(host)) {
			menu(main, "File", "Open Device...");
			OpenDialog d = window(OpenDialog.class);
			type(d, "Device Name:", host);
			click(d, "Open");
			waitFor(host + " open", () -> isOpen(host));
		}
		return DM.getDeviceManager(host);
	}

	/** Takes the device out of the tree (its popup's Delete) if it is there. */
	static void delete(String host) throws Exception {
		DeviceManager dm = DM.getDeviceManager(host);
		if (dm != null) {
			choose(dm.getMenu(), "Delete");
			waitFor(host + " deleted", () -> DM.getDeviceManager(host) == null);
		}
	}

	/** Selects the element's (or device's) node in the tree, as a click on it does. */
	static void select(Object node) throws Exception {
		EventQueue.invokeLater(() -> NavFrame.getInstance().getNavTree().makeSelection(NavFrame.getInstance().getNavTree().getTreePath(node)));
	}

	/** Chooses the item of a popup menu with this text. */
	static void choose(javax.swing.JPopupMenu menu, String text) throws Exception {
		for (Component c : menu.getComponents())
			if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
				EventQueue.invokeLater(((JMenuItem) c)::doClick);
				return;
			}
		fail("no item " + text);
	}

	/** true when the device is open: its manager has a chassis and a node in the tree. */
	static boolean isOpen(String host) {
		DeviceManager dm = DM.getDeviceManager(host);
		return dm != null && dm.getRootElement() != null && NavFrame.getInstance().getNavTree().getTreePath(dm) != null;
	}

	/** Waits until cond (asked on the event thread) holds. */
	static void waitFor(String what, Callable<Boolean> cond) throws Exception {
		for (int i = 0; i < 300; i++) {
			AtomicReference<Boolean> ok = new AtomicReference<>(false);
			EventQueue.invokeAndWait(() -> {
				try {
					ok.set(cond.call());
				} catch (Exception e) {
				}
			});
			if (ok.get())
				return;
			Thread.sleep(100);
		}
		fail("timed out waiting for " + what);
	}

	/** The newest showing window of the given type. */
	static <T extends Window> T window(Class<T> type) throws Exception {
		AtomicReference<T> found = new AtomicReference<>();
		waitFor(type.getSimpleName(), () -> {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					found.set(type.cast(w));
			return found.get() != null;
		});
		return found.get();
	}

	/** The text of the newest showing message box, which is then answered with the given button. */
	static String answer(String button) throws Exception {
		return answer(button, "");
	}

	/** The text of the showing message box that says this, which is then answered with the given button. */
	static String answer(String button, String says) throws Exception {
		AtomicReference<JOptionPane> pane = new AtomicReference<>();
		waitFor("a message box saying " + says, () -> {
			for (Window w : Window.getWindows()) {
				JOptionPane p = w.isShowing() ? find(w, JOptionPane.class) : null;
				if (p != null && (text(p) + p.getMessage()).contains(says))
					pane.set(p);
			}
			return pane.get() != null;
		});
		String text = text(pane.get()) + pane.get().getMessage();
		click(pane.get(), button);
		waitFor("the message box to close", () -> !pane.get().isShowing());
		return text;
	}

	/** Clicks the button with this text, tool tip or action command, as the user does. */
	static void click(Container c, String name) throws Exception {
		AtomicReference<AbstractButton> b = new AtomicReference<>();
		waitFor("button " + name, () -> {
			b.set(button(c, name));
			return b.get() != null;
		});
		EventQueue.invokeLater(b.get()::doClick);
	}

	/** Chooses the menu item at the path, e.g. "File", "Trap Log...". */
	static void menu(JFrame f, String... path) throws Exception {
		AtomicReference<JMenuItem> item = new AtomicReference<>();
		EventQueue.invokeAndWait(() -> {
			JMenuItem m = null;
			for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++)
				if (f.getJMenuBar().getMenu(i).getText().equals(path[0]))
					m = f.getJMenuBar().getMenu(i);
			for (int p = 1; p < path.length && m != null; p++) {
				JMenu parent = (JMenu) m;
				m = null;
				for (int i = 0; i < parent.getItemCount(); i++)
					if (parent.getItem(i) != null && path[p].equals(parent.getItem(i).getText()))
						m = parent.getItem(i);
			}
			item.set(m);
		});
		assertNotNull(Arrays.toString(path), item.get());
		EventQueue.invokeLater(item.get()::doClick);
	}

	static AbstractButton button(Container c, String name) {
		for (Component x : c.getComponents()) {
			if (x instanceof AbstractButton && x.isShowing()) {
				AbstractButton b = (AbstractButton) x;
				if (name.equals(b.getText()) || name.equals(b.getToolTipText()) || name.equals(b.getActionCommand()))
					return b;
			}
			AbstractButton b = x instanceof Container ? button((Container) x, name) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	/** The text field that follows the label with this text. */
	static JTextComponent field(Container c, String label) {
		List<Component> all = new ArrayList<>();
		flatten(c, all);
		for (int i = 0; i < all.size(); i++)
			if (all.get(i) instanceof JLabel && label.equals(((JLabel) all.get(i)).getText()))
				for (int k = i + 1; k < all.size(); k++)
					if (all.get(k) instanceof JTextComponent)
						return (JTextComponent) all.get(k);
		return null;
	}

	static void flatten(Container c, List<Component> all) {
		for (Component x : c.getComponents()) {
			all.add(x);
			if (x instanceof Container)
				flatten((Container) x, all);
		}
	}

	/** Sets the text of the field after this label, as the user types it. */
	static void type(Container c, String label, String text) throws Exception {
		EventQueue.invokeAndWait(() -> field(c, label).setText(text));
	}

	/** Picks this file in the file dialog the program shows, as the user does. */
	static void choose(File file) throws Exception {
		FileDialog fd = window(FileDialog.class);
		EventQueue.invokeAndWait(() -> {
			fd.setDirectory(file.getParent());
			fd.setFile(file.getName());
			fd.setVisible(false);
		});
	}

	static <T> T find(Container c, Class<T> type) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x))
				return type.cast(x);
			T t = x instanceof Container ? find((Container) x, type) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	/** All text a window shows: labels, text fields and areas, buttons and table cells. */
	static String text(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component x : c.getComponents()) {
			if (x instanceof JLabel)
				sb.append(((JLabel) x).getText()).append('\n');
			else if (x instanceof JTextComponent)
				sb.append(((JTextComponent) x).getText()).append('\n');
			else if (x instanceof AbstractButton)
				sb.append(((AbstractButton) x).getText()).append('\n');
			else if (x instanceof JTable)
				for (int r = 0; r < ((JTable) x).getRowCount(); r++)
					for (int k = 0; k < ((JTable) x).getColumnCount(); k++)
						sb.append(((JTable) x).getValueAt(r, k)).append(k + 1 < ((JTable) x).getColumnCount() ? "|" : "\n");
			if (x instanceof Container)
				sb.append(text((Container) x));
		}
		return sb.toString();
	}

	/** Runs the program a second time with these arguments, as a user does from a shell. */
	static Process launch(String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(java(), "-Djava.util.prefs.userRoot=" + _prefs, "-cp",
			System.getProperty("java.class.path"), DM.class.getName()));
		cmd.addAll(Arrays.asList(args));
		return new ProcessBuilder(cmd).redirectErrorStream(true).start();
	}

	/** Has the stand-in switch send a trap or syslog line (see its usage), to this program's ports. */
	static String sim(String... command) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(java(), "-Dtrap.port=" + TRAP_PORT, "-cp",
			System.getProperty("java.class.path"), "stubs.switchsim.SwitchSim"));
		cmd.addAll(Arrays.asList(command));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		p.getInputStream().transferTo(out);
		p.waitFor();
		return out.toString();
	}

	static String java() {
		return System.getProperty("java.home") + "/bin/java";
	}
}
