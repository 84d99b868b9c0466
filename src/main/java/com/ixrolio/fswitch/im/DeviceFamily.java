/*
 * Groups the devices of one switch family by host address and owns the inventories that collect
 * data for them. In the constructor, the family name picks a hardware and a software inventory
 * class. buildInventory and SaveCsvDeviceData then run these in that order. Devices are added by
 * address, with the first entry kept, and looked up by the address string that SNMP handlers read
 * from responses. The set is also exposed for topology highlighting and serialization.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.StringComparator;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JPanel;

/**
 * A DeviceFamily provides the top level generic inventory collecting;
 * mostly aimed at different devices.
 * 
 */
public class  DeviceFamily implements ShowTopologyIf
{
  public static final String PASSPORT1k = "Passport 1000";
  public static final String PASSPORT8k = "Passport 8000";
  public static final String BAYSTACK = "BayStack";
  
  /**
   * Orders the device map by the string form of each key, and the keys are host address strings.
   * It is serializable because SaveDeviceFamily writes the TreeMap, which includes this
   * comparator.
   */
  protected static class DeviceNameComparator
			        implements Comparator, Serializable
  	{
  		static StringComparator stringComparator = new StringComparator();
  
  		public int compare(Object t0, Object t1)
  		{
  			return stringComparator.compare(t0.toString(), t1.toString());
  		}
  	}

	/*
	 * The inventory manager and the type of this device family
	 */
	 protected InventoryMgr _im;
	 protected String _name;
	/*
	 * The device family info
	 */
	protected Map _devices;

	/*
	 * The inventories for this device family
	 */
	protected Object[] _inventories;

	/**
	 * Constructor
	 */
	public DeviceFamily(InventoryMgr im, String name)
	{
		// For a name other than the three constants, _inventories stays null, so the methods that
		// loop over it must not be called on such a family.
		_im = im;
		_name = name;
		_devices = new TreeMap(new DeviceNameComparator());
        if ( _name.equals(PASSPORT8k)) {
  		    _inventories = new Object[2];
  		    _inventories[0] = new Passport8kHardwareInventory(this, 
                                      _im.getThreads(), _im.getSnmpSession());
  		    _inventories[1] = new Passport8kSoftwareInventory(this, 
                                        _im.getThreads(), _im.getSnmpSession());
        }
        else if (_name.equals(PASSPORT1k)) {
  		    _inventories = new Object[2];
  		    _inventories[0] = new Passport1kHardwareInventory(this, 
                                      _im.getThreads(), _im.getSnmpSession());
  		    _inventories[1] = new Passport1kSoftwareInventory(this, 
                    										_im.getThreads(), _im.getSnmpSession());
        }
        else if (_name.equals(BAYSTACK)) {
            _inventories = new Object[2];
                _inventories[0] = new BaystackHardwareInventory(this,
                                    _im.getThreads(), _im.getSnmpSession());
                _inventories[1] = new BaystackSoftwareInventory(this,
                                    _im.getThreads(), _im.getSnmpSession());
         }
	}
    
  /**
   * Writes a "<name> Family:" line, then each inventory's CSV in array order, hardware before
   * software; null slots are skipped by the instanceof check.
   */
  public void SaveCsvDeviceData(PrintWriter pw) throws IOException, Exception
  {
      pw.println(toString() + " Family:");
      for (int i = 0; i < _inventories.length; i++) {
          if (_inventories[i] instanceof Inventory) {
            ((Inventory)(_inventories[i])).saveCsvInventory(pw);
          }
      }

  }

  /**
   * A reader must read the name first and then the device map, in this order.
   */
  public void SaveDeviceFamily(ObjectOutputStream out) throws IOException
  {
      out.writeObject(_name);
      out.writeObject(_devices);
	}
	            
	/**
	 * The device is found, now add them to the group.
	 */
	public void addDevice(Device node)
	{
		// A second device with an address already present is ignored, and the first one stays.
		String addr = node.getNode().getHostAddress();
		if (!_devices.containsKey(addr))
			_devices.put(addr, node);
	}

	/**
	 * The argument must be a Node, which is wrapped here in a new Device; a Device passed with
	 * static type Object also lands here and fails the cast.
	 */
	public void addDevice(Object node)
	{
		String addr = ((Node)node).getHostAddress();
		if (!_devices.containsKey(addr))
			_devices.put(addr, new Device((Node)node));
	}

	public void buildInventory()
	{
		for (int i = 0; i < _inventories.length; i++) {
            if (_inventories[i] instanceof Inventory)
                ((Inventory)(_inventories[i])).buildInventory();
		}
	}

	/**
	 * Callers must pass the same host address string used as the key; returns null for an unknown
	 * address.
	 */
	public Device findDevice(String netAddress)
	{
		return (Device)_devices.get(netAddress);
	}

	public Map getDevices()
	{
		// Returns the live map, so changes made by callers change the family.
		return _devices;
	}

    public Object[] getInventories()
    {
        return _inventories;
    }

    /**
     * A legend to interpret the show of topology.
     */
    public JPanel getLegend()
    {
	    // No legend is provided for a family.
	    return null;
    }

    /**
     * Returns null, not an empty array, when the family has no devices; otherwise it returns the
     * nodes in the map's sort order.
     */
    public Node[] getNodes()
    {
        Node[] nodes = null;
        int c = getNumberOfDevices();

        if (c > 0) {
            nodes = new Node[c];
            int j = 0;
            for (Iterator i = _devices.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry entry = (Map.Entry)i.next();
                Device device = (Device)entry.getValue();
                nodes[j++] = device.getNode();
            }
        }

        return nodes;
    }

    public int getNumberOfDevices()
    {
        return _devices.size();
    }

    public void showTopology(GraphModelIf model, Color c)
    {
        for (Iterator i = _devices.entrySet().iterator(); i.hasNext();)
        {
	        Map.Entry entry = (Map.Entry)i.next();
	        GraphNodeIf n = model.findNode(((Device)entry.getValue()).getNode());
	        // Devices with no node in the graph model are skipped; the others get the colour and
	        // are highlighted.
	        if (n != null) {
                n.setColor(c);
                n.setHighLighted(true);
            }
        }
    }

    /**
     * For display purpose.
     */
    public String toString()
    {
	return _name;
    }
}
