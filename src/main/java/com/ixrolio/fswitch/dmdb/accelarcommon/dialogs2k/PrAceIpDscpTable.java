/*
 * Adapts EditTable to the ACE IP DSCP rows. Rows whose ACL and ACE ids both have type 5 are
 * dropped on load. The 'I' button is enabled from the table size after an add and always after a
 * delete. On 'A', every row with a change also gets its operator and DSCP list columns marked
 * changed before EditTable handles the command.
 */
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

public class PrAceIpDscpTable extends EditTable {
public PrAceIpDscpTable(String[] mibTableNode,DMDialog parent)
{
	super(mibTableNode, parent);
	}
/**
 * Looked up by MIB name after the EditTable constructor has run, since instance initializers
 * follow super(...).
 */
int _aclId = getVarIndex("rcPrFilterAceIpDscpAclId");
int _aceId = getVarIndex("rcPrFilterAceIpDscpAceId");
int _oper = getVarIndex("rcPrFilterAceIpDscpOper");
int _list = getVarIndex("rcPrFilterAceIpDscpList");
public void build()
{
super.build();
}
protected void addRow(SnmpPDU pdu, int[] row)
{      
    byte a = ((SnmpVarBind)pdu.getVariables().elementAt(_aclId)).getVar().getType();
    byte b = ((SnmpVarBind)pdu.getVariables().elementAt(_aceId)).getVar().getType();
    // skip rows whose ACL and ACE ids are both of type 5 (NULL)
    if( a == 5 && b == 5 ) return;
	addRow2(pdu, row, 0);
	// Enabled only if getTableSize() is still zero once this row is in.
	enableButton('I', getTableSize()==0 );
}
protected void delete() throws SnmpException
{
	super.delete();
	enableButton('I', true );
}
public void actionPerformed(ActionEvent evt)
{
	switch (((JButton)(evt.getSource())).getActionCommand().charAt(0))
	{
	case 'A':
		{
			// Ends the active cell edit so it reaches the model before the changed cells are read.
			if (_table.isEditing()) _table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged())
			{
				Array changes = _tableModel.getChanged();
				for (int i = 0; i < changes.size(); i++)
				{
					Cell cell = (Cell)changes.elementAt(i);
					// Marks both the operator and list columns changed on the row of each changed
					// cell.
					_tableModel.setChanged(cell._row, _oper);
					_tableModel.setChanged(cell._row, _list);
				}
			}
		}
	// 'A' falls through here since its case has no break.
	default: super.actionPerformed(evt);
	}
}
}
