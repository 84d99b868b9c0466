/*
 * Collects the VLAN table of every managed node and turns it into a per-node lookup from ifIndex
 * to VLAN id and name. getProtocolData fills the manager's node map in parallel through Aggregate
 * on the manager's thread pool. It then calls buildIfIndexMapping, which stores a HashMap under
 * "IfIndex Mapping" on each node that returned rows. ifIndexToVlanName reads that map, so it works
 * only for nodes mapped by an earlier getProtocolData.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Vlan
extends MulticastProtocol {
    /**
     * Column order matters: index 0 is the VLAN id, 1 the name and 2 the ifIndex used as the map
     * key.
     */
    public static final String[] _VlanMibNames = new String[]{"rcVlanId", "rcVlanName", "rcVlanIfIndex"};
    public static final String _IfIndexMappingKey = "IfIndex Mapping";

    public Vlan(MulticastMgr multicastMgr) {
        super(multicastMgr);
        this._protocolName = "Vlan";
    }

    public void buildIfIndexMapping() {
        Iterator iterator = this.getMulticastNodes().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            MulticastNode multicastNode = (MulticastNode)entry.getValue();
            Array[] protocolData = multicastNode.getProtocolData(_VlanMibNames);
            HashMap<String, Object[]> hashMap = new HashMap<String, Object[]>();
            Object[] row = null;
            try {
                for (int i = 0; i < protocolData[0].size(); ++i) {
                    try {
                        // Keys are the ifIndex as a decimal string, so lookups must convert it to
                        // a string too, as ifIndexToVlanName does; a later row with the same
                        // ifIndex replaces the earlier one.
                        String ifIndex = String.valueOf(((SnmpInt)protocolData[2].elementAt(i)).getValue());
                        row = new Object[]{protocolData[0].elementAt(i), protocolData[1].elementAt(i)};
                        hashMap.put(ifIndex, row);
                        continue;
                    }
                    catch (Exception e) {}
                }
            }
            catch (Exception e) {
                // If the node's table data cannot be read at all, for example because columns are
                // missing, the node gets no mapping.
                continue;
            }
            // Nodes without any VLAN rows get no mapping stored.
            if (hashMap.size() <= 0) continue;
            multicastNode.addViewValue(_IfIndexMappingKey, hashMap);
        }
    }

    public void getProtocolData() {
        Map map = this._mgr.getMulticastNodes();
        Node[] nodes = new Node[map.size()];
        int n = 0;
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            MulticastNode multicastNode = (MulticastNode)entry.getValue();
            nodes[n++] = multicastNode.getNode();
        }
        try {
            ThreadPool threadPool = this._mgr.getThreads();
            SnmpSession snmpSession = this._mgr.getSnmpSession();
            Aggregate aggregate = new Aggregate(threadPool);
            aggregate.getTable(nodes, snmpSession, _VlanMibNames, map, new SnmpTableHandler(_VlanMibNames));
        }
        catch (SnmpException e) {
            // A failed fetch is only logged; the mapping is still rebuilt from whatever data the
            // nodes hold.
            e.printStackTrace();
        }
        this.buildIfIndexMapping();
    }

    public static String ifIndexToMltName(MulticastNode multicastNode, int n) {
        return null;
    }

    /**
     * Formats the ifIndex with its VLAN name, as in "2049 (Engineering)", or with the VLAN id when
     * the name's isNull() is true, as in "2049 (Vlan 5)". The node must have a mapping containing
     * this ifIndex; otherwise a null map or row is dereferenced and throws.
     */
    public static String ifIndexToVlanName(MulticastNode multicastNode, int n) {
        HashMap hashMap = (HashMap)multicastNode.getViewValue(_IfIndexMappingKey);
        Object[] row = (Object[])hashMap.get(String.valueOf(n));
        StringBuffer stringBuffer = new StringBuffer(String.valueOf(n));
        stringBuffer.append(" (");
        if (!((SnmpString)row[1]).isNull()) {
            stringBuffer.append((SnmpString)row[1]);
        } else {
            stringBuffer.append("Vlan ");
            stringBuffer.append(String.valueOf(((SnmpInt)row[0]).getValue()));
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
