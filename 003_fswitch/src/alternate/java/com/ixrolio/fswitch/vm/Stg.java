/*
 * Keeps a table of spanning tree groups (STGs), indexed by STG id in slots 0 to MAX. Each group
 * holds its member switches and their port sets. create and delete send a RowStatus set (4 or 6)
 * through SnmpAggregrate, and _op tells snmpAggregrate whether each replying node joins or leaves
 * _membersData. getData picks a view by the action's first letter: the members view fetches
 * missing port sets with asynchronous GETs and blocks until callback fills them, config and status
 * rows are read once and cached, and root rows are re-read on every call.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;

/* Object identifiers used for STGs:
	   
   rcStgPortMembers.<stgId>
   rcStgPriority.<stgId>
   rcStgBridgeMaxAge.<stgId>
   rcStgBridgeHelloTime.<stgId>
   rcStgBridgeForwardDelay.<stgId>
   rcStgEnableStp.<stgId>
   rcStgStpTrapEnable.<stgId>
   rcStgNumPorts.<stgId>
   rcStgProtocolSpecification.<stgId>
   rcStgTimeSinceTopologyChange.<stgId>
   rcStgTopChanges.<stgId>
   rcStgMaxAge.<stgId>
   rcStgHelloTime.<stgId>
   rcStgHoldTime.<stgId>
   rcStgForwardDelay.<stgId>
   rcStgBridgeAddress.<stgId>
   rcStgDesignatedRoot.<stgId>
   rcStgRootCost.<stgId>
   rcStgRootPort.<stgId>
   rcStgPortState.<ifIdx>.<stgId>
   rcStgTaggedBpduAddress.<stgId>
   rcStgTaggedBpduVlanId.<stgId>
   rcStgRowStatus.<stgId> */

public class Stg implements Serializable, SnmpAggregrateIf, SnmpCallbackIf {
	
	/**
	 * Id suggested for the next new STG; the constructor sets it to one past the newest id, held
	 * at MAX at most.
	 */
	static int _NextId = 1;
	static final int MAX = 25;
	/**
	 * The first letter of each name (M, C, S, R) selects the variable group in _Vars, the view in
	 * getData and the icon in getIcon, so the order here, in _Vars and in _IconName must match.
	 */
	static final String[] _Actions = {
		"Members", "Config", "Status", "Root"
	};
	/**
	 * Column groups per action, in _Actions order; getConfigData, getStatusData and getRootData
	 * read fixed positions in the fetched rows, where position 0 is the node and these variables
	 * follow from position 1.
	 */
	static final String[][] _Vars = {
		{ "rcStgPortMembers" },
		{ "rcStgPriority", "rcStgBridgeMaxAge", "rcStgBridgeHelloTime", "rcStgBridgeForwardDelay",
			"rcStgEnableStp", "rcStgStpTrapEnable", "rcStgTaggedBpduAddress", "rcStgTaggedBpduVlanId" },
		{ "rcStgNumPorts", "rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange",
			"rcStgTopChanges", "rcStgMaxAge", "rcStgHelloTime", "rcStgHoldTime", "rcStgForwardDelay" },
		{ "rcStgBridgeAddress", "rcStgDesignatedRoot", "rcStgRootCost", "rcStgRootPort" }
	};

	/**
	 * Indexed directly by STG id, so ids 0 to MAX fit (26 slots); an unused slot is null.
	 */
	static Stg[] _Array = new Stg[MAX + 1];
	/**
	 * Node to not-allowed PortSet, created by the first setNotAllowed call.
	 */
	static Hashtable _NotAllowed;
	/**
	 * List form of _NotAllowed, built by getNotAllowedData.
	 */
	static Array _NotAllowedData;

	static final String[] _IconName = {"vlanmem20.gif", "vlanconfig20.gif", "vlanstats20.gif", "spantree20.gif"};
	/**
	 * Loaded on the first getIcon call and shared by all instances.
	 */
	static Icon[] _Icon;

	int _id;
	
	/**
	 * The third slot is null as added by setMembers. A null port set means not yet read or cleared
	 * by markChanged, and getMembersData fetches it. The list is also the monitor that
	 * getMembersData waits on and callback notifies.
	 */
	Array _membersData;	// Element:  Object[3] {node, portset, ...}
	/**
	 * Cached by getConfigData, with the two enable columns turned into Booleans.
	 */
	Array _configData;
	Array _statusData;

	Icon _icon;

	/**
	 * 4 while creating and 6 while deleting; these are the RowStatus values sent, and
	 * snmpAggregrate reads the field to add or remove the replying node.
	 */
	transient int _op; 	// create or delete

