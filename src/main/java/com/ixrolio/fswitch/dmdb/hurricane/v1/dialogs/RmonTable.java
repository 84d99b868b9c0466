/*
 * Extends the editable table with a Graph... button that opens an RMON history graph for the
 * selected row. Selection changes enable or disable the button, and its clicks are handled here
 * before other actions fall through to the inherited handler.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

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

class RmonTable extends EditTable {
	public RmonTable(String[] vars) {
		super(vars);
	}
	
	JButton[] _button;
	
	public void buildButtons() {
		_button= createCustomButtons(new String[] { "Graph..." }, this);
		super.buildButtons();
	}
	
	public void valueChanged(ListSelectionEvent e) {
		// The Graph button is enabled only while some row is selected.
		_button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
		super.valueChanged(e);
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _button[0]) {
			int row= ((JTable)_table).getSelectedRow();
			if (row == -1) return;
			// Column 0 holds the row's integer index, passed as the single history index, and
			// column 1 supplies the port text for the title.
			int[] indices= new int[] { ((SnmpInt)getValueAt(row, 0)).getValue() };
			DMDialog d= DialogListener.getInstance().dialogAction("graphRMON_History", indices, null, getSession());
			// The dialog may be null; when one is returned, it is placed relative to the clicked
			// button and titled with the device name.
			if (d != null) {
			  ((Component)d).setLocation(DialogUtil.getPointOnScreen(
				new Point(0, 0), (JButton)e.getSource(), ((Component)d).getSize()));
				((Dialog)d).setTitle(Discover.getDeviceName() + " - RMON History, Port " +
			  getValueAt(row, 1).toString());	
			}
		} else {
			super.actionPerformed(e);
		}
	}
}
