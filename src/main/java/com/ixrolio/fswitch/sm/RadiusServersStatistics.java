/*
 * Reads RADIUS server counters and settings from monitored devices in one table pass and shows
 * them with a per-device column. getData replaces _statistics with the result of
 * getTableStatistics for the names below, and the table model supplies the matching headers.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

public class RadiusServersStatistics extends AccessStatistics{
	/**
	 * The address comes first, then six counters, then six configuration columns. The headers add
	 * a leading Device column, giving fourteen headers for thirteen names.
	 */
	protected static final String [] radiusServersStatisticsVarNames = {
		"rcRadiusServerAddress", "rcRadiusServerAccessRequests", "rcRadiusServerAccessAccepts",
		"rcRadiusServerAccessRejects", "rcRadiusServerBadResponses", "rcRadiusServerPendingRequests", "rcRadiusServerClientRetries",
                "rcRadiusServerPriority", "rcRadiusServerTimeOut",
                "rcRadiusServerEnable", "rcRadiusServerMaxRetries", 
		"rcRadiusServerUdpPort", "rcRadiusServerSecretKey"};

        protected Array _statistics = new Array();

	public RadiusServersStatistics (Monitor monitor) {
		super (monitor);
	}
    	 
	public Array getData (){
		_statistics = getTableStatistics(radiusServersStatisticsVarNames);
    		return _statistics;
	}

	/**
	 * Always returns an empty Array, so no devices are flagged from these statistics.
	 */
	public synchronized Array getMonitoredNodes () {
        	return new Array();
	}

	public DataObjectTableModelIf getTableModel (){
        	return new RadiusServersStatisticsTableModel();
	}

	public String getTitle (){
    		return "Radius Servers";
	}

	protected class RadiusServersStatisticsTableModel extends StatisticsTableModel {
		protected RadiusServersStatisticsTableModel () {
			super ();
		}

		public String [] getAttributesName () {
        		return new String [] {"Device", "ServerAddress", "AccessRequests", "AccessAccepts",
				"AccessRejects", "BadResponses", "PendingRequests", "ClientRetries",
                		"Priority", "TimeOut",
                		"Enable", "MaxRetries", "UdpPort", "SecretKey"};
		}

	}
}
