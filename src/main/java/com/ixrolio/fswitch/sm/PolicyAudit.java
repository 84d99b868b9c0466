/*
 * Audits the access policies held by attribute 1 of the attribute manager against the devices.
 * getData rebuilds _discrepancies by calling audit for each policy row whose first value is an
 * SnmpInt id, using that id as the index. getHiLitedNodes and getMismatchedNodes read the leading
 * entries of those rows, so they reflect the most recent getData. getSyncHandler offers two
 * actions: push the attribute to the mismatched nodes, or remove those nodes.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PolicyAudit extends AccessAudit {

  /**
   * Device column first, then the eleven policy columns.
   */
  protected static final String[] _AuditTitles = {
    "Device",
    "Id",
    "Name",
    "PolicyEnable",
    "Mode",
    "Service",
    "Precedence",
    "NetAddr",
    "NetMask",
    "TrustedHostAddr",
    "TrustedHostUserName",
    "AccessLevel"
  };


  /**
   * Discrepancy rows from the latest getData; each row starts with the device.
   */
  protected Array _discrepancies;

  public PolicyAudit (Auditor auditor, AttributeMgr attributeMgr) {
    super (auditor, attributeMgr);
    _discrepancies = new Array();
  }

  /** getData() audits each policy of the current attribute against
   * the devices and collects the discrepancies found.
   *
   * @return The entire Audit data set for the current Attribute.
   */
  public Array getData () {
    AccessControlData policyAttr = _attributeMgr.getAttribute(1);
    Array policyList = policyAttr.getData();
    _discrepancies = new Array();
    // An empty policy list returns the freshly emptied result.
    if(policyList.size() <= 0) return _discrepancies;
    Object[] vector;
    for (int i = 0; i < policyList.size(); i++) {
      vector = (Object[])policyList.elementAt(i);
      // Rows whose first value is not an SnmpInt id are skipped.
      if (vector[0] instanceof SnmpInt) {
        int[] idx = new int[1];
        idx[0] = ((SnmpInt)vector[0]).getValue();
        Array tmp = audit(policyAttr, i, idx);
        for(int j = 0 ; j < tmp.size() ; j++)
          _discrepancies.addElement(tmp.elementAt(j));
      }
    }
    return _discrepancies;
  }

  public synchronized Array getHiLitedNodes() {
    Array nodes = new Array();
    for (int i = 0; i < _discrepancies.size(); i++) {
      // The first entry of each discrepancy row is its device.
      nodes.addElement(((Object[])(_discrepancies.elementAt(i)))[0]);
    }
    return nodes;
  }

  public synchronized Array getMismatchedNodes() {
    Array nodes = new Array();
    for (int i = 0; i < _discrepancies.size(); i++) {
	// Copies the first three entries of each discrepancy row.
	Object[] deviceId = new Object[3];
      deviceId[0] = ((Object[])(_discrepancies.elementAt(i)))[0];
      deviceId[1] = ((Object[])(_discrepancies.elementAt(i)))[1];
      deviceId[2] = ((Object[])(_discrepancies.elementAt(i)))[2];
      nodes.addElement(deviceId);
    }
    return nodes;
  }

  public ActionListener[] getSyncHandler() {
    // Index 0 configures the mismatched nodes from attribute 1, and index 1 removes them.
    ActionListener[] listeners = new ActionListener[2];
    listeners[0] = new ActionListener() {
      public void actionPerformed (ActionEvent e) {
        AccessControlData attribute = _attributeMgr.getAttribute (1);
        configMismatchedNodesWithIndex (attribute);
      }
    };
    listeners[1] = new ActionListener() {
      public void actionPerformed (ActionEvent e) {
        removeMismatchedNodes ();
      }
    };
    return listeners;
  }

  public DataObjectTableModelIf getTableModel () {
    return new PolicyTableAuditTableModel ();
  }

  public String getTitle () {
    return "Acess Policy Table";
  }

protected class PolicyTableAuditTableModel extends AuditTableModel {

  protected PolicyTableAuditTableModel() {}

  public String[] getAttributesName() {

    return _AuditTitles;
  }

}

}
