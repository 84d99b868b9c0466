package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 * Card_1154
 */
public class Card_1154 extends Card {
    static Class[] _Children = {PortFiber.class};
    /**
     * The same two positions as Card_1026, returned whatever the child class.
     */
    static int[][] _PortPos = {{35,25},{165,25}};

    public String getBitmap() {return "halfcard.gif";}

    /** Get an array of Card children */
    public Class[] getChildren() {return _Children;}

    /** Get array of child positions array within Card */
    public int[][] getChildPos(Class child) {return _PortPos;}
}
