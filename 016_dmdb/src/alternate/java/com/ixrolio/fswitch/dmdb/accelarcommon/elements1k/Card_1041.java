/*
 * Supplies the Card_12xx template with one fiber port and its position on the card.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 * Card_1041
 *
 */
public class Card_1041 extends Card_12xx {
    static int[][] _PortPos = {{185,9}};
    static Class[] _PortSubClasses = {PortFiber.class};
    
    // Template methods
    public int[][] getPortPos() {return _PortPos;}
    public Class[] getPortSubClasses() {return _PortSubClasses;}
}
