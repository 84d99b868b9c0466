package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

//
//	EditNtp
//
public class EditNtp extends EMSEditForm
{

	public EditNtp(String[] vars, DMDialog dialog)
	{
		super(vars, dialog);
	}

	
	/**
	 * Generates a string describing the cause of the SnmpVarBindException.
	 *
	 * Override this method to change the way in which a description
	 * of the SnmpVarBindException is generated.
	 *
	 * @param e The SnmpVarBindException that was generated
	 * @return A String describing the SnmpVarBindException.
	 */
 	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
		String errorMessage = e.getMessage();

		// Only error code 3 is rewritten; any other code keeps the exception's own message.
		switch(e.getError() )
		{
			case 3:
				PhysicalElement pe = getParent().getFirstPhysicalElement();
				String varName = e.getMibVariableNameAtErrorIndex( pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys() );
				// The reported name carries an instance suffix after a dot, e.g.
				// "agNewCfgNTPTzone.0" becomes "agNewCfgNTPTzone". A name with no dot is kept
				// whole.
				varName = varName.split("\\.")[0];

				if(varName.equals("agNewCfgNTPTzone"))
				{
					StringBuffer errorMsg = new StringBuffer("A bad value was entered for ");

					MibNode node = DMMibNode.get( varName, pe );

					String varAlias = null;
	
					// Uses the node's alias in the message when one exists, else the raw variable
					// name.
					if(node != null)
						varAlias = node.getAlias();
	
					if(varAlias == null)
						errorMsg.append(varName);
					else
						errorMsg.append(varAlias);
	
					errorMsg.append(".");
					errorMsg.append("\nValid values range from -12 to +12");

					errorMessage = errorMsg.toString();
				}		
				else
					errorMessage = super.formatSnmpVarBindExceptionMessage(e);

				break;
		}

		return errorMessage;
	}

}
