/*
 * Editable table with a Graph... button that opens a history graph dialog for the selected row.
 * The button is created before the base buttons and is enabled only while a row is selected. A
 * click reads the row's first column as the index, asks DialogListener for graphRMON_History,
 * places the dialog relative to the button and titles it with the second column. Other actions go
 * to EditTable.
 */
package com.ixrolio.fswitch.dmdb.falcon.v200.dialogs;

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
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

//**************************************************************************
class RmonTable extends EditTable {

	/**
	 * Element 0 is Graph..., so valueChanged and actionPerformed need buildButtons to have run
	 * first.
	 */
	JButton[] _button;

	//----------------------------------------------------------------
	public RmonTable(String[] columns) {
		super(columns);
	}

	//----------------------------------------------------------------
	public void buildButtons() {
		_button = createCustomButtons(new String[] {"Graph..."}, this);
		super.buildButtons();
	}

	//----------------------------------------------------------------
	public void valueChanged(ListSelectionEvent e) {
		_button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
		super.valueChanged(e);
	}

	//----------------------------------------------------------------
	public void actionPerformed(ActionEvent ae) {

		if(ae.getSource() == _button[0]) {
			int row = _table.getSelectedRow();
			// With no selected row there is nothing to graph.
			if(row == -1) return;

			int[] index = new int[] {((SnmpInt)getValueAt(row, 0)).getValue()};
			DMDialog dialog = DialogListener.getInstance().dialogAction("graphRMON_History", index, null, getSession());

			// A null dialog leaves nothing to place or title.
			if(dialog != null) {
				dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)ae.getSource(), dialog.getSize()));
				((Dialog)dialog).setTitle(
						Discover.getDeviceName() + " - RMON History, Port " +
						getValueAt(row, 1).toString());
			}
		} else {
			super.actionPerformed(ae);
		}
	}
}
