/*
 * Loads the .dat MIB databases from the classpath with MibNode.load and checks that names resolve
 * to the expected numeric OIDs and OID lengths, and carry the expected access value, enum labels
 * and index flag. The second test writes one loaded node to a byte stream, reads it into a fresh
 * node, and checks that the copy keeps its OID and equals the original.
 */
package com.ixrolio.fswitch.lib.snmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import org.junit.Test;

/** The .dat databases the build makes with MibParse load with the program's loader and resolve the names the code pins. */
public class MibDatabasesTest {

	static void load(String path) throws Exception {
		try (InputStream in = MibDatabasesTest.class.getResourceAsStream("/" + path)) {
			// A missing resource gives a null stream, so this assertion names the path instead of
			// failing inside the loader.
			assertNotNull(path, in);
			MibNode.load(new DataInputStream(new BufferedInputStream(in)));
		}
	}

	static void assertOid(String oid, String name) {
		// The name is the failure message. A name with a suffix resolves to the object's OID
		// followed by that suffix, as ifSpeed.64 ending in .5.64 shows.
		assertArrayEquals(name, SnmpOID.stringToOid(oid), MibNode.parseName(name));
	}

	@Test
	public void familyDatabasesResolveTheNamesTheCodePins() throws Exception {
		load("dats/accelar2k/v330/mib.dat");
		assertOid("1.3.6.1.4.1.2272.1.17.1.0", "rcMltNumMlts.0");
		assertOid("1.3.6.1.2.1.2.2.1.5.64", "ifSpeed.64");
		// Only the length is pinned here: twelve sub-ids.
		assertEquals(12, MibNode.parseName("rc2kCardFrontType").length);
		assertNotNull(MibNode.get("rcErrorReturnCode").getEnums());
		MibNode version = MibNode.get("rcSysTrapRecvVersion");
		assertEquals(2, version.getAccess());
		assertEquals("v2c", version.getEnums()[1].getLabel());
		assertTrue(MibNode.get("rcSysTrapRecvAddress").isIndex());
		load("dats/falcon/v200/mib.dat");
		assertOid("1.3.6.1.4.1.45.1.6.3.3.1.1.4.3.5.0", "s5ChasComType.3.5.0");
		load("mib.dat");
		assertEquals(14, MibNode.parseName("s5EnMsTopNmmChassisType").length);
		load("dats/traps/traps.dat");
		assertOid("1.3.6.1.6.3.1.1.5.3", "linkDown");
		assertOid("1.3.6.1.6.3.1.1.5.4", "linkUp");
	}

	/** A loaded node is written and read back whole, a sub-id of 128 to 255 after its prefix too. */
	@Test
	public void aLoadedNodeIsWrittenAndReadBack() throws Exception {
		load("dats/accelar2k/v330/mib.dat");
		MibNode node = MibNode.get("s5EnMsTopIpAddr"), copy = new MibNode();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		node.write(new DataOutputStream(out));
		// This copy's OID contains the sub-id 188, which lies in the 128 to 255 range the test
		// covers.
		copy.read(new DataInputStream(new ByteArrayInputStream(out.toByteArray())), new Hashtable());
		assertArrayEquals(SnmpOID.stringToOid("1.3.6.1.4.1.45.1.6.188.2.1.1.2"), copy.getOid());
		assertTrue(node.equals(copy));
	}
}
