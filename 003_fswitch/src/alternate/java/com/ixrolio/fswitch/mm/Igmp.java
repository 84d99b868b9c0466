/*
 * Reads IGMP state from one device over SNMP into three lists: interfaces kept from the interface
 * table, groups from the group membership table, and cache entries. Each list holds row objects
 * built from one table row, with fields in the order of the matching name array. getRealTimeData
 * must run before the getters return anything. Each call swaps in new lists, so the table models,
 * row getters and lookups all read the latest fetch. The interface table model also writes edited
 * cells back to the device as one SNMP set request.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;

/*
 * Igmp.java
 * This class provides access to device IGMP parameters
 *     1 - IGMP Interfaces settings - igmpInterface
 *     2 - IGMP Groups learned - rcIgmpGroupTable
 *     3 - IGMP cache - igmpCache
 *
 */

public class Igmp extends MulticastProtocol {

    /**
     * Position matters: the Interface constructor reads fields by this index. setAttributesValue
     * uses an edited column number as an index here. getRealTimeData reads the status at index 2.
     */
    protected static final String[] ifVars = {
            "igmpInterfaceIfIndex",
            "igmpInterfaceQueryInterval",
            "igmpInterfaceStatus",
            "igmpInterfaceVersion",
            "igmpInterfaceQuerier",
            "igmpInterfaceQueryMaxResponseTime",
            "igmpInterfaceWrongVersionQueries",
            "igmpInterfaceJoins",
            "igmpInterfaceRobustness",
            "igmpInterfaceLastMembQueryIntvl"};

    /**
     * Order matches the Group constructor, and the length sizes Group.getData (4 slots) and
     * getMemberData (3 slots).
     */
    protected static final String[] groupVars = {
            "rcIgmpGroupIpAddress",
            "rcIgmpGroupMembers",
            "rcIgmpGroupInPort",
            "rcIgmpGroupExpiration"};

    /**
     * Order matches the Cache constructor's element positions 0 to 4.
     */
    protected static final String[] cacheVars = {
            "igmpCacheAddress",
            "igmpCacheIfIndex",
            "igmpCacheLastReporter",
            "igmpCacheExpiryTime",
            "igmpCacheVersion1HostTimer"};

    // cache table model
    protected class CacheTableModel extends DataObjectTableModelImp {
        public String[] getAttributesName() {
            return new String[]{
                    "Address", "Interface", "LastReporter", "ExpiryTime",
                    "Version1HostTimer(sec)"};
        }

        /**
         * Built fresh from _cache on every call, so rows reflect whatever the last getRealTimeData
         * fetched.
         */
        public Array getAttributesValue() {
            return getCacheData();
        }
    }

    // iface table model
    protected class InterfaceTableModel extends DataObjectTableModelImp {
        /**
         * Labels line up by position with slots 0 to 9 of Interface.getData and with ifVars, which
         * setAttributesValue relies on.
         */
        public String[] getAttributesName() {
            return new String[]{
                    "Interface", "QueryInterval(sec)", "Status", "Version",
                    "Querier", "QueryMaxResponseTime(sec)",
                    "WrongVersionQueries", "Joins", "Robustness",
                    "LastMembQueryIntval"};
        }

        public Array getAttributesValue() {
            return getInterfaceData();
        }

