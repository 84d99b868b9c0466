/*
 * Adjusts a system form after the base EditForm builds and fills it. The boot mode choice "other"
 * is greyed out. The chassis temperature sensor value is rewritten as a status with degrees. Set
 * errors for two authentication variables get a message that points at the RADIUS settings.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JLabel;
import javax.swing.JToggleButton;

//////////////////////////////////////////////
/** 
  *  An extension of the "EditForm" class devoted to handling the
  *  "System" dialog.
  */

public class EditSystemForm extends EditForm {

	/**
	 * Field initializers run after the super constructor returns, so getVarIndex can already
	 * search the varbinds here.
	 */
	int _s5ChasTmpSnrValue = getVarIndex("s5ChasTmpSnrTmpValue.5.5.0");
	int _s5AgInfoBootMode = getVarIndex("s5AgInfoBootMode");

	public EditSystemForm(String[] varbinds, DMDialog dialog) {
		super(varbinds, dialog);
	}

	public EditSystemForm(String[] varbinds) {
		this(varbinds, null);
	}

	public void build() {
		super.build();
		if (_s5AgInfoBootMode != -1) {
			// The button is looked up only when the boot mode is shown as radio buttons; a missing
			// "other" button is skipped.
			if (_values[_s5AgInfoBootMode] instanceof RadioButtonPanel) {
				JToggleButton button =
					((RadioButtonPanel)getComponentAt(_s5AgInfoBootMode)).getButton("other");
				if (button != null) button.setEnabled(false);
			}
		}
	}

	protected void setComponentValue(int index, SnmpVar v) {
		super.setComponentValue(index, v);
		if ( index == _s5ChasTmpSnrValue ) {
			if ( v.getType() == SnmpVar.INTEGER ) {
				int num = ((SnmpInt)v).getValue();
				num = num*10/2; /* half-degree units to tenths of a degree */
				String status = "Normal";
				// Example: raw 50 gives num 250, shown as "Normal (25.0 degrees C.)"; raw 120
				// gives 600, shown as "High"; raw -20 gives -100, shown as "Low".
				if ( num < -50 )
					status = "Low";
				else if ( num < -50 || num > 550) 
					status = "High";
				String temp = status + " (" + num/10.0 + " degrees C." + ")";
				((JLabel)_values[index]).setText(temp);
			}
		}
	}
	
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
		String message = e.getMessage();
		String str = "Check that RADIUS server and secret \nfields have been configured (Device Manager cannot access these directly).";
		// The message begins with the variable name, so a prefix match finds which set failed; all
		// other errors fall back to the base text.
		if (message.startsWith("dot1xPaeSystemAuthControl")) {
			return new String ("Cannot enable SystemAuthControl. " + str);
		}
		else if (message.startsWith("bseeUserBasedPoliciesEnabled")) {
			return new String ("Cannot enable UserBasedPoliciesEnabled. " + str);
                }
		return super.formatSnmpVarBindExceptionMessage(e);
	}

}
