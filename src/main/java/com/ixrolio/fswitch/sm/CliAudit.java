/*
 * Audits the CLI access settings of the auditor's domain. getData checks the domain's CLI
 * attribute (slot 2 of the AttributeMgr) through the inherited audit and keeps the discrepancy
 * rows it returns. The node lists and both sync actions work from those stored rows, so they
 * reflect the most recent getData call.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// This class does the cli audits
public class CliAudit extends AccessAudit {
  // _AuditTitles
  protected static final String _AuditTitles[] = {
    "Device",
    "RWAUserName",
    "RWAPassword",
    "RWUserName",
    "RWPassword",
    "RWL3UserName",
    "RWL3Password",
    "RWL2UserName",
    "RWL2Password",
    "RWL1UserName",
    "RWL1Password",
    "ROUserName",
    "ROPassword",
    "MaxTelnetSessions",
    "MaxRloginSessions",
    "Timeout"
  };

  // _Discrepancies
  protected Array _discrepancies = new Array();

  // Constructor
  public CliAudit(Auditor auditor,
                  AttributeMgr attributeMgr)
  {
    super(auditor, attributeMgr);
  }

  // getData
  public Array getData()
  {
    // Each call replaces the previous discrepancies. Before the first call the list is empty, so
    // the node queries return empty Arrays.
    _discrepancies = audit(_attributeMgr.getAttribute(2));
    return _discrepancies;
  }

  // getHiLitedNodes
  public synchronized Array getHiLitedNodes()
  {
    return getMismatchedNodes();
  }

  // getMisMatchedNodes
  public synchronized Array getMismatchedNodes()
  {
    Array mismatchedNodes = new Array();

    for (int i = 0; i < _discrepancies.size(); i++)
    {
      // Element 0 of each discrepancy row holds the node, which matches the "Device" title at
      // index 0 of _AuditTitles.
      Object node = ((Object [])_discrepancies.elementAt(i))[0];
      mismatchedNodes.addElement(node);
    }

    return mismatchedNodes;
  }

  // getSyncHandler
  public ActionListener[] getSyncHandler()
  {
    return new ActionListener [] {
      // Sync Devices
      new ActionListener()
      {
        // actionPerformed
        public void actionPerformed(ActionEvent ev)
        {
          // Sync Devices pushes the domain's CLI settings (attribute slot 2) to the mismatched
          // nodes, while the second handler calls removeMismatchedNodes.
          configMismatchedNodes(_attributeMgr.getAttribute(2));
        }
      },

      // Sync Database
      new ActionListener()
      {
        // actionPerformed
        public void actionPerformed(ActionEvent ev)
        {
          removeMismatchedNodes();
        }
      }
    };
  }
  
  // getTableModel
  public DataObjectTableModelIf getTableModel()
  {
    return new CliAuditTableModel();
  }

  // getTitle
  public String getTitle()
  {
    return "Cli Access";
  }

  // CliAuditTableModel
  protected class CliAuditTableModel extends AuditTableModel {
    // Constructor
    protected CliAuditTableModel()
    {
    }

    // getAttributesName
    public String[] getAttributesName()
    {
      return _AuditTitles;
    }
  }
}
