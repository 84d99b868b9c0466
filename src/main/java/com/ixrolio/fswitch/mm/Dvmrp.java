/*
 * Collects DVMRP data from every multicast device over SNMP and builds the protocol's subtree of
 * views. getProtocolData first requests the global scalars from all devices. GlobalHandler adds
 * each device whose enable flag reads 1 to _enabledDevices and passes that device's values to
 * processSnmpVarBinds. Only those enabled devices are then queried for the interface, route,
 * neighbor and next-hop tables, and the child viewers read the same set through getEnabledNodes.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;

public class Dvmrp extends MulticastProtocol implements TreeManagementIf
{
/**
 * Public fields
 */

    public static final String[] _GlobalsMibNames = {
           "rcIpDvmrpGlobalEnable",
           "rcIpDvmrpGlobalUpdateInterval",
           "rcIpDvmrpGlobalTriggeredUpdateInterval",
           "rcIpDvmrpGlobalLeafTimeOut",
           "rcIpDvmrpGlobalNbrTimeOut",
           "rcIpDvmrpGlobalNbrProbeInterval",
           "dvmrpVersionString",
           "dvmrpGenerationId",
           "dvmrpNumRoutes",
           "dvmrpReachableRoutes"       };

    public static final String[] _InterfaceMibNames = {
           "dvmrpInterfaceIfIndex",
           "dvmrpInterfaceOperState",
           "dvmrpInterfaceLocalAddress",
           "dvmrpInterfaceMetric"            };

    public static final String[] _RcInterfaceMibNames = {
           "rcIpDvmrpTableIfIndex",
           "rcIpDvmrpTableEnable",
           "rcIpDvmrpTableMetric",
           "rcIpDvmrpTableInPolicyName",
           "rcIpDvmrpTableOutPolicyName",
           "rcIpDvmrpTableAdvSelf",
           "rcIpDvmrpTableLocalAddr",
           "rcIpDvmrpTableDefRtLis",
           "rcIpDvmrpTableDefRtSup",
           "rcIpDvmrpTableDefRtMet",
           "rcIpDvmrpTableInterfaceType"        };

    public static final String[] _NeighborMibNames = {
           "dvmrpNeighborIfIndex",
           "dvmrpNeighborAddress",
           "dvmrpNeighborExpiryTime",
           "dvmrpNeighborGenerationId",
           "dvmrpNeighborMajorVersion",
           "dvmrpNeighborMinorVersion",
           "dvmrpNeighborCapabilities",
           "dvmrpNeighborState"         };

    public static final String[] _RouteMibNames = {
           "dvmrpRouteSource",
           "dvmrpRouteSourceMask",
           "dvmrpRouteUpstreamNeighbor",
           "dvmrpRouteIfIndex",
           "dvmrpRouteMetric",
           "dvmrpRouteExpiryTime"            };

    public static final String[] _NextHopMibNames = {
           "dvmrpRouteNextHopSource",
           "dvmrpRouteNextHopSourceMask",
           "dvmrpRouteNextHopIfIndex",
           "dvmrpRouteNextHopType"          };
/**
 * Protected Fields
 */

    protected Set _enabledDevices;

/**
 * Constructors
 */

    public Dvmrp(MulticastMgr mgr)
    {
        super(mgr);

        _protocolName = "DVMRP";

        _enabledDevices = new TreeSet(MulticastNode.getDeviceComparator());
    }

/**
 * Public Methods
 */
 
    public DefaultMutableTreeNode buildTree()
    {
        // Each child viewer receives this protocol object and reads its enabled set when it lists
        // devices.
        _root = new DefaultMutableTreeNode(this);
        _root.add(new DvmrpGlobals(this).buildTree());
        _root.add(new DvmrpInterfaces(this).buildTree());
        _root.add(new DvmrpRoutes(this).buildTree());
        _root.add(new DvmrpRpbTree(this).buildTree());
        return _root;
    }
    
    public Set getEnabledNodes() { return _enabledDevices; }
    
    public void getProtocolData()
    {
        // Clearing first means a device that no longer reports an enable value of 1 drops out of
        // every view after this run.
        _enabledDevices.clear();

        Map multicastDevices = _mgr.getMulticastNodes();
        // The array is sized to the map, and every map value is a MulticastNode whose Node fills
        // one slot.
        Node[] devices = new Node[multicastDevices.size()];
        int i=0;

        Iterator iter = multicastDevices.entrySet().iterator();

        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            MulticastNode device = (MulticastNode)entry.getValue();

            devices[i++] = device.getNode();
        }

        try
        {
            ThreadPool threads = _mgr.getThreads();
            SnmpSession session = _mgr.getSnmpSession();

            /**
             * Send request PDU to all devices
             */

            Aggregate agg = new Aggregate(threads);
            agg.getPdu(devices, session, _GlobalsMibNames, multicastDevices,
                       new GlobalHandler());

            // The enabled set is read right after the globals request returns, so the table
            // requests reach only devices that GlobalHandler has marked by then.
            i=0;
            devices = new Node[_enabledDevices.size()];
            Iterator iterator = _enabledDevices.iterator();
            while ( iterator.hasNext() ) {
                MulticastNode mcNode = (MulticastNode) iterator.next();
                devices[i++] = mcNode.getNode();
            }

            // A new Aggregate is built for each table request, each paired with an
            // SnmpTableHandler for that table's column names.
            agg = new Aggregate(threads);
            agg.getTable(devices, session,  _InterfaceMibNames, multicastDevices,
                         new SnmpTableHandler(_InterfaceMibNames));

            agg = new Aggregate(threads);
            agg.getTable(devices, session, _RouteMibNames, multicastDevices,
                         new SnmpTableHandler(_RouteMibNames));

            agg = new Aggregate(threads);
            agg.getTable(devices, session, _NeighborMibNames, multicastDevices,
                         new SnmpTableHandler(_NeighborMibNames));

            agg = new Aggregate(threads);
            agg.getTable(devices, session, _NextHopMibNames, multicastDevices,
                         new SnmpTableHandler(_NextHopMibNames));
        }

        catch (SnmpException e)
        {
            // An SnmpException from any request stops the requests after it. The error is printed
            // and the method returns with whatever was collected so far.
            e.printStackTrace();
        }
    }
    // END of getProtocolData

/**
 * Public Classes
 */

    public class GlobalHandler implements SnmpAggregrateIf
    {
        /**
         * Devices are matched by the responding host address; responses from hosts the manager
         * does not know are ignored.
         */
        public void snmpAggregrate(SnmpPDU pdu)
        {
            MulticastNode device = _mgr.findMulticastNode(
                        pdu.getHostAddress().toString());

            if (device==null)
                return;

            SnmpVarBind varbind = pdu.getVarBind(0);

            // Only an integer value of exactly 1 in the enable column marks the device enabled.
            // Any other value or type leaves the device out and its values unprocessed.
            if (varbind.getVar() instanceof SnmpInt && ((SnmpInt)varbind.getVar()).getValue()==1)
            {
                _enabledDevices.add(device);

                processSnmpVarBinds(device, pdu.getVariables(), _GlobalsMibNames);
            }
        }
    }
}
