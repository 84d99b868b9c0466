/*
 * Gathers the raw link ends reported during discovery and condenses them into Link._Array. Every
 * LinkEnd built appends itself to the static _LinkEnds list. condense maps addresses to canonical
 * node addresses, drops loopbacks and reversed duplicates, and merges unknown bridge segment ids.
 * It also finds ports shared by several links and treats them as hubs, which processHubs rewires
 * through hub nodes. _LinkEnds must be set before any LinkEnd is built, and condense clears it
 * when done.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * LinkEnd represents a link.  It contains the nodeid and ifIndex
 * for each side of the link.  If two LinkEnds have the same nodeid/ifIndex
 * it is assumed they represent the same link.
 */
public class LinkEnd {

    InetAddress _srcAddr;
    InetAddress _dstAddr;
    int _srcIf;
    int _dstIf;
    /**
     * Hubs attached by checkPort. processHubs merges them and then sets the list back to null.
     */
    Array _hubs;

    /**
     * Interface values above this are bridge segment ids rather than interface indexes. A value of
     * -1 marks a hub end.
     */
    static final int UNKNOWN_SEGID = 65535;	// bridge segment id


     /**
      * This is an array of LinkEnds which is filled in as discovers
      * links.
      */
    static Array _LinkEnds;

    /**
     * Registers itself in _LinkEnds, which must not be null. processHubs builds new ends while
     * condense is still running, before the list is cleared.
     */
    public LinkEnd(InetAddress a0, InetAddress a1, int idx0, int idx1) {
	_srcAddr = a0;
	_dstAddr = a1;
	_srcIf   = idx0;
	_dstIf   = idx1;
	_LinkEnds.addElement(this);
    }

    /**
     * The key names one port. The first end seen at a port is stored in the table. A later end at
     * the same port joins a hub, which is created on the stored end the first time and then reused
     * from the stored end's first hub.
     */
    static void checkPort(Long key, LinkEnd end,
			  Hashtable table) throws UnknownHostException {
	LinkEnd oldx = (LinkEnd)table.get(key);
	if (oldx == null) {
	    table.put(key, end);
	    return;
	}
	Hub hub;
	if (oldx._hubs == null) {
	    oldx._hubs = new Array();
	    hub = new Hub();
	    oldx._hubs.addElement(hub);
	    if (TMDiscover._Trace)
	    System.out.println("new hub (" + hub + ") at " + oldx);
	} else {
	    hub = (Hub)oldx._hubs.elementAt(0);
	}
	if (end._hubs == null) end._hubs = new Array();
	// Skips a hub the end already holds, which can happen when both of its ports lead to the same
	// hub.
	for (int i = 0; i < end._hubs.size(); i++)
	    if (hub == end._hubs.elementAt(i)) return;
	end._hubs.addElement(hub);
	if (TMDiscover._Trace)
	System.out.println("add " + end + " to hub " + hub);
    }

