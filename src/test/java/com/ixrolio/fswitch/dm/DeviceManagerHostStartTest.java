package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * "DM host", the README's start: the tree window with the host open and the dialogs the last session
 * tore off reopened on their devices; File, Open Device... then opens a second device beside it.
 */
public class DeviceManagerHostStartTest {
	static final String PP1612 = "127.0.0.26";

	/** Here after a session (main) that tore off the Chassis of the 8610 and of the 1612: each reopens on its own device. */
	@Test
	public void startWithAHostOpensIt() throws Exception {
		DmApp._prefs = Files.createTempDirectory("dm-prefs").toString();
		Devices.ownJvm(DeviceManagerHostStartTest.class, "torn-off", DmApp._prefs);
		DmApp.start(Devices.PP8610);
		DmApp.waitFor("the device open in the tree", () -> DmApp.isOpen(Devices.PP8610));
		DmApp.waitFor("the 1612 reopened", () -> DmApp.isOpen(PP1612));
		for (String[] device : new String[][] {{Devices.PP8610, "Passport-8610"}, {PP1612, "Passport-1612G"}}) {
			DeviceManager dm = DM.getDeviceManager(device[0]);
			assertTrue(dm.getTitle(), dm.getTitle().contains(device[0] + " ") && dm.getSysDescr().startsWith(device[1]));
			AtomicReference<DMDialog> chassis = new AtomicReference<>();
			DmApp.waitFor("its Chassis reopened", () -> {
				for (Object o : DialogListener._Dialogs.values())
					if (((DialogHashObject) o).getDeviceManager() == dm && ((DMDialog) ((DialogHashObject) o).getDialog()).getHashKey().startsWith("editChassis "))
						chassis.set((DMDialog) ((DialogHashObject) o).getDialog());
				return chassis.get() != null && chassis.get().isShowing() && chassis.get()._currentPanel != null;
			});
			EditForm system = (EditForm) Devices.loaded(chassis.get()._currentPanel);
			assertTrue(chassis.get().getTitle(), chassis.get().getTitle().startsWith(device[0] + " - Chassis") && chassis.get().isTearOff());
			assertTrue(Devices.value(system, "sysDescr"), Devices.value(system, "sysDescr").startsWith(device[1]));
		}
		DmApp.open(Devices.PP1100);
		assertTrue("the first device stays open", DmApp.isOpen(Devices.PP8610));
	}

	/** The session before: "DM 127.0.0.2", "DM 127.0.0.26" handed to it, each one's Edit > Chassis... torn off, File > Exit. */
	public static void main(String[] args) {
		java.io.PrintStream out = System.err; // the program takes the console over
		try {
			DmApp._prefs = System.getProperty("java.util.prefs.userRoot");
			DmApp.start(Devices.PP8610);
			DmApp.waitFor("the 8610 open", () -> DmApp.isOpen(Devices.PP8610));
			Process p = DmApp.launch(PP1612);
			DmApp.waitFor("the 1612 handed over", () -> DmApp.isOpen(PP1612));
			p.waitFor(60, TimeUnit.SECONDS);
			for (String host : new String[] {Devices.PP8610, PP1612}) {
				DeviceManager dm = DeviceManagerDeviceTest.drawn(DM.getDeviceManager(host));
				DmApp.select(dm);
				DmApp.waitFor("its menus", () -> NavFrame.getInstance().getJMenuBar() == dm.getJMenuBar());
				DMDialog d = Devices.dialog(dm, "editChassis");
				EventQueue.invokeLater(DeviceManagerDeviceTest.tearDock(d)::doClick);
				DmApp.waitFor("the Chassis in a window of its own", () -> d.isShowing() && d.isTearOff());
			}
			DmApp.menu(NavFrame.getInstance(), "File", "Exit"); // ends the JVM
			Thread.sleep(60000);
			out.println("File > Exit did not end the program");
			System.exit(1);
		} catch (Throwable t) {
			t.printStackTrace(out);
			System.exit(1);
		}
	}
}
