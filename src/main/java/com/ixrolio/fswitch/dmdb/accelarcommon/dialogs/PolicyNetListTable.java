/*
 * Edit table whose IdList column uses a list cell editor keyed by the policy network table size
 * and three row fields: id, address and mask. build() creates the editor and must come first.
 * Refresh reloads the editor after the base handler, and close shuts it before the base handler
 * runs.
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
 * PolicyNetList table object
 *
 */
public class PolicyNetListTable extends EditTable {

	DMIdNameListCellEditor _addrCellEditor;
	TableColumn _idColumn;

	public PolicyNetListTable(String[] mibFields) {
		super(mibFields);
	}

	public void actionPerformed(ActionEvent e) {
		String label = ((JButton)e.getSource()).getActionCommand();
		switch (label.charAt(0)) {
		case 'R': 
			super.actionPerformed(e);
			// This array must match the one in build() so a refresh reloads the same fields.
			String rows[] = {"rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask"};
			_addrCellEditor.updateIdList("rcIpPolicyNetTableSize",rows,true);
			break;
		// With no break, close also runs the base handler.
		case 'C': _addrCellEditor.closeCellEditor();
		default: super.actionPerformed(e);
		}
	}

	public void build() {
		super.build();
		_idColumn  = _table.getColumn("IdList");
		String rows[] = {"rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask"};
		_addrCellEditor = new DMIdNameListCellEditor(_parent, this, "rcIpPolicyNetTableSize",rows, true);
		_idColumn.setCellEditor(_addrCellEditor);
	}

	public IdName[] getIdList() {
		return _addrCellEditor.getIdNames();
	}

}
