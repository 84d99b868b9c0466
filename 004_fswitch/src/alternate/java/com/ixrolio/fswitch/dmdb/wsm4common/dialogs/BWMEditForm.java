package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * Edit form that adds a "Send BWM History" button, and a clearer message when a badValue error
 * names bwmNewCfgGenState.
 */
public class BWMEditForm extends EMSEditForm
{
JButton[] _button;

    // label to display in the buttons
    final String _operLabel = "Send BWM History";
    
    // For Exception
    final String BWMSTATE = "bwmNewCfgGenState";

    public BWMEditForm(String[] list, DMDialog parentDialog)
    {
	super(list, parentDialog);
    } //**** END OF CONSTRUCTOR ****//

    public void buildButtons()
    {
	String[] names = new String[] {_operLabel};
	// Button order follows the names array, so _button[0] is the Send BWM History button.
	_button = createCustomButtons(names, this);
	// Enable the Send BWM History button
	_button[0].setEnabled(true);    	
	super.buildButtons();
    } //**** END OF BUILDBUTTONS METHOD ****//

    public void actionPerformed(ActionEvent e)
    {
	String temp = ((AbstractButton)e.getSource()).getText();
	// Matching is by button text prefix, so this literal must stay in step with _operLabel. Any
	// other button goes to the base form.
	if (temp.startsWith("Send BWM History"))
	    {
		// SNMP SetRequest PDU type (0xA3)
		SnmpPDU sendPDU = new SnmpPDU((byte) -93,new Array(1));
		// The value 2 is written to instance .0 of bwmOperSendSMTP on the first physical element.
		SnmpInt sendVar = new SnmpInt(2);
		SnmpOID oid = new SnmpOID(DMMibNode.get("bwmOperSendSMTP",
                                                        getParent().getFirstPhysicalElement()).getOid(),
                                          0);
		sendPDU.addVar(oid,sendVar);
		try
		{			        
		    getSession().send(sendPDU);
		}
		catch (SnmpException ex)
		{  			    
		    // A send failure is only reported in a dialog and is not retried.
		    Util.errorMessage(ex.getMessage());
		}
	    }
	else
	    {
		super.actionPerformed(e);
	    }
    } //**** END OF ACTIONPERFORMED METHOD ****//


    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
    {
	// Returned error result is badValue
        if (e.getError() == 3)
	    {
	        // editform may edit several physical elements
	        PhysicalElement pe = getParent().getFirstPhysicalElement();
                
                String varbindName = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                                      pe.getPEInfo().getKeys());
                // Keeps the text before the first '.', dropping the instance suffix. A name
                // without a '.' is kept whole.
                String varbind = varbindName.split("\\.")[0];
                
                // Special cases here
                
                // Can't edit the fields since Port Mirroring is enabled
                if (varbind.equals(BWMSTATE))
		    {
                        StringBuffer sbuf = new StringBuffer("Bad value Error has occurred.\n");
                        sbuf.append("This may be due to Port Mirroring being enabled.");
                        sbuf.append("\nBandWidth Management and Port Mirroring cannot be enabled concurrently.");
                        return sbuf.toString();
		    }
	    }
        // Other error codes and other variables get the base form's message.
        return super.formatSnmpVarBindExceptionMessage(e);
    }

    
} //**** END OF BWMEDITFORM CLASS ****//
