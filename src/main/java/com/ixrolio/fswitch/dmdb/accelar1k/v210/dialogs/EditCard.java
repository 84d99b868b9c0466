/*
 * Edit form that, on each response before the last, enables or disables the component at index 1
 * from the first returned value, then hands the response to the parent.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class EditCard extends EditForm {

  public EditCard(String[] labels) {

    super(labels);
  }

  public void callback(SnmpSession session, int request, SnmpPDU pdu,
      boolean lastRequest) {

    if (!lastRequest) {
      // The first varbind must hold an SnmpInt; exactly 2 enables index 1 and any other value
      // disables it.
      setEnabled(1, 
          ((SnmpInt) ((SnmpVarBind) pdu._variables.elementAt(0))._variable).getValue() == 2);
    }
    // The parent still runs for every response, the last one included.
    super.callback(session, request, pdu, lastRequest);
  }
}
