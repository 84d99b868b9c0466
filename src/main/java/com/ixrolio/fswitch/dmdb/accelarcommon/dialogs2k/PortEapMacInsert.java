/*
 * Insert form for an allowed-MAC entry on a port, which prefills the port field from the form's
 * index and drops the first component and the row-status selector from the built form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class PortEapMacInsert extends InsertForm
{
  int _RowStatus;

  public PortEapMacInsert(InsertDialog dialog, EditTable table)
  {
    super(dialog, table);
    this._RowStatus = getVarIndex("rcEapPortAllowedMacRowStatus");
  }
  public void build() {
    super.build();
    removeComponentAt(0);
    ((RadioButtonPanel)getComponentAt(this._RowStatus)).setSelected(3);
    removeComponentAt(this._RowStatus);
  }

  public JComponent buildComponent(String name, MibNode node, int position) {
    if (name.endsWith("rcEapPortAllowedMacPort")) {
      return new JTextField(Integer.toString(getIndex()[0]));
    }
    return super.buildComponent(name, node, position);
  }
}
