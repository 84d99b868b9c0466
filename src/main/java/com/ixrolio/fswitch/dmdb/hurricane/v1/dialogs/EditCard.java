package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

import com.ixrolio.fswitch.dm.EditForm;

class EditCard extends EditForm {

	public EditCard(String[] fields) {
		super(fields);
	}


	public void setIndex(int[] index) {
		// Card n is the s5ChasCom row 3.(5+n).0, right after the unit's own row 3.5.0 (see
		// EditChassis).
		super.setIndex(new int[] {3, 5 + index[0], 0});
	}
}
