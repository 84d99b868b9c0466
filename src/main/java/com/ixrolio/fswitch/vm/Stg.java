package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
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

/**
 * Represents a Spanning Tree group.
 *
 */
public class Stg implements Serializable, SnmpAggregrateIf, SnmpCallbackIf {

    static int _NextId = 1;

    static final int MAX = 25;

    static final String[] _Actions = {
	"Members",		// data model
	"Config",
	"Status",
	"Root"
    };

    static final String[][] _Vars = {
	{
	    "rcStgPortMembers",	// data model
	},
	{
	    "rcStgPriority",
	    "rcStgBridgeMaxAge",
	    "rcStgBridgeHelloTime",
	    "rcStgBridgeForwardDelay",
	    "rcStgEnableStp",
	    "rcStgStpTrapEnable",
	    "rcStgTaggedBpduAddress",
	    "rcStgTaggedBpduVlanId"
	},
	{
	    "rcStgNumPorts",
	    "rcStgProtocolSpecification",
	    "rcStgTimeSinceTopologyChange",
	    "rcStgTopChanges",
	    "rcStgMaxAge",
	    "rcStgHelloTime",
	    "rcStgHoldTime",
	    "rcStgForwardDelay"
	},
	{
	    "rcStgBridgeAddress",
	    "rcStgDesignatedRoot",
	    "rcStgRootCost",
	    "rcStgRootPort"
	}
    };

    static Stg[] _Array = new Stg[MAX+1];

    /**
     * Maps a Node to its disallowed PortSet.
     * Stg.getNotAllowedData() builds a three-column Array from it.
     */
    static Hashtable _NotAllowed;
    static Array _NotAllowedData;

    static final String[] _IconName = {
	"vlanmem20.gif",	// data model
	"vlanconfig20.gif",
	"vlanstats20.gif",
	"spantree20.gif"
    };

    static Icon[] _Icon;

    int _id;

    /**
     * Cached ports.
     * We are a data model, our data is "MCSR": Members,Config,Status,Root.
     * Each element is an Object[3] containing a Node and a PortSet.
     */
    Array _membersData;

    Array _configData;
    Array _statusData;

    Icon _icon;

    transient int _op;

    /**
     * @param id STG id, 1-25
     */
    public Stg(int id) {
	_id = id;
	_Array[id] = this;
	// Ids index _Array directly, so slot 0 stays unused and valid ids run 1..MAX. _NextId is
	// clamped so it never points past slot MAX.
	_NextId = _id + 1;
	if (_NextId > MAX) _NextId = MAX;
	_membersData = new Array();
    }

