/*
 * Management port edit form that adds a port-specific hint to SNMP set errors. Errors with code 3,
 * 10 or 12 on the auto, speed or mode variables combine the parent's message with a hint through
 * the MgmtPortForm 3 pattern, using MgmtPortForm 2 for auto and MgmtPortForm 4 for speed and mode.
 * Everything else keeps the parent's message.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class MgmtPortForm extends EMSEditForm
{

	/**
	 * Loaded once when the class initializes and shared by every form; getBundle throws
	 * MissingResourceException if the bundle cannot be found.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	static final String _resetButtonAction = "Reset Management Port";
	

	public MgmtPortForm(String [] vars, DMDialog parent)
	{
		super(vars, parent);
	}


	// Adds management port specific hints to SNMP set errors.
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
	{
        PhysicalElement pe;
        String var;
		
    	// Example: a code 10 error on agMgmtPortNewCfgSpeed.1 is cut to agMgmtPortNewCfgSpeed and
    	// gets the MgmtPortForm 4 hint.
    	if ((ex.getError() == 3)
    		|| (ex.getError() == 10)
    		|| (ex.getError() == 12))
    	{
    		pe = getParent().getFirstPhysicalElement();
            var = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                pe.getPEInfo().getKeys());

			// A name without '.' is kept whole. The cut drops the instance
			// suffix before comparing names.
			int n = var.indexOf('.');
            if (n >= 0) var = var.substring(0, n);
            // "agMgmtPortNewCfgAuto"
            if (var.equals("agMgmtPortNewCfgAuto"))
            {
				// The parent's message becomes argument 0 and the hint argument 1 of the
				// MgmtPortForm 3 pattern.
				Object[] messageArgs = {super.formatSnmpVarBindExceptionMessage(ex),
					_resources.getString("MgmtPortForm 2")};
				return MessageFormat.format(_resources.getString("MgmtPortForm 3"), messageArgs);
            }
            // "agMgmtPortNewCfgSpeed" and "agMgmtPortNewCfgMode"
            else if ((var.equals("agMgmtPortNewCfgSpeed")) || (var.equals("agMgmtPortNewCfgMode")))
            {
				Object[] messageArgs = {super.formatSnmpVarBindExceptionMessage(ex),
					_resources.getString("MgmtPortForm 4")};
				return MessageFormat.format(_resources.getString("MgmtPortForm 3"), messageArgs);
            }
		}
		// all others
		return super.formatSnmpVarBindExceptionMessage(ex);
	}	       
}
