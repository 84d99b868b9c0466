/*
 * Lays out a card that shares the 8gig bitmap and the port positions of the plain fiber card. Its
 * port children are PortFiberGbic, so getChildPos must compare against that class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_573722888 extends Card_BW {

    // Port 0 8gig Fiber GBIC

    static final Class []       _Children =
        { PortFiberGbic.class, OnlineLed.class };
    static final int [][]       _Pos =
    { {17, 40 }, {  17, 90 }, { 17, 140 }, { 17, 190 }, { 17, 240 }, { 17, 290 }, { 17, 340}, { 17,390 } };
    static final int [][]	_onlineLedPos =
    { {18, 552} };
    
    public String       
	getBitmap() {
	    return "co_card_8gig.gif";
	}
    public Class []     getChildren() { return _Children; }
    public int [][]     getChildPos(Class cls) {
	// Passing PortFiber here returns the LED table, because only PortFiberGbic matches the port
	// positions.
	if(cls == PortFiberGbic.class) {
	    return _Pos;
	}
        else { return _onlineLedPos; }
    }

    public String[] getLabel() {
        return null;
    }


}
