package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

////////////////////////////////////////////////
/**
  *  An extension of the "EditForm" class devoted to disabling
  *  those radio button choices that can not be applied to
  *  Model 450 devices.
  */

public class EditVlanForm extends EditForm {

	int _rcVlanPortType;
	/**
	 * These are button positions in the port type panel; both are disabled on 450 units.
	 */
	int _taggedPvidOnly = 2;
	int _untaggedPvidOnly = 3;

	public EditVlanForm(String[] varbinds, DMDialog dialog) {
		super(varbinds, dialog);
		_rcVlanPortType = getVarIndex("rcVlanPortType");
	}

	protected void setComponentValue(int index, SnmpVar v) {
		// Button states are set before the value is applied to the panel.
		if ( index == _rcVlanPortType ) {
			// BayStack.isChas450 takes the unit's position from 0: ports 1 to PortPerUnit give 0.
			int unitNo = (getIndex()[0] - 1)/BayStack.PortPerUnit;
			boolean isChas450 = BayStack.isChas450(unitNo);
			((RadioButtonPanel)getComponentAt(_rcVlanPortType)).getButton(_taggedPvidOnly).setEnabled(!isChas450);
			((RadioButtonPanel)getComponentAt(_rcVlanPortType)).getButton(_untaggedPvidOnly).setEnabled(!isChas450);
		}
		super.setComponentValue(index,v);
	}

}
