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
 * This class extends EditTable and manages the
 * ACE Ethernet ether type table.
 */
public class PrAceEthEtherTable extends EditTable
{

	int _aclId = getVarIndex("rcPrFilterAceEthEtherAclId");
	int _aceId = getVarIndex("rcPrFilterAceEthEtherAceId");
	int _oper = getVarIndex("rcPrFilterAceEthEtherTypeOper");
	int _list = getVarIndex("rcPrFilterAceEthEtherTypeList");

	public PrAceEthEtherTable(String[] fields, DMDialog parent)
	{
		super(fields, parent);
	}

	public void build()
	{
		super.build();
	}
	
	/**
	 * A row is left out only when both the ACL id and the ACE id come back as type 5 (null). If
	 * either has a value, the row is added.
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
			/* Do not add - not related to ACL-ACE-EthEther config */
		} else {
			// Always add to position 0
			addRow2(pdu, indices, 0);
			// Insert remains enabled only while the table is empty. Adding a row disables it,
			// keeping at most one row.
			enableButton('I', getTableSize() == 0);
		}
	}
	
	protected void delete() throws SnmpException
	{
		super.delete();
		// Deleting the row makes room again, so Insert is re-enabled.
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
			// Editing is stopped before reading changes so the value being typed is included.
			if (_table.isEditing()) 
				_table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged()) {
				/* Mark the 'Oper' and 'Type List' columns of every changed row
				 * so that both are set together */
				Array v = _tableModel.getChanged();
				for (int k = 0; k < v.size(); k++) {
					Cell change = (Cell)v.elementAt(k);
					_tableModel.setChanged(change._row, _oper);
					_tableModel.setChanged(change._row, _list);
				}
			}
		}
		// The base class applies every marked cell, including both paired columns.
		super.actionPerformed(e);
	}
}
