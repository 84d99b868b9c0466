package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;

/**
 * Every family version that Discover can be told to open (DmId names "family.version.elements.Root")
 * has root element classes that load: physical elements that describe the whole device.
 */
public class FamilyRootElementsTest {

	@Test
	public void everyFamilyVersionHasLoadableRootElements() throws Exception {
		File dmdb = new File(DmId.class.getResource("DmId.class").toURI()).getParentFile();
		List<String> failed = new ArrayList<>();
		int roots = 0;
		for (File family : dmdb.listFiles(File::isDirectory))
			for (File version : family.listFiles(f -> new File(f, "elements").isDirectory()))
				for (File c : new File(version, "elements").listFiles((d, n) -> n.endsWith(".class") && !n.contains("$"))) {
					String name = "com.ixrolio.fswitch.dmdb." + family.getName() + "." + version.getName()
							+ ".elements." + c.getName().replace(".class", "");
					try {
						Class<?> cls = Class.forName(name, false, getClass().getClassLoader());
						if (SystemAttrIf.class.isAssignableFrom(cls) && PhysicalElement.class.isAssignableFrom(cls))
							roots++;
					} catch (Throwable t) {
						failed.add(name + ": " + t);
					}
				}
		assertEquals(failed.toString(), 0, failed.size());
		assertTrue("root elements: " + roots, roots > 50);
	}
}
