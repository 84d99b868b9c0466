/*
 * Fills EditIfTest with two test buttons and a Stop button; each button sends the OID array at its
 * own position in _TestCodes, so the two arrays must keep the same order and length.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;

public class EditDiagnostics extends EditIfTest
{
	// ---------------------------------------------------------------------------
	// Data Members
	// ---------------------------------------------------------------------------
	static final String[] _Labels = new String[] {
		"Fabric",
		"AR Test",
		"Stop",
	};
	/**
	 * The last entry pairs with Stop, the button EditIfTest enables only while field 0 reads other
	 * than ".0.0".
	 */
	static final int[][] _TestCodes = new int[][] {
		{1,3,6,1,4,1,2272,1,11,2,1},
		{1,3,6,1,4,1,2272,1,11,2,2},
		{0,0},
	};


	// ---------------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------------
	public EditDiagnostics (String[] labels, DMDialog dialog)
	{
		super (labels, dialog);
	}


	// ---------------------------------------------------------------------------
	// Protected Overrides
	// ---------------------------------------------------------------------------
	protected int[][] getTestCodes ()
	{
		return _TestCodes;
	}
	protected String[] getLabels ()
	{
		return _Labels;
	}
}
