package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.ixrolio.fswitch.lib.ui.FieldPanel;

/**
 * The stand-in switches (stubs.switchsim.SwitchSim, started once per test JVM unless one runs) and
 * devices opened on them as "DM host" opens them, with their dialogs reached from the device's menus
 * (DmApp starts the program).
 */
public final class Devices {
	public static final String PP8610 = "127.0.0.2", PP1100 = "127.0.0.3", BS470 = "127.0.0.4", AWS2424 = "127.0.0.5";
	static Process _standIn;

	/** Starts the stand-in switches unless they answer. */
	public static synchronized void standIn() throws Exception {
		if (_standIn != null || get(PP8610, new OID("1.3.6.1.2.1.1.1.0")) != null)
			return;
		_standIn = new ProcessBuilder(DmApp.java(), "-cp", System.getProperty("java.class.path"), "stubs.switchsim.SwitchSim")
			.redirectErrorStream(true).redirectOutput(new File("target/switchsim.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(_standIn::destroy));
		for (int i = 0; i < 100 && get(PP8610, new OID("1.3.6.1.2.1.1.1.0")) == null; i++)
			Thread.sleep(200);
	}

	/**
	 * Runs test's main in a JVM of its own with fresh preferences (a tree window once made stays for the JVM), and
	 * asserts it passed; its output goes to target/dm-name.log.
	 */
	public static void ownJvm(Class<?> test, String name) throws Exception {
		ownJvm(test, name, java.nio.file.Files.createTempDirectory("dm-prefs-" + name).toString());
	}

	/** As ownJvm, with these preferences, which the JVM's session leaves there for a next start. */
	public static void ownJvm(Class<?> test, String name, String prefs) throws Exception {
		standIn();
		Process p = new ProcessBuilder(DmApp.java(), "-Djava.util.prefs.userRoot=" + prefs,
			"-cp", System.getProperty("java.class.path"), test.getName())
			.redirectErrorStream(true).redirectOutput(new File("target/dm-" + name + ".log")).start();
		try {
			assertTrue("main's checks passed (else target/dm-" + name + ".log says what failed)",
				p.waitFor(2, java.util.concurrent.TimeUnit.MINUTES) && p.exitValue() == 0);
		} finally {
			p.destroy();
		}
	}

	/** Starts the stand-in switches and the program, with no device open. */
	public static void start() throws Exception {
		standIn();
		DmApp.start();
	}

	/** Types a command (see the stand-in's usage) on the input of the stand-in this test run started. */
	public static void console(String command) throws Exception {
		assertNotNull("the stand-in started by this test run", _standIn);
		_standIn.getOutputStream().write((command + "\n").getBytes());
		_standIn.getOutputStream().flush();
	}

	/** Opens the device at host as a running Device Manager opens "DM host", and returns its manager. */
	public static DeviceManager open(String host) throws Exception {
		standIn();
		DmApp.start();
		DeviceManager dm = DM.getDeviceManager(host);
		if (dm == null || dm.getRootElement() == null) {
			DMEngine engine = new DMEngine();
			edt(() -> {
				try {
					engine.executeTask(new DM2(new String[] {host}));
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
		}
		dm = DM.getDeviceManager(host);
		assertNotNull("opened " + host, dm);
		assertNotNull("root element of " + host, dm.getRootElement());
		return dm;
	}

	/** Chooses the device menu item whose entry calls method (a dialog or an action), as the user does. */
	public static void choose(DeviceManager dm, String method) throws Exception {
		ResourceBundle ui = dm._deviceCommandDispatcher.getResources();
		JMenuItem item = null;
		for (Object code : dm._menuItemByCode2.keySet())
			for (String key : new String[] {".method", ".method1", ".altmethod"})
				if (ui.containsKey("menu." + code + key) && ui.getString("menu." + code + key).endsWith(" " + method))
					item = (JMenuItem) dm._menuItemByCode2.get(code);
		assertNotNull("menu item calling " + method, item);
		EventQueue.invokeLater(item::doClick);
	}

	/** The dialogs the device's menus offer (its ui.properties, as the program read it): the method each item's entry calls, in menu order. */
	public static java.util.List<String> dialogs(DeviceManager dm) {
		ResourceBundle ui = dm._deviceCommandDispatcher.getResources();
		java.util.List<String> methods = new java.util.ArrayList<>();
		for (String menu : ui.getString("menubar").trim().split("\\s+"))
			for (String item : ui.containsKey("menu." + menu) ? ui.getString("menu." + menu).trim().split("\\s+") : new String[0]) {
				String m = ui.containsKey("menu." + item + ".method") ? ui.getString("menu." + item + ".method").trim() : "";
				if (m.startsWith("dialogAction ") || m.startsWith("selectedDialogAction "))
					methods.add(m.substring(m.indexOf(' ') + 1));
			}
		return methods;
	}

	/** Chooses the device menu item whose entry calls method, and returns the dialog it opens (or raises). */
	public static DMDialog dialog(DeviceManager dm, String method) throws Exception {
		String key = DialogListener.getInstance().getHashKey(method, new int[] {0}, dm.getRootElement());
		PhysicalElement[] selected = dm.getView().getSelected();
		// an element's dialog may already be open: selecting the element opens it in the tree
		String elementKey = selected != null && selected.length == 1
			? DialogListener.getInstance().getHashKey(method, selected[0].getIndex(), selected[0]) : key;
		Set<Object> before = new HashSet<>(DialogListener._Dialogs.values());
		choose(dm, method);
		AtomicReference<DMDialog> d = new AtomicReference<>();
		DmApp.waitFor("the dialog of " + method, () -> {
			for (Object o : DialogListener._Dialogs.values())
				if (!before.contains(o) && ((DialogHashObject) o).getDeviceManager() == dm)
					d.set((DMDialog) ((DialogHashObject) o).getDialog());
			if (d.get() == null && DialogListener._Dialogs.get(key) != null)
				d.set((DMDialog) ((DialogHashObject) DialogListener._Dialogs.get(key)).getDialog());
			if (d.get() == null && DialogListener._Dialogs.get(elementKey) != null)
				d.set((DMDialog) ((DialogHashObject) DialogListener._Dialogs.get(elementKey)).getDialog());
			return d.get() != null && d.get()._currentPanel != null;
		});
		loaded(d.get()._currentPanel);
		return d.get();
	}

	/** Chooses the item of the element's own (popup) menu whose text starts with item, and returns the dialog it opens. */
	public static DMDialog dialog(PhysicalElement pe, String item) throws Exception {
		return opened(item, () -> {
			for (java.awt.Component c : pe.getMenu().getComponents())
				if (c instanceof JMenuItem && ((JMenuItem) c).getText().startsWith(item))
					EventQueue.invokeLater(((JMenuItem) c)::doClick);
			return null;
		});
	}

	/** Does what opens a dialog (a menu item, a button) and returns the dialog it opens, once read. */
	static DMDialog opened(String what, java.util.concurrent.Callable<?> action) throws Exception {
		Set<Object> before = new HashSet<>(DialogListener._Dialogs.values());
		action.call();
		AtomicReference<DMDialog> d = new AtomicReference<>();
		DmApp.waitFor("the dialog of " + what, () -> {
			for (Object o : DialogListener._Dialogs.values())
				if (!before.contains(o))
					d.set((DMDialog) ((DialogHashObject) o).getDialog());
			return d.get() != null && d.get()._currentPanel != null;
		});
		loaded(d.get()._currentPanel);
		return d.get();
	}

	/** Selects the tab with this title and returns its panel once read. */
	public static DMPanel tab(DMDialog d, String title) throws Exception {
		DmApp.waitFor("tab " + title, () -> {
			int i = d._tab.indexOfTab(title);
			if (i >= 0)
				d._tab.setSelectedIndex(i);
			return i >= 0 && d._currentPanel != null && title.equals(d._currentPanel._title);
		});
		return loaded(d._currentPanel);
	}

	/**
	 * Waits until the panel's reading is over: its session has no request out and no reply waiting (twice in a row,
	 * as a walk's next request goes out from the reply's callback), and the replies queued for the event thread are shown.
	 */
	public static DMPanel loaded(DMPanel p) throws Exception {
		AtomicReference<Integer> quiet = new AtomicReference<>(0);
		DmApp.waitFor(p._title + " read", () -> {
			quiet.set(p.getSession().isEmpty() ? quiet.get() + 1 : 0);
			return quiet.get() > 1;
		});
		EventQueue.invokeAndWait(() -> { });
		return p;
	}

	/** The dialog's status line ("No Such Name Error at: ..." where a panel's reading stopped). */
	public static String status(DMDialog d) throws Exception {
		AtomicReference<String> s = new AtomicReference<>();
		edt(() -> s.set(d._status.getText()));
		return s.get();
	}

	/** The component a form shows for this MIB variable. */
	public static JComponent field(EditForm f, String var) throws Exception {
		for (int i = 0; i < f._vars.length; i++)
			if (f._vars[i].equals(var))
				return f._values[i];
		throw new AssertionError("no field " + var);
	}

	/** The text of a form field: the text typed or the choice made. */
	public static String value(EditForm f, String var) throws Exception {
		AtomicReference<String> s = new AtomicReference<>();
		JComponent c = field(f, var);
		edt(() -> {
			if (c instanceof FieldPanel)
				s.set(((FieldPanel) c).getText());
			else if (c instanceof JTextField)
				s.set(((JTextField) c).getText());
			else if (c instanceof JComboBox)
				s.set(String.valueOf(((JComboBox<?>) c).getSelectedItem()));
			else if (c instanceof JCheckBox)
				s.set(String.valueOf(((JCheckBox) c).isSelected()));
			else if (c instanceof JLabel)
				s.set(((JLabel) c).getText());
			else
				for (Component b : ((Container) c).getComponents())
					if (b instanceof AbstractButton && ((AbstractButton) b).isSelected())
						s.set(((AbstractButton) b).getText());
		});
		return s.get();
	}

	/** Enters text into a form field as the user does: typing, or choosing the button or item so named. */
	public static void type(EditForm f, String var, String text) throws Exception {
		JComponent c = field(f, var);
		edt(() -> {
			JComponent typed = c instanceof FieldPanel ? (JComponent) ((FieldPanel) c).getField() : c;
			if (typed instanceof JTextField) {
				((JTextField) typed).setText(text);
				typed.dispatchEvent(new KeyEvent(typed, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
					KeyEvent.VK_UNDEFINED, 'x'));
			} else if (c instanceof JComboBox) {
				JComboBox<?> box = (JComboBox<?>) c;
				for (int i = 0; i < box.getItemCount(); i++)
					if (String.valueOf(box.getItemAt(i)).equals(text))
						box.setSelectedIndex(i);
			} else
				DmApp.button(c, text).doClick();
		});
	}

	/** Presses a button of the panel (Apply, Insert..., Delete, Refresh) and lets its work finish. */
	public static void press(DMPanel p, String label) throws Exception {
		DmApp.click(p._buttonPanel, label);
		Thread.sleep(300);
		EventQueue.invokeAndWait(() -> { });
	}

	/** Presses the panel's button that opens a dialog (a row's Bridge..., Graph...) and returns that dialog, once read. */
	public static DMDialog pressed(DMPanel p, String label) throws Exception {
		return opened(label, () -> {
			press(p, label);
			return null;
		});
	}

	/** Inserts a row through the table's Insert dialog, typing the fields given as var, text, var, text... */
	public static void insert(EditTable t, String... fields) throws Exception {
		insert(insertDialog(t), fields);
		if (messageShown())
			throw new AssertionError(answer("OK"));
		loaded(t);
	}

	/** Opens the table's Insert dialog. */
	public static InsertDialog insertDialog(EditTable t) throws Exception {
		press(t, "Insert...");
		return window(InsertDialog.class);
	}

	/** Types the fields (var, text, ...) into the Insert dialog and presses Insert; it closes unless a message is shown. */
	public static void insert(InsertDialog d, String... fields) throws Exception {
		for (int i = 0; i < fields.length; i += 2)
			type(d.getInsertForm(), fields[i], fields[i + 1]);
		DmApp.click(d.getInsertForm()._buttonPanel, "Insert");
		waitFor("the insert dialog to close or a message", () -> !d.isShowing() || messageShown());
	}

	static boolean messageShown() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && DmApp.find(w, JOptionPane.class) != null)
				return true;
		return false;
	}

	/** Edits the cell of var in the row that shows rowText, as the user does; Apply then writes it. */
	public static void edit(EditTable t, String rowText, String var, String value) throws Exception {
		int col = java.util.Arrays.asList(t._vars).indexOf(var);
		assertTrue("column " + var, col >= 0);
		edt(() -> t._table.setValueAt(value, row(t, rowText), col));
	}

	/** The text of var's cell in the row that shows rowText. */
	public static String cell(EditTable t, String rowText, String var) throws Exception {
		int col = java.util.Arrays.asList(t._vars).indexOf(var);
		AtomicReference<String> s = new AtomicReference<>();
		edt(() -> s.set(String.valueOf(t._table.getValueAt(row(t, rowText), col))));
		return s.get();
	}

	static int row(EditTable t, String text) {
		for (int r = 0; r < t._table.getRowCount(); r++)
			for (int c = 0; c < t._table.getColumnCount(); c++)
				if (text.equals(String.valueOf(t._table.getValueAt(r, c))))
					return r;
		throw new AssertionError("no row shows " + text);
	}

	/** Selects the table's row that shows rowText, as a click on it does. */
	public static void select(EditTable t, String rowText) throws Exception {
		edt(() -> t._table.setRowSelectionInterval(row(t, rowText), row(t, rowText)));
	}

	/** Deletes the table's row that shows all these texts in its cells. */
	public static void delete(EditTable t, String... cells) throws Exception {
		AtomicReference<Integer> row = new AtomicReference<>(-1);
		edt(() -> {
			for (int r = 0; r < t._table.getRowCount() && row.get() < 0; r++) {
				Set<String> shown = new HashSet<>();
				for (int c = 0; c < t._table.getColumnCount(); c++)
					shown.add(String.valueOf(t._table.getValueAt(r, c)));
				if (shown.containsAll(java.util.Arrays.asList(cells)))
					row.set(r);
			}
			if (row.get() >= 0)
				t._table.setRowSelectionInterval(row.get(), row.get());
		});
		assertTrue("a row showing " + String.join(", ", cells), row.get() >= 0);
		press(t, "Delete");
		loaded(t);
	}

	/** Clicks the button of a window with this text, tool tip or action command, as the user does. */
	public static void click(Container c, String name) throws Exception {
		DmApp.click(c, name);
	}

	/** Selects the device's first element whose class name starts with prefix (a card, a port), as a click on it does. */
	public static PhysicalElement select(DeviceManager dm, String prefix) throws Exception {
		AtomicReference<PhysicalElement> e = new AtomicReference<>();
		edt(() -> {
			com.ixrolio.fswitch.lib.util.Array all = dm.getView().getElements();
			for (int i = 0; i < all.size() && e.get() == null; i++)
				if (all.elementAt(i).getClass().getSimpleName().startsWith(prefix))
					e.set((PhysicalElement) all.elementAt(i));
		});
		assertNotNull("an element " + prefix + "...", e.get());
		// later, as a click: selecting it also shows its dialog in the tree, which may ask something
		EventQueue.invokeLater(() -> {
			com.ixrolio.fswitch.lib.util.Array all = dm.getView().getElements();
			for (int i = 0; i < all.size(); i++)
				dm.getView().select((PhysicalElement) all.elementAt(i), all.elementAt(i) == e.get());
		});
		waitFor("the selection of " + prefix, () -> java.util.Arrays.asList(dm.getView().getSelected()).equals(java.util.List.of(e.get())));
		return e.get();
	}

	/** The value the stand-in holds for name.instance (a MIB name of the open device), or null. */
	public static String get(DeviceManager dm, String name, String instance) throws Exception {
		OID oid = new OID(DMMibNode.get(name, dm.getRootElement()).getOid());
		oid.append(instance);
		return get(dm.getDeviceName(), oid);
	}

	/** The value the stand-in holds for name.instance, a MIB name of the element (a blade's card). */
	public static String get(PhysicalElement pe, String name, String instance) throws Exception {
		OID oid = new OID(DMMibNode.get(name, pe).getOid());
		oid.append(instance);
		return get(pe.getDeviceName(), oid);
	}

	static String get(String host, OID oid) throws Exception {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress(host + "/161"), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(500);
			target.setRetries(1);
			PDU pdu = new PDU();
			pdu.add(new VariableBinding(oid));
			ResponseEvent<UdpAddress> r = snmp.get(pdu, target);
			if (r.getResponse() == null || r.getResponse().getErrorStatus() != 0)
				return null;
			VariableBinding vb = r.getResponse().get(0);
			return vb.isException() ? null : vb.getVariable().toString();
		} finally {
			snmp.close();
		}
	}

	/** The first table the panel shows (a dashboard's, a graph's). */
	public static JTable table(DMPanel p) {
		return DmApp.find(p._container, JTable.class);
	}

	/** All text the panel shows. */
	public static String text(DMPanel p) {
		return DmApp.text(p._container);
	}

	/** Rows the panel's table shows. */
	public static int rows(DMPanel p) throws Exception {
		AtomicReference<Integer> n = new AtomicReference<>();
		edt(() -> n.set(p._table.getRowCount()));
		return n.get();
	}

	/** Runs r on the event thread (at once when called there) and waits for it. */
	static void edt(Runnable r) throws Exception {
		if (EventQueue.isDispatchThread())
			r.run();
		else
			EventQueue.invokeAndWait(r);
	}

	/** Waits until cond holds. */
	public static void waitFor(String what, java.util.concurrent.Callable<Boolean> cond) throws Exception {
		DmApp.waitFor(what, cond);
	}

	/** The text of the message box shown now, answered with the button. */
	public static String answer(String button) throws Exception {
		return DmApp.answer(button);
	}

	/** The newest showing window of this type. */
	public static <T extends Window> T window(Class<T> type) throws Exception {
		return DmApp.window(type);
	}

}
