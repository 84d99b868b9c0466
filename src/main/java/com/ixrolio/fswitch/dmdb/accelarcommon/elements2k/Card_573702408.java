/*
 * Supplies the drawing layout of an eight-port fiber card: its bitmap, its child classes, a
 * position list for each child class, and labels with their positions. Every getter returns a
 * shared static array, not a copy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_573702408 extends Card_BW {
    static final Class[] _Children = {PortFiber.class, OnlineLed.class};
    
    static final int[][] _Pos = {
        { 40, 24 },
        { 90, 24 },
        { 140, 24 },
        { 190, 24 },
        { 240, 24 },
        { 290, 24 },
        { 340, 24 },
        { 390, 24 }  
    };
    static final int[][] _onlineLedPos = {{552, 39}};
    static final String[] _Label = {"8608SXM"};
    static final int[][] _LabelPos = {{532, 9}};
    
    public String getBitmap() {
        return "a2k_card_8gig.gif";
    }
       
    public Class[] getChildren() {
        return _Children;
    }
    
    public int[][] getChildPos(Class cls) {
        // Any class but PortFiber gets the single LED position, not only OnlineLed.
        if(cls == PortFiber.class) return _Pos;
        return _onlineLedPos;
    }
    
    public String[] getLabel() {
        return _Label;
    }
    
    public int[][] getLabelPos() {
        return _LabelPos;
    }
    
}
