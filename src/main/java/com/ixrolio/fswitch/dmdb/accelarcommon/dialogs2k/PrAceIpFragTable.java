/*
 * Adapts EditTable to the ACE IP fragmentation rows. Rows with both ACL and ACE ids of type 5 are
 * skipped while loading. The 'I' button is set from the table size after each add and re-enabled
 * after delete. On an 'A' command, any row with a changed cell has its operator and fragmentation
 * columns flagged too, before EditTable's handler runs.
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

public class PrAceIpFragTable extends EditTable {
public PrAceIpFragTable(String[] mibTableNode,DMDialog parent)
{
	super(mibTableNode, parent);
	}
/**
 * Resolved after the EditTable constructor finishes, since instance initializers run after
 * super(...).
 */
int _aclId = getVarIndex("rcPrFilterAceIpFragAclId");
int _aceId = getVarIndex("rcPrFilterAceIpFragAceId");
int _oper = getVarIndex("rcPrFilterAceIpFragOper");
int _frag = getVarIndex("rcPrFilterAceIpFragFragmentation");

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
	// Stays enabled only while the table reports zero rows after this add.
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
			// Commits a pending cell edit so getChanged() includes it.
			if (_table.isEditing()) _table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged())
			{
				Array changes = _tableModel.getChanged();
				for (int i = 0; i < changes.size(); i++)
				{
					Cell cell = (Cell)changes.elementAt(i);
					// Both operator and fragmentation columns are flagged for the row of every
					// changed cell.
					_tableModel.setChanged(cell._row, _oper);
					_tableModel.setChanged(cell._row, _frag);
				}
			}
		}
	// 'A' has no break and continues into EditTable's handler.
	default: super.actionPerformed(evt);
	}
}
}
