package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * The form of a dialog box in which the user creates an entry for a new mac address.
 *
 * @see DMDialog
 * @see InsertForm
 * @see Discover
 */

public class VlanMACInsert extends InsertForm { 

  static final int VLANID = 0;

  public VlanMACInsert(InsertDialog d,EditTable t) {
    super(d, t);
  }

  /**
   * The VLAN id comes from the table, not the user. It is written into the field first, because
   * removal shifts the component positions.
   */
  public void build() {
    super.build();
    // copy table index here
    VlanMACTable table = (VlanMACTable)_table;
    ((FieldPanel)_values[VLANID]).setText(Integer.toString(table._vlanId));
    removeComponentAt(VLANID);
  }

// set the default size
  protected JComponent buildComponent(String name, MibNode mib, int i) {
    
    JComponent comp = super.buildComponent(name, mib, i);
    // Field 1 is widened to 160 and keeps its preferred height.
    if (i == 1) {
      Dimension d = comp.getPreferredSize();
      d.width = 160;
      comp.setPreferredSize(d);
    }
    return comp;
  }

}
