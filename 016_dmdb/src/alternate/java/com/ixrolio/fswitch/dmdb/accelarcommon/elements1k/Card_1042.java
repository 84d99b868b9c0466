/*
 * Supplies the Card_12xx template with two fiber ports and their two positions on the card.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 * Card_1042
 *
 */
public class Card_1042 extends Card_12xx {
    static int[][] _PortPos = {{185,9},{383,9}};
    static Class[] _PortSubClasses = {PortFiber.class, PortFiber.class};

    // Template methods
    public int[][] getPortPos() {return _PortPos;}
    public Class[] getPortSubClasses() {return _PortSubClasses;}
}
