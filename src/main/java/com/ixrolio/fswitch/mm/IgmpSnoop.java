package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
   This class provides a GUI interface for viewing devices that are Snooping configured.
*/
public class IgmpSnoop extends DefaultProtocolViewer
{
    /** title */
    protected static final String _IgmpSnoopKey = "Snoop";

    /**
       MulticastNodeModel class used to view the Snoop configuration of the interfaces
       (versions other than 3.0).
    */
    public class Snoop31Model extends MulticastNodeModel
    {
	public Snoop31Model(MulticastNode r)
	{
	    super(r);
	    _title = "Snoop";
	}

	public String[] getAttributesName()
	{
	    // Only the first header is renamed, so the header count equals the number of names. Each
	    // row carries one more column at the end.
	    String[] n = OsmUtil.trim(_IgmpSnoopMibNames, "rcIgmpInterfaceExtn");
	    n[0] = "Interface";
	    return n;
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpSnoopKey);
	}
    }

    /**
       MulticastNodeModel class used to view the Snoop configuration of the vlans
       (version 3.0 only).
    */
    public class Snoop30Model extends MulticastNodeModel
    {
	public Snoop30Model(MulticastNode r)
	{
	    super(r);
	    _title = "Snoop";
	}

	public String[] getAttributesName()
	{
	    // Version 3.0 reads the vlan snoop table, so the first header names the vlan.
	    String[] n = OsmUtil.trim(Igmp._SnoopMibNames, "rcVlanIgmp");
	    n[0] = "Vlan Id";
	    return n;
	}

	public Array getAttributesValue()
	{
            return (Array)getMulticastNode().getViewValue(_IgmpSnoopKey);
	}
    }

    protected static final String[] _IgmpSnoopMibNames =
    {
	 // igmp interface extension
	 "rcIgmpInterfaceExtnIfIndex",
	 "rcIgmpInterfaceExtnSnoopEnable",
	 "rcIgmpInterfaceExtnProxySnoopEnable",
	 "rcIgmpInterfaceExtnSnoopMRouterPorts",
	 "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
    };

    /** Igmp component of MulticastMgr #see com.ixrolio.fswitch.mm.Igmp */
    protected Igmp _igmp;

    public IgmpSnoop(Igmp igmp)
    {
	_igmp = igmp;
    }

    /**
       Build a Multicast Tree for viewing Snoop Devices. Only rows that have snoop or
       proxy-snoop enabled are shown.
       @return a Set of MulticastNodeViewer that represents all snoop devices.
       #see com.ixrolio.fswitch.mm.MulticastNodeViewer
       #see com.ixrolio.fswitch.mm.MulticastNodeModel
     */
    public Set getDevices()
    {
	if(_devices != null)
	    return _devices;

	_devices = new TreeSet(MulticastNode.getDeviceComparator());

	Iterator i = _igmp.getMulticastNodes().entrySet().iterator();
	while(i.hasNext()) {
	    MulticastNode r = (MulticastNode)((Map.Entry)i.next()).getValue();
	    Node n = r.getNode();
	    Array[] datav = null;

	    // The version decides which column list is read, which row layout is built and which model
	    // is attached below.
	    if(n.getVersion().startsWith("3.0")) {
		datav = r.getProtocolData(Igmp._SnoopMibNames);
	    } else {
		datav = r.getProtocolData(_IgmpSnoopMibNames);
	    }

	    // Column 0 sets the row count. A device with nothing in column 0 is skipped.
	    if(datav[0] == null || datav[0].size() == 0) continue;

	    // there is at least some snoop configured, 
	    //two more columns related to snoop, if snoop/proxy-snoop is enabled.
	    // this is because, when snoop is disabled (most of the case), these two columns will have no values.
	    Array data = new Array(); 
	    int n0 = datav[0].size();
	    for(int j = 0; j < n0; j++) {
	        // A missing value, or any failure reading column 1 or 2 at row j, drops that row.
	        try {
		    if(datav[1].elementAt(j) == null) continue;  
		                                         //indicates that this is snoop is unconfigured
		    if(datav[2].elementAt(j) ==  null) continue; //indicates that this is snoop is unconfigured
		} catch(Exception ex) {continue;}
		SnmpInt i1 = (SnmpInt)datav[1].elementAt(j);
		SnmpInt i2 = (SnmpInt)datav[2].elementAt(j);		
		// A row is kept when column 1 or column 2 equals 1.
		if(i1.getValue() == 1 || i2.getValue() == 1) {
		    //lets see if this is v30 and vlan 0, 
		    //if so, we don't need to add this to view
		    if(n.getVersion().startsWith("3.0")) {	    
			// On 3.0, a row whose column 0 value is 0, or cannot be read, is dropped.
			try {
			    SnmpInt i0 = (SnmpInt)datav[0].elementAt(j);
			    if(i0.getValue() == 0) continue;
			}catch(Exception ex) {continue;}

			// for this to be a meaningful snoop data
			Object[] row = new Object[Igmp._SnoopMibNames.length + 1];
			// A missing or unreadable cell shows as an empty string instead of dropping the row.
			for(int k = 0; k < Igmp._SnoopMibNames.length; k++) {
			    try {
				if(datav[k].elementAt(j) == null) 
				    row[k] = "";
				else
				    row[k] = DefaultProtocolViewer.getSnmpVarViewer((SnmpVar)datav[k].elementAt(j), Igmp._SnoopMibNames[k], r);
			    
			    }catch(Exception ex) {row[k] = "";}
			}
			row[Igmp._SnoopMibNames.length] = null; //still need to have the last column be popup
			data.addElement(row);
		    } else {
			// for this to be a meaningful snoop data
			Object[] row = new Object[_IgmpSnoopMibNames.length + 1];
			// A missing or unreadable cell shows as an empty string instead of dropping the row.
			for(int k = 0; k < _IgmpSnoopMibNames.length; k++) {
			    try {
				if(datav[k].elementAt(j) == null) 
				    row[k] = "";
				else
				    row[k] = DefaultProtocolViewer.getSnmpVarViewer((SnmpVar)datav[k].elementAt(j), _IgmpSnoopMibNames[k], r);
			    
			    }catch(Exception ex) {row[k] = "";}
			}
			row[_IgmpSnoopMibNames.length] = null; //still need to have the last column be popup
			data.addElement(row);
		    }		    
		}
	    }

	    // Only devices with at least one kept row are added.
	    if(data.size() > 0) {
		// we have some active interfaces
		r.addViewValue(_IgmpSnoopKey, data);
		MulticastNodeViewer v = new MulticastNodeViewer(r);
		if(n.getVersion().startsWith("3.0")) {
		    v.addDataModel(new Snoop30Model(r));
		} else {
		    v.addDataModel(new Snoop31Model(r));
		}
		    
		_devices.add(v);
	    }
	}

	return _devices;
    }

    public String toString()
    {
	return _IgmpSnoopKey;
    }
}
