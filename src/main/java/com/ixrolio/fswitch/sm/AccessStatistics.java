/*
 * Gathers current SNMP statistics from the monitor's nodes and turns the replies into table rows.
 * Each row holds the host address, one value per variable and a trailing null. getStatistics reads
 * one set of variables per node, while getTableStatistics produces one row per table entry. Both
 * run in parallel through an Aggregate on the monitor's thread pool and append to a shared result
 * Array from a callback. Integer values are replaced by the monitor's enum label when it has one.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;

public abstract class AccessStatistics
   implements SmDataModelIf, Serializable
{
    /**
     * Supplies the nodes, the session, the thread pool, and the node and label lookups.
     */
    protected Monitor _monitor;

    public AccessStatistics(
        Monitor monitor
    )
    {
        _monitor = monitor;
    }

    public AccessControlledNode findNode(String target)
    {
        return _monitor.findNode(target); 
    }

    public abstract Array getData();

    public String getEnumLable(SnmpVarBind varbind)
    {
        return _monitor.getEnumLable(varbind);
    }

    public abstract Array getMonitoredNodes();

    /**
     * Returns one row per node whose reply contained no SnmpNull. An SnmpException is swallowed
     * silently, so a failure returns whatever rows were already collected, possibly none.
     */
    public synchronized Array getStatistics(
        final String[] nameList
    )
    {
        final Array array = new Array();

        try {
           new Aggregate(_monitor.getThreadPool()).
              getPdu(_monitor.getNodes(), _monitor.getSession(), nameList,
                     array,
                     new SnmpAggregrateIf() {
                        public void snmpAggregrate(SnmpPDU aPdu) {
                           boolean append = true;
                           // With 3 names the row has 5 slots: the host address, three values and
                           // a trailing null.
                           Object[] snmpData = new Object[nameList.length+2];
                           snmpData[0] = aPdu.getHostAddress();

                           for (int i=1; i<snmpData.length-1; i++) {
                              SnmpVarBind varbind = aPdu.getVarBind(i-1);
                              snmpData[i] = aPdu.getVar(i-1);
                              // Any SnmpNull drops the node's whole row. The break leaves later
                              // slots unset, but that row is discarded anyway.
                              if (snmpData[i] instanceof SnmpNull) {
                                 append = false;
                                 break;
                              }
                              if (snmpData[i] instanceof SnmpInt) {
                                 Object obj = getEnumLable(varbind);
                                 if (obj != null) {
                                    snmpData[i] = obj;
                                 }
                              }
                           }
                           snmpData[snmpData.length-1] = null;
                           if (append) {
                              array.addElement(snmpData);
                           }
                        }
                     }
              );
        }
        catch(SnmpException se) {
        }
        return array;
    }

    public abstract DataObjectTableModelIf getTableModel();

    /**
     * Uses the same row layout as getStatistics, but a node can contribute several rows, one for
     * each entry that getTable returned. Each entry is an SnmpVarBind array read by position
     * against nameList.
     */
    public synchronized Array getTableStatistics(
        final String[] nameList
    )
    {
        final Array array = new Array();

        try {
           new Aggregate(_monitor.getThreadPool()).
              getTable(_monitor.getNodes(), _monitor.getSession(), nameList,
                       array,
                       new ObjectAggregateIf() {
                          public void objectAggregate(Object object, Object data) {
                             Node node = (Node)object;
                             Array items = (Array)data;

                             for (int i=0; i<items.size(); i++) {
                                boolean append = true;
                                Object[] snmpData = new Object[nameList.length+2];
                                snmpData[0] = node.getHostAddress();
                                Object obj = items.elementAt(i);

                                for (int j=1; j<=nameList.length; j++) {
                                   SnmpVarBind varbind = ((SnmpVarBind[])obj)[j-1];
                                   snmpData[j] = varbind.getVar();
                                   // A null value drops only that entry's row, and the node's
                                   // other entries are still added.
                                   if (snmpData[j] instanceof SnmpNull) {
                                      append = false;
                                      break;
                                   }
                                   if (snmpData[j] instanceof SnmpInt) {
                                      Object label = getEnumLable(varbind);
                                      if (label != null) {
                                         snmpData[j] = label;
                                      }
                                   }
                                }
                                snmpData[snmpData.length-1] = null;
                                if (append) {
                                   array.addElement(snmpData);
                                }
                             }
                          }
                       }
              );
        }
        catch(SnmpException se) {
        }
        return array;
    }

    public abstract String getTitle();

    protected class StatisticsTableModel
       extends DataObjectTableModelImp
    {
        /**
         * Rows come from the subclass's getData each time the table asks for them.
         */
        public Array getAttributesValue()
        {
            return AccessStatistics.this.getData();
        }
    }
}
