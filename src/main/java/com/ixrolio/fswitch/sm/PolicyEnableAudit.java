/*
 * Audits attribute 0 of the attribute manager and keeps the rows that disagree. The first element
 * of each row is the mismatched node. The highlight list and the sync buttons both work from the
 * rows of the most recent getData call.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PolicyEnableAudit extends AccessAudit {
    protected static final String[] _AuditTitles = {
	"Device",
	"Enable",
    };
    protected Array _discrepancies = new Array();

    public PolicyEnableAudit(Auditor auditor, AttributeMgr mgr) {
        super(auditor, mgr);
    }
    public Array getData() {
	// Replaces the stored discrepancies on every call; the node lists below read this field.
	_discrepancies = audit(_attributeMgr.getAttribute(0));
	return _discrepancies;
    }
    public synchronized Array getHiLitedNodes() {
	return getMismatchedNodes();
    }
    public synchronized Array getMismatchedNodes() {
	// Before the first getData the list is empty, so no node is returned.
	Array hilited = new Array();
	for (int i=0; i<_discrepancies.size(); i++) {
	    hilited.addElement(((Object[])(_discrepancies.elementAt(i)))[0]);
	}
	return hilited;
    }
    public ActionListener[] getSyncHandler() {
	// The first handler reconfigures the mismatched nodes from attribute 0; the second calls
	// removeMismatchedNodes.
	return new ActionListener[] {
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    configMismatchedNodes(_attributeMgr.getAttribute(0));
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
	return new PolicyEnableAuditTableModel();
    }
    public String getTitle() {
	return "Access Policy Enable";
    }

    protected class PolicyEnableAuditTableModel extends AuditTableModel {
	public String[] getAttributesName() {
	    return _AuditTitles;
	}
    }
}
