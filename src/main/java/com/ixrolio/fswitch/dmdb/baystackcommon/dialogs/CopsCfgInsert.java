/*
 * Insert form that returns the COPS server address field as an SNMP IP address, rebuilt from the
 * base value's string form; every other field is returned unchanged.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class CopsCfgInsert extends InsertForm {
  /**
   * This initializer runs after the superclass constructor, so the lookup happens once the base
   * form is set up.
   */
  int _copsClientServerConfigAddress
      = getVarIndex("copsClientServerConfigAddress");

  public CopsCfgInsert(InsertDialog parentDialog, EditTable parentTable) {
    super(parentDialog, parentTable);
  }

  protected SnmpVar getComponentValue(int i) throws NumberFormatException,
      SnmpException {
    if (i == _copsClientServerConfigAddress) {
      String val = super.getComponentValue(i).toString();
      return new SnmpIpAddress(val);
    }

    return super.getComponentValue(i);
  }
}