	// About to create a new STG
	public Stg(int id) {
		// Registers itself at once, so find(id) sees it before any set is sent; e.g. id 25 makes
		// _NextId 26, which is clamped back to 25.
		_id = id;
		_Array[id] = this;
		_NextId = _id + 1;
		if (_NextId > MAX)
			_NextId = MAX;
		_membersData = new Array();
	}

	/**
	 * Handles replies to the rcStgPortMembers GETs sent by getMembersData: the first variable's
	 * octets become the matching member's PortSet. A timeout leaves the port set null, so the next
	 * getMembersData asks again.
	 */
	public void callback(SnmpSession session, int reqid, SnmpPDU pdu,
		boolean timeout) {
		Node node = Node.find(pdu.getAddress());
		if (node == null)
			SnmpLog.println(pdu.getHostAddress() + ": unexpected response");
		else if (!timeout) {
			for (int i = 0; i < _membersData.size(); i++) {
				Object[] tuple = (Object[]) _membersData.elementAt(i);
				if (node == (Node) tuple[0]) {
					tuple[1] = new PortSet(((SnmpString) pdu.getVar(0)).getValue(), node);
					break;
				}
			}
		}
		// Wake up getMembersData once all replies are in.
		if (session.isEmpty())
			try {
				synchronized (_membersData) {
					_membersData.notifyAll();
				}
			} catch (IllegalMonitorStateException e) {}
	}

	/**
	 * Resets all static state: every slot, the next id back to 1 and both not-allowed structures.
	 */
	public static void clear() {
		for (int i = 0; i < _Array.length; i++)
			_Array[i] = null;
		_NextId = 1;
		_NotAllowed = null;
		_NotAllowedData = null;
	}

