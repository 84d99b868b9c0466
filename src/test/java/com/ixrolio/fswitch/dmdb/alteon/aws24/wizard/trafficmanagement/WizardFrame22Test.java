/*
 * Runs WizardFrame22_0_1_0's main in demo mode against a tm directory in the working directory.
 * Each test fills tm with signatures.xml from the build output and a hand-written
 * demo/current.xml, then turns off the CheckITMforNewSignature user preference before main starts.
 * WizardTest.toApplicationActions then drives the wizard to its actions page. The contracts tree
 * table is checked on the event thread, the first JTable in the frame. The tm directory is deleted
 * afterwards only when the test created it.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;

/**
 * The ITM wizard's 22.x frame, started by its main in demo mode (no switch), offers the applications of the
 * signature file, puts the chosen ones under contracts of its 22.x contract model and edits a contract.
 */
public class WizardFrame22Test {

	@Test
	public void demoPutsTheChosenApplicationsUnderContracts() throws Exception {
		File tm = new File("tm");
		// mkdir returns false when tm already exists, so made records whether this test owns it; a
		// directory that was already there is never deleted.
		boolean made = tm.mkdir();
		try {
			// REPLACE_EXISTING lets a copy left by an earlier run be overwritten instead of
			// throwing.
			Files.copy(new File("target/classes/tm/signatures.xml").toPath(), new File(tm, "signatures.xml").toPath(), REPLACE_EXISTING);
			// a signature the wizard saved before (Files), whose rule has a null filter with no contract
			new File(tm, "demo").mkdir();
			// The saved contracts are named Files_IN and Files_OUT, and that Files pair is
			// expected to take the first contract row.
			Files.write(new File(tm, "demo/current.xml").toPath(), ("<Signature CreationDate=\"2026-12-15\" Version=\"1\"><Rule Name=\"FTP\">"
				+ "<FilterIn Action=\"Allow\" Enabled=\"true\" Name=\"FTP_IN\"><Contract Enabled=\"true\" Name=\"Files_IN\"/><Port Index=\"1\"/></FilterIn>"
				+ "<FilterOut Action=\"Allow\" Enabled=\"true\" Name=\"FTP_OUT\"><Contract Enabled=\"true\" Name=\"Files_OUT\"/><Port Index=\"2\"/></FilterOut>"
				+ "<NullFilterIn><Port Index=\"1\"/></NullFilterIn><NullFilterOut><Port Index=\"2\"/></NullFilterOut></Rule></Signature>").getBytes(UTF_8));
			// The preference is stored in the user's preference store, so it persists after the
			// test ends.
			Preferences.userNodeForPackage(WizardFrame.class).putBoolean("CheckITMforNewSignature", false);
			// The second argument is a fresh temporary directory, created anew on each run.
			WizardFrame22_0_1_0.main(new String[] { "demo", Files.createTempDirectory("itm-help").toString() });
			JFrame frame = Gui.window(JFrame.class, null);
			WizardTest.toApplicationActions(frame);
			assertEquals("edited", WizardTest.editContract(frame).getDescription());
			Gui.edt(() -> {
				JTable contracts = Gui.all(frame, JTable.class).get(0);
				// after the saved Files, Web, monitored both ways, its rate in the 22.x contract form
				assertEquals("Web", String.valueOf(contracts.getValueAt(1, 0)));
				assertEquals("Monitor", String.valueOf(contracts.getValueAt(1, 1)));
				// Column 2 holds the contract object itself, which must be the 22.x ContractV2
				// type.
				assertTrue(contracts.getValueAt(1, 2) instanceof ContractV2);
				frame.dispose();
			});
		} finally {
			// Paths are deleted deepest first: reverse order puts tm/demo/current.xml before
			// tm/demo and tm/demo before tm, so each directory is empty when it is removed.
			if (made)
				Files.walk(tm.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
	}

	@Test
	public void aContractGroupHoldsTheContractsItNames() throws Exception {
		File tm = new File("tm");
		boolean made = tm.mkdir();
		try {
			Files.copy(new File("target/classes/tm/signatures.xml").toPath(), new File(tm, "signatures.xml").toPath(), REPLACE_EXISTING);
			// a saved signature whose group names Web, not WebFiles (whose name begins with Web)
			new File(tm, "demo").mkdir();
			// The contracts are named WebFiles_IN and WebFiles_OUT, but the groups name only Web.
			// If membership were matched by prefix, WebFiles would wrongly land under the group.
			Files.write(new File(tm, "demo/current.xml").toPath(), ("<Signature CreationDate=\"2026-12-15\" Version=\"1\"><Rule Name=\"FTP\">"
				+ "<FilterIn Action=\"Allow\" Enabled=\"true\" Name=\"FTP_IN\"><Contract Enabled=\"true\" Name=\"WebFiles_IN\"/><Port Index=\"1\"/></FilterIn>"
				+ "<FilterOut Action=\"Allow\" Enabled=\"true\" Name=\"FTP_OUT\"><Contract Enabled=\"true\" Name=\"WebFiles_OUT\"/><Port Index=\"2\"/></FilterOut></Rule>"
				+ "<ContractGroup Name=\"Sites_IN\" Index=\"1\"><ContractName Name=\"Web\"/></ContractGroup>"
				+ "<ContractGroup Name=\"Sites_OUT\" Index=\"2\"><ContractName Name=\"Web\"/></ContractGroup></Signature>").getBytes(UTF_8));
			Preferences.userNodeForPackage(WizardFrame.class).putBoolean("CheckITMforNewSignature", false);
			WizardFrame22_0_1_0.main(new String[] { "demo", Files.createTempDirectory("itm-help").toString() });
			JFrame frame = Gui.window(JFrame.class, null);
			WizardTest.toApplicationActions(frame);
			Gui.edt(() -> {
				JTable contracts = Gui.all(frame, JTable.class).get(0);
				// Row 0 is the group node; its children are the contracts it holds.
				DefaultMutableTreeNode group = (DefaultMutableTreeNode) ((TreeTableModelAdapter) contracts.getModel()).nodeForRow(0);
				assertEquals("[Web]", Collections.list(group.children()).toString());
				// The expected strings show each _IN/_OUT pair as one node: the Sites groups as
				// Sites, and the WebFiles contracts as WebFiles beside it.
				assertEquals("[Sites, WebFiles]", Collections.list(group.getParent().children()).toString());
				frame.dispose();
			});
		} finally {
			if (made)
				Files.walk(tm.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
	}
}
