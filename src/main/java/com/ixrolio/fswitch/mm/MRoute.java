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
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
   MRoute class provides methods to get IP 'MULTICAST' MIB data. MRoute class is the entry point for
   creating JTree for displaying 'MULTICAST' data.
 */
public class MRoute extends MulticastProtocol implements TreeManagementIf
{
    public static final String[] _MrouteMibNames =
    {
	"ipMRouteGroup",     //0
	"ipMRouteSource",    //1
	"ipMRouteSourceMask",//2
	"ipMRouteInIfIndex", //3
	"ipMRouteUpstreamNeighbor",//4
	"ipMRouteProtocol",  //5
    };

    public static final String[] _NextHopMibNames =
    {
	"ipMRouteNextHopGroup", //0
	"ipMRouteNextHopSource",//1
	"ipMRouteNextHopSourceMask", //2
	"ipMRouteNextHopIfIndex",//3
	"ipMRouteNextHopAddress",//4
	"ipMRouteNextHopState",  //5
	"ipMRouteNextHopExpiryTime", //6
	"ipMRouteNextHopClosestMemberHops", //7
	"ipMRouteNextHopProtocol", //8
    };
    
    public static final String[] _InterfaceMibNames =
    {
	"ipMRouteInterfaceIfIndex",
	"ipMRouteInterfaceTtl",
	"ipMRouteInterfaceProtocol",
    };
    
    public static final String[] _TimedPruneMibNames =
    {
	"rcIpMulticastTimedPruneGroupAddress",
	"rcIpMulticastTimedPruneSourceAddress",
	"rcIpMulticastTimedPruneSrcSubnetMask",
    };

    /** The routing protocol is not identified with any of the entries below or it is unknown */
    public static final int _Other = 1;
    public static final int _Local = 2;
    public static final int _Netmgmt = 3;
    public static final int _Dvmrp = 4;
    public static final int _Mospf = 5;
    public static final int _PimSparseDense = 6;
    public static final int _Cbt = 7;
    /** pimSparseMode - no dense behavior */
    public static final int _PimSparseMode = 8;
    public static final int _PimDenseMode = 9;
    public static final int _IgmpOnly = 10;
    /** pimSsmMode - pim source specific multicast */
    public static final int _PimSsmMode = 11;

    /** This set holds the active Multicast Nodes views present in the current snapshot */
    protected Set _activeDevices;
    
    public MRoute(MulticastMgr mgr)
    {
	super(mgr);
	_protocolName = "Multicast Route";
	// Nodes that the device comparator ranks equal are held only once.
	_activeDevices = new TreeSet(MulticastNode.getDeviceComparator());
    }
    
    public void addActiveNode(MulticastNode r)
    {
	_activeDevices.add(r);
    }

    public DefaultMutableTreeNode buildTree()
    {
	// Each call builds a new root. The subtrees appear in the order they are added.
	_root = new DefaultMutableTreeNode(this);
	MutableTreeNode n = new PimDvmrpGateway(this).buildTree();
	_root.add(n);
	
	n = new TimedPrune(this).buildTree();
	_root.add(n);

	n = new MRouteRoutes(this).buildTree();
	_root.add(n);

	n = new MRouteRpmTree(this).buildTree();
	_root.add(n);

	return _root;
    }

    public Set getActiveNodes()
    {
	return _activeDevices;
    }


    public void getProtocolData()
    {
	// Cleared first so the set holds only nodes from the current snapshot.
	_activeDevices.clear();

	// convert the map to an array of nodes for snmp operation
	Map map = _mgr.getMulticastNodes();
	Node[] n = new Node[map.size()];
	int i = 0;
	Array a = new Array();
	Iterator i0 = map.entrySet().iterator();
	while(i0.hasNext()) {
	    Map.Entry entry = (Map.Entry)i0.next();
	    MulticastNode r = (MulticastNode)entry.getValue();
	    // Every node goes into n before the version check, so the interface, route and next hop
	    // reads cover all nodes.
	    n[i++] = r.getNode();
	    String version = r.getNode().getVersion();
	    // Any version starting with 3.0 or 3.1, 3.10 included, is left out of a. For example,
	    // versions 3.0, 3.1.2, 3.2 and 4.0 put four nodes in n and two in n0.
	    if(version.startsWith("3.0") || version.startsWith("3.1"))
		continue;
	    a.addElement(r);
	}

	// timed prune data is only read from nodes newer than 3.1
	Node[] n0 = new Node[a.size()];
	for(i = 0; i < a.size(); i++)
	    n0[i] = ((MulticastNode)a.elementAt(i)).getNode();

	try {
	    ThreadPool pool = _mgr.getThreads();
	    SnmpSession snmpSession = _mgr.getSnmpSession();

	    //this get interface data
	    Aggregate agr =  new Aggregate(pool);
	    // The four reads run in this order. An SnmpException from any of them skips the reads
	    // after it and is only printed.
	    agr.getTable(n, snmpSession, _InterfaceMibNames, map, new SnmpTableHandler(_InterfaceMibNames));

	    agr =  new Aggregate(pool);
	    agr.getTable(n, snmpSession, _MrouteMibNames, map, new SnmpTableHandler(_MrouteMibNames));

	    agr =  new Aggregate(pool);
	    agr.getTable(n, snmpSession, _NextHopMibNames, map, new SnmpTableHandler(_NextHopMibNames));

	    agr =  new Aggregate(pool);
	    // Only n0 is queried here, while the full node map is still passed in.
	    agr.getTable(n0, snmpSession, _TimedPruneMibNames, map, new SnmpTableHandler(_TimedPruneMibNames));

	} catch (SnmpException ex) {
	    ex.printStackTrace();
	} 
    }
}
