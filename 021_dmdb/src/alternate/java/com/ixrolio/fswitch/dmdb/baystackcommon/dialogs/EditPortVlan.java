/*
 * Edit form for a port's VLAN settings that adapts two fields to the port's interface type.
 * Filling the field at index 0 queries ifType over SNMP and caches it; later fills of the
 * port-type and default-VLAN-id fields read that cached value, so they match the port only if
 * index 0 is filled first. For ATM ports the second port-type choice is disabled and the default
 * VLAN id is hidden.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

public class EditPortVlan extends EditForm {
  static final int ifTypeATM = 37; //ifType value of an ATM interface
  /**
   * Field positions found by name in the constructor; they are compared with the incoming index in
   * setComponentValue.
   */
  int _rcVlanPortTypeIndex;
  int _defaultVlanIdIndex;
  int _ifType = 0; //leaf node value

  public EditPortVlan(String[] dataModelNames) {
    super(dataModelNames);
    _rcVlanPortTypeIndex  = this.getVarIndex("rcVlanPortType");
    _defaultVlanIdIndex   = this.getVarIndex("rcVlanPortDefaultVlanId");
  }

  protected void setComponentValue(int i, SnmpVar obj) {
    super.setComponentValue(i, obj); 
    if (i == 0) { //set _ifType once at setup
      int[] _index = this.getIndex();
      SnmpVar getValue;
      try {
        // SNMP GetRequest PDU
        SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(1));
        // Requests a single ifType binding whose instance is the first component of this row's
        // index.
        pdu.addNull(new SnmpOID(MibNode.get("ifType").getOid(), _index[0]));
        SnmpPDU response = this.getSession().send(pdu);
        // With no response, or a value that is not an integer, _ifType keeps its earlier value,
        // which starts at 0.
        if (response != null) {
          getValue =
            ((SnmpVarBind)response._variables.elementAt(0))._variable;
          if (getValue instanceof SnmpInt)
            _ifType = ((SnmpInt)getValue).getValue();
        }
      }
      catch (SnmpException se) {
        // A failed request is only logged, and the checks below still run with the earlier
        // _ifType.
        SnmpLog.println(se);
      }
    }

    if (i == _rcVlanPortTypeIndex) {
      if (_ifType == ifTypeATM) {
        ((RadioButtonPanel)_values[_rcVlanPortTypeIndex]).getButton(1).setEnabled(false);
      }
      else {
        ((RadioButtonPanel)_values[_rcVlanPortTypeIndex]).getButton(1).setEnabled(true);
      }
    }

    if (i == _defaultVlanIdIndex) {
      if (_ifType == ifTypeATM) {
        setComponentVisibleAt(i, false);
      }
      else {
        setComponentVisibleAt(i, true);
      }
    }
  } //setComponentValue()
} //EditPortVlan
