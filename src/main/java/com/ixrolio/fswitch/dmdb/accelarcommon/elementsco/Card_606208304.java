/*
 * Lays out a card with forty-eight PortRj45 children and one online LED on the 48gt bitmap;
 * getChildPos returns the port table for PortRj45 and the LED table for any other class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_606208304 extends Card_BW {

    // Port 0 48gt

    static final Class []	_Children =
	{ PortRj45.class, OnlineLed.class };
    /**
     * Entries come in pairs that share a second number, with the first number 31 and then 11. The
     * second number steps by 20 within groups of six pairs and by 24 between groups, for example
     * from 135 to 159.
     */
    static final int [][]	_Pos =  {
	{31, 35 }, {11, 35 }, {31, 55 }, {11, 55 }, {31, 75 }, {11, 75 },
	{31, 95 }, {11, 95 }, {31, 115}, {11, 115}, {31, 135}, {11, 135},
	{31, 159}, {11, 159}, {31, 179}, {11, 179}, {31, 199}, {11, 199},
	{31, 219}, {11, 219}, {31, 239}, {11, 239}, {31, 259}, {11, 259},
	{31, 283}, {11, 283}, {31, 303}, {11, 303}, {31, 323}, {11, 323},
	{31, 343}, {11, 343}, {31, 363}, {11, 363}, {31, 383}, {11, 383},
	{31, 407}, {11, 407}, {31, 427}, {11, 427}, {31, 447}, {11, 447},
	{31, 467}, {11, 467}, {31, 487}, {11, 487}, {31, 507}, {11, 507},
    };
    static final int [][]	_onlineLedPos =
    { {18, 552} };

    public String	
	getBitmap() {
	    return "co_card_48gt.gif";
	}
	public Class []	getChildren() { return _Children; }
	public int [][]	getChildPos(Class cls) {
	    // Any class other than PortRj45 gets the single LED position.
	    if(cls == PortRj45.class) {
		return _Pos;
	    }
        else { return _onlineLedPos; }
  }
    
}
