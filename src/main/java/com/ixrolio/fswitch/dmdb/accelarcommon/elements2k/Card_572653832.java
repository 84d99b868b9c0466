/*
 * Supplies the drawing layout of an eight-port RJ45 card: its bitmap, its child classes, a
 * position list for each child class, and labels with their positions. Every getter returns a
 * shared static array, not a copy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_572653832 extends Card_BW {
    static final Class[] _Children = {PortRj45.class, OnlineLed.class};
    
    /**
     * One coordinate pair per port, eight in all, 50 apart in the first value.
     */
    static final int[][] _Pos = {
        { 52, 24 },
        { 102, 24 },
        { 152, 24 },
        { 202, 24 },
        { 252, 24 },
        { 302, 24 },
        { 352, 24 },
        { 402, 24 }
    };
    static final int[][] _onlineLedPos = {{552, 39}}; 
    
    static final String[] _Label = {"8608GTM"};
    static final int[][] _LabelPos = {{528, 9}};
    
    public String getBitmap() {
        return "a2k_card_8tx.gif";
    }
    
    public Class[] getChildren() {
        return _Children;
    }
    
    public int[][] getChildPos(Class cls) {
        if(cls == PortRj45.class) return _Pos;
        return _onlineLedPos;
    }
    
    public String[] getLabel() {
        return _Label;
    }
    
    public int[][] getLabelPos() {
        return _LabelPos;
    }
    
}
