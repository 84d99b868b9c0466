/*
 * Overrides BWMPolicyInsertForm's SNMP error message so that error 3, 10 or 12 on the hard, soft
 * or reservation column yields the texts of keys 9 to 12 instead of keys 1 to 8. Any other
 * exception goes to the parent's override. That override tests the same codes and names, so it can
 * only pass the exception on to EMSInsertForm.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class BWMPolicyInsertForm20 extends BWMPolicyInsertForm
{
	/**
	 * This hides the parent's field of the same name, and both load the same bundle name.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public BWMPolicyInsertForm20(InsertDialog parent, EditTable table)
    {
        super(parent, table);
    }
    
    public BWMPolicyInsertForm20(InsertDialog parent, EditTable table, Object [] row)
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

			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals(BWMPOLICYHARD) || 
				mibVariableName.equals(BWMPOLICYSOFT) ||
				mibVariableName.equals(BWMPOLICYRESV))
			{
				// The four texts are joined with no separator.
				StringBuffer message = new StringBuffer(_resources.getString("BWMPolicyInsertForm 9"));
		    	message.append(_resources.getString("BWMPolicyInsertForm 10"));
				message.append(_resources.getString("BWMPolicyInsertForm 11"));
				message.append(_resources.getString("BWMPolicyInsertForm 12"));
				return message.toString();
 			}
		}

		return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
