/*
 * Customises the system edit form so that the virtual address and mask fields are marked changed
 * together. The read-write level field becomes a label that polled values never fill. On the first
 * callback that succeeds, callback probes the access level by sending an SNMP set and reading the
 * result from the exception text. buildForm must run first so that setChanged has the two cached
 * components to compare against.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class ChassisSystemForm extends EditForm {

  //Indexes to Formfields
  int _sysVirtualIpAddr = getVarIndex("rcSysVirtualIpAddr");
  int _sysVirtualNetMask = getVarIndex("rcSysVirtualNetMask");

  // Index for ReadWriteLevel
  int _rcSysReadWriteLevel = getVarIndex("rcSysReadWriteLevel");

  //Flags and handles
  boolean _bFirstTime = true;
  JComponent _ipAddrComponent;
  JComponent _netMaskComponent;

  public ChassisSystemForm(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  protected void buildForm() {
    super.buildForm();
    // An index of -1 leaves the handle null, so setChanged links nothing to that field.
    if (_sysVirtualIpAddr != -1)
      _ipAddrComponent = getComponentAt(_sysVirtualIpAddr);
    if (_sysVirtualNetMask != -1)
      _netMaskComponent = getComponentAt(_sysVirtualNetMask);
  }

  public void setChanged(JComponent c) {
    super.setChanged(c);
    // Editing either field also gives the other field the changed font.
    if (c.equals(_ipAddrComponent) && _netMaskComponent != null)
      _netMaskComponent.setFont(ChangedCellRenderer.getChangeFont());
    else if (c.equals(_netMaskComponent) && _ipAddrComponent != null)
      _ipAddrComponent.setFont(ChangedCellRenderer.getChangeFont());
  }

//  ReadWriteLevel is shown as a plain label
  public JComponent buildComponent(String var, MibNode mNode, int pos) {
    if (pos == _rcSysReadWriteLevel)
      return new JLabel("  ");
    else
      return super.buildComponent(var, mNode, pos);
  }

  protected void setComponentValue(int pos, SnmpVar snmpVal) {
    if (pos == _rcSysReadWriteLevel)
      return;
    else
      super.setComponentValue(pos, snmpVal);
  }

  public void callback(SnmpSession session, int dest, SnmpPDU respPdu, boolean failed) {
    super.callback(session, dest, respPdu, failed);

    final String accessive_rsp = "readWriteAccess";
    final String insuffic_rsp = "ReadOnly";
    final String timeout_rsp = "Timeout";

    if (_rcSysReadWriteLevel > -1 && _bFirstTime) {
      // Exit fast
      if (failed || _parent == null)
        return;

      String rdWrtLvldisplay = "UnknownLevel";
      _bFirstTime = false;

      //     Send the test for AccessiveLvl (SNMP SetRequest, 0xA3)
      SnmpPDU accessivePDU = new SnmpPDU((byte) -93, new Array(1));
      // Writes 1 to instance 0 of rcSysReadWriteLevel. Only a thrown SnmpException updates the
      // label, so a send that returns normally leaves the label at its two spaces.
      accessivePDU.addVar(
          new SnmpOID((DMMibNode.get("rcSysReadWriteLevel",
                                    getParent().getFirstPhysicalElement()).getOid()),
                      0),
          new SnmpInt(1));

      try {
        getSession().send(accessivePDU);
      } catch (SnmpException e) {
        int pos;
        String rsp = e.toString();
        // Parse response for string and display
        if ((pos = rsp.indexOf(accessive_rsp)) > 0) {
          rdWrtLvldisplay = rsp.substring(pos + accessive_rsp.length());
        } else if ((rsp.indexOf(timeout_rsp)) > 0) {
          // ReadOnly stays whatever the get returns, and becomes UnknownLevel only if the get also
          // throws.
          rdWrtLvldisplay = insuffic_rsp;
          // Try InsuffAccessLvl's Access Level (SNMP GetRequest, 0xA0)
          SnmpPDU insuffAccessivePDU = new SnmpPDU((byte) -96, new Array(1));
          insuffAccessivePDU.addNull(
              new SnmpOID(DMMibNode.get("rcSysReadWriteLevel",
                                        getParent().getFirstPhysicalElement()).getOid(),
                          0));
          try {
            getSession().send(insuffAccessivePDU);
          } catch (SnmpException e2) {
            // Just in case A Timeout occurs here too
            rdWrtLvldisplay = "UnknownLevel";
          }
        }
        ((JLabel)_values[_rcSysReadWriteLevel]).setText(rdWrtLvldisplay);
      }
    }
  }

}
