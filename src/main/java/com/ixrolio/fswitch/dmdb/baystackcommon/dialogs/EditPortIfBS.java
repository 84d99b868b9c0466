package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class EditPortIfBS extends EditForm {

	static final int TYPE = 2;

/**
 * EditPortIf Comstructor
 *
 * @param    vars	DM variable nodes listed in the form
 * @param    parent DM Form parent factory
 *
 */
	public EditPortIfBS(String[] vars, DMDialog parent) {
		super(vars, parent);
		// Components at or after this index are enabled or disabled by the ATM check.
		_rcPortAutoNegotiateIndex = super.getVarIndex("rcPortAutoNegotiate");
	}

 	int _ifType = 0;
	int _rcPortAutoNegotiateIndex;
	static final int ifTypeATM = 37;


/**
 * EditForm  Panel Factory
 * Method which traps type values and disables attributes which can not be set or modified.
 *
 * SEE ALSO: setEnabled().
 * @param    index       index of component in the form
 * @param    var         SnmpVar to set in the component
 *
 */
	protected void setComponentValue(int index, SnmpVar var) {
		// _ifType comes from the TYPE component when its syntax is integer. Components filled
		// earlier see the previous port's type. ATM (37) disables fields at or after
		// rcPortAutoNegotiate; anything else enables them.
		super.setComponentValue(index, var);
		// check for ifType (integer syntax type 2)
		if (index == TYPE 	&& 	var.getType() == SnmpVar.INTEGER)
			_ifType = ((SnmpInt) var).getValue();

    // Disable PortAutoNegotiate field if interface is ATM
		if (index >= _rcPortAutoNegotiateIndex) {
			if (_ifType == ifTypeATM) {
				super.setEnabled(index, false);
			}
			else
				super.setEnabled(index, true);
		}
	}
}
