/*
 * Edit table for trap receivers that parses edits to column 1 as an address and sends its value as
 * an SnmpString, the same encoding TrapRecvInsert uses for that field.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class TrapRecvTable extends EditTable {
	public TrapRecvTable(String[] ids) {
		super(ids);
	}
	protected SnmpVar getSnmpVarFromValue(Object value, int column)
		 throws SnmpException {
		switch (column) {
			case 1:
				// Values in column 1 that are not Strings fall through to the default case.
				if (value instanceof String) {
					SnmpString var = new SnmpIpAddress((String)value);
					return new SnmpString(var.getValue());
				}
			default:
				return super.getSnmpVarFromValue(value, column);
		}
	}
}
