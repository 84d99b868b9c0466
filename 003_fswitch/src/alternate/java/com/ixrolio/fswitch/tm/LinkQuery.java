/*
 * Fetches each link end's speed, type, MLT id and duplex by SNMP from supported nodes, then
 * restyles the links with those values. fetch builds one GetRequest per node and sends them all
 * through the topology manager's session. It then blocks on this object's monitor until callback
 * has counted down every reply or 20 seconds have passed. callback writes the values into the
 * matching Link objects that the display shares. Each show method fetches (at most once a minute),
 * swaps the legend, and then resets and restyles every entry of Link._Array.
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
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Query the speed, type, MLT and duplex info for links.
 */
public class LinkQuery implements SnmpCallbackIf {

    /**
     * Replies still outstanding for the current fetch. It is set under the monitor before any
     * send, and callback counts it down and wakes fetch when it reaches zero.
     */
    int nRequests;
    static LinkQuery _Instance;
    /**
     * Start time of the last fetch that got past the rate limit. It is static and starts at zero,
     * so the first fetch always runs.
     */
    static long _TimeStamp;

    /**
     * Legend panels are built once in the constructor and handed to the topology manager by the
     * show methods.
     */
    JPanel _speedLegend;
    JPanel _duplexLegend;
    JPanel _typeLegend;

    /**
     * Builds the legend panels.
     */
    private LinkQuery() {
	_speedLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	String[][] s = {
	    { "10Mspeed.gif",  "10M" },
	    { "100Mspeed.gif", "100M" },
	    { "1Gspeed.gif",   "1G" },
	};
	// Each row holds an icon file name under bitmaps/ and the label shown beside that icon.
	for (int i = 0; i < s.length; i++)
	    _speedLegend.add(new JLabel(s[i][1], Util.loadIcon(
		"bitmaps/" + s[i][0]), SwingConstants.LEFT));

	_duplexLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	_duplexLegend.add(new JLabel("Half Duplex",
	    new ColoredSquare(Color.blue), SwingConstants.LEFT));
	_duplexLegend.add(new JLabel("Full Duplex",
	    new ColoredSquare(Color.red), SwingConstants.LEFT));

	_typeLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	_typeLegend.add(new JLabel("Ethernet",
	    new ColoredSquare(Color.blue), SwingConstants.LEFT));
	_typeLegend.add(new JLabel("POS",
	    new ColoredSquare(Color.red), SwingConstants.LEFT));
	_typeLegend.add(new JLabel("ATM",
	    new ColoredSquare(Color.green), SwingConstants.LEFT));

    }

    /**
     * Runs once for each PDU that fetch sent, either with the reply or with timeout set. Both
     * cases count toward waking fetch.
     */
    public synchronized void callback(SnmpSession session, int reqid,
	SnmpPDU pdu, boolean timeout) {

	/*
	 * Wake up the fetch() thread if we've heard from all the agents. It runs on once this
	 * callback returns, as the callback holds the lock.
	 */
	if (--nRequests <= 0)
	    notifyAll();

	if (timeout == false) {

	    Node node = Node.find(pdu.getAddress());
	    int size = pdu.getVariables().size();
	    // Variables come in groups of four per interface, in the order fetch adds them: speed,
	    // type, MLT id, duplex. If the agent answers NULL for the speed, the whole group is
	    // skipped.
	    for (int i = 0; i < size; i += 4) {
	  	SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(i);
		if (vb.getVar().getType() == 5)	// ASN.1 NULL
		    continue;
		int[] oid = vb.getOid().getValue();
		// The interface index is the sub-identifier appended to the ifSpeed column OID, read at
		// position 10. This relies on that column OID having ten sub-identifiers.
		int ifIndex = oid[10];
		// Gauge values are clamped to int range, so 4294967295 becomes 2147483647, which showSpeed
		// still treats as at least 1G.
		int speed  = (int)Math.min(((SnmpGauge)vb.getVar()).getValue(), Integer.MAX_VALUE);
		int type   = ((SnmpInt)pdu.getVar(i + 1)).getValue();
		int mltId  = ((SnmpInt)pdu.getVar(i + 2)).getValue();
		int duplex = ((SnmpInt)pdu.getVar(i + 3)).getValue();
		// Only the first of the node's links with this end is updated. Speed, type and duplex are
		// shared by both ends, so whichever end's reply arrives last wins. The MLT id is kept per
		// end.
		for (int j = 0; j < node._links.size(); j++) {
		    Link l = (Link)node._links.elementAt(j);
		    if (equal(l, node, ifIndex)) {
			l._speed = speed;
			l._type = type;
			l._duplex = duplex;
			if (l._node0 == node && l._if0 == ifIndex)
			    l._mltId0 = mltId;
			else
			    l._mltId1 = mltId;
			break;
		    }
		}
	    }

	} else {
	    SnmpLog.println("MSM " + pdu.getHostAddress() + ": timeout");
	}
    }

