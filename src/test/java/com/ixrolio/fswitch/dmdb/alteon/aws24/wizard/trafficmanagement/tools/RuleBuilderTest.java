package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.Devices;

/** The signature rule editor, started by its main, opens a signature file, renames a rule, changes a filter (its source from an IP to a MAC; applied, or kept
 * at the prompt on leaving it; a field that is no number refused; back to an IP, its mask typed) and saves the file. */
public class RuleBuilderTest {

	@Test
	public void opensEditsAndSavesASignatureFile() throws Exception {
		File file = File.createTempFile("signatures", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), ("<Signature Version=\"2\" CreationDate=\"2026-12-01\"><Rule Name=\"HTTP\">"
			+ "<FilterInV2 Name=\"HTTP_IN\" Enabled=\"true\" Action=\"Allow\" SourceIP=\"10.2.2.0\" SourceMask=\"255.255.255.0\"/></Rule></Signature>").getBytes(UTF_8));
		RuleBuilder.main(new String[0]);
		RuleBuilder editor = Gui.window(RuleBuilder.class, "Signature File Rule Editor");
		JMenu fileMenu = editor.getJMenuBar().getMenu(0);
		EventQueue.invokeLater(fileMenu.getItem(0)::doClick); // File > Open
		JFileChooser chooser = Gui.all(Gui.window(JDialog.class, "Open Signature File"), JFileChooser.class).get(0);
		Gui.edt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		Gui.edt(() -> {
			JTree tree = editor.getTree();
			tree.expandRow(0);
			tree.setSelectionRow(1); // the rule
			Gui.all(editor, JTextField.class).get(0).setText("WEB");
			Gui.button(editor, "Apply").doClick();
			tree.expandRow(1);
			tree.setSelectionRow(2); // its filter: UDP to port 53
			List<JTextField> fields = Gui.all(editor, JTextField.class);
			fields.get(6).setText("53"); // from destination port
			fields.get(9).setText("17"); // protocol
			Gui.button(editor, "Apply").doClick();
			fields.get(10).setText("5"); // VLAN, not applied
		});
		EventQueue.invokeLater(() -> editor.getTree().setSelectionRow(1)); // back to the rule: the VLAN is prompted for
		JDialog prompt = Gui.window(JDialog.class, "Save Changes?");
		Gui.click(prompt, "Yes");
		Devices.waitFor("the prompt to close", () -> !prompt.isShowing());
		Gui.edt(() -> { // its source a MAC now, not an IP: applied, and no prompt on leaving it
			editor.getTree().setSelectionRow(2);
			Gui.all(editor, JComboBox.class).get(1).setSelectedIndex(0);
			Gui.all(editor, JTextField.class).get(1).setText("00:11:22:33:44:55");
			Gui.button(editor, "Apply").doClick();
		});
		EventQueue.invokeLater(() -> editor.getTree().setSelectionRow(1));
		Gui.edt(() -> assertTrue("no prompt", Arrays.stream(Window.getWindows()).noneMatch(w -> w.isShowing() && w instanceof JDialog)));
		Gui.edt(() -> {
			editor.getTree().setSelectionRow(2);
			List<JTextField> fields = Gui.all(editor, JTextField.class);
			fields.get(6).setText("54");
			fields.get(9).setText("8o"); // no number
		});
		Gui.click(editor, "Apply");
		JDialog refused = Gui.window(JDialog.class, "Data Entry Error");
		assertEquals("Ports, protocol and VLAN must be whole numbers.", Gui.all(refused, JOptionPane.class).get(0).getMessage());
		Gui.click(refused, "OK");
		Devices.waitFor("the message to close", () -> !refused.isShowing());
		Gui.edt(() -> fileMenu.getItem(2).doClick()); // File > Save
		String saved = new String(Files.readAllBytes(file.toPath()), UTF_8);
		assertTrue(saved, saved.contains("Name=\"WEB\"") && !saved.contains("Name=\"HTTP\"") && saved.contains("Name=\"HTTP_IN\""));
		assertTrue(saved, saved.contains("SourceMAC=\"00:11:22:33:44:55\"") && !saved.contains("SourceIP") && !saved.contains("SourceMask"));
		assertTrue(saved, saved.contains("Protocol=\"17\"") && saved.contains("LowDestPortRange=\"53\"") && saved.contains("Vlan=\"5\""));
		Gui.edt(() -> { // the MAC source back to an IP: its mask can be typed again
			List<JTextField> fields = Gui.all(editor, JTextField.class);
			fields.get(9).setText("17");
			Gui.all(editor, JComboBox.class).get(1).setSelectedIndex(1);
			assertTrue("mask enabled", fields.get(3).isEnabled());
			fields.get(1).setText("10.3.3.0");
			fields.get(3).setText("255.255.0.0");
			Gui.button(editor, "Apply").doClick();
			fileMenu.getItem(2).doClick();
		});
		saved = new String(Files.readAllBytes(file.toPath()), UTF_8);
		assertTrue(saved, saved.contains("SourceMask=\"255.255.0.0\"") && !saved.contains("SourceMAC"));
		editor.dispose();
	}

	/** Opens the file with File > Open. */
	static void open(RuleBuilder editor, File file) throws Exception {
		EventQueue.invokeLater(editor.getJMenuBar().getMenu(0).getItem(0)::doClick);
		JFileChooser chooser = Gui.all(Gui.window(JDialog.class, "Open Signature File"), JFileChooser.class).get(0);
		Gui.edt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	@Test
	public void aFileThatCannotBeReadLeavesTheOpenSignature() throws Exception {
		File file = File.createTempFile("signatures", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), "<Signature Version=\"2\" CreationDate=\"2026-12-01\"><Rule Name=\"HTTP\"/></Signature>".getBytes(UTF_8));
		File notes = File.createTempFile("notes", ".txt");
		notes.deleteOnExit();
		Files.write(notes.toPath(), "no signature".getBytes(UTF_8));
		RuleBuilder.main(new String[0]);
		RuleBuilder editor = Gui.window(RuleBuilder.class, "Signature File Rule Editor");
		open(editor, file);
		open(editor, notes);
		JDialog error = Gui.window(JDialog.class, "File Open Error");
		Gui.click(error, "OK");
		Devices.waitFor("the message to close", () -> !error.isShowing());
		Gui.edt(() -> { // the rule shown is still the open file's: renamed and saved there
			JTree tree = editor.getTree();
			tree.expandRow(0);
			tree.setSelectionRow(1);
			Gui.all(editor, JTextField.class).get(0).setText("WEB");
			Gui.button(editor, "Apply").doClick();
		});
		EventQueue.invokeLater(editor.getJMenuBar().getMenu(0).getItem(2)::doClick); // File > Save
		Gui.edt(() -> assertTrue("no message", Arrays.stream(Window.getWindows()).noneMatch(w -> w.isShowing() && w instanceof JDialog)));
		assertTrue(new String(Files.readAllBytes(file.toPath()), UTF_8).contains("Name=\"WEB\""));
		assertEquals("no signature", new String(Files.readAllBytes(notes.toPath()), UTF_8));
		editor.dispose();
	}
}
