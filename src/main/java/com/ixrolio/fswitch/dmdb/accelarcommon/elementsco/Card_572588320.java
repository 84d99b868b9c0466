/*
 * Describes a card with 32 RJ45 ports, two fiber ports and an online LED. getChildPos hands each
 * child class its own position table, and the offset method keeps the fiber ports from reusing the
 * copper port numbers.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
 * UI class for the 572588320 card.
 */
public class Card_572588320 extends Card_BW {
    static final Class _Children[] = {PortRj45.class, PortFiber.class, OnlineLed.class};

    /**
     * Holds 32 pairs, two per row, with columns 31 and 11. Rows step by 20, except for a step of
     * 24 from 179 to 203 between the first and second group of 16 ports.
     */
    static final int _Pos[][] = {
        { 31, 39}, { 11, 39},
        { 31, 59}, { 11, 59},
        { 31, 79}, { 11, 79},
        { 31, 99}, { 11, 99},
        { 31, 119}, { 11, 119},
        { 31, 139}, { 11, 139},
        { 31, 159}, { 11, 159},
        { 31, 179}, { 11, 179},
        { 31, 203}, { 11, 203},
        { 31, 223}, { 11, 223},
        { 31, 243}, { 11, 243},
        { 31, 263}, { 11, 263},
        { 31, 283}, { 11, 283},
        { 31, 303}, { 11, 303},
        { 31, 323}, { 11, 323},
        { 31, 343}, { 11, 343},
    };

    /**
     * The two fiber positions sit 50 apart, below the last RJ45 row.
     */
    static final int _PosGig[][] = {
        { 17, 395},
        { 17, 445},
    };

    static final int _onlineLedPos[][] = {
        { 18, 552},
    };

    public java.lang.String getBitmap() {
        return "co_card_32tx.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class aClass) {
        if (aClass == PortRj45.class) {
            return _Pos;
        } else if (aClass == PortFiber.class) {
            return _PosGig;
        } else {
            return _onlineLedPos;
        }
    }

    // Fiber ports are numbered after the 32 RJ45 ports
    public int getChildIndexOffset(Class aClass) {
        if (aClass == PortFiber.class) {
            return 32;
        } else {
            // RJ45 ports and the LED get no offset.
            return 0;
        }
    }

    public String[] getLabel() {
        return null;
    }
}
