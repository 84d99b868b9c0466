/*
 * Insert form that changes the message shown when an SNMP variable binding fails. For errors 2, 6,
 * 11, 16, 17 and 18 it shows the single bundle string "RealServerPortInsert 11", and for any other
 * code it uses the inherited formatting.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class RealServerPortInsert extends EMSInsertForm {

  /**
   * Loaded once when the class initializes and shared by every instance; if the bundle cannot be
   * found, class loading fails.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle(
      "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


  public RealServerPortInsert(InsertDialog parent,
                              EditTable table) {
    super(parent, table);

  }

  public RealServerPortInsert(InsertDialog parent,
                       EditTable table,
                       Object[] row) {
    super(parent, table, row);
  }

  //
  // Local methods
  //
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
    // The exception's own message is read here, but it is always replaced below by either the
    // bundle string or the superclass result.
    String msg = e.getMessage();
    int error = e.getError();
    if (error == 2 ||
        error == 6 ||
        error == 11||
        error == 17 ||
        error == 18 ||
        error == 16) {
         msg = _resources.getString("RealServerPortInsert 11");
    }
    else
      msg =  super.formatSnmpVarBindExceptionMessage(e);
    return msg;
  }
}
