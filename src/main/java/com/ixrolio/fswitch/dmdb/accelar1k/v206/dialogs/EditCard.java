package com.ixrolio.fswitch.dmdb.accelar1k.v206.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class EditCard
extends com.ixrolio.fswitch.dm.EditForm
{
	public EditCard(String[] labels)
	{
		super(labels);
	}

	/**
	* When the response arrives without timeout, enable/disable label[1]
	* depending on whether the first returned value equals 2.
	*/
	public void callback(
		com.ixrolio.fswitch.lib.snmp.SnmpSession session, int cmd, 
		com.ixrolio.fswitch.lib.snmp.SnmpPDU pdu, boolean timeout)
	{
		// On timeout the reply is not read; the parent callback runs either way.
		if (!timeout)
		{
			// The first binding must hold an SnmpInt, else ClassCastException.
			SnmpInt opertn = (SnmpInt)((SnmpVarBind)pdu._variables.elementAt(0))._variable;
			((EditForm)this).setEnabled(1, (opertn.getValue() == 2));
		}				
		super.callback(session, cmd, pdu, timeout);
	}
}
