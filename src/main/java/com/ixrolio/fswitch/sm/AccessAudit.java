/*
 * Compares live SNMP values on the auditor's nodes with reference rows from an AccessControlData
 * and collects one result row for each node that differs. From those results it can push
 * corrective SET requests to the mismatched nodes or remove them from the security domain. Both
 * audit methods query all nodes in parallel through an Aggregate built on the auditor's thread
 * pool. A callback handles each reply and appends result rows to a shared Array, which the method
 * then returns. Subclasses supply getData, getMismatchedNodes and the table model, and the config
 * and remove methods act only on what getMismatchedNodes returns.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;
import java.io.Serializable;
import java.net.UnknownHostException;

public abstract class AccessAudit
    implements SmDataModelIf, Serializable
{
    /**
     * Supplies the node list, the SNMP session, the property manager, the thread pool, the
     * security domain, and the node and enum-label lookups that the methods here rely on.
     */
    protected Auditor      _auditor;
    protected AttributeMgr _attributeMgr;

    public AccessAudit(
        Auditor auditor,
        AttributeMgr attributeMgr
    )
    {
        _auditor = auditor;
        _attributeMgr = attributeMgr;
    }

    /**
     * Audits against the first reference row only and returns rows laid out as node, then one
     * result per compared variable, then a trailing null. A matching variable appears as an empty
     * string and a differing one as the device's value. The method is synchronized, so audits on
     * this object run one at a time while they change the communities of the auditor's shared
     * session.
     */
    public synchronized Array audit(
        final AccessControlData data
    )
    {
        final Array array = new Array();
        // The node count is taken before the query so it can be compared with how many nodes
        // answered. An SnmpException leaves successCount at 0, and the dialog below then reports 0
        // of nodeCount.
        int nodeCount = _auditor.getNodes().length;
        int successCount = 0;

        try
        {
            SnmpSession session = _auditor.getSession();
            PropertyMgr propertyMgr = _auditor.getPropertyMgr();
            String password = propertyMgr.getRwaCommunity();

            // Both communities are set to the read-write community on the auditor's session, and
            // nothing here restores them after the audit returns.
            session.setReadCommunity(password);
            session.setWriteCommunity(password);

            // getPdu returns the number of nodes that answered and runs the callback for each
            // reply. The same array is both the Aggregate's result holder and the list the
            // callback appends to.
            successCount =
                new Aggregate(_auditor.getThreadPool()).
                   getPdu(_auditor.getNodes(), session, data.getVarNames(),
                          array,
                          new SnmpAggregrateIf() {
                             public void snmpAggregrate(SnmpPDU aPdu) {
                                // Every reply is compared with row 0 of the reference data, which
                                // is read again on each callback.
                                Object[] refData =
                                   (Object[])data.getData().elementAt(0);
                                int discrepancies = 0;
                                // In the row layout, slot 0 holds the node, slot i+1 holds the
                                // result for variable i, and the last slot stays null. For
                                // example, a 4-element reference row gives 6 slots, of which slots
                                // 1 to 3 are filled by the loop.
                                Object[] snmpData = new Object[refData.length+2];
                                boolean mismatch;

                                // The last reference element is never compared, so with 4 elements
                                // only variables 0, 1 and 2 are checked against the reply.
                                for (int i=0; i<refData.length-1; i++) {
                                   mismatch = false;

                                   // Each branch compares by the type of the reference value. A
                                   // reply of the wrong type is only logged, is not counted as a
                                   // discrepancy, and its column shows as matching.
                                   if (refData[i] instanceof SnmpInt) {
                                      if (!(aPdu.getVar(i) instanceof SnmpInt)) {
                                         System.err.println(
                                            "SM: mismatched type, " + refData[i] +
                                            "/" + aPdu.getVar(i)
                                         );
                                      }
                                      else if (((SnmpInt)refData[i]).getValue() !=
                                         ((SnmpInt)aPdu.getVar(i)).getValue()) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof SnmpIpAddress) {
                                      if (!(aPdu.getVar(i) instanceof SnmpIpAddress)) {
                                         System.err.println(
                                            "SM: mismatched type, " + refData[i] +
                                            "/" + aPdu.getVar(i)
                                         );
                                      }
                                      else if (!((SnmpIpAddress)refData[i]).equals(
                                         (SnmpIpAddress)aPdu.getVar(i))) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof SnmpString) {
                                      if (!(aPdu.getVar(i) instanceof SnmpString)) {
                                         System.err.println(
                                            "SM: mismatched type, " + refData[i] +
                                            "/" + aPdu.getVar(i)
                                         );
                                      }
                                      else if (!((SnmpString)refData[i]).equals(
                                         (SnmpString)aPdu.getVar(i))) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof MibEnum) {
                                      if (!(aPdu.getVar(i) instanceof SnmpInt)) {
                                         System.err.println(
                                            "SM: mismatched type, " + refData[i] +
                                            "/" + aPdu.getVar(i)
                                         );
                                      }
                                      else if (((MibEnum)refData[i]).getValue() !=
                                         ((SnmpInt)aPdu.getVar(i)).getValue()) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof BitSet) {
                                      if (!(aPdu.getVar(i) instanceof SnmpInt)) {
                                         System.err.println(
                                            "SM: mismatched type, " + refData[i] +
                                            "/" + aPdu.getVar(i)
                                         );
                                      }
                                      else if (((BitSet)refData[i]).getValue() !=
                                         ((SnmpInt)aPdu.getVar(i)).getValue()) {
                                         mismatch = true;
                                      }
                                   }
                                   if (mismatch) {
                                      discrepancies++;
                                      // The displayed value comes from the reply's varbind, not
                                      // from the reference, so the row shows what the device
                                      // currently holds.
                                      SnmpVarBind varbind = aPdu.getVarBind(i);
                                      SnmpVar var = varbind.getVar();
                                      // A differing integer is shown by the auditor's enum label
                                      // when one exists, and otherwise by the SnmpVar itself.
                                      if (var instanceof SnmpInt) {
                                         Object obj = getEnumLable(varbind);
                                         if (obj == null) {
                                            obj = var;
                                         }
                                         snmpData[i+1] = obj;
                                      }
                                      else {
                                         snmpData[i+1] = var;
                                      }
                                   }
                                   else {
                                      // An empty string marks a variable that matched or had an
                                      // unexpected type.
                                      snmpData[i+1] = "";
                                   }
                                }
                                // A node with no counted discrepancy adds no row, so an empty
                                // result means every answering node matched on the compared
                                // variables.
                                if (discrepancies > 0) {
                                   // The reply's host address is mapped back to the auditor's
                                   // AccessControlledNode, which fills slot 0.
                                   snmpData[0] = findNode(aPdu.getHostAddress());
                                   snmpData[snmpData.length-1] = null;
                                   array.addElement(snmpData);
                                }
                             }
                          },
                          true
                   );
         }
         catch(SnmpException se) {
            // The exception is printed to standard output, while the per-variable messages go to
            // standard error. Rows collected before the exception are still returned.
            System.out.println("SM: " + se);
         }
         // For example, 5 nodes with 3 answers shows "Succeeded on 3 of 5 device(s)".
         if (successCount < nodeCount) {
            Util.errorMessage(
               "Succeeded on " + successCount + " of " + nodeCount +
               " device(s).  See log for details."
            );
         }
         return array;
    }

    /**
     * Audits against the reference row at dataIndex and passes pduIndex through to getPdu. Unlike
     * audit(data), it also counts SnmpNull replies as missing entries. Result rows hold the node
     * in slot 0, reference value 0 in slot 1, results in later slots and a trailing null. That
     * matches the slots configMismatchedNodesWithIndex reads from its rows.
     */
    public synchronized Array audit(
        final AccessControlData data,
        final int dataIndex,
        final int[] pduIndex
    )
    {
        final Array array = new Array();
        int nodeCount = _auditor.getNodes().length;
        int successCount = 0;

        try
        {
            SnmpSession session = _auditor.getSession();
            PropertyMgr propertyMgr = _auditor.getPropertyMgr();
            String password = propertyMgr.getRwaCommunity();

            session.setReadCommunity(password);
            session.setWriteCommunity(password);

            successCount =
                new Aggregate(_auditor.getThreadPool()).
                   getPdu(_auditor.getNodes(), session, data.getVarNames(),
                          array,
                          new SnmpAggregrateIf() {
                             public void snmpAggregrate(SnmpPDU aPdu) {
                                Object[] refData =
                                   (Object[])data.getData().elementAt(dataIndex);
                                int discrepancies = 0;
                                Object[] snmpData = new Object[refData.length+2];
                                boolean missing;
                                boolean mismatch;

                                for (int i=0; i<refData.length-1; i++) {
                                   missing = false;
                                   mismatch = false;

                                   if (refData[i] instanceof SnmpInt) {
                                      if (!(aPdu.getVar(i) instanceof SnmpInt)) {
                                         // An SnmpNull reply is taken to mean the device has no
                                         // such entry and counts as a discrepancy, whereas any
                                         // other wrong type is only logged.
                                         if (aPdu.getVar(i) instanceof SnmpNull) {
                                            System.err.println("SM: entry does not exist");
                                            missing = true;
                                         }
                                         else {
                                            System.err.println(
                                               "SM: mismatched type, " + refData[i] +
                                               "/" + aPdu.getVar(i)
                                            );
                                         }
                                      }
                                      else if (((SnmpInt)refData[i]).getValue() !=
                                         ((SnmpInt)aPdu.getVar(i)).getValue()) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof SnmpIpAddress) {
                                      if (!(aPdu.getVar(i) instanceof SnmpIpAddress)) {
                                         if (aPdu.getVar(i) instanceof SnmpNull) {
                                            System.err.println("SM: entry does not exist");
                                            missing = true;
                                         }
                                         else {
                                            System.err.println(
                                               "SM: mismatched type, " + refData[i] +
                                               "/" + aPdu.getVar(i)
                                            );
                                         }
                                      }
                                      else if (!((SnmpIpAddress)refData[i]).equals(
                                         (SnmpIpAddress)aPdu.getVar(i))) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof SnmpString) {
                                      if (!(aPdu.getVar(i) instanceof SnmpString)) {
                                         if (aPdu.getVar(i) instanceof SnmpNull) {
                                            System.err.println("SM: entry does not exist");
                                            missing = true;
                                         }
                                         else {
                                            System.err.println(
                                               "SM: mismatched type, " + refData[i] +
                                               "/" + aPdu.getVar(i)
                                            );
                                         }
                                      }
                                      else if (!((SnmpString)refData[i]).equals(
                                         (SnmpString)aPdu.getVar(i))) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof MibEnum) {
                                      if (!(aPdu.getVar(i) instanceof SnmpInt)) {
                                         if (aPdu.getVar(i) instanceof SnmpNull) {
                                            System.err.println("SM: entry does not exist");
                                            missing = true;
                                         }
                                         else {
                                            System.err.println(
                                               "SM: mismatched type, " + refData[i] +
                                               "/" + aPdu.getVar(i)
                                            );
                                         }
                                      }
                                      else if (((MibEnum)refData[i]).getValue() !=
                                         ((SnmpInt)aPdu.getVar(i)).getValue()) {
                                         mismatch = true;
                                      }
                                   }
                                   else if (refData[i] instanceof BitSet) {
                                      if (!(aPdu.getVar(i) instanceof SnmpInt)) {
                                         if (aPdu.getVar(i) instanceof SnmpNull) {
                                            System.err.println("SM: entry does not exist");
                                            missing = true;
                                         }
                                         else {
                                            System.err.println(
                                               "SM: mismatched type, " + refData[i] +
                                               "/" + aPdu.getVar(i)
                                            );
                                         }
                                      }
                                      else if (((BitSet)refData[i]).getValue() !=
                                         ((SnmpInt)aPdu.getVar(i)).getValue()) {
                                         mismatch = true;
                                      }
                                   }
                                   if (mismatch) {
                                      discrepancies++;
                                      // Integer replies are shown by their enum label when the
                                      // auditor knows one, as in audit(data), else as the raw value.
                                      Object obj = aPdu.getVar(i) instanceof SnmpInt ? getEnumLable(aPdu.getVarBind(i)) : null;
                                      snmpData[i+1] = obj != null ? obj : aPdu.getVar(i);
                                   }
                                   else if (missing) { 
                                      discrepancies++;
                                      if (i ==0) {
                                         snmpData[i+1] = refData[i];
                                      }
                                      else {
                                         snmpData[i+1] = new SnmpString("n/a");
                                      }
                                   }
                                   else {
                                      // A matching column holds a single space wrapped in an
                                      // SnmpString, not the empty String that audit(data) uses.
                                      snmpData[i+1] = new SnmpString(" ");
                                   }
                                }
                                if (discrepancies > 0) {
                                   snmpData[0] = findNode(aPdu.getHostAddress());
                                   // Slot 1 is overwritten with reference value 0 regardless of
                                   // how variable 0 compared, so a row always carries that
                                   // reference value even when variable 0 differed.
                                   snmpData[1] = refData[0];
                                   snmpData[snmpData.length-1] = null;
                                   array.addElement(snmpData);
                                }
                             }
                          },
                          pduIndex,
                          true
                   );
         }
         catch(SnmpException se) {
            System.out.println("SM: " + se);
         }
         if (successCount < nodeCount) {
            Util.errorMessage(
               "Succeeded on " + successCount + " of " + nodeCount +
               " device(s).  See log for details."
            );
         }
         return array;
    }

    /**
     * Builds one SET PDU per mismatched node from the first PDU that data returns for the node's
     * device type and version. It addresses each PDU to its node and sends them all to the domain
     * in a single configMember call. The elements of getMismatchedNodes are cast to
     * AccessControlledNode here.
     */
    public void configMismatchedNodes(
        AccessControlData data
    )
    {
        // Collects the PDUs so that the domain receives all of them together.
        Array pdus = new Array();
        Array nodes = getMismatchedNodes();

        for (int i=0; i<nodes.size(); i++) {
           AccessControlledNode node = (AccessControlledNode)nodes.elementAt(i);
           SnmpPDU pdu = (SnmpPDU)data.getPdus(
              node.getNode().getDeviceType(),
              node.getNode().getVersion()
           ).elementAt(0);
         
           // The PDU returned by getPdus is changed in place: its command becomes a SET and its
           // address is set to this node.
           pdu.setCommand(SnmpPDU.SET_REQ_MSG);
           try {
              pdu.setAddress(OsmUtil.snmpIpToInet(node.getAddress()));
           }
           catch(UnknownHostException uhe) {
              // If the address conversion fails, the error is logged and the PDU is still added to
              // the batch.
              System.err.println("SM: " + uhe);
           }
           pdus.addElement(pdu);
        }
        // An SnmpException from the domain is logged and reported to the user.
        try {
           _auditor.getDomain().configMember(pdus);
        }
        catch(SnmpException se) {
           System.err.println("SM: " + se);
           Util.errorMessage("Configuring mismatched device(s) failed.  See log for details.");
        }
    }

    /**
     * Unlike configMismatchedNodes, this casts each element of getMismatchedNodes to an Object[]
     * row. Slot 0 must hold the node, slot 1 an SnmpVar index and slot 2 a value. One configMember
     * request is sent per row, and no exception is caught here.
     */
    public void configMismatchedNodesWithIndex(
        AccessControlData data
    )
    {
        Array nodes = getMismatchedNodes();

        for (int i=0; i<nodes.size(); i++) {
           Object[] statData = (Object[])nodes.elementAt(i);
           AccessControlledNode node = (AccessControlledNode)statData[0];
           // The text form of slot 1 is passed to getPdus along with the mode and selects which
           // PDU data builds for this node.
           String index = ((SnmpVar)statData[1]).toString();
           int mode;
           // entries missing on the device are requested with mode 4, others with mode 1
           if (statData[2].toString().compareToIgnoreCase("n/a") == 0) {
              mode = 4;
           }
           else {
              mode = 1;
           }
           SnmpPDU pdu = (SnmpPDU)data.getPdus(
                            node.getNode().getDeviceType(), node.getNode().getVersion(),
                            mode, index
                         ).elementAt(0);
           // Each row is configured as soon as its PDU is built, so rows before a failing one have
           // already been sent.
           _auditor.getDomain().configMember(pdu, node);
        }
    }

    /**
     * Maps a reply's host address string to the auditor's node object, which the audits place in
     * slot 0 of their rows.
     */
    public AccessControlledNode findNode(String target)
    {
        return _auditor.findNode(target); 
    }

    public abstract Array getData();

    /**
     * Callers here treat a null result as having no label and show the raw SnmpVar instead.
     */
    public String getEnumLable(SnmpVarBind varbind)
    {
        return _auditor.getEnumLable(varbind);
    }

    public abstract Array getHiLitedNodes();

    public abstract Array getMismatchedNodes();

    public abstract ActionListener[] getSyncHandler();

    public abstract DataObjectTableModelIf getTableModel();

    public abstract String getTitle();

    /**
     * Passes the getMismatchedNodes Array unchanged to the domain for deletion.
     */
    public void removeMismatchedNodes()
    {
        _auditor.getDomain().deleteMembers(getMismatchedNodes());
    }

    /**
     * Table model whose rows come from this audit's getData each time they are requested.
     */
    protected class AuditTableModel
       extends DataObjectTableModelImp
    {
        public Array getAttributesValue()
        {
            return AccessAudit.this.getData();
        }
    }
}
