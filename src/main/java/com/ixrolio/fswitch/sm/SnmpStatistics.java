/*
 * Gathers SNMP bad-community counters from monitored devices and flags devices where either
 * counter reaches the monitor's threshold. getData fetches the two counters through the inherited
 * getStatistics and caches the rows, which getMonitoredNodes then scans. Flagged device names are
 * turned into nodes with findNode.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.util.Array;

public class SnmpStatistics extends AccessStatistics {
  public SnmpStatistics(Monitor monitor) {
    super(monitor);
  }

  public Array getData() {
    _statistics = getStatistics(snmpStatisticsVarNames);
    return _statistics;
  }

  public synchronized Array getMonitoredNodes() {
    Array returnValue = new Array();
    SnmpUnsignedInt inBadCommunityNames;
    SnmpUnsignedInt inBadCommunityUses;
    AccessControlledNode acn;
    int minBadCommunities = _monitor.getMinBadCommunities();
    for (int i = 0; i < _statistics.size(); i++) {
      // Each row is an Object[] of device name, InBadCommunityNames and InBadCommunityUses,
      // matching the table header order.
      String name = (String)(((Object[])_statistics.elementAt(i))[0]);
      inBadCommunityNames = (SnmpCounter)(((Object[])_statistics.elementAt(i))[1]);
      inBadCommunityUses = (SnmpCounter)(((Object[])_statistics.elementAt(i))[2]);
      // Either counter alone is enough: with a threshold of 5, counts of 2 and 7 flag the device.
      if (inBadCommunityNames.getValue() >= minBadCommunities ||
          inBadCommunityUses.getValue() >= minBadCommunities) {
        acn = findNode(name);
        // Devices that findNode cannot resolve are left out of the result.
        if (acn != null)
          returnValue.addElement(acn);
      }
    }
    return returnValue;
  }

  public DataObjectTableModelIf getTableModel() {
    return new SnmpStatisticsTableModel();
  }

  public String getTitle() {
    return "Snmp Access";
  }

  protected class SnmpStatisticsTableModel extends StatisticsTableModel {
    public String[] getAttributesName() {
      return new String[] {"Device", "InBadCommunityNames", "InBadCommunityUses"};
    }
  }

  protected static final String[] snmpStatisticsVarNames = {"snmpInBadCommunityNames",
                                                            "snmpInBadCommunityUses"};
  protected Array _statistics = new Array();
}
