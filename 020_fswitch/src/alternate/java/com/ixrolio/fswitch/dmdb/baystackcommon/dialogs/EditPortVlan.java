/*
 * Adapts the VLAN port form to the interface type. When the first field is filled, it reads ifType
 * for the current interface over SNMP, and the later fields use that value to enable, disable or
 * hide controls. The form relies on index 0 being set before the other fields, since _ifType keeps
 * the last value read across calls.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Class which creates an Edit Form for "VLAN Port Parameters"
 *
 */

public class EditPortVlan extends EditForm {

  public EditPortVlan(String[] vars, DMDialog parent) {
    super(vars, parent);
  }
  /**
   * These initializers run after the EditForm constructor returns, so the lookups see the
   * variables already passed to it.
   */
  int _rcVlanPortTypeIndex = super.getVarIndex("rcVlanPortType");
  int _defaultVlanIdIndex = super.getVarIndex("rcVlanPortDefaultVlanId");
  int _DiscardTaggedFrames = super.getVarIndex("rcVlanPortDiscardTaggedFrames");
  int _DiscardUntaggedFrames = super.getVarIndex("rcVlanPortDiscardUntaggedFrames");

  int _ifType = 0;
  static final int ifTypeATM = 37;

  protected void setComponentValue(int index,SnmpVar var) {
    super.setComponentValue(index, var);

    if (index == 0) {
      // read ifType of the current interface.
      int intf = super.getIndex()[0];
      try {
        SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(1));  // GetRequest
        DMMibNode node = DMMibNode.get("ifType", super.getParent().getFirstPhysicalElement());
        pdu.addNull(new SnmpOID(node.getOid(), intf));
        pdu = super.getSession().send(pdu);
        // A null reply or non-integer value leaves _ifType unchanged (initially 0), so the ATM
        // restrictions below are not applied; a failed request is only logged with the same
        // result.
        if (pdu != null && pdu.getVar(0) instanceof SnmpInt) {
          _ifType = ((SnmpInt) pdu.getVar(0)).getValue();
        }
      } catch (SnmpException e) {
        SnmpLog.println(e);
      }
    }

    // Disable rcVlanPortType field if interface is ATM
    if (index == _rcVlanPortTypeIndex) {
      // On an ATM interface only the second radio choice is disabled; any other type re-enables
      // it, so moving to another interface restores it.
      if (_ifType == ifTypeATM) {
        ((RadioButtonPanel)super.getComponentAt(_rcVlanPortTypeIndex)).getButton(1).setEnabled(false);
      }
      else
        ((RadioButtonPanel)super.getComponentAt(_rcVlanPortTypeIndex)).getButton(1).setEnabled(true);
    }
    else if (index == _defaultVlanIdIndex) {
      if (_ifType == ifTypeATM) {
        super.setComponentVisibleAt(index, false);
      }
      else
        super.setComponentVisibleAt(index, true);
    }
    else if ((index == _DiscardTaggedFrames) || (index == _DiscardUntaggedFrames)) {
      if (_ifType == ifTypeATM) {
        super.setEnabled(index, false);
      }
      else
        super.setEnabled(index, true);
    }
  }
} // EOF
