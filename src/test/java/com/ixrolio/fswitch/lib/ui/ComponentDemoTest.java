package com.ixrolio.fswitch.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRootPane;

import org.junit.Test;

import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.CExpire;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.XmlElement;

/** The component demos start as their users start them: through main, showing a frame or a dialog. */
public class ComponentDemoTest {

	/** Runs a demo's main in its own thread and waits until a window it shows holds a component of the type. */
	static Component start(final Class demo, Class type) throws Exception {
		List<Window> before = Arrays.asList(Window.getWindows());
		Thread t = new Thread(() -> {
			try {
				demo.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			} catch (Exception e) {
				// an interrupt ends the demo
			}
		});
		t.setDaemon(true);
		t.start();
		try {
			for (int i = 0; i < 100; i++) {
				EventQueue.invokeAndWait(() -> { });
				for (Window f : Window.getWindows()) {
					Component c = f.isShowing() && !before.contains(f) ? find(f, type) : null;
					if (c != null) {
						f.dispose();
						return c;
					}
				}
				Thread.sleep(100);
			}
			return null;
		} finally {
			t.interrupt();
		}
	}

	static Component find(Container c, Class type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void orderListDemoShowsTheListWithItsButtons() throws Exception {
		OrderList list = (OrderList) start(OrderList.class, OrderList.class);
		assertNotNull(((JButton) find((Container) list.getComponent(1), JButton.class)).getIcon()); // up, below the list
	}

	@Test
	public void xmlElementDemoPrintsTheNestedElements() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			XmlElement.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().replaceAll("\\s+", "").contains("<Battr1=\"Foo\"attr2=\"Bar\"><Cattr1=\"Baz\"><D></D></C></B>"));
	}

	/** The components' and wizard dialogs' own mains each show their component, dialog or panel, filled with sample data. */
	@Test
	public void demosShowTheirWindows() throws Exception {
		for (Class demo : new Class[] { JPercentBar.class, DashboardGauge.class, JGauge.class, CExpire.class })
			assertNotNull(demo.getName(), start(demo, demo));
		String tm = "aws24.wizard.trafficmanagement.";
		for (String demo : new String[] { "aws24.wizard.BulkDialog", "aws24.wizard.ContractGroupChooserDialog",
			"aws24.wizard.PolicyChooserDialog", tm + "DateDialog", tm + "DescriptionDialog", tm + "PolicyDialog",
			tm + "ReportInfoCheckDialog", tm + "TrunkChooserDialog", tm + "WarningDialog", tm + "tools.ContractPanel",
			tm + "tools.FilterPanel", tm + "tools.PatternDialog", tm + "tools.PatternGroupPanel", tm + "tools.PatternPanel",
			tm + "tools.RulePanel", tm + "xml.impl.ContractDialog", tm + "xml.impl.ContractGroupDialog",
			tm + "xml.impl.PolicyDialog22_0_1_0", tm + "xml.impl.TimePolicyDialog", "tigon.wizard.IpInterfaceDialog",
			"tigon.wizard.PortChooserDialog", "tigon.wizard.ServiceChooserDialog", "tigon.wizard.VlanChooserDialog",
			"tigon.wizard.alo.CompletionDialog", "tigon.wizard.alo.EnterpriseServersDialog",
			"tigon.wizard.alo.IntranetPortsDialog", "tigon.wizard.alo.IspDialog" })
			assertNotNull(demo, start(Class.forName("com.ixrolio.fswitch.dmdb.alteon." + demo), JRootPane.class));
	}

	/** A field panel reads a number typed with spaces around it. */
	@Test
	public void fieldPanelReadsANumberTypedWithSpaces() throws Exception {
		FieldPanel field = new FieldPanel(5, 1, 10, null);
		field.setText(" 5 ");
		assertEquals(5, field.getInt());
	}

	/** Undo empties a cell that was empty before two edits. */
	@Test
	public void undoEmptiesACellThatWasEmpty() {
		KTableModel model = new KTableModel();
		model.setHeaders(new String[] { "Name" });
		model.setEditable(new boolean[] { true });
		Array rows = new Array();
		rows.addElement(new Object[2]);
		model.setData(rows);
		model.setValueAt("a", 0, 0);
		model.setValueAt("b", 0, 0);
		model.undo();
		assertNull(model.getValueAt(0, 0));
	}

	/** Undo brings back the text and number of a formatted cell edited by typing. */
	@Test
	public void undoRestoresAFormattedCell() {
		KTableModel model = new KTableModel();
		model.setHeaders(new String[] { "Port" });
		model.setEditable(new boolean[] { true });
		Array rows = new Array();
		rows.addElement(new Object[] { new SnmpVarFormat("http(80)", new SnmpInt(80)), null });
		model.setData(rows);
		model.setValueAt("8080", 0, 0);
		model.undo();
		SnmpVarFormat cell = (SnmpVarFormat) model.getValueAt(0, 0);
		assertEquals("http(80)", cell.toString());
		assertEquals(80, ((SnmpInt) cell.getSnmpVar()).getValue());
	}

	/** A gauge shown in a frame paints again after it is given more ticks. */
	@Test
	public void gaugePaintsMoreTicksAfterItWasShown() throws Exception {
		JGauge gauge = new JGauge(50.0f, 0.0f, 100.0f);
		gauge.setFont(new Font("Dialog", Font.PLAIN, 10));
		gauge.setBackground(Color.white);
		gauge.setForeground(Color.yellow);
		gauge.setShowTickValues(true);
		JFrame frame = new JFrame();
		frame.getContentPane().add(gauge);
		EventQueue.invokeAndWait(() -> { frame.setSize(300, 300); frame.setVisible(true); });
		try {
			BufferedImage shown = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
			EventQueue.invokeAndWait(() -> gauge.paint(shown.getGraphics()));
			EventQueue.invokeAndWait(() -> {
				gauge.setNumTicks(20);
				gauge.paint(shown.getGraphics());
			});
		} finally {
			EventQueue.invokeAndWait(frame::dispose);
		}
	}

	/** Shows the gauge in a frame, paints it, makes the change and returns what it paints then. */
	static BufferedImage paintAfter(JGauge gauge, Runnable change) throws Exception {
		gauge.setFont(new Font("Dialog", Font.PLAIN, 10));
		JFrame frame = new JFrame();
		frame.getContentPane().add(gauge);
		EventQueue.invokeAndWait(() -> { frame.setSize(300, 300); frame.setVisible(true); });
		try {
			BufferedImage shown = new BufferedImage(gauge.getWidth(), gauge.getHeight(), BufferedImage.TYPE_INT_RGB);
			EventQueue.invokeAndWait(() -> gauge.paint(shown.getGraphics()));
			EventQueue.invokeAndWait(() -> {
				change.run();
				gauge.paint(shown.getGraphics());
			});
			return shown;
		} finally {
			EventQueue.invokeAndWait(frame::dispose);
		}
	}

	static void assertSameImage(BufferedImage expected, BufferedImage actual) {
		assertTrue(Arrays.equals(expected.getRGB(0, 0, expected.getWidth(), expected.getHeight(), null, 0, expected.getWidth()),
			actual.getRGB(0, 0, actual.getWidth(), actual.getHeight(), null, 0, actual.getWidth())));
	}

	/** A shown gauge turned to a new offset paints as one built with it. */
	@Test
	public void gaugePaintsANewOffsetAfterItWasShown() throws Exception {
		JGauge gauge = new JGauge(50.0f, 0.0f, 100.0f);
		assertSameImage(paintAfter(new JGauge(50.0f, 0.0f, 100.0f, 270, null, null, 135, 10), () -> { }),
			paintAfter(gauge, () -> gauge.setOffsetAngle(135)));
	}

	/** A shown full-circle gauge cut to a 270 degree arc paints as one built with it. */
	@Test
	public void gaugePaintsAShorterArcAfterItWasShown() throws Exception {
		JGauge gauge = new JGauge(50.0f, 0.0f, 100.0f, 360);
		assertSameImage(paintAfter(new JGauge(50.0f, 0.0f, 100.0f), () -> { }),
			paintAfter(gauge, () -> gauge.setArcLen(270)));
	}

	/** A shown gauge given a new range paints as one built with it. */
	@Test
	public void gaugePaintsANewRangeAfterItWasShown() throws Exception {
		JGauge gauge = new JGauge(50.0f, 0.0f, 100.0f);
		assertSameImage(paintAfter(new JGauge(50.0f, 0.0f, 50.0f), () -> { }),
			paintAfter(gauge, () -> gauge.setMinMaxValues(0.0f, 50.0f)));
	}

	/** The arrow keys step a gauge that the user may move. */
	@Test
	public void gaugeStepsWithTheArrowKeys() throws Exception {
		JGauge gauge = new JGauge(50.0f, 0.0f, 100.0f);
		gauge.setAllowInteraction(true);
		paintAfter(gauge, () -> gauge.dispatchEvent(new KeyEvent(gauge, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED)));
		assertEquals(51.0f, gauge.getValue(), 0.0f);
	}

	/** A press straight above the dial of a wide gauge sets its middle value. */
	@Test
	public void wideGaugeTakesTheValueAboveItsDial() throws Exception {
		JGauge gauge = new JGauge(0.0f, 0.0f, 100.0f);
		gauge.setAllowInteraction(true);
		gauge.setSize(400, 200);
		EventQueue.invokeAndWait(() -> gauge.dispatchEvent(new MouseEvent(gauge, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 10, 1, false)));
		assertEquals(50.0f, gauge.getValue(), 0.01f);
	}

	/** A vertical bar at 0 shows no fill down to its border, with its number turned. */
	@Test
	public void verticalPercentBarAtZeroShowsNoFill() throws Exception {
		JPercentBar bar = new JPercentBar(Color.blue, Color.white);
		bar.setBorder(BorderFactory.createLoweredBevelBorder());
		bar.setSize(20, 200);
		bar.setOrientation(JPercentBar.VERTICAL);
		BufferedImage shown = new BufferedImage(20, 200, BufferedImage.TYPE_INT_RGB);
		bar.paint(shown.getGraphics());
		assertEquals(Color.white.getRGB(), shown.getRGB(10, 197)); // the last row inside the border
	}
}
