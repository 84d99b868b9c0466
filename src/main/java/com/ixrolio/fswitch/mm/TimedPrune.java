/*
 * Lists the nodes of an MRoute that report timed-prune data, one browser entry per node.
 * getDevices fetches each node's rows for the timed-prune MIB names and stores them on the node
 * under "Timed Prune". It then wraps the node in a MulticastNodeViewer with a TimedPruneModel that
 * reads that stored Array back. The device set is built once and reused while _devices is set.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class TimedPrune
extends DefaultProtocolViewer {
    protected static final String _TimedPruneKey = "Timed Prune";
    protected MRoute _mroute;

    public TimedPrune(MRoute mRoute) {
        this._mroute = mRoute;
    }

    public Set getDevices() {
        if (this._devices != null) {
            return this._devices;
        }
        this._devices = new TreeSet(MulticastNode.getDeviceComparator());
        Iterator iterator = this._mroute.getMulticastNodes().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            MulticastNode multicastNode = (MulticastNode)entry.getValue();
            Array viewData = DefaultProtocolViewer.getViewData(multicastNode, MRoute._TimedPruneMibNames);
            // Nodes with no rows are left out of the list.
            if (viewData == null || viewData.size() <= 0) continue;
            multicastNode.addViewValue("Timed Prune", viewData);
            MulticastNodeViewer multicastNodeViewer = new MulticastNodeViewer(multicastNode);
            TimedPruneModel timedPruneModel = new TimedPruneModel(multicastNode);
            multicastNodeViewer.addDataModel(timedPruneModel);
            this._devices.add(multicastNodeViewer);
        }
        return this._devices;
    }

    public String toString() {
        return "Timed Prune";
    }

    public class TimedPruneModel
    extends MulticastNodeModel {
        public TimedPruneModel(MulticastNode multicastNode) {
            super(multicastNode);
            this._title = "Timed Prune";
        }

        public String[] getAttributesName() {
            // Column names come from the same MIB name list used to fetch the rows, so columns
            // line up with the values; the shared name prefix is passed to OsmUtil.trim.
            return OsmUtil.trim(MRoute._TimedPruneMibNames, "rcIpMulticastTimedPrune");
        }

        public Array getAttributesValue() {
            return (Array)this.getMulticastNode().getViewValue("Timed Prune");
        }
    }

}
