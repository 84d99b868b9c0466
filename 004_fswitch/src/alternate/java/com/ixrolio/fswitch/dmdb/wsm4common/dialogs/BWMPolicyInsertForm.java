/*
 * Lets the user insert a BWM policy row, and explains a rejected rate value in place of the
 * generic error text. When the device answers with error code 3 for one of the hard, soft or
 * reserved policy limits, formatSnmpVarBindExceptionMessage returns a list of the accepted rate
 * formats. Every other error goes to the superclass text.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

public class BWMPolicyInsertForm extends EMSInsertForm
{
  /**
   * Names are compared against the failing variable's name after its instance suffix is cut off,
   * so they must not include a suffix.
   */
  final String BWMPOLICYHARD = "bwmNewCfgPolicyHard";
  final String BWMPOLICYSOFT = "bwmNewCfgPolicySoft";
  final String BWMPOLICYRESV = "bwmNewCfgPolicyResv";

    public BWMPolicyInsertForm(InsertDialog dialog, EditTable parent)
    {
        super(dialog, parent);
    }

    public BWMPolicyInsertForm(InsertDialog dialog, EditTable parent, Object[] bv)
    {
        super(dialog, parent, bv);
    }
    
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
    {
        // Returned error result is badValue
        if (e.getError() == 3)
	    {
	        // editform may edit several physical elements
	        PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();

                // The failing variable's name is resolved from the error index using the first
                // physical element's MIB nodes and keys, so a multi-element form is checked
                // against the first element's table only.
                String varbindName = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                                      pe.getPEInfo().getKeys());
                // Keeps the text before the first '.', so "bwmNewCfgPolicyHard.3" matches
                // BWMPOLICYHARD. A name with no '.' is kept whole.
                String varbind = varbindName.split("\\.")[0];
                
                // Special cases here
		if (varbind.equals(BWMPOLICYHARD) || varbind.equals(BWMPOLICYSOFT) || varbind.equals(BWMPOLICYRESV))
		    {
			// The string is returned as-is and replaces the superclass message entirely.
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
        // Any other error code, or a badValue on any other column, gets the generic text.
        return super.formatSnmpVarBindExceptionMessage(e);
      
    }

    
} //**** END OF BWMPolicyINSERTFORM CLASS ****//
