/*
 * Replaces the generic SNMP variable-binding error text with port-specific text when a set fails
 * on the auto-negotiation, speed, mode or egress bandwidth variable of a port. The failing
 * variable is found from the error index, using the MIB nodes and keys of the parent's first
 * physical element. The message texts come from a resource bundle shared by all instances; any
 * other error code or variable falls back to the inherited message.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 *
 * This simply overrides formatSnmpVarBindExceptionMessage
 * to create a more useful message for port settings.
 *
 */
public class PortForm extends EMSEditForm 
{
    /**
     * Loaded once when the class is initialised; getBundle throws MissingResourceException if the
     * bundle cannot be found.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public PortForm(String settings[], DMDialog aDialog)
    {
        super(settings, aDialog);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException exception) {

        // Only these three error codes get special text; every other code goes straight to the
        // inherited formatting at the end.
        if(exception.getError() == 3 ||
           exception.getError() == 10 ||
           exception.getError() == 12){

            PhysicalElement element = getParent().getFirstPhysicalElement();
			String variable;
			
            variable = exception.getMibVariableNameAtErrorIndex(element.getPEInfo().getMibNodes(), element.getPEInfo().getKeys());
            // The variable name at the error index carries an instance suffix after the first dot,
            // which is cut off before comparing. A name without a dot is kept
            // whole.
            int dotInd = variable.indexOf('.');
            if (dotInd >= 0) variable = variable.substring(0,dotInd);            
            if(variable.equals("agPortNewCfgFastEthAutoNeg")) {
                // The "PortForm 3" pattern gets the inherited message as argument 0 and the
                // variable-specific text as argument 1.
                return MessageFormat.format(_resources.getString("PortForm 3"), 
                                            new Object [] {
                    super.formatSnmpVarBindExceptionMessage(exception),
                    _resources.getString("PortForm 1")
                });
            }
            else if(variable.equals("agPortNewCfgFastEthSpeed")||variable.equals("agPortNewCfgFastEthMode"))
            {
                return MessageFormat.format(_resources.getString("PortForm 3"), 
                                            new Object [] {
                    super.formatSnmpVarBindExceptionMessage(exception),
                    _resources.getString("PortForm 2")
                });
            }
            else if(variable.equals("agPortNewCfgEgressBW"))
            {
                // Unlike the other cases, this message leaves out the inherited text.
                return (_resources.getString("PortForm 4"));
            }
        }
        return super.formatSnmpVarBindExceptionMessage(exception);
    }
}
