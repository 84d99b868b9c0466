/*
 * Describes a card with 32 RJ45 ports, two fiber GBIC ports and an online LED, giving each child
 * class its position table plus the background image name. Its label text is not fixed. It depends
 * on the back-card module that the parent Chassis reports for _index[0].
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

// -----------------------------------------------------------------------
//                      3 2 T X   C A R D
// -----------------------------------------------------------------------
public class Card_539033888 extends Card_BW
{
	final static Class[] _Children =
	{
		PortRj45.class,
        PortFiberGbic.class,
		OnlineLed.class
	};

	/**
	 * There are two rows per column, with second values 10 and 30, across 16 columns in two groups
	 * of eight. The step from 179 to 203 marks the wider gap between groups.
	 */
	final static int[][] _Pos =
	{
		{ 39, 10},  { 39, 30},
		{ 59, 10},  { 59, 30},
		{ 79, 10},  { 79, 30},
		{ 99, 10},  { 99, 30},
		{ 119, 10}, { 119, 30},
		{ 139, 10}, { 139, 30},
		{ 159, 10}, { 159, 30},
		{ 179, 10}, { 179, 30},
		{ 203, 10}, { 203, 30},
		{ 223, 10}, { 223, 30},
		{ 243, 10}, { 243, 30},
		{ 263, 10}, { 263, 30},
		{ 283, 10}, { 283, 30},
		{ 303, 10}, { 303, 30},
		{ 323, 10}, { 323, 30},
		{ 343, 10}, { 343, 30}
	};

	final static int[][] _PosGig =
	{
		{ 395, 24 },
		{ 445, 24 }
	};

	final static int[][] _onlineLedPos =
	{
		{ 552, 39 }
	};

    private int _backModule = 0;
    final static String [][] _Labels =
    {
        { "8632TX" },
        { "8632TXE" },
        { "8632TXM" }
    };

    final static int [][] _LabelPos =
    {
        { 532, 9 }
    };

	public String getBitmap()
	{
		return("a2k_card_32tx.gif");
	}

	public Class[] getChildren()
	{
        return(_Children);
    }

	public int[][] getChildPos(Class i)
	{
        if (i == PortRj45.class)		return(_Pos);
        if (i == PortFiberGbic.class)	return(_PosGig);
        return(_onlineLedPos);
    }

	// Gigabit ports are numbered after the 32 RJ45 ports
	public int getChildIndexOffset(Class i)
	{
		if (i == PortFiberGbic.class)	return(32);
		return(0);
	}

    public String [] getLabel()
    {
		// The parent must be a Chassis or the cast throws. The module must be 0, 1 or 2 because it
		// indexes _Labels directly; for example, 1 selects 8632TXE.
		_backModule = ((Chassis)getParent()).getBackCardModule(_index[0]);
		return(_Labels[_backModule]);
    }

	public int[][] getLabelPos()
	{
		return(_LabelPos);
	}
}
