/*
 * Lays out a card with eight PortFiber children, spaced 50 apart from 40 to 390, and one online
 * LED; getChildPos maps each child class to its position table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_573702408 extends Card_BW {

    // Port 0 8gig Fiber

    static final Class []       _Children =
        { PortFiber.class, OnlineLed.class };
    static final int [][]       _Pos =
    { {17, 40 }, {  17, 90 }, { 17, 140 }, { 17, 190 }, { 17, 240 }, { 17, 290 }, { 17, 340}, { 17,390 } };
    static final int [][]	_onlineLedPos =
    { {18, 552} };
    
    public String       
	getBitmap() {
	    return "co_card_8gig.gif";
	}
    public Class []     getChildren() { return _Children; }
    /**
     * Any class other than PortFiber falls through to the single LED position, including classes
     * this card does not list.
     */
    public int [][]     getChildPos(Class cls) {
	if(cls == PortFiber.class) {
	    return _Pos;
	}
        else { return _onlineLedPos; }
    }


}
