/*
 * Describes a card face with one management port, two monitor ports and an online LED. Each child
 * class is mapped to its own position table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
 * UI class for the 545128704 card.
 */
public class Card_545128704 extends Card_BW {
    static final Class _Children[] = {
        OrnaMgmtPort.class,
        OrnaMonitorPort.class,
        OnlineLed.class,
    };

    static final int _OrnaMgmtPortPos[][] = {
        { 20, 20},
    };

    static final int _OrnaMonitorPortPos[][] = {
        { 23, 225},
        { 23, 250},
    };

    static final int _onlineLedPos[][] = {
        { 18, 552},
    };

    public java.lang.String getBitmap() {
        return "co_card_orna.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class aClass) {
        if (aClass == OrnaMgmtPort.class) {
            return _OrnaMgmtPortPos;
        } else if (aClass == OrnaMonitorPort.class) {
            return _OrnaMonitorPortPos;
        } else {
            return _onlineLedPos;
        }
    }
}
