/*
 * Wraps a MulticastNode with the state one hop of a delivery tree needs: its upstream neighbor,
 * the address and interface index toward it, whether it sits on the source subnet, and whether the
 * upstream neighbor has pruned it. setUpstreamNeighbor must be called before setStat, which reads
 * that neighbor's next-hop table to decide the pruned flag.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

/**
 * Encapsulates a MulticastNode with elements needed to build a delivery tree.
 */
public class MulticastDeliveryNode {

  public static final String[] _StatMibNames =
  { "ipMRouteNextHopGroup",
      "ipMRouteNextHopSource",
      "ipMRouteNextHopSourceMask",
      "ipMRouteNextHopAddress",
      "ipMRouteNextHopState"
  };

  protected MulticastNode _multicastNode;

  /**
   * Stays null for a node with no upstream neighbor, and setStat then does nothing.
   */
  protected MulticastDeliveryNode _upstreamNeighbor = null;
  protected SnmpIpAddress _upstreamAddress;
  protected int _upstreamIfIndex;
  /**
   * A node counts as forwarding until setStat finds a pruned next-hop entry for it.
   */
  protected boolean _upstreamForwarding = true;

  protected boolean _onSourceSubnet = false;

  public MulticastDeliveryNode(MulticastNode multicastNode) {
    _multicastNode = multicastNode;
  }

  public MulticastNode getMulticastNode() {
    return _multicastNode;
  }

  public Node getNode() {
    return _multicastNode.getNode();
  }

  public SnmpIpAddress getUpstreamAddress() {
    return _upstreamAddress;
  }

  public int getUpstreamIfIndex() {
    return _upstreamIfIndex;
  }

  public MulticastDeliveryNode getUpstreamNeighbor() {
    return _upstreamNeighbor;
  }

  public boolean isOnSourceSubnet() {
    return _onSourceSubnet;
  }

  /**
   * Returns true if this node has pruned itself from the tree.
   */
  public boolean pruned() {
    return !_upstreamForwarding;
  }

  public void setSourceSubnet(boolean onSourceSubnet) {
    _onSourceSubnet = onSourceSubnet;
  }

  public void setStat(SnmpIpAddress group, SnmpIpAddress source,
      SnmpIpAddress sourceMask) {
    if (_upstreamNeighbor == null) {
      return;
    }

    SnmpIpAddress addrGroup;
    SnmpIpAddress addrSource;
    SnmpIpAddress addrSourceMask;
    // The columns follow _StatMibNames: group, source, source mask, next-hop address and next-hop
    // state.
    Array[] table =
        _upstreamNeighbor.getMulticastNode().getProtocolData(_StatMibNames);
    if (table[0] == null || table[0].size() == 0) {
      return;
    }

    for (int row = 0, rows = table[0].size(); row < rows; row++) {
      addrGroup = (SnmpIpAddress) table[0].elementAt(row);
      addrSource = (SnmpIpAddress) table[1].elementAt(row);
      addrSourceMask = (SnmpIpAddress) table[2].elementAt(row);
      // The first row that matches group, source and mask and whose next-hop address belongs to
      // this node decides the result. A state value of 1 marks this node pruned, and any other
      // value leaves it forwarding.
      if (addrGroup.equals(group) && addrSource.equals(source)
          && addrSourceMask.equals(sourceMask)
          && _multicastNode.hasAddress((SnmpIpAddress) table[3].elementAt(row))) {
        if (((SnmpInt) table[4].elementAt(row)).getValue() == 1) {
          _upstreamForwarding = false;
        }
        break;
      }
    }
  }

  public void setUpstreamNeighbor(MulticastDeliveryNode upstreamNeighbor,
      SnmpIpAddress upstreamAddress, int upstreamIfIndex) {
    _upstreamNeighbor = upstreamNeighbor;
    _upstreamAddress = upstreamAddress;
    _upstreamIfIndex = upstreamIfIndex;
  }

  public String toString() {
    return _multicastNode.toString();
  }
}
