/*
 * Edit table whose IdList column uses a list cell editor filled from the policy address size, id
 * and IP fields. Call build() before anything else, because it creates the editor. actionPerformed
 * then refreshes or closes that editor around the base button handling, and getIdList exposes its
 * entries to the insert dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.table.TableColumn;

/**
 * PolicyAddrList table object
 *
 */
public class PolicyAddrListTable extends EditTable {

	DMIdNameListCellEditor _addrCellEditor;
	TableColumn _idColumn;

	public PolicyAddrListTable(String[] mibFields) {
		super(mibFields);
	}

	public void actionPerformed(ActionEvent e) {
		String label = ((JButton)e.getSource()).getActionCommand();
		// The button's action command is chosen by its first character.
		switch (label.charAt(0)) {
		case 'R': 
			super.actionPerformed(e);
			// The base refresh runs first, then the editor reloads its id list.
			_addrCellEditor.updateIdList("rcIpPolicyAddrTableSize","rcIpPolicyAddrId","rcIpPolicyAddrIpAddr", true);
			break;
		// Falls through to default, so after the editor closes the base handler still runs.
		case 'C': _addrCellEditor.closeCellEditor();
		default: super.actionPerformed(e);
		}
	}

	public void build() {
		super.build();
		_idColumn  = _table.getColumn("IdList");
		_addrCellEditor = new DMIdNameListCellEditor(_parent, this, "rcIpPolicyAddrTableSize","rcIpPolicyAddrId", "rcIpPolicyAddrIpAddr", true);
		_idColumn.setCellEditor(_addrCellEditor);
	}

	public IdName[] getIdList() {
		return _addrCellEditor.getIdNames();
	}

}