        /**
         * Turns every edited cell into one variable binding of a single set request, so all edits
         * in the batch go to the device together; the reply goes to SnmpSetHandler.
         */
        public void setAttributesValue(Array cells, KTableModel model) {
            int row, col, ifIndex;
            SnmpVar value;
            Cell cell;

            // SNMP SetRequest PDU type (0xA3)
            SnmpPDU setRequest = new SnmpPDU((byte) -93,
                    new Array());
            // The request goes to the address of the node this protocol belongs to.
            setRequest.setAddress(Igmp.this.getNode().getAddress());

            for (int i = 0; i < cells.size(); i++) {

                cell = (Cell) cells.elementAt(i);                                // get cell
                value = (SnmpVar) model.getValueAt(cell._row, cell._col); // get new value
                // The row number is used as a position in _interfaces, so the table rows must
                // still be in the order getInterfaceData produced; a getRealTimeData between
                // display and edit can shift that mapping.
                ifIndex = ((Interface) (_interfaces.elementAt(cell._row))).
                getIfIndex();
                // The OID is the column's object name indexed by the interface; e.g. column 1 on
                // an interface with ifIndex 5 gives igmpInterfaceQueryInterval indexed by 5.
                setRequest.addVar(SnmpUtil.getSnmpOID(ifVars[cell._col],
                        ifIndex), value);
            }
            // A send failure is only logged with the target host; the edited cells are not touched
            // here.
            try {
                (_session).send(setRequest, new SnmpSetHandler());
            } catch (SnmpException e) {
                SnmpLog.println(setRequest.getHostAddress() + ": " + e);
            }
        }
    }

    // group table model
    protected class GroupTableModel extends DataObjectTableModelImp {
        public String[] getAttributesName() {
            return new String[]{
                    "IpAddress", "Members", "InPort", "Expiration"};
        }

        public Array getAttributesValue() {
            return getGroupData();
        }
    }

    /**
     * Cache handles the igmpCache
     */
    protected class Cache implements Serializable {

        SnmpIpAddress _address;
        SnmpInt _ifIndex;
        SnmpIpAddress _lastReporter;
        SnmpTimeticks _expiryTime;
        SnmpInt _hostTimer;

        /**
         * Expects a row in cacheVars order; a value of another SNMP type fails the cast.
         */
        public Cache(Array v) {
            _address = (SnmpIpAddress) v.elementAt(0);
            _ifIndex = (SnmpInt) v.elementAt(1);
            _lastReporter = (SnmpIpAddress) v.elementAt(2);
            _expiryTime = (SnmpTimeticks) v.elementAt(3);
            _hostTimer = (SnmpInt) v.elementAt(4);
        }

        public Object[] getData() {

            // Six slots are allocated and five filled, so the last stays null.
            Object[] data = new Object[cacheVars.length + 1];
            data[0] = _address;
            // The raw ifIndex is shown as the node's interface name.
            data[1] = _node.getInterfaceName(_ifIndex.getValue());
            data[2] = _lastReporter;
            data[3] = _expiryTime;
            data[4] = _hostTimer;

            return data;
        }

        public SnmpIpAddress getGroupAddress() {
            return _address;
        }

        public int getIfIndex() {
            return _ifIndex.getValue();
        }

        public SnmpIpAddress getMemberAddress() {
            return _lastReporter;
        }
    }

    /**
     * Group represents an entry of the rcIgmpGroupTable
     */
    protected class Group implements Serializable {

        SnmpIpAddress _groupAddress;
        SnmpIpAddress _memberAddress;
        SnmpInt _groupInPort;
        SnmpInt _groupExpiration;

        /**
         * Expects a row in groupVars order with at least four elements.
         */
        public Group(Array v) {
            _groupAddress = (SnmpIpAddress) v.elementAt(0);
            _memberAddress = (SnmpIpAddress) v.elementAt(1);
            _groupInPort = (SnmpInt) v.elementAt(2);
            _groupExpiration = (SnmpInt) v.elementAt(3);
        }

        public Object[] getData() {
            Object[] data = new Object[groupVars.length];
            data[0] = _groupAddress;
            data[1] = _memberAddress;
            // The in-port ifIndex is converted to a name through the underlying node, not through
            // getInterfaceName as Cache does.
            data[2] = _node.getNode().
                      ifIndexToName(_groupInPort.getValue());
            data[3] = _groupExpiration;

            return data;
        }

        public SnmpIpAddress getGroupAddress() {
            return _groupAddress;
        }

        public SnmpIpAddress getMemberAddress() {
            return _memberAddress;
        }

        /**
         * Same values as getData without the group address, so slot numbers shift down by one.
         */
        public Object[] getMemberData() {
            Object[] data = new Object[groupVars.length - 1];
            data[0] = _memberAddress;
            data[1] = _node.getNode().
                      ifIndexToName(_groupInPort.getValue());
            data[2] = _groupExpiration;

            return data;
        }
    }

