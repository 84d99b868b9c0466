package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

/**
 * Disables the controls from rcPortAutoNegotiate onward for ATM interfaces and enables them
 * otherwise.
 */
public class EditPortIfBS
    extends EditForm {

    static final int TYPE = 2; //data model leaf ifType
    static final int ifTypeATM = 37; //ifType value of an ATM interface
    int _ifType = 0; //leaf node value

    int _rcPortAutoNegotiateIndex; //field index

    public EditPortIfBS(String[] dataModelNames) {
        super(dataModelNames);

	_rcPortAutoNegotiateIndex = getVarIndex("rcPortAutoNegotiate");
    }

    protected void setComponentValue(int index, SnmpVar var) {
        super.setComponentValue(index, var);

        if (index == TYPE) {
            if (var.getType() == 2) {
                _ifType = ((SnmpInt)var).getValue();
            }
        }

        // Relies on the ifType field arriving before these fields. Until it does, _ifType is 0, so
        // the controls stay enabled.
        if (index >= _rcPortAutoNegotiateIndex) { //ifType is set
          if (_ifType == ifTypeATM) {
            //if ifType has not been set then leave enabled
            setEnabled(index, false); //if ATM interface disable control
          }
          else {
            setEnabled(index, true);
          }
        } //if (index >= _rcPortAutoNegotiateIndex) -- ifType is set
    }
}
