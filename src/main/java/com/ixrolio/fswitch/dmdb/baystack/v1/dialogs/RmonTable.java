/*
 * Editable RMON table with an extra Graph... button that opens a history graph for the selected
 * row. buildButtons creates that button before the inherited ones. valueChanged enables it only
 * while a row is selected. actionPerformed handles its clicks and passes every other action to
 * EditTable.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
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
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

//==========================================================================

class RmonTable extends EditTable {

	/**
	 * Filled in buildButtons, so actionPerformed and valueChanged rely on buildButtons having run
	 * first.
	 */
	JButton[]	_button;
	
	public RmonTable(String[] vars, DMDialog dialog) {
		super(vars, dialog);
	}

	public RmonTable(String[] vars) {
		this(vars, null);
	}
	
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == _button[0]) {
			int row = ((JTable) _table).getSelectedRow();
			if (row == -1)
				return;

			// Column 0 must hold an SnmpInt; its value becomes the single index passed to the
			// history dialog.
			int[] index = new int[1];

			// Use the value in the first column as the index

			index[0] = ((SnmpInt) getValueAt(row, 0)).getValue();
			
			DMDialog dialog =
				DialogListener.getInstance().dialogAction("graphRMON_History",
					index, null, getSession());

			// dialogAction can return null, in which case no placement or title is set.
			if(dialog != null) {

				// Places the dialog relative to the button's top-left corner, using the dialog's
				// own size; the title shows the column 1 value as the port.
				Point p = new Point(0, 0);
				Point newPoint =
					DialogUtil.getPointOnScreen(p, (JButton) e.getSource(),
						((Component) dialog).getSize());
				((Component) dialog).setLocation(newPoint);

				((Dialog) dialog).setTitle(
					new StringBuffer(String.valueOf(Discover.getDeviceName()))
						.append(" - RMON History, Port ")
						.append(getValueAt(row, 1).toString())
						.toString());
			}
			
		}
		else
			super.actionPerformed(e);

	}
	
	//======================================================================
	public void buildButtons() {
		_button = createCustomButtons(new String[] {"Graph..."}, this);

		super.buildButtons();
	}

	//======================================================================
	public void valueChanged(ListSelectionEvent e) {
		// Graph acts on a selected row, so it is enabled only while the selection is non-empty.
		_button[0].setEnabled(!((DefaultListSelectionModel)
            e.getSource()).isSelectionEmpty());
		
		super.valueChanged(e);
	}
	
}

// RmonTable
