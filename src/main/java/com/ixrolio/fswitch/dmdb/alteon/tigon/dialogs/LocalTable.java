/*
 * An edit table that maps groups of SNMP varbind error codes to two messages from a resource
 * bundle and leaves other codes to the inherited formatting. The bundle is loaded once, at class
 * initialisation.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class LocalTable
    extends EMSEditTable
{

  static ResourceBundle _resources;

  public LocalTable(String[] vars, DMDialog parent)
  {
    super(vars, parent);
  }

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    int error = ex.getError();
    // Codes 2, 6, 11, 16, 17 and 18 share one message, and codes 3, 10 and 12 share the other.
    if (
        error == 2 ||
        error == 6 ||
        error == 11 ||
        error == 17 ||
        error == 18 ||
        error == 16)
    {
      return _resources.getString("LocalInsert 1");
    }
    else if (
        error == 3 ||
        error == 10 ||
        error == 12)
    {
      return _resources.getString("LocalInsert 2");
    }
    else
    {
      return super.formatSnmpVarBindExceptionMessage(ex);
    }
  }

  static {
    _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  }
}
