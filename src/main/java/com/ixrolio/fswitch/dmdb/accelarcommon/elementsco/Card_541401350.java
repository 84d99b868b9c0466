/*
 * Describes a card with three Mda slots and an online LED. What sits in each slot comes from
 * Chassis._MdaType, using the row at this card's first index number minus one and the column at
 * the slot position. getChildIndex and getChildSubclass read the same entry, so an empty slot
 * (type 0) gives both a null index and a null class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
 * UI class for the 541401350 card.
 */
public class Card_541401350 extends Card_BW {
    static Class _Children[] = {Mda.class, OnlineLed.class};

    static final int _onlineLedPos[][] = {
        { 18, 552},
    };

    static final int _MdaPos[][] = {
        { 21, 161 },
        { 21, 289 },
        { 21, 417 },
    };

    public java.lang.String getBitmap() {
        return "co_card_pos.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    public int[][] getChildPos(Class aClass) {
        if (aClass == Mda.class) {
            return _MdaPos;
        } else {
            return _onlineLedPos;
        }
    }

    /**
     * Slot numbers are one-based. For a card whose first index is 3, slot i = 0 with a nonzero
     * type returns {3, 1}.
     */
    public int[] getChildIndex(Class aClass, int i) {
        if (aClass == Mda.class &&
            Chassis._MdaType[getIndex()[0] - 1][i] != 0) {
            int[] ind = new int[2];
            ind[0] = getIndex()[0];
            ind[1] = i + 1;
            return ind;
        } else {
            return null;
        }
    }

    public Class[] getChildSubclass(Class aClass) {
        Class[] cl;
        int type;

        if (aClass == Mda.class) {
            // The array has one entry per Mda position, so only the first three entries of the
            // type row are read.
            cl = new Class[_MdaPos.length];
            for (int i = 0; i < _MdaPos.length; i++) {
               type = Chassis._MdaType[getIndex()[0] - 1][i];
               if (type == 0) {
                   cl[i] = null;
               } else {
                   try {
                       // A type of 5 looks up the class named like Mda with "_5" appended. If no
                       // such class exists, plain Mda is used instead of failing.
                       cl[i] = Class.forName(aClass.getName() + "_" + type);
                   } catch (ClassNotFoundException e) {
                       cl[i] = aClass;
                   }
               }
            }
        } else {
            cl = null;
        }
        return cl;
    }

    public String[] getLabel() {
        return null;
    }
}
