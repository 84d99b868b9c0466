package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Dialog that finds a device by host name or IP address and scrolls the topology view to it. It
 * can also search the ipNetToMediaTable of every enabled v2c node for a MAC address through SNMP
 * callbacks.
 */
public class FindDialog extends JDialog implements ActionListener,
		SnmpCallbackIf {

	final static String _ButtonLabels[] = { "Find", "Cancel", "Help..." };

	static String _Labels[] = { "By Name/IP Address:" };

	/**
	 * Starting OID for the table walk, and the prefix used to tell when replies have moved past
	 * this column.
	 */
	static int _IpNetToMediaPhysAddress[] = MibNode.get(
			"ipNetToMediaPhysAddress").getOid();

	JTextField _value[];

	TopologyManager _tm;
	byte[] _macAddress;
	InetAddress _macIp;
	int _macIfIndex;
	Node _macAddressNode;

	public FindDialog(JFrame parent) {
		super(parent, parent.getTitle() + " - " + "Find Device");

		_tm = (TopologyManager) parent;

		_value = new JTextField[_Labels.length];
		_value[0] = new JTextField(15);
		DialogUtil.buildDialog(this, parent,
				DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value),
				DialogUtil.buildButtons(_ButtonLabels, this));

		new DialogKeyListener(this);
	} // constructor

	public void actionPerformed(ActionEvent ev) {
		// Buttons are told apart by the first letter of their label, so the labels in
		// _ButtonLabels must keep distinct initials F, C and H.
		switch (((JButton) ev.getSource()).getActionCommand().charAt(0)) {
		case 'F':// -- FIND --

			String addr = _value[0].getText();
			Node node = null;

			try {
				// if blank, say so
				if (addr.equals("")) {
					JOptionPane.showMessageDialog(this,
							"Please enter a valid address", getTitle(),
							JOptionPane.ERROR_MESSAGE);
					// Leaves the switch and keeps the dialog open so the user can correct the
					// entry.
					break;
				}

				// find node by either name or address
				try {
					// Accepts a dotted address or resolves a host name. If neither works, the text
					// is treated as a node name.
					InetAddress inetAddr = InetAddress.getByName(addr);
					// check aliases and canonical address for match
					node = Node.findAlias(inetAddr);
					// if that doesn't work, let find() look it up
					if (node == null)
						node = Node.find(inetAddr);
				} catch (UnknownHostException ex) {
					// it's not an ip address, assume it's a name and look it
					// up
					node = Node.find(addr);
				}

				if (node == null) {
					Util.errorMessage(this, addr + ": not found");
					break;
				}

				// make it visible
				GraphNodeIf gn = (GraphNodeIf) _tm._graphModel._baseNode2GraphNode
						.get(node);
				_tm._graphView.setVisible(gn);

			} catch (Exception ex) {
				// Any other exception from the lookup or from showing the node is reported here,
				// and the dialog stays open.
				Util.errorMessage(this, addr + ": bad MAC address");
			}
			break;

		case 'H':// -- HELP --
			BrowserFrame.helpAction(this, "find");
			break;

		case 'C': // Cancel
			setVisible(false);
			break;

		} // switch
	} // actionPerformed

	// look through ipNetToMediaTable for entry with right mac address
	public void callback(SnmpSession session, int reqid, SnmpPDU pdu,
			boolean finished) {
		// More GetBulk requests are sent only while the session is not empty. A match clears this
		// flag.
		boolean retry = !session.isEmpty();

		if (finished == false) {
			int count = pdu.getVariables().size();
			// Declared outside the loop so that i == count afterwards means every row was still in
			// the column and none matched.
			int i;

			for (i = 0; i < count; i++) {
				SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);

				// if done, exit
				if (vb.getOid().startsWith(_IpNetToMediaPhysAddress) == false)
					break;

				// if not mac addr, continue
				if (isMac(((SnmpString) vb.getVar()).getValue()) == false)
					continue;

				// found mac address, try to get ip address
				try {
					// The column OID has ten sub-identifiers. The row index therefore starts at
					// [10] with ifIndex and continues with the address octets from [11].
					_macIp = IpUtil.getByName(vb.getOid().getValue(), 11);
					_macIfIndex = vb.getOid().getValue()[10];
				} catch (UnknownHostException ex) {
				}

				// get node, first by alias, second by canonical address
				_macAddressNode = Node.findAlias(pdu.getAddress());
				// This is the device that answered, whose ARP table holds the MAC. It is not the
				// owner of the MAC.
				if (_macAddressNode == null) {
					_macAddressNode = Node.find(pdu.getAddress());
				}

				// stop looking because we found it, doesn't matter that there
				// might be
				// more
				retry = false;
				break;
			}

			// if retries on and still looking, then sending another request
			if (retry && i == count) {
				// grab last vbl so we can get the next set
				SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(
						count - 1);

				// The PDU is reused: the next GetBulk starts after the last OID returned.
				pdu.reset();
				pdu.addNull(vb.getOid());
				pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
				// Up to 20 rows per reply.
				pdu.setMaxRptr(20);
				send(pdu);
			}
		}

		// all requests are done so exit
		if (retry == false) {
			// Wakes findMacAddress, which waits on this object.
			try {
				synchronized (this) {
					notifyAll();
				}
			} catch (IllegalMonitorStateException ex) {
			}
		}
	} // callback

	// send out snmp requests to all known equipment
	Node findMacAddress(byte[] macAddress) {
		// Cleared before sending so a result from an earlier search is never returned.
		_macAddressNode = null;
		_macAddress = macAddress;

		Node[] nodes = Node.getNodes();
		Array vbl = new Array(1);
		vbl.addElement(new SnmpVarBind(new SnmpOID(_IpNetToMediaPhysAddress)));

		boolean retry = false;
		for (int i = 0; i < nodes.length; i++) {
			// GetBulk needs SNMPv2c, so nodes that are disabled or not v2c are not asked.
			if (nodes[i].isEnabled() && nodes[i].isV2c()) {
				SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, vbl);

				pdu.setVersion(SnmpPDU.VERSION_2C);
				pdu.setMaxRptr(20);
				pdu.setAddress(nodes[i].getAddress());
				pdu
						.setCommunity(SnmpCommunity.getRead(pdu.getAddress()).getBytes());

				send(pdu);
				retry = true;
			}
		}

		// With no request sent, this returns null at once instead of waiting.
		if (retry) {
			try {
				synchronized (this) {
					// 20 sec timeout
					wait(20000);
				}
			} catch (InterruptedException ex) {
			}
		}

		// Null if nothing matched before the wait ended by timeout, interrupt or notify.
		return _macAddressNode;
	} // findMacAddress

	/**
	 * Only foundMacAddr.length bytes are compared. _macAddress must be set and at least that long.
	 */
	boolean isMac(byte[] foundMacAddr) {
		for (int j = 0; j < foundMacAddr.length; j++)
			if (_macAddress[j] != foundMacAddr[j])
				return false;
		return true;
	}

	/**
	 * Expects six colon-separated hex octets, e.g. "00:1a:2b:3c:4d:5e". Fewer tokens throw
	 * NoSuchElementException and bad hex throws NumberFormatException. Extra tokens are ignored.
	 */
	byte[] parseMacAddress(String macAddrStr) {
		// crude approximation
		StringTokenizer st = new StringTokenizer(macAddrStr, ":");
		byte[] m = new byte[6];

		for (int i = 0; i < m.length; i++)
			m[i] = (byte) Integer.parseInt(st.nextToken(), 16);

		return m;
	}

	/**
	 * Send failures are only logged, so a node whose request failed simply never answers.
	 */
	void send(SnmpPDU pdu) {
		try {
			_tm.getSession().send(pdu, this);
		} catch (SnmpException ex) {
			SnmpLog.println(ex);
		}
	} // send

	/**
	 * Focus is requested before the dialog is shown.
	 */
	public void setVisible(boolean visible) {
		// grab focus on ip or name field
		if (visible)
			_value[0].grabFocus();

		super.setVisible(visible);
	} // setVisible
}
