/*
 * Supplies the interface-test labels and matching codes that the inherited EditIfTest logic reads
 * through the two overridden getters.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest extends EditIfTest {
	static final String[] _Labels = {
			"Ext. Loopback", "Int. Loopback", "Stop" };
	/**
	 * Each row pairs with the _Labels entry at the same index; the rows differ in length, so codes
	 * have no fixed size.
	 */
	static final int[][] _TestCodes = {
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 }, // Extern Loopback
			{ 1, 3, 6, 1, 2, 1, 10, 7, 6, 2 }, // Intern Loopback
			new int[2]
	};
	
	public EditInterfaceTest(String[] v) {
		super(v);
	}

	protected String[] getLabels() {
		return _Labels;
	}

	protected int[][] getTestCodes() {
		return _TestCodes;
	}
}
