/*
 * Insert form that pre-fills every variable whose name ends in IfIndex with the row's first index
 * value, then drops the form's first component after building.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class RemoveIfIndexInsert extends InsertForm
{
	public RemoveIfIndexInsert(InsertDialog parent, EditTable insertTable)
	{
		super(parent, insertTable);
	}
	
	public JComponent buildComponent(String varName, MibNode node, int row)
	{
		JComponent comp;
		if(varName.endsWith("IfIndex"))
		{
			// For example, a row index of {7} gives a text field holding "7".
			comp = new JTextField(Integer.toString(getIndex()[0]));
		}
		else
		{
			comp = super.buildComponent(varName, node, row);
		}
		return comp;
	}

    /**
   	* Overrides DM's insert form build method to hide the index field.
   	*/
  
	public void build()
	{
		super.build();
		// This assumes the index field is component 0 once the base form is built.
		removeComponentAt(0);
	}
}
