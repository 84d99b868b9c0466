/*
 * A form that, when the index's first element is 0, passes the fixed index {3, 5, 0} to the base
 * class; any other index goes through unchanged.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

import com.ixrolio.fswitch.dm.EditForm;

class EditChassis extends EditForm {

	public EditChassis(String[] fields) {
		super(fields);
	}


	public void setIndex(int[] index) {
		if (index[0] == 0) {
			int[] child;
			child = new int [3];
			child[0] = 3;
			child[1] = 5;
			super.setIndex(child);
		}
		else
			super.setIndex(index);
	}
}
