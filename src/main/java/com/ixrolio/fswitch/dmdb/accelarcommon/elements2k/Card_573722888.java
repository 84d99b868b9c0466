/*
 * Supplies the drawing layout of an eight-port GBIC fiber card. Its bitmap and port positions are
 * the same as the other eight-port fiber card. Only the port class and the label text and position
 * differ.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_573722888 extends Card_BW {
    static final Class[] _Children = { PortFiberGbic.class, OnlineLed.class };
    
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
    
    /**
     * _Label and _LabelPos pair up by index, so each label string has one position.
     */
    static final String[] _Label  = {"8608GBM"};
    static final int[][]  _LabelPos = {{528, 9}};
    
    public String getBitmap() {
        return "a2k_card_8gig.gif";
    }
    
    public Class[] getChildren() {
        return _Children;
    }
            
    public int[][] getChildPos(Class cls) {
        if(cls == PortFiberGbic.class) return _Pos;
        return _onlineLedPos;
    }
    
    public String[] getLabel() {
        return _Label;
    }
    
    public int[][] getLabelPos() {
        return _LabelPos;
    }
    
}