    /**
     * Entries in the interface table
     */
    protected class Interface implements Serializable {

        SnmpInt _ifIndex;
        SnmpInt _queryInterval;
        SnmpInt _status;
        SnmpInt _version;
        SnmpIpAddress _querier;
        SnmpInt _queryMaxResp;
        SnmpCounter _wrongVerQueries;
        SnmpCounter _joins;
        SnmpInt _robustness;
        SnmpInt _lastMemQueryInterval;

        /**
         * Expects a row in ifVars order; element 4 must be an IP address and elements 6 and 7
         * counters.
         */
        public Interface(Array v) {
            _ifIndex = (SnmpInt) v.elementAt(0);
            _queryInterval = (SnmpInt) v.elementAt(1);
            _status = (SnmpInt) v.elementAt(2);
            _version = (SnmpInt) v.elementAt(3);
            _querier = (SnmpIpAddress) v.elementAt(4);
            _queryMaxResp = (SnmpInt) v.elementAt(5);
            _wrongVerQueries = (SnmpCounter) v.elementAt(6);
            _joins = (SnmpCounter) v.elementAt(7);
            _robustness = (SnmpInt) v.elementAt(8);
            _lastMemQueryInterval = (SnmpInt) v.elementAt(9);
        }

        public Object[] getData() {

            // Eleven slots for ten values; slot 10 is set to null explicitly.
            Object[] data = new Object[ifVars.length + 1];
            data[0] = _node.getInterfaceName(_ifIndex.getValue());
            data[1] = _queryInterval;
            // The numeric status is shown as its label from the igmpInterfaceStatus enum
            // definition.
            data[2] = MibEnum.getLabel(MibNode.get(
                    "igmpInterfaceStatus").getEnums(), _status.getValue());
            data[3] = _version;
            data[4] = _querier;
            data[5] = _queryMaxResp;
            data[6] = _wrongVerQueries;
            data[7] = _joins;
            data[8] = _robustness;
            data[9] = _lastMemQueryInterval;
            data[10] = null;

            return data;
        }

        public int getIfIndex() {
            return _ifIndex.getValue();
        }

        public SnmpIpAddress getQuerier() {
            return _querier;
        }

        public SnmpInt getVersion() {
            return _version;
        }
    }

    /**
     * These lists are refilled by getRealTimeData, which starts each call with empty lists.
     */
    protected Array _cache = new Array();
    protected Array _interfaces = new Array(); // operational interfaces
    protected Array _groups = new Array(); // groups in Membership Table


    /*
     *------------------------------------------------------------------------
     *
     *  Constructor
     *
     *------------------------------------------------------------------------
     */
    public Igmp(MulticastNode node, SnmpSession s) {
        super(node, s);
    }


    /*
     *------------------------------------------------------------------------
     *
     * Protocol methods
     *
     *------------------------------------------------------------------------
     */
    public Array getCacheData() {
        // One Object[] per cache entry, in fetch order; empty until getRealTimeData has run.
        Array data = new Array();
        for (int i = 0; i < _cache.size(); i++) {
            data.addElement(((Cache) _cache.elementAt(i)).getData());
        }
        return data;
    }

    public DataObjectTableModelIf getCacheTableModel() {
        return new CacheTableModel();
    }

    public int getDiscrepancies(Array routing) {
        return 0;
    }

    public Array getGroupData() {
        Array data = new Array();
        for (int i = 0; i < _groups.size(); i++) {
            // Each row is a Group.getData array.
            data.addElement(((Group) _groups.elementAt(i)).getData());
        }
        return data;
    }

    public DataObjectTableModelIf getGroupTableModel() {
        return new GroupTableModel();
    }

    /**
     * Returns the live list itself; since getRealTimeData assigns a new list, a caller holding
     * this reference keeps the older snapshot.
     */
    public Array getGroups() {
        // return the table of registered groups
        return _groups;
    }

