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
 * ACE Ethernet port table.
 */
public class PrAceEthPortTable extends EditTable

{
	int _aclId = getVarIndex("rcPrFilterAceEthPortAclId");
	int _aceId = getVarIndex("rcPrFilterAceEthPortAceId");
	int _oper = getVarIndex("rcPrFilterAceEthPortOper");
	int _portlist = getVarIndex("rcPrFilterAceEthPortPort");

	public PrAceEthPortTable(String[] fields, DMDialog parent)
	{
		super(fields, parent);
	}

	public void build()
	{
		super.build();
	}
	
	/**
	 * A row is left out only when both the ACL id and the ACE id are type 5 (null). If either has
	 * a value, the row is added.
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
			/* Do not add - not related to ACL-ACE-EthPort config */
		} else {
			// Always add to position 0
			addRow2(pdu, indices, 0);
			// Insert stays enabled only while the table has no row, so at most one row can be
			// added from here.
			enableButton('I', getTableSize() == 0);
		}
	}
	
	protected void delete() throws SnmpException
	{
		super.delete();
		// Insert is re-enabled after the row is deleted.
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
			// The active cell editor is stopped first so its pending value is counted as a change.
			if (_table.isEditing()) 
				_table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged()) {
				/* Mark the 'Oper' and 'Port' columns of every changed row
				 * so that both are set together */
				Array v = _tableModel.getChanged();
				for (int k = 0; k < v.size(); k++) {
					Cell change = (Cell)v.elementAt(k);
					_tableModel.setChanged(change._row, _oper);
					_tableModel.setChanged(change._row, _portlist);
				}
			}
		}
		// The base class then applies every marked cell, with Oper and Port always sent together.
		super.actionPerformed(e);
	}

}
