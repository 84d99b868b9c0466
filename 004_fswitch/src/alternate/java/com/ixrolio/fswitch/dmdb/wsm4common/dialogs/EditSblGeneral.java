/*
 * Edit form for the given variables that keeps all behaviour of the inherited EMSEditForm
 * unchanged.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;

//
//	EditSblGeneral
//
public class EditSblGeneral extends EMSEditForm
{
	public EditSblGeneral(String vars[], DMDialog parent)
	{
		super(vars, parent);
	}
}
