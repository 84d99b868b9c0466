/*
 * Table of LEC rows with an extra "Graph..." button that opens a statistics graph for the selected
 * row. The button is created before the base buttons, is enabled only while the selection is not
 * empty, and, when clicked, passes the selected row's index to the graphLecStats dialog action.
 * All other actions go to the base table.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

public class LecTable extends EditTable {
    JButton[] _button;

    public LecTable(String[] dataModelNames) {
        super(dataModelNames);
    }

    public void buildButtons() {
        String[] buttonNames = { "Graph..." }; 
        _button = createCustomButtons(buttonNames, this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
	// The event source is cast to DefaultListSelectionModel, so this listener expects the table's
	// selection model as its source.
	_button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).
					        isSelectionEmpty());
	super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent e) { 
        if (e.getSource() == _button[0]) {
	    // See if there is a selected row in the table
	    if (((JTable)_table).getSelectedRow() == -1)
		 return; 
            
            int[] newIndex = getIndex(((JTable)_table).getSelectedRow());

            Dialog d =
              DialogListener.getInstance().dialogAction("graphLecStats", 
							newIndex);
            // The dialog action may return null, in which case no title is set; otherwise the
            // title combines the host address with the first index component.
            if (d != null) {
                d.setTitle(getSession().getHostAddress() +
                           " - LecStatistics " + newIndex[0]);
            }
        }
        else {
            super.actionPerformed(e);
        }
    } //actionPerformed
} //LecTable
