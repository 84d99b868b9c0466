/*
 * Adapts EditTable to the ACE IP destination address rows. Loading drops rows whose ACL and ACE
 * ids both come back with type 5. Delete always re-enables 'I', while an add enables it only if
 * the table size is zero. An 'A' command flags each edited row's operator and address list columns
 * as changed, then EditTable handles the command.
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

public class PrAceIpDstTable extends EditTable {
public PrAceIpDstTable(String[] mibTableNode,DMDialog parent)
{
	super(mibTableNode, parent);
	}
/**
 * Column positions by MIB variable name. They are set after super(...) returns.
 */
int _aclId = getVarIndex("rcPrFilterAceIpDstAddrAclId");
int _aceId = getVarIndex("rcPrFilterAceIpDstAddrAceId");
int _oper = getVarIndex("rcPrFilterAceIpDstAddrOper");
int _list = getVarIndex("rcPrFilterAceIpDstAddrList");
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
	// The size is read after addRow2, so the new row is already counted.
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
			// Without stopping the editor, a value still being typed would not be among the
			// changed cells.
			if (_table.isEditing()) _table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged())
			{
				Array changes = _tableModel.getChanged();
				for (int i = 0; i < changes.size(); i++)
				{
					Cell cell = (Cell)changes.elementAt(i);
					// Each changed cell pulls in its row's operator and list columns as changed.
					_tableModel.setChanged(cell._row, _oper);
					_tableModel.setChanged(cell._row, _list);
				}
			}
		}
	// Shared by 'A', through fall-through, and by all other commands.
	default: super.actionPerformed(evt);
	}
}
}
