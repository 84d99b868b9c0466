/*
 * Paints one STG's spanning tree on the topology graph. show reads Stg's root rows (node at column
 * 0, designated root 2, root cost 3, root port name 4). It colours root-port links and root
 * bridges, highlights other links whose ports belong to the STG, and dims nodes left with no
 * highlighted link. It then sends each device one GET for the rcStgPortState.<ifIdx>.<stgId>
 * values of the remaining highlighted ports, and callback colours each port end, redrawing once
 * the session has no requests left.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SpanTree implements SnmpCallbackIf {
	
	/**
	 * Indexed by the STP_ constants, so the order must stay root, forwarding, blocking;
	 * buildLegend's labels follow it.
	 */
	static final Color[] _StgColors = { Color.blue, new Color(0,192,0), Color.red };

	// port states
	static final int STP_ROOT = 0;
	static final int STP_FORWARDING = 1;
	static final int STP_BLOCKING = 2;

	static SpanTree _Instance;

	GraphView _graphView;

	/**
	 * Gathers OIDs per node so each device gets one PDU carrying all its port-state requests.
	 */
	void addPortStateVb(Hashtable vars, Node node, SnmpOID oid) {
		SnmpPDU pdu = (SnmpPDU) vars.get(node);
		if (pdu == null) {
			pdu = new SnmpPDU(new Array());
			pdu.setAddress(node.getAddress());
			vars.put(node, pdu);
		}
		pdu.addNull(oid);
	}

	static JPanel buildLegend() {
		JPanel legend = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		String[] labels = { "Root", "Forwarding", "Blocking" };
		for (int i = 0; i < labels.length; i++)
			legend.add(new JLabel(labels[i], new ColoredSquare(
				_StgColors[i]), SwingConstants.LEFT));
		return legend;
	}

	public void callback(SnmpSession session, int reqid, SnmpPDU pdu,
		boolean timeout) {
		Node node = Node.find(pdu.getAddress());
		if (node == null)
			SnmpLog.println(pdu.getHostAddress() + ": unexpected response");
		else if (!timeout) {
			GraphModelIf model = _graphView.getModel();
			for (int i = 0, n = pdu.getVariables().size(); i < n; i++) {
				SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);
				if (vb.getError() == 0) {
					// OID position 12 is taken as the <ifIdx> component that show placed after the
					// rcStgPortState base.
					int ifIndex = vb.getOid().getValue()[12];
					// State 5 paints the port end in the forwarding colour and any other value in
					// blocking; variables with an error leave the end unchanged.
					int state = ((SnmpInt) vb.getVar()).getValue();
					for (int j = 0; j < model.getLinkCount(); j++) {
						Link link = (Link) model.getLinkAt(j);
						if (link.getSrcNode() == node && link.getIf0() == ifIndex)
							link.setIf0Color(state == 5 ? _StgColors[STP_FORWARDING] : _StgColors[STP_BLOCKING]);
						else if (link.getDstNode() == node && link.getIf1() == ifIndex)
							link.setIf1Color(state == 5 ? _StgColors[STP_FORWARDING] : _StgColors[STP_BLOCKING]);
					}
				}
			}
		} else
			SnmpLog.println(pdu.getHostAddress() + ": timeout");
		// Redraws once, when the last outstanding reply or timeout has been handled.
		if (session.isEmpty())
			_graphView.update();
	}

	public static SpanTree getInstance() {
		if (_Instance == null)
			_Instance = new SpanTree();
		return _Instance;
	}

	public void show(GraphView view, SnmpTableModel table, SnmpSession session, Stg stg) {
		_graphView = view;
		GraphModelIf model = view.getModel();
		model.resetGraph(false);
		for (int i = 0, nRows = table.getData().size(); i < nRows; i++) {
			Node node = (Node) table.getValueAt(i, 0);
			GraphNodeIf vertex = model.findNode(node);
			vertex.setHighLighted(true);
			// "0" means no root port, so the node is either the root bridge or has no path to the
			// root.
			String rootPort = table.getValueAt(i, 4).toString();
			if (!rootPort.equals("0")) {
				int rootIfIndex = node.nameToIfIndex(rootPort);
				Array links = node.getLinks();
				for (int j = 0, nLinks = links.size(); j < nLinks; j++) {
					Link link = (Link) links.elementAt(j);
					if (link.getNode0() == vertex && link.getIf0() == rootIfIndex) {
						link.setColor(_StgColors[STP_ROOT]);
						link.setIf0Color(_StgColors[STP_ROOT]);
						link.setHighLighted(true);
					} else if (link.getNode1() == vertex && link.getIf1() == rootIfIndex) {
						link.setColor(_StgColors[STP_ROOT]);
						link.setIf1Color(_StgColors[STP_ROOT]);
						link.setHighLighted(true);
					} else if (!link.isHighLighted()) {
						// A link gets the default colour and a highlight only if its ports are
						// members, testing bit ifIndex + 1 of each end's port set; e.g. if0 = 3
						// tests bit 4.
						boolean looksForwarding = false;
						PortSet sportSet = stg.getMembers(link.getSrcNode());
						if (link.getDstNode().getDeviceType() == 1) {
							// For this device type only the source port membership is checked.
							if (sportSet != null && sportSet.getBit(link.getIf0() + 1))
								looksForwarding = true;
						} else {
							PortSet dportSet = stg.getMembers(link.getDstNode());
							if (sportSet != null && sportSet.getBit(link.getIf0() + 1) &&
									dportSet != null && dportSet.getBit(link.getIf1() + 1))
								looksForwarding = true;
						}
						if (looksForwarding) {
							link.setColor(null);
							link.setHighLighted(true);
						}
					}
				}
			} else if (table.getValueAt(i, 3).toString().equals("0"))
				vertex.setColor(_StgColors[STP_ROOT]);	// root bridge
		}
		Node[] nodes = Node.getNodes();
		// Dims each highlighted node that has no highlighted link.
		for (int i = 0; i < nodes.length; i++) {
			GraphNodeIf node = model.findNode(nodes[i]);
			if (node.isHighLighted()) {
				boolean dimNode = true;
				Array links = nodes[i].getLinks();
				for (int j = 0, n = links.size(); j < n; j++)
					if (((Link) links.elementAt(j)).isHighLighted())
						dimNode = false;
				if (dimNode)
					node.setHighLighted(false);
			}
		}
		// Mark the designated root bridges found by their MAC address.
		if (!VMDiscover._NodeByMacAddr.isEmpty()) {
			for (int i = 0, nRows = table.getData().size(); i < nRows; i++) {
				if (!table.getValueAt(i, 3).toString().equals("0")) {
					SnmpString bridgeId = (SnmpString) table.getValueAt(i, 2);
					byte[] mac = new byte[6];
					// Bytes 2 to 7 of the designated root bridge id are its MAC address, after two
					// priority bytes; this finds the root node even when it sent no row.
					System.arraycopy(bridgeId.getValue(), 2, mac, 0, 6);
					Node node = (Node) VMDiscover._NodeByMacAddr.get(VMDiscover.getMacHashKey(mac));
					if (node != null) {
						GraphNodeIf vertex = model.findNode(node);
						if (vertex != null) {
							vertex.setHighLighted(true);
							vertex.setColor(_StgColors[STP_ROOT]);
						}
					}				
				}					
			}
		}
		// Query the port states of the highlighted links that are not root links.
		Hashtable vars = new Hashtable();
		int[] stgPortState = MibNode.get("rcStgPortState").getOid();
		// OID suffix is .<ifIdx>.<stgId>: slot 0 is overwritten for each port, and slot 1 stays
		// the STG id.
		int linkIndex = 0, stgIndexIndex = 1;
		int[] indices = new int[2];
		indices[stgIndexIndex] = stg._id;
		for (int i = 0; i < model.getLinkCount(); i++) {
			Link link = (Link) model.getLinkAt(i);
			// Root links are not queried; any end not already in the root colour is set to
			// forwarding.
			if (link.getColor() == _StgColors[STP_ROOT]) {
				if (link.getIf0Color() != _StgColors[STP_ROOT])
					link.setIf0Color(_StgColors[STP_FORWARDING]);
				if (link.getIf1Color() != _StgColors[STP_ROOT])
					link.setIf1Color(_StgColors[STP_FORWARDING]);
			} else if (link.isHighLighted()) {
				// Ends on disabled nodes or with an unknown interface (-1) are skipped.
				if (link.getNode0().isEnabled() && link.getIf0() != -1) {
					indices[linkIndex] = link.getIf0();
					addPortStateVb(vars, link.getSrcNode(), new SnmpOID(stgPortState, indices));
				}
				if (link.getNode1().isEnabled() && link.getIf1() != -1) {
					indices[linkIndex] = link.getIf1();
					addPortStateVb(vars, link.getDstNode(), new SnmpOID(stgPortState, indices));
				}
			}
		}
		if (!vars.isEmpty()) {
			for (Enumeration e = vars.elements(); e.hasMoreElements();) {
				SnmpPDU pdu = (SnmpPDU) e.nextElement();
				// Asynchronous; callback handles the replies.
				SnmpUtil.get(session, pdu.getAddress(), pdu, this);
			}
		}
	}
}
