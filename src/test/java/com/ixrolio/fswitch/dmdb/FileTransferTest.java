package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;

/**
 * Files fetched from the switch over FTP: the 8610's Get Pcap File (the v4.1 Serviceability menu's
 * "deviceAction getPcapFile") from its standby CPU's FTP daemon; the stand-in 8610 gets that CPU
 * here, and an FTP server on the address the switch names for it plays the daemon.
 */
public class FileTransferTest {
	static FtpServer _ftpd;
	static File _home;
	static final byte[] CAPTURE = {(byte) 0xd4, (byte) 0xc3, (byte) 0xb2, (byte) 0xa1, 2, 0, 4, 0, 0, 10, 13, 0};

	/** The 8610 of the stand-in with a standby CPU in slot 6 whose FTP daemon runs, at the address given. */
	static final String STANDBY_CPU = "\nrcChasFtpDaemonInSecondaryCpu.0 1\nrc2kCardFrontOperStatus.6 5\nrc2kCpuEthernetPortAddr.384 127.0.0.2\n";

	@BeforeClass
	public static void standbyCpuFtpDaemon() throws Exception {
		File data = File.createTempFile("pp8610-standby", ".txt");
		Files.write(data.toPath(), (new String(Files.readAllBytes(new File("stubs/data/pp8610.txt").toPath())) + STANDBY_CPU).getBytes());
		Process standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			"stubs.switchsim.SwitchSim", data.getPath()).redirectErrorStream(true).redirectOutput(new File("target/switchsim-standby.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
		Devices.waitFor("the stand-in", () -> new String(Files.readAllBytes(new File("target/switchsim-standby.log").toPath())).contains("127.0.0.2:161"));
		_home = Files.createTempDirectory("cpu6").toFile();
		Files.write(new File(_home, "PCAP00").toPath(), CAPTURE);
		FtpServerFactory server = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.2"); // rc2kCpuEthernetPortAddr of slot 6
		listener.setPort(21);
		server.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("rwa");
		user.setPassword("rwa");
		user.setHomeDirectory(_home.getPath());
		server.getUserManager().save(user);
		_ftpd = server.createServer();
		_ftpd.start();
	}

	@AfterClass
	public static void stop() {
		_ftpd.stop();
	}

	/** Logs in to the daemon from the Get Pcap File dialog and presses RAM. */
	static void login(DeviceManager dm, String password) throws Exception {
		EventQueue.invokeLater(() -> {
			try {
				dm.deviceAction("getPcapFile");
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
		JDialog login = Gui.window(JDialog.class, "Get Pcap File");
		Gui.edt(() -> {
			List<JTextField> fields = Gui.all(login, JTextField.class);
			fields.get(0).setText("rwa");
			fields.get(1).setText(password);
		});
		Gui.click(login, "RAM");
	}

	/** RAM: the capture PCAP00 is copied over FTP into the local file named, and the end is reported. */
	@Test
	public void pcapFileIsFetchedFromTheStandbyCpu() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		login(dm, "rwa");
		JDialog ram = Gui.window(JDialog.class, "Get Pcap packets");
		File local = new File(Files.createTempDirectory("pcap").toFile(), "capture1");
		Gui.edt(() -> Gui.all(ram, JTextField.class).get(1).setText(local.getPath()));
		Gui.click(ram, "GetFile");
		assertTrue(Devices.answer("OK").contains("Transfer PCAP File completed!"));
		assertArrayEquals(CAPTURE, Files.readAllBytes(local.toPath()));
	}

	/** A password the daemon refuses gets its answer shown, and no file dialog. */
	@Test
	public void refusedLoginShowsTheDaemonsAnswer() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		login(dm, "wrong");
		String shown = Devices.answer("OK");
		assertTrue(shown, shown.startsWith("530"));
		Gui.click(Gui.window(JDialog.class, "Get Pcap File"), "Cancel");
	}
}
