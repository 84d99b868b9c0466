/*
 * Runs the Topology Manager's menu actions, by their codes, against the simulated switches and
 * checks the map they produce: discovery and the evaluation notice, layout, zoom and printing,
 * link colours, save and open, find and select, actions on one node, and port colours. Every test
 * starts from Tm.discovered() and reads the manager's fields and the static Node and Link arrays,
 * so state left by one test is seen by the next. The tests that change a simulated switch or
 * System.out put it back in a finally block. FilePrinter supplies the one printer, and link()
 * finds a link by the address of one of its ends.
 */
package com.ixrolio.fswitch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;
import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.Test;

import stubs.switchsim.SwitchSim;

/** The map jobs of the Topology Manager, on the stand-in switches. */
public class TopologyManagerTest {

	@Test
	public void startsPastTheEvaluationCheckAndDiscoversTheLinkedSwitches() throws Exception {
		TopologyManager tm = Tm.discovered();
		// a fresh user gets the evaluation period that the code grants, and the file that records it
		assertEquals(Tm.startMessages.toString(), 1, Tm.startMessages.size());
		assertTrue(Tm.startMessages.get(0), Tm.startMessages.get(0).contains("Thank you for Evaluating"));
		assertTrue(new File(Tm.home, ".evalosm").isFile());
		assertEquals(6, tm.getJMenuBar().getMenuCount());
		// Three nodes and two links: the seed pp8610 linked to pp1100 and bs470, as the names
		// checked below show.
		assertEquals(3, tm._graphModel.getNodeCount());
		assertEquals(2, tm._graphModel.getLinkCount());
		String[] found = new String[3];
		// Node.getNodes() is indexed directly, so it must hold at least three nodes; their order
		// does not matter because the strings are sorted before they are compared.
		for (int i = 0; i < 3; i++)
			found[i] = Node.getNodes()[i]._sysName + " " + Node.getNodes()[i].getType();
		Arrays.sort(found);
		assertEquals("[bs470 bayStack460, pp1100 passport1100, pp8610 passport8610]", Arrays.toString(found));
	}

