/*
 * Represents one multicast group: its group address, the nodes receiving it and the sources
 * sending to it. Receivers are kept in a Hashtable keyed by each node's toString(), and sources by
 * a SourceKey built from two addresses, so adding the same receiver or source again changes
 * nothing. In MmDiscover.findGroups, addReceiver and addSources are called once for each node that
 * reports the group. The get*Data methods turn this state into address-sorted rows of values.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.IpAddressSortModel;
import com.ixrolio.fswitch.lib.osm.IpAddressingNode;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class represents a multicast group. 
 */

public class MulticastGroup implements IpAddressingNode, Serializable {

    // Data //

    protected SnmpIpAddress _groupAddress;

    // sources - key=SourceKey, val=MulticastSource
    protected Hashtable _sources = new Hashtable();

    // receivers - key=node.toString(), val=MulticastNode
    protected Hashtable _receivers = new Hashtable();

    

   
    // Public methods //

    // constructor
    public MulticastGroup(SnmpIpAddress groupAddress, SnmpSession session) {
        // The session argument is not stored; only the group address is kept.
        _groupAddress = groupAddress;
    }

    // Add this node to the group as a receiver 
    public void addReceiver(MulticastNode multicastNode) {
        // Dedupe is by toString(), so two node objects with the same string count as one receiver,
        // and the first one added stays.
        if(!_receivers.containsKey(multicastNode.toString())) {
            _receivers.put(multicastNode.toString(), multicastNode);
        }
    }

    /**
     * Each element is an array of two addresses that forms the key; a pair already present keeps
     * its existing MulticastSource.
     */
    public void addSources(Array sourceAddresses) {
        for (int i = 0; i < sourceAddresses.size(); i++) {
            SnmpIpAddress sources[] = (SnmpIpAddress[])sourceAddresses.elementAt(i);
            SourceKey key = new SourceKey(sources[0], sources[1]);
            if (!_sources.containsKey(key)) {
                MulticastSource ms = new MulticastSource(this, sources[0], sources[1]);
                _sources.put(key, ms);
            }
        }
    }
   

    // implementing IpAddressingNode
    public SnmpIpAddress getAddress() {
        return _groupAddress;
    }

    /**
     * Asks each receiver for its rows for this group. A row r of [a, b] from receiver N becomes
     * {"a", "b( N )"}. The rows are then sorted by the address in their first column.
     */
    public Array getReceiverData() {
        Hashtable receiverTable = new Hashtable();
        Enumeration receiverNodes = _receivers.elements();
 
        while (receiverNodes.hasMoreElements()) {
            MulticastNode receiver = (MulticastNode)receiverNodes.nextElement();
            Array rd = receiver.getReceiverData(this);
            for (int i=0; i<rd.size(); i++) {
                SnmpIpAddress r[] = (SnmpIpAddress[])rd.elementAt(i);
                String raddr = r[0].toString();
                // When several receivers report the same first address, the row from whichever is
                // enumerated first is kept.
                if (!receiverTable.containsKey(raddr)) {
                    String row[] = new String[] {
                        raddr,
                        r[1].toString()+"( "+receiver.toString()+" )"
                    };
                    receiverTable.put(raddr, new MemberData(row));
                }
            }
        }
        Array receiverElements = OsmUtil.enumToArray(receiverTable.elements());
        // Sorting goes through IpAddressSortModel, which is why MemberData implements
        // IpAddressingNode.
        Sort.quickSort(new IpAddressSortModel(receiverElements), 0,
                       receiverElements.size()-1);
        Array a = new Array();
        for (int i=0; i<receiverElements.size(); i++)
            a.addElement(((MemberData)receiverElements.elementAt(i)).toArray());
        return a;
    }

    public Array getReceivers() {
        return OsmUtil.enumToArray(_receivers.elements());
    }

    /**
     * Returns null when no source with this exact address pair was added.
     */
    public MulticastSource getSource(SnmpIpAddress ia, SnmpIpAddress im) {
        SourceKey key = new SourceKey(ia, im);
        if (_sources.containsKey(key))
            return (MulticastSource)_sources.get(key);
        return null;
    }


    /**
     * Sources are sorted by address before each one's getData() is collected.
     */
    public Array getSourceData() {
        Array a = new Array();
        Array sources = OsmUtil.enumToArray(_sources.elements());
        Sort.quickSort(new IpAddressSortModel(sources), 0,
                       sources.size()-1);
        for (int i=0; i<sources.size(); i++) {
            MulticastSource src = (MulticastSource)sources.elementAt(i);
            a.addElement(src.getData());
        }
        return a;
    }

    public Enumeration getSources() {
        return _sources.elements();
    }


    public String toString() {
        return _groupAddress.toString();
    }



    // Row of receiver data, addressable by its first column
    protected class MemberData implements IpAddressingNode {
        protected String _data[];
        public MemberData(String d[]) {
            _data = d;
        }

        /**
         * Parses the first column back into an address for sorting; on a parse failure it prints
         * the exception and returns null.
         */
        public SnmpIpAddress getAddress() {
        
            SnmpIpAddress a = null;
            try {
                a = new SnmpIpAddress(_data[0]);
            } catch (SnmpException ex) {
                System.out.println(ex);
            }
            return a;
        }
 
        public String[] toArray() {
            return _data;
        }
    }

}
