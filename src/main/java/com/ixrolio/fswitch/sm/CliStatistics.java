package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

// This class handles cli statistics
public class CliStatistics extends AccessStatistics {
  // cliStatisticsVarNames
  protected static final String cliStatisticsVarNames[] = {
    "rcCliNumAccessViolations",
  };

  // _Statistics
  protected Array _statistics;

  // Constructor
  public CliStatistics(Monitor monitor)
  {
    super(monitor);
  }

  // getData
  // Fetch and remember the cli access violation statistics
  public Array getData()
  {
    _statistics = getStatistics(cliStatisticsVarNames);
    return _statistics;
  }

  // getMonitoredNodes
  public synchronized Array getMonitoredNodes()
  {
    // getData must have run first, since _statistics is null until then.
    Array accessViolators = new Array();
    int minViolations = _monitor.getMinCliViolations();

    // Check each statistic to see if it is above high water mark
    for (int i = 0; i < _statistics.size(); i++)
    {
      // Each row holds the device IP address at 0 and its SnmpInt violation count at 1.
      String ipAddress = (String)(((Object [])_statistics.elementAt(i))[0]);

      int bads = ((SnmpInt)(((Object [])_statistics.elementAt(i))[1])).getValue();
      // Inclusive threshold: with a minimum of 5, a device with 5 violations is reported.
      if (bads >= minViolations)
      {
        AccessControlledNode node = findNode(ipAddress);
        // Addresses not found by findNode are skipped.
        if (node != null)
          accessViolators.addElement(node);
      }
    }

    // Return the list
    return accessViolators;
  }

  // getTableModel
  // Get the table model to display the statistics
  public DataObjectTableModelIf getTableModel()
  {
    return new CliStatisticsTableModel();
  }

  // getTitle
  // Get the title of the cli statistics window
  public String getTitle()
  {
    return "Cli Access";
  }

  // CliStatisticsTableModel
  protected class CliStatisticsTableModel extends StatisticsTableModel {
    // Constructor
    protected CliStatisticsTableModel()
    {
    }

    // getAttributesName
    public String[] getAttributesName()
    {
      return new String[] {
        "Device",
        "NumAccessViolations",
      };
    }
  }
}
