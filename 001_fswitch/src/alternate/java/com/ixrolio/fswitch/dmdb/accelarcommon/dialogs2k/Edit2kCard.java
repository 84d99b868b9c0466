/*
 * Each time an SNMP response arrives with the status flag false, changes which card fields are
 * editable. The decision uses the product type in variable 0 and the value in variable 3, and the
 * response is then passed to the base form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

public class Edit2kCard extends EditForm {
  int _rc2kCardPCMCIAType = getVarIndex("rc2kCardPCMCIAType");
  public Edit2kCard(String vars[], DMDialog parent) {
    super(vars, parent);
  }

  public void callback(SnmpSession s, int idx, SnmpPDU pdu, boolean status) {
    if (status == false) {
      boolean enable = true;
      int productType = ((SnmpInt) pdu.getVar(0)).getValue();
      int serialNumber = ((SnmpInt) pdu.getVar(3)).getValue();
      boolean validCard = (productType == 537788672);
      boolean cpu = (productType == 1899102468);
      boolean srmSize = (serialNumber == 5);

      // field 2 stays read-only for an equipped valid card or a CPU card
      if ((validCard && srmSize) || cpu) {
        enable = false;
      }

      setEnabled(2, enable);
      // The field at _rc2kCardPCMCIAType and the one after it are enabled only for validCard's
      // product type. Any other type, cpu included, disables both.
      setEnabled(_rc2kCardPCMCIAType, validCard);
      setEnabled(_rc2kCardPCMCIAType + 1, validCard);
    }

    super.callback(s, idx, pdu, status);
  }
}
