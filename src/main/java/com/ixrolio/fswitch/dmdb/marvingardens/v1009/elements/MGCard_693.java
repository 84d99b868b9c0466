/*
 * Declares a card that extends MGCard with a fixed layout: a bitmap name, three child element
 * kinds, and a table of integer pairs for each kind with one pair per child. getChildren lists the
 * kinds, and getChildPos hands back the table for the kind asked about.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGCard_693 extends MGCard {

    /**
     * getChildren reports the child kinds in this order, and each kind needs its own branch in
     * getChildPos.
     */
    static final Class[] _Children = new Class[] {
        MGPort_1.class,
        MGMda.class,
        Led.class
    };

    /**
     * Thirty-two entries in sixteen columns, each column having rows at 10 and 30. Columns step by
     * 20, but from 179 to 203 the step is 24, which splits them into two groups of eight.
     */
    static final int[][] _MGPortPos =
    new int[][] {
        new int[] { 39, 10 },
        new int[] { 39, 30 },// Slot 1 - Port 2

        new int[] { 59, 10 },
        new int[] { 59, 30 },

        new int[] { 79, 10 },
        new int[] { 79, 30 },

        new int[] { 99, 10 },
        new int[] { 99, 30 },

        new int[] { 119, 10 },
        new int[] { 119, 30 },

        new int[] { 139, 10 },
        new int[] { 139, 30 },

        new int[] { 159, 10 },
        new int[] { 159, 30 },

        new int[] { 179, 10 },
        new int[] { 179, 30 },

        new int[] { 203, 10 },
        new int[] { 203, 30 },

        new int[] { 223, 10 },
        new int[] { 223, 30 },

        new int[] { 243, 10 },
        new int[] { 243, 30 },

        new int[] { 263, 10 },
        new int[] { 263, 30 },

        new int[] { 283, 10 },
        new int[] { 283, 30 },

        new int[] { 303, 10 },
        new int[] { 303, 30 },

        new int[] { 323, 10 },
        new int[] { 323, 30 },

        new int[] { 343, 10 },
        new int[] { 343, 30 }
    };

    static final int[][] _MGMdaPos =
    new int[][] {
        new int[] { 368, 2 }
    };

    /**
     * Three LEDs in a single column at 30, spaced 9 apart.
     */
    static final int[][] _LedPos =
    new int[][] {
        new int[] { 30, 17 },
        new int[] { 30, 26 },
        new int[] { 30, 35 }
    };

    public String getBitmap() {
        return "mg_card_32tx.gif";
    }

    /**
     * Matching is by exact Class identity, so any class other than the first two, including null
     * or a subclass, gets the LED table.
     */
    public int[][] getChildPos(Class child) {
        if(child == MGPort_1.class) {
            return _MGPortPos;
        }
        else if(child == MGMda.class) {
            return _MGMdaPos;
        }
        return _LedPos;
    }

    public Class[] getChildren() {
        return _Children;
    }

}
