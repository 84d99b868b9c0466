/*
 * Insert and edit form for the real server table that reports a rejected timeout with its allowed
 * range. Error code 3 on the timeout column gets its own message, and every other failure falls
 * through to the base class text.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

/**
 * Real Server table insert dialog.
 */
public class RealServerInsertForm extends EMSInsertForm {

    public RealServerInsertForm(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    public RealServerInsertForm(InsertDialog parent, EditTable table, Object[] curRow) {
        super(parent, table, curRow);    
    }     
    
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
	String message;
	if (e.getError() == 3) {
	    PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
	    String n = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
	    int index = n.indexOf('.');
	    // Cuts the name at the first dot, e.g. "slbNewCfgRealServerTimeOut.4" becomes
	    // "slbNewCfgRealServerTimeOut", so the column name can be compared.
	    if (index >= 0) n = n.substring(0, index);
	    if (n.equals("slbNewCfgRealServerTimeOut")) {
		MibNode m = DMMibNode.get(n, pe);
		StringBuffer buffer = new StringBuffer("A bad value was entered for Timeout.");
		// The range is added only when the MIB node's bounds differ, e.g. lo 2 and hi 60 append
		// "Only even values from 2 to 60 are valid."; equal bounds leave just the first sentence.
		if (m.getLo() != m.getHi()) {
		    buffer.append("\nOnly even values from ");
		    buffer.append(m.getLo());
		    buffer.append(" to ");
		    buffer.append(m.getHi());
		    buffer.append(" are valid.");
		}
		message = buffer.toString();
	    } else {
		message = super.formatSnmpVarBindExceptionMessage(e);
	    }
	} else {
	    message = super.formatSnmpVarBindExceptionMessage(e);
	}
	return message;
    }

}
