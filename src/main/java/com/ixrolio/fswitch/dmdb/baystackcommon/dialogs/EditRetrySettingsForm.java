package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JLabel;

/**
 * Shows the COPS retry interval in seconds, while the agent works in hundredths of a second.
 */
public class EditRetrySettingsForm extends EditForm {

	int _copsClientServerConfigRetryIntvl;

    public EditRetrySettingsForm(String[] words, DMDialog parent) {
        super(words, parent);
		_copsClientServerConfigRetryIntvl = getVarIndex("copsClientServerConfigRetryIntvl");
    }

	/**
	 * After the superclass builds the form, change the range label
	 * of copsClientServerConfigRetryIntvl to show the range in seconds
	 * (0 .. 21474836 seconds)
	 */
	protected void build() {
		super.build();
		try {
			FieldPanel fp = (FieldPanel) getComponentAt(_copsClientServerConfigRetryIntvl);
			// Component 1 of the field panel is taken to be the range label; any failure leaves
			// the default label as it is.
			JLabel jl = (JLabel) fp.getComponent(1);
			// 21474836 is Integer.MAX_VALUE / 100, the largest number of seconds whose multiple of
			// 100 still fits in an int.
			jl.setText("0..21474836 sec");
		} catch (Exception e) {
			;
		}
	}

	/**
	 * copsClientServerConfigRetryIntvl is entered in seconds and sent in hundredths of a second.
	 */
	protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {
		if (index == _copsClientServerConfigRetryIntvl) {
			SnmpInt sloc = (SnmpInt) super.getComponentValue(index);
			int iloc = sloc.getValue();
			// 30 sec is sent as 3000; inputs above 21474836 overflow the int.
			iloc *= 100;
			return new SnmpInt(iloc);
		}
		else {
			return super.getComponentValue(index);
		}
	}
	/**
	 * converts the received hundredths of a second back to seconds for display
	 */
	protected void setComponentValue(int index, SnmpVar var) {
		if (index == _copsClientServerConfigRetryIntvl) {
			SnmpInt sloc = (SnmpInt) var;
			int iloc = sloc.getValue();
			// Integer division truncates, so 3050 is shown as 30.
			iloc /= 100;
			super.setComponentValue(index, new SnmpInt(iloc));
		}
		else {
			super.setComponentValue(index, var);
		}
	}
}
