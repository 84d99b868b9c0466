/*
 * Insert form for an IPX port entry that drops the first built component and fills the port index
 * field with the first element of the form's index, as text.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class PortIpxInsert extends InsertForm
{
  public PortIpxInsert(InsertDialog dialog, EditTable table)
  {
    super(dialog, table);
  }
  public void build() {
    super.build();
    removeComponentAt(0);
  }

  public JComponent buildComponent(String name, MibNode node, int position) {
    // Matched by name suffix; every other variable gets the base class component.
    if (name.endsWith("rcIpxBrouterPortIndex")) {
      return new JTextField(Integer.toString(getIndex()[0]));
    }
    return super.buildComponent(name, node, position);
  }
}
