package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * Edit table for the ACE ARP entries.
 */
public class PrAceArpTable extends EditTable

{
	int _aclId = getVarIndex("rcPrFilterAceArpAclId");
	int _aceId = getVarIndex("rcPrFilterAceArpAceId");
	int _type = getVarIndex("rcPrFilterAceArpType");
	int _oper = getVarIndex("rcPrFilterAceArpOper");
	int _value = getVarIndex("rcPrFilterAceArpValue");

	public PrAceArpTable(String[] fields, DMDialog parent)
	{
		super(fields, parent);
	}
	
	public void build()
	{
		super.build();
	}
	
	/**
	 * A row is skipped only when both the ACL id and the ACE id come back as null. If either one
	 * has a value, the row is kept.
	 */
	protected void addRow(SnmpPDU pdu, int[] indices)
	{
		byte aclIdType = ((SnmpVarBind)(pdu.getVariables().
				elementAt(_aclId))).getVar().getType();

		byte aceIdType = ((SnmpVarBind)(pdu.getVariables().
				elementAt(_aceId))).getVar().getType();
		
		// type 5: null value
		if ((aclIdType == 5) &&
				(aceIdType == 5)) {
			/* Do not add - not related to ACL-ACE-ARP config */
		} else {
			// Always add to position 0
			addRow2(pdu, indices, 0);
			// Insert stays enabled only while the table is still empty. Once a row is added it is
			// disabled, limiting the table to one row.
			enableButton('I', getTableSize() == 0);
		}
	}

	protected void delete() throws SnmpException
	{
		super.delete();
		// Deleting frees the single row slot, so Insert is enabled again.
		enableButton('I', true);
	}
	
	/** 
	 * The actionPerformed() method is called when
	 * ever a button is pressed on a Dialog Box.
	 */
	public void actionPerformed(ActionEvent e)
	{
		String cmd = ((JButton)e.getSource()).getActionCommand();

		if (cmd.charAt(0) == 'A') {
			// Editing is stopped first so that a value still being typed counts as changed before
			// the changed cells are read.
			if (_table.isEditing()) 
				_table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged()) {
				/* Mark the 'type', 'oper' and 'value' columns of every changed row
				 * so that they are set together */
				Array v = _tableModel.getChanged();
				for (int k = 0; k < v.size(); k++) {
					Cell change = (Cell)v.elementAt(k);
					_tableModel.setChanged(change._row, _type);
					_tableModel.setChanged(change._row, _oper);
					_tableModel.setChanged(change._row, _value);
				}
			}
		}
		// The base class applies the changes after the extra columns have been marked.
		super.actionPerformed(e);
	}
}
