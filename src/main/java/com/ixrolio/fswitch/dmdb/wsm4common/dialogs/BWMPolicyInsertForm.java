/*
 * Turns an SNMP set failure with error 3, 10 or 12 on an insert form into one message built from
 * eight resource texts, when the failing variable is the hard, soft or reservation policy column.
 * Any other exception is handed to EMSInsertForm. The failing variable is named from the first
 * physical element's MIB nodes and keys, and everything from its first dot onward is dropped
 * before it is compared.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class BWMPolicyInsertForm extends EMSInsertForm
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * These are the bare column names that the stripped variable name is matched against;
     * BWMPolicyInsertForm20 and BWMPolicyInsertForm21 match against them too.
     */
    protected final String BWMPOLICYHARD = "bwmNewCfgPolicyHard";
    protected final String BWMPOLICYSOFT = "bwmNewCfgPolicySoft";
    protected final String BWMPOLICYRESV = "bwmNewCfgPolicyResv";

    public BWMPolicyInsertForm(InsertDialog parent, EditTable table)
    {
        super(parent, table);
    }
    
    public BWMPolicyInsertForm(InsertDialog parent, EditTable table, Object [] row)
    {
        super(parent, table, row);
    }
    
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
    {
		if(ex.getError()==3 ||
			ex.getError()==10 ||
			ex.getError()==12)
		{
			PhysicalElement pe =
				getTable().getParent()
				.getFirstPhysicalElement();
			String mibVariableName =
				ex.getMibVariableNameAtErrorIndex(
					pe.getPEInfo().getMibNodes(),
					pe.getPEInfo().getKeys());

			int endIndex=mibVariableName.indexOf('.');

			// "bwmNewCfgPolicyHard.3" becomes "bwmNewCfgPolicyHard"; with no dot, indexOf gives -1
			// and the name is compared whole.
			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals(BWMPOLICYHARD) || 
				mibVariableName.equals(BWMPOLICYSOFT) ||
				mibVariableName.equals(BWMPOLICYRESV))
			{
				// The eight keys are joined with no separator, so any spacing or line breaks must
				// be inside the resource texts themselves.
				StringBuffer message =
					new StringBuffer(_resources.getString("BWMPolicyInsertForm 1"));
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
