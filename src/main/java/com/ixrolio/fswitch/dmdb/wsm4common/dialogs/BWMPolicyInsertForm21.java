/*
 * Like BWMPolicyInsertForm20, except that it also matches the user limit column and answers with
 * the texts of keys 13 to 16. The parent's override checks the same codes against only three of
 * these four names. Because of that, the super call can only reach EMSInsertForm's handling.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class BWMPolicyInsertForm21 extends BWMPolicyInsertForm
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * This fourth column name is added to the three inherited constants for the match below.
     */
    protected final String BWMPOLICYUSER = "bwmNewCfgPolicyUserLimit";

    public BWMPolicyInsertForm21(InsertDialog parent, EditTable table)
    {
        super(parent, table);
    }
    
    public BWMPolicyInsertForm21(InsertDialog parent, EditTable table, Object [] row)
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

			// Cutting at the first dot, "bwmNewCfgPolicyUserLimit.2" becomes
			// "bwmNewCfgPolicyUserLimit" before it is compared.
			if (endIndex >= 0) mibVariableName=mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals(BWMPOLICYHARD) || 
				mibVariableName.equals(BWMPOLICYSOFT) ||
				mibVariableName.equals(BWMPOLICYRESV) ||
				mibVariableName.equals(BWMPOLICYUSER))
			{
				StringBuffer message = new StringBuffer(_resources.getString("BWMPolicyInsertForm 13"));
		    	message.append(_resources.getString("BWMPolicyInsertForm 14"));
				message.append(_resources.getString("BWMPolicyInsertForm 15"));
				message.append(_resources.getString("BWMPolicyInsertForm 16"));
				return message.toString();
 			}
		}

		return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
