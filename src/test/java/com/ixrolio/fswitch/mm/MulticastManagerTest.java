/*
 * Drives the Multicast Manager through Tm, which starts the switches at 127.0.0.x and discovers
 * them once per run, and also calls Aggregate directly with its own SnmpSession and ThreadPool.
 * The window tests wait for "Last load" in the manager's text before working its tree, and each
 * closes the window with its FX menu item in a finally. The Aggregate tests open the session
 * before any read and close the pool and the session afterwards; the community test also removes
 * the community it added and reloads SnmpCommunity.
 */
package com.ixrolio.fswitch.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.Tm;

/** The Multicast Manager on the discovered stand-in switches. */
public class MulticastManagerTest {

	@Test
	public void showsTheDvmrpAndIgmpDevices() throws Exception {
		BrowserFrame mm = Tm.manager("AM", "Multicast Manager");
		try {
			// The tree and tables are filled from the switches' answers, so nothing is selected
			// until the status text shows a finished load.
			Tm.until("the protocols read", () -> Tm.text(mm).contains("Last load"));
			Tm.select(mm, "DVMRP/Enabled Devices");
			// Tm.rows joins cells with " | " and rows with newlines, so the expected text must be
			// one unbroken run of cells from a single DVMRP row.
			Tm.until("the 8610 running DVMRP", () -> Tm.rows(mm).contains("| 60 | 5 | 200 | 35 | 10 | 3.255 |"));
			Tm.select(mm, "Active Devices/127.0.0.2");
			Tm.until("its IGMP interface", () -> Tm.rows(mm).contains("127.0.0.2"));
			// The newline after "0" makes 0 the last cell of that row rather than the start of a
			// longer value; on failure the message shows every row.
			assertTrue(Tm.rows(mm), Tm.rows(mm).contains("1/2 | 2 | 0.0.0.0 | 0\n") && Tm.rows(mm).contains("2049 (Default) | 2 | 127.0.0.2 | 1"));
		} finally {
			Tm.menu(mm, "FX");
		}
	}

	@Test
	public void staysOpenWhenItsCloseIsRefused() throws Exception {
		BrowserFrame mm = Tm.manager("AM", "Multicast Manager");
		try {
			Tm.until("the protocols read", () -> Tm.text(mm).contains("Last load"));
			// The closing event goes through invokeLater so this thread stays free to answer the
			// question that the close raises.
			EventQueue.invokeLater(() -> mm.dispatchEvent(new WindowEvent(mm, WindowEvent.WINDOW_CLOSING)));
			Tm.click("Multicast Manager", "No");
			// The question also carries this title, so the newest showing window with it is the
			// manager again only once the question has gone.
			Tm.until("the question answered", () -> Tm.find(w -> Tm.title(w).equals("Multicast Manager")) == mm);
			assertTrue(mm.isShowing());
			// Choosing the manager from the menu again must return the same window rather than
			// open a second one.
			assertSame(mm, Tm.manager("AM", "Multicast Manager"));
		} finally {
			Tm.menu(mm, "FX");
			// FX is clicked later on the event thread, so the test waits for the window to close
			// before it ends.
			Tm.until("it closed", () -> !mm.isShowing());
		}
	}

	/** A second table read through the same Aggregate waits for its own answer and counts it alone. */
	@Test
	public void countsOnlyItsOwnAnswersOnASecondRead() throws Exception {
		// Runs discovery if no earlier test has, so Node.find can return the node for 127.0.0.2.
		Tm.discovered();
		Node[] nodes = { Node.find(InetAddress.getByName("127.0.0.2")) };
		// A Vector, because the callback may run on the pool's threads.
		List<Object> tables = new Vector<>();
		SnmpSession session = new SnmpSession();
		ThreadPool threads = new ThreadPool("MM test", 2);
		try {
			session.open();
			Aggregate aggregate = new Aggregate(threads);
			// The same Aggregate reads twice: getTable returns 1 each time and the list grows by
			// exactly one. Pass 2 must end with 2 tables, not 3 from pass 1's answer being counted
			// again.
			for (int i = 1; i <= 2; i++) {
				assertEquals(1, aggregate.getTable(nodes, session, new String[] { "sysDescr" }, new Object(), (ObjectAggregateIf) (node, table) -> tables.add(table)));
				assertEquals(i, tables.size());
			}
		} finally {
			threads.close();
			session.close();
		}
	}

	/** Tables read from several switches at once reach each switch with its own read community. */
	@Test
	public void readsEachSwitchWithItsOwnCommunity() throws Exception {
		Tm.discovered();
		Node good = Node.find(InetAddress.getByName("127.0.0.2")), mistyped = new Node(InetAddress.getByName("127.0.0.20"));
		// Sixteen entries alternating the two nodes, eight of each, so reads of both are in flight
		// together on the pool's five threads.
		Node[] nodes = new Node[16];
		for (int i = 0; i < nodes.length; i++)
			nodes[i] = i % 2 == 0 ? good : mistyped;
		SnmpCommunity.getProperties().setProperty("127.0.0.20", "wrong private");
		SnmpCommunity.reload();
		SnmpSession session = new SnmpSession();
		ThreadPool threads = new ThreadPool("MM test", 5);
		try {
			// With a 500 ms timeout and no retries, the reads that get no answer end quickly.
			session.setTimeout(500);
			session.setRetries(0);
			session.open();
			// Three rounds, each with a new Aggregate on the same pool and session.
			for (int round = 0; round < 3; round++) {
				List<String> tables = new Vector<>();
				new Aggregate(threads).getTable(nodes, session, new String[] { "sysDescr" }, new Object(),
						(ObjectAggregateIf) (node, table) -> tables.add(((Node) node).getAddress().getHostAddress() + " " + ((Array) table).size()));
				// Each of the 16 entries must call back once, whether or not it was answered.
				assertEquals(16, tables.size());
				tables.removeAll(Arrays.asList("127.0.0.2 1", "127.0.0.20 0")); // the 8610's sysDescr row, none from the other
				// removeAll drops every equal entry, so anything left is a node whose read came
				// back with the other node's count.
				assertEquals("[]", tables.toString());
			}
		} finally {
			// Restores the properties and reloads them, even when an assertion failed.
			SnmpCommunity.getProperties().remove("127.0.0.20");
			SnmpCommunity.reload();
			threads.close();
			session.close();
		}
	}
}
