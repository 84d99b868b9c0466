/*
 * Wraps a Node and an SNMP session so that multicast nodes can be matched by any of their
 * addresses. The session is transient, so it is not serialized, and setSession restores one
 * afterwards. findNode scans a list of these wrappers and compares every address of each against
 * the one sought.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import java.net.InetAddress;

/**
 * This is an abstract class to represent a multi-addressing multicast
 * node or a generic network node that might have multiple addresses.
 */

public abstract class MultiAddressingNode implements Serializable {

    // Object identifiers for Nortel MIB 
    public static final String[] addrVars = {"rcIpAdEntAddr"};
 
    // Data
    protected Node _node;
    protected transient SnmpSession _session;

    // Public constructor/methods
    public MultiAddressingNode(Node node, SnmpSession session) {
        _node = node;
        _session = session;
    }


    /**
     * Returns the first element having any address equal to the one sought. Each element must be a
     * MultiAddressingNode. A null list or address gives null, and elements without addresses are
     * skipped.
     */
    public static Object findNode(Array nodes, SnmpIpAddress address) {
        if (nodes == null || address == null)
            return null;
        for (int i=0; i<nodes.size(); i++) {
            Object o = nodes.elementAt(i);
            SnmpIpAddress vars[] = 
                ((MultiAddressingNode)o).getAllAddresses();
            if (vars != null) {
                for (int j=0; j<vars.length; j++)
                    if (vars[j].equals(address))
                        return o;
            }
        }
        return null;
    }

    /**
     * Returns null when the Node has no addresses; otherwise it converts each address in order.
     */
    public SnmpIpAddress[] getAllAddresses() {
         InetAddress[] vars = _node.getAllAddresses();
         if (vars == null)
             return null;
         SnmpIpAddress addresses[] = new SnmpIpAddress[vars.length];
         for (int i=0; i<vars.length; i++) {
             addresses[i] = OsmUtil.inetToSnmpIp(vars[i]);
         }
         return addresses;
    }

    public Node getNode() {
        return _node;
    }

    public void setSession(SnmpSession session) {
        _session = session;
    }
}
