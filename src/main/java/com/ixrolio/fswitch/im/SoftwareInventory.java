/*
 * Base for software inventories that fixes the storage and tab keys shared by subclasses, the five
 * leading columns of the general table, and the label "Software" returned by toString.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.ThreadPool;

abstract public class SoftwareInventory extends Inventory
{
  // general information
  protected static final String[] _predefinedHdr = {
    "No.",
    "Device",
    "Type",
    "SysName",
    "Description",
  };

  // key name
  public static final String _SystemKey = "General";
  public static final String _SoftwareKey = "Software";
  public static final String _ConfigKey = "Configuration";
  public static final String _WsmImageKey = "WSM Image";


  public SoftwareInventory(DeviceFamily df, ThreadPool tp, SnmpSession session) {
    super(df, tp, session); 
  }

  public String toString() { 
    return "Software"; 
  }
}
