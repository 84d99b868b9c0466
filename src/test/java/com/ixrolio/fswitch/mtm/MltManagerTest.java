package com.ixrolio.fswitch.mtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.tm.Tm;

import stubs.switchsim.SwitchSim;

/** The MultiLink Trunking Manager on the discovered stand-in switches. */
public class MltManagerTest {

	/**
	 * Set by open before any test runs and shared by all of them.
	 */
	static BrowserFrame mtm;

	@BeforeClass
	public static void open() throws Exception {
		mtm = Tm.manager("AQ", "MultiLink Trunking Manager");
		// "Last load" in the text marks the end of the first read of the trunks.
		Tm.until("the trunks", () -> Tm.text(mtm).contains("Last load"));
	}

	@AfterClass
	public static void close() throws Exception {
		Tm.menu(mtm, "FX");
	}

	@Test
	public void createsAndDeletesATrunk() throws Exception {
		Tm.select(mtm, "Mlt Network/127.0.0.2");
		Tm.until("the 8610's trunk", () -> Tm.rows(mtm).contains("| 1 | MLT-1 | 1/2 |"));
		Tm.menu(mtm, "EI");
		Tm.window("Insert Mlt");
		Tm.click("Insert Mlt", "3"); // port 1/3
		Tm.click("Insert Mlt", "Ok");
		Tm.until("MLT 2 on port 1/3", () -> Tm.rows(mtm).contains("| 2 | MLT-2 | 1/3 |"));
		// The first table in the frame, whose rows are MLT 1 and then the new MLT 2, so selecting
		// row 1 picks MLT 2 for deletion.
		JTable t = Tm.find(mtm, JTable.class, x -> true);
		Tm.onEdt(() -> t.setRowSelectionInterval(1, 1));
		Tm.menu(mtm, "ED");
		// Yes answers the deletion question.
		Tm.click("MultiLink Trunking Manager", "Yes");
		Tm.until("MLT 2 gone", () -> !Tm.rows(mtm).contains("MLT-2"));
	}

