/*
 * Rewrites each row's committed rate from bytes to Kbps before display by dividing by 125, so a
 * stored 8000 shows as 64.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

/**
 * handles qos meter table 
 *
 */
public class QosMeterTable extends EditTable
{
	int					_qosMeterCommittedRate;
	
	public QosMeterTable(String[] columns, DMDialog parent)
	{
		super(columns, parent);
		_qosMeterCommittedRate = getVarIndex("qosMeterCommittedRate");
	}
	protected void modifyRowData(Object[] rowData)
	{
		long rate = ((SnmpUnsignedInt)rowData[_qosMeterCommittedRate]).getValue()/125;
		rowData[_qosMeterCommittedRate] = new SnmpUnsignedInt(rate);
	}

}
