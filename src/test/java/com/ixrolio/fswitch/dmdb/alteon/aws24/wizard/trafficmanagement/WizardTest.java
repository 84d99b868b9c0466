package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.snmp4j.smi.OctetString;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.PolicyChooserDialog;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.L7String;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.SnmpProvider;

import stubs.switchsim.SwitchSim;

/**
 * The ITM wizard, opened as the aws24 device action opens it (user limits off), edits a contract, offers Custom
 * Policy's fields, puts the chosen application under a contract that denies it, writes its filters, contracts and policy to the stand-in 2424, applies and saves them, and keeps the
 * switch's signature file (tm/ in the working directory, as the program keeps it).
 */
public class WizardTest {

	/** The number the saved signature file gives the named element. */
	static int[] index(String xml, String element, String name) {
		Matcher m = Pattern.compile("<" + element + " [^>]*Index=\"(\\d+)\"[^>]*Name=\"" + name + "\"").matcher(xml);
		assertTrue(xml, m.find());
		return new int[] { Integer.parseInt(m.group(1)) };
	}

	@Test
	public void writesFiltersContractsAndPolicyToTheSwitch() throws Exception {
		SwitchSim.start("stubs/data/aws2424.txt");
		File tm = new File("tm");
		boolean made = tm.mkdir();
		SnmpSession session = new SnmpSession(null, null);
		try {
			Files.copy(new File("target/classes/tm/signatures.xml").toPath(), new File(tm, "signatures.xml").toPath(), REPLACE_EXISTING);
			Preferences.userNodeForPackage(WizardFrame.class).putBoolean("CheckITMforNewSignature", false);
			session.open();
			session.setAddress(InetAddress.getByName("127.0.0.5"));
			session.setReadCommunity("public");
			session.setWriteCommunity("private");
			SnmpProvider provider = new SnmpProvider(session, null, new String[] { "target/classes/dats/alteon/aws24/mibAWS24_20_0.dat" });
			session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
			WizardFrame wizard = new WizardFrame(provider, new int[] { 20, 0, 1, 0 }, 18, "127.0.0.5", false, null, false, false);
			JFrame frame = wizard.getFrame();
			ConfigTable paths = (ConfigTable) wizard._config.getConfigObject("L7String_Table"); // read whole
			TreeSet<String> l7 = new TreeSet<>();
			for (Object row : paths.getRows())
				l7.add(((L7String) row).getPath());
			assertEquals("[/cgi-bin, /images]", l7.toString());
			toApplicationActions(frame);
			assertEquals("edited", editContract(frame).getDescription());
			contractMenu(frame); // its Description shows the text and closes with OK
			Gui.click(frame.getLayeredPane(), "Description");
			DescriptionDialog description = Gui.window(DescriptionDialog.class, null);
			Gui.click(description, "OK");
			Devices.waitFor("the description to close", () -> !description.isShowing());
			// Custom Policy (user limits off) opens the policy chooser, whose Create Policy shows the policy fields
			Gui.edt(() -> {
				JTable contracts = Gui.all(frame, JTable.class).get(0);
				contracts.changeSelection(0, 3, false, false); // Web, outbound action
				contracts.editCellAt(0, 3);
			});
			JComboBox outbound = (JComboBox) Gui.all(frame, JTable.class).get(0).getEditorComponent();
			EventQueue.invokeLater(() -> outbound.setSelectedIndex(outbound.getItemCount() - 1));
			PolicyChooserDialog chooser = Gui.window(PolicyChooserDialog.class, null);
			Gui.click(chooser, "Create Policy");
			PolicyDialog policyFields = Gui.window(PolicyDialog.class, null);
			assertEquals(6, Gui.all(policyFields, JTextField.class).size()); // hard, soft, reserved, buffer, TOS in and out
			Gui.click(policyFields, "OK"); // its defaults are accepted
			Devices.waitFor("the policy dialog to close", () -> !policyFields.isShowing());
			Gui.edt(() -> { // the new policy is the last row, shown and chosen
				JTable policies = Gui.all(chooser, JTable.class).get(0);
				int row = policies.getRowCount() - 1;
				assertTrue(policies.isRowSelected(row) && policies.getVisibleRect().contains(policies.getCellRect(row, 0, true)));
			});
			Gui.click(chooser, "OK");
			Gui.edt(() -> {
				JTable contracts = Gui.all(frame, JTable.class).get(0);
				contracts.changeSelection(0, 1, false, false); // Web, inbound action
				contracts.editCellAt(0, 1);
				((JComboBox) contracts.getEditorComponent()).setSelectedItem("Deny"); // the action takes effect at once
			});
			boolean enforcing = provider.getData("bwmNewCfgGenEnforcePolicy").getData().equals(2);
			Gui.click(frame, "Finish");
			if (!enforcing)
				Gui.click(Gui.window(JDialog.class, "Policy enforcement"), "Yes"); // turn it on
			JDialog done = Gui.window(JDialog.class, "Traffic Management Successfully Configured");
			Gui.click(done, "Apply Changes?");
			Gui.click(done, "Save Changes?");
			Gui.click(done, "OK");
			Gui.click(Gui.window(JDialog.class, "Apply & Save Succeeded"), "OK");

			// the switch holds what the signature file the wizard keeps says it wrote, under the same numbers
			String current = new String(Files.readAllBytes(new File(tm, "127.0.0.5/current.xml").toPath()), UTF_8);
			assertEquals("HTTP_IN", provider.getData("fltNewCfgName", index(current, "FilterIn", "HTTP_IN")).getData());
			assertEquals("HTTP_OUT", provider.getData("fltNewCfgName", index(current, "FilterOut", "HTTP_OUT")).getData());
			int[] contract = index(current, "Contract", "Web_IN");
			assertEquals("Web_IN", provider.getData("bwmNewCfgContractName", contract).getData());
			int policy = (Integer) provider.getData("bwmNewCfgContractPolicy", contract).getData();
			assertEquals("0K", provider.getData("bwmNewCfgPolicyHard", new int[] { policy }).getData());
			policy = (Integer) provider.getData("bwmNewCfgContractPolicy", index(current, "Contract", "Web_OUT")).getData();
			assertEquals("2000k", provider.getData("bwmNewCfgPolicyHard", new int[] { policy }).getData()); // the policy created
			// port 1 holds both filters the wizard put on it (HTTP_IN and the null filter in), a bit each
			String port1 = (String) provider.getData("fltNewCfgPortFiltBmap", new int[] { 1 }).getData();
			assertEquals(2, BitMap.getIndexes(OctetString.fromHexString(port1, ':').getValue()).length);
		} finally {
			session.close();
			if (made)
				Files.walk(tm.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
	}

	/** Opens the first contract's menu (a right click on its row). */
	static void contractMenu(JFrame frame) throws Exception {
		JTable contracts = Gui.all(frame, JTable.class).get(0);
		Rectangle cell = contracts.getCellRect(0, 0, true);
		EventQueue.invokeLater(() -> contracts.dispatchEvent(new MouseEvent(contracts, MouseEvent.MOUSE_PRESSED, 0,
			InputEvent.BUTTON3_DOWN_MASK, cell.x + 40, cell.y + 5, 1, true, MouseEvent.BUTTON3)));
		Devices.waitFor("the contract menu", () -> !Gui.all(frame.getLayeredPane(), JMenuItem.class).isEmpty());
	}

	/** Edit Contract on the first contract's menu: sets its description, OK, and returns the contract the row then shows. */
	static ContractType editContract(JFrame frame) throws Exception {
		JTable contracts = Gui.all(frame, JTable.class).get(0);
		contractMenu(frame);
		FutureTask<Object> edit = new FutureTask<>(Gui.button(frame.getLayeredPane(), "Edit Contract ...")::doClick, null);
		EventQueue.invokeLater(edit);
		ContractDialog dialog = Gui.window(ContractDialog.class, null);
		Gui.edt(() -> Gui.all(dialog, JTextArea.class).get(0).setText("edited"));
		Gui.click(dialog, "OK");
		edit.get(10, TimeUnit.SECONDS); // fails with what the edit threw
		ContractType[] contract = new ContractType[1];
		Gui.edt(() -> contract[0] = ((ContractNode) ((TreeTableModelAdapter) contracts.getModel()).nodeForRow(0)).getContract());
		return contract[0];
	}

	/** Shows the wizard's frame, fills its first page (ports 1 and 2, no archival check), chooses every
	 * application of the signature file and goes on to the page of their actions. */
	static void toApplicationActions(JFrame frame) throws Exception {
		Gui.edt(() -> {
			frame.setVisible(true);
			Gui.all(frame, JTextField.class).get(0).setText("1"); // inbound port
			Gui.all(frame, JTextField.class).get(1).setText("2"); // outbound port
			Gui.button(frame, "Validate data archival and collection settings.").setSelected(false);
		});
		Gui.click(frame, "Next");
		Gui.window(JFrame.class, "Application Selection");
		Gui.edt(() -> {
			JList available = Gui.all(frame, JList.class).get(0);
			available.setSelectionInterval(0, available.getModel().getSize() - 1);
			Gui.all(SwingUtilities.getAncestorOfClass(JScrollPane.class, available).getParent(), JButton.class).get(0).doClick();
		});
		Gui.click(frame, "Next");
		Gui.window(JFrame.class, "Action to take on Applications");
	}
}
