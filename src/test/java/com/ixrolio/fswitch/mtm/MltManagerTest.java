package com.ixrolio.fswitch.mtm;

import static org.junit.Assert.assertTrue;

import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.tm.Tm;

/** The MultiLink Trunking Manager (job 78) on the discovered stand-in switches. */
public class MltManagerTest {

	static BrowserFrame mtm;

	@BeforeClass
	public static void open() throws Exception {
		mtm = Tm.manager("AQ", "MultiLink Trunking Manager");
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
		JTable t = Tm.find(mtm, JTable.class, x -> true);
		Tm.onEdt(() -> t.setRowSelectionInterval(1, 1));
		Tm.menu(mtm, "ED");
		Tm.click("MultiLink Trunking Manager", "Yes");
		Tm.until("MLT 2 gone", () -> !Tm.rows(mtm).contains("MLT-2"));
	}

	@Test
	public void auditsTheTrunksAtBothEndsOfALink() throws Exception {
		Tm.menu(mtm, "VA");
		assertTrue(Tm.click("MultiLink Trunking Manager", "OK").contains("No discrepancies were found."));
	}
}
