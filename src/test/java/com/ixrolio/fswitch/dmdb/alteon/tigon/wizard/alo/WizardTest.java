package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.SnmpProvider;

import stubs.switchsim.SwitchSim;

/**
 * The ALO wizard, opened as the aws24 device action opens it (on the event thread), configures one ISP link, an
 * intranet port and an enterprise server on the stand-in 2424, then applies and saves the configuration; a peer
 * sync that the switch does not answer is reported.
 */
public class WizardTest {

	/** Whether a row of the switch's table holds the value in the column. */
	static boolean holds(SnmpProvider provider, String column, byte[] value) throws Exception {
		for (Object row : provider.getTableData(new String[] { column }, null))
			if (Arrays.equals((byte[]) ((DataObject[]) row)[0].getData(), value))
				return true;
		return false;
	}

	static void type(JFrame frame, String... values) {
		List<JTextField> fields = Gui.all(frame, JTextField.class);
		for (int i = 0; i < values.length; i++)
			if (values[i] != null)
				fields.get(i).setText(values[i]);
	}

	@Test
	public void configuresLinkLoadBalancingOnTheSwitch() throws Exception {
		SwitchSim.start("stubs/data/aws2424.txt");
		SwitchSim.command("set 127.0.0.5 slbNewCfgPeerState.1 1", true); // an enabled sync peer
		SnmpSession session = new SnmpSession(null, null);
		try {
			session.open();
			session.setAddress(InetAddress.getByName("127.0.0.5"));
			session.setReadCommunity("public");
			session.setWriteCommunity("private");
			SnmpProvider provider = new SnmpProvider(session, null, new String[] { "target/classes/dats/alteon/aws24/mibAWS24_20_0.dat" });
			session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
			JFrame[] frame = new JFrame[1];
			Gui.edt(() -> {
				try {
					frame[0] = new WizardFrame(provider, new int[] { 20, 0, 1, 0 }, 18, true).getFrame();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				frame[0].setVisible(true);
			});
			Gui.click(frame[0], "Next");
			Gui.window(JFrame.class, "ISP Configuration");
			Gui.edt(() -> type(frame[0], "ISP-A", "25", null, "192.168.1.2", "255.255.255.0", "192.168.1.1", "198.51.100.1", "192.168.1.3"));
			Gui.click(frame[0], "Next");
			Gui.window(JFrame.class, "Outbound Configuration");
			Gui.edt(() -> type(frame[0], "LAN", "1"));
			Gui.click(frame[0], "Next");
			Gui.window(JFrame.class, "Inbound Configuration");
			Gui.edt(() -> {
				type(frame[0], "10.0.0.20", "www.example.com", "80");
				JTable isps = Gui.all(frame[0], JTable.class).get(0);
				isps.editCellAt(0, 3); // the address DNS gives for this ISP
				((JTextField) isps.getEditorComponent()).setText("192.168.1.20");
				isps.getCellEditor().stopCellEditing();
			});
			Gui.click(frame[0], "Finish");
			JDialog done = Gui.window(JDialog.class, "Switch Successfully Configured");
			Gui.click(done, "Apply Changes?");
			Gui.click(done, "Save Changes?");
			Gui.click(done, "OK");
			JDialog sync = Gui.window(JDialog.class, "Synchronized Peers have been detected");
			session.setWriteCommunity("wrong"); // the switch does not answer the sync
			session.setTimeout(300);
			Gui.click(sync, "Yes");
			JDialog error = Gui.window(JDialog.class, "ERROR");
			session.setWriteCommunity("private");
			assertTrue(((String) Gui.all(error, JOptionPane.class).get(0).getMessage()).startsWith("Timeout!"));
			Gui.click(error, "OK");
			Gui.click(Gui.window(JDialog.class, "Apply & Save Succeeded"), "OK");

			assertTrue(holds(provider, "vlanNewCfgVlanName", "ISP-A".getBytes()));
			assertTrue(holds(provider, "ipNewCfgIntfAddr", new byte[] { (byte) 192, (byte) 168, 1, 2 }));
			assertTrue(holds(provider, "slbNewCfgRealServerName", "www.example.com".getBytes()));
			assertEquals(25, provider.getData("pipNewCfgAddPortVlan", new int[] { 192, 168, 1, 3 }).getData());
			assertEquals(3, provider.getData("agApplyPending").getData()); // applied
			assertTrue(holds(provider, "slbNewCfgGroupRealServers", new byte[] { 0x40, 0, 0, 0, 0, 0, 0, 0 })); // the inbound group's server 2
		} finally {
			session.close();
		}
	}

	/** From the Link Optimizer (.33), as its device action opens it: a table it cannot read does not hold the event thread. */
	@Test
	public void opensOnTheLinkOptimizer() throws Exception {
		SwitchSim.start("stubs/data/alo.txt");
		SwitchSim.command("set 127.0.0.33 slbGroupTableMaxSize.0 -", true); // a maximum the opening waits for, unread
		SnmpSession session = new SnmpSession(null, null);
		try {
			session.open();
			session.setAddress(InetAddress.getByName("127.0.0.33"));
			session.setReadCommunity("public");
			String dats = "target/classes/dats/alteon/tigon/";
			SnmpProvider provider = new SnmpProvider(session, null, new String[] { dats + "mib83223.dat", dats + "mib90Delta.dat",
					dats + "mib90352Delta.dat", dats + "mib10Delta.dat", dats + "mibALO1_0Delta.dat" });
			session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
			JFrame[] frame = new JFrame[1];
			EventQueue.invokeLater(() -> {
				try {
					frame[0] = new WizardFrame(provider, new int[] { 1, 1, 1, 0 }, 16, false).getFrame();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				frame[0].setVisible(true);
			});
			for (int i = 0; i < 300 && frame[0] == null; i++)
				Thread.sleep(100);
			assertTrue("the wizard opened", frame[0] != null);
			Gui.click(Gui.window(JFrame.class, "Link Load Balancing Wizard - 127.0.0.33"), "Next");
			Gui.window(JFrame.class, "ISP Configuration");
			Gui.edt(frame[0]::dispose);
		} finally {
			session.close();
		}
	}
}
