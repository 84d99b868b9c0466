/*
 * Table of L7 filters with an extra URL Paths button that opens a selection dialog for associating
 * URL path entries with the selected filter. The button is enabled only when the selected row's
 * action column reads deny; that column is located by the index of fltNewCfgAction, found in the
 * constructor. On click, the filter's URL bitmap is read over SNMP and passed to the dialog, which
 * is closed again when the table is disposed.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

/**
 * Filter L7 URL deny paths.
 */
public class EditFilterL7DenyTable extends FilterTable {
	JButton[] _button;
	String _urlBmp;
	String _addVar;
	String _removeVar;
	SelectionTableDialog _dialog = null;
	static final String _actionVar = "fltNewCfgAction";
	/**
	 * Column index of the action variable in the table's vars, or -1 when it is absent, in which
	 * case the button never enables.
	 */
	int _actionIndex = -1;

	/**
	 * Columns shown in the selection dialog; the constructor loop reads its own vars parameter,
	 * while actionPerformed passes this field.
	 */
	final String[] vars = {"slbNewCfgUrlLbPathIndex", "slbNewCfgUrlLbPathString"};

	final String[] labels = {
		"URL Paths..."
	};

	public EditFilterL7DenyTable(String[] vars, DMDialog parent, String urlBmp,
								 String addVar, String removeVar) {
		super(vars, parent);
		_urlBmp = urlBmp;
		_addVar = addVar;
		_removeVar = removeVar;
		for (int i = 0; i < vars.length; i++) {
			if (vars[i].equals(_actionVar)) {
				_actionIndex = i;
				break;
			}
		}
	}

	public void buildButtons() {
		_button = createCustomButtons(labels, this);
		_button[0].setEnabled(false);
		super.buildButtons();
	}

	public void actionPerformed(ActionEvent e) {
		String action = ((AbstractButton)e.getSource()).getText();
		if (action.startsWith(labels[0])) {
			try {
				int[] instance = new int[1];
				int row = _table.getSelectedRow();
				// The filter number in column 0 becomes the single OID instance for the bitmap
				// lookup.
				instance[0] = ((SnmpInt)_tableModel.getValueAt(row, 0)).getValue();
				SnmpOID oid = new SnmpOID(
					DMMibNode.get(_urlBmp, 
					getParent().getFirstPhysicalElement()).getOid(), instance);
				SnmpString str = (SnmpString)getSession().get(oid);
				byte[] s = str.getValue();
				// Only one selection dialog is kept open; an earlier one is disposed before a new
				// one replaces it.
				if (_dialog != null) {
					_dialog.dispose();
					_dialog = null;
				}
				_dialog = new SelectionTableDialog((JFrame)_parent.getParent(),
					true, instance[0], s, getSession(), vars, _addVar, _removeVar,
					this, "fltNewCfg", "slbNewCfgUrl", "L7 Deny Membership",
					"Select URL Paths to associate to L7 Deny Filter: ");

				Point location = _parent.getLocationOnScreen();
				_dialog.setLocation(location.x, location.y);
				_dialog.setVisible(true);
			} catch (SnmpException exc) {
				Util.errorMessage(exc);
			}
		} else {
			super.actionPerformed(e);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		boolean state = false;
		int row = _table.getSelectedRow();
		if (row != -1) {
			Object[] data = (Object[])_data.elementAt(row);
			if (_actionIndex != -1) {
				// Compares the cell's text form, so the action value must render exactly as deny.
				if (data[_actionIndex].toString().equals("deny"))
					state = true;
			}
		}
		_button[0].setEnabled(state);
		super.valueChanged(e);
	}

	public void dispose() {
		if (_dialog != null) {
			_dialog.dispose();
			_dialog = null;
		}
		super.dispose();
	}
}