    public Array getInterfaceData() {
        Array data = new Array();
        for (int i = 0; i < _interfaces.size(); i++) {
            data.addElement(((Interface) _interfaces.elementAt(i)).getData());
        }
        return data;
    }

    public DataObjectTableModelIf getInterfaceTableModel() {
        return new InterfaceTableModel();
    }

    public String getName() {
        return "Igmp";
    }

    /**
     * Returns the querier of the first kept interface with this ifIndex, or null when none
     * matches, including interfaces dropped by the status filter.
     */
    public SnmpIpAddress getQuerierAddress(int ifindex) {
        for (int i = 0; i < _interfaces.size(); i++) {
            Interface iface = (Interface) _interfaces.elementAt(i);
            if (iface.getIfIndex() == ifindex) {
                return iface.getQuerier();
            }
        }
        return null;
    }

    /**
     * Fetches the three tables one after another and rebuilds each list from its rows.
     */
    public void getRealTimeData() {

        // New lists rather than clearing the old ones, so lists handed out earlier are left as
        // they were.
        _interfaces = new Array();
        _groups = new Array();
        _cache = new Array();

        // Get Interface data
        Array table = OsmUtil.getTable(_session, _node.getNode().getAddress(),
                ifVars);
        for (int i = 0; i < table.size(); i++) {
            // Column 2 is igmpInterfaceStatus; only rows whose value is 1 are kept, so other
            // interfaces never reach the table or the ifIndex lookups.
            if (((SnmpInt) ((Array) table.elementAt(i)).elementAt(2)).
            getValue() == 1) {
                // interface up, add to member manager display
                Interface iface = new Interface((Array) table.elementAt(i));
                _interfaces.addElement(iface);
            }
        }
        // _active is only ever set to true here; an empty fetch leaves its earlier value.
        if (_interfaces.size() > 0) {
            _active = true;
        }

        // Get Group membership data
        table = OsmUtil.getTable(_session, _node.getNode().getAddress(),
                groupVars);
        // Group rows are kept without filtering.
        for (int i = 0; i < table.size(); i++) {
            // add to data structure
            Group group = new Group((Array) table.elementAt(i));
            _groups.addElement(group);
        }

        // Get Cache data
        table = OsmUtil.getTable(_session, _node.getNode().getAddress(),
                cacheVars);
        for (int i = 0; i < table.size(); i++) {
            Cache cache = new Cache((Array) table.elementAt(i));
            _cache.addElement(cache);
        }
    }

    /**
     * One group address per cache entry, so a group cached on two interfaces appears twice.
     */
    public Array getRegisteredGroups() {
        Array registered = new Array();
        for (int i = 0; i < _cache.size(); i++) {
            registered.addElement(((Cache) _cache.elementAt(i)).getGroupAddress());
        }
        return registered;
    }

    /**
     * Uses the first cache entry for the group and returns its last reporter and that interface's
     * querier; e.g. a group cached on ifIndex 3 yields that entry's reporter and
     * getQuerierAddress(3), whose element is null if interface 3 was not kept. Returns null when
     * no entry matches.
     */
    public SnmpIpAddress[] getReporterData(MulticastGroup group) {
        SnmpIpAddress groupAddress = group.getAddress();
        for (int i = 0; i < _cache.size(); i++) {
            Cache cache = (Cache) _cache.elementAt(i);
            if (cache.getGroupAddress().equals(groupAddress)) {
                return new SnmpIpAddress[]{
                        cache.getMemberAddress(),
                        getQuerierAddress(cache.getIfIndex())};
            }
        }
        return null;
    }

    /**
     * Same lookup as getQuerierAddress: first kept interface with the ifIndex, else null.
     */
    public SnmpInt getVersion(int ifindex) {
        for (int i = 0; i < _interfaces.size(); i++) {
            Interface iface = (Interface) _interfaces.elementAt(i);
            if (iface.getIfIndex() == ifindex) {
                return iface.getVersion();
            }
        }
        return null;
    }
}
