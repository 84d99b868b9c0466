/*
 * Insert form for real servers. When a write to the real-server time-out variable fails, it
 * replaces the message with one taken from the variable's MIB bounds; in all other cases it uses
 * the inherited formatting.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class RealServerInsertForm extends EMSInsertForm {

  static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  public RealServerInsertForm(InsertDialog parent,
                       EditTable table) {
    super(parent, table);
  }

  public RealServerInsertForm(InsertDialog parent,
                       EditTable table,
                       Object[] row) {
    super(parent, table, row);
  }


  //
  // Local methods
  //
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
    // Only these three error codes are examined; any other code, or any other variable, falls
    // through to the superclass.
    if (e.getError() == 3 || e.getError() == 10 || e.getError() == 12) {
      PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
      String name = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                     pe.getPEInfo().getKeys());
      // Drops everything from the first dot onward, so the instance suffix does not stop the name
      // from matching.
      int dotLoc = name.indexOf('.');
      if (dotLoc >= 0) name = name.substring(0, dotLoc);
      if (name.equals("slbNewCfgRealServerTimeOut")) {
        MibNode node = DMMibNode.get(name, pe);
        // Distinct bounds, for example 1 and 60, are passed as two Long arguments to the pattern
        // "RealServerInsertForm 2"; equal bounds give the fixed message "RealServerInsertForm 1"
        // with no range.
        if (node.getLo() != node.getHi()) {
          String pattern = _resources.getString("RealServerInsertForm 2");
          Object arguments[] = { new Long(node.getLo()), new Long(node.getHi()) };
          return MessageFormat.format(pattern, arguments);
        }
        else
          return _resources.getString("RealServerInsertForm 1");
      }
    }
    return super.formatSnmpVarBindExceptionMessage(e);
  }

}
