package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JSpinner;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;

/** The schedule dialog, opened as a caller opens it (its main also ends the JVM on OK), prints the schedule chosen. */
public class SchedulerDialogTest {

	@Test
	public void printsTheScheduleChosen() throws Exception {
		SchedulerDialog dialog = new SchedulerDialog(null);
		EventQueue.invokeLater(() -> dialog.setVisible(true));
		Gui.window(SchedulerDialog.class, "Create New Schedule Task");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Gui.edt(() -> {
				List<JSpinner> spinners = Gui.all(dialog, JSpinner.class); // frequency, time, day
				spinners.get(1).setValue(new GregorianCalendar(2026, 0, 1, 8, 30, 0).getTime());
				spinners.get(2).setValue("Monday");
				Gui.button(dialog, "OK").doClick();
			});
		} finally {
			System.setOut(out);
		}
		assertEquals("result: 0 30 8 ? * MON", printed.toString().trim());
	}
}
