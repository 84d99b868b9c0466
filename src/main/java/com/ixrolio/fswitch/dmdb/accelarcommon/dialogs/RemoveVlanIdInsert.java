/*
 * Insert form that copies the row's first index value into the form's first component after
 * building, then removes that component.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class RemoveVlanIdInsert extends InsertForm
{
	public RemoveVlanIdInsert(InsertDialog parent, EditTable table)
	{
		super(parent, table);
	}

    /**
   	* Overrides DM's insert form build method to set the index field
   	* and hide it.
   	*/
    
	public void build()
	{
		super.build();
		// The first component may be a plain JTextField or a FieldPanel, and anything else fails
		// the cast.
		if(getComponentAt(0) instanceof JTextField)
		{
			((JTextField)getComponentAt(0)).setText(Integer.toString(getIndex()[0]));
		}
		else
		{
			((FieldPanel)getComponentAt(0)).setText(Integer.toString(getIndex()[0]));
		}
		// The text is set before the component is removed.
		removeComponentAt(0);
	}
}
