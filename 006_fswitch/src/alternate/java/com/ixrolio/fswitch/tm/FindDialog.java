/*
 * Finds a device on the topology map from the text the user types, and can also search the
 * IP-to-media tables of managed nodes for a MAC address over SNMP. A Find press resolves the text
 * to a Node and asks the TopologyManager's graph view to show the matching graph node.
 * findMacAddress sends a GETBULK to each enabled v2c node and waits on this object's monitor.
 * callback checks each reply against _macAddress and keeps paging with more GETBULKs. On a match
 * it fills _macIp, _macIfIndex and _macAddressNode and calls notifyAll.
 */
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

public class FindDialog extends JDialog implements ActionListener, SnmpCallbackIf {
	static final String[] _ButtonLabels = {"Find", "Cancel", "Help..."};
	static String[]     _Labels         = {"By Name/IP Address:"
	};
	/**
	 * Column OID looked up once when the class loads; callback tests each response OID against it
	 * as a prefix.
	 */
	static int[] _IpNetToMediaPhysAddress=MibNode.get("ipNetToMediaPhysAddress").getOid();

	JTextField[] _value;

	TopologyManager _tm;

	// search structures
	byte[]       _macAddress;
	/**
	 * Set by callback on a match: the IP address and interface index from the row's OID suffix,
	 * and the node that answered.
	 */
	InetAddress  _macIp;
	int          _macIfIndex;
	Node         _macAddressNode;

