/*
 * Makes the policy edit table answer error 3, 10 or 12 on the hard, soft or reservation column
 * with keys 9 to 12, the same texts BWMPolicyInsertForm20 uses. Other cases reach BWMPolicyTable's
 * override, which checks the same codes and names, so they end in EMSEditTable's formatting.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class BWMPolicyTable20 extends BWMPolicyTable
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public BWMPolicyTable20(String[] vars, DMDialog parent)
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

			int endIndex=mibVariableName.indexOf('.');

			// "bwmNewCfgPolicySoft.4" is compared as "bwmNewCfgPolicySoft".
			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals(BWMPOLICYHARD) ||
				mibVariableName.equals(BWMPOLICYSOFT) ||
				mibVariableName.equals(BWMPOLICYRESV))
			{
				// The four texts are joined with no separator.
				StringBuffer message =
					new StringBuffer(_resources.getString("BWMPolicyInsertForm 9"));
		    	message.append(_resources.getString("BWMPolicyInsertForm 10"));
				message.append(_resources.getString("BWMPolicyInsertForm 11"));
				message.append(_resources.getString("BWMPolicyInsertForm 12"));
				return message.toString();
 			}
		}

		return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
