/*
 * Adds a Graph button to an editable RMON table that opens a history graph dialog for the selected
 * row. buildButtons creates the button before the base buttons. It must run before any action or
 * selection event, since actionPerformed and valueChanged both index _button.
 */
package com.ixrolio.fswitch.dmdb.baystack.v400.dialogs;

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

class RmonTable extends EditTable {

  public RmonTable(String[] vars, DMDialog parent) {
    super(vars, parent);
  }
  JButton[] _button;

  public void actionPerformed(ActionEvent e) {
    // external button actions.
    if (e.getSource() == _button[0]) {
      // graph.
      int row = super._table.getSelectedRow();
      if (row == -1)	// no row selected.
        return;
      int[] index = new int[1];
      // Column 0 holds the entry's integer index, which becomes the dialog index; column 1
      // supplies the port shown in the title.
      index[0] = ((SnmpInt) super.getValueAt(row, 0)).getValue();
      String historyID = "graphRMON_History";
      DMDialog dialog = DialogListener.getInstance().dialogAction(historyID, index, null, getSession());
      // When no dialog is returned, there is nothing to place or title.
      if (dialog != null) {
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(), (JButton)e.getSource(), dialog.getSize()));
        dialog.setTitle(Discover.getDeviceName() + " - RMON History" + ", Port " + super.getValueAt(row, 1).toString());
      }
    } else
      super.actionPerformed(e);
  }

  public void buildButtons() {
    _button = super.createCustomButtons(new String[] {"Graph..."}, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent e) {
    // disable/enable graph button.
    _button[0].setEnabled(!((DefaultListSelectionModel) e.getSource()).isSelectionEmpty());
    super.valueChanged(e);
  }
} //EOF
