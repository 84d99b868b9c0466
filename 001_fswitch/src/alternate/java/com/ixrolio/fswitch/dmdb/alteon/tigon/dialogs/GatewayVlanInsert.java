/*
 * Insert form for gateway VLAN rows. When the failing variable is the gateway VLAN column, it
 * replaces the generic SNMP variable-binding error text with a message built from two resource
 * strings. Every other error falls back to the inherited formatting.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class GatewayVlanInsert extends EMSInsertForm {
    /**
     * Loaded once at class initialisation and shared by all instances; both custom message parts
     * come from it.
     */
    static ResourceBundle _resources =
        	        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	public GatewayVlanInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
	}

	public GatewayVlanInsert(InsertDialog parent, EditTable table, Object[] row) {
		super(parent, table, row);
	}

	  /*
	   * Print more detailed info for gateway VLAN errors
	   */
	  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
		    // Only these three error codes can get the custom message; any other code goes
		    // straight to the inherited formatter.
		    if((e.getError() == 3)
			|| (e.getError() == 10)
			|| (e.getError() == 12)) {

		      PhysicalElement pe = ((EditTable)getTable()).getParent()
		      							.getFirstPhysicalElement();
		      String baseVar = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
		                                                        pe.getPEInfo().getKeys());
		      // Strips the instance suffix after the first dot, so ipNewCfgGwVlan.4 compares as
		      // ipNewCfgGwVlan; a name without a dot is kept whole.
		      int idx = baseVar.indexOf('.');
		      if (idx >= 0) baseVar = baseVar.substring(0, idx);

		      if (baseVar.equals("ipNewCfgGwVlan")) {
		        StringBuffer sysMessage = new StringBuffer(_resources.getString("GatewayVlanInsertTable 1"));
		  		sysMessage.append(_resources.getString("GatewayVlanInsertTable 2"));
		        return sysMessage.toString();
		      }

		    }
		    return super.formatSnmpVarBindExceptionMessage(e);

		  }
		  protected String formatSnmpExceptionMessage(SnmpException e) {

			  return super.formatSnmpExceptionMessage(e);
		  }
}
