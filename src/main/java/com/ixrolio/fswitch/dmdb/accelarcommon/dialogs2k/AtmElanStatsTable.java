/*
 * ELAN statistics table with one extra button that clears all ELAN counters on the device with a
 * single SNMP set and then reloads the table. The constructor resolves the clear-all OID from the
 * first physical element. buildButtons adds the button ahead of the standard ones, and
 * actionPerformed sends the set.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Customized table class to handle "rc2kAtmElanStatsTable"
 */
public class AtmElanStatsTable extends EditTable
{
    protected JButton 			_button[];

	int[]	_rc2kAtmElanStatsClearAll;	 	

    /**
     * Default Constructor
     */
    public AtmElanStatsTable(String[] indx, DMDialog dialog)
    {
        super(indx, dialog);
        // The OID is resolved once here; each set appends instance 0 to it.
        _rc2kAtmElanStatsClearAll = DMMibNode.get("rc2kAtmElanStatsClearAll", getParent().getFirstPhysicalElement()).getOid();
    }

    
    //=====================================================================
    public void buildButtons()
    {
    	// The custom button is created before the inherited buttons are built.
    	_button = createCustomButtons(new String[]{"Clear All Elan Stats"}, this);
        super.buildButtons();
        // Enabled from the start, regardless of any row selection.
        _button[0].setEnabled(true);
    }


    //=====================================================================
    public void actionPerformed(ActionEvent event)
    {
        JButton button = (JButton)event.getSource();
        // Character 2 of "Clear All Elan Stats" is 'e'. Commands that do not match go to the
        // inherited handler.
        if (button.getActionCommand().charAt(2) == 'e') // "Clear All Elan Stats"
		{
			SnmpPDU         pdu;
	
			pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
			// Writes 1 to the clear-all variable at instance .0 in a one-variable set request.
			pdu.addVar(new SnmpOID(_rc2kAtmElanStatsClearAll, 0), new SnmpInt(1));
			try {
				// After the set, get() reloads the table. SNMP errors are printed and shown to the user.
				getSession().send(pdu);
				get();
			}
			catch (SnmpException ex) {
				System.out.println("Exception:"+ex);
				JOptionPane.showMessageDialog(button, "Clear All Elan Stats failed: " + ex,
						"Error", JOptionPane.ERROR_MESSAGE);
			}
        }
        else
        {
            super.actionPerformed(event);
        }

    }
}
