/*
 * Adapts EditTable to the ACE VLAN tag priority rows. Rows whose ACL and ACE id values both carry
 * type 5 are skipped when the table loads. The 'I' button is set from the table size on load and
 * re-enabled on delete. Before EditTable processes 'A', each edited row is marked changed in its
 * operator and priority columns.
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

public class PrAceEthVlanTagPrioTable extends EditTable {
public PrAceEthVlanTagPrioTable(String[] mibTableNode,DMDialog parent)
{
	super(mibTableNode, parent);
	}
/**
 * MIB column positions for this table. They are resolved after super(...) completes, as instance
 * initializers run then.
 */
int _aclId = getVarIndex("rcPrFilterAceEthVlanTagPrioAclId");
int _aceId = getVarIndex("rcPrFilterAceEthVlanTagPrioAceId");
int _oper = getVarIndex("rcPrFilterAceEthVlanTagPrioOper");
int _vlanTagPrio = getVarIndex("rcPrFilterAceEthVlanTagPrioVlanTagPrio");
public void build()
{
super.build();
}
protected void addRow(SnmpPDU pdu, int[] row)
{      
    // Reads the SNMP value types through the stored column positions, so these lookups depend on
    // the PDU's variables being in column order.
    byte a = ((SnmpVarBind)pdu.getVariables().elementAt(_aclId)).getVar().getType();
    byte b = ((SnmpVarBind)pdu.getVariables().elementAt(_aceId)).getVar().getType();
    // skip rows whose ACL and ACE ids are both of type 5 (NULL)
    if( a == 5 && b == 5 ) return;
	addRow2(pdu, row, 0);
	// The table size is read after addRow2, so this add is already counted.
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
			// Finishes any cell edit first, or a value still in the editor would be missed by
			// getChanged().
			if (_table.isEditing()) _table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged())
			{
				Array changes = _tableModel.getChanged();
				for (int i = 0; i < changes.size(); i++)
				{
					Cell cell = (Cell)changes.elementAt(i);
					// For each changed cell, its row's operator and priority columns are flagged
					// too.
					_tableModel.setChanged(cell._row, _oper);
					_tableModel.setChanged(cell._row, _vlanTagPrio);
				}
			}
		}
	// No break after case 'A', so EditTable's handler runs for 'A' and for all other commands.
	default: super.actionPerformed(evt);
	}
}
}
