/*
 * Table of ESM entries with three extra statistics buttons that are enabled only while a row is
 * selected. Pressing one opens the matching statistics dialog through DialogListener, indexed by
 * the value in column 0 of the selected row, and titles it with the device name and the button
 * text. Other buttons go to EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class ESMTable extends EditTable
{
  /**
   * Buttons in the order of buttonText in buildButtons; valueChanged and actionPerformed rely on
   * that order and on those exact labels.
   */
  JButton[] _button;

  public ESMTable(String[] vars, DMDialog dlg)
  {
    super(vars, dlg);
  }

  public void buildButtons() {
    String[] buttonText = { "Stats", "Stats: Last-15minute", "Stats: Hour-Level" };

    // The custom buttons are created before the standard ones are added.
    this._button = createCustomButtons(buttonText, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent e) {
    DefaultListSelectionModel selectionModel = (DefaultListSelectionModel)e.getSource();
    boolean empty = selectionModel.isSelectionEmpty();
    boolean select = !empty;
    if (select) {
      this._button[0].setEnabled(true);
      this._button[1].setEnabled(true);
      this._button[2].setEnabled(true);
    } else {
      this._button[0].setEnabled(false);
      this._button[1].setEnabled(false);
      this._button[2].setEnabled(false);
    }
    // The base table still handles the selection change after the three buttons are toggled.
    super.valueChanged(e);
  }

  public void actionPerformed(ActionEvent e) {
    String name = ((JButton)e.getSource()).getActionCommand();
    if ((name.equals("Stats")) || (name.equals("Stats: Last-15minute")) || (name.equals("Stats: Hour-Level"))){
      DMDialog dlg = createDlg(name);
      // A null dialog, for example when no row is selected, leaves the title unset.
      if (dlg == null) {
        return;
      }
      dlg.setTitle(Discover.getDeviceName() + " - " + name);
    } else {
      super.actionPerformed(e);
    }
  }

  public DMDialog createDlg(String cmd)
  {
    DMDialog result = null;
    // Without a selected row, null is returned and no dialog is opened.
    if (this._table.getSelectedRow() == -1) return result;
    // Column 0 is cast to SnmpInt and used as the single index element, so station 5 gives the
    // index {5}.
    SnmpInt stationNumber = (SnmpInt)getValueAt(this._table.getSelectedRow(), 0);
    int[] index = { stationNumber.getValue() };
    // Each command name maps to one dialog name; an unknown command returns null.
    if (cmd.equals("Stats"))
    {
      result = DialogListener.getInstance().dialogAction("ESMStatistics", index, null, getSession());
    } else if (cmd.equals("Stats: Last-15minute"))
    {
      result = DialogListener.getInstance().dialogAction("ESMLast15MinutesStatistics", index, null, getSession());
    } else if (cmd.equals("Stats: Hour-Level"))
    {
      result = DialogListener.getInstance().dialogAction("ESMLastHourStatistics", index, null, getSession());
    }
    return result;
  }
}
