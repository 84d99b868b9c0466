package com.ixrolio.fswitch.dmdb.falcon.v200.dialogs;

import com.ixrolio.fswitch.dm.GraphTable;

class BayStackGraphTable extends GraphTable {
	public BayStackGraphTable(String[] columns) {
		super(columns);
	}
	/**
	 * The parent always gets a one-element array holding 0.
	 */
	public void setIndex(int[] index) {
		/* IGNORE THE GIVEN INDEX AND PASS A CLEARED ONE
		 */
		index = new int[1];
		super.setIndex(index);
	}
}
