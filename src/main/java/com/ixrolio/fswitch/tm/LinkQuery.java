/*
 * Gathers per-port speed, interface type, MLT id and duplex for the ends of topology links, and
 * colours the links and shows a legend to match. Each show method clears the other view options,
 * calls fetch, adds its legend panel, and then restyles every link in Link._Array from the fields
 * fetch filled in. fetch builds one SNMP v2c GET per node, holding four bindings for each link end
 * on that node. It sends them all through the TopologyManager session and waits until callback has
 * counted every reply or timeout, or 20 s pass. callback decodes the replies in groups of four and
 * writes the values into the matching Link.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LinkQuery implements SnmpCallbackIf {

	/**
	 * Time of the last fetch, shared by all callers; it starts at 0, so the first fetch always
	 * runs.
	 */
	static long _TimeStamp;
	static LinkQuery _Instance;

	/**
	 * Number of sent PDUs whose callback has not yet run; fetch waits on it, and it is only
	 * changed while holding this object's lock.
	 */
	int nRequests;

	// speed
	JPanel _speedLegend;
	JPanel _duplexLegend;
	JPanel _typeLegend;
	Color[]  _speedColor = {new Color(160,  32, 240),	// purple 10M
				new Color(255, 127,  80),			// coral 100M
				new Color( 34, 139,  34)};			// green 1G

	// duplex
	Color[]  _duplexColor   = {new Color(34, 139, 34),	// green HD
				   new Color(255, 127, 80)};			// coral FD

	// ifType
	Color[]  _typeColor   = {new Color(160,  32, 240),	// purple Ethernet
				 new Color( 34, 139,  34),	// green  POS
				 new Color(255, 127,  80)};	// coral  ATM

	/**
	 * Private, so the single instance comes only from getInstance; the legend labels pair with
	 * _speedColor, _duplexColor and _typeColor by index.
	 */
	private LinkQuery() {
		_speedLegend  = new JPanel(new FlowLayout(FlowLayout.LEFT, 4,0));
		String[][] speed = {{"10Mspeed.gif", "10M"},
				    {"100Mspeed.gif", "100M"},
				    {"1Gspeed.gif", "1G"}};
		for (int i = 0; i < speed.length; i++)
			_speedLegend.add(new JLabel(speed[i][1], new ColoredSquare(_speedColor[i]),SwingConstants.LEFT));

		_duplexLegend  = new JPanel(new FlowLayout(FlowLayout.LEFT, 4,0));
		_duplexLegend.add(new JLabel("Half Duplex", new ColoredSquare(_duplexColor[0]),SwingConstants.LEFT));
		_duplexLegend.add(new JLabel("Full Duplex", new ColoredSquare(_duplexColor[1]),SwingConstants.LEFT));

		_typeLegend  = new JPanel(new FlowLayout(FlowLayout.LEFT, 4,0));
		_typeLegend.add(new JLabel("Ethernet", new ColoredSquare(_typeColor[0]),SwingConstants.LEFT));
		_typeLegend.add(new JLabel("POS", new ColoredSquare(_typeColor[1]),SwingConstants.LEFT));
		_typeLegend.add(new JLabel("ATM", new ColoredSquare(_typeColor[2]),SwingConstants.LEFT));
	}

	/* --------------------------------------------------------------------------------
	Speed
	-------------------------------------------------------------------------------- */
	// ifSpeed.x,  ifType.x, rcPortMltId.x, rcPortOperDuplex.x
	public synchronized void callback(SnmpSession session, int reqId, SnmpPDU pdu, boolean timeout) {
		// Counted down on timeouts too, so a silent node does not hold fetch for the full wait.
		// fetch runs on once this callback returns, as the callback holds the lock.
		if (--nRequests <= 0) notifyAll();

		if (!timeout) {
			Node node = Node.find(pdu.getAddress());

			// The step of 4 relies on fetch adding ifSpeed, ifType, rcPortMltId and
			// rcPortOperDuplex for each interface, in that order.
			for (int i = 0, size = pdu.getVariables().size(); i < size; i+=4) {
				SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(i);
				// A NULL ifSpeed skips the whole group of four, leaving that link's earlier values
				// in place.
				if (vb.getVar().getType() == SnmpVar.NULL) continue;
				int[] oid = vb.getOid().getValue();
				// The gauge value is capped before the int cast; for example, 4294967295 becomes
				// 2147483647 instead of wrapping negative.
				int   speed = (int)Math.min(((SnmpGauge)vb.getVar()).getValue(), Integer.MAX_VALUE);
				int   type = ((SnmpInt)pdu.getVar(i+1)).getValue();
				int   mltId = ((SnmpInt)pdu.getVar(i+2)).getValue();
				int   duplex = ((SnmpInt)pdu.getVar(i+3)).getValue();
				for (int j = 0; j < node._links.size(); j++) {
					Link link = (Link)node._links.elementAt(j);
					// Position 10 is the ifIndex that follows the ifSpeed column OID; the first
					// link with that node and interface at either end gets the values.
					if (equal(link, node, oid[10])) {
						link._speed  = speed;
						link._type   = type;
						link._duplex = duplex;
						// Speed, type and duplex are shared by the link, but the MLT id is kept
						// per end. It goes to end 0 when this node and interface match end 0,
						// otherwise to end 1.
						if (link._node0 == node && link._if0 == oid[10])
							link._mltId0 = mltId;
						else
							link._mltId1 = mltId;
						break;
					}
				}
			}
		} else {
			SnmpLog.println("MSM "+pdu.getHostAddress()+": timeout");
		}
	}

	boolean equal(Link link, Node node, int ifIndex) {
		if ((link._node1 == node && link._if1 == ifIndex) ||
		    (link._node0 == node && link._if0 == ifIndex))
			return true;
		else
			return false;
	}

	void fetch() throws SnmpException {
		// check timestamp
		if (System.currentTimeMillis() - _TimeStamp < 60000) return;
		_TimeStamp = System.currentTimeMillis();

		// build requests
		int[] OID_ifSpeed   = MibNode.get("ifSpeed").getOid();
		int[] OID_ifType   = MibNode.get("ifType").getOid();
		int[] OID_rcPortMltId   = MibNode.get("rcPortMltId").getOid();
		int[] OID_rcPortOperDuplex   = MibNode.get("rcPortOperDuplex").getOid();

		Enumeration e;
		// Keyed by Node, so both ends of links on the same node, and all links of a busy node,
		// share one PDU.
		Hashtable   pdus = new Hashtable();
		for (int i = 0; i < Link._Array.length; i++) {
			SnmpPDU pdu;
			Link link = Link._Array[i];
			// node 0?
			int  ifIndex  = link._if0;
			Node node     = link._node0;
			// Only enabled nodes passing supportsMib are queried; other ends keep their current
			// link fields.
			if (supportsMib(link._node0) && link._node0.isEnabled()) {
				pdu = (SnmpPDU)pdus.get(node);
				if (pdu == null) {
					pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
					pdu.setAddress(node._ipAddr);
					String community = SnmpCommunity.getRead(node._ipAddr);
					if (community != null) pdu.setCommunity(community.getBytes());
					pdu.setVersion(SnmpPDU.VERSION_2C);
					pdus.put(node, pdu);
				}

				pdu.addNull(new SnmpOID(OID_ifSpeed, ifIndex));
				pdu.addNull(new SnmpOID(OID_ifType, ifIndex));
				pdu.addNull(new SnmpOID(OID_rcPortMltId, ifIndex));
				pdu.addNull(new SnmpOID(OID_rcPortOperDuplex, ifIndex));
			}

			// node 1?
			if (supportsMib(link._node1) && link._node1.isEnabled()) {
				ifIndex  = link._if1;
				node     = link._node1;
				pdu = (SnmpPDU)pdus.get(node);
				if (pdu == null) {
					pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
					pdu.setAddress(node._ipAddr);
					String community = SnmpCommunity.getRead(node._ipAddr);
					if (community != null) pdu.setCommunity(community.getBytes());
					pdu.setVersion(SnmpPDU.VERSION_2C);
					pdus.put(node, pdu);
				}

				pdu.addNull(new SnmpOID(OID_ifSpeed, ifIndex));
				pdu.addNull(new SnmpOID(OID_ifType, ifIndex));
				pdu.addNull(new SnmpOID(OID_rcPortMltId, ifIndex));
				pdu.addNull(new SnmpOID(OID_rcPortOperDuplex, ifIndex));
			}
		}

		if (pdus.isEmpty()) return;
		// nRequests counts the PDUs to send; fetch then waits at most 20 s for their callbacks.
		synchronized(this) { nRequests = pdus.size(); }
		for (e = pdus.elements(); e.hasMoreElements(); ) {
			SnmpPDU pdu = (SnmpPDU)e.nextElement();
			TopologyManager._Instance.getSession().send(pdu, this);
		}
		// wait
		long end = System.currentTimeMillis() + 20000;
		try {
			synchronized(this) {
				// The remaining time is recomputed after each wake-up, so early or spurious
				// wake-ups cannot stretch the total wait past 20 s. An interrupt ends the wait
				// silently.
				for (long left = 20000; nRequests > 0 && left > 0; left = end - System.currentTimeMillis())
					wait(left);
			}
		} catch (InterruptedException ie) {}
	}

	final boolean supportsMib(Node node) {
		return node.isAccelar() || node.isBayStack();
	}

	public static LinkQuery getInstance() {
		// The instance is created on the first call and reused after that, so the legend panels
		// are built only once.
		if (_Instance == null) _Instance = new LinkQuery();
		return _Instance;
	}

	public void showDuplex(boolean visible) throws SnmpException {
		if (visible) {
			String[] views = {"VS", "VT"};
			TopologyManager._Instance.clearViewOptions(views);
			fetch();
			TopologyManager._Instance.addLegend(_duplexLegend);
		} else
			TopologyManager._Instance.removeLegend();

		// style links
		for (int i = 0; i < Link._Array.length; i++) {
			Link link = Link._Array[i];
			link.setColor(null);
			link.setHighLighted(true);
			if (visible) {
				// Duplex 1 gets the half-duplex colour and 2 the full-duplex colour; any other
				// value leaves the link uncoloured.
				if (link._duplex == 1)
					link.setColor(_duplexColor[0]);
				else if (link._duplex == 2)
					link.setColor(_duplexColor[1]);
			}
		 }
	}

	public void showMLT(boolean visible) throws SnmpException {
		boolean found = false;
		if (visible) fetch();
		for (int i = 0; i < Link._Array.length; i++) {
			Link link = Link._Array[i];
			// A trunk is counted only when both ends report a nonzero MLT id; hiding skips fetch
			// and sets every symbol back to 0.
			if (visible && link._mltId0 != 0 && link._mltId1 != 0)
				found = true;
			link.setHighLighted(true);
			link.setSymbol((link._mltId0 != 0 && link._mltId1 != 0 && visible) ? 1 : 0);
		}
		if (visible && !found)
			JOptionPane.showMessageDialog
				(TopologyManager._Instance, "No MultiLink Trunks found.",
				 TopologyManager._Instance.getTitle(), JOptionPane.WARNING_MESSAGE);
	}

	public void showSpeed(boolean visible) throws SnmpException {
		if (visible) {
			String[] views = {"VD", "VT"};
			TopologyManager._Instance.clearViewOptions(views);
			fetch();
			TopologyManager._Instance.addLegend(_speedLegend);
		} else
			TopologyManager._Instance.removeLegend();

		// style links
		for (int i = 0; i < Link._Array.length; i++) {
			Link link = Link._Array[i];
			link.setThickness(1);
			link.setColor(null);
			link.setHighLighted(true);
			if (visible) {
				// Thresholds are in bits per second, checked from the top. For example, 155000000
				// is at least 100M but below 1G, so it gets thickness 2 and the 100M colour; below
				// 10M stays at thickness 1 with no colour.
				if (link._speed >= 1000000000) {			// 1G
					link.setThickness(3);
					link.setColor(_speedColor[2]);
				} else if (link._speed >= 100000000) {		// 100M
					link.setThickness(2);
					link.setColor(_speedColor[1]);
				} else if (link._speed >= 10000000) {		// 10M
					link.setColor(_speedColor[0]);
				}
			}
		 }
	}

	public void showType(boolean visible) throws SnmpException {
		if (visible) {
			String[] views = {"VD", "VS"};
			TopologyManager._Instance.clearViewOptions(views);
			fetch();
			TopologyManager._Instance.addLegend(_typeLegend);
		} else
			TopologyManager._Instance.removeLegend();

		for (int i = 0; i < Link._Array.length; i++) {
			Link link = Link._Array[i];
			link.setColor(null);
			link.setHighLighted(true);
			if (visible) {
				// These are interface-type codes: 6 ethernetCsmacd, 37 atm, 39 sonet. Any other
				// type leaves the link uncoloured.
				switch (link._type) {
				case 37: // ATM 
					link.setColor(_typeColor[2]);
					break;
				case 39: // POS
					link.setColor(_typeColor[1]);
					break;
				case 6: // Ethernet
					link.setColor(_typeColor[0]);
					break;
				}
			}
		}
	}

}
