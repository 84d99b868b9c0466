package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.IpAddressingNode;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This class represents a source of a multicast group.
 *
 */
public class MulticastSource
	implements IpAddressingNode, Serializable
{
    protected MulticastGroup _group;

    protected SnmpIpAddress _sourceAddr;
    protected SnmpIpAddress _sourceMask;
    protected DvmrpSourceTree _sourceTree;

    /**
     * Null until findActiveNodes runs; before that, getReverseRoute and isActiveNode throw
     * NullPointerException. Entries are keyed by node name.
     */
    protected Hashtable _activeNodes;

    /**
     * Construct a multicast source for the group.
     *
     * @param group group address
     * @param addr source address
     * @param mask source address mask
     */
    public MulticastSource (MulticastGroup group, SnmpIpAddress addr,
		SnmpIpAddress mask)
    {
	_group = group;
	_sourceAddr = addr;
	_sourceMask = mask;
	// Null when no DVMRP source tree exists for this address and mask; active nodes are then
	// traced from snooping data only.
	_sourceTree = (DvmrpSourceTree)
	    DvmrpSourceTree.getSourceTrees ( ).get (new SourceKey (addr, mask));
    }

    /**
     * Add the forwarding node and its upstream neighbors, back to
     * the source, to the active nodes. Active nodes are kept in a
     * hashtable keyed by the node name, with the corresponding
     * ForwardingNode as value. Stops at the first node already
     * in the table.
     *
     * @param fwdNode forwarding node
     */
    protected void addActiveNodes (ForwardingNode fwdNode)
    {
	ForwardingNode tmpNode = fwdNode;

	do {
	    // Stopping at a node already present keeps a shared upstream path from being added twice
	    // and ends any cycle.
	    if (_activeNodes.containsKey (fwdNode.toString( ))) {
		return;
	    }
	    _activeNodes.put (fwdNode.toString( ), fwdNode);
	    fwdNode = fwdNode.getUpstreamNeighbor( );
	} while (fwdNode != null);

    }

    protected void addActiveNodes (MulticastNode node)
    {
	// extend the node by one per loop
	ForwardingNode fwdNode =
		new ForwardingNode (_sourceAddr, _sourceMask, node);
	ForwardingNode pnode = fwdNode;

	// Each pass adds one node and asks it for its upstream neighbor. The walk ends when there is
	// no neighbor, when the neighbor is not a known multicast node, or when it is already active
	// or on the DVMRP source tree. In the last two cases the chain is linked onto the existing
	// entry.
	while (true) {
	    // break/return if the node was already in the active node list.
	    if (_activeNodes.containsKey (fwdNode.toString( ))) {
		break;
	    }

	    // add node to the active node list
	    _activeNodes.put (fwdNode.toString( ), fwdNode);

	    // get the upstream neighbor
	    SnmpIpAddress upstreamHost = node.getUpstreamNeighbor (_group.getAddress( ), _sourceAddr, _sourceMask);
	    if (upstreamHost == null) {
		break;
	    }

	    // the first upstream host may very well be a subnet
	    if (OsmUtil.isOnSubnet (_sourceAddr, _sourceMask, upstreamHost)) {
		fwdNode.setSourceSubnet (true);
	    }

	    // find the upstream node in the multicast node list.
	    MulticastNode upstreamNode = MulticastNode.findNode (upstreamHost);

	    // break/return if not found i.e. failed to discover if...
	    if (upstreamNode == null) {
		break;
	    }

	    /*
	    *  If cannot find the upstream node in the active node
	    *  list, continue the search. Otherwise, stop, return
	    */
	    if (_activeNodes.containsKey (upstreamNode.toString( ))) {
		fwdNode.setUpstreamNeighbor ((ForwardingNode)
			_activeNodes.get (upstreamNode.toString( )), upstreamHost);
		break;
	    }

	    pnode = fwdNode;
	    // if did not find it from the active node list, continue search
	    Hashtable treeTableNodes = null;
	    if (_sourceTree != null) {
		treeTableNodes = _sourceTree.getTreeNodes( );
		if (treeTableNodes.containsKey (upstreamNode.toString( ))) {
		    fwdNode =
			(ForwardingNode)
			treeTableNodes.get (upstreamNode.toString( ));
		    pnode.setUpstreamNeighbor (fwdNode, upstreamHost);
		    // The whole tree path above this node is added as well.
		    addActiveNodes (fwdNode);
		    break;
		}
	    }

	    // prepare for the next extension in the loop
	    fwdNode = new ForwardingNode (_sourceAddr, _sourceMask, upstreamNode);
	    // link the previous node to its new upstream neighbor
	    pnode.setUpstreamNeighbor (fwdNode, upstreamHost);
	    node = upstreamNode;
	}
    }

    /**
     * Find the list of active nodes for this multicasting source by
     * looking at receiving nodes in group and its upstream nodes
     * from each receiving node. The distribution tree is build as reverse order.
     * Active nodes are grouped by a hastable of node name and ForwardingNode.
     *
     * @return active node paths.
     */
    public Hashtable findActiveNodes( )
    {
	// The table is rebuilt from scratch on every call.
	_activeNodes = new Hashtable( );

	Hashtable treeNodes = (_sourceTree == null) ? null : _sourceTree.getTreeNodes( );

	Array receivers = _group.getReceivers( );

	for (int i=0; i<receivers.size( ); i++) {
	    MulticastNode node = (MulticastNode) receivers.elementAt (i);

	    ForwardingNode treeNode = null;
	    if (treeNodes != null) {
		// Receivers already on the DVMRP tree reuse its ForwardingNode; the others are traced
		// upward.
		treeNode = (ForwardingNode) treeNodes.get (node.toString( ));
	    }

	    if (treeNode == null) {
		addActiveNodes (node);
	    } else {
		addActiveNodes (treeNode);
	    }
	}	// for each receiver

	return _activeNodes;
    }

    /**
     * Get Active MulticastNode Array for the source.
     *
     * @return a set of active MulticastNode's
     */
    public Array getActiveMulticastNodes( )
    {
	Array activeForwardingNodes = getActiveNodes( );
	Array nodes = new Array (activeForwardingNodes.size( ));
	for (int i=0; i<activeForwardingNodes.size( ); i++) {
	    ForwardingNode activeForwardingNode =
		(ForwardingNode) activeForwardingNodes.elementAt (i);
	    nodes.addElement (activeForwardingNode.getMulticastNode( ));
	}

	return nodes;
    }

    /**
     * Get the list of Active Nodes. The active nodes are found
     * first if that was not done yet.
     *
     * @return a set the active nodes (ForwardingNode) in the multicast cloud
     */
    public Array getActiveNodes( )
    {
	// Active nodes are computed once; later calls reuse the table.
	return (_activeNodes != null) ? OsmUtil.enumToArray (_activeNodes.elements( )) :
		OsmUtil.enumToArray (findActiveNodes( ).elements( ));
    }

    /*
     * Implementation of IpAddressingNode interface.
     */
    public SnmpIpAddress getAddress ()
    {
	return _sourceAddr;
    }

    /*
     * Return the source data
     */
    public String[] getData ()
    {
	String data[] = { _sourceAddr.toString (), _sourceMask.toString ()};

	return data;
    }

    public SnmpIpAddress getGroupAddress( )
    {
	return _group.getAddress( );
    }

    public SnmpIpAddress getMask( )
    {
	return _sourceMask;
    }

    /**
     * Get the route from the input node back to the source.
     *
     * @param node destination node
     * @return route from the destination node up to the source
     */
    public Array getReverseRoute (MulticastNode node)
    {
	Array route = new Array( );
	// The route is empty when the node is not active.
	ForwardingNode fwdNode = (ForwardingNode) _activeNodes.get (node.toString( ));

	while (fwdNode != null) {
	    route.addElement (fwdNode);
	    fwdNode = fwdNode.getUpstreamNeighbor( );
	}

	return route;
    }

    public DvmrpSourceTree getSourceTree( )
    {
	return _sourceTree;
    }

    /**
     * Is the given node an active node of this source?
     *
     * @param node node
     * @return true if it is
     */
    public boolean isActiveNode (Node node)
    {
	// Node and MulticastNode share names, so a Node finds its entry.
	return _activeNodes.containsKey (node.toString( ));
    }


    public String toString( )
    {
	return _sourceAddr.toString( );
    }

}
