package com.ixrolio.fswitch.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.DisplayPrefDialog;
import com.ixrolio.fswitch.lib.jnm.TextDialog;

/** Jobs of the shared core: the text dialog's font and printing, the device's display preference, the list chooser. */
public class CoreJobsTest {

	/** The Alteon's Switch > Diff..., whose answer the text dialog shows. */
	static TextDialog diff() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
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
		DeviceManager dm = Devices.open(Devices.PP8610);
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
	 * SLB..., Real Servers, URL...: a URL path moved to the Selected list of the chooser is added to
	 * the real server (Modify), and shows there as selected when the dialog is opened again.
	 */
	@Test
	public void urlPathIsAddedToARealServer() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		DMPanel reals = Devices.tab(Devices.dialog(dm, "editSLB"), "Real Servers");
		JList<?>[] lists = urlPaths(reals);
		Gui.edt(() -> lists[0].setSelectedValue(lists[0].getModel().getElementAt(0), false));
		assertEquals("/images", String.valueOf(lists[0].getSelectedValue()));
		Gui.click(Gui.window(JDialog.class, "64 URL Path Membership"), ">");
		Gui.click(Gui.window(JDialog.class, "64 URL Path Membership"), "Modify");
		Devices.waitFor("the path added on the switch", () -> "1".equals(Devices.get(dm, "slbNewCfgRealServerAddUrl", "64")));
		JList<?>[] again = urlPaths(reals);
		assertEquals("/images", String.valueOf(again[1].getModel().getElementAt(0)));
		assertEquals(1, again[0].getModel().getSize());
		EventQueue.invokeAndWait(Gui.window(JDialog.class, "64 URL Path Membership")::dispose);
	}

	/** The Available and Selected lists of the URL... dialog of real server 64. */
	static JList<?>[] urlPaths(DMPanel reals) throws Exception {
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
}
