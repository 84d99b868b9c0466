/*
 * Reads the device's multicast routing table over SNMP into Route objects and answers lookups over
 * them: group addresses, the source address and mask pairs of a group, and the upstream interface
 * or neighbor of an exact source and mask. getRealTimeData fills _routes; all other methods only
 * read that list. RouteTableModel exposes the same rows for display.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;

public class MRoute extends MulticastProtocol {

    /**
     * Order matches the Route constructor's positions, the getData slots and the RouteTableModel
     * headers.
     */
    protected static final String[] mrouteVars = {
            "ipMRouteGroup",
            "ipMRouteSource",
            "ipMRouteSourceMask",
            "ipMRouteUpstreamNeighbor",
            "ipMRouteInIfIndex",
            "ipMRouteExpiryTime",
            "ipMRouteProtocol"};

    protected class Route implements Serializable {

        SnmpIpAddress _groupAddr;
        SnmpIpAddress _sourceAddr;
        SnmpIpAddress _sourceMask;
        SnmpIpAddress _upstreamNeighbor;
        SnmpInt _ifIndex;
        SnmpTimeticks _expiryTime;
        SnmpInt _protocol;

        /**
         * Rows shorter than seven elements are rejected; any elements past seven are ignored.
         */
        public Route(Array v) throws SnmpException{

            if(v.size() < MRoute.mrouteVars.length){
                throw new SnmpException("Wrong number of SnmpVars (MM)");
            }

            _groupAddr = (SnmpIpAddress) v.elementAt(0);
            _sourceAddr = (SnmpIpAddress) v.elementAt(1);
            _sourceMask = (SnmpIpAddress) v.elementAt(2);
            _upstreamNeighbor = (SnmpIpAddress) v.elementAt(3);
            _ifIndex = (SnmpInt) v.elementAt(4);
            _expiryTime = (SnmpTimeticks) v.elementAt(5);
            _protocol = (SnmpInt) v.elementAt(6);
        }

        public Object[] getData() {

            Object[] data = new Object[mrouteVars.length];
            data[0] = _groupAddr;
            data[1] = _sourceAddr;
            data[2] = _sourceMask;
            data[3] = _upstreamNeighbor;
            // Shown as the node's interface name rather than the raw ifIndex.
            data[4] = _node.getInterfaceName(_ifIndex.getValue());
            data[5] = _expiryTime;
            // The protocol number is shown as its label from the ipMRouteProtocol enum.
            data[6] = MibEnum.getLabel(MibNode.get(
                    "ipMRouteProtocol").getEnums(), _protocol.getValue());

            return data;
        }

        public SnmpIpAddress getGroupAddress() {
            return _groupAddr;
        }

        /**
         * Element 0 is the source address, element 1 its mask.
         */
        public SnmpIpAddress[] getSourceAddr() {
            return new SnmpIpAddress[]{_sourceAddr, _sourceMask};
        }

        public int getUpstreamIfindex() {
            return _ifIndex.getValue();
        }

        public SnmpIpAddress getUpstreamNeighbor() {
            return _upstreamNeighbor;
        }

        public boolean isInSource(SnmpIpAddress src, SnmpIpAddress mask) {
            if (_sourceAddr.equals(src) && _sourceMask.equals(mask)) {
                return true;
            } else {
                return false;
            }
        }
    }

    protected class RouteTableModel extends DataObjectTableModelImp {

        public String[] getAttributesName() {
            return new String[]{
                    "GroupAddress", "SourceAddress", "SourceMask",
                    "UpstreamNeighbor",
                    "Interface", "ExpiryTime", "Protocol"
            };
        }

        public Array getAttributesValue() {
            return getRouteData();
        }
    }

    protected Array _routes = new Array();

    public MRoute(MulticastNode node, SnmpSession session) {
        super(node, session);
    }

    /**
     * One entry per route, so a group with several sources appears several times.
     */
    public Array getGroups() {
        Array groups = new Array();
        for (int i = 0; i < _routes.size(); i++) {
            groups.addElement(((Route) _routes.elementAt(i)).
                    getGroupAddress());
        }
        return groups;
    }

    public String getName() {
        return "MRoute";
    }

    /**
     * A short row throws from the Route constructor and ends the loop. Rows added before it stay,
     * and the error is printed with the node address.
     */
    public void getRealTimeData() {
        try {
            Array table = OsmUtil.getTable(_session,
                    _node.getNode().getAddress(),
                    MRoute.mrouteVars);
            for (int i = 0; i < table.size(); i++) {
                Route route = new Route((Array) table.elementAt(i));
                // Appends to _routes as it stands.
                _routes.addElement(route);
            }
        } catch (SnmpException e) {
            System.out.println(_node.getAddress() + ": " + e);
        }
    }

    public Array getRoute() {
        return _routes;
    }

    public Array getRouteData() {
        Array data = new Array();
        for (int i = 0; i < _routes.size(); i++) {
            data.addElement(((Route) _routes.elementAt(i)).getData());
        }
        return data;
    }

    public DataObjectTableModelIf getRouteTableModel() {
        return new RouteTableModel();
    }

    /**
     * Each element is a two-element address and mask array from getSourceAddr.
     */
    public Array getSources(SnmpIpAddress group) {
        Array sources = new Array();
        for (int i = 0; i < _routes.size(); i++) {
            Route route = (Route) _routes.elementAt(i);
            if (route.getGroupAddress().equals(group)) {
                sources.addElement(route.getSourceAddr());
            }
        }
        return sources;
    }

    /**
     * Holds at most one Integer, from the first matching route; empty when none matches.
     */
    public Array getUpstreamIfindex(SnmpIpAddress src, SnmpIpAddress mask) {
        Array indexes = new Array(1);
        for (int i = 0; i < _routes.size(); i++) {
            Route route = (Route) _routes.elementAt(i);
            if (route.isInSource(src, mask)) {
                indexes.addElement(new Integer(route.getUpstreamIfindex()));
                break;
            }
        }
        return indexes;
    }

    /**
     * First route with the exact source and mask wins; null when none matches.
     */
    public SnmpIpAddress getUpstreamNeighbor(
            SnmpIpAddress src, SnmpIpAddress mask) {
        for (int i = 0; i < _routes.size(); i++) {
            Route route = (Route) _routes.elementAt(i);
            if (route.isInSource(src, mask)) {
                return route.getUpstreamNeighbor();
            }
        }
        return null;
    }
}
