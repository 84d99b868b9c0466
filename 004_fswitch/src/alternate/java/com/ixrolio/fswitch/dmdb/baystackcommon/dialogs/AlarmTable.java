/*
 * Adds alarm rows through the base table, then, when a row's sample type cell is the string
 * "deltaValue", replaces its value cell with one converted separately from the PDU's fifth
 * variable binding with the toCell flag false.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class AlarmTable extends EditTable {
	static final int SMAMPLE_TYPE = 3;
	static final int VALUE = 4;
public AlarmTable (String[] index) {
	super (index);
}

protected void addRow(SnmpPDU pdu, int[] values) {
	SnmpVarBind bind = (SnmpVarBind) pdu.getVariables().elementAt (VALUE);
	// This is converted before super.addRow, so it comes from the raw binding at index 4; the PDU
	// must carry at least five bindings.
	Object cell = toCell(_mibNodes[VALUE], bind.getVar(), _vars[VALUE], false);
	super.addRow(pdu, values);
	Object[] last = (Object[]) _data.elementAt (_data.size()-1);
	// Check if we should use text
	if (last[SMAMPLE_TYPE] instanceof String && ((String) last[SMAMPLE_TYPE]).compareTo ("deltaValue") == 0) {
		last[VALUE] = cell;
	}
}
}