	public FindDialog(JFrame parent) {
		super(parent, parent.getTitle()+" - Find Device");
		// The parent must be the TopologyManager, whose session and graph model the dialog uses;
		// any other JFrame makes this cast throw.
		_tm = (TopologyManager)parent;
		_value = new JTextField[_Labels.length];
		_value[0] = new JTextField(15);
		DialogUtil.buildDialog(this, parent,
				       DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value),
				       DialogUtil.buildButtons(_ButtonLabels, this));
		new DialogKeyListener(this);
	}

	// --------------------------------------------------------------------------------
	// Listener methods
	// --------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent event) {
		JButton source = (JButton)event.getSource();
		// Dispatches on the first letter of the button label, so the labels in _ButtonLabels must
		// keep the distinct initials F, C and H.
		switch (source.getActionCommand().charAt(0)) {
		case 'F':
			String name = _value[0].getText();
			Node   node = null;

			try {
				if (name.equals(""))
					JOptionPane.showMessageDialog
						(this, "Please enter a valid address", getTitle(), JOptionPane.ERROR_MESSAGE);
				else {
					// getByName accepts a dotted address or a resolvable host name. An alias match
					// is tried before the primary address, and text that does not resolve falls
					// back to a lookup by node name.
					try {
						// try IP address
						InetAddress ipAddr = InetAddress.getByName(name);
						// test if it's an alias
						node = Node.findAlias(ipAddr);
						if (node == null) node = Node.find(ipAddr);
					} catch (UnknownHostException uhe) {
						node = Node.find(name);
					}

					if (node == null)
						Util.errorMessage(this, name+": not found");
					else {
						GraphNodeIf gni = (GraphNodeIf)_tm._graphModel._baseNode2GraphNode.get(node);
						_tm._graphView.setVisible(gni);
					}
				}
			} catch (Exception e) {
				Util.errorMessage(this, name+": bad MAC address");
			}
			break;
		case 'C':
			setVisible(false);
			break;
		case 'H':
			BrowserFrame.helpAction(this, "find");	
			break;
		}
	}

	// ipNetToMediaPhysAddress
	public void callback(SnmpSession session, int taskId, SnmpPDU pdu, boolean timeout) {
		// more starts true while the session still has requests pending, so the waiter is woken
		// only after the last reply, a match, or a timeout on the final request.
		boolean more = !session.isEmpty();
		if (!timeout) {
			// validate
			int i = 0, size = pdu.getVariables().size();
			for ( ; i < size ; i++) {
				SnmpVarBind varBind = (SnmpVarBind)pdu.getVariables().elementAt(i);
				// Rows come back in OID order, so the first OID outside the column means this
				// agent's table is exhausted and paging stops.
				if (varBind.getOid().startsWith(_IpNetToMediaPhysAddress)) {
					if (isMac(((SnmpString)varBind.getVar()).getValue())) {
						// success
						try {
							// The row index follows the column OID: ifIndex at position 10, then
							// the four IP address components from position 11.
							_macIp      = IpUtil.getByName(varBind.getOid().getValue(), 11);
							_macIfIndex = varBind.getOid().getValue()[10];
						} catch (UnknownHostException uhe) {
							// should not get here!
						}
						_macAddressNode = Node.findAlias(pdu.getAddress());
						if (_macAddressNode == null) _macAddressNode = Node.find(pdu.getAddress());
						more = false;
						break;
					}
				} else break;
			}
			// Every binding stayed inside the column without a match, so the walk goes on from the
			// last OID seen, reusing this PDU and its address.
			if (i == size) {
				SnmpVarBind tailVarBind = (SnmpVarBind)pdu.getVariables().elementAt(size-1);
				pdu.reset();
				pdu.addNull(tailVarBind.getOid());
				pdu.setCommand((byte)-91); // GETBULK
				pdu.setMaxRptr(20);
				send(pdu);
				more = true;
			}
		}

		if (!more) {
			try { synchronized(this) { notifyAll(); } } catch (IllegalMonitorStateException imse) {}
		}
	}

	// --------------------------------------------------------------------------------
	// Search methods
	// --------------------------------------------------------------------------------
	synchronized Node findMacAddress(byte[] mac) {
		// Cleared first so a search that finds nothing or times out returns null.
		_macAddressNode = null;
		_macAddress = mac;
		Node[] node = Node.getNodes();
		Array array = new Array(1); // varBinds for ipNetToMediaPhysAddress
		array.addElement(new SnmpVarBind(new SnmpOID(_IpNetToMediaPhysAddress)));
		int count = 0;
		for (int i = 0; i < node.length; i++) {
			// GETBULK needs SNMP v2c, so only enabled v2c nodes are asked; count records how many
			// requests went out.
			if (!node[i].isEnabled() || !node[i].isV2c()) continue;
			SnmpPDU pdu = new SnmpPDU((byte)-91, array); // GETBULK
			pdu.setVersion(1);
			pdu.setMaxRptr(20);
			pdu.setAddress(node[i].getAddress());
			String community = SnmpCommunity.getRead(pdu.getAddress());
			if (community != null) pdu.setCommunity(community.getBytes());
			send(pdu);
			count++;
		}
		// wait
		if (count != 0) {
			try {
				// wait releases the monitor taken by this synchronized method. It returns after
				// callback's notifyAll or after 20 s, and the result field is read either way.
				synchronized(this) { wait(20000); }
			} catch (InterruptedException ie) {}
		}
		return _macAddressNode;
	}

	boolean isMac(byte[] mac) {
		// Values shorter than the searched address are rejected before the byte-by-byte
		// comparison.
		if (mac.length < _macAddress.length) return false;
		for (int i = 0; i < mac.length; i++)
			if (_macAddress[i] != mac[i]) return false;
		return true;
	}
 
	/**
	 * Expects six colon-separated hex bytes; for example "00:1a:2b:3c:4d:ff" gives 0x00, 0x1A,
	 * 0x2B, 0x3C, 0x4D, and the cast turns 255 into -1. Fewer tokens or non-hex text throws.
	 */
	byte[] parseMacAddress(String s) {
		StringTokenizer st = new StringTokenizer(s, ":");
		byte[] mac = new byte[6];
		for (int i = 0; i < mac.length; i++)
			mac[i] = (byte)Integer.parseInt(st.nextToken(), 16);
		return mac;
	}

	void send(SnmpPDU pdu) {
		try {
			_tm.getSession().send(pdu, this);
		} catch (SnmpException e) {
			SnmpLog.println(e);
		}
	}

	/**
	 * Focus is requested before showing so the dialog opens with the cursor in the search field.
	 */
	public void setVisible(boolean b) { // override for default focus
		if (b) _value[0].grabFocus();
		super.setVisible(b);
	}

}
