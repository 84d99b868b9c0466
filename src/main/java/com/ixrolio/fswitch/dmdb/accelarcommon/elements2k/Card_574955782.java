/*
 * Lays out a card with three MDA slots plus an online LED. The chassis table Chassis._MdaType
 * decides which slots are filled. Both getChildSubclass and getChildIndex read the row at
 * getIndex()[0]-1, so getIndex()[0] is taken to be 1-based. Both treat a type of zero as an empty
 * slot.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_574955782 extends Card_BW {
    static Class[] _Children = {Mda.class, OnlineLed.class };
    
    static final int[][] _onlineLedPos = {{552, 39}};
    /**
     * There is one position per MDA slot, and the slot count sets the loop bound in
     * getChildSubclass.
     */
    static final int[][] _MdaPos       = {{161, 3}, {289,3}, {417, 3}};
    static final String[] _Label       = {"8683", "POSM"};
    static final int[][]  _LabelPos = {{528, 9}, {528, 18}};
    
    public String getBitmap() {
        return "a2k_card_pos.gif";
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
                // j selects both the drawn position and the column of the chassis row.
                int i = Chassis._MdaType[getIndex()[0]-1][j];
                if(i!= 0) {
                    // Use the type-specific MDA class if one exists, else the generic one
                    try {
                        // For example, a slot type of 3 looks up the class named by Mda's full
                        // name plus "_3".
                        childclass[j] = Class.forName(cls.getName()+"_"+i);
                    } catch(ClassNotFoundException e) {
                        childclass[j] = cls;
                    }
                }
            }
            // Empty slots stay null in the result, and any class but Mda gets null.
            return childclass;
        }
        return null;
    }
    
    public int[] getChildIndex(Class cls, int i) {
        // For example, a card whose index starts with 4, asked for filled slot 0, gets {4, 1}. An
        // i outside the row throws ArrayIndexOutOfBoundsException.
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