	/**
	 * Adds an existing STG id to more devices by sending only RowStatus 4 for it, reusing the
	 * instance's create path.
	 */
	public static void clone(InetAddress[] addrs, SnmpSession session, int id)
		throws SnmpException {
		Stg stg = Stg.find(id);
		Array vbs = new Array(1);
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgRowStatus", id),
			new SnmpInt(4)));
		stg.create(session, addrs, vbs);
	}

	/**
	 * The instance is passed as the aggregate callback. n counts the devices that accepted the
	 * set: zero throws, while a partial count only shows a message and returns normally, e.g. "STG
	 * created on 2 of 3 device(s)".
	 */
	void create(SnmpSession session, InetAddress[] addrs, Array vbs)
		throws SnmpException {
		_op = 4;
		SnmpAggregrate agg = new SnmpAggregrate();
		int n = agg.set(addrs, session, vbs, _membersData, this);
		if (n == 0)
			throw new SnmpException("Can't create STG (see log for details)");
		else if (n < addrs.length)
			Util.errorMessage("STG created on " + n + " of " +
				addrs.length + " device(s).  See log for details.");
	}

	/**
	 * Builds the full row and creates it on every address. The row holds the BPDU address parsed
	 * from name, the VLAN id, the bridge timers and the two flags as 1 for true and 2 for false,
	 * with RowStatus 4 last. It reuses a registered STG with this id or makes a new one, and
	 * returns null instead of throwing when no device accepts.
	 */
	public static Stg create(InetAddress[] addrs, SnmpSession session, int stgId,
		String name, int vlanId, int priority, int maxAge, int helloTime,
		int fwdDelay, boolean enabled, boolean trap) throws SnmpException {
		Array vbs = new Array();
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgTaggedBpduAddress", stgId),
			new SnmpMacAddress(name)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgTaggedBpduVlanId", stgId),
			new SnmpInt(vlanId)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgPriority", stgId),
			new SnmpInt(priority)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgBridgeMaxAge", stgId),
			new SnmpInt(maxAge)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgBridgeHelloTime", stgId),
			new SnmpInt(helloTime)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgBridgeForwardDelay", stgId),
			new SnmpInt(fwdDelay)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgEnableStp", stgId),
			new SnmpInt(enabled ? 1 : 2)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgStpTrapEnable", stgId),
			new SnmpInt(trap ? 1 : 2)));
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgRowStatus", stgId),
			new SnmpInt(4)));
		Stg stg = Stg.find(stgId);
		boolean isNew = stg == null;
		if (isNew)
			stg = new Stg(stgId);
		try {
			stg.create(session, addrs, vbs);
		} catch (SnmpException e) {
			// On failure a newly made STG's slot is freed and _NextId steps back, and null is
			// returned after the error is shown.
			if (isNew) {
				_Array[stgId] = null;
				_NextId--;
			}
			Util.errorMessage(e);
			stg = null;
		}
		return stg;
	}
	
	/**
	 * Sends RowStatus 6 to each address. Unlike create, any shortfall throws, e.g. when 1 of 2
	 * devices accepts.
	 */
	public void delete(SnmpSession session, InetAddress[] addrs)
		throws SnmpException {
		_op = 6;
		Array vbs = new Array(1);
		vbs.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgRowStatus", _id),
			new SnmpInt(_op)));
		SnmpAggregrate agg = new SnmpAggregrate();
		int n = agg.set(addrs, session, vbs, _membersData, this);
		if (n < addrs.length)
			throw new SnmpException("STG deleted on " + n + " of " +
				addrs.length + " device(s).  See log for details.");
	}

	/**
	 * No bounds check: an id outside 0 to MAX throws ArrayIndexOutOfBoundsException.
	 */
	public static final Stg find(int id) {
		return _Array[id];
	}

	public static String[] getActions() {
		return _Actions;
	}

	public final Color getColor() {
		// Cycles through the VLAN palette by id, so ids that differ by the palette length share a
		// colour.
		return VlanColor._Colors[_id % VlanColor._Colors.length];
	}
	
	Array getConfigData(SnmpTableModel table) {
		// Rows are read for the members present on the first call and then reused.
		if (_configData == null && _membersData != null) {
			_configData = table.getVars(getNodes());
			for (int i = 0; i < _configData.size(); i++) {
				// Convert the enable flags to Booleans.
				for (int j = 5; j <= 6; j++) {
					// Positions 5 and 6 hold rcStgEnableStp and rcStgStpTrapEnable. A value of 1
					// becomes true and any other value, such as 2, becomes false, matching what
					// create sends.
					int enabled = ((SnmpInt) ((Object[]) _configData.elementAt(i))[j]).getValue();
					((Object[]) _configData.elementAt(i))[j] = new Boolean(enabled == 1);
				}
			}			
		}
		return _configData;
	}

	public Array getData(SnmpTableModel table, String action) {
		// Only the first character counts, so "Members" and "M" give the same view; an empty
		// string throws StringIndexOutOfBoundsException.
		switch (action.charAt(0)) {
			case 'M':
				return getMembersData(table.getSession());
			case 'C':
				return getConfigData(table);
			case 'S':
				return getStatusData(table);
			case 'R':
				return getRootData(table);
			default:
				return null;
		}
	}
	
	/**
	 * One address per member, in member order.
	 */
	public InetAddress[] getDefiningAddresses() {
		InetAddress[] addrs = new InetAddress[_membersData.size()];
		for (int i = 0; i < addrs.length; i++) {
			Node node = (Node) ((Object[]) _membersData.elementAt(i))[0];
			addrs[i] = node.getAddress();
		}
		return addrs;
	}

	public Icon getIcon(String action) {
		if (_Icon == null) {
			_Icon = new Icon[_IconName.length];
			for (int i = 0; i < _IconName.length; i++)
				_Icon[i] = Util.loadIcon("bitmaps/" + _IconName[i]);
		}
		// Same letter dispatch as getData; an unknown letter gives null.
		int idx = "MCSR".indexOf(action.charAt(0));
		return idx != -1 ? _Icon[idx] : null;
	}
	
	/**
	 * Matches by Node identity; returns null both for a non-member and for a member whose port set
	 * is not yet read.
	 */
	public PortSet getMembers(Node node) {
		for (int i = 0; i < _membersData.size(); i++)
			if (node == (Node) ((Object[]) _membersData.elementAt(i))[0])
				return (PortSet) ((Object[]) _membersData.elementAt(i))[1];
		return null;
	}

	/**
	 * Sends a GetRequest (PDU type byte -96, 0xA0) for rcStgPortMembers.<id> to each member with a
	 * null port set, then waits up to 20 seconds. Sending inside the lock means callback cannot
	 * notify before wait releases it. The live list is returned, with unanswered entries still
	 * null.
	 */
	Array getMembersData(SnmpSession session) {
		Array data = new Array();
		for (int i = 0; i < _membersData.size(); i++) {
			Object[] tuple = (Object[]) _membersData.elementAt(i);
			if (tuple[1] == null)
				data.addElement(tuple[0]);
		}
		if (!data.isEmpty()) {
			Array vbs = new Array(1);
			vbs.addElement(new SnmpVarBind(new SnmpOID(
				MibNode.get("rcStgPortMembers").getOid(), _id)));
			int sent = 0;
			synchronized (_membersData) {
				for (int i = 0; i < data.size(); i++) {
					SnmpPDU request = new SnmpPDU((byte) -96, vbs);
					request.setAddress(((Node) data.elementAt(i)).getAddress());
					try {
						session.send(request, this);
						sent++;
					} catch (SnmpException e) {
						SnmpLog.println(e);
					}
				}
				try {
					// If nothing was sent, nothing will notify, so the wait is skipped.
					if (sent > 0)
						_membersData.wait(20000);
				} catch (InterruptedException e) {}
			}
		}
		return _membersData;
	}
	
	public Node[] getNodes() {
		Node[] nodes = new Node[_membersData.size()];
		for (int i = 0; i < _membersData.size(); i++)
			nodes[i] = (Node) ((Object[]) _membersData.elementAt(i))[0];
		return nodes;
	}

	/**
	 * Null if nothing was ever set or if the node has no entry.
	 */
	public static PortSet getNotAllowed(Node node) {
		return _NotAllowed != null ? (PortSet) _NotAllowed.get(node) : null;
	}

	public static Array getNotAllowedData() {
		// Built once as {node, portSet} pairs in hashtable enumeration order; later setNotAllowed
		// calls do not rebuild it until clear().
		if (_NotAllowedData == null && _NotAllowed != null) {
			_NotAllowedData = new Array(_NotAllowed.size());
			for (Enumeration e = _NotAllowed.keys(); e.hasMoreElements();) {
				Object[] tuple = new Object[2];
				tuple[0] = e.nextElement();
				tuple[1] = _NotAllowed.get(tuple[0]);
				_NotAllowedData.addElement(tuple);
			}
		}
		return _NotAllowedData;
	}

	Array getRootData(SnmpTableModel table) {
		// Not cached, so each root view reads fresh values.
		Array rootData = table.getVars(getNodes());
		for (int i = 0; i < rootData.size(); i++) {
			Node node = (Node) ((Object[]) rootData.elementAt(i))[0];
			// Position 4 is rcStgRootPort: a value of 0 stays an SnmpInt, and any other ifIndex
			// becomes the node's port name, which SpanTree.show compares against "0".
			int ifIndex = ((SnmpInt) ((Object[]) rootData.elementAt(i))[4]).getValue();
			if (ifIndex != 0)
				((Object[]) rootData.elementAt(i))[4] = node.ifIndexToName(ifIndex);
		}
		return rootData;
	}

	Array getStatusData(SnmpTableModel table) {
		if (_statusData == null && _membersData != null) {
			_statusData = table.getVars(getNodes());
			MibEnum[] enums = MibNode.get("rcStgProtocolSpecification").getEnums();
			for (int i = 0; i < _statusData.size(); i++) {
				// Position 2 is rcStgProtocolSpecification; its integer is replaced by the MIB
				// enumeration label.
				int value = ((SnmpInt) ((Object[]) _statusData.elementAt(i))[2]).getValue();
				((Object[]) _statusData.elementAt(i))[2] = MibEnum.getLabel(enums, value);
			}
		}
		return _statusData;
	}

	public String[] getVars(String action) {
		switch (action.charAt(0)) {
			case 'M':
				return _Vars[0];
			case 'C':
				return _Vars[1];
			case 'S':
				return _Vars[2];
			case 'R':
				return _Vars[3];
			default:
				return null;
		}
	}
	
	public boolean isMember(Node node) {
		for (int i = 0; i < _membersData.size(); i++)
			if (node == (Node) ((Object[]) _membersData.elementAt(i))[0])
				return true;
		return false;
	}
			
	/**
	 * Clears node's port set in every STG except the one with id except, so their members views
	 * read it again; an id such as -1 clears it in all of them.
	 */
	public static void markChanged(Node node, int except) {
		for (int i = 0; i < _Array.length; i++)
			if (_Array[i] != null && i != except)
				for (int j = 0; j < _Array[i]._membersData.size(); j++) {
					Object[] tuple = (Object[]) _Array[i]._membersData.elementAt(j);
					if (node == (Node) tuple[0]) {
						tuple[1] = null;
						break;
					}
				}
	}
	
	public void setMembers(Node node, PortSet portSet) {
		// No duplicate check: a second call for one node adds another entry, and getMembers finds
		// only the first.
		_membersData.addElement(new Object[] { node, portSet, null });
	}

	public static void setNotAllowed(Node node, PortSet portSet) {
		if (_NotAllowed == null)
			_NotAllowed = new Hashtable();
		// A later call for the same node replaces its port set.
		_NotAllowed.put(node, portSet);
	}

	/**
	 * Runs per replying device. For a delete it removes that node's first entry; otherwise it
	 * appends the node with a one-byte port set.
	 */
	public void snmpAggregrate(SnmpPDU pdu) {
		Node node = Node.find(pdu.getAddress());
		if (_op == 6) {
			synchronized (_membersData) {
				for (int i = 0; i < _membersData.size(); i++)
					if (node == (Node) ((Object[]) _membersData.elementAt(i))[0]) {
						_membersData.removeElementAt(i);
						break;
					}
			}
		} else {
			synchronized (_membersData) {
				setMembers(node, new PortSet(new byte[1], node));
			}
		}
	}
	
	public String toString() {
		return "Stg" + _id;
	}
}
