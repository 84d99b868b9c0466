/*
 * Builds, for each source address and mask, the set of multicast nodes that lie on paths toward
 * that source. Each new tree registers itself in the static _sourceTrees table under its pair.
 * buildSourceTree offers every known multicast node to every registered tree. addForwardingNode
 * then walks upstream neighbors, storing linked ForwardingNode objects keyed by the node's string
 * form. Trees must be created before buildSourceTree runs, and clear empties the registry.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class DvmrpSourceTree
        implements Serializable {

    /**
     * Construction has a side effect: the new tree replaces any tree already registered under the
     * same source and mask.
     */
    public DvmrpSourceTree(SnmpIpAddress snmpipaddress, SnmpIpAddress snmpipaddress1) {
        _forwardingNodes = new Hashtable();
        _sourceAddr = snmpipaddress;
        _sourceMask = snmpipaddress1;
        _sourceTrees.put(new SourceKey(snmpipaddress, snmpipaddress1), this);
    }

    /**
     * Skips nodes already in this tree or not on it. Each loop step records the current node and
     * then looks up its upstream neighbor. It stops on null, on the zero address (marking the
     * source subnet), on an address with no known node, or on a node already in the tree, which it
     * links to. For example, with A upstream to B, and B's upstream address zero, offering A
     * stores A and B and marks B; later offering B stops at once.
     */
    protected void addForwardingNode(MulticastNode multicastnode) {
        if (_forwardingNodes.containsKey(multicastnode.toString()))
            return;
        if (!multicastnode.isSourceTreeNode(_sourceAddr, _sourceMask))
            return;
        // walk upstream from the node until the source subnet or an already known node is reached
        ForwardingNode forwardingnode1;
        for (ForwardingNode forwardingnode = new ForwardingNode(_sourceAddr, _sourceMask, multicastnode); ; forwardingnode = forwardingnode1) {
            _forwardingNodes.put(multicastnode.toString(), forwardingnode);
            SnmpIpAddress snmpipaddress = multicastnode.getUpstreamNeighbor(_sourceAddr, _sourceMask);
            if (snmpipaddress == null)
                return;
            if (snmpipaddress.isZero()) {
                forwardingnode.setSourceSubnet(true);
                return;
            }
            MulticastNode multicastnode1 = MulticastNode.findNode(snmpipaddress);
            if (multicastnode1 == null)
                return;
            if (_forwardingNodes.containsKey(multicastnode1.toString())) {
                forwardingnode.setUpstreamNeighbor((ForwardingNode) _forwardingNodes.get(multicastnode1.toString()), snmpipaddress);
                return;
            }
            forwardingnode1 = new ForwardingNode(_sourceAddr, _sourceMask, multicastnode1);
            forwardingnode.setUpstreamNeighbor(forwardingnode1, snmpipaddress);
            multicastnode = multicastnode1;
        }
    }

    /**
     * Every node is offered to every tree, so the cost grows with nodes times trees times path
     * length.
     */
    public static void buildSourceTree() {
        Array array = MulticastNode.getMulticastNodes();
        for (int i = 0; i < array.size(); i++) {
            for (Enumeration enumeration = _sourceTrees.elements(); enumeration.hasMoreElements(); ((DvmrpSourceTree) enumeration.nextElement()).addForwardingNode((MulticastNode) array.elementAt(i)))
                ;
        }

    }

    public static void clear() {
        _sourceTrees.clear();
    }

    public SnmpIpAddress getAddress() {
        return _sourceAddr;
    }

    public static Hashtable getSourceTrees() {
        return _sourceTrees;
    }

    public Hashtable getTreeNodes() {
        return _forwardingNodes;
    }

    /**
     * Membership is by the node's toString value, the same key addForwardingNode stores under.
     */
    public boolean isSourceTreeNode(MulticastNode multicastnode) {
        return _forwardingNodes.containsKey(multicastnode.toString());
    }

    protected void linkForwardingNodes() {
    }

    public String toString() {
        return _sourceAddr.toString();
    }

    /**
     * Shared by all instances and keyed by SourceKey built from address and mask.
     */
    protected static Hashtable _sourceTrees = new Hashtable();
    protected SnmpIpAddress _sourceAddr;
    protected SnmpIpAddress _sourceMask;
    protected Hashtable _forwardingNodes;

}