    /**
     * Nodes are compared by reference. Either end of the link may match.
     */
    boolean equal(Link link, Node node, int ifIndex) {
	if ((link._node1 == node && link._if1 == ifIndex) ||
	    (link._node0 == node && link._if0 == ifIndex))
	    return true;
	else
	    return false;
    }

    /**
     * Retrieve the needed Mib data.
     */
    void fetch() throws SnmpException {

	// Limit query rate
	if (System.currentTimeMillis() - _TimeStamp < 60 * 1000L)
	    return;
	// The stamp is set before anything is sent, so a fetch that times out still blocks the next
	// one for 60 seconds. In that case the show methods redraw from the values already stored.
	_TimeStamp = System.currentTimeMillis();

	// Column OIDs of the four objects. Each request appends the interface index to them.
	int[] ifSpeed = MibNode.get("ifSpeed").getOid();
	int[] ifType  = MibNode.get("ifType").getOid();
	int[] rcMltId = MibNode.get("rcPortMltId").getOid();
	int[] rcOperDuplex = MibNode.get("rcPortOperDuplex").getOid();

	/*
	 * We need to separate out the links according to source nodes.
	 */
	Hashtable table = new Hashtable();
	// A link with both ends supported and enabled adds four variables to each node's PDU. A node
	// with three such link ends gets one PDU with twelve variables.
	for (int i = 0; i < Link._Array.length; i++) {
	    Link l = Link._Array[i];
	    int     idx = l._if0;
	    Node    n   = l._node0;
	    if (supportsMib(l._node0) && l._node0.isEnabled()) {
		SnmpPDU pdu = (SnmpPDU)table.get(n);
		if (pdu == null) {
		    pdu = new SnmpPDU((byte)-96, new Array());	// GetRequest
		    pdu.setAddress(n._ipAddr);
		    pdu.setCommunity(SnmpCommunity.getRead(n._ipAddr));
		    pdu.setVersion(1);
		    table.put(n, pdu);
		}
		pdu.addNull(new SnmpOID(ifSpeed, idx));
		pdu.addNull(new SnmpOID(ifType, idx));
		pdu.addNull(new SnmpOID(rcMltId, idx));
		pdu.addNull(new SnmpOID(rcOperDuplex, idx));
	    }
	    if (supportsMib(l._node1) && l._node1.isEnabled()) {
		idx = l._if1;
		n   = l._node1;
		SnmpPDU pdu = (SnmpPDU)table.get(n);
		if (pdu == null) {
		    pdu = new SnmpPDU((byte)-96, new Array());	// GetRequest
		    pdu.setAddress(n._ipAddr);
		    pdu.setCommunity(SnmpCommunity.getRead(n._ipAddr));
		    pdu.setVersion(1);
		    table.put(n, pdu);
		}
		pdu.addNull(new SnmpOID(ifSpeed, idx));
		pdu.addNull(new SnmpOID(ifType, idx));
		pdu.addNull(new SnmpOID(rcMltId, idx));
		pdu.addNull(new SnmpOID(rcOperDuplex, idx));
	    }
	}
	
	// With no supported, enabled node, nothing is sent and the stored link values stay as they
	// are.
	if (table.isEmpty())
	    return;

	// The count is set before the first send so that replies arriving during the send loop count
	// down from the full total.
	synchronized(this) {
	    nRequests = table.size();
	}
	Enumeration e = table.elements();
	while (e.hasMoreElements()) {
	    SnmpPDU pdu = (SnmpPDU)e.nextElement();
            TopologyManager._Instance.getSession().send(pdu, this);
	}

        try {
            synchronized(this) {
            	// Waits at most 20 seconds overall, recomputing the time left after every wakeup.
            	// On expiry or interrupt it returns with whatever replies have been stored.
            	long end = System.currentTimeMillis() + 20000;
            	while (nRequests > 0) {
            	    long left = end - System.currentTimeMillis();
            	    if (left <= 0)
            		break;
            	    wait(left);
            	}
            }
        } catch (InterruptedException e2) { }
    }

