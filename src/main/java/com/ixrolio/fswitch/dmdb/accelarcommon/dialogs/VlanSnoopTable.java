/*
 * Shows VLAN rows with an extra "Multicast..." button that is enabled only while a row is
 * selected. Clicking it opens the snoop settings dialog for the VLAN id in column 0 of the
 * selected row. The dialog is placed at the button, and the device name and VLAN are put in its
 * title. Any other button goes to the base table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class VlanSnoopTable extends EditTable {

  /**
   * Set in buildButtons and used by valueChanged, so it must exist before selection events arrive.
   */
  JButton[] _button;

  public VlanSnoopTable(String[] columns, DMDialog parent) {
    super(columns, parent);
  }

  public void buildButtons() {
    _button = this.createCustomButtons(new String[] {"Multicast..."}, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent e) {
    DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
    boolean s = !lsm.isSelectionEmpty();
    _button[0].setEnabled(s);
    super.valueChanged(e);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _button[0]) {
      if (_table.getSelectedRow() == -1) {
        return;
      }
      int vlanId = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
      // The one-element array is the index passed to the "editSnoop" dialog.
      int[] values = {vlanId};
      DMDialog dialog = DialogListener.getInstance().dialogAction("editSnoop", values, null, getSession());
      if (dialog != null) {
        // If the dialog lookup returns null, nothing opens and the click does nothing.
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),(JButton)e.getSource(),dialog.getSize()));
        dialog.setTitle(Discover.getDeviceName() + " - Snoop, VLAN " + values[0]);
      }
    } else {
      super.actionPerformed(e); 
    }
  }
}
