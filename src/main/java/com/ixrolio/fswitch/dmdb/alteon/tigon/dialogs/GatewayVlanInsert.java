/*
 * Insert form for gateway rows that lets the user pick the `ipNewCfgGwVlan` value from a VLAN
 * browser instead of typing it. Both constructors call `initForm` after the superclass setup, so
 * the browser is added to an already built form. For error code 3 on that variable, it shows the
 * same gateway VLAN note as `GatewayVlanTable`. Other errors keep the superclass text.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

public class GatewayVlanInsert extends EMSInsertForm {

    public GatewayVlanInsert(InsertDialog app, EditTable table) {
	super(app, table);
	initForm();
    }

    public GatewayVlanInsert(InsertDialog app, EditTable table, Object[] row) {
	super(app, table, row);
	initForm();
    }

    private void initForm() {
	// VLAN columns shown in the selection dialog, in display order.
	String[] browseColumns = {
	    "vlanNewCfgVlanId",
	    "vlanNewCfgVlanName",
	    "vlanNewCfgPorts",
	    "vlanNewCfgState",
	    "vlanNewCfgJumbo"
	};

	SelectionBrowserInfo sel = new SelectionBrowserInfo(
	    "ipNewCfgGwVlan",
	    false, null, null,
	    getSession(),
	    browseColumns,
	    null,
	    null,
	    _table,
	    "browse_readonly",
	    "vlanNewCfg",
	    "Select a VLAN",
	    "Gateway VLAN Selection Dialog");

	// Help is attached only when `DmId.isWSMCapable()` is true; otherwise the browser has no help
	// topic set here.
	if(DmId.isWSMCapable())
	    sel.setHelp("EMS/browse_readonly");
	addBrowser(sel);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ve) {
	if (ve.getError() == 3) {
	    // Unlike `GatewayVlanTable`, this reaches the physical element through `getTable()`
	    // because the form is not itself the table.
	    PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
	    String tableVariable = ve.getMibVariableNameAtErrorIndex(
			pe.getPEInfo().getMibNodes(), 
			pe.getPEInfo().getKeys());
	    // Compares only the part before the first '.', so "ipNewCfgGwVlan.3" matches.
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
