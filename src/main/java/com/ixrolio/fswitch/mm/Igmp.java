/*
 * Holds IGMP and IGMP snoop data for the manager's nodes and builds the protocol's browser tree.
 * buildTree puts six child subtrees under a new root, each built by its own viewer class over this
 * instance. getProtocolData sorts nodes by software version: versions starting with "3.0" are read
 * with the snoop tables, all others with the IGMP tables, while the interface, cache and group
 * tables are read on every node. Each read runs through an Aggregate on the manager's thread pool
 * with an SnmpTableHandler for the same name list, and viewers such as IgmpAccess choose the
 * matching table again with the same version test.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

/**
    Container class for all IGMP and IGMP Snoop node and
    interface information.  Tree children are: active IGMP, Snoop,
    mrdisc, fast leave, static entries and group access.
    Nodes with version 3.0 are queried with the snoop tables,
    all others with the IGMP tables.
*/

public class Igmp extends MulticastProtocol implements TreeManagementIf {
    // tree data model (skeleton)
    public static final String[] _CacheMibNames = {
        "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
    };
    /**
     * Read on every node; the order of names in each list sets the column order that viewers show
     * and index into.
     */
    public static final String[] _InterfaceMibNames = {
        "igmpInterfaceIfIndex", "igmpInterfaceStatus",
        "igmpInterfaceVersion", "igmpInterfaceQuerier",
        "igmpInterfaceJoins",
    };

    /**
     * Also read on every node, whatever its version.
     */
    public static final String[] _GroupMibNames = {
        "rcIgmpGroupIpAddress", "rcIgmpGroupMembers",
        "rcIgmpGroupInPort", "rcIgmpGroupExpiration",
    };

    // advanced data model
    public static final String[] _InterfaceExtnMibNames = {
        "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable",
        "rcIgmpInterfaceExtnProxySnoopEnable",
        "rcIgmpInterfaceExtnMaxAdvertiseInterval",
        "rcIgmpInterfaceExtnMinAdvertiseInterval",
        "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
        "rcIgmpInterfaceExtnMaxInitialAdvertments",
        "rcIgmpInterfaceExtnNeighborDeadInterval",
        "rcIgmpInterfaceExtnFastLeaveEnable",
        "rcIgmpInterfaceExtnFastLeavePortMembers",
        "rcIgmpInterfaceExtnMrdiscEnable",
        "rcIgmpInterfaceExtnDiscoveredRouterPorts",
        "rcIgmpInterfaceExtnSnoopMRouterPorts",
        "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
    };

    /**
     * Read only on nodes whose version does not start with "3.0"; _SnoopStaticMibNames covers the
     * others.
     */
    public static final String[] _IgmpStaticMibNames = {
        "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr",
        "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin",
    };

    // igmp access control
    public static final String[] _IgmpAccessMibNames = {
        "rcIgmpAccessIfIndex", "rcIgmpAccessGrpAddr", "rcIgmpAccessHostAddr",
        "rcIgmpAccessHostMask", "rcIgmpAccessMode",
    };

    /**
     * IGMP-side sender table, paired with _SnoopSenderMibNames for "3.0" nodes.
     */
    public static final String[] _IgmpSenderMibNames = {
        "rcIgmpSenderGrpAddr", "rcIgmpSenderIfIndex",
        "rcIgmpSenderMemberAddr", "rcIgmpSenderTPort",
    };

    // snoop 3.0 data model

    public static final String[] _SnoopMibNames = {
        "rcVlanId", "rcVlanIgmpSnoopEnable",
        "rcVlanIgmpSnoopReportProxyEnable", "rcVlanIgmpSnoopMRouterPorts",
        "rcVlanIgmpSnoopActiveMRouterPorts",
    };

    public static final String[] _SnoopSenderMibNames = {
        "rcVlanIgmpSnoopSenderIpAddress", "rcVlanIgmpSnoopSenderIfIndex",
        "rcVlanIgmpSnoopSenderMember", "rcVlanIgmpSnoopSenderAction",
    };

    public static final String[] _SnoopStaticMibNames = {
        "rcVlanIgmpSnoopStaticVlanId", "rcVlanIgmpSnoopStaticIpAddress",
        "rcVlanIgmpSnoopStaticMemberPorts", "rcVlanIgmpSnoopStaticNotAllowedToJoin",
    };

    /**
     * Snoop-side access table for "3.0" nodes; IgmpAccess relabels its first column "Interface".
     */
    public static final String[] _SnoopAccessMibNames = {
        "rcVlanIgmpSnoopAccessVlanId", "rcVlanIgmpSnoopAccessGrpAddr",
        "rcVlanIgmpSnoopAccessHostAddr", "rcVlanIgmpSnoopAccessHostMask",
        "rcVlanIgmpSnoopAccessMode",
    };

