package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2;

/**
 * The ITM wizard's 22.x frame, started by its main in demo mode (no switch), offers the applications of the
 * signature file and puts the chosen ones under contracts of its 22.x contract model.
 */
public class WizardFrame22Test {

	@Test
	public void demoPutsTheChosenApplicationsUnderContracts() throws Exception {
		File tm = new File("tm");
		boolean made = tm.mkdir();
		try (InputStream in = getClass().getResourceAsStream("/tm/signatures.xml")) {
			Files.copy(in, new File(tm, "signatures.xml").toPath(), REPLACE_EXISTING);
			Preferences.userNodeForPackage(WizardFrame.class).putBoolean("CheckITMforNewSignature", false);
			WizardFrame22_0_1_0.main(new String[] { "demo", Files.createTempDirectory("itm-help").toString() });
			JFrame frame = Gui.window(JFrame.class, null);
			WizardTest.toApplicationActions(frame);
			Gui.edt(() -> {
				JTable contracts = Gui.all(frame, JTable.class).get(0);
				// Web, monitored both ways, its rate in the 22.x contract form
				assertEquals("Web", String.valueOf(contracts.getValueAt(0, 0)));
				assertEquals("Monitor", String.valueOf(contracts.getValueAt(0, 1)));
				assertTrue(contracts.getValueAt(0, 2) instanceof ContractV2);
				frame.dispose();
			});
		} finally {
			if (made)
				Files.walk(tm.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
	}
}
