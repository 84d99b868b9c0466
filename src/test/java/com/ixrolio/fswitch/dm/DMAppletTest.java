/*
 * Runs DMApplet as a browser would, with a dynamic proxy as its stub and context that records each
 * page the applet asks to show. The test then opens help and a device from the applet's window,
 * and checks that neither that nor Ping... and Log Levels... creates a tree window. Next it opens
 * a second device over SNMPv3, first with a wrong authentication password and then the right one.
 * Last it checks that the first device's window and session are unchanged.
 */
package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.Test;

import com.ixrolio.fswitch.dmdb.LoggerDialog;
import com.ixrolio.fswitch.lib.jnm.PingDialog;

/**
 * DMApplet in a browser, alone in its JVM as there (no DM.main): this example plays the browser.
 * Its Open Device... takes the same lines as Open Device... and Open Last in "DM -tree false" (no tree window),
 * also with SNMPv3 (the stand-in's user of stubs/data/pp1100.txt); Ping... and Log Levels... make no tree window.
 */
public class DMAppletTest {

	/** The browser gets the pages the program shows; the applet's window opens a device. */
	@Test
	public void appletShowsItsHelpInTheBrowserAndOpensADevice() throws Exception {
		Devices.standIn();
		// A CopyOnWriteArrayList, since the applet adds to it on its own thread while the test
		// thread reads it.
		List<URL> shown = new CopyOnWriteArrayList<>();
		// getAppletContext returns the proxy itself, so the applet's showDocument calls land in
		// shown; every method not listed returns null.
		Object browser = Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {AppletStub.class, AppletContext.class}, (proxy, m, a) -> {
				switch (m.getName()) {
				case "getAppletContext": return proxy;
				// Document and code base are the working directory, so the help page becomes a
				// file URL ending in help/help.html.
				case "getDocumentBase": case "getCodeBase": return new File(".").toURI().toURL();
				case "isActive": return true;
				case "showDocument": shown.add((URL) a[0]); return null;
				default: return null;
				}
			});
		DMApplet applet = new DMApplet();
		applet.setStub((AppletStub) browser);
		// invokeAndWait returns only once init has run on the event thread, so the manager window
		// can be looked up next.
		EventQueue.invokeAndWait(applet::init);
		DeviceManager dm = DmApp.window(DeviceManager.class);
		DmApp.menu(dm, "Help", "Contents");
		DmApp.waitFor("a page in the browser", () -> !shown.isEmpty());
		assertTrue(shown.toString(), shown.get(0).toString().endsWith("help/help.html"));
		DmApp.menu(dm, "File", "Open Device...");
		OpenDialog d = DmApp.window(OpenDialog.class);
		DmApp.type(d, "Device Name:", Devices.PP8610);
		DmApp.click(d, "Open");
		DmApp.waitFor(Devices.PP8610 + " open in its window", () -> !d.isShowing() && DM.getDeviceManager(Devices.PP8610) != null
			&& DM.getDeviceManager(Devices.PP8610).getRootElement() != null && DM.getDeviceManager(Devices.PP8610).isShowing());
		assertFalse("no message", Devices.messageShown());
		// Any NavFrame counts, shown or hidden.
		assertFalse("no tree window", Arrays.stream(Window.getWindows()).anyMatch(NavFrame.class::isInstance));

		DeviceManager pp8610 = DM.getDeviceManager(Devices.PP8610);
		DmApp.menu(pp8610, "File", "Ping...");
		DmApp.window(PingDialog.class).dispose();
		DmApp.menu(pp8610, "Help", "Log Levels...");
		DmApp.window(LoggerDialog.class).dispose();
		assertFalse("no tree window after Ping... and Log Levels...", NavFrame.isAlive());

		// Kept so the first window's title can be compared after the second device opens.
		String title = pp8610.getTitle();
		DmApp.menu(pp8610, "File", "Open Device...");
		OpenDialog v3 = DmApp.window(OpenDialog.class);
		DmApp.type(v3, "Device Name:", Devices.PP1100);
		// The SNMPv3 controls are set on the event thread: the check box at index 0 is clicked,
		// and the boxes at 2 and 4 are set to MD5 and DES.
		EventQueue.invokeAndWait(() -> {
			((JCheckBox) v3._snmpV3Value[0]).doClick();
			((JComboBox<?>) v3._snmpV3Value[2]).setSelectedItem("MD5");
			((JComboBox<?>) v3._snmpV3Value[4]).setSelectedItem("DES");
		});
		DmApp.type(v3, "User Name:", "admin");
		DmApp.type(v3, "Authentication Password:", "wrongpassword");
		DmApp.type(v3, "Privacy Password:", "privpassword");
		DmApp.click(v3, "Open");
		// The wrong password must bring up this error box and leave the dialog open; OK closes the
		// box.
		DmApp.answer("OK", "Invalid Authentication Password");
		// Only the authentication password is typed again; the other fields keep their values for
		// the second try.
		DmApp.type(v3, "Authentication Password:", "authpassword");
		DmApp.click(v3, "Open");
		DmApp.waitFor(Devices.PP1100 + " open over v3 in its window", () -> !v3.isShowing() && DM.getDeviceManager(Devices.PP1100) != null
			&& DM.getDeviceManager(Devices.PP1100).getRootElement() != null && DM.getDeviceManager(Devices.PP1100).isShowing());
		assertTrue(DM.getDeviceManager(Devices.PP1100).getTitle(), DM.getDeviceManager(Devices.PP1100).getTitle().contains(Devices.PP1100 + " "));
		// Opening the v3 device must leave the first manager's title, host and v2c session as they
		// were.
		assertEquals("the first device's window keeps its title", title, pp8610.getTitle());
		assertEquals(Devices.PP8610, pp8610.getSession().getHostAddress());
		assertFalse("the first device's session stays v2c", pp8610.getSession().isV3Enabled());
	}
}
