/*
 * Extends an editable table so that the InPolicy and OutPolicy columns are both edited through one
 * shared list editor of route policy ids and names. build creates that editor, so it must run
 * before actionPerformed or either getter. Button commands starting with R reload the policy list
 * after the base handling, and commands starting with C close the editor first.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class IpRipInterfaceTable extends EditTable {

	DMIdNameListCellEditor _policyCellEditor;

	TableColumn _mInPolicy;
	TableColumn _mOutPolicy;

	public IpRipInterfaceTable (String [] dmSessionArgs) {
		super(dmSessionArgs);
	}

	public void actionPerformed (ActionEvent e) {
		// Only the first character of the button's action command chooses the branch.
		if(((JButton)e.getSource()).getActionCommand().charAt(0) == 'R') {
			// The base action runs first, then the editor's list is reloaded from the same policy
			// attributes given in build.
			super.actionPerformed(e);
			_policyCellEditor.updateIdList(
				"rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
		        "rcIpRoutePolicyName", true, true);
		} else if(((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {
			// The shared editor is closed before the base class handles the command.
			_policyCellEditor.closeCellEditor();
			super.actionPerformed(e);
		} else {
			super.actionPerformed(e);
		}
	}

	public void build() {
		super.build();

		_mInPolicy= ((JTable)super._table).getColumn("InPolicy");
		_mOutPolicy= ((JTable)super._table).getColumn("OutPolicy");

		// One editor instance serves both policy columns, so a reload or close affects both.
		_policyCellEditor = new DMIdNameListCellEditor(_parent,
				this,2, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
				"rcIpRoutePolicyName", true, true);
		_policyCellEditor.setMultipleSelection(false);

		_mInPolicy.setCellEditor(_policyCellEditor);
		_mOutPolicy.setCellEditor(_policyCellEditor);
	}

	/**
	 * Both getters read from the shared editor, so build must have run first.
	 */
	public IdName[] getIdList() {
		return _policyCellEditor.getIdNames();
	}
	public IdNameList getIdNameList() {
		return _policyCellEditor.getIdNameList();
	}
}
