/*
 * Gives the policy edit table the same message that BWMPolicyInsertForm gives for error 3, 10 or
 * 12 on the hard, soft or reservation column, using keys 1 to 8. Any other failure is formatted by
 * EMSEditTable. The table finds the physical element through its own parent dialog, not through a
 * form's table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class BWMPolicyTable extends EMSEditTable
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * These duplicate the constants in BWMPolicyInsertForm, because the table does not inherit
     * from the form; BWMPolicyTable20 and BWMPolicyTable21 use them.
     */
    protected final String BWMPOLICYHARD = "bwmNewCfgPolicyHard";
    protected final String BWMPOLICYSOFT = "bwmNewCfgPolicySoft";
    protected final String BWMPOLICYRESV = "bwmNewCfgPolicyResv";

    public BWMPolicyTable(String[] vars, DMDialog parent)
    {
        super(vars, parent);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
    {
		if(ex.getError()==3 ||
			ex.getError()==10 ||
			ex.getError()==12)
		{
			PhysicalElement pe = getParent().getFirstPhysicalElement();

			String mibVariableName =
				ex.getMibVariableNameAtErrorIndex(
					pe.getPEInfo().getMibNodes(),
					pe.getPEInfo().getKeys());

			// The instance suffix is removed at the first dot, so only the column name is
			// compared.
			int endIndex=mibVariableName.indexOf('.');
			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals(BWMPOLICYHARD) ||
				mibVariableName.equals(BWMPOLICYSOFT) ||
				mibVariableName.equals(BWMPOLICYRESV))
			{
				// These reuse the insert form's keys, so editing a row and inserting one report
				// the same text.
				StringBuffer message = new StringBuffer(_resources.getString("BWMPolicyInsertForm 1"));
	    		message.append(_resources.getString("BWMPolicyInsertForm 2"));
				message.append(_resources.getString("BWMPolicyInsertForm 3"));
				message.append(_resources.getString("BWMPolicyInsertForm 4"));
				message.append(_resources.getString("BWMPolicyInsertForm 5"));
				message.append(_resources.getString("BWMPolicyInsertForm 6"));
				message.append(_resources.getString("BWMPolicyInsertForm 7"));
				message.append(_resources.getString("BWMPolicyInsertForm 8"));
				return message.toString();
 			}
		}

		return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
