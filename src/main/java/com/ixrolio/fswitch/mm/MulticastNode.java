package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.LifIndexToNameIf;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.StringComparator;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.AccelarNode;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Wraps a topology Node and keeps the data gathered for it per protocol, as one Array for each
 * protocol name.
 */
public class MulticastNode extends MulticastElement
	implements LifIndexToNameIf
{
	public static final String _V30Prefix = "3.0";
	public static final String _V31Prefix = "3.1";
	public static final String _V32Prefix = "3.2";

	// Embedded classes
	protected static class DeviceComparator
		implements Comparator, Serializable
	{
		static StringComparator stringComparator = new StringComparator();

		/**
		 * Orders devices by the text of toString, which is the wrapped node's string.
		 */
		public int compare(Object obj0, Object obj1)
		{
			return stringComparator.compare(obj0.toString(),
				obj1.toString());
		}
	}

	// Instance variables
	protected Node _node;
	protected String _addr;
	protected Map _multicastData;

	/*
	* Constructor
	*/
	public MulticastNode(Node node)
	{
		_node = node;
		// The host address is read once, when the object is built.
		_addr = _node.getHostAddress();
		_multicastData = new HashMap();
	}

	/*
	* Add data associated with the protocol.
	*/
	public void addProtocolData(String protocolName, SnmpVar data)
	{
		// The first value for a protocol creates its Array, and later values are appended to it.
		if (_multicastData.containsKey(protocolName))
		{
			((Array) _multicastData.get(protocolName)).addElement(data);
		}
		else
		{
			Array values = new Array();
			values.addElement(data);
			_multicastData.put(protocolName, values);
		}
	}

	/*
	* Add a collection of data associated with the protocol.
	*/
	public void addProtocolData(String protocolName, Array data)
	{
		// Replaces any Array already stored for the protocol, including one built value by value.
		_multicastData.put(protocolName, data);
	}

	/*
	* Given a set of MulticastNodes, find the one which has the system
	* and interface level addresses defined by the target address.
	*
	* The nodes could be in a Map or a Collection.
	*/
	public static MulticastNode findNode(Object collection, SnmpIpAddress target)
	{
		// Returns null on null input. Any argument other than a Map must be a Collection, and its
		// elements must be MulticastNodes.
		if ((collection == null) || (target == null))
		{
			return null;
		}

		// Yes, these Java classes have no common interface.
		Collection nodes;
		if (collection instanceof Map)
		{
			nodes = ((Map) collection).values();
		}
		else
		{
			nodes = (Collection) collection;
		}
		Iterator i = nodes.iterator();
		MulticastNode mNode = null;
		while (i.hasNext())
		{
			mNode = (MulticastNode) i.next();
			if (mNode.hasAddress(target))
			{
				// Returns the first match in iteration order, and HashMap values have no fixed
				// order.
				return mNode;
			}
		}

		return null;
	}

	/*
	* Find the MulticastNode for the peer of the argument
	* connected to the given port on the Node contained within the argument.
	*
	* @param nodes MulticastNodes keyed by host address
	*
	* @return a MulticastNode, or null
	*/
	public static MulticastNode findNode(Map nodes,
		MulticastNode mNode, int whichPort)
	{
		if ((mNode == null) || (nodes == null))
		{
			return null;
		}

		Node node = mNode.getNode();
		// The node must be an AccelarNode. A port with no ifIndexes gives null.
		int[] ifIndexes =
			((AccelarNode) node).getPortIfIndexes(whichPort);
		if (ifIndexes == null)
		{
			return null;
		}
		Link link = null;
		Node peerNode = null;
		Array links = node.getLinks();

		int i = 0;
		int j = 0;
		for (i = 0; i < links.size(); ++i)
		{
			link = (Link) links.elementAt(i);
			for (j = 0; j < ifIndexes.length; ++j)
			{
				// A link matches when this node is at either end, on one of the port's ifIndexes.
				if ((link.getSrcNode() == node) &&
					(link.getIf0() == ifIndexes[j]))
				{
					peerNode = link.getDstNode();
					break;
				}
				else if ((link.getDstNode() == node) &&
					(link.getIf1() == ifIndexes[j]))
				{
					peerNode = link.getSrcNode();
					break;
				}
			}
			// Stop at the first matching link
			if (j < ifIndexes.length)
			{
				break;
			}
		}

		if (peerNode == null)
		{
			return null;
		}

		// The peer must be in the map under its host address; otherwise the result is null.
		return (MulticastNode) nodes.get(peerNode.getHostAddress());
	}

	/*
	* The system level address.
	*/
	public SnmpIpAddress getAddress()
	{
		return OsmUtil.inetToSnmpIp(_node.getAddress());
	}

	/*
	* every IP address associated with every interface on the system.
	*/
	public SnmpIpAddress[] getAllAddresses()
	{
		InetAddress[] allAddrs = _node.getAllAddresses();

		// A null address list is passed on as null, not as an empty array.
		if (allAddrs == null)
		{
			return null;
		}

		SnmpIpAddress[] addrs = new SnmpIpAddress[allAddrs.length];

		for (int i = 0; i < allAddrs.length; ++i)
		{
			addrs[i] = OsmUtil.inetToSnmpIp(allAddrs[i]);
		}

		return addrs;
	}

	public static Comparator getDeviceComparator()
	{
		return new DeviceComparator();
	}

	/*
	* Associated Node.
	*/
	public Node getNode()
	{
		return _node;
	}

	/*
	* Access to locally stored data
	*/
	public Array getProtocolData(String protocolName)
	{
		// Null when nothing has been stored for the protocol.
		return (Array) _multicastData.get(protocolName);
	}

	/*
	* Convenience method
	*/
	public Array[] getProtocolData(String[] protocolNames)
	{
		Array[] data = new Array[protocolNames.length];
		for (int i = 0; i < protocolNames.length; ++i)
		{
			data[i] = getProtocolData(protocolNames[i]);
		}

		return data;
	}

	public boolean hasAddress(SnmpIpAddress addr)
	{
		// The address list is rebuilt on every call.
		SnmpIpAddress[] allAddrs = getAllAddresses();

		if (allAddrs == null)
		{
			return false;
		}

		for (int i = 0; i < allAddrs.length; ++i)
		{
			if (allAddrs[i].equals(addr))
			{
				return true;
			}
		}

		return false;
	}

	public String ifIndexToMltName(int ifIndex)
	{
		return Vlan.ifIndexToMltName(this, ifIndex);
	}

	public String ifIndexToVlanName(int ifIndex)
	{
		return Vlan.ifIndexToVlanName(this, ifIndex);
	}

	public String toString()
	{
		return _node.toString();
	}

}
