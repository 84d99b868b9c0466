package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.graph.GraphLinkIf;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;

import java.util.Hashtable;

/**
 * GraphModel is an interface class between the model classes and the
 * graph classes. It allows the graph classes to display the
 * entire topology without tying the graphing part of the application
 * to the data model classes. It provides access to all the nodes and
 * links at any given time.
 */

public class GraphModel implements GraphModelIf {

	/**
	 * After build, element i wraps Node._Array[i].
	 */
	GraphNode[] _graphNodes;
	Hashtable _baseNode2GraphNode;
	/**
	 * Keyed by IP address so node positions survive a rebuild that creates new Node objects.
	 */
	Hashtable _previousGraphNodeAddr;


	/**
	 * Constructor for GraphModel
	 */
	public GraphModel() {
		_graphNodes = new GraphNode[0];
	}

	/**
	 * Create a graph model from the nodes and links of the topology.
	 */
	void build(int maxW, int maxH) {
		int x, y;
		GraphNode gn;

		_graphNodes = new GraphNode[Node._Array.length];
		_baseNode2GraphNode = new Hashtable<Object,GraphNode>(Node._Array.length);

		x = 25;
		y = 10;
		// limit the column height to what the nodes need
		int h = y + ((_graphNodes.length / 2) * 25);
		if (h < maxH)
			maxH = h;

		for (int i = 0; i < _graphNodes.length; i++) {
			// find it by address since information doesn't need to be synchronized
			// just the positions
			gn = (_previousGraphNodeAddr == null) ? null
					: (GraphNode) _previousGraphNodeAddr.get(Node._Array[i]._ipAddr);

			// use previous graph node from previous topology if available
			if (gn != null) {
				_graphNodes[i] = gn;
				// The reused graph node keeps its position but is pointed at the new Node object.
				_graphNodes[i]._node = Node._Array[i];

				_baseNode2GraphNode.put(Node._Array[i], _graphNodes[i]);
			} else {
				_graphNodes[i] = new GraphNode(Node._Array[i], x, y);
				y += 25;
				if (y+25 > maxH){
					// Once the next column would pass maxW, layout restarts at x = 20 and overlaps
					// earlier columns.
					if (x+50 > maxW)
						x = 20;
					else
						x += 80;
					y = 10;
				}

				_baseNode2GraphNode.put(Node._Array[i], _graphNodes[i]);
			}
		}

	} // build

	/**
	 * Find a node given the node in its base form
	 * @param node - the base node object
	 * @return the graph node corresponding to node
	 */
	public GraphNodeIf findNode(Object node) {
		// Returns null before build or for a node without a graph node.
		return (GraphNodeIf) _baseNode2GraphNode.get(node);
	}

	/**
	 * Get link element at index
	 * @param index - link element index
	 * @return the link at a given index
	 */
	public final GraphLinkIf getLinkAt(int index) {
		// Reads Link._Array live, so links reflect the current static array rather than a copy
		// taken at build.
		return Link._Array[index];
	}

	/**
	 * Get the number of link elements
	 * @return link count
	 */
	public final int getLinkCount() {
		return Link._Array.length;
	}

	/**
	 * Get the node element at index
	 * @param index - node element index
	 * @return the node at a given index
	 */
	public final GraphNodeIf getNodeAt(int index) {
		return _graphNodes[index];
	}

	/**
	 * Get the total number of nodes
	 * @return node count
	 */
	public final int getNodeCount() {
		return _graphNodes.length;
	}

	/**
	 * Update _baseNode2GraphNode mapping
	 */
	void reconstructMapping() {
		// Needed after _node fields change, because the map is keyed by Node objects.
		_baseNode2GraphNode = new Hashtable<Object,GraphNode>(_graphNodes.length);

		for (int i = 0; i < _graphNodes.length; i++) {
			_baseNode2GraphNode.put(_graphNodes[i]._node, _graphNodes[i]);
		}
	}

	/**
	 *  Remember graphnodes by storing them in a hash map since they may be used again if
	 *  a rebuild happens
	 */
	void rememberNodes() {
		// With no nodes, any earlier remembered positions are left in place.
		if (_graphNodes.length > 0) {
			_previousGraphNodeAddr = new Hashtable<Object,GraphNode>(_graphNodes.length);
			for (int i = 0; i < _graphNodes.length; i++)
				_previousGraphNodeAddr.put(_graphNodes[i]._node._ipAddr,
						_graphNodes[i]);
		}
	} // rememberNodes

	/**
	 * Sets every node and link to the given highlight state and clears colors, info, symbols and
	 * extra thickness.
	 */
	public void resetGraph(boolean enabled) {
		for (int i = 0; i < getLinkCount(); i++) {
			GraphLinkIf gl = getLinkAt(i);
			gl.setHighLighted(enabled);
			gl.setThickness(1);
			gl.setColor(null);
			gl.setIf0Color(null);
			gl.setIf1Color(null);
			gl.setSymbol(0);
		}

		for (int i = 0; i < getNodeCount(); i++) {
			GraphNode gn = (GraphNode) getNodeAt(i);
			gn.setHighLighted(enabled);
			gn.setColor(null);
			gn.setInfo(null);
		}
	}
	
	/**
	 * Reset the width so that width will be recalculated.
	 */
	void resetWidth() {
		for (int i = 0; i < _graphNodes.length; i++)
			_graphNodes[i]._w = 0;
	} // resetWidth
}
