/*
 * Insert form for manual area addresses that presets the row-status radio to choice 3 and removes
 * it from the form, so users never set it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

//  Preselects the row state and hides it from the insert form.

public class ManAreaInsert extends InsertForm {

    static int _manArea;
    static int _rowStatus;
    
    public ManAreaInsert(InsertDialog parent, EditTable table) {

	super(parent, table);
	_manArea = getVarIndex("isisManAreaAddr");
	_rowStatus = getVarIndex("isisManAreaAddrExistState");
     }

    public void build() {

	super.build();
	// A value of -1 from getVarIndex means there is no such var, and the form is then left
	// unchanged.
	if ( _rowStatus != -1 ) {
	    ((RadioButtonPanel)getComponentAt(_rowStatus)).setSelected(3);
            removeComponentAt(_rowStatus);
	}
     }
}
