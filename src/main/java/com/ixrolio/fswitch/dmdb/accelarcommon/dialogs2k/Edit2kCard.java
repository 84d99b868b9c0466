/*
 * Adjusts the card edit form each time an SNMP reply arrives: the front card type and operational
 * status in the reply decide which fields stay editable, and on a single-object form the
 * SMLT-on-single-CP field is hidden for PCMCIA-type cards. These adjustments run before the base
 * callback.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

public class Edit2kCard extends EditForm {

int _rc2kCardPCMCIAType = getVarIndex("rc2kCardPCMCIAType");
int _rc2kCardFrontType = getVarIndex("rc2kCardFrontType");
int _rc2kCardFrontAdminStatus = getVarIndex("rc2kCardFrontAdminStatus");
int _rc2kCardFrontOperStatus = getVarIndex("rc2kCardFrontOperStatus");
int _rc2kCardSmltOnSingleCpSupported = getVarIndex("rc2kCardSmltOnSingleCpSupported");

public Edit2kCard(String names[], DMDialog parent) {
    super (names, parent);
}

public void callback(SnmpSession session, int reqId,
                     SnmpPDU pdu, boolean timeout) {
    // On timeout the reply is not read; only the base callback runs.
    if (!timeout) {
        int frontType =
            ((SnmpInt)pdu.getVar(_rc2kCardFrontType)).getValue();
        boolean isPCMCIACardType = (frontType == 537788672) 
            || (frontType == 1342316808) ? true : false;
        boolean isSRMType = (frontType == 1899102468) ? true : false;
        boolean isOperDown = ((SnmpInt)pdu.getVar(_rc2kCardFrontOperStatus))
            .getValue() == 5 ? true : false;
        // This parses as ((PCMCIA && operDown) || SRM) ? false : true. Admin status is locked for
        // an SRM card, or for a PCMCIA-type card whose oper status is 5; a PCMCIA card with status
        // 1 stays editable.
        setEnabled(_rc2kCardFrontAdminStatus,
                   isPCMCIACardType && isOperDown || 
                   isSRMType ? false : true);
        setEnabled(_rc2kCardPCMCIAType, isPCMCIACardType);
        // The entry right after the PCMCIA type index follows the same enabled state.
        setEnabled(_rc2kCardPCMCIAType + 1, isPCMCIACardType);
        // hide SMLT setting
        if (!isMultiple() &&
            _rc2kCardSmltOnSingleCpSupported != -1 && isPCMCIACardType) {
            setComponentVisibleAt(_rc2kCardSmltOnSingleCpSupported, false); }
    }
    super.callback(session, reqId, pdu, timeout);
}
}
