/*
 * Edit table for alarm rows that replaces a row's value cell with one converted directly from the
 * PDU's fifth variable binding whenever the row's sample-type cell is exactly the string
 * "deltaValue".
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class AlarmTable extends EditTable {
	final static int SMAMPLE_TYPE = 3;
	final static int VALUE = 4;

	public AlarmTable(String[] tableVars) {
		super(tableVars);
	}

	public AlarmTable(String[] tableVars, DMDialog dialog) {
		super(tableVars, dialog);
	}

	/**
	 * This method is overridden so we show only the proper value column.
	 */

	protected void addRow(SnmpPDU pdu, int args[]) {
		// Converted before super.addRow runs; the row read back afterwards is the last element of
		// _data, taken to be the one just added.
		SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(VALUE);
		Object el0 = toCell(_mibNodes[VALUE], vb.getVar(), _vars[VALUE], false);

		super.addRow(pdu, args);

		// Now we fix the value column.

		Object row[] = (Object[]) _data.elementAt(_data.size() - 1);

		if (row[SMAMPLE_TYPE] instanceof String && ((String)row[SMAMPLE_TYPE]).compareTo("deltaValue") == 0)
			row[VALUE] = el0;
	}
}
