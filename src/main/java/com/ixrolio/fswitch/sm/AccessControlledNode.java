/*
 * Wraps a topology Node so tables can key it by host address and read its address in SNMP form.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.HashKeyIf;
import com.ixrolio.fswitch.lib.osm.IpAddressingNode;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;

public class AccessControlledNode
    implements HashKeyIf, IpAddressingNode, Serializable
{
    protected Node _node;

    public AccessControlledNode(
        Node node
    )
    {
        _node = node;
    }

    public SnmpIpAddress getAddress()
    {
        return OsmUtil.inetToSnmpIp(_node.getAddress());
    }

    /**
     * Nodes with equal host address strings share one hash key.
     */
    public Object getHashKey()
    {
        return _node.getHostAddress();  
    }

    public Node getNode()
    {
        return _node;
    }

    public int getNodeType()
    {
        return _node.getDeviceType();
    }

    public String toString()
    {
        return _node.toString();
    }
}
