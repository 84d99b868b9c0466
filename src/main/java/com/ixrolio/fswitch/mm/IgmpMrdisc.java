package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
   This class provides a GUI interface for viewing devices that are Mrdisc capable. The Mrdisc
   configuration is per interface basis.
*/
public class IgmpMrdisc extends DefaultProtocolViewer
{
    /** title */
    protected static final String _IgmpMrdiscKey = "MRDISC";

    /**
       MulticastNodeModel class used to view the Mrdisc configuration of the interfaces.
    */
    public class MrdiscModel extends MulticastNodeModel
    {
	public MrdiscModel(MulticastNode r)
	{
	    super(r);
	    _title = "MRDISC";
	}

	public String[] getAttributesName()
	{
	    // Eight names give seven headers: "Interface", then names 3 through 8. The enable name at
	    // index 1 gets no header of its own.
	    String[] n = OsmUtil.trim(_MrdiscMibNames, "rcIgmpInterfaceExtn");
	    String[] n0 = new String[n.length - 1];
	    n0[0] = "Interface";
	    for(int i = 1; i < n0.length; i++)
		n0[i] = n[i + 1];

	    return n0;
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpMrdiscKey);
	}
    }

    /**
     * Order matters: the header list drops the second entry, and the index column must stay first.
     */
    protected static final String[] _MrdiscMibNames =
    {
	 // igmp interface extension
	 "rcIgmpInterfaceExtnIfIndex",
	 "rcIgmpInterfaceExtnMrdiscEnable",
	 "rcIgmpInterfaceExtnDiscoveredRouterPorts",
	 "rcIgmpInterfaceExtnMaxAdvertiseInterval",
	 "rcIgmpInterfaceExtnMinAdvertiseInterval",
	 "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
	 "rcIgmpInterfaceExtnMaxInitialAdvertments",
	 "rcIgmpInterfaceExtnNeighborDeadInterval",
    };

    /** Igmp component of MulticastMgr #see com.ixrolio.fswitch.mm.Igmp */
    protected Igmp _igmp;

    public IgmpMrdisc(Igmp igmp)
    {
	_igmp = igmp;
    }

    /**
       Build a Multicast Tree for viewing Mrdisc Devices from the Igmp interface extension
       data. Devices running version 3.0 are skipped.
       @return a Set of MulticastNodeViewer that represents all Mrdisc devices.
       #see com.ixrolio.fswitch.mm.MulticastNodeViewer
       #see com.ixrolio.fswitch.mm.MulticastNodeModel
     */
    public Set getDevices()
    {
	// Built once; later calls return the same set without reading the nodes again.
	if(_devices != null)
	    return _devices;

	_devices = new TreeSet(MulticastNode.getDeviceComparator());

	Iterator i = _igmp.getMulticastNodes().entrySet().iterator();
	while(i.hasNext()) {
	    MulticastNode r = (MulticastNode)((Map.Entry)i.next()).getValue();
	    // Version 3.0 devices never appear in this view.
	    if(r.getNode().getVersion().startsWith("3.0")) continue;

	    Array data = DefaultProtocolViewer.getViewData(r, _MrdiscMibNames, 1, 1);

	    // A device is listed only when at least one interface row came back.
	    if(data != null && data.size() > 0) {
		// we have some active interfaces
		r.addViewValue(_IgmpMrdiscKey, data);
		MulticastNodeViewer v = new MulticastNodeViewer(r);
		v.addDataModel(new MrdiscModel(r));
		_devices.add(v);
	    }
	}

	return _devices;
    }

    public String toString()
    {
	return _IgmpMrdiscKey;
    }
}
