package com.ixrolio.fswitch.lib.ui;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.LoginDialog;
import com.ixrolio.fswitch.dm.NavFrame;

/** NavFrame's demo main shows the navigation frame with its device tree. */
public class NavFrameDemoTest {

	@Test
	public void showsTheNavigationTree() throws Exception {
		System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("navframe-prefs").toString());
		Thread main = new Thread(() -> NavFrame.main(new String[0]));
		main.setDaemon(true);
		main.start();
		Gui.click(Gui.window(LoginDialog.class, null), "OK"); // this build asks; a fresh user's login is empty
		NavFrame frame = Gui.window(NavFrame.class, null);
		main.join(60000);
		Gui.edt(() -> assertEquals(NavFrame.getInstance(), frame));
		Gui.edt(() -> assertEquals(1, frame.getNavTree().getJTree().getRowCount())); // the tree's root, no device yet
	}
}