	@Test
	public void laysOutZoomsAndPrintsTheMap() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "AL");
		// The wait ends when the toolbar button for "AL" shows the static layout icon again,
		// compared by reference.
		Tm.until("the layout", () -> ((AbstractButton) tm._toolbarButtonByCode.get("AL")).getIcon() == TopologyManager._LayoutIcon);
		Tm.onEdt(() -> tm._slider.setValue(3));
		// The view's scale follows the slider value exactly: 3 gives 3.0, with no tolerance.
		assertEquals(3.0, tm._graphView.getScale(), 0);
		Tm.onEdt(() -> tm._slider.setValue(1));

		// the machine's printer: one that prints PostScript into a file
		File ps = new File(Tm.work, "map.ps");
		// Offers FilePrinter's single service through PrintServiceLookup, so the print dialog can
		// print into map.ps.
		PrintServiceLookup.registerServiceProvider(new FilePrinter(ps));
		Tm.menu(tm, "FP");
		Tm.click("Print", "Print");
		// FilePrinter's constructor has already created map.ps through its FileOutputStream, so
		// the wait is on the file's size passing 1000 bytes rather than on the file existing.
		Tm.until("the printed map", () -> ps.length() > 1000);
		// PostScript output begins with the %!PS header.
		assertTrue(new String(Files.readAllBytes(ps.toPath())).startsWith("%!PS"));
	}

	@Test
	public void coloursLinksBySpeedDuplexTypeAndMlt() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "VS");
		Tm.until("a 100M and a 1G link", () -> new Color(255, 127, 80).equals(link("127.0.0.3").getColor())
				&& new Color(34, 139, 34).equals(link("127.0.0.4").getColor()));
		Tm.menu(tm, "VD");
		// Link._Array[0] serves as a sample: under VD it must carry the full-duplex colour, and
		// under VT the Ethernet colour.
		Tm.until("full duplex links", () -> new Color(255, 127, 80).equals(Link._Array[0].getColor()));
		Tm.menu(tm, "VT");
		Tm.until("Ethernet links", () -> new Color(160, 32, 240).equals(Link._Array[0].getColor()));
		Tm.menu(tm, "VM");
		Tm.until("the MLT link marked", () -> link("127.0.0.4").getSymbol() == 1 && link("127.0.0.3").getSymbol() == 0);
		Tm.menu(tm, "VM");
		Tm.menu(tm, "VT");
	}

	@Test
	public void coloursALinkFasterThanTwoGigabitsAsOneGigabit() throws Exception {
		TopologyManager tm = Tm.discovered();
		SwitchSim.command("set 127.0.0.2 ifSpeed.65 4294967295", true); // 8610 port 1/2, to the BayStack: the gauge's top
		try {
			Tm.discover(); // a new map asks the switches again
			Tm.menu(tm, "VS");
			Tm.until("the fast link coloured 1G", () -> new Color(34, 139, 34).equals(link("127.0.0.4").getColor()));
		} finally {
			// Puts back the 1000000000 speed even if the wait fails, then runs VS again.
			SwitchSim.command("set 127.0.0.2 ifSpeed.65 1000000000", true);
			Tm.menu(tm, "VS");
		}
	}

	@Test
	public void savesClearsAndOpensAMap() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "FS");
		Tm.fileDialog(Tm.work, "lab.topo");
		// The status line must read exactly "lab.topo saved.".
		Tm.until("the saved map", () -> tm._status.getText().equals("lab.topo saved."));
		Tm.menu(tm, "Ec");
		// Clearing asks for confirmation in a dialog titled like the manager, and "Yes" empties
		// the map.
		Tm.click(tm.getTitle(), "Yes");
		Tm.until("a clear map", () -> tm._graphModel.getNodeCount() == 0);
		Tm.menu(tm, "FO");
		Tm.fileDialog(Tm.work, "lab.topo");
		// The reopened file brings back all three nodes, and the status line starts with the node
		// and link counts.
		Tm.until("the opened map", () -> tm._graphModel.getNodeCount() == 3 && tm._status.getText().startsWith("3 nodes, 2 links"));
		// Discovers again, so the tests after this one see a map read from the switches and not
		// from lab.topo.
		Tm.discover();
	}

	@Test
	public void findsADeviceByNameAndSelectsAClass() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.menu(tm, "EF");
		Tm.type(Tm.field(Tm.window("Find Device"), 0), "bs470");
		Tm.click("Find Device", "Find");
		// Exactly one node must be selected, and the node behind its GraphNode must be named
		// bs470.
		Tm.until("bs470 selected", () -> tm._graphView.getSelectedNodes().length == 1
				&& ((GraphNode) tm._graphView.getSelectedNodes()[0])._node._sysName.equals("bs470"));
		Tm.click("Find Device", "Cancel");
		Tm.menu(tm, "S8");
		Tm.until("the Passport 8k selected", () -> tm._status.getText().equals("Selected 1 Passport 8k"));
	}

	@Test
	public void actsOnASelectedNode() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.selectNode("127.0.0.2");
		Tm.menu(tm, "AP");
		Window properties = Tm.window("Device Properties");
		assertTrue(Tm.text(properties), Tm.text(properties).contains("Passport-8610"));
		Tm.onEdt(properties::dispose);

		// ping runs the machine's program, or reports it missing
		Tm.menu(tm, "Ap");
		Window ping = Tm.window("Ping 127.0.0.2");
		// The test passes either when ping's output names the address or when the window names the
		// missing "ping" program.
		Tm.until("ping's answer", () -> Tm.text(ping).contains("127.0.0.2") || Tm.text(ping).contains("\"ping\""));
		Tm.onEdt(ping::dispose);

		Tm.menu(tm, "Ad");
		// The "Ad" action keeps the process it starts in _dmProcess.
		Tm.until("a Device Manager", () -> tm._dmProcess != null && tm._status.getText().contains("asking DM to open"));
		// The process is destroyed here so that it does not outlive the test.
		tm._dmProcess.destroy();

		ByteArrayOutputStream dump = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is swapped for a buffer with autoflush, so the dump printed by "At" can be
		// searched while it is being written.
		System.setOut(new PrintStream(dump, true));
		try {
			Tm.menu(tm, "At");
			Tm.until("the topology dump", () -> dump.toString().contains("1/2 127.0.0.4"));
		} finally {
			// Restored in finally, even when the wait times out, so later output reaches the
			// console again.
			System.setOut(out);
		}

		Tm.menu(tm, "Ar");
		Window report = Tm.window("Report");
		// The report's first row must give the address, name and type of 127.0.0.2.
		assertTrue(Tm.rows(report), Tm.rows(report).startsWith("127.0.0.2 | pp8610 | passport8610"));
		Tm.onEdt(report::dispose);
	}

	@Test
	public void showsEachPortsStateInItsColour() throws Exception {
		TopologyManager tm = Tm.discovered();
		Tm.selectNode("127.0.0.2");
		Tm.menu(tm, "AP");
		Window properties = Tm.window("Device Properties");
		JLabel[] port = new JLabel[1];
		// The one-element array lets the lambda pass out the label it finds; the == test matches
		// only a label whose background is the Color.green object itself.
		Tm.until("a port's state", () -> (port[0] = Tm.find(properties, JLabel.class, l -> l.getBackground() == Color.green)) != null);
		BufferedImage seen = new BufferedImage(port[0].getWidth(), port[0].getHeight(), BufferedImage.TYPE_INT_RGB);
		// Painting into the image on the event thread captures what the label actually draws, not
		// just its background property.
		Tm.onEdt(() -> port[0].paint(seen.getGraphics()));
		Tm.onEdt(properties::dispose);
		int green = 0; // inside the etched border
		// Both loops skip two pixels on each side, where the border is drawn.
		for (int x = 2; x < seen.getWidth() - 2; x++)
			for (int y = 2; y < seen.getHeight() - 2; y++)
				green += seen.getRGB(x, y) == Color.green.getRGB() ? 1 : 0;
		// More than half of the inner area must be green: a 40 by 20 label has 36 × 16 = 576 inner
		// pixels, so at least 289 are needed.
		assertTrue("green pixels: " + green, green > (seen.getWidth() - 4) * (seen.getHeight() - 4) / 2);
	}

	/** The link between the seed and the switch at address. */
	static Link link(String address) {
		// Returns the first link in Link._Array that has this address at either end, or null if
		// there is none; given the seed's own address, it returns whichever seed link comes first.
		for (Link l : Link._Array)
			if (l._node0.getHostAddress().equals(address) || l._node1.getHostAddress().equals(address))
				return l;
		return null;
	}

	/** A printer that prints PostScript into a file (a machine's print system, here none). */
	static class FilePrinter extends PrintServiceLookup {
		/**
		 * The one print service this lookup offers, which writes PostScript into the given file.
		 */
		final PrintService _printer;

		FilePrinter(File file) throws Exception {
			// Takes the first factory that turns a Pageable into PostScript, and [0] fails when
			// there is none; the FileOutputStream opened here creates or empties the file at once.
			_printer = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE,
					"application/postscript")[0].getPrintService(new FileOutputStream(file));
		}

		/**
		 * Ignores the flavour and the attributes and returns the one printer for any request.
		 */
		public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
			return getPrintServices();
		}

		/**
		 * No multi-document services are offered.
		 */
		public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
			return new MultiDocPrintService[0];
		}

		public PrintService getDefaultPrintService() {
			return _printer;
		}

		public PrintService[] getPrintServices() {
			return new PrintService[] { _printer };
		}
	}
}
