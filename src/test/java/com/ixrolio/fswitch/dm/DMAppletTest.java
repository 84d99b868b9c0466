package com.ixrolio.fswitch.dm;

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

import org.junit.Test;

/**
 * DMApplet in a browser, alone in its JVM as there (no DM.main): this example plays the browser.
 * Its Open Device... takes the same lines as Open Device... and Open Last in "DM -tree false" (no tree window).
 */
public class DMAppletTest {

	/** The browser gets the pages the program shows; the applet's window opens a device. */
	@Test
	public void appletShowsItsHelpInTheBrowserAndOpensADevice() throws Exception {
		Devices.standIn();
		List<URL> shown = new CopyOnWriteArrayList<>();
		Object browser = Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {AppletStub.class, AppletContext.class}, (proxy, m, a) -> {
				switch (m.getName()) {
				case "getAppletContext": return proxy;
				case "getDocumentBase": case "getCodeBase": return new File(".").toURI().toURL();
				case "isActive": return true;
				case "showDocument": shown.add((URL) a[0]); return null;
				default: return null;
				}
			});
		DMApplet applet = new DMApplet();
		applet.setStub((AppletStub) browser);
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
		assertFalse("no tree window", Arrays.stream(Window.getWindows()).anyMatch(NavFrame.class::isInstance));
	}
}
