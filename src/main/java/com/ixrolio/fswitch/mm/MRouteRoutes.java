/*
 * Builds the device list for the Routes view, where each multicast node with rows in its MRoute
 * route table or next-hop table gets a viewer with a Routes tab and a Next Hops tab. getDevices
 * fetches both tables for each node and stores them on the node as view values. They go under the
 * same keys that RoutesModel and NextHopsModel later read back in getAttributesValue. Nodes with
 * data are also registered as active on the shared MRoute object, which is where the RPM tree view
 * finds them.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Creates a list of nodes that contain entries in their MRoute route
 * or next hop tables.
 */
public class MRouteRoutes extends DefaultProtocolViewer {
  public class NextHopsModel extends MulticastNodeModel {
    public NextHopsModel(MulticastNode node) {
      super(node);
      _title = "Next Hops";
    }
    
    public String[] getAttributesName() {
      String[] names = OsmUtil.trim(MRoute._NextHopMibNames, "ipMRouteNextHop");
      // The column at index 3 of the names returned by OsmUtil.trim is shown under the label
      // Interface instead.
      names[3] = "Interface";
      return names;
    }

    public Array getAttributesValue() {
      return (Array)getMulticastNode().getViewValue(_MRouteNextHopKey);
    }
  }

  public class RouteNodeViewer extends MulticastNodeViewer {
    public RouteNodeViewer(MulticastNode node) {
      super(node);
    }

    public Component setView(BrowserFrame frame) {
      // Turns on the frame's ER item for this node before the inherited view is built.
      frame.enableItem("ER", true);
      return super.setView(frame);
    }
  }

  public class RoutesModel extends MulticastNodeModel {
    public RoutesModel(MulticastNode node) {
      super(node);
      _title = "Routes";
    }

    public String[] getAttributesName() {
      String[] names = OsmUtil.trim(MRoute._MrouteMibNames, "ipMRoute");
      names[3] = "Interface";
      return names;
    }

    public Array getAttributesValue() {
      return (Array)getMulticastNode().getViewValue(_MRouteRouteKey);
    }
  }

  protected MRoute _mroute;

  protected static final String _MRouteRouteKey = "MRoute Routes";
  protected static final String _MRouteNextHopKey = "MRoute Next Hops";

  public MRouteRoutes(MRoute mroute) {
    _mroute = mroute;
  }

  public Set getDevices() {
    // The set is built once and then returned unchanged on later calls while _devices stays
    // non-null.
    if (_devices != null) {
      return _devices;
    }
    // sort the devices by their device name
    _devices = new TreeSet(MulticastNode.getDeviceComparator());
    Map nodes = _mroute.getMulticastNodes();
    String[][] mibNames = {MRoute._MrouteMibNames, MRoute._NextHopMibNames};
    String[] viewNames = {_MRouteRouteKey, _MRouteNextHopKey};
    MulticastNode multicastNode;
    Array protocolData;
    MulticastNodeViewer viewer;
    boolean addIt;
    // attempt to retrieve the data for all MRoute MIB objects
    for (Iterator iter = nodes.entrySet().iterator(); iter.hasNext(); ) {
      multicastNode = (MulticastNode)((Map.Entry)iter.next()).getValue();
      addIt = false;
      // Index i pairs each MIB name list with its view key, so route data lands under
      // _MRouteRouteKey and next-hop data under _MRouteNextHopKey.
      for (int i = 0; i < mibNames.length; i++) {
        // get the MRoute data for a node
        protocolData = getViewData(multicastNode, mibNames[i]);
        // A null or empty table stores nothing, and the node is kept if at least one of the two
        // tables has a row.
        if (protocolData != null && protocolData.size() > 0) {
          addIt = true;
          multicastNode.addViewValue(viewNames[i], protocolData);
        }
      }
      if (addIt) {
        viewer = new RouteNodeViewer(multicastNode);
        viewer.addDataModel(new RoutesModel(multicastNode));
        viewer.addDataModel(new NextHopsModel(multicastNode));
        _devices.add(viewer);
        // Recording the node as active lets MRouteRpmTree.getDevices scan only nodes known to hold
        // MRoute data.
        _mroute.addActiveNode(multicastNode);
      }
    }
    return _devices;
  }

  public String toString() {
    return "Routes";
  }
}
