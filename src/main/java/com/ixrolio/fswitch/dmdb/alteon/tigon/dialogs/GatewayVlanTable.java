/*
 * Edit table for gateway VLAN rows with the same error override as the gateway VLAN insert form.
 * For three error codes on ipNewCfgGwVlan, it returns two concatenated resource strings; otherwise
 * it defers to the inherited formatting.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class GatewayVlanTable extends EMSEditTable {

    static ResourceBundle _resources =
	        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  public GatewayVlanTable(String[] insertVars, DMDialog parent) {
    super(insertVars, parent);
  }

	  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
		    if((e.getError() == 3)
			|| (e.getError() == 10)
			|| (e.getError() == 12)) {

		      // The failing variable is resolved against the MIB nodes and keys of this table's
		      // first physical element, then cut at the first dot to drop the instance index.
		      PhysicalElement pe = this.getParent().getFirstPhysicalElement();
		      String baseVar = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
		                                                        pe.getPEInfo().getKeys());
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
	  /**
	   * Adds no handling of its own and returns the inherited message unchanged.
	   */
	  protected String formatSnmpExceptionMessage(SnmpException e) {

		  return super.formatSnmpExceptionMessage(e);
	  }}
