/*
 * Represents a discovered device and keeps the global registry of devices. _Nodes maps each
 * primary address to its node and is filled by the constructor and toHash. _IpAddress maps
 * interface aliases, and _Array holds the sorted list returned by getNodes. removeDuplicates reads
 * both maps, drops nodes whose primary address is another node's alias, then rebuilds _Array and
 * sorts it through Sort.quickSort using this class's lt and swap. The ifIndex helpers pack a slot
 * into the upper bits and a zero-based port into the low four bits, and static predicates sort
 * device type codes into families used by lists such as getAccelarNodes.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.Image;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

//
// A device discovered by the topology manager. All nodes are kept in
// _Array; _Nodes maps the primary IP address to the node and
// _IpAddress maps alias addresses to the node.
//

public class Node
    implements Serializable, IfIndexIf, SortIf {

    public static final int   UNKNOWN_DEVICE = 0;
    public static final int   HUB = 1;

    /**
     * Values for _ByName, which chooses what toString shows.
     */
    final static int HOSTNAME = 0, SYSNAME = 1, IPNAME = 2;

    /**
     * The disabled icons are gray copies of the normal ones; getImage uses only the switch pair.
     */
    static ImageIcon _IconSwitch = Util.loadIcon("bitmaps/switch20.gif"),
	             _IconSwitchDisabled =
			 new ImageIcon(GrayFilter.createDisabledImage(_IconSwitch.getImage())),
	             _IconRouter = Util.loadIcon("bitmaps/router20.gif"),
	             _IconRouterDisabled =
			 new ImageIcon(GrayFilter.createDisabledImage(_IconRouter.getImage()));

    static int _ByName = IPNAME;

    static boolean _TrimDomains = true;

    /**
     * Replaced wholesale by clear and removeDuplicates rather than resized; getNodes returns this
     * array itself.
     */
    static Node[] _Array = new Node[0];	// All nodes in a table

    static Hashtable _Nodes = new Hashtable(),     	// IpAddress -> Node
	             _IpAddress = new Hashtable(); 	// alias IpAddress -> Node

    InetAddress _ipAddr;
    /**
     * _sysName starts as the "?" literal; removeDuplicates sets it to null to mark a collapsed
     * node.
     */
    String _sysName = "?", _sysDescr;
    int _deviceType;
    /**
     * One port count per slot, with index i read as slot i+1 by NodeAttrDialog, which skips slots
     * whose count is zero.
     */
    int _slotMembers[];
    int _slotTypes[];
    int _mdaTypes[];
    String _wsmReadString[];
    String _wsmWriteString[];
    int _ifNumber;
    int _hops;
    boolean _enabled;
    long _s5EnMsTopNmmLstChg;
    Array _links = new Array();
    Array _ipAdEntIfIndex;
    // attribute for WSM if this is set to true;
    boolean _wsmblade;

    /**
     * Registers the node in _Nodes under its primary address right away, so a second node with the
     * same address replaces the first in the map.
     */
    public Node(InetAddress ip) {
	_ipAddr = ip;
	_Nodes.put(_ipAddr, this);
    }

    /**
     * Entries are appended without a duplicate check; the list is created on first use, so a node
     * without an address table keeps it null.
     */
    void addIpAdEntIfIndex(InetAddress addr, InetAddress netmask, int ifIndex) {
	if (_ipAdEntIfIndex == null)
	    _ipAdEntIfIndex = new Array();
	_ipAdEntIfIndex.addElement(new IpAdEntIfIndex(addr, netmask, ifIndex));
    }

    /**
     * Empties all three registries; Node objects already handed out keep their own fields.
     */
    static void clear() {
	_Nodes.clear();
	_IpAddress.clear();
	_Array = new Node[0];
    }

    public final Object elementAt(int index) {
	return _Array[index];
    }

    public static final Node find(String name) {
	for (int i=0; i<_Array.length; i++)
	    if (name.equals(_Array[i]._sysName))
		return _Array[i];
	return null;
    }

    public static final Node find(InetAddress ip) {
	return (Node) _Nodes.get(ip);
    }

    public static final Node findAlias(InetAddress alias) {
	return (Node) _IpAddress.get(alias);
    }

    /**
     * Counts the matches first so the result is sized exactly, then fills it; disabled nodes are
     * left out, and getBayStackNodes works the same way.
     */
    public static Node[] getAccelarNodes() {
	int i, j;
	for (i=0, j=0; i<_Array.length; i++)
	    if (_Array[i]._enabled && isAccelar(_Array[i]._deviceType))
		j++;
	Node tmp[] = new Node[j];
	for (i=0, j=0; i<_Array.length; i++)
	    if (_Array[i]._enabled && isAccelar(_Array[i]._deviceType))
		tmp[j++] = _Array[i];
	return tmp;
    }

    public final InetAddress getAddress() {
	return _ipAddr;
    }

    /**
     * Returns null rather than an empty array when no address table was recorded; the result
     * includes the primary address only if the table lists it.
     */
    public InetAddress[] getAllAddresses() {
	if (_ipAdEntIfIndex != null) {
	    InetAddress[] aliases = new InetAddress[_ipAdEntIfIndex.size()];
	    for (int i=0; i<aliases.length; i++)
		aliases[i] = ((IpAdEntIfIndex)_ipAdEntIfIndex.elementAt(i))._addr;
	    return aliases;
	} else
	    return null;
    }

    public static Node[] getBayStackNodes() {
	int i, j;
	for (i=0, j=0; i<_Array.length; i++)
	    if (_Array[i]._enabled && isBayStack(_Array[i]._deviceType))
		j++;
	Node tmp[] = new Node[j];
	for (i=0, j=0; i<_Array.length; i++)
	    if (_Array[i]._enabled && isBayStack(_Array[i]._deviceType))
		tmp[j++] = _Array[i];
	return tmp;
    }

    public final int getDeviceType() {
	return _deviceType;
    }

    public final String getHostAddress() {
	return _ipAddr.getHostAddress();
    }

    /** lookup the ifIndex from an address hashcode in IpAdEnt table */
    public int getIfIndexIpAdEnt(int hashcode) {
	// Compares address hash codes rather than addresses and returns the first matching ifIndex, or
	// 0 when nothing matches or there is no table.
	if (_ipAdEntIfIndex != null) {
	    int sz = _ipAdEntIfIndex.size();
	    for (int i=0; i<sz; i++) {
		IpAdEntIfIndex x = (IpAdEntIfIndex)_ipAdEntIfIndex.elementAt(i);
		if (hashcode == x._addr.hashCode())
		    return x._ifIndex;
	    }
	    return 0;
	} else
	    return 0;
    }

    public int getIfNumber() {
	return _ifNumber;
    }

    public Image getImage() {
	return (_enabled ? _IconSwitch.getImage() : _IconSwitchDisabled.getImage());
    }

    /** lookup the address from an ifIndex in IpAdEnt table */
    public InetAddress getIpAdEntIfIndex(int ifIndex) {
	// When several entries share an ifIndex, the first one added wins.
	if (_ipAdEntIfIndex != null) {
	    int sz = _ipAdEntIfIndex.size();
	    for (int i=0; i<sz; i++) {
		IpAdEntIfIndex x = (IpAdEntIfIndex)_ipAdEntIfIndex.elementAt(i);
		if (ifIndex == x._ifIndex)
		    return x._addr;
	    }
	    return null;
	} else
	    return null;
    }

    int getIpAdEntIfIndexCount() {
	if (_ipAdEntIfIndex != null)
	    return _ipAdEntIfIndex.size();
	else
	    return 0;
    }

    public final Array getLinks() {
	return _links;
    }

    public static final Node[] getNodes() {
	return _Array;
    }

    /**
     * lookup the port address from an ifIndex in IpAdEnt table.
     * the second variable addrs is not being used at the moment
     */
    public InetAddress getPortAddress(int ifIndex, SnmpIpAddress[] addrs) {
	return getIpAdEntIfIndex(ifIndex);
    }

    public int[] getSlotMembers() {
	return _slotMembers;
    }

    public int[] getSlotTypes() {
	return _slotTypes;
    }

    /** Port sets of these devices count ports from 1. */
    public int getPortSetBase() {
	return 1;
    }

    public String getSystemDescription() {
	return _sysDescr;
    }

    public String getSystemName() {
	// Compares by reference with the "?" literal the field starts with, so an untouched name shows
	// as a single blank.
	return _sysName == "?" ? " " : _sysName;
    }

    /**
     * Non-zero codes are labelled from the enumeration of the s5EnMsTopNmmChassisType MIB object.
     */
    public final String getType() {
	if (_deviceType == UNKNOWN_DEVICE)
	    return "unknown";
	else
	    return MibEnum.getLabel
		(MibNode.get("s5EnMsTopNmmChassisType").getEnums(),
		 _deviceType);
    }
    
    public String getVersion() {
	return null;
    }

    public final String[] getWsmReadString() {
	return _wsmReadString;
    }

    public final String[] getWsmWriteString() {
	return _wsmWriteString;
    }

    /**
     * Inverse of nameToIfIndex: ifIndex 34 gives card 34>>4 = 2, and ifIndex2Port gives (34&15)+1
     * = 3.
     */
    public int ifIndex2Card(int ifIndex) {
	return ifIndex >> 4;
    }

    public int ifIndex2Port(int ifIndex) {
	return (ifIndex & 0xf) + 1;
    }

    public String ifIndexToName(int ifIndex) {
	// Formats the same decoding as text, so 34 becomes "2/3".
	return(new String( (ifIndex >> 4) + "/" + ((ifIndex & 0xf) + 1)));
    }

    public final boolean isAccelar() {
	return isAccelar(_deviceType);
    }

    public final static boolean isAccelar(int type) {
	return(isAccelar1K(type) || isAccelar8K(type));
    }

    public final boolean isAccelar1K() {
	return isAccelar1K(_deviceType);
    }

    public final static boolean isAccelar1K(int type) {
	return(type >= 50 && type <= 55);
    }

    public final boolean isAccelar8K() {
	return isAccelar8K(_deviceType);
    }

    public final static boolean isAccelar8K(int type) {
	return (type== 56 || type == 57 || type == 71 || type == 72 ||
		type== 73 || type== 74 || type==  75 || type== 76 ||
		isMarvinGarden(type));
    }

    /**
     * whether device is BPS2000
     */
    public final boolean isBPS2000() {
	return isBPS2000(_deviceType, getSlotTypes());
    }

    /**
     * Type 64 counts as BPS2000 unless some slot type is 720, which isMiniMe treats as MiniMe. For
     * type 64, flag must be non-null because it is read without a check.
     */
    public final static boolean isBPS2000(int type, int flag[]) {
	if (type == 64)
	    for (int i=0; i<flag.length; i++)
		if (flag[i] == 720)
		    return false; //it's MiniMe
	return (type == 64);
    }

    public final boolean isBayStack() {
	return isBayStack(_deviceType);
    }

    public final static boolean isBayStack(int type) {
	return (type == 40 || type == 44 || type == 49 ||
		type == 48 || type == 64 ||
		type == 69 || type == 70 );
    }

    public final boolean isBayStackOnly() {
	return isBayStackOnly(_deviceType);
    }

    public final static boolean isBayStackOnly(int type) {
	return (type == 40 || type == 44 || type == 49 || type == 48);
    }

    /**
     * Any letter marks a DNS name, so dotted numeric addresses are never trimmed by toString.
     */
    boolean isDnsName(String name) {
	for (int i=0; i<name.length(); i++)
	    if (Character.isLetter(name.charAt(i)))
	        return true;
	return false;
    }

    public final boolean isEnabled() {
	return _enabled;
    }

    public final static boolean isMarvinGarden(int deviceType) {
	return (deviceType == 65 || deviceType == 66);
    }

    public final boolean isMetro1200() {
	return isMetro1200(_deviceType);
    }

    public final static boolean isMetro1200(int type) {
	return (type == 70);
    }

    /**
     * whether the device is MiniMe, if find 720 card return true
     *
     */
    public final boolean isMiniMe() {
	return isMiniMe(_deviceType, getSlotTypes());
    }

    /**
     * Type 69 is MiniMe whatever its slots are; otherwise a slot type of 720 decides, and null
     * slot types give false.
     */
    public final static boolean isMiniMe(int type, int flag[]) {
	if (type == 69)
	    return true;
	if (flag == null)
	    return false;

	for (int i=0; i<flag.length; i++)
	    if (flag[i] == 720)
		return true;
	return false;
    }

    public boolean isMixed() {
	return false;
    }

    public boolean isSmltCapable() {
	return false;
    }

    public final boolean isUnknown() {
	return _deviceType == UNKNOWN_DEVICE;
    }

    public boolean isV2c() {
	return isAccelar(_deviceType);
    }

    //
    // Order the nodes numerically based on the hashCode of the
    // IP address.
    //
    public boolean lt(Object a, Object b) {
	// Signed int comparison of the hash codes; two nodes with equal hash codes are neither less
	// than the other.
	Node na = (Node) a, nb = (Node) b;
	return na._ipAddr.hashCode() < nb._ipAddr.hashCode();
    }

    public int nameToIfIndex(int slot, int unit) {
	// The slot goes in the bits above the low four and unit-1 in the low four, so a round trip
	// through ifIndex2Card and ifIndex2Port holds only for units 1 to 16; slot 2, unit 3 gives 34.
	return (slot << 4) + (unit -1);
    }

    public int nameToIfIndex(String name) {
	// Parses "slot/unit" text; with no slash, indexOf returns -1 and substring throws.
	int slash = name.indexOf('/');
	return nameToIfIndex(Integer.parseInt(name.substring(0, slash)),
		Integer.parseInt(name.substring(slash + 1)));
    }

    // drop nodes whose address is an alias of another node and rebuild _Array
    static void removeDuplicates() {
	if (_Nodes.size() == 0)
	    return;
	int duplicates = 0;
	for (Enumeration r=_Nodes.elements(); r.hasMoreElements(); ) {
	    Node n = (Node)r.nextElement();
	    Node owner = findAlias(n._ipAddr);
	    // A node is collapsed when its primary address is another node's alias, unless that owner
	    // is already collapsed and has this node as its own alias. For two nodes that list each
	    // other, the one enumerated first is dropped and the second is kept.
	    if (owner != null && (owner._sysName != null || findAlias(owner._ipAddr) != n)) {
		duplicates++;
		// A null _sysName excludes the node from the rebuild below, and find(String) then never
		// matches it.
		n._sysName = null;
		if (TMDiscover._Trace)
		    System.out.println("Collapse "+n);
	    }
	}
	if (TMDiscover._Trace)
	    System.out.println(duplicates + " nodes collapsed");
	// Sized as map size minus the collapsed count, which fits the second pass because both passes
	// walk the same unchanged map.
	_Array = new Node[_Nodes.size() - duplicates];
	int count = 0;
	for (Enumeration r=_Nodes.elements(); r.hasMoreElements(); ) {
	    Node n = (Node)r.nextElement();
	    if (n._sysName != null)
	        _Array[count++] = n;
	}
	// The sort gets a node only as the SortIf whose lt and swap work on the static _Array.
	if (_Array.length > 0)
	    Sort.quickSort(_Array[0], 0, _Array.length-1);
    }

    static final void setAlias(InetAddress ip, Node node) {
	_IpAddress.put(ip, node);
    }

    public final void setDeviceType(int type) {
	_deviceType = type;
    }

    public void swap(int x, int y) {
	// Works on the static _Array whatever node receives the call.
	Node tmp = _Array[x];
	_Array[x] = _Array[y];
	_Array[y] = tmp;
    }

    //
    // Build a hash table of all the IP aliases to the node,
    // and we'll look for nodes that map to the same node so we can
    // weed out duplicates
    //
    static void toHash() {
	// Adds the entries of _Array to both maps without removing any, so stale entries remain unless
	// clear ran first; an address equal to the node's own primary address is kept out of
	// _IpAddress.
	if (_Array == null)
	    return;

	for (int i=0; i<_Array.length; i++) {
	    Node node = _Array[i];
	    _Nodes.put(node._ipAddr, node);
	    if (node._ipAdEntIfIndex != null)
		for (int j=0; j<node._ipAdEntIfIndex.size(); j++) {
		    IpAdEntIfIndex ipa = (IpAdEntIfIndex)node._ipAdEntIfIndex.elementAt(j);
		    if (!ipa._addr.equals(node._ipAddr))
			_IpAddress.put(ipa._addr, node);
	        }
	}
    }

    public String toString() {
	if (_ByName == HOSTNAME) {	// IP hostname (DNS name)
	    // With HOSTNAME the reverse lookup in getHostName can block; trimming cuts at the first
	    // dot, so "sw1.lab" becomes "sw1".
	    String hostname = _ipAddr.getHostName();
	    if (_TrimDomains && isDnsName(hostname)) {
		int period = hostname.indexOf('.');
		if (period != -1)
		    return hostname.substring(0, period);
	    }
	    return hostname;
	} else if (_ByName == SYSNAME && _sysName != null && !_sysName.equals("") && !_sysName.equals("?"))
	    return _sysName;
	return _ipAddr.getHostAddress();
    }

    /**
     * get the attribute whether chassis has blade
     */
    public final boolean withWsmBlade() {
	return _wsmblade;
    }
}
