package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
 * This class customizes the table of the Expression dialog for Alteon.
 *
 */
public class ExpressionTable extends EMSEditTable {

  /**
   * Creates the expression table.
   * @param vars mib variable names for objects on panel
   * @param parent dialog object (i.e. parent of panels) which holds the
   * main EM interface.
   *
   */
  public ExpressionTable(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  /**
   * Deletes the currently selected row.
   * <P>
   * @exception com.ixrolio.fswitch.lib.snmp.SnmpException SnmpException error.
   */
  protected void delete(boolean confirm) throws SnmpException {
    // Refresh runs only when the delete did not throw, so the shown rows match the device
    // afterwards.
    super.delete(confirm);
    refresh(); // Reload the table after the deletion
  }

}
