package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/*
 * This is the nms model class.
 * It defines:
 * - children
 * - bitmap
 * - position of children
 */
public class Card_540168452 extends Card_BW
{
	static final Class []
		_Children = {
			PortFiber.class,
			OnlineLed.class
		};

	/**
	 * Four rows for PortFiber and one for OnlineLed.
	 */
	static final int [][]
		_Pos  = { {17, 40}, {17, 140}, {17, 240}, {17, 340}},
		_onlineLedPos = {{18,552}};

	public String getBitmap()
	{
		return "co_card_4tx.gif";
	}

	public Class[] getChildren()
	{
		return _Children;
	}

	/**
	 * Any class other than PortFiber, not just OnlineLed, gets the LED position.
	 */
	public int[][] getChildPos(Class	cls)
	{
		if (cls == PortFiber.class)
		{
			return _Pos;
		}
		else
		{
			return _onlineLedPos;
		}

	}
}
