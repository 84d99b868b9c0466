/*
 * Edit form that, on each non-final SNMP callback, enables field 1 only when the second variable
 * of the response is the integer 2, and then passes the response on to the base form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

public class EditCard extends EditForm
{
	// -----------------------------------------------------------------------------
	public EditCard (String[] labels, DMDialog dialog)
	{
		super(labels, dialog);
	}

	// -----------------------------------------------------------------------------
	public void callback (SnmpSession snmpSession, int id, SnmpPDU pdu, boolean isFinal)
	{
		if (!isFinal)
		{
			int ifValue = ((SnmpInt) pdu.getVar(1)).getValue();
			setEnabled (1, ifValue == 2);
		}

		super.callback (snmpSession, id, pdu, isFinal);
	}
}
