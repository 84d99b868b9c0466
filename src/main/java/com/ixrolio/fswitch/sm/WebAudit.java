/*
 * Audits web access settings across a security domain's members and feeds the result to a table
 * and a synchronize dialog. getData runs the inherited audit on the attribute the attribute
 * manager returns for key 4 and stores the discrepancy rows. getMismatchedNodes and
 * getHiLitedNodes read only that stored list, so they show the outcome of the most recent getData.
 * getSyncHandler builds the configure and remove actions in the order the dialog's choices use.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class WebAudit extends AccessAudit {
  public WebAudit(Auditor auditor, AttributeMgr attributeMgr) {
    super(auditor, attributeMgr);
  }

  public Array getData() {
    // Every call overwrites the stored rows, discarding the previous audit's result.
    _discrepancies = audit(_attributeMgr.getAttribute(4));
    return _discrepancies;
  }

  public synchronized Array getHiLitedNodes() {
    return getMismatchedNodes();
  }

  public synchronized Array getMismatchedNodes() {
    Array returnValue = new Array();
    // Element 0 of each Object[] row names the device; with no discrepancies the returned list is
    // empty.
    for (int i = 0; i < _discrepancies.size(); i++) {
      returnValue.addElement(((Object[])_discrepancies.elementAt(i))[0]);
    }
    return returnValue;
  }

  public ActionListener[] getSyncHandler() {
    ActionListener handlerConfigure = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        configMismatchedNodes(_attributeMgr.getAttribute(4));
      }
    };
    ActionListener handlerRemove = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeMismatchedNodes();
      }
    };
    // Index 0 reconfigures mismatched members with the domain's value and index 1 removes them;
    // callers pick by this position.
    return new ActionListener[] { handlerConfigure, handlerRemove };
  }

  public DataObjectTableModelIf getTableModel() {
    return new WebAuditTableModel();
  }

  public String getTitle() {
    return "Web Access";
  }

  /**
   * Header row for the audit table: the device column first, then the eight web settings in the
   * same order as the domain's web access columns.
   */
  protected static final String[] _AuditTitles = {"Device",
                                                  "RWAUserName",
                                                  "RWAPassword",
                                                  "RWUserName",
                                                  "RWPassword",
                                                  "ROUserName",
                                                  "ROPassword",
                                                  "DefaultDisplayRows",
                                                  "HttpPort"};

  protected Array _discrepancies = new Array();

  protected class WebAuditTableModel extends AuditTableModel {
    public String[] getAttributesName() {
      return _AuditTitles;
    }
  }
}
