/*
 * Makes the policy edit table add the user limit column to the three inherited names and answer
 * with keys 13 to 16, matching BWMPolicyInsertForm21. Any variable or code not matched here fails
 * BWMPolicyTable's narrower check as well, so it ends in EMSEditTable's formatting.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class BWMPolicyTable21 extends BWMPolicyTable
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * This is the extra column name; it is declared here because BWMPolicyTable defines only the
     * other three.
     */
    protected final String BWMPOLICYUSER = "bwmNewCfgPolicyUserLimit";

    public BWMPolicyTable21(String[] vars, DMDialog parent)
    {
        super(vars, parent);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
    {
		if(ex.getError()==3 ||
			ex.getError()==10 ||
			ex.getError()==12)
		{
			PhysicalElement pe =
				getParent().getFirstPhysicalElement();
			String mibVariableName =
				ex.getMibVariableNameAtErrorIndex(
					pe.getPEInfo().getMibNodes(),
					pe.getPEInfo().getKeys());

			// The text from the first dot onward is dropped, so "bwmNewCfgPolicyUserLimit.5"
			// matches BWMPOLICYUSER.
			int endIndex = mibVariableName.indexOf('.');
			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals(BWMPOLICYHARD) ||
				mibVariableName.equals(BWMPOLICYSOFT) ||
				mibVariableName.equals(BWMPOLICYRESV) ||
				mibVariableName.equals(BWMPOLICYUSER))
			{
				StringBuffer message =
					new StringBuffer(_resources.getString("BWMPolicyInsertForm 13"));
		    	message.append(_resources.getString("BWMPolicyInsertForm 14"));
				message.append(_resources.getString("BWMPolicyInsertForm 15"));
				message.append(_resources.getString("BWMPolicyInsertForm 16"));
				return message.toString();
 			}
		}

		return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