	/** Closing the question of Edit > Delete, as its window's close box does, deletes nothing. */
	@Test
	public void keepsATrunkWhenTheDeleteQuestionIsClosed() throws Exception {
		Tm.select(mtm, "Mlt Network/127.0.0.2");
		Tm.until("the 8610's trunk", () -> Tm.rows(mtm).contains("| 1 | MLT-1 | 1/2 |"));
		JTable t = Tm.find(mtm, JTable.class, x -> true);
		// Row 0 is MLT 1, the trunk that must survive.
		Tm.onEdt(() -> t.setRowSelectionInterval(0, 0));
		Tm.menu(mtm, "ED");
		// The question has the manager's own title; requiring a Dialog keeps the manager's frame
		// from matching.
		Tm.until("the question", () -> Tm.find(w -> w instanceof Dialog && Tm.title(w).equals("MultiLink Trunking Manager")) != null);
		Window question = Tm.find(w -> w instanceof Dialog && Tm.title(w).equals("MultiLink Trunking Manager"));
		// Closes the question as its close box would, without pressing any button.
		Tm.onEdt(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
		// The sleep gives a deletion time to happen, and the empty task after it waits until the
		// event thread has handled every event queued before it.
		Thread.sleep(1000);
		Tm.onEdt(() -> {});
		assertTrue(Tm.rows(mtm), Tm.rows(mtm).contains("| 1 | MLT-1 | 1/2 |"));
	}

	/** On a link, the name typed for the new trunk at one end is the other end's name too. */
	@Test
	public void namesTheNewTrunkAlikeAtBothEndsOfALink() throws Exception {
		Tm.select(mtm, "Mlt Network/127.0.0.2/127.0.0.3");
		Tm.until("the link's trunks", () -> Tm.text(mtm).contains("mlts on 127.0.0.3&127.0.0.2"));
		Tm.menu(mtm, "EI");
		MltInsertDialog d = (MltInsertDialog) Tm.window("Insert Mlt");
		// The name panels of rows 0 and 1 of _value are the two panels this test compares.
		JTextField name = ((MltInsertDialog.LabelPanel) d._value[0][2])._tf;
		// The typed character goes through the field's own key handling, so whatever copies the
		// name to the other panel runs as it does for a user.
		Tm.onEdt(() -> name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a'))); // a key
		assertEquals(name.getText(), ((MltInsertDialog.LabelPanel) d._value[1][2]).getInsertText());
		// Cancel closes the dialog without inserting a trunk.
		Tm.click(d, "Cancel");
	}

	@Test
	public void auditsTheTrunksAtBothEndsOfALink() throws Exception {
		Tm.menu(mtm, "VA");
		// click reads the message box's text before pressing OK, so it can be checked for the
		// audit result.
		assertTrue(Tm.click("MultiLink Trunking Manager", "OK").contains("No discrepancies were found."));
	}

	@Test
	public void listsTheTrunksOfA303AndKeepsAnUplinkTrunkOnAnUnchangedOk() throws Exception {
		SwitchSim.command("set 127.0.0.36 rcMltPortMembers.2 0x000000c0", true); // 1/25-1/26
		seedAndReload("127.0.0.2, 127.0.0.36");
		Tm.select(mtm, "Isolated Device/127.0.0.36");
		Tm.until("the 303's trunks", () -> Tm.rows(mtm).contains("127.0.0.36 | 2 |  | 1/25-1/26 | access |"));
		// Only the showing table, since the frame may hold hidden ones.
		JTable t = Tm.find(mtm, JTable.class, x -> x.isShowing());
		// Editing row 1, column 3 opens the port members dialog titled after the device.
		Tm.onEdt(() -> t.editCellAt(1, 3));
		Tm.click("127.0.0.36-PortMembers", "Ok"); // unchanged
		// Ok with unchanged members must leave the row as it was and keep EU disabled.
		assertTrue(Tm.rows(mtm).contains("| 2 |  | 1/25-1/26 |") && !((JMenuItem) mtm._menuItemByCode.get("EU")).isEnabled());
		Tm.onEdt(() -> t.editCellAt(1, 3));
		Window d = Tm.window("127.0.0.36-PortMembers");
		Tm.onEdt(() -> Tm.find(d, JComboBox.class, x -> true).setSelectedItem("1/25,1/26,1/27"));
		Tm.click(d, "Ok");
		// EU writes the edited trunk to the switch.
		Tm.menu(mtm, "EU");
		Tm.until("the trunk changed", () -> Tm.text(mtm).contains("Changed 1 mlts on 127.0.0.36"));
		Tm.menu(mtm, "FR");
		// Reloading only this manager reads the trunk back from the switch, so 1/25-1/27 shows
		// what was written.
		Tm.click("MultiLink Trunking Manager", "Reload MultiLink Trunking Manager only");
		Tm.select(mtm, "Isolated Device/127.0.0.36");
		Tm.until("the trunk read back", () -> Tm.rows(mtm).contains("| 2 |  | 1/25-1/27 |"));
		// Puts the seeds back to the single seed the other tests expect.
		seedAndReload("127.0.0.2");
	}

	/** Sets the Topology Manager's seeds in its Preferences and reloads the trunks with discovery. */
	static void seedAndReload(String seeds) throws Exception {
		// EP opens the Topology Manager's Preferences, whose first text field holds the seeds.
		Tm.menu(Tm.discovered(), "EP");
		Tm.type(Tm.field(Tm.window("Preferences"), 0), seeds);
		Tm.click("Preferences", "Ok");
		// "Last load" is already in the text from the earlier read, so the wait below also needs
		// text that differs from this snapshot.
		String before = Tm.text(mtm);
		Tm.menu(mtm, "FR");
		Tm.click("MultiLink Trunking Manager", "Reload with discovery of topology");
		// The reload question is found by its text because its title is not known.
		Tm.until("the managers' reload asked", () -> Tm.find(w -> Tm.text(w).contains("managers need to be reloaded")) != null);
		Tm.click(Tm.find(w -> Tm.text(w).contains("managers need to be reloaded")), "Yes");
		Tm.until("the trunks of " + seeds, () -> Tm.text(mtm).contains("Last load") && !Tm.text(mtm).equals(before));
	}
}
