/*
 * Edit form that, after each reply that did not time out, enables or disables field 1 based on the
 * integer in the first variable binding, then passes the reply to the base callback.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class EditCard extends EditForm
    {
    public EditCard(String[] s)
	{
	super(s);
	}
    

    public void callback(SnmpSession session, int reqID,
                         SnmpPDU pdu, boolean isTimeout) 
	{
	if (!isTimeout) 
	    {
	    SnmpVarBind snmpvarbind = (SnmpVarBind)pdu._variables.elementAt(0);
	    SnmpInt reqState = (SnmpInt)snmpvarbind._variable;
	    // field 1 is only editable when the reported state is 2
	    boolean bEnable  = (reqState.getValue() == 2);
	    setEnabled(1,bEnable);
	    }
	// Runs on timeouts too, so the base form still sees every reply.
	super.callback(session, reqID, pdu, isTimeout);
	}

    }
