/*
 * Builds, on first request, a sorted set of per-node viewers for DVMRP route, neighbor and
 * next-hop tables. getDevices reads the three tables for every node the Dvmrp instance reports as
 * enabled and stores each non-empty one on the node under its own key. It then gives the node a
 * RouteNodeViewer holding three models, each reading its table back through the same key and
 * labelling columns from the matching MIB name list with one column renamed "Interface". Nodes
 * with no non-empty table get no viewer.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
    Class representing DVMRP routes and their neighbors and next hops.
*/

public class DvmrpRoutes extends DefaultProtocolViewer {

    public class RouteNodeViewer extends MulticastNodeViewer {
        public RouteNodeViewer(MulticastNode mcNode) {
            super(mcNode);
        }

        /**
         * Enables the frame's "ER" item on every call before the parent builds the component.
         */
        public Component setView(BrowserFrame frame) {
            frame.enableItem("ER", true);
            return super.setView(frame);
        }
    }

    public class RoutesModel extends MulticastNodeModel {
        public RoutesModel(MulticastNode mcNode) {
            super(mcNode);
            _title = "Routes";
        }

        public String[] getAttributesName() {
            String[] names = OsmUtil.trim(Dvmrp._RouteMibNames,
                                          "dvmrpRoute");
            // Only the fourth header is renamed, so the trimmed array needs at least four entries.
            names[3] = "Interface";
            return names;
        }

        /**
         * getDevices stores a value under this key only when the node's route table is non-empty,
         * so for a node with only neighbor or next-hop rows this reads a key never set here.
         */
        public Array getAttributesValue() {
            return (Array)
                getMulticastNode().getViewValue(_DvmrpRouteKey);
        }
    }

    /**
     * Written by getDevices and read by RoutesModel; the neighbor and next-hop keys below pair
     * with their models the same way.
     */
    protected static final String _DvmrpRouteKey = "Dvmrp Routes";

    public class NeighborsModel extends MulticastNodeModel {
        public NeighborsModel(MulticastNode mcNode) {
            super(mcNode);
            _title = "Neighbors";
        }

        public String[] getAttributesName() {
            String[] names = OsmUtil.trim(Dvmrp._NeighborMibNames,
                                          "dvmrpNeighbor");
            names[0] = "Interface";
            return names;
        }

        public Array getAttributesValue() {
            return (Array)
                getMulticastNode().getViewValue(_DvmrpNeighborKey);
        }
    }

    protected static final String _DvmrpNeighborKey = "Dvmrp Neighbors";

    public class NextHopsModel extends MulticastNodeModel {
        public NextHopsModel(MulticastNode mcNode) {
            super(mcNode);
            _title = "Next Hops";
        }

        public String[] getAttributesName() {
            String[] names = OsmUtil.trim(Dvmrp._NextHopMibNames,
                                          "dvmrpRouteNextHop");
            names[2] = "Interface";
            return names;
        }

        public Array getAttributesValue() {
            return (Array)
                getMulticastNode().getViewValue(_DvmrpNextHopKey);
        }
    }

    protected static final String _DvmrpNextHopKey = "Dvmrp Next Hops";

    protected Dvmrp _dvmrp;

    public DvmrpRoutes(Dvmrp dvmrp) {
        _dvmrp = dvmrp;
    }

    /**
     * Any later call returns the cached set, so node data is read only once per built set.
     */
    public Set getDevices() {
        if (_devices != null) return _devices;
        _devices = new TreeSet(MulticastNode.getDeviceComparator());

        Set mcNodes = _dvmrp.getEnabledNodes();
        // names and keys are parallel: index 0 pairs the route MIB names with the route key, 1 the
        // neighbor ones, 2 the next-hop ones, so reordering one array alone stores tables under
        // the wrong key.
        String[][] names = { Dvmrp._RouteMibNames,
                             Dvmrp._NeighborMibNames,
                             Dvmrp._NextHopMibNames, };
        String[] keys = { _DvmrpRouteKey,
                          _DvmrpNeighborKey,
                          _DvmrpNextHopKey, };
        Iterator iter = mcNodes.iterator();
        while (iter.hasNext()) {
            MulticastNode mcNode = (MulticastNode) iter.next();
            boolean hit = false;
            // attach each non-empty route, neighbor and next hop table
            for (int i = 0; i < names.length; i++) {
                Array table =
                    DefaultProtocolViewer.getViewData(mcNode, names[i]);
                // A null or empty table leaves its key unset on the node rather than storing an
                // empty array.
                if (table != null  &&  table.size() > 0) {
                    hit = true;
                    mcNode.addViewValue(keys[i], table);
                }
            }
            // One non-empty table is enough, and such a node still gets all three models.
            if (hit) {
                MulticastNodeViewer mcnv = new RouteNodeViewer(mcNode);
                mcnv.addDataModel(new RoutesModel(mcNode));
                mcnv.addDataModel(new NeighborsModel(mcNode));
                mcnv.addDataModel(new NextHopsModel(mcNode));
                _devices.add(mcnv);
            }
        }

        return _devices;
    }

    public String toString() {
        return "Routes";
    }
}