    /**
     * After all of the links have been discovered this method is
     * called to remove duplicate links and loopbacks.
     */
    public static void condense() {

	if (TMDiscover._Trace) {
	    System.out.println("Discovered " + _LinkEnds.size() + " links:");
	    for (int i = 0; i < _LinkEnds.size(); i++)
		System.out.println(_LinkEnds.elementAt(i));
	}

	int n = _LinkEnds.size();
	if (n == 0) {
	    Link._Array = new Link[0];
	    return; // no links discovered
	}

	/*
	 * Replace IP addr with cannonical nodeids.
	 */
	for (int i = 0; i < n; i++) {
	    // Aliases are replaced by the node's own address so that one device reached through two
	    // addresses yields the same keys.
	    LinkEnd end = (LinkEnd)_LinkEnds.elementAt(i);
	    Node node = Node.findAlias(end._srcAddr);
	    if (node != null)
		end._srcAddr = node._ipAddr;
	    node = Node.findAlias(end._dstAddr);
	    if (node != null)
		end._dstAddr = node._ipAddr;
	}

	boolean segids = false;

	/*
	 * Make sure we don't have any duplicate links
	 */
	Hashtable table = new Hashtable(n);
	for (int i = 0; i < n; i++) {
	    LinkEnd end = (LinkEnd)_LinkEnds.elementAt(i);

	    if (end._srcAddr.equals(end._dstAddr)) {
		if (TMDiscover._Trace)
		    System.out.println("loopback " + end);
		continue; // loopback
	    }

	    // Entries are stored under the reverse key. A→B is stored as (B,A), so a later B→A finds
	    // its own forward key and is dropped, as is any repeat of A→B.
	    if ((LinkEnd)table.get(getKey(end)) != null)
		continue; // duplicate end

	    Object key2 = getReverseKey(end);
	    if ((LinkEnd)table.get(key2) != null)
		continue; // duplicate end

	    table.put(key2, end);
	    // Records whether any segment id is present, so the reduction pass below runs only when
	    // needed.
	    if (end._srcIf > UNKNOWN_SEGID || end._dstIf > UNKNOWN_SEGID)
		segids = true;
	}

	// This could be a duplicate segid case
	if (segids) {
	    Enumeration e = table.elements();
	    while (e.hasMoreElements()) {
		LinkEnd end = (LinkEnd)e.nextElement();
		// An end whose far side is a segment id is matched with another entry starting at its
		// destination. If that entry also ends in a segment id, or ends on this end's source
		// interface, its source interface replaces the segment id and the entry is removed. Only
		// the first match is used.
		if (end._dstIf > UNKNOWN_SEGID) {

		    Enumeration e2 = table.keys();
		    while (e2.hasMoreElements()) {
			LinkKey key = (LinkKey)e2.nextElement();
			LinkEnd that = (LinkEnd)table.get(key);

			/*
			 * Can we replace with a single segid?
			 */
			if (end._dstAddr.equals(that._srcAddr)) {
			    if (that._dstIf > UNKNOWN_SEGID) {
				if (TMDiscover._Trace)
				    System.out.println(end +
					" segids reduce " + that);
				end._dstIf = that._srcIf;
				table.remove(key);
				break;
			    } else if (that._dstIf == end._srcIf) {
				if (TMDiscover._Trace)
				    System.out.println(end +
					" segids match " + that);
				end._dstIf = that._srcIf;
				table.remove(key);
				break;
			    }
			}
		    }
		}
	    }
	}

	Hub.clear();
	// table2 maps each port key to the first end seen there, so that checkPort can detect ports
	// shared by several ends.
	Hashtable table2 = new Hashtable(table.size() * 2);
	Enumeration e = table.elements();
	while (e.hasMoreElements()) {
	    LinkEnd end = (LinkEnd)e.nextElement();
	    try {
		// Port key is the interface shifted into the high 32 bits plus the address hash. Interface
		// 3 with hash 1000 gives 12884902888.
		long srcVal = (long)end._srcIf << 32;
		srcVal += (long)end._srcAddr.hashCode();
		checkPort(new Long(srcVal), end, table2);
		long dstVal = (long)end._dstIf << 32;
		dstVal += (long)end._dstAddr.hashCode();
		checkPort(new Long(dstVal), end, table2);
	    } catch (UnknownHostException ex) {}
	}

	if (TMDiscover._Trace) {
	    System.out.println("Discovered " + table.size() + " links:");
	    new Sorter(table);
	}

	// Hub rewiring runs only when Hub._HubNumber is above zero.
	if (Hub._HubNumber > 0)
	    processHubs(table);
	if (TMDiscover._Trace) {
	    System.out.println("Discovered " +
		Node._Nodes.size() + " nodes:");
	    Enumeration e2 = Node._Nodes.elements();
	    while (e2.hasMoreElements())
		System.out.println(e2.nextElement());
	}

	/*
	 * Populate the Link array
	 */
	Link._Array = new Link[table.size()];
	n = 0;
	e = table.elements();
	while (e.hasMoreElements()) {
	    LinkEnd end = (LinkEnd)e.nextElement();
	    Node n0 = Node.findAlias(end._srcAddr);
	    if (n0 == null)
		n0 = Node.find(end._srcAddr);
	    Node n1 = Node.findAlias(end._dstAddr);
	    if (n1 == null)
		n1 = Node.find(end._dstAddr);
	    if (n0 == null || n1 == null) {
		SnmpLog.println(end + ": can't find nodes");
		continue;
	    }
	    Link l = new Link(n0, n1, end._srcIf, end._dstIf);
	    n0._links.addElement(l);
	    n1._links.addElement(l);
	    // The full label is the interface name followed by its address, and the short label is the
	    // text before the first space.
	    l._if0Label = l._if0LabelAddr =
		getLinkLabel(end._srcIf, n0);
	    if (l._if0LabelAddr != null) {
		int index = l._if0LabelAddr.indexOf(' ');
		if (index != -1)
		    l._if0Label = l._if0LabelAddr.substring(0, index);
	    }
	    l._if1Label = l._if1LabelAddr =
		getLinkLabel(end._dstIf, n1);
	    if (l._if1LabelAddr != null) {
		int index = l._if1LabelAddr.indexOf(' ');
		if (index != -1)
		    l._if1Label = l._if1LabelAddr.substring(0, index);
	    }
	    Link._Array[n++] = l;
	}

	// Makes condense a single pass. A new discovery must create the list again before building
	// ends.
	_LinkEnds = null; // not needed anymore
    }

    /**
     * Follows alias entries by hub address until reaching a hub with no alias, so merged chains
     * resolve to the surviving hub.
     */
    static Hub getAlias(Hashtable table, Hub hub) {
	Hub alias = (Hub)table.get(hub.getAddress());
	return (alias != null) ? getAlias(table, alias) : hub;
    }

