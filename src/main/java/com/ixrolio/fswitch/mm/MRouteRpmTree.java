/*
 * Groups the MRoute route rows of all active nodes into a tree of multicast groups with one child
 * per source. Each source holds a table listing every device that has a route for that group and
 * source. getDevices walks each node's route table and creates a MulticastGroup with a GroupViewer
 * per distinct group address, plus a MulticastSource per distinct source address and mask. It
 * appends a display row to that source, stores the raw row on the node under a group/source key,
 * and records the node as a routing node of the source, which RpmTreeViewer passes to
 * getDeliveryNodes. updateTree drops the cached devices and rebuilds the whole tree from a fresh
 * getDevices call.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.AddressKey;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.StringComparator;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class MRouteRpmTree extends DefaultProtocolViewer {
  public class GroupViewer implements TreeManagementIf {
    protected MulticastGroup _group;

    protected DefaultMutableTreeNode _root;

    public GroupViewer(MulticastGroup group) {
      _group = group;
    }

    public DefaultMutableTreeNode buildTree() {
      // buildTree must run before updateTree, because updateTree adds source nodes under the _root
      // created here.
      _root = new DefaultMutableTreeNode(this);
      return _root;
    }

    public Icon getClosedIcon() {
      return _groupIcon;
    }

    /**
     * Returns an empty set. MulticastGroups do not have device viewers.
     */
    public Set getDevices() {
      return Collections.EMPTY_SET;
    }

    public Icon getLeafIcon() {
      return _groupIcon;
    }

    public Icon getOpenIcon() {
      return _groupIcon;
    }

    public String toString() {
      return _group.toString();
    }

    public void updateTree(DefaultTreeModel model) {
      Map sources = _group.getSources();
      MulticastSource source;
      RpmTreeViewer viewer;
      // Adds one RpmTreeViewer per source, in the order of the group's source map, which is sorted
      // by address key.
      for (Iterator iter = sources.entrySet().iterator(); iter.hasNext();) {
        source = (MulticastSource)((Map.Entry)iter.next()).getValue();
        viewer = new RpmTreeViewer(_group, source);
        _root.add(new DefaultMutableTreeNode(viewer));
      }
    }
  }

  public class RpmTreeModel extends DataObjectTableModelImp {
    protected MulticastSource _source;

    public RpmTreeModel(MulticastSource source) {
      _source = source;
    }

    /**
     * Trims off the first three MRoute table columns and creates a new column
     * for the device name.
     */
    public String[] getAttributesName() {
      String[] names = OsmUtil.trim(MRoute._MrouteMibNames, "ipMRoute");
      // The array is sized for Device plus the names from index 3 onward when the trimmed list
      // keeps all N entries: for N = 10 it has 8 slots, holding Device and names[3] through
      // names[9].
      String[] trimmedNames = new String[MRoute._MrouteMibNames.length - 2];
      int ii = 0;
      trimmedNames[ii++] = "Device";
      for (int i = 3; i < names.length; i++) {
        trimmedNames[ii++] = names[i];
      }
      return trimmedNames;
    }

    /**
     * Returns the data consisting of a MulticastNode and sub-table of the
     * MRoute columns.
     */   
    public Array getAttributesValue() {
      // Each row is an Object array built in MRouteRpmTree.getDevices, holding the MulticastNode
      // first and then one viewer or empty string per route column.
      return (Array)_source.getViewValue(_MRouteRpmTreeKey);
    }
  }

  public class RpmTreeViewer extends MulticastRouteViewer {
    protected MulticastGroup _group;
    protected MulticastSource _source;

    public RpmTreeViewer(MulticastGroup group, MulticastSource source) {
      _group = group;
      _source = source;
      setDataModel(new RpmTreeModel(_source));
    }

    public Map getDeliveryNodes() {
      // The group/source text matches the key under which getDevices stored each node's raw route
      // row with addProtocolData.
      return getDeliveryNodes(_source.getRoutingNodes(),
          _group.toString() + "/" + _source.toString(),
          1, 0, true, _group.getAddress(),
          _source.getAddress(), _source.getMask());
    }

    public String toString() {
      return _source.toString();
    }
  }

  protected MRoute _mroute;

  protected Map _groups;

  protected static Icon _groupIcon = Util.loadIcon("bitmaps/multicastgroup.gif");

  protected static final String _MRouteRpmTreeKey = "MRoute RPM Trees";

  public MRouteRpmTree(MRoute mroute) {
    _mroute = mroute;
  }

  public Set getDevices() {
    if (_devices != null) {
      return _devices;
    }
    // sort the devices by their device name
    _devices = new TreeSet(MulticastNode.getDeviceComparator());
    // Clearing the map makes every fresh build create its groups anew rather than reuse ones from
    // an earlier build.
    if (_groups != null) {
      _groups.clear();
    }
    // Only nodes registered as active are scanned, and MRouteRoutes.getDevices registers the nodes
    // that have MRoute data.
    Set nodes = _mroute.getActiveNodes();
    Array row;
    Array[] columns;
    Object[] viewRow;
    MulticastNode multicastNode;
    SnmpIpAddress groupAddr;
    SnmpIpAddress srcAddr;
    SnmpIpAddress srcMask;
    String key;
    MulticastGroup group;
    MulticastSource src;
    GroupViewer viewer;
    // attempt to retrieve the data for all MRoute MIB objects
    for (Iterator iter = nodes.iterator(); iter.hasNext(); ) {
      multicastNode = (MulticastNode)iter.next();
      columns = multicastNode.getProtocolData(MRoute._MrouteMibNames);
      // A null column array or first column makes this check throw, and the node is then skipped
      // just like one with no rows.
      try {
        // no use continuing if we have no data
        if (columns[0].size() == 0) {
          continue;
        }
      } catch (Exception e) {
        continue;
      }
      for (int i = 0, n = columns[0].size(); i < n; i++) {
        try {
          // Columns 0 to 2 are the group address, source address and source mask that identify the
          // route; the columns from 3 on are the values shown per device.
          groupAddr = (SnmpIpAddress)columns[0].elementAt(i);
          srcAddr = (SnmpIpAddress)columns[1].elementAt(i);
          srcMask = (SnmpIpAddress)columns[2].elementAt(i);
          // build a row of SnmpVar data and another of viewer data
          row = new Array(MRoute._MrouteMibNames.length - 3);
          viewRow = new Object[MRoute._MrouteMibNames.length - 1];
          int ii = 0;
          viewRow[ii++] = multicastNode;
          for (int j = 3; j < MRoute._MrouteMibNames.length; j++) {
            try {
              if (columns[j].elementAt(i) == null) {
                row.addElement(null);
                viewRow[ii++] = "";
              } else {
                row.addElement(columns[j].elementAt(i));
                viewRow[ii++] =
                  getSnmpVarViewer(
                    (SnmpVar)columns[j].elementAt(i),
                    MRoute._MrouteMibNames[j],
                    multicastNode);
              }
            } catch (Exception e) {
              row.addElement(null);
              viewRow[ii++] = "";
            }
          }
          // build down from the top to find a multicast group
          if (_groups == null) {
            // Groups are keyed by the text form of the group address and kept sorted by
            // StringComparator.
            _groups = new TreeMap(new StringComparator());
          }
          key = groupAddr.toString();
          group = (MulticastGroup)_groups.get(key);
          // The first row for a group address creates the group and its GroupViewer, so _devices
          // holds one viewer per distinct group.
          if (group == null) {
            group = new MulticastGroup(groupAddr);
            _groups.put(key, group);
            viewer = new GroupViewer(group);
            _devices.add(viewer);
          }
          // Sources within a group are identified by address and mask together. The first row for
          // a source creates its row list, and later rows from other nodes append to it.
          src = group.getSource(new AddressKey(srcAddr, srcMask));
          if (src == null) {
            src = new MulticastSource(srcAddr, srcMask);
            Array srcRows = new Array();
            srcRows.addElement(viewRow);
            src.addViewValue(_MRouteRpmTreeKey, srcRows);
            group.addSource(src);
          } else {
            ((Array)src.getViewValue(_MRouteRpmTreeKey)).addElement(viewRow);
          }
          multicastNode.addProtocolData(key + "/" + src.toString(), row);
          src.addRoutingNode(multicastNode);
        } catch (Exception e) {
          // A failing row is printed and skipped, and the work done for earlier rows stays in
          // place.
          System.out.println(e);
        }
      }
    }
    return _devices;
  }

  public String toString() {
    return _MRouteRpmTreeKey;
  }

  public void updateTree(DefaultTreeModel treeModel) {
    // Clearing the children and nulling _devices before calling getDevices forces a full rebuild
    // instead of a return of the cached set.
    _root.removeAllChildren();
    treeModel.nodeStructureChanged(_root);
    _devices = null;
    DefaultMutableTreeNode node;
    for (Iterator iter = getDevices().iterator(); iter.hasNext();) {
      // The cast holds because getDevices only ever adds GroupViewer objects to _devices.
      GroupViewer viewer = (GroupViewer)iter.next();
      node = viewer.buildTree();
      // Sources are attached under the group node before that node is inserted into the model.
      viewer.updateTree(treeModel);
      treeModel.insertNodeInto(node, _root, _root.getChildCount());
    }
  }
}
