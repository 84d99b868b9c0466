/*
 * Only the variable named by _mibVarString gets a fixed "0" text field; every other field comes
 * from the base form. After building, the component at _componentOffset is removed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Insert form that fills the index variable with 0 and hides its field.
 */
public class RemoveIndexInsert extends InsertForm
{
	String _mibVarString = "ospfNbrAddressLessIndex"; 
	/**
	 * Offset 1 removes the second component, not the first, so the index field must sit at that
	 * position.
	 */
	int _componentOffset = 1;

	public RemoveIndexInsert(InsertDialog parent, EditTable insertTable)
	{
		super(parent, insertTable);
	}

	public JComponent buildComponent(String varName, MibNode node, int row)
	{
		JComponent comp;
		// Matching is exact and case-sensitive.
		if(varName.compareTo(_mibVarString) == 0)
		{
			comp = new JTextField("0");
		}
		else
		{
			comp = super.buildComponent(varName, node, row);
		}
		return comp;
	}

	public void build()
	{
		super.build();
		removeComponentAt(_componentOffset);
	}
}
