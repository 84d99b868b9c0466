/*
 * Edit form that, whenever the multi-host enable value is shown, disables every field from the
 * session id to the last variable when that value is 1 and enables them otherwise.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class PortEapolMultiHostForm extends EditForm
{
  int _MultiHostEnable = getVarIndex("rcEapPortMultiHostEnable");
  int _SessionId = getVarIndex("dot1xAuthSessionId");

  public PortEapolMultiHostForm(String[] names, DMDialog dialog) {
    super(names, dialog);
  }

  protected void setComponentValue(int index, SnmpVar value)
  {
    super.setComponentValue(index, value);
    // Relies on all the fields to be toggled coming at or after the session id in _vars; the value
    // is cast to SnmpInt.
    if (index == this._MultiHostEnable)
      if (((SnmpInt)value).getValue() == 1) {
        for (int i = this._SessionId; i < this._vars.length; i++)
          setEnabled(i, false);
      }
      else
        for (int i = this._SessionId; i < this._vars.length; i++)
          setEnabled(i, true);
  }
}