    /**
     * SnmpCallbackIf:
     * Responses to asynchronous commands.
     * When the session empties, notify() the session waiters.
     */
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean error) {
	Node requestor = Node.find(pdu.getAddress());
	if (requestor == null) {
	    SnmpLog.println(pdu.getHostAddress()+": unexpected response");
	}
	else if (!error) {
	    for (int i = 0; i < _membersData.size(); i++) {
		Object[] obj = (Object[]) _membersData.elementAt(i);
		Node node = (Node) obj[0];
		// The responding node is matched by reference to the Node instance held in _membersData.
		if (requestor == node) {
		    // Only the first varbind is read, since getMembersData sends a single varbind per
		    // request.
		    byte[] data = ((SnmpString) pdu.getVar(0)).getValue();		// only one in the pdu
		    obj[1] = new PortSet(data, node);
		    break;
		}
	    }
	}
	// Waiters in getMembersData are woken only once every outstanding request on the session has
	// been answered.
	if (session.isEmpty()) {
	    try {
		synchronized(_membersData) {
		    _membersData.notifyAll();
		}
	    } catch (IllegalMonitorStateException ex) {}
	}
    }

    /**
     * Clear the STG table.
     */
    public static void clear() {
	// This also empties slot 0 and slot MAX, so find returns null for every id afterwards.
	for (int i = 0; i < _Array.length; i++) {
	    _Array[i] = null;
	}
	_NextId = 1;
	_NotAllowed = null;
	_NotAllowedData = null;
    }

    /**
     * @param addresses Devices to clone on.
     */
    public static void clone(InetAddress[] addresses, SnmpSession session, int cloneId) throws SnmpException{
	Stg clone = find(cloneId);
	Array vars = new Array(1);
	// cloneId must already be in the table, or find returns null and create fails on it.
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgRowStatus", cloneId),new SnmpInt(SnmpPDU.ROWSTATUS_CREATEANDGO)));
	clone.create(session, addresses, vars);
    }

    /**
     * Create the Stg in the devices with the given addresses.
     * The variables to be set are stored in Array vars.
     * Check if it is created on all devices, either successfully
     * or not, by checking the int return value from the aggregrate
     * command.
     */
    void create(SnmpSession session, InetAddress[] addresses, Array vars) throws SnmpException {

	_op = 4;	// createAndGo

	// The return value is the number of devices that answered the set. Zero is an error, but a
	// partial count only warns and the method returns normally.
	int response = new SnmpAggregrate().set(addresses, session, vars, _membersData, this);
	if (response == 0) {
	    throw new SnmpException("Can't create STG (see log for details)");
	}
	else if (response < addresses.length) {
	    Util.errorMessage(
		"STG created on "+response+" of "+addresses.length+" device(s).  See log for details."
	    );
	}
	// else: normal full response
    }

    /**
     * Create a new Stg by sending snmp requests.
     * @param addresses Devices to create the Stg.
     * @param id Stg id.
     * @param vlanId Tagged bpdu vlan id.
     * @param priority Bridge priority
     * @param maxAge Bridge max age
     * @param helloTime Bridge hello time
     * @param forwardDelay Bridge forward delay
     * @param enableStp True if Stp is to be enabled.
     * @param trapEnable True if Stp traps are to be enabled.
     * @return Stg The created Stg if OK, null if failed.
     */
    public static Stg create(
	InetAddress[] addresses,
	SnmpSession session,
	int id,
	String address,
	int vlanId,
	int priority,
	int maxAge,
	int helloTime,
	int forwardDelay,
	boolean enableStp,
	boolean trapEnable
    ) throws SnmpException{

	// Create snmp varbinds for the parameters.

	Array vars = new Array();
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgTaggedBpduAddress", id),
		new SnmpMacAddress(address)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgTaggedBpduVlanId", id),
		new SnmpInt(vlanId)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgPriority", id),
		new SnmpInt(priority)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgBridgeMaxAge", id),
		new SnmpInt(maxAge)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgBridgeHelloTime", id),
		new SnmpInt(helloTime)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgBridgeForwardDelay", id),
		new SnmpInt(forwardDelay)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgEnableStp", id),
		new SnmpInt(enableStp ? 1 : 2)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgStpTrapEnable", id),
		new SnmpInt(trapEnable ? 1 : 2)));
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgRowStatus", id),
		new SnmpInt(SnmpPDU.ROWSTATUS_CREATEANDGO)));

	// Create a new Stg.

	boolean done = true;
	// done is true when the id was already in the table. That Stg is kept even if the create
	// fails.
	Stg newStg = find(id);

	if (newStg == null) {
	    done = false;
	    newStg = new Stg(id);
	}

	// Create the Stgs, and handle any error messages by backing out.

	try {
	    newStg.create(session, addresses, vars);
	    return newStg;

	} catch (SnmpException ex) {
	    // Only an Stg built by this call is removed and gives back its id, so an existing entry
	    // survives a failed create.
	    if (!done) {
		_Array[id] = null;
		_NextId--;
	    }
	    Util.errorMessage(ex);
	    return null;
	}
    }

    /**
     * Delete the Stg in the devices with the given addresses.
     */
    public void delete(SnmpSession session, InetAddress[] addresses) throws SnmpException {

	_op = 6;	// destroy

	Array vars = new Array(1);
	vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgRowStatus", _id),
		new SnmpInt(_op)));

	int response = new SnmpAggregrate().set(addresses, session, vars, _membersData, this);
	// Unlike create, a partial delete is reported as an exception. Rows for the devices that did
	// answer are already gone from _membersData.
	if (response < addresses.length) {
	    throw new SnmpException(
		"STG deleted on "+response+" of "+addresses.length+" device(s).  See log for details."
	    );
	}
	// else: normal full response
    }

    /**
     * Find a Stg given its id.
     */
    public static final Stg find(int id) {
	// An id above MAX falls back to the last slot. A negative id throws
	// ArrayIndexOutOfBoundsException.
	if (id > MAX) return _Array[MAX];
	else return _Array[id];
    }

    /**
     * Interface of Aggregrate.
     */
    public static String[] getActions() {
	return _Actions;
    }

    public final Color getColor() {
	// Colours wrap: with a palette of 8, ids 3 and 11 share a colour.
	return VlanColor._Colors[_id % VlanColor._Colors.length];
    }

    Array getConfigData(SnmpTableModel tm) {
	if (_membersData == null) {
	    return _configData;
	}
	else if (needCacheData(_configData)) {
	    _configData = tm.getVars(getNodes());
	    for (int row = 0; row < _configData.size(); row++) {
		// Column 0 is the node. When the values follow _Vars[1] order, columns 5 and 6 are
		// rcStgEnableStp and rcStgStpTrapEnable, which are turned into Booleans.
		for (int col = 5; col <= 6; col++) {
		    int n = ((SnmpInt)((Object[])_configData.elementAt(row))[col]).getValue();
		    ((Object[])_configData.elementAt(row))[col] = new Boolean(n == 1);
		}
	    }
	}
	return _configData;
    }

    public Array getData(SnmpTableModel tm, String action) {
	// Only the first character selects the view, as in "MCSR".
	switch (action.charAt(0)) {
	case 'M': return getMembersData(tm.getSession());
	case 'C': return getConfigData(tm);
	case 'S': return getStatusData(tm);
	case 'R': return getRootData(tm);
	default: return null;
	}
    }

    public InetAddress[] getDefiningAddresses() {
	// The addresses follow the order of _membersData.
	InetAddress[] ary = new InetAddress[_membersData.size()];
	for (int i = 0; i < ary.length; i++) {
	    ary[i] = ((Node)((Object[])_membersData.elementAt(i))[0]).getAddress();
	}
	return ary;
    }

    public Icon getIcon(String actionCode) {
	// Icons are loaded once and shared by every Stg. Their order matches "MCSR".
	if (_Icon == null) {
	    _Icon = new Icon[_IconName.length];
	    for (int i = 0; i < _IconName.length; i++) {
		_Icon[i] = Util.loadIcon("bitmaps/" +_IconName[i]);
	    }
	}

	final String code = "MCSR";		// data model
	int i = code.indexOf(actionCode.charAt(0));
	if (i != -1) return _Icon[i];
	return null;
    }

    public PortSet getMembers(Node node) {
	for (int i = 0; i < _membersData.size(); i++) {
	    if (node == (Node) ((Object[])_membersData.elementAt(i))[0]) {
		return (PortSet) ((Object[])_membersData.elementAt(i))[1];
	    }
	}
	return null;
    }

    Array getMembersData(SnmpSession session) {
	// List X: nodes of which members data not in cache.
	Array X = new Array();
	for (int i = 0; i < _membersData.size(); i++) {
	    Object[] obj = (Object[]) _membersData.elementAt(i);
	    // A null PortSet marks a row to refetch. It is set that way by markChanged or when the
	    // callback gets no reply.
	    if (obj[1] == null) { 	// not cached
		X.addElement(obj[0]);
	    }
	}
	if (!X.isEmpty()) {
	    Array requestVars = new Array(1);
	    SnmpOID oid = new SnmpOID(MibNode.get("rcStgPortMembers").getOid(), _id);
	    requestVars.addElement(new SnmpVarBind(oid));
	    int sent = 0;
	    // The gets go out while holding _membersData, so the callback's notify cannot come
	    // before the wait.
	    synchronized(_membersData) {
	    for (int i = 0; i < X.size(); i++) {
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, requestVars);
		Node node = (Node)X.elementAt(i);
		pdu.setAddress(node.getAddress());
		String com = SnmpCommunity.getRead(node.getAddress());
		// With no read community stored, the PDU keeps its default community.
		if (com != null) {
		    pdu.setCommunity(com.getBytes());
		}
		try {
		    session.send(pdu, this);
		    sent++;
		} catch(SnmpException ex) {
		    SnmpLog.println(ex);
		}
	    }
	    try {
		    // The wait is capped at 20 seconds. Rows whose reply did not arrive keep a null
		    // PortSet.
		    if (sent > 0)
			_membersData.wait(20000);	// timeout
	    } catch (InterruptedException ex) {
	    }
	    }
	}
	// The live cache is returned, not a copy.
	return _membersData;
    }

    public Node[] getNodes() {
	return getNodesFromArray(_membersData);
    }

    Node[] getNodesFromArray(Array ary) {
	// Both a null and an empty array yield null, not an empty Node[].
	if (ary == null || ary.size() == 0) return null;
	Node[] nodes = new Node[ary.size()];
	for (int i = 0; i < ary.size(); i++) {
	    nodes[i] = (Node)((Object[])ary.elementAt(i))[0];
	}
	return nodes;
    }

    public static PortSet getNotAllowed(Node node) {
	if (_NotAllowed != null) {
	    return (PortSet) _NotAllowed.get(node);
	}
	return null;
    }

    public static Array getNotAllowedData() {
	// The table is built once and reused until clear() resets it. Column 2 is left null.
	if (_NotAllowedData == null && _NotAllowed != null) {
	    _NotAllowedData = new Array(_NotAllowed.size());
	    for (Enumeration en = _NotAllowed.keys(); en.hasMoreElements();) { // data model
		Object[] obj = new Object[3];
		obj[0] = en.nextElement();
		obj[1] = _NotAllowed.get(obj[0]);
		_NotAllowedData.addElement(obj);
	    }
	}
	return _NotAllowedData;
    }

    Array getRootData(SnmpTableModel tm) {
	Array data = tm.getVars(getNodes());
	for (int row = 0; row < data.size(); row++) {
	    Node node = (Node)((Object[])data.elementAt(row))[0];
	    // Column 4 holds the root port's ifIndex. Zero means there is no root port and the value
	    // stays numeric.
	    int ifIndex = ((SnmpInt)((Object[])data.elementAt(row))[4]).getValue();
	    if (ifIndex != 0) {
		((Object[])data.elementAt(row))[4] = node.ifIndexToName(ifIndex);
	    }
	}
	return data;
    }

    Array getStatusData(SnmpTableModel tm) {
	if (_membersData == null) {
	    return _statusData;
	}
	else if (needCacheData(_statusData)) {
	    _statusData = tm.getVars(getNodes());
	    MibEnum[] enums = MibNode.get("rcStgProtocolSpecification").getEnums();
	    for (int row = 0; row < _statusData.size(); row++) {
		// Column 2 holds the protocol specification, shown as its MIB enum label.
		int n = ((SnmpInt)((Object[])_statusData.elementAt(row))[2]).getValue();
		((Object[])_statusData.elementAt(row))[2] = MibEnum.getLabel(enums, n);
	    }
	}
	return _statusData;
    }

    /**
     * Used to produce the column labels for the model.
     */
    public String[] getVars(String actionCode) {
	switch (actionCode.charAt(0)) {
	case 'M': return _Vars[0];
	case 'C': return _Vars[1];
	case 'S': return _Vars[2];
	case 'R': return _Vars[3];
	default: return null;
	}
    }

    public boolean isMember(Node node) {
	for (int i = 0; i < _membersData.size(); i++) {
	    if (node == (Node)((Object[])_membersData.elementAt(i))[0]) return true;
	}
	return false;
    }

    /**
     * Given member node added or modified, mark the other
     * Stgs as not having the zapped member's portSet
     * available.
     */
    public static void markChanged(Node zappedNode, int except) {
	for (int id = 0; id < _Array.length; id++) {
	    if (_Array[id] != null) {
		if (id != except) {
		    // The Stg being edited is skipped via except. In every other Stg the node's cached
		    // ports are dropped, so they are fetched again on next view.
		    for (int i = 0; i < _Array[id]._membersData.size(); i++) {
			Object[] obj = (Object[])_Array[id]._membersData.elementAt(i);
			Node node = (Node)obj[0];
			if (zappedNode == node) {
			    obj[1] = null;	// unmark cached data
			    break;
			}
		    }
		}
	    }
	}
    }

    /**
     * Check if a new snmp call is needed to get the desired cacheData.
     * The cacheData which is either _configData, _statusData,
     * is valid if all Stg devices have their data there.
     */
    boolean needCacheData(Array cacheData) {
	Node[] nodes = getNodesFromArray(_membersData);
	Node[] cacheNodes = getNodesFromArray(cacheData);

	// The cache counts as valid only if it has the same size as the member list and every cached
	// node is still a member.
	if (cacheData == null) {
	    return true;	// no cache yet
	}
	else if (cacheData.size() != _membersData.size()) {
	    return true;	// number-of-elements mismatch
	}
	for (int i = 0; i < cacheNodes.length; i++) {
	    boolean found = false;
	    for (int j = 0; j < nodes.length; j++) {
		if (cacheNodes[i].equals(nodes[j])) {
		    found = true;
		    break;
		}
	    }
	    if (!found) return true;
	}
	return false;
    }

    /**
     * Find next available stg id.
     */
    public static int nextStgId() {
	for (int id = 1; id <= MAX; id++) {
	    if (find(id) == null) {
		return id;
	    }
	}
	// When all ids are taken, MAX is still returned, so a result of MAX does not prove the slot is
	// free.
	return MAX;	// Max allowed.
    }

    /**
     * Add a member node.
     */
    public void setMembers(Node node, PortSet members) {
	Object[] obj = new Object[3];
	obj[0] = node;
	obj[1] = members;
	// The row is appended without checking whether the node is already a member.
	_membersData.addElement(obj); 		// data model
    }

    /**
     * Given a member node to be deleted, save the disabled PortSet.
     */
    public static void setNotAllowed(Node node, PortSet pset) {
	if (_NotAllowed == null) {
	    _NotAllowed = new Hashtable(); 		// data model
	}
	_NotAllowed.put(node, pset);
    }

    /**
     * SnmpAggregrateIf interface.
     */
    public void snmpAggregrate(SnmpPDU pdu) {
	Node node = Node.find(pdu.getAddress());
	// This is called once per answering device during create or delete. _op decides whether that
	// device's row is removed or added.
	if (_op == 6) {		// destroy
	    synchronized(_membersData) {
		for (int i = 0; i < _membersData.size(); i++) {
		    if (node == (Node) ((Object[]) _membersData.elementAt(i))[0]) {
			_membersData.removeElementAt(i);
			break;
		    }
		}
	    }
	}
	else {		// create
	    synchronized(_membersData) {
		// A new member starts with a one-byte empty port set, not a null cache entry.
		byte[] empty = new byte[1];
		setMembers(node, new PortSet(empty, node));
	    }
	}
    }

    public String toString() {
	return "Stg"+_id;
    }

}
