/*
 * Collects the enable flag and maximum server count of the RADIUS global settings from monitored
 * nodes and maps the resulting rows back to nodes. getData replaces _statistics with fresh values.
 * getMonitoredNodes reads that last result, so it returns an empty Array before the first getData.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

public class RadiusGlobalStatistics extends AccessStatistics {
  protected static final String[] radiusGlobalStatisticsVarNames = {
                                "rcRadiusGlobalEnable",
                                "rcRadiusGlobalMaxNumberServer"};

  protected Array _statistics;

  public RadiusGlobalStatistics(Monitor monitor) {
    super(monitor);
    _statistics = new Array();
  }

  public Array getData() {
    _statistics = getStatistics(radiusGlobalStatisticsVarNames);
    return _statistics;
  }

  public synchronized Array getMonitoredNodes() {
    Array monitoredNodes = new Array();

    for (int i = 0; i < _statistics.size(); i++) {
      // Column 0 of each row is a device name string, and rows whose name findNode cannot resolve
      // are skipped.
      AccessControlledNode node = findNode((String)((Object[])_statistics.elementAt(i))[0]);
      if (node != null) {
        monitoredNodes.addElement(node);
      }
    }

    return monitoredNodes;
  }

  public DataObjectTableModelIf getTableModel() {
    return new RadiusGlobalStatisticsTableModel();
  }

  public String getTitle() {
    return "Radius Global";
  }

  protected class RadiusGlobalStatisticsTableModel extends AccessStatistics.StatisticsTableModel {
    protected RadiusGlobalStatisticsTableModel() {
      super();
    }

    public String[] getAttributesName() {
      return new String[] {"Device", "Enable", "MaxNumberServer"};
    }
  }
}
