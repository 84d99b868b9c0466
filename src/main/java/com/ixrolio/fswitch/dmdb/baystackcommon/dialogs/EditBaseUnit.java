package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Class which creates an Edit Form for "Base Unit"
 */

public class EditBaseUnit extends EditForm {

  public EditBaseUnit(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  public EditBaseUnit(String[] vars) {
    this(vars, null);
  }
  /**
   * Set by setIndex, once the form has its dialog (a form made without one gets it from setAttr).
   */
  int _s5ChasComIndxOid[];

/**
 * Method: setIndex
 * An incoming index of zero is replaced by the index of the system unit
 * before all other settings occur. The unit is looked up through
 * s5ChasComIndx; if it cannot be found, the stack index is used.
 * @param index The nominally supplied index
 *
 */
  public void setIndex(int[] index) {
    if (index[0] == 0) {
      // Dialog was created with index of zero => System-specific data.
      // The request is sent directly rather than through SnmpTable.
      int chTableIndex = -1;
      _s5ChasComIndxOid = DMMibNode.get("s5ChasComIndx", super.getParent().getFirstPhysicalElement()).getOid();
      try {
        SnmpPDU chTableGetPDU = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(1));  // GetNextRequest
        int oIndx = 1;
        // GetNext from instance 1 returns the first s5ChasComIndx entry at or after it.
        chTableGetPDU.addNull(new SnmpOID(_s5ChasComIndxOid,oIndx));
        SnmpPDU vbPDU = super.getSession().send(chTableGetPDU);
        // The reply counts only when the index component right after the s5ChasComIndx prefix is
        // 1. Otherwise chTableIndex stays -1.
        if ((vbPDU != null) && (((SnmpVarBind) vbPDU.getVariables().elementAt(0)).getOid().getValue()[_s5ChasComIndxOid.length] == oIndx))
          chTableIndex = ((SnmpInt)vbPDU.getVar(0)).getValue();

      } catch (SnmpException e) {}

      // Both branches build a three-element index whose last element stays 0, e.g. a found value 2
      // gives {1, 2, 0}.
      int[] def_intf;
      if (chTableIndex == -1) {
        // No chassis entry found: use the stack case, unit 5
        def_intf = new int[3];
        def_intf[0] = 3;
        def_intf[1] = 5;
        super.setIndex(def_intf);
      } else {
        // Chassis entry found: use the unit index read from it
        def_intf = new int[3];
        def_intf[0] = 1;
        def_intf[1] = chTableIndex;
        super.setIndex(def_intf);
      }
    } else {
      super.setIndex(index);
    }
  }
} //EOF
