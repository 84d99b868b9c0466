/*
 * Supplies the diagnostic labels and matching test codes that the inherited EditIfTest logic reads
 * through the two overridden getters.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics extends EditIfTest {
	static final String[] _Labels = {
			"Fabric", "AR Test", "Stop", };
	/**
	 * Rows pair by index with _Labels, so adding or reordering an entry needs the same change in
	 * both arrays.
	 */
	static final int[][] _TestCodes = {
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 }, // fabric
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 }, // arTest
			new int[2] // used for "stop"
	};
	
	public EditDiagnostics(String[] v) {
		super(v);
	}

	protected String[] getLabels() {
		return _Labels;
	}

	protected int[][] getTestCodes() {
		return _TestCodes;
	}
}
