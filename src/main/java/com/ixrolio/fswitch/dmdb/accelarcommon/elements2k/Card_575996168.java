/*
 * Lays out a card with two MDA slots plus an online LED. Its slot lookup, subclass choice and
 * child indexing follow the same rules as the three-slot card, but the loop covers only two slots.
 * Each slot type comes from Chassis._MdaType at row getIndex()[0]-1.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_575996168 extends Card_BW {
    static Class[] _Children = {Mda.class, OnlineLed.class };
    
    static final int[][] _onlineLedPos = {{552, 39}};
    /**
     * These are the last two positions of the three-slot layout, so the loop reads only columns 0
     * and 1 of the chassis row.
     */
    static final int[][] _MdaPos       = {{289,3}, {417, 3}};
    static final String[] _Label       = {"8672", "ATMM"};
    static final int[][]  _LabelPos = {{528, 9}, {528, 18}};
    
    public String getBitmap() {
        return "a2k_card_atm.gif";
    }
    
    public Class[] getChildren() {
        return _Children;
    }
    
    public int[][] getChildPos(Class cls) {
        if(cls == Mda.class) return _MdaPos;
        return _onlineLedPos;
    }
    
    public Class[] getChildSubclass(Class cls) {
        if(cls == Mda.class){
            Class childclass[] = new Class[_MdaPos.length];
            for(int j=0; j<_MdaPos.length; j++) {
                int i = Chassis._MdaType[getIndex()[0]-1][j];
                if(i!= 0) {
                    // Use the type-specific MDA class if one exists, else the generic one
                    try {
                        // The class name is built from Mda's full name, an underscore and the slot
                        // type. If that class does not exist, the slot falls back to Mda.
                        childclass[j] = Class.forName(cls.getName()+"_"+i);
                    } catch(ClassNotFoundException e) {
                        childclass[j] = cls;
                    }
                }
            }
            // A slot whose type is zero is left null here.
            return childclass;
        }
        return null;
    }
    
    public int[] getChildIndex(Class cls, int i) {
        // A slot is reported only when its type is non-zero. The second value is i+1, so slot 1
        // gives {cardIndex, 2}.
        if(cls == Mda.class && Chassis._MdaType[getIndex()[0]-1][i] !=0 ) {
            int m[] = new int[2];
            m[0] = getIndex()[0];
            m[1] = i+1;
            return m;
        }
        
        return null;
    }
    
    public String[] getLabel() {
        return _Label;
    }
    
    public int[][] getLabelPos() {
        return _LabelPos;
    }
    
}
