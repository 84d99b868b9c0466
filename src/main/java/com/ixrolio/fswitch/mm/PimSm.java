/*
 * Collects PIM-SM state from the managed switches over SNMP and exposes it as a Swing tree of
 * protocol views. getProtocolData first drops nodes whose software version starts with 3.0 or 3.1,
 * then reads the global MIB objects from the rest through GlobalHandler. Only the nodes that
 * handler marks enabled are then queried for the pim interface, rcIpPim interface, candidate-RP
 * and RP-set tables. The three node sets are shared with the viewer classes built in buildTree,
 * which read them through the getters, so getProtocolData must run before those views read the
 * sets. BsrHandler fills the candidate-BSR set during the interface table pass, while the
 * candidate-RP set is filled only by PimSmCandidateRps.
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
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;

public class PimSm extends MulticastProtocol implements TreeManagementIf {

	/**
	 * Column order matters: GlobalHandler reads index 0 as the enable flag, and PimSmGlobals shows
	 * indexes 1 to 3.
	 */
	public static final String _GlobalsMibNames[] 	= { "rcIpPimGlobalEnable", "rcIpPimGlobalMode", "rcIpPimGlobalMbr",		"pimJoinPruneInterval"     };
	/**
	 * Index 0 holds the ifIndex used to name each interface row, and index 7 is the candidate-BSR
	 * preference read through _CbsrIndex, so reordering this list breaks both.
	 */
	public static final String _InterfaceMibNames[] = { "pimInterfaceIfIndex", "pimInterfaceAddress", "pimInterfaceNetMask", "pimInterfaceMode", "pimInterfaceDR", "pimInterfaceHelloInterval", "pimInterfaceJoinPruneInterval", "pimInterfaceCBSRPreference" };	
	public static final String _RcInterfaceMibNames[] = { "rcIpPimInterfaceIfIndex", "rcIpPimInterfaceOperState" };
	/**
	 * PimSmMismatchedRps compares rows on indexes 0, 1, 2 and 5 of this list.
	 */
	public static final String _RpSetMibNames[]		= { "pimRPSetGroupAddress","pimRPSetGroupMask", "pimRPSetAddress", "pimRPSetHoldTime", "pimRPSetExpiryTime", "pimRPSetComponent" };
	public static final String _CandidateRpMibNames[] = { "pimCandidateRPGroupAddress", "pimCandidateRPGroupMask", "pimCandidateRPAddress" };

  /**
   * Position of pimInterfaceCBSRPreference in _InterfaceMibNames; BsrHandler treats a value above
   * -1 in that column as a candidate BSR.
   */
  protected static final int _CbsrIndex = 7;
	
	/**
	 * All three sets order nodes with the device comparator and are cleared, not replaced, at the
	 * start of each getProtocolData pass, so any holder of these references sees each refresh in
	 * place.
	 */
	protected Set _enabledDevices;
	protected Set _candidateRps;
	protected Set _candidateBsrs;
	
	public PimSm(MulticastMgr mgr) {
		super(mgr);
		_protocolName = "PIM_SM";
		_enabledDevices = new TreeSet(MulticastNode.getDeviceComparator());
		_candidateRps = new TreeSet(MulticastNode.getDeviceComparator());
		_candidateBsrs = new TreeSet(MulticastNode.getDeviceComparator());
	}
	
	public void addCandidateBsrs(MulticastNode node) {
		_candidateBsrs.add(node);
	}
	
	public void addCandidateRps(MulticastNode node) {
		_candidateRps.add(node);
	}
	
	/**
	 * Each child viewer gets this instance and reads the node sets from it; the children appear in
	 * the order they are added.
	 */
	public DefaultMutableTreeNode buildTree() {
		_root = new DefaultMutableTreeNode(this);
		_root.add(new PimSmGlobals(this).buildTree());
		_root.add(new PimSmInterfaces(this).buildTree());
		_root.add(new PimSmCandidateRps(this).buildTree());
		_root.add(new PimSmRedundantRps(this).buildTree());
		_root.add(new PimSmCandidateBsrs(this).buildTree());
		return _root;
	}

  /**
   * @return Returns the candidateBsrs.
   */
  public Set getCandidateBsrs() {
    return _candidateBsrs;
  }
  
  /**
   * @return Returns the candidateRps.
   */
  public Set getCandidateRps() {
    return _candidateRps;
  }

	public Set getEnabledNodes() {
		return _enabledDevices;
	}
	
	public void getProtocolData() {
		_enabledDevices.clear();
		_candidateRps.clear();
		_candidateBsrs.clear();
		MulticastNode node;
		// Only the MulticastNode values of this map are read; its keys are not used.
		Map multicastNodes = _mgr.getMulticastNodes();
		
		// Skip the 3.0 and 3.1 devices.
		Array ellipticNodes = new Array();
		for(Iterator iter = multicastNodes.entrySet().iterator(); iter.hasNext();) {
			MulticastNode ellipticNode = (MulticastNode) ((Map.Entry)iter.next()).getValue();
			
			String version = ellipticNode.getNode().getVersion();
			// This is a prefix test, so a version such as 3.10 also matches "3.1" and is skipped.
			if(!(version.startsWith("3.0") || version.startsWith("3.1"))) {
				ellipticNodes.addElement(ellipticNode);
			}
		}
		
		// Build a Node Array 
		Node[] nodes = new Node[ellipticNodes.size()];
		for(int i=0;i<ellipticNodes.size();i++) {
			MulticastNode ellipticNode = (MulticastNode) ellipticNodes.elementAt(i);
			nodes[i] = ellipticNode.getNode();
		}
		
		try {
			ThreadPool threads = _mgr.getThreads();
			SnmpSession session = _mgr.getSnmpSession();
		
			// Get globals effective node list
			Aggregate aggregate = new Aggregate(threads);
			// GlobalHandler adds every node whose enable object equals 1 to _enabledDevices; the
			// next block reads that set, so only those nodes take part in the table fetches below.
			aggregate.getPdu(nodes, session, _GlobalsMibNames, multicastNodes, new GlobalHandler());
		
			// Make a new Node Array based on Enabled Nodes
			nodes = new Node[_enabledDevices.size()];
			int i = 0;
			for (Iterator iter = _enabledDevices.iterator(); iter.hasNext(); ) {
				node = (MulticastNode) iter.next();
				nodes[i++] = node.getNode();
			}
		
			// Get All Other MIBs for enabled nodes
			aggregate = new Aggregate(threads);
			// BsrHandler stores the rows like the plain table handler and also records candidate
			// BSRs from column 7.
			aggregate.getTable(nodes,session,_InterfaceMibNames,multicastNodes, new BsrHandler(_InterfaceMibNames));
      aggregate = new Aggregate(threads);
      aggregate.getTable(nodes,session,_RcInterfaceMibNames,multicastNodes, (new SnmpTableHandler(_RcInterfaceMibNames)));
			aggregate = new Aggregate(threads);
			aggregate.getTable(nodes,session,_CandidateRpMibNames,multicastNodes, new SnmpTableHandler(_CandidateRpMibNames));
			aggregate = new Aggregate(threads);
			aggregate.getTable(nodes,session,_RpSetMibNames,multicastNodes, new SnmpTableHandler(_RpSetMibNames));
		} catch (SnmpException e) {
			e.printStackTrace();
		}
		return;
	}

  /**
   * Handles the MIB objects from pimGlobals.
   */
  public class GlobalHandler implements SnmpAggregrateIf {
    public void snmpAggregrate(SnmpPDU pdu) {

      // Find the Multicast node
      MulticastNode node = _mgr.findMulticastNode(pdu.getHostAddress().toString());
      if (node == null) {
        return;
      }

      // The first object should be the Enable
      SnmpVarBind varBind = pdu.getVarBind(0);
      // Only an integer value of exactly 1 counts as enabled; any other value or variable type
      // leaves the node out of the set and its global values unstored.
      if (varBind.getVar() instanceof SnmpInt && ((SnmpInt) varBind.getVar()).getValue() == 1) {
        _enabledDevices.add(node);

        // Process the variables
        processSnmpVarBinds(node, pdu.getVariables(), _GlobalsMibNames);
      }
    }
  }

  /**
   * BsrHandler adds this node to the candidateBsrs list.
   */
  public class BsrHandler extends SnmpTableHandler {
    /**
     * Create a BsrHandler
     * @param names the table column names
     */
    public BsrHandler(String names[]) {
      super(names);
    }

    public void objectAggregate(Object host, Object result) {
      // Find the Multicast node
      MulticastNode node = _mgr.findMulticastNode(((Node) host).getHostAddress());
      if (node == null) {
        return;
      }

      // If we have a cbsr on this device add it to our cBsr table
      Array bsrSets = (Array) result;
      for (int i = 0; i < bsrSets.size(); i++) {
        SnmpVarBind[] varBinds = (SnmpVarBind[]) (bsrSets).elementAt(i);
        // Every row is checked, so a preference of 0 on any interface adds the node while -1 does
        // not; a node with several qualifying rows is added to the same set again.
        if (varBinds[PimSm._CbsrIndex].getVar() instanceof SnmpInt && ((SnmpInt) varBinds[PimSm._CbsrIndex].getVar()).getValue() > -1) {
          addCandidateBsrs(node);
        }
      }

      // Store the table rows
      processSnmpTable(node, (Array) result, _columnNames);
    }
  }

}
