/*
 * Edit form that hides the chassis version and serial number rows when the device returns them as
 * empty strings.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class EditUnitForm
extends EditForm
{
	public EditUnitForm(String[] propertyfile, DMDialog dialog)
	{
		super(propertyfile, dialog);
		setMinWidth(50);
	}

	static final int CHASCOMVER = 2;
	static final int CHASCOMSERNUM = 3;

	protected void setComponentValue(int row, SnmpVar var)
	{
		super.setComponentValue(row, var);
		// Only values with type code 4 are checked, and the code then reads them as an SnmpString.
		// A zero-length value hides the row; any other length shows it again.
		if ((row == CHASCOMVER || row == CHASCOMSERNUM) &&
		(var.getType() == 4))
		{
			byte[] value = ((SnmpString)var).getValue();
			if (value.length > 0)
			{
				setComponentVisibleAt(row, true);
			}
			else
			{
				setComponentVisibleAt(row, false);
			}
		}
	}
}
