/*
 * A "Graph..." button is added to the shared edit table and kept in step with the row selection.
 * Pressing it opens a history graph dialog for the selected row. The row's column 0 value is sent
 * as the dialog argument, and the dialog is titled with the session's host address and column 1.
 * Any other action goes to EditTable.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

class RmonTable
extends EditTable {
    /**
     * Set by buildButtons, so valueChanged and actionPerformed need that call to have run first.
     */
    JButton[] _button;

    public RmonTable(String[] columnNames) {
        super(columnNames);
    }

    @Override
    public void buildButtons() {
        // The custom button is created before the superclass builds its own buttons.
        this._button = this.createCustomButtons(new String[]{"Graph..."}, this);
        super.buildButtons();
    }

    @Override
    public void valueChanged(ListSelectionEvent listSelectionEvent) {
        // Assumes the event source is a DefaultListSelectionModel, and enables the button only
        // while a row is selected.
        this._button[0].setEnabled(!((DefaultListSelectionModel)listSelectionEvent.getSource()).isSelectionEmpty());
        super.valueChanged(listSelectionEvent);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource() == this._button[0]) {
            int selectedRow = ((JTable)this._table).getSelectedRow();
            if (selectedRow == -1) {
                return;
            }
            // Column 0 must hold an SnmpInt, and its int value is the single dialog argument.
            int[] args = new int[]{((SnmpInt)this._tableModel.getValueAt(selectedRow, 0)).getValue()};
            DMDialog dialog = DialogListener.getInstance().dialogAction("graphRMON_History", args);
            if (dialog != null) {
                ((Component)dialog).setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)actionEvent.getSource(), ((Component)dialog).getSize()));
                ((Dialog)dialog).setTitle(new StringBuffer(String.valueOf(((DMPanel)this).getSession().getHostAddress())).append(" - RMON History, Port ").append(this._tableModel.getValueAt(selectedRow, 1).toString()).toString());
            }
        } else {
            super.actionPerformed(actionEvent);
        }
    }
}
