/*
 * Polls one node over SNMP for its DVMRP state and keeps that state as four lists of row objects
 * (interfaces, neighbors, routes and next hops) plus one object holding the global scalars. It
 * then serves lookups and display table models over those lists. getRealTimeData reads each table
 * synchronously through OsmUtil.getTable and builds one row object per returned row. It then
 * replaces the lists wholesale. The globals come back later through GlobalDataHandler, so _globals
 * stays null until the first clean reply. Route lookups match an exact source and mask pair, and
 * the interface table model writes edited cells back with an SNMP SET.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;

public class Dvmrp extends MulticastProtocol {

    /**
     * All lists start empty and _globals starts null, so every getter gives an empty result, null
     * or -1 until getRealTimeData has run.
     */
    public Dvmrp(MulticastNode multicastnode, SnmpSession snmpsession) {
        super(multicastnode, snmpsession);
        _globals = null;
        _interfaces = new Array();
        _neighbors = new Array();
        _routes = new Array();
        _nextHops = new Array();
    }

    /**
     * Each element is the two-element {source, mask} array from Route.getSource, in the order the
     * route table was read.
     */
    public Array getAllSourceAddresses() {
        Array array = new Array();
        for (int i = 0; i < _routes.size(); i++)
            array.addElement(((Route) _routes.elementAt(i)).getSource());

        return array;
    }

    /**
     * Stays null until a GET reply for the globals has been handled; after that it holds ten
     * strings in globalsVars order.
     */
    public String[] getGlobalData() {
        if (_globals == null) {
            return null;
        } else {
            return _globals.getData();
        }
    }

    /**
     * Searches only the interfaces kept by the last poll, which were filtered to oper state 1, so
     * an index whose interface was dropped or never read gives null.
     */
    public SnmpIpAddress getIfAddress(int i) {
        for (int j = 0; j < _interfaces.size(); j++) {
            Interface interface1 = (Interface) _interfaces.elementAt(j);
            if (interface1.getIfIndex() == i)
                return interface1.getLocalAddress();
        }

        return null;
    }

    /**
     * One five-slot Object[] per interface, built from the list held when this is called.
     */
    public Array getInterfaceData() {
        Array array = new Array();
        for (int i = 0; i < _interfaces.size(); i++)
            array.addElement(((Interface) _interfaces.elementAt(i)).getData());

        return array;
    }

    public DataObjectTableModelIf getInterfaceTableModel() {
        return new InterfaceTableModel();
    }

    public SnmpIpAddress getLocalAddress(SnmpIpAddress snmpipaddress, SnmpIpAddress snmpipaddress1) {
        int i = -1;
        for (int j = 0; j < _routes.size(); j++) {
            Route route = (Route) _routes.elementAt(j);
            if (route.isSourceRoute(snmpipaddress, snmpipaddress1)) {
                i = route.getUpstreamIfindex();
                break;
            }
        }

        // i is still -1 when no route matched, so there is no interface to look up.
        if (i < 0)
            return null;
        else
            return getIfAddress(i);
    }

    public String getName() {
        return "Dvmrp";
    }

    public Array getNeighborData() {
        Array array = new Array();
        for (int i = 0; i < _neighbors.size(); i++)
            array.addElement(((Neighbor) _neighbors.elementAt(i)).getData());

        return array;
    }

    /**
     * Compares with SnmpIpAddress.equals and returns the first match; null when no neighbor from
     * the last poll has that address.
     */
    public SnmpInt getNeighborIfIndex(SnmpIpAddress snmpipaddress) {
        for (int i = 0; i < _neighbors.size(); i++) {
            Neighbor neighbor = (Neighbor) _neighbors.elementAt(i);
            if (neighbor.getIpAddress().equals(snmpipaddress))
                return neighbor.getIfIndex();
        }

        return null;
    }

    public DataObjectTableModelIf getNeighborTableModel() {
        return new NeighborTableModel();
    }

    /**
     * Returns the field itself, not a copy; getRealTimeData assigns a new list rather than
     * changing this one, so a caller keeps the old rows after a poll.
     */
    public Array getNeighbors() {
        return _neighbors;
    }

    public Array getNextHopData() {
        Array array = new Array();
        for (int i = 0; i < _nextHops.size(); i++)
            array.addElement(((NextHop) _nextHops.elementAt(i)).getData());

        return array;
    }

    public DataObjectTableModelIf getNextHopTableModel() {
        return new NextHopTableModel();
    }

    /**
     * Fetches the interface, neighbor, route and next-hop tables synchronously and the globals
     * asynchronously. Each call replaces the existing lists with the rows just read.
     */
    public void getRealTimeData() {
        // Each returned row is an Array of values in ifVars order, so element 1 is the oper state.
        Array array = OsmUtil.getTable(_session, _node.getNode().getAddress(), ifVars);
        // keep only interfaces whose oper state is 1
        _interfaces = new Array();
        for (int i = 0; i < array.size(); i++)
            if (((SnmpInt) ((Array) array.elementAt(i)).elementAt(1)).getValue() == 1) {
                Interface interface1 = new Interface((Array) array.elementAt(i));
                _interfaces.addElement(interface1);
            }

        // This method only ever sets _active to true; a poll that finds no interface up does not
        // clear it.
        if (_interfaces.size() > 0)
            _active = true;

        // GET request (PDU type 0xA0) for the global scalars
        SnmpPDU snmppdu = new SnmpPDU((byte) -96, new Array());
        // Each global is a scalar, so it is asked for with instance suffix 0 and a null value
        // placeholder, in globalsVars order, which Global relies on.
        snmppdu.setAddress(_node.getNode().getAddress());
        for (int j = 0; j < globalsVars.length; j++)
            snmppdu.addNull(SnmpUtil.getSnmpOID(globalsVars[j], 0));

        // The send does not wait for the reply, so _globals may change before, during or after the
        // table reads below. A send error is only logged, and the table reads still run.
        try {
            _session.send(snmppdu, new GlobalDataHandler());
        } catch (SnmpException snmpexception) {
            SnmpLog.println((new StringBuilder()).append(snmppdu.getHostAddress()).append(": ").append(snmpexception).toString());
        }
        // Unlike interfaces, neighbors, routes and next hops are kept without filtering.
        Array array1 = OsmUtil.getTable(_session, _node.getNode().getAddress(), neighborVars);
        _neighbors = new Array();
        for (int k = 0; k < array1.size(); k++) {
            Neighbor neighbor = new Neighbor((Array) array1.elementAt(k));
            _neighbors.addElement(neighbor);
        }

        Array array2 = OsmUtil.getTable(_session, _node.getNode().getAddress(), routeVars);
        _routes = new Array();
        for (int l = 0; l < array2.size(); l++) {
            Route route = new Route((Array) array2.elementAt(l));
            _routes.addElement(route);
        }

        Array array3 = OsmUtil.getTable(_session, _node.getNode().getAddress(), nextHopVars);
        _nextHops = new Array();
        for (int i1 = 0; i1 < array3.size(); i1++) {
            NextHop nexthop = new NextHop((Array) array3.elementAt(i1));
            _nextHops.addElement(nexthop);
        }

    }

    public Array getRouteData() {
        Array array = new Array();
        for (int i = 0; i < _routes.size(); i++)
            array.addElement(((Route) _routes.elementAt(i)).getData());

        return array;
    }

    public DataObjectTableModelIf getRouteTableModel() {
        return new RouteTableModel();
    }

    /**
     * Same exact source-and-mask match as getLocalAddress; -1 marks no matching route.
     */
    public int getUpstreamIfindex(SnmpIpAddress snmpipaddress, SnmpIpAddress snmpipaddress1) {
        for (int i = 0; i < _routes.size(); i++) {
            Route route = (Route) _routes.elementAt(i);
            if (route.isSourceRoute(snmpipaddress, snmpipaddress1))
                return route.getUpstreamIfindex();
        }

        return -1;
    }

    /**
     * Returns the matching route's upstream neighbor address, or null when no route matches.
     */
    public SnmpIpAddress getUpstreamNeighbor(SnmpIpAddress snmpipaddress, SnmpIpAddress snmpipaddress1) {
        for (int i = 0; i < _routes.size(); i++) {
            Route route = (Route) _routes.elementAt(i);
            if (route.isSourceRoute(snmpipaddress, snmpipaddress1))
                return route.getUpstreamNeighbor();
        }

        return null;
    }

    /**
     * True when any route from the last poll has exactly this source and mask.
     */
    public boolean isSourceRoute(SnmpIpAddress snmpipaddress, SnmpIpAddress snmpipaddress1) {
        for (int i = 0; i < _routes.size(); i++)
            if (((Route) _routes.elementAt(i)).isSourceRoute(snmpipaddress, snmpipaddress1))
                return true;

        return false;
    }

    /**
     * Set only by GlobalDataHandler on a clean reply; a failed poll leaves the previous value in
     * place.
     */
    protected Global _globals;
    protected Array _interfaces;
    protected Array _neighbors;
    protected Array _routes;
    protected Array _nextHops;
    /**
     * Order is binding: it fixes the order of the GET request, the positions Global's constructor
     * reads with their casts, and the slots of Global.getData.
     */
    public static final String globalsVars[] = {
            "rcIpDvmrpGlobalEnable", "rcIpDvmrpGlobalUpdateInterval", "rcIpDvmrpGlobalTriggeredUpdateInterval", "rcIpDvmrpGlobalLeafTimeOut", "rcIpDvmrpGlobalNbrTimeOut", "rcIpDvmrpGlobalNbrProbeInterval", "dvmrpVersionString", "dvmrpGenerationId", "dvmrpNumRoutes", "dvmrpReachableRoutes"
    };
    /**
     * Column order of interface rows: Interface reads by these positions, and setAttributesValue
     * turns a table column number into the OID name through this array, so the editable columns
     * must line up with it.
     */
    public static final String ifVars[] = {
            "dvmrpInterfaceIfIndex", "dvmrpInterfaceOperState", "dvmrpInterfaceLocalAddress", "dvmrpInterfaceMetric"
    };
    /**
     * Column order of neighbor rows as read by Neighbor; index 6 is turned into a BitSet.
     */
    public static final String neighborVars[] = {
            "dvmrpNeighborIfIndex", "dvmrpNeighborAddress", "dvmrpNeighborExpiryTime", "dvmrpNeighborGenerationId", "dvmrpNeighborMajorVersion", "dvmrpNeighborMinorVersion", "dvmrpNeighborCapabilities", "dvmrpNeighborState"
    };
    /**
     * Column order of route rows as read by Route.
     */
    public static final String routeVars[] = {
            "dvmrpRouteSource", "dvmrpRouteSourceMask", "dvmrpRouteUpstreamNeighbor", "dvmrpRouteIfIndex", "dvmrpRouteMetric", "dvmrpRouteExpiryTime"
    };
    /**
     * Column order of next-hop rows as read by NextHop.
     */
    public static final String nextHopVars[] = {
            "dvmrpRouteNextHopSource", "dvmrpRouteNextHopSourceMask", "dvmrpRouteNextHopIfIndex", "dvmrpRouteNextHopType"
    };

    protected class GlobalDataHandler
            implements SnmpCallbackIf {

        /**
         * flag set means the request timed out. A nonzero error status is logged as text. Only a
         * reply with neither replaces _globals.
         */
        public void callback(SnmpSession snmpsession, int i, SnmpPDU snmppdu, boolean flag) {
            if (flag)
                SnmpLog.println((new StringBuilder()).append(snmppdu.getHostAddress()).append(": timeout").toString());
            else if (snmppdu.getError() != 0)
                SnmpLog.println((new StringBuilder()).append(snmppdu.getHostAddress()).append(": ").append(SnmpException.toError(snmppdu.getError())).toString());
            else
                _globals = new Global(snmppdu.getVariables());
        }
    }

    public class Global
            implements Serializable {

        /**
         * Only slot 0 becomes an enum label from the MIB; the other numbers are printed as plain
         * decimal strings.
         */
        public String[] getData() {
            String as[] = new String[globalsVars.length];
            as[0] = MibEnum.getLabel(MibNode.get("rcIpDvmrpGlobalEnable").getEnums(), _enable);
            as[1] = String.valueOf(_updateInterval);
            as[2] = String.valueOf(_triggeredUpdateInterval);
            as[3] = String.valueOf(_leafTimeOut);
            as[4] = String.valueOf(_nbrTimeOut);
            as[5] = String.valueOf(_nbrProbeInterval);
            as[6] = _versionString;
            as[7] = String.valueOf(_generationId);
            as[8] = String.valueOf(_numRoutes);
            as[9] = String.valueOf(_reachableRoutes);
            return as;
        }

        int _enable;
        int _updateInterval;
        int _triggeredUpdateInterval;
        int _leafTimeOut;
        int _nbrTimeOut;
        int _nbrProbeInterval;
        String _versionString;
        int _generationId;
        long _numRoutes;
        long _reachableRoutes;

        /**
         * Unwraps each var-bind to its value, then reads by position. The reply must hold the ten
         * variables in globalsVars order with the types cast here, or this throws
         * ClassCastException or fails on a missing index.
         */
        public Global(Array array) {
            Array array1 = new Array();
            for (int i = 0; i < array.size(); i++)
                array1.addElement(((SnmpVarBind) array.elementAt(i)).getVar());

            _enable = ((SnmpInt) array1.elementAt(0)).getValue();
            _updateInterval = ((SnmpInt) array1.elementAt(1)).getValue();
            _triggeredUpdateInterval = ((SnmpInt) array1.elementAt(2)).getValue();
            _leafTimeOut = ((SnmpInt) array1.elementAt(3)).getValue();
            _nbrTimeOut = ((SnmpInt) array1.elementAt(4)).getValue();
            _nbrProbeInterval = ((SnmpInt) array1.elementAt(5)).getValue();
            _versionString = ((SnmpString) array1.elementAt(6)).toString();
            _generationId = ((SnmpInt) array1.elementAt(7)).getValue();
            _numRoutes = ((SnmpGauge) array1.elementAt(8)).getValue();
            _reachableRoutes = ((SnmpGauge) array1.elementAt(9)).getValue();
        }
    }

    public class NextHop
            implements Serializable {

        /**
         * Slot 2 shows the node's interface name instead of the raw ifIndex, and slot 3 shows the
         * MIB label of the type value.
         */
        public Object[] getData() {
            Object aobj[] = new Object[nextHopVars.length];
            aobj[0] = _source;
            aobj[1] = _sourceMask;
            aobj[2] = _node.getInterfaceName(_ifIndex.getValue());
            aobj[3] = MibEnum.getLabel(MibNode.get("dvmrpRouteNextHopType").getEnums(), _type.getValue());
            return aobj;
        }

        protected void setData(SnmpVar asnmpvar[]) {
            _source = (SnmpIpAddress) asnmpvar[0];
            _sourceMask = (SnmpIpAddress) asnmpvar[1];
            _ifIndex = (SnmpInt) asnmpvar[2];
            _type = (SnmpInt) asnmpvar[3];
        }

        SnmpIpAddress _source;
        SnmpIpAddress _sourceMask;
        SnmpInt _ifIndex;
        SnmpInt _type;

        /**
         * Builds from one table row in nextHopVars order, as getRealTimeData does.
         */
        public NextHop(Array array) {
            _source = (SnmpIpAddress) array.elementAt(0);
            _sourceMask = (SnmpIpAddress) array.elementAt(1);
            _ifIndex = (SnmpInt) array.elementAt(2);
            _type = (SnmpInt) array.elementAt(3);
        }

        /**
         * Builds from var-binds: OsmUtil.getVars turns them into values that setData reads in the
         * same nextHopVars order.
         */
        public NextHop(SnmpVarBind asnmpvarbind[]) {
            setData(OsmUtil.getVars(asnmpvarbind));
        }
    }

    public class Route
            implements Serializable {

        public Object[] getData() {
            Object aobj[] = new Object[routeVars.length];
            aobj[0] = _source;
            aobj[1] = _sourceMask;
            aobj[2] = _upstreamNeighbor;
            // The ifIndex is shown as the node's interface name; the other slots keep the SNMP
            // value objects.
            aobj[3] = _node.getInterfaceName(_ifIndex.getValue());
            aobj[4] = _metric;
            aobj[5] = _expiryTime;
            return aobj;
        }

        /**
         * Used by getAllSourceAddresses to report each route's source as a pair.
         */
        public SnmpIpAddress[] getSource() {
            return (new SnmpIpAddress[]{
                    _source, _sourceMask
            });
        }

        public int getUpstreamIfindex() {
            return _ifIndex.getValue();
        }

        public SnmpIpAddress getUpstreamNeighbor() {
            return _upstreamNeighbor;
        }

        public boolean isSourceRoute(SnmpIpAddress snmpipaddress, SnmpIpAddress snmpipaddress1) {
            if (_source.equals(snmpipaddress) && _sourceMask.equals(snmpipaddress1))
                return true;
            else
                return false;
        }

        protected void setData(SnmpVar asnmpvar[]) {
            _source = (SnmpIpAddress) asnmpvar[0];
            _sourceMask = (SnmpIpAddress) asnmpvar[1];
            _upstreamNeighbor = (SnmpIpAddress) asnmpvar[2];
            _ifIndex = (SnmpInt) asnmpvar[3];
            _metric = (SnmpInt) asnmpvar[4];
            _expiryTime = (SnmpTimeticks) asnmpvar[5];
        }

        SnmpIpAddress _source;
        SnmpIpAddress _sourceMask;
        SnmpIpAddress _upstreamNeighbor;
        SnmpInt _ifIndex;
        SnmpInt _metric;
        SnmpTimeticks _expiryTime;

        /**
         * Reads a route row in routeVars order; element 3 is the upstream ifIndex that the lookups
         * in the outer class return.
         */
        public Route(Array array) {
            _source = (SnmpIpAddress) array.elementAt(0);
            _sourceMask = (SnmpIpAddress) array.elementAt(1);
            _upstreamNeighbor = (SnmpIpAddress) array.elementAt(2);
            _ifIndex = (SnmpInt) array.elementAt(3);
            _metric = (SnmpInt) array.elementAt(4);
            _expiryTime = (SnmpTimeticks) array.elementAt(5);
        }

        public Route(SnmpVarBind asnmpvarbind[]) {
            setData(OsmUtil.getVars(asnmpvarbind));
        }
    }

    public class Neighbor
            implements Serializable {

        /**
         * Slot 0 is the interface name for the ifIndex, slot 6 the capabilities BitSet, and slot 7
         * the MIB label of the state value.
         */
        public Object[] getData() {
            Object aobj[] = new Object[neighborVars.length];
            aobj[0] = _node.getInterfaceName(_ifIndex.getValue());
            aobj[1] = _address;
            aobj[2] = _expiryTime;
            aobj[3] = _generationId;
            aobj[4] = _majorVersion;
            aobj[5] = _minorVersion;
            aobj[6] = _capabilities;
            aobj[7] = MibEnum.getLabel(MibNode.get("dvmrpNeighborState").getEnums(), _state.getValue());
            return aobj;
        }

        public SnmpInt getIfIndex() {
            return _ifIndex;
        }

        public SnmpIpAddress getIpAddress() {
            return _address;
        }

        protected void setData(SnmpVar asnmpvar[]) {
            _ifIndex = (SnmpInt) asnmpvar[0];
            _address = (SnmpIpAddress) asnmpvar[1];
            _expiryTime = (SnmpTimeticks) asnmpvar[2];
            _generationId = (SnmpInt) asnmpvar[3];
            _majorVersion = (SnmpInt) asnmpvar[4];
            _minorVersion = (SnmpInt) asnmpvar[5];
            // The capabilities integer is held as a BitSet labelled with the MIB's enums for that
            // column, not as the raw SnmpInt.
            _capabilities = new BitSet(MibNode.get("dvmrpNeighborCapabilities").getEnums(), ((SnmpInt) asnmpvar[6]).getValue());
            _state = (SnmpInt) asnmpvar[7];
        }

        SnmpInt _ifIndex;
        SnmpIpAddress _address;
        SnmpTimeticks _expiryTime;
        SnmpInt _generationId;
        SnmpInt _majorVersion;
        SnmpInt _minorVersion;
        BitSet _capabilities;
        SnmpInt _state;

        /**
         * Same positional reading as setData, but from a table row instead of var-binds.
         */
        public Neighbor(Array array) {
            _ifIndex = (SnmpInt) array.elementAt(0);
            _address = (SnmpIpAddress) array.elementAt(1);
            _expiryTime = (SnmpTimeticks) array.elementAt(2);
            _generationId = (SnmpInt) array.elementAt(3);
            _majorVersion = (SnmpInt) array.elementAt(4);
            _minorVersion = (SnmpInt) array.elementAt(5);
            _capabilities = new BitSet(MibNode.get("dvmrpNeighborCapabilities").getEnums(), ((SnmpInt) array.elementAt(6)).getValue());
            _state = (SnmpInt) array.elementAt(7);
        }

        public Neighbor(SnmpVarBind asnmpvarbind[]) {
            setData(OsmUtil.getVars(asnmpvarbind));
        }
    }

    public class Interface
            implements Serializable {

        public Object[] getData() {
            // One slot more than ifVars; the extra fifth slot is left null.
            Object aobj[] = new Object[ifVars.length + 1];
            aobj[0] = _node.getInterfaceName(_ifIndex.getValue());
            aobj[1] = MibEnum.getLabel(MibNode.get("dvmrpInterfaceOperState").getEnums(), _operState.getValue());
            aobj[2] = _localAddress;
            aobj[3] = _metric;
            aobj[4] = null;
            return aobj;
        }

        public int getIfIndex() {
            return _ifIndex.getValue();
        }

        public SnmpIpAddress getLocalAddress() {
            return _localAddress;
        }

        protected void setData(SnmpVar asnmpvar[]) {
            _ifIndex = (SnmpInt) asnmpvar[0];
            _operState = (SnmpInt) asnmpvar[1];
            _localAddress = (SnmpIpAddress) asnmpvar[2];
            _metric = (SnmpInt) asnmpvar[3];
        }

        SnmpInt _ifIndex;
        SnmpInt _operState;
        SnmpIpAddress _localAddress;
        SnmpInt _metric;

        /**
         * The oper state is kept as read; getRealTimeData filters before building, so every kept
         * Interface has state 1.
         */
        public Interface(Array array) {
            _ifIndex = (SnmpInt) array.elementAt(0);
            _operState = (SnmpInt) array.elementAt(1);
            _localAddress = (SnmpIpAddress) array.elementAt(2);
            _metric = (SnmpInt) array.elementAt(3);
        }

        public Interface(SnmpVarBind asnmpvarbind[]) {
            setData(OsmUtil.getVars(asnmpvarbind));
        }
    }

    /**
     * Each call to getAttributesValue rebuilds the rows from the next-hop list held at that
     * moment.
     */
    protected class NextHopTableModel extends DataObjectTableModelImp {

        public String[] getAttributesName() {
            return (new String[]{
                    "Source", "SourceMask", "OutInterface", "Type"
            });
        }

        public Array getAttributesValue() {
            return getNextHopData();
        }
    }

    /**
     * Column names follow the order of Route.getData.
     */
    protected class RouteTableModel extends DataObjectTableModelImp {

        public String[] getAttributesName() {
            return (new String[]{
                    "Source", "SourceMask", "UpstreamNeighbor", "Interface", "Metric", "ExpiryTime"
            });
        }

        public Array getAttributesValue() {
            return getRouteData();
        }
    }

    /**
     * Column names follow the order of Neighbor.getData.
     */
    protected class NeighborTableModel extends DataObjectTableModelImp {

        public String[] getAttributesName() {
            return (new String[]{
                    "Interface", "Address", "ExpiryTime", "GenerationId", "MajorVersion", "MinorVersion", "Capabilities", "State"
            });
        }

        public Array getAttributesValue() {
            return getNeighborData();
        }
    }

    /**
     * The only model here that writes back to the device.
     */
    protected class InterfaceTableModel extends DataObjectTableModelImp {

        public String[] getAttributesName() {
            return (new String[]{
                    "Interface", "OperState", "LocalAddress", "Metric"
            });
        }

        public Array getAttributesValue() {
            return getInterfaceData();
        }

        /**
         * Each edited cell becomes one var-bind. Its OID is the column's ifVars name with the
         * row's ifIndex as instance, and its value is the cell taken from the UI model as an
         * SnmpVar. Table rows must line up with _interfaces as now held. For example, a cell at
         * row 2, column 3, where the interface at position 2 has ifIndex 5, becomes
         * dvmrpInterfaceMetric with instance 5.
         */
        public void setAttributesValue(Array array, KTableModel ktablemodel) {
            // SET request (PDU type 0xA3) for the edited cells
            SnmpPDU snmppdu = new SnmpPDU((byte) -93, new Array());
            snmppdu.setAddress(getNode().getAddress());
            for (int i = 0; i < array.size(); i++) {
                Cell cell = (Cell) array.elementAt(i);
                Object obj = ktablemodel.getValueAt(cell._row, cell._col);
                int j = ((Interface) _interfaces.elementAt(cell._row)).getIfIndex();
                snmppdu.addVar(SnmpUtil.getSnmpOID(ifVars[cell._col], j), (SnmpVar) obj);
            }

            try {
                // Send errors are logged, not thrown, so the caller gets no sign of a failed
                // request.
                _session.send(snmppdu, this.new SnmpSetHandler());
            } catch (SnmpException snmpexception) {
                SnmpLog.println((new StringBuilder()).append(snmppdu.getHostAddress()).append(": ").append(snmpexception).toString());
            }
        }
    }
}
