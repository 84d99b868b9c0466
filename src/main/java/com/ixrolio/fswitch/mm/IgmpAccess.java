/*
 * Builds, once, a sorted set of viewers for nodes that have group access entries. For each node of
 * the Igmp instance it picks the snoop access table when the version starts with "3.0" and the
 * IGMP access table otherwise. It skips the node if that table is missing or empty, and stores the
 * table under one shared key. The viewer gets the model whose column labels match the table that
 * was read.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
    Class representing IGMP group access.
*/

public class IgmpAccess extends DefaultProtocolViewer {

    /**
     * Used for nodes whose version does not start with "3.0"; both models read the same key and
     * differ only in the name list behind their headers.
     */
    public class Access31Model extends MulticastNodeModel {
        public Access31Model(MulticastNode mcNode) {
            super(mcNode);
            _title = "Group Access";
        }

        public String[] getAttributesName() {
            String[] names = OsmUtil.trim(Igmp._IgmpAccessMibNames,
                                          "rcIgmpAccess");
            names[0] = "Interface";
            return names;
        }

        public Array getAttributesValue() {
            return (Array)
                getMulticastNode().getViewValue(_IgmpAccessKey);
        }
    }

    public class Access30Model extends MulticastNodeModel {
        public Access30Model(MulticastNode mcNode) {
            super(mcNode);
            _title = "Group Access";
        }

        public String[] getAttributesName() {
            String[] names = OsmUtil.trim(Igmp._SnoopAccessMibNames,
                                          "rcVlanIgmpSnoopAccess");
            names[0] = "Interface";
            return names;
        }

        public Array getAttributesValue() {
            return (Array)
                getMulticastNode().getViewValue(_IgmpAccessKey);
        }
    }

    /**
     * Written by getDevices and read by both models.
     */
    protected static final String _IgmpAccessKey = "Group Access";

    protected Igmp _igmp;

    public IgmpAccess(Igmp igmp) {
        _igmp = igmp;
    }

    public Set getDevices() {
        if (_devices != null) return _devices;
        _devices = new TreeSet(MulticastNode.getDeviceComparator());

        Map mcNodes = _igmp.getMulticastNodes();
        Iterator iter = mcNodes.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MulticastNode mcNode = (MulticastNode) entry.getValue();

            Node node = mcNode.getNode();
            Array table = null;
            // This version test and the one choosing the model below must agree, or a table would
            // be labelled with the other name list's headers.
            if (node.getVersion().startsWith("3.0")) {
                table =
                    DefaultProtocolViewer.getViewData(mcNode,
                                                      Igmp._SnoopAccessMibNames);
            } else {
                table =
                    DefaultProtocolViewer.getViewData(mcNode,
                                                      Igmp._IgmpAccessMibNames);
            }
            // A node without access rows gets no viewer at all.
            if (table == null  ||  table.size() == 0) continue;
            // aggregate read already done.
            mcNode.addViewValue(_IgmpAccessKey, table);
            MulticastNodeViewer mcnv = new MulticastNodeViewer(mcNode);
            if (mcNode.getNode().getVersion().startsWith("3.0")) {
                mcnv.addDataModel(new Access30Model(mcNode));
            } else {
                mcnv.addDataModel(new Access31Model(mcNode));
            }
            _devices.add(mcnv);
        }

        return _devices;
    }

    public String toString() {
        return "Group Access";
    }
}
