/*
 * Edit table for gateway rows that replaces the error text for one variable. When an SNMP error
 * with code 3 maps to `ipNewCfgGwVlan`, it returns a fixed note on which gateways may take which
 * VLAN values; all other errors keep the superclass message. `GatewayVlanInsert` uses the same
 * note, so change both together.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

public class GatewayVlanTable extends EMSEditTable {
    public GatewayVlanTable(String[] row, DMDialog appForm) {
	super(row, appForm);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ve) {
	if (ve.getError() == 3) {
	    // The failing variable name is resolved against the first physical element's MIB nodes and
	    // keys, so the instance suffix is removed before the name is compared.
	    PhysicalElement pe = (PhysicalElement)getParent().getFirstPhysicalElement();
	    String tableVariable = ve.getMibVariableNameAtErrorIndex(
			pe.getPEInfo().getMibNodes(), 
			pe.getPEInfo().getKeys());
	    if (tableVariable.split("\\.")[0].equals("ipNewCfgGwVlan")) {
	        StringBuffer msg = new StringBuffer("A Gateway VLAN is not allowed to be assigned to Gateways 1 - 4.");
		msg.append("\nA Gateway VLAN of 0 is not allowed to be assigned to Gateways 5 and above.");
	        return msg.toString();
	    }
	}
 	return super.formatSnmpVarBindExceptionMessage(ve);
    }

    protected String formatSnmpExceptionMessage(SnmpException ve) {
 	// Adds nothing and only forwards to the superclass.
 	return super.formatSnmpExceptionMessage(ve);
    }
}
