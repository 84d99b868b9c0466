package com.ixrolio.fswitch.im;

import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.tm.Tm;

/** The File/Inventory Manager on the discovered stand-in switches. */
public class InventoryManagerTest {

	/**
	 * Set once in open, then used by every test and by close.
	 */
	static BrowserFrame im;

	@BeforeClass
	public static void open() throws Exception {
		Tm.menu(Tm.discovered(), "AI");
		Tm.click("File/Inventory Manager", "Yes"); // query the devices on the map
		im = Tm.frame("File/Inventory Manager");
		// Waiting for "Last load" keeps the tests from selecting a node before the inventory has
		// loaded.
		Tm.until("the inventory", () -> Tm.text(im).contains("Last load"));
	}

	@AfterClass
	public static void close() throws Exception {
		Tm.menu(im, "FX");
		Tm.click("File/Inventory Manager", "No"); // do not save it
	}

	@Test
	public void inventoriesHardwareAndSoftware() throws Exception {
		Tm.select(im, "Passport 8000/Hardware");
		Tm.until("the 8610's chassis", () -> Tm.rows(im).contains("SSNM008610"));
		Tm.select(im, "BayStack/Hardware");
		Tm.until("the 470 stack", () -> Tm.rows(im).contains("BayStack 470 stack | SW:v3.6.0.10 | SSNM000471"));
		Tm.select(im, "Passport 1000/Software");
		Tm.until("the 1100's software", () -> Tm.rows(im).contains("Passport-1100 (2.1.2.0)"));
	}

	/** File > Exit, Yes to saving, then Cancel in the file dialog: the window stays open with its inventory. */
	@Test
	public void staysOpenWhenTheSaveOnExitIsCancelled() throws Exception {
		Tm.menu(im, "FX");
		Tm.click("File/Inventory Manager", "Yes"); // save it
		Tm.until("a file dialog", () -> Tm.find(x -> x instanceof FileDialog) != null);
		FileDialog f = (FileDialog) Tm.find(x -> x instanceof FileDialog);
		// Clearing the file before hiding the dialog leaves it with no file chosen, as Cancel
		// does.
		f.setFile(null);
		f.setVisible(false); // Cancel
		// The pause and the empty task let the exit handling run to its end before the window is
		// checked.
		Thread.sleep(1000);
		Tm.onEdt(() -> {});
		assertTrue(im.isShowing());
	}

	@Test
	public void uploadsAConfigurationThroughTheCopyVariables() throws Exception {
		Tm.select(im, "Passport 8000/Hardware");
		Tm.menu(im, "AU");
		Window d = Tm.window("Upload File from Device(s)");
		// The wait below takes any nonzero length of this file as the report having been written.
		File log = new File(Tm.work, "upload.log");
		Tm.type(Tm.field(d, 0), "127.0.0.1"); // TFTP server
		Tm.type(Tm.field(d, 1), "/flash/config.cfg");
		Tm.type(Tm.field(d, 2), "config.cfg");
		Tm.type(Tm.field(d, 3), log.getPath());
		Tm.click("Upload File from Device(s)", "Upload");
		Tm.click("File/Inventory Manager", "Yes");
		Tm.until("the transfer report", () -> log.length() > 0);
		String report = new String(Files.readAllBytes(log.toPath()));
		assertTrue(report, report.contains("127.0.0.2(from=/flash/config.cfg, to=127.0.0.1:127_0_0_2_config.cfg): command sent successfully"));
		assertTrue(report, report.contains("The transfer result: success"));
		Tm.click("Upload File from Device(s)", "Close");
	}
}
