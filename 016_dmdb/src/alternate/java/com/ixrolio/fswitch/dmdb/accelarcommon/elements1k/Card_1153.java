package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 * Card_1153
 */
public class Card_1153 extends Card {
    static Class[] _Children = {PortFiber.class};
    /**
     * A single position, returned for every child class. It matches Card_1025's default layout.
     */
    static int[][] _PortPos = {{35,25}};

    public String getBitmap() { return "halfcard.gif";}

    /** Get an array of Card children */
    public Class[] getChildren() {return _Children;}

    /** Get array of child positions array within Card */
    public int[][] getChildPos(Class child) {return _PortPos;}
}
