package com.ixrolio.fswitch.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.DisplayPrefDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.LastOpened;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.lib.jnm.TextDialog;

/** Jobs of the shared core: the text dialog's font and printing, the device's display preference, the list chooser, Open Last, a form's rule. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreJobsTest {

	/**
	 * An earlier run of the program ("DM -tree false 127.0.0.3", on a preference store of its own)
	 * leaves the switch in that store, its communities encrypted; this JVM's program then uses that
	 * store (the first use of the preferences fixes it for the JVM).
	 */
	@BeforeClass
	public static void earlierRun() throws Exception {
		String java = System.getProperty("java.home") + "/bin/java", cp = Stream.of(System.getProperty("surefire.test.class.path",
			System.getProperty("java.class.path")).split(File.pathSeparator)).filter(e -> !e.endsWith("test-classes"))
			.collect(Collectors.joining(File.pathSeparator)); // a build without the test's login
		File prefs = Files.createTempDirectory("dm-prefs-earlier").toFile();
		Process standIn = new ProcessBuilder(java, "-cp", cp, "stubs.switchsim.SwitchSim").redirectErrorStream(true)
			.redirectOutput(new File("target/switchsim-core.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
		Devices.waitFor("the stand-in", () -> new String(Files.readAllBytes(new File("target/switchsim-core.log").toPath())).contains(Devices.PP1100 + ":161"));
		Process dm = new ProcessBuilder(java, "-Djava.util.prefs.userRoot=" + prefs, "-cp", cp, DM.class.getName(), "-tree", "false",
			Devices.PP1100).redirectErrorStream(true).redirectOutput(new File("target/dm-earlier.log")).start();
		try {
			Devices.waitFor("the switch stored", () -> {
				for (Path f : (Iterable<Path>) Files.walk(prefs.toPath())::iterator)
					if (f.toFile().isFile() && new String(Files.readAllBytes(f)).contains("Write Community"))
						return true;
				return false;
			});
		} finally {
			dm.destroy();
			dm.waitFor();
		}
		System.setProperty("java.util.prefs.userRoot", prefs.getPath());
		Preferences.userRoot();
	}

	/**
	 * File, Open Last offers the switch the earlier run opened, and opens it with the communities
	 * stored, as the run's first open (this test runs first).
	 */
	@Test
	public void aSwitchOfAnEarlierRunIsOpenedFromOpenLast() throws Exception {
		Devices.start();
		AtomicReference<JMenuItem> item = new AtomicReference<>();
		Gui.edt(() -> {
			for (Component c : LastOpened.getInstance().getMenu().getMenuComponents())
				if (c instanceof JMenuItem && Devices.PP1100.equals(((JMenuItem) c).getText()))
					item.set((JMenuItem) c);
		});
		assertNotNull("Open Last offers " + Devices.PP1100, item.get());
		EventQueue.invokeLater(item.get()::doClick);
		Devices.waitFor(Devices.PP1100 + " open", () -> DM.getDeviceManager(Devices.PP1100) != null
			&& DM.getDeviceManager(Devices.PP1100).getRootElement() != null);
	}

	/** Opens the switch and selects it in the tree, whose menus then act on it. */
	static DeviceManager open(String host) throws Exception {
		DeviceManager dm = Devices.open(host);
		TreePath path = NavFrame.getInstance().getNavTree().getTreePath(dm);
		EventQueue.invokeLater(() -> NavFrame.getInstance().getNavTree().makeSelection(path));
		Devices.waitFor(host + " selected", () -> path.equals(NavFrame.getInstance().getNavTree().getJTree().getSelectionPath()));
		return dm;
	}

	/** The Alteon's Switch > Diff..., whose answer the text dialog shows. */
	static TextDialog diff() throws Exception {
		DeviceManager dm = open(Devices.AWS2424);
		Devices.choose(dm, "diffConfig");
		TextDialog d = Devices.window(TextDialog.class);
		Devices.waitFor("the diff to be read", () -> "3".equals(Devices.get(dm, "agDiffState", "0")));
		return d;
	}

	/** Font... offers the font chooser; the font chosen there is the one the text shows in. */
	@Test
	public void diffIsShownInTheChosenFont() throws Exception {
		TextDialog d = diff();
		Devices.click(d, "Font...");
		JDialog chooser = Gui.window(JDialog.class, "Font Chooser");
		Gui.edt(() -> {
			Gui.all(chooser, JComboBox.class).get(0).setSelectedItem("Bold");
			Gui.all(chooser, JComboBox.class).get(1).setSelectedItem("18");
		});
		Gui.click(chooser, "Okay");
		Devices.waitFor("the chosen font", () -> d.getTextArea().getFont().getSize() == 18 && d.getTextArea().getFont().isBold());
		EventQueue.invokeAndWait(d::dispose);
	}

	/**
	 * Print... prints the text through the print dialog; the printer here is the JDK's PostScript
	 * writer to a file, offered under a name of its own.
	 */
	@Test
	public void diffIsPrinted() throws Exception {
		File out = Files.createTempFile("diff", ".ps").toFile();
		PrintService ps = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE,
			"application/postscript")[0].getPrintService(new FileOutputStream(out));
		PrintServiceLookup.registerService((PrintService) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {PrintService.class}, (p, m, a) -> {
				switch (m.getName()) {
				case "equals": return p == a[0];
				case "hashCode": return System.identityHashCode(p);
				case "getName": case "toString": return "file printer";
				default: return m.invoke(ps, a);
				}
			}));
		TextDialog d = diff();
		Devices.click(d, "Print...");
		AtomicReference<Window> dialog = new AtomicReference<>();
		Devices.waitFor("the print dialog", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w.getClass().getSimpleName().equals("ServiceDialog"))
					dialog.set(w);
			return dialog.get() != null;
		});
		Gui.click(dialog.get(), "Print");
		Devices.waitFor("the printed page", () -> new String(Files.readAllBytes(out.toPath())).contains("%%EOF"));
		String printed = new String(Files.readAllBytes(out.toPath()));
		assertTrue(printed, printed.startsWith("%!PS") && printed.contains("%%Page: 1 1"));
		EventQueue.invokeAndWait(d::dispose);
	}

	/** The device's Display Preference... keeps the order of names chosen for its tree node, and shows it again. */
	@Test
	public void deviceNamingOrderIsSavedAndShownAgain() throws Exception {
		DeviceManager dm = open(Devices.PP8610);
		DisplayPrefDialog d = displayPreference(dm);
		JList<?> list = Gui.all(d, JList.class).get(0);
		Gui.edt(() -> list.setSelectedIndex(1));
		assertEquals("System Name", String.valueOf(list.getSelectedValue()));
		Devices.click(d, "up");
		Devices.click(d, "Save");
		Devices.waitFor("the dialog to close", () -> !d.isShowing());
		assertEquals("2,1,3,4", dm.getDisplayPref());
		DisplayPrefDialog again = displayPreference(dm);
		assertEquals("System Name", String.valueOf(Gui.all(again, JList.class).get(0).getModel().getElementAt(0)));
		Devices.click(again, "Close");
	}

	static DisplayPrefDialog displayPreference(DeviceManager dm) throws Exception {
		for (Component c : dm.getMenu().getComponents())
			if (c instanceof JMenuItem && "Display Preference...".equals(((JMenuItem) c).getText()))
				EventQueue.invokeLater(((JMenuItem) c)::doClick);
		return Devices.window(DisplayPrefDialog.class);
	}

	/**
	 * SLB..., Real Servers, URL...: URL paths moved to the Selected list of the chooser are added to
	 * the real server (Modify), one moved back is removed, and the dialog opened again shows the rest.
	 */
	@Test
	public void urlPathIsAddedToARealServer() throws Exception {
		DeviceManager dm = open(Devices.AWS2424);
		DMPanel reals = Devices.tab(Devices.dialog(dm, "editSLB"), "Real Servers");
		modify(reals, 0, ">", "/images", "/cgi-bin");
		assertEquals("[/images, /cgi-bin]", selectedPaths(reals));
		modify(reals, 1, "<", "/images");
		assertEquals("[/cgi-bin]", selectedPaths(reals));
	}

	/** Moves these paths out of list (0 Available, 1 Selected) of real server 64's URL... dialog with the button, and presses Modify. */
	static void modify(DMPanel reals, int list, String button, String... paths) throws Exception {
		JList<?> from = urlPaths(reals)[list];
		Gui.edt(() -> {
			for (int i = 0; i < from.getModel().getSize(); i++)
				if (java.util.Arrays.asList(paths).contains(String.valueOf(from.getModel().getElementAt(i))))
					from.addSelectionInterval(i, i);
		});
		JDialog d = Gui.window(JDialog.class, "64 URL Path Membership");
		Gui.click(d, button);
		Gui.click(d, "Modify");
		Devices.waitFor("the change sent to the switch", () -> !d.isShowing());
	}

	/** The Selected list of real server 64's URL... dialog, opened again. */
	static String selectedPaths(DMPanel reals) throws Exception {
		JList<?> selected = urlPaths(reals)[1];
		StringBuilder s = new StringBuilder();
		Gui.edt(() -> {
			for (int i = 0; i < selected.getModel().getSize(); i++)
				s.append(i == 0 ? "" : ", ").append(selected.getModel().getElementAt(i));
		});
		EventQueue.invokeAndWait(Gui.window(JDialog.class, "64 URL Path Membership")::dispose);
		return "[" + s + "]";
	}

	/** The Available and Selected lists of the URL... dialog of real server 64. */
	static JList<?>[] urlPaths(DMPanel reals) throws Exception {
		Devices.loaded(reals);
		Gui.edt(() -> {
			JTable t = Devices.table(reals);
			for (int r = 0; r < t.getRowCount(); r++)
				if ("web64".equals(String.valueOf(t.getValueAt(r, 1))) || "64".equals(String.valueOf(t.getValueAt(r, 0))))
					t.setRowSelectionInterval(r, r);
		});
		Devices.press(reals, "URL...");
		JDialog d = Gui.window(JDialog.class, "64 URL Path Membership");
		AtomicReference<JList<?>[]> lists = new AtomicReference<>();
		Gui.edt(() -> lists.set(Gui.all(d, JList.class).toArray(new JList<?>[0])));
		return lists.get();
	}

	/** VLAN..., Basic, Insert...: a VLAN by protocol asks for the user-defined PID only with the protocol usrDefined (the form's rule). */
	@Test
	public void userDefinedPidGoesWithTheUserDefinedProtocol() throws Exception {
		DeviceManager dm = open(Devices.PP8610);
		InsertDialog d = Devices.insertDialog((EditTable) Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic"));
		EditForm f = d.getInsertForm();
		Devices.type(f, "rcVlanType", "byProtocolId");
		Devices.type(f, "rcVlanProtocolId", "usrDefined");
		assertTrue(Devices.field(f, "rcVlanUserDefinedPid").isEnabled());
		Devices.type(f, "rcVlanProtocolId", "ip");
		assertFalse(Devices.field(f, "rcVlanUserDefinedPid").isEnabled());
		EventQueue.invokeAndWait(d::dispose);
	}

	/** QoS..., System Clfr Element, Insert...: a data pattern typed as 0x and hex digits (ARP's type 0806) is stored byte by byte. */
	@Test
	public void hexDataPatternIsStoredByteByByte() throws Exception {
		EditTable t = (EditTable) Devices.tab(Devices.dialog(open("127.0.0.14"), "editQOSRules"), "System Clfr Element");
		Devices.insert(t, "ntnSystemClfrDestAddressType", "bcastFrames", "ntnSystemClfrPatternData", "0x0806");
		assertEquals("08:06", Devices.cell(t, "1", "ntnSystemClfrPatternData"));
	}
}
