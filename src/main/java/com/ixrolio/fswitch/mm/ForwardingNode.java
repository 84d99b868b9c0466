/*
 * Holds one device's place in a forwarding path for a given source address and mask. It links the
 * device to its upstream ForwardingNode together with that neighbor's address, and records whether
 * the device sits on the source subnet. The upstream link and the flag start unset and are filled
 * in only through the setters.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

public class ForwardingNode {

    protected MulticastNode _multicastNode;
    protected SnmpIpAddress _sourceAddr;
    protected SnmpIpAddress _sourceMask;

    protected ForwardingNode _upstreamNeighbor = null;
    protected SnmpIpAddress _upstreamNeighborAddr = null;
    protected boolean _onSourceSubnet = false;

    //------------------------------------------------------------------------

    public ForwardingNode(
            SnmpIpAddress addr,
            SnmpIpAddress mask,
            MulticastNode match
    ) {
        _sourceAddr = addr;
        _sourceMask = mask;
        _multicastNode = match;
    }

    //------------------------------------------------------------------------

    public MulticastNode getMulticastNode() {
        return _multicastNode;
    }

    public SnmpIpAddress getUpstreamAddress() {
        return _upstreamNeighborAddr;
    }

    public ForwardingNode getUpstreamNeighbor() {
        return _upstreamNeighbor;
    }

    public boolean isOnSourceSubnet() {
        return _onSourceSubnet;
    }

    public void setSourceSubnet(boolean onSourceSubnet) {
        _onSourceSubnet = onSourceSubnet;
    }

    /**
     * Sets the node and the address in one call so they describe the same neighbor; either may be
     * null.
     */
    public void setUpstreamNeighbor(ForwardingNode upstreamNeighbor,
            SnmpIpAddress upstreamAddress
    ) {
        _upstreamNeighbor = upstreamNeighbor;
        _upstreamNeighborAddr = upstreamAddress;
    }

    //------------------------------------------------------------------------

    public String toString() {
        // Labelled by the wrapped multicast node, which must not be null here.
        return _multicastNode.toString();
    }
}
