/*
 * Pairs one network node with its inventory rows, keyed by table name such as "General" or
 * "Software"; it is serializable and written out as part of a family's device map.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Device implements Serializable
{
	protected Node _node;
	protected Map _inventory;

	public Device(Node node)
	{
		_node = node;
		_inventory = new HashMap(10);
	}

	public void addInventory(String name, Object inventory)
	{
		// Adding under a name already present replaces the earlier row.
		_inventory.put(name, inventory);
	}

	public Iterator getInventory()
	{
		return _inventory.entrySet().iterator();
	}

	public Object getInventory(String name)
	{
		return _inventory.get(name);
	}

	public Node getNode()
	{
		return _node;
	}
	
    public String toString()
    {
	    return _node.toString();
    }
}
