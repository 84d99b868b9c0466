package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;

import org.junit.Test;

/** The Device Manager's start, as its users start it, builds its main window: the device tree with menus. */
public class DeviceManagerStartTest {

	static NavFrame shownMainWindow() throws Exception {
		for (int i = 0; i < 300; i++) {
			EventQueue.invokeAndWait(() -> { });
			for (Frame f : Frame.getFrames())
				if (f instanceof NavFrame && f.isShowing())
					return (NavFrame) f;
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void startShowsTheMainWindow() throws Exception {
		Thread main = new Thread(() -> DM.main(new String[] {"-out", "s"}));
		main.setDaemon(true);
		main.start();
		NavFrame window = shownMainWindow();
		assertNotNull(window);
		assertTrue(window.getJMenuBar().getMenuCount() >= 2);
	}
}
