/*
 * Builds the message an insert form shows when an SNMP set fails with error 3, 10 or 12 on the
 * contract name column. If the row index in the failing variable equals what getHi returns for the
 * bwmNewCfgContractIndx node, the form shows a resource text formatted with that index. Every
 * other failure, including one with a different index, goes to EMSInsertForm's formatting.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class BWMInsertForm extends EMSInsertForm
{

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    
    public BWMInsertForm(InsertDialog parent, EditTable table)
    {
        super(parent, table);
    }
    
    public BWMInsertForm(InsertDialog parent, EditTable table, Object [] row)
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
			// The variable is looked up from the first physical element's MIB nodes and keys, so
			// it carries its instance suffix.
			String mibVariableName =
				ex.getMibVariableNameAtErrorIndex(
					pe.getPEInfo().getMibNodes(),
					pe.getPEInfo().getKeys());

			// For "bwmNewCfgContractName.7" the dot is at 21, so idxString is "7" and the name
			// becomes "bwmNewCfgContractName"; idxString must be taken before the name is cut.
			int endIndex=mibVariableName.indexOf('.');
			String idxString=mibVariableName.substring(endIndex+1);
			if (endIndex >= 0) mibVariableName=mibVariableName.substring(0, endIndex);

			if(mibVariableName.equals("bwmNewCfgContractName"))
			{
				int idx = -1;
				try
				{
					// A suffix that is not a plain integer leaves idx at -1, and -1 is then
					// compared with getHi.
					idx = Integer.parseInt(idxString);
				} catch (Exception e) {idx = -1;}
					
				MibNode n = MibNode.get("bwmNewCfgContractIndx");
				if(idx == n.getHi())
				{
					String message = _resources.getString("BWMInsertForm 5"); 
					Object[] arguments = {new Integer(idx)};
					return (MessageFormat.format(message, arguments));
				}
			}
 		}
		 
        return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
