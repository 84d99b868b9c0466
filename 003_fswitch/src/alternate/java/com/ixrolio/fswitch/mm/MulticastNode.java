package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.osm.IpAddressingNode;
import com.ixrolio.fswitch.lib.osm.LifIndexToNameIf;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.RealTimeDataIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class represents a node in the network that is actively
 * running a multicasting protocol.
 *
 */
public class MulticastNode extends MultiAddressingNode
	implements IpAddressingNode, LifIndexToNameIf,
	RealTimeDataIf
{
    /**
     * Slot indices into _protocols. getRealTimeData relies on _DvmrpIndex being below
     * _MrouteIndex, so DVMRP is polled before MRoute is considered in the same pass.
     */
    protected static final int _NumOfProtocols = 4;
    protected static final int _IgmpSnoopIndex = 0;
    protected static final int _IgmpIndex      = 1;
    protected static final int _DvmrpIndex     = 2;
    protected static final int _MrouteIndex    = 3;

    /**
     * Shared by all instances. Every constructed node registers itself here and stays until
     * clear() runs; findNode searches only this list.
     */
    protected static Array _multicastNodes = new Array( );

    protected Vlans      _vlan;
    protected IfIndex _ifIndex;

    protected MulticastProtocol[] _protocols =
	new MulticastProtocol[_NumOfProtocols];

    // cache node's host address.
    private transient String _addr = null;

    /**
     * Construct a MulticastNode from a TM Node object. Create
     * MulticastProtocols and add itself to the multicast node
     * list.
     *
     * @param node TM Node
     * @param session SnmpSession
     */
    public MulticastNode (Node node, SnmpSession session)
    {
	super (node, session);

	_vlan = new Vlans ( this, session);
	_ifIndex = new IfIndex (node.getDeviceType( ));
	_ifIndex.setNameFinder (this);

	// Every slot is filled here, and the casts elsewhere in the class assume each index holds the
	// protocol class created here.
	_protocols[_IgmpSnoopIndex] = new IgmpSnoop (this, session);
	_protocols[_IgmpIndex] = new Igmp (this, session);
	_protocols[_DvmrpIndex] = new Dvmrp (this, session);
	_protocols[_MrouteIndex] = new MRoute (this, session);

	/* Add itself to the list */
	_multicastNodes.addElement (this);
	_addr = _node.getHostAddress( );

    }

    public static void clear( )
    {
	_multicastNodes.clear( );
    }

    public static MulticastNode findNode (SnmpIpAddress addr)
    {
	return (MulticastNode) MultiAddressingNode.findNode (_multicastNodes, addr);
    }

    /*
     * Implementation of IpAddressingNode interface.
     */
    public SnmpIpAddress getAddress ()
    {
	return OsmUtil.inetToSnmpIp (_node.getAddress( ));
    }

    /**
     * Return the IP address in Snmp format associated with the
     * given port and vlan id. Return null if the IP address cannot
     * be found in the topology database.
     *
     * @param portIfIndex port ifindex
     * @param vlanId vlan id
     * @return IP address
     */
    protected SnmpIpAddress getDstIpAddress (int portIfIndex, int vlanId)
    {
	// Find the IP address associated with the vlan id;
	SnmpIpAddress[] subnets = _vlan.getSubnetAddress (vlanId);
	// Search the dst node's address after this.
	Node src = getNode( );

	// A link may list this node at either end, so both orientations are tested. The first link
	// whose local end matches the port wins, and the address returned is the far node's port
	// address on one of the vlan's subnets.
	Array links = src.getLinks( );
	for (int i=0; i<links.size( ); i++) {
	    Link link = (Link) links.elementAt (i);
	    int port0 = link.getIf0( );
	    int port1 = link.getIf1( );
	    Node node0 = link.getSrcNode( );
	    Node node1 = link.getDstNode( );

	    if (port0 == portIfIndex  &&  node0 == src) {
		return OsmUtil.inetToSnmpIp (node1.getPortAddress (port1, subnets));
	    }

	    if (port1 == portIfIndex  &&  node1 == src) {
		return OsmUtil.inetToSnmpIp (node0.getPortAddress (port0, subnets));
	    }
	}

	return null;
    }

    public String getInterfaceName (int ifIndex)
    {
	return _ifIndex.ifIndexToName (ifIndex);
    }

    public static Array getMulticastNodes ()
    {
	return _multicastNodes;
    }

    /**
     * Get the list of port ifindexes of an interface. Usually, one
     * interface has only one port. However, if a vlan has multiple
     * ports, this method returns a list of port ifindex.
     *
     * @param ifIndex ifindex of the interface
     * @return list of port ifindexes
     */
    public Array getPortIfIndexes (int ifIndex)
    {
	Array portIfIndexes = null;

	// A vlan ifIndex expands to its member ports; any other ifIndex is returned alone in a
	// one-element list.
	if (_ifIndex.isVlanIfIndex (ifIndex)) {
	    portIfIndexes = _vlan.getPortIfIndexes (ifIndex);
	} else {
	    portIfIndexes = new Array( );
	    portIfIndexes.addElement (new Integer (ifIndex));
	}
	return portIfIndexes;
    }

    public Array getPortIfIndexes (String portSet)
    {
	Array portIfIndexes = new Array( );
	// Parses a port set such as "1/3-1/5,2/1" into the ifIndexes of 1/3, 1/4, 1/5 and 2/1.
	// Delimiters come back as tokens. A range keeps the start slot and ignores the end slot. Input
	// that ends early stops parsing and returns what was read so far. A non-numeric number token
	// throws NumberFormatException.
	StringTokenizer st = new StringTokenizer (portSet, "/,-", true);
	String token;
	int slot = 0;
	int port = 0;

	try {
	    while (st.hasMoreTokens( )) {
		token = st.nextToken( );
		// comma: separator between port entries
		if (token.equals (",")) {
		    continue;
		}
		// hyphen, range descriptor, skip the end slot and the slash
		else if (token.equals ("-")) {
		    st.nextToken( );
		    st.nextToken( );
		    token = st.nextToken( ); //get the last port number
		    int endPort = Integer.valueOf (token).intValue( );
		    // the start port was already added
		    for (int i=port + 1; i<=endPort; i++) {
			portIfIndexes.addElement (new Integer (_ifIndex.nameToIfIndex (slot, i)));
		    }
		} else {
		    slot = Integer.valueOf (token).intValue( ); //slot number
		    st.nextToken( ); //skip the slash
		    token = st.nextToken( ); //get the port number
		    port = Integer.valueOf (token).intValue( );
		    portIfIndexes.addElement (new Integer (_ifIndex.nameToIfIndex (slot, port)));
		}
	    }
	} catch (NoSuchElementException ex) {}

	return portIfIndexes;
    }

    /**
     * Get multicast protocol of the node. Valid protocols include
     * _IgmpSnoopIndex, _IgmpIndex, _DvmrpIndex and _MrouteIndex.
     *
     * @param protocol protocol index
     * @return multicast protocol
     */
    public MulticastProtocol getProtocol (int protocol)
    {
	// The index must be 0 to 3, or ArrayIndexOutOfBoundsException is thrown.
	return _protocols[protocol];
    }

    public void getRealTimeData ()
    {
	// for IgmpSnoop only switch. Switch does its own drill down
	// for vlans return
	if (Node.isMarvinGarden (getNode( ).getDeviceType( ))  ||
	   Node.isBayStack (getNode( ).getDeviceType( ))) {
	    _protocols[_IgmpSnoopIndex].getRealTimeData( );
	}
	// router does it for everything in its portion
	else {
	    // for all other Multicast enabled routers...
	    for (int i=0; i<_NumOfProtocols; i++) {
		if (i == _MrouteIndex) {
		    if (_protocols[_DvmrpIndex].isActive( )) {
			_protocols[_MrouteIndex].setActive (true);
			_protocols[_MrouteIndex].getRealTimeData( );
		    }
		} else {
		    _protocols[i].getRealTimeData( );
		}
	    }
	}
    }

    public Array getReceiverData (MulticastGroup group)
    {

	Array data = new Array( );

	if (_protocols[_IgmpIndex].isActive( )) {
	    data.addElement (((Igmp) _protocols[_IgmpIndex]).getReporterData (group));
	}

	if (_protocols[_IgmpSnoopIndex].isActive( )) {
	    data.addElement (((IgmpSnoop) _protocols[_IgmpSnoopIndex]).getReporterData (group));
	}

	return data;
    }

    public Array getRegisteredGroups ()
    {
	// Returns an empty list, not null, when neither IGMP source is active.
	if (!_protocols[_IgmpIndex].isActive( )  &&
	   !_protocols[_IgmpSnoopIndex].isActive( )) {
	    return new Array (0);
	}

	Array groups = null;
	// Both tables are keyed by the address text, so a group reported by several protocols appears
	// once. acceptedGroups holds every group registered with IGMP or IGMP snooping.
	// understoodGroups keeps only those that MRoute (when IGMP is active) or the snooping group
	// table also lists.
	Hashtable understoodGroups = new Hashtable( );
	Hashtable acceptedGroups = new Hashtable( );

	if (_protocols[_IgmpIndex].isActive( )) {
	    Array igmpGroups = ((Igmp) _protocols[_IgmpIndex]).getRegisteredGroups( );
	    for (int i=0; i<igmpGroups.size( ); i++) {
		SnmpIpAddress addr = (SnmpIpAddress) igmpGroups.elementAt (i);
		String s = addr.toString( );
		if (!acceptedGroups.containsKey (s)) {
		    acceptedGroups.put (s, addr);
		}
	    }
	}

	if (_protocols[_IgmpSnoopIndex].isActive( )) {
	    Array snoopGroups = ((IgmpSnoop) _protocols[_IgmpSnoopIndex]).getRegisteredGroups( );
	    for (int i=0; i<snoopGroups.size( ); i++) {
		SnmpIpAddress addr = (SnmpIpAddress) snoopGroups.elementAt (i);
		String s = addr.toString( );
		if (!acceptedGroups.containsKey (s)) {
		    acceptedGroups.put (s, addr);
		}
	    }
	}

	if (_protocols[_IgmpIndex].isActive( )) {
	    Array gr = ((MRoute) _protocols[_MrouteIndex]).getGroups( );
	    for (int i=0; i<gr.size( ); i++) {
		SnmpIpAddress addr = (SnmpIpAddress) gr.elementAt (i);
		String s = addr.toString( );
		if (acceptedGroups.containsKey (s)  &&
		   !understoodGroups.containsKey (s)) {
		    understoodGroups.put (s, addr);
		}
	    }
	}

	if (_protocols[_IgmpSnoopIndex].isActive( )) {
	    Array snoopGroups = ((IgmpSnoop) _protocols[_IgmpSnoopIndex]).getGroups( );
	    for (int i=0; i<snoopGroups.size( ); i++) {
		SnmpIpAddress addr = (SnmpIpAddress) snoopGroups.elementAt (i);
		String s = addr.toString( );
		if (acceptedGroups.containsKey (s)  &&
		   !understoodGroups.containsKey (s)) {
		    understoodGroups.put (s, addr);
		}
	    }
	}

	// should be safe, 'cause no member in understoodGroups is
	// not in acceptedGroups.
	groups = OsmUtil.enumToArray (understoodGroups.elements( ));

	return  groups;
    }

    /**
     * Get the preliminary list of sources that are sending out
     * multicast packets of the group.
     *
     * @param group multicast group IP address
     * @return sources
     */
    public Array getSourceAddresses (SnmpIpAddress group)
    {
	// switch does not get the source addresses.
	Node nd = getNode( );

	// This device type always yields an empty list.
	if (Node.isMarvinGarden (nd.getDeviceType( ))) {
	    return new Array (0);
	}

	Array sources = new Array( );

	// MRoute sources come first, then snooping sources; duplicates are not removed.
	if (_protocols[_MrouteIndex].isActive( )) {
	    Array mroutesrcs = ((MRoute) _protocols[_MrouteIndex]).getSources (group);
	    for (int i=0; i<mroutesrcs.size( ); i++) {
		sources.addElement (mroutesrcs.elementAt (i));
	    }
	}

	if (_protocols[_IgmpSnoopIndex].isActive( )) {
	    Array snoopsrcs = ((IgmpSnoop) _protocols[_IgmpSnoopIndex]).getSources (group);
	    for (int i=0; i<snoopsrcs.size( ); i++) {
		sources.addElement (snoopsrcs.elementAt (i));
	    }
	}

	return  sources;
    }

    public int getUpstreamIfindex (SnmpIpAddress group, SnmpIpAddress sourceAddr,
			SnmpIpAddress sourceMask)
    {
	int upstreamIfindex = ((Dvmrp) _protocols[_DvmrpIndex]).getUpstreamIfindex (sourceAddr,
		sourceMask);

	// A negative DVMRP result means no route, so the IGMP snooping querier port is used instead.
	if (upstreamIfindex >= 0) {
	    return upstreamIfindex;
	} else {
	    return ((IgmpSnoop) _protocols[_IgmpSnoopIndex]).getQueryPortIfIndex (group, sourceAddr,
									sourceMask);
	}
    }

    public SnmpIpAddress getUpstreamNeighbor (SnmpIpAddress group,
				SnmpIpAddress srcAddr)
    {
	// Use mroute
	return ((MRoute) _protocols[_MrouteIndex]).getUpstreamNeighbor (group, srcAddr);
    }

    public SnmpIpAddress getUpstreamNeighbor (SnmpIpAddress group,
				SnmpIpAddress sourceAddr, SnmpIpAddress sourceMask)
    {
	IgmpSnoop igmpSnoop = (IgmpSnoop) _protocols[_IgmpSnoopIndex];
	// Returns null when there is no snooping entry for the group and source. Otherwise the querier
	// port and vlan are mapped through the topology to the neighbor's interface address. The
	// snooped querier address is the fallback when the topology has no such link or the far end is
	// not a known multicast node.
	IgmpSnoop.Snoop snoop = igmpSnoop.getSnoop (group, sourceAddr, sourceMask);
	if (snoop == null) {
	    return null;
	}

	int qPort = snoop.getQuerierPort( ).getValue( );
	int vlanId = snoop.getVlanId( ).getValue( );

	SnmpIpAddress queryAddr = getDstIpAddress (qPort, vlanId);

	// discovery does not have the information
	if (queryAddr == null) {
	    // use the querier address instead: right for most cases
	    queryAddr = snoop.getQuerier( );
	} else {
	    // verify with discovery and find the middle node.
	    MulticastNode mNode = MulticastNode.findNode (queryAddr);
	    if (mNode == null) {
		// use the querier address instead: right for
		// most cases
		queryAddr = snoop.getQuerier( );
	    }
	}

	return queryAddr;
    }

    public Vlans getVlan( )
    {
	return _vlan;
    }

    public int getVlanIfIndex (int ifIndex)
    {
	// if the ifIndex is for the vlan itself, return it
	if (_ifIndex.isVlanIfIndex (ifIndex)) {
	    return ifIndex;
	}

	// otherwise, look up the vlan of the port
	return _vlan.getVlanIfIndex (ifIndex);
    }

    /**
     * Return null to avoid the caller to use MLT name.
     *
     * @param ifIndex interface ifindex number
     * @return null always
     */
    public String ifIndexToMltName (int ifIndex)
    {
	return null;
    }

    public String ifIndexToVlanName (int ifIndex)
    {
	return _vlan.getVlanName (ifIndex);
    }

    /**
     * Same index range as getProtocol.
     */
    public boolean isActive (int protocolIndex)
    {
	return _protocols[protocolIndex].isActive( );
    }

    public boolean isReceiving (SnmpIpAddress groupAddr)
    {
	// The group set is rebuilt on every call.
	Array groups = getRegisteredGroups( );
	for (int i=0; i<groups.size( ); i++) {
	    SnmpIpAddress addr = (SnmpIpAddress) groups.elementAt (i);
	    if (addr.equals (groupAddr)) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Return a flag indicates whether the multicast source subnet
     * parented by this multicast node. This flag is useful when
     * generating reverse route.
     *
     * @param srcAddr source address
     * @param srcMask source address subnet mask
     * @return true if multicast source subnet is connected
     */
    public boolean isSourceTreeNode (SnmpIpAddress srcAddr, SnmpIpAddress srcMask)
    {
	return ((Dvmrp) _protocols[_DvmrpIndex]).isSourceRoute (srcAddr, srcMask);
    }

    public void setSession (SnmpSession session)
    {
	super.setSession (session);

	_vlan.setSession (session);
	// The new session is passed to the vlan table and to every protocol, so later polls use it.
	for (int i=0; i<_NumOfProtocols; i++) {
	    if (_protocols[i] != null) {
		_protocols[i].setSession (session);
	    }
	}
    }

    public String toString ()
    {
	// Active-node tables are keyed by this string, so a MulticastNode and its Node find the same
	// entry.
	return _node.toString( );
    }
}
