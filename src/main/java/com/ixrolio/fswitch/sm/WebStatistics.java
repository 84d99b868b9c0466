/*
 * Collects web server counters from monitored devices and flags devices whose access-block count
 * reaches a threshold. getData fetches the seven web variables through the inherited getStatistics
 * and caches the rows. getMonitoredNodes scans that cache, so getData must run first, since the
 * field starts null. Flagged names are resolved to nodes with findNode.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

public class WebStatistics extends AccessStatistics {
  public WebStatistics(Monitor monitor) {
    super(monitor);
  }

  public Array getData() {
    _statistics = getStatistics(webStatisticsVarNames);
    return _statistics;
  }

  public synchronized Array getMonitoredNodes() {
    Array returnValue = new Array();
    AccessControlledNode acn;
    int minWebAccessBlocks = _monitor.getMinWebAccessBlocks();
    // Rows are Object[] laid out like the table header: device name at 0, then the counters in
    // variable order, so index 4 is NumAccessBlocks.
    for (int i = 0; i < _statistics.size(); i++) {
      String name = (String)(((Object[])_statistics.elementAt(i))[0]);
      // With a threshold of 3, a row showing 3 blocks is flagged and one showing 2 is not.
      if (((SnmpInt)(((Object[])_statistics.elementAt(i))[4])).getValue() >= minWebAccessBlocks) {
        acn = findNode(name);
        // Names that findNode cannot resolve are skipped rather than added as null.
        if (acn != null)
          returnValue.addElement(acn);
      }
    }
    return returnValue;
  }

  public DataObjectTableModelIf getTableModel() {
    return new WebStatisticsTableModel();
  }

  public String getTitle() {
    return "Web Access";
  }

  protected class WebStatisticsTableModel extends StatisticsTableModel {
    public String[] getAttributesName() {
      return new String[] {"Device",
                           "LastChange",
                           "NumHits",
                           "NumAccessChecks",
                           "NumAccessBlocks",
                           "NumRxErrors",
                           "NumTxErrors",
                           "NumSetRequest"};
    }
  }

  protected static final String[] webStatisticsVarNames = {"rcWebLastChange",
                                                           "rcWebNumHits",
                                                           "rcWebNumAccessChecks",
                                                           "rcWebNumAccessBlocks",
                                                           "rcWebNumRxErrors",
                                                           "rcWebNumTxErrors",
                                                           "rcWebNumSetRequest"};
  protected Array _statistics;
}
