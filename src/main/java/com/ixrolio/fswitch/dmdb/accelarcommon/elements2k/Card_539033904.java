/*
 * Describes a card with 48 RJ45 ports and an online LED. It supplies their position tables, the
 * background image name, and a label chosen from the back-card module the parent Chassis reports
 * for _index[0].
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

// -----------------------------------------------------------------------
//                      4 8 T X		C A R D
// -----------------------------------------------------------------------
public class Card_539033904 extends Card_BW
{
	final static Class[] _Children =
	{
		PortRj45.class,
		OnlineLed.class
	};

	/**
	 * There are 24 columns of two rows each, stepping 20 within a group of eight and 24 between
	 * groups (179 to 203, 343 to 367).
	 */
	final static int[][] _Pos =
	{
		{ 39, 10},	{ 39, 30},
		{ 59, 10},	{ 59, 30},
		{ 79, 10},	{ 79, 30},
		{ 99, 10},	{ 99, 30},
		{ 119, 10},	{ 119, 30},
		{ 139, 10},	{ 139, 30},
		{ 159, 10},	{ 159, 30},
		{ 179, 10},	{ 179, 30},
		{ 203, 10},	{ 203, 30},
		{ 223, 10},	{ 223, 30},
		{ 243, 10},	{ 243, 30},
		{ 263, 10},	{ 263, 30},
		{ 283, 10},	{ 283, 30},
		{ 303, 10},	{ 303, 30},
		{ 323, 10},	{ 323, 30},
		{ 343, 10},	{ 343, 30},
		{ 367, 10},	{ 367, 30},
		{ 387, 10},	{ 387, 30},
		{ 407, 10},	{ 407, 30},
		{ 427, 10},	{ 427, 30},
		{ 447, 10},	{ 447, 30},
		{ 467, 10},	{ 467, 30},
		{ 487, 10},	{ 487, 30},
		{ 507, 10},	{ 507, 30}
	};

	final static int[][] _onlineLedPos =
	{
		{ 552, 39 }
	};

	private int _backModule = 0;
	final static String [][] _Labels =
	{
		{ "8648TX" },
		{ "8648TXE" },
		{ "8648TXM" }
	};

	final static int [][] _LabelPos =
	{
		{ 532,9 }
	};

	public String getBitmap()
	{
		return("a2k_card_48tx.gif");
	}

	public Class[] getChildren()
	{
		return(_Children);
	}

	public int[][] getChildPos(Class i)
	{
		if (i == PortRj45.class) return(_Pos);
		return(_onlineLedPos);
	}

	public String [] getLabel()
	{
		// The module is re-read on every call, so the label follows the chassis's current module.
		// A value outside 0 to 2 would throw when indexing _Labels.
		_backModule = ((Chassis)getParent()).getBackCardModule(_index[0]);
		return(_Labels[_backModule]);
	}

	public int[][] getLabelPos()
	{
		return(_LabelPos);
	}
}
