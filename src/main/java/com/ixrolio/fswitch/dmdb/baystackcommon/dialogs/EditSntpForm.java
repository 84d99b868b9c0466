/*
 * Edit form for SNTP settings; each time the base class fills a field, the manual sync request
 * radio panel is cleared again, so no choice shows as preselected.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class EditSntpForm extends EditForm {

    int _s5AgSntpManualSyncRequest = -1;

    public EditSntpForm(String[] words, DMDialog parent) {
        super(words, parent);
		_s5AgSntpManualSyncRequest = getVarIndex("s5AgSntpManualSyncRequest");
    }
	/**
	 * The manual sync request panel is left unselected every time its value is set.
	 */
	protected void setComponentValue(int index, SnmpVar var) {
		// The base class sets the value first, so the clearing below overrides whatever selection
		// that produced.
		super.setComponentValue(index, var);
		if (index == _s5AgSntpManualSyncRequest) {
			RadioButtonPanel manualsyncButton = (RadioButtonPanel) _values[_s5AgSntpManualSyncRequest];
			manualsyncButton.clearSelection();
		}
	}
}
