/*
 * Fills EditIfTest with two loopback test buttons and a Stop button, each sending the OID array at
 * its own position in _TestCodes. The first two labels must match the texts EditIfTest checks
 * exactly, or their confirmation prompt is skipped.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;

public class EditInterfaceTest extends EditIfTest
{
	// --------------------------------------------------------------------------
	// Data Members
	// --------------------------------------------------------------------------
	static final String[] _Labels = new String[] {
		"Ext. Loopback",
		"Int. Loopback",
		"Stop",
	};
	/**
	 * Rows keep the order of _Labels; the last pairs with Stop.
	 */
	static final int[][] _TestCodes = new int[][] {
		new int[] {1,3,6,1,4,1,2272,1,11,2,3},
		new int[] {1,3,6,1,2,1,10,7,6,2},
		new int[] {0,0},
	};


	// --------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------
	public EditInterfaceTest (String[] labels, DMDialog dialog)
	{
		super (labels, dialog);
	}


	// --------------------------------------------------------------------------
	// Protected Overrides
	// --------------------------------------------------------------------------
	protected int[][] getTestCodes ()
	{
		return _TestCodes;
	}

	protected String[] getLabels ()
	{
		return _Labels;
	}
}
