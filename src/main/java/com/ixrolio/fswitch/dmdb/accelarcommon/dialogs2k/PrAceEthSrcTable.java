/*
 * Adapts EditTable to the ACE Ethernet source address rows. Rows whose ACL and ACE ids both come
 * back with type 5 are dropped on load, and the 'I' button follows the table size. An 'A' command
 * marks each edited row's operator and list columns as changed before EditTable handles it.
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

public class PrAceEthSrcTable extends EditTable {
public PrAceEthSrcTable(String[] mibTableNode,DMDialog parent)
{
	super(mibTableNode, parent);
	}
/**
 * Column positions looked up by MIB variable name. Instance initializers run after super(...)
 * returns, so these are set only once the EditTable constructor has finished.
 */
int _aclId = getVarIndex("rcPrFilterAceEthSrcAddrAclId");
int _aceId = getVarIndex("rcPrFilterAceEthSrcAddrAceId");
int _oper = getVarIndex("rcPrFilterAceEthSrcAddrOper");
int _list = getVarIndex("rcPrFilterAceEthSrcAddrList");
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
	// After this row is added, 'I' stays enabled only if getTableSize() still reports zero.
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
			// Commits any open cell edit to the model first, so that edit counts in the changed
			// check below.
			if (_table.isEditing()) _table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged())
			{
				Array changes = _tableModel.getChanged();
				for (int i = 0; i < changes.size(); i++)
				{
					Cell cell = (Cell)changes.elementAt(i);
					_tableModel.setChanged(cell._row, _oper);
					_tableModel.setChanged(cell._row, _list);
				}
			}
		}
	// Case 'A' has no break, so it falls through to here and EditTable handles 'A' as well as
	// every other command.
	default: super.actionPerformed(evt);
	}
}
}
