/*
 * Compares the RADIUS global settings of domain nodes against attribute 5 of the attribute manager
 * and keeps the rows that differ. getData refreshes _discrepancies. The node lists read that last
 * result, so they are empty until getData has run once.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RadiusGlobalAudit extends AccessAudit {
    protected static final String[] _AuditTitles = {
        "Device",
        "Enable",
        "MaxNumberServer",
        "AttributeValue"
      };

    protected Array _discrepancies;

    public RadiusGlobalAudit(Auditor auditor, AttributeMgr mgr) {
        super(auditor, mgr);
        _discrepancies = new Array();
    }

    public Array getData() {
        _discrepancies = audit(_attributeMgr.getAttribute(5));
        return _discrepancies;
    }

    public synchronized Array getHiLitedNodes() {
        return getMismatchedNodes();
    }

    public synchronized Array getMismatchedNodes() {
        Array nodes = new Array();

        for (int i = 0; i < _discrepancies.size(); i++) {
            // Column 0 of each discrepancy row is the device, matching the Device title in
            // _AuditTitles, so each mismatched row yields one entry.
            nodes.addElement(((Object[])_discrepancies.elementAt(i))[0]);
        }

        return nodes;
    }

  public ActionListener[] getSyncHandler() {
    // The first action pushes attribute 5 to the mismatched nodes, and the second removes those
    // nodes.
    return new ActionListener[] {
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          configMismatchedNodes(_attributeMgr.getAttribute(5));
        }
      },
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          removeMismatchedNodes();
        }
      }
    };
  }

  public DataObjectTableModelIf getTableModel() {
    return new RadiusGlobalAuditTableModel();
  }

  public String getTitle() {
    return "Radius Global";
  }

  protected class RadiusGlobalAuditTableModel extends AccessAudit.AuditTableModel {
    protected RadiusGlobalAuditTableModel() {
      super();
    }

    public String[] getAttributesName() {
      return _AuditTitles;
    }
  }
}
