/*
 * Extends the generic edit form so that each successful SNMP response decides whether field 1 is
 * editable, then hands the response to the base form's handler.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v200.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class EditCard extends EditForm {
    public EditCard(String[] args) {
        super(args);
    }

    /**
     * Runs when an SNMP request finishes, with error telling whether the response can be read.
     */
    public void callback(SnmpSession session, int requestId, SnmpPDU pdu, boolean error) {
        if (!error) {
            // field 1 is only editable while the first returned value is 2
            SnmpVarBind snmpVarBind = (SnmpVarBind)pdu._variables.elementAt(0);
            // The first variable binding must hold an SnmpInt; a value of 2 enables the field and
            // anything else disables it.
            setEnabled(1, (((SnmpInt)snmpVarBind._variable).getValue() == 2));
        }
        // Runs on both paths, so the base handling happens even when the error flag skipped the
        // enable check.
        super.callback(session, requestId, pdu, error);
    }
}
