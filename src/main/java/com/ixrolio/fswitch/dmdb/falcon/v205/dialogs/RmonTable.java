/*
 * Edit table with an extra Graph button that opens the RMON history graph for the selected row. It
 * places the dialog near the button and titles it with the device and port. The button is enabled
 * only while rows are selected. Every other action goes to EditTable.
 */
package com.ixrolio.fswitch.dmdb.falcon.v205.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

class RmonTable extends EditTable {
    /**
     * Element 0 is the Graph button. It is created in buildButtons, so that must run before any
     * action or selection event uses it.
     */
    JButton _button[];

    public RmonTable(String[] varNames) {
        super(varNames);
    }

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == _button[0]) {
            // When no row is selected this returns -1, and the click is ignored.
            int row = _table.getSelectedRow();
            if (row == -1)
                return;

            int[] index = new int[1];
            // Column 0 must hold an SnmpInt. It becomes the single-element index for the history
            // dialog.
            index[0] = ((SnmpInt) getValueAt(row, 0)).getValue(); // extract
                                                                  // the
                                                                  // history
                                                                  // index
            DMDialog dialog = DialogListener.getInstance().dialogAction(
                    "graphRMON_History", index, null, getSession());
            // A null dialog is left alone. Otherwise it is positioned relative to the clicked
            // button, and its title uses the port from column 1.
            if (dialog != null) {
                Point p = DialogUtil.getPointOnScreen(new Point(0, 0),
                        (JButton) evt.getSource(), ((Component) dialog).getSize());
                ((Component) dialog).setLocation(p);
                ((Dialog) dialog).setTitle(Discover.getDeviceName()
                        + " - RMON History, Port "
                        + getValueAt(row, 1).toString());
            }
        } else
            super.actionPerformed(evt);
    }

    public void buildButtons() {
        _button = createCustomButtons(new String[] { "Graph...", }, this);
        super.buildButtons();
    }

    /**
     * Handles a valueChanged event.
     */
    public void valueChanged(ListSelectionEvent evt) {
        // The event source is cast to DefaultListSelectionModel, and the button follows whether
        // the selection is empty.
        _button[0].setEnabled(!((DefaultListSelectionModel) evt.getSource())
                .isSelectionEmpty());
        super.valueChanged(evt);
    }
}
