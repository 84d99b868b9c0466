/*
 * Supplies the drawing layout of a single-port card with PortTeng as its port class. Its bitmap
 * and coordinates are the same as the PortTengWan card.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_573784321 extends Card_BW {
    static final Class[] _Children = { PortTeng.class, OnlineLed.class };
    
    /**
     * With only one entry, the port child is drawn once.
     */
    static final int[][] _Pos = {
        { 63, 15 },
    };
    
    static final int[][] _onlineLedPos = {{25, 42}};
    
    static final String[] _Label  = {"8681XLR"};
    static final int[][]  _LabelPos = {{528, 9}};
    
    
    public String getBitmap() {
        return "a2k_card_1_10gig.gif";
    }
    
    public Class[] getChildren() {
        return _Children;
    }
    
    public int[][] getChildPos(Class cls) {
        if(cls == PortTeng.class) return _Pos;
        return _onlineLedPos;
    }
    
    public String[] getLabel() {
        return _Label;
    }
    
    public int[][] getLabelPos() {
        return _LabelPos;
    }
    
}