    public Igmp(MulticastMgr mgr) {
        super(mgr);
        _protocolName = "IGMP and IGMP Snoop";
    }

    /**
     * Each call makes a new root and new child viewers, replacing any earlier _root; the add order
     * fixes the order of the children.
     */
    public DefaultMutableTreeNode buildTree() {
        _root = new DefaultMutableTreeNode(this);
        _root.add(new IgmpActive(this).buildTree());
        _root.add(new IgmpSnoop(this).buildTree());
        _root.add(new IgmpMrdisc(this).buildTree());
        _root.add(new IgmpFastLeave(this).buildTree());
        _root.add(new IgmpStatic(this).buildTree());
        _root.add(new IgmpAccess(this).buildTree());
        return _root;
    }

    // fetches all IGMP and snoop tables for the manager's nodes
    public void getProtocolData() {
        Map mcNodes = _mgr.getMulticastNodes();
        // Sized to the node map; the loop below fills every slot since each entry adds one node.
        Node[] allNodes = new Node[mcNodes.size()];
        Array snoop30Nodes = new Array();
        Array igmpNodes = new Array();
        int index = 0;
        Iterator iter = mcNodes.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MulticastNode mcNode = (MulticastNode) entry.getValue();
            allNodes[index++] = mcNode.getNode();
            // Prefix test: "3.0.1" goes to the snoop set, while "3.1" or "2.0" go to the IGMP set.
            // A null version would throw here.
            if (mcNode.getNode().getVersion().startsWith("3.0")) {
                snoop30Nodes.addElement(mcNode);
            } else {
                igmpNodes.addElement(mcNode);
            }
        }
        // The Aggregate reads take Node arrays, so each set is unwrapped from its MulticastNode
        // entries.
        Node[] snoopNodes = new Node[snoop30Nodes.size()];
        for (int i = 0; i < snoopNodes.length; i++) {
            snoopNodes[i] = ((MulticastNode) snoop30Nodes.elementAt(i)).getNode();
        }
        Node[] ipNodes = new Node[igmpNodes.size()];
        for (int i = 0; i < ipNodes.length; i++) {
            ipNodes[i] = ((MulticastNode) igmpNodes.elementAt(i)).getNode();
        }
        // All reads share one try, so an SnmpException from any read skips every read after it
        // while tables already read stay in place. The IGMP and snoop reads below come in pairs
        // per table kind: sender, interface extension, static and access.
        try {
            ThreadPool threads = _mgr.getThreads();
            SnmpSession ss = _mgr.getSnmpSession();

            // get data model independent of versions
            new Aggregate(threads).getTable(allNodes, ss, _InterfaceMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_InterfaceMibNames));
            new Aggregate(threads).getTable(allNodes, ss, _CacheMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_CacheMibNames));
            // Last of the three reads sent to every node; the rest go to one version set or the
            // other.
            new Aggregate(threads).getTable(allNodes, ss, _GroupMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_GroupMibNames));

            // igmp and snoop tables are queried on separate node sets

            // igmp advanced model
            new Aggregate(threads).getTable(ipNodes, ss, _IgmpSenderMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_IgmpSenderMibNames));
            // snoop advanced model
            new Aggregate(threads).getTable(snoopNodes, ss, _SnoopSenderMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_SnoopSenderMibNames));

            // igmp advanced model
            new Aggregate(threads).getTable(ipNodes, ss, _InterfaceExtnMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_InterfaceExtnMibNames));
            // snoop advanced model
            new Aggregate(threads).getTable(snoopNodes, ss, _SnoopMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_SnoopMibNames));

            // igmp advanced model
            new Aggregate(threads).getTable(ipNodes, ss, _IgmpStaticMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_IgmpStaticMibNames));
            // snoop advanced model
            new Aggregate(threads).getTable(snoopNodes, ss, _SnoopStaticMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_SnoopStaticMibNames));

            // igmp advanced model
            new Aggregate(threads).getTable(ipNodes, ss, _IgmpAccessMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_IgmpAccessMibNames));
            // snoop advanced model
            new Aggregate(threads).getTable(snoopNodes, ss, _SnoopAccessMibNames,
                                                   mcNodes,
                                                   new SnmpTableHandler(_SnoopAccessMibNames));
        } catch (SnmpException se) {
            // The exception is only printed, so callers of getProtocolData get no sign that reads
            // stopped.
            se.printStackTrace();
        }
    }
}
