/*
 * Runs the configuration audits of one security domain, one audit per attribute slot, using the
 * same seven slot indices as AttributeMgr. changeAttributes creates or drops audits so that the
 * slots follow the attribute selection. The Auditor is handed to each audit it creates, together
 * with the domain's AttributeMgr, and it carries the domain's property manager, SNMP session and
 * thread pool. The string lookups map a display title to a fixed slot and forward the request to
 * that slot's audit.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;

import java.awt.event.ActionListener;
import java.io.Serializable;

// This class does the audits
public class Auditor extends Operator implements Serializable {
  // _Audits
  protected AccessAudit _audits[] = new AccessAudit[7];

  // _PropertyMgr
  protected PropertyMgr _propertyMgr;

  // _Session
  protected SnmpSession _session;

  // _ThreadPool
  protected ThreadPool _threadPool;

  // Constructor
  public Auditor(SecurityDomain domain, SnmpSession session, ThreadPool threadPool)
  {
    super(domain);
    _propertyMgr = domain.getPropertyMgr();
    _session = session;
    _threadPool= threadPool;
    // Only the Snmp slot (index 3) gets an audit at construction, which matches AttributeMgr's
    // default selection of snmp access only; the other slots stay null until changeAttributes
    // selects them.
    _audits[3] = new SnmpAudit(this, domain.getAttributeMgr());
  }

  // changeAttributes
  public void changeAttributes(boolean selected[])
  {
    // selected[i] is read as the flag for slot i, so the array must follow the same slot order as
    // AttributeMgr.
    for (int i = 0; i < selected.length; i++)
    {
      if (!selected[i])
        _audits[i] = null;
      else
      {
        // An existing audit is kept rather than rebuilt, so a slot that stays selected keeps the
        // discrepancies it has already found; only a slot that was null gets a new, empty audit.
        if (_audits[i] == null)
        {
          // Slot order: 0 policy enable, 1 policy table, 2 cli, 3 snmp, 4 web, 5 radius global, 6
          // radius servers, the same indices AttributeMgr uses for its attributes.
          switch (i)
          {
          case 0:
            _audits[i] = new PolicyEnableAudit(this, _domain.getAttributeMgr());
            break;
          case 1:
            _audits[i] = new PolicyAudit(this, _domain.getAttributeMgr());
            break;
          case 3:
            _audits[i] = new SnmpAudit(this, _domain.getAttributeMgr());
            break;
          case 2:
            _audits[i] = new CliAudit(this, _domain.getAttributeMgr());
            break;
          case 4:
            _audits[i] = new WebAudit(this, _domain.getAttributeMgr());
            break;
          case 5:
            _audits[i] = new RadiusGlobalAudit(this, _domain.getAttributeMgr());
            break;
          case 6:
            _audits[i] = new RadiusServersAudit(this, _domain.getAttributeMgr());
            break;
          }
        }
      }
    }
  }

  // getDataModels
  public SmDataModelIf[] getDataModels()
  {
    // The field itself is returned, so unselected slots show up as null entries and later
    // changeAttributes calls change what the caller holds.
    return _audits;
  }

  // getHiLitedNodes
  public Array getHiLitedNodes(String type)
  {
    // A null type gives an empty Array. Each known title selects one fixed slot, for example "Cli
    // Access" selects slot 2, and any other string also gives an empty Array.
    if (type == null)
      return new Array(0);

    if (type.equals("Access Policy Enable"))
      return _audits[0].getHiLitedNodes();
    else if (type.equals("Acess Policy Table"))
      return _audits[1].getHiLitedNodes();
    else if (type.equals("Cli Access"))
      return _audits[2].getHiLitedNodes();
    else if (type.equals("Snmp Access"))
      return _audits[3].getHiLitedNodes();
    else if (type.equals("Web Access"))
      return _audits[4].getHiLitedNodes();
    else if (type.equals("Radius Global"))
      return _audits[5].getHiLitedNodes();
    else if (type.equals("Radius Servers"))
      return _audits[6].getHiLitedNodes();
    else
      return new Array(0);
  }

  // getMisMatchedNodes
  public Array getMismatchedNodes(String type)
  {
    if (type == null)
      return new Array(0);

    // Uses the same title-to-slot mapping as getHiLitedNodes, with the same empty-Array result for
    // null and unknown titles.
    if (type.equals("Access Policy Enable"))
      return _audits[0].getMismatchedNodes();
    else if (type.equals("Acess Policy Table"))
      return _audits[1].getMismatchedNodes();
    else if (type.equals("Cli Access"))
      return _audits[2].getMismatchedNodes();
    else if (type.equals("Snmp Access"))
      return _audits[3].getMismatchedNodes();
    else if (type.equals("Web Access"))
      return _audits[4].getMismatchedNodes();
    else if (type.equals("Radius Global"))
      return _audits[5].getMismatchedNodes();
    else if (type.equals("Radius Servers"))
      return _audits[6].getMismatchedNodes();
    else
      return new Array(0);
  }

  // getPropertyMgr
  public PropertyMgr getPropertyMgr()
  {
    return _propertyMgr;
  }

  // getSession
  public SnmpSession getSession()
  {
    // Every audit receives this Auditor in its constructor, so the session, property manager and
    // thread pool are shared by all of them.
    return _session;
  }

  // getSyncHandler
  public ActionListener[] getSyncHandler(String type)
  {
    // Unlike the node lookups, a null or unknown type returns null here and not an empty value, so
    // callers must check for null.
    if (type == null)
      return null;

    if (type.equals("Access Policy Enable"))
      return _audits[0].getSyncHandler();
    else if (type.equals("Acess Policy Table"))
      return _audits[1].getSyncHandler();
    else if (type.equals("Cli Access"))
      return _audits[2].getSyncHandler();
    else if (type.equals("Snmp Access"))
      return _audits[3].getSyncHandler();
    else if (type.equals("Web Access"))
      return _audits[4].getSyncHandler();
    else if (type.equals("Radius Global"))
      return _audits[5].getSyncHandler();
    else if (type.equals("Radius Servers"))
      return _audits[6].getSyncHandler();
    else
      return null;
  }

  // getThreadPool
  public ThreadPool getThreadPool()
  {
    return _threadPool;
  }

  // toString
  public String toString()
  {
    return "Auditor";
  }
}
