package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Superclass of all multicast protocol.
 * This class provide common access to multicast protocol
 * and support for browsing the multicast protocol.
 *
 **/

public abstract class MulticastProtocol
implements Serializable {

   /**
    * Display names for the protocols; the PIM-DVMRP gateway viewer defines its own separate name
    * string.
    */
   public final static String _IGMP = "IGMP and IGMP Snoop";
   public final static String _DVMRP = "DVMRP";
   public final static String _PIMSM = "PIM_SM";
   public final static String _Gateway = "PIM_DVMRP Gateway";
   public final static String _MRoute = "Multicast Route";

   /**
    * One icon loaded once and shared by every protocol; the open, closed and leaf icons all return
    * it.
    */
   protected static Icon _icon = 
      Util.loadIcon("bitmaps/protocol.gif");

   protected MulticastMgr _mgr;
   protected DefaultMutableTreeNode _root;
   protected String _protocolName;

   /**
    *  Create a protocol and associate it with a manager.
    *  @param mgr the manager
    **/
   public MulticastProtocol(MulticastMgr mgr) {
      _mgr = mgr;
   }

   /**
    * Buils the data tree.
    * @return the root of the tree
    **/
   public DefaultMutableTreeNode buildTree() {
      // Returns _root as it stands, which is null until a subclass assigns it.
      return _root;
   }

   /**
    * The closed icon for the leaves
    **/
   public Icon getClosedIcon() { return _icon; }

   /*
    * Get the set of nodes enabled for a specified protocol
    * @param protocolId the protocol id (1 for DVMRP, 2 for PIM-SM)
    * @return the set of nodes.
    */
   public Set getEnabledNodes(int protocolId) {
      // Only ids 1 (DVMRP) and 2 (PIM-SM) are handled; any other id returns null. The casts
      // require the manager to return a Dvmrp for 1 and a PimSm for 2.
      if (protocolId == 1)
         return ((Dvmrp) _mgr.getProtocol(protocolId)).getEnabledNodes();
      if (protocolId == 2)
         return ((PimSm) _mgr.getProtocol(protocolId)).getEnabledNodes();
      return null;
   }


  /**
   * Get the set of nodes enabled for this protocol
   * @return the set of nodes.
   */
   public Set getEnabledNodes() {
      // The base has no enabled-node set and returns null; callers must handle null.
      return null;
   }

   /**
    * The  icon for the leaves
    **/
   public Icon getLeafIcon() { return _icon; }


   /** 
    * Get a map of the multicast nodes.
    * @return the map
   **/
   public Map getMulticastNodes() { return _mgr.getMulticastNodes(); }


   /**
    * The icon for the leaves
    **/
   public Icon getOpenIcon() { return _icon; }

   /**
    * Interface to import protocol data specific to a protocol.
    **/
   abstract public void getProtocolData();

   /**
    * This method extracts a table of SnmpVarBind[] and extracts 
    * data from SnmpVarBind[] using the column names and rows information.
    * @param node the multicast node that this table is retrieved 
    * @param rows the table to be imported
    * @param names the coumn identifiers
    **/
   protected void processSnmpTable(MulticastNode node,
                                                Array rows,
                                                String[] names) {

      // Column OIDs are resolved once per table, not once per row. Their order follows names,
      // which is the order every row must use.
      Array oids = new Array(names.length);
      for (int i = 0; i < names.length; i++)
         oids.addElement(MibNode.get(names[i]).getOid());

      // Each row must be an SnmpVarBind[] whose bindings are in the same column order as names.
      for (int i = 0; i < rows.size(); i++)
         processSnmpVarBinds(node, (SnmpVarBind[]) rows.elementAt(i), names, oids);
   }

   /**
    * This method provides the routine to import SnmpVarBind[] for a 
    * specified multicast node
    * @param node the multicast node
    * @param varBinds the SnmpVarBinds[]
    * @param names the column names
    **/
    public void processSnmpVarBinds(MulticastNode node,
                                                 Array varBinds,
                                                 String[] names) {
        Array oids = new Array(names.length);
        for (int i = 0; i < names.length; i++)
            oids.addElement(MibNode.get(names[i]).getOid());
        // Copies the untyped Array into a typed array so both entry points share the positional
        // matching below.
        SnmpVarBind [] vars = new SnmpVarBind[varBinds.size()];

        for (int i = 0; i < vars.length; i++)
            vars[i] = (SnmpVarBind) varBinds.elementAt(i);

        processSnmpVarBinds(node, vars, names, oids);
    }


   protected void processSnmpVarBinds(MulticastNode node, SnmpVarBind[] vars,
                                      String names[], Array oids) {

      // Bindings are paired with names and oids by position, so vars must not be longer than
      // names. A binding is stored only if its OID starts with its column OID, because the row
      // index follows the column prefix. A binding from another column is dropped silently.
      for (int j = 0; j < vars.length; j++) {
	  SnmpOID oid = vars[j].getOid();
	  SnmpVar var = vars[j].getVar();
	  if (oid.startsWith((int[])oids.elementAt(j)))
	      node.addProtocolData(names[j], var);
      }
   }

   /**
    * Null unless a subclass sets _protocolName.
    */
   public String toString() { return _protocolName; }

   /**
    * Update the tree model for this protocol.
    * @param model the tree model that represents the protocol data.
    **/
   public void updateTree(DefaultTreeModel model) {
       // Only children whose user object implements TreeManagementIf are refreshed; other children
       // are left unchanged. This requires _root to be built first.
       for (Enumeration q = _root.children(); q.hasMoreElements(); ) {
           DefaultMutableTreeNode node = 
               (DefaultMutableTreeNode) q.nextElement();
           Object value = node.getUserObject();
           if (value instanceof TreeManagementIf)
               ((TreeManagementIf) value).updateTree(model);
       }
   }

  /**
   * The default aggregating handler for SNMP table retrieval. This handler
   * forwards the table to the processSnmpTable.
   */
  protected class SnmpTableHandler implements ObjectAggregateIf {

    /**
     * The column names.
     */
    protected String[] _columnNames;

    /**
     * Create a SnmpTableHandler associated with the specified column names.
     * @param columnNames the column names or the MIB name
     */
    public SnmpTableHandler(String[] columnNames) {
      _columnNames = columnNames;
    }

    /**
     * Aggregate the data into the data model.
     * @param device the device where this table is being retrieved
     * @param data the table data
     */
    public void objectAggregate(Object device, Object data) {
      // The device must be a Node. Tables from hosts the manager does not know are discarded.
      MulticastNode node = _mgr.findMulticastNode(((Node) device).getHostAddress());
      if (node == null)
        return;
      processSnmpTable(node, (Array) data,  _columnNames);
    }
  }

  /**
   * The default aggregating handler for SNMP variable bindings. This handler
   * forwards the bindings to the processSnmpVarBinds.
   */
  protected class SnmpVarBindsHandler implements SnmpAggregrateIf {

    private String[] _varNames;

    /**
     * Create a SnmpVarBindsHandler associated with the specified column names.
     * @param varNames the column names or the MIB name
     */
    public SnmpVarBindsHandler(String varNames[]) { _varNames = varNames; }

    public void snmpAggregrate(SnmpPDU pdu) {
        // The node is looked up by the string form of the sender's address. PDUs from unknown
        // hosts are ignored.
        MulticastNode node = _mgr.findMulticastNode(pdu.getHostAddress().toString());
        if (node == null)
            return;
        processSnmpVarBinds(node,pdu.getVariables(), _varNames);
    }
  }
}
