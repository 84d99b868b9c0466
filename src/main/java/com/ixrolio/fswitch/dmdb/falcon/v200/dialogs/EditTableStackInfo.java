package com.ixrolio.fswitch.dmdb.falcon.v200.dialogs;

import com.ixrolio.fswitch.dm.EditTable;

class EditTableStackInfo extends EditTable {
	public EditTableStackInfo(String[] columns) {
		super(columns);
	}
	public void setIndex(int[] index) {
		/* IGNORE THE GIVEN INDEX AND ALWAYS USE INDEX 8
		 */
		index = new int[1];
		index[0] = 8;
		super.setIndex(index);
	}
}
