/*
 * Hands the inherited test-dialog base three fixed labels and three code rows listed in the same
 * order, with the {0, 0} row sitting opposite "Stop".
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v206.dialogs;

class EditDiagnostics
extends com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest
{
	static final String[] _Labels = 
	{"Fabric", "AR Test", "Stop"};

	static final int[][] _TestCodes =
	{	{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 }, 
		{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 }, 
		{ 0, 0 }
	};

	public EditDiagnostics(String[] labels)
	{
		super(labels);
	}

	protected String[] getLabels()
	{
		return _Labels;
	}

	protected int[][] getTestCodes()
	{
		return _TestCodes ;
	}
}
