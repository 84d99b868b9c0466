package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.BindException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;


import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPClient;
import org.junit.Test;

import com.ixrolio.fswitch.lib.jnm.PingDialog;

/** The Device Manager's settings and tools: preferences, TFTP server, outside programs, help, login. */
public class DeviceManagerSettingsTest {

	static boolean onPath(String program) {
		for (String dir : System.getenv("PATH").split(File.pathSeparator))
			if (new File(dir, program).canExecute())
				return true;
		return false;
	}

	/** Preferences...: a changed value is saved and shown again. */
	@Test
	public void preferencesAreSavedAndShownAgain() throws Exception {
		NavFrame main = DmApp.start();
		DmApp.menu(main, "File", "Preferences...");
		PrefDialog d = DmApp.window(PrefDialog.class);
		DmApp.type(d, "Max Traps in Log:", "700");
		DmApp.click(d, "Save");
		DmApp.waitFor("the dialog to close", () -> !d.isShowing());
		DmApp.menu(main, "File", "Preferences...");
		DmApp.waitFor("the saved value", () -> d.isShowing() && DmApp.field(d, "Max Traps in Log:").getText().equals("700"));
		DmApp.type(d, "Max Traps in Log:", "500");
		DmApp.click(d, "Save");
	}

	/** Preferences...: trap listening turned on again with another Trap Port listens on that port. */
	@Test
	public void trapListeningTakesTheNewPort() throws Exception {
		NavFrame main = DmApp.start();
		int port;
		try (DatagramSocket s = new DatagramSocket(0)) {
			port = s.getLocalPort();
		}
		try {
			listenForTraps(main, false, null);
			listenForTraps(main, true, String.valueOf(port));
			DmApp.waitFor("the trap port taken", () -> {
				try (DatagramSocket s = new DatagramSocket(port)) {
					return false;
				} catch (BindException e) {
					return true;
				}
			});
		} finally {
			listenForTraps(main, false, null);
			listenForTraps(main, true, "162");
		}
	}

	static void listenForTraps(NavFrame main, boolean on, String port) throws Exception {
		DmApp.menu(main, "File", "Preferences...");
		PrefDialog d = DmApp.window(PrefDialog.class);
		EventQueue.invokeAndWait(() -> {
			if (((JCheckBox) d._snmpValue[4]).isSelected() != on)
				((JCheckBox) d._snmpValue[4]).doClick();
			if (port != null)
				((JTextField) d._snmpValue[6]).setText(port);
		});
		DmApp.click(d, "Save");
		DmApp.waitFor("the dialog to close", () -> !d.isShowing());
	}

	/** Export writes the stored preferences to a file, Import reads them back; Clear asks first. */
	@Test
	public void preferencesAreExportedImportedAndCleared() throws Exception {
		NavFrame main = DmApp.start();
		File file = new File(Files.createTempDirectory("dm-export").toFile(), "UserTree.xml");
		DmApp.menu(main, "File", "Export Preferences...");
		DmApp.choose(file);
		DmApp.waitFor("the export", () -> file.length() > 0);
		String xml = new String(Files.readAllBytes(file.toPath()));
		assertTrue(xml, xml.contains("<node name=\"dm\">") && xml.contains("TrapLogPort"));
		DmApp.menu(main, "File", "Import Preferences...");
		DmApp.choose(file);
		DmApp.answer("OK", "restart");
		DmApp.menu(main, "File", "Clear Preferences");
		// Yes removes them all and needs a restart, which the other tests in this JVM cannot take
		DmApp.answer("No", "Are you sure you want to clear all preferences?");
	}

	/**
	 * The built-in TFTP server: started with the command DM.startTftpd builds (there for Windows:
	 * javaw, here this JVM's java) in the program's folder, which holds the build's tftpd.jar, then
	 * found, moved to another folder and stopped by the program over RMI, as its TFTP tab does.
	 */
	@Test
	public void tftpServerIsControlledByTheProgram() throws Exception {
		DmApp.start();
		File root = Files.createTempDirectory("tftproot").toFile(), other = Files.createTempDirectory("tftproot2").toFile();
		Files.write(new File(other, "boot.cfg").toPath(), "hostname sw1\n".getBytes());
		Process tftpd = new ProcessBuilder((DM._resources.getString("DM 40").replace("javaw", DmApp.java()) + root.getPath())
			.split(" ")).directory(new File("target/classes")).inheritIO().start();
		try {
			DmApp.waitFor("the server", DM::isLocalTFTPRunning);
			DM.changeTftpdRoot(other.getPath());
			TFTPClient client = new TFTPClient();
			ByteArrayOutputStream got = new ByteArrayOutputStream();
			client.open();
			client.receiveFile("boot.cfg", TFTP.BINARY_MODE, got, "127.0.0.1");
			client.close();
			assertEquals("hostname sw1\n", got.toString());
			DM.stopTftpd();
			assertTrue(tftpd.waitFor(30, TimeUnit.SECONDS));
			assertTrue(!DM.isLocalTFTPRunning());
		} finally {
			tftpd.destroy();
		}
	}

