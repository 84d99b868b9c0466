/*
 * Describes a card with 24 RJ45 ports and an online LED. It supplies the child classes, their
 * position tables, a fixed model label with its position, and the background image name.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

// -----------------------------------------------------------------------
//                      2 4 T X		C A R D
// -----------------------------------------------------------------------
public class Card_539033880 extends Card_BW
{
	final static Class[] _Children =
	{
		PortRj45.class,
		OnlineLed.class
	};

	/**
	 * First values step by 20 within a group of eight and by 24 between groups, for example 180 to
	 * 204 and 344 to 368, giving three groups of eight.
	 */
	final static int[][] _Pos =
	{
		{ 40, 22},
		{ 60, 22},
		{ 80, 22},
		{ 100, 22},
		{ 120, 22},
		{ 140, 22},
		{ 160, 22},
		{ 180, 22},
		{ 204, 22},
		{ 224, 22},
		{ 244, 22},
		{ 264, 22},
		{ 284, 22},
		{ 304, 22},
		{ 324, 22},
		{ 344, 22},
		{ 368, 22},
		{ 388, 22},
		{ 408, 22},
		{ 428, 22},
		{ 448, 22},
		{ 468, 22},
		{ 488, 22},
		{ 508, 22}
	};

	final static int[][] _onlineLedPos =
	{
		{ 552, 39 }
	};

    final static String [] _Label =
    {
        "8624TX"
    };

    final static int [][] _LabelPos =
    {
        { 534,9 }
    };

	public String getBitmap()
	{
		return("a2k_card_24tx.gif");
	}

	public Class[] getChildren()
	{
        return(_Children);
    }

	public int[][] getChildPos(Class i)
	{
        if (i == PortRj45.class) return(_Pos);
        // Every class other than PortRj45 falls through to the online LED table.
        return(_onlineLedPos);
    }

	public String[] getLabel()
	{
		return(_Label);
	}

	public int[][] getLabelPos()
	{
		return(_LabelPos);
	}
}
