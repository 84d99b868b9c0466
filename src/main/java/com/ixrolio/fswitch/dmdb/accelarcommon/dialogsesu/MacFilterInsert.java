/*
 * Prefills the new MAC filter's name from the index already shown in the form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class MacFilterInsert extends InsertForm
{
	int _id;
	int _name;

	public MacFilterInsert(InsertDialog paramInsertDialog, EditTable paramEditTable) {
		super(paramInsertDialog, paramEditTable);
		_id = getVarIndex("esuSwL2MacFilterIndex");
		_name = getVarIndex("esuSwL2MacFilterName");
	}

	public void build() {
		super.build();
		// The index field text must parse as an integer, or NumberFormatException escapes build;
		// index 5 gives the name Mac_Filter_5.
		int i = Integer.parseInt(((FieldPanel)getComponentAt(_id)).getText());
		JTextField j = (JTextField)getComponentAt(_name);
		j.setText("Mac_Filter_" + i);
	}
}
