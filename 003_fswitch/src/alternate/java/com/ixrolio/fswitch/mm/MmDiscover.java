package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This is to discover multicast nodes on the network. The discovery is 
 * done for all nodes, for nodes only, or for multicast groups. 
 */
public class MmDiscover extends Thread {

    /*
     * Object identifiers to discover multicast
     */

    // For Accelar
    protected static final String dvmrpEnableName = "rcIpDvmrpGlobalEnable";

    // For BayStack
    protected static final String snoopEnableName = "rcVlanIgmpSnoopEnable";
    protected static final String numVlanVar = "rcVlanNumVlans";

    /*
     * This class defines the vendor specific discovery algorithm.
     */

    protected class DvmrpEnableHandler implements SnmpAggregrateIf {

        /**
         * Handles one DVMRP-enable response per Accelar node. An SnmpNull var means the node gave
         * no value; any other var is read as an SnmpInt.
         */
        public void snmpAggregrate(SnmpPDU pdu) {

            // Figure out which node this response is for
            Node  node = Node.find(pdu.getAddress());

            // If no varbind, this node is TBD. 
            // If varbind is provided, it's either MCAST enable or error. 
            SnmpVar var = pdu.getVar(0);
            boolean isEnabled = false;
            // Only a value of 1 counts as enabled; any other value leaves the node off the
            // multicast list.
            if(!(var instanceof SnmpNull)) {
                isEnabled = (((SnmpInt)var).getValue()==1);
                if (isEnabled) {
                    // DVMRP is explicitly enabled 
                    synchronized (_multicastNodes) {
                        _multicastNodes.addElement(new MulticastNode(node, _session));
                    }
                }
            }

            // Nodes with no value or DVMRP off go to _tbdNodes. findNodes sends the snoop query
            // over _tbdNodes after the DVMRP query, so these nodes are also checked for IGMP
            // snooping.
            if((var instanceof SnmpNull) || !isEnabled) {
                // It's either TBD or not enabled; 
                // in either case, add to TBD list
                synchronized(_tbdNodes) {
                    _tbdNodes.addElement(node);
                }
            }
        }
    }

    /**
     * varObj holds one varbind per VLAN of the node passed as oid. The node counts as multicast if
     * any VLAN reports 1; an empty array adds nothing.
     */
    protected class SnoopEnableHandler implements ObjectAggregateIf {
        public void objectAggregate(Object oid, Object varObj) {

            // Figure out which node this response is for
            Node node = (Node)oid;

            // Check if any VLAN has snoop enabled
            Array vars = (Array)varObj;
            boolean isEnabled = false;
            // Stops at the first VLAN with snooping on; later VLANs are not read.
            for(int i=0; i<vars.size(); i++) {
                int enable = ((SnmpInt)((SnmpVarBind)vars.elementAt(i)).getVar()).getValue();
                isEnabled = (enable == 1);
                if(isEnabled) break;
            }
            
            // A node with no VLAN snooping is simply dropped; it is not put back on _tbdNodes.
            if(isEnabled) {
                // Add to the multicastNodes 
                synchronized (_multicastNodes) {
                    _multicastNodes.addElement(new MulticastNode(node, _session));
                }
            }

            // NB: don't have to worry about _tbdNodes here
        }        
    }

    // Data
         
    /*
     * For retrieving interface index from ARP table
     */
    protected static final String [] arpVars = {"ipNetToMediaIfIndex",
                                      "ipNetToMediaNetAddress"};

    protected static final int GetAll = 0;
    protected static final int GetNode = 1;
    protected static final int GetGroup = 2;

    protected MulticastMgr _mm;
    protected ThreadPool _threadPool;
    protected SnmpSession _session;
    /**
     * Both lists are filled from Aggregate callbacks, so every add locks the Array itself.
     */
    protected Array _multicastNodes = new Array();
    protected Array _tbdNodes = new Array();
    protected int _oper;

    // Public constructor/methods
        
    public MmDiscover(MulticastMgr mcastMgr, ThreadPool threadPool, SnmpSession session) {
        _mm = mcastMgr;
        _threadPool = threadPool;
        _session = session;
    }

    // Discover all, multicast groups only, or multicast nodes only
    public void discoverAll() {
        // start() can run only once per Thread, so a second discover call on the same instance
        // throws IllegalThreadStateException.
        _oper = GetAll;
        start();
    }

    public void discoverGroups() {
        _oper = GetGroup;
        start();
    }

    public void discoverNodes() {
        _oper = GetNode;
        start(); 
    }
    
