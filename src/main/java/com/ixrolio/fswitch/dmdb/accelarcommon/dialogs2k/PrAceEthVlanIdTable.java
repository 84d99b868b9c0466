/*
 * Adapts EditTable to the ACE VLAN id rows. Loading skips rows whose ACL and ACE ids both have
 * type 5, and a delete always re-enables the 'I' button. On an 'A' command, every row with a
 * changed cell also has its operator and VLAN id list columns flagged as changed, and then
 * EditTable's own handling runs.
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

public class PrAceEthVlanIdTable extends EditTable {
public PrAceEthVlanIdTable(String[] mibTableNode,DMDialog parent)
{
	super(mibTableNode, parent);
	}
/**
 * Indexes into each PDU's variable list and into the model's columns. They are assigned after the
 * EditTable constructor returns.
 */
int _aclId = getVarIndex("rcPrFilterAceEthVlanIdAclId");
int _aceId = getVarIndex("rcPrFilterAceEthVlanIdAceId");
int _oper = getVarIndex("rcPrFilterAceEthVlanIdOper");
int _vlanIdlist = getVarIndex("rcPrFilterAceEthVlanIdVlanIdList");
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
	// Enabled only while the table still reports a size of zero after this add.
	enableButton('I', getTableSize()==0 );
}
protected void delete() throws SnmpException
{
	super.delete();
	// Re-enabled whatever number of rows remain after the delete.
	enableButton('I', true );
}
public void actionPerformed(ActionEvent evt)
{
	switch (((JButton)(evt.getSource())).getActionCommand().charAt(0))
	{
	case 'A':
		{
			// Stops an active editor so its value is in the model before isChanged() is asked.
			if (_table.isEditing()) _table.getDefaultEditor(Object.class).stopCellEditing();
			if (_tableModel.isChanged())
			{
				Array changes = _tableModel.getChanged();
				for (int i = 0; i < changes.size(); i++)
				{
					Cell cell = (Cell)changes.elementAt(i);
					// Any edited row gets both operator and VLAN id list flagged, even if the edit
					// was in another column.
					_tableModel.setChanged(cell._row, _oper);
					_tableModel.setChanged(cell._row, _vlanIdlist);
				}
			}
		}
	// Reached from 'A' by fall-through as well as by every other command.
	default: super.actionPerformed(evt);
	}
}
}
