/*
 * Adds a Synchronize button to an edit form. Pressing it sends a one-binding SNMP PDU on the
 * form's session that writes instance 0 of slbOperConfigSync. Errors from the send are shown in a
 * message box, and all other buttons go to the inherited handler.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;

//
//	EditSlbSynchronization
//
//		Generates an SNMP Request for slbOperConfigSync with a value of 2 (synchronize).
//

public class EditSlbSynchronization extends EMSEditForm
{
	JButton		_button[];

	public EditSlbSynchronization(String vars[], DMDialog parent)
	{
		super(vars, parent);
	}

	/**
	 * Build a panel with buttons
 	*/
	public void buildButtons()
	{
		_button = createCustomButtons(new String[] { "Synchronize" }, this);
		
		// Always enabled, since synchronizing needs no row selection.
		_button[0].setEnabled(true);
		super.buildButtons();
	}

	/**
	 * Handle button presses
	 */
	public void actionPerformed(ActionEvent e)
	{
		String cmd = ((AbstractButton)e.getSource()).getText();
	
		// process synchronize button
		if (cmd.startsWith("Synchronize"))
		{
			// The Array is sized for the single variable binding added below.
			SnmpPDU pdu = new SnmpPDU((byte)163, new Array(1));

			// Instance OID is the base OID of slbOperConfigSync, resolved for the first physical
			// element, with 0 appended.
			pdu.addVar(new SnmpOID(DMMibNode.get("slbOperConfigSync", getParent().getFirstPhysicalElement()).getOid(), 0), new SnmpInt(2));

			try
			{
				getSession().send(pdu);
			}
			catch( SnmpException se)
			{
				// Only the exception text is shown; the form stays open.
				Util.errorMessage(se.getMessage());
			}
		}
		else
			super.actionPerformed(e);
	}
}
