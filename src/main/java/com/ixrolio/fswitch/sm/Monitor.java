/*
 * Runs access statistics monitoring for one security domain, one statistics object per attribute
 * slot, using the same indices as AttributeMgr and Auditor. changeAttributes creates or drops
 * statistics objects as the selection changes. Each statistics object receives this Monitor and
 * reads its thresholds from it. The thresholds are forwarded from the domain's property manager at
 * each call. getMonitoredNodes maps a display title to a slot and returns the nodes that slot's
 * statistics flag.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;

import java.io.Serializable;

// This class does the monitoring
public class Monitor extends Operator implements Serializable {
  // _Statistics
  protected AccessStatistics _statistics[] = new AccessStatistics[7];

  // _PropertyMgr
  protected PropertyMgr _propertyMgr;

  // _Session
  protected SnmpSession _session;

  // _ThreadPool
  protected ThreadPool _threadPool;
  
  // Constructor
  public Monitor(SecurityDomain domain, SnmpSession session, ThreadPool threadPool)
  {
    super(domain);
    _propertyMgr = domain.getPropertyMgr();
    _session = session;
    _threadPool = threadPool;
    // Only the Snmp slot (index 3) is filled at construction; the other slots stay null until
    // changeAttributes selects them.
    _statistics[3] = new SnmpStatistics(this);
  }

  // changeAttributes
  public void changeAttributes(boolean selected[])
  {
    for (int i = 0; i < selected.length; i++)
    {
      if (!selected[i])
        _statistics[i] = null;
      else
      {
        if (_statistics[i] == null)
        {
          // Only slots 1, 2, 3, 4 and 6 have a case, so selecting slot 0 or 5 while it is empty
          // leaves it null. An existing object is kept so its collected statistics remain.
          switch (i)
          {
          case 1:
            _statistics[i] = new PolicyStatistics(this);
            break;
          case 3:
            _statistics[i] = new SnmpStatistics(this);
            break;
          case 2:
            _statistics[i] = new CliStatistics(this);
            break;
          case 4:
            _statistics[i] = new WebStatistics(this);
            break;
          case 6:
            _statistics[i] = new RadiusServersStatistics(this);
            break;
          }
        }
      }
    }
  }

  // getDataModels
  public SmDataModelIf[] getDataModels()
  {
    // The field itself is returned, including null entries for unselected slots.
    return _statistics;
  }

  // getMinBadCommunities
  public int getMinBadCommunities()
  {
    // Thresholds are read from the property manager on every call, so a changed setting takes
    // effect at the next check.
    return _propertyMgr.getMinBadCommunities();
  }

  // getMinCliViolations
  public int getMinCliViolations()
  {
    // CliStatistics flags a device when its violation count is greater than or equal to this
    // value, so a threshold of 3 flags a device with exactly 3 violations.
    return _propertyMgr.getMinCliViolations();
  }

  // getMinPolicyUsage
  public int getMinPolicyUsage()
  {
    return _propertyMgr.getMinPolicyUsage();
  }
  
  // getMinWebAccessBlocks
  public int getMinWebAccessBlocks()
  {
    return _propertyMgr.getMinWebAccessBlocks();
  }
  
  // getMonitoredNodes
  public Array getMonitoredNodes(String type)
  {
    // A null or unrecognized title gives an empty Array. Otherwise the title selects a slot with
    // the same mapping as Auditor, for example "Snmp Access" selects slot 3.
    if (type == null)
      return new Array(0);

    if (type.equals("Access Policy Enable"))
      return _statistics[0].getMonitoredNodes();
    else if (type.equals("Acess Policy Table"))
      return _statistics[1].getMonitoredNodes();
    else if (type.equals("Cli Access"))
      return _statistics[2].getMonitoredNodes();
    else if (type.equals("Snmp Access"))
      return _statistics[3].getMonitoredNodes();
    else if (type.equals("Web Access"))
      return _statistics[4].getMonitoredNodes();
    else if (type.equals("Radius Global"))
      return _statistics[5].getMonitoredNodes();
    else if (type.equals("Radius Servers"))
      return _statistics[6].getMonitoredNodes();
    else
      return new Array(0);
  }

  // getSession
  public SnmpSession getSession()
  {
    return _session;
  }

  // getThreadPool
  public ThreadPool getThreadPool()
  {
    return _threadPool;
  }

  // toString
  public String toString()
  {
    return "Monitor";
  }
}
