/*
 * Passes its columns and index through to EditForm unchanged.
 */
package com.ixrolio.fswitch.dmdb.falcon.v200.dialogs;

import com.ixrolio.fswitch.dm.EditForm;

class EditCard extends EditForm {

	public EditCard(String[] columns) {
		super(columns);
	}
	public void setIndex(int[] index) {
		super.setIndex(index);
	}
}
