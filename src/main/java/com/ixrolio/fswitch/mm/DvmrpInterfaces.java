/*
 * Lists each enabled DVMRP device that has interface rows as a tree node with an interface table.
 * getDevices builds the interface table once per device, stores it on the device under
 * _DvmrpInterfaceKey, and wraps the device in a MulticastNodeViewer. That viewer's InterfaceModel
 * reads the stored table back, and the inherited updateTree turns the viewers into tree children.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class DvmrpInterfaces extends DefaultProtocolViewer
{
/**
 * Protected fields
 */                                    
    protected static final String _DvmrpInterfaceKey = "Dvmrp Interfaces";

    protected Dvmrp _dvmrp;

/**
 * Constructors
 */

    public DvmrpInterfaces(Dvmrp dvmrp) { _dvmrp = dvmrp; }

/**
 * Public Methods
 */

    public Set getDevices()
    {
        if (_devices!=null) return _devices;

        // A fresh sorted set is built per rebuild. Devices with no interface rows, or whose first
        // column is empty, are left out of the tree.
        _devices = new TreeSet(MulticastNode.getDeviceComparator());

        Set dvmrpDevices = _dvmrp.getEnabledNodes();

        Iterator it = dvmrpDevices.iterator();

        while (it.hasNext())
        {
            Array tableData;

            MulticastNode device = (MulticastNode)it.next();

            tableData = getViewData(device, Dvmrp._InterfaceMibNames);

            if (tableData!=null && tableData.size()>0)
            {
                /**
                 * Add table model view value
                 */

                device.addViewValue(_DvmrpInterfaceKey, tableData);

                /**
                 * Add node to tree
                 */

                MulticastNodeViewer node = new MulticastNodeViewer(device);
                node.addDataModel(new InterfaceModel(device));
                _devices.add(node);
            }
        }
        return _devices;
    }//end of getDevices

    public String toString() { return "Interfaces"; }

/**
 * Public Classes
 */
  
    public class InterfaceModel extends MulticastNodeModel
    {
        public InterfaceModel(MulticastNode dvmrpDevice)
        {
            super(dvmrpDevice);
            _title = "Interfaces";
        }

        public String[] getAttributesName()
        {
            String[] attrNames;
            // The first header, the interface index column, is renamed "Interface"; the other
            // names pass through OsmUtil.trim with the "dvmrpInterface" prefix.
            attrNames = OsmUtil.trim(Dvmrp._InterfaceMibNames,"dvmrpInterface");
            attrNames[0]="Interface";
            return attrNames;
        }

        public Array getAttributesValue()
        {
            // Returns the table stored by getDevices; each row holds four converted cells plus a
            // trailing null.
            return (Array)getMulticastNode().getViewValue(_DvmrpInterfaceKey);
        }
    }
}
