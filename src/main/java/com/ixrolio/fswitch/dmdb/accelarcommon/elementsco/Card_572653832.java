/*
 * Describes a card drawn from one bitmap, with eight PortRj45 children in a single column and one
 * online LED; getChildPos returns the position table that matches each child class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_572653832 extends Card_BW {

    // Port 0 8TX
    
    static final Class []	_Children =
	{ PortRj45.class, OnlineLed.class };
    /**
     * There are eight positions 50 apart, from 52 to 402, all sharing the first number 18.
     */
    static final int [][]	_Pos =
    { {18,52}, {18, 102}, {18, 152}, {18, 202}, {18, 252}, {18, 302}, {18,  352}, {18, 402} };
    static final int [][]	_onlineLedPos =
    { {18, 552} };

    public String	
	getBitmap() {
	    return "co_card_8tx.gif";
	}
	public Class []	getChildren() { return _Children; }
	/**
	 * Every class other than PortRj45, not only OnlineLed, gets the LED table.
	 */
	public int [][]	getChildPos(Class cls) {
	    if(cls == PortRj45.class) {
		return _Pos;
	    }
	    else { return _onlineLedPos; }
	}

    public String[] getLabel() {
        return null;
    }


}