    /**
     * Return the singleton instance
     */
    public static LinkQuery getInstance() {
	// Created on first use.
	if (_Instance == null) {
	    _Instance = new LinkQuery();
	}
	return _Instance;
    }

    public void showDuplex(boolean flag) throws SnmpException {

	if (flag) {
	    // Clears the listed view options before fetching and adding this legend. Passing false
	    // only removes the legend.
	    String[] tip = { "VS", "VT" };
	    TopologyManager._Instance.clearViewOptions(tip);
	    fetch();
	    TopologyManager._Instance.addLegend(_duplexLegend);
	} else {
	    TopologyManager._Instance.removeLegend();
	}

	// Every link is reset on each call. Only duplex values 1 and 2 get the half and full duplex
	// colors of the legend; any other value leaves the link uncolored.
	for (int j = 0; j < Link._Array.length; j++) {
	    Link l = Link._Array[j];
	    l.setColor(null);
	    l.setHighLighted(true);
	    if (flag) {
	        if (l._duplex == 1)
		    l.setColor(Color.blue);
	        else if (l._duplex == 2)
		    l.setColor(Color.red);
	    }
	}
    }

    /**
     * Set the hightlight and symbol for MLT trunks
     */
    public void showMLT(boolean flag) throws SnmpException {
	// Becomes true only if some link has a nonzero MLT id at both ends. Such links get symbol 1
	// and all others get 0. No legend is added, and a warning is shown when none are found.
	boolean found = false;
	if (flag)
	    fetch();
	for (int j = 0; j < Link._Array.length; j++) {
	    Link l = Link._Array[j];
	    if (flag && l._mltId0 != 0 && l._mltId1 != 0)
		found = true;
	    l.setHighLighted(true);
	    l.setSymbol(l._mltId0 != 0 && l._mltId1 != 0 && flag ? 1 : 0);
	}
	if (flag && !found)
	    JOptionPane.showMessageDialog(TopologyManager._Instance,
		"No MultiLink Trunks found.",
		TopologyManager._Instance.getTitle(),
		JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Set the hightlight, thickness and color by link speed
     */
    public void showSpeed(boolean flag) throws SnmpException {

	if (flag) {
	    String[] tip = { "VD", "VT" };
	    TopologyManager._Instance.clearViewOptions(tip);
	    fetch();
	    TopologyManager._Instance.addLegend(_speedLegend);
	} else {
	    TopologyManager._Instance.removeLegend();
	}

	for (int j = 0; j < Link._Array.length; j++) {
	    Link l = Link._Array[j];
	    l.setThickness(1);
	    l.setColor(null);
	    l.setHighLighted(true);
	    if (flag) {
		// Speed is in bits per second. 1000000000 or more gives thickness 3 in red, 100000000
		// gives thickness 2 in blue, 10000000 gives magenta at thickness 1, and anything lower
		// stays plain.
		if (l._speed >= 1000000000) {
		    l.setThickness(3);
		    l.setColor(Color.red);
		} else if (l._speed >= 100000000) {
		    l.setThickness(2);
		    l.setColor(Color.blue);
		} else if (l._speed >= 10000000) {
		    l.setColor(Color.magenta);
		}
	    }
	}
    }

    /**
     * Set color for differing interface types
     */
    public void showType(boolean flag) throws SnmpException {

	if (flag) {
	    String[] tip = { "VD", "VS" };
	    TopologyManager._Instance.clearViewOptions(tip);
	    fetch();
	    TopologyManager._Instance.addLegend(_typeLegend);
	} else {
	    TopologyManager._Instance.removeLegend();
	}

	for (int j = 0; j < Link._Array.length; j++) {
	    Link l = Link._Array[j];
	    l.setColor(null);
	    l.setHighLighted(true);
	    if (flag) {
		// The colors are the ones used in the type legend. Type codes not listed keep the reset,
		// uncolored state.
		switch (l._type) {
		case 6:
		    l.setColor(Color.blue);
		    break;
		case 37:
		    l.setColor(Color.green);
		    break;
		case 39:
		    l.setColor(Color.red);
		    break;
		default:
		    break;
		}
	    }
	}
    }

    /*
     * Is this a device we support the rc mibs on
     */
    final boolean supportsMib(Node node) {
	// Only nodes passing one of these checks are queried in fetch. Links to other nodes keep their
	// old values.
	return node.isAccelar() || node.isBayStack();
    }
}
