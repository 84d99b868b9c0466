/*
 * Adds custom action buttons to an SNMP edit table; each button opens a dialog for the interface
 * in the selected row. Set the button labels, method names and titles before buildButtons runs,
 * because button i is matched by position with _methods[i] and _titles[i]. A change in row
 * selection enables or disables those buttons. isEnd ends the table walk at error 21, at an OID
 * outside _firstVar, or at a value that is not an integer from 832 to 863.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class IpClipTable extends EditTable {

	String[] _methods = null;
	String[] _titles = null;
	String[] _btnLabels = null;
	JButton[] _buttons;
	int _indexCount = 10;
	int _beginIndex = 0;

	public IpClipTable(String[] tableNames,
			DMDialog dialog) {
		super(tableNames, dialog);
	}
	
	/**
	 * Only the first index is kept. Once the superclass holds a non-null index, later calls do
	 * nothing.
	 */
	public void setIndex(int[] index) {
		if (super.getIndex() == null){
			super.setIndex(index);
		}
	}

	public void setDialogActionButtons(String[] labels) {
		_btnLabels = labels;
	}

	public void setDialogActionMethods(String[] methods) {
		_methods = methods;
	}

	public void setDialogTitles(String[] titles) {
		_titles = titles;
	}

	public void valueChanged(ListSelectionEvent arg0) {
		if (_buttons != null) {
			// Each custom button is enabled only while a row is selected. The cast requires the
			// event source to be a DefaultListSelectionModel.
			for (int i = 0; i < _buttons.length; i++) {
				_buttons[i].setEnabled(!((DefaultListSelectionModel) arg0
						.getSource()).isSelectionEmpty());
			}
		}
		super.valueChanged(arg0);
	}

	public void buildButtons() {
		if (_btnLabels != null) {
			// If no labels were set, _buttons stays null and only the superclass buttons exist.
			_buttons = createCustomButtons(_btnLabels, this);
		}
		super.buildButtons();
	}

	protected boolean isEnd(int[] oid, SnmpVarBind vb) {
		if (vb.getError() == 21) {
			return true;
		}
		if (!SnmpOID.startsWith(_firstVar, oid)) {
			return true;
		}
		SnmpVar v = vb.getVar();
		// Only integer values in 832..863 continue the walk
		if (v instanceof SnmpInt) {
			int i = ((SnmpInt) v).getValue();
			// The upper bound is exclusive: 863 continues the walk and 864 ends it.
			if (i >= 832 && i < 864) {
				return false;
			}
		} 
		return true;
	}
	public void actionPerformed(ActionEvent arg0) {
		int i;
		JButton b = (JButton) arg0.getSource();
		if (_buttons != null) {
			for (i = 0; i < _buttons.length; i++) {
				if (b == _buttons[i]) {
					if (_table.getSelectedRow() == -1) {
						return;
					}
					// The dialog index is the integer in column 0 of the selected row. The same
					// value is turned into an interface name for the title.
					int[] index = new int[] { ((SnmpInt) getValueAt(_table
							.getSelectedRow(), 0)).getValue() };
					// _methods and _titles must have at least as many entries as _buttons, because
					// they are read at the same position i.
					DMDialog d = DialogListener.getInstance().dialogAction(
							_methods[i], index, null, getSession());
					if (d != null) {
						d
								.setTitle(Discover.getDeviceName() + " - "
										+ _titles[i] + " "
										+ Discover.getRoot()
												.ifIndexToName(index[0]));
					}
					return;
				}
			}
		}
		// Events from buttons other than the custom ones fall through to the superclass.
		super.actionPerformed(arg0);
	}
}
