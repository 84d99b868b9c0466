package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
   This class provides a GUI interface for viewing devices that have active Igmp interfaces,
   together with their Igmp groups and senders.
*/
public class IgmpActive extends DefaultProtocolViewer
{
    /** title */
    protected static final String _IgmpActiveKey = "Active Devices";

    /** view key of the Igmp groups */
    protected static final String _IgmpGroupKey = "Igmp Groups";

    /** view key of the Igmp senders */
    protected static final String _IgmpSenderKey = "Igmp Senders";

    /** Igmp component of MulticastMgr #see com.ixrolio.fswitch.mm.Igmp */
    protected Igmp _igmp;

    /**
       MulticastNodeModel class used to view Active Interfaces.
    */
    public class ActiveDeviceModel extends MulticastNodeModel
    {
	/**
	 * The first two trimmed names share one header, so there is one header fewer than MIB names.
	 * For five names a to e the headers are "Active Interfaces", c, d, e. At least two names are
	 * needed, or the array size goes negative or out of range.
	 */
	public ActiveDeviceModel(MulticastNode r)
	{
	    super(r);
	    _title = "Active Interfaces";
	}

	public String[] getAttributesName()
	{
	    String[] n = OsmUtil.trim(Igmp._InterfaceMibNames, "igmpInterface");
	    String[] n0 = new String[n.length - 1];
	    n0[0] = "Active Interfaces";
	    for(int i = 1; i < n0.length; i++)
		n0[i] = n[i + 1];

	    return n0;
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpActiveKey);
	}
    }
    
    /**
       MulticastNodeModel class used to view Ip Senders.
    */
    public class SenderModel extends MulticastNodeModel
    {
	public SenderModel(MulticastNode r)
	{
	    super(r);
	    _title = "Senders";
	}

	public String[] getAttributesName()
	{
	    return OsmUtil.trim(Igmp._IgmpSenderMibNames, "rcIgmpSender");
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpSenderKey);
	}
    }
    
    /**
     * Sender headers for version 3.0 devices. They must match the snoop sender table that
     * getDevices reads for that version.
     */
    public class V30SenderModel extends SenderModel
    {
	public V30SenderModel(MulticastNode r)
	{
	    super(r);
	}

	public String[] getAttributesName()
	{
	    return OsmUtil.trim(Igmp._SnoopSenderMibNames, "rcVlanIgmpSnoopSender");
	}
    }
    
    /**
     * Sender headers for every other version. These are the same names as SenderModel.
     */
    public class V31LaterSenderModel extends SenderModel
    {
	public V31LaterSenderModel(MulticastNode r)
	{
	    super(r);
	}

	public String[] getAttributesName()
	{
	    return OsmUtil.trim(Igmp._IgmpSenderMibNames, "rcIgmpSender");
	}
    }
    
    /**
       MulticastNodeModel class used to view Igmp Groups.
    */
    public class GroupModel extends MulticastNodeModel
    {
	public GroupModel(MulticastNode r)
	{
	    super(r);
	    _title = "Groups";
	}

	public String[] getAttributesName()
	{
	    return OsmUtil.trim(Igmp._GroupMibNames, "rcIgmpGroup");
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpGroupKey);
	}
    }


    public IgmpActive(Igmp igmp)
    {
	_igmp = igmp;
    }

    /**
       Build a Multicast Tree for viewing Active Devices. A device is added when it has Igmp
       interface data; the Igmp groups and senders of each added device are then attached to it.
       @return a Set of MulticastNodeViewer that represents all active devices.
       #see com.ixrolio.fswitch.mm.MulticastNodeViewer
       #see com.ixrolio.fswitch.mm.MulticastNodeModel
     */
    public Set getDevices()
    {
	// The set is built once. Later calls return the same set and do not read the nodes again.
	if(_devices != null)
	    return _devices;

	// Viewers that the device comparator ranks equal are stored only once.
	_devices = new TreeSet(MulticastNode.getDeviceComparator());

	Iterator i = _igmp.getMulticastNodes().entrySet().iterator();
	while(i.hasNext()) {
	    MulticastNode r = (MulticastNode)((Map.Entry)i.next()).getValue();
	    Array data = DefaultProtocolViewer.getViewData(r, Igmp._InterfaceMibNames, 1, 1);

	    // Only devices with at least one interface row become viewers. The others get no group or
	    // sender data, because the second pass walks only this set.
	    if(data != null && data.size() > 0) {
		// we have some active interfaces
		r.addViewValue(_IgmpActiveKey, data);
		MulticastNodeViewer v = new MulticastNodeViewer(r);
		v.addDataModel(new ActiveDeviceModel(r));
		_devices.add(v);
	    }
	}

	// names and viewKeys are parallel: the rows read with names[j] are stored under viewKeys[j].
	// names[1] is set again for each device below.
	String[][] names = new String[2][];
	names[0] = Igmp._GroupMibNames; //the first one ready for group
	String[] viewKeys = new String[2];
	viewKeys[0] = _IgmpGroupKey;
	viewKeys[1] = _IgmpSenderKey;

	// all nodes have been added, lets find who are the active senders and receivers
	i = _devices.iterator();
	while(i.hasNext()) {
	    MulticastNodeViewer v = (MulticastNodeViewer)i.next();
	    MulticastNode r = v.getMulticastNode();
	    
	    // Version 3.0 devices read senders from the snoop sender table. All other versions read
	    // the Igmp sender table.
	    if(r.getNode().getVersion().startsWith("3.0")) { 
		names[1] = Igmp._SnoopSenderMibNames;
	    } else {
		names[1] = Igmp._IgmpSenderMibNames;
	    }
	
	    //add group; add sender
	    for (int j = 0; j < names.length; j++) {
		Array a = DefaultProtocolViewer.getViewData(r, names[j]);

		// A null or empty result stores nothing, but the group and sender models are still added
		// below.
		if(a != null && a.size() > 0) {
		    // we have some active information
		    r.addViewValue(viewKeys[j], a);
		}
	    }
	    //now create the corresponding model
	    MulticastNodeModel m = new GroupModel(r);
	    v.addDataModel(m);

	    // This must pick the same table as the check above, so the headers match the stored rows.
	    if(r.getNode().getVersion().startsWith("3.0")) { 
		m = new V30SenderModel(r);
	    } else {
		m = new V31LaterSenderModel(r);
	    }
	    v.addDataModel(m);
	}

	return _devices;
    }

    public String toString()
    {
	return _IgmpActiveKey;
    }

}
