package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

// 
// EMS table class overridden to refresh after a delete
//
public class ExpressionTable extends EMSEditTable
{
	public ExpressionTable(String[] columns, DMDialog parent)
	{
		super(columns, parent);
	}

	/**
	 * Delete action, override to refresh after a delete
	 *
	 * @exception SnmpException
	 */
	protected void delete() throws SnmpException
	{
		super.delete();
		// Reloads the table after a successful delete; a throwing delete skips the refresh.
		refresh();
   }
}
