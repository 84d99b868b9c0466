/*
 * Audits SNMP access settings across a security domain's members and exposes the result for
 * display and repair. getData runs the inherited audit against the attribute the attribute manager
 * returns for key 3 and caches the discrepancy rows. getMismatchedNodes and getHiLitedNodes read
 * only that cache, so they reflect the latest getData call. getSyncHandler returns two listeners,
 * configure then remove, in the order a two-choice dialog indexes them.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SnmpAudit extends AccessAudit {

  public SnmpAudit(Auditor auditor, AttributeMgr attributeMgr) {
    super(auditor, attributeMgr);
  }

  public Array getData() {
    // Each call replaces the cached rows, so results from an earlier audit are dropped.
    _discrepancies = audit(_attributeMgr.getAttribute(3));
    return _discrepancies;
  }

  public synchronized Array getHiLitedNodes() {
    return getMismatchedNodes();
  }

  public synchronized Array getMismatchedNodes() {
    Array returnValue = new Array();
    // Each discrepancy row is an Object[] whose element 0 identifies the device; an empty cache
    // yields an empty list.
    for (int i = 0; i < _discrepancies.size(); i++) {
      returnValue.addElement(((Object[])_discrepancies.elementAt(i))[0]);
    }
    return returnValue;
  }

  public ActionListener[] getSyncHandler() {
    ActionListener handlerConfigure = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        configMismatchedNodes(_attributeMgr.getAttribute(3));
      }
    };
    ActionListener handlerRemove = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeMismatchedNodes();
      }
    };
    // Order matters: index 0 configures mismatched members with the domain value, and index 1
    // removes them from the domain.
    return new ActionListener[] { handlerConfigure, handlerRemove };
  }

  public DataObjectTableModelIf getTableModel() {
    return new SnmpAuditTableModel();
  }

  public String getTitle() {
    return "Snmp Access";
  }

  /**
   * Column headers for the audit table, led by the device column that matches element 0 of each
   * row.
   */
  protected static final String[] _AuditTitles = {"Device",
                                                  "ReadWriteAll",
                                                  "ReadWrite",
                                                  "ReadOnly",
                                                  "ReadWriteLayer3",
                                                  "ReadWriteLayer2",
                                                  "ReadWriteLayer1"};

  protected Array _discrepancies = new Array();

  protected class SnmpAuditTableModel extends AuditTableModel {
    public String[] getAttributesName() {
      return _AuditTitles;
    }
  }
}
