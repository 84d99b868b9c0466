/*
 * Describes a four-port module element whose ports and LEDs are placed from fixed coordinate
 * tables. The background image depends on Is24Port, and getChildPos returns port positions for
 * Port_4 and the LED table for any other child class.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_717 extends Mda {
    final static Class[] _Children = {Port_4.class, Led.class};
    static int[][] _PortPos = { {101, 25}, {78, 25},
                                {36, 25}, {13, 25} };
    final static int[][] _LedPos = { {40+125, 25+ 7}, {40+115, 25+ 7},
				     {40+125, 25+17}, {40+115, 25+17} };

    public Mda_717() {
	buildLeds(_LedPos);
    }

    public String getBitmap() {
	String bmap = "450_12_oc3.gif";
	if (Is24Port())
	    bmap = "450_24_oc3.gif";
	return bmap;
    }

    public Class[] getChildren() {
	return _Children;
    }

    public int[][] getChildPos(Class childClass) {
	return childClass == Port_4.class ? _PortPos : _LedPos;
    }
}
