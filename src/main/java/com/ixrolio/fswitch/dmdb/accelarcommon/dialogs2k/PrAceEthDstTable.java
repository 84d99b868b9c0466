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
 * ACE Ethernet destination address table.
 */
public class PrAceEthDstTable extends EditTable

{
	int _aclId = getVarIndex("rcPrFilterAceEthDstAddrAclId");
	int _aceId = getVarIndex("rcPrFilterAceEthDstAddrAceId");
	int _oper = getVarIndex("rcPrFilterAceEthDstAddrOper");
	int _list = getVarIndex("rcPrFilterAceEthDstAddrList");

	public PrAceEthDstTable(String[] fields, DMDialog parent)
	{
		super(fields, parent);
	}
	
	public void build()
	{
		super.build();
	}
	
	/**
	 * A row is skipped only when both the ACL id and the ACE id are null (type 5). If either one
	 * has a value, the row is added.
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
			/* Do not add - not related to ACL-ACE-EthDst config */
		} else {
			// Always add to position 0
			addRow2(pdu, indices, 0);
			// Insert is enabled only while no row exists. After a row is added it is disabled, so
			// the table holds at most one row.
			enableButton('I', getTableSize() == 0);
		}
	}
	
	protected void delete() throws SnmpException
	{
		super.delete();
		// Insert is enabled again once the row is deleted.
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
			// Any cell still being edited is committed first so its value appears in the changed
			// list.
			if (_table.isEditing()) 
				_table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged()) {
				/* Mark the 'Oper' and 'MAC List' columns of every changed row
				 * so that both are set together */
				Array v = _tableModel.getChanged();
				for (int k = 0; k < v.size(); k++) {
					Cell change = (Cell)v.elementAt(k);
					_tableModel.setChanged(change._row, _oper);
					_tableModel.setChanged(change._row, _list);
				}
			}
		}
		// The base class then sends all marked cells, including the paired columns.
		super.actionPerformed(e);
	}

}
