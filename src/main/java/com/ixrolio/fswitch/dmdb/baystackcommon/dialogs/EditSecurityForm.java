package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

/**
 * This is an implementation of a EditForm subclass supporting the
 * S5-SWITCH Security Mode settings.
 */
public class EditSecurityForm extends EditForm {

    int _s5SbsPortLearnStatus;
    int _s5SbsSecurityMode;

    public EditSecurityForm(String[] words, DMDialog parent) {
        super(words, parent);
        _s5SbsPortLearnStatus = getVarIndex("s5SbsPortLearnStatus");
        _s5SbsSecurityMode = getVarIndex("s5SbsSecurityMode");
    }

	/**
	 * The security mode of the second button requires the ports on which learning
	 * should be done.
	 */
	protected void set() throws SnmpException {
		RadioButtonPanel secure = (RadioButtonPanel) getComponentAt(_s5SbsSecurityMode);
		boolean bport;
		// Button 1 is the second button, so this check depends on the button order.
		if (secure.getButton(1).isSelected() == true) {
			String sport = getComponentText(_s5SbsPortLearnStatus);
			bport = true;
			// Only empty text counts as no ports; text of spaces passes.
			if  (sport.length() < 1) {
				bport = false;
			}
			if (!bport) {
				// the selected mode needs learning ports, but none are entered -- abort
				throw new SnmpException("Learning not set.  First enter the ports on which" + " " + "learning should be done.");
			}
		}
		// This is reached only when the check passes; the exception aborts the whole set.
		super.set();
	}
}
