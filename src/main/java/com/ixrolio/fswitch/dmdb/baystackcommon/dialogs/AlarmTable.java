/*
 * Alarm table that, for rows whose sample type reads "deltaValue", replaces the value column with
 * a separately converted cell.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

/**
 * Class which creates an Alarm Table whose value column is shown
 * as converted by toCell for "deltaValue" sample types.
 */

public class AlarmTable extends EditTable {
  static final int SMAMPLE_TYPE = 3;
  static final int VALUE = 4;

  public AlarmTable(String var[], DMDialog parent) {
    super(var, parent);
  }

  public AlarmTable(String[] var) {
    this(var, null);
  }

  protected void addRow(SnmpPDU pdu, int[] index) {
    SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(VALUE);

    // The value is converted before the base adds the row. Afterwards the last row of _data is
    // taken as the new one, and its column 4 gets this value only when column 3 is the text
    // deltaValue.
    Object value = super.toCell(super._mibNodes[VALUE], vb.getVar(), super._vars[VALUE], false);
    super.addRow(pdu, index);

    Object[] row = (Object[]) super._data.elementAt(super._data.size()-1);
    if (row[SMAMPLE_TYPE] instanceof String && ((String) row[SMAMPLE_TYPE]).compareTo("deltaValue") == 0) {
      row[VALUE] = value;
    }
  }
}
