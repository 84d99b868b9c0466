/*
 * Describes one card variant for the chassis drawing: its bitmap name, the four child element
 * classes it contains, and a pixel position table for each child class. Drawing code pairs each
 * class from getChildren with the table that getChildPos returns for it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_808603912 extends Card_MG {
    static final Class _Children[] = {
        PortFiberGbic.class,
        MgFaultLed.class,
        MgMasterIoLed.class,
        OnlineLedSmall.class
    };
    /**
     * Eight port slots in one row at y 24, spaced 50 pixels apart from x 40 to x 390.
     */
    static final int _Pos[][] = {
        { 40 , 24 }, { 90 , 24 }, { 140, 24 }, { 190, 24 },
       { 240, 24 }, { 290, 24 }, { 340, 24 }, { 390, 24 }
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

    public String getBitmap() { return "mg_card_8gig.gif"; }

    public Class[] getChildren() { return _Children; }

    /**
     * Classes are compared by identity. Any class not matched, MgFaultLed included, falls through
     * to the fault LED position.
     */
    public int[][] getChildPos(Class c) {
        if (c == PortFiberGbic.class) {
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