	/**
	 * The program started as on Windows (javaw on the path, in the folder with tftpd.jar) starts the
	 * TFTP server on a folder whose path holds spaces, and the server serves that folder.
	 */
	@Test
	public void tftpServerStartsOnAFolderWithSpaces() throws Exception {
		DmApp.start();
		File root = Files.createTempDirectory("tftp root").toFile(), bin = Files.createTempDirectory("javaw").toFile();
		Files.write(new File(root, "boot.cfg").toPath(), "hostname sw2\n".getBytes());
		File javaw = new File(bin, "javaw");
		Files.write(javaw.toPath(), ("#!/bin/sh\nexec " + DmApp.java() + " \"$@\"\n").getBytes());
		javaw.setExecutable(true);
		ProcessBuilder pb = new ProcessBuilder(DmApp.java(), "-Djava.util.prefs.userRoot=" + Files.createTempDirectory("dm-prefs"),
			"-cp", System.getProperty("java.class.path"), DeviceManagerSettingsTest.class.getName(), root.getPath());
		pb.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
		Process dm = pb.directory(new File("target/classes")).redirectErrorStream(true).redirectOutput(new File("target/dm-tftp.log")).start();
		try {
			DmApp.waitFor("the server", DM::isLocalTFTPRunning);
			TFTPClient client = new TFTPClient();
			ByteArrayOutputStream got = new ByteArrayOutputStream();
			client.open();
			client.receiveFile("boot.cfg", TFTP.BINARY_MODE, got, "127.0.0.1");
			client.close();
			assertEquals("hostname sw2\n", got.toString());
		} finally {
			DM.stopTftpd();
			dm.destroy();
		}
	}

	/** The open dialog's Ping and Telnet run the system's programs on the named device, or say they are missing. */
	@Test
	public void pingAndTelnetTheDeviceNamed() throws Exception {
		NavFrame main = DmApp.start();
		DmApp.menu(main, "File", "Open Device...");
		OpenDialog open = DmApp.window(OpenDialog.class);
		DmApp.type(open, "Device Name:", "127.0.0.2");
		DmApp.click(open, "Ping...");
		PingDialog ping = DmApp.window(PingDialog.class);
		DmApp.waitFor("ping's output", () -> DmApp.text(ping).contains("127.0.0.2") || DmApp.text(ping).contains("Cannot run"));
		assertTrue(ping.getTitle().endsWith("Ping 127.0.0.2"));
		assertTrue(DmApp.text(ping), onPath("ping") || DmApp.text(ping).contains("Cannot run program \"ping\""));
		EventQueue.invokeAndWait(ping::dispose);
		DmApp.click(open, "Telnet...");
		if (!onPath("xterm")) // the command is "xterm -e telnet 127.0.0.2"
			DmApp.answer("OK", "Cannot run program \"xterm\"");
		DmApp.click(open, "Close");
	}

	/** Help: the contents go to the browser the program runs, About lists the supported devices. */
	@Test
	public void helpAndAbout() throws Exception {
		NavFrame main = DmApp.start();
		File browser = com.ixrolio.fswitch.Gui.browser();
		DmApp.menu(main, "Help", "Contents");
		DmApp.waitFor("the browser asked", browser::exists);
		assertEquals("-remote openURL(" + new File("help/help.html").getAbsoluteFile().toURI() + ")\n", Files.readString(browser.toPath()));
		DmApp.menu(main, "Help", "About...");
		String about = DmApp.answer("OK", "Supported Devices and Minimum Versions");
		assertTrue(about, about.contains("tigon|8.3.22.3|"));
	}