    /**
     * This method will create the multicast groups currently known to the 
     * multicast nodes. It needs to be called right after findNodes.
     */
    public Enumeration findGroups() {
 
        // Array of multicast node objects
        Array mcastNodes = MulticastNode.getMulticastNodes();
        // Static source-tree state is cleared so trees from an earlier pass are not mixed in.
        DvmrpSourceTree.clear();

        // Build the source table
        Hashtable sourceTable = new Hashtable();
        for(int i=0; i<mcastNodes.size(); i++) {
           
            MulticastNode node = (MulticastNode)mcastNodes.elementAt(i);

            // Is this protocol active
            if(node.isActive(2)) {

                // If DVMRP enabled, get all the source addresses
                Dvmrp dvmrp = (Dvmrp) node.getProtocol(2);
                Array sourceElements = dvmrp.getAllSourceAddresses();
                for (int j=0; j<sourceElements.size(); j++) {
                    // Each element is an address pair. When several nodes report the same pair,
                    // the tree created first is kept.
                    SnmpIpAddress addresses[] = (SnmpIpAddress[])sourceElements.elementAt(j);
                    SourceKey key = new SourceKey(addresses[0], addresses[1]);
                    if (!sourceTable.containsKey(key)) {
                        sourceTable.put(key, new DvmrpSourceTree(addresses[0],addresses[1]));
                    }
                }
            }
        }
        Hashtable table = null;
        
        // Runs only after every source tree for this pass has been created.
        DvmrpSourceTree.buildSourceTree();

        // Build the multicast groups based on the received groups at 
        // the multicast nodes. 

        Hashtable mcastGroups = new Hashtable();
        for(int i=0; i<mcastNodes.size(); i++) {
           
            MulticastNode node = (MulticastNode)mcastNodes.elementAt(i);

            if(node == null) continue;

            // Get all the maddrs this node has received
            Array groups = node.getRegisteredGroups();
            for(int j=0; j<groups.size(); j++) {
                
                // For each group, check to see if we already have this group
                // and add this receiving node.
                
                SnmpIpAddress groupAddr = (SnmpIpAddress)groups.elementAt(j);

                Array sources = node.getSourceAddresses(groupAddr);

                // Groups are keyed by the address string, so separate SnmpIpAddress objects for
                // one group merge into a single MulticastGroup.
                String groupAddrString = groupAddr.toString();
                if(mcastGroups.containsKey(groupAddrString)) {
                    // We already have this group, add this node to it
                    MulticastGroup group = 
                        (MulticastGroup) mcastGroups.get(groupAddrString);
                    group.addReceiver(node);
                    group.addSources(sources);
                } else {
                    // Create the new group
                    MulticastGroup group = 
                        new MulticastGroup(groupAddr,_session);
                    group.addReceiver(node);
                    group.addSources(sources);
                    mcastGroups.put(groupAddrString, group); 
                    
                }
               
            }    
        }
        // The groups live only in this local table; run() discards the result, so GetAll and
        // GetGroup keep nothing here.
        return mcastGroups.elements();
    }

    /**
     * For a specified Node, determind the interface for the specified
     * IP address.
     *
     * The first matching ARP entry takes precedence.
     */         
    public int findInterface(Node node, SnmpIpAddress dest) {
        // Fetches the whole ARP table of the node on every call. Returns -1 when no entry matches
        // dest.
        SnmpTable table = new SnmpTable();
        Array tableVarbinds = table.get(node.getAddress(), _session, arpVars, 0, null);
        int len = tableVarbinds.size();
        for(int i=0; i<len; i++) {
            SnmpVarBind [] varbinds = (SnmpVarBind[]) tableVarbinds.elementAt(i);
            // Column order follows arpVars: [0] is the ifIndex, [1] the net address.
            SnmpIpAddress address = (SnmpIpAddress) varbinds[1].getVar();
            if(address.equals(dest)) {
                int snmpIfIndex = ((SnmpInt)varbinds[0].getVar()).getValue(); 
                // Converts the SNMP ifIndex into a port index for this device type.
                return (new IfIndex(node.getDeviceType())).getPortIfIndex(snmpIfIndex);
            }
        }
        return -1;
    }  
 
    /**
     * This method will find all the multicast nodes.
     */
    public Array findNodes() {

        // All three lists are cleared first, so the result reflects only this pass.
        MulticastNode.clear();
        _multicastNodes.clear();
        _tbdNodes.clear();

        try {

            // Try Accelar node
            Node [] accelarNodes = Node.getAccelarNodes();
            if(accelarNodes.length > 0) {
                Aggregate obj = new Aggregate(_threadPool);
                obj.getPdu(accelarNodes, _session, 
                           new String[]{dvmrpEnableName},
                           _multicastNodes,
                           new DvmrpEnableHandler());
            } 
 
            // Try BayStack node
            Node [] bayStackNodes = Node.getBayStackNodes();
            for(int i=0; i<bayStackNodes.length; i++) {
                // Check if it's a supported device type - others are not supported
                int deviceType = bayStackNodes[i].getDeviceType();
                // Only device types 48 and 64 are queried for snooping.
                if( (deviceType == 48) || 
                    (deviceType == 64) ) {
                    _tbdNodes.addElement(bayStackNodes[i]);
                }
            }

            if(_tbdNodes.size() > 0) {
                Aggregate obj = new Aggregate(_threadPool);
                obj.getTable(_tbdNodes, _session, 
                            new String[]{snoopEnableName}, 
                            _multicastNodes,
                            new SnoopEnableHandler());
            }

        } catch (SnmpException e) {
            // An SnmpException is printed and swallowed; the nodes found before it are still
            // returned.
            System.out.println(e);
        }

        // Returns the internal list, not a copy; the next findNodes clears it.
        return _multicastNodes;
    }

    /**
     * Thread start point
     */
    public void run() {

        // findGroups must follow findNodes, as its own comment requires.
        if(_oper == GetAll) {
            // Discover all multicast nodes/protocols and groups
            findNodes();
            findGroups();

        } else if (_oper == GetNode) {
            // Discover multicast nodes/protocols
            findNodes();
  
        } else if (_oper == GetGroup) {
            // Based on the mcast nodes, discover groups 
            findGroups();
        }
    }
}
