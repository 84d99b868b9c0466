package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;

/**
 * Card_1025
 */
public class Card_1025 extends Card {
    static Class[] _Children = {PortFiber.class};

    static int[][] _Pos105x = { {12,60} };
    static int[][] _Pos = { {35,25} };

    static String _Bitmap = "halfcard.gif";

    /**
     * This writes the static _Pos and _Bitmap, so after one instance is built on device type 9,
     * every Card_1025 uses that layout.
     */
    public Card_1025() {
	if(Discover.getDeviceType() == 9){
	    _Pos = _Pos105x;
	    _Bitmap ="1050sxwg.gif";
	}
    }

    public String getBitmap() {
	return _Bitmap;
    }

    /** Get an array of Card children */
    public Class[] getChildren() {
	return _Children;
    }

    /** Get array of child positions within Card */
    public int[][] getChildPos(Class child) {
	return _Pos;
    }
}
