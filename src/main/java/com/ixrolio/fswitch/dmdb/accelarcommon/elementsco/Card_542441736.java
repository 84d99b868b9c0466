/*
 * Describes an ATM card holding two Mda slots and an online LED. Each slot's content is taken from
 * the row of Chassis._MdaType chosen by this card's first index number minus one. Type 0 marks an
 * empty slot.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
 * UI class for the 542441736 ATM card.
 */
public class Card_542441736 extends Card_BW {
    static Class _Children[] = {Mda.class, OnlineLed.class};

    static final int _onlineLedPos[][] = {
        { 18, 552},
    };

    static final int _MdaPos[][] = {
        { 21, 289 },
        { 21, 417 },
    };

    public java.lang.String getBitmap() {
        return "co_card_atm.gif";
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
     * Returns null for non-Mda classes and for slots whose type is 0. Otherwise slot i becomes the
     * pair {card index, i + 1}, for example {2, 2} for i = 1 on card 2.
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
            // The array has one entry per Mda position, so only the first two entries of the type
            // row are read. A missing Mda_<type> class falls back to Mda itself.
            cl = new Class[_MdaPos.length];
            for (int i = 0; i < _MdaPos.length; i++) {
               type = Chassis._MdaType[getIndex()[0] - 1][i];
               if (type == 0) {
                   cl[i] = null;
               } else {
                   try {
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
