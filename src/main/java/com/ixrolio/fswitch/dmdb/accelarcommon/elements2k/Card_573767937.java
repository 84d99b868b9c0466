/*
 * Supplies the drawing layout of a single-port card. It returns one PortTengWan position, one LED
 * position, and a label with its position.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_573767937 extends Card_BW {
    static final Class[] _Children = { PortTengWan.class, OnlineLed.class };
    
    static final int[][] _Pos = {
        { 63, 15 }
    };
    
    static final int[][] _onlineLedPos = {{25, 42}};
    static final String[] _Label  = {"8681XLW"};
    static final int[][]  _LabelPos = {{528, 9}};
    
    public String getBitmap() {
        return "a2k_card_1_10gig.gif";
    }
    
    public Class[] getChildren() {
        return _Children;
    }
    
    public int[][] getChildPos(Class cls) {
        // Any class other than PortTengWan gets the single LED entry.
        if(cls == PortTengWan.class) return _Pos;
        return _onlineLedPos;
    }
    
    public String[] getLabel() {
        return _Label;
    }
    
    public int[][] getLabelPos() {
        return _LabelPos;
    }
    
}
