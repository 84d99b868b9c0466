/*
 * Same contents as Card_573767937: one PortTeng at {23, 65} and one online LED at {15, 30}, drawn
 * on the shared co_card_1_10gig.gif bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_573784321 extends Card_BW {

    // Port 0 1_10gig Teng

    static final Class []	_Children =
	{ PortTeng.class, OnlineLed.class };
    static final int [][]	_Pos =
    { { 23, 65 } };
    static final int [][]	_onlineLedPos =
    { {15, 30} };

    public String	
	getBitmap() {
	    return "co_card_1_10gig.gif";
	}
	public Class []	getChildren() { return _Children; }
	public int [][]	getChildPos(Class cls) {
	    // Classes other than PortTeng fall back to the LED position table.
	    if(cls == PortTeng.class) {
		return _Pos;
	    }
        else { return _onlineLedPos; }
  }

	public String[] getLabel() {
	  return null;
  }

    
}
