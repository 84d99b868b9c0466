/*
 * Describes how a card face is drawn: a bitmap name, the child classes placed on it, and for each
 * child class a table of position pairs, eight for fiber GBIC ports and one for the online LED.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
 * UI class for the 540168456 card.
 */
public class Card_540168456 extends Card_BW {
    static final Class _Children[] = {PortFiberGbic.class, OnlineLed.class};

    static final int _Pos[][] = {
            { 17, 40 },
            { 17, 90 },
            { 17, 140 },
            { 17, 190 },
            { 17, 240 },
            { 17, 290 },
            { 17, 340 },
            { 17, 390 }
    };

    static final int _onlineLedPos[][] = {
        { 18, 552},
    };

    public java.lang.String getBitmap() {
        return "co_card_8gig.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    /**
     * Any class other than PortFiberGbic gets the single LED position, including a class not
     * listed in _Children.
     */
    public int[][] getChildPos(Class aClass) {
        if (aClass == PortFiberGbic.class) {
            return _Pos;
        } else {
            return _onlineLedPos;
        }
    }

    public String[] getLabel() {
        return null;
    }
}
