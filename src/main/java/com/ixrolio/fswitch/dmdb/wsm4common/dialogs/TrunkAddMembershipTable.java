/*
 * Trunk membership table that disables the first button and ignores double-clicks on rows whose
 * index array starts with 3 or 4; for other rows a double-click opens the port browser.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;

import java.awt.event.MouseEvent;

import javax.swing.event.ListSelectionEvent;

public class TrunkAddMembershipTable extends AddMembershipTable {

	public TrunkAddMembershipTable(String[] vars, DMDialog parent, String portsVar, String addVar, String removeVar) {
		super(vars, parent, portsVar, addVar, removeVar);

	}

	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);

		if (_button == null) {
			return;
		}

		if (e.getValueIsAdjusting()) {
			return;
		}

		int selectedRow = _table.getSelectedRow();
		if (selectedRow < 0) {
			return;
		}

		// Column _vars.length + 1 holds the row's int[] index; index[0] of 3 or 4 turns the button
		// off, any other value turns it on.
		int[] index = (int[])getValueAt(_table.getSelectedRow(), _vars.length + 1);

		_button[0].setEnabled((index[0] != 3) && (index[0] != 4));
	}


	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			e.consume();

			int selectedRow = _table.getSelectedRow();
			if (selectedRow < 0) {
				return;
			}

			int[] index = (int[])getValueAt(_table.getSelectedRow(), _vars.length + 1);

			if ((index[0] != 3) && (index[0] != 4)) {
				bringUpPortBrowser(e.getPoint(), getContainer());
			}
		}
	}
}
