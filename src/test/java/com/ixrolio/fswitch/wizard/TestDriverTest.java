package com.ixrolio.fswitch.wizard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;

import org.junit.Test;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import stubs.switchsim.SwitchSim;

/**
 * The default-package Test driver, started as its users start it (java Test host, in the folder holding dats/),
 * reads the stand-in 2424's PIP table through the configuration objects, adds four rows and commits them.
 */
public class TestDriverTest {

	@Test
	public void readsAddsAndCommitsPipRows() throws Exception {
		SwitchSim.start("stubs/data/aws2424.txt");
		Process driver = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "Test", "127.0.0.5")
			.directory(new File("target/classes")).redirectErrorStream(true).start();
		String printed = new String(driver.getInputStream().readAllBytes(), UTF_8);
		assertEquals(printed, 0, driver.waitFor());
		assertTrue(printed, printed.contains("PIP .10.0.0.100:") && printed.contains("PIP .20.10.10.10:\n\tVLANs: 4:5:6"));
		SnmpSession session = new SnmpSession(null, null);
		session.open();
		session.setAddress(InetAddress.getByName("127.0.0.5"));
		SnmpProvider provider = new SnmpProvider(session, null, new String[] { "target/classes/dats/alteon/aws24/mibAWS24_20_0.dat" });
		session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
		assertEquals(3, provider.getData("pipNewCfgAddPortVlan", new int[] { 10, 10, 10, 10 }).getData());
		session.close();
	}
}
