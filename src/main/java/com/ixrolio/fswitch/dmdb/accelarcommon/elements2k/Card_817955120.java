/*
 * Describes a card variant with a row of PortRjtc ports and the same three status LEDs as other
 * Card_MG variants. getChildren lists the element classes, and getChildPos gives the pixel
 * positions for each class. The LED positions match the other variant exactly; only the port
 * class, the port table and the bitmap differ.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_817955120 extends Card_MG {
    static final Class _Children[] = {
        PortRjtc.class,
        MgFaultLed.class,
        MgMasterIoLed.class,
        OnlineLedSmall.class
    };
    /**
     * There are 48 port positions at y 3, grouped as four runs of twelve that step 10 pixels in x.
     * Each run after the first starts 20 pixels on, for example 141 then 161, which leaves a
     * visible gap between groups.
     */
    static final int _Pos[][] = {
        { 31 , 3 }, { 41 , 3 }, { 51 , 3 }, { 61 , 3 }, { 71 , 3 }, { 81 , 3 }, { 91 , 3 }, { 101, 3 }, { 111, 3 },
        { 121, 3 }, { 131, 3 }, { 141, 3 }, { 161, 3 }, { 171, 3 }, { 181, 3 }, { 191, 3 }, { 201, 3 }, { 211, 3 },
        { 221, 3 }, { 231, 3 }, { 241, 3 }, { 251, 3 }, { 261, 3 }, { 271, 3 }, { 291, 3 }, { 301, 3 }, { 311, 3 },
        { 321, 3 }, { 331, 3 }, { 341, 3 }, { 351, 3 }, { 361, 3 }, { 371, 3 }, { 381, 3 }, { 391, 3 }, { 401, 3 },
        { 421, 3 }, { 431, 3 }, { 441, 3 }, { 451, 3 }, { 461, 3 }, { 471, 3 }, { 481, 3 }, { 491, 3 }, { 501, 3 },
        { 511, 3 }, { 521, 3 }, { 531, 3 }
    };
    static final int _faultLedPos[][] = {
        { 31 , 17 }
    };
    static final int _masterIoLedPos[][] = {
        { 31 , 26 }
    };
    static final int _onlineLedPos[][] = {
        { 31 , 35 }
    };

    public String getBitmap() { return "mg_card_telco.gif"; }

    public Class[] getChildren() { return _Children; }

    /**
     * Any class other than the three tested gets the single fault LED position, so an unexpected
     * child class is still drawn at x 31, y 17.
     */
    public int[][] getChildPos(Class c) {
        if (c == PortRjtc.class) {
            return(_Pos);
        } else if (c == OnlineLedSmall.class) {
            return(_onlineLedPos);
        } else if (c == MgMasterIoLed.class) {
            return(_masterIoLedPos);
        } else {
            return(_faultLedPos);
        }
    }

}
