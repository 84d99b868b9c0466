/*
 * Describes a card with 48 RJ45 ports and an online LED. It has no fiber ports, and no index
 * offset is defined here.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
 * UI class for the 572588336 card.
 */
public class Card_572588336 extends Card_BW {
    static final Class _Children[] = {PortRj45.class, OnlineLed.class};

    /**
     * Holds 48 pairs, two per row, with columns 31 and 11. Rows step by 20 within each group of 16
     * ports and by 24 between groups, at 179 to 203 and at 343 to 367.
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
        { 31, 367}, { 11, 367},
        { 31, 387}, { 11, 387},
        { 31, 407}, { 11, 407},
        { 31, 427}, { 11, 427},
        { 31, 447}, { 11, 447},
        { 31, 467}, { 11, 467},
        { 31, 487}, { 11, 487},
        { 31, 507}, { 11, 507},
    };

    static final int _onlineLedPos[][] = {
        { 18, 552},
    };

    public java.lang.String getBitmap() {
        return "co_card_48tx.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class aClass) {
        // Anything other than PortRj45 gets the single LED position.
        if (aClass == PortRj45.class) {
            return _Pos;
        } else {
            return _onlineLedPos;
        }
    }

    public String[] getLabel() {
        return null;
    }
}
