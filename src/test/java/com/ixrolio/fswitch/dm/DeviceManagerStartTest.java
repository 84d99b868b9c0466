package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The Device Manager's start, as its users start it, and its entries from outside: a second
 * launch, a UDP request (the browser's applet: DMAppletTest).
 */
public class DeviceManagerStartTest {

	@Test
	public void startShowsTheMainWindow() throws Exception {
		NavFrame main = DmApp.start();
		assertTrue(main.getJMenuBar().getMenuCount() >= 2);
		assertEquals("File", main.getJMenuBar().getMenu(0).getText());
	}

	/** A bad option value gets the program's own message; the launch then goes on (here: to the running one). */
	@Test
	public void badOptionValuesGetTheProgramsMessage() throws Exception {
		DmApp.start();
		Process p = DmApp.launch("-trapPort", "-x", "-socket", "-y", "-bogus");
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		String out = ended ? new String(p.getInputStream().readAllBytes()) : "";
		p.destroy();
		assertTrue("the launch did not end", ended);
		assertEquals(out, 0, p.exitValue());
		assertTrue(out, out.contains("-trapPort: bad"));
		assertTrue(out, out.contains("-socket: bad"));
		assertTrue(out, out.contains("unknown option: -bogus") && out.contains("-rd <cmty>"));
	}

	/** An option given last, without its value, gets the program's message; the launch then goes on (here: to the running one). */
	@Test
	public void optionWithoutItsValueGetsTheProgramsMessage() throws Exception {
		DmApp.start();
		Process p = DmApp.launch("-rd");
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		String out = ended ? new String(p.getInputStream().readAllBytes()) : "";
		p.destroy();
		assertTrue("the launch did not end", ended);
		assertEquals(out, 0, p.exitValue());
		assertTrue(out, out.contains("-rd <cmty>"));
	}

	/** A second launch hands its device to the running program over RMI and ends. */
	@Test
	public void secondLaunchIsHandedToTheRunningOne() throws Exception {
		DmApp.start();
		DmApp.delete(DeviceManagerDeviceTest.HOST);
		Process p = DmApp.launch("-rd", "public", DeviceManagerDeviceTest.HOST);
		try {
			DmApp.waitFor("the device open in the tree", () -> DmApp.isOpen(DeviceManagerDeviceTest.HOST));
			assertTrue("the launch did not end", p.waitFor(60, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		} finally {
			p.destroy();
		}
	}

	/** -socket: a datagram "-rd community host" opens that device; anything else gets the program's message. */
	@Test
	public void udpRequestOpensADevice() throws Exception {
		DmApp.start();
		DmApp.delete(DeviceManagerDeviceTest.HOST);
		try (DatagramSocket s = new DatagramSocket()) {
			byte[] bad = "open it".getBytes();
			s.send(new DatagramPacket(bad, bad.length, InetAddress.getLoopbackAddress(), DmApp.SOCKET_PORT));
			DmApp.answer("OK", "bad args");
			byte[] request = ("-rd public " + DeviceManagerDeviceTest.HOST).getBytes();
			s.send(new DatagramPacket(request, request.length, InetAddress.getLoopbackAddress(), DmApp.SOCKET_PORT));
		}
		DmApp.waitFor("the device open in the tree", () -> DmApp.isOpen(DeviceManagerDeviceTest.HOST));
	}
}