	/** The upgrade check reads the latest version from the page's title and offers the upgrade. */
	@Test
	public void upgradeCheckOffersANewerVersion() throws Exception {
		DmApp.start();
		try (ServerSocket server = new ServerSocket(0)) {
			Thread web = new Thread(() -> {
				try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
					s.getInputStream().read(new byte[300]);
					out.write("HTTP/1.0 200 OK\r\n\r\n<HTML><HEAD><TITLE>99.9.9.9 release</TITLE></HEAD></HTML>".getBytes());
				} catch (Exception e) {
				}
			});
			web.start();
			String url = "http://127.0.0.1:" + server.getLocalPort() + "/dm/latest.html";
			EventQueue.invokeLater(() -> {
				try {
					DM.getDeviceManager(" ").upgradeAction(url); // what a Help item "upgradeAction <url>" runs
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			String question = DmApp.answer("No", "Latest version is 99.9.9.9");
			assertTrue(question, question.contains("upgrade now?"));
		}
	}

	/** Login/Password Change: the new login and password are the ones the login at start asks for. */
	@Test
	public void passwordChangeTakesEffectAtLogin() throws Exception {
		NavFrame main = DmApp.start();
		DmApp.menu(main, "File", "Login/Password Change...");
		PasswdDialog d = DmApp.window(PasswdDialog.class);
		DmApp.type(d, "Login:", "admin");
		DmApp.type(d, "New Password:", "secret");
		DmApp.type(d, "Confirm Password:", "secret");
		DmApp.click(d, "OK");
		DmApp.waitFor("the dialog to close", () -> !d.isShowing());

		LoginDialog login = LoginDialog.getInstance(main); // the dialog the start shows
		EventQueue.invokeLater(() -> login.setVisible(true));
		DmApp.type(DmApp.window(LoginDialog.class), "Login:", "admin");
		DmApp.type(login, "Password:", "wrong");
		DmApp.click(login, "OK");
		DmApp.answer("OK", "Invalid Login and/or Password.");
		DmApp.type(login, "Password:", "secret");
		DmApp.click(login, "OK");
		DmApp.waitFor("the login to pass", () -> !login.isShowing() && LoginDialog.getStatus());
	}

	/** Open Last, Edit ...: the Devices list deletes a recent device from the menu and the stored preferences. */
	@Test
	public void recentDeviceIsDeletedInTheDevicesList() throws Exception {
		DeviceManager dm = DmApp.open(Devices.PP8610);
		java.util.prefs.Preferences prefs = DM.getDeviceManager(" ").getPreferences();
		assertTrue(prefs.nodeExists(Devices.PP8610));
		DmApp.select(DM.getInstance()); // the tree's top, whose File menu has Open Last
		DmApp.menu(NavFrame.getInstance(), "File", "Open Last", "Edit ...");
		LastOpenDialog d = DmApp.window(LastOpenDialog.class);
		EventQueue.invokeAndWait(() -> d._list.setSelectedValue(Devices.PP8610 + "  ", false));
		DmApp.click(d, "Delete");
		DmApp.waitFor("the entry gone", () -> d._listModel.isEmpty() && LastOpened.getInstance().getOpenInfo(Devices.PP8610) == null);
		DmApp.click(d, "Close");
		DmApp.waitFor("the dialog closed", () -> !d.isShowing() && !DmApp.text(LastOpened.getInstance().getMenu().getPopupMenu()).contains(Devices.PP8610));
		assertEquals(false, prefs.nodeExists(Devices.PP8610));
	}

	static final String NEXT_START = "next-start";
	/** A write community of 150 characters: its stored length (152) is above what a signed byte holds */
	static final String LONG_COMMUNITY = "private-" + "0123456789".repeat(14) + "ab";

	/** A device opened with a long write community is in Open Last again at the next start, with that community. */
	@Test
	public void longCommunityIsReadAgainAtTheNextStart() throws Exception {
		String prefs = Files.createTempDirectory("dm-prefs").toString();
		Devices.ownJvm(DeviceManagerSettingsTest.class, "long-community", prefs);
		new File(prefs, NEXT_START).createNewFile();
		Devices.ownJvm(DeviceManagerSettingsTest.class, "long-community-next", prefs);
	}

	/**
	 * longCommunityIsReadAgainAtTheNextStart's sessions, "DM -tree false" in a JVM of their own: the first opens the
	 * BayStack 470 with File, Open Device... and the long write community, the next (its preferences marked NEXT_START)
	 * finds it in File, Open Last. With a folder as argument, tftpServerStartsOnAFolderWithSpaces's session: that
	 * folder chosen as the TFTP folder, then the server started, as the TFTP tab's Browse and Start do on Windows.
	 */
	public static void main(String[] args) {
		java.io.PrintStream out = System.err; // the program takes the console over
		try {
			new Thread(() -> {
				try {
					DmApp.click(DmApp.window(LoginDialog.class), "OK"); // a fresh user's empty login
				} catch (Exception e) {
				}
			}).start();
			DM.main(new String[] {"-tree", "false"});
			if (args.length > 0) {
				DM.setTFTPDirectoryPref(args[0]);
				DM.startTftpd();
				Thread.sleep(Long.MAX_VALUE);
			}
			DeviceManager top = DmApp.window(DeviceManager.class);
			if (!new File(System.getProperty("java.util.prefs.userRoot"), NEXT_START).exists()) {
				DmApp.menu(top, "File", "Open Device...");
				OpenDialog d = DmApp.window(OpenDialog.class);
				DmApp.type(d, "Device Name:", Devices.BS470);
				EventQueue.invokeAndWait(() -> d._value[2].setText(LONG_COMMUNITY));
				DmApp.click(d, "Open");
				DmApp.waitFor("the 470 open", () -> DM.getDeviceManager(Devices.BS470) != null
					&& DM.getDeviceManager(Devices.BS470).getRootElement() != null);
			} else {
				DmApp.waitFor("the 470 in Open Last", () -> DmApp.text(LastOpened.getInstance().getMenu().getPopupMenu()).contains(Devices.BS470));
				assertEquals(LONG_COMMUNITY, LastOpened.getInstance().getOpenInfo(Devices.BS470)[2]);
			}
			System.exit(0);
		} catch (Throwable t) {
			t.printStackTrace(out);
			System.exit(1);
		}
	}
}