    /**
     * Key for the direction source to destination. It uses address hashes, so two ends whose
     * hashes and interfaces match give equal keys.
     */
    static Object getKey(LinkEnd end) {
	return new LinkKey(end._srcAddr.hashCode(), end._srcIf,
			   end._dstAddr.hashCode(), end._dstIf);
    }

    /**
     * Return the name and Ip address for an interface
     */
    static String getLinkLabel(int ifIndex, Node node) {
	// A value of -1 (a hub end) has no label, and a segment id is shown as "?". Address bytes are
	// printed unsigned, so a byte of -64 appears as 192.
	if (ifIndex == -1)
	    return null;
	String s;
	if (ifIndex > UNKNOWN_SEGID)
	    s = "?";
	else
	    s = node.ifIndexToName(ifIndex);
	InetAddress a = node.getIpAdEntIfIndex(ifIndex);
	if (a != null) {
	    byte[] b = a.getAddress();
	    StringBuffer buf = new StringBuffer(s);
	    buf.append(" ");
	    for (int j = 0; j < b.length; j++) {
		if (j > 0) buf.append(".");
		buf.append(b[j] & 0xff);
	    }
	    s = buf.toString();
	}
	return s;
    }

    static Object getReverseKey(LinkEnd end) {
	return new LinkKey(end._dstAddr.hashCode(), end._dstIf,
			   end._srcAddr.hashCode(), end._srcIf);
    }

    String hubToString(Array a) {
	if (a == null) return "";
	StringBuffer buf = new StringBuffer(" hubs:");
	int n = a.size();
	for (int i = 0; i < n; i++) {
	    Hub hub = (Hub)a.elementAt(i);
	    buf.append(hubToString(hub));
	    buf.append(" ");
	}
	return buf.toString();
    }

    /**
     * Prints the low byte of the hub address hash as a signed number, so a low byte of 0xC8 prints
     * as -56.
     */
    static String hubToString(Hub hub) {
	return Integer.toString((byte)(hub._ipAddr.hashCode() & 0xff));
    }

    /*
     * Need to handle two types of hub cases. Multiple links can connect
     * to the same hub, or one link can connect to multiple hubs in
     * a cascade.
     */
    static void processHubs(Hashtable table) {
	
	// The first pass merges every hub on a link into the alias of that link's first hub and drops
	// the merged hub's node from Node._Nodes.
	Hashtable aliasTable = new Hashtable();
	Enumeration e = table.elements();
	while (e.hasMoreElements()) {
	    LinkEnd link = (LinkEnd)e.nextElement();
	    if (link._hubs == null) continue;
	    Hub h1 = getAlias(aliasTable, (Hub)link._hubs.elementAt(0));
	    /*
	     * Do each hub separately. First merge hubs.
	     */
	    for (int i = 1; i < link._hubs.size(); i++) {
		Hub h2 = (Hub)link._hubs.elementAt(i);
		Hub h3 = getAlias(aliasTable, h2);
		if (h1 == h3) continue;
		if ((Hub)aliasTable.get(h2) == null)
		    aliasTable.put(h3.getAddress(), h1);
		Node._Nodes.remove(h3.getAddress());
		if (TMDiscover._Trace)
		System.out.println("merge hubs " + hubToString(h1) +
		    " and " + h3);
	    }
	}

	// The second pass replaces every hub link with two links into the hub node, one from each end,
	// using -1 as the hub's interface. Each new link is added under its forward key unless that
	// key is already taken.
	e = table.keys();
	while (e.hasMoreElements()) {
	    LinkKey key = (LinkKey)e.nextElement();
	    LinkEnd link = (LinkEnd)table.get(key);
	    if (link._hubs == null) continue;
	    table.remove(key);
	    Hub hub = getAlias(aliasTable, (Hub)link._hubs.elementAt(0));
	    LinkEnd l1 = new LinkEnd(link._dstAddr, hub.getAddress(),
				     link._dstIf, -1);
	    Object newKey = getKey(l1);
	    if ((LinkEnd)table.get(newKey) == null) {
		table.put(newKey, l1);
		if (TMDiscover._Trace)
		System.out.println("add dst->hub " + l1);
	    }
	    link._dstAddr = hub.getAddress();
	    link._dstIf   = -1;
	    link._hubs = null;
	    newKey = getKey(link);
	    if ((LinkEnd)table.get(newKey) == null) {
		table.put(newKey, link);
		if (TMDiscover._Trace)
		System.out.println("add src->hub " + link);
	    }
	}

	if (TMDiscover._Trace) {
	    System.out.println("After hubs " + table.size() + " links:");
	    new Sorter(table);
	}
    }

    /**
     * Source address and interface, destination address and interface,
     * followed by any hubs
     */
    public String toString() {
	// For example, "a 2 b 5 hubs:-56 " for an end with one hub.
	return new String(_srcAddr.getHostAddress() + " " + _srcIf + " " +
			  _dstAddr.getHostAddress() + " " + _dstIf +
			  hubToString(_hubs));
    }
}
