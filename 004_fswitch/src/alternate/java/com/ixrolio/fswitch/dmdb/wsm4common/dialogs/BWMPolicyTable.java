/*
 * Edit-table counterpart of the policy insert form. It gives the same rate-format message when
 * error code 3 names the hard, soft or reserved limit column, and otherwise leaves the message to
 * the superclass. The failing element is taken from the parent dialog's first physical element,
 * not from an owning table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

public class BWMPolicyTable extends EMSEditTable
{
  /**
   * These must match the names in BWMPolicyInsertForm, or the two views will explain the same
   * device error differently.
   */
  final String BWMPOLICYHARD = "bwmNewCfgPolicyHard";
  final String BWMPOLICYSOFT = "bwmNewCfgPolicySoft";
  final String BWMPOLICYRESV = "bwmNewCfgPolicyResv";
      
    public BWMPolicyTable(String[] list, DMDialog parent)
    {
        super(list, parent);     
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
    {
        // Returned error result is badValue
        if (e.getError() == 3)
	    {
		// Only the first selected element's MIB layout is used to name the failing variable.
		PhysicalElement pe = getParent().getFirstPhysicalElement();

                String varbindName = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
								      pe.getPEInfo().getKeys());
                // Strips the row instance, for example "bwmNewCfgPolicySoft.2" becomes
                // "bwmNewCfgPolicySoft".
                String varbind = varbindName.split("\\.")[0];
	    
		// Special cases here
                if (varbind.equals(BWMPOLICYHARD) || varbind.equals(BWMPOLICYSOFT) || varbind.equals(BWMPOLICYRESV))
		    {
			StringBuffer sbuf = new StringBuffer("Bad value Error has occurred.");
			sbuf.append("\nThe field must resemble the following format:");
			sbuf.append("\n250K-5000K in 250K increments or");
			sbuf.append("\n5M-20M     in 1M   increments or");
			sbuf.append("\n20M-50M    in 5M   increments or");
			sbuf.append("\n50M-150M   in 10M  increments or");
			sbuf.append("\n150M-500M  in 25M  increments or");
			sbuf.append("\n500M-1000M in 50M  increments.");
			return sbuf.toString();
		    }
            }
	// Non-badValue errors and columns outside the three limits use the superclass message.
	return super.formatSnmpVarBindExceptionMessage(e);
    }


  
} //**** END OF BWMPolicyTABLE CLASS ****//
