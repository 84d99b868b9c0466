/*
 * Regroups the DVMRP route rows of all enabled nodes by source, a source being a destination
 * address and mask, and makes one RpbTreeViewer per distinct source. For each row, getDevices
 * builds a display line, the device followed by the remaining route columns rendered for viewing,
 * and a raw attribute array. The line is appended to the source's row list, the raw array is
 * stored on the node under the source's string, and the node is registered as a routing node of
 * that source. RpbTreeModel shows the collected lines and RpbTreeViewer derives delivery nodes
 * from the registered nodes; the viewer set is built once and reused.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.AddressKey;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
    Class representing DVMRP Reverse Path Broadcasting trees.
*/

public class DvmrpRpbTree extends DefaultProtocolViewer {

    public class RpbTreeViewer extends MulticastRouteViewer {
        protected MulticastSource _source;

        public RpbTreeViewer(MulticastSource source) {
            _source = source;
            setDataModel(new RpbTreeModel(_source));
        }

        /**
         * Passes the nodes registered through addRoutingNode in getDevices and the source's
         * string, which is also the key getDevices used to store each node's raw route attributes.
         */
        public Map getDeliveryNodes() {
            return getDeliveryNodes(_source.getRoutingNodes(),
                                    _source.toString(),
                                    0,
                                    1);
        }

        public String toString() {
            return _source.toString();
        }
    }

    public class RpbTreeModel extends DataObjectTableModelImp {
        protected MulticastSource _source;

        public RpbTreeModel(MulticastSource source) {
            _source = source;
        }

        /**
         * Headers match the display lines built in getDevices: "Device" stands in for the
         * destination and mask columns. With six route MIB names the result has five entries,
         * "Device" plus the trimmed names at indices 2 to 5.
         */
        public String[] getAttributesName() {
            String[] names = OsmUtil.trim(Dvmrp._RouteMibNames,
                                          "dvmrpRoute");
            // delete destination and mask, prepend device
            String[] attrNames = new String[Dvmrp._RouteMibNames.length - 1];
            int relativeIndex = 0;
            attrNames[relativeIndex++] = "Device";
            for (int i = 2; i < names.length; i++) {
                attrNames[relativeIndex++] = names[i];
            }
            return attrNames;
        }

        /**
         * The list is the same object getDevices keeps appending to, so rows added after this
         * model was made still show.
         */
        public Array getAttributesValue() {
            return (Array) _source.getViewValue(_DvmrpRpbTreeKey);
        }
    }

    protected static final String _DvmrpRpbTreeKey = "Dvmrp RPB Trees";

    protected Dvmrp _dvmrp;

    // source model data
    protected Map _sources;  // keyed by AddressKey

    public DvmrpRpbTree(Dvmrp dvmrp) {
        _dvmrp = dvmrp;
    }

    public Set getDevices() {
        if (_devices != null) return _devices;
        _devices = new TreeSet(MulticastNode.getDeviceComparator());

        // Only reached when _devices is null, so this drops sources from an earlier build before
        // rows are regrouped.
        if (_sources != null) _sources.clear();
        Set nodes = _dvmrp.getEnabledNodes();
        Iterator iter = nodes.iterator();
        // start with nodes, then create source entities
        while (iter.hasNext()) {
            MulticastNode mcNode = (MulticastNode) iter.next();

            // create source, keyed by ip address and mask.
            // create tree node that aggregates all nodes from
            // route table for a particular source.
            Array[] table = mcNode.getProtocolData(Dvmrp._RouteMibNames);
            // A null result, a missing first column or an empty one all skip the node.
            try {
                if (table[0].size() == 0) continue;
            } catch (Exception e) {
                continue;
            }
            for (int i = 0; i < table[0].size(); i++) {
                try {
                    SnmpIpAddress ip =
                        (SnmpIpAddress) table[0].
                                        elementAt(i);
                    SnmpIpAddress mask =
                        (SnmpIpAddress) table[1].
                                        elementAt(i);
                    // delete dest and mask
                    Array deliveryAttributes =
                        new Array(Dvmrp._RouteMibNames.length - 2);
                    int relativeIndex = 0;
                    // Slot 0 holds the node and slots from 1 take route columns 2 onward, so with
                    // six names slots 0 to 4 are filled.
                    Object[] arrayLine = new Object[Dvmrp._RouteMibNames.length];
                    arrayLine[relativeIndex++] = mcNode; // device
                    for (int j = 2;
                        j < Dvmrp._RouteMibNames.length; j++) {
                        try {
                            // A null cell, or any failure reading or rendering it, puts null in
                            // the raw array and an empty string in the display line, so one bad
                            // cell does not drop the row.
                            if (table[j].elementAt(i) == null) {
                                deliveryAttributes.addElement(null);
                                arrayLine[relativeIndex++] = "";
                            } else {
                                deliveryAttributes.addElement(table[j].
                                                              elementAt(i));
                                arrayLine[relativeIndex++] =
                                    getSnmpVarViewer((SnmpVar)
                                                     table[j].elementAt(i),
                                                     Dvmrp._RouteMibNames[j],
                                                     mcNode);
                            }
                        } catch (Exception e) {
                            deliveryAttributes.addElement(null);
                            arrayLine[relativeIndex++] = "";
                        }
                    }

                    if (_sources == null) {
                        _sources = new TreeMap(AddressKey.getComparator());
                    }
                    // Rows from different nodes whose address and mask are equal under the
                    // AddressKey comparator merge into one source.
                    AddressKey source = new AddressKey(ip, mask);
                    MulticastSource treeNode =
                        (MulticastSource) _sources.get(source);
                    // Only the first row for a source creates its row list and viewer; later rows
                    // take the else branch.
                    if (treeNode == null) {
                        // first occurrence of tree
                        treeNode = new MulticastSource(ip, mask);
                        _sources.put(source, treeNode);
                        Array line = new Array();
                        line.addElement(arrayLine);
                        treeNode.addViewValue(_DvmrpRpbTreeKey, line);
                        RpbTreeViewer rpbViewer =
                            new RpbTreeViewer(treeNode);
                        _devices.add(rpbViewer);
                    } else {
                        // subsequent occurrence of tree's route row.
                        // need to attach route row to tree's viewer object.
                        Array line = (Array)
                            treeNode.getViewValue(_DvmrpRpbTreeKey);
                        // appended to the end of the list
                        line.addElement(arrayLine);
                    }
                    // add attribute row to by-device table
                    mcNode.addProtocolData(treeNode.toString(),
                                           deliveryAttributes);
                    // integrate tree into mc node.
                    // need to add source node to node object.
                    treeNode.addRoutingNode(mcNode);
                } catch (Exception e) {
                    // A failure anywhere in a row, such as a cell that is not an SnmpIpAddress,
                    // prints the exception and moves to the next row; steps already done for that
                    // row stay done.
                    System.out.println(e);
                }
            }
        }

        return _devices;
    }

    public String toString() {
        return "Dvmrp RPB Trees";
    }
}
