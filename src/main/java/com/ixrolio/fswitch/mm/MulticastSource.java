package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.AddressKey;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

import java.util.HashMap;
import java.util.Map;

/**
 * This class maintains a multicast source: its address, its mask and
 * the routing nodes associated with the source subnet.
 *
 **/
public class MulticastSource
    extends MulticastElement {

    /**
     * The multicast source address.
     */
    protected SnmpIpAddress _addr;

    /**
     * The mask for the multicast source address.
     */
    protected SnmpIpAddress _mask;

    /**
     * The routing nodes, keyed by host address.
     */
    protected Map _routingNodes;


    /**
     * Create a multicast source with ip address and mask.
     * @param ip the source ip address
     * @param mask the source mask
     */
    public MulticastSource(SnmpIpAddress ip, SnmpIpAddress mask)
	throws Exception {
	// Address and mask are stored exactly as passed.
	_addr = ip;
	_mask = mask;
	_routingNodes = new HashMap();
    }

    /**
     * Ths method adds the routing node associated with this source subnet.
     * @param neighbor the routing node to be added
     */
    public void addRoutingNode(MulticastNode neighbor) {
	// Keyed by host address, so a later node with the same address replaces the earlier one.
	_routingNodes.put(neighbor.getNode().getHostAddress(), neighbor);
    }

    /**
     * Get the multicast source ip address.
     * @return the source ip address.
     */
    public SnmpIpAddress getAddress() { return _addr;}

    /**
     * Get the key built from the source address and mask.
     * @return the key
     */
     public AddressKey getHashKey() throws Exception {
	// A new key is built on every call from both address and mask.
	return new AddressKey(_addr, _mask);
    }

    /**
     * Get the multicast source mask.
     * @return the source mask.
     */
    public SnmpIpAddress getMask() { return _mask;}

    /**
     * Get the routing nodes of this source.
     * @return the routing nodes
     */
    public Map getRoutingNodes() {
	// Returns the live map; changes made by the caller affect this source.
	return _routingNodes;
    }

    public String toString() {
	return _addr.toString();
    }
}
