/*
 * Script table built from its variable names and parent dialog, with the Modify button enabled and
 * _isEditable set so rows can be edited.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;

/**
 * Editable table of health check scripts.
 */
 
public class HealthScriptTable extends EMSEditTable
{
	public HealthScriptTable(String []vars, DMDialog parent)
	{
		super(vars, parent);
        enableModifyButton(true);
        _isEditable = true;
	}
}
