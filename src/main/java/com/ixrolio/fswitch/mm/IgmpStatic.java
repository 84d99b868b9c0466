package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
   This class provides a GUI interface for viewing devices that contain static device members
    connected. 
*/
public class IgmpStatic extends DefaultProtocolViewer
{
    /** title */
    protected static final String _IgmpStaticKey = "Static Members";

    /** Igmp component of MulticastMgr #see com.ixrolio.fswitch.mm.Igmp */
    protected Igmp _igmp;

    /**
       MulticastNodeModel class used to view static device members (versions other than 3.0).
    */
    public class Static31Model extends MulticastNodeModel
    {
	public Static31Model(MulticastNode r)
	{
	    super(r);
	    _title = _IgmpStaticKey;
	}

	public String[] getAttributesName()
	{
	    // The first trimmed name is shown as "Interface", so the header count equals the number of
	    // names.
	    String[] n = OsmUtil.trim(Igmp._IgmpStaticMibNames, "rcIgmpStatic");
	    n[0] = "Interface";
	    return n;
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpStaticKey);
	}
    }
    
    /**
       MulticastNodeModel class used to view static device members (version 3.0 only).
    */
    public class Static30Model extends MulticastNodeModel
    {
	public Static30Model(MulticastNode r)
	{
	    super(r);
	    _title = _IgmpStaticKey;
	}

	public String[] getAttributesName()
	{
	    // The 3.0 snoop static table also labels its first column "Interface".
	    String[] n = OsmUtil.trim(Igmp._SnoopStaticMibNames, "rcVlanIgmpSnoopStatic");
	    n[0] = "Interface";
	    return n;
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpStaticKey);
	}
    }
    
    public IgmpStatic(Igmp igmp)
    {
	_igmp = igmp;
    }

    /**
       Build a Multicast tree for viewing static configuration devices.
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
	    Array data = null;
	    Node n = r.getNode();
	    
	    // The version picks the table here and the model below. Both checks must agree so the
	    // headers match the stored rows.
	    if(n.getVersion().startsWith("3.0")) {
		data = DefaultProtocolViewer.getViewData(r, Igmp._SnoopStaticMibNames);
	    } else {
		data = DefaultProtocolViewer.getViewData(r, Igmp._IgmpStaticMibNames);
	    }

	    // Devices with no static rows are left out.
	    if(data != null && data.size() > 0) {
		r.addViewValue(_IgmpStaticKey, data);
		MulticastNodeViewer v = new MulticastNodeViewer(r);
		if(r.getNode().getVersion().startsWith("3.0")) {
		    v.addDataModel(new Static30Model(r));
		} else {
		    v.addDataModel(new Static31Model(r));
		}
		_devices.add(v);
	    }
	}

	return _devices;
    }

    public String toString()
    {
	return _IgmpStaticKey;
    }
}
